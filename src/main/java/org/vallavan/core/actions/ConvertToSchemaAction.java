package org.vallavan.core.actions;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import org.mdi.app.FileProperties;
import org.mdi.bootstrap.AbstractMDIAction;
import org.mdi.bootstrap.MDIApplication;
import org.mdi.bootstrap.TabbedApplication;
import org.vallavan.core.XMLEditor;
import org.vallavan.core.containers.DTDContainer;
import org.vallavan.core.containers.XMLFormatContainer;

/**
 * Writes the content of a DTD container to a file.
 */
public class ConvertToSchemaAction extends AbstractMDIAction {
	private XMLFormatContainer cont = null;
	private File file = null;
	private String name = null;
	private FileProperties prop = null;

	/**
	 * Construct an <code>ConvertToSchemaAction</code> for the specified app.
	 * 
	 * @param app The app.
	 * @param file The file.
	 * @param cont The container.
	 */
	public ConvertToSchemaAction(MDIApplication app, File file,
			final DTDContainer cont) {
		super(app, "Convert To Schema");
		// The name comes from the tab selected when the action is built, not when it runs, so
		// endAction renames that tab.
		this.prop = ((TabbedApplication) app).getSelectedProperties();
		this.name = this.prop.getName();
		this.cont = cont;
		this.file = file;
	}

	/**
	 * The editor text is written as is. Each "\n" becomes the platform line separator, and the
	 * file ends with one only if the text ends with "\n".
	 */
	public void run() throws Exception {
		final String text = this.cont.getEditor().getText();
		try (BufferedWriter writer = new BufferedWriter(
				new FileWriter(this.file))) {
			// keep empty lines, which a tokenizer would drop
			final String[] lines = text.split("\n", -1);
			// A separator goes only between lines. The last element of the split is the text after the
			// final "\n", possibly empty.
			for (int i = 0; i < lines.length; i++) {
				writer.append(lines[i]);
				if (i < lines.length - 1) {
					writer.newLine();
				}
			}
			writer.flush();
		}
	}

	public void endAction() {
		// the tab follows the name of the file written
		if (!this.file.getName().equals(this.name)) {
			((XMLEditor) this.app).renameTab(this.name, this.file.getName());
		}
	}

	public String getMessage() {
		return null;
	}
}
