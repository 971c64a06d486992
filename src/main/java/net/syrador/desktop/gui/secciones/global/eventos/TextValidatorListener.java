/*
 * Verify listener for a Text widget that rebuilds the text an edit would produce and vetoes the
 * edit when ValidatorHelper.validateText rejects it against the stored pattern.
 */
package net.syrador.desktop.gui.secciones.global.eventos;

import net.syrador.desktop.gui.application.ValidatorHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Text;

/**
 * TextValidatorListener valida el texto introducido según un pattern.
 */
public class TextValidatorListener implements VerifyListener {
	
	private String pattern = "";
	
	public TextValidatorListener(String pattern) {
		this.pattern = pattern; 
	}
	
	/* @see org.eclipse.swt.events.VerifyListener#verifyText(org.eclipse.swt.events.VerifyEvent) */
	public void verifyText(VerifyEvent event) {
	
		String oldText = ((Text) event.widget).getText();

		String rangoACambiar = event.text;
		// Edits that insert nothing, such as deletions, are accepted without checking the pattern.
		if (rangoACambiar == null || "".equals(rangoACambiar)) {
			event.doit = true;
			return;
		}

		// Example: old text "12" with start=1, end=1 and inserted "3" gives "132", which is the
		// text that gets validated.
		String newText = oldText.substring(0, event.start) + rangoACambiar
				+ oldText.substring(event.end);

		switch (event.keyCode) {
		/* RETROCESO */
		case SWT.BS:
			/* SUPRIMIR */
		case SWT.DEL:
			/* FLECHA IZQUIERDA */
		case SWT.ARROW_LEFT:
			/* FLECHA DERECHA */
		case SWT.ARROW_RIGHT:
			/* INICIO */
		case SWT.HOME:
			/* FIN */
		case SWT.END:
			// These keys return without touching doit, so the event keeps its default.
			return;
		default:
			if (ValidatorHelper.validateText(newText, pattern)) {
				event.doit = true;
			} else {
				event.doit = false;
			}
		}
	}
	
}
