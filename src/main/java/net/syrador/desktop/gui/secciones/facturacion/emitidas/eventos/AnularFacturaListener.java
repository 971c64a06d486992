package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.util.Set;

import net.syrador.core.anulation.AnulationUtils;
import net.syrador.core.exception.OperationCanceledException;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.AnularFacturaWindow;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;

/**
 * Handles the cancel action on the selected issued invoice. If the issuer has TicketBAI enabled,
 * cancelling is only allowed once an ALTA submission exists and is correct.
 */
public class AnularFacturaListener implements SelectionListener {

	private boolean loadDataAnulacion = false;
	private TablaFacturas tablaFacturas = null;

	// Mensaje de error que muestra porque sale la ventana de error
	private String mensajeErrorAnular;

	/**
	 * Constructor
	 * 
	 * @param t
	 *            Ventana de las facturas emitidas
	 * @param loadDataAnulacion
	 *            Carga de datos de anulación
	 */
	public AnularFacturaListener(TablaFacturas t, boolean loadDataAnulacion) {

		tablaFacturas = t;
		this.loadDataAnulacion = loadDataAnulacion;
	}

	/**
	 * Desencadenador del proceso de anulación
	 */
	public void widgetSelected(SelectionEvent event) {

		// When this returns false, isAnulacionPosible has already set mensajeErrorAnular, which
		// the else branch shows.
		if (isAnulacionPosible()) {

			Factura invoice = tablaFacturas.getSelectedFactura();

			// Se guarda el estado de la factura para restaurarlo tras la
			// anulación
			int stateBackup = invoice.getEstado();

			AnularFacturaWindow anularFacturaWindow = new AnularFacturaWindow(
					tablaFacturas, invoice, loadDataAnulacion);

			// Cancelling the window aborts the whole action, so logout and the table refresh are
			// skipped.
			try {
				anularFacturaWindow.open();
			} catch (OperationCanceledException e) {
				return;
			}

			// With loadDataAnulacion set, no TicketBAI cancellation is sent from here.
			if (!loadDataAnulacion) {

				// Comprobamos si el emisor tiene TicketBAI activado para hacer
				// el envío de la anulación
				if (BooleanUtils.isTrue(invoice.getEmisorTicketBai())) {
					// Puts back the state read before the window opened, so the saved invoice
					// keeps that state whatever the window changed.
					invoice.setEstado(stateBackup);
					// The boolean result is not used. The invoice cannot be null here because
					// getEmisorTicketBai was just called on it.
					sendTicketBaiAnulation(tablaFacturas.getShell(), invoice,
							false);
					FacturaHelper.save(invoice);
				}
			}

			FirmarFacturaHelper.logout();

			tablaFacturas.refrescarContenido(0);
		} else {

			InfoDialog infoDialog = new InfoDialog(
					tablaFacturas.getShell());
			infoDialog.open(mensajeErrorAnular);
		}
	}

	/**
	 * Método que realiza la generación y envío de anulación de la Factura
	 * 
	 * @param shell Ventana
	 * @param invoice Factura
	 * @param showDialog Mostrar diálogo
	 * 
	 * @return Boolean
	 */
	public static boolean sendTicketBaiAnulation(Shell shell, Factura invoice,
			boolean showDialog) {

		// Returns false only for a null invoice. True means a send was attempted, not that it
		// succeeded.
		if (invoice != null) {
			AnulationUtils.sendAnulationTicketBai(shell, invoice,
					showDialog);
		} else {
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			return false;
		}

		return true;
	}

	/**
	 * Default selection runs the same action as a normal selection.
	 */
	public void widgetDefaultSelected(SelectionEvent event) {

		widgetSelected(event);
	}

	/**
	 * Valida el estado de anulación de aquellas facturas de tipo TicketBAI
	 * 
	 * @return Booleano
	 */
	private boolean isAnulacionPosible() {

		// Issuers without TicketBAI can always cancel, and mensajeErrorAnular is left untouched.
		if (!isTicketBaiActivado()) {
			return true;
		}

		boolean isAltaEnviado = isFicheroAltaEnviado();
		boolean isAltaCorrecto = isFicheroAltaCorrecto();
		boolean isSubsanable = isSubsanacionHabilitada();

		if (!isAltaEnviado) {
			mensajeErrorAnular = LanguageResource.getLanguage().getString("error.anularFactura.alta");
			return false;
		} else if (!isAltaCorrecto) {

			// An ALTA that exists but is not correct always blocks cancelling. Only the message
			// differs, depending on whether correction is enabled.
			if (!isSubsanable) {
				mensajeErrorAnular = LanguageResource.getLanguage().getString("error.anularFactura.alta");
				return false;
			} else {
				mensajeErrorAnular = LanguageResource.getLanguage().getString("error.anularFactura.subsanacion");
				return false;
			}
		}

		return true;
	}

	/**
	 * Valida si la factura activa tiene activado TicketBAI
	 * 
	 * @return Booleano
	 */
	private boolean isTicketBaiActivado() {

		Factura selectedFactura = tablaFacturas.getSelectedFactura();

		// A null flag counts as not enabled.
		Boolean emisorTicketBai = (selectedFactura.getEmisorTicketBai() == null) ? Boolean.FALSE
				: selectedFactura.getEmisorTicketBai();

		return Boolean.TRUE.equals(emisorTicketBai);
	}

	/**
	 * Comprueba si la factura tiene como tipo de fichero el "Alta"
	 * 
	 * @return Booleano
	 */
	private boolean isFicheroAltaEnviado() {

		// Comprobamos si existe algún envío con tipo ALTA (2) en la factura
		// seleccionada
		Set<Envio> envios = tablaFacturas.getSelectedFactura().getEnvios();
		// An invoice with no submissions yields false.
		boolean altaDetectado = false;
		for (Envio envio : envios) {

			if (envio.getTipo().intValue() == EnvioHelper.TIPO_WS_TICKETBAI) {
				altaDetectado = true;
				break;
			}
		}

		return altaDetectado;
	}

    /**
     * Comprueba si el fichero de alta de la factura existe y si está en estado
     * correcto
     * 
     * @return Boolean
     */
    private boolean isFicheroAltaCorrecto() {
        return SyradorUtils.isAltaOK(tablaFacturas);
    }

	/**
	 * Comprueba si el botón de subsanar está habilitado
	 * 
	 * @return Boolean
	 */
	private boolean isSubsanacionHabilitada() {
        return SyradorUtils.isBotonSubsanarEnabled(tablaFacturas);
	}
}
