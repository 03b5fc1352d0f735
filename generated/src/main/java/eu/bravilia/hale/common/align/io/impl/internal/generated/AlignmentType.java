package eu.bravilia.hale.common.align.io.impl.internal.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AlignmentType complex type.
 * 
 * <pre>
 * &lt;complexType name="AlignmentType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="base" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;attribute name="prefix" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *                 &lt;attribute name="location" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="customFunction" type="{http://www.esdi-humboldt.eu/hale/alignment}CustomFunctionType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;choice maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;element ref="{http://www.esdi-humboldt.eu/hale/alignment}cell"/&gt;
 *           &lt;element ref="{http://www.esdi-humboldt.eu/hale/alignment}modifier"/&gt;
 *         &lt;/choice&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlignmentType", propOrder = { "base", "customFunction", "cellOrModifier" })
public class AlignmentType {

	// Read this list through getBase(), which creates it when missing, rather than through the
	// field, which stays null until something adds to it. propOrder writes all base elements
	// first, then customFunction, then cells and modifiers.
	protected List<Base> base;
	protected List<CustomFunctionType> customFunction;
	// Cells and modifiers share one list so their mixed order in the document survives a round
	// trip. The element name is chosen by runtime class, so only CellType and ModifierType
	// instances can be marshalled from it.
	@XmlElements( { @XmlElement(name = "cell", type = CellType.class),
			@XmlElement(name = "modifier", type = ModifierType.class) })
	protected List<Object> cellOrModifier;

	/**
	 * Gets the value of the base property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the base property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBase().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Base Base }
	 * 
	 * 
	 */
	public List<Base> getBase() {
		// A missing base element and an empty list look the same to callers. An empty list writes
		// no base element.
		if (base == null) {
			base = new ArrayList<Base>();
		}
		return this.base;
	}

	/**
	 * Gets the value of the customFunction property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the customFunction property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCustomFunction().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CustomFunctionType }
	 * 
	 * 
	 */
	public List<CustomFunctionType> getCustomFunction() {
		// Created on first access, the same way as getBase(), so callers never see null.
		if (customFunction == null) {
			customFunction = new ArrayList<CustomFunctionType>();
		}
		return this.customFunction;
	}

	/**
	 * Gets the value of the cellOrModifier property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the cellOrModifier property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCellOrModifier().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CellType } {@link ModifierType }
	 * 
	 * 
	 */
	public List<Object> getCellOrModifier() {
		// Entries must be cast by the caller; use instanceof CellType or ModifierType to tell them
		// apart.
		if (cellOrModifier == null) {
			cellOrModifier = new ArrayList<Object>();
		}
		return this.cellOrModifier;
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
	 *       &lt;attribute name="prefix" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
	 *       &lt;attribute name="location" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" /&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Base {

		/**
		 * Required only in the schema; setPrefix(null) is accepted and nothing here checks for it.
		 */
		@XmlAttribute(name = "prefix", required = true)
		protected String prefix;
		/**
		 * Kept as a plain String; anyURI only sets the schema type, and no URI parsing or checking
		 * happens in this class.
		 */
		@XmlAttribute(name = "location", required = true)
		@XmlSchemaType(name = "anyURI")
		protected String location;

		/**
		 * Gets the value of the prefix property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getPrefix() {
			return prefix;
		}

		/**
		 * Sets the value of the prefix property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setPrefix(String value) {
			this.prefix = value;
		}

		/**
		 * Gets the value of the location property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getLocation() {
			return location;
		}

		/**
		 * Sets the value of the location property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setLocation(String value) {
			this.location = value;
		}

	}

}
