/*
 * Holds one static helper that runs an operation inside a modal progress dialog over the active
 * shell. The private constructor keeps the class from being instantiated.
 */
package eu.bravilia.hale.ui.util.io;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;

/**
 * Runs operations with progress shown.
 */
public final class ThreadProgressMonitor {

	private ThreadProgressMonitor() {
	}

	/**
	 * Runs an operation in a progress dialog, in the UI thread.
	 * 
	 * @param op the operation
	 * @param cancelable if the user may cancel it
	 * @throws InvocationTargetException if the operation fails
	 * @throws InterruptedException if the operation was canceled
	 */
	public static void runWithProgressDialog(IRunnableWithProgress op, boolean cancelable)
			throws InvocationTargetException, InterruptedException {
		// fork=false runs op in the calling thread, so the caller must be the UI thread. On any
		// other thread Display.getCurrent() returns null and this line throws.
		new ProgressMonitorDialog(Display.getCurrent().getActiveShell()).run(false, cancelable, op);
	}

}
