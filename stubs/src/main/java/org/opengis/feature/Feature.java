// Stand-in for GeoAPI's Feature, which the served GeoAPI does not hold. Nothing calls a member of
// it.
package org.opengis.feature;

/**
 * A feature.
 */
public interface Feature {

}
