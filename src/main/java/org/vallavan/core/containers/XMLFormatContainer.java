package org.vallavan.core.containers;

import java.awt.Color;
import java.io.File;
import java.net.URL;
import java.util.Map;

import org.jeditor.gui.JEditor;
import org.mdiutil.swing.ExtensionFileFilter;
import org.vallavan.core.XMLEditor;

/**
 * A container holding an editor for an XML format resource.
 */
public interface XMLFormatContainer {

	/**
	 * Set the URL of this container.
	 * 
	 * @param url The URL.
	 */
	public void setURL(URL url);

	/**
	 * Retrieve the URL of this container.
	 * 
	 * @return The URL.
	 */
	public URL getURL();

	/**
	 * Retrieve the file of this container.
	 * 
	 * @return The file.
	 */
	public File getFile();

	/**
	 * Returns the editor associated to this container.
	 * 
	 * @return The editor.
	 */
	public JEditor getEditor();

	/**
	 * Retrieve the name of this container.
	 * 
	 * @return The name.
	 */
	public String getName();

	/**
	 * Set the name of this container.
	 * 
	 * @param name The name of this container.
	 */
	public void setName(String name);

	/**
	 * This container refers to a local file.
	 * 
	 * @return <code>true</code> if this container refers to a local file,
	 *         <code>false</code> otherwise.
	 */
	public boolean isLocalFile();

	/**
	 * Show a script within this container.
	 * 
	 * @param line The line.
	 * @param color The color to flag the line.
	 */
	public void showScript(int line, final Color color);

	/**
	 * Remove the highlights of the document.
	 */
	public void removeHighlights();

	/**
	 * Returns the default name associated to this container.
	 * 
	 * @return The default name (e.g. default.xml).
	 */
	public String getDefaultName();

	/**
	 * Returns the resolved entities.
	 * 
	 * @return The map of entities public ids and relative URLs. The key are the
	 *         public IDs and the values are the resolved URLs.
	 */
	public Map<String,URL> getResolvedEntities();

	/**
	 * Set the application instance associated to this container.
	 * 
	 * @param appli The application.
	 */
	public void setApplication(XMLEditor appli);

	/**
	 * Retrieve the extension of this resource.
	 * 
	 * @return The extension.
	 */
	public String getExtension();

	/**
	 * Retrieve the <code>ExtensionFileFilter</code> associated to this resource.
	 * 
	 * @return The ExtensionFileFilter.
	 */
	public ExtensionFileFilter getExtensionFileFilter();
}
