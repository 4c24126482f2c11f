// Stand-in for the utility library's FileUtilities: names and extensions of files.
package org.mdiutil.io;

import java.io.File;
import java.net.URL;

/**
 * Utilities for file names.
 */
public class FileUtilities {

	/**
	 * Retrieve the name of a resource, with its extension.
	 * 
	 * @param url The resource.
	 * @return The last segment of its path.
	 */
	public static String getFileNameWithExtension(URL url) {
		final String path = url.getPath();
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/**
	 * Retrieve the extension of a resource.
	 * 
	 * @param url The resource.
	 * @return The text after the last dot of its name, or "" if there is none.
	 */
	public static String getFileExtension(URL url) {
		return getExtension(getFileNameWithExtension(url));
	}

	/**
	 * Retrieve the extension of a file.
	 * 
	 * @param file The file.
	 * @return The text after the last dot of its name, or "" if there is none.
	 */
	public static String getFileExtension(File file) {
		return getExtension(file.getName());
	}

	private static String getExtension(String name) {
		final int dot = name.lastIndexOf('.');
		return dot < 0 ? "" : name.substring(dot + 1);
	}
}
