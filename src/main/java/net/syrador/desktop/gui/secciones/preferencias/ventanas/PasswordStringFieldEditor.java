/*
 * Preference text field that masks the characters as they are typed.
 */
package net.syrador.desktop.gui.secciones.preferencias.ventanas;

import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Campo de texto de preferencias que oculta lo que se escribe (contraseñas). El valor se guarda
 * igual que en StringFieldEditor.
 */
public class PasswordStringFieldEditor extends StringFieldEditor {

	public PasswordStringFieldEditor(String name, String labelText, Composite parent) {
		super(name, labelText, parent);
	}

	/**
	 * StringFieldEditor builds its text control through this method, so overriding it is enough to
	 * add SWT.PASSWORD. Loading and storing stay those of the parent class.
	 */
	@Override
	protected Text createTextWidget(Composite parent) {
		return new Text(parent, SWT.SINGLE | SWT.BORDER | SWT.PASSWORD);
	}

}
