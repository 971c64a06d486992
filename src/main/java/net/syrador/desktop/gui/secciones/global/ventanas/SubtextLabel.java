/*
 * Read-only Text that remembers the whole string for getText but displays at most 50 characters,
 * adding "(...)" when longer; setText(null) leaves both unchanged.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class SubtextLabel extends Text {
	
	private String myText = "";
	
	public SubtextLabel(Composite composite, int style) {
		super(composite, style);
		setEditable(false);
	}

	/**
	 * SWT forbids subclassing Text unless checkSubclass is overridden to do nothing.
	 */
	@Override
	protected void checkSubclass() {
	}

	@Override
	public String getText() {
		return myText;
	}

	@Override
	public void setText(final String text) {
		if (text != null) {
			myText = text;
			// A 60-character string displays its first 50 characters followed by "(...)", while
			// getText still returns all 60.
			if (text.length() > 50) {
				super.setText(text.substring(0,50)+"(...)");				
			} else {
				super.setText(text);
			}
	    }
	}
}
