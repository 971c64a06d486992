/*
 * Builds DFB requests for one invoice (alta and anulación with SG, subsanación without SG), gzips
 * them, posts them over HTTP and turns the reply into an EfakturTicketBaiResponse. Each public
 * entry point decides PF or PJ from the issuer's type and prefix-stripped NIF, calls the matching
 * createPeticion builder and fills a shared JSON header template with subchapter, NIF, name, model
 * and year. Replies are read first from eus-bizkaia-n3 response headers and retried once on a 5XX
 * that has no response type. The XML body is then unmarshalled by JAXB, or an empty body is
 * summarised in a CustomLROEConSGRespuesta. Failures surface as CoreTicketBaiException, and when
 * the ticketBai.save.gzip property is "true" a gzip copy of the request is also written to the
 * temporary directory.
 */
package net.syrador.core.sender;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import net.syrador.core.exception.CoreTicketBaiException;
import net.syrador.core.syrador.CalculoFacturaHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CrearDatosEspecificosTicketBaiWindow;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.LineaFacturaHelper;
import net.syrador.persistent.model.helper.NIFCIFHelper;
import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.TicketBaiHelper;
import net.syrador.persistent.model.helper.xml.ticketbai.EfakturTicketBaiResponse;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf.Cabecera140Type;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf.DetalleRentaIngresosType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf.IngresoConSGCodificadoType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf.IngresosConSGCodificadoType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf.LROEPF140IngresosConFacturaConSGAltaPeticion;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf.NIFPersonaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf.OperacionEnum;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf.RentaIngresosType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj.Cabecera240Type;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj.DetalleEmitidaConSGCodificadoType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj.FacturasEmitidasConSGCodificadoType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj.LROEPJ240FacturasEmitidasConSGAltaPeticion;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf.AnulacionFacturaConSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf.AnulacionesIngresosConSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf.LROEPF140IngresosConFacturaConSGAnulacionPeticion;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.AnulacionesFacturasEmitidasConSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.LROEPJ240FacturasEmitidasConSGAnulacionPeticion;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.CabeceraFacturaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.CausaNoSujetaEnum;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.ClaveCodigoFacturaRectificativaEnum;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.ClaveTipoRectificativaEnum;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.ClavesIngresoType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.CountryEnum;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DatosFacturaIngresoType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DesgloseFacturaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DesgloseOperacionType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DestinatariosType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DetalleNoSujetaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DocumentoPersonaCodigoPostalType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.EmitidaPorTercerosEnum;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.FacturaRectificativaImporteType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.FacturaSinSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.FacturasRectificadasSustituidasType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.IDClaveIngresoType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.IDFacturaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.IDOtroType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.ImporteRectificacionSustitutivaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.IngresoSinSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.IngresosSinSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.LROEPF140IngresosConFacturaSinSGAltaModifPeticion;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.NoSujetaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.SiNoEnum;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.TipoDesgloseType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.ClavesFacturaEmitidaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.DatosFacturaEmitidaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.DetalleEmitidaSinSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.FacturasEmitidasSinSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.IDClaveFacturaEmitidaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.LROEPJ240FacturasEmitidasSinSGAltaModifPeticion;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.CustomLROEConSGRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf.LROEPF140IngresosConFacturaConSGAltaRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj.LROEPJ240FacturasEmitidasConSGAltaRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf.LROEPF140IngresosConFacturaConSGAnulacionRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj.LROEPJ240FacturasEmitidasConSGAnulacionRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf.LROEPF140IngresosConFacturaSinSGAltaModifRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj.LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.CountryType2;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Sends invoices to the DFB endpoint on behalf of SenderTicketBai. The class keeps no instance
 * state and its builders and helpers are static, so every request is built afresh from the Factura
 * passed in. The three public methods share one send-and-parse sequence. They differ in the
 * builder, the subchapter, the JAXB reply class and, for subsanación, an extra saved copy.
 */
public class SenderTicketBaiDFB extends SenderTicketBai{

    private static final Logger LOGGER = LogManager.getLogger(SenderTicketBaiDFB.class);

    /**
     * File-name prefixes for the gzip copy that compressAndSaveTempFile writes after alta or
     * anulación. The PF or PJ prefix is chosen with the same issuer test the senders use, and the
     * parsed issuer NIF plus .xml.gz is appended.
     */
    private static final String TEMP_FILE_NAME_PF_CON_SG = "LROE_PF_140_IngresosConFacturaConSG_";
    private static final String TEMP_FILE_NAME_PJ_CON_SG = "LROE_PJ_240_FacturasEmitidasConSG_";

    /**
     * Prefixes used instead of the two above when compressAndSaveTempFile is called with SUBSANAR,
     * so subsanación copies do not overwrite the alta or anulación copy of the same issuer.
     */
    private static final String TEMP_FILE_NAME_PF_SIN_SG = "LROE_PF_140_IngresosConFacturaSinSG_";
    private static final String TEMP_FILE_NAME_PJ_SIN_SG = "LROE_PJ_240_FacturasEmitidasSinSG_";


    /**
     * Model values written into the XML Cabecera of the requests and into the {3} slot of the JSON
     * header; PF requests take the first, PJ requests the second.
     */
    private static final String MODELO_PF = "140";
    private static final String MODELO_PJ = "240";

    /**
     * Chapter value shared by all six request builders; nothing in this class varies it.
     */
    private static final String CAPITULO = "1";

    /**
     * The first value goes into alta and anulación requests, the second into subsanación requests,
     * both in the XML Cabecera and in the {0} slot of the JSON header. The sender's value must
     * therefore stay in step with the builder it calls.
     */
    private static final String SUBCAPITULO_CON_SG = "1.1";
    private static final String SUBCAPITULO_SIN_SG = "1.2";


    /**
     * Version placed in every XML Cabecera. It is separate from the literal "1.0" sent in the
     * eus-bizkaia-n3-version HTTP header, so changing one leaves the other as it is.
     */
    private static final String VERSION = "1.0";


    /**
     * Values of the eus-bizkaia-n3-tipo-respuesta header, compared ignoring case. Any other value,
     * including an absent header, leaves the response code, message and identificativo empty.
     */
    private static final String RESP_CORRECTO = "Correcto";
    private static final String RESP_INCORRECTA = "Incorrecto";

    /**
     * Envio de factura CON Sistema de Gestion
     *
     * @param factura
     * @throws CoreTicketBaiException
     */
    @Override
    public EfakturTicketBaiResponse enviarTicketBaiDFB(Factura factura) throws CoreTicketBaiException {
        // Posts an alta request that carries the stored signed TicketBai file. The endpoint comes
        // from the ticketBai.url.dfb property and is the same for all three operations; the JSON
        // header and the XML root element are what tell them apart.
        String url = ResourceHelper.getEf4ktur().getProperty("ticketBai.url.dfb");
        String peticion = null;
        byte[] gzipFile = null;

        EfakturTicketBaiResponse efakturTicketBaiResponse = null;

        try {
            // The JSON header template is read from the classpath on every call and holds
            // placeholders {0} to {4}, which are filled below before it is sent.
            InputStream is = ClassLoader.getSystemResourceAsStream(ResourceHelper.TICKETBAI_DFB_FILE_PATH);
            String json = IOUtils.toString(is, "UTF8");

            // The CIF is upper-cased and stripped of its prefix before the prefix test against
            // TicketBaiHelper.TIPOS_JURIDICA_DFB_140, so the test sees the bare identifier
            // whatever case it was stored in.
            String nifSinPrefijo = NIFCIFHelper.getInstance().quitarPrefijoNIF(factura.getEmisor().getCif().toUpperCase());

            // Takes the PJ branch unless the issuer type equals TIPO_FISICA_VALUE, or equals
            // TIPO_SIN_PERSONALIDAD_VALUE or TIPO_JURIDICA_VALUE with a bare NIF starting with any
            // entry of TIPOS_JURIDICA_DFB_140; those cases go to PF. For example, a
            // TIPO_JURIDICA_VALUE issuer whose NIF matches no entry is PJ. The same test is
            // repeated for the reply and in compressAndSaveTempFile, so every copy must change
            // together.
            if (factura.getEmisor().getTipo().intValue() != PersonaHelper.TIPO_FISICA_VALUE &&
                    (PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)) &&
                    (PersonaHelper.TIPO_JURIDICA_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))) {
                // Es PJ

                peticion = createPeticionAltaPJ(factura);
                // The XML is gzipped here because the body is sent as octet-stream with
                // Content-Encoding gzip. The plain XML stays in peticion for the optional saved
                // copy.
                gzipFile = compressFile(peticion);

                // Fills {0} with the subchapter, {1} with the parsed issuer NIF, {2} with the text
                // from getApellidosNombreRazonSocial, {3} with the model and {4} with the calendar
                // year of the issue date. String.replace swaps every occurrence, so a placeholder
                // repeated in the template is filled everywhere.
                json = json.replace("{0}", SUBCAPITULO_CON_SG).
                        replace("{1}", NIFCIFHelper.getInstance().parseNIF(factura.getEmisor().getCif())).
                        replace("{2}", getApellidosNombreRazonSocial(factura)).
                        replace("{3}", MODELO_PJ).
                        replace("{4}", Integer.toString(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR)));
            } else {
                // PF branch: the header values match the PJ branch except for the model, and the
                // body comes from the PF builder, which also adds the invoice's epigrafe.
                peticion = createPeticionAltaPF(factura);
                gzipFile = compressFile(peticion);

                json = json.replace("{0}", SUBCAPITULO_CON_SG).
                        replace("{1}", NIFCIFHelper.getInstance().parseNIF(factura.getEmisor().getCif())).
                        replace("{2}", getApellidosNombreRazonSocial(factura)).
                        replace("{3}", MODELO_PF).
                        replace("{4}", Integer.toString(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR)));
            }

            // One HttpPost is built and may be executed twice by the retry below. Its body is a
            // ByteArrayEntity, which is repeatable, so it can be sent again.
            HttpPost httpPost = new HttpPost(url);

            // These headers declare a gzip body and ask for a gzip reply;
            // eus-bizkaia-n3-content-type states that the payload before compression is XML.
            httpPost.setHeader("Accept-Encoding", "gzip");
            httpPost.setHeader("Content-Encoding", "gzip");
            httpPost.setHeader("Content-Type", "application/octet-stream");
            httpPost.setHeader("eus-bizkaia-n3-version", "1.0");
            httpPost.setHeader("eus-bizkaia-n3-content-type", "application/xml");// XML > GZIP

            // The filled JSON travels as a header value rather than in the body, so the body
            // carries only the compressed XML.
            httpPost.setHeader("eus-bizkaia-n3-data", json);

            HttpEntity entityByteArray = new ByteArrayEntity(gzipFile);

            httpPost.setEntity(entityByteArray);

            // execute is inherited from SenderTicketBai. If it throws HttpHostConnectException,
            // UnknownHostException or SocketException, the catch block below maps it to the
            // connection message.
            CloseableHttpResponse httpResponse = execute(url,httpPost);

            // Debug copy. Only the exact lowercase string "true" enables it; any other value, or a
            // missing property, skips it. It runs after the first send and before the reply is
            // checked, so a later failure still leaves the copy on disk.
            String save = ResourceHelper.getEf4ktur().getProperty("ticketBai.save.gzip");
            if ("true".equals(save)) {
                // Guardando fecha y hora en log y IP publica
                String fecha = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                String publicIP = "";
                try {
                    // An IOException from the public IP lookup is logged and replaced by "-", so
                    // it does not stop the send.
                    publicIP = SyradorUtils.getPublicIP();
                } catch(IOException e) { publicIP = "-"; LOGGER.info("IOException: " + e); }
                LOGGER.info("Fecha y Hora de la prueba: " + fecha);
                LOGGER.info("IP publica: " + publicIP);
                // The copy's file name has no time stamp, so any later alta or anulación for the
                // same issuer and PF/PJ kind replaces this file.
                compressAndSaveTempFile(peticion, factura, SenderHelper.TIPO_ENVIO.ALTA);
            }

            // Reads the first eus-bizkaia-n3-tipo-respuesta header if there is one. respuesta
            // stays empty when the server sent none, and that empty value is what the 5XX retry
            // test looks for.
            String respuesta = "";
            if (httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta") != null && httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta").length > 0)
                respuesta = httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta")[0].getValue();
            LOGGER.info("Respuesta: " + respuesta);

            // Si 5XX reintentamos
            if (isErrorIn5XX(httpResponse) && StringUtils.isBlank(respuesta)) {
                // Retry rule: a 5XX status counts as transient only when it carries no
                // response-type header. A 5XX that does carry the header falls through and is
                // parsed like any other reply.
                LOGGER.warn("La llamada ha devuelto un codigo " + httpResponse.getStatusLine().getStatusCode() + ". Se reintenta en 2 segundos");
                // Waits 2000 ms on the calling thread before the single resend. An
                // InterruptedException is handled by the general catch block.
                Thread.sleep(2000);
                // The same request object is sent again and the headers are read afresh; respuesta
                // is reset first so the first reply's value cannot carry over.
                httpResponse = execute(url,httpPost);
                respuesta = "";
                if (httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta") != null && httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta").length > 0)
                    respuesta = httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta")[0].getValue();
                LOGGER.info("Respuesta: " + respuesta);

                if (isErrorIn5XX(httpResponse) && StringUtils.isBlank(respuesta)) {
                    // A second 5XX without a response type ends the call with the HTTP status code
                    // and reason phrase in the exception. This CoreTicketBaiException passes
                    // through the first catch as it is.
                    throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode(), httpResponse.getStatusLine().getStatusCode(), httpResponse.getStatusLine().getReasonPhrase());
                }
            }

            // These three values come only from headers. identificativo is only logged, while the
            // code and message feed the synthesised reply built when the body is empty.
            String identificativo = "";
            String codRespuesta = "";
            String mensajeRespuesta = "";
            // On Correcto the identificativo header is read at index 0. If the server sent none,
            // the empty header array makes that access throw ArrayIndexOutOfBoundsException, and
            // the call ends with the generic send error.
            if (RESP_CORRECTO.equalsIgnoreCase(respuesta)) {
                identificativo = httpResponse.getHeaders("eus-bizkaia-n3-identificativo")[0].getValue();
                LOGGER.info("Identificativo: " + identificativo);
            } else if (RESP_INCORRECTA.equalsIgnoreCase(respuesta)) {
                // On Incorrecto the code and message headers are both read at index 0 in the same
                // way; if either is absent, the call ends with the generic send error.
                codRespuesta = httpResponse.getHeaders("eus-bizkaia-n3-codigo-respuesta")[0].getValue();
                mensajeRespuesta = httpResponse.getHeaders("eus-bizkaia-n3-mensaje-respuesta")[0].getValue();
                LOGGER.info("Cod. Respuesta: " + codRespuesta);
                LOGGER.info("Mensaje Respuesta: " + mensajeRespuesta);
            }


            //OBTENCION CUERPO RESPUESTA
            HttpEntity entity = httpResponse.getEntity();

            // A Content-Length of 0 means no XML came back. A length of -1, which HttpEntity
            // reports when the length is unknown, goes to the XML branch and is parsed from the
            // stream.
            if (entity.getContentLength() == 0) {
                LOGGER.info("No existe fichero XML en el cuerpo de la respuesta");

                // Builds a reply from the invoice itself: series base and number identify it, the
                // issue date is written as dd-MM-yyyy, and the server's verdict comes only from
                // the headers.
                CustomLROEConSGRespuesta  customLROEConSGRespuesta = new CustomLROEConSGRespuesta();
                customLROEConSGRespuesta.setSerieBase(factura.getSerieBase());
                customLROEConSGRespuesta.setSerieNumero(factura.getSerieNumero());
                customLROEConSGRespuesta.setFechaEmision(new SimpleDateFormat("dd-MM-yyyy").format(factura.getFechaEmision()));
                // Estado is the upper-cased response type, so "correcto" becomes "CORRECTO", and
                // an empty respuesta stays empty.
                customLROEConSGRespuesta.setEstado(StringUtils.upperCase(respuesta));
                customLROEConSGRespuesta.setCodigoRespuesta(codRespuesta);
                customLROEConSGRespuesta.setDescripcionRespuesta(mensajeRespuesta);

                // The synthesised reply is stored through setCustomLROEConSGRespuesta, a different
                // setter from setlROEConSGRespuesta, which the XML branch uses.
                efakturTicketBaiResponse = new EfakturTicketBaiResponse(CrearEmisorWindow.AdmonTribCompetenteType.DFB);
                efakturTicketBaiResponse.setCustomLROEConSGRespuesta(customLROEConSGRespuesta);

            } else
            {
                // Generando copia en streams para procesar la respuesta
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // The body stream is read fully into memory. outputStream.toString() then decodes
                // it with the platform default charset before JAXB reads it through a
                // StringReader.
                IOUtils.write(IOUtils.toByteArray(entity.getContent()), outputStream);

                JAXBContext jaxbContext = null;
                Unmarshaller jaxbUnmarshaller = null;

                // The PF/PJ test is evaluated again on the same issuer, so the reply class matches
                // the builder chosen above.
                if (factura.getEmisor().getTipo().intValue() != PersonaHelper.TIPO_FISICA_VALUE &&
                        (PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)) &&
                        (PersonaHelper.TIPO_JURIDICA_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)))  {
                    // Es PJ
                    jaxbContext = JAXBContext.newInstance(LROEPJ240FacturasEmitidasConSGAltaRespuesta.class);
                    jaxbUnmarshaller = jaxbContext.createUnmarshaller();

                    // A JAXBContext is created on each call. The cast expects the PJ alta root;
                    // any other root, or XML that does not unmarshal, raises an exception that
                    // reaches the general catch.
                    LROEPJ240FacturasEmitidasConSGAltaRespuesta lroeRespuesta = (LROEPJ240FacturasEmitidasConSGAltaRespuesta) jaxbUnmarshaller.unmarshal(new StringReader(outputStream.toString()));

                    efakturTicketBaiResponse = new EfakturTicketBaiResponse(CrearEmisorWindow.AdmonTribCompetenteType.DFB);
                    efakturTicketBaiResponse.setlROEConSGRespuesta(lroeRespuesta);

                } else {
                    // Es PF
                    jaxbContext = JAXBContext.newInstance(LROEPF140IngresosConFacturaConSGAltaRespuesta.class);
                    jaxbUnmarshaller = jaxbContext.createUnmarshaller();

                    // PF alta reply, stored through the same setlROEConSGRespuesta setter as the
                    // PJ reply.
                    LROEPF140IngresosConFacturaConSGAltaRespuesta lroeRespuesta = (LROEPF140IngresosConFacturaConSGAltaRespuesta) jaxbUnmarshaller.unmarshal(new StringReader(outputStream.toString()));

                    efakturTicketBaiResponse = new EfakturTicketBaiResponse(CrearEmisorWindow.AdmonTribCompetenteType.DFB);
                    efakturTicketBaiResponse.setlROEConSGRespuesta(lroeRespuesta);
                }
            }
        } catch (CoreTicketBaiException ctbe) {
            // Domain exceptions, such as the one from a failed retry, are logged and rethrown as
            // they are, keeping their status code and reason phrase.
            LOGGER.fatal("CoreTicketBaiException", ctbe);
            throw ctbe;
        } catch (Exception e) {
            // Every other exception is logged with its stack trace and replaced by a
            // CoreTicketBaiException. The original exception is not attached; at most its cause is
            // carried over.
            LOGGER.fatal("Exception", e);

            // Host refused, unknown host and socket errors become the localised send error
            // followed by the connection message from LanguageResource.
            if (e instanceof HttpHostConnectException | e instanceof UnknownHostException
                    | e instanceof SocketException) {
                throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.connection"));
            } else if (e instanceof ArrayIndexOutOfBoundsException | e instanceof NullPointerException) {
                // A header missing at index 0, or a null invoice field, ends up here and becomes
                // the localised send error plus the generic TicketBai message.
                throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.ticketBai.generic"));
            } else if (null != e.getMessage()) {
                // Any other exception that has a message keeps only that text, wrapped in a new
                // Exception.
                throw new CoreTicketBaiException(new Exception(e.getMessage()));
            } else if (null != e.getCause()) {
                // This branch is reached only when the message is null, so the new Exception has a
                // null message and carries the original cause.
                throw new CoreTicketBaiException(new Exception(e.getMessage(), e.getCause()));
            } else {
                // With no message and no cause, the localised generic text is used.
                String message = LanguageResource.getLanguage().getString("error.ticketBai.generic");
                throw new CoreTicketBaiException(new Exception(message));
            }
        }
        // Every path through the try block either assigns this reply or throws, so a normal return
        // is never null.
        return efakturTicketBaiResponse;
    }


    /**
     * Anulacion de factura CON Sistema de Gestion
     *
     * @param factura
     * @throws CoreTicketBaiException
     */
    @Override
    public EfakturTicketBaiResponse anularTicketBaiDFB(Factura factura) throws CoreTicketBaiException {
        // Posts an anulación that carries the stored signed cancellation file. It uses the same
        // endpoint, header template and reply handling as enviarTicketBaiDFB; only the builder,
        // the saved-copy type and the JAXB reply classes differ.
        String url = ResourceHelper.getEf4ktur().getProperty("ticketBai.url.dfb");
        String peticion = null;
        byte[] gzipFile = null;

        EfakturTicketBaiResponse efakturTicketBaiResponse = null;

        try {
            InputStream is = ClassLoader.getSystemResourceAsStream(ResourceHelper.TICKETBAI_DFB_FILE_PATH);
            String json = IOUtils.toString(is, "UTF8");

            String nifSinPrefijo = NIFCIFHelper.getInstance().quitarPrefijoNIF(factura.getEmisor().getCif().toUpperCase());

            // Same PF/PJ split as in enviarTicketBaiDFB. Anulación keeps the with-SG subchapter,
            // matching the value its builders write into the XML Cabecera.
            if (factura.getEmisor().getTipo().intValue() != PersonaHelper.TIPO_FISICA_VALUE &&
                    (PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)) &&
                    (PersonaHelper.TIPO_JURIDICA_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))) {
                // Es PJ

                peticion = createPeticionAnularPJ(factura);
                // The gzipped cancellation XML becomes the body; peticion keeps the plain text for
                // the optional saved copy.
                gzipFile = compressFile(peticion);

                // {0} to {4} are filled exactly as for alta. The year is that of the invoice's
                // issue date, not the moment of cancellation.
                json = json.replace("{0}", SUBCAPITULO_CON_SG).
                        replace("{1}", NIFCIFHelper.getInstance().parseNIF(factura.getEmisor().getCif())).
                        replace("{2}", getApellidosNombreRazonSocial(factura)).
                        replace("{3}", MODELO_PJ).
                        replace("{4}", Integer.toString(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR)));
            } else {
                peticion = createPeticionAnularPF(factura);
                gzipFile = compressFile(peticion);

                json = json.replace("{0}", SUBCAPITULO_CON_SG).
                        replace("{1}", NIFCIFHelper.getInstance().parseNIF(factura.getEmisor().getCif())).
                        replace("{2}", getApellidosNombreRazonSocial(factura)).
                        replace("{3}", MODELO_PF).
                        replace("{4}", Integer.toString(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR)));
            }

            HttpPost httpPost = new HttpPost(url);

            httpPost.setHeader("Accept-Encoding", "gzip");
            httpPost.setHeader("Content-Encoding", "gzip");
            httpPost.setHeader("Content-Type", "application/octet-stream");
            httpPost.setHeader("eus-bizkaia-n3-version", "1.0");
            httpPost.setHeader("eus-bizkaia-n3-content-type", "application/xml");// XML > GZIP

            httpPost.setHeader("eus-bizkaia-n3-data", json);

            HttpEntity entityByteArray = new ByteArrayEntity(gzipFile);

            httpPost.setEntity(entityByteArray);

            // Sends once; the retry below may repeat it one more time.
            CloseableHttpResponse httpResponse = execute(url,httpPost);

            String save = ResourceHelper.getEf4ktur().getProperty("ticketBai.save.gzip");
            if ("true".equals(save)) {
                // Guardando fecha y hora en log y IP publica
                String fecha = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                String publicIP = "";
                try {
                    publicIP = SyradorUtils.getPublicIP();
                } catch(IOException e) { publicIP = "-"; LOGGER.info("IOException: " + e); }
                LOGGER.info("Fecha y Hora de la prueba: " + fecha);
                LOGGER.info("IP publica: " + publicIP);
                // ANULAR makes compressAndSaveTempFile pick the with-SG prefix, the same one alta
                // uses, so both operations share one copy file per issuer.
                compressAndSaveTempFile(peticion, factura, SenderHelper.TIPO_ENVIO.ANULAR);
            }

            String respuesta = "";
            // Response-type header read as in enviarTicketBaiDFB; an empty result means the reply
            // carried no verdict.
            if (httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta") != null && httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta").length > 0)
                respuesta = httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta")[0].getValue();
            LOGGER.info("Respuesta: " + respuesta);

            // Si 5XX reintentamos
            if (isErrorIn5XX(httpResponse) && StringUtils.isBlank(respuesta)) {
                // Same single retry after 2000 ms for a 5XX without a response type; a second such
                // reply ends the call with the status code and reason phrase.
                LOGGER.warn("La llamada ha devuelto un codigo " + httpResponse.getStatusLine().getStatusCode() + ". Se reintenta en 2 segundos");
                Thread.sleep(2000);
                httpResponse = execute(url,httpPost);
                respuesta = "";
                if (httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta") != null && httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta").length > 0)
                    respuesta = httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta")[0].getValue();
                LOGGER.info("Respuesta: " + respuesta);

                if (isErrorIn5XX(httpResponse) && StringUtils.isBlank(respuesta)) {
                    throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode(), httpResponse.getStatusLine().getStatusCode(), httpResponse.getStatusLine().getReasonPhrase());
                }
            }

            String identificativo = "";
            String codRespuesta = "";
            String mensajeRespuesta = "";
            if (RESP_CORRECTO.equalsIgnoreCase(respuesta)) {
                // On success only the identificativo is read; it is logged and not stored in the
                // result.
                identificativo = httpResponse.getHeaders("eus-bizkaia-n3-identificativo")[0].getValue();
                LOGGER.info("Identificativo: " + identificativo);
            } else if (RESP_INCORRECTA.equalsIgnoreCase(respuesta)) {
                codRespuesta = httpResponse.getHeaders("eus-bizkaia-n3-codigo-respuesta")[0].getValue();
                mensajeRespuesta = httpResponse.getHeaders("eus-bizkaia-n3-mensaje-respuesta")[0].getValue();
                LOGGER.info("Cod. Respuesta: " + codRespuesta);
                LOGGER.info("Mensaje Respuesta: " + mensajeRespuesta);
            }


            //OBTENCION CUERPO RESPUESTA
            HttpEntity entity = httpResponse.getEntity();

            // Empty body: the synthesised reply describes the invoice being cancelled, with the
            // verdict, code and message taken from the headers.
            if (entity.getContentLength() == 0) {
                LOGGER.info("No existe fichero XML en el cuerpo de la respuesta");
                CustomLROEConSGRespuesta  customLROEConSGRespuesta = new CustomLROEConSGRespuesta();
                customLROEConSGRespuesta.setSerieBase(factura.getSerieBase());
                customLROEConSGRespuesta.setSerieNumero(factura.getSerieNumero());
                customLROEConSGRespuesta.setFechaEmision(new SimpleDateFormat("dd-MM-yyyy").format(factura.getFechaEmision()));
                customLROEConSGRespuesta.setEstado(StringUtils.upperCase(respuesta));
                customLROEConSGRespuesta.setCodigoRespuesta(codRespuesta);
                customLROEConSGRespuesta.setDescripcionRespuesta(mensajeRespuesta);

                efakturTicketBaiResponse = new EfakturTicketBaiResponse(CrearEmisorWindow.AdmonTribCompetenteType.DFB);
                efakturTicketBaiResponse.setCustomLROEConSGRespuesta(customLROEConSGRespuesta);


            } else
            {
                // Generando copia en streams para procesar la respuesta
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // Copies the body into memory and decodes it with the platform default charset
                // before unmarshalling.
                IOUtils.write(IOUtils.toByteArray(entity.getContent()), outputStream);

                JAXBContext jaxbContext = null;
                Unmarshaller jaxbUnmarshaller = null;

                if (factura.getEmisor().getTipo().intValue() != PersonaHelper.TIPO_FISICA_VALUE &&
                        (PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)) &&
                        (PersonaHelper.TIPO_JURIDICA_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)))  {
                    // Es PJ
                    jaxbContext = JAXBContext.newInstance(LROEPJ240FacturasEmitidasConSGAnulacionRespuesta.class);
                    // PJ anulación reply class. If the root element the server returns does not
                    // match it, the cast or the unmarshal fails and the general catch handles it.
                    jaxbUnmarshaller = jaxbContext.createUnmarshaller();

                    LROEPJ240FacturasEmitidasConSGAnulacionRespuesta lroeRespuesta = (LROEPJ240FacturasEmitidasConSGAnulacionRespuesta) jaxbUnmarshaller.unmarshal(new StringReader(outputStream.toString()));

                    efakturTicketBaiResponse = new EfakturTicketBaiResponse(CrearEmisorWindow.AdmonTribCompetenteType.DFB);
                    efakturTicketBaiResponse.setlROEConSGRespuesta(lroeRespuesta);

                } else {
                    // Es PF
                    jaxbContext = JAXBContext.newInstance(LROEPF140IngresosConFacturaConSGAnulacionRespuesta.class);
                    jaxbUnmarshaller = jaxbContext.createUnmarshaller();

                    // PF anulación reply, stored through the same setter as the PJ one.
                    LROEPF140IngresosConFacturaConSGAnulacionRespuesta lroeRespuesta = (LROEPF140IngresosConFacturaConSGAnulacionRespuesta) jaxbUnmarshaller.unmarshal(new StringReader(outputStream.toString()));

                    efakturTicketBaiResponse = new EfakturTicketBaiResponse(CrearEmisorWindow.AdmonTribCompetenteType.DFB);
                    efakturTicketBaiResponse.setlROEConSGRespuesta(lroeRespuesta);
                }
            }
        } catch (CoreTicketBaiException ctbe) {
            // Domain exceptions pass through as they are; all others are translated by the same
            // rules as in enviarTicketBaiDFB.
            LOGGER.fatal("CoreTicketBaiException", ctbe);
            throw ctbe;
        } catch (Exception e) {
            LOGGER.fatal("Exception", e);

            // Connection failures map to the connection message and index or null errors map to
            // the generic message. Otherwise the message text is kept, or, when there is none, the
            // cause.
            if (e instanceof HttpHostConnectException | e instanceof UnknownHostException
                    | e instanceof SocketException) {
                throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.connection"));
            } else if (e instanceof ArrayIndexOutOfBoundsException | e instanceof NullPointerException) {
                throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.ticketBai.generic"));
            } else if (null != e.getMessage()) {
                throw new CoreTicketBaiException(new Exception(e.getMessage()));
            } else if (null != e.getCause()) {
                throw new CoreTicketBaiException(new Exception(e.getMessage(), e.getCause()));
            } else {
                String message = LanguageResource.getLanguage().getString("error.ticketBai.generic");
                throw new CoreTicketBaiException(new Exception(message));
            }
        }
        // Every branch of the try block assigns this reply or throws, so a normal return is never
        // null.
        return efakturTicketBaiResponse;
    }



    /**
     * Subsanacion de factura SIN Sistema de Gestion
     *
     * @param factura
     * @throws CoreTicketBaiException
     */
    @Override
    public EfakturTicketBaiResponse subsanarTicketBaiDFB(Factura factura) throws CoreTicketBaiException {
        // Posts a subsanación. Unlike the other two operations it carries no signed file: the
        // builders assemble the full invoice data from the Factura, and the without-SG subchapter
        // is used in both the XML and the JSON header.
        String url = ResourceHelper.getEf4ktur().getProperty("ticketBai.url.dfb");
        String peticion = null;
        byte[] gzipFile = null;

        EfakturTicketBaiResponse efakturTicketBaiResponse = null;

        try {
            InputStream is = ClassLoader.getSystemResourceAsStream(ResourceHelper.TICKETBAI_DFB_FILE_PATH);
            String json = IOUtils.toString(is, "UTF8");

            // Bare NIF for the PF/PJ test, computed the same way as in the other senders.
            String nifSinPrefijo = NIFCIFHelper.getInstance().quitarPrefijoNIF(factura.getEmisor().getCif().toUpperCase());

            // The PJ and PF subsanación builders differ in root type and nesting; the PF one also
            // adds the epigrafe under Renta.
            if (factura.getEmisor().getTipo().intValue() != PersonaHelper.TIPO_FISICA_VALUE &&
                    (PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)) &&
                    (PersonaHelper.TIPO_JURIDICA_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))) {
                // Es PJ

                peticion = createPeticionSubsanarPJ(factura);
                gzipFile = compressFile(peticion);

                // SUBCAPITULO_SIN_SG here must match the value createPeticionSubsanarPJ writes
                // into its Cabecera.
                json = json.replace("{0}", SUBCAPITULO_SIN_SG).
                        replace("{1}", NIFCIFHelper.getInstance().parseNIF(factura.getEmisor().getCif())).
                        replace("{2}", getApellidosNombreRazonSocial(factura)).
                        replace("{3}", MODELO_PJ).
                        replace("{4}", Integer.toString(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR)));
            } else {
                peticion = createPeticionSubsanarPF(factura);
                gzipFile = compressFile(peticion);

                // PF header values; the year again comes from the issue date.
                json = json.replace("{0}", SUBCAPITULO_SIN_SG).
                        replace("{1}", NIFCIFHelper.getInstance().parseNIF(factura.getEmisor().getCif())).
                        replace("{2}", getApellidosNombreRazonSocial(factura)).
                        replace("{3}", MODELO_PF).
                        replace("{4}", Integer.toString(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR)));
            }

            //Guarda copia de lo enviado como TicketBai Subsanacion
            TicketBaiHelper.saveAsTicketBaiSubsanacion(peticion, factura);
            // The copy stored by saveAsTicketBaiSubsanacion just above is made before any network
            // call, so it exists even if the send below fails.
            HttpPost httpPost = new HttpPost(url);

            httpPost.setHeader("Accept-Encoding", "gzip");
            httpPost.setHeader("Content-Encoding", "gzip");
            httpPost.setHeader("Content-Type", "application/octet-stream");
            httpPost.setHeader("eus-bizkaia-n3-version", "1.0");
            httpPost.setHeader("eus-bizkaia-n3-content-type", "application/xml");// XML > GZIP

            httpPost.setHeader("eus-bizkaia-n3-data", json);

            HttpEntity entityByteArray = new ByteArrayEntity(gzipFile);

            httpPost.setEntity(entityByteArray);

            // Sends once, with the same headers as the other two operations.
            CloseableHttpResponse httpResponse = execute(url,httpPost);

            String save = ResourceHelper.getEf4ktur().getProperty("ticketBai.save.gzip");
            if ("true".equals(save)) {
                // Guardando fecha y hora en log y IP publica
                String fecha = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                String publicIP = "";
                try {
                    publicIP = SyradorUtils.getPublicIP();
                } catch(IOException e) { publicIP = "-"; LOGGER.info("IOException: " + e); }
                LOGGER.info("Fecha y Hora de la prueba: " + fecha);
                LOGGER.info("IP publica: " + publicIP);
                // SUBSANAR makes compressAndSaveTempFile pick the without-SG prefixes, so this
                // copy is kept apart from the alta and anulación copy of the same issuer.
                compressAndSaveTempFile(peticion, factura, SenderHelper.TIPO_ENVIO.SUBSANAR);
            }

            String respuesta = "";
            // Response-type header read as elsewhere; empty means the reply carried no verdict.
            if (httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta") != null && httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta").length > 0)
                respuesta = httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta")[0].getValue();
            LOGGER.info("Respuesta: " + respuesta);

            // Si 5XX reintentamos
            if (isErrorIn5XX(httpResponse) && StringUtils.isBlank(respuesta)) {
                // Retries once after 2000 ms under the same condition as the other operations.
                LOGGER.warn("La llamada ha devuelto un codigo " + httpResponse.getStatusLine().getStatusCode() + ". Se reintenta en 2 segundos");
                Thread.sleep(2000);
                httpResponse = execute(url,httpPost);
                respuesta = "";
                if (httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta") != null && httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta").length > 0)
                    respuesta = httpResponse.getHeaders("eus-bizkaia-n3-tipo-respuesta")[0].getValue();
                LOGGER.info("Respuesta: " + respuesta);

                if (isErrorIn5XX(httpResponse) && StringUtils.isBlank(respuesta)) {
                    throw new CoreTicketBaiException("Respuesta del servicio REST incorrecta: " + httpResponse.getStatusLine().getStatusCode(), httpResponse.getStatusLine().getStatusCode(), httpResponse.getStatusLine().getReasonPhrase());
                }
            }

            String identificativo = "";
            String codRespuesta = "";
            String mensajeRespuesta = "";
            // The identificativo header is read at index 0 on Correcto and only logged.
            if (RESP_CORRECTO.equalsIgnoreCase(respuesta)) {
                identificativo = httpResponse.getHeaders("eus-bizkaia-n3-identificativo")[0].getValue();
                LOGGER.info("Identificativo: " + identificativo);

            } else if (RESP_INCORRECTA.equalsIgnoreCase(respuesta)) {
                // On Incorrecto the code and message headers are both read at index 0; they feed
                // the synthesised reply when the body is empty.
                codRespuesta = httpResponse.getHeaders("eus-bizkaia-n3-codigo-respuesta")[0].getValue();
                mensajeRespuesta = httpResponse.getHeaders("eus-bizkaia-n3-mensaje-respuesta")[0].getValue();
                LOGGER.info("Cod. Respuesta: " + codRespuesta);
                LOGGER.info("Mensaje Respuesta: " + mensajeRespuesta);
            }


            //OBTENCION CUERPO RESPUESTA
            HttpEntity entity = httpResponse.getEntity();

            // The synthesised reply uses the same CustomLROEConSGRespuesta type as the with-SG
            // operations, even though subsanación is a without-SG request.
            if (entity.getContentLength() == 0) {
                LOGGER.info("No existe fichero XML en el cuerpo de la respuesta");

                CustomLROEConSGRespuesta  customLROEConSGRespuesta = new CustomLROEConSGRespuesta();
                customLROEConSGRespuesta.setSerieBase(factura.getSerieBase());
                customLROEConSGRespuesta.setSerieNumero(factura.getSerieNumero());
                customLROEConSGRespuesta.setFechaEmision(new SimpleDateFormat("dd-MM-yyyy").format(factura.getFechaEmision()));
                customLROEConSGRespuesta.setEstado(StringUtils.upperCase(respuesta));
                customLROEConSGRespuesta.setCodigoRespuesta(codRespuesta);
                customLROEConSGRespuesta.setDescripcionRespuesta(mensajeRespuesta);

                efakturTicketBaiResponse = new EfakturTicketBaiResponse(CrearEmisorWindow.AdmonTribCompetenteType.DFB);
                efakturTicketBaiResponse.setCustomLROEConSGRespuesta(customLROEConSGRespuesta);

            } else
            {
                // Generando copia en streams para procesar la respuesta
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // Reads the whole body and decodes it with the platform default charset.
                IOUtils.write(IOUtils.toByteArray(entity.getContent()), outputStream);

                JAXBContext jaxbContext = null;
                Unmarshaller jaxbUnmarshaller = null;

                if (factura.getEmisor().getTipo().intValue() != PersonaHelper.TIPO_FISICA_VALUE &&
                        (PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)) &&
                        (PersonaHelper.TIPO_JURIDICA_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)))  {
                    // Es PJ
                    jaxbContext = JAXBContext.newInstance(LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta.class);
                    // The PJ subsanación reply is a SinSG AltaModif type, which is not the class
                    // used for the alta reply.
                    jaxbUnmarshaller = jaxbContext.createUnmarshaller();

                    LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta lroeRespuesta = (LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta) jaxbUnmarshaller.unmarshal(new StringReader(outputStream.toString()));

                    efakturTicketBaiResponse = new EfakturTicketBaiResponse(CrearEmisorWindow.AdmonTribCompetenteType.DFB);
                    efakturTicketBaiResponse.setlROEConSGRespuesta(lroeRespuesta);

                } else {
                    // Es PF
                    jaxbContext = JAXBContext.newInstance(LROEPF140IngresosConFacturaSinSGAltaModifRespuesta.class);
                    jaxbUnmarshaller = jaxbContext.createUnmarshaller();

                    // PF subsanación reply, stored through setlROEConSGRespuesta like the other
                    // parsed replies.
                    LROEPF140IngresosConFacturaSinSGAltaModifRespuesta lroeRespuesta = (LROEPF140IngresosConFacturaSinSGAltaModifRespuesta) jaxbUnmarshaller.unmarshal(new StringReader(outputStream.toString()));

                    efakturTicketBaiResponse = new EfakturTicketBaiResponse(CrearEmisorWindow.AdmonTribCompetenteType.DFB);
                    efakturTicketBaiResponse.setlROEConSGRespuesta(lroeRespuesta);

                }
            }
        } catch (CoreTicketBaiException ctbe) {
            // Exceptions are translated by the same rules as in the other two senders.
            LOGGER.fatal("CoreTicketBaiException", ctbe);
            throw ctbe;
        } catch (Exception e) {
            LOGGER.fatal("Exception", e);

            if (e instanceof HttpHostConnectException | e instanceof UnknownHostException
                    | e instanceof SocketException) {
                throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.connection"));
            } else if (e instanceof ArrayIndexOutOfBoundsException | e instanceof NullPointerException) {
                throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("error.envio.ef4ktur") + " " + LanguageResource.getLanguage().getString("error.ticketBai.generic"));
            } else if (null != e.getMessage()) {
                throw new CoreTicketBaiException(new Exception(e.getMessage()));
            } else if (null != e.getCause()) {
                throw new CoreTicketBaiException(new Exception(e.getMessage(), e.getCause()));
            } else {
                String message = LanguageResource.getLanguage().getString("error.ticketBai.generic");
                throw new CoreTicketBaiException(new Exception(message));
            }
        }
        // Returns the parsed or synthesised reply.
        return efakturTicketBaiResponse;
    }


    /**
     * Crea el XML de alta PF
     *
     * @param factura
     * @throws JAXBException
     * @throws IOException
     */
    private static String createPeticionAltaPF(Factura factura) throws JAXBException, IOException {

        // Builds the PF alta XML: a Cabecera plus one Ingreso that embeds the signed TicketBai
        // file bytes and the epigrafe. JAXB marshals the whole tree into this writer.
        StringWriter sw = new StringWriter();

        LROEPF140IngresosConFacturaConSGAltaPeticion pfAltaPeticion = new LROEPF140IngresosConFacturaConSGAltaPeticion();
        Cabecera140Type cabecera140Type = new Cabecera140Type();

        // Holds the list of Ingreso entries; this builder adds exactly one.
        IngresosConSGCodificadoType ingresosConSGCodificadoType = new IngresosConSGCodificadoType();

        // CAB
        cabecera140Type.setModelo(MODELO_PF);// Modelo
        cabecera140Type.setCapitulo(CAPITULO);// Capitulo
        cabecera140Type.setSubcapitulo(SUBCAPITULO_CON_SG);// Subcapitulo
        // A_00 comes from the PF alta package's enum; the anulación builders use AN_0 from their
        // own packages.
        cabecera140Type.setOperacion(OperacionEnum.A_00);// Operacion
        cabecera140Type.setVersion(VERSION);// Version
        // Ejercicio is the calendar year of the issue date, the same year sent in the {4} slot of
        // the JSON header.
        cabecera140Type.setEjercicio(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR));// Ejercicio

        // ObligadoTributario
        NIFPersonaType nifPersonaType = new NIFPersonaType();
        // The obligado tributario is the issuer: its CIF passed through parseNIF, like the {1}
        // JSON slot, and the name text from getApellidosNombreRazonSocial, like {2}.
        nifPersonaType.setNIF(NIFCIFHelper.getInstance().parseNIF(factura.getEmisorCif()));
        nifPersonaType.setApellidosNombreRazonSocial(getApellidosNombreRazonSocial(factura));
        cabecera140Type.setObligadoTributario(nifPersonaType);

        // Ingreso(s)
        IngresoConSGCodificadoType ingresoConSGCodificadoType = new IngresoConSGCodificadoType();
        // Embeds the raw bytes of the file at getRutaTicketBai, which JAXB writes into the XML as
        // base64. A missing or unreadable file raises IOException, which aborts the send before
        // any HTTP call.
        ingresoConSGCodificadoType.setTicketBai(FileUtils.readFileToByteArray(new File(factura.getRutaTicketBai())));// TicketBai

        RentaIngresosType rentaIngresosType = new RentaIngresosType();
        DetalleRentaIngresosType detalleRentaIngresosType = new DetalleRentaIngresosType();

        // The epigrafe code comes from the invoice's epigrafe data; if that data is null, the
        // NullPointerException ends as the generic send error.
        detalleRentaIngresosType.setEpigrafe(factura.getDatoEspecificoEpigrafeTicketBai().getCodigo());
        rentaIngresosType.getDetalleRenta().add(detalleRentaIngresosType);

        ingresoConSGCodificadoType.setRenta(rentaIngresosType);

        // Only one Ingreso is added, so each request reports a single invoice.
        ingresosConSGCodificadoType.getIngreso().add(ingresoConSGCodificadoType);

        pfAltaPeticion.setCabecera(cabecera140Type);
        pfAltaPeticion.setIngresos(ingresosConSGCodificadoType);

        // A new JAXBContext is built on each call; the marshaller keeps its defaults, so the
        // output is unformatted XML.
        JAXBContext jaxbContext = JAXBContext.newInstance(LROEPF140IngresosConFacturaConSGAltaPeticion.class);
        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
        jaxbMarshaller.marshal(pfAltaPeticion, sw);

        // Returns the XML text; compressFile encodes it as UTF-8 before gzipping.
        return sw.toString();

    }

    /**
     * Crea el XML de alta PJ
     *
     * @param factura
     * @throws JAXBException
     * @throws IOException
     */
    private static String createPeticionAltaPJ(Factura factura) throws JAXBException, IOException {

        // Builds the PJ alta XML: a Cabecera plus one FacturaEmitida holding the signed TicketBai
        // bytes. Unlike the PF builder it has no Renta or epigrafe.
        StringWriter sw = new StringWriter();

        LROEPJ240FacturasEmitidasConSGAltaPeticion pjAltaPeticion = new LROEPJ240FacturasEmitidasConSGAltaPeticion();
        Cabecera240Type cabecera240Type = new Cabecera240Type();

        FacturasEmitidasConSGCodificadoType facturasEmitidasConSGCodificadoType = new FacturasEmitidasConSGCodificadoType();

        DetalleEmitidaConSGCodificadoType detalleEmitidaConSGCodificadoType = new DetalleEmitidaConSGCodificadoType();

        // CAB
        cabecera240Type.setModelo(MODELO_PJ);// Modelo
        cabecera240Type.setCapitulo(CAPITULO);// Capitulo
        cabecera240Type.setSubcapitulo(SUBCAPITULO_CON_SG);// Subcapitulo
        // The operation enum is the PJ alta package's own type, written with its full name because
        // the PF type with the same simple name is imported.
        cabecera240Type.setOperacion(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj.OperacionEnum.A_00);// Operacion
        cabecera240Type.setVersion(VERSION);// Version
        cabecera240Type.setEjercicio(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR));// Ejercicio

        // ObligadoTributario
        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj.NIFPersonaType nifPersonaType = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj.NIFPersonaType();
        // The issuer identity is built the same way as in the PF builder.
        nifPersonaType.setNIF(NIFCIFHelper.getInstance().parseNIF(factura.getEmisorCif()));
        nifPersonaType.setApellidosNombreRazonSocial(getApellidosNombreRazonSocial(factura));
        cabecera240Type.setObligadoTributario(nifPersonaType);

        // The file bytes are read from getRutaTicketBai; an IOException propagates to
        // enviarTicketBaiDFB and ends as a CoreTicketBaiException.
        detalleEmitidaConSGCodificadoType.setTicketBai(FileUtils.readFileToByteArray(new File(factura.getRutaTicketBai())));// TicketBai
        facturasEmitidasConSGCodificadoType.getFacturaEmitida().add(detalleEmitidaConSGCodificadoType);

        pjAltaPeticion.setCabecera(cabecera240Type);
        pjAltaPeticion.setFacturasEmitidas(facturasEmitidasConSGCodificadoType);

        // Marshalled with a context bound to the PJ alta root class.
        JAXBContext jaxbContext = JAXBContext.newInstance(LROEPJ240FacturasEmitidasConSGAltaPeticion.class);
        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
        jaxbMarshaller.marshal(pjAltaPeticion, sw);

        return sw.toString();

    }

    /**
     * Crea el XML de anulacion PF
     *
     * @param factura
     * @throws JAXBException
     * @throws IOException
     */
    private static String createPeticionAnularPF(Factura factura) throws JAXBException, IOException {

        // Builds the PF anulación XML: a Cabecera with operation AN_0 and one Ingreso holding the
        // bytes of the signed cancellation file.
        StringWriter sw = new StringWriter();

        LROEPF140IngresosConFacturaConSGAnulacionPeticion pfAnulacionPeticion = new LROEPF140IngresosConFacturaConSGAnulacionPeticion();

        // Written with its full name because the alta Cabecera140Type with the same simple name is
        // imported.
        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf.Cabecera140Type cabecera140Type = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf.Cabecera140Type();

        AnulacionesIngresosConSGType anulacionesIngresosConSGType = new AnulacionesIngresosConSGType();

        // CAB
        cabecera140Type.setModelo(MODELO_PF);// Modelo
        cabecera140Type.setCapitulo(CAPITULO);// Capitulo
        cabecera140Type.setSubcapitulo(SUBCAPITULO_CON_SG);// Subcapitulo
        cabecera140Type.setOperacion(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf.OperacionEnum.AN_0);// Operacion
        cabecera140Type.setVersion(VERSION);// Version
        // Ejercicio is the year of the original issue date, matching {4} in the JSON header.
        cabecera140Type.setEjercicio(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR));// Ejercicio

        // ObligadoTributario
        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf.NIFPersonaType nifPersonaType = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf.NIFPersonaType();
        nifPersonaType.setNIF(NIFCIFHelper.getInstance().parseNIF(factura.getEmisorCif()));
        nifPersonaType.setApellidosNombreRazonSocial(getApellidosNombreRazonSocial(factura));
        cabecera140Type.setObligadoTributario(nifPersonaType);

        AnulacionFacturaConSGType anulacionFacturaConSGType = new AnulacionFacturaConSGType();
        // Reads the file at getRutaAnulacionTicketBai, not the alta file, so the cancellation file
        // must exist on disk before this call.
        anulacionFacturaConSGType.setAnulacionTicketBai(FileUtils.readFileToByteArray(new File(factura.getRutaAnulacionTicketBai())));
        anulacionesIngresosConSGType.getIngreso().add(anulacionFacturaConSGType);

        pfAnulacionPeticion.setCabecera(cabecera140Type);
        pfAnulacionPeticion.setIngresos(anulacionesIngresosConSGType);

        // Context bound to the PF anulación root class.
        JAXBContext jaxbContext = JAXBContext.newInstance(LROEPF140IngresosConFacturaConSGAnulacionPeticion.class);
        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
        jaxbMarshaller.marshal(pfAnulacionPeticion, sw);

        return sw.toString();

    }

    /**
     * Crea el XML de anulacion PJ
     *
     * @param factura
     * @throws JAXBException
     * @throws IOException
     */
    private static String createPeticionAnularPJ(Factura factura) throws JAXBException, IOException {

        // PJ counterpart of createPeticionAnularPF: a Cabecera with AN_0 and one FacturaEmitida
        // holding the cancellation file bytes.
        StringWriter sw = new StringWriter();

        LROEPJ240FacturasEmitidasConSGAnulacionPeticion pjAnulacionPeticion = new LROEPJ240FacturasEmitidasConSGAnulacionPeticion();

        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.Cabecera240Type cabecera240Type = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.Cabecera240Type();

        AnulacionesFacturasEmitidasConSGType anulacionesFacturasEmitidasConSGType = new AnulacionesFacturasEmitidasConSGType();

        // CAB
        cabecera240Type.setModelo(MODELO_PJ);// Modelo
        cabecera240Type.setCapitulo(CAPITULO);// Capitulo
        cabecera240Type.setSubcapitulo(SUBCAPITULO_CON_SG);// Subcapitulo
        // The PJ anulación types are written with full package names so they do not clash with the
        // imported PF types.
        cabecera240Type.setOperacion(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.OperacionEnum.AN_0);// Operacion
        cabecera240Type.setVersion(VERSION);// Version
        cabecera240Type.setEjercicio(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR));// Ejercicio

        // ObligadoTributario
        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.NIFPersonaType nifPersonaType = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.NIFPersonaType();
        nifPersonaType.setNIF(NIFCIFHelper.getInstance().parseNIF(factura.getEmisorCif()));
        nifPersonaType.setApellidosNombreRazonSocial(getApellidosNombreRazonSocial(factura));
        cabecera240Type.setObligadoTributario(nifPersonaType);

        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.AnulacionFacturaConSGType anulacionFacturaConSGType = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.AnulacionFacturaConSGType();
        // Cancellation file bytes; an IOException here propagates to anularTicketBaiDFB.
        anulacionFacturaConSGType.setAnulacionTicketBai(FileUtils.readFileToByteArray(new File(factura.getRutaAnulacionTicketBai())));
        anulacionesFacturasEmitidasConSGType.getFacturaEmitida().add(anulacionFacturaConSGType);

        pjAnulacionPeticion.setCabecera(cabecera240Type);
        pjAnulacionPeticion.setFacturasEmitidas(anulacionesFacturasEmitidasConSGType);

        // Marshalled with the PJ anulación root class.
        JAXBContext jaxbContext = JAXBContext.newInstance(LROEPJ240FacturasEmitidasConSGAnulacionPeticion.class);
        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
        jaxbMarshaller.marshal(pjAnulacionPeticion, sw);

        return sw.toString();

    }

    /**
     * Crea el XML de subsanacion PF
     *
     * @param factura
     * @throws JAXBException
     * @throws IOException
     */
    private static String createPeticionSubsanarPF(Factura factura) throws JAXBException, IOException {

        // Builds the PF subsanación XML without a signed file. The Cabecera takes the without-SG
        // subchapter, then one Ingreso holds a Factura assembled field by field: recipient,
        // invoice header, optional rectification data, totals, keys and a breakdown with suplidos.
        // The Renta epigrafe is added at the end.
        StringWriter sw = new StringWriter();

        // Root element of the request; its Cabecera and Ingreso list are attached near the end,
        // just before marshalling.
        LROEPF140IngresosConFacturaSinSGAltaModifPeticion pfAltaSubsanacion = new LROEPF140IngresosConFacturaSinSGAltaModifPeticion();

        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.Cabecera140Type cabecera140Type = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.Cabecera140Type();


        // CAB
        cabecera140Type.setModelo(MODELO_PF);// Modelo
        cabecera140Type.setCapitulo(CAPITULO);// Capitulo
        // Without-SG subchapter; subsanarTicketBaiDFB puts the same value in {0} of the JSON
        // header.
        cabecera140Type.setSubcapitulo(SUBCAPITULO_SIN_SG);// Subcapitulo
        cabecera140Type.setOperacion(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.OperacionEnum.A_00);// Operacion
        cabecera140Type.setVersion(VERSION);// Version
        cabecera140Type.setEjercicio(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR));// Ejercicio

        // ObligadoTributario
        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.NIFPersonaType nifPersonaType = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.NIFPersonaType();
        nifPersonaType.setNIF(NIFCIFHelper.getInstance().parseNIF(factura.getEmisorCif()));
        nifPersonaType.setApellidosNombreRazonSocial(getApellidosNombreRazonSocial(factura));
        cabecera140Type.setObligadoTributario(nifPersonaType);

        // Ingreso
        IngresosSinSGType ingresosSinSGType = new IngresosSinSGType();

        // The single Ingreso, added to the list after its Factura and Renta are complete.
        IngresoSinSGType ingresoSinSGType = new IngresoSinSGType();

        // Only one recipient entry is created, and VariosDestinatarios is set to N below to match.
        FacturaSinSGType facturaSinSGType = new FacturaSinSGType();
        DestinatariosType destinatarios = new DestinatariosType();
        DocumentoPersonaCodigoPostalType documentoPersonaCodigoPostal = new DocumentoPersonaCodigoPostalType();


        // Residente en Espana
        if (factura.getReceptor().getTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
            // A resident recipient is identified by its parsed NIF; every other residence type
            // takes the IDOtro path.
            documentoPersonaCodigoPostal.setNIF(NIFCIFHelper.getInstance().parseNIF(factura.getReceptorCif()));
        } else {
            // Extranjero
            IDOtroType idOtro = new IDOtroType();

            // The foreign identifier is taken from the recipient CIF through parseNIFExtranjero.
            idOtro.setID(NIFCIFHelper.getInstance().parseNIFExtranjero(factura.getReceptorCif()));
            // IDType is "0" followed by the identification type's id, so an id of 2 gives "02".
            idOtro.setIDType("0" + Integer.toString(PersonaHelper.TipoIdentificacionType.getTipoIdentificacionType(factura.getReceptorTipoIdentificacion().intValue()).getId()));

            try {
                // Looks for a map value whose value() equals the recipient's stored country code
                // and converts it to the subsanación CountryEnum; the loop stops at the first
                // match.
                Map<String, CountryType2> codigoPaises = PersonaHelper.convertCodigoPaisSyradorToCodigoPaisTicketBai();
                for (Iterator<CountryType2> iterator = codigoPaises.values().iterator(); iterator.hasNext(); ) {
                    CountryType2 countryType = iterator.next();
                    if (countryType.value().equals(factura.getReceptorCodigoPais())) {
                        idOtro.setCodigoPais(CountryEnum.fromValue(countryType.value()));
                        break;
                    }
                }
                // No match leaves CodigoPais null and is only logged; the request is still built
                // and sent.
                if (idOtro.getCodigoPais() == null) {
                    LOGGER.info("No se ha encontrado correspondencia entre el codigo de pais en formato syrador y TicketBAI: " + factura.getReceptorCodigoPais());
                }
            } catch (Exception e) {
                // Any exception from the map lookup or from fromValue is logged the same way and
                // swallowed, leaving CodigoPais unset.
                LOGGER.info("No se ha encontrado correspondencia entre el codigo de pais en formato syrador y TicketBAI: " + factura.getReceptorCodigoPais());
            }

            // IDOtro is attached whether or not a country code was found.
            documentoPersonaCodigoPostal.setIDOtro(idOtro);
        }

        // With a blank business name the text becomes "surname1 surname2, name". Surnames "A" and
        // null with name "C" give "A, C", and a second surname "B" gives "A B, C". The result is
        // cut to 120 characters.
        if (StringUtils.isBlank(factura.getReceptorRazonSocial())) {
            String primerApellido = StringUtils.strip(factura.getReceptorPrimerApellido(), null);
            String segundoApellido = StringUtils.strip(factura.getReceptorSegundoApellido(), null);
            String nombre = StringUtils.strip(factura.getReceptorNombre(), null);

            documentoPersonaCodigoPostal.setApellidosNombreRazonSocial(StringUtils
                    .substring(StringUtils.trim(primerApellido + " " + StringUtils.defaultString(segundoApellido)) + ", " + StringUtils.defaultString(nombre), 0, 120));
        } else {
            // Otherwise the stripped business name is used, also cut to 120 characters.
            String receptorRazonSocial = StringUtils.strip(factura.getReceptorRazonSocial(), null);

            documentoPersonaCodigoPostal
                    .setApellidosNombreRazonSocial(StringUtils.substring(receptorRazonSocial, 0, 120));
        }

        // The postal code is copied as stored.
        documentoPersonaCodigoPostal.setCodigoPostal(factura.getReceptorCodigoPostal());

        // The recipient entry is added only after its identifier, name and postal code are set.
        destinatarios.getIDDestinatario().add(documentoPersonaCodigoPostal);
        facturaSinSGType.setDestinatarios(destinatarios);

        // Fixed flags: a single recipient, and the invoice is not issued by third parties or by
        // the recipient.
        facturaSinSGType.setVariosDestinatarios(SiNoEnum.N);
        facturaSinSGType.setEmitidaPorTercerosODestinatario(EmitidaPorTercerosEnum.N);

        // CabeceraFactura
        CabeceraFacturaType cabeceraFactura = new CabeceraFacturaType();
        // Series and number come from serieBase and serieNumero, the same fields the empty-body
        // reply uses.
        cabeceraFactura.setSerieFactura(factura.getSerieBase());
        cabeceraFactura.setNumFactura(factura.getSerieNumero());
        // The issue date is written as dd-MM-yyyy, and both simplified-invoice flags are fixed to
        // N.
        cabeceraFactura.setFechaExpedicionFactura(new SimpleDateFormat("dd-MM-yyyy").format(factura.getFechaEmision()));
        cabeceraFactura.setFacturaSimplificada(SiNoEnum.N);
        cabeceraFactura.setFacturaEmitidaSustitucionSimplificada(SiNoEnum.N);

        // Rectificada
        if (factura.getTipo() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {  // 1 = RECTIFICATIVA

            // For a rectifying invoice the original is loaded by getIdFacturaOriginal; its amounts
            // and identity fill the rectification blocks below.
            Factura facturaOriginal = FacturaHelper.findById(factura.getIdFacturaOriginal());

            FacturaRectificativaImporteType facturaRectificativa = new FacturaRectificativaImporteType();
            // The codigo comes from the rectifying specific-data code, converted by the enum's
            // fromValue.
            facturaRectificativa.setCodigo(ClaveCodigoFacturaRectificativaEnum.fromValue(factura.getDatoEspecificoRectificativaTicketBai().getCodigo()));
            if ("01".equals(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getCriterioRectificacion()))) {
                facturaRectificativa.setTipo(ClaveTipoRectificativaEnum.S);
                ImporteRectificacionSustitutivaType importeRectificacionSustitutiva = new ImporteRectificacionSustitutivaType();
                // The original's base is sent through BigDecimal.toString, so its stored scale is
                // kept.
                importeRectificacionSustitutiva.setBaseRectificada(facturaOriginal.getBaseImponible().toString());
                // The cuota is the IVA of the original's lines, computed by CalculoFacturaHelper
                // over a copy of the line set and rounded by roundBigDecimal with arguments 2 and
                // 2.
                importeRectificacionSustitutiva.setCuotaRectificada(LineaFacturaHelper
                        .roundBigDecimal(CalculoFacturaHelper.getInstance().calcularImporteIvaFactura(new ArrayList<>(facturaOriginal.getLineaFacturas())), 2, 2).toString());
                // Recargo de equivalencia of the original's lines, rounded in the same way.
                importeRectificacionSustitutiva.setCuotaRecargoRectificada(LineaFacturaHelper
                        .roundBigDecimal(CalculoFacturaHelper.getInstance().calcularImporteRecargoEquivalenciaFactura(new ArrayList<>(facturaOriginal.getLineaFacturas())), 2, 2).toString());
                facturaRectificativa.setImporteRectificacionSustitutiva(importeRectificacionSustitutiva);
            } else if ("02".equals(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getCriterioRectificacion()))) {
                facturaRectificativa.setTipo(ClaveTipoRectificativaEnum.I);
            }

            // The rectification block is attached for both criteria, and also when Tipo was left
            // unset.
            cabeceraFactura.setFacturaRectificativa(facturaRectificativa);

            // Factura Original

            FacturasRectificadasSustituidasType facturasRectificadasSustituidas = new FacturasRectificadasSustituidasType();

            // Identifies the original invoice by series, number and issue date in dd-MM-yyyy.
            IDFacturaType idFacturaRectificadaSustituida = new IDFacturaType();
            idFacturaRectificadaSustituida.setSerieFactura(facturaOriginal.getSerieBase());
            idFacturaRectificadaSustituida.setNumFactura(facturaOriginal.getSerieNumero());
            idFacturaRectificadaSustituida
                    .setFechaExpedicionFactura(new SimpleDateFormat("dd-MM-yyyy").format(facturaOriginal.getFechaEmision()));

            // A single rectified invoice is listed.
            facturasRectificadasSustituidas.getIDFacturaRectificadaSustituida().add(idFacturaRectificadaSustituida);
            cabeceraFactura.setFacturasRectificadasSustituidas(facturasRectificadasSustituidas);
        }

        facturaSinSGType.setCabeceraFactura(cabeceraFactura);

        // DatosFactura
        DatosFacturaIngresoType datosFactura = new DatosFacturaIngresoType();
        // The operation date is optional and is omitted when null.
        if (factura.getFechaOperacion() != null) {
            datosFactura.setFechaOperacion(new SimpleDateFormat("dd-MM-yyyy").format(factura.getFechaOperacion()));
        }
        // When both texts are non-blank the description joins them as "info - desc", so "X" and
        // "Y" give "X - Y". Either form is cut to 250 characters.
        if (StringUtils.isNotBlank(factura.getInformacionAdicional()) && StringUtils.isNotBlank(factura.getDescripcionAdicional())) {
            datosFactura
                    .setDescripcionFactura(StringUtils.substring(factura.getInformacionAdicional() + " - " + factura.getDescripcionAdicional(), 0, 250));
        } else {
            // Otherwise only informacionAdicional is used, so a descripcionAdicional set on its
            // own is dropped, and a null informacionAdicional leaves the description null.
            datosFactura.setDescripcionFactura(StringUtils.substring(factura.getInformacionAdicional(), 0, 250));
        }

        // The total is calcularImporteTicketBai over the lines plus total suplidos, converted to
        // double and formatted with DECIMAL_FORMAT_2. For example, 100.00 from the lines and 5.50
        // of suplidos give 105.5 before formatting.
        datosFactura.setImporteTotalFactura(
                ValidatorHelper.DECIMAL_FORMAT_2.format(
                        CalculoFacturaHelper.getInstance().calcularImporteTicketBai(new ArrayList<>(factura.getLineaFacturas())).add(factura.getTotalSuplidos()).doubleValue()));

        // Withholding is sent as the stored BigDecimal text.
        datosFactura.setRetencionSoportada(factura.getImpuestosRetenidos().toString());

        // ClaveRegimen
        if (factura.getDatoEspecificoTicketBai() != null && "06".equals(factura.getDatoEspecificoTicketBai().getCodigo())
                && StringUtils.isNotBlank(factura.getBaseImponible().toString())) {
            // With specific-data code "06" the invoice base is also sent as BaseImponibleACoste.
            // The isNotBlank test on a BigDecimal's text passes for any non-null base.
            datosFactura.setBaseImponibleACoste(factura.getBaseImponible().toString());
        }
        // A single clave is sent, built from the same specific-data code.
        ClavesIngresoType claves = new ClavesIngresoType();
        IDClaveIngresoType idClave = new IDClaveIngresoType();
        // Unlike the "06" test above, this line reads the specific data without a null check.
        idClave.setClaveRegimenIvaOpTrascendencia(factura.getDatoEspecificoTicketBai().getCodigo());
        claves.getIDClave().add(idClave);
        datosFactura.setClaves(claves);

        facturaSinSGType.setDatosFactura(datosFactura);

        // TipoDesgloseType
        facturaSinSGType.setTipoDesglose(TicketBaiHelper.crearTipoDesgloseSubsanacionPF(factura));

        // Suplidos
        BigDecimal totalSuplidos = factura.getTotalSuplidos();
        // Suplidos are added only when strictly positive; a zero or negative total leaves the
        // breakdown as TicketBaiHelper built it.
        if (totalSuplidos.compareTo(BigDecimal.ZERO) > 0) {
            TipoDesgloseType tipoDesglose = facturaSinSGType.getTipoDesglose();
            // Both candidate breakdowns are read from what crearTipoDesgloseSubsanacionPF built; a
            // null TipoDesglose gives no operation breakdown.
            DesgloseOperacionType desgloseOperacion = tipoDesglose != null ? tipoDesglose.getDesgloseTipoOperacion() : null;

            // The invoice-level breakdown is preferred; with no TipoDesglose at all, a new
            // DesgloseFactura is created.
            DesgloseFacturaType desgloseFactura = tipoDesglose != null ? tipoDesglose.getDesgloseFactura() : new DesgloseFacturaType();
            // With an operation type the breakdown lies under that operation.
            if (desgloseFactura == null && desgloseOperacion != null) {
                // Falls back to the services breakdown first, then to the delivery breakdown.
                desgloseFactura = desgloseOperacion.getPrestacionServicios() != null ? desgloseOperacion.getPrestacionServicios() : desgloseOperacion.getEntrega();
            }

            // An existing NoSujeta is reused so earlier non-subject entries are kept and the
            // suplidos entry is appended after them.
            NoSujetaType noSujeta = desgloseFactura.getNoSujeta() == null ? new NoSujetaType() : desgloseFactura.getNoSujeta();

            DetalleNoSujetaType detalleNoSujeta = new DetalleNoSujetaType();

            // Suplidos are reported as a non-subject detail with cause OT, and toPlainString keeps
            // the amount out of exponent form, so 5.50 is sent as "5.50".
            detalleNoSujeta.setCausaNoSujecion(CausaNoSujetaEnum.OT);
            detalleNoSujeta.setImporte(totalSuplidos.toPlainString());
            noSujeta.getDetalleNoSujeta().add(detalleNoSujeta);
            desgloseFactura.setNoSujeta(noSujeta);

            // The updated breakdown is put back by operation type: with no type it stays on the
            // DesgloseFactura, PRESTACION_SERVICIOS puts it under services, and ENTREGA_BIENES
            // under delivery.
            if (factura.getTipoOperacionTicketBai() == null) {
                desgloseFactura.setNoSujeta(noSujeta);
            } else if (CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.PRESTACION_SERVICIOS == CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.getTipoOperacion(factura.getTipoOperacionTicketBai())) {
                desgloseOperacion.setPrestacionServicios(desgloseFactura);
            } else if (CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.ENTREGA_BIENES == CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.getTipoOperacion(factura.getTipoOperacionTicketBai())) {
                desgloseOperacion.setEntrega(desgloseFactura);
            }

        }

        // The assembled Factura goes into the single Ingreso.
        ingresoSinSGType.setFactura(facturaSinSGType);


        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.RentaIngresosType rentaIngresos = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.RentaIngresosType();
        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DetalleRentaIngresosType detalleRentaIngresos = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DetalleRentaIngresosType();

        // The epigrafe code goes under Renta, as in the PF alta request.
        detalleRentaIngresos.setEpigrafe(factura.getDatoEspecificoEpigrafeTicketBai().getCodigo());
        rentaIngresos.getDetalleRenta().add(detalleRentaIngresos);

        ingresoSinSGType.setRenta(rentaIngresos);

        pfAltaSubsanacion.setCabecera(cabecera140Type);

        // The single Ingreso is added to the list before the list is attached to the root.
        ingresosSinSGType.getIngreso().add(ingresoSinSGType);

        pfAltaSubsanacion.setIngresos(ingresosSinSGType);

        // Marshalled with the PF subsanación root class and returned as text for gzipping.
        JAXBContext jaxbContext = JAXBContext.newInstance(LROEPF140IngresosConFacturaSinSGAltaModifPeticion.class);
        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
        jaxbMarshaller.marshal(pfAltaSubsanacion, sw);

        return sw.toString();

    }

    /**
     * Crea el XML de subsanacion PJ
     *
     * @param factura
     * @throws JAXBException
     * @throws IOException
     */
    private static String createPeticionSubsanarPJ(Factura factura) throws JAXBException, IOException {

        // PJ version of createPeticionSubsanarPF. The recipient, header, rectification, totals,
        // key and suplidos logic are the same, but everything is placed in one FacturaEmitida with
        // PJ types and there is no Renta block.
        StringWriter sw = new StringWriter();

        // Root element; its Cabecera and FacturaEmitida list are attached at the end.
        LROEPJ240FacturasEmitidasSinSGAltaModifPeticion pjAltaSubsanacion = new LROEPJ240FacturasEmitidasSinSGAltaModifPeticion();

        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.Cabecera240Type cabecera240Type = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.Cabecera240Type();


        // CAB
        cabecera240Type.setModelo(MODELO_PJ);// Modelo
        cabecera240Type.setCapitulo(CAPITULO);// Capitulo
        // Without-SG subchapter, mirrored in {0} of the JSON header by subsanarTicketBaiDFB.
        cabecera240Type.setSubcapitulo(SUBCAPITULO_SIN_SG);// Subcapitulo
        cabecera240Type.setOperacion(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.OperacionEnum.A_00);// Operacion
        cabecera240Type.setVersion(VERSION);// Version
        cabecera240Type.setEjercicio(DateUtils.toCalendar(factura.getFechaEmision()).get(Calendar.YEAR));// Ejercicio

        // ObligadoTributario
        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.NIFPersonaType nifPersonaType = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.NIFPersonaType();
        nifPersonaType.setNIF(NIFCIFHelper.getInstance().parseNIF(factura.getEmisorCif()));
        nifPersonaType.setApellidosNombreRazonSocial(getApellidosNombreRazonSocial(factura));
        cabecera240Type.setObligadoTributario(nifPersonaType);


        // Ingreso
        FacturasEmitidasSinSGType subsanacionFacturasEmitidasSinSGType = new FacturasEmitidasSinSGType();

        // The single FacturaEmitida that all the data below is attached to.
        DetalleEmitidaSinSGType detalleEmitidaSinSGType = new DetalleEmitidaSinSGType();

        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.DestinatariosType destinatarios = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.DestinatariosType();
        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.DocumentoPersonaCodigoPostalType documentoPersonaCodigoPostal = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.DocumentoPersonaCodigoPostalType();


        // Residente en Espana
        if (factura.getReceptor().getTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
            // A resident recipient is identified by its parsed NIF; other residence types go
            // through IDOtro.
            documentoPersonaCodigoPostal.setNIF(NIFCIFHelper.getInstance().parseNIF(factura.getReceptorCif()));
        } else {
            // Extranjero
            net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.IDOtroType idOtro = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.IDOtroType();

            // The foreign identifier comes from parseNIFExtranjero, as in the PF builder.
            idOtro.setID(NIFCIFHelper.getInstance().parseNIFExtranjero(factura.getReceptorCif()));
            // IDType is "0" plus the identification type's id, as in the PF builder.
            idOtro.setIDType("0" + Integer.toString(PersonaHelper.TipoIdentificacionType.getTipoIdentificacionType(factura.getReceptorTipoIdentificacion().intValue()).getId()));

            try {
                // The country lookup matches the PF builder but converts to the PJ CountryEnum; a
                // missing match or any exception is logged and leaves CodigoPais null.
                Map<String, CountryType2> codigoPaises = PersonaHelper.convertCodigoPaisSyradorToCodigoPaisTicketBai();
                for (Iterator<CountryType2> iterator = codigoPaises.values().iterator(); iterator.hasNext(); ) {
                    CountryType2 countryType = iterator.next();
                    if (countryType.value().equals(factura.getReceptorCodigoPais())) {
                        idOtro.setCodigoPais(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.CountryEnum.fromValue(countryType.value()));
                        break;
                    }
                }
                if (idOtro.getCodigoPais() == null) {
                    LOGGER.info("No se ha encontrado correspondencia entre el codigo de pais en formato syrador y TicketBAI: " + factura.getReceptorCodigoPais());
                }
            } catch (Exception e) {
                LOGGER.info("No se ha encontrado correspondencia entre el codigo de pais en formato syrador y TicketBAI: " + factura.getReceptorCodigoPais());
            }

            documentoPersonaCodigoPostal.setIDOtro(idOtro);
        }

        // The name text is built and cut to 120 characters exactly as in the PF builder.
        if (StringUtils.isBlank(factura.getReceptorRazonSocial())) {
            String primerApellido = StringUtils.strip(factura.getReceptorPrimerApellido(), null);
            String segundoApellido = StringUtils.strip(factura.getReceptorSegundoApellido(), null);
            String nombre = StringUtils.strip(factura.getReceptorNombre(), null);

            documentoPersonaCodigoPostal.setApellidosNombreRazonSocial(StringUtils
                    .substring(StringUtils.trim(primerApellido + " " + StringUtils.defaultString(segundoApellido)) + ", " + StringUtils.defaultString(nombre), 0, 120));
        } else {
            String receptorRazonSocial = StringUtils.strip(factura.getReceptorRazonSocial(), null);

            documentoPersonaCodigoPostal
                    .setApellidosNombreRazonSocial(StringUtils.substring(receptorRazonSocial, 0, 120));
        }

        documentoPersonaCodigoPostal.setCodigoPostal(factura.getReceptorCodigoPostal());

        destinatarios.getIDDestinatario().add(documentoPersonaCodigoPostal);
        detalleEmitidaSinSGType.setDestinatarios(destinatarios);

        // The same fixed N flags as in the PF subsanación.
        detalleEmitidaSinSGType.setVariosDestinatarios(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.SiNoEnum.N);
        detalleEmitidaSinSGType.setEmitidaPorTercerosODestinatario(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.EmitidaPorTercerosEnum.N);

        // CabeceraFactura
        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.CabeceraFacturaType cabeceraFactura = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.CabeceraFacturaType();
        cabeceraFactura.setSerieFactura(factura.getSerieBase());
        cabeceraFactura.setNumFactura(factura.getSerieNumero());
        cabeceraFactura.setFechaExpedicionFactura(new SimpleDateFormat("dd-MM-yyyy").format(factura.getFechaEmision()));
        cabeceraFactura.setFacturaSimplificada(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.SiNoEnum.N);
        cabeceraFactura.setFacturaEmitidaSustitucionSimplificada(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.SiNoEnum.N);

        // Rectificada
        if (factura.getTipo() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {  // 1 = RECTIFICATIVA

            // For a rectifying invoice the original is fetched to supply its amounts and identity.
            Factura facturaOriginal = FacturaHelper.findById(factura.getIdFacturaOriginal());

            net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.FacturaRectificativaImporteType facturaRectificativa = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.FacturaRectificativaImporteType();
            facturaRectificativa.setCodigo(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.ClaveCodigoFacturaRectificativaEnum.fromValue(factura.getDatoEspecificoRectificativaTicketBai().getCodigo()));
            if ("01".equals(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getCriterioRectificacion()))) {
                facturaRectificativa.setTipo(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.ClaveTipoRectificativaEnum.S);
                net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.ImporteRectificacionSustitutivaType importeRectificacionSustitutiva = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.ImporteRectificacionSustitutivaType();
                importeRectificacionSustitutiva.setBaseRectificada(facturaOriginal.getBaseImponible().toString());
                importeRectificacionSustitutiva.setCuotaRectificada(LineaFacturaHelper
                        .roundBigDecimal(CalculoFacturaHelper.getInstance().calcularImporteIvaFactura(new ArrayList<>(facturaOriginal.getLineaFacturas())), 2, 2).toString());
                importeRectificacionSustitutiva.setCuotaRecargoRectificada(LineaFacturaHelper
                        .roundBigDecimal(CalculoFacturaHelper.getInstance().calcularImporteRecargoEquivalenciaFactura(new ArrayList<>(facturaOriginal.getLineaFacturas())), 2, 2).toString());
                facturaRectificativa.setImporteRectificacionSustitutiva(importeRectificacionSustitutiva);
            } else if ("02".equals(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getCriterioRectificacion()))) {
                facturaRectificativa.setTipo(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.ClaveTipoRectificativaEnum.I);
            }

            cabeceraFactura.setFacturaRectificativa(facturaRectificativa);

            // Factura Original

            net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.FacturasRectificadasSustituidasType facturasRectificadasSustituidas = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.FacturasRectificadasSustituidasType();

            net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.IDFacturaType idFacturaRectificadaSustituida = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.IDFacturaType();
            idFacturaRectificadaSustituida.setSerieFactura(facturaOriginal.getSerieBase());
            idFacturaRectificadaSustituida.setNumFactura(facturaOriginal.getSerieNumero());
            idFacturaRectificadaSustituida
                    .setFechaExpedicionFactura(new SimpleDateFormat("dd-MM-yyyy").format(facturaOriginal.getFechaEmision()));

            facturasRectificadasSustituidas.getIDFacturaRectificadaSustituida().add(idFacturaRectificadaSustituida);
            cabeceraFactura.setFacturasRectificadasSustituidas(facturasRectificadasSustituidas);
        }

        // The invoice header is attached after the optional rectification blocks are set.
        detalleEmitidaSinSGType.setCabeceraFactura(cabeceraFactura);

        // DatosFactura
        DatosFacturaEmitidaType datosFactura = new DatosFacturaEmitidaType();
        if (factura.getFechaOperacion() != null) {
            datosFactura.setFechaOperacion(new SimpleDateFormat("dd-MM-yyyy").format(factura.getFechaOperacion()));
        }
        if (StringUtils.isNotBlank(factura.getInformacionAdicional()) && StringUtils.isNotBlank(factura.getDescripcionAdicional())) {
            datosFactura
                    .setDescripcionFactura(StringUtils.substring(factura.getInformacionAdicional() + " - " + factura.getDescripcionAdicional(), 0, 250));
        } else {
            datosFactura.setDescripcionFactura(StringUtils.substring(factura.getInformacionAdicional(), 0, 250));
        }

        // Total of the lines plus suplidos, computed and formatted as in the PF builder.
        datosFactura.setImporteTotalFactura(
                ValidatorHelper.DECIMAL_FORMAT_2.format(
                        CalculoFacturaHelper.getInstance().calcularImporteTicketBai(new ArrayList<>(factura.getLineaFacturas())).add(factura.getTotalSuplidos()).doubleValue()));

        datosFactura.setRetencionSoportada(factura.getImpuestosRetenidos().toString());

        // Clave
        if (factura.getDatoEspecificoTicketBai() != null && "06".equals(factura.getDatoEspecificoTicketBai().getCodigo())
                && StringUtils.isNotBlank(factura.getBaseImponible().toString())) {
            // BaseImponibleACoste is sent only for specific-data code "06".
            datosFactura.setBaseImponibleACoste(factura.getBaseImponible().toString());
        }
        ClavesFacturaEmitidaType claves = new ClavesFacturaEmitidaType();
        IDClaveFacturaEmitidaType idClave = new IDClaveFacturaEmitidaType();
        // A single clave is built from the specific-data code, which is read without a null check.
        idClave.setClaveRegimenIvaOpTrascendencia(factura.getDatoEspecificoTicketBai().getCodigo());
        claves.getIDClave().add(idClave);
        datosFactura.setClaves(claves);

        detalleEmitidaSinSGType.setDatosFactura(datosFactura);

        // TipoDesgloseType
        detalleEmitidaSinSGType.setTipoDesglose(TicketBaiHelper.crearTipoDesgloseSubsanacionPJ(factura));

        // Suplidos
        BigDecimal totalSuplidos = factura.getTotalSuplidos();
        // Strictly positive suplidos add a non-subject OT entry to the breakdown, which is found
        // and put back as in the PF builder.
        if (totalSuplidos.compareTo(BigDecimal.ZERO) > 0) {
            net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.TipoDesgloseType tipoDesglose = detalleEmitidaSinSGType.getTipoDesglose();
            net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.DesgloseOperacionType desgloseOperacion = tipoDesglose != null ? tipoDesglose.getDesgloseTipoOperacion() : null;

            net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.DesgloseFacturaType desgloseFactura = tipoDesglose != null ? tipoDesglose.getDesgloseFactura() : new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.DesgloseFacturaType();
            if (desgloseFactura == null && desgloseOperacion != null) {
                // Falls back to the services breakdown, then to the delivery breakdown, when there
                // is no invoice-level one.
                desgloseFactura = desgloseOperacion.getPrestacionServicios() != null ? desgloseOperacion.getPrestacionServicios() : desgloseOperacion.getEntrega();
            }

            // An existing NoSujeta is reused so its earlier entries are kept.
            net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.NoSujetaType noSujeta = desgloseFactura.getNoSujeta() == null ? new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.NoSujetaType() : desgloseFactura.getNoSujeta();

            net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.DetalleNoSujetaType detalleNoSujeta = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.DetalleNoSujetaType();

            detalleNoSujeta.setCausaNoSujecion(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.CausaNoSujetaEnum.OT);
            detalleNoSujeta.setImporte(totalSuplidos.toPlainString());
            noSujeta.getDetalleNoSujeta().add(detalleNoSujeta);
            desgloseFactura.setNoSujeta(noSujeta);

            // The operation type decides where the updated breakdown is put back; with no type it
            // stays on the DesgloseFactura.
            if (factura.getTipoOperacionTicketBai() == null) {
                desgloseFactura.setNoSujeta(noSujeta);
            } else if (CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.PRESTACION_SERVICIOS == CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.getTipoOperacion(factura.getTipoOperacionTicketBai())) {
                desgloseOperacion.setPrestacionServicios(desgloseFactura);
            } else if (CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.ENTREGA_BIENES == CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.getTipoOperacion(factura.getTipoOperacionTicketBai())) {
                desgloseOperacion.setEntrega(desgloseFactura);
            }
        }


        // The Cabecera and the single FacturaEmitida complete the request.
        pjAltaSubsanacion.setCabecera(cabecera240Type);
        subsanacionFacturasEmitidasSinSGType.getFacturaEmitida().add(detalleEmitidaSinSGType);
        pjAltaSubsanacion.setFacturasEmitidas(subsanacionFacturasEmitidasSinSGType);

        // Marshalled with the PJ subsanación root class.
        JAXBContext jaxbContext = JAXBContext.newInstance(LROEPJ240FacturasEmitidasSinSGAltaModifPeticion.class);
        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
        jaxbMarshaller.marshal(pjAltaSubsanacion, sw);

        return sw.toString();

    }

    /**
     * Comprime el XML en formato GZIP
     *
     * @param xml
     * @throws IOException
     */
    private static byte[] compressFile(String xml) throws IOException {
        // The XML is encoded explicitly as UTF-8, independent of the platform charset.
        byte[] dataToCompress = xml.getBytes("UTF-8");

        // Using the input length as the initial capacity only sizes the buffer; it grows if the
        // output is larger.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(dataToCompress.length);
        GZIPOutputStream zipStream = new GZIPOutputStream(byteStream);
        zipStream.write(dataToCompress);
        // Closing the gzip stream writes the final block and trailer; reading the bytes before
        // this would give an incomplete archive.
        zipStream.close();
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the complete
        // data.
        byteStream.close();

        return byteStream.toByteArray();
    }

    /**
     * Apellidos y nombre del emisor si es persona fisica, razon social en otro caso
     *
     * @param factura
     */
    private static String getApellidosNombreRazonSocial(Factura factura) {
        // Issuers of type TIPO_FISICA_VALUE get "surname1 surname2, name": each part is stripped,
        // a null second surname counts as empty, and the surname pair is trimmed, so "A", null and
        // "C" give "A, C".
        if (factura.getEmisor().getTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {
            String primerApellido = StringUtils.strip(factura.getEmisorPrimerApellido(), null);
            String segundoApellido = StringUtils.strip(factura.getEmisorSegundoApellido(), null);
            String nombre = StringUtils.strip(factura.getEmisorNombre(), null);
            return StringUtils.trim(primerApellido + " " + StringUtils.defaultString(segundoApellido)) + ", " + nombre;
        } else {
            // Issuers of any other type use the stripped business name.
            return StringUtils.strip(factura.getEmisorRazonSocial(), null);
        }
    }

    /**
     * Writes a gzip copy of the request XML to the temporary directory and returns its path. The
     * file name combines a prefix chosen by operation and PF/PJ kind with the parsed issuer NIF.
     */
    private static String compressAndSaveTempFile(String xml, Factura factura, SenderHelper.TIPO_ENVIO tipoEnvio) throws IOException {
        byte[] buffer = new byte[1024];
        // Bare NIF for the same PF/PJ test the senders use.
        String nifSinPrefijo = NIFCIFHelper.getInstance().quitarPrefijoNIF(factura.getEmisor().getCif().toUpperCase());
        String tempFileName = null;

        // SUBSANAR picks the without-SG prefixes; ALTA and ANULAR share the with-SG ones.
        if (tipoEnvio == SenderHelper.TIPO_ENVIO.SUBSANAR) {
            if (factura.getEmisor().getTipo().intValue() != PersonaHelper.TIPO_FISICA_VALUE &&
                    (PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)) &&
                    (PersonaHelper.TIPO_JURIDICA_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
            )  {
                // Es PJ
                tempFileName = TEMP_FILE_NAME_PJ_SIN_SG;
            } else {
                // Es PF
                tempFileName = TEMP_FILE_NAME_PF_SIN_SG;
            }
        } else {
            // ALTA o ANULAR
            if (factura.getEmisor().getTipo().intValue() != PersonaHelper.TIPO_FISICA_VALUE &&
                    (PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140)) &&
                    (PersonaHelper.TIPO_JURIDICA_VALUE != factura.getEmisor().getTipo().intValue() || !StringUtils.startsWithAny(nifSinPrefijo, TicketBaiHelper.TIPOS_JURIDICA_DFB_140))
            )  {
                // Es PJ
                tempFileName = TEMP_FILE_NAME_PJ_CON_SG;
            } else {
                // Es PF
                tempFileName = TEMP_FILE_NAME_PF_CON_SG;
            }
        }

        // For a PJ alta with parsed NIF N this is
        // TMP_PATH/LROE_PJ_240_FacturasEmitidasConSG_N.xml.gz. FileOutputStream truncates an
        // existing file, so the latest send replaces the earlier copy.
        String tmpFile = ResourceHelper.TMP_PATH + "/" + tempFileName + NIFCIFHelper.getInstance().parseNIF(factura.getEmisor().getCif()) + ".xml.gz";
        // The true argument turns on sync flush, so flush pushes pending compressed data; the file
        // is completed by finish and close below.
        GZIPOutputStream gzipOuputStream = new java.util.zip.GZIPOutputStream(
                new FileOutputStream(tmpFile), true);

        // The XML bytes are copied into the gzip stream in chunks of up to 1024 bytes.
        ByteArrayInputStream in = new ByteArrayInputStream(xml.getBytes());
        int bytesRead;
        while ((bytesRead = in.read(buffer)) > 0) {
            gzipOuputStream.write(buffer, 0, bytesRead);
        }
        in.close();
        // finish writes the gzip trailer, and close then releases the file stream.
        gzipOuputStream.finish();
        gzipOuputStream.close();

        // Returns the path of the written file.
        return tmpFile;
    }

}
