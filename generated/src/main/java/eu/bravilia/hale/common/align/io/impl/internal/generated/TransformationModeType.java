package eu.bravilia.hale.common.align.io.impl.internal.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TransformationModeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="TransformationModeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="active"/&gt;
 *     &lt;enumeration value="passive"/&gt;
 *     &lt;enumeration value="disabled"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "TransformationModeType")
@XmlEnum
public enum TransformationModeType {

	@XmlEnumValue("active")
	ACTIVE("active"), @XmlEnumValue("passive")
	PASSIVE("passive"),
	@XmlEnumValue("disabled")
	DISABLED("disabled");

	private final String value;

	TransformationModeType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive, so "Active" fails. A null argument matches nothing and
	 * throws IllegalArgumentException with the message "null".
	 */
	public static TransformationModeType fromValue(String v) {
		for (TransformationModeType c : TransformationModeType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
