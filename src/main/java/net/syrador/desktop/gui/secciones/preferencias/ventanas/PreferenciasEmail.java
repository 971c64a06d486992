/*
 * Preference page for outgoing mail settings: SMTP host, port, user, password, a STARTTLS flag and
 * the sender address. Each value has its own email.* key in the store. GRID puts each label and
 * its field into aligned columns.
 */
package net.syrador.desktop.gui.secciones.preferencias.ventanas;

import net.syrador.desktop.gui.application.LanguageResource;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.StringFieldEditor;

/**
 * Configuración del servidor de correo electrónico
 * 
 */

public class PreferenciasEmail extends FieldEditorPreferencePage {

	public PreferenciasEmail() {
		super(GRID);

	}

	@Override
	protected void createFieldEditors() {
		final StringFieldEditor host = new StringFieldEditor("email.smtp.host", 
				LanguageResource.getLanguage().getString("preferencias.email.host"), 
				getFieldEditorParent());
		addField(host);
		
		// The port is kept as free text, so nothing on this page checks that it is a number.
		final StringFieldEditor port = new StringFieldEditor("email.smtp.port", 
				LanguageResource.getLanguage().getString("preferencias.email.port"), 
				getFieldEditorParent());
		addField(port);
		
		final StringFieldEditor user = new StringFieldEditor("email.smtp.user", 
				LanguageResource.getLanguage().getString("preferencias.email.user"), 
				getFieldEditorParent());
		addField(user);
	
		final PasswordStringFieldEditor pass = new PasswordStringFieldEditor("email.smtp.pass", 
				LanguageResource.getLanguage().getString("preferencias.email.pass"), 
				getFieldEditorParent());
		addField(pass);

		// Stored as a boolean under email.smtp.tls; a ticked box gives true.
		final BooleanFieldEditor tls = new BooleanFieldEditor("email.smtp.tls",
				LanguageResource.getLanguage().getString("preferencias.email.starttls"),
				getFieldEditorParent());
		addField(tls);
		
		final StringFieldEditor remitente = new StringFieldEditor("email.remitente", 
				LanguageResource.getLanguage().getString("preferencias.email.remitente"), 
				getFieldEditorParent());
		addField(remitente);
		
		// Without Restore Defaults and Apply, edits are written to the store only when the
		// dialog's OK is pressed.
		noDefaultAndApplyButton();
	}

}
