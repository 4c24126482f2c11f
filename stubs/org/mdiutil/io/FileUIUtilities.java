// Stand-in for the utility library's FileUIUtilities: reads the text of a resource.
package org.mdiutil.io;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Utilities to read resources.
 */
public class FileUIUtilities {

	/**
	 * Read the whole text of a resource, as UTF-8, each "\r\n" read as "\n".
	 * 
	 * @param url The resource.
	 * @return The text, or <code>null</code> for a <code>null</code> resource.
	 * @throws IOException If the resource cannot be read.
	 */
	public static String getText(URL url) throws IOException {
		if (url == null) {
			return null;
		}
		try (InputStream stream = url.openStream()) {
			return new String(stream.readAllBytes(), StandardCharsets.UTF_8).replace("\r\n", "\n");
		}
	}
}
