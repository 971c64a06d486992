/*
 * Wraps one proposal string for JFace field assist, with no description.
 */
package net.syrador.desktop.gui.utils.contentproposal;

import org.eclipse.jface.fieldassist.IContentProposal;

/**
 * Propuesta de autocompletado: el texto propuesto es también su etiqueta, y al aceptarlo el
 * cursor queda al final.
 */
public class EfContentProposal implements IContentProposal {

	private final String content;

	public EfContentProposal(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public int getCursorPosition() {
		// For "abc" this is 3, which places the cursor after the inserted text.
		return content.length();
	}

	public String getLabel() {
		return content;
	}

	public String getDescription() {
		// Null means the proposal has no description to show.
		return null;
	}

}
