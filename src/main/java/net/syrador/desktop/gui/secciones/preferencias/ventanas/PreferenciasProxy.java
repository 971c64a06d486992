/*
 * Lets the user edit the HTTP proxy settings that MailSender.sendMail reads from the same
 * preference keys when it builds its SMTP session. Each field editor is bound to one proxy.http.*
 * key. Any event a field editor reports marks the page, and once OK has stored the values, the
 * page tells the user that the preferences changed.
 */
package net.syrador.desktop.gui.secciones.preferencias.ventanas;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.widgets.Display;

public class PreferenciasProxy extends FieldEditorPreferencePage {

  /**
   * Set by propertyChange and never cleared here, so once any field has reported an event, every
   * later OK on this page object shows the notice.
   */
  private boolean reiniciar = false;

  public PreferenciasProxy() {
    super(FieldEditorPreferencePage.GRID);

  }

  @Override
  protected void createFieldEditors() {
    StringFieldEditor host = new StringFieldEditor("proxy.http.host", LanguageResource.getLanguage().getString("preferencias.proxy.host"), this.getFieldEditorParent());
    addField(host);

    StringFieldEditor port = new StringFieldEditor("proxy.http.port", LanguageResource.getLanguage().getString("preferencias.proxy.port"), this.getFieldEditorParent());
    addField(port);

    StringFieldEditor user = new StringFieldEditor("proxy.http.user", LanguageResource.getLanguage().getString("preferencias.proxy.user"), this.getFieldEditorParent());
    addField(user);

    // Holds the proxy password; MailSender passes it on whenever it is not null, even when it is
    // empty.
    PasswordStringFieldEditor pass = new PasswordStringFieldEditor("proxy.http.pass", LanguageResource.getLanguage().getString("preferencias.proxy.pass"), this.getFieldEditorParent());
    addField(pass);

    StringFieldEditor nonProxy = new StringFieldEditor("proxy.http.non_proxy", LanguageResource.getLanguage().getString("preferencias.proxy.non_proxy"), this.getFieldEditorParent());
    addField(nonProxy);

    // The proxy stays unused unless this box is checked; MailSender also bypasses it when host or
    // port is blank or the mail host is in the non-proxy list.
    BooleanFieldEditor enable = new BooleanFieldEditor("proxy.http.enable", LanguageResource.getLanguage().getString("preferencias.proxy.enable"), this.getFieldEditorParent());
    addField(enable);

    noDefaultAndApplyButton();
  }

  @Override
  public void propertyChange(PropertyChangeEvent event) {
    // Keeps the base handling of the event; the flag is then raised for every event, whatever its
    // kind.
    super.propertyChange(event);
    reiniciar = true;
  }

  @Override
  public boolean performOk() {
    // Values are stored first, so the notice only appears after they are saved; the base result is
    // returned unchanged whether or not the dialog was shown.
    boolean ok = super.performOk();
    if(reiniciar) {
      InfoDialog id = new InfoDialog(Display.getDefault().getActiveShell());
      id.open(LanguageResource.getLanguage().getString("info.preferences_changed"));
    }
    return ok;
  }
}
