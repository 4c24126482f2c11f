package org.vallavan.core.containers;

import java.net.URL;

import org.jeditor.scripts.XMLTokenMarker;
import org.jeditor.scripts.base.TokenMarker;

/**
 * Container for an XML resource.
 */
public class XMLContainer extends AbstractXMLFormatContainer {

	/**
	 * Construct an <code>XMLContainer</code> for the specified
	 * resource.
	 * 
	 * @param url The resource.
	 */
	public XMLContainer(URL url) {
		super(url);
	}

	@Override
	public String getDefaultName() {
		return "default.xml";
	}

	@Override
	protected TokenMarker getTokenMarker() {
		return new XMLTokenMarker();
	}

	/**
	 * This is fixed regardless of the URL's real extension. Subclasses override it with their own
	 * value.
	 */
	@Override
	public String getExtension() {
		return "xml";
	}
}
