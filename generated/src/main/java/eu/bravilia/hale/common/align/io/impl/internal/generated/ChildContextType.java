package eu.bravilia.hale.common.align.io.impl.internal.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChildContextType complex type.
 * 
 * <pre>
 * &lt;complexType name="ChildContextType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.esdi-humboldt.eu/hale/alignment}QNameType"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChildContextType")
public class ChildContextType extends QNameType {

}
