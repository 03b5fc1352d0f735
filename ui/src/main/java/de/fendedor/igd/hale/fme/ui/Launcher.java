/*
 * Starts the program from the command line. launch picks an action by the first argument and hands
 * it the rest. It then reads the version resource, sets the SWT application name and version,
 * creates the display and registers a workbench offering a ProjectService. Next it opens the main
 * shell, lets the action run, and pumps events until the shell is closed. main ends the JVM with
 * the status only when it is non-zero.
 */
package de.fendedor.igd.hale.fme.ui;

import de.fendedor.igd.hale.fme.ui.createproject.CreateProjectAction;
import de.fendedor.igd.hale.fme.ui.updateproject.UpdateProjectAction;

import eu.bravilia.hale.ui.service.project.ProjectService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Starts the program as FME does: <code>create</code> or <code>update</code>, then the
 * arguments of that mode's action.
 */
public class Launcher {

	/**
	 * @param args the mode and its arguments
	 * @throws IOException if the program's version cannot be read
	 */
	public static void main(String[] args) throws IOException {
		int status = launch(args);
		// Status 0 returns normally; the usage error gives 2, which becomes System.exit(2).
		if (status != 0) {
			System.exit(status);
		}
	}

	/**
	 * Opens the main window, runs the mode's action and returns when the window is closed.
	 * 
	 * @param args the mode and its arguments
	 * @return the exit status
	 * @throws IOException if the program's version cannot be read
	 */
	public static int launch(String[] args) throws IOException {
		// UpdateProjectAction is assigned to this variable, so it is a subclass of
		// CreateProjectAction.
		CreateProjectAction action;
		if (args.length > 0 && "create".equals(args[0])) {
			action = new CreateProjectAction();
		}
		else if (args.length > 0 && "update".equals(args[0])) {
			action = new UpdateProjectAction();
		}
		else {
			// A missing or unknown mode prints the usage line and returns before any window or
			// display exists.
			System.err.println("Usage: (create|update) -project <file> -schema <file> [-data <file>]"
					+ " [-auto]");
			return 2;
		}
		// Drops the mode, so create -project p.halex passes ["-project", "p.halex"]. Arguments are
		// parsed before the display exists.
		action.processArguments(Arrays.copyOfRange(args, 1, args.length));

		Properties build = new Properties();
		InputStream in = Launcher.class.getResourceAsStream("version.properties");
		try {
			build.load(in);
		} finally {
			in.close();
		}
		// Both values are set before new Display(), because SWT takes them when the display is
		// created.
		Display.setAppName("HALE");
		Display.setAppVersion(build.getProperty("version"));

		Display display = new Display();
		try {
			// The workbench must exist before the action runs; the action's code can then find the
			// ProjectService through getService(ProjectService.class).
			PlatformUI.createWorkbench(display, new ProjectService());
			Shell window = new Shell(display);
			window.setText("HALE");
			window.open();
			// The action runs on the UI thread before the event loop starts, so the window shows
			// no events until it returns.
			action.onOpenWorkbenchWindow();
			while (!window.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} finally {
			// The display is disposed even when the action or the loop throws.
			display.dispose();
		}
		return 0;
	}

}
