/*
 * Wraps one file and opens a new stream on it for each call. Reading goes through getInput and
 * writing through getOutput, so one supplier can serve as both source and write target.
 */
package eu.bravilia.hale.common.core.io.supplier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Supplies input from and output to a file.
 */
public class FileIOSupplier implements LocatableOutputSupplier<OutputStream> {

	private final File file;

	/**
	 * @param file the file
	 */
	public FileIOSupplier(File file) {
		this.file = file;
	}

	/**
	 * @return a new stream reading the file
	 * @throws IOException if the file cannot be read
	 */
	public InputStream getInput() throws IOException {
		return new FileInputStream(file);
	}

	@Override
	public OutputStream getOutput() throws IOException {
		// FileOutputStream creates a missing file and truncates an existing one, so each store
		// replaces the whole content.
		return new FileOutputStream(file);
	}

}
