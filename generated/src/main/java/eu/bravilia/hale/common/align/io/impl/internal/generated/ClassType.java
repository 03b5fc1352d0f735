package eu.bravilia.hale.common.align.io.impl.internal.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ClassType complex type.
 * 
 * <pre>
 * &lt;complexType name="ClassType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="type"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;extension base="{http://www.esdi-humboldt.eu/hale/alignment}QNameType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element ref="{http://www.esdi-humboldt.eu/hale/alignment}condition" minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/extension&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClassType", propOrder = { "type" })
@XmlSeeAlso( { PropertyType.class })
public class ClassType extends AbstractEntityType {

	// Required by the schema, yet null on a new instance until setType is called. Marshalling such
	// an object writes no type element.
	@XmlElement(required = true)
	protected Type type;

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link Type }
	 * 
	 */
	public Type getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link Type }
	 * 
	 */
	public void setType(Type value) {
		this.type = value;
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
	 *     &lt;extension base="{http://www.esdi-humboldt.eu/hale/alignment}QNameType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;element ref="{http://www.esdi-humboldt.eu/hale/alignment}condition" minOccurs="0"/&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/extension&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "condition" })
	public static class Type extends QNameType {

		// Optional: null means the type has no condition, and no condition element is written.
		protected ConditionType condition;

		/**
		 * Gets the value of the condition property.
		 * 
		 * @return possible object is {@link ConditionType }
		 * 
		 */
		public ConditionType getCondition() {
			// May return null; callers must handle an unconditioned type.
			return condition;
		}

		/**
		 * Sets the value of the condition property.
		 * 
		 * @param value
		 *            allowed object is {@link ConditionType }
		 * 
		 */
		public void setCondition(ConditionType value) {
			// Pass null to remove the condition.
			this.condition = value;
		}

	}

}
