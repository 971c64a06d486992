/*
 * Sends TicketBai records for the selected invoices that have one. Three validations run first,
 * and the first warning found is shown in an InfoDialog and stops the action. Signing state is
 * then reset through the static FirmarFacturaHelper and FirmarFacturaUtil. Each invoice is sent
 * and saved, and an archived invoice has its TicketBai generated first. With several invoices, a
 * summary dialog reports the outcome; with one, a failure ends in the catch, which logs out of the
 * signing helper.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import net.syrador.core.keystore.KeyStoreBuilderFactory;
import net.syrador.core.sender.SenderHelper;
import net.syrador.core.util.TicketbaiUtils;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.FirmarFacturaUtil;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.EnvioMsgDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;

/**
 * @ingroup guifacturaeventos
 * @brief Listener para enviar TicketBai de una factura.
 */
public class EnviarTicketBaiListener implements SelectionListener {

	// Tabla de las facturas
	private TablaFacturas invoicesTable = null;
	/**
	 * Parent for every dialog opened here; it is taken from the table at construction.
	 */
	private Shell shell;

	/**
	 * Constructor.
	 * 
	 * @param t
	 *            - Tabla que se utiliza insertar las facturas
	 */
	public EnviarTicketBaiListener(TablaFacturas t) {
		invoicesTable = t;
		shell = invoicesTable.getShell();
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		List<Factura> invoices = invoicesTable.getSelectedFacturasReverseOrder();
		invoices = invoices.stream()
				.filter(invoice -> TicketbaiUtils.hasTicketBai(invoice))
				.collect(Collectors.toList());
		// If no selected invoice has a TicketBai, nothing is sent and the table is not refreshed.
		if(invoices.isEmpty()) {
			return;
		}
		String aviso = TicketbaiUtils.validateDatoEspecificoTicketBai(invoices);
		if (StringUtils.isNotBlank(aviso)) {
			InfoDialog i = new InfoDialog(shell);
			i.open(aviso);
			return;
		}
		aviso = TicketbaiUtils.validarCausaLineaFacturaTicketBai(invoices);
		if (StringUtils.isNotBlank(aviso)) {
			InfoDialog i = new InfoDialog(shell);
			i.open(aviso);
			return;
		}
		aviso = TicketbaiUtils.validateTicketbaiGeneralDescription(invoices);
		if (StringUtils.isNotBlank(aviso)) {
			InfoDialog i = new InfoDialog(shell);
			i.open(aviso);
			return;
		}
		List<Factura> ticketBaiError = new LinkedList<>();
		// This flag sets the interactive argument of sendTicketBai and also how failures are
		// reported.
		boolean multipleInvoices = invoices.size() > 1;
		if (FirmarFacturaHelper.KEY_STORE_TYPE == KeyStoreBuilderFactory.KeyStoreTypes.PKCS11) {
			FirmarFacturaHelper.clear();
		}
		// If the reset returns false, nothing is sent, but the table is still refreshed below.
		boolean run = FirmarFacturaUtil.resetSignState(shell);
		if (run) {
			try {
				invoices.forEach(invoice -> {
					// las facturas en estado 3 necesitan generar el TicketBai
					// antes de enviarlo
					if(invoice.getEstado() == FacturaHelper.ESTADO_ARCHIVADA_VALUE) {
						generarTicketBai(invoice);
					}
					// The third argument is true only for a single invoice.
					boolean send = TicketbaiUtils.sendTicketBai(shell, invoice, !multipleInvoices);
					if (!send) {
						ticketBaiError.add(invoice);
						// A failed invoice is saved so its state persists. With a single invoice
						// the throw passes control to the catch below; with several, the loop
						// goes on and the failure is listed in the summary.
						FacturaHelper.save(invoice);
						if (!multipleInvoices) {
							throw new RuntimeException();
						}
						// This return only leaves the lambda, so the loop goes on to the next
						// invoice and the save below is skipped.
						return;
					} 
					FacturaHelper.save(invoice);
				});
				if (multipleInvoices) {
					if (ticketBaiError.isEmpty()) {
						// When every invoice succeeded, a new empty Envio is enough to build the
						// dialog.
						Envio exampleDelivery = new Envio();
						EnvioMsgDialog is = new EnvioMsgDialog(shell, exampleDelivery, true, SenderHelper.TIPO_ENVIO.ALTA);
						String messageTicketBai = LanguageResource.getLanguage().getString("info.send.multi.tb.ok");
						is.open("", messageTicketBai, null);
					} else {
						// This reads the first Envio of the first failed invoice. If that invoice
						// has none, the array access throws and the catch below handles it.
						Envio exampleDelivery = (Envio)ticketBaiError.get(0).getEnvios().toArray()[0];
						EnvioMsgDialog is = new EnvioMsgDialog(shell, exampleDelivery, true, SenderHelper.TIPO_ENVIO.ALTA);
						is.setErrorTicketBai(true);
						StringBuilder failedInvoiceNumbers = new StringBuilder();
						ticketBaiError.forEach(invoice -> {
							// For serie base "A" and number 12 this appends "A_12,". Every entry,
							// including the last, ends with a comma.
							failedInvoiceNumbers.append(invoice.getSerieBase() + "_" + invoice.getSerieNumero());
							failedInvoiceNumbers.append(",");
						});
						String messageTicketBai = LanguageResource.getLanguage().getString("error.send.multi.tb.summary");
						messageTicketBai = MessageFormat.format(messageTicketBai, failedInvoiceNumbers);
					    is.open("", messageTicketBai, null);
					}
				}
			} catch (Exception ex) {
				// Any exception, including the single-invoice failure, logs out of the signing
				// helper; the refresh after the catch still runs.
				FirmarFacturaHelper.logout();
				ex.printStackTrace();
			}
		}
		invoicesTable.refrescarContenido(0);
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		this.widgetSelected(event);
	}
	
	/**
	 * Runs FirmarFacturaProgress in a forked, non-cancelable progress dialog. A failure inside the
	 * task logs out of the signing helper, and an interruption is ignored, so in both cases the
	 * caller goes on to send the invoice.
	 */
	private void generarTicketBai(Factura invoice) {
		try{
			ProgressMonitorDialog progressMonitorDialog=new ProgressMonitorDialog(shell);
			progressMonitorDialog.run(true,false, new FirmarFacturaProgress(FirmarFacturaHelper.ALIAS, invoice, false, false));
		}catch(InvocationTargetException e){
			FirmarFacturaHelper.logout();
		} catch (InterruptedException e) {
		}
	}
}
