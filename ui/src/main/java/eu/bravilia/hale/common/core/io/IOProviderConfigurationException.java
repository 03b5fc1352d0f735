/*
 * Checked exception with two forms. The message-only form is for a missing setting, as the project
 * reader and writer use it. The form with a cause wraps a failure, as HaleIO does when a provider
 * cannot be created.
 */
package eu.bravilia.hale.common.core.io;

/**
 * Thrown when an IO provider is not configured well enough to run.
 */
public class IOProviderConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message what is missing
	 */
	public IOProviderConfigurationException(String message) {
		super(message);
	}

	/**
	 * @param message what failed
	 * @param cause the cause
	 */
	public IOProviderConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}

}
