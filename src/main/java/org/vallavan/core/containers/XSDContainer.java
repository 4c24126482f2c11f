package org.vallavan.core.containers;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.mdiutil.lang.ResourceLoader;

/**
 * Container for an XML Schema resource.
 */
public class XSDContainer extends XMLContainer {
	/**
	 * A single map is shared by all XSD containers and returned as is, so a change made by any
	 * caller affects every one of them.
	 */
	private static final Map<String,URL> resolvedEntities = new HashMap<String,URL>(
			1);
	// the XML Schema namespace is resolved to a bundled copy of the schema
	static {
		ResourceLoader loader = new ResourceLoader("org/vallavan/core/resources"); //$NON-NLS-1$
		URL url = loader.getURL("xmlSchema.xsd"); //$NON-NLS-1$
		// The key must match the public ID exactly, because resolve looks it up with containsKey.
		resolvedEntities.put("http://www.w3.org/2001/XMLSchema", url); //$NON-NLS-1$
	}

	/**
	 * Construct an <code>XSDContainer</code> for the specified resource.
	 * 
	 * @param url The resource.
	 */
	public XSDContainer(URL url) {
		super(url);
	}

	@Override
	public String getDefaultName() {
		return "default.xsd";
	}

	@Override
	public Map<String,URL> getResolvedEntities() {
		return resolvedEntities;
	}

	@Override
	public String getExtension() {
		return "xsd";
	}

}
