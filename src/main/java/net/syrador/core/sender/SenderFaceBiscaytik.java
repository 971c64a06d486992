/*
 * Builds SOAP requests for an invoice web service through an Axis client and turns the replies
 * into string maps. Each public call creates a new service stub from the endpoint URL and the
 * client deployment file, so no connection state is kept between calls. Sending reads the signed
 * invoice and its attachment files from disk, checks their detected MIME types, base64-encodes
 * them and returns the register code and the reception date. Cancelling sends the register number
 * and the reason. Both turn failures into CoreWSException with localized messages, while the
 * status query reports failure through an ESTADO entry instead of throwing.
 */
package net.syrador.core.sender;

import es.altia.efactura.webservices.puntoentrada.AnularFacturaRequest;
import es.altia.efactura.webservices.puntoentrada.AnularFacturaResponse;
import es.altia.efactura.webservices.puntoentrada.ConsultarFacturaRequest;
import es.altia.efactura.webservices.puntoentrada.ConsultarFacturaResponse;
import es.altia.efactura.webservices.puntoentrada.EnviarFacturaRequest;
import es.altia.efactura.webservices.puntoentrada.EnviarFacturaResponse;
import es.altia.efactura.webservices.puntoentrada.SSPPFactura;
import es.altia.efactura.webservices.puntoentrada.SSPPFicheroAnexo;
import es.altia.efactura.webservices.puntoentrada.SSPPFicheroFactura;
import es.altia.efactura.webservices.puntoentrada.SSPPResultadoAnularFactura;
import es.altia.efactura.webservices.puntoentrada.SSPPResultadoConsultarFactura;
import es.altia.efactura.webservices.puntoentrada.SSPPResultadoConsultarFacturaEstado;
import es.altia.efactura.webservices.puntoentrada.SSPPResultadoEnviarFactura;

import eus.biscaytik.efaktur.webservices.puntoentrada.WebServices;
import eus.biscaytik.efaktur.webservices.puntoentrada.WebServicesServiceLocator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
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
 * Implements SenderFace for the service reached through the WebServices stub; two of the interface
 * operations are refused with UnsupportedOperationException.
 */
public class SenderFaceBiscaytik implements SenderFace {

    /**
     * One encoder instance is shared by every call and every instance; it turns file bytes into
     * the text carried in the factura and anexo fields.
     */
    private static final BASE64Encoder BASE64_ENCODER = new BASE64Encoder();
    
    private static final Logger LOGGER = LogManager.getLogger(SenderFaceBiscaytik.class);
    /**
     * MIME types allowed for attachments, compared by exact string equality with the type Tika
     * detects. The empty list created here is always replaced by the constructor argument.
     */
    private List<String> mimesTypesAceptados = new ArrayList<>();
    
    /**
     * Stores the given list reference itself, so later changes the caller makes to that list
     * change which attachments are accepted.
     */
    public SenderFaceBiscaytik(List<String> mimesTypesAceptados) {
        this.mimesTypesAceptados = mimesTypesAceptados;
    }

    /**
     * Sends one invoice with its signed PDF and, when sendAdjuntos is true, up to four other
     * attachments. Returns a map with CODIGO holding the register code and FECHA holding the
     * reception date as the service returned them. The invoice path and each attachment path must
     * point to readable files, because each file is read twice: once for type detection and once
     * for encoding. Every failure reaches the caller as a CoreWSException.
     */
    @Override
    public Map<String, String> enviarFactura(Factura factura, boolean sendAdjuntos, Receptor receptor)
            throws CoreWSException {
        try {
            String endPoint = receptor.getWsEndpoint();
            LOGGER.info("WS endPoint= " + endPoint);

            // localiza las clases del web service
            EngineConfiguration engineConfiguration = new FileProvider("face-biscaytik-client-config.wsdd");
            // The stub is built per call from the WSDD file loaded by FileProvider and from the
            // endpoint turned into a URL. A malformed endpoint raises MalformedURLException, which
            // reaches the generic handler below and is rethrown with its own message when it has
            // one.
            WebServicesServiceLocator webServicesServiceLocator = new WebServicesServiceLocator(engineConfiguration);
            WebServices webServicesSoap =
                webServicesServiceLocator.getWebServicesSoap11(new URL(endPoint));

            // clases auxiliares para la gestion de la comunicacion con el ws
            SSPPFactura facturaWS = new SSPPFactura();

            // correo proveedor
            String correoProveedor = factura.getEmisorCorreo();
            LOGGER.info("Correo proveedor= " + correoProveedor);
            facturaWS.setCorreo(correoProveedor);

            // factura (xml + formato elegido)
            SSPPFicheroFactura ficheroFactura = new SSPPFicheroFactura();
            File fileFactura = new File(factura.getRutaSyrador());
            // The whole file is loaded into memory and encoded before type detection, so a missing
            // invoice path fails here, before any MIME check.
            String coded = BASE64_ENCODER.encode(FacturaHelper.getBytesFromFile(fileFactura));
            ficheroFactura.setFactura(coded);
            // nombre => serie + numero + ".xsig"
            String nameSyrador = factura.getSerieBase()+factura.getSerieNumero()+".xsig";
            LOGGER.info("Nombre factura= " + nameSyrador);
            ficheroFactura.setNombre(nameSyrador);
            
            AutoDetectParser parser = new AutoDetectParser();
            Detector detector = parser.getDetector();
            Metadata metadata = new Metadata();
            // A second stream on the same file feeds only Tika's detector. The finally block
            // closes it even when detection throws, and closing the buffered wrapper also closes
            // the file stream beneath it.
            InputStream inputStream = new FileInputStream(fileFactura);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            // important -->    de otra forma, no alcanza a ver la extension y no obtiene el MIME correcto
            metadata.add(Metadata.RESOURCE_NAME_KEY, fileFactura.getName());
            MediaType mediaType;
            try {
                mediaType = detector.detect(bufferedInputStream, metadata);
            } finally {
                bufferedInputStream.close();
            }
            String mimeType = mediaType.toString();
            
            // The invoice is accepted only when the literal "application/xml" ends with the
            // detected type. A detected "application/xml" passes, while "text/plain" leads to the
            // localized error, which carries the detected type in its text.
            if (!("application/xml").endsWith(mimeType)) {
                String message =
                    MessageFormat.format(LanguageResource.getLanguage()
                        .getString("error.envioFactura.mimeTypeIncorrecto"), mimeType);
                throw new CoreWSException(new Exception(message));                      
            }  
            
            // The detected type, rather than a fixed value, is sent as the invoice MIME.
            ficheroFactura.setMime(mimeType);
            facturaWS.setFichero_factura(ficheroFactura);

            // pdf firmado y adjuntos
            Set<Adjunto> adjuntos = factura.getAdjuntos();            
                        
            AdjuntosManager adjuntosManager = new AdjuntosManager();
            // The signed PDF is fetched on every send, whatever sendAdjuntos says. Both branches
            // below put it into the array, so each request carries at least one anexo.
            Adjunto adjuntoPDF = adjuntosManager.getPdfFirmado(adjuntos, factura);
            
            // The branch that runs sets the array size: either the size of the attachment set
            // after the PDF is added, or 1 when only the PDF goes. With sendAdjuntos true and 5
            // stored attachments, the check below rejects the send before any attachment is read;
            // with 4, adding the PDF gives 5 entries.
            SSPPFicheroAnexo[] anexoFileArray;
            
            // Limitamos la cantidad a máximo 4 adjuntos, más el pdf firmado
            if (sendAdjuntos && adjuntos.size()  > 4) {
                String message =
                    LanguageResource.getLanguage().getString(
                        "error.envioFactura.masDe5Adjuntos");
                throw new CoreWSException(new Exception(message));
            }
            // When sendAdjuntos is false, or there are no stored attachments, control takes the
            // else branch and only the signed PDF is sent.
            if (sendAdjuntos && adjuntos!= null && !adjuntos.isEmpty()) {
                
                // The PDF is added to the set returned by the invoice. Because it is a Set, an
                // equal element already present is not added twice. The array below is sized after
                // this step, so its length matches the number of entries the loop visits.
                adjuntos.add(adjuntoPDF);
                anexoFileArray = new SSPPFicheroAnexo[adjuntos.size()];
                int cfa = 0;
                for (Adjunto adjunto : adjuntos) {
                    LOGGER.info("WS adjunto ruta: " + adjunto.getRuta());
                    File fileAdjunto = new File(adjunto.getRuta());  
                    inputStream = new FileInputStream(fileAdjunto);
                    bufferedInputStream = new BufferedInputStream(inputStream);
                    metadata = new Metadata();
                    metadata.add(Metadata.RESOURCE_NAME_KEY, fileAdjunto.getName());
                    try {
                        mediaType = detector.detect(bufferedInputStream, metadata);
                    } finally {
                        bufferedInputStream.close();
                    }
                    mimeType = mediaType.toString();
                    LOGGER.info("Adjunto Mime-Type: " + mimeType);
                    // Each attachment type must appear in the accepted list. The first one that
                    // does not stops the whole send with a message naming the detected type and
                    // the attachment description, and no request goes out.
                    if (!mimesTypesAceptados.contains(mimeType)) {
                        String message =
                            MessageFormat.format(LanguageResource.getLanguage()
                                .getString("error.envioFactura.mimeTypeAdjuntoIncorrecto"), mimeType, adjunto.getDescripcion());
                        throw new CoreWSException(new Exception(message));                      
                    }                  
                    SSPPFicheroAnexo ssppFicheroAnexo = new SSPPFicheroAnexo();
                    ssppFicheroAnexo.setMime(mimeType);
                    // The sent name joins the attachment description with what
                    // ExportHelper.getExtension returns for the stored path, so the name of the
                    // file on disk is not sent.
                    ssppFicheroAnexo.setNombre(
                        adjunto.getDescripcion() + ExportHelper.getExtension(adjunto.getRuta()));
                    coded = BASE64_ENCODER.encode(FacturaHelper.getBytesFromFile(fileAdjunto));
                    ssppFicheroAnexo.setAnexo(coded);

                    // cfa advances once per visited entry and the array was sized to the set, so
                    // each slot is filled exactly once.
                    anexoFileArray[cfa] = ssppFicheroAnexo;
                    cfa++;
                    
                }               
            } else {
                // Runs the same steps as the loop above on a one-element set holding only the
                // signed PDF. The PDF is checked against the same accepted list and fills the
                // single slot of the array.
                Set<Adjunto> adjuntoPDFFirmado = new HashSet<Adjunto>();
                anexoFileArray = new SSPPFicheroAnexo[1];
                adjuntoPDFFirmado.add(adjuntoPDF);
                int cfa = 0;
                for (Adjunto adjunto : adjuntoPDFFirmado) {
                    LOGGER.info("WS adjunto ruta: " + adjunto.getRuta());
                    File fileAdjunto = new File(adjunto.getRuta());  
                    inputStream = new FileInputStream(fileAdjunto);
                    bufferedInputStream = new BufferedInputStream(inputStream);
                    metadata = new Metadata();
                    metadata.add(Metadata.RESOURCE_NAME_KEY, fileAdjunto.getName());
                    try {
                        mediaType = detector.detect(bufferedInputStream, metadata);
                    } finally {
                        bufferedInputStream.close();
                    }
                    mimeType = mediaType.toString();
                    LOGGER.info("Adjunto Mime-Type: " + mimeType);
                    if (!mimesTypesAceptados.contains(mimeType)) {
                        String message =
                            MessageFormat.format(LanguageResource.getLanguage()
                                .getString("error.envioFactura.mimeTypeAdjuntoIncorrecto"), mimeType, adjunto.getDescripcion());
                        throw new CoreWSException(new Exception(message));                      
                    }      
                    
                    SSPPFicheroAnexo ssppFicheroAnexo = new SSPPFicheroAnexo();
                    ssppFicheroAnexo.setMime(mimeType);
                    ssppFicheroAnexo.setNombre(
                        adjunto.getDescripcion() + ExportHelper.getExtension(adjunto.getRuta()));
                    coded = BASE64_ENCODER.encode(FacturaHelper.getBytesFromFile(fileAdjunto));
                    ssppFicheroAnexo.setAnexo(coded);
                    anexoFileArray[cfa] = ssppFicheroAnexo;
                    cfa++;
                    
                }               
            }

            if (anexoFileArray != null) {
                facturaWS.setFicheros_anexos(anexoFileArray);
            }

            // hace la llamada al web service el envio de la factura
            EnviarFacturaRequest enviarFacturaRequest = new EnviarFacturaRequest();
            enviarFacturaRequest.setFacturaWS(facturaWS);
            // This is the only remote call in the method; the SOAP and transport failures raised
            // here are the ones the catch blocks below sort.
            EnviarFacturaResponse resultado = webServicesSoap.enviarFactura(enviarFacturaRequest);

            // informacion devuelta por el servicio
            SSPPResultadoEnviarFactura result = resultado.get_return();
            String codigo_registro = result.getCodigo_registro();
            String fecha_recepcion = result.getFecha_recepcion();

            // A null value from the result is stored as null under its key, since HashMap accepts
            // null values.
            Map<String, String> map = new HashMap<String, String>();
            map.put("CODIGO", codigo_registro);
            map.put("FECHA", fecha_recepcion);
            
            return map;
        } catch (CoreWSException cwe) {
            // CoreWSException thrown inside the try, such as the MIME and attachment-count errors,
            // is logged and rethrown unchanged; without this clause the generic handler below
            // would wrap it a second time.
            LOGGER.fatal("CoreWSException", cwe);
            throw cwe;
        } catch (Exception e) {
            // Every branch below throws, so the method never returns from here. Secure-channel and
            // connection causes become the localized secure-communication message. Host and socket
            // errors become the connection message, and array-index or null-pointer errors become
            // a generic send message.
            LOGGER.fatal("ERROR en el envio de la Factura: ", e);
            // Only an SSLHandshakeException cause gets the localized message here. Any other
            // SOAPFault is logged with its code and string and wrapped whole, so the caller keeps
            // the fault.
            if (e instanceof SOAPFault) {
                Throwable causa = e.getCause();
                if (causa != null &&
                    causa.getClass().getName().equals("javax.net.ssl.SSLHandshakeException")) {
                    String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
                    throw new CoreWSException(new Exception(message));
                } else {
                    SOAPFault suopFault = (SOAPFault)e;
                    LOGGER.info("Error Code : " + suopFault.getFaultCode());
                    LOGGER.info("Error String : " + suopFault.getFaultString());
                    throw new CoreWSException(e);
                }
            } else if (e instanceof AxisFault) {
                Throwable causa = e.getCause();
                // Causes are matched by exact class name, so subclasses do not match. A
                // SocketTimeoutException cause, for instance, fails the IOException test and falls
                // to the last branch, which logs the fault code and string and wraps the AxisFault
                // itself.
                if (causa != null &&
                    causa.getClass().getName().equals("javax.net.ssl.SSLHandshakeException")) {
                    String message =
                        LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
                    throw new CoreWSException(new Exception(message));
                } else if (causa != null &&
                    causa.getClass().getName().equals("javax.net.ssl.SSLException")) {
                    String message =
                        LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
                    throw new CoreWSException(new Exception(message));
                } else if (causa != null &&
                    causa.getClass().getName().equals("java.io.IOException")) {
                    String message =
                        LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
                    throw new CoreWSException(new Exception(message));
                } else if (causa != null &&
                    causa.getClass().getName().equals("java.net.ConnectException")) {
                    String message =
                        LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
                    throw new CoreWSException(new Exception(message));
                } else {
                    AxisFault af = (AxisFault)e;
                    LOGGER.info("Error Code : " + af.getFaultCode());
                    LOGGER.info("Error String : " + af.getFaultString());
                    throw new CoreWSException(e);
                }
            }  else if (e instanceof HttpHostConnectException |
                        e instanceof UnknownHostException |
                        e instanceof SocketException) {
                // Only exceptions that are not AxisFault reach this branch; the message joins two
                // localized strings with a single space.
                throw new CoreWSException(new Exception(
                LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.connection")));
            } else if (e instanceof ArrayIndexOutOfBoundsException |
                       e instanceof NullPointerException) {
                // A null pointer or array index error anywhere in the try ends here with the
                // generic send message. One example is a null body from get_return(), which fails
                // on the next getter.
                throw new CoreWSException(new Exception(
                LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio")));

            } else if (null != e.getMessage() ) {
                // Keeps only the text; the original exception is not attached as the cause, so its
                // stack trace exists only in the log written above.
                throw new CoreWSException(new Exception(e.getMessage()));
            } else if (null != e.getCause()) {
                // The message is null here, so the new exception carries a null message together
                // with the original cause.
                throw new CoreWSException(new Exception(e.getMessage(), e.getCause()));
            } else {
                // This is the last resort, used when the exception has neither a message nor a
                // cause.
                String message = LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio");
                throw new CoreWSException(new Exception(message));
            }
        }
    }

    /**
     * Asks the service to cancel the invoice with the given register number, sending the stored
     * cancellation reason. Returns CODIGO with the register number and MENSAJE with the service's
     * message. The endpoint comes from the receptor argument, while the error for an empty reply
     * names the invoice's own receptor.
     */
    @Override
    public Map<String, String> anularFactura(Factura factura, Receptor receptor)
            throws CoreWSException {
        
        try {
            String endPoint = receptor.getWsEndpoint();
            LOGGER.info("WS endPoint= " + endPoint);

            // localiza las clases del web service
            EngineConfiguration engineConfiguration = new FileProvider("face-biscaytik-client-config.wsdd");
            WebServicesServiceLocator webServicesServiceLocator = new WebServicesServiceLocator(engineConfiguration);
            WebServices webServicesSoap =
                webServicesServiceLocator.getWebServicesSoap11(new URL(endPoint));            
            
            AnularFacturaRequest anularFacturaRequest = new AnularFacturaRequest();
            // The register number and the reason are sent as stored on the invoice, with no checks
            // applied to them here.
            anularFacturaRequest.setNumeroRegistro(factura.getNumeroRegistro());
            anularFacturaRequest.setMotivo(factura.getMotivoAnulacion());
            
            AnularFacturaResponse resultado = webServicesSoap.anularFactura(anularFacturaRequest);
            
            // A null reply is turned into an exception inside the try. It is not a SOAP, Axis or
            // network type and it has a message, so the handler below rethrows it as a
            // CoreWSException carrying the formatted text.
            if (resultado == null) {
                throw new Exception(MessageFormat.format(
                    LanguageResource.getLanguage().getString("error.ticketBai.wsResponse.null"),
                    factura.getReceptor().getRazonSocial()));
            }
            
            // A reply whose return body is null causes a NullPointerException on the next line,
            // and the handler maps it to the generic send message.
            SSPPResultadoAnularFactura result = resultado.get_return();
            String numeroRegistro = result.getNumero_registro();
            String mensaje = result.getMensaje();

            Map<String, String> map = new HashMap<String, String>();
            map.put("CODIGO", numeroRegistro);
            map.put("MENSAJE", mensaje);

            return map;
            
        } catch (Exception e) {
            // Failures are sorted in the same order as in enviarFactura. This method has no
            // separate CoreWSException clause, so any such exception would pass through the
            // generic chain.
            LOGGER.fatal("ERROR en el envio de la anulacion de la Factura: ", e);
            if (e instanceof SOAPFault) {
                Throwable causa = e.getCause();
                if (causa != null &&
                    causa.getClass().getName().equals("javax.net.ssl.SSLHandshakeException")) {
                    String message = LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
                    throw new CoreWSException(new Exception(message));
                } else {
                    SOAPFault suopFault = (SOAPFault)e;
                    LOGGER.info("Error Code : " + suopFault.getFaultCode());
                    LOGGER.info("Error String : " + suopFault.getFaultString());
                    throw new CoreWSException(e);
                }
            } else if (e instanceof AxisFault) {
                Throwable causa = e.getCause();
                if (causa != null &&
                    causa.getClass().getName().equals("javax.net.ssl.SSLHandshakeException")) {
                    String message =
                        LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
                    throw new CoreWSException(new Exception(message));
                } else if (causa != null &&
                    causa.getClass().getName().equals("javax.net.ssl.SSLException")) {
                    String message =
                        LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
                    throw new CoreWSException(new Exception(message));
                } else if (causa != null &&
                    causa.getClass().getName().equals("java.io.IOException")) {
                    String message =
                        LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
                    throw new CoreWSException(new Exception(message));
                } else if (causa != null &&
                    causa.getClass().getName().equals("java.net.ConnectException")) {
                    String message =
                        LanguageResource.getLanguage().getString("error.envioFactura.errorComunicacionSegura");
                    throw new CoreWSException(new Exception(message));
                } else {
                    AxisFault af = (AxisFault)e;
                    LOGGER.info("Error Code : " + af.getFaultCode());
                    LOGGER.info("Error String : " + af.getFaultString());
                    throw new CoreWSException(e);
                }
            }  else if (e instanceof HttpHostConnectException |
                        e instanceof UnknownHostException |
                        e instanceof SocketException) {
                throw new CoreWSException(new Exception(
                LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.connection")));
            } else if (e instanceof ArrayIndexOutOfBoundsException |
                       e instanceof NullPointerException) {
                throw new CoreWSException(new Exception(
                LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio")));

            } else if (null != e.getMessage() ) {
                throw new CoreWSException(new Exception(e.getMessage()));
            } else if (null != e.getCause()) {
                throw new CoreWSException(new Exception(e.getMessage(), e.getCause()));
            } else {
                String message = LanguageResource.getLanguage().getString("error.envioFactura.errorEnvio");
                throw new CoreWSException(new Exception(message));
            }
        }        
        
        
    }

    /**
     * Not offered by this sender: every call throws UnsupportedOperationException, whose wrapped
     * cause holds the fixed text shown.
     */
    @Override
    public void consultarUnidadesPorAdministracion(Receptor receptor, String codigo)
            throws UnsupportedOperationException {
        throw new UnsupportedOperationException(new Exception("unssuported"));

    }

    /**
     * Refused in the same way as the unit query above.
     */
    @Override
    public void listarRelaciones(Receptor receptor, String codigo)
            throws UnsupportedOperationException {
        throw new UnsupportedOperationException(new Exception("unssuported"));
    }

    /**
     * Queries the processing and cancellation status of one register number at the given endpoint
     * and returns a map that always holds ESTADO. On success ESTADO is OK and six status fields
     * are filled. On any exception ESTADO is ERROR, with CODIGO and MSG_KEY filled instead, and
     * the exception is not rethrown.
     */
    @Override
    public Map<String, String> consultarFactura(String endPoint,
                                                String numeroRegistro) {
        LOGGER.info("WS endPoint= " + endPoint + " - NumRegistro= " + numeroRegistro);
        
        // These empty defaults mean that a missing reply, a missing result or a missing status
        // block all yield empty strings instead of failing, so an OK map may hold no status data.
        String codigoTramitacion = "";
        String descripcionTramitacion = "";
        String motivoTramitacion = "";
        String codigoAnulacion = "";
        String descripcionAnulacion = "";
        String motivoAnulacion = "";
        
        try {
            // localiza las clases del web service
            EngineConfiguration engineConfiguration = new FileProvider("face-biscaytik-client-config.wsdd");
            WebServicesServiceLocator webServicesServiceLocator = new WebServicesServiceLocator(engineConfiguration);
            WebServices webServicesSoap =
                webServicesServiceLocator.getWebServicesSoap11(new URL(endPoint));
            
            ConsultarFacturaRequest consultarFacturaRequest = new ConsultarFacturaRequest();
            consultarFacturaRequest.setNumeroRegistro(numeroRegistro);

            // hace la llamada al web service    
            ConsultarFacturaResponse consultarFacturaResponse =
                webServicesSoap.consultarFactura(consultarFacturaRequest);
            
            // Each level of the reply is checked for null on its own. tramitacion and anulacion
            // are filled independently, so one may be present without the other.
            if (consultarFacturaResponse != null) {
                SSPPResultadoConsultarFactura ssppResultadoConsultarFactura =
                    consultarFacturaResponse.get_return();

                if (ssppResultadoConsultarFactura != null) {
                    SSPPResultadoConsultarFacturaEstado tramitacion =
                        ssppResultadoConsultarFactura.getTramitacion();
                    SSPPResultadoConsultarFacturaEstado anulacion =
                        ssppResultadoConsultarFactura.getAnulacion();

                    if (tramitacion != null) {
                        codigoTramitacion = tramitacion.getCodigo_estado();
                        descripcionTramitacion = tramitacion.getDescripcion_estado();
                        motivoTramitacion = tramitacion.getMotivo_estado();
                    }
                    if (anulacion != null) {
                        codigoAnulacion = anulacion.getCodigo_estado();
                        descripcionAnulacion = anulacion.getDescripcion_estado();
                        motivoAnulacion = anulacion.getMotivo_estado();
                    }
                }
            }

            Map<String, String> map = new HashMap<String, String>();

            // Getters can still return null inside a block that is present; those values are
            // replaced by empty strings, so every value in the success map is non-null.
            map.put("CODIGO_TRAMITACION",
                    codigoTramitacion != null ? codigoTramitacion : "");
            map.put("DESCRIPCION_TRAMITACION",
                    descripcionTramitacion != null ? descripcionTramitacion : "");
            map.put("MOTIVO_TRAMITACION",
                    motivoTramitacion != null ? motivoTramitacion : "");
            map.put("CODIGO_ANULACION",
                    codigoAnulacion != null ? codigoAnulacion : "");
            map.put("DESCRIPCION_ANULACION",
                    descripcionAnulacion != null ? descripcionAnulacion : "");
            map.put("MOTIVO_ANULACION",
                    motivoAnulacion != null ? motivoAnulacion : "");
            // OK only means the call completed; it says nothing about the invoice's status.
            map.put("ESTADO", "OK");

            return map;

        } catch (AxisFault e) {
            // AxisFault must come before the general Exception clause to be handled separately.
            // Its message goes into MSG_KEY after a "~" prefix, unlike the fixed resource key used
            // by the next handler.
            LOGGER.fatal("AxisFault: " + e.getMessage());
            LoggingDesktopController.printError(e.toString());

            Map<String, String> map = new HashMap<String, String>();

            map.put("CODIGO", "FA_ERROR_CALL");
            map.put("MSG_KEY", "~" + e.getMessage());
            map.put("ESTADO", "ERROR");

            return map;
        } catch (Exception e) {
            LOGGER.fatal("Exception: " + e.getMessage());
            LoggingDesktopController.printError(e.toString());

            // Any other exception, including a malformed endpoint URL, yields the same CODIGO and
            // ESTADO but a fixed resource key in MSG_KEY. The details appear only in the log and
            // in the desktop error output.
            Map<String, String> map = new HashMap<String, String>();
            map.put("CODIGO", "FA_ERROR_CALL");
            map.put("MSG_KEY", "error.checkSyrador.errorInCall");
            map.put("ESTADO", "ERROR");

            return map;
        }
    }
}
