// Stand-in for the utility library's ResourceLoader: finds resources on the class path.
package org.mdiutil.lang;

import java.net.URL;

/**
 * Finds the resources of one class-path folder.
 */
public class ResourceLoader {
	private final String path;

	/**
	 * Construct a <code>ResourceLoader</code> for the specified folder.
	 * 
	 * @param path The folder, for example "org/vallavan/core/resources".
	 */
	public ResourceLoader(String path) {
		this.path = path;
	}

	/**
	 * Retrieve a resource of the folder.
	 * 
	 * @param name The name of the resource.
	 * @return The URL of the resource, or <code>null</code> if there is none.
	 */
	public URL getURL(String name) {
		return ResourceLoader.class.getClassLoader().getResource(this.path + "/" + name);
	}
}
