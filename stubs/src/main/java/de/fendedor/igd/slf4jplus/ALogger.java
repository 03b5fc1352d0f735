// Stand-in for the maker's logging library, which no registry here serves: it hands every message
// on to slf4j.
package de.fendedor.igd.slf4jplus;

import org.slf4j.Logger;

/**
 * Logger that tells errors meant for the user from other errors.
 */
public class ALogger {

	private final Logger logger;

	ALogger(Logger logger) {
		this.logger = logger;
	}

	/**
	 * Logs an error the user should see.
	 * 
	 * @param message the message
	 */
	public void userError(String message) {
		logger.error(message);
	}

	/**
	 * Logs an error the user should see.
	 * 
	 * @param message the message
	 * @param e the cause
	 */
	public void userError(String message, Throwable e) {
		logger.error(message, e);
	}

	/**
	 * Logs an error.
	 * 
	 * @param message the message
	 * @param e the cause
	 */
	public void error(String message, Throwable e) {
		logger.error(message, e);
	}

}
