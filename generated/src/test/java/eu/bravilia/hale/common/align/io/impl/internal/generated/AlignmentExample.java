/*
 * Reads the alignment file named by args[0] and prints one line per base, per custom function and
 * per cell-or-modifier entry, in document order. It then writes the same root element, formatted,
 * to args[1].
 */
package eu.bravilia.hale.common.align.io.impl.internal.generated;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;

/**
 * Example: reads the alignment file given as first argument, prints what it holds in document
 * order and writes it back to the file given as second argument.
 */
public class AlignmentExample {

	/**
	 * @param args the alignment file to read and the file to write
	 * @throws Exception if reading or writing fails
	 */
	public static void main(String[] args) throws Exception {
		JAXBContext context = JAXBContext.newInstance(AlignmentType.class);
		// Keeping the JAXBElement, not only its value, lets the write below reuse the root element
		// name that was read.
		JAXBElement<AlignmentType> root = context.createUnmarshaller()
				.unmarshal(new StreamSource(new File(args[0])), AlignmentType.class);
		AlignmentType alignment = root.getValue();

		for (AlignmentType.Base base : alignment.getBase()) {
			System.out.println("base " + base.getPrefix() + " " + base.getLocation());
		}
		for (CustomFunctionType function : alignment.getCustomFunction()) {
			System.out.println("customFunction "
					+ ((function.getAny() == null) ? "" : function.getAny().getLocalName()));
		}
		for (Object entry : alignment.getCellOrModifier()) {
			// Every entry that is not a ModifierType prints as a bare cell.
			if (entry instanceof ModifierType) {
				ModifierType modifier = (ModifierType) entry;
				StringBuilder line = new StringBuilder("modifier " + modifier.getCell());
				for (ModifierType.DisableFor disableFor : modifier.getDisableFor()) {
					line.append(" disable-for " + disableFor.getParent());
				}
				if (modifier.getTransformation() != null) {
					// value() prints the schema spelling, for example passive.
					line.append(" mode " + modifier.getTransformation().getMode().value());
				}
				System.out.println(line);
			}
			else {
				System.out.println("cell");
			}
		}

		Marshaller marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		// Marshals the root that was read, so the output keeps its original root element name.
		marshaller.marshal(root, new File(args[1]));
	}

}
