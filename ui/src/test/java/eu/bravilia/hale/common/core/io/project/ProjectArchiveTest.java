/*
 * Writes an archive holding one failing and one working project file. It then reads the archive
 * back with a failing file, the working file and a file the archive has no entry for. The TreeMap
 * orders the files by name, so a.xml fails before b.xml is handled, which shows that a failure
 * does not stop later files.
 */
package eu.bravilia.hale.common.core.io.project;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.fendedor.igd.hale.fme.ui.updateproject.MemoryProjectFile;

import eu.bravilia.hale.common.core.io.project.model.Project;
import eu.bravilia.hale.common.core.io.project.model.ProjectFile;
import eu.bravilia.hale.common.core.io.supplier.FileIOSupplier;
import eu.bravilia.hale.common.core.io.supplier.LocatableOutputSupplier;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests how project files fare in a project archive when one of them fails.
 */
public class ProjectArchiveTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A project file that fails, and records whether it was reset.
	 */
	private static class FailingFile implements ProjectFile {

		/**
		 * Set by reset. It lets the test tell a file whose load failed apart from one that had no
		 * entry.
		 */
		boolean reset;

		@Override
		public void load(InputStream in) throws Exception {
			throw new IOException("load fails");
		}

		@Override
		public void reset() {
			reset = true;
		}

		@Override
		public void apply() {
			// ignore
		}

		@Override
		public void store(OutputStream out) throws Exception {
			throw new IOException("store fails");
		}

		@Override
		public void store(LocatableOutputSupplier<OutputStream> target) throws Exception {
			// Opens the target and hands the stream on, so storing through a supplier fails the
			// same way.
			store(target.getOutput());
		}
	}

	/**
	 * A failing project file makes the report unsuccessful; the other files are still written and
	 * read, and files the archive lacks are reset.
	 */
	@Test
	public void testFailingProjectFile() throws Exception {
		File archive = new File(folder.getRoot(), "p.halex");
		byte[] content = { 1, 2, 3 };
		MemoryProjectFile good = new MemoryProjectFile();
		good.load(new ByteArrayInputStream(content));
		Map<String, ProjectFile> files = new TreeMap<String, ProjectFile>();
		files.put("a.xml", new FailingFile());
		files.put("b.xml", good);
		ProjectWriter writer = new ProjectWriter();
		writer.setProject(new Project());
		writer.setProjectFiles(files);
		writer.setTarget(new FileIOSupplier(archive));
		// The failing a.xml makes the writer's report unsuccessful even though b.xml is written.
		assertFalse(writer.execute(null).isSuccess());

		MemoryProjectFile read = new MemoryProjectFile();
		FailingFile failing = new FailingFile();
		FailingFile missing = new FailingFile();
		files.clear();
		files.put("a.xml", failing);
		files.put("b.xml", read);
		// c.xml was never written, so the reader finds no entry for it.
		files.put("c.xml", missing);
		ProjectReader reader = new ProjectReader();
		reader.setProjectFiles(files);
		reader.setSource(new FileIOSupplier(archive));
		// Reading fails again because loading a.xml throws.
		assertFalse(reader.execute(null).isSuccess());

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		read.store(out);
		// b.xml comes through both failures: the file read back stores exactly the bytes 1, 2, 3.
		assertArrayEquals(content, out.toByteArray());
		// a.xml had an entry whose load failed, so it stays unreset; c.xml had no entry, so it is
		// reset.
		assertFalse(failing.reset);
		assertTrue(missing.reset);
	}

}
