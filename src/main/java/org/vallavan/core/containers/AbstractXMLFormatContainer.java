/*
 * Builds a container around a JEditor filled with the text read from the URL, and hands that
 * editor out to callers. Every insert, removal or attribute change in the editor's document
 * reports the container's name as modified to the attached application. The file, extension and
 * file filter are all derived from the URL. Each subclass supplies the token marker for
 * highlighting, which is requested while the base constructor runs.
 */
package org.vallavan.core.containers;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jeditor.gui.CodeEditorDefaults;
import org.jeditor.gui.CodeEditorHighlighter;
import org.jeditor.gui.JEditor;
import org.jeditor.scripts.base.TokenMarker;
import org.mdiutil.io.FileUIUtilities;
import org.mdiutil.io.FileUtilities;
import org.mdiutil.swing.ExtensionFileFilter;
import org.vallavan.core.XMLEditor;

/**
 * Base implementation of a container holding an editor for an XML format resource.
 */
public abstract class AbstractXMLFormatContainer implements XMLFormatContainer {
	/**
	 * The URL may be null; getFile, getExtension and getExtensionFileFilter then return null and
	 * isLocalFile returns false.
	 */
	protected URL url = null;
	protected JEditor editor = null;
	protected String name = null;
	private XMLEditor appli = null;
	/**
	 * These defaults are adjusted once when the class loads, and every container passes them to
	 * its editor.
	 */
	protected static CodeEditorDefaults defaults = CodeEditorDefaults
			.getDefaults();

	static {
		defaults.eolMarkers = false;
	}

	/**
	 * Construct an <code>AbstractXMLFormatContainer</code> with an empty
	 * file.
	 */
	public AbstractXMLFormatContainer() {
		this.createPanel();
		this.name = "default.xml";
	}

	/**
	 * Construct an <code>AbstractXMLFormatContainer</code> with the specified
	 * file.
	 * 
	 * @param url The resource.
	 */
	public AbstractXMLFormatContainer(URL url) {
		this.url = url;
		this.createPanel();
		this.name = FileUtilities.getFileNameWithExtension(url);
	}

	@Override
	public boolean isLocalFile() {
		if (this.url == null) {
			return false;
		}
		// Only the path part of the URL is checked for existence on the local disk, so any URL
		// whose path names an existing file counts as local.
		final File file = new File(this.url.getFile());
		return file.exists();
	}

	@Override
	public void setApplication(XMLEditor appli) {
		this.appli = appli;
	}

	@Override
	public JEditor getEditor() {
		return this.editor;
	}

	@Override
	public void setURL(URL url) {
		this.url = url;
	}

	@Override
	public URL getURL() {
		return this.url;
	}

	@Override
	public File getFile() {
		if (this.url == null) {
			return null;
		}
		return new File(this.url.getFile());
	}

	@Override
	public String getExtension() {
		File file = this.getFile();
		if (file != null) {
			return FileUtilities.getFileExtension(file);
		}
		return null;
	}

	@Override
	public ExtensionFileFilter getExtensionFileFilter() {
		String extension = this.getExtension();
		if (extension != null) {
			String[] ext = { extension };
			// For example, extension "xsd" yields a filter accepting "xsd" and described as "XSD
			// Files".
			return new ExtensionFileFilter(ext, extension.toUpperCase() + " Files");
		}
		return null;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void removeHighlights() {
		editor.removeHighlighter();
	}

	@Override
	public void showScript(int line, final Color color) {
		// A new highlighter replaces any earlier one, so only the given line stays flagged.
		final CodeEditorHighlighter highlighter = new CodeEditorHighlighter();
		highlighter.append(line, color);
		this.editor.setHighlighter(highlighter);
		this.editor.scrollTo(line, 0);
		this.editor.repaint();
	}

	/**
	 * Flags the document of this container as modified in the application.
	 */
	protected void documentUpdated() {
		// Until setApplication is called, edits are not reported anywhere.
		if (appli != null) {
			appli.setModified(name, true);
		}
	}

	protected void createPanel() {
		String text = null;
		try {
			// A read failure is thrown, so a resource that cannot be read never opens as an empty text.
			text = FileUIUtilities.getText(this.url);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		this.editor = new JEditor();
		this.editor.setText(text);
		// The listener is added after setText, so loading the initial text does not mark the
		// document modified.
		this.editor.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				AbstractXMLFormatContainer.this.documentUpdated();
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				AbstractXMLFormatContainer.this.documentUpdated();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				AbstractXMLFormatContainer.this.documentUpdated();
			}
		});
		this.editor.setDefaults(defaults);
		// This runs inside the superclass constructor, before subclass fields are initialized, so
		// getTokenMarker must not rely on them.
		this.editor.setTokenMarker(this.getTokenMarker());
		this.editor.setBorder(BorderFactory.createLineBorder(Color.GRAY));
	}

	protected abstract TokenMarker getTokenMarker();

	@Override
	public Map<String, URL> getResolvedEntities() {
		// Containers with no entity mapping return null here.
		return null;
	}
}
