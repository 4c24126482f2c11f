package org.vallavan.core;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.mdi.app.FileProperties;
import org.mdi.bootstrap.AbstractMDIAction;
import org.mdi.bootstrap.TabbedApplication;
import org.mdiutil.swing.ExtensionFileFilter;
import org.vallavan.core.actions.ConvertToSchemaAction;
import org.vallavan.core.actions.SaveAction;
import org.vallavan.core.containers.ContainerFactory;
import org.vallavan.core.containers.DTDContainer;
import org.vallavan.core.containers.XMLFormatContainer;

/**
 * The main window of the editor, with one tab for each open resource.
 */
public class XMLEditor extends JFrame implements TabbedApplication {
	protected final JTabbedPane tabs = new JTabbedPane();
	private final List<XMLFormatContainer> containers = new ArrayList<XMLFormatContainer>();
	private final JMenuItem convertItem = new JMenuItem("Convert To Schema");

	/**
	 * Construct an <code>XMLEditor</code> with no tab.
	 */
	public XMLEditor() {
		super("XML Editor");
		final JMenuItem openItem = new JMenuItem("Open");
		openItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final JFileChooser chooser = new JFileChooser();
				if (chooser.showOpenDialog(XMLEditor.this) == JFileChooser.APPROVE_OPTION) {
					XMLEditor.this.open(chooser.getSelectedFile());
				}
			}
		});
		final JMenuItem saveItem = new JMenuItem("Save");
		saveItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				XMLEditor.this.chooseAndWrite(false);
			}
		});
		this.convertItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				XMLEditor.this.chooseAndWrite(true);
			}
		});
		// Convert To Schema is offered only for a DTD tab
		this.convertItem.setEnabled(false);
		this.tabs.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				XMLEditor.this.convertItem.setEnabled(XMLEditor.this.getSelectedContainer() instanceof DTDContainer);
			}
		});
		final JMenu menu = new JMenu("File");
		menu.add(openItem);
		menu.add(saveItem);
		menu.add(this.convertItem);
		final JMenuBar bar = new JMenuBar();
		bar.add(menu);
		this.setJMenuBar(bar);
		this.add(this.tabs);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setSize(800, 600);
	}

	/**
	 * Open a file in a new tab, and select it. A file that cannot be read opens no tab.
	 * 
	 * @param file The file.
	 */
	public void open(File file) {
		final XMLFormatContainer cont;
		try {
			cont = ContainerFactory.getInstance().getXMLFormatContainer(toURL(file));
		} catch (UncheckedIOException e) {
			JOptionPane.showMessageDialog(this, e.getCause().toString());
			return;
		}
		cont.setApplication(this);
		this.containers.add(cont);
		this.tabs.addTab(cont.getName(), new JScrollPane(cont.getEditor()));
		this.tabs.setSelectedIndex(this.tabs.getTabCount() - 1);
	}

	@Override
	public FileProperties getSelectedProperties() {
		final XMLFormatContainer cont = this.getSelectedContainer();
		return cont == null ? null : new FileProperties(cont.getName());
	}

	private XMLFormatContainer getSelectedContainer() {
		final int index = this.tabs.getSelectedIndex();
		return index < 0 ? null : this.containers.get(index);
	}

	private int indexOf(String name) {
		for (int i = 0; i < this.containers.size(); i++) {
			if (this.containers.get(i).getName().equals(name)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Show whether the document of a tab is modified.
	 * 
	 * @param name The name of the tab.
	 * @param modified True if the document is modified.
	 */
	public void setModified(String name, boolean modified) {
		final int index = this.indexOf(name);
		if (index >= 0) {
			this.tabs.setTitleAt(index, modified ? name + " *" : name);
		}
	}

	/**
	 * Give a tab and its container a new name.
	 * 
	 * @param oldName The name of the tab.
	 * @param newName The new name.
	 */
	public void renameTab(String oldName, String newName) {
		final int index = this.indexOf(oldName);
		if (index >= 0) {
			this.containers.get(index).setName(newName);
			this.tabs.setTitleAt(index, newName);
		}
	}

	private void chooseAndWrite(boolean convert) {
		final XMLFormatContainer cont = this.getSelectedContainer();
		if (cont == null) {
			return;
		}
		final JFileChooser chooser = new JFileChooser();
		final ExtensionFileFilter filter = cont.getExtensionFileFilter();
		if (filter != null) {
			chooser.setFileFilter(filter);
		}
		chooser.setSelectedFile(cont.getFile());
		if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			this.write(chooser.getSelectedFile(), convert);
		}
	}

	/**
	 * Write the text of the selected tab to a file, which the tab then shows unmodified.
	 * 
	 * @param file The file.
	 * @param convert True to convert a DTD tab to a schema, false to save the tab.
	 */
	protected void write(File file, boolean convert) {
		final XMLFormatContainer cont = this.getSelectedContainer();
		try {
			final AbstractMDIAction action = convert ? new ConvertToSchemaAction(this, file, (DTDContainer) cont)
					: new SaveAction(this, file, cont);
			action.run();
			action.endAction();
			cont.setURL(toURL(file));
			this.setModified(cont.getName(), false);
			if (action.getMessage() != null) {
				JOptionPane.showMessageDialog(this, action.getMessage());
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.toString());
		}
	}

	// The path is kept as it is in the URL, since the containers read it back with URL.getFile.
	private static URL toURL(File file) {
		try {
			return new URL("file", "", file.getAbsolutePath());
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Show the main window, with one tab for each file named.
	 * 
	 * @param args The files to open.
	 */
	public static void main(final String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				final XMLEditor editor = new XMLEditor();
				for (String arg : args) {
					editor.open(new File(arg));
				}
				editor.setVisible(true);
			}
		});
	}
}
