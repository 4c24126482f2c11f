/*
 * Drives the editor window through main, open and write, and checks tab titles, editor text and
 * the files written. Each test writes its input files into a temporary folder and works on a fresh
 * XMLEditor, which is never made visible. The after-method disposes every frame, so a window
 * started by main cannot be found by a later test. Tests reach each editor through the JScrollPane
 * that open wraps around it, so a tab index follows the order of the open calls.
 */
package org.vallavan.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.jeditor.gui.JEditor;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests the main window: start, modified flag, Save and Convert To Schema.
 */
public class XMLEditorTest {
	/**
	 * The expected file contents use the platform separator wherever the editor text holds "\n".
	 */
	private static final String SEP = System.lineSeparator();
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final XMLEditor app = new XMLEditor();

	@After
	public void dispose() {
		// Frame.getFrames also returns the field's hidden editor and any window that main started.
		for (Frame frame : Frame.getFrames()) {
			frame.dispose();
		}
	}

	private File file(String name, String text) throws Exception {
		final File file = this.folder.newFile(name);
		Files.writeString(file.toPath(), text);
		return file;
	}

	/**
	 * The JEditor is the viewport's view of the tab's JScrollPane.
	 */
	private JEditor editorAt(XMLEditor editor, int index) {
		return (JEditor) ((JScrollPane) editor.tabs.getComponentAt(index)).getViewport().getView();
	}

	@Test
	public void testStartOpensATabForEachFile() throws Exception {
		// main only queues the window's creation with invokeLater.
		XMLEditor.main(new String[] { this.file("a.xml", "<a/>").getPath(), this.file("b.dtd", "").getPath() });
		// An empty task run with invokeAndWait returns only after the queued creation has run, so
		// the window and its tabs exist before the checks below.
		SwingUtilities.invokeAndWait(() -> {
		});
		// The only showing frame is the one main started, since the field's editor is never shown.
		for (Frame frame : Frame.getFrames()) {
			if (frame.isShowing()) {
				final XMLEditor started = (XMLEditor) frame;
				assertEquals(2, started.tabs.getTabCount());
				assertEquals("a.xml", started.tabs.getTitleAt(0));
				assertEquals("b.dtd", started.tabs.getTitleAt(1));
				assertEquals("<a/>", this.editorAt(started, 0).getText());
				return;
			}
		}
		throw new AssertionError("no window shown");
	}

	@Test
	public void testEditFlagsItsTab() throws Exception {
		this.app.open(this.file("a.xml", "<a/>"));
		this.app.open(this.file("b.xml", "<b/>"));
		// Only the edited tab should gain the " *" that setModified appends; the other tab keeps
		// its bare name.
		this.editorAt(this.app, 0).insert("x", 0);
		assertEquals("a.xml *", this.app.tabs.getTitleAt(0));
		assertEquals("b.xml", this.app.tabs.getTitleAt(1));
	}

	@Test
	public void testSave() throws Exception {
		this.app.open(this.file("a.xml", "<a/>\n"));
		final JEditor editor = this.editorAt(this.app, 0);
		editor.append("<b/>");
		final File saved = new File(this.folder.getRoot(), "saved.xml");
		// Calling write directly skips the file chooser of chooseAndWrite; write acts on the
		// selected tab, here index 0.
		this.app.write(saved, false);
		assertEquals("<a/>" + SEP + "<b/>", Files.readString(saved.toPath()));
		assertEquals("saved.xml", this.app.tabs.getTitleAt(0));
		// the renamed tab is still the one flagged by its edits
		editor.append("\n");
		assertEquals("saved.xml *", this.app.tabs.getTitleAt(0));
		// Saving again to the same file overwrites it and clears the flag.
		this.app.write(saved, false);
		assertEquals("<a/>" + SEP + "<b/>" + SEP, Files.readString(saved.toPath()));
		assertEquals("saved.xml", this.app.tabs.getTitleAt(0));
	}

	@Test
	public void testConvertToSchema() throws Exception {
		this.app.open(this.file("a.xml", "<a/>"));
		// Item 2 of the File menu is Convert To Schema, disabled while the XML tab is selected.
		assertFalse(this.app.getJMenuBar().getMenu(0).getItem(2).isEnabled());
		this.app.open(this.file("t.dtd", "<!ELEMENT a EMPTY>\n<!ELEMENT b EMPTY>"));
		// open selects the new DTD tab, and the change listener enables the item for a
		// DTDContainer.
		assertTrue(this.app.getJMenuBar().getMenu(0).getItem(2).isEnabled());
		final File schema = new File(this.folder.getRoot(), "t.xsd");
		this.app.write(schema, true);
		assertEquals("<!ELEMENT a EMPTY>" + SEP + "<!ELEMENT b EMPTY>", Files.readString(schema.toPath()));
		// The converted tab, at index 1, takes the name of the schema file.
		assertEquals("t.xsd", this.app.tabs.getTitleAt(1));
	}
}
