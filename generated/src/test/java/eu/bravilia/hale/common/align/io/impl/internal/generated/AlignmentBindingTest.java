/*
 * Tests the JAXB binding of alignment documents. The read helper parses XML text into an
 * AlignmentType, and testRoundTrip uses it twice: once on DOCUMENT and once on the marshalled
 * output, so its assertions only pass if writing keeps what reading found. The other two tests use
 * no XML file: one checks the enum spellings of TransformationModeType, and the other checks the
 * default lang of a ConditionType built in code.
 */
package eu.bravilia.hale.common.align.io.impl.internal.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

/**
 * Tests reading and writing alignment documents with the binding.
 */
public class AlignmentBindingTest {

	private static final String NS = "http://www.esdi-humboldt.eu/hale/alignment";

	/**
	 * Holds two bases, one custom function wrapping an element from a foreign namespace, and cells
	 * and modifiers mixed in the order modifier c1, cell, modifier c2, cell. Modifier c1 has two
	 * disable-for children and a passive transformation; modifier c2 has no children.
	 */
	private static final String DOCUMENT = "<alignment xmlns='" + NS + "'>"
			+ "<base prefix='a' location='a.xml'/><base prefix='b' location='b.xml'/>"
			+ "<customFunction><f xmlns='urn:f'/></customFunction>"
			+ "<modifier cell='c1'><disable-for parent='p1'/><disable-for parent='p2'/>"
			+ "<transformation mode='passive'/></modifier>"
			+ "<cell/><modifier cell='c2'/><cell/></alignment>";

	/**
	 * The unmarshal overload that takes a declared type binds the root element to AlignmentType
	 * whatever its name, and returns it wrapped in a JAXBElement.
	 */
	private static AlignmentType read(JAXBContext context, String xml) throws Exception {
		return context.createUnmarshaller()
				.unmarshal(new StreamSource(new StringReader(xml)), AlignmentType.class).getValue();
	}

	/**
	 * Bases, custom functions, and mixed cells and modifiers survive reading and writing.
	 */
	@Test
	public void testRoundTrip() throws Exception {
		JAXBContext context = JAXBContext.newInstance(AlignmentType.class);
		StringWriter out = new StringWriter();
		// The JAXBElement gives the output its root element, alignment in NS, so that read can
		// parse the text again.
		context.createMarshaller().marshal(new JAXBElement<AlignmentType>(new QName(NS, "alignment"),
				AlignmentType.class, read(context, DOCUMENT)), out);
		AlignmentType alignment = read(context, out.toString());

		assertEquals(2, alignment.getBase().size());
		assertEquals("b.xml", alignment.getBase().get(1).getLocation());
		assertEquals("f", alignment.getCustomFunction().get(0).getAny().getLocalName());
		// The four entries are the two modifiers and two cells in document order, so index 0 is
		// c1, 1 a cell, 2 c2 and 3 a cell.
		assertEquals(4, alignment.getCellOrModifier().size());
		ModifierType first = (ModifierType) alignment.getCellOrModifier().get(0);
		assertEquals("c1", first.getCell());
		assertEquals("p2", first.getDisableFor().get(1).getParent());
		assertEquals(TransformationModeType.PASSIVE, first.getTransformation().getMode());
		assertTrue(alignment.getCellOrModifier().get(1) instanceof CellType);
		ModifierType second = (ModifierType) alignment.getCellOrModifier().get(2);
		// Modifier c2 was written without a transformation child, so the getter gives null.
		assertNull(second.getTransformation());
		assertTrue(alignment.getCellOrModifier().get(3) instanceof CellType);
	}

	/**
	 * Transformation modes use the lowercase spellings and match them exactly.
	 */
	@Test
	public void testTransformationModeValues() {
		assertEquals("disabled", TransformationModeType.DISABLED.value());
		assertEquals(TransformationModeType.ACTIVE, TransformationModeType.fromValue("active"));
		// Case variants and null must all fail with IllegalArgumentException; any other outcome,
		// or no exception, fails the test.
		for (String wrong : new String[] { "Active", "ACTIVE", null }) {
			try {
				TransformationModeType.fromValue(wrong);
				fail("accepted " + wrong);
			} catch (IllegalArgumentException e) {
				// expected
			}
		}
	}

	/**
	 * A condition without lang reads as CQL and writes no lang attribute.
	 */
	@Test
	public void testConditionDefaultLang() throws Exception {
		ConditionType condition = new ConditionType();
		condition.setValue("x = 1");
		// No lang was set, yet the getter gives CQL.
		assertEquals("CQL", condition.getLang());

		StringWriter out = new StringWriter();
		JAXBContext.newInstance(ConditionType.class).createMarshaller().marshal(
				new JAXBElement<ConditionType>(new QName(NS, "condition"), ConditionType.class,
						condition), out);
		assertTrue(out.toString().contains("x = 1"));
		// The default is not written out, so the marshalled condition has no lang attribute at
		// all.
		assertFalse(out.toString().contains("lang"));
	}

}
