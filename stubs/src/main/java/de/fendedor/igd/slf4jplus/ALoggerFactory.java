// Stand-in for the maker's logging library, which no registry here serves: it hands every message
// on to slf4j.
package de.fendedor.igd.slf4jplus;

import org.slf4j.LoggerFactory;

/**
 * Creates loggers.
 */
public final class ALoggerFactory {

	private ALoggerFactory() {
	}

	/**
	 * @param type the class that logs
	 * @return the logger for that class
	 */
	public static ALogger getLogger(Class<?> type) {
		return new ALogger(LoggerFactory.getLogger(type));
	}

}
