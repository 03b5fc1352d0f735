package eu.bravilia.hale.ui.service.project;

/**
 * Listener on the {@link ProjectService} that does nothing unless overridden.
 */
public class ProjectServiceAdapter {

	/**
	 * Called after a project was loaded.
	 * 
	 * @param projectService the project service
	 */
	public void afterLoad(ProjectService projectService) {
		// nothing to do
	}

}
