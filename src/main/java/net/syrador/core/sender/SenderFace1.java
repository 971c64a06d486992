/*
 * Sends, cancels and queries invoices on a FACe SOAP web service through an Axis client built on
 * every call from face-client-config.wsdd and the endpoint URL the caller supplies. enviarFactura
 * reads the signed XML invoice from disk and checks its type with a Tika detector. It then passes
 * that same detector to adjuntarAnexos, which Base64-encodes the PDF attachment and any optional
 * attachments, each checked against the list given to the constructor. Send and cancel failures
 * are turned into CoreWSException carrying localized messages, while consultarFactura never throws
 * and reports success or failure inside the returned map.
 */
package net.syrador.core.sender;

import es.gob.face.webservice.SSPPFactura;
import es.gob.face.webservice.SSPPFicheroAnexo;
import es.gob.face.webservice.SSPPFicheroFactura;
import es.gob.face.webservice.SSPPResultadoAnularFactura;
import es.gob.face.webservice.SSPPResultadoConsultarFactura;
import es.gob.face.webservice.SSPPResultadoConsultarFacturaEstado;
import es.gob.face.webservice.SSPPResultadoEnviarFactura;
import es.gob.face.webservice.SSPPWebServiceProxyPort;
import es.gob.face.webservice.SSPPWebServiceProxyServiceLocator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.soap.SOAPFault;

import net.syrador.core.exception.CoreWSException;
import net.syrador.core.sender.common.AdjuntosManager;
import net.syrador.core.wrapper.BASE64Encoder;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.configuration.FileProvider;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.tika.detect.Detector;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.mime.MediaType;
import org.apache.tika.parser.AutoDetectParser;

/**
 * Holds no state besides the accepted attachment type list, so each web-service call builds its
 * own client and request objects.
 */
public class SenderFace1 implements SenderFace {

	/**
	 * One encoder shared by all instances, used for the invoice body and for every attachment.
	 */
	private static final BASE64Encoder BASE64_ENCODER = new BASE64Encoder();

	/** The Constant logger. */
	private static final Logger LOGGER = LogManager.getLogger(SenderFace1.class);

	/**MimesTypesAceptados.*/
	private List<String> mimesTypesAceptados = new ArrayList<String>();

	/**
	 * Instantiates a new Sender face 1.
	 * @param mimesTypesAceptados Mimes types aceptados
	 */
	public SenderFace1(List<String> mimesTypesAceptados) {
		// Replaces the initial empty list with the caller's list, stored by reference;
		// adjuntarAnexos checks each attachment type against it by exact string equality.
		this.mimesTypesAceptados = mimesTypesAceptados;
	}

	/**
	* {@inheritDoc}
	 *
	 */
	@Override
	public Map<String, String> enviarFactura(Factura factura, boolean sendAdjuntos, Receptor receptor) throws CoreWSException {
		// Everything below is inside one try, so any failure is funnelled through the catch chain
		// that maps it to a CoreWSException.
		try {

			// Servicio Web de FACE (PRIVADO)
			String endPoint = receptor.getWsEndpoint();
			LOGGER.info("WS endPoint= " + endPoint);

			// Creamos el cliente SOAP de FACE para enviar el fichero de Syrador
			EngineConfiguration engineConfiguration = new FileProvider("face-client-config.wsdd");
			SSPPWebServiceProxyServiceLocator ssppWebServiceProxyServiceLocator = new SSPPWebServiceProxyServiceLocator(engineConfiguration);
			// A malformed endpoint throws MalformedURLException here, which has a message and so
			// reaches the catch branch that rewraps only that message.
			SSPPWebServiceProxyPort sSPPWebServiceProxy = ssppWebServiceProxyServiceLocator.getSSPPWebServiceProxyPort(new URL(endPoint));



			// Creamos la factura a enviar			
			SSPPFactura facturaWS = new SSPPFactura();

			// Se añade el correo del proveedor
			String  correoProveedor = factura.getEmisorCorreo();
			LOGGER.info("Correo proveedor= " + correoProveedor);
			facturaWS.setCorreo(correoProveedor);

			// Se añade el fichero de la factura en XML
			SSPPFicheroFactura ficheroFactura = new SSPPFicheroFactura();

            // The whole file at the stored path is loaded into memory and Base64-encoded before
            // any type check runs.
            File fileFactura = new File(factura.getRutaSyrador());
			String coded = BASE64_ENCODER.encode(FacturaHelper.getBytesFromFile(fileFactura));
            ficheroFactura.setFactura(coded);
			// The upload name is the series base and number joined with no separator, e.g. base
			// "A" and number 12 give "A12.xsig".
			String nameSyrador = factura.getSerieBase() + factura.getSerieNumero() + ".xsig";

			LOGGER.info("Nombre factura= " + nameSyrador);
			ficheroFactura.setNombre(nameSyrador);

			// This detector is reused for every attachment in adjuntarAnexos, so the invoice and
			// the attachments are typed the same way.
			AutoDetectParser parser = new AutoDetectParser();
			Detector detector = parser.getDetector();
			// Creamos un objeto metadata vacio, para cada Factura
			Metadata metadata = new Metadata();

			// Generamos el inputstream de tipo buffered para que lo lea el metodo de deteccion de tipo mime
			InputStream inputStream = new FileInputStream(fileFactura);
			// Tika's detector needs a stream that supports mark and reset, which FileInputStream
			// does not, hence the buffered wrapper.
			BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
			// El nombre del fuente es necesario para que detecte los xml
			metadata.add("resourceName", fileFactura.getName());

			// Obtenemos el mime de la factura generada en el sistema
			MediaType mediaType;
			try {
				mediaType = detector.detect(bufferedInputStream, metadata);
			} finally {
				// Closing in finally releases the file handle even when detection throws; closing
				// the wrapper also closes the inner stream.
				bufferedInputStream.close();
			}
			String mimeType = mediaType.toString();

			// The check passes when the literal "application/xml" ends with the detected type, so
			// a detected application/xml passes and text/xml is rejected with a formatted message
			// naming the type.
			if(!"application/xml".endsWith(mimeType)){
				String message = MessageFormat.format(LanguageResource.getLanguage().getString("error.envioFactura.mimeTypeIncorrecto"), mimeType);
				throw new CoreWSException(new Exception(message));

			}

			ficheroFactura.setMime(mimeType);
			facturaWS.setFichero_factura(ficheroFactura);

			// Se procede a obtener la factura PDF firmada por el usuario para adjuntarla
			// como factura legible en caso de envio
            Set<Adjunto> adjuntos = factura.getAdjuntos(); // Se obtienen los adjuntos de la factura que se va a enviar

            AdjuntosManager adjuntosManager = new AdjuntosManager();
            // Fetched before the attachment count check, so the PDF is looked up even when the
            // send is then refused.
            Adjunto adjuntoPDF = adjuntosManager.getPdfFirmado(adjuntos,factura);


            // Se pueden adjuntar un máximo de 5 ficheros
			if (sendAdjuntos && adjuntos.size() > 4) {
				String message = LanguageResource.getLanguage().getString("error.envioFactura.masDe5Adjuntos");		
				throw new CoreWSException(new Exception(message));

			}

            SSPPFicheroAnexo[] anexoFileArray;
			if (sendAdjuntos && adjuntos != null && !adjuntos.isEmpty()){

				// The PDF is added into the set that getAdjuntos returned, not into a separate
				// copy made here.
				adjuntos.add(adjuntoPDF);

                anexoFileArray = adjuntarAnexos(adjuntos, detector);

			} else {
                Set<Adjunto> adjuntoPDFFirmado = new HashSet<Adjunto>();
                adjuntoPDFFirmado.add(adjuntoPDF);
                // Without optional attachments the PDF is still sent alone; if it is null,
                // adjuntarAnexos fails on it with a NullPointerException, which the catch chain
                // maps to the generic send error.
                anexoFileArray = adjuntarAnexos(adjuntoPDFFirmado, detector);
			}



			if (anexoFileArray != null) {
				// Se le añade la factura legible y los anexos
				facturaWS.setFicheros_anexos(anexoFileArray);
			}

			// Se envia la factura
			SSPPResultadoEnviarFactura ssppResultadoEnviarFactura = sSPPWebServiceProxy.enviarFactura(facturaWS);

			LOGGER.info("Factura enviada a traves de FACe correctamente.");
			// The registry code and reception date returned by the service are given to the caller
			// under the keys CODIGO and FECHA.
			String codigo_registro = ssppResultadoEnviarFactura.getCodigo_registro();
			String fecha_recepcion = ssppResultadoEnviarFactura.getFecha_recepcion();
			Map<String, String> map = new HashMap<String, String>();
			map.put("CODIGO", codigo_registro);
			map.put("FECHA", fecha_recepcion);
			return map;


		} catch (CoreWSException cwe){
			// Rethrown as is so the type and count messages built above reach the caller without
			// being rewrapped by the generic branch below.
			LOGGER.fatal("CoreWSException: " + cwe);
			throw cwe;
		} catch (Exception e) {
			LOGGER.fatal("ERROR en el envio de la Factura: " + e);
			// Checked before AxisFault; this branch always throws, so the AxisFault test below is
			// never reached for a SOAPFault.
			if (e instanceof SOAPFault){
				Object o = (e.getCause(	));
				// Matches the cause's exact class name, so subclasses of the handshake exception
				// are not caught here and fall to the else branch.
				if(o!= null && o.getClass().getName().equals("javax.net.ssl.SSLHandshakeException")){

					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				}else{
					SOAPFault soapFault = (SOAPFault) e;

					LOGGER.info("Error Code : " + soapFault.getFaultCode());
					LOGGER.info("Error String : " + soapFault.getFaultString());
					
					throw new CoreWSException(e);
				}
			}
			// These four exact cause classes all give the same localized secure-communication
			// message; any other cause keeps the original AxisFault as the wrapped exception after
			// its fault code and string are logged.
			if (e instanceof AxisFault){
				Object o = (e.getCause());
				if(o!= null && o.getClass().getName().equals("javax.net.ssl.SSLHandshakeException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				} else if(o!= null && o.getClass().getName().equals("javax.net.ssl.SSLException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				} else if(o!= null && o.getClass().getName().equals("java.io.IOException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				} else if(o!= null && o.getClass().getName().equals("java.net.ConnectException")){
					String message =LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				}else{
					AxisFault af = (AxisFault) e;

					LOGGER.info("Error Code: " + String.valueOf(af.getFaultCode()));
					LOGGER.info("Error String: " + af.getFaultString());
					throw new CoreWSException(e);
				}
			} else if(e instanceof HttpHostConnectException | e instanceof UnknownHostException | e instanceof SocketException) {
				throw new CoreWSException(new Exception(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.connection")));
			} else if(e instanceof ArrayIndexOutOfBoundsException | e instanceof NullPointerException){
				throw new CoreWSException(new Exception(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio")));
			}else if(null != e.getMessage()){
				throw  new CoreWSException(new Exception(e.getMessage()));
			}else if (null != e.getCause()){
				// Reached only when the message is null, so the new Exception gets a null message
				// plus the original cause.
				throw  new CoreWSException(new Exception(e.getMessage(), e.getCause()));
			}else{

				String message = LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio");
				throw new CoreWSException(new Exception(message));
			}
		}		
	}


	/**
	 *{@inheritDoc}
	 */
	@Override
	public Map<String, String> anularFactura(Factura factura, Receptor receptor) throws CoreWSException{
		// Same client setup and failure mapping as enviarFactura, but without a separate
		// CoreWSException catch, so the null-result exception below goes through the generic
		// chain.
		try {

			// Servicio Web de FACE (PRIVADO)
			String endPoint = receptor.getWsEndpoint();
			LOGGER.info("WS endPoint= " + endPoint);

			// Creamos el cliente SOAP de FACE para anular la factura
			EngineConfiguration engineConfiguration = new FileProvider("face-client-config.wsdd");
			SSPPWebServiceProxyServiceLocator ssppWebServiceProxyServiceLocator = new SSPPWebServiceProxyServiceLocator(engineConfiguration);
			SSPPWebServiceProxyPort sSPPWebServiceProxy = ssppWebServiceProxyServiceLocator.getSSPPWebServiceProxyPort(new URL(endPoint));

			// Anulamos factura
			SSPPResultadoAnularFactura ssppResultadoAnularFactura = sSPPWebServiceProxy.anularFactura(factura.getNumeroRegistro(), factura.getMotivoAnulacion());
			LOGGER.info("Factura de anulacion enviada a traves de FACe correctamente.");

			if (ssppResultadoAnularFactura == null){
				// The formatted message names the receptor taken from the invoice, not the
				// receptor parameter; having a message, it ends as a CoreWSException with just
				// that text.
				throw new Exception(MessageFormat.format(LanguageResource.getLanguage().getString("error.ticketBai.wsResponse.null"), factura.getReceptor().getRazonSocial()));
			}
			
			String numeroRegistro = ssppResultadoAnularFactura.getNumero_registro();
			String mensaje = ssppResultadoAnularFactura.getMensaje();
			Map<String, String> map = new HashMap<String, String>();
			// On success the caller receives the registry number under CODIGO and the service
			// message under MENSAJE.
			map.put("CODIGO", numeroRegistro);
			map.put("MENSAJE", mensaje);
			return map;

		} catch (Exception e) {
			LOGGER.fatal("ERROR en el envio de la anulacion de la Factura: " + e);
			if (e instanceof SOAPFault){
				Object o = e.getCause();
				if(o!= null && o.getClass().getName().equals("javax.net.ssl.SSLHandshakeException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));

				}else{
					SOAPFault soapFault = (SOAPFault) e;

					LOGGER.info("Error Code : " + soapFault.getFaultCode());
					LOGGER.info("Error String : " + soapFault.getFaultString());
					throw new CoreWSException(e);
				}
			}
			if (e instanceof AxisFault){		
				Object o = (e.getCause());
				if(o!= null && o.getClass().getName().equals("javax.net.ssl.SSLHandshakeException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");

					throw new CoreWSException(new Exception(message));
				} else if(o!= null && o.getClass().getName().equals("javax.net.ssl.SSLException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");

					throw new CoreWSException(new Exception(message));
				} else if(o!= null && o.getClass().getName().equals("java.io.IOException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");

					throw new CoreWSException(new Exception(message));
				} else if(o!= null && o.getClass().getName().equals("java.net.ConnectException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
								
					throw new CoreWSException(new Exception(message));
				}else{
					AxisFault af = (AxisFault) e;

					LOGGER.info("Error Code: " + String.valueOf(af.getFaultCode()));
					LOGGER.info("Error String: " + af.getFaultString());
					throw new CoreWSException(e);
				}
			} else if(e instanceof HttpHostConnectException | e instanceof UnknownHostException | e instanceof SocketException) {
				throw new CoreWSException(new Exception(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.connection")));
			} else if(e instanceof ArrayIndexOutOfBoundsException | e instanceof NullPointerException){
				throw new CoreWSException(new Exception(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio")));
			}else if(null != e.getMessage()){
				throw  new CoreWSException(new Exception(e.getMessage()));
			}else if (null != e.getCause()){
				throw  new CoreWSException(new Exception(e.getMessage(), e.getCause()));
			}else{

				String message = LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio");
				
				throw new CoreWSException(new Exception(message));
			} 
		}			
	}

	/**
	 * Adjuntar anexos.
	 *
	 * @param adjuntos the adjuntos
	 * @param detector the detector
	 * @return the SSPPFicheroAnexo array
	 * @throws IOException the io exception
	 * @throws CoreWSException if an attachment has a mime type that is not accepted
	 */
	private SSPPFicheroAnexo[] adjuntarAnexos(Set<Adjunto> adjuntos, Detector detector) throws IOException, CoreWSException {
		// The array is sized to the set, so for example a set of three files yields three entries
		// filled in the set's iteration order.
		SSPPFicheroAnexo[] anexoFileArray = new SSPPFicheroAnexo[adjuntos.size()];
		int cfa = 0;
		for (Adjunto adjunto:adjuntos) {
			LOGGER.info("WS adjuntos ");
			LOGGER.info("adjunto ruta: " +adjunto.getRuta() );
            File fileAdjunto = new File(adjunto.getRuta());

			InputStream inputStream = new FileInputStream(fileAdjunto);
			// Each file is opened twice: once here for type detection, then read whole for
			// encoding.
			BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
			// Creamos un objeto metadata vacio, para cada fichero
			Metadata metadata = new Metadata();
			// El nombre del fuente es necesario para que detecte el tipo de fichero
			metadata.add("resourceName", fileAdjunto.getName());

			// Obtenemos el mime del adjunto
			MediaType mediaType;
			try {
				mediaType = detector.detect(bufferedInputStream, metadata);
			} finally {
				bufferedInputStream.close();
			}
			String mimeType = mediaType.toString();
			LOGGER.info("Adjunto mime-type: " + mimeType);
			// The first attachment whose detected type string is not in the accepted list aborts
			// the whole batch; the message names the type and the attachment description.
			if(!mimesTypesAceptados.contains(mimeType)){
				String message = MessageFormat.format(LanguageResource.getLanguage().getString("error.envioFactura.mimeTypeAdjuntoIncorrecto"),mimeType, adjunto.getDescripcion());

				throw new CoreWSException(new Exception(message));
			}
			SSPPFicheroAnexo ssppFicheroAnexo = new SSPPFicheroAnexo();
			ssppFicheroAnexo.setMime(mimeType);

			// The displayed name is the attachment description followed by whatever ExportHelper
			// derives from the stored path.
			ssppFicheroAnexo.setNombre(adjunto.getDescripcion() + ExportHelper.getExtension(adjunto.getRuta()));

			String coded = BASE64_ENCODER.encode(FacturaHelper.getBytesFromFile(fileAdjunto));
			ssppFicheroAnexo.setAnexo(coded);
			anexoFileArray[cfa] = ssppFicheroAnexo;
			cfa++;
		}
		return anexoFileArray;
	}

	@Override
	public Map<String, String> consultarFactura(String endPoint, String numeroRegistro) {
		LOGGER.info("ws endPoint= "+endPoint + " :: NumRegistro= " + numeroRegistro);
		Map<String, String> map = null;
		EngineConfiguration engineConfiguration;
		SSPPWebServiceProxyServiceLocator ssppWebServiceProxyServiceLocator;
		SSPPWebServiceProxyPort sSPPWebServiceProxy = null;

		// Start as empty strings so that any state the service does not return is reported as
		// empty rather than missing.
		String codigoTramitacion = "";
		String descripcionTramitacion = "";
		String motivoTramitacion = "";
		String codigoAnulacion = "";
		String descripcionAnulacion = "";
		String motivoAnulacion = "";

		try{

			engineConfiguration = new FileProvider("face-client-config.wsdd");
			ssppWebServiceProxyServiceLocator = 	new SSPPWebServiceProxyServiceLocator (engineConfiguration);
			sSPPWebServiceProxy = ssppWebServiceProxyServiceLocator.getSSPPWebServiceProxyPort(new URL(endPoint));

			SSPPResultadoConsultarFactura ssppResultadoConsultarFactura = sSPPWebServiceProxy.consultarFactura(numeroRegistro);
			// A null result is not an error: all six state fields stay empty and ESTADO is still
			// OK.
			if (ssppResultadoConsultarFactura!=null) {
				// Se obtienen los estados de la factura. Los que no existan quedan vacios
				SSPPResultadoConsultarFacturaEstado tramitacion = ssppResultadoConsultarFactura.getTramitacion();
				SSPPResultadoConsultarFacturaEstado anulacion = ssppResultadoConsultarFactura.getAnulacion();
				if (tramitacion!=null) {
					codigoTramitacion = tramitacion.getCodigo_estado();
					descripcionTramitacion = tramitacion.getDescripcion_estado();
					motivoTramitacion = tramitacion.getMotivo_estado();
				}
				if (anulacion!=null) {
					codigoAnulacion = anulacion.getCodigo_estado();
					descripcionAnulacion = anulacion.getDescripcion_estado();
					motivoAnulacion = anulacion.getMotivo_estado();
				}
			}

			map = new HashMap<String, String>();
			// Getters may return null, so each value is replaced by an empty string before it is
			// stored.
			map.put("CODIGO_TRAMITACION", codigoTramitacion != null ? codigoTramitacion : "");
			map.put("DESCRIPCION_TRAMITACION", descripcionTramitacion != null ? descripcionTramitacion : "");
			map.put("MOTIVO_TRAMITACION", motivoTramitacion != null ? motivoTramitacion : "");
			map.put("CODIGO_ANULACION", codigoAnulacion != null ? codigoAnulacion : "");
			map.put("DESCRIPCION_ANULACION", descripcionAnulacion != null ? descripcionAnulacion : "");
			map.put("MOTIVO_ANULACION", motivoAnulacion != null ? motivoAnulacion : "");
			map.put("ESTADO","OK");

		}
		catch (AxisFault e){
			LOGGER.fatal("AxisFault: "+e.getMessage());
			LoggingDesktopController.printError(e.toString());
			map = new HashMap<String, String>();
			map.put("CODIGO","FA_ERROR_CALL");
			// Unlike the general case, this holds the fault message prefixed with a tilde rather
			// than a fixed resource key.
			map.put("MSG_KEY","~" + e.getMessage());
			map.put("ESTADO","ERROR");
		}
		catch (Exception e) {
			LOGGER.fatal("Exception: "+e.getMessage());
			LoggingDesktopController.printError(e.toString());
			map = new HashMap<String, String>();
			map.put("CODIGO","FA_ERROR_CALL");
			// Other failures, including a malformed endpoint URL, give this fixed resource key
			// instead of the exception text.
			map.put("MSG_KEY","error.checkSyrador.errorInCall");
			map.put("ESTADO","ERROR");
		}

		return map;
	}

	@Override
	public void consultarUnidadesPorAdministracion(
			Receptor receptor, String codigo) throws UnsupportedOperationException {
		// Not supported by this sender; every call throws.
		throw new UnsupportedOperationException(new Exception("unssuported"));
		
	}

	@Override
	public void listarRelaciones(Receptor receptor, String codigo)
			throws UnsupportedOperationException {
		// Likewise always throws, so callers must not route relationship listing to this sender.
		throw new UnsupportedOperationException(new Exception("unssuported"));
	}
}
