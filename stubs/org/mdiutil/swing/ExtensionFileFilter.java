// Stand-in for the utility library's ExtensionFileFilter: a file chooser filter by extension.
package org.mdiutil.swing;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import org.mdiutil.io.FileUtilities;

/**
 * Accepts folders and the files with one of a set of extensions, case ignored.
 */
public class ExtensionFileFilter extends FileFilter {
	private final String[] extensions;
	private final String description;

	/**
	 * Construct an <code>ExtensionFileFilter</code>.
	 * 
	 * @param extensions The extensions.
	 * @param description The description.
	 */
	public ExtensionFileFilter(String[] extensions, String description) {
		this.extensions = extensions;
		this.description = description;
	}

	@Override
	public boolean accept(File file) {
		if (file.isDirectory()) {
			return true;
		}
		final String extension = FileUtilities.getFileExtension(file);
		for (String ext : this.extensions) {
			if (ext.equalsIgnoreCase(extension)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String getDescription() {
		return this.description;
	}
}
