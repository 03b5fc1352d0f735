/*
 * Mutable holder for the three files that CreateProjectAction.processArguments sets. Each field
 * stays null until its option is given, and a second set replaces the first.
 */
package de.fendedor.igd.hale.fme.ui.createproject;

import java.io.File;

/**
 * The files FME hands to the program.
 */
public class CreateProjectContext {

	private File projectFile;

	private File sourceSchema;

	private File sampleFile;

	/**
	 * @return the project file
	 */
	public File getProjectFile() {
		return projectFile;
	}

	/**
	 * @param projectFile the project file
	 */
	public void setProjectFile(File projectFile) {
		this.projectFile = projectFile;
	}

	/**
	 * @return the source schema file
	 */
	public File getSourceSchema() {
		return sourceSchema;
	}

	/**
	 * @param sourceSchema the source schema file
	 */
	public void setSourceSchema(File sourceSchema) {
		this.sourceSchema = sourceSchema;
	}

	/**
	 * @return the sample data file, <code>null</code> if there is none
	 */
	public File getSampleFile() {
		return sampleFile;
	}

	/**
	 * @param sampleFile the sample data file
	 */
	public void setSampleFile(File sampleFile) {
		this.sampleFile = sampleFile;
	}

}
