/**
 * Puts every JAXB type in this package into one XML namespace, and qualifies local elements with
 * it as well.
 */
@XmlSchema(namespace = "http://www.esdi-humboldt.eu/hale/alignment", elementFormDefault = XmlNsForm.QUALIFIED)
package eu.bravilia.hale.common.align.io.impl.internal.generated;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
