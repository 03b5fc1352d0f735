/*
 * Keeps a project file's content as raw bytes. load reads the whole stream into memory, store
 * writes those bytes back unchanged, and apply does nothing.
 */
package de.fendedor.igd.hale.fme.ui.updateproject;

import com.google.common.io.ByteStreams;

import eu.bravilia.hale.common.core.io.project.model.ProjectFile;
import eu.bravilia.hale.common.core.io.supplier.LocatableOutputSupplier;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Project file kept in memory
 */
public class MemoryProjectFile implements ProjectFile {

	/**
	 * Null before load or after reset; store then writes nothing but still closes the stream.
	 */
	private byte[] data;

	@Override
	public void load(InputStream in) throws Exception {
		data = ByteStreams.toByteArray(in);
	}

	@Override
	public void reset() {
		data = null;
	}

	@Override
	public void apply() {
		// ignore
	}

	@Override
	public void store(OutputStream out) throws Exception {
		// The stream is closed on every path, including a failed write, so callers must not use it
		// afterwards.
		try {
			if (data != null) {
				out.write(data);
			}
		} finally {
			// close stream
			out.close();
		}
	}

	@Override
	public void store(LocatableOutputSupplier<OutputStream> target) throws Exception {
		store(target.getOutput());
	}

}
