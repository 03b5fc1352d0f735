package eu.bravilia.hale.common.align.io.impl.internal.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ModifierType complex type.
 * 
 * <pre>
 * &lt;complexType name="ModifierType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="disable-for" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;attribute name="parent" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="transformation" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;attribute name="mode" use="required" type="{http://www.esdi-humboldt.eu/hale/alignment}TransformationModeType" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="cell" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModifierType", propOrder = { "disableFor", "transformation" })
public class ModifierType {

	// The explicit name maps the hyphenated XML element disable-for. The field is null until
	// getDisableFor() creates it.
	@XmlElement(name = "disable-for")
	protected List<DisableFor> disableFor;
	// Optional: null means no transformation element is read or written.
	protected ModifierType.Transformation transformation;
	// Required by the schema, but setCell(null) is not rejected.
	@XmlAttribute(name = "cell", required = true)
	protected String cell;

	/**
	 * Gets the value of the disableFor property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the disableFor property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDisableFor().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DisableFor }
	 * 
	 * 
	 */
	public List<DisableFor> getDisableFor() {
		// Created lazily, like the other list getters, so this never returns null. An empty list
		// writes no disable-for elements.
		if (disableFor == null) {
			disableFor = new ArrayList<DisableFor>();
		}
		return this.disableFor;
	}

	/**
	 * Gets the value of the transformation property.
	 * 
	 * @return possible object is {@link ModifierType.Transformation }
	 * 
	 */
	public Transformation getTransformation() {
		return transformation;
	}

	/**
	 * Sets the value of the transformation property.
	 * 
	 * @param value
	 *            allowed object is {@link ModifierType.Transformation }
	 * 
	 */
	public void setTransformation(Transformation value) {
		this.transformation = value;
	}

	/**
	 * Gets the value of the cell property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCell() {
		return cell;
	}

	/**
	 * Sets the value of the cell property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCell(String value) {
		this.cell = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;attribute name="parent" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class DisableFor {

		/**
		 * Required only in the schema; nothing here checks for null.
		 */
		@XmlAttribute(name = "parent", required = true)
		protected String parent;

		/**
		 * Gets the value of the parent property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getParent() {
			return parent;
		}

		/**
		 * Sets the value of the parent property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setParent(String value) {
			this.parent = value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;attribute name="mode" use="required" type="{http://www.esdi-humboldt.eu/hale/alignment}TransformationModeType" /&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Transformation {

		/**
		 * Only the three TransformationModeType constants are valid. Their XML spellings are the
		 * lowercase strings, not the constant names.
		 */
		@XmlAttribute(name = "mode", required = true)
		protected TransformationModeType mode;

		/**
		 * Gets the value of the mode property.
		 * 
		 * @return possible object is {@link TransformationModeType }
		 * 
		 */
		public TransformationModeType getMode() {
			return mode;
		}

		/**
		 * Sets the value of the mode property.
		 * 
		 * @param value
		 *            allowed object is {@link TransformationModeType }
		 * 
		 */
		public void setMode(TransformationModeType value) {
			this.mode = value;
		}

	}

}
