/*
 * Preference text field whose input is capped at a fixed number of characters.
 */
package net.syrador.desktop.gui.secciones.preferencias.ventanas;

import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * Texto de la apariencia de la firma visible del PDF (razón, localización). Se limita su longitud
 * para que quepa en el recuadro de la firma (175 x 60 puntos, ver PDFSignBuilder).
 */
public class AppearanceStringFieldEditor extends StringFieldEditor {

	/** Caracteres como máximo */
	private static final int MAX_LENGTH = 50;

	public AppearanceStringFieldEditor(String name, String labelText, Composite parent) {
		super(name, labelText, parent);
		// setTextLimit caps the number of characters the field's text control accepts at 50.
		setTextLimit(MAX_LENGTH);
	}

}
