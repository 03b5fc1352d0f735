/*
 * Keeps the errors recorded during one run. The run counts as successful exactly while no error is
 * recorded, so a single error is enough to fail it.
 */
package eu.bravilia.hale.common.core.io.report;

import java.util.ArrayList;
import java.util.List;

/**
 * Report of an IO provider's run.
 */
public class IOReport {

	private final List<Throwable> errors = new ArrayList<Throwable>();

	/**
	 * Records an error: the run is then not successful.
	 * 
	 * @param error the error
	 */
	public void error(Throwable error) {
		errors.add(error);
	}

	/**
	 * @return if the run had no errors
	 */
	public boolean isSuccess() {
		return errors.isEmpty();
	}

}
