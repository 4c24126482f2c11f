// Stand-in for the code editor's CodeEditorHighlighter: the lines an editor shows in a colour.
package org.jeditor.gui;

import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The lines to highlight in an editor, each with its colour.
 */
public class CodeEditorHighlighter {
	private final Map<Integer,Color> lines = new LinkedHashMap<Integer,Color>();

	/**
	 * Add a line to highlight.
	 * 
	 * @param line The line, counted from 0.
	 * @param color The colour.
	 */
	public void append(int line, Color color) {
		this.lines.put(line, color);
	}

	/**
	 * Retrieve the lines to highlight.
	 * 
	 * @return The colours, keyed by line.
	 */
	public Map<Integer,Color> getLines() {
		return this.lines;
	}
}
