/*
 * Builds the preference page for the external PDF viewer. On Windows it offers a file chooser
 * limited to .exe files and stores the chosen path under "pdf.app", which PDFHelper.openPDF runs
 * when the desktop cannot open a PDF. On other systems the page has no fields.
 */
package net.syrador.desktop.gui.secciones.preferencias.ventanas;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.utils.SOUtils;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.FileFieldEditor;

public class PreferenciasPDF extends FieldEditorPreferencePage{

  public PreferenciasPDF() {
    super(FieldEditorPreferencePage.FLAT);
  }

  @Override
  protected void createFieldEditors() {
    if(SOUtils.esWindows()) {

      FileFieldEditor pdfReader = new FileFieldEditor("pdf.app", LanguageResource.getLanguage().getString("preferencias.pdf.app"), this.getFieldEditorParent());
      pdfReader.setFileExtensions(new String[]{"*.exe"});
      addField(pdfReader);
    }

    noDefaultAndApplyButton();
  }
}
