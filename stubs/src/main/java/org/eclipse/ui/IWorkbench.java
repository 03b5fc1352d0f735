// Stand-in for the Eclipse workbench interface: the workbench is a host platform that needs its OSGi
// runtime, which this program does not assemble. It holds only the members that the program calls.
package org.eclipse.ui;

import org.eclipse.swt.widgets.Display;

/**
 * The running workbench: its display and its services.
 */
public interface IWorkbench {

	/**
	 * @return the display the workbench runs on
	 */
	public Display getDisplay();

	/**
	 * @param api the type of the service
	 * @return the service of the given type, or <code>null</code> if there is none
	 */
	public <T> T getService(Class<T> api);

}
