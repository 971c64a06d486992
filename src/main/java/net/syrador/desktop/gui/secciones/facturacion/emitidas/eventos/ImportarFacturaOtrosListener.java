/*
 * Handles the action that imports an invoice issued elsewhere. widgetSelected asks for a file,
 * validates it, shows its signature properties and decides from the validation status whether to
 * continue. importarFactura parses the file, saves the invoice, stores a copy of the file and
 * saves the attachments. Parse and import errors are caught inside importarFactura and shown in a
 * dialog, so the table refresh after it always runs.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.text.MessageFormat;

import net.esle.sinadura.core.model.Status;
import net.syrador.core.exception.CoreImportSyradorException;
import net.syrador.core.validate.ValidationInfo;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.SignaturePropertiesDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.exceptions.FormatoValidationException;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.AdjuntoHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;
import net.syrador.persistent.model.helper.SyradorHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;

/**
 * Imports an invoice already issued and signed by other software. The signed file is checked
 * (format and signature, no accounting check), kept unchanged as the invoice's Syrador file and
 * stored as an issued invoice of type "otros".
 */
public class ImportarFacturaOtrosListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(ImportarFacturaOtrosListener.class);

	/**
	 * Gives the parent shell for every dialog and is refreshed after an import attempt.
	 */
	private TablaFacturas tablaFacturas = null;

	public ImportarFacturaOtrosListener(TablaFacturas t) {
		this.tablaFacturas = t;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		Shell shell = tablaFacturas.getShell();
		// Only the TIPO_XSIG and TIPO_XML file types are offered. A null result ends the action
		// with nothing changed.
		String file = FileDialogs.openDialog(shell, new String[] { FileDialogs.TIPO_XSIG, FileDialogs.TIPO_XML });
		if (file == null) {
			return;
		}

		// An unsigned file comes back INVALID when importing invoices of other software.
		ValidationInfo validationInfo = FacturaRecibidaHelper.validarXmlFacturaRecibida(file, true);
		// The properties dialog opens for every status, before the import decision, so the result
		// is shown even when the file is rejected.
		SignaturePropertiesDialog signaturePropertiesDialog = new SignaturePropertiesDialog(shell, file, validationInfo, 1);
		signaturePropertiesDialog.open();

		// Any status other than the three tested below imports without asking. INVALID never
		// imports. UNKNOWN and VALID_WARNING import only when the user accepts the alert.
		boolean importar = true;
		if (Status.INVALID.equals(validationInfo.getStatus())) {
			InfoDialog infoDialog = new InfoDialog(shell);
			infoDialog.open(LanguageResource.getLanguage().getString("recibir.factura.error.importar"));
			importar = false;
		} else if (Status.UNKNOWN.equals(validationInfo.getStatus())) {
			AlertDialog alertDialog = new AlertDialog(shell);
			importar = alertDialog.open(LanguageResource.getLanguage().getString("recibir.factura.alert.importar.unknown"));
		} else if (Status.VALID_WARNING.equals(validationInfo.getStatus())) {
			AlertDialog alertDialog = new AlertDialog(shell);
			importar = alertDialog.open(LanguageResource.getLanguage().getString("recibir.factura.alert.importar.warning"));
		}

		if (importar) {
			importarFactura(shell, file);
			// Runs even when importarFactura has shown an error, because its exceptions are caught
			// there.
			tablaFacturas.refrescarContenido(0);
		}
	}

	private void importarFactura(Shell shell, String file) {
		try {
			// The version read from the file is handed to the parser.
			String version = SyradorHelper.getVersion(file);
			// Emisor and receptor must already exist; the dates and version of the file are kept.
			Factura factura = FacturaHelper.parseFromSyrador(file, version, false, FacturaHelper.ESTADO_EMITIDA_VALUE);
			factura.setTipo(FacturaHelper.TIPO_OTROS_VALUE);
			// This first save comes before the path is built, because the path uses
			// factura.getId(). The second save below records the path.
			FacturaHelper.save(factura);

			// The signed file is stored as it is, named after the new id.
			String ruta = FacturaHelper.FACTURAEPATH + factura.getId() + FacturaHelper.FACTURAETYPE;
			ExportHelper.copyFile(file, ruta);
			factura.setRutaSyrador(ruta);
			FacturaHelper.save(factura);

			// Each attachment parsed from the file is linked to the saved invoice before it is
			// stored.
			for (Adjunto adjunto : factura.getAdjuntos()) {
				adjunto.setFactura(factura);
				AdjuntoHelper.saveDeletingSource(adjunto);
			}

			// Fills the info.add_element pattern with the invoice number. The message goes both to
			// the desktop log panel and to the logger.
			String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.add_element"), FacturaHelper.getNumeroFactura(factura));
			LoggingDesktopController.printInfo(m);
			LOGGER.info("Message: " + m);
		} catch (FormatoValidationException e) {
			LOGGER.fatal("FormatoValidationException: ", e);
			InfoDialog infoDialog = new InfoDialog(shell);
			// Format errors show a fixed message. Import errors, below, show the exception's own
			// translated message.
			infoDialog.open(LanguageResource.getLanguage().getString("factura.xml.parse.error.fichero"));
		} catch (CoreImportSyradorException e) {
			LOGGER.fatal("CoreImportSyradorException: ", e);
			InfoDialog infoDialog = new InfoDialog(shell);
			infoDialog.open(e.getI18nMessage());
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
}
