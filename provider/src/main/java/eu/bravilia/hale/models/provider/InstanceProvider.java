package eu.bravilia.hale.models.provider;

import java.net.URL;

import org.geotools.feature.FeatureCollection;
import org.opengis.feature.Feature;
import org.opengis.feature.type.FeatureType;

/**
 * An instance provider
 *
 */
public interface InstanceProvider {
	/**
	 * Load a feature collection originating at the given location
	 * 
	 * @param location the origin of the feature collection
	 * @return the feature collection
	 */
	public FeatureCollection<? extends FeatureType, ? extends Feature> getFeatureCollection(URL location);
	
	/**
	 * Get the supported MIME type
	 * 
	 * @return the MIME type supported by this instance provider
	 */
	public String getSupportedMimeType();

}
