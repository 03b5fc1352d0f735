// Stand-in for the Eclipse content type interface: the platform's content types need its OSGi
// runtime, which this program does not assemble. The program's own IO code declares its types.
package org.eclipse.core.runtime.content;

/**
 * A content type.
 */
public interface IContentType {

	/**
	 * @param fileName a file name
	 * @return if files of that name are of this content type
	 */
	public boolean isAssociatedWith(String fileName);

}
