package org.vallavan.core.actions;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import org.mdi.app.FileProperties;
import org.mdi.bootstrap.AbstractMDIAction;
import org.mdi.bootstrap.MDIApplication;
import org.mdi.bootstrap.TabbedApplication;
import org.vallavan.core.XMLEditor;
import org.vallavan.core.containers.XMLFormatContainer;

/**
 * Saves the content of a container to a file.
 */
public class SaveAction extends AbstractMDIAction {
	private XMLFormatContainer cont = null;
	private File file = null;
	private String name = null;
	private FileProperties prop = null;

	/**
	 * Construct an <code>SaveAction</code> for the specified app.
	 * 
	 * @param app The app.
	 * @param file The file.
	 * @param cont The container.
	 */
	public SaveAction(MDIApplication app, File file,
			final XMLFormatContainer cont) {
		super(app, "Save XML");
		// The name comes from the tab selected when the action is built, so endAction renames that
		// tab even if another is selected later.
		this.prop = ((TabbedApplication) app).getSelectedProperties();
		this.name = this.prop.getName();
		this.cont = cont;
		this.file = file;
	}

	/**
	 * Each "\n" in the editor text becomes the platform line separator. Text without a trailing
	 * "\n" yields a file without a final separator.
	 */
	public void run() throws Exception {
		final String text = this.cont.getEditor().getText();
		try (BufferedWriter writer = new BufferedWriter(
				new FileWriter(this.file))) {
			// keep empty lines, which a tokenizer would drop
			final String[] lines = text.split("\n", -1);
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
