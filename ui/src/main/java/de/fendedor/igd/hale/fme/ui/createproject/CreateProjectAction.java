/*
 * Collects the launch files into one CreateProjectContext, then hands that context to
 * CreateProject.run when the main window opens. processArguments must therefore come before
 * onOpenWorkbenchWindow. Subclasses can take extra arguments through processFlag and reach the
 * context through getLaunchContext.
 */
package de.fendedor.igd.hale.fme.ui.createproject;

import java.io.File;

/**
 * Action creating a project from the files FME hands to the program.
 */
public class CreateProjectAction {

	/**
	 * The one context that parsing fills and the project creation reads.
	 */
	private final CreateProjectContext launchContext = new CreateProjectContext();

	/**
	 * Takes the launch arguments <code>-project</code>, <code>-schema</code> and
	 * <code>-data</code>, each followed by a file, into the launch context, and hands every other
	 * argument to {@link #processFlag(String, CreateProjectContext)}.
	 * 
	 * @param args the launch arguments
	 */
	public void processArguments(String[] args) {
		for (int i = 0; i < args.length; i++) {
			// The i + 1 check needs a file after the option, and ++i consumes it. For -schema
			// s.xsd -auto, the schema is set to s.xsd and -auto goes to processFlag. A trailing
			// -project with no file also goes to processFlag. A repeated option replaces the
			// earlier file.
			if ("-project".equals(args[i]) && i + 1 < args.length) {
				launchContext.setProjectFile(new File(args[++i]));
			}
			else if ("-schema".equals(args[i]) && i + 1 < args.length) {
				launchContext.setSourceSchema(new File(args[++i]));
			}
			else if ("-data".equals(args[i]) && i + 1 < args.length) {
				launchContext.setSampleFile(new File(args[++i]));
			}
			else {
				processFlag(args[i], launchContext);
			}
		}
	}

	/**
	 * Handles a launch argument other than the files.
	 * 
	 * @param arg the argument
	 * @param executionContext the launch context
	 */
	protected void processFlag(String arg, CreateProjectContext executionContext) {
		// no flags
	}

	/**
	 * @return the launch context
	 */
	protected CreateProjectContext getLaunchContext() {
		return launchContext;
	}

	/**
	 * Called when the main window is open: creates the project.
	 */
	public void onOpenWorkbenchWindow() {
		// Options that were not given leave their files null in the context.
		new CreateProject().run(launchContext);
	}

}
