package org.vallavan.core.containers;

import java.net.URL;

import org.jeditor.scripts.XMLTokenMarker;
import org.jeditor.scripts.base.TokenMarker;

/**
 * Container for a resource of any other extension.
 */
public class DefaultContainer extends AbstractXMLFormatContainer {

	/**
	 * Construct an <code>DefaultContainer</code> for the specified
	 * resource.
	 * 
	 * @param url The resource.
	 */
	public DefaultContainer(URL url) {
		super(url);
	}

	/**
	 * getExtension is not overridden, so the extension comes from the URL. A null URL gives no
	 * extension and no file filter.
	 */
	@Override
	public String getDefaultName() {
		return "default";
	}

	@Override
	protected TokenMarker getTokenMarker() {
		return new XMLTokenMarker();
	}
}
