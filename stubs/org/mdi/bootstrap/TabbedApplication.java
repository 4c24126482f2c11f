// Stand-in for the application framework's TabbedApplication: an application with tabs.
package org.mdi.bootstrap;

import org.mdi.app.FileProperties;

/**
 * An application showing its files in tabs.
 */
public interface TabbedApplication extends MDIApplication {

	/**
	 * Retrieve the properties of the selected tab.
	 * 
	 * @return The properties, or <code>null</code> if no tab is selected.
	 */
	public FileProperties getSelectedProperties();
}
