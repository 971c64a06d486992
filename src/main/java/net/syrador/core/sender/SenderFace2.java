/*
 * Talks to the FACe invoicing web service through an Axis SOAP port: it sends a signed invoice
 * with its attachments, cancels a sent invoice, queries an invoice's processing and cancellation
 * states, and reloads the DIR3 administrative units linked to a receptor. Each public method
 * builds a fresh port from an endpoint URL through getWebServiceProxyPort, and most of them check
 * the "0" result code the service returns. Sending reads files from disk, Base64-encodes them and
 * checks their MIME types with Tika, testing attachments against the accepted list passed to the
 * constructor. The two unit-loading methods first delete the receptor's stored units, then feed
 * each relation through guardarRelacion, which saves each distinct unit once through
 * guardarUnidadOrganizativa. Failures surface as CoreWSException with localized messages, except
 * in consultarFactura, which reports them inside its returned map.
 */
package net.syrador.core.sender;

import es.gob.face2.webservice.AnexoFile;
import es.gob.face2.webservice.AnularFactura;
import es.gob.face2.webservice.AnularFacturaResponse;
import es.gob.face2.webservice.ConsultarFactura;
import es.gob.face2.webservice.ConsultarFacturaResponse;
import es.gob.face2.webservice.ConsultarRelacionesPorAdministracionResponse;
import es.gob.face2.webservice.EnviarFactura;
import es.gob.face2.webservice.EnviarFacturaRequest;
import es.gob.face2.webservice.EnviarFacturaResponse;
import es.gob.face2.webservice.EstadoFactura;
import es.gob.face2.webservice.FacturaFile;
import es.gob.face2.webservice.FacturaSSPPWebServiceProxyPort_PortType;
import es.gob.face2.webservice.FacturaSSPPWebServiceProxyServiceLocator;
import es.gob.face2.webservice.ListarRelacionesRequest;
import es.gob.face2.webservice.ListarRelacionesResponse;
import es.gob.face2.webservice.OGUTOC;
import es.gob.face2.webservice.Relacion;
import es.gob.face2.webservice.Resultado;
import es.gob.face2.webservice.UnidadDir3;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;
import javax.xml.rpc.ServiceException;
import javax.xml.soap.SOAPFault;

import net.syrador.core.exception.CoreWSException;
import net.syrador.core.sender.common.AdjuntosManager;
import net.syrador.core.wrapper.BASE64Encoder;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.CentroAdministrativoHelper;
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

public class SenderFace2 implements SenderFace {
	
	/**
	 * Base 64 encoder.
	 */
	private static final BASE64Encoder BASE64_ENCODER = new BASE64Encoder();
	
	/**
	 * Logger para la clase.
	 */
	private final static Logger LOGGER = LogManager.getLogger(SenderFace2.class);
	
	/**
	 * Mime types aceptados para los adjuntos.
	 */
	private List<String> mimesTypesAceptados = new ArrayList<String>();
	
	/**
	 * Constructtor.
	 * @param mimesTypesAceptados: Mime types aceptados para los adjuntos.
	 */
	public SenderFace2(List<String> mimesTypesAceptados) {
		// Keeps the caller's list as given; adjuntarAnexos looks up each detected attachment MIME
		// type in it with contains, so entries must match Tika's type strings exactly, for example
		// "application/pdf".
		this.mimesTypesAceptados = mimesTypesAceptados;
	}
	
	/*
	 * (non-Javadoc)
	 * @see net.syrador.core.sender.SenderFace#enviarFactura(net.syrador.persistent.model.hbm.Factura, boolean, net.syrador.persistent.model.hbm.Receptor)
	 */
	@Override
	public Map<String, String> enviarFactura(Factura factura, boolean sendAdjuntos, Receptor receptor) throws CoreWSException {
		
		// Builds one EnviarFacturaRequest from the invoice file at getRutaSyrador plus its
		// attachments, sends it, and returns a map with "CODIGO" holding the registry number and
		// "FECHA" the reception date. Every failure ends as a CoreWSException: those raised inside
		// the try are logged and rethrown unchanged, and any other exception is mapped to a
		// localized message by the branches of the second catch.
		try {
			
			String endPoint = receptor.getWsEndpoint();
	        LOGGER.info("WS endPoint= " + endPoint);
	        
			//Obtenemos el servicio web de la Plataforma FACE
			FacturaSSPPWebServiceProxyPort_PortType webServiceProxyPort = getWebServiceProxyPort(endPoint);
			
			//Factura
			File facturaIoFile = new File(factura.getRutaSyrador());
			// The whole invoice file is read into memory and Base64-encoded, so the request
			// carries the file content inline.
			byte[] facturaBytes = FacturaHelper.getBytesFromFile(facturaIoFile);
			String facturaB64 = BASE64_ENCODER.encode(facturaBytes);
			// The name sent to FACe is built from the series fields, not from the file on disk;
			// serieBase "A" and serieNumero "12" give "A12.xsig".
			String facturaName = factura.getSerieBase() + factura.getSerieNumero() + ".xsig"; 
			LOGGER.info("Nombre factura= " + facturaName);
			
			//Mime-Type
			Metadata metadata = new Metadata();
			// The file name is passed as a hint so Tika can weigh the extension together with the
			// leading bytes when it detects the type.
			metadata.add("resourceName", facturaIoFile.getName());
			AutoDetectParser autoDetectParser = new AutoDetectParser();
			Detector detector = autoDetectParser.getDetector();
			MediaType mediaType;
			// The BufferedInputStream gives the mark/reset support Tika's detector needs to peek
			// at the start of the stream; try-with-resources closes both streams before the
			// request is built.
			try (InputStream inputStream = new FileInputStream(facturaIoFile);
					BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream)) {
				mediaType = detector.detect(bufferedInputStream, metadata);
			}
			String mimeType = mediaType.toString();
			LOGGER.info("Mime-Type= " + mimeType);
			
			// The test is "application/xml".endsWith(mimeType), so it passes only when the
			// detected type is a suffix of that literal: "application/xml" passes, while
			// "text/xml" or "application/octet-stream" raise the localized mimeTypeIncorrecto
			// error with the detected type filled into the message.
			if (!"application/xml".endsWith(mimeType)) {
				String message = MessageFormat.format(LanguageResource.getLanguage().getString("error.envioFactura.mimeTypeIncorrecto"), mimeType);
				throw new CoreWSException(new Exception(message));
			}
			
			//Correo proveedor
			String correoProveedor = factura.getEmisorCorreo();
			LOGGER.info("Correo proveedor= {}", correoProveedor);
			
			//Generamos la petición
			FacturaFile facturaFile = new FacturaFile();
			facturaFile.setFactura(facturaB64);
			facturaFile.setNombre(facturaName);
			facturaFile.setMime(mimeType);
			
			Set<Adjunto> adjuntos = factura.getAdjuntos();
			
			AnexoFile[] anexoFileArray = null;
			
			AdjuntosManager adjuntosManager = new AdjuntosManager();
			// The signed PDF is fetched whether or not attachments are sent, because both branches
			// below put it into the annex array.
			Adjunto adjuntoPDF = adjuntosManager.getPdfFirmado(adjuntos, factura);
			
			// Checked only when sendAdjuntos is true: a set of five or more stored attachments
			// aborts before any call is made; with four, adding the signed PDF below brings the
			// annex array to at most five entries.
			if (adjuntos != null && adjuntos.size() > 4 && sendAdjuntos) {
				String message = LanguageResource.getLanguage().getString("error.envioFactura.masDe5Adjuntos");
				throw new CoreWSException(new Exception(message));
			}
			
			if (sendAdjuntos && adjuntos != null && !adjuntos.isEmpty()) {
				// Adds the PDF to the set returned by getAdjuntos; because it is a Set, an entry
				// already equal to adjuntoPDF is not duplicated.
				adjuntos.add(adjuntoPDF); //el PDF firmado por el emisor se manda siempre como adjunto
				LOGGER.info("Procesando adjuntos...");
				anexoFileArray = adjuntarAnexos(adjuntos, detector, mimeType);
			} else {
				LOGGER.info("Procesando factura sin adjuntos...");
				Set<Adjunto> adjuntoPDFFirmado = new HashSet<Adjunto>();
				adjuntoPDFFirmado.add(adjuntoPDF);
				anexoFileArray = adjuntarAnexos(adjuntoPDFFirmado, detector, mimeType);
			}
			
			EnviarFacturaRequest enviarFacturaRequest = new EnviarFacturaRequest();
			enviarFacturaRequest.setCorreo(correoProveedor);
			enviarFacturaRequest.setFactura(facturaFile);
			if (anexoFileArray != null) {
				enviarFacturaRequest.setAnexos(anexoFileArray);
			}
			
			// A null response or null Resultado would throw NullPointerException here, which the
			// second catch maps to the generic errorEnvio message.
			EnviarFacturaResponse enviarFacturaResponse = webServiceProxyPort.enviarFactura(enviarFacturaRequest);
			Resultado resultado = enviarFacturaResponse.getResultado();
			String codigo = resultado.getCodigo();
			String descripcion = resultado.getDescripcion();
			
			LOGGER.info("Codigo: " + codigo + " - Descripcion: " + descripcion);
			
			// Any code other than "0" is a rejection by the service, and its description becomes
			// the CoreWSException message.
			if (!"0".equals(codigo)) {
				throw new CoreWSException(new Exception(descripcion));
			}
			
			EnviarFactura enviarFactura = enviarFacturaResponse.getFactura();
			String numeroRegistro = enviarFactura.getNumeroRegistro();
			String fechaRecepcion = enviarFactura.getFechaRecepcion();
			
			Map<String, String> map = new HashMap<String, String>();
			// Both values are stored exactly as the service returned them, as strings.
			map.put("CODIGO", numeroRegistro);
			map.put("FECHA", fechaRecepcion);
			
			return map;
			
		}catch(CoreWSException cwe) {
			
			// CoreWSExceptions raised in the try (MIME type, attachment count, result code) are
			// rethrown as they are, so the generic branches below do not rewrap their localized
			// messages.
			LOGGER.fatal("CoreWSException: ", cwe);
			throw cwe;
			
		}catch(Exception e) {
			
	       	 LOGGER.fatal("ERROR en el envio de la Factura: ", e);
	         
	        // SOAPFault is an interface. An exception implementing it gets the
	        // secure-communication message when an SSL handshake failure caused it; otherwise its
	        // fault code and string are logged and the original exception is wrapped.
	        if( e instanceof SOAPFault) {
		        
		        Throwable o = e.getCause();
		        if ( o != null && o instanceof SSLHandshakeException) {
		            String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
		        }
		
		         SOAPFault soapFault = (SOAPFault) e;
		         LOGGER.info("Error Code : {}", soapFault.getFaultCode());
		         LOGGER.info("Error String : {}", soapFault.getFaultString());
		         throw new CoreWSException(e);
		         
	        }else if( e instanceof AxisFault) {
		        
		        Throwable o = e.getCause();
		        // The cause checks compare exact class names rather than using instanceof, so a
		        // subclass such as SSLPeerUnverifiedException, or FileNotFoundException under
		        // IOException, falls through to the generic AxisFault wrapping below. All four
		        // matching causes map to the same errorComunicacionSegura message.
		        if ( o != null && o.getClass().getName().equals("javax.net.ssl.SSLHandshakeException")) {
		            String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
		        }
		        if ( o != null && o.getClass().getName().equals("javax.net.ssl.SSLException")) {
		            String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
		        }
		        if ( o != null && o.getClass().getName().equals("java.io.IOException")) {
		            String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
		        }
		        if ( o != null && o.getClass().getName().equals("java.net.ConnectException")) {
		            String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
		        }
		
		         AxisFault af = (AxisFault) e;
		         LOGGER.info("Error Code: {}", af.getFaultCode());
		         LOGGER.info("Error String: {}", af.getFaultString());
		         throw new CoreWSException(e);
	         
	        } else if (e instanceof HttpHostConnectException 
	    			| e instanceof UnknownHostException
	    			| e instanceof SocketException){
	        	
	        	// The single | is the non-short-circuit boolean OR and gives the same result as
	        	// ||; connection-level failures get the ef4ktur text joined by a space to the
	        	// generic connection message.
	        	throw new CoreWSException(new Exception(
	    			LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + 
	    			LanguageResource.getLanguage().getString("error.connection")));
	    	} else if (e instanceof ArrayIndexOutOfBoundsException 
	    			| e instanceof NullPointerException){
	    		
	    		// NullPointerException and ArrayIndexOutOfBoundsException are reported with the
	    		// generic sending-error text instead of their own message.
	    		throw new CoreWSException(new Exception(
	    			LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + 
	    			LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio")));
	    	} else {

	    		// In this last branch, a non-null message becomes the new exception's only content
	    		// and the original exception is not attached; the cause is kept only when the
	    		// message is null and a cause exists, and with neither present the localized
	    		// errorEnvio text is used.
	    		if(null != e.getMessage()) {
	    			
	                throw new CoreWSException(new Exception(e.getMessage()));
	                
	    		}else if(null != e.getCause()) {
	    			
	                throw new CoreWSException(new Exception(e.getMessage(), e.getCause()));
	                
	    		}else {
	                String message = LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio");
					throw new CoreWSException(new Exception(message));
	    		}
	    				
	    	}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see net.syrador.core.sender.SenderFace#anularFactura(net.syrador.persistent.model.hbm.Factura, net.syrador.persistent.model.hbm.Receptor)
	 */
	@Override
	public Map<String, String> anularFactura(Factura factura, Receptor receptor) throws CoreWSException {

		// Cancels the invoice identified by its stored registry number, sending its stored
		// cancellation reason. It returns "CODIGO" with the registry number the service echoes and
		// "MENSAJE" with the service's message.
		try {
			
			String endPoint = receptor.getWsEndpoint();
	        LOGGER.info("WS endPoint= " + endPoint);
	        
			//Obtenemos el servicio web de la Plataforma FACE
			FacturaSSPPWebServiceProxyPort_PortType webServiceProxyPort = getWebServiceProxyPort(endPoint);
			
			AnularFacturaResponse anularFacturaResponse = webServiceProxyPort.anularFactura(factura.getNumeroRegistro(), factura.getMotivoAnulacion()); 

			if (anularFacturaResponse == null) {
				// This plain Exception is caught by the generic catch below and, because it has a
				// message, ends up as a CoreWSException carrying that text; the message names the
				// razonSocial of the invoice's own receptor, read through factura and not through
				// the receptor argument.
				throw new Exception(MessageFormat.format(LanguageResource.getLanguage().getString("error.ticketBai.wsResponse.null"), factura.getReceptor().getRazonSocial()));
			}
			
			Resultado resultado = anularFacturaResponse.getResultado();
			String codigo = resultado.getCodigo();
			String descripcion = resultado.getDescripcion();
			LOGGER.info("Codigo: " + codigo + " - Descripcion: " + descripcion);
			// A code other than "0" means the service refused the cancellation, and its
			// description is passed on as the error message.
			if (!"0".equals(codigo)) {
				throw new CoreWSException(new Exception(descripcion));
			}
			
			AnularFactura anularFactura = anularFacturaResponse.getFactura();
			String numeroRegistro = anularFactura.getNumeroRegistro();
			String mensaje = anularFactura.getMensaje();
			
			Map<String, String> map = new HashMap<String, String>();
			map.put("CODIGO", numeroRegistro);
			map.put("MENSAJE", mensaje);
			
			return map;
			
		}catch(CoreWSException cwe) {
			
			LOGGER.fatal("CoreWSException: ", cwe);
			throw cwe;
			
		}catch(Exception e) {
			
	       	 // The mapping below repeats enviarFactura's: SSL or connection causes become
	       	 // errorComunicacionSegura, host and socket failures get the connection message, null
	       	 // and index errors get the generic sending error, and anything else keeps its own
	       	 // message.
	       	 LOGGER.fatal("ERROR en el envio de la anulacion de la Factura: ", e);
	         
	        if( e instanceof SOAPFault) {
		        
		        Throwable o = e.getCause();
		        if ( o != null && o instanceof SSLHandshakeException) {
		            String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
		        }
		
		         SOAPFault soapFault = (SOAPFault) e;
		         LOGGER.info("Error Code : {}", soapFault.getFaultCode());
		         LOGGER.info("Error String : {}", soapFault.getFaultString());
		         throw new CoreWSException(e);
		         
	        }else if( e instanceof AxisFault) {
		        
		        Throwable o = e.getCause();
		        if ( o != null && o.getClass().getName().equals("javax.net.ssl.SSLHandshakeException")) {
		            String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
		        }
		        if ( o != null && o.getClass().getName().equals("javax.net.ssl.SSLException")) {
		            String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
		        }
		        if ( o != null && o.getClass().getName().equals("java.io.IOException")) {
		            String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
		        }
		        if ( o != null && o.getClass().getName().equals("java.net.ConnectException")) {
		            String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
		        }
		
		         AxisFault af = (AxisFault) e;
		         LOGGER.info("Error Code: {}", af.getFaultCode());
		         LOGGER.info("Error String: {}", af.getFaultString());
		         throw new CoreWSException(e);
	         
	        } else if (e instanceof HttpHostConnectException 
	    			| e instanceof UnknownHostException
	    			| e instanceof SocketException){
	        	
	        	throw new CoreWSException(new Exception(
	    			LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + 
	    			LanguageResource.getLanguage().getString("error.connection")));
	    	} else if (e instanceof ArrayIndexOutOfBoundsException 
	    			| e instanceof NullPointerException){
	    		
	    		throw new CoreWSException(new Exception(
	    			LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + 
	    			LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio")));
	    	} else {

	    		if(null != e.getMessage()) {
	    			
	                throw new CoreWSException(new Exception(e.getMessage()));
	                
	    		}else if(null != e.getCause()) {
	    			
	                throw new CoreWSException(new Exception(e.getMessage(), e.getCause()));
	                
	    		}else {
	                String message = LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio");
					throw new CoreWSException(new Exception(message));
	    		}
	    				
	    	}
		}
	}

	/**
	 * Adjunta un archivo en la factura para ser enviada al FACe.
	 * @param adjuntos: Adjuntos que se adjuntaran.
	 * @param detector: Autoetector de anexo de TIKA.
	 * @param mimeType: Mimetype del archivo.
	 * @return {@link AnexoFile} para el archivo.
	 */
	private AnexoFile[] adjuntarAnexos(Set<Adjunto> adjuntos, Detector detector, String mimeType) throws IOException, CoreWSException {
		// The array is sized from the set and filled in the set's iteration order, so the annex
		// order sent to FACe follows that order and each slot is filled exactly once.
		AnexoFile[] anexoFileArray = new AnexoFile[adjuntos.size()];
		int adjuntoIndex = 0;
		for (Adjunto adjunto : adjuntos) {
			String adjutnoRuta = adjunto.getRuta();
			String adjuntoDescripcion = adjunto.getDescripcion();
			String adjuntoExtension = ExportHelper.getExtension(adjutnoRuta);
			// The annex name is the user's description plus the extension ExportHelper takes from
			// the stored path, so the file name on disk never reaches FACe.
			String adjuntoNombre = adjuntoDescripcion + adjuntoExtension;
			
			LOGGER.info(" ===> Ruta: " + adjutnoRuta);
			File fileAdjunto = new File(adjutnoRuta);
			byte[] adjuntoBytes = FacturaHelper.getBytesFromFile(fileAdjunto);
			String adjuntoB64 = BASE64_ENCODER.encode(adjuntoBytes);

			//Mime-Type
			Metadata adjuntoMetadata = new Metadata();
			adjuntoMetadata.add("resourceName", fileAdjunto.getName());
			MediaType adjuntoMediaType;
			try (InputStream adjuntoInputStream = new FileInputStream(fileAdjunto);
					BufferedInputStream adjuntoBufferedInputStream = new BufferedInputStream(adjuntoInputStream)) {
				// Detection works as it does for the invoice: the file name hint plus a buffered
				// stream, closed before the type check.
				adjuntoMediaType = detector.detect(adjuntoBufferedInputStream, adjuntoMetadata);
			}
			String adjuntoMimeType = adjuntoMediaType.toString();
			LOGGER.info(" ===> Mime-Type: " + adjuntoMimeType);

			//Check mime-type
			if (!mimesTypesAceptados.contains(adjuntoMimeType)) {
				// The message is formatted with the attachment's MIME type and description.
				String message = MessageFormat.format(LanguageResource.getLanguage().getString("error.envioFactura.mimeTypeAdjuntoIncorrecto"), adjuntoMimeType, adjunto.getDescripcion());
				// The first attachment whose type is not in mimesTypesAceptados aborts the whole
				// send, and nothing is sent for the others, because the request is built only
				// after this method returns.
				throw new CoreWSException(new Exception(message));
			}
			
			//Creamos el adjunto
			AnexoFile anexoFile = new AnexoFile();
			anexoFile.setAnexo(adjuntoB64);
			anexoFile.setNombre(adjuntoNombre);
			anexoFile.setMime(adjuntoMimeType);
			
			anexoFileArray[adjuntoIndex++] = anexoFile;
		}
		
		return anexoFileArray;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, String> consultarFactura(String endPoint, String numeroRegistro) {

		// Never throws: every outcome is a map whose "ESTADO" is "OK" or "ERROR". An OK map
		// carries the six tramitación and anulación fields, each "" when the service gave nothing;
		// an ERROR map carries "CODIGO" and "MSG_KEY" instead.
		LOGGER.info("WS endPoint= " + endPoint + " - NumRegistro= " + numeroRegistro);
		
		// These empty defaults make a null response, a null invoice or a missing state block still
		// yield an "OK" map with empty fields rather than missing keys.
		String codigoTramitacion = "";
		String descripcionTramitacion = "";
		String motivoTramitacion = "";
		String codigoAnulacion = "";
		String descripcionAnulacion = "";
		String motivoAnulacion = "";

		try {

			FacturaSSPPWebServiceProxyPort_PortType webServiceProxyPort = getWebServiceProxyPort(endPoint);
			Map<String, String> map = new HashMap<String,String>();
			ConsultarFacturaResponse consultarFactura = webServiceProxyPort.consultarFactura(numeroRegistro);


			if (consultarFactura != null) {

				Resultado resultado = consultarFactura.getResultado();
				String codigo = resultado.getCodigo();
				String descripcion = resultado.getDescripcion();
				if (!"0".equals(codigo)) {
					
					map.put("CODIGO", codigo);
					// The service description is stored after a "~" prefix, whereas the generic
					// catch below stores the resource key error.checkSyrador.errorInCall without
					// one, so the two kinds of MSG_KEY value differ by that first character.
					map.put("MSG_KEY", "~" + descripcion);
					map.put("ESTADO", "ERROR");
					return map;
				}

				ConsultarFactura factura = consultarFactura.getFactura();

				if (factura != null) {
					EstadoFactura tramitacion = factura.getTramitacion();
					EstadoFactura anulacion = factura.getAnulacion();

					if (tramitacion != null) {
						
						codigoTramitacion = tramitacion.getCodigo();
						descripcionTramitacion = tramitacion.getDescripcion();
						motivoTramitacion = tramitacion.getMotivo();

					}
					if (anulacion != null) {
						
						codigoAnulacion = anulacion.getCodigo();
						descripcionAnulacion = anulacion.getDescripcion();
						motivoAnulacion = anulacion.getMotivo();

					}
					
				} 
			}
			// A null coming from the service inside a present state block is also turned into ""
			// here; for example, tramitación with codigo "1200" and motivo null gives
			// MOTIVO_TRAMITACION "".
			map.put("CODIGO_TRAMITACION", codigoTramitacion != null ? codigoTramitacion : "");
			map.put("DESCRIPCION_TRAMITACION", descripcionTramitacion != null ?  descripcionTramitacion : "");
			map.put("MOTIVO_TRAMITACION", motivoTramitacion != null ? motivoTramitacion : "");
			map.put("CODIGO_ANULACION", codigoAnulacion != null ? codigoAnulacion : "");
			map.put("DESCRIPCION_ANULACION", descripcionAnulacion != null ? descripcionAnulacion : "");
			map.put("MOTIVO_ANULACION", motivoAnulacion != null ? motivoAnulacion : "");

			map.put("ESTADO", "OK");
			return map;

		} catch (AxisFault e) {
			// AxisFault has to be caught before Exception; its message is passed through with the
			// "~" prefix, while any other exception gets the fixed resource key, and both use code
			// "FA_ERROR_CALL".
			LOGGER.fatal("AxisFault: " + e);
			LoggingDesktopController.printError(e.toString());
			Map<String, String> map = new HashMap<String,String>();
			map.put("CODIGO", "FA_ERROR_CALL");
			map.put("MSG_KEY", "~" + e.getMessage());
			map.put("ESTADO", "ERROR");
			return map;
			

		} catch (Exception e) {
			LOGGER.fatal("Exception: " + e);
			LoggingDesktopController.printError(e.toString());
			Map<String, String> map = new HashMap<String,String>();
			map.put("CODIGO", "FA_ERROR_CALL");
			map.put("MSG_KEY", "error.checkSyrador.errorInCall");
			map.put("ESTADO", "ERROR");
			return map;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see net.syrador.core.sender.SenderFace#consultarUnidadesPorAdministracion(net.syrador.persistent.model.hbm.Receptor, java.lang.String)
	 */
	@Override
	public void consultarUnidadesPorAdministracion(Receptor receptor, String codigo) throws Exception {
		
		// Asks the service for every relation of the administration identified by codigo and
		// replaces the receptor's stored DIR3 units with them. Only MalformedURLException,
		// ServiceException and RemoteException are logged and wrapped; a non-"0" result or any
		// other failure propagates as it is.
		try {

			String endPoint = receptor.getWsEndpoint();
			
			// Obtenemos el servicio web de la Plataforma FACE
			FacturaSSPPWebServiceProxyPort_PortType webServiceProxyPort = getWebServiceProxyPort(endPoint);
			
			//Hacemos la llamada
			ConsultarRelacionesPorAdministracionResponse consultarUnidadesPorAdministracion = 
					webServiceProxyPort.consultarUnidadesPorAdministracion(codigo);
			
			//Comprobamos el resultado
			Resultado resultado = consultarUnidadesPorAdministracion.getResultado();
			
			String codigoResultado = resultado.getCodigo();
			LOGGER.info("Codigo resultado: " + codigoResultado);
			// The result code is checked before anything is deleted, so a refusal leaves the
			// receptor's stored units untouched.
			if(!"0".equals(codigoResultado)) {
				LOGGER.error(resultado.getDescripcion());
				throw new Exception(resultado.getDescripcion());
			}
			
			//Obtenemos la lista
			OGUTOC[] relaciones = consultarUnidadesPorAdministracion.getRelaciones();
			
			//borramos los DIR3 asociados a este receptor, previamente
			borrarDir3AsociadasReceptor(receptor);
			
			// The three lists record the keys already saved in this run: "01" holds oficina
			// contable codes, "02" holds órgano gestor keys "OG/OC", and "03" holds unidad
			// tramitadora keys "UT/OG/OC". They start empty because the old units were just
			// deleted.
			Map<String, List<String>> dir3List = new HashMap<String, List<String>>();
			dir3List.put("01", new ArrayList<String>());
			dir3List.put("02", new ArrayList<String>());
			dir3List.put("03", new ArrayList<String>());
			
			// Each relation passes the same map through guardarRelacion, so a unit shared by
			// several relations is saved once.
			for (int i = 0; i < relaciones.length; i++) {
				
				dir3List = guardarRelacion(dir3List, relaciones[i], receptor);
			}
			
		} catch (MalformedURLException | ServiceException | RemoteException e) {
			LOGGER.fatal(e);
			LoggingDesktopController.printError(e.toString());
			throw new Exception(e);
		}
	}
	
	
	/**
	 * Borra los DIR3 asociados al receptor, si los tiene.
	 * @param receptor: Receptor cuyos centros administrativos se borran.
	 */
	private void borrarDir3AsociadasReceptor(Receptor receptor) {
		
		// Deletes each stored unit one at a time; a DBRemoveException is logged and the loop
		// continues, so some old units may remain alongside those saved afterwards.
		List<CentroAdministrativo> centroAdministrativoList = 
				CentroAdministrativoHelper.getAllByReceptor(receptor);
		
		for (CentroAdministrativo centroAdministrativo : centroAdministrativoList) {
			
			try {
				CentroAdministrativoHelper.delete(centroAdministrativo);
			} catch (DBRemoveException e) {
				LOGGER.error("No se ha podido borrar el centro administrativo " + 
					centroAdministrativo.getCentreDescription()
					+ " del receptor " + receptor.getNombre(), e);
			}
		}
	}

	/**
	 * Obtiene un WebServiceProxyPort para ejecutar llamadas al FACe.
	 * @param endPoint: Endpoint del servicio web.
	 * @return {@link FacturaSSPPWebServiceProxyPort_PortType}.
	 * @throws ServiceException 
	 * @throws MalformedURLException 
	 */
	private FacturaSSPPWebServiceProxyPort_PortType getWebServiceProxyPort(String endPoint) throws MalformedURLException, ServiceException {
		
		// A new Axis configuration, locator and port are built on every call, with no caching; the
		// client settings come from face2-client-config.wsdd, and the endpoint string must be a
		// valid URL or MalformedURLException is thrown.
		EngineConfiguration engineConfiguration = null;
		
		engineConfiguration = new FileProvider("/face2-client-config.wsdd"); 

		FacturaSSPPWebServiceProxyServiceLocator webServiceProxyServiceLocator = new FacturaSSPPWebServiceProxyServiceLocator(engineConfiguration);

		URL endPointUrl = new URL(endPoint);
		FacturaSSPPWebServiceProxyPort_PortType webServiceProxyPort =
				webServiceProxyServiceLocator.getFacturaSSPPWebServiceProxyPort(endPointUrl);
		
		return webServiceProxyPort;
	}
	
	/**
	 * Guarda las unidades DIR3 de una relacion que aun no se hayan guardado.
	 * @param lista: Codigos ya guardados, por tipo de unidad ("01", "02", "03").
	 * @param ogutoc: Relacion de organo gestor, unidad tramitadora y oficina contable.
	 * @param receptor: Receptor al que se asocian las unidades.
	 * @return La lista de codigos guardados actualizada.
	 */
	private Map<String, List<String>> guardarRelacion(Map<String, List<String>> lista, OGUTOC ogutoc, Receptor receptor) {
		
		// The keys differ by level so the same code can be saved under different parents: an
		// órgano gestor is unique per oficina contable, and a unidad tramitadora per órgano gestor
		// and oficina contable. For example, (OC1, OG1, UT1) followed by (OC1, OG1, UT2) saves
		// OC1, OG1 under OC1, and both UT1 and UT2, which makes four rows.
		List<String> listaOficinaContable = lista.get("01");
		List<String> listaOrganoGestor = lista.get("02");
		List<String> listaUnidadTramitadora = lista.get("03");
		
		//comprobar si existe ya la oficina contable 
		if (!listaOficinaContable.contains(ogutoc.getOficinaContable().getCodigo())) {
			
			//No existe => guardarla y marcarla
			listaOficinaContable.add(ogutoc.getOficinaContable().getCodigo());
			// An oficina contable is stored with no parent codes, so both relation fields become
			// "".
			guardarUnidadOrganizativa(
					ogutoc.getOficinaContable().getNombre(),
					ogutoc.getOficinaContable().getCodigo(),
					null,
					null,
					"01",
					receptor);
		}
		
		//comprobar si existe ya el orgao ggestor
		if (!listaOrganoGestor.contains(ogutoc.getOrganoGestor().getCodigo() + "/" + 
				ogutoc.getOficinaContable().getCodigo())) {
			
			//No existe => guardarla y marcarla
			listaOrganoGestor.add(ogutoc.getOrganoGestor().getCodigo() + "/" + 
									ogutoc.getOficinaContable().getCodigo());
			
			// An órgano gestor gets its oficina contable as direct parent (codEntidadRel) and no
			// primary parent.
			guardarUnidadOrganizativa(
					ogutoc.getOrganoGestor().getNombre(),
					ogutoc.getOrganoGestor().getCodigo(),
					null,
					ogutoc.getOficinaContable().getCodigo(),
					"02",
					receptor);
		}
		
		//comprobar si existe ya la unidad tramitadora
		if (!listaUnidadTramitadora.contains(ogutoc.getUnidadTramitadora().getCodigo() + "/" + 
				ogutoc.getOrganoGestor().getCodigo() + "/" + 
				ogutoc.getOficinaContable().getCodigo())) {
			
			//No existe => guardarla y marcarla
			listaUnidadTramitadora.add(ogutoc.getUnidadTramitadora().getCodigo() + "/" + 
										ogutoc.getOrganoGestor().getCodigo() + "/" + 
										ogutoc.getOficinaContable().getCodigo());
			
			// A unidad tramitadora gets the oficina contable as primary parent
			// (codPrimaryEntidadRel) and the órgano gestor as direct parent (codEntidadRel).
			guardarUnidadOrganizativa(
					ogutoc.getUnidadTramitadora().getNombre(),
					ogutoc.getUnidadTramitadora().getCodigo(),
					ogutoc.getOficinaContable().getCodigo(),
					ogutoc.getOrganoGestor().getCodigo(),
					"03",
					receptor);
		}
		
		// The lists were modified in place, so these puts store the same objects again and the
		// returned map is the one passed in.
		lista.put("01", listaOficinaContable);
		lista.put("02", listaOrganoGestor);
		lista.put("03", listaUnidadTramitadora);
		
		return lista;
	}
	
	private void guardarUnidadOrganizativa(String nombre, String codigo, String codigoPadrePadre, String codigoPadre, String roleTipeCode, Receptor receptor) {
		
		// Builds and persists one unit with the given roleTypeCode ("01", "02" or "03" from
		// guardarRelacion); null parent codes are stored as "" rather than null.
		CentroAdministrativo centroAdministrativo = new CentroAdministrativo();
		centroAdministrativo.setRoleTypeCode(roleTipeCode);
		centroAdministrativo.setCentreCode(codigo);
		centroAdministrativo.setCentreDescription(nombre);
		// The country is fixed to Spain, written with a Unicode escape for ñ, and the postal
		// address is copied from the receptor, because only codes and names are read from the
		// relations.
		centroAdministrativo.setPais("Espa\u00f1a");
		
		if (null != codigoPadrePadre) {
			centroAdministrativo.setCodPrimaryEntidadRel(codigoPadrePadre);
		}else {
			centroAdministrativo.setCodPrimaryEntidadRel("");
		}
		
		if (null != codigoPadre) {
			centroAdministrativo.setCodEntidadRel(codigoPadre);
		}else {
			centroAdministrativo.setCodEntidadRel("");
		}
		
		centroAdministrativo.setDireccion(receptor.getDireccion());
		centroAdministrativo.setCodigoPostal(receptor.getCodigoPostal());
		centroAdministrativo.setPoblacion(receptor.getPoblacion());
		centroAdministrativo.setProvincia(receptor.getProvincia());
		centroAdministrativo.setReceptor(receptor);
		
		CentroAdministrativoHelper.save(centroAdministrativo);
	}

	/*
	 * (non-Javadoc)
	 * @see net.syrador.core.sender.SenderFace#listarRelaciones(net.syrador.persistent.model.hbm.Receptor, java.lang.String)
	 */
	@Override
	public void listarRelaciones(Receptor receptor, String administracion) throws Exception {
		
		// Replaces the receptor's DIR3 units in the same way as
		// consultarUnidadesPorAdministracion, but calls listarRelaciones on the directory endpoint
		// read from the ef4ktur properties instead of the receptor's own endpoint; no result code
		// is checked before the old units are deleted.
		try {
			String endPoint = ResourceHelper.getEf4ktur().getProperty("endpoint.FACe.proveedores.directorio");
			
			// Obtenemos el servicio web de la Plataforma FACE
			FacturaSSPPWebServiceProxyPort_PortType webServiceProxyPort = getWebServiceProxyPort(endPoint);
			
			//Hacemos la llamada
			ListarRelacionesRequest listarRelacionesRequest = new ListarRelacionesRequest();
			listarRelacionesRequest.setAdministracion(administracion);
			ListarRelacionesResponse listarRelaciones = 
					webServiceProxyPort.listarRelaciones(listarRelacionesRequest);
		
			//Obtenemos la lista
			Relacion[] relaciones = listarRelaciones.getRelaciones();
			
			//borramos los DIR3 asociados a este receptor, previamente
			borrarDir3AsociadasReceptor(receptor);
			
			Map<String, List<String>> dir3List = new HashMap<String, List<String>>();
			dir3List.put("01", new ArrayList<String>());
			dir3List.put("02", new ArrayList<String>());
			dir3List.put("03", new ArrayList<String>());
			
			for (int i = 0; i < relaciones.length; i++) {
				
				Relacion relacion = relaciones[i];
				
				// The og, ut and oc parts of each Relacion are copied into UnidadDir3 values and
				// regrouped as an OGUTOC so guardarRelacion can be reused; the OGUTOC constructor
				// takes them in the order órgano gestor, unidad tramitadora, oficina contable.
				UnidadDir3 organoGestor = new UnidadDir3(relacion.getOg().getCodigo(), relacion.getOg().getNombre());
				UnidadDir3 unidadTramitadora = new UnidadDir3(relacion.getUt().getCodigo(), relacion.getUt().getNombre());
				UnidadDir3 oficinaContable = new UnidadDir3(relacion.getOc().getCodigo(), relacion.getOc().getNombre());
				
				OGUTOC ogutoc = new OGUTOC(organoGestor, unidadTramitadora, oficinaContable);
			
				
				dir3List = guardarRelacion(dir3List, ogutoc, receptor);
			}
			
		} catch (MalformedURLException | ServiceException | RemoteException e) {
			LOGGER.fatal(e);
			LoggingDesktopController.printError(e.toString());
			throw new Exception(e);
		}
	}
}
