/*
 * Reads a project archive from the source set before execute. The entry named PROJECT_ENTRY is
 * unmarshalled into the Project, and any other entry whose name is a key of the project-file map
 * is loaded into that ProjectFile. After the archive is closed, project files that had no entry
 * are reset. getProject gives the result once execute has run.
 */
package eu.bravilia.hale.common.core.io.project;

import eu.bravilia.hale.common.core.io.IOProviderConfigurationException;
import eu.bravilia.hale.common.core.io.project.model.Project;
import eu.bravilia.hale.common.core.io.project.model.ProjectFile;
import eu.bravilia.hale.common.core.io.report.IOReport;
import eu.bravilia.hale.common.core.io.supplier.FileIOSupplier;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Reads a project archive that {@link ProjectWriter} wrote.
 */
public class ProjectReader {

	/**
	 * Keyed by entry name; setProjectFiles keeps the caller's map as given, without copying it.
	 */
	private Map<String, ProjectFile> projectFiles = new HashMap<String, ProjectFile>();

	private FileIOSupplier source;

	private Project project;

	/**
	 * @param projectFiles the project files to load, by entry name
	 */
	public void setProjectFiles(Map<String, ProjectFile> projectFiles) {
		this.projectFiles = projectFiles;
	}

	/**
	 * @param source the archive to read
	 */
	public void setSource(FileIOSupplier source) {
		this.source = source;
	}

	/**
	 * @return the project read, <code>null</code> before reading
	 */
	public Project getProject() {
		return project;
	}

	/**
	 * Reads the project and loads each project file from its entry. Project files that the
	 * archive lacks are reset. A project file that fails to load is recorded in the report; the
	 * others are still loaded.
	 * 
	 * @param monitor the progress monitor, may be <code>null</code>
	 * @return the report
	 * @throws IOProviderConfigurationException if the source is not set
	 * @throws IOException if the archive cannot be read or holds no project
	 */
	public IOReport execute(IProgressMonitor monitor)
			throws IOProviderConfigurationException, IOException {
		if (source == null) {
			throw new IOProviderConfigurationException("Source must be set");
		}
		IOReport report = new IOReport();
		Set<String> found = new HashSet<String>();
		// Cleared first, so a run that fails leaves no project from an earlier run.
		project = null;
		ZipInputStream zip = new ZipInputStream(source.getInput());
		try {
			// the project XML parser and project files may close their stream, not the archive
			InputStream entryIn = new FilterInputStream(zip) {

				@Override
				public void close() {
					// the archive stays open
				}
			};
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				// The project entry is checked first, so a project file registered as project.xml
				// is never loaded and is later reset.
				ProjectFile file = projectFiles.get(entry.getName());
				if (ProjectWriter.PROJECT_ENTRY.equals(entry.getName())) {
					// A second project entry would replace the first project.
					project = (Project) JAXBContext.newInstance(Project.class).createUnmarshaller()
							.unmarshal(entryIn);
				}
				else if (file != null) {
					found.add(entry.getName());
					// A file whose load fails still counts as found, so it is reported but not
					// reset.
					try {
						file.load(entryIn);
					} catch (Exception e) {
						report.error(e);
					}
				}
			}
		} catch (JAXBException e) {
			// JAXB errors are turned into IOException; the finally block still closes the archive.
			throw new IOException("Could not read the project", e);
		} finally {
			zip.close();
		}
		// Checked only after the whole archive is read, so project files may already have loaded.
		if (project == null) {
			throw new IOException("The archive holds no project");
		}
		// With files a and b registered and only entry a in the archive, b.reset() is called.
		for (Map.Entry<String, ProjectFile> file : projectFiles.entrySet()) {
			if (!found.contains(file.getKey())) {
				file.getValue().reset();
			}
		}
		return report;
	}

}
