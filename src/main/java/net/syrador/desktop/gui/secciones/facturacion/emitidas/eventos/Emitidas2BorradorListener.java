/*
 * Moves the selected issued invoices back to draft when the user picks this action in the invoice
 * table. After confirmation it gets a signer certificate in one of two ways: from a locally loaded
 * key store, loaded under a progress dialog, or from the Giltza cloud service through
 * pasarBorradorCloud. pasarBorradorCloud passes its result back through the fields
 * giltzaPublicCert and description, so widgetSelected must call it before reading them. Each
 * selected invoice that is unsigned or signed by that certificate is reset, its files are rebuilt
 * and it is saved; a timed-out invoice is skipped, and one signed by another certificate stops the
 * loop.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import com.izenpe.giltza.desktop.GiltzaClient;
import com.izenpe.giltza.desktop.GiltzaConfig;
import com.izenpe.giltza.desktop.model.GiltzaPublicCertData;

import java.lang.reflect.InvocationTargetException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.Map;

import net.syrador.core.exception.CoreException;
import net.syrador.core.exception.CorePKCS12Exception;
import net.syrador.core.validate.SignValidator;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.exceptions.SyradorSaveException;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.SolicitarAliasDialog;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.FacturaPDFHelper;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

import sun.security.pkcs11.wrapper.PKCS11Exception;
import sun.security.x509.X509CertImpl;

public class Emitidas2BorradorListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(Emitidas2BorradorListener.class);

	/**
	 * Supplies the selection, the shell that owns every dialog, and the refresh at the end of a
	 * run.
	 */
	private TablaFacturas tablaFacturas = null;
	/**
	 * Both fields are set only by pasarBorradorCloud, which clears them at the start of each call.
	 * The description names the signer in the "not signed by" message.
	 */
	String description = null;
	byte[] giltzaPublicCert = null;

	public Emitidas2BorradorListener(TablaFacturas tabla) {
		super();
		this.tablaFacturas = tabla;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {

		// Assigned only after an alias or cloud certificate is resolved, inside the final try
		// block.
		X509CertImpl certificateImpl;
		// Stays null on the cloud path; that null later decides whether the certificate comes from
		// the cloud bytes or from the key store.
		String alias = null;

		if(!tablaFacturas.getSelectedFacturas().isEmpty()){
			// Only the first selected invoice's emitter is checked, so a TicketBai emitter there
			// blocks the action for the whole selection with an info dialog.
			Factura selectedFactura = tablaFacturas.getSelectedFacturas().get(0);
			
			if (BooleanUtils.isTrue(selectedFactura.getEmisor().getTicketBai())) {
				String aviso = LanguageResource.getLanguage().getString("validation.ticketbai.draft.info");
				InfoDialog info = new InfoDialog(tablaFacturas.getShell());
			    info.open(aviso);
			} else {
				AlertDialog alert = new AlertDialog(tablaFacturas.getShell());
				LOGGER.info(LanguageResource.getLanguage().getString("update.emitidas2borrador"));
	
				boolean ok = alert.open(LanguageResource.getLanguage().getString("update.emitidas2borrador"));
	
				if(ok){
	
					// Mode "0" needs a non-empty software certificate setting, mode "1" needs a
					// non-empty device setting, and mode "2" needs nothing more; for example mode
					// "0" with an empty certificate falls through to the configuration error
					// branch below.
					if((ResourceHelper.getPreferences().getString("preferencias.radioCertType.active").equals("0") && !ResourceHelper.getPreferences().getString("certificado.software").equals(""))
						|| (ResourceHelper.getPreferences().getString("preferencias.radioCertType.active").equals("1") && !ResourceHelper.getPreferences().getString("dispositivo.criptografico").equals(""))
						|| ResourceHelper.getPreferences().getString("preferencias.radioCertType.active").equals("2")) {
	
						try{
							try {
								ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(tablaFacturas.getShell());
								progressMonitorDialog.open();
								progressMonitorDialog.getShell().setText(LanguageResource.getLanguage().getString("progress.dialog.title"));
								progressMonitorDialog.getShell().update();
							    // The runnable runs forked and cancelable, so any failure inside
							    // it arrives wrapped in InvocationTargetException and a cancel
							    // arrives as InterruptedException.
							    progressMonitorDialog.run(true, true, new CargarKeyStoreProgress(tablaFacturas.getShell()));
							} catch (InvocationTargetException ex) {
								// KeyStoreException and SWTException causes retry the load by
								// calling cargarKeyStore directly, outside the progress dialog.
								// The other listed causes are rethrown unwrapped so the outer
								// catches can show a specific message. A cause not listed is
								// dropped, and the flow goes on to the alias lookup.
								if (ex.getCause() instanceof KeyStoreException) {
									FirmarFacturaHelper.cargarKeyStore(tablaFacturas.getShell());
								} else if (ex.getCause() instanceof SWTException) {
									FirmarFacturaHelper.cargarKeyStore(tablaFacturas.getShell());
								} else if (ex.getCause() instanceof PKCS11Exception) {
									throw (PKCS11Exception) ex.getCause();
								} else if (ex.getCause() instanceof NoSuchAlgorithmException) {
									throw (NoSuchAlgorithmException) ex.getCause();
								} else if (ex.getCause() instanceof CorePKCS12Exception) {
									throw (CorePKCS12Exception) ex.getCause();
								} else if (ex.getCause() instanceof CoreException) {
									throw (CoreException) ex.getCause();
								}
							}
						} catch (CorePKCS12Exception exc) {
		        			String m = LanguageResource.getLanguage().getString("error.pkcs12_pin_incorrecto");
		        			LoggingDesktopController.printError(m);
		        			LOGGER.fatal("Message: " + m + " - CorePKCS12Exception: ", exc);
		        			InfoDialog i = new InfoDialog(tablaFacturas.getShell());
		        			i.open(LanguageResource.getLanguage().getString("error.pkcs12_pin_incorrecto"));
		        			return;
		        		} catch (InterruptedException exc) {
		        			String m = LanguageResource.getLanguage().getString("error.operacion_cancelada");
		        			LoggingDesktopController.printError(m);
		        			LOGGER.fatal("Message: " + m + " - InterruptedException: ", exc);
		        			// Restores the interrupt flag that catching InterruptedException
		        			// cleared.
		        			Thread.currentThread().interrupt();
		        			return;
						} catch (KeyStoreException exc) {
							String m = LanguageResource.getLanguage().getString("error.cargar_store");
							LoggingDesktopController.printError(m);
							LOGGER.fatal("Message: " + m + " - KeyStoreException: ", exc);
							InfoDialog i = new InfoDialog(tablaFacturas.getShell());
							i.open(LanguageResource.getLanguage().getString("error.cargar_store"));
							return;
						} catch (PKCS11Exception ex) {
	
							// The message is compared with PKCS#11 return code names: a wrong PIN
							// and a locked token get their own texts, and any other code gets the
							// generic store error plus its error code in the log.
							if (((PKCS11Exception) ex).getMessage().equals("CKR_PIN_INCORRECT")) {
								String m = LanguageResource.getLanguage().getString("error.pin_incorrecto");
								LoggingDesktopController.printError(m);
								LOGGER.fatal("Message: " + m + " - PKCS11Exception: ", ex);
								InfoDialog i = new InfoDialog(tablaFacturas.getShell());
								i.open(LanguageResource.getLanguage().getString("error.pin_incorrecto"));
							} else if (((PKCS11Exception) ex).getMessage().equals("CKR_PIN_LOCKED")) {
								String m = LanguageResource.getLanguage().getString("error.tarjeta_bloqueada");
								LoggingDesktopController.printError(m);
								LOGGER.fatal("Message: " + m + " - KeyStoreBuilderFactory.CKR_PIN_LOCKED: ", ex);
								InfoDialog i = new InfoDialog(tablaFacturas.getShell());
								i.open(LanguageResource.getLanguage().getString("error.tarjeta_bloqueada"));
							} else {
								String m = LanguageResource.getLanguage().getString("error.cargar_store");
								LoggingDesktopController.printError(m);
								LOGGER.fatal("Message: " + m + " - Exception: " + ex.getMessage());
								LOGGER.fatal("Codigo: " + ex.getErrorCode());
								LOGGER.fatal("Traza: ", ex.fillInStackTrace());
								InfoDialog i = new InfoDialog(tablaFacturas.getShell());
								i.open(LanguageResource.getLanguage().getString("error.cargar_store"));
							}
							return;
						} catch (NoSuchAlgorithmException exc) {
	
		        			String m = LanguageResource.getLanguage().getString("error.tarjeta_incorrecta");
		        			LoggingDesktopController.printError(m + "Tarjeta no introducida.");
		        			LOGGER.fatal("Message: " + m + " - NoSuchAlgorithmException: " + exc.getMessage());
		        			InfoDialog i = new InfoDialog(tablaFacturas.getShell());
		        			i.open(LanguageResource.getLanguage().getString("error.tarjeta_incorrecta"));
		        			return;
		        		} catch(CoreException exce) {
		        			String m = LanguageResource.getLanguage().getString("error.configuracion_incorrecta");
		        			LoggingDesktopController.printError(m);
		        			LOGGER.fatal("Message: " + m + " - CoreException: " + exce.getMessage());
		        			InfoDialog i = new InfoDialog(tablaFacturas.getShell());
		        			i.open(LanguageResource.getLanguage().getString("error.configuracion_incorrecta"));
		        			return;
		        		} catch (RuntimeException exc) {
	        				LOGGER.fatal("RuntimeException: " + exc.getMessage());
		        			return;
		        		}
	
						String selectedAlias = null;
						// The map keys are used as aliases. With no entries the user gets an
						// error. With several, the user picks one, and a cancel (null) logs out
						// and stops. With exactly one, that key is used; for example {"a" -> CN}
						// gives alias "a".
						Map<String, String> aliasWithCN = FirmarFacturaHelper.getAliasWithCN();
						if(aliasWithCN.size() == 0) {
							String m = LanguageResource.getLanguage().getString("error.alias");
		        			LoggingDesktopController.printError(m);
		        			LOGGER.fatal("Message: " + m);
		        			InfoDialog i = new InfoDialog(tablaFacturas.getShell());
		        			i.open(LanguageResource.getLanguage().getString("error.alias"));
		        			return;
						} else if(aliasWithCN.size() > 1) {
							SolicitarAliasDialog solicitarAliasDialog = new SolicitarAliasDialog(tablaFacturas.getShell());
							selectedAlias = solicitarAliasDialog.open("", aliasWithCN);
							if(selectedAlias == null) {
								FirmarFacturaHelper.logout();
								return;
							} else {
								alias = selectedAlias;
							}
						} else {
							alias = (String) aliasWithCN.keySet().toArray()[0];
						}
	
					} else if (ResourceHelper.getPreferences().getString("preferencias.radioCertType.active").equals("3")){
						pasarBorradorCloud();						
					} else {
						String m = LanguageResource.getLanguage().getString("error.configuracion_incorrecta");
						LoggingDesktopController.printError(m);
						LOGGER.fatal("Message: " + m);
						InfoDialog i = new InfoDialog(tablaFacturas.getShell());
						i.open(LanguageResource.getLanguage().getString("error.configuracion_incorrecta"));
						return;
					}
					// Reached with both values null only when the cloud lookup failed, since the
					// key store path always sets an alias or returns. The method then ends without
					// refreshing the table.
					if (null == alias && null == giltzaPublicCert) {
						return;
					}
					try{
						// On the cloud path the decoded bytes are parsed as an X.509 certificate.
						// Logout follows once the certificate is in hand, before any invoice is
						// touched, and is also called on the cloud path.
						certificateImpl = (null == alias ? new X509CertImpl(giltzaPublicCert) : FirmarFacturaHelper.getCertificate(alias));
						FirmarFacturaHelper.logout();
	
						for (Factura factura : tablaFacturas.getSelectedFacturas())
						{
							// Each invoice whose last send timed out gets its own notice and is
							// left unchanged, while the loop carries on.
							if (EnvioHelper.isLastSendTimeOutError(factura))
							{
								InfoDialog info = new InfoDialog(this.tablaFacturas.getShell());
								info.open(LanguageResource.getLanguage().getString("update.emitidas2borrador.lasttimeout"));
								continue;
							}
	
							// Accepted when unsigned or signed by the chosen certificate. The
							// first invoice signed by another certificate shows a message and
							// returns. Invoices already saved earlier in the loop stay saved, and
							// the table is not refreshed.
							if (!SignValidator.isSigned(factura) || SignValidator.isSignedBy(factura, certificateImpl))
							{
								// The registration number is blanked and the state set to draft,
								// with the draft flag marking how it got there.
								factura.setNumeroRegistro("");
								factura.setEstado(FacturaHelper.ESTADO_BORRADOR_VALUE);
								factura.setEnviadoBorrador(true);
								if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai())) {
									factura.setEmisorTicketBai(factura.getEmisor().getTicketBai());
									// The emitter's TicketBai settings are copied onto the
									// invoice, and a null tax administration is stored as 0.
									factura.setEmisorAdmonTribCompetente(factura.getEmisor().getAdmonTribCompetente() == null ? Integer.valueOf(0) : factura.getEmisor().getAdmonTribCompetente());
								}
								
								try {
									if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai())) {
					        			if (StringUtils.isNotBlank(factura.getRutaTicketBai())) {
					        				// Eliminamos el fichero TicketBai anterior
					        				ExportHelper.deleteFile(factura.getRutaTicketBai());
					        				// Cleared after the delete so the invoice saved below
					        				// does not point at a removed file.
					        				factura.setRutaTicketBai(null);
					        			}
									}

									// Order matters: the Syrador file is regenerated first, then
									// the PDF, and only then is the invoice persisted.
									FacturaHelper.saveAsSyrador(factura);
									FacturaHelper.savePDF(factura, FacturaPDFHelper.generarPDFFactura(factura));
									FacturaHelper.save(factura);
	
								} catch (SyradorSaveException exc) {
									LOGGER.fatal("Error al pasar a borrador.");
									LOGGER.fatal("SyradorSaveException: ", exc);
									LoggingDesktopController.printError("Error al pasar a borrador");
								}
							} else
							{
								InfoDialog info = new InfoDialog(tablaFacturas.getShell());
								// Names the signer shown in the refusal. On the cloud path this is
								// the Giltza description; otherwise it is the subject name of the
								// key store certificate, fetched again by alias after the logout
								// above.
								String msg = (null == alias ? description : FirmarFacturaHelper.getCertificate(alias).getSubjectX500Principal().getName());
								info.open(MessageFormat.format(LanguageResource.getLanguage().getString("update.emitidas2borrador.notSignedBy"), msg));
								return;
							}
						}
					} catch (Exception exc) {
						String m = LanguageResource.getLanguage().getString("error.configuracion_incorrecta");
						LoggingDesktopController.printError(m);
						LOGGER.fatal("Message: " + m, exc);
						InfoDialog i = new InfoDialog(tablaFacturas.getShell());
						i.open(LanguageResource.getLanguage().getString("error.configuracion_incorrecta"));
						return;
					}
				}
				// Also reached when the user declines the confirmation, so the table is refreshed
				// in that case too.
				tablaFacturas.refrescarContenido(0);	
			}				
		} else {
			// An empty selection is only logged and printed; no dialog opens.
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent arg0) {
		// The default selection event runs exactly the same path as a normal selection.
		widgetSelected(arg0);
	}

	/**
	 * Builds the Giltza client from the ef4ktur and configuration properties and fetches the
	 * public certificate. Both fields are cleared first. A null result shows an error and leaves
	 * them null. Any exception is only logged, and widgetSelected stops when no certificate is set.
	 */
	private void pasarBorradorCloud() {
		
		giltzaPublicCert = null;
		description = null;
		try {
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

			// Width and height are parsed from properties; a missing or non-numeric value throws,
			// which the catch below logs, leaving both fields null.
			giltzaConfig.setWindowFrameSize(
				Integer.parseInt(ResourceHelper.getEf4ktur().getProperty("giltza_bakq.windowFrameSizeWidth")),
				Integer.parseInt(ResourceHelper.getEf4ktur().getProperty("giltza_bakq.windowFrameSizeHeight"))
			);
	
			LOGGER.debug("Creando GiltzaClient()");
			GiltzaClient giltzaClient = new GiltzaClient(giltzaConfig);

			LOGGER.debug("Iniciar proceso de autenticacion");
			// Logged as the start of authentication. A null result shows an error and returns, so
			// widgetSelected later stops at its null check.
			GiltzaPublicCertData giltzaPublicCertData = giltzaClient.giltzaPublicCertData();
			if (null == giltzaPublicCertData) {
				InfoDialog i = new InfoDialog(tablaFacturas.getShell());
				i.open(LanguageResource.getLanguage().getString("error.giltza.parte.publica"));
				return;				
			}

			// The certificate text is Base64-decoded into the bytes that widgetSelected parses
			// with X509CertImpl.
			giltzaPublicCert = Base64.decodeBase64(giltzaPublicCertData.getCertificate());
			description = giltzaPublicCertData.getDescription();
		} catch (Exception exce){
			// Only logged at error level, with no dialog, so a failure here ends the action
			// silently.
			LOGGER.error(exce);
		}
	}
}
