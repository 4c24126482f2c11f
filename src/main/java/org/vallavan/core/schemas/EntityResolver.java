package org.vallavan.core.schemas;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.InputSource;

/**
 * Resolves entities from a map of public IDs to URLs.
 */
public class EntityResolver {

	private Map<String,URL> resolvedEntities = new HashMap<String,URL>();

	/**
	 * Set the resolved entities.
	 * 
	 * @param resolvedEntities The map of resolved entities.
	 */
	public void setResolvedEntities(Map<String,URL> resolvedEntities) {
		// A null map is accepted, but then isResolvingEntities is false and resolve must not be
		// called.
		this.resolvedEntities = resolvedEntities;
	}

	/**
	 * Returns true if the schema is set in order to force resolved entities.
	 * 
	 * @return True if the schema is set in order to force resolved entities,
	 *         false otherwise.
	 */
	public boolean isResolvingEntities() {
		return this.resolvedEntities != null;
	}

	/**
	 * Resolve the entity if it is known.
	 * 
	 * @param publicID The public ID of the entity to resolve.
	 * @return The input source if the entity is resolve, otherwise
	 *         <code>null</code>.
	 */
	public InputSource resolve(String publicID) {
		if (this.resolvedEntities.containsKey(publicID)) {
			URL url = this.resolvedEntities.get(publicID);
			try {
				// The stream is opened here and is not closed. The consumer of the InputSource
				// must close it.
				return new InputSource(url.openStream());
			} catch (IOException ex) {
				// A read failure returns null, the same as an unknown ID, so callers cannot tell
				// the two apart.
				return null;
			}
		}
		return null;
	}

}
