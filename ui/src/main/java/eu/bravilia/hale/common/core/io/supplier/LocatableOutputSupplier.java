package eu.bravilia.hale.common.core.io.supplier;

import java.io.IOException;

/**
 * Supplies an output at a location.
 *
 * @param <T> the output type
 */
public interface LocatableOutputSupplier<T> {

	/**
	 * @return a new output
	 * @throws IOException if the output cannot be opened
	 */
	public T getOutput() throws IOException;

}
