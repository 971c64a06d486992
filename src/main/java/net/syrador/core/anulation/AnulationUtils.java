/*
 * Sends TicketBAI annulment requests for one or more invoices from the desktop GUI, one invoice at
 * a time. For each invoice a JFace progress dialog runs a WSSenderProgress of type ANULAR. An
 * Envio record of the outcome is then built, saved through EnvioHelper and shown to the user in a
 * dialog. On success the invoice state becomes annulled; on a reported send failure the state read
 * before the attempt is written back.
 */
package net.syrador.core.anulation;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import net.syrador.core.exception.TicketBaiInvocationTargetException;
import net.syrador.core.keystore.KeyStoreBuilderFactory;
import net.syrador.core.sender.SenderHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.FirmarFacturaHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.FirmarFacturaUtil;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.WSSenderProgress;
import net.syrador.desktop.gui.secciones.global.ventanas.EnvioMsgDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.MessageDialog;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.desktop.gui.utils.ServerErrorHelper;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

public class AnulationUtils 
{
	private static final Logger LOGGER = LogManager.getLogger(AnulationUtils.class);
	
	/**
	 * Wraps the single invoice in a one-element list so both overloads share the same loop and
	 * error handling.
	 */
	public static void sendAnulationTicketBai(final Shell shell, final Factura invoice, boolean showDialog)
	{
		LinkedList<Factura> invoices = new LinkedList<>();
		invoices.add(invoice);
		sendAnulationTicketBai(shell, invoices, showDialog);
	}
	
	public static void sendAnulationTicketBai(final Shell shell, final List<Factura> invoices, boolean showDialog)
	{	
		// Signing state is reset once before the loop, not per invoice, so every invoice in the
		// batch reuses the same signing session. The PKCS11 keystore helper is also cleared first.
		if(showDialog)
		{
			if (FirmarFacturaHelper.KEY_STORE_TYPE == KeyStoreBuilderFactory.KeyStoreTypes.PKCS11) 
	        {
	            FirmarFacturaHelper.clear();
	        }
			FirmarFacturaUtil.resetSignState(shell);
		}
		
		// Each invoice gets its own progress dialog, Envio record and result dialog. A failure
		// caught below ends only that invoice's iteration, and the loop goes on with the next one.
		for(Factura factura : invoices)
		{
			WSSenderProgress wsProgress = null;
			String returnMessageTicketBaiOK = "";
			// Saved before the send so that the failure handlers can put the invoice back to the
			// state it had before this attempt.
			int backupEstado = factura.getEstado();
	        try
			{	
		        ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(shell);
				progressMonitorDialog.open();
				progressMonitorDialog.getShell().setText(LanguageResource.getLanguage().getString("progress.dialog.title"));
				progressMonitorDialog.getShell().setImage(new Image(shell.getDisplay(), ImagesResource.LOGO_ICON) );
				progressMonitorDialog.getShell().update();
				
				FirmarFacturaUtil.esperaDNIe();
				
				wsProgress = new WSSenderProgress(factura, false, false, false, true, SenderHelper.TIPO_ENVIO.ANULAR);
				// JFace runs the runnable in a separate thread (fork true) with no cancel button
				// and returns when it finishes. Failures inside it surface as
				// InvocationTargetException and interruption as InterruptedException.
				progressMonitorDialog.run(true, false, wsProgress);
								
				Date currentDate = new Date(System.currentTimeMillis());
				String mensajeTicketBai = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.ticketBai.anulacion.correct"), FacturaHelper.getNumeroFactura(factura));
				LOGGER.info("Message: " + mensajeTicketBai);
				LoggingDesktopController.printInfo(mensajeTicketBai);
				
				Envio envioTB = new Envio();
				envioTB.setFactura(factura);
				envioTB.setEstadoFactura(factura.getEstado());
				envioTB.setTipo(EnvioHelper.TIPO_WS_ANULAR_TICKETBAI);
				envioTB.setEnviarSyrador(false);
				envioTB.setEnviarPDF(false);
				envioTB.setEnviarAdjuntos(false);
				envioTB.setEnviarTicketBai(true);
				envioTB.setFecha(currentDate);
				// Starts as plain OK; the DFA/DFG branch below may lower it to OK-with-errors when
				// the response was accepted with errors.
				envioTB.setProcesado(EnvioHelper.PROCESADO_OK);	
				
				//completamos el envio con los datos devueltos en wsProgress
				EnvioHelper.completarEnvioTicketBai(envioTB, wsProgress.getEfakturTicketBaiResponse());
				
				// DFA and DFG append the message returned by the service to the local text. DFB
				// stores only the local text. Any other administration leaves the message unset
				// here.
				if(CrearEmisorWindow.AdmonTribCompetenteType.DFA == CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente())
					|| CrearEmisorWindow.AdmonTribCompetenteType.DFG == CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente()))
				{	
					returnMessageTicketBaiOK = wsProgress.getMessageTicketBaiOK();
					envioTB.setMensaje(mensajeTicketBai + "\n" + returnMessageTicketBaiOK );
					
					if(wsProgress.isAceptada() ==  WSSenderProgress.EstadoTicketBaiResponse.OK_WITH_ERRORS)
					{
						envioTB.setProcesado(EnvioHelper.PROCESADO_OK_ERROR);
					}
				}
				else if(CrearEmisorWindow.AdmonTribCompetenteType.DFB == CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente()))
				{	
					envioTB.setMensaje(mensajeTicketBai);
				}
				
				// The record is saved before the dialog opens, so the dialog is built from the
				// stored Envio.
				EnvioHelper.save(envioTB);
				EnvioMsgDialog envioMsgDialog = new EnvioMsgDialog(shell, envioTB, false, SenderHelper.TIPO_ENVIO.ANULAR);
				envioMsgDialog.open(null , mensajeTicketBai + "\n" + returnMessageTicketBaiOK);
						
	    		// Reached only when every step above succeeded. If any of them throws, the invoice
	    		// keeps its state, or the handlers restore backupEstado.
	    		factura.setEstado(FacturaHelper.ESTADO_ANULADA_VALUE);
			}
	        catch (TicketBaiInvocationTargetException e) 
	        {	
	        	Date currentDate = new Date(System.currentTimeMillis());
	        	String mensajeTicketBai = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.anulacion.rest"), FacturaHelper.getNumeroFactura(factura));
	        	
	        	String cause = SyradorUtils.replaceMessage(e.getCause().getMessage());
				        			
				// When the failure is classed as a server error, the raw cause is replaced by a
				// text naming the competent administration and its contact, taken from the ef4ktur
				// properties.
				if(ServerErrorHelper.isCausaServerError(cause, factura))
				{
					cause = LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +
                    		MessageFormat.format(LanguageResource.getLanguage().getString("error.ticketBai.server")
              	                , CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente()).getDescripcion()   
        	                , ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto." + CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente()).name().toLowerCase()));
        		}
	        	
	        	Envio envioTB = new Envio();
				envioTB.setFactura(factura);
				envioTB.setEstadoFactura(factura.getEstado());
				envioTB.setTipo(EnvioHelper.TIPO_WS_ANULAR_TICKETBAI);
				envioTB.setEnviarSyrador(false);
				envioTB.setEnviarPDF(false);
				envioTB.setEnviarAdjuntos(false);
				envioTB.setEnviarTicketBai(true);
				envioTB.setFecha(currentDate);
				//completamos el envio con los datos devueltos en wsProgress
						
				if(wsProgress.getEfakturTicketBaiResponse() != null)
				{	
					EnvioHelper.completarEnvioTicketBai(envioTB, wsProgress.getEfakturTicketBaiResponse());
				}
				    			
				// Timeouts are recorded as channel errors so they can be told apart from other
				// failed sends.
				if(EnvioHelper.isTimeOutException(e)) envioTB.setProcesado(EnvioHelper.PROCESADO_ERROR_CHANNEL);
				else envioTB.setProcesado(EnvioHelper.PROCESADO_ERROR);
				
				//restauramos el estado original de la factura
				factura.setEstado(backupEstado);
	        			
				envioTB.setMensaje(mensajeTicketBai + "\n" + cause);				        			
				EnvioHelper.save(envioTB);
				 
				//obtenemos contacto
				CrearEmisorWindow.AdmonTribCompetenteType administracion = CrearEmisorWindow.AdmonTribCompetenteType.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente());
				// The administration's enum name in lower case forms the property key, e.g. DFB
				// gives "ticketBai.contacto.dfb".
				String adminStr = administracion.name().toLowerCase();
				String contacto = ResourceHelper.getEf4ktur().getProperty("ticketBai.contacto." + adminStr);
				
				String textoContacto = MessageFormat.format(LanguageResource.getLanguage().getString("info.ticketBai.contacto"), administracion.getDescripcion() , contacto);
					
				EnvioMsgDialog envioMsgDialog = new EnvioMsgDialog(shell, envioTB, false, SenderHelper.TIPO_ENVIO.ANULAR);
				envioMsgDialog.setErrorTicketBai(true);
	        			
				// A code of 0 is treated as "no code", so the dialog is given an error code only
				// when the exception carries one.
				if(e.getErrorCode() != 0)
				{
					envioMsgDialog.setErrorCode(e.getErrorCode());
				}
				
				// Unlike the success path, this dialog also receives the contact text for the
				// competent administration.
				envioMsgDialog.open(null, mensajeTicketBai + "\n" + cause , textoContacto);
		       	      
	    	}
		    catch (InvocationTargetException e) 
	    	{
	    		String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.send.generic"), FacturaHelper.getNumeroFactura(factura));
	    		String cause = LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + SyradorUtils.replaceMessage(e.getCause().getMessage());
	    		// A cause containing "http" or "www" is shown in a MessageDialog; any other cause
	    		// goes to an InfoDialog.
	    		if(cause.contains("http") || cause.contains("www"))
	    		{
	    			MessageDialog messageDialog = new MessageDialog(shell);
	    			messageDialog.open(m +"\n"+ cause);
	    		}
	    		else
	    		{
	    			InfoDialog infoDialog = new InfoDialog(shell);
	    			infoDialog.open(m +"\n"+ cause);
	    		}
			    	        			
				// General failures get a record like the TicketBAI one but without response data
				// or EnvioMsgDialog. The message combines the generic error text and the cause.
				Envio envio = new Envio();
				envio.setFactura(factura);
				envio.setEstadoFactura(factura.getEstado());
				envio.setTipo(EnvioHelper.TIPO_WS_ANULAR_TICKETBAI);
				envio.setEnviarSyrador(false);
				envio.setEnviarPDF(false);
				envio.setEnviarAdjuntos(false);
				envio.setEnviarTicketBai(true);
				envio.setFecha(new Date(System.currentTimeMillis()));
				        			
				if(EnvioHelper.isTimeOutException(e)) envio.setProcesado(EnvioHelper.PROCESADO_ERROR_CHANNEL);
				else envio.setProcesado(EnvioHelper.PROCESADO_ERROR);
	        				
				envio.setMensaje(m +"\n"+ cause);
				
				//restauramos el estado original de la factura
				factura.setEstado(backupEstado);
				// Saved after restoring the state so the record and the invoice agree on the
				// pre-attempt state.
				EnvioHelper.save(envio);
	        			
	    	}
			catch (InterruptedException e) 
			{
				// Interruption is only logged. No Envio is saved for this invoice, its state is
				// not changed, and the loop moves on.
				LOGGER.fatal("Error de acceso a componentes de la GUI(InterruptedException): " + e.getMessage());
			}		     
		}
	}

}
