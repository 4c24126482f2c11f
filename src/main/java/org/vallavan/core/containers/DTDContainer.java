package org.vallavan.core.containers;

import java.net.URL;

import org.jeditor.scripts.XMLTokenMarker;
import org.jeditor.scripts.base.TokenMarker;

/**
 * Container for a DTD resource.
 */
public class DTDContainer extends XMLContainer {

	/**
	 * Construct an <code>DTDContainer</code> for the specified resource.
	 * 
	 * @param url The resource.
	 */
	public DTDContainer(URL url) {
		super(url);
	}

	@Override
	public String getDefaultName() {
		return "default.dtd";
	}

	/**
	 * This uses the XML token marker, the same as for XML files.
	 */
	@Override
	protected TokenMarker getTokenMarker() {
		return new XMLTokenMarker();
	}

	/**
	 * This is fixed, whatever the URL, so the file filter always reads "DTD Files".
	 */
	@Override
	public String getExtension() {
		return "dtd";
	}
}
