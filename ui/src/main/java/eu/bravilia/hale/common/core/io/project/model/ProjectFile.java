package eu.bravilia.hale.common.core.io.project.model;

import eu.bravilia.hale.common.core.io.supplier.LocatableOutputSupplier;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file that is saved with a project.
 */
public interface ProjectFile {

	/**
	 * Loads the file.
	 * 
	 * @param in the file's content
	 * @throws Exception if loading fails
	 */
	public void load(InputStream in) throws Exception;

	/**
	 * Resets the file when the project holds none.
	 */
	public void reset();

	/**
	 * Applies the loaded file.
	 */
	public void apply();

	/**
	 * Stores the file.
	 * 
	 * @param out the stream to write to, closed by this method
	 * @throws Exception if storing fails
	 */
	public void store(OutputStream out) throws Exception;

	/**
	 * Stores the file.
	 * 
	 * @param target the target to write to
	 * @throws Exception if storing fails
	 */
	public void store(LocatableOutputSupplier<OutputStream> target) throws Exception;

}
