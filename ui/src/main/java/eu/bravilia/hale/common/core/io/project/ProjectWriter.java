/*
 * Writes a project archive to the target: the formatted project XML first, then one entry per
 * project-file map key, filled by ProjectFile.store. setProject and setTarget must be called
 * before execute. The settings map is only copied in by loadConfiguration and out by
 * storeConfiguration.
 */
package eu.bravilia.hale.common.core.io.project;

import eu.bravilia.hale.common.core.io.IOProviderConfigurationException;
import eu.bravilia.hale.common.core.io.Value;
import eu.bravilia.hale.common.core.io.project.model.Project;
import eu.bravilia.hale.common.core.io.project.model.ProjectFile;
import eu.bravilia.hale.common.core.io.report.IOReport;
import eu.bravilia.hale.common.core.io.supplier.LocatableOutputSupplier;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Writes a project archive: a zip file with the project as XML in the entry
 * {@value #PROJECT_ENTRY} and each project file in an entry of its name.
 */
public class ProjectWriter {

	/**
	 * The archive entry that holds the project.
	 */
	public static final String PROJECT_ENTRY = "project.xml";

	/**
	 * loadConfiguration adds to and overwrites these settings but never clears them.
	 */
	private final Map<String, Value> settings = new HashMap<String, Value>();

	private Project project;

	/**
	 * Keys become entry names. A HashMap gives its entries in hash order, not insertion order, so
	 * that is the order of the entries after project.xml.
	 */
	private Map<String, ProjectFile> projectFiles = new HashMap<String, ProjectFile>();

	private LocatableOutputSupplier<? extends OutputStream> target;

	/**
	 * @param project the project to write
	 */
	public void setProject(Project project) {
		this.project = project;
	}

	/**
	 * @param projectFiles the project files to write, by entry name
	 */
	public void setProjectFiles(Map<String, ProjectFile> projectFiles) {
		this.projectFiles = projectFiles;
	}

	/**
	 * @param target the target to write to
	 */
	public void setTarget(LocatableOutputSupplier<? extends OutputStream> target) {
		this.target = target;
	}

	/**
	 * Writes the writer's settings into a configuration.
	 * 
	 * @param configuration the configuration
	 */
	public void storeConfiguration(Map<String, Value> configuration) {
		configuration.putAll(settings);
	}

	/**
	 * Restores the writer's settings from a configuration.
	 * 
	 * @param configuration the configuration
	 */
	public void loadConfiguration(Map<String, Value> configuration) {
		settings.putAll(configuration);
	}

	/**
	 * Writes the project. A project file that fails to store is recorded in the report; the others
	 * are still written.
	 * 
	 * @param monitor the progress monitor, may be <code>null</code>
	 * @return the report
	 * @throws IOProviderConfigurationException if project or target are not set
	 * @throws IOException if the archive cannot be written
	 */
	public IOReport execute(IProgressMonitor monitor)
			throws IOProviderConfigurationException, IOException {
		if (project == null || target == null) {
			throw new IOProviderConfigurationException("Project and target must be set");
		}
		IOReport report = new IOReport();
		final ZipOutputStream zip = new ZipOutputStream(target.getOutput());
		try {
			// project files may close the stream they are given, which must not close the archive
			OutputStream entryOut = new FilterOutputStream(zip) {

				@Override
				public void write(byte[] b, int off, int len) throws IOException {
					// FilterOutputStream's own write of an array goes through single-byte writes;
					// passing the whole range to the zip stream avoids this.
					out.write(b, off, len);
				}

				@Override
				public void close() throws IOException {
					// Only flushes, so the zip stream stays open for the next entry.
					flush();
				}
			};

			// The project entry always comes first in the archive.
			zip.putNextEntry(new ZipEntry(PROJECT_ENTRY));
			Marshaller marshaller = JAXBContext.newInstance(Project.class).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.marshal(project, entryOut);
			// Ends the entry so the next putNextEntry starts a new one.
			zip.closeEntry();

			for (Map.Entry<String, ProjectFile> file : projectFiles.entrySet()) {
				// A key equal to PROJECT_ENTRY makes putNextEntry throw a ZipException for the
				// duplicate entry, which ends execute.
				zip.putNextEntry(new ZipEntry(file.getKey()));
				try {
					file.getValue().store(entryOut);
				} catch (Exception e) {
					// The failure is recorded and the entry is still closed, possibly holding
					// partial data; the remaining files are written.
					report.error(e);
				}
				zip.closeEntry();
			}
		} catch (JAXBException e) {
			throw new IOException("Could not write the project", e);
		} finally {
			// Closing writes the zip directory, so the archive is complete only after this.
			zip.close();
		}
		return report;
	}

}
