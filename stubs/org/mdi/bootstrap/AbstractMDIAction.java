// Stand-in for the application framework's AbstractMDIAction: an action that the application
// runs, then ends.
package org.mdi.bootstrap;

/**
 * An action run by an application.
 */
public abstract class AbstractMDIAction {
	protected MDIApplication app = null;

	/**
	 * Construct an <code>AbstractMDIAction</code> for the specified app.
	 * 
	 * @param app The app.
	 * @param name The name of the action.
	 */
	public AbstractMDIAction(MDIApplication app, String name) {
		this.app = app;
	}

	/**
	 * Run the action.
	 * 
	 * @throws Exception If the action fails.
	 */
	public abstract void run() throws Exception;

	/**
	 * Called by the application once the action has run.
	 */
	public abstract void endAction();

	/**
	 * Returns the message to show once the action has run.
	 * 
	 * @return The message, or <code>null</code> for none.
	 */
	public abstract String getMessage();
}
