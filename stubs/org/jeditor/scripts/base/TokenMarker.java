// Stand-in for the code editor's TokenMarker: the kind of text that an editor highlights.
package org.jeditor.scripts.base;

/**
 * Marks the tokens of a kind of text for highlighting.
 */
public abstract class TokenMarker {
}
