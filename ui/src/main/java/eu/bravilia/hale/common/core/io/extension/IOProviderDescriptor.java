/*
 * Immutable record of a provider identifier, a provider class and a content type. HaleIO filters
 * and searches these, and createExtensionObject makes a new instance of the provider class on
 * every call.
 */
package eu.bravilia.hale.common.core.io.extension;

import org.eclipse.core.runtime.content.IContentType;

/**
 * Describes an IO provider: its identifier, its class and the content type it handles.
 */
public class IOProviderDescriptor {

	private final String identifier;

	private final Class<?> providerType;

	private final IContentType contentType;

	/**
	 * @param identifier the provider identifier
	 * @param providerType the provider class, created with its no-argument constructor
	 * @param contentType the content type the provider handles
	 */
	public IOProviderDescriptor(String identifier, Class<?> providerType, IContentType contentType) {
		this.identifier = identifier;
		this.providerType = providerType;
		this.contentType = contentType;
	}

	/**
	 * @return the provider identifier
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * @return the provider class
	 */
	public Class<?> getProviderType() {
		return providerType;
	}

	/**
	 * @return the content type the provider handles
	 */
	public IContentType getContentType() {
		return contentType;
	}

	/**
	 * @return a new provider
	 * @throws Exception if the provider cannot be created
	 */
	public Object createExtensionObject() throws Exception {
		// Uses the no-argument constructor; a missing one, or a failure inside it, propagates as
		// the checked exception.
		return providerType.getDeclaredConstructor().newInstance();
	}

}
