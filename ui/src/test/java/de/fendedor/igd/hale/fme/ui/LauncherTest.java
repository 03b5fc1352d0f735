/*
 * Starts the launcher the way FME would, with a DialogAnswerer pressing buttons in the dialogs it
 * raises. Each test then checks both the archive on disk and the project held by the workbench's
 * ProjectService. Input files live in a temporary folder per test. createProject builds an archive
 * with the create job, then rewrites it with an extra resource and an alignment entry; the update
 * tests start from that archive.
 */
package de.fendedor.igd.hale.fme.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.fendedor.igd.hale.fme.ui.updateproject.MemoryProjectFile;

import eu.bravilia.hale.common.core.io.project.ProjectReader;
import eu.bravilia.hale.common.core.io.project.ProjectWriter;
import eu.bravilia.hale.common.core.io.project.model.IOConfiguration;
import eu.bravilia.hale.common.core.io.project.model.Project;
import eu.bravilia.hale.common.core.io.project.model.ProjectFile;
import eu.bravilia.hale.common.core.io.supplier.FileIOSupplier;
import eu.bravilia.hale.ui.service.project.ProjectService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.Version;

/**
 * Tests the create and update jobs, started as FME starts the program.
 */
public class LauncherTest {

	private static final String SCHEMA_ACTION = "eu.bravilia.hale.io.schema.read.source";

	private static final String DATA_ACTION = "eu.bravilia.hale.io.instance.read.source";

	/**
	 * Dialog titles that the answerer matches exactly. A title with no registered answer is closed
	 * rather than answered.
	 */
	private static final String CREATED = "Project created";

	private static final String UPDATE = "Update project";

	private static final String AUTO = "Automatic project update";

	/**
	 * Stored under alignment.xml by createProject and compared byte for byte after an update, to
	 * show the entry is carried over.
	 */
	private static final byte[] ALIGNMENT = "<alignment/>".getBytes(StandardCharsets.UTF_8);

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Reads an archive with a new ProjectReader, apart from the UI, so the checks see exactly what
	 * was written to disk.
	 */
	private static Project read(File file) throws Exception {
		ProjectReader reader = new ProjectReader();
		reader.setSource(new FileIOSupplier(file));
		reader.execute(null);
		return reader.getProject();
	}

	/**
	 * The project held by the UI's ProjectService after the launch; null means no load succeeded.
	 */
	private static Project loaded() {
		return PlatformUI.getWorkbench().getService(ProjectService.class).getProjectInfo();
	}

	/**
	 * Reads the provider's source setting as a string; the tests compare it with the file's URI
	 * string.
	 */
	private static String source(IOConfiguration conf) {
		return conf.getProviderConfiguration().get("source").as(String.class);
	}

	private File file(String name) throws Exception {
		File file = folder.newFile(name);
		// newFile creates the file empty; writing the name into it gives each input its own
		// content.
		Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/**
	 * Creating writes the project with its description, configurations and save configuration,
	 * loads it and shows that it was created.
	 */
	@Test
	public void testCreate() throws Exception {
		// The project file is not created in advance, because the create job is what writes it.
		File project = new File(folder.getRoot(), "survey.halex");
		File schema = file("s.xsd");
		File data = file("d.gml");
		DialogAnswerer answerer = new DialogAnswerer().answer(CREATED, IDialogConstants.OK_LABEL);
		assertEquals(0, answerer.launch("create", "-project", project.getPath(), "-schema",
				schema.getPath(), "-data", data.getPath()));

		// Only the confirmation dialog may appear; any other dialog would be recorded and break
		// this equality.
		assertEquals(Collections.singletonList(CREATED), answerer.seen);
		Project written = read(project);
		assertEquals("survey", written.getName());
		assertEquals("FME HALE Plug-in", written.getAuthor());
		assertTrue(written.getDescription().startsWith("Auto generated project"));
		// The stored version must equal the running application's version. The next check rules
		// out both being the empty version 0.0.0.
		assertEquals(Version.parseVersion(Display.getAppVersion()), written.getHaleVersion());
		assertNotEquals(Version.emptyVersion, written.getHaleVersion());
		assertNotNull(written.getCreated());
		// A freshly created project has identical creation and modification times.
		assertEquals(written.getCreated(), written.getModified());
		assertEquals(2, written.getResources().size());
		// Order matters: index 0 must be the schema configuration and index 1 the data
		// configuration.
		IOConfiguration schemaConf = written.getResources().get(0);
		assertEquals(SCHEMA_ACTION, schemaConf.getActionId());
		assertEquals("eu.bravilia.hale.io.xsd.reader", schemaConf.getProviderId());
		assertEquals(schema.toURI().toString(), source(schemaConf));
		IOConfiguration dataConf = written.getResources().get(1);
		assertEquals(DATA_ACTION, dataConf.getActionId());
		assertEquals("eu.bravilia.hale.io.gml.reader", dataConf.getProviderId());
		assertEquals(data.toURI().toString(), source(dataConf));
		assertEquals("eu.bravilia.hale.io.project.halex.writer",
				written.getSaveConfiguration().getProviderId());
		// Matching creation times tie the loaded project to the archive that was just written.
		assertEquals(written.getCreated(), loaded().getCreated());
	}

	/**
	 * Without sample data the project holds the schema configuration alone.
	 */
	@Test
	public void testCreateWithoutData() throws Exception {
		File project = new File(folder.getRoot(), "survey.halex");
		new DialogAnswerer().answer(CREATED, IDialogConstants.OK_LABEL).launch("create", "-project",
				project.getPath(), "-schema", file("s.xsd").getPath());

		List<IOConfiguration> resources = read(project).getResources();
		assertEquals(1, resources.size());
		assertEquals(SCHEMA_ACTION, resources.get(0).getActionId());
	}

	/**
	 * A project file that no writer handles is not written, and nothing is loaded.
	 */
	@Test
	public void testCreateUnknownExtension() throws Exception {
		// No answers are registered, and the assertions below expect no dialog to appear at all.
		File project = new File(folder.getRoot(), "survey.txt");
		DialogAnswerer answerer = new DialogAnswerer();
		answerer.launch("create", "-project", project.getPath(), "-schema",
				file("s.xsd").getPath());

		assertFalse(project.exists());
		assertNull(loaded());
		assertTrue(answerer.seen.isEmpty());
	}

	/**
	 * An unknown mode is refused.
	 */
	@Test
	public void testUnknownMode() throws Exception {
		// Calls the launcher directly, without a DialogAnswerer; the test only requires a non-zero
		// status.
		assertNotEquals(0, Launcher.launch(new String[] { "convert" }));
	}

	/**
	 * Creates a project with the create job, then adds another resource and an alignment file.
	 */
	private File createProject(File schema, File data) throws Exception {
		File project = new File(folder.getRoot(), "survey.halex");
		new DialogAnswerer().answer(CREATED, IDialogConstants.OK_LABEL).launch("create", "-project",
				project.getPath(), "-schema", schema.getPath(), "-data", data.getPath());

		Project created = read(project);
		// This extra configuration has an action id of its own and must come through an update
		// untouched.
		IOConfiguration other = new IOConfiguration();
		other.setActionId("other");
		created.getResources().add(other);
		MemoryProjectFile alignment = new MemoryProjectFile();
		// Loading fills the in-memory file with the alignment bytes, which the writer then stores
		// as an archive entry.
		alignment.load(new ByteArrayInputStream(ALIGNMENT));
		ProjectWriter writer = new ProjectWriter();
		writer.setProject(created);
		writer.setProjectFiles(Collections.<String, ProjectFile> singletonMap("alignment.xml",
				alignment));
		writer.setTarget(new FileIOSupplier(project));
		// Rewrites the archive in place; the writer's report must hold no errors.
		assertTrue(writer.execute(null).isSuccess());
		return project;
	}

	/**
	 * Reads one archive entry fully. Closing the zip in finally releases the file even when the
	 * read fails.
	 */
	private static byte[] entry(File archive, String name) throws Exception {
		ZipFile zip = new ZipFile(archive);
		try {
			InputStream in = zip.getInputStream(zip.getEntry(name));
			return in.readAllBytes();
		} finally {
			zip.close();
		}
	}

	/**
	 * Answered yes, the schema and data configurations are replaced, the rest stays, and the
	 * project is loaded.
	 */
	@Test
	public void testUpdateAnsweredYes() throws Exception {
		File project = createProject(file("old.xsd"), file("old.gml"));
		File schema = file("new.xsd");
		File data = file("new.gml");
		DialogAnswerer answerer = new DialogAnswerer().answer(UPDATE, IDialogConstants.YES_LABEL);
		answerer.launch("update", "-project", project.getPath(), "-schema", schema.getPath(),
				"-data", data.getPath());

		// Before the update the resources are schema, data, other. Afterwards they are other, new
		// schema, new data. So the old schema and data configurations were removed and the
		// replacements appended after the configuration that was kept.
		assertEquals(Collections.singletonList(UPDATE), answerer.seen);
		List<IOConfiguration> resources = read(project).getResources();
		assertEquals(3, resources.size());
		assertEquals("other", resources.get(0).getActionId());
		assertEquals(SCHEMA_ACTION, resources.get(1).getActionId());
		assertEquals(schema.toURI().toString(), source(resources.get(1)));
		assertEquals(DATA_ACTION, resources.get(2).getActionId());
		assertEquals(data.toURI().toString(), source(resources.get(2)));
		// The alignment entry written by createProject must survive the update unchanged.
		assertArrayEquals(ALIGNMENT, entry(project, "alignment.xml"));
		// The loaded project must show the same three resources as the file.
		assertEquals(3, loaded().getResources().size());
	}

	/**
	 * Answered no, the project file stays as it was and is loaded.
	 */
	@Test
	public void testUpdateAnsweredNo() throws Exception {
		File project = createProject(file("old.xsd"), file("old.gml"));
		// Raw bytes taken before the launch let the test show the archive was not rewritten at
		// all.
		byte[] before = Files.readAllBytes(project.toPath());
		DialogAnswerer answerer = new DialogAnswerer().answer(UPDATE, IDialogConstants.NO_LABEL);
		// Only a schema is passed; the question still appears because new.xsd differs from the
		// schema the project refers to.
		answerer.launch("update", "-project", project.getPath(), "-schema",
				file("new.xsd").getPath());

		assertEquals(Collections.singletonList(UPDATE), answerer.seen);
		assertArrayEquals(before, Files.readAllBytes(project.toPath()));
		assertNotNull(loaded());
	}

	/**
	 * With the flag -auto the notification comes before the question.
	 */
	@Test
	public void testUpdateAuto() throws Exception {
		File project = createProject(file("old.xsd"), file("old.gml"));
		DialogAnswerer answerer = new DialogAnswerer().answer(AUTO, IDialogConstants.OK_LABEL)
				.answer(UPDATE, IDialogConstants.NO_LABEL);
		answerer.launch("update", "-auto", "-project", project.getPath(), "-schema",
				file("new.xsd").getPath());

		// The order in seen proves the automatic-update notice came before the question.
		assertEquals(Arrays.asList(AUTO, UPDATE), answerer.seen);
	}

	/**
	 * When the project already refers to the schema and data, nothing is asked.
	 */
	@Test
	public void testUpdateReferencesPresent() throws Exception {
		File schema = file("old.xsd");
		File data = file("old.gml");
		// The same schema and data files that created the project are passed again below.
		File project = createProject(schema, data);
		DialogAnswerer answerer = new DialogAnswerer();
		answerer.launch("update", "-project", project.getPath(), "-schema", schema.getPath(),
				"-data", data.getPath());

		assertTrue(answerer.seen.isEmpty());
		assertNotNull(loaded());
	}

	/**
	 * A missing project file loads nothing.
	 */
	@Test
	public void testUpdateMissingProject() throws Exception {
		DialogAnswerer answerer = new DialogAnswerer();
		// none.halex is never created, so the load cannot succeed.
		answerer.launch("update", "-project", new File(folder.getRoot(), "none.halex").getPath(),
				"-schema", file("s.xsd").getPath());

		assertNull(loaded());
		assertTrue(answerer.seen.isEmpty());
	}

}
