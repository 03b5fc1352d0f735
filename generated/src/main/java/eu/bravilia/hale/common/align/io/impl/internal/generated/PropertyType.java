package eu.bravilia.hale.common.align.io.impl.internal.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PropertyType complex type.
 * 
 * <pre>
 * &lt;complexType name="PropertyType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.esdi-humboldt.eu/hale/alignment}ClassType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="child" type="{http://www.esdi-humboldt.eu/hale/alignment}ChildContextType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyType", propOrder = { "child" })
public class PropertyType extends ClassType {

	// The schema requires at least one child (minOccurs defaults to 1). An empty list is still
	// accepted here, and it marshals as no child elements.
	@XmlElement(required = true)
	protected List<ChildContextType> child;

	/**
	 * Gets the value of the child property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the child property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getChild().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ChildContextType }
	 * 
	 * 
	 */
	public List<ChildContextType> getChild() {
		// Lazily created, so the returned list is never null. Child elements are written after the
		// inherited type element.
		if (child == null) {
			child = new ArrayList<ChildContextType>();
		}
		return this.child;
	}

}
