/*
 * Sends invoices to the FACe v3 SOAP service, asks it to cancel one, and queries the processing
 * and cancellation state of an invoice. Each public call first builds a new Axis proxy for the
 * receptor's endpoint through getWebServiceProxyPort, then fills a request, calls the port and
 * copies a few response fields into a string map for the caller. enviarFactura reads the signed
 * invoice and its attachments from disk and encodes them in Base64 through adjuntarAnexos before
 * sending. enviarFactura and anularFactura turn every failure into a CoreWSException with a
 * localized message, while consultarFactura never throws and instead reports the outcome in the
 * ESTADO key. No per-instance state is kept: the only shared members are the static encoder and
 * logger.
 */
package net.syrador.core.sender;

import es.gob.face3.webservice.AnexoFile;
import es.gob.face3.webservice.ArrayOfAnexoFile;
import es.gob.face3.webservice.DetalleFacturaRequest;
import es.gob.face3.webservice.DetalleFacturaResponse;
import es.gob.face3.webservice.EnviarFacturaRequest;
import es.gob.face3.webservice.EnviarFacturaResponse;
import es.gob.face3.webservice.Estado;
import es.gob.face3.webservice.FacturaFile;
import es.gob.face3.webservice.Proveedoresv1FacturaPort_PortType;
import es.gob.face3.webservice.Proveedoresv1FacturaServiceLocator;
import es.gob.face3.webservice.Registro;
import es.gob.face3.webservice.SolicitarAnulacionRequest;
import es.gob.face3.webservice.SolicitarAnulacionResponse;
import es.gob.face3.webservice.SolicitudAnulacion;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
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
import org.w3c.dom.Element;

/**
 * Implementación del envío de facturas al WebService FACe v3.0
 */
public class SenderFace3 implements SenderFace {

	// Encoder para convertir ficheros en cadenas de textos Base64
	private static final BASE64Encoder BASE64_ENCODER = new BASE64Encoder();

	// Logger de la clase
	private final static Logger LOGGER = LogManager.getLogger(SenderFace3.class);

	/**
	 * Constructor.
	 * 
	 * @param mimesTypesAceptados
	 *            MIME types aceptados por el WebService (no se usan).
	 */
	@SuppressWarnings({"UnusedParameters"})
	public SenderFace3(List<String> mimesTypesAceptados) {
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see net.syrador.core.sender.SenderFace#enviarFactura(net.syrador.persistent.model.hbm.Factura,
	 *      boolean, net.syrador.persistent.model.hbm.Receptor)
	 */
	@Override
	public Map<String,String> enviarFactura(Factura factura, boolean sendAdjuntos, Receptor receptor) throws CoreWSException {
		// Everything runs inside this try, including proxy creation and file reads, so any failure
		// reaches the message translation in the catch blocks below.
		try {
			// Indicamos el endPoint del WebService.
			String endPoint = receptor.getWsEndpoint();
			LOGGER.info("WS endPoint= " + endPoint);
			// indicamos el endpoint del proveedor
			Proveedoresv1FacturaPort_PortType webServiceProxyPort = this.getWebServiceProxyPort(endPoint);

			// Factura Signed
			File facturaIoFile = new File(factura.getRutaSyrador());
			// The whole signed file at getRutaSyrador is loaded into memory before encoding, so
			// its size bounds the request size.
			byte[] facturaBytes = FacturaHelper.getBytesFromFile(facturaIoFile);

			// Obtenemos la factura en Base64.
			String facturaB64 = BASE64_ENCODER.encode(facturaBytes);

			// Obtenemos el nombre de la factura.
			String facturaName = factura.getSerieBase() + factura.getSerieNumero() + ".xsig";
			LOGGER.info("Nombre factura= " + facturaName);

			// Obtenemos el correo del proveedor de la factura.
			String correoProveedor = factura.getEmisorCorreo();
			LOGGER.info("Correo proveedor= {}", correoProveedor);

			// Fichero con los datos de la factura que se quiere enviar.
			FacturaFile facturaFile = new FacturaFile();
			// The invoice content is the Base64 of the signed bytes. Its name is serie base, then
			// number, then ".xsig", so "A" and "0001" give "A0001.xsig".
			facturaFile.setFactura(facturaB64);
			facturaFile.setNombre(facturaName);

			// Ficheros adjuntos a la factura.
			Set<Adjunto> adjuntos = factura.getAdjuntos();

			// Manejador de ficheros.
			AdjuntosManager adjuntosManager = new AdjuntosManager();

			// Obtenemos el PDF firmado de la factura.
			Adjunto adjuntoPDF = adjuntosManager.getPdfFirmado(adjuntos, factura);
			// The attachment count is checked only when attachments are to be sent. Five entries
			// with sendAdjuntos true stop the send here, before anything is encoded. With
			// sendAdjuntos false the count is ignored, because only the signed PDF goes out.
			if(adjuntos != null && adjuntos.size() > 4){
				if(sendAdjuntos){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.masDe5Adjuntos");
					throw new CoreWSException(new Exception(message));
				}
			}

			// Anexos a enviar.
			AnexoFile[] anexoFileArray;

			// Compruebo si hay o no que enviar anexos.
			if (sendAdjuntos && adjuntos != null && !adjuntos.isEmpty()) {
				// The signed PDF is added to the same set that is then encoded, so the anexo array
				// is sized after this add. Because it is a Set, an element already present under
				// the set's equality is not added twice.
				adjuntos.add(adjuntoPDF);
				LOGGER.info("Procesando adjuntos...");
				anexoFileArray = this.adjuntarAnexos(adjuntos);
			} else {
				LOGGER.info("Procesando factura sin adjuntos...");
				// This branch covers sendAdjuntos false and a null or empty set. A fresh
				// one-element set makes the service receive exactly one anexo, the signed PDF.
				Set<Adjunto> adjuntoPDFFirmado = new HashSet<>();
				adjuntoPDFFirmado.add(adjuntoPDF);
				// Solo se envía el PDF firmado.
				anexoFileArray = this.adjuntarAnexos(adjuntoPDFFirmado);
			}

			// Objeto con los datos necesarios a enviar al WebService.
			EnviarFacturaRequest enviarFacturaRequest = new EnviarFacturaRequest();
			enviarFacturaRequest.setCorreo(correoProveedor);
			enviarFacturaRequest.setFactura(facturaFile);
			if (anexoFileArray != null) {
				ArrayOfAnexoFile arrayOfAnexoFile = new ArrayOfAnexoFile(anexoFileArray);
				enviarFacturaRequest.setAnexos(arrayOfAnexoFile);
			}

			// Se envía la factura al WebService y nos contesta con los datos del registro.
			EnviarFacturaResponse enviarFacturaResponse = webServiceProxyPort.enviarFactura(enviarFacturaRequest);

			// Objeto que contiene la factura del registro.
			es.gob.face3.webservice.Factura enviarFactura = enviarFacturaResponse.getFactura();
			// A null factura or registro in the response raises a NullPointerException here, which
			// the catch below maps to the generic send error message.
			Registro registro = enviarFactura.getRegistro();
			String numeroRegistro = registro.getCodigo();
			
			Calendar fechaRecepcion = registro.getFecha();
			// The reception date is formatted in the Calendar's own time zone, so the stored text
			// keeps the clock time the service reported. For example, 09:30 in the service's zone
			// stays "09:30:00" instead of being shifted to the JVM default zone.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			sdf.setTimeZone(fechaRecepcion.getTimeZone());
			Date date = fechaRecepcion.getTime();
			String fechaFormateada = sdf.format(date);

			// Map con los datos a guardar en la base de datos.
			Map<String, String> map = new HashMap<String, String>();
			// The caller receives exactly two keys: CODIGO with the registry code and FECHA as
			// "yyyy-MM-dd HH:mm:ss".
			map.put("CODIGO", numeroRegistro);
			map.put("FECHA", fechaFormateada);
			return map;

		} catch (CoreWSException cwe) {
			// A CoreWSException raised inside the try, such as the attachment limit, is rethrown
			// unchanged so the generic branches below do not wrap it again.
			LOGGER.fatal("CoreWSException: ", cwe);
			throw cwe;
		} catch (Exception e) {
			// The type checks below run in order and the first match decides the message. The
			// original exception is kept only in this log line and in the branches that wrap it.
			LOGGER.fatal("ERROR en el envio de la Factura: ", e);
			if (e instanceof SOAPFault) {
				Throwable cause = e.getCause();
				// instanceof is already false for a null cause. A handshake failure becomes the
				// localized secure-communication message, and other SOAP faults are wrapped as
				// they are.
				if(cause != null && cause instanceof SSLHandshakeException){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				} else {
					SOAPFault soapFault = (SOAPFault)e;
					LOGGER.info("Error Code : {}",soapFault.getFaultCode());
					LOGGER.info("Error String : {}",soapFault.getFaultString());
					throw new CoreWSException(e);
				}
			}else if(e instanceof AxisFault){
				Throwable cause = e.getCause();
				// Causes are matched by exact class name, so a subclass does not match its
				// parent's test. For example, an SSLPeerUnverifiedException cause is not caught by
				// the SSLException test and falls through to the fault-detail branch. All four
				// matched names produce the same secure-communication message.
				if(cause != null && cause.getClass().getName().equals("javax.net.ssl.SSLHandshakeException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				} else if(cause != null && cause.getClass().getName().equals("javax.net.ssl.SSLException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				} else if(cause != null && cause.getClass().getName().equals("java.io.IOException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				} else if(cause != null && cause.getClass().getName().equals("java.net.ConnectException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				} else {
					AxisFault af = (AxisFault)e;
					// detalles joins the first child's text of each fault detail element, each
					// preceded by a newline, so two elements "A" and "B" give "\nA\nB". Any error
					// while reading stops the loop and keeps what was already collected.
					String detalles = "";
					try{
						if (af.getFaultDetails() != null && af.getFaultDetails().length > 0) {
							for (Element element : af.getFaultDetails()) {
								detalles += "\n" + element.getFirstChild().getTextContent();
							}
						}
					} catch (Exception e1){
						// Los detalles son opcionales; se ignoran si no se pueden leer.
					}
					LOGGER.info("Error Code: {}", af.getFaultCode());
					LOGGER.info("Error String: {}", af.getFaultString());
					LOGGER.info("Error Detalles: {}", detalles);
					// The gathered detail text is passed as a separate argument, so the caller
					// gets the service's explanation apart from the wrapped fault.
					throw new CoreWSException(new Exception(af), detalles);
				}
			} else if(e instanceof HttpHostConnectException | e instanceof UnknownHostException | e instanceof SocketException){
				throw new CoreWSException(new Exception(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +
						LanguageResource.getLanguage().getString("error.connection")));
			} else if(e instanceof ArrayIndexOutOfBoundsException | e instanceof NullPointerException){
				throw new CoreWSException(new Exception(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +
						LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio")));
			} else if(null != e.getMessage()){
				throw new CoreWSException(new Exception(e.getMessage()));
			} else if(null != e.getCause()){
				// The message is null on this path, so the new exception has no message and
				// carries only the original cause.
				throw new CoreWSException(new Exception(e.getMessage(), e.getCause()));
			} else {
				// Last resort when the exception has neither a message nor a cause.
				String message = LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio");
				throw new CoreWSException(new Exception(message));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see net.syrador.core.sender.SenderFace#anularFactura(net.syrador.persistent.model.hbm.Factura,
	 *      net.syrador.persistent.model.hbm.Receptor)
	 */
	@Override
	public Map<String, String> anularFactura(Factura factura, Receptor receptor) throws CoreWSException {
		// This follows the same proxy setup and error translation as enviarFactura, but sends a
		// cancellation request instead of files.
		try{
			// Indicamos el endPoint del WebService.
			String endPoint = receptor.getWsEndpoint();
			LOGGER.info("WS endPoint= " + endPoint);
			// indicamos el endpoint del proveedor
			Proveedoresv1FacturaPort_PortType webServiceProxyPort = this.getWebServiceProxyPort(endPoint);

			// The request carries the registry number stored on the invoice from an earlier send
			// and the cancellation reason held on the invoice.
			SolicitarAnulacionRequest solicitarAnulacionRequest = new SolicitarAnulacionRequest(factura.getNumeroRegistro(), factura.getMotivoAnulacion());
			SolicitarAnulacionResponse solicitarAnulacionResponse = webServiceProxyPort.solicitarAnulacion(solicitarAnulacionRequest);
			// A null response produces a plain Exception whose message is the resource text
			// formatted with the receptor's razon social. The catch then rewraps it through the
			// non-null message branch, so that text reaches the caller.
			if (solicitarAnulacionResponse == null){
				throw new Exception(MessageFormat.format(LanguageResource.getLanguage().getString("error.ticketBai.wsResponse.null"), factura.getReceptor().getRazonSocial()));
			}

			// A null solicitudAnulacion or registro causes a NullPointerException further on,
			// which is reported as the generic send error.
			SolicitudAnulacion solicitudAnulacion = solicitarAnulacionResponse.getSolicitudAnulacion();

			Registro registro = solicitarAnulacionResponse.getRegistro();
			String numeroRegistro = registro.getCodigo();
			// MENSAJE holds the reason the service returned in the cancellation request, which may
			// differ from the reason that was sent.
			String mensaje = solicitudAnulacion.getMotivo();

			// Map con los datos a guardar en la base de datos.
			Map<String, String> map = new HashMap<String, String>();
			map.put("CODIGO", numeroRegistro);
			map.put("MENSAJE", mensaje);
			return map;
		} catch (CoreWSException cwe) {
			LOGGER.fatal("CoreWSException: ", cwe);
			throw cwe;
		} catch (Exception e) {
			LOGGER.fatal("ERROR en el envio de la anulacion de la Factura: ", e);
			if (e instanceof SOAPFault) {
				Throwable cause = e.getCause();
				if(cause != null && cause instanceof SSLHandshakeException){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				} else {
					SOAPFault soapFault = (SOAPFault)e;
					LOGGER.info("Error Code : {}",soapFault.getFaultCode());
					LOGGER.info("Error String : {}",soapFault.getFaultString());
					throw new CoreWSException(e);
				}
			}else if(e instanceof AxisFault){
				Throwable cause = e.getCause();
				if(cause != null && cause.getClass().getName().equals("javax.net.ssl.SSLHandshakeException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				} else if(cause != null && cause.getClass().getName().equals("javax.net.ssl.SSLException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				} else if(cause != null && cause.getClass().getName().equals("java.io.IOException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				} else if(cause != null && cause.getClass().getName().equals("java.net.ConnectException")){
					String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
					throw new CoreWSException(new Exception(message));
				} else {
					// Unlike the send path, fault details are not collected here. The whole
					// original exception is wrapped instead.
					AxisFault af = (AxisFault)e;
					LOGGER.info("Error Code: {}", af.getFaultCode());
					LOGGER.info("Error String: {}", af.getFaultString());
					throw new CoreWSException(e);
				}
			} else if(e instanceof HttpHostConnectException | e instanceof UnknownHostException | e instanceof SocketException){
				throw new CoreWSException(new Exception(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +
						LanguageResource.getLanguage().getString("error.connection")));
			} else if(e instanceof ArrayIndexOutOfBoundsException | e instanceof NullPointerException){
				throw new CoreWSException(new Exception(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " +
						LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio")));
			} else if(null != e.getMessage()){
				throw new CoreWSException(new Exception(e.getMessage()));
			} else if(null != e.getCause()){
				throw new CoreWSException(new Exception(e.getMessage(), e.getCause()));
			} else {
				String message = LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio");
				throw new CoreWSException(new Exception(message));
			}
		}
	}

	/**
	 * Adjuntamos todos los archivos indicados a la factura.
	 * 
	 * @param adjuntos
	 *            Archivos adjuntos.
	 * @return AnexoFile[] conteniendo los archivos adjuntos.
	 * @throws IOException
	 *             Excepción ocurrida.
	 */
	private AnexoFile[] adjuntarAnexos(Set<Adjunto> adjuntos) throws IOException, CoreWSException {
		// The array is sized to the set, and each position follows the set's iteration order. That
		// order therefore decides the order of the anexos in the request.
		AnexoFile[] anexoFileArray = new AnexoFile[adjuntos.size()];
		int adjuntoIndex = 0;
		// Leemos todos los adjuntos y añadimos uno a uno todos los adjuntos.
		for (Adjunto adjunto : adjuntos) {

			// Ruta del adjunto original.
			String adjutnoRuta = adjunto.getRuta();

			// Descripción con el nombre que se espera para el adjunto.
			String adjuntoDescripcion = adjunto.getDescripcion();

			// Extensión del adjunto original.
			String adjuntoExtension = ExportHelper.getExtension(adjutnoRuta);

			// Nombre del adjunto a enviar.
			String adjuntoNombre = adjuntoDescripcion + adjuntoExtension;

			// Each attachment is read from its stored path. A missing or unreadable file raises an
			// IOException that aborts the whole batch, and enviarFactura then translates it.
			LOGGER.info(" ===> Ruta: " + adjutnoRuta);

			// Tenemos el archivo.
			File fileAdjunto = new File(adjutnoRuta);

			// Archivo adjunto a bytes.
			byte[] adjuntoBytes = FacturaHelper.getBytesFromFile(fileAdjunto);

			// Archivo adjunto a B64.
			String adjuntoB64 = BASE64_ENCODER.encode(adjuntoBytes);

			// Archivo a enviar en el WebService.
			AnexoFile anexoFile = new AnexoFile();
			// The anexo name is the description followed directly by whatever
			// ExportHelper.getExtension returns for the stored path. No separator is added here.
			anexoFile.setAnexo(adjuntoB64);
			anexoFile.setNombre(adjuntoNombre);
			// The post-increment fills positions 0 to size-1 in order, one per element of the set.
			anexoFileArray[adjuntoIndex++] = anexoFile;
		}
		// The returned array has the same length as the set it was given.
		return anexoFileArray;
	}

	@Override
	public Map<String, String> consultarFactura(String endPoint, String numeroRegistro) {
		// Every field starts as an empty string, so the map always contains all keys even if the
		// response, the invoice or a state is missing. The two motivo fields are never filled from
		// the response and stay empty.
		String codigoTramitacion = "";
		String descripcionTramitacion = "";
		String motivoTramitacion = "";
		String codigoAnulacion = "";
		String descripcionAnulacion = "";
		String motivoAnulacion = "";
		LOGGER.info("WS endPoint= " + endPoint + " - NumRegistro= " + numeroRegistro);
		// This method reports failures in the map instead of throwing, so callers must check
		// ESTADO.
		try{
			// Proxy para el WebService FACe
			Proveedoresv1FacturaPort_PortType webServiceProxyPort = this.getWebServiceProxyPort(endPoint);
			Map<String,String> map = new HashMap<String, String>();
			DetalleFacturaRequest detalleFacturaRequest = new DetalleFacturaRequest(numeroRegistro);
			DetalleFacturaResponse detalleFacturaResponse = webServiceProxyPort.detalleFactura(detalleFacturaRequest);
			// The nested checks tolerate a null response, a null invoice, or a null processing or
			// cancellation state. In each case the related fields keep their empty defaults.
			if (detalleFacturaResponse != null){
				es.gob.face3.webservice.Factura factura = detalleFacturaResponse.getFactura();
				if (factura != null){
					Estado tramitacion = factura.getEstadoTramitacion();
					Estado anulacion = factura.getEstadoAnulacion();
					if (tramitacion != null){
						codigoTramitacion = tramitacion.getCodigo();
						descripcionTramitacion = tramitacion.getNombre();
					}
					if (anulacion != null){
						codigoAnulacion = anulacion.getCodigo();
						descripcionAnulacion = anulacion.getNombre();
					}
				}
			}
			// The ternaries convert null codigo or nombre values returned by the service into
			// empty strings.
			map.put("CODIGO_TRAMITACION", codigoTramitacion != null? codigoTramitacion: "");
			map.put("DESCRIPCION_TRAMITACION", descripcionTramitacion != null? descripcionTramitacion: "");
			map.put("MOTIVO_TRAMITACION", motivoTramitacion != null? motivoTramitacion: "");
			map.put("CODIGO_ANULACION", codigoAnulacion != null? codigoAnulacion: "");
			map.put("DESCRIPCION_ANULACION", descripcionAnulacion != null? descripcionAnulacion: "");
			map.put("MOTIVO_ANULACION", motivoAnulacion != null? motivoAnulacion: "");
			// OK only means the call finished without an exception. A response without an invoice
			// still returns OK with every value set to "".
			map.put("ESTADO", "OK");
			return map;
		} catch (AxisFault e){
			LOGGER.fatal("AxisFault: " + e);
			LoggingDesktopController.printError(e.toString());
			Map<String,String> map = new HashMap<String, String>();
			// The error code includes the queried number, so registry "123" gives "FA_ERROR_CALL -
			// 123".
			map.put("CODIGO", "FA_ERROR_CALL - " + numeroRegistro);
			map.put("MSG_KEY", "~" + e.getMessage());
			map.put("ESTADO", "ERROR");
			return map;
		} catch (Exception e){
			LOGGER.fatal("Exception: " + e);
			LoggingDesktopController.printError(e.toString());
			Map<String,String> map = new HashMap<String, String>();
			map.put("CODIGO", "FA_ERROR_CALL - " + numeroRegistro);
			map.put("MSG_KEY", "error.checkSyrador.errorInCall");
			map.put("ESTADO", "ERROR");
			return map;
		}
	}

	@Override
	public void consultarUnidadesPorAdministracion(Receptor receptor, String codigo) throws Exception {
	}

	@Override
	public void listarRelaciones(Receptor receptor, String codigo) throws Exception {
	}

	/**
	 * Eliminamos todas las organizaciones asociadas a un receptor.
	 *
	 * @param receptor Receptor asociado a las organizaciones.
	 */
	private void borrarDir3AsociadasReceptor(Receptor receptor) {
		// Every administrative centre linked to the receptor is deleted one at a time. A failed
		// delete is logged and the loop continues, so the result can be a partial deletion.
		List<CentroAdministrativo> centroAdministrativoList = CentroAdministrativoHelper.getAllByReceptor(receptor);
		for (CentroAdministrativo centroAdministrativo : centroAdministrativoList) {
			try {
				CentroAdministrativoHelper.delete(centroAdministrativo);
			} catch (DBRemoveException e) {
				LOGGER.error("No se ha podido borrar el centro administrativo " + centroAdministrativo.getCentreDescription() + " del receptor " + receptor.getNombre(), e);
			}
		}
	}

	/**
	 * Crea el proxy del WebService FACe para el endPoint indicado.
	 */
	private Proveedoresv1FacturaPort_PortType getWebServiceProxyPort(String endPoint) throws MalformedURLException, ServiceException {
		// A new locator and port are built on every call from the engine configuration in
		// face3-client-config.wsdd. No proxy is cached between calls.
		EngineConfiguration engineConfiguration = null;
		engineConfiguration = new FileProvider("/face3-client-config.wsdd");
		// Se instancia el WebService de FACe.
		Proveedoresv1FacturaServiceLocator webServiceProxyServiceLocator = new Proveedoresv1FacturaServiceLocator(engineConfiguration);
		// An invalid endpoint string raises MalformedURLException here. The public callers catch
		// it and report it through their error mappings.
		URL endPointUrl = new URL(endPoint);
		return webServiceProxyServiceLocator.getproveedoresv1facturaPort(endPointUrl);
	}

	/**
	 * Guardamos los datos de una organización en la base de datos.
	 *
	 * @param nombre Nombre de la organización.
	 * @param codigo Código de la organización.
	 * @param codigoPadrePadre Código del padre del padre de la organización.
	 * @param codigoPadre Código del padre de la organización.
	 * @param roleTipeCode Tipo de la organización.
	 * @param receptor Receptor al que está asociada la organización.
	 */
	private void guardarUnidadOrganizativa(String nombre, String codigo, String codigoPadrePadre, String codigoPadre, String roleTipeCode, Receptor receptor) {
		// Builds an administrative centre from the given codes and copies the address fields from
		// the receptor.
		CentroAdministrativo centroAdministrativo = new CentroAdministrativo();
		centroAdministrativo.setRoleTypeCode(roleTipeCode);
		centroAdministrativo.setCentreCode(codigo);
		centroAdministrativo.setCentreDescription(nombre);
		// The country is always set to the same fixed value, whatever the receptor's address is.
		centroAdministrativo.setPais("España");
		// A null parent or grandparent code is stored as an empty string instead of null.
		if(null != codigoPadrePadre){
			centroAdministrativo.setCodPrimaryEntidadRel(codigoPadrePadre);
		} else{
			centroAdministrativo.setCodPrimaryEntidadRel("");
		}
		if(null != codigoPadre){
			centroAdministrativo.setCodEntidadRel(codigoPadre);
		} else{
			centroAdministrativo.setCodEntidadRel("");
		}
		centroAdministrativo.setDireccion(receptor.getDireccion());
		centroAdministrativo.setCodigoPostal(receptor.getCodigoPostal());
		centroAdministrativo.setPoblacion(receptor.getPoblacion());
		centroAdministrativo.setProvincia(receptor.getProvincia());
		centroAdministrativo.setReceptor(receptor);
		// The centre is persisted through the helper. It is linked to the receptor passed in, so
		// getAllByReceptor in the delete routine can find it.
		CentroAdministrativoHelper.save(centroAdministrativo);
	}

}
