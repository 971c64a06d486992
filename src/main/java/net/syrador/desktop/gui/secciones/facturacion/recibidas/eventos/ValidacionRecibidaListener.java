/*
 * Validates the received invoice selected in the table and shows the result in a
 * SignaturePropertiesDialog, choosing how to validate by the invoice's origin. For XML invoices,
 * when the "adavanced.sign.active" preference is on and the signature type is XAdES_BES, it also
 * extends the signature on a temporary copy. It revalidates the copy, and only then writes it over
 * the stored file, updates the invoice's validation fields and saves it. The table is refreshed
 * after the XML dialog, and ORIGEN_NUEVA invoices only get an informational message.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.cert.X509Certificate;
import java.util.Date;

import net.esle.sinadura.core.model.Status;
import net.syrador.core.validate.ValidationInfo;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.exceptions.FirmaNoAmpliableException;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.AmpliarFacturaHelper;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.SignaturePropertiesDialog;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaFacturasRecibidas;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.exceptions.FormatoValidationException;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;
import net.syrador.persistent.model.helper.SyradorHelper;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

import sun.security.x509.X509CertImpl;

/**
 * 
 * Listener que se encarga de validar las facturas recibidas. En el caso de facturas que no estan firmadas
 * con XAdES_BES, no las intenta ampliar.
 * 
 */
public class ValidacionRecibidaListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(ValidacionRecibidaListener.class);

	/**
	 * Table the selection is read from and that is refreshed after an XML validation; when it is
	 * null, selection events do nothing.
	 */
	private TablaFacturasRecibidas tablaFacturasRecibidas = null;
	
	public ValidacionRecibidaListener(TablaFacturasRecibidas recibidas) {
		tablaFacturasRecibidas = recibidas;
	}	

	/**
	 * Double-click or Enter runs the same validation as a normal selection.
	 */
	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		if(tablaFacturasRecibidas != null) {
			// Assumes a row is selected; an origin other than PDF, XML or ORIGEN_NUEVA makes the
			// event do nothing.
			FacturaRecibida facturaRecibida = tablaFacturasRecibidas.getSelectedRecibida();
			// Si es un PDF
			if(facturaRecibida.getOrigen()==FacturaRecibidaHelper.ORIGEN_PDF) {
				String file = tablaFacturasRecibidas.getSelectedRecibida().getRutaPDF();
				// PDF invoices are only validated and shown; nothing is extended or saved for
				// them.
				ValidationInfo validationInfo = FacturaRecibidaHelper.validarPdfFacturaRecibida(file);
								
				// Muestro la información de la validación
				SignaturePropertiesDialog dialog = new SignaturePropertiesDialog(
						tablaFacturasRecibidas.getShell(), 
						facturaRecibida,								
						validationInfo);
				
				dialog.open();
			}
			// Si es un XML
			else if(facturaRecibida.getOrigen()==FacturaRecibidaHelper.ORIGEN_XML) {
				String file = facturaRecibida.getRutaSyrador();			
				// The dialog shows this first result unless an extension succeeds and replaces it
				// below.
				ValidationInfo validationInfo = FacturaRecibidaHelper.validarXmlFacturaRecibida(file,false);

				// En caso de que este activada la ampliacion y ser XAdES_BES
				boolean isAdvancedSign = ResourceHelper.getPreferences().getBoolean("adavanced.sign.active");
				if(isAdvancedSign) {
					// Si es XAdES_BES
					if(validationInfo.getValidacionFirmaTipo() != null && validationInfo.getValidacionFirmaTipo().equals("XAdES_BES")) {
						try {
							// Cargo la version
			  				String version = SyradorHelper.getVersion(file);
			  				// The first certificate of the validated signature's chain is passed
			  				// to the extension together with the document version.
			  				X509Certificate certificado = (X509Certificate)validationInfo.getValidacionFirma().getChain().get(0);
			  				
			  				// La ampliacion se hace sobre una copia temporal del fichero
			  				String tmpFile = ResourceHelper.TMP_PATH + "/ampliada.xml";
			  				// Because the extension works on a copy, the stored file is only
			  				// overwritten after the extended copy passes revalidation; an
			  				// exception or an INVALID result leaves it as it was.
			  				FileUtils.copyFile(new File(file), new File(tmpFile));
			  				
			  				AmpliarFacturaHelper.ampliarFactura(tmpFile, version, (X509CertImpl)certificado);
			  				
			  				// Compruebo que sea correcta:
			  				ValidationInfo validationInfoAmpliada = FacturaRecibidaHelper.validarXmlFacturaRecibida(tmpFile,false);
			  				// Any status other than INVALID counts as success and the file is
			  				// replaced and the invoice saved. Only UNKNOWN, VALID and
			  				// VALID_WARNING change validacionEstado, to 0, 1 and 2.
			  				if(!validationInfoAmpliada.getStatus().equals(Status.INVALID)) {
			  					// Copio el fichero ampliado al original
			  					ExportHelper.copyFile(tmpFile,file);
		  						
			  					// Cambio los parametros de la factura
				  				if(validationInfoAmpliada.getStatus().equals(Status.UNKNOWN)) {
				  					facturaRecibida.setValidacionEstado(0);	
				  				}
				  				else if(validationInfoAmpliada.getStatus().equals(Status.VALID)) {
				  					facturaRecibida.setValidacionEstado(1);	
				  				}
				  				else if(validationInfoAmpliada.getStatus().equals(Status.VALID_WARNING)) {
				  					facturaRecibida.setValidacionEstado(2);	
				  				}	  				
				  				
				  				// Actualizar fechas
				  				facturaRecibida.setValidacionFirmaFecha(new Date());
				  				facturaRecibida.setAmpliacionFecha(new Date());
				  				
				  				// Actualizo el tipo de la firma
				  				facturaRecibida.setAmpliacionTipoAnterior(validationInfo.getValidacionFirmaTipo());	  				
				  				
				  				// Actualizo la info en base
				  				FacturaRecibidaHelper.save(facturaRecibida);
				  				
				  				// Actualizo el object para mostrarlo en pantalla
				  				validationInfo = validationInfoAmpliada;
			  				}
			  				else {
			  					LOGGER.info("La ampliacion de firma parece que ha ido correctamente, pero al validar la nueva sale invalida");
			  				}
			  				
						} catch (FirmaNoAmpliableException e) {
							// Only this failure reaches the user: its localised message is put on
							// validationInfo for the dialog to show. The other exceptions below
							// are only logged, and the unextended result is displayed.
							validationInfo.setErrorMessageAmpliar(e.getI18nMessage());
							LOGGER.fatal("Error en la ampliacion de la firma(FirmaNoAmpliableException): " + e.getMessage());
						} catch (InvocationTargetException e) {
							LOGGER.fatal("Error en la ampliacion de la firma(InvocationTargetException): " + e.getMessage());
						} catch (FormatoValidationException e) {
							LOGGER.fatal("Error en la ampliacion de la firma(FormatoValidationException): " + e.getMessage());
						} catch (IOException e) {
							LOGGER.fatal("Error en la ampliacion de la firma(IOException): " + e.getMessage());
						} catch (RuntimeException e) {
							LOGGER.fatal("Error en la ampliacion de la firma(RuntimeException): " + e.getMessage());
						}
					}
					else {
						LOGGER.info("La firma no es XAdES_BES asi que no se amplia.");
					}
					
				}
				
				// Muestro la información de la validación
				SignaturePropertiesDialog dialog = new SignaturePropertiesDialog(
						tablaFacturasRecibidas.getShell(), 
						facturaRecibida,								
						validationInfo);
				
				dialog.open();
				
				// Refreshing after the dialog makes a saved extension visible in the table.
				tablaFacturasRecibidas.refrescarContenido();
			}
			else if(facturaRecibida.getOrigen()==FacturaRecibidaHelper.ORIGEN_NUEVA) {
				InfoDialog id = new InfoDialog(tablaFacturasRecibidas.getShell());
				// No validation runs for ORIGEN_NUEVA invoices; a localised informational message
				// is shown instead.
				id.open(LanguageResource.getLanguage().getString("validation.normal.bill"));
			}	
		}
	}
	
}
