/*
 * JAXB bean with field access holding an action identifier, a provider identifier and a map of
 * provider settings. The map is created empty and handed out live, which fits
 * ProjectWriter.storeConfiguration and loadConfiguration passing it in directly.
 */
package eu.bravilia.hale.common.core.io.project.model;

import eu.bravilia.hale.common.core.io.Value;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Configuration of an IO provider: the action it serves, its identifier and its settings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class IOConfiguration {

	private String actionId;

	private String providerId;

	/**
	 * Has no setter; callers change it through getProviderConfiguration.
	 */
	private Map<String, Value> providerConfiguration = new HashMap<String, Value>();

	/**
	 * @return the action identifier
	 */
	public String getActionId() {
		return actionId;
	}

	/**
	 * @param actionId the action identifier
	 */
	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	/**
	 * @return the provider identifier
	 */
	public String getProviderId() {
		return providerId;
	}

	/**
	 * @param providerId the provider identifier
	 */
	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	/**
	 * @return the provider's settings, the live map
	 */
	public Map<String, Value> getProviderConfiguration() {
		return providerConfiguration;
	}

}
