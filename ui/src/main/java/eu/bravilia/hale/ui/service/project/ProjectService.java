/*
 * Keeps the project that was last loaded and notifies the registered listeners after a load
 * succeeds. load turns a file URI into a file supplier, picks a ProjectReader by the file name,
 * runs it and stores its project. Only after that are listeners called, in the order they were
 * added.
 */
package eu.bravilia.hale.ui.service.project;

import de.fendedor.igd.slf4jplus.ALogger;
import de.fendedor.igd.slf4jplus.ALoggerFactory;

import eu.bravilia.hale.common.core.io.HaleIO;
import eu.bravilia.hale.common.core.io.project.ProjectReader;
import eu.bravilia.hale.common.core.io.project.model.Project;
import eu.bravilia.hale.common.core.io.supplier.FileIOSupplier;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the current project.
 */
public class ProjectService {

	private static final ALogger log = ALoggerFactory.getLogger(ProjectService.class);

	// a listener may remove itself while it is notified
	private final List<ProjectServiceAdapter> listeners = new CopyOnWriteArrayList<ProjectServiceAdapter>();

	private Project projectInfo;

	/**
	 * @param listener the listener to add
	 */
	public void addListener(ProjectServiceAdapter listener) {
		listeners.add(listener);
	}

	/**
	 * @param listener the listener to remove
	 */
	public void removeListener(ProjectServiceAdapter listener) {
		listeners.remove(listener);
	}

	/**
	 * @return the current project, <code>null</code> if none was loaded
	 */
	public Project getProjectInfo() {
		return projectInfo;
	}

	/**
	 * Loads a project file with the reader found by its name and makes it the current project.
	 * 
	 * @param uri the project file
	 */
	public void load(URI uri) {
		// new File(URI) accepts only absolute file URIs. Any other URI throws
		// IllegalArgumentException here, before the try, so the exception reaches the caller
		// instead of being logged.
		File file = new File(uri);
		FileIOSupplier in = new FileIOSupplier(file);
		try {
			ProjectReader reader = (ProjectReader) HaleIO.findIOProvider(ProjectReader.class, in,
					file.getName());
			reader.setSource(in);
			reader.execute(null);
			// The project is assigned as the last step in the try, so an exception from finding or
			// running the reader leaves the earlier project current.
			projectInfo = reader.getProject();
		} catch (Exception e) {
			log.userError("Failed to load project " + uri, e);
			// Returning here keeps listeners from being told about a load that failed.
			return;
		}
		for (ProjectServiceAdapter listener : listeners) {
			listener.afterLoad(this);
		}
	}

}
