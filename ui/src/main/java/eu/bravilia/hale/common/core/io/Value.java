/*
 * Wraps one object for a configuration map; JAXB reads and writes its single field directly, and
 * as gives the object back cast to a requested type.
 */
package eu.bravilia.hale.common.core.io;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A configuration value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public final class Value {

	private Object value;

	/**
	 * JAXB needs a no-argument constructor; code creates instances through of.
	 */
	private Value() {
		// for JAXB
	}

	/**
	 * @param value the value
	 * @return the value wrapped
	 */
	public static Value of(Object value) {
		Value result = new Value();
		result.value = value;
		return result;
	}

	/**
	 * @param type the type the value has
	 * @return the value as that type
	 */
	public <T> T as(Class<T> type) {
		// An object of another type throws ClassCastException; a null value passes for any type.
		return type.cast(value);
	}

}
