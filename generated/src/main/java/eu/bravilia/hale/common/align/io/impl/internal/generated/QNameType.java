package eu.bravilia.hale.common.align.io.impl.internal.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for QNameType complex type.
 * 
 * <pre>
 * &lt;complexType name="QNameType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="ns" type="{http://www.w3.org/2001/XMLSchema}anyURI" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QNameType")
@XmlSeeAlso( { ClassType.Type.class, ChildContextType.class })
public class QNameType {

	// Required by the schema; a null name is not rejected by the setter.
	@XmlAttribute(name = "name", required = true)
	protected String name;
	// Optional: null means no ns attribute is written. The value is stored as a String and not
	// parsed as a URI.
	@XmlAttribute(name = "ns")
	@XmlSchemaType(name = "anyURI")
	protected String ns;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the ns property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNs() {
		return ns;
	}

	/**
	 * Sets the value of the ns property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNs(String value) {
		this.ns = value;
	}

}
