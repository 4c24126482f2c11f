package org.vallavan.core.containers;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.mdiutil.io.FileUtilities;

/**
 * Creates the container matching the extension of a resource.
 */
public class ContainerFactory {
	private static ContainerFactory fac = null;
	private final Map<String,XMLContainer> containers = new HashMap<String,XMLContainer>();

	/**
	 * Construct an <code>ContainerFactory</code>.
	 */
	private ContainerFactory() {

	}

	/**
	 * Retrieve the singleton instance of this class.
	 * 
	 * @return The instance.
	 */
	public static ContainerFactory getInstance() {
		if (fac == null) {
			fac = new ContainerFactory();
		}
		return fac;
	}

	public XMLFormatContainer getXMLFormatContainer(URL url) {
		// The extension is compared in lower case, so "A.XSD" gets an XSDContainer. Any other
		// extension gets a DefaultContainer, and each call creates a new container.
		String ext = FileUtilities.getFileExtension(url).toLowerCase();
		if (ext.equals("xml")) {
			return new XMLContainer(url);
		}
		if (ext.equals("xsd")) {
			return new XSDContainer(url);
		}
		if (ext.equals("dtd")) {
			return new DTDContainer(url);
		}
		return new DefaultContainer(url);
	}
}
