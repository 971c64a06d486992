package net.syrador.core.sender;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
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

import javax.net.ssl.SSLHandshakeException;
import javax.xml.rpc.ServiceException;
import javax.xml.soap.SOAPFault;

import net.sydetia.integracion.svc.AnexoFile;
import net.sydetia.integracion.svc.AnularFactura;
import net.sydetia.integracion.svc.AnularFacturaResponse;
import net.sydetia.integracion.svc.ConsultarFactura;
import net.sydetia.integracion.svc.ConsultarFacturaResponse;
import net.sydetia.integracion.svc.EnviarFactura;
import net.sydetia.integracion.svc.EnviarFacturaRequest;
import net.sydetia.integracion.svc.EnviarFacturaResponse;
import net.sydetia.integracion.svc.EstadoFactura;
import net.sydetia.integracion.svc.FacturaFile;
import net.sydetia.integracion.svc.FacturaSSPPWebServiceProxyPort;
import net.sydetia.integracion.svc.FacturaSSPPWebServiceProxyServiceLocator;
import net.sydetia.integracion.svc.Resultado;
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
 * Sender for FACE-GV through the Axis stubs. Each public call builds its own port from the
 * endpoint it receives, and no connection state is kept between calls.
 */
public class SenderFaceGV implements SenderFace {

	private static final BASE64Encoder BASE64_ENCODER = new BASE64Encoder();
	private static final Logger LOGGER = LogManager.getLogger(SenderFaceGV.class);
	/**
	 * Attachment MIME types are checked with an exact string match against Tika's
	 * MediaType.toString(). Entries must use the same form, such as "application/pdf", or every
	 * attachment of that type is rejected.
	 */
	private List<String> mimesTypesAceptados = new ArrayList<String>();

	/**
	 * Crea un nuevo sender para el FACE-GV
	 * @param mimesTypesAceptados
	 */
	public SenderFaceGV(List<String> mimesTypesAceptados) {
		this.mimesTypesAceptados = mimesTypesAceptados;
	}

	/**
	 * Envia al ws del FACE-GV la factura que se le indique
	 * @param factura
	 * @param sendAdjuntos indica si se deben adjuntar los ficheros adjuntos que tuviera la factura o no
	 * @param receptor
	 * @return Map con Codigo y Fecha de la respuesta del ws
	 * @throws CoreWSException
	 */
	@Override
	public Map<String, String> enviarFactura(Factura factura, boolean sendAdjuntos, Receptor receptor) throws CoreWSException {
		try {

			String endPoint = receptor.getWsEndpoint();
			LOGGER.info("WS endPoint= " + endPoint);
			FacturaSSPPWebServiceProxyPort webServiceProxyPort = getWebServiceProxyPort(endPoint);

			// Path del Fichero Factura
			File facturaIoFile = new File(factura.getRutaSyrador());

			// Contenido del Fichero Factura en base 64
			byte[] facturaBytes = FacturaHelper.getBytesFromFile(facturaIoFile);
			String facturaB64 = BASE64_ENCODER.encode(facturaBytes);

			// The name sent comes from the series fields, not from the file on disk. For example,
			// base "A" and number "12" give "A12.xsig".
			String facturaName = factura.getSerieBase() + factura.getSerieNumero() + ".xsig";
			LOGGER.info("Nombre factura= " + facturaName);

			// Detectar MIME-TYPE
			Metadata metadata = new Metadata();
			// The resource name lets the detector use the file extension as a hint alongside the
			// content bytes.
			metadata.add("resourceName", facturaIoFile.getName());
			AutoDetectParser autoDetectParser = new AutoDetectParser();
			Detector detector = autoDetectParser.getDetector();
			// This buffered stream is used only for MIME detection. Tika detectors need
			// mark/reset, which BufferedInputStream provides. The bytes that are sent are read
			// separately by getBytesFromFile.
			MediaType mediaType;
			try (InputStream inputStream = new FileInputStream(facturaIoFile);
					BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream)) {
				mediaType = detector.detect(bufferedInputStream, metadata);
			}
			String mimeType = mediaType.toString();
			LOGGER.info("Mime-Type= " + mimeType);
			// Si no es xml mensaje de error
			if (!"application/xml".endsWith(mimeType)) {
				String message = MessageFormat.format(LanguageResource.getLanguage()
						.getString("error.envioFactura.mimeTypeIncorrecto"),
						mimeType);
				throw new CoreWSException(new Exception(message));
			}

			// Correo Proveedor
			String correoProveedor = factura.getEmisorCorreo();
			LOGGER.info("Correo proveedor= " + correoProveedor);

			// Factura File
			FacturaFile facturaFile = new FacturaFile();
			facturaFile.setFactura(facturaB64);
			facturaFile.setNombre(facturaName);
			facturaFile.setMime(mimeType);

			Set<Adjunto> adjuntos = factura.getAdjuntos();
			AdjuntosManager adjuntosManager = new AdjuntosManager();
			// This is computed before the limit check, but it is used only in CASO 2. If it
			// returns null, the set below holds a null entry. adjuntarAnexos then throws a
			// NullPointerException, which the catch turns into the generic errorEnvio message.
			Adjunto adjuntoPDF = adjuntosManager.getPdfFirmado(adjuntos, factura);


			// Son Adjuntos en caso de que el proveedor haya subido alguno adjunto a la factura
			if(sendAdjuntos && adjuntos!=null && adjuntos.size()>4) {
				// no puede subir mas de 5 ficheros en total, (1 pdf y 4 adjuntos)
				String message = LanguageResource.getLanguage().getString("error.envioFactura.masDe5Adjuntos");
				throw new CoreWSException(new Exception(message));
			}

			AnexoFile[] anexoFileArray;
			// El proveedor puede indicarnos que tiene fichero(s) adjunto(s)
			if (sendAdjuntos && adjuntos!=null && !adjuntos.isEmpty()) {
				// CASO 1, enviamos ficheros adjuntos subidos por el proveedor O (solo si nos indico que tenia ficheros adjuntos)
				LOGGER.info("Procesando adjuntos...");
				anexoFileArray = adjuntarAnexos(adjuntos, detector, mimeType);
			}
			else{
				// CASO 2, enviamos el pdf firmado
				Set<Adjunto> adjuntoPDFFirmado = new HashSet<Adjunto>();
				adjuntoPDFFirmado.add(adjuntoPDF);
				anexoFileArray = adjuntarAnexos(adjuntoPDFFirmado, detector, mimeType);

			}

			EnviarFacturaRequest enviarFacturaRequest = new EnviarFacturaRequest();
			enviarFacturaRequest.setCorreo(correoProveedor);
			enviarFacturaRequest.setFactura(facturaFile);
			if(anexoFileArray!=null) {
				enviarFacturaRequest.setAnexos(anexoFileArray);
			}
			EnviarFacturaResponse enviarFacturaResponse = webServiceProxyPort.enviarFactura(enviarFacturaRequest);

			Resultado resultado = enviarFacturaResponse.getResultado();
			String codigo = resultado.getCodigo();
			String descripcion = resultado.getDescripcion();

			LOGGER.info("Codigo: " + codigo + " - Descripcion: " + descripcion);

			// Only code "0" counts as success. Any other value, including null, fails with the
			// service description as the message.
			if (!"0".equals(codigo)) {
				throw new CoreWSException(new Exception(descripcion));
			} else {

				// Se obtiene el codigo y la fecha de registro
				EnviarFactura enviarFactura = enviarFacturaResponse.getFactura();
				String numeroRegistro = enviarFactura.getNumeroRegistro();
				String fechaRecepcion = enviarFactura.getFechaRecepcion();

				// Callers read the registration number under CODIGO and the reception date under
				// FECHA.
				Map<String, String> map = new HashMap<>();
				map.put("CODIGO", numeroRegistro);
				map.put("FECHA", fechaRecepcion);

				return map;
			}

		} catch (CoreWSException cwe) {
			LOGGER.fatal("CoreWSException: " + cwe.getMessage());
			throw cwe;
		} catch (Exception e) {

			LOGGER.fatal("ERROR en el envio de la Factura: " + e.getMessage());

			if (e instanceof SOAPFault) {

				Throwable cause = e.getCause();
				// The class is compared exactly, so subclasses of SSLHandshakeException do not
				// match and fall through to the generic SOAP fault path.
				if(cause!=null && ((cause != null) ? cause.getClass():null) == SSLHandshakeException.class) {
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				}

				SOAPFault soapFault = (SOAPFault)e;
				LOGGER.info("Error Code: " + soapFault.getFaultCode());
				LOGGER.info("Error String: " + soapFault.getFaultString());
				throw new CoreWSException(e);
			}
			else if (e instanceof AxisFault) {

				Throwable cause = e.getCause();

				// The cause is matched by exact class name, not instanceof. SSLHandshakeException
				// is a subclass of SSLException, but each needs its own check. Any other subclass
				// of these four classes falls through to the plain AxisFault path. All four
				// produce the same secure-communication message.
				if(cause!=null && ((cause != null) ? cause.getClass().getName():null).equals("javax.net.ssl.SSLHandshakeException")) {
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				}else if(cause!=null && ((cause != null) ? cause.getClass().getName():null).equals("javax.net.ssl.SSLException")) {
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				}else if(cause!=null && ((cause != null) ? cause.getClass().getName():null).equals("java.io.IOException")) {
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				}else if(cause!=null && ((cause != null) ? cause.getClass().getName():null).equals("java.net.ConnectException")) {
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				}
				// Any other Axis fault is logged with its fault code and wrapped as is, keeping
				// the original exception.
				AxisFault af = (AxisFault)e;
				LOGGER.info("Error Code: " + af.getFaultCode());
				LOGGER.info("Error String: " + af.getFaultString());
				throw new CoreWSException(e);
			} else if (e instanceof HttpHostConnectException | e instanceof UnknownHostException  | e instanceof SocketException ) {
				throw new CoreWSException(new Exception(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +LanguageResource.getLanguage().getString("error.connection")));
			} else if (e instanceof ArrayIndexOutOfBoundsException | e instanceof NullPointerException) {
				throw new CoreWSException(new Exception(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio")));
			} else {
				// When the exception has a message, only the message is kept, not the cause. When
				// there is no message but there is a cause, the cause is kept and the message
				// stays null.
				if(null != e.getMessage()) {
					throw new CoreWSException(new Exception(e.getMessage()));
				}else if(null != e.getCause()) {
					throw new CoreWSException(new Exception(e.getMessage(),e.getCause()));
				}else {
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio");
					throw new CoreWSException(new Exception(message));
				}
			}
		}
	}

	/**
	 * Envia al ws del FACE-GV la anulacion de la factura que se le indique
	 * @param factura
	 * @param receptor
	 * @return Map con Codigo y Mensaje de la respuesta del ws
	 * @throws CoreWSException
	 */
	@Override
	public  Map<String, String> anularFactura(Factura factura, Receptor receptor) throws CoreWSException {
		// This uses the same error mapping as enviarFactura. On success the map holds CODIGO
		// (registration number) and MENSAJE (cancellation reason).
		try {

			String endPoint = receptor.getWsEndpoint();
			LOGGER.info("WS endPoint= " + endPoint);

			FacturaSSPPWebServiceProxyPort webServiceProxyPort = getWebServiceProxyPort(endPoint);
			AnularFacturaResponse anularFacturaResponse = webServiceProxyPort.anularFactura(factura.getNumeroRegistro(),factura.getMotivoAnulacion());
			// A null response becomes a plain Exception, so its formatted text reaches the caller
			// through the generic branch.
			if (anularFacturaResponse==null) {
				throw new Exception(MessageFormat.format(LanguageResource.getLanguage().getString("error.ticketBai.wsResponse.null"),
						factura.getReceptor().getRazonSocial()));
			}

			Resultado resultado = anularFacturaResponse.getResultado();
			String codigo = resultado.getCodigo();
			String descripcion = resultado.getDescripcion();

			LOGGER.info("Codigo: " + codigo + " - Descripcion: " + descripcion);

			if (!"0".equals(codigo)) {
				throw new CoreWSException(new Exception(descripcion));
			} else {

				// Se obtiene el numero de registro y el motivo de la anulacion
				AnularFactura anularFactura = anularFacturaResponse.getFactura();
				String numeroRegistro = anularFactura.getNumeroRegistro();
				String mensaje = anularFactura.getMotivo();

				Map<String, String> map = new HashMap<>();
				map.put("CODIGO", numeroRegistro);
				map.put("MENSAJE", mensaje);

				return map;
			}

		} catch (CoreWSException cwe) {
			LOGGER.fatal("CoreWSException: " + cwe.getMessage());
			throw cwe;
		} catch (Exception e) {

			LOGGER.fatal("ERROR en el envio de la anulacion de la Factura: " + e.getMessage());

			if (e instanceof SOAPFault) {

				Throwable cause = e.getCause();
				if(cause!=null && ((cause != null) ? cause.getClass():null) == SSLHandshakeException.class) {
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				}

				SOAPFault soapFault = (SOAPFault)e;
				LOGGER.info("Error Code: " + soapFault.getFaultCode());
				LOGGER.info("Error String: " + soapFault.getFaultString());
				throw new CoreWSException(e);
			}
			else if (e instanceof AxisFault) {

				Throwable cause = e.getCause();

				if(cause!=null && ((cause != null) ? cause.getClass().getName():null).equals("javax.net.ssl.SSLHandshakeException")) {
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				}else if(cause!=null && ((cause != null) ? cause.getClass().getName():null).equals("javax.net.ssl.SSLException")) {
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				}else if(cause!=null && ((cause != null) ? cause.getClass().getName():null).equals("java.io.IOException")) {
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				}else if(cause!=null && ((cause != null) ? cause.getClass().getName():null).equals("java.net.ConnectException")) {
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				}

				AxisFault af = (AxisFault)e;
				LOGGER.info("Error Code: " + af.getFaultCode());
				LOGGER.info("Error String: " + af.getFaultString());
				throw new CoreWSException(e);

			} else if (e instanceof HttpHostConnectException | e instanceof UnknownHostException  | e instanceof SocketException ) {
				throw new CoreWSException(new Exception(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +LanguageResource.getLanguage().getString("error.connection")));
			} else if (e instanceof ArrayIndexOutOfBoundsException | e instanceof NullPointerException) {
				throw new CoreWSException(new Exception(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio")));
			} else {
				if(null != e.getMessage()) {
					throw new CoreWSException(new Exception(e.getMessage()));
				}else if(null != e.getCause()) {
					throw new CoreWSException(new Exception(e.getMessage(),e.getCause()));
				}else {
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio");
					throw new CoreWSException(new Exception(message));
				}
			}
		}
	}

	/**
	 * Prepara los adjuntos en base 64, comprobando que su MIME-TYPE este entre los que admite el ws
	 * @param adjuntos
	 * @param detector
	 * @param mimeType
	 * @return array de {@link AnexoFile}
	 * @throws IOException
	 * @throws CoreWSException
	 */
	private AnexoFile[] adjuntarAnexos(Set<Adjunto> adjuntos, Detector detector, String mimeType) throws IOException, CoreWSException {

		// The array is sized to the set, and every slot is filled or the method throws, so a
		// partly filled array is never returned. Anexo order follows the set's iteration order. In
		// CASO 2 that is a HashSet, so the order is not defined.
		AnexoFile[] anexoFileArray = new AnexoFile[adjuntos.size()];

		int adjuntoIndex = 0;
		for (Adjunto adjunto :adjuntos) {

			String adjutnoRuta = adjunto.getRuta();
			String adjuntoDescripcion = adjunto.getDescripcion();
			String adjuntoExtension = ExportHelper.getExtension(adjutnoRuta);

			// The name sent combines the description and the extension from the path, not the file
			// name on disk.
			String adjuntoNombre = adjuntoDescripcion + adjuntoExtension;

			LOGGER.info(" ===> Ruta: " + adjutnoRuta);

			// Contenido del Fichero Adjunto en base 64
			File fileAdjunto = new File(adjutnoRuta);
			byte[] adjuntoBytes = FacturaHelper.getBytesFromFile(fileAdjunto);
			String adjuntoB64 = BASE64_ENCODER.encode(adjuntoBytes);

			// Detectar MIME-TYPE
			Metadata adjuntoMetadata = new Metadata();
			adjuntoMetadata.add("resourceName", fileAdjunto.getName());
			MediaType adjuntoMediaType;
			try (InputStream adjuntoInputStream = new FileInputStream(fileAdjunto);
					BufferedInputStream adjuntoBufferedInputStream = new BufferedInputStream(adjuntoInputStream)) {
				adjuntoMediaType = detector.detect(adjuntoBufferedInputStream, adjuntoMetadata);
			}
			String adjuntoMimeType = adjuntoMediaType.toString();
			LOGGER.info(" ===> Mime-Type: " + adjuntoMimeType);

			// Si no es un MIME-TYPE aceptado por el WS se muestra un mensaje de error
			if (!mimesTypesAceptados.contains(adjuntoMimeType)){
				String	message = MessageFormat.format(LanguageResource.getLanguage()
						.getString("error.envioFactura.mimeTypeAdjuntoIncorrecto"),
						adjuntoMimeType, adjunto.getDescripcion());
				throw new CoreWSException(new Exception(message));
			}

					// Anexo File
					AnexoFile anexoFile = new AnexoFile();
					anexoFile.setAnexo(adjuntoB64);
					anexoFile.setNombre(adjuntoNombre);
					anexoFile.setMime(adjuntoMimeType);

					anexoFileArray[adjuntoIndex++] = anexoFile;
		}

		return anexoFileArray;
	}


	/**
	 * Consulta si la factura identificada por el numero de registro existe en el FACE-GV
	 * @param endPoint endPoint del servicio web del FACE-GV
	 * @param numeroRegistro numero de registro de la factura
	 * @return Map &lt;String, String&gt;  con el resultado de la consulta. El map tendra las siguientes claves:<br>
	 * ESTADO: resultado de al operacion (OK o ERROR)<br>
	 * <strong>si ESTADO es ERROR</strong><br>
	 * CODIGO: codigo devuelto por el WS<br>
	 * MSG_KEY: descripcion precedida de ~, o clave del mensaje en los ficheros resource<br>
	 * <strong>si ESTADO es OK</strong><br>
	 * CODIGO_TRAMITACION: codigo de la tramitacion devuelto por el WS<br>
	 * DESCRIPCION_TRAMITACION: descripcion de la tramitacion<br>
	 * MOTIVO_TRAMITACION: motivo de la tramitacion<br>
	 * CODIGO_ANULACION: codigo de la anulacion devuelto por el WS<br>
	 * DESCRIPCION_ANULACION: descripcion de la anulacion<br>
	 * MOTIVO_ANULACION: motivo de la anulacion<br>
	 *
	 */
	@Override
	public Map<String, String> consultarFactura(String endPoint, String numeroRegistro) {

		LOGGER.info("WS endPoint= " + endPoint + " - NumRegistro= " + numeroRegistro);

		FacturaSSPPWebServiceProxyPort webServiceProxyPort;
		String codigoTramitacion = "";
		String descripcionTramitacion = "";
		String motivoTramitacion = "";
		String codigoAnulacion = "";
		String descripcionAnulacion = "";
		String motivoAnulacion = "";

		try {
			webServiceProxyPort = getWebServiceProxyPort(endPoint);

			Map<String, String> map = new HashMap<>();

			ConsultarFacturaResponse consultarFactura = webServiceProxyPort.consultarFactura(numeroRegistro);

			if (consultarFactura != null) {

				Resultado resultado = consultarFactura.getResultado();
				String codigo = resultado.getCodigo();
				String descripcion = resultado.getDescripcion();

				// A non-zero code returns early, so the error map has none of the tramitacion or
				// anulacion keys.
				if (!"0".equals(codigo)) {

					map.put("CODIGO", codigo);
					// The "~" prefix marks MSG_KEY as literal text rather than a resource key. The
					// generic Exception branch below returns an unprefixed key.
					map.put("MSG_KEY", "~" +descripcion); //Tilde para distinguir errores de codigo de excepciones
					map.put("ESTADO", "ERROR");

					return map;
				} else {

					ConsultarFactura factura = consultarFactura.getFactura();
					if (factura != null) {
						EstadoFactura tramitacion = factura.getTramitacion();
						EstadoFactura anulacion = factura.getAnulacion();

						if(tramitacion!=null) {
							codigoTramitacion = tramitacion.getCodigo();
							descripcionTramitacion = tramitacion.getDescripcion();
							motivoTramitacion = tramitacion.getMotivo();
						}

						// Si la factura es anulada
						if(anulacion!=null) {
							codigoAnulacion = anulacion.getCodigo();
							descripcionAnulacion = anulacion.getDescripcion();
							motivoAnulacion = anulacion.getMotivo();
						}
					}
				}
			}

			// Null fields from the service are stored as empty strings, so readers of the map
			// never get null for these keys.
			map.put("CODIGO_TRAMITACION",codigoTramitacion!=null? codigoTramitacion: "");
			map.put("DESCRIPCION_TRAMITACION",descripcionTramitacion!=null?descripcionTramitacion: "");
			map.put("MOTIVO_TRAMITACION",motivoTramitacion!=null? motivoTramitacion:"");
			map.put("CODIGO_ANULACION",codigoAnulacion!=null?codigoAnulacion:"");
			map.put("DESCRIPCION_ANULACION",descripcionAnulacion!=null?descripcionAnulacion:"");
			map.put("MOTIVO_ANULACION",motivoAnulacion!=null?motivoAnulacion:"");
			map.put("ESTADO", "OK");

			return map;

		}catch(AxisFault e) {

			LOGGER.error("AxisFault: ", e);
			LoggingDesktopController.printError(e.toString());
			Map<String, String> map = new HashMap<>();
			map.put("CODIGO", "FA_ERROR_CALL");
			map.put("MSG_KEY",  "~" + e.getMessage()); //Tilde para distinguir errores excepcionales de Codigo de la WS
			map.put("ESTADO", "ERROR");

			return map;

		} catch (Exception e) {

			LOGGER.error("Exception: ", e);

			Map<String, String> map = new HashMap<>();
			map.put("CODIGO", "FA_ERROR_CALL");
			map.put("MSG_KEY",  "error.checkSyrador.errorInCall");
			map.put("ESTADO", "ERROR");

			return map;
		}

	}
/**
	 * Este método se utiliza para instanciar el webserviceProxyPort en base al
	 * endpoint indicado.
	 * @param endPoint endPoint del servicio web del FACE-GV
	 * @return FacturaSSPPWebServiceProxyPort, se usa para consumir los servicios
	 *         web del FACE-GV.
	 * @throws ServiceException
	 * @throws MalformedURLException
	 */
	private FacturaSSPPWebServiceProxyPort getWebServiceProxyPort(String endPoint) throws ServiceException, MalformedURLException {
		// Los stubs se configuran mediante el fichero faceGV-client-config.wsdd
		EngineConfiguration engineConfiguration = null;
		// A new FileProvider and locator are created on every call. Changes to the stub
		// configuration in this file apply to all FACE-GV calls.
		engineConfiguration = new FileProvider("/faceGV-client-config.wsdd");

		FacturaSSPPWebServiceProxyServiceLocator webServiceProxyServiceLocator = new FacturaSSPPWebServiceProxyServiceLocator(
				engineConfiguration);

		// A null or malformed endpoint throws MalformedURLException here. In enviarFactura and
		// anularFactura it reaches the generic branch with its own message. In consultarFactura it
		// becomes errorInCall.
		URL endPointUrl = new URL(endPoint);
		FacturaSSPPWebServiceProxyPort webServiceProxyPort = webServiceProxyServiceLocator
				.getFacturaSSPPWebServiceProxyPort(endPointUrl);

		return webServiceProxyPort;

	}

	/**
	 * This always throws. Callers must not route this operation to the FACE-GV sender.
	 */
	@Override
	public void consultarUnidadesPorAdministracion(Receptor receptor, String codigo) throws UnsupportedOperationException {
		throw new UnsupportedOperationException(new Exception("unssuported"));

	}

	/**
	 * This always throws, like consultarUnidadesPorAdministracion.
	 */
	@Override
	public void listarRelaciones(Receptor receptor, String codigo) throws UnsupportedOperationException {
		throw new UnsupportedOperationException(new Exception("unssuported"));
	}



}
