// Stand-in for the application framework's FileProperties: the properties of the file of one tab.
package org.mdi.app;

/**
 * The properties of the file shown in a tab.
 */
public class FileProperties {
	private String name = null;

	/**
	 * Construct a <code>FileProperties</code> for the specified file name.
	 * 
	 * @param name The name.
	 */
	public FileProperties(String name) {
		this.name = name;
	}

	/**
	 * Retrieve the name of the file.
	 * 
	 * @return The name.
	 */
	public String getName() {
		return this.name;
	}
}
