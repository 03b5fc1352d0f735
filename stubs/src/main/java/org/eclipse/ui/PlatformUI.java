// Stand-in for the Eclipse PlatformUI class: the workbench is a host platform that needs its OSGi
// runtime, which this program does not assemble. The start creates the workbench with
// createWorkbench, handing in its display and its services.
package org.eclipse.ui;

import org.eclipse.swt.widgets.Display;

/**
 * Access to the workbench.
 */
public final class PlatformUI {

	private static IWorkbench workbench;

	private PlatformUI() {
	}

	/**
	 * @return the workbench created last, <code>null</code> if none was created
	 */
	public static IWorkbench getWorkbench() {
		// Gives null before createWorkbench, unlike Eclipse's PlatformUI, which throws
		// IllegalStateException when no workbench has been created.
		return workbench;
	}

	/**
	 * Creates the workbench and makes it the one that {@link #getWorkbench()} returns.
	 * 
	 * @param display the display the workbench runs on
	 * @param services the services it offers, found by their types
	 * @return the workbench
	 */
	public static IWorkbench createWorkbench(final Display display, final Object... services) {
		workbench = new IWorkbench() {

			@Override
			public Display getDisplay() {
				return display;
			}

			@Override
			public <T> T getService(Class<T> api) {
				for (Object service : services) {
					if (api.isInstance(service)) {
						return api.cast(service);
					}
				}
				return null;
			}
		};
		return workbench;
	}

}
