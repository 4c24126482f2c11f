// Stand-in for the code editor's XMLTokenMarker: asks an editor for XML highlighting.
package org.jeditor.scripts;

import org.jeditor.scripts.base.TokenMarker;

/**
 * Marks the tokens of XML text.
 */
public class XMLTokenMarker extends TokenMarker {
}
