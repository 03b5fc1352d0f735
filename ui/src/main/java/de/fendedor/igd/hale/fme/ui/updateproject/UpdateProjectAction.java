/*
 * Updates an existing project when the workbench window opens. loadProject reads the project file
 * named in the launch context and keeps the alignment file in memory. checkReferences looks for
 * source schema and sample data resources that match the context. If one is missing and the user
 * agrees, updateProject replaces all source schema and data resources and rewrites the file with
 * the writer named in the saved configuration. The project is then opened. The project and
 * projectFiles fields carry state from loadProject into the later steps, so loadProject must run
 * first.
 */
package de.fendedor.igd.hale.fme.ui.updateproject;

import de.fendedor.igd.hale.fme.ui.createproject.CreateProject;
import de.fendedor.igd.hale.fme.ui.createproject.CreateProjectAction;
import de.fendedor.igd.hale.fme.ui.createproject.CreateProjectContext;
import de.fendedor.igd.slf4jplus.ALogger;
import de.fendedor.igd.slf4jplus.ALoggerFactory;

import eu.bravilia.hale.common.core.io.HaleIO;
import eu.bravilia.hale.common.core.io.IOProviderConfigurationException;
import eu.bravilia.hale.common.core.io.extension.IOProviderDescriptor;
import eu.bravilia.hale.common.core.io.project.ProjectReader;
import eu.bravilia.hale.common.core.io.project.ProjectWriter;
import eu.bravilia.hale.common.core.io.project.model.IOConfiguration;
import eu.bravilia.hale.common.core.io.project.model.Project;
import eu.bravilia.hale.common.core.io.project.model.ProjectFile;
import eu.bravilia.hale.common.core.io.report.IOReport;
import eu.bravilia.hale.common.core.io.supplier.FileIOSupplier;
import eu.bravilia.hale.ui.service.project.ProjectService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.PlatformUI;

/**
 * Action updating the current project with source schema from FME.
 */
public class UpdateProjectAction extends CreateProjectAction {

	private static final ALogger log = ALoggerFactory.getLogger(UpdateProjectAction.class);

	/**
	 * Set by loadProject and null until it succeeds; checkReferences and updateProject depend on
	 * it.
	 */
	private Project project;

	/**
	 * The same map goes to both reader and writer, so the alignment content read from the old file
	 * is written back into the updated one.
	 */
	private Map<String, ProjectFile> projectFiles;

	private boolean showAutoNotification = false;

	@Override
	protected void processFlag(String arg, CreateProjectContext executionContext) {
		// The parent's flag handling runs first; "-auto" only adds the notification shown in run.
		super.processFlag(arg, executionContext);

		if ("-auto".equals(arg)) {
			showAutoNotification = true;
		}
	}

	@Override
	public void onOpenWorkbenchWindow() {
		// run now
		run();
	}

	private void run() {
		// Shown before loading, whether or not an update follows.
		if (showAutoNotification) {
			MessageDialog.openInformation(PlatformUI.getWorkbench().getDisplay().getActiveShell(),
					"Automatic project update",
					"FME detected a change in the configuration of the HALE writer that influences the "
							+ "source schema or the sample data used in HALE.\n\n" + "The project will now be "
							+ "updated and you can verify and update your schema mapping. Another execution of the "
							+ "FME workbench will trigger the schema transformation instead.");
		}

		try {
			loadProject();
		} catch (Exception e) {
			log.userError("Error loading project", e);
			// On a load failure nothing is updated or opened.
			return;
		}

		// check if project contains references to current schema and sample data
		if (!checkReferences()) {
			// Asks only when a reference is missing; if the user declines, the file stays
			// unchanged but is still opened.
			if (MessageDialog.openQuestion(
					PlatformUI.getWorkbench().getDisplay().getActiveShell(), "Update project",
					"References to source schema or sample data from FME not found in the project.\n"
							+ "Do you want to update the project with current schema and sample data?\n\n"
							+ "Please note that any existing references to source schema or data will be removed.")) {
				updateProject();
			}
		}

		// open the project
		ProjectService ps = PlatformUI.getWorkbench().getService(ProjectService.class);
		// Loads from disk, so after updateProject this is the rewritten file.
		ps.load(getLaunchContext().getProjectFile().toURI());
	}

	private void loadProject() throws IOProviderConfigurationException, IOException {
		// load project
		FileIOSupplier projectIn = new FileIOSupplier(getLaunchContext().getProjectFile());
		ProjectReader projectReader = (ProjectReader) HaleIO.findIOProvider(ProjectReader.class,
				projectIn, getLaunchContext().getProjectFile().getName());
		projectFiles = new HashMap<String, ProjectFile>();
		// Only "alignment.xml" is registered; the reader fills this in-memory file so the writer
		// can store the same bytes again.
		projectFiles.put("alignment.xml", new MemoryProjectFile());
		projectReader.setProjectFiles(projectFiles);

		projectReader.setSource(projectIn);
		IOReport report = projectReader.execute(null);
		// A partially read project counts as a failure, so an incomplete project is never
		// rewritten.
		if (!report.isSuccess()) {
			throw new IOException("The project could not be read completely");
		}

		// keep the loaded project
		project = projectReader.getProject();
	}

	/**
	 * Check if the project contains references to schema and sample data given in the action's
	 * context
	 * 
	 * @return true if references were found, false otherwise
	 */
	private boolean checkReferences() {
		String schemaUri = getLaunchContext().getSourceSchema().toURI().toString();
		String dataUri = getLaunchContext().getSampleFile() != null ? getLaunchContext()
				.getSampleFile().toURI().toString() : null;
		boolean schemaFound = false;
		// With no sample file, data counts as found and only the schema decides: a project with a
		// matching schema resource then returns true.
		boolean dataFound = dataUri == null;

		for (IOConfiguration resource : project.getResources()) {
			// A match needs both the action ID and the exact URI string, so the same file written
			// as a different URI string does not match.
			if ("eu.bravilia.hale.io.schema.read.source".equals(resource.getActionId())
					&& schemaUri.equals(resource.getProviderConfiguration()
							.get("source").as(String.class))) {
				schemaFound = true;
			}
			if (dataUri != null
					&& "eu.bravilia.hale.io.instance.read.source".equals(resource.getActionId())
					&& dataUri.equals(resource.getProviderConfiguration()
							.get("source").as(String.class))) {
				dataFound = true;
			}
		}

		return schemaFound && dataFound;
	}

	private void updateProject() {
		// remove all existing schema and data references
		Iterator<IOConfiguration> itResources = project.getResources().iterator();
		while (itResources.hasNext()) {
			IOConfiguration resource = itResources.next();
			if ("eu.bravilia.hale.io.schema.read.source".equals(resource.getActionId())
					|| "eu.bravilia.hale.io.instance.read.source".equals(resource.getActionId())) {
				itResources.remove();
			}
		}

		// add current schema and sample data
		IOConfiguration schemaConf = CreateProject.createSchemaConfiguration(
				getLaunchContext().getSourceSchema());
		project.getResources().add(schemaConf);

		if (getLaunchContext().getSampleFile() != null) {
			IOConfiguration sampleConf = CreateProject.createSampleConfiguration(
					getLaunchContext().getSampleFile());
			project.getResources().add(sampleConf);
		}

		// store project
		ProjectWriter projectWriter = null;
		// The writer is chosen by the provider ID saved at creation; the last matching factory
		// that can be created wins, and with no match nothing is written and nothing is logged.
		for (IOProviderDescriptor factory : HaleIO.getProviderFactories(ProjectWriter.class)) {
			if (factory.getIdentifier().equals(project.getSaveConfiguration().getProviderId())) {
				try {
					projectWriter = (ProjectWriter) factory.createExtensionObject();
				} catch (Exception e) {
					log.error("Could not create project writer", e);
				}
			}
		}

		if (projectWriter != null) {
			// Restores the writer settings saved in the project so the file is written the same
			// way as before.
			projectWriter.loadConfiguration(project.getSaveConfiguration().getProviderConfiguration());
			projectWriter.setTarget(new FileIOSupplier(getLaunchContext().getProjectFile()));
			projectWriter.setProject(project);
			projectWriter.setProjectFiles(projectFiles);

			IOReport report = null;
			try {
				report = projectWriter.execute(null);
			} catch (Exception e) {
				log.userError("Error writing updated project file.", e);
			}
			// A null report means execute threw, which was already logged.
			if (report != null) {
				if (!report.isSuccess()) {
					log.userError("Updating the project was not successful.");
				}
			}
		}
	}

}
