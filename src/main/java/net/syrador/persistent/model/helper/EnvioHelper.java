/*
 * Static helpers around the Envio records that track how an invoice (Factura) was sent. They
 * decide from a Receptor's settings and the global SMTP preferences whether web service or email
 * delivery is possible, and check whether TicketBai is switched off for any emisor. They also
 * load, save and delete Envio rows, opening a fresh EnvioHome and closing its session inside each
 * call. completarEnvioTicketBai turns a TicketBai reply from the DFA, DFB or DFG authority into a
 * response entity hung on the Envio and flags duplicates against code lists from configuration;
 * save then persists those responses before the Envio itself, and esEnvioDuplicado re-runs the
 * duplicate test on stored responses.
 */
package net.syrador.persistent.model.helper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearReceptorWindow;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.AvisoTicketBai;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.EnvioHome;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.hbm.RespuestaDFATicketBai;
import net.syrador.persistent.model.hbm.RespuestaDFBTicketBai;
import net.syrador.persistent.model.hbm.RespuestaDFGTicketBai;
import net.syrador.persistent.model.helper.xml.ticketbai.EfakturTicketBaiResponse;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.CustomLROEConSGRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf.LROEPF140IngresosConFacturaConSGAltaRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf.RegistroFacturaConSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj.LROEPJ240FacturasEmitidasConSGAltaRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf.LROEPF140IngresosConFacturaConSGAnulacionRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf.RegistroAnulacionFacturaConSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj.LROEPJ240FacturasEmitidasConSGAnulacionRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf.LROEPF140IngresosConFacturaSinSGAltaModifRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf.RegistroIngresoSinSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj.LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj.RegistroFacturaSinSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.respuesta.ResultadosValidacion;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.respuesta.Salida;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.exception.ConstraintViolationException;

/**
 * Holds only static members and keeps no instance state; each database method creates its own
 * EnvioHome and closes its session before returning.
 */
public class EnvioHelper {
    private static final Logger LOGGER = LogManager.getLogger(EnvioHelper.class);

    /**
     * Codes for the kind of send, numbered 0 to 5 in one sequence so that each value names exactly
     * one kind.
     */
    public static final int TIPO_MAIL = 0;
    public static final int TIPO_WS_FACTURA = 1;
    public static final int TIPO_WS_TICKETBAI = 2;
    public static final int TIPO_WS_ANULAR_FACTURA = 3;
    public static final int TIPO_WS_ANULAR_TICKETBAI = 4;
    public static final int TIPO_WS_SUBSANAR_TICKETBAI = 5;

    /**
     * Codes for the outcome of a send as stored in Envio.getProcesado(); isLastSendTimeOutError
     * compares the latest send against PROCESADO_ERROR_CHANNEL.
     */
    public static final int PROCESADO_OK = 0;
    public static final int PROCESADO_ERROR = 1;
    public static final int PROCESADO_ERROR_CHANNEL = 2;
    public static final int PROCESADO_OK_ERROR = 3;

    /**
     * Codes for the configured delivery route, 0 to 2, where the last one covers mail and web
     * service together.
     */
    public static final int SENDING_CONFIGURATION_MAIL = 0;
    public static final int SENDING_CONFIGURATION_WS = 1;
    public static final int SENDING_CONFIGURATION_BOTH = 2;

    /**
     * Walks the cause chain from e downwards and returns true as soon as one link is a
     * SocketTimeoutException. The match compares the exact class name, so a subclass of
     * SocketTimeoutException does not count. Example: a RuntimeException whose cause is an
     * IOException whose cause is a SocketTimeoutException is matched on the third step and returns
     * true; a chain with no such link ends when getCause() yields null and returns false. A null e
     * throws NullPointerException on the first check.
     */
    public static boolean isTimeOutException(Exception e) {
        Throwable current = e;
        do {
            if (current.getClass().getName().equals("java.net.SocketTimeoutException")) {
                // Logs the matched class name at info level before answering true, so timeouts
                // leave a trace in the log.
                LOGGER.info("::::::::::::::::: " + current.getClass().getName());
                return true;
            }
        } while ((current = current.getCause()) != null);

        return false;
    }

    /**
     * Finds the send with the latest timestamp among the invoice's envios and returns true only
     * when that send's procesado equals PROCESADO_ERROR_CHANNEL. An empty set leaves e1 null and
     * returns false. Example: two sends, one at 10:00 with procesado 0 and one at 10:05 with
     * procesado 2, make the 10:05 one the latest and the result true.
     */
    public static boolean isLastSendTimeOutError(Factura f) {
        Set<Envio> envios = f.getEnvios();
        Envio e1 = null, e2 = null;

        // e1 is seeded with the first element the set yields, then holds the latest send seen so
        // far; e2 is simply the current element.
        for (Envio envio : envios) {
            e2 = envio;
            if (e1 == null) e1 = envio;

            // Each pass logs id, date and procesado of both the current and the latest-so-far send
            // at info level.
            LOGGER.info("Envio :::: e2 :::::::: " + e2.getProcesado());
            LOGGER.info("Envio :::: e2 :::::::: " + e2.getFecha());
            LOGGER.info("Envio :::: e2 :::::::: " + e2.getId());

            LOGGER.info("Envio :::: e1 :::::::: " + e1.getProcesado());
            LOGGER.info("Envio :::: e1 :::::::: " + e1.getFecha());
            LOGGER.info("Envio :::: e1 :::::::: " + e1.getId());

            // Only a strictly later timestamp replaces e1, so among sends with equal timestamps
            // the one the set yields first wins. A null timestamp on either send throws
            // NullPointerException.
            if (e2.getTimestamp().after(e1.getTimestamp())) {
                e1 = e2;
            }
        }

        // The null check covers an invoice with no sends, where the loop never runs.
        if (e1 != null && e1.getProcesado() == PROCESADO_ERROR_CHANNEL) {
            return true;
        }

        return false;
    }

    /**
     * Comprueba si alguna factura se envia por mail y no por webservice
     */
    public static boolean isMailAndNotWsConfiguredFacturas(List<Factura> facturas) {
        // Stops at the first invoice whose receptor can be mailed but has no usable web service;
        // an empty list returns false. A null receptor would throw inside the two checks.
        for (Factura factura : facturas) {
            Receptor receptor = factura.getReceptor();

            // Both checks are needed: a receptor with a working endpoint is excluded even if it
            // also has a mail address and SMTP is set up.
            if (!isSenderConfigured(receptor) && isEmailConfigured(receptor)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Comprueba si alguna factura tiene envio por webservice
     */
    public static boolean isWSConfiguredFacturas(List<Factura> facturas) {
        // Returns true at the first invoice whose receptor passes isSenderConfigured; false for an
        // empty list or when none do.
        for (Factura factura : facturas) {
            Receptor receptor = factura.getReceptor();

            if (isSenderConfigured(receptor)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Comprueba si el receptor tiene configurado el web service para facturas
     */
    public static boolean isSenderConfigured(Receptor receptor) {
        // The stored wsFace value is turned into a WebserviceType through getFromDbConstant before
        // it is compared.
        String wsFace = receptor.getWsFace();
        CrearReceptorWindow.WebserviceType webserviceType = CrearReceptorWindow.WebserviceType.getFromDbConstant(wsFace);

        String wsEndpoint = receptor.getWsEndpoint();

        // A web service counts as configured only when the type is neither SIN_WS nor EFAKTUR and
        // the endpoint is non-null and non-empty. Example: a receptor with some other type and
        // endpoint "" gives false, and the same receptor with a non-empty endpoint gives true.
        return (CrearReceptorWindow.WebserviceType.SIN_WS != webserviceType &&
                CrearReceptorWindow.WebserviceType.EFAKTUR != webserviceType &&
                wsEndpoint != null && !"".equals(wsEndpoint));
    }

    /**
     * Returns true when the receptor has a web service type other than SIN_WS and EFAKTUR but
     * neither an endpoint nor a send mail address, so nothing can be delivered. A receptor with
     * the type set and only a mail address gives false here.
     */
    public static boolean hasNotEndPoint(Receptor receptor) {
        String wsFace = receptor.getWsFace();
        CrearReceptorWindow.WebserviceType webserviceType = CrearReceptorWindow.WebserviceType.getFromDbConstant(wsFace);

        String correoEnvio = receptor.getCorreoEnvio();
        String wsEndpoint = receptor.getWsEndpoint();

        // All four conditions must hold; a non-empty value in either correoEnvio or wsEndpoint
        // makes the result false.
        return (CrearReceptorWindow.WebserviceType.SIN_WS != webserviceType &&
                CrearReceptorWindow.WebserviceType.EFAKTUR != webserviceType &&
                (correoEnvio == null || "".equals(correoEnvio)) &&
                (wsEndpoint == null || "".equals(wsEndpoint)));
    }

    /**
     * Comprueba si el receptor tiene configurado envio por mail
     */
    public static boolean isEmailConfigured(Receptor receptor) {
        // Mail counts as configured only when the receptor has a send address and the preferences
        // hold both email.smtp.host and email.smtp.port. All three must be non-null and non-empty;
        // the SMTP values are global and the same for every receptor.
        String correoEnvio = receptor.getCorreoEnvio();
        String smtpHost = ResourceHelper.getPreferences().getString("email.smtp.host");
        String smtpPort = ResourceHelper.getPreferences().getString("email.smtp.port");

        // A single empty or missing value among the three returns false, for example an address
        // with the host set but the port empty.
        if (correoEnvio != null && !"".equals(correoEnvio) && smtpHost != null && !"".equals(smtpHost) && smtpPort != null && !"".equals(smtpPort)) {
            return true;
        }

        return false;
    }

    /**
     * Returns true when the receptor has a send address but the global SMTP host or port is
     * missing or empty. For a receptor with an address this is exactly the negation of
     * isEmailConfigured; without an address both methods return false.
     */
    public static boolean hasEmailAndNotConfigured(Receptor receptor) {
        String correoEnvio = receptor.getCorreoEnvio();
        String smtpHost = ResourceHelper.getPreferences().getString("email.smtp.host");
        String smtpPort = ResourceHelper.getPreferences().getString("email.smtp.port");

        return (correoEnvio != null && !"".equals(correoEnvio) && (smtpHost == null || "".equals(smtpHost) || smtpPort == null || "".equals(smtpPort)));
    }

    /**
     * Comprueba que ningun emisor de las facturas tenga TicketBai desactivado
     */
    public static boolean isTicketBaiActivatedFacturas(List<Factura> facturas) {
        // Starts from true, so an empty list or a list whose emisores are all null reports
        // TicketBai as activated.
        boolean isActivated = true;

        for (Factura factura : facturas) {
            Emisor emisor = factura.getEmisor();

            // BooleanUtils.isFalse is true only for Boolean.FALSE, so an emisor whose ticketBai
            // flag is null counts as activated; the first explicit false ends the loop.
            if (emisor != null && BooleanUtils.isFalse(emisor.getTicketBai())) {
                isActivated = false;
                break;
            }
        }

        return isActivated;
    }

    /**
     * Saves whichever of the three TicketBai responses are present through their own helpers, then
     * attaches the Envio and closes the session. The responses go first so that they are stored
     * before the Envio that points to them is attached; an Envio with no response skips straight
     * to the attach.
     */
    public static void save(Envio envio) {
        EnvioHome envioHome = new EnvioHome();

        if (envio.getRespuestaDFATicketBai() != null) {
            RespuestaDFATicketBaiHelper.save(envio.getRespuestaDFATicketBai());
        }
        if (envio.getRespuestaDFBTicketBai() != null) {
            RespuestaDFBTicketBaiHelper.save(envio.getRespuestaDFBTicketBai());
        }

        if (envio.getRespuestaDFGTicketBai() != null) {
            RespuestaDFGTicketBaiHelper.save(envio.getRespuestaDFGTicketBai());
        }

        // attach runs on the EnvioHome created at the start of this call, and closeSession ends
        // that same session.
        envioHome.attach(envio);
        envioHome.closeSession();
    }

    /**
     * Deletes the Envio in its own session. A Hibernate ConstraintViolationException, raised when
     * the row cannot be removed because of a database constraint, is rethrown as DBRemoveException
     * carrying the same message; any other exception passes through unchanged.
     */
    public static void delete(Envio envio) throws DBRemoveException {
        try {
            EnvioHome envioHome = new EnvioHome();
            envioHome.delete(envio);
            envioHome.closeSession();
        } catch (ConstraintViolationException e) {
            throw new DBRemoveException(e.getMessage());
        }
    }

    /**
     * Same as getAll(true): every returned Envio has its Factura loaded.
     */
    public static List<Envio> getAll() {
        return getAll(true);
    }

    /**
     * Loads every Envio by querying with an empty example Envio. With populate true each result's
     * Factura is touched before the session closes; with false the Factura is left as it came from
     * the query.
     */
    public static List<Envio> getAll(boolean populate) {
        EnvioHome envioHome = new EnvioHome();
        List<Envio> envios = envioHome.findByExample(new Envio());

        if (populate) {
            for (Envio envio : envios) {
                // Reading a property of the Factura while the session is still open forces it to
                // load, so callers can use it after closeSession. An Envio without a Factura
                // throws NullPointerException here.
                envio.getFactura().getTimestamp();
            }
        }

        // The session is closed only after the optional loading loop, which needs it to stay open.
        envioHome.closeSession();
        return envios;
    }

    /**
     * Queries with the given example and always loads each result's Factura before the session is
     * closed, like getAll(true).
     */
    public static List<Envio> findByExample(Envio envio) {
        EnvioHome envioHome = new EnvioHome();
        List<Envio> envios = envioHome.findByExample(envio);

        for (Envio envioEncontrado : envios) {
            // Touches the Factura of every match so it is readable after the session closes; an
            // Envio without a Factura throws NullPointerException.
            envioEncontrado.getFactura().getTimestamp();
        }

        envioHome.closeSession();
        return envios;
    }

    /**
     * Copies the TicketBai reply into a new response entity chosen by the authority type (DFA, DFB
     * or DFG) and sets it on envioTB; any other type leaves the Envio untouched and returns false.
     * The result is true when a returned code is listed in that authority's duplicate property, in
     * which case the Envio also gets a formatted duplicate message. Every exception is caught and
     * logged, so the method never throws; on failure the response is not set and the flag keeps
     * whatever was found before the error.
     */
    public static boolean completarEnvioTicketBai(Envio envioTB, EfakturTicketBaiResponse efakturTicketBaiResponse) {
        boolean duplicado = false;

        try {
            // DFA and DFG replies share the Salida structure; DFA keeps the identifier, reception
            // date, state and both descriptions, without the CSV that the DFG branch adds.
            if (CrearEmisorWindow.AdmonTribCompetenteType.DFA == efakturTicketBaiResponse.getAdmonTribCompetenteType()) {
                Salida salida = efakturTicketBaiResponse.getTicketBaiResponse().getSalida();
                RespuestaDFATicketBai respuestaDFATicketBai = new RespuestaDFATicketBai();
                respuestaDFATicketBai.setIdentificadorTBAI(salida.getIdentificadorTBAI());
                respuestaDFATicketBai.setFechaRecepcion(salida.getFechaRecepcion());
                respuestaDFATicketBai.setEstado(salida.getEstado());
                respuestaDFATicketBai.setDescripcionEs(salida.getDescripcion());
                respuestaDFATicketBai.setDescripcionEu(salida.getAzalpena());

                List<AvisoTicketBai> avisosTicketBai = new ArrayList<>();
                // Each validation result becomes an AvisoTicketBai that points back to its
                // response, so the warnings are stored as children of it. No results give an empty
                // warning set and no duplicate.
                for (ResultadosValidacion resultadoValidacion : salida.getResultadosValidacion()) {
                    // que codigos indican duplicado
                    String codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfa");

                    AvisoTicketBai avisoTicketBai = new AvisoTicketBai();
                    avisoTicketBai.setCodigo(resultadoValidacion.getCodigo());
                    avisoTicketBai.setDescripcionEs(resultadoValidacion.getDescripcion());
                    avisoTicketBai.setDescripcionEu(resultadoValidacion.getAzalpena());
                    avisoTicketBai.setRespuestaDFATicketBai(respuestaDFATicketBai);

                    // mensaje de duplicado
                    if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(resultadoValidacion.getCodigo()) && codigosErrorDuplicado.contains(resultadoValidacion.getCodigo())) {
                        String textoDuplicado = LanguageResource.getLanguage().getString("info.send.rest.ticketBai.duplicado");
                        // The language pattern gets the authority's description as its only
                        // argument, so the message names which authority reported the duplicate.
                        String formattedDuplicado = MessageFormat.format(textoDuplicado, efakturTicketBaiResponse.getAdmonTribCompetenteType().getDescripcion());

                        envioTB.setMensaje(formattedDuplicado);
                        duplicado = true;
                    }

                    avisosTicketBai.add(avisoTicketBai);
                }

                // A LinkedHashSet keeps the warnings in the order the authority returned them.
                respuestaDFATicketBai.setAvisos(new LinkedHashSet<>(avisosTicketBai));
                envioTB.setRespuestaDFATicketBai(respuestaDFATicketBai);
            } else if (CrearEmisorWindow.AdmonTribCompetenteType.DFB == efakturTicketBaiResponse.getAdmonTribCompetenteType()) {
                // DFB replies carry one register record instead of a list of validation results,
                // so duplicate detection looks at that record's error code.
                RespuestaDFBTicketBai respuestaDFBTicketBai = new RespuestaDFBTicketBai();

                // que codigos indican duplicado
                String codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfb");
                // datos del registro en el envio
                Object lROEConSGRespuesta = efakturTicketBaiResponse.getlROEConSGRespuesta();
                // Without a typed response object the fields come from the
                // CustomLROEConSGRespuesta; header, taxpayer and presentation fields then stay
                // unset. A null custom response as well throws NullPointerException, which the
                // outer catch logs.
                if (lROEConSGRespuesta == null) {
                    CustomLROEConSGRespuesta customLROEConSGRespuesta = efakturTicketBaiResponse.getCustomLROEConSGRespuesta();
                    respuestaDFBTicketBai.setSerieFactura(customLROEConSGRespuesta.getSerieBase());
                    respuestaDFBTicketBai.setNumeroFactura(customLROEConSGRespuesta.getSerieNumero());
                    respuestaDFBTicketBai.setFechaExpedicionFactura(customLROEConSGRespuesta.getFechaEmision());
                    respuestaDFBTicketBai.setEstadoRegistro(customLROEConSGRespuesta.getEstado());
                    respuestaDFBTicketBai.setCodigoErrorRegistro(customLROEConSGRespuesta.getCodigoRespuesta());
                    respuestaDFBTicketBai.setDescripcionErrorRegistro(customLROEConSGRespuesta.getDescripcionRespuesta());
                    // The custom response has only one description, so both description fields
                    // receive the same getDescripcionRespuesta value.
                    respuestaDFBTicketBai.setDescripcionErrorRegistroEU(customLROEConSGRespuesta.getDescripcionRespuesta());

                    // mensaje de duplicado
                    if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(customLROEConSGRespuesta.getCodigoRespuesta()) && codigosErrorDuplicado.contains(customLROEConSGRespuesta.getCodigoRespuesta())) {
                        String textoDuplicado = LanguageResource.getLanguage().getString("info.send.rest.ticketBai.duplicado");
                        String formattedDuplicado = MessageFormat.format(textoDuplicado, efakturTicketBaiResponse.getAdmonTribCompetenteType().getDescripcion());

                        envioTB.setMensaje(formattedDuplicado);
                        duplicado = true;
                    }
                } else {
                    // cabecera del registro en el envio
                    Object cabecera = lROEConSGRespuesta.getClass().getMethod("getCabecera").invoke(lROEConSGRespuesta, null);

                    // presentador del registro en el envio
                    Object datosPresentacion = lROEConSGRespuesta.getClass().getMethod("getDatosPresentacion").invoke(lROEConSGRespuesta, null);

                    // obligado tributario
                    Object obligadoTrib = cabecera.getClass().getMethod("getObligadoTributario").invoke(cabecera, null);

                    respuestaDFBTicketBai.setModelo((String) cabecera.getClass().getMethod("getModelo").invoke(cabecera, null));
                    respuestaDFBTicketBai.setCapitulo((String) cabecera.getClass().getMethod("getCapitulo").invoke(cabecera, null));
                    respuestaDFBTicketBai.setSubcapitulo((String) cabecera.getClass().getMethod("getSubcapitulo").invoke(cabecera, null));
                    respuestaDFBTicketBai.setVersion((String) cabecera.getClass().getMethod("getVersion").invoke(cabecera, null));
                    // getEjercicio returns an Integer that is turned into text; a null year fails
                    // on unboxing and ends in the outer catch.
                    respuestaDFBTicketBai.setEjercicio(Integer.toString((Integer) cabecera.getClass().getMethod("getEjercicio").invoke(cabecera, null)));

                    // obligado tributario
                    respuestaDFBTicketBai.setNif((String) obligadoTrib.getClass().getMethod("getNIF").invoke(obligadoTrib, null));
                    respuestaDFBTicketBai.setApellidosNombreRazonSocial((String) obligadoTrib.getClass().getMethod("getApellidosNombreRazonSocial").invoke(obligadoTrib, null));

                    // presentador del registro en el envio (opcional)
                    if (datosPresentacion != null) {
                        respuestaDFBTicketBai.setFechaPresentacion((String) datosPresentacion.getClass().getMethod("getFechaPresentacion").invoke(datosPresentacion, null));
                        respuestaDFBTicketBai.setNifPresentador((String) datosPresentacion.getClass().getMethod("getNIFPresentador").invoke(datosPresentacion, null));
                    }

                    // datos del registro en el envio
                    if (lROEConSGRespuesta instanceof LROEPF140IngresosConFacturaConSGAltaRespuesta) {
                        // The operation enum is stored by its constant name.
                        respuestaDFBTicketBai.setOperacion(((LROEPF140IngresosConFacturaConSGAltaRespuesta) lROEConSGRespuesta).getCabecera().getOperacion().name());

                        RegistroFacturaConSGType registroFacturaConSGType = ((LROEPF140IngresosConFacturaConSGAltaRespuesta) lROEConSGRespuesta).getRegistros().getRegistro().get(0);

                        respuestaDFBTicketBai.setSerieFactura(registroFacturaConSGType.getIdentificador().getIDFactura().getSerieFactura());
                        respuestaDFBTicketBai.setNumeroFactura(registroFacturaConSGType.getIdentificador().getIDFactura().getNumFactura());
                        respuestaDFBTicketBai.setFechaExpedicionFactura(registroFacturaConSGType.getIdentificador().getIDFactura().getFechaExpedicionFactura());
                        // The record state is also stored as its enum constant name.
                        respuestaDFBTicketBai.setEstadoRegistro(registroFacturaConSGType.getSituacionRegistro().getEstadoRegistro().name());
                        respuestaDFBTicketBai.setCodigoErrorRegistro(registroFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro());
                        respuestaDFBTicketBai.setDescripcionErrorRegistro(registroFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroES());
                        respuestaDFBTicketBai.setDescripcionErrorRegistroEU(registroFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroEU());

                        // mensaje de duplicado
                        if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(registroFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro()) && codigosErrorDuplicado.contains(registroFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro())) {
                            String textoDuplicado = LanguageResource.getLanguage().getString("info.send.rest.ticketBai.duplicado");
                            String formattedDuplicado = MessageFormat.format(textoDuplicado, efakturTicketBaiResponse.getAdmonTribCompetenteType().getDescripcion());

                            envioTB.setMensaje(formattedDuplicado);
                            duplicado = true;
                        }
                    } else if (lROEConSGRespuesta instanceof LROEPJ240FacturasEmitidasConSGAltaRespuesta) {
                        // The PJ alta response has its own RegistroFacturaConSGType, which shares
                        // the simple name with the PF one and is therefore written fully
                        // qualified.
                        respuestaDFBTicketBai.setOperacion(((LROEPJ240FacturasEmitidasConSGAltaRespuesta) lROEConSGRespuesta).getCabecera().getOperacion().name());

                        net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj.RegistroFacturaConSGType registroFacturaConSGType = ((LROEPJ240FacturasEmitidasConSGAltaRespuesta) lROEConSGRespuesta).getRegistros().getRegistro().get(0);

                        respuestaDFBTicketBai.setSerieFactura(registroFacturaConSGType.getIdentificador().getIDFactura().getSerieFactura());
                        respuestaDFBTicketBai.setNumeroFactura(registroFacturaConSGType.getIdentificador().getIDFactura().getNumFactura());
                        respuestaDFBTicketBai.setFechaExpedicionFactura(registroFacturaConSGType.getIdentificador().getIDFactura().getFechaExpedicionFactura());
                        respuestaDFBTicketBai.setEstadoRegistro(registroFacturaConSGType.getSituacionRegistro().getEstadoRegistro().name());
                        respuestaDFBTicketBai.setCodigoErrorRegistro(registroFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro());
                        respuestaDFBTicketBai.setDescripcionErrorRegistro(registroFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroES());
                        respuestaDFBTicketBai.setDescripcionErrorRegistroEU(registroFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroEU());

                        // mensaje de duplicado
                        if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(registroFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro()) && codigosErrorDuplicado.contains(registroFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro())) {
                            String textoDuplicado = LanguageResource.getLanguage().getString("info.send.rest.ticketBai.duplicado");
                            String formattedDuplicado = MessageFormat.format(textoDuplicado, efakturTicketBaiResponse.getAdmonTribCompetenteType().getDescripcion());

                            envioTB.setMensaje(formattedDuplicado);
                            duplicado = true;
                        }
                    } else if (lROEConSGRespuesta instanceof LROEPF140IngresosConFacturaConSGAnulacionRespuesta) {
                        respuestaDFBTicketBai.setOperacion(((LROEPF140IngresosConFacturaConSGAnulacionRespuesta) lROEConSGRespuesta).getCabecera().getOperacion().name());

                        // Cancellation records carry the same identifier and situation structure
                        // as alta records, so the same fields are copied.
                        RegistroAnulacionFacturaConSGType registroAnulacionFacturaConSGType = ((LROEPF140IngresosConFacturaConSGAnulacionRespuesta) lROEConSGRespuesta).getRegistros().getRegistro().get(0);

                        respuestaDFBTicketBai.setSerieFactura(registroAnulacionFacturaConSGType.getIdentificador().getIDFactura().getSerieFactura());
                        respuestaDFBTicketBai.setNumeroFactura(registroAnulacionFacturaConSGType.getIdentificador().getIDFactura().getNumFactura());
                        respuestaDFBTicketBai.setFechaExpedicionFactura(registroAnulacionFacturaConSGType.getIdentificador().getIDFactura().getFechaExpedicionFactura());
                        respuestaDFBTicketBai.setEstadoRegistro(registroAnulacionFacturaConSGType.getSituacionRegistro().getEstadoRegistro().name());
                        respuestaDFBTicketBai.setCodigoErrorRegistro(registroAnulacionFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro());
                        respuestaDFBTicketBai.setDescripcionErrorRegistro(registroAnulacionFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroES());
                        respuestaDFBTicketBai.setDescripcionErrorRegistroEU(registroAnulacionFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroEU());

                        // mensaje de duplicado
                        if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(registroAnulacionFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro()) && codigosErrorDuplicado.contains(registroAnulacionFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro())) {
                            String textoDuplicado = LanguageResource.getLanguage().getString("info.send.rest.ticketBai.duplicado");
                            String formattedDuplicado = MessageFormat.format(textoDuplicado, efakturTicketBaiResponse.getAdmonTribCompetenteType().getDescripcion());

                            envioTB.setMensaje(formattedDuplicado);
                            duplicado = true;
                        }
                    } else if (lROEConSGRespuesta instanceof LROEPJ240FacturasEmitidasConSGAnulacionRespuesta) {
                        respuestaDFBTicketBai.setOperacion(((LROEPJ240FacturasEmitidasConSGAnulacionRespuesta) lROEConSGRespuesta).getCabecera().getOperacion().name());

                        // The PJ cancellation record type is also written fully qualified because
                        // its simple name clashes with the PF one.
                        net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj.RegistroAnulacionFacturaConSGType registroAnulacionFacturaConSGType = ((LROEPJ240FacturasEmitidasConSGAnulacionRespuesta) lROEConSGRespuesta).getRegistros().getRegistro().get(0);

                        respuestaDFBTicketBai.setSerieFactura(registroAnulacionFacturaConSGType.getIdentificador().getIDFactura().getSerieFactura());
                        respuestaDFBTicketBai.setNumeroFactura(registroAnulacionFacturaConSGType.getIdentificador().getIDFactura().getNumFactura());
                        respuestaDFBTicketBai.setFechaExpedicionFactura(registroAnulacionFacturaConSGType.getIdentificador().getIDFactura().getFechaExpedicionFactura());
                        respuestaDFBTicketBai.setEstadoRegistro(registroAnulacionFacturaConSGType.getSituacionRegistro().getEstadoRegistro().name());
                        respuestaDFBTicketBai.setCodigoErrorRegistro(registroAnulacionFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro());
                        respuestaDFBTicketBai.setDescripcionErrorRegistro(registroAnulacionFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroES());
                        respuestaDFBTicketBai.setDescripcionErrorRegistroEU(registroAnulacionFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroEU());

                        // mensaje de duplicado
                        if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(registroAnulacionFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro()) && codigosErrorDuplicado.contains(registroAnulacionFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro())) {
                            String textoDuplicado = LanguageResource.getLanguage().getString("info.send.rest.ticketBai.duplicado");
                            String formattedDuplicado = MessageFormat.format(textoDuplicado, efakturTicketBaiResponse.getAdmonTribCompetenteType().getDescripcion());

                            envioTB.setMensaje(formattedDuplicado);
                            duplicado = true;
                        }
                    } else if (lROEConSGRespuesta instanceof LROEPF140IngresosConFacturaSinSGAltaModifRespuesta) {
                        respuestaDFBTicketBai.setOperacion(((LROEPF140IngresosConFacturaSinSGAltaModifRespuesta) lROEConSGRespuesta).getCabecera().getOperacion().name());

                        // PF subsanacion records identify the invoice through getIDIngreso instead
                        // of an Identificador wrapper.
                        RegistroIngresoSinSGType registroSubsanacionFacturaSinSGType = ((LROEPF140IngresosConFacturaSinSGAltaModifRespuesta) lROEConSGRespuesta).getRegistros().getRegistro().get(0);

                        respuestaDFBTicketBai.setSerieFactura(registroSubsanacionFacturaSinSGType.getIDIngreso().getSerieFactura());
                        respuestaDFBTicketBai.setNumeroFactura(registroSubsanacionFacturaSinSGType.getIDIngreso().getNumFactura());
                        respuestaDFBTicketBai.setFechaExpedicionFactura(registroSubsanacionFacturaSinSGType.getIDIngreso().getFechaExpedicionFactura());
                        respuestaDFBTicketBai.setEstadoRegistro(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getEstadoRegistro().name());
                        respuestaDFBTicketBai.setCodigoErrorRegistro(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getCodigoErrorRegistro());
                        respuestaDFBTicketBai.setDescripcionErrorRegistro(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getDescripcionErrorRegistroES());
                        respuestaDFBTicketBai.setDescripcionErrorRegistroEU(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getDescripcionErrorRegistroEU());

                        // mensaje de duplicado
                        if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getCodigoErrorRegistro()) && codigosErrorDuplicado.contains(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getCodigoErrorRegistro())) {
                            String textoDuplicado = LanguageResource.getLanguage().getString("info.send.rest.ticketBai.duplicado");
                            String formattedDuplicado = MessageFormat.format(textoDuplicado, efakturTicketBaiResponse.getAdmonTribCompetenteType().getDescripcion());

                            envioTB.setMensaje(formattedDuplicado);
                            duplicado = true;
                        }
                    } else if (lROEConSGRespuesta instanceof LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta) {
                        respuestaDFBTicketBai.setOperacion(((LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta) lROEConSGRespuesta).getCabecera().getOperacion().name());

                        // PJ subsanacion records expose getIDFactura directly on the record.
                        RegistroFacturaSinSGType registroSubsanacionFacturaSinSGType = ((LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta) lROEConSGRespuesta).getRegistros().getRegistro().get(0);

                        respuestaDFBTicketBai.setSerieFactura(registroSubsanacionFacturaSinSGType.getIDFactura().getSerieFactura());
                        respuestaDFBTicketBai.setNumeroFactura(registroSubsanacionFacturaSinSGType.getIDFactura().getNumFactura());
                        respuestaDFBTicketBai.setFechaExpedicionFactura(registroSubsanacionFacturaSinSGType.getIDFactura().getFechaExpedicionFactura());
                        respuestaDFBTicketBai.setEstadoRegistro(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getEstadoRegistro().name());
                        respuestaDFBTicketBai.setCodigoErrorRegistro(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getCodigoErrorRegistro());
                        respuestaDFBTicketBai.setDescripcionErrorRegistro(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getDescripcionErrorRegistroES());
                        respuestaDFBTicketBai.setDescripcionErrorRegistroEU(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getDescripcionErrorRegistroEU());

                        // mensaje de duplicado
                        if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getCodigoErrorRegistro()) && codigosErrorDuplicado.contains(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getCodigoErrorRegistro())) {
                            String textoDuplicado = LanguageResource.getLanguage().getString("info.send.rest.ticketBai.duplicado");
                            String formattedDuplicado = MessageFormat.format(textoDuplicado, efakturTicketBaiResponse.getAdmonTribCompetenteType().getDescripcion());

                            envioTB.setMensaje(formattedDuplicado);
                            duplicado = true;
                        }
                    }
                }

                // The DFB response is set only after every field copy succeeded; an exception
                // anywhere above leaves the Envio without it.
                envioTB.setRespuestaDFBTicketBai(respuestaDFBTicketBai);
            } else if (CrearEmisorWindow.AdmonTribCompetenteType.DFG == efakturTicketBaiResponse.getAdmonTribCompetenteType()) {
                // Same mapping as the DFA branch, with the CSV value kept as well.
                Salida salida = efakturTicketBaiResponse.getTicketBaiResponse().getSalida();
                RespuestaDFGTicketBai respuestaDFGTicketBai = new RespuestaDFGTicketBai();
                respuestaDFGTicketBai.setIdentificadorTBAI(salida.getIdentificadorTBAI());
                respuestaDFGTicketBai.setFechaRecepcion(salida.getFechaRecepcion());
                respuestaDFGTicketBai.setEstado(salida.getEstado());
                respuestaDFGTicketBai.setDescripcionEs(salida.getDescripcion());
                respuestaDFGTicketBai.setDescripcionEu(salida.getAzalpena());
                respuestaDFGTicketBai.setCsv(salida.getCSV());

                List<AvisoTicketBai> avisosTicketBai = new ArrayList<>();
                for (ResultadosValidacion resultadoValidacion : salida.getResultadosValidacion()) {
                    // que codigos indican duplicado
                    String codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfg");

                    AvisoTicketBai avisoTicketBai = new AvisoTicketBai();
                    avisoTicketBai.setCodigo(resultadoValidacion.getCodigo());
                    avisoTicketBai.setDescripcionEs(resultadoValidacion.getDescripcion());
                    avisoTicketBai.setDescripcionEu(resultadoValidacion.getAzalpena());
                    avisoTicketBai.setRespuestaDFGTicketBai(respuestaDFGTicketBai);

                    // mensaje de duplicado
                    if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(resultadoValidacion.getCodigo()) && codigosErrorDuplicado.contains(resultadoValidacion.getCodigo())) {
                        String textoDuplicado = LanguageResource.getLanguage().getString("info.send.rest.ticketBai.duplicado");
                        String formattedDuplicado = MessageFormat.format(textoDuplicado, efakturTicketBaiResponse.getAdmonTribCompetenteType().getDescripcion());

                        envioTB.setMensaje(formattedDuplicado);
                        duplicado = true;
                    }

                    avisosTicketBai.add(avisoTicketBai);
                }

                // The warnings are attached in reply order and the response is set on the Envio
                // only after the whole loop has run.
                respuestaDFGTicketBai.setAvisos(new LinkedHashSet<>(avisosTicketBai));
                envioTB.setRespuestaDFGTicketBai(respuestaDFGTicketBai);
            }
        } catch (Exception e) {
            // Only the exception message is logged at fatal level; the stack trace is not kept.
            LOGGER.fatal("Error al crear el objeto Envio: " + e.getMessage());
        }

        return duplicado;
    }

    /**
     * Re-runs the duplicate test on responses already stored on the Envio, for example after
     * loading it from the database, using the same properties and substring rule as
     * completarEnvioTicketBai. Only the first present response is checked, in the order DFA, DFB,
     * DFG. Unlike completarEnvioTicketBai it sets no message, and an Envio with no response
     * returns false.
     */
    public static boolean esEnvioDuplicado(Envio envioTB) {
        boolean duplicado = false;

        if (envioTB.getRespuestaDFATicketBai() != null) {
            // Any DFA warning whose code appears in the configured list makes the result true; the
            // loop keeps going, but the result cannot turn back to false.
            for (AvisoTicketBai resultadoValidacion : envioTB.getRespuestaDFATicketBai().getAvisos()) {
                // que codigos indican duplicado
                String codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfa");

                if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(resultadoValidacion.getCodigo()) && codigosErrorDuplicado.contains(resultadoValidacion.getCodigo())) {
                    duplicado = true;
                }
            }
        } else if (envioTB.getRespuestaDFBTicketBai() != null) {
            // que codigos indican duplicado
            String codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfb");

            // For DFB only the single stored register error code is compared. Example: property
            // "005,006" and stored code "005" give true.
            if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(envioTB.getRespuestaDFBTicketBai().getCodigoErrorRegistro()) && codigosErrorDuplicado.contains(envioTB.getRespuestaDFBTicketBai().getCodigoErrorRegistro())) {
                duplicado = true;
            }
        } else if (envioTB.getRespuestaDFGTicketBai() != null) {
            // DFG is checked like DFA, through the codes of its stored warnings.
            for (AvisoTicketBai resultadoValidacion : envioTB.getRespuestaDFGTicketBai().getAvisos()) {
                // que codigos indican duplicado
                String codigosErrorDuplicado = ResourceHelper.getEf4ktur().getProperty("ticketBai.duplicado.dfg");

                if (StringUtils.isNotBlank(codigosErrorDuplicado) && StringUtils.isNotBlank(resultadoValidacion.getCodigo()) && codigosErrorDuplicado.contains(resultadoValidacion.getCodigo())) {
                    duplicado = true;
                }
            }
        }

        return duplicado;
    }

}
