// Stand-in for the code editor's JEditor: hands its work on to RSyntaxTextArea.
package org.jeditor.gui;

import java.awt.Color;
import java.util.Map;

import javax.swing.text.BadLocationException;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.SyntaxConstants;
import org.jeditor.scripts.XMLTokenMarker;
import org.jeditor.scripts.base.TokenMarker;

/**
 * A text editor that highlights code.
 */
public class JEditor extends RSyntaxTextArea {

	/**
	 * Apply the specified settings.
	 * 
	 * @param defaults The settings.
	 */
	public void setDefaults(CodeEditorDefaults defaults) {
		this.setEOLMarkersVisible(defaults.eolMarkers);
	}

	/**
	 * Set the kind of text to highlight.
	 * 
	 * @param marker The marker.
	 */
	public void setTokenMarker(TokenMarker marker) {
		this.setSyntaxEditingStyle(marker instanceof XMLTokenMarker ? SyntaxConstants.SYNTAX_STYLE_XML
				: SyntaxConstants.SYNTAX_STYLE_NONE);
	}

	/**
	 * Show the lines of the specified highlighter in their colours, in place of any others.
	 * 
	 * @param highlighter The highlighter.
	 */
	public void setHighlighter(CodeEditorHighlighter highlighter) {
		this.removeHighlighter();
		try {
			for (Map.Entry<Integer,Color> entry : highlighter.getLines().entrySet()) {
				this.addLineHighlight(entry.getKey(), entry.getValue());
			}
		} catch (BadLocationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Remove the highlighted lines.
	 */
	public void removeHighlighter() {
		this.removeAllLineHighlights();
	}

	/**
	 * Put the caret at the specified place, which the caret scrolls into view.
	 * 
	 * @param line The line, counted from 0.
	 * @param offset The offset in the line.
	 */
	public void scrollTo(int line, int offset) {
		try {
			this.setCaretPosition(this.getLineStartOffset(line) + offset);
		} catch (BadLocationException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
