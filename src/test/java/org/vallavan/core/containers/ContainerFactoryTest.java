/*
 * Checks which container ContainerFactory builds for a file URL, chosen by extension, and what
 * text, syntax style and file filter its editor gets. It also checks that an unreadable file
 * throws, and that a highlighted script line can be painted and then cleared. Each file is written
 * to a temporary folder and opened through a "file" URL built from its path.
 */
package org.vallavan.core.containers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;

import javax.swing.JFrame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests the containers that <code>ContainerFactory</code> opens.
 */
public class ContainerFactoryTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private XMLFormatContainer open(String name, String text) throws Exception {
		final File file = this.folder.newFile(name);
		Files.writeString(file.toPath(), text);
		return ContainerFactory.getInstance().getXMLFormatContainer(new URL("file", "", file.getPath()));
	}

	@Test
	public void testContainerByExtension() throws Exception {
		// The "\r\n" in the file is expected to be read back as "\n".
		final XMLFormatContainer xml = this.open("a.xml", "<a>\r\n</a>\n");
		assertEquals(XMLContainer.class, xml.getClass());
		assertEquals("a.xml", xml.getName());
		assertEquals("<a>\n</a>\n", xml.getEditor().getText());
		assertEquals("text/xml", xml.getEditor().getSyntaxEditingStyle());
		// End-of-line markers are expected off, although the shared defaults start with eolMarkers
		// true.
		assertFalse(xml.getEditor().getEOLMarkersVisible());
		assertEquals("XML Files", xml.getExtensionFileFilter().getDescription());
		// Extensions match with case ignored: "B.XSD" and "c.Dtd" still pick their containers.
		final XMLFormatContainer xsd = this.open("B.XSD", "<schema/>");
		assertEquals(XSDContainer.class, xsd.getClass());
		assertEquals("XSD Files", xsd.getExtensionFileFilter().getDescription());
		final XMLFormatContainer dtd = this.open("c.Dtd", "<!ELEMENT a EMPTY>");
		assertEquals(DTDContainer.class, dtd.getClass());
		assertEquals("DTD Files", dtd.getExtensionFileFilter().getDescription());
		final XMLFormatContainer txt = this.open("d.txt", "d");
		assertEquals(DefaultContainer.class, txt.getClass());
		assertEquals("TXT Files", txt.getExtensionFileFilter().getDescription());
		// "README" has no dot, so its extension is "" and it falls back to DefaultContainer, as
		// "d.txt" does.
		assertEquals(DefaultContainer.class, this.open("README", "r").getClass());
	}

	/**
	 * XMLEditor.open catches this exception, shows its cause and opens no tab.
	 */
	@Test(expected = UncheckedIOException.class)
	public void testUnreadableFileIsNotOpened() throws Exception {
		ContainerFactory.getInstance()
				.getXMLFormatContainer(new URL("file", "", new File(this.folder.getRoot(), "missing.xml").getPath()));
	}

	@Test
	public void testShowScriptThenRemoveHighlights() throws Exception {
		final XMLFormatContainer cont = this.open("a.xml", "<a>\n<b/>\n</a>\n");
		// With the current-line highlight off, the sampled row can only show the script colour or
		// the background.
		cont.getEditor().setHighlightCurrentLine(false);
		// the editor paints only once it is in a window
		final JFrame frame = new JFrame();
		frame.add(cont.getEditor());
		frame.pack();
		// pack and then setSize give the editor a width, so the sample taken two pixels from its
		// right edge lies inside it.
		frame.setSize(300, 100);
		frame.validate();
		cont.showScript(1, Color.RED);
		assertEquals(4, cont.getEditor().getCaretPosition());
		final int y = cont.getEditor().modelToView2D(4).getBounds().y + 2;
		assertEquals(Color.RED.getRGB(), this.pixel(cont, y));
		cont.removeHighlights();
		assertEquals(Color.WHITE.getRGB(), this.pixel(cont, y));
		frame.dispose();
	}

	private int pixel(XMLFormatContainer cont, int y) {
		final BufferedImage image = new BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB);
		cont.getEditor().paint(image.getGraphics());
		// The right edge lies past the short text, so the pixel shows only the line highlight or
		// the background.
		return image.getRGB(cont.getEditor().getWidth() - 2, y);
	}
}
