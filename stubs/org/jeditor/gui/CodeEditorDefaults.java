// Stand-in for the code editor's CodeEditorDefaults: the settings shared by editors.
package org.jeditor.gui;

/**
 * The settings applied to an editor.
 */
public class CodeEditorDefaults {
	private static final CodeEditorDefaults DEFAULTS = new CodeEditorDefaults();
	/**
	 * True if the end of each line is marked.
	 */
	public boolean eolMarkers = true;

	/**
	 * Retrieve the shared settings.
	 * 
	 * @return The settings.
	 */
	public static CodeEditorDefaults getDefaults() {
		return DEFAULTS;
	}
}
