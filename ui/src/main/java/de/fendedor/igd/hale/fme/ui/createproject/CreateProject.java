/*
 * Builds a new project from a launch context, writes it to the context's project file and then
 * opens it in the workbench. run does the work inside a progress dialog. It fills in the project
 * metadata and adds a source schema resource, plus a sample data resource when a sample file is
 * given. It then picks a project writer from the file name, records that writer's settings as the
 * project's save configuration and writes the file. The two static factory methods build the
 * resource configurations and are also used when an existing project is updated, so both paths
 * store the same action IDs and "source" values.
 */
package de.fendedor.igd.hale.fme.ui.createproject;

import com.google.common.base.Objects;

import de.fendedor.igd.slf4jplus.ALogger;
import de.fendedor.igd.slf4jplus.ALoggerFactory;

import eu.bravilia.hale.common.core.io.HaleIO;
import eu.bravilia.hale.common.core.io.Value;
import eu.bravilia.hale.common.core.io.extension.IOProviderDescriptor;
import eu.bravilia.hale.common.core.io.project.ProjectWriter;
import eu.bravilia.hale.common.core.io.project.model.IOConfiguration;
import eu.bravilia.hale.common.core.io.project.model.Project;
import eu.bravilia.hale.common.core.io.project.model.ProjectFile;
import eu.bravilia.hale.common.core.io.report.IOReport;
import eu.bravilia.hale.common.core.io.supplier.FileIOSupplier;
import eu.bravilia.hale.ui.service.project.ProjectService;
import eu.bravilia.hale.ui.service.project.ProjectServiceAdapter;
import eu.bravilia.hale.ui.util.io.ThreadProgressMonitor;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Version;

/**
 * Create an initial project.
 */
public class CreateProject {

	private static final ALogger log = ALoggerFactory.getLogger(CreateProject.class);

	/**
	 * Provider IDs stored in the resource configurations so that reloading the project knows which
	 * reader to use for the schema and for the sample data.
	 */
	private static final String XML_SCHEMA_READER_ID = "eu.bravilia.hale.io.xsd.reader";
	private static final String GML_INSTANCE_READER_ID = "eu.bravilia.hale.io.gml.reader";

	/**
	 * Any exception escaping the progress dialog is only logged at the end, so callers get no
	 * failure signal beyond the log.
	 */
	public void run(final CreateProjectContext context) {
		try {
			ThreadProgressMonitor.runWithProgressDialog(new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {

					// The amount of work is unknown, so the dialog shows indeterminate progress.
					monitor.beginTask("Creating project", IProgressMonitor.UNKNOWN);
					Project project = new Project();
					project.setAuthor("FME HALE Plug-in");
					String filename = context.getProjectFile().getName();
					// Only the last extension is stripped: "my.project.halex" gives the name
					// "my.project", a name without a dot is kept whole, and ".halex" gives an
					// empty name.
					int extIndex = filename.lastIndexOf('.');
					if (extIndex >= 0) {
						project.setName(filename.substring(0, extIndex));
					}
					else {
						project.setName(filename);
					}
					project.setDescription("Auto generated project created by the FME HALE Plug-in.");
					project.setHaleVersion(Version.parseVersion(Display.getAppVersion()));
					// Modified reuses the same Date as created; the created timestamp is also what
					// afterLoad compares to recognise this project after loading.
					project.setCreated(new Date());
					project.setModified(project.getCreated());

					// Source schema
					IOConfiguration schemaConf = createSchemaConfiguration(context.getSourceSchema());
					project.getResources().add(schemaConf);

					// Sample data
					if (context.getSampleFile() != null) {
						IOConfiguration sampleConf = createSampleConfiguration(
								context.getSampleFile());
						project.getResources().add(sampleConf);
					}

					// The content type is found from the file name alone, with no input, and the
					// writer factory is then chosen for that content type.
					IContentType projectType = HaleIO.findContentType(ProjectWriter.class, null,
							filename);
					IOProviderDescriptor factory = HaleIO.findIOProviderFactory(ProjectWriter.class,
							projectType, null);
					ProjectWriter projectWriter;
					try {
						// If the writer cannot be instantiated the task returns early, before
						// monitor.done, and no file is written.
						projectWriter = (ProjectWriter) factory.createExtensionObject();
					} catch (Exception e) {
						log.userError("Failed to create project wrtier", e);
						return;
					}

					projectWriter.setProject(project);
					projectWriter.setProjectFiles(new HashMap<String, ProjectFile>());
					projectWriter
							.setTarget(new FileIOSupplier(context.getProjectFile()));

					// Setup save configuration
					IOConfiguration saveConf = new IOConfiguration();
					// The writer's settings and the factory ID go into the save configuration
					// before execute, so the written file already contains them and a later update
					// can recreate the same writer with the same settings.
					projectWriter.storeConfiguration(saveConf.getProviderConfiguration());
					saveConf.setProviderId(factory.getIdentifier());
					project.setSaveConfiguration(saveConf);

					IOReport report = null;
					try {
						// Runs without a progress monitor; if it throws, report stays null and the
						// project is neither reported nor opened.
						report = projectWriter.execute(null);
					} catch (Exception e) {
						log.userError("Error writing project file.", e);
					}
					if (report != null) {
						if (report.isSuccess()) {
							// Open project in workbench
							ProjectService ps = PlatformUI.getWorkbench()
									.getService(ProjectService.class);
							// Registered before load so it receives the afterLoad for this load.
							ps.addListener(new ProjectServiceAdapter() {

								@Override
								public void afterLoad(ProjectService projectService) {
									// Matching on the creation date means the information dialog
									// only appears when the loaded project is the one just
									// written; Objects.equal also copes with null dates.
									if (Objects.equal(projectService.getProjectInfo().getCreated(),
											project.getCreated())) {
										// Created project was loaded -> show info
										MessageDialog.openInformation(
												PlatformUI.getWorkbench().getDisplay().getActiveShell(),
												"Project created",
												"A new HALE project has been created from your configuration in FME.\n\n"
												+ "Your next steps should be importing a target schema and starting with the schema mapping.\n\n"
												+ "The project already includes the initial source schema and sample data, "
														+ "to update both after changes done in FME, relaunch HALE from there through the update mode.");
									}
									// The listener removes itself after its first afterLoad,
									// whether or not the project matched, so later loads do not
									// trigger it.
									projectService.removeListener(this);
								}

							});
							ps.load(context.getProjectFile().toURI());
						} else {
							log.userError("Project file was not created successfully.");
						}
					}

					// Reached on every path except a failed writer creation.
					monitor.done();
				}
			}, false);
		} catch (Exception e) {
			log.userError("Error creating project.", e);
		}
	}

	/**
	 * Create a configuration for the given source sample data file.
	 * 
	 * @param sampleFile the sample data file
	 * @return the created IO configuration
	 */
	public static IOConfiguration createSampleConfiguration(File sampleFile) {
		IOConfiguration result = new IOConfiguration();

		result.setActionId("eu.bravilia.hale.io.instance.read.source");
		result.setProviderId(GML_INSTANCE_READER_ID);

		// The file is stored as a File.toURI().toString() string under "source";
		// UpdateProjectAction.checkReferences compares against exactly this form.
		result.getProviderConfiguration().put("source",
				Value.of(sampleFile.toURI().toString()));

		return result;
	}

	/**
	 * Create a configuration for the given source schema file.
	 * 
	 * @param sourceSchema the source schema file
	 * @return the created IO configuration
	 */
	public static IOConfiguration createSchemaConfiguration(File sourceSchema) {
		IOConfiguration result = new IOConfiguration();

		// This action ID and the one for sample data are also the values UpdateProjectAction
		// matches on and removes.
		result.setActionId("eu.bravilia.hale.io.schema.read.source");
		result.setProviderId(XML_SCHEMA_READER_ID);

		result.getProviderConfiguration().put("source",
				Value.of(sourceSchema.toURI().toString()));

		return result;
	}

}
