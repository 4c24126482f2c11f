// Stand-in for the application framework's MDIApplication: the type of an application that
// runs actions.
package org.mdi.bootstrap;

/**
 * An application that runs actions.
 */
public interface MDIApplication {
}
