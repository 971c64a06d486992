package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import com.izenpe.giltza.desktop.GiltzaClient;
import com.izenpe.giltza.desktop.GiltzaConfig;
import com.izenpe.giltza.desktop.exception.GiltzaDesktopException;
import com.izenpe.giltza.desktop.model.FileInput;
import com.izenpe.giltza.desktop.model.GiltzaSignData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.JAXBException;

import net.syrador.core.exception.CoreAfterException;
import net.syrador.core.exception.CoreBeforeException;
import net.syrador.core.exception.CoreCRLException;
import net.syrador.core.exception.CoreCertNotSuportedException;
import net.syrador.core.exception.CoreOCSPException;
import net.syrador.core.exception.CoreRevokedException;
import net.syrador.core.exception.CoreTSAException;
import net.syrador.core.exception.TicketBaiInvalidSchemaException;
import net.syrador.core.keystore.KeyStoreBuilderFactory;
import net.syrador.core.proxy.ProxyHelper;
import net.syrador.core.sender.SenderHelper;
import net.syrador.core.util.TicketbaiUtils;
import net.syrador.core.util.Time;
import net.syrador.core.util.TimeUtils;
import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.exceptions.SyradorSaveException;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.FirmarFacturaUtil;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.InfoEmitirDialog;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.FacturaPDFHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.EnvioMsgDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.TicketBaiValidator;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.TicketBaiHelper;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;
import org.json.JSONArray;
import org.json.JSONObject;

public class EmitirFacturaListener implements SelectionListener {
	private static final Logger LOGGER = LogManager.getLogger(EmitirFacturaListener.class);
	private TablaFacturas invoicesTable = null;


	/**
	 * Constructor
	 *
	 * @param t
	 */
	public EmitirFacturaListener(TablaFacturas t) {
		invoicesTable = t;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.widgets.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	@Override
	public void widgetSelected(SelectionEvent event) {
		// Selection arrives in reverse order. Numeric series are sorted again before signing.
		emitMultiple(invoicesTable.getShell(), invoicesTable.getSelectedFacturasReverseOrder()); // Se recuperan las facturas seleccionadas en orden inverso
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.widgets.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}


	/**
	 * Emite las facturas indicadas
	 *
	 * @param shell
	 * @param invoices
	 */
	public void emitMultiple(Shell shell, List<Factura> invoices) {
		// An empty selection does nothing, and the table is not refreshed either.
		if (!invoices.isEmpty()) {
			// Verificamos que cada factura tenga un dato específico para TicketBai
			String aviso = TicketbaiUtils.validateDatoEspecificoTicketBai(invoices);
			// Each batch-level check rejects the whole selection before any invoice is modified.
			if (StringUtils.isNotBlank(aviso)) {
				InfoDialog i = new InfoDialog(shell);
				i.open(aviso);
				return;
			}

			// Verificar Causa en las líneas de Factura para TicketBai
			aviso = TicketbaiUtils.validarCausaLineaFacturaTicketBai(invoices);
			if (StringUtils.isNotBlank(aviso)) {
				InfoDialog i = new InfoDialog(shell);
				i.open(aviso);
				return;
			}

			// Verificamos que cada factura tenga Descripción General para TicketBai
			aviso = TicketbaiUtils.validateTicketbaiGeneralDescription(invoices);
			if (StringUtils.isNotBlank(aviso)) {
				InfoDialog i = new InfoDialog(shell);
				i.open(aviso);
				return;
			}

			int facturasProcesadas = 0;
			List<Factura> ticketBaiError = new LinkedList<Factura>();
			boolean multipleInvoices = invoices.size() > 1;
			boolean error = false;
			boolean adviceShown = false;
			boolean valido = true;
			boolean seEnviaTicketbai = false;
			boolean tieneNumericas = false; // Flag para saber si las series de las facturas son todas numéricas o alfanuméricas
			boolean tieneAlfanumericas = false;
			int sociedad = 0;

			// Se asigna la fecha de emisión y se comprueban el tipo de serie y la sociedad de cada factura
			for (int index = 0; index < invoices.size(); index++) {
				Factura invoice = invoices.get(index);
				// Fecha y hora de emisión: La fecha y hora obtenida será guardado en la factura antes de firmar
				Time time = null;
				try {
					time = TimeUtils.getCurrent();
				} catch (Exception e) {
					String key = MessageFormat.format("{0}.{1}", "contacto.izenpe", Locale.getDefault().getLanguage());
					String url = ResourceHelper.getEf4ktur().getProperty(key);
					String i18nMessage = LanguageResource.getLanguage().getString("error.fechaServicio");
					String message = MessageFormat.format(i18nMessage, url);

					InfoDialog infoDialog = new InfoDialog(shell);
					infoDialog.open(message);
					return;
				}
				invoice.setFechaEmision(time.toDate());
				invoice.setHoraEmision(time.formatOnlyTime());

				// Comprobación: No se permite emitir facturas con series numéricas y alfanuméricas en el mismo lote
				if (StringUtils.isNumeric(StringUtils.trim(invoice.getSerieNumero()))) {
					tieneNumericas = true;
				} else {
					tieneAlfanumericas = true;
				}

				// Comprobación: No se permite emitir facturas con diferentes sociedades en el mismo lote
				if (sociedad == 0) {
					sociedad = invoice.getEmisor().getId();
				} else if (sociedad != invoice.getEmisor().getId()) {
					InfoDialog id = new InfoDialog(shell);
					id.open(LanguageResource.getLanguage().getString("info.varias_sociedades"));
					return;
				}
			}

			if (tieneNumericas && tieneAlfanumericas) {
				InfoDialog id = new InfoDialog(shell);
				id.open(LanguageResource.getLanguage().getString("info.facturas_seleccionadas_distintas"));
				return;
			}

			// Comprobaciones previas a la firma: TicketBai, datos del contratante y configuración del certificado
			for (int index = 0; index < invoices.size(); index++) {
				Factura invoice = invoices.get(index);

				// A TicketBai failure does not return here. Clearing valido skips signing and the
				// final notices, but the table is still refreshed.
				if(!checkTicketBai(shell, invoice, invoices)) {
					valido = false;
					break;
				}

				Receptor receptor = invoice.getReceptor();
				String archivoDatosContratante = receptor.getArchivoDatosContratante();

				if (!correctDatosContratante(archivoDatosContratante, invoice)) {
					InfoDialog infoDialog = new InfoDialog(shell);
					infoDialog.open(LanguageResource.getLanguage().getString("info.error.guardado.datos_contratante"));
					return;
				}

				// The configuration counts as complete when type "0" has a software certificate,
				// type "1" has a cryptographic device, or type "2" is selected. Type "3" skips the
				// version, serial and notice checks below and is not counted in
				// facturasProcesadas.
				if (!((ResourceHelper.getPreferences().getString("preferencias.radioCertType.active").equals("0") && !ResourceHelper.getPreferences().getString("certificado.software").equals("")) || (ResourceHelper.getPreferences().getString("preferencias.radioCertType.active").equals("1") && !ResourceHelper.getPreferences().getString("dispositivo.criptografico").equals("")) || (ResourceHelper.getPreferences().getString("preferencias.radioCertType.active").equals("2")))) {
					if(!ResourceHelper.getPreferences().getString("preferencias.radioCertType.active").equals("3")) {
						String m = LanguageResource.getLanguage().getString("error.configuracion_incorrecta");
						LoggingDesktopController.printError(m);
						LOGGER.fatal("Message: " + m);

						InfoDialog i = new InfoDialog(shell);
						i.open(LanguageResource.getLanguage().getString("error.configuracion_incorrecta"));
						return;
					}
				} else {
					/* Versión de datos del contratante */
					// Comprobación: Ninguna factura tiene la versión anterior con respecto a la existente
					{
						boolean coincidenVersiones = true;
						try {
							coincidenVersiones = invoiceVersionMatches(archivoDatosContratante, invoice);
						} catch (Exception e) {
							LOGGER.fatal("Error en al comprobar la version de la factura con la de receptor");
							LOGGER.fatal("Exception: %s", e.getMessage());

							InfoDialog id = new InfoDialog(shell);
							id.open(LanguageResource.getLanguage().getString("error.conexion.datosContratante"));
							return;
						}

						if (!coincidenVersiones) {
							InfoDialog id = new InfoDialog(shell);
							id.open(LanguageResource.getLanguage().getString("info.nueva_version.datos_contratante"));
							return;
						}
					}

					/* Número de serie ya emitido */
					if (FacturaHelper.isNumeroSerieEmitido(invoice)) {
						String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.numero_serie_emitido"), FacturaHelper.getNumeroFactura(invoice));
						LoggingDesktopController.printInfo(m);
						LOGGER.info("Message: " + m);

						InfoDialog i = new InfoDialog(shell);
						i.open(m);
						return;
					}

					/* Se muestra al usuario el aviso de emisión una sola vez */
					if (!adviceShown) {
						if (!"false".equals(ResourceHelper.getPreferences().getString("mostrar.emision"))) {
							Date fecha = null;
							try {
								fecha = TimeUtils.getCurrent().toDate();
							} catch (Exception e) {
								String key = MessageFormat.format("{0}.{1}", "contacto.izenpe", Locale.getDefault().getLanguage());
								String url = ResourceHelper.getEf4ktur().getProperty(key);
								String i18nMessage = LanguageResource.getLanguage().getString("error.fechaServicio");
								String message = MessageFormat.format(i18nMessage, url);

								InfoDialog infoDialog = new InfoDialog(shell);
								infoDialog.open(message);
								return;
							}

							InfoEmitirDialog infoEmitirDialog = new InfoEmitirDialog(shell);
							infoEmitirDialog.open(fecha, BooleanUtils.isTrue(invoice.getEmisorTicketBai()));
							adviceShown = true;
						}
					}
					facturasProcesadas++;
				}
			}

			// Solo se firma si todas las facturas han superado las comprobaciones
			if (valido) {
				// Se borran los datos de la firma almacenados en memoria
				if (FirmarFacturaHelper.KEY_STORE_TYPE == KeyStoreBuilderFactory.KeyStoreTypes.PKCS11) {
					FirmarFacturaHelper.clear();
				}

				if (tieneNumericas) {
					// Se ordena por el número de serie las facturas para enviarlas en orden
					Collections.sort(invoices, new Comparator<Factura>(){
						public int compare(Factura f1, Factura f2) {
							// Every series reaching this point passed the numeric check, because
							// mixed batches were already rejected. The comparison is numeric, so
							// "10" sorts after "9". The caller's list is reordered in place.
							return new Integer(f1.getSerieNumero()).compareTo(new Integer(f2.getSerieNumero()));
						}
					});
				}

				// Se reinicia el estado de la firma; si no es posible, las facturas no se firman
				boolean run = FirmarFacturaUtil.resetSignState(shell);

				// The loop stops after the first invoice whose TicketBai delivery fails. Invoices
				// after it are neither signed nor saved.
				for (int index = 0; !error && index < invoices.size(); index++) {
					Factura invoice = invoices.get(index);

					// Fecha y hora de emisión
					Time time = null;
					// The time is read again so each invoice carries the moment it is actually
					// signed. This overwrites the stamp set during the first pass.
					try {
						time = TimeUtils.getCurrent();
					} catch (Exception e) {
						String key = MessageFormat.format("{0}.{1}", "contacto.izenpe", Locale.getDefault().getLanguage());
						String url = ResourceHelper.getEf4ktur().getProperty(key);
						String i18nMessage = LanguageResource.getLanguage().getString("error.fechaServicio");
						String message = MessageFormat.format(i18nMessage, url);

						InfoDialog infoDialog = new InfoDialog(shell);
						infoDialog.open(message);
						return;
					}
					invoice.setFechaEmision(time.toDate());
					invoice.setHoraEmision(time.formatOnlyTime());

					if (!((ResourceHelper.getPreferences().getString("preferencias.radioCertType.active").equals("0") && !ResourceHelper.getPreferences().getString("certificado.software").equals("")) || (ResourceHelper.getPreferences().getString("preferencias.radioCertType.active").equals("1") && !ResourceHelper.getPreferences().getString("dispositivo.criptografico").equals("")) || (ResourceHelper.getPreferences().getString("preferencias.radioCertType.active").equals("2")))) {
						if(ResourceHelper.getPreferences().getString("preferencias.radioCertType.active").equals("3")) {
							firmarCloud(shell, Collections.singletonList(invoice));
						}
					} else {
						/* Si el número de serie está ya emitido (i.e. se actualiza el objeto) no se puede procesar */
						if (!FacturaHelper.isNumeroSerieEmitido(invoice)) {
							if (run) {
								// Se actualizan los PDFs de las facturas (Borrador y previo a la firma)
								try {
									updatePdfData(invoice);
									boolean sleep = true;
									// Only the first invoice is signed with the sleep flag off.
									if (index == 0) {
										sleep = false;
									}

									// Muestra la ventana de progreso y la tarea que se ejecuta mientras se muestra
									ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(shell);
									// The task runs in a separate thread and cannot be cancelled
									// from the dialog. Its failures reach the catch wrapped in
									// another exception, so handleSignError classifies them by
									// their cause.
									progressMonitorDialog.run(true, false, new FirmarFacturaProgress(FirmarFacturaHelper.ALIAS, invoice, sleep, true));
								} catch (Exception e) {
									// Any signing failure ends the whole batch. Later invoices are
									// left untouched, and the table is not refreshed because this
									// returns before the end of the method.
									handleSignError(shell, invoice, e);
									return;
								}

								boolean emitida = true;

								// Envío a TicketBai
								if (BooleanUtils.isTrue(invoice.getEmisorTicketBai())) {
									// A TicketBai emitter with no TicketBai file path counts as
									// not issued.
									if (StringUtils.isBlank(invoice.getRutaTicketBai())) {
										emitida = false;
									} else {
										String pruebasTicketbai = ResourceHelper.getPreferences().getString("pruebas.firmar.TicketBAI");
										
										// In test mode nothing is sent. A delivery record holding
										// the "no response" message is stored and the invoice
										// counts as issued.
										if (StringUtils.isNotBlank(pruebasTicketbai) && pruebasTicketbai.equals("1")) {
											emitida = true;
											Envio envio = TicketbaiUtils.prepareTicketBaiDelivery(invoice, false);
											envio.setMensaje(LanguageResource.getLanguage().getString("info.ticketBai.noRespuesta"));
											envio.setProcesado(EnvioHelper.PROCESADO_ERROR_CHANNEL);
											invoice.getEnvios().add(envio);
											EnvioHelper.save(envio);
										} else {
											// The last argument is true only for a single invoice.
											// Batches get one summary dialog after the loop
											// instead.
											emitida = TicketbaiUtils.sendTicketBai(shell, invoice, !multipleInvoices);
											seEnviaTicketbai = true;
										}
									}
								}

								// Una vez realizados los envíos, se cambia el estado en función de los mismos
								if (emitida) {
									invoice.setEstado(FacturaHelper.ESTADO_EMITIDA_VALUE);

									String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.factura_emitida"), FacturaHelper.getNumeroFactura(invoice));
									LoggingDesktopController.printInfo(m);
									LOGGER.info("Message: " + m);
								} else {
									ticketBaiError.add(invoice);
									error = true;
									// Only an invoice that did not end up issued is reverted to
									// draft.
									if (!invoice.getEstado().equals(FacturaHelper.ESTADO_EMITIDA_VALUE)) {
										// Si la factura no ha quedado emitida se pasa a borrador
										pasar2borrador(invoice);
									}
								}
								FacturaHelper.save(invoice);
							} else {
								valido = false;
								FacturaHelper.save(invoice);
							}
						}
					}
				}

				// Se desconecta del dispositivo criptográfico
				FirmarFacturaHelper.logout();
			}

			// Se informa al usuario con feedback visual de la emisión de TicketBai
			if (valido && multipleInvoices && seEnviaTicketbai) {
				if (ticketBaiError.isEmpty()) {
					Envio exampleDelivery = new Envio();
					EnvioMsgDialog is = new EnvioMsgDialog(shell, exampleDelivery, true, SenderHelper.TIPO_ENVIO.ALTA);
					String messageTicketBai = LanguageResource.getLanguage().getString("info.send.multi.tb.ok");
					is.open("", messageTicketBai, null);
				} else {
					// The first delivery of the first failed invoice is used to build the dialog,
					// so that invoice must hold at least one delivery.
					Envio exampleDelivery = (Envio)ticketBaiError.get(0).getEnvios().toArray()[0];
					EnvioMsgDialog is = new EnvioMsgDialog(shell, exampleDelivery, true, SenderHelper.TIPO_ENVIO.ALTA);
					is.setErrorTicketBai(true);
					StringBuilder failedInvoiceNumbers = new StringBuilder();

					ticketBaiError.forEach(invoice -> {
						// Numbers are joined with a trailing comma, for example "A_1,A_2,".
						failedInvoiceNumbers.append(invoice.getSerieBase() + "_" + invoice.getSerieNumero());
						failedInvoiceNumbers.append(",");
					});

					String messageTicketBai = LanguageResource.getLanguage().getString("error.send.multi.tb.summary");
					messageTicketBai = MessageFormat.format(messageTicketBai, failedInvoiceNumbers);
					is.open("", messageTicketBai, null);
				}
			}

			String pruebasTicketbai = ResourceHelper.getPreferences().getString("pruebas.firmar.TicketBAI");
			if (valido && StringUtils.isNotBlank(pruebasTicketbai) && pruebasTicketbai.equals("1")) {
				InfoDialog i = new InfoDialog(shell);
				String messageTicketBai = LanguageResource.getLanguage().getString("info.ticketBai.noRespuesta");
				i.open(messageTicketBai);
			}

			// Se refresca el contenido de la tabla de facturas
			invoicesTable.refrescarContenido(0);
		}
	}


	/**
	 * Manejador de excepciones de firma de la factura.
	 * 
	 * @param shell
	 * @param invoice
	 * @param e
	 * @return
	 */
	private static Factura handleSignError(Shell shell, Factura invoice, Exception e) {
		// Causes are matched by exact class, so a subclass of one of these exceptions falls
		// through to the generic branch. Every branch shows a message, disconnects from the
		// signing device and returns the invoice to draft.
		if (e.getCause() == null) {
			LOGGER.fatal("Exception: " + e.getMessage(), e);
			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("info.factura_emitida.unexpected.error"));
			pasar2borrador(invoice);
			FirmarFacturaHelper.logout();
			return invoice;
		} else if (e.getCause().getClass() == TicketBaiInvalidSchemaException.class) {
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.ticketBai.invalid.xml"));
			InfoDialog i = new InfoDialog(shell);
			if (org.apache.commons.lang3.StringUtils.isBlank(e.getCause().getMessage())) {
				i.open(LanguageResource.getLanguage().getString("error.ticketBai.invalid.xml"));
			} else {
				i.open(LanguageResource.getLanguage().getString("error.ticketBai.invalid.xml") + "\r\n" +  e.getCause().getMessage());
			}
			
			FirmarFacturaHelper.logout();
			pasar2borrador(invoice);
			return invoice;
		} else if (e.getCause().getClass() == InterruptedException.class) { // En caso de que el usuario cancele el progreso
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.operacion_cancelada"));
			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("error.operacion_cancelada"));
			FirmarFacturaHelper.logout();
			pasar2borrador(invoice);
			return invoice;
		} else if (e.getCause().getClass() == CoreRevokedException.class) { // Certificado Revocado
			LOGGER.fatal(LanguageResource.getLanguage().getString("info.factura_emitida.certificado.revocado"));
			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("info.factura_emitida.certificado.revocado"));
			FirmarFacturaHelper.logout();
			pasar2borrador(invoice);
			return invoice;
		} else if (e.getCause().getClass() == CoreOCSPException.class) {
			LOGGER.fatal(LanguageResource.getLanguage().getString("info.factura_emitida.ocsp.error"));
			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("info.factura_emitida.ocsp.error"));
			FirmarFacturaHelper.logout();
			pasar2borrador(invoice);
			return invoice;
		} else if (e.getCause().getClass() == CoreTSAException.class) {
			LOGGER.fatal(LanguageResource.getLanguage().getString("info.factura_emitida.tsa.error"));
			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("info.factura_emitida.tsa.error"));
			pasar2borrador(invoice);
			FirmarFacturaHelper.logout();
			return invoice;
		} else if (e.getCause().getClass() == CoreCRLException.class) {
			LOGGER.fatal(LanguageResource.getLanguage().getString("info.factura_emitida.crl.error"));
			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("info.factura_emitida.crl.error"));
			pasar2borrador(invoice);
			FirmarFacturaHelper.logout();
			return invoice;
		} else if (e.getCause().getClass() == CoreAfterException.class) {
			LOGGER.fatal(LanguageResource.getLanguage().getString("info.factura_emitida.certificate.after.error"));
			InfoDialog i = new InfoDialog(shell);
			// The certificate's end-of-validity date fills the message's first placeholder.
			String s_date_after = ((CoreAfterException) e.getCause()).getNotAfter().toString();
			i.open(MessageFormat.format(LanguageResource.getLanguage().getString("info.factura_emitida.certificate.after.error"), s_date_after));
			pasar2borrador(invoice);
			FirmarFacturaHelper.logout();
			return invoice;
		} else if (e.getCause().getClass() == CoreBeforeException.class) {
			LOGGER.fatal(LanguageResource.getLanguage().getString("info.factura_emitida.certificate.before.error"));
			InfoDialog i = new InfoDialog(shell);
			String s_date_before = ((CoreBeforeException) e.getCause()).getNotBefore().toString();
			i.open(MessageFormat.format(LanguageResource.getLanguage().getString("info.factura_emitida.certificate.before.error"), s_date_before));
			pasar2borrador(invoice);
			FirmarFacturaHelper.logout();
			return invoice;
		} else if (e.getCause().getClass() == CoreCertNotSuportedException.class) {
			LOGGER.fatal(LanguageResource.getLanguage().getString("info.certificate.unsupported"));
			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("info.certificate.unsupported"));
			pasar2borrador(invoice);
			FirmarFacturaHelper.logout();
			return invoice;
		} else {
			LOGGER.fatal("InvocationTargetException: " + e.getMessage());
			LOGGER.fatal("InvocationTargetException: " + e.getCause());
			LOGGER.fatal("InvocationTargetException: " + e.fillInStackTrace());

			e.printStackTrace();
			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("info.factura_emitida.unexpected.error"));
			pasar2borrador(invoice);
			FirmarFacturaHelper.logout();
			return invoice;
		}
	}


	/**
	 * Proceso de firma en la nube
	 * 
	 * @param shell
	 * @param invoices
	 */
	private static void firmarCloud(Shell shell, List<Factura> invoices) {
		try {
			/* Preparar parametros GiltzaConfig */
			LOGGER.debug("Preparar parametros GiltzaConfig()");
			GiltzaConfig giltzaConfig = new GiltzaConfig();
			giltzaConfig.setTrustedxBaseUrl(ResourceHelper.getEf4ktur().getProperty("giltza_bakq.baseUrl"));
			giltzaConfig.setClientId(ResourceHelper.getEf4ktur().getProperty("giltza_bakq.clientId"));
			giltzaConfig.setScopeAuth(ResourceHelper.getConfiguration().getProperty("giltza_bakq.scopeAuth"));
			giltzaConfig.setScopeSign(ResourceHelper.getConfiguration().getProperty("giltza_bakq.scopeSign"));
			giltzaConfig.setAcrValues(ResourceHelper.getConfiguration().getProperty("giltza_bakq.acrValues"));
			giltzaConfig.setKeyStorePath(ResourceHelper.getConfiguration().getProperty("trusted_certs.path"));
			giltzaConfig.setWindowTitle(ResourceHelper.getEf4ktur().getProperty("giltza_bakq.windowTitle"));
			giltzaConfig.setWindowIconImage(ResourceHelper.getConfiguration().getProperty("giltza_bakq.windowIconImage"));
			// Both size properties must be integer strings.
			giltzaConfig.setWindowFrameSize(
					Integer.parseInt(ResourceHelper.getEf4ktur().getProperty("giltza_bakq.windowFrameSizeWidth")),
					Integer.parseInt(ResourceHelper.getEf4ktur().getProperty("giltza_bakq.windowFrameSizeHeight")));

			/* Crear objeto giltza */
			LOGGER.debug("Creando GiltzaClient()");
			GiltzaClient giltzaClient = new GiltzaClient(giltzaConfig);

			/* Preparara parametros */
			LOGGER.debug("Preparar documentos para firmar");
			String aparenceJSON = ResourceHelper.getConfiguration().getProperty("giltza_bakq.signatureDocsJSON");
			String signPDFJSON = ResourceHelper.getConfiguration().getProperty("giltza_bakq.signPDFJSON");
			String signXMLSyradorJSON = ResourceHelper.getConfiguration().getProperty("giltza_bakq.signXMLSyradorJSON");
			String signXMLTicketBaiJSON = ResourceHelper.getConfiguration().getProperty("giltza_bakq.signXMLTicketBaiJSON");

			// Null means the PDF signature template could not be read or patched. The process
			// stops before any file is read or sent.
			String jsonPDF = addNodesToJSON(signPDFJSON);
			if(null == jsonPDF) {
				String m = LanguageResource.getLanguage().getString("error.giltza.anadir.parametros.json");
				LoggingDesktopController.printError(m);
				LOGGER.fatal("Message: " + m);

				InfoDialog i = new InfoDialog(shell);
				i.open(LanguageResource.getLanguage().getString("error.giltza.anadir.parametros.json"));
				return;
			}
			// The JSON templates are read as ISO-8859-1, while the TicketBai XML below is encoded
			// as UTF-8.
			String jsonSyradorXML = new String(Files.readAllBytes(Paths.get(signXMLSyradorJSON)), StandardCharsets.ISO_8859_1);
			String jsonTicketBaiXML = new String(Files.readAllBytes(Paths.get(signXMLTicketBaiJSON)), StandardCharsets.ISO_8859_1);
			String documentsJSON = new String(Files.readAllBytes(Paths.get(aparenceJSON)), StandardCharsets.ISO_8859_1);

			List<FileInput> fileInputs = new ArrayList<FileInput>();
			List<String> fileNames = new ArrayList<String>();
			byte[] pdf;
			byte[] xmlSyrador;
			byte[] xmlTicketBai;
		    // Each invoice adds three entries in a fixed order: PDF, Syrador XML, TicketBai XML.
		    // fileNames and fileInputs grow in step, so position n in one matches position n in
		    // the other.
		    for (Factura innerFactura : invoices) {
		    	pdf = Files.readAllBytes(Paths.get(innerFactura.getRutaPDF()));
		    	xmlSyrador = Files.readAllBytes(Paths.get(innerFactura.getRutaSyrador()));
		    	try {
					xmlTicketBai = TicketBaiHelper.export2ticketBai(innerFactura).getBytes(StandardCharsets.UTF_8);
				} catch (TicketBaiInvalidSchemaException e) {
					LOGGER.error(LanguageResource.getLanguage().getString("error.ticketBai.invalid.xml"));
					throw new GiltzaDesktopException(e.getMessage());
				}
				fileNames.add(innerFactura.getId() + ".pdf");
				fileNames.add(innerFactura.getId() + ".xml");
				fileNames.add(innerFactura.getId() + "_ticketbai.xml");
				fileInputs.add(new FileInput("application/pdf", pdf, innerFactura.getId() + ".pdf", jsonPDF));
				fileInputs.add(new FileInput("text/xml", xmlSyrador, innerFactura.getId() + ".xml", jsonSyradorXML));
				fileInputs.add(new FileInput("text/xml", xmlTicketBai, innerFactura.getId() + "_ticketbai.xml", jsonTicketBaiXML));
		    }

			/* Iniciar proceso de firma */
			LOGGER.debug("Iniciar proceso de firma");
		    GiltzaSignData giltzaSignData = giltzaClient.giltzaSignData(fileInputs, documentsJSON);
		    if(null == giltzaSignData) {
		    	LOGGER.error("No se ha podido realizar la firma de la(s) factura(s).");
		    	throw new GiltzaDesktopException();
		    }

			/* Tratar resultado de la firma */
			int index = 0;
			// Signed documents come back in the order they were sent, and each is written under
			// the name at the same position in fileNames. For invoices with ids 7 and 9 the names
			// are 7.pdf, 7.xml, 7_ticketbai.xml, 9.pdf, 9.xml, 9_ticketbai.xml. The path is
			// relative to the working directory, and an existing file of the same name is
			// overwritten.
			for(byte[] docSigned : giltzaSignData.getDocSignedList()) {
			    try (FileOutputStream fileOuputStream = new FileOutputStream("resources/db/syrador/" + fileNames.get(index))) {
			        fileOuputStream.write(docSigned);
			        index++; // En la siguiente iteración se trata el siguiente nombre de documento de la lista.
			    } catch (IOException e) {
			    	LOGGER.error("Error al escribir la factura en disco");
			    	throw new GiltzaDesktopException();
			    }
			}

			/* Pasar factura a estado emitida. */
			for (Factura innerFactura : invoices) {
				LOGGER.debug("Pasar factura a estado emitida.");
				innerFactura.setEstado(FacturaHelper.ESTADO_EMITIDA_VALUE);

				// Se vuelve a guardar la factura con el nuevo estado 'EMITIDA'
				FacturaHelper.save(innerFactura);
				String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.factura_emitida"), FacturaHelper.getNumeroFactura(innerFactura));
				LoggingDesktopController.printInfo(m);
				LOGGER.info("Message: " + m);
			}

			LOGGER.debug("Refrescar el listado de facturas.");
		} catch(GiltzaDesktopException | JAXBException e) {
			String m = LanguageResource.getLanguage().getString("error.giltza.firma.pdf.xml");
			LoggingDesktopController.printError(m);
			LOGGER.fatal("Message: " + m);

			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("error.giltza.firma.pdf.xml"));
		} catch(IOException e) {
			String m = LanguageResource.getLanguage().getString("error.giltza.firma.conexion");
			LoggingDesktopController.printError(m);
			LOGGER.fatal("Message: " + m);

			InfoDialog i = new InfoDialog(shell);
			i.open(LanguageResource.getLanguage().getString("error.giltza.firma.conexion"));
		}
	}


	/**
	 * Obtiene los parámetros configuardos en la zona de preferencias y los incluye en el fichero encargado de configurar las propiedades de la firma.
	 * @param signPDFJSON
	 * @return
	 */
	private static String addNodesToJSON(String signPDFJSON) {
		JSONArray jsonArray = new JSONArray();
		try {
			// Only the first element of the template array is kept, and the result is a
			// one-element array. Any failure, including a missing nested object, returns null.
			JSONObject jsonObject = new JSONObject(""
					+ new JSONArray(new String(Files.readAllBytes(Paths.get(signPDFJSON)))).get(0));

			// Empty preferences leave the template's own values in place.
			if (!ResourceHelper.getPreferences().getString("firma.apariencia.razon").equals("")) {
				jsonObject.getJSONObject("parameters").put("reason", ResourceHelper.getPreferences().getString("firma.apariencia.razon"));
			}

			if (!ResourceHelper.getPreferences().getString("firma.apariencia.localizacion").equals("")) {
				jsonObject.getJSONObject("parameters").put("location", ResourceHelper.getPreferences().getString("firma.apariencia.localizacion"));
			}

			if (!ResourceHelper.getPreferences().getString("sello.firma").equals("")) {
				File fileImg = new File(ResourceHelper.getPreferences().getString("sello.firma"));
				// If the image cannot be read, an empty string is stored as the binary.
				String bs64Img = encodeFileToBase64Binary(fileImg);
				jsonObject.getJSONObject("parameters").getJSONObject("signature_field").getJSONObject("appearance").getJSONObject("background_image").put("binary", bs64Img);
			}

			return jsonArray.put(jsonObject).toString();
		} catch(Exception e) {
			return null;
		}
	}

	/**
	 * Actualiza el la factura con los datos actualizados
	 *
	 * @param invoice
	 */
	private static void updatePdfData(Factura invoice) {
		// Se genera y actualiza la factura en el borrador tras refrescar los datos en el objeto antes de obtener el PDF previo a la firma
		byte[] bytes = FacturaPDFHelper.generarPDFFactura(invoice, true); // Indica que la factura se emitirá
		// The PDF is regenerated as an issued invoice right after the issue time is set, so it
		// carries that time before signing.
		FacturaHelper.savePDF(invoice, bytes);
	}


	/**
	 *Comprueba si la factura está bien construida y es válida para TicketBai
	 *
	 * @param shell
	 * @param invoice
	 * @param listaFacturasSeleccionadas
	 * @return boolean
	 */
	private static boolean checkTicketBai(Shell shell, Factura invoice, List<Factura> listaFacturasSeleccionadas) {
		if (BooleanUtils.isTrue(invoice.getEmisor().getTicketBai())) {
			String aviso = TicketBaiValidator.validarEmisionFacturasTicketBai(invoice, true, listaFacturasSeleccionadas);
			if (StringUtils.isNotBlank(aviso)) {
				InfoDialog i = new InfoDialog(shell);
				i.open(aviso);
				return false;
			}

			// Comprobación: Si el tipo de residencia del receptor no es 0, el tipo de identificación es obligatorio
			if (invoice.getReceptor().getTipoResidencia() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE && invoice.getReceptor().getTipoIdentificacion() == null) {
				InfoDialog i = new InfoDialog(shell);
				i.open(LanguageResource.getLanguage().getString("info.ticketBai.tipo_identificacion_obligatorio"));
				return false;
			}

			List<String> avisos = TicketBaiValidator.validate(invoice);
			if (!avisos.isEmpty()) {
				InfoDialog i = new InfoDialog(shell);
				i.open(avisos);
				return false;
			}
		}

		return true;
	}


	/**
	 * Método auxiliar para convertir un fichero a una cadena de texto en Base64.
	 * @param file - Ruta del fichero
	 * @return - Contenido del fichero codificado en Base64, o cadena vacía si no se ha podido leer.
	 */
	private static String encodeFileToBase64Binary(File file) {
		try {
			try (FileInputStream fileInputStreamReader = new FileInputStream(file)) {
				// The buffer is sized to the file length. An empty file gives a zero-length
				// buffer, read returns 0, and the result is an empty string.
				byte[] bytes = new byte[(int) file.length()];
				int readed = fileInputStreamReader.read(bytes);

				if (readed == 0) {
					return "";
				}

				return new String(Base64.encodeBase64(bytes), StandardCharsets.UTF_8);
			}
		} catch(IOException e) {
			e.printStackTrace();
		}

		return "";
	}

	/**
	* Comprobación: Los datos del contratante deben haber sido guardados previamente
	*
	* @param archivoDatosContratante
	* @param invoice
	*
	* @return boolean
	*/
	private static boolean correctDatosContratante(String archivoDatosContratante, Factura invoice) {
		// Without a contractor data file there is nothing to check. With one, all three centre
		// codes must be non-blank after trimming.
		if (!(archivoDatosContratante == null || "".equals(archivoDatosContratante))) {
			if (!(invoice.getOficinaContableCentreCode() == null || "".equals(invoice.getOficinaContableCentreCode().trim()))) {
				if (!(invoice.getOrganoGestorCentreCode() == null || "".equals(invoice.getOrganoGestorCentreCode().trim()))) {
					if (!(invoice.getUnidadTramitadoraCentreCode() == null || "".equals(invoice.getUnidadTramitadoraCentreCode().trim()))) {
						return true;
					} else {
						return false;
						}
				} else {
					return false;
					}
			} else {
				return false;
				}
		} else {
			return true;
		}
	}


	/**
	 * Comprueba que no haya una versión posterior de los datos del receptor en el CSV
	 *
	 * @param archivoDatosContratante
	 * @param invoice
	 *
	 * @return boolean
	 *
	 * @throws IOException
	 */
	private static boolean invoiceVersionMatches(String archivoDatosContratante, Factura invoice) throws IOException {
		// Versión de datos del contratante con la que se ha creado la factura
		String versionDatosContratante = invoice.getVersionDatosContratante();

		// Without a stored version or a contractor file the check passes without any network
		// access.
		if (versionDatosContratante == null || archivoDatosContratante == null || "".equals(archivoDatosContratante.trim())) {
			return true;
		}

		String csvVersionDatosContratante = ResourceHelper.getConfiguration().getProperty("receivers.datosContratante.csv.file");
		URL url = new URL(csvVersionDatosContratante);
		URLConnection urlConn = ProxyHelper.getConnection(url, Syrador.getProxy(), csvVersionDatosContratante);
		urlConn.setDoInput(true);
		urlConn.setUseCaches(false);
		BufferedReader br0 = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), StandardCharsets.ISO_8859_1));
    	List<List<String>> csvFile = ExportHelper.importCSV(br0);

    	// Row 0 is skipped as a header. Column 0 holds the CIF and column 1 an integer version.
    	for (int i = 1; i < csvFile.size(); i++) {
			List<String> list = csvFile.get(i);
			String cif = list.get(0);
			int versionReceptor = Integer.parseInt(list.get(1));

			// For example, an invoice created with version "3" and a row for the same CIF with
			// version 4 resets the invoice's contractor data and returns false. A row with version
			// 3 changes nothing. A non-integer version throws, which the caller reports as a
			// connection error.
			if (cif.equals(invoice.getReceptorCif()) && versionReceptor > Integer.parseInt(versionDatosContratante)) {
				FacturaHelper.resetDatosContratante(invoice);
				return false;
			}
    	}

		return true;
	}


	/**
	 * Pasa una factura a borrador.
	 *
	 * @param factura
	 *            Factura a pasar a borrador.
	 */
	public static void pasar2borrador(Factura factura) {
		// The draft state is set first, so it remains in memory even when saving fails. A save
		// failure is only logged.
		factura.setEstado(FacturaHelper.ESTADO_BORRADOR_VALUE);
		try {
			FacturaHelper.saveAsSyrador(factura);
			// The Syrador file and the PDF are regenerated so the stored files match the draft
			// state.
			FacturaHelper.savePDF(factura, FacturaPDFHelper.generarPDFFactura(factura));
			FacturaHelper.save(factura);
		} catch (SyradorSaveException e) {
			LOGGER.fatal("Error al pasar a borrador: " + e.getMessage());
		}
	}
}
