// Stand-in for GeoTools' FeatureCollection, which no registry here serves. It carries only the
// type parameters that InstanceProvider uses; nothing calls a member of it.
package org.geotools.feature;

import org.opengis.feature.Feature;
import org.opengis.feature.type.FeatureType;

/**
 * A collection of features of one feature type.
 *
 * @param <T> the feature type
 * @param <F> the feature class
 */
public interface FeatureCollection<T extends FeatureType, F extends Feature> {

}
