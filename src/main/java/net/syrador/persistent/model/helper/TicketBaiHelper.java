/*
 * Turns a stored invoice and its lines into TicketBAI request objects, marshals them to XML,
 * checks the text against an XSD and returns it unsigned to the caller. The signed DOM comes back
 * through saveAsTicketBai, which writes it under resources/db/syrador/ and records its path on the
 * invoice. The alta record is the base of the other requests. Subsanacion requests rebuild it,
 * restore the chaining from the signed file already stored, and copy its parts into the Gipuzkoa
 * or Araba classes through an XML round trip. The Bizkaia breakdowns reuse the same per-line
 * classification in calcularDesglose. Chaining and subsanacion therefore read signed files from
 * the paths stored on the invoices, so those files must stay where saveAsTicketBai put them.
 */
package net.syrador.persistent.model.helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import net.syrador.core.exception.TicketBaiInvalidSchemaException;
import net.syrador.core.sender.SenderHelper;
import net.syrador.core.syrador.CalculoFacturaHelper;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.exceptions.TicketBaiSaveException;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CrearDatosEspecificosTicketBaiWindow;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.Cabecera;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.CabeceraFacturaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.CausaExencionType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.CausaNoSujetaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.ClaveTipoFacturaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.ClaveTipoRectificativaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.ClavesType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.DatosFacturaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.DesgloseFacturaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.DesgloseIVAType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.DesgloseTipoOperacionType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.Destinatarios;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.DetalleExentaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.DetalleIVAType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.DetalleNoExentaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.DetalleNoSujeta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.DetallesFacturaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.Emisor;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.EmitidaPorTercerosType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.EncadenamientoFacturaAnteriorType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.EntidadDesarrolladoraType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.Entrega;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.ExentaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.FacturaRectificativaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.FacturasRectificadasSustituidasType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.HuellaTBAI;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.IDClaveType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.IDDestinatario;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.IDDetalleFacturaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.IDFacturaRectificadaSustituidaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.IDOtro;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.ImporteRectificacionSustitutivaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.NoExentaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.NoSujetaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.PrestacionServicios;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.SiNoType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.SoftwareFacturacionType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.SujetaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.Sujetos;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.TicketBai;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.TipoDesgloseType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.TipoOperacionSujetaNoExentaType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.AnulaTicketBai;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.IDFactura;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Builds the TicketBAI records of an invoice (alta, anulacion and the Gipuzkoa/Araba subsanacion,
 * plus the VAT breakdown of the Bizkaia LROE subsanacion), checks them against the TicketBAI
 * schemas and stores the signed files next to the invoice.
 */
public class TicketBaiHelper {

    /**
     * Namespace that marshal declares on the root element of every request, under the etsi prefix.
     */
    private static final String ETSI_NAMESPACE = "http://uri.etsi.org/01903/v1.3.2#";
    private static final Logger LOGGER = LogManager.getLogger(TicketBaiHelper.class);

    /**
     * NIF prefixes of the entities that, being legal persons or entities without legal
     * personality, declare in Bizkaia through model 140 (income attribution regime): comunidades
     * de bienes and herencias yacentes (E) and sociedades civiles (J).
     */
    public static final String[] TIPOS_JURIDICA_DFB_140 = { "E", "J" };

    /**
     * Version written in the Cabecera of both the alta and the anulacion records.
     */
    public static final String ID_VERSION_TBAI = "1.2";
    /**
     * Version written in the Cabecera of the Gipuzkoa and Araba subsanacion requests, which is
     * separate from the alta version.
     */
    public static final String ID_VERSION_SUBSANACION = "1.0";

    /**
     * Relative directory, resolved against the working directory. A file name is the invoice id
     * followed by one of the suffixes below, so each invoice has at most one file of each kind and
     * a later save overwrites it.
     */
    public static final String TICKETBAI_PATH = "resources/db/syrador/";
    public static final String TICKETBAI_FILE = "_ticketbai.xml";
    public static final String TICKETBAI_ANULACION_FILE = "_ticketbai_anulacion.xml";
    public static final String TICKETBAI_SUBSANACION_FILE = "_ticketbai_subsanacion.xml";

    /**
     * Characters of the previous record's signature value carried by the chaining block.
     */
    private static final int LONGITUD_FIRMA_ANTERIOR = 100;

    /**
     * Day-month-year with dashes, used for every date in the records. fecha() builds a new
     * SimpleDateFormat on each call because SimpleDateFormat instances are not thread-safe.
     */
    private static final String FORMATO_FECHA = "dd-MM-yyyy";
    private static final String FORMATO_HORA = "HH:mm:ss";

    /**
     * Shared calculator behind every base, VAT, surcharge, discount and total in the records, so
     * the XML amounts come from the same arithmetic.
     */
    private static final CalculoFacturaHelper CALCULO = CalculoFacturaHelper.getInstance();

    /**
     * One JAXB context per root class, created on first use. It is a plain HashMap, read and
     * written only inside the synchronized contexto().
     */
    private static final Map<Class<?>, JAXBContext> CONTEXTOS = new HashMap<Class<?>, JAXBContext>();

    /*
     * Alta
     */

    /**
     * Devuelve el XML TicketBai (sin firmar) de la factura, validado contra el esquema.
     */
    public static String export2ticketBai(Factura factura) throws JAXBException, IOException, TicketBaiInvalidSchemaException {
        // The whole record is built in memory first. marshal then throws
        // TicketBaiInvalidSchemaException if the XML breaks the schema, so the caller never gets
        // an invalid string.
        TicketBai ticketBai = crearTicketBai(factura);
        return marshal(ticketBai, TicketBai.class, ResourceHelper.TICKETBAI_XSD_FILE_PATH);
    }

    /**
     * Assembles the alta in schema order: header version, subjects, invoice data and breakdown,
     * then the fingerprint. The fingerprint's chaining is null for an emisor's first invoice, and
     * also when the previous record cannot be read. The subsanacion builders call this too and
     * then replace the chaining.
     */
    private static TicketBai crearTicketBai(Factura factura) {
        TicketBai ticketBai = new TicketBai();
        Cabecera cabecera = new Cabecera();
        cabecera.setIDVersionTBAI(ID_VERSION_TBAI);
        ticketBai.setCabecera(cabecera);
        ticketBai.setSujetos(crearSujetos(factura));
        ticketBai.setFactura(crearFactura(factura));

        HuellaTBAI huella = new HuellaTBAI();
        huella.setEncadenamientoFacturaAnterior(crearEncadenamiento(factura));
        huella.setSoftware(crearSoftware(factura));
        ticketBai.setHuellaTBAI(huella);
        return ticketBai;
    }

    /**
     * The emisor is always identified by NIF. The single recipient gets either a NIF or an IDOtro
     * block, depending on the residence type stored on the invoice.
     */
    private static Sujetos crearSujetos(Factura factura) {
        Sujetos sujetos = new Sujetos();
        Emisor emisor = new Emisor();
        emisor.setNIF(NIFCIFHelper.getInstance().parseNIF(factura.getEmisorCif()));
        emisor.setApellidosNombreRazonSocial(getApellidosNombreRazonSocialEmisor(factura));
        sujetos.setEmisor(emisor);

        IDDestinatario destinatario = new IDDestinatario();
        Integer residencia = factura.getReceptorTipoResidencia();
        // A missing residence type is treated as resident, so such a recipient is written with a
        // parsed NIF.
        if (residencia == null || residencia.intValue() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
            destinatario.setNIF(NIFCIFHelper.getInstance().parseNIF(factura.getReceptorCif()));
        } else {
            IDOtro idOtro = new IDOtro();
            // The country code is translated through PersonaHelper's table. A code missing from
            // the table yields null from the map lookup.
            idOtro.setCodigoPais(PersonaHelper.convertCodigoPaisSyradorToCodigoPaisTicketBai().get(factura.getReceptorCodigoPais()));
            PersonaHelper.TipoIdentificacionType tipoIdentificacion = (factura.getReceptorTipoIdentificacion() == null) ? null
                    : PersonaHelper.TipoIdentificacionType.getTipoIdentificacionType(factura.getReceptorTipoIdentificacion().intValue());
            // A missing or unrecognised identification type falls back to NIF_IVA, so IDType is
            // always filled.
            if (tipoIdentificacion == null) {
                tipoIdentificacion = PersonaHelper.TipoIdentificacionType.NIF_IVA;
            }
            // A zero is prefixed to the type's id, so a one-digit id 3 becomes "03".
            idOtro.setIDType("0" + tipoIdentificacion.getId());
            idOtro.setID(NIFCIFHelper.getInstance().parseNIFExtranjero(factura.getReceptorCif()));
            destinatario.setIDOtro(idOtro);
        }
        destinatario.setApellidosNombreRazonSocial(getApellidosNombreRazonSocialReceptor(factura));
        // trimToNull turns a blank postal code into null instead of an empty element.
        destinatario.setCodigoPostal(StringUtils.trimToNull(factura.getReceptorCodigoPostal()));
        // The address is trimmed and cut to its first 250 characters. A blank address becomes
        // null, and substring keeps it null.
        destinatario.setDireccion(StringUtils.substring(StringUtils.trimToNull(factura.getReceptorDireccion()), 0, 250));
        Destinatarios destinatarios = new Destinatarios();
        destinatarios.getIDDestinatario().add(destinatario);
        sujetos.setDestinatarios(destinatarios);

        // The record always declares a single recipient and never third-party or recipient
        // issuance, matching the one IDDestinatario added above.
        sujetos.setVariosDestinatarios(SiNoType.N);
        sujetos.setEmitidaPorTercerosODestinatario(EmitidaPorTercerosType.N);
        return sujetos;
    }

    /**
     * Builds the invoice header, including the rectification data for rectificada invoices, then
     * the general data with one detail per line, then the tax breakdown.
     */
    private static net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.Factura crearFactura(Factura factura) {
        net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.Factura facturaTB = new net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.Factura();

        CabeceraFacturaType cabecera = new CabeceraFacturaType();
        // A blank serie becomes null so the element is left out. The number is only trimmed, so it
        // keeps its inner text.
        cabecera.setSerieFactura(StringUtils.trimToNull(factura.getSerieBase()));
        cabecera.setNumFactura(StringUtils.trim(factura.getSerieNumero()));
        cabecera.setFechaExpedicionFactura(fecha(factura.getFechaEmision()));
        // Uses the stored emission hour when there is one; otherwise the time part of fechaEmision
        // is formatted as HH:mm:ss.
        cabecera.setHoraExpedicionFactura(StringUtils.isNotBlank(factura.getHoraEmision()) ? factura.getHoraEmision()
                : new SimpleDateFormat(FORMATO_HORA).format(factura.getFechaEmision()));
        // Only invoices of type rectificada get the FacturaRectificativa block and the list of
        // corrected invoices.
        if (factura.getTipo() != null && factura.getTipo().intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {
            // The original may not be found. Then the substitution amounts and the
            // IDFacturaRectificadaSustituida list are both left out, and the block keeps only
            // Codigo and Tipo.
            Factura original = FacturaHelper.findById(factura.getIdFacturaOriginal());
            FacturaRectificativaType rectificativa = new FacturaRectificativaType();
            // For a rectificada invoice the rectificativa specific data must be set, because its
            // code is read without a null check.
            rectificativa.setCodigo(ClaveTipoFacturaType.fromValue(factura.getDatoEspecificoRectificativaTicketBai().getCodigo()));
            // Criterio 1 is a substitution, carrying the amounts of the invoice replaced; any other
            // criterion corrects by differences.
            if (factura.getCriterioRectificacion() != null && factura.getCriterioRectificacion().intValue() == 1) {
                rectificativa.setTipo(ClaveTipoRectificativaType.S);
                if (original != null) {
                    // The original's lines are copied into a List because the calculator methods
                    // take lists. The three amounts below then describe the invoice being
                    // replaced, not this one.
                    List<LineaFactura> lineasOriginal = new ArrayList<LineaFactura>(original.getLineaFacturas());
                    ImporteRectificacionSustitutivaType importes = new ImporteRectificacionSustitutivaType();
                    importes.setBaseRectificada(importe(original.getBaseImponible()));
                    importes.setCuotaRectificada(importe(CALCULO.calcularImporteIvaFactura(lineasOriginal)));
                    importes.setCuotaRecargoRectificada(importe(CALCULO.calcularImporteRecargoEquivalenciaFactura(lineasOriginal)));
                    rectificativa.setImporteRectificacionSustitutiva(importes);
                }
            } else {
                rectificativa.setTipo(ClaveTipoRectificativaType.I);
            }
            cabecera.setFacturaRectificativa(rectificativa);
            if (original != null) {
                IDFacturaRectificadaSustituidaType id = new IDFacturaRectificadaSustituidaType();
                id.setSerieFactura(StringUtils.trimToNull(original.getSerieBase()));
                id.setNumFactura(StringUtils.trim(original.getSerieNumero()));
                id.setFechaExpedicionFactura(fecha(original.getFechaEmision()));
                FacturasRectificadasSustituidasType rectificadas = new FacturasRectificadasSustituidasType();
                rectificadas.getIDFacturaRectificadaSustituida().add(id);
                cabecera.setFacturasRectificadasSustituidas(rectificadas);
            }
        }
        facturaTB.setCabeceraFactura(cabecera);

        // The lines are taken once as a list and used both for the detail loop and for the total
        // below.
        List<LineaFactura> lineas = new ArrayList<LineaFactura>(factura.getLineaFacturas());
        DatosFacturaType datos = new DatosFacturaType();
        // FechaOperacion is written only when the operation date differs from the emission date at
        // day precision. Operation 01-03 with emission 05-03 writes it; the same day at another
        // hour leaves it out.
        if (factura.getFechaOperacion() != null && !fecha(factura.getFechaOperacion()).equals(fecha(factura.getFechaEmision()))) {
            datos.setFechaOperacion(fecha(factura.getFechaOperacion()));
        }
        datos.setDescripcionFactura(getDescripcionFactura(factura));
        DetallesFacturaType detalles = new DetallesFacturaType();
        for (LineaFactura linea : lineas) {
            IDDetalleFacturaType detalle = new IDDetalleFacturaType();
            // A line without an alternative description gets an empty string rather than null.
            detalle.setDescripcionDetalle(StringUtils.defaultString(LineaFacturaHelper.getDescripcionAlternativaTicketBai(linea)));
            detalle.setCantidad(decimal(linea.getCantidad()));
            detalle.setImporteUnitario(decimal(linea.getImporteUnitario()));
            // Discount and line total are rounded to two decimals by importe, while quantity and
            // unit price above keep up to eight through decimal.
            detalle.setDescuento(importe(CALCULO.calcularDescuentoLineaFactura(linea)));
            detalle.setImporteTotal(importe(CALCULO.calcularImporteLineaFactura(linea)));
            detalles.getIDDetalleFactura().add(detalle);
        }
        // An invoice without lines leaves DetallesFactura out instead of writing an empty list.
        if (!detalles.getIDDetalleFactura().isEmpty()) {
            datos.setDetallesFactura(detalles);
        }
        // The total is the lines' TicketBAI amount plus suplidos, so lines summing to 100 with
        // 20.5 of suplidos give "120.50". getTotalSuplidos must not be null here.
        datos.setImporteTotalFactura(importe(CALCULO.calcularImporteTicketBai(lineas).add(factura.getTotalSuplidos())));
        // RetencionSoportada is written only for a non-zero withholding; both null and zero leave
        // it out.
        if (factura.getImpuestosRetenidos() != null && factura.getImpuestosRetenidos().compareTo(BigDecimal.ZERO) != 0) {
            datos.setRetencionSoportada(importe(factura.getImpuestosRetenidos()));
        }
        // BaseImponibleACoste is written only under the grupo de entidades special regime, and
        // only when the invoice has a taxable base.
        if (factura.getDatoEspecificoTicketBai() != null
                && DatoEspecificoTicketBaiHelper.REGIMEN_ESPECIAL_GRUPO_ENTIDADES.equals(factura.getDatoEspecificoTicketBai().getCodigo())
                && factura.getBaseImponible() != null) {
            datos.setBaseImponibleACoste(importe(factura.getBaseImponible()));
        }
        // Exactly one regime key is sent: the specific TicketBAI data code, or the general regime
        // when there is none.
        IDClaveType clave = new IDClaveType();
        clave.setClaveRegimenIvaOpTrascendencia(getClaveRegimenIva(factura));
        ClavesType claves = new ClavesType();
        claves.getIDClave().add(clave);
        datos.setClaves(claves);
        facturaTB.setDatosFactura(datos);

        // The alta breakdown includes suplidos as non-subject OT, which matches the suplidos added
        // to the total above.
        facturaTB.setTipoDesglose(crearTipoDesglose(factura, calcularDesglose(factura, true)));
        return facturaTB;
    }

    /**
     * Maps the computed breakdown onto the alta binding classes. Sujeta exists only if there is an
     * exempt or a non-exempt part, and NoSujeta only if there are non-subject amounts, so either
     * may be null. The TreeMaps in Desglose give a sorted, repeatable order of causes, so E1 comes
     * before E2 and S1 before S2.
     */
    private static TipoDesgloseType crearTipoDesglose(Factura factura, Desglose desglose) {
        SujetaType sujeta = null;
        if (!desglose.exentas.isEmpty() || !desglose.noExentas.isEmpty()) {
            sujeta = new SujetaType();
            if (!desglose.exentas.isEmpty()) {
                ExentaType exenta = new ExentaType();
                for (Map.Entry<String, BigDecimal> entry : desglose.exentas.entrySet()) {
                    DetalleExentaType detalle = new DetalleExentaType();
                    detalle.setCausaExencion(CausaExencionType.fromValue(entry.getKey()));
                    detalle.setBaseImponible(importe(entry.getValue()));
                    exenta.getDetalleExenta().add(detalle);
                }
                sujeta.setExenta(exenta);
            }
            if (!desglose.noExentas.isEmpty()) {
                NoExentaType noExenta = new NoExentaType();
                for (Map.Entry<String, List<DetalleIva>> entry : desglose.noExentas.entrySet()) {
                    DetalleNoExentaType detalle = new DetalleNoExentaType();
                    detalle.setTipoNoExenta(TipoOperacionSujetaNoExentaType.fromValue(entry.getKey()));
                    DesgloseIVAType desgloseIVA = new DesgloseIVAType();
                    for (DetalleIva iva : entry.getValue()) {
                        DetalleIVAType detalleIVA = new DetalleIVAType();
                        detalleIVA.setBaseImponible(importe(iva.base));
                        detalleIVA.setTipoImpositivo(importe(iva.tipo));
                        detalleIVA.setCuotaImpuesto(importe(iva.cuota));
                        // Surcharge rate and amount are written only when either is non-zero, so
                        // ordinary VAT lines carry no surcharge elements.
                        if (iva.tieneRecargo()) {
                            detalleIVA.setTipoRecargoEquivalencia(importe(iva.tipoRecargo));
                            detalleIVA.setCuotaRecargoEquivalencia(importe(iva.cuotaRecargo));
                        }
                        // The equivalence-surcharge flag is set only for surcharge groups and is
                        // otherwise left out, never written as N.
                        if (iva.operacionRecargo) {
                            detalleIVA.setOperacionEnRecargoDeEquivalenciaORegimenSimplificado(SiNoType.S);
                        }
                        desgloseIVA.getDetalleIVA().add(detalleIVA);
                    }
                    detalle.setDesgloseIVA(desgloseIVA);
                    noExenta.getDetalleNoExenta().add(detalle);
                }
                sujeta.setNoExenta(noExenta);
            }
        }
        NoSujetaType noSujeta = null;
        if (!desglose.noSujetas.isEmpty()) {
            noSujeta = new NoSujetaType();
            for (Map.Entry<String, BigDecimal> entry : desglose.noSujetas.entrySet()) {
                DetalleNoSujeta detalle = new DetalleNoSujeta();
                detalle.setCausa(CausaNoSujetaType.fromValue(entry.getKey()));
                detalle.setImporte(importe(entry.getValue()));
                noSujeta.getDetalleNoSujeta().add(detalle);
            }
        }

        TipoDesgloseType tipoDesglose = new TipoDesgloseType();
        // Without an operation type the breakdown is per invoice. Otherwise it is per operation:
        // ENTREGA_BIENES goes under Entrega, and any other type goes under PrestacionServicios,
        // with the same Sujeta and NoSujeta.
        CrearDatosEspecificosTicketBaiWindow.TipoOperacionType tipoOperacion = getTipoOperacion(factura);
        if (tipoOperacion == null) {
            DesgloseFacturaType desgloseFactura = new DesgloseFacturaType();
            desgloseFactura.setSujeta(sujeta);
            desgloseFactura.setNoSujeta(noSujeta);
            tipoDesglose.setDesgloseFactura(desgloseFactura);
        } else {
            DesgloseTipoOperacionType desgloseTipoOperacion = new DesgloseTipoOperacionType();
            if (tipoOperacion == CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.ENTREGA_BIENES) {
                Entrega entrega = new Entrega();
                entrega.setSujeta(sujeta);
                entrega.setNoSujeta(noSujeta);
                desgloseTipoOperacion.setEntrega(entrega);
            } else {
                PrestacionServicios prestacionServicios = new PrestacionServicios();
                prestacionServicios.setSujeta(sujeta);
                prestacionServicios.setNoSujeta(noSujeta);
                desgloseTipoOperacion.setPrestacionServicios(prestacionServicios);
            }
            tipoDesglose.setDesgloseTipoOperacion(desgloseTipoOperacion);
        }
        return tipoDesglose;
    }

    /**
     * Chains the record to the previous TicketBAI invoice of the same emisor; null for the first.
     */
    private static EncadenamientoFacturaAnteriorType crearEncadenamiento(Factura factura) {
        // Returns null for the emisor's first TicketBAI invoice, which leaves
        // EncadenamientoFacturaAnterior out of the fingerprint.
        Factura anterior = FacturaHelper.getFacturaAnteriorTicketBai(factura, false);
        if (anterior == null) {
            return null;
        }
        // A RuntimeException while reading the previous invoice's data is logged, and the record
        // is then built without chaining instead of failing.
        try {
            EncadenamientoFacturaAnteriorType encadenamiento = new EncadenamientoFacturaAnteriorType();
            encadenamiento.setSerieFacturaAnterior(StringUtils.trimToNull(anterior.getSerieBase()));
            encadenamiento.setNumFacturaAnterior(StringUtils.trim(anterior.getSerieNumero()));
            encadenamiento.setFechaExpedicionFacturaAnterior(fecha(anterior.getFechaEmision()));
            // Only the first 100 characters of the previous signature value are kept. A missing or
            // unreadable signed file gives null from getSignatureValue, and StringUtils.left keeps
            // it null.
            encadenamiento.setSignatureValueFirmaFacturaAnterior(
                    StringUtils.left(getSignatureValue(anterior.getRutaTicketBai()), LONGITUD_FIRMA_ANTERIOR));
            return encadenamiento;
        } catch (RuntimeException e) {
            LOGGER.error("No se ha podido leer la firma de la factura anterior " + FacturaHelper.getNumeroFactura(anterior), e);
            return null;
        }
    }

    /**
     * Software data of the record: licence per tax office and developer NIF from ef4ktur, name and
     * version of the application.
     */
    private static SoftwareFacturacionType crearSoftware(Factura factura) {
        SoftwareFacturacionType software = new SoftwareFacturacionType();
        // The licence key ends with the office suffix from getAdministracion, such as
        // ticketBai.licencia.dfg. An unknown office gives the bare prefix as key, and a missing
        // licence is written as an empty string.
        software.setLicenciaTBAI(StringUtils.defaultString(ResourceHelper.getEf4ktur().getProperty("ticketBai.licencia." + getAdministracion(factura))));
        EntidadDesarrolladoraType entidad = new EntidadDesarrolladoraType();
        entidad.setNIF(StringUtils.trimToNull(ResourceHelper.getEf4ktur().getProperty("ticketBai.entidadDesarrolladora.nif")));
        software.setEntidadDesarrolladora(entidad);
        // The software name falls back to the application title, and a missing version is written
        // as an empty string.
        software.setNombre(ResourceHelper.getEf4ktur().getProperty("ticketBai.software.nombre", ResourceHelper.APPLICATION_TITLE));
        software.setVersion(StringUtils.defaultString(ResourceHelper.getConfiguration().getProperty("application.local.version")));
        return software;
    }

    /*
     * Anulacion
     */

    /**
     * Devuelve el XML de anulacion TicketBai (sin firmar) de la factura, validado contra el esquema.
     */
    public static String export2anulacionTicketBai(Factura factura) throws JAXBException, IOException, TicketBaiInvalidSchemaException {
        // The anulacion uses its own binding package, so the emisor, header and software are built
        // again from the same invoice data as the alta.
        AnulaTicketBai anulaTicketBai = new AnulaTicketBai();

        net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.Cabecera cabecera = new net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.Cabecera();
        cabecera.setIDVersionTBAI(ID_VERSION_TBAI);
        anulaTicketBai.setCabecera(cabecera);

        net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.Emisor emisor = new net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.Emisor();
        emisor.setNIF(NIFCIFHelper.getInstance().parseNIF(factura.getEmisorCif()));
        emisor.setApellidosNombreRazonSocial(getApellidosNombreRazonSocialEmisor(factura));
        net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.CabeceraFacturaType cabeceraFactura = new net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.CabeceraFacturaType();
        cabeceraFactura.setSerieFactura(StringUtils.trimToNull(factura.getSerieBase()));
        cabeceraFactura.setNumFactura(StringUtils.trim(factura.getSerieNumero()));
        cabeceraFactura.setFechaExpedicionFactura(fecha(factura.getFechaEmision()));
        IDFactura idFactura = new IDFactura();
        idFactura.setEmisor(emisor);
        idFactura.setCabeceraFactura(cabeceraFactura);
        anulaTicketBai.setIDFactura(idFactura);

        // The software block is built once with the alta classes and copied field by field into
        // the anulacion classes, so both records always carry the same licence, NIF, name and
        // version.
        SoftwareFacturacionType software = crearSoftware(factura);
        net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.SoftwareFacturacionType softwareAnulacion = new net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.SoftwareFacturacionType();
        softwareAnulacion.setLicenciaTBAI(software.getLicenciaTBAI());
        net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.EntidadDesarrolladoraType entidad = new net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.EntidadDesarrolladoraType();
        entidad.setNIF(software.getEntidadDesarrolladora().getNIF());
        softwareAnulacion.setEntidadDesarrolladora(entidad);
        softwareAnulacion.setNombre(software.getNombre());
        softwareAnulacion.setVersion(software.getVersion());
        net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.HuellaTBAI huella = new net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion.HuellaTBAI();
        huella.setSoftware(softwareAnulacion);
        anulaTicketBai.setHuellaTBAI(huella);

        return marshal(anulaTicketBai, AnulaTicketBai.class, ResourceHelper.TICKETBAI_ANULACION_XSD_FILE_PATH);
    }

    /*
     * Subsanacion
     */

    /**
     * Devuelve la peticion de subsanacion/modificacion (Zuzendu) de Gipuzkoa: the invoice data as
     * in the alta, the chaining of the signed record and its signature value.
     */
    public static String export2subsanacionTicketBaiDFG(Factura factura) throws JAXBException, IOException, TicketBaiInvalidSchemaException {
        // The action chosen for the invoice; when there is none, the request defaults to SUBSANAR.
        net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.AccionType accion = SyradorUtils.getAccionSubsanarDFG(factura);

        // The record is rebuilt from the current invoice data but keeps the chaining of the signed
        // alta; see crearTicketBaiSubsanacion.
        TicketBai ticketBai = crearTicketBaiSubsanacion(factura);
        Class<net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.SubsanacionModificacionTicketBAI> raiz = net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.SubsanacionModificacionTicketBAI.class;
        net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.SubsanacionModificacionTicketBAI subsanacion = new net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.SubsanacionModificacionTicketBAI();
        net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.Cabecera cabecera = new net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.Cabecera();
        cabecera.setIDVersion(ID_VERSION_SUBSANACION);
        cabecera.setAccion(accion != null ? accion : net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.AccionType.SUBSANAR);
        subsanacion.setCabecera(cabecera);
        // Subjects, invoice and fingerprint are copied into the subsanacion classes by an XML
        // round trip, which relies on both packages using the same element names.
        subsanacion.setSujetos(convertir(ticketBai.getSujetos(), Sujetos.class, raiz, net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.Sujetos.class));
        subsanacion.setFactura(convertir(ticketBai.getFactura(), net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.Factura.class, raiz,
                net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.Factura.class));
        subsanacion.setHuellaTBAI(convertir(ticketBai.getHuellaTBAI(), HuellaTBAI.class, raiz, net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.HuellaTBAI.class));
        // Unlike the chaining, which keeps only the first 100 characters, the full signature value
        // of the stored signed alta is sent. It is null when that file is missing or unreadable.
        subsanacion.setSignatureValueFirmaFactura(getSignatureValue(factura.getRutaTicketBai()));

        return marshal(subsanacion, raiz, ResourceHelper.TICKETBAI_SUBSANACION_DFG_XSD_FILE_PATH);
    }

    /**
     * Devuelve la peticion de subsanacion/modificacion de Araba, of the same layout as the Gipuzkoa
     * one.
     */
    public static String export2subsanacionTicketBaiDFA(Factura factura) throws JAXBException, IOException, TicketBaiInvalidSchemaException {
        // Same steps as the Gipuzkoa request, using the Araba binding package and its action enum.
        net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion.AccionType accion = SyradorUtils.getAccionSubsanarDFA(factura);

        TicketBai ticketBai = crearTicketBaiSubsanacion(factura);
        Class<net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion.SubsanacionModificacionTicketBAI> raiz = net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion.SubsanacionModificacionTicketBAI.class;
        net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion.SubsanacionModificacionTicketBAI subsanacion = new net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion.SubsanacionModificacionTicketBAI();
        net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion.Cabecera cabecera = new net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion.Cabecera();
        cabecera.setIDVersion(ID_VERSION_SUBSANACION);
        cabecera.setAccion(accion != null ? accion : net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion.AccionType.SUBSANAR);
        subsanacion.setCabecera(cabecera);
        subsanacion.setSujetos(convertir(ticketBai.getSujetos(), Sujetos.class, raiz, net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion.Sujetos.class));
        subsanacion.setFactura(convertir(ticketBai.getFactura(), net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.Factura.class, raiz,
                net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion.Factura.class));
        subsanacion.setHuellaTBAI(convertir(ticketBai.getHuellaTBAI(), HuellaTBAI.class, raiz, net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion.HuellaTBAI.class));
        subsanacion.setSignatureValueFirmaFactura(getSignatureValue(factura.getRutaTicketBai()));

        // The Zuzendu schema is shared by both tax offices.
        return marshal(subsanacion, raiz, ResourceHelper.TICKETBAI_SUBSANACION_DFG_XSD_FILE_PATH);
    }

    /**
     * The record of the corrected invoice, keeping the chaining of the record already signed.
     */
    private static TicketBai crearTicketBaiSubsanacion(Factura factura) {
        // A freshly built record would chain to whatever invoice is now the previous one. The
        // chaining is therefore replaced with the one in the stored signed file, so the request
        // matches the record already signed.
        TicketBai ticketBai = crearTicketBai(factura);
        // When the stored file is missing or unreadable, unmarshall returns null and the freshly
        // computed chaining is kept.
        TicketBai original = unmarshall(factura.getRutaTicketBai());
        if (original != null && original.getHuellaTBAI() != null) {
            ticketBai.getHuellaTBAI().setEncadenamientoFacturaAnterior(original.getHuellaTBAI().getEncadenamientoFacturaAnterior());
        }
        return ticketBai;
    }

    /**
     * Desglose de la subsanacion LROE modelo 140 (Bizkaia). Suplidos are left to the caller.
     */
    public static net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.TipoDesgloseType crearTipoDesgloseSubsanacionPF(Factura factura) {
        // The breakdown is computed without suplidos, so suplidos are never added here as OT.
        Desglose desglose = calcularDesglose(factura, false);

        // Mirrors crearTipoDesglose with the model 140 classes. Here the exempt cause and the
        // non-exempt type are set as plain strings, while the non-subject cause still goes through
        // its enum.
        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.SujetaType sujeta = null;
        if (!desglose.exentas.isEmpty() || !desglose.noExentas.isEmpty()) {
            sujeta = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.SujetaType();
            if (!desglose.exentas.isEmpty()) {
                net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.ExentaType exenta = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.ExentaType();
                for (Map.Entry<String, BigDecimal> entry : desglose.exentas.entrySet()) {
                    net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DetalleExentaType detalle = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DetalleExentaType();
                    detalle.setCausaExencion(entry.getKey());
                    detalle.setBaseImponible(importe(entry.getValue()));
                    exenta.getDetalleExenta().add(detalle);
                }
                sujeta.setExenta(exenta);
            }
            if (!desglose.noExentas.isEmpty()) {
                net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.NoExentaType noExenta = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.NoExentaType();
                for (Map.Entry<String, List<DetalleIva>> entry : desglose.noExentas.entrySet()) {
                    net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DetalleNoExentaType detalle = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DetalleNoExentaType();
                    detalle.setTipoNoExenta(entry.getKey());
                    net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DesgloseIVAType desgloseIVA = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DesgloseIVAType();
                    for (DetalleIva iva : entry.getValue()) {
                        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.ImportesDetalleIVAType detalleIVA = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.ImportesDetalleIVAType();
                        detalleIVA.setBaseImponible(importe(iva.base));
                        detalleIVA.setTipoImpositivo(importe(iva.tipo));
                        detalleIVA.setCuotaIVARepercutida(importe(iva.cuota));
                        if (iva.tieneRecargo()) {
                            detalleIVA.setTipoRecargoEquivalencia(importe(iva.tipoRecargo));
                            detalleIVA.setCuotaRecargoEquivalencia(importe(iva.cuotaRecargo));
                        }
                        if (iva.operacionRecargo) {
                            detalleIVA.setOperacionEnRecargoDeEquivalenciaORegimenSimplificado(
                                    net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.SiNoEnum.S);
                        }
                        desgloseIVA.getDetalleIVA().add(detalleIVA);
                    }
                    detalle.setDesgloseIVA(desgloseIVA);
                    noExenta.getDetalleNoExenta().add(detalle);
                }
                sujeta.setNoExenta(noExenta);
            }
        }
        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.NoSujetaType noSujeta = null;
        if (!desglose.noSujetas.isEmpty()) {
            noSujeta = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.NoSujetaType();
            for (Map.Entry<String, BigDecimal> entry : desglose.noSujetas.entrySet()) {
                net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DetalleNoSujetaType detalle = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DetalleNoSujetaType();
                detalle.setCausaNoSujecion(net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.CausaNoSujetaEnum.fromValue(entry.getKey()));
                detalle.setImporte(importe(entry.getValue()));
                noSujeta.getDetalleNoSujeta().add(detalle);
            }
        }

        // A single DesgloseFactura object is built and placed either directly, or under Entrega or
        // PrestacionServicios, following the same operation-type rule as the alta.
        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DesgloseFacturaType desgloseFactura = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DesgloseFacturaType();
        desgloseFactura.setSujeta(sujeta);
        desgloseFactura.setNoSujeta(noSujeta);
        net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.TipoDesgloseType tipoDesglose = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.TipoDesgloseType();
        CrearDatosEspecificosTicketBaiWindow.TipoOperacionType tipoOperacion = getTipoOperacion(factura);
        if (tipoOperacion == null) {
            tipoDesglose.setDesgloseFactura(desgloseFactura);
        } else {
            net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DesgloseOperacionType desgloseOperacion = new net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.DesgloseOperacionType();
            if (tipoOperacion == CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.ENTREGA_BIENES) {
                desgloseOperacion.setEntrega(desgloseFactura);
            } else {
                desgloseOperacion.setPrestacionServicios(desgloseFactura);
            }
            tipoDesglose.setDesgloseTipoOperacion(desgloseOperacion);
        }
        return tipoDesglose;
    }

    /**
     * Desglose de la subsanacion LROE modelo 240 (Bizkaia), the same breakdown as model 140.
     */
    public static net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.TipoDesgloseType crearTipoDesgloseSubsanacionPJ(Factura factura) {
        try {
            // The model 140 breakdown is copied into the model 240 class by an XML round trip,
            // with the 240 class itself serving as the context root. The checked JAXBException is
            // wrapped in IllegalStateException because the public signature declares none.
            return convertir(crearTipoDesgloseSubsanacionPF(factura), net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf.TipoDesgloseType.class,
                    net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.TipoDesgloseType.class,
                    net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj.TipoDesgloseType.class);
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }

    /*
     * Ficheros
     */

    /**
     * Guarda el documento TicketBai firmado como resources/db/syrador/<id>_ticketbai.xml (alta),
     * _ticketbai_anulacion.xml or _ticketbai_subsanacion.xml, enlaza la ruta y guarda la factura.
     * The DOM is written as it is, so the signature stays valid.
     */
    public static void saveAsTicketBai(Document document, Factura factura, SenderHelper.TIPO_ENVIO tipoEnvio) throws TicketBaiSaveException {
        // A null document fails at once with a TicketBaiSaveException that has no cause, before
        // any file is touched.
        if (document == null) {
            throw new TicketBaiSaveException();
        }
        // The path depends on the send type, so an anulacion or subsanacion never overwrites the
        // alta file of the same invoice.
        String ruta = getRuta(factura, tipoEnvio);
        try (OutputStream os = new FileOutputStream(ruta)) {
            // An identity transform writes the DOM as it is, in UTF-8, without reformatting it.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.transform(new DOMSource(document), new StreamResult(os));
        } catch (IOException | TransformerException e) {
            LOGGER.error("Error al guardar el TicketBai de la factura " + FacturaHelper.getNumeroFactura(factura), e);
            throw new TicketBaiSaveException(e);
        }
        // The path is stored and the invoice saved only after the write succeeded. When writing
        // fails, the invoice keeps its previous path.
        setRuta(factura, tipoEnvio, ruta);
        FacturaHelper.save(factura);
        LOGGER.info("TicketBai almacenado en FS: " + ruta);
    }

    /**
     * Guarda la peticion de subsanacion enviada como resources/db/syrador/<id>_ticketbai_subsanacion.xml.
     */
    public static void saveAsTicketBaiSubsanacion(String peticion, Factura factura) throws TicketBaiSaveException {
        // Uses the same subsanacion file name as saveAsTicketBai with SUBSANAR, so whichever of
        // the two saves last leaves its content in that file.
        String ruta = getRuta(factura, SenderHelper.TIPO_ENVIO.SUBSANAR);
        try (OutputStream os = new FileOutputStream(ruta)) {
            // The request text is written as UTF-8 bytes, which matches the encoding marshal
            // declares.
            os.write(peticion.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LOGGER.error("Error al guardar la subsanacion TicketBai de la factura " + FacturaHelper.getNumeroFactura(factura), e);
            throw new TicketBaiSaveException(e);
        }
        factura.setRutaSubsanacionTicketBai(ruta);
        FacturaHelper.save(factura);
    }

    /**
     * Lee un fichero TicketBai (alta); null if it is missing or cannot be read.
     */
    public static TicketBai unmarshall(String fileName) {
        // A null name or a missing file returns null without logging. The callers treat null as no
        // stored record.
        if (fileName == null || !new File(fileName).exists()) {
            return null;
        }
        try (InputStream is = new FileInputStream(fileName)) {
            XMLInputFactory xif = XMLInputFactory.newInstance();
            // DTD support and external entities are disabled before the stored file is parsed.
            xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            XMLStreamReader xsr = xif.createXMLStreamReader(is);
            return (TicketBai) contexto(TicketBai.class).createUnmarshaller().unmarshal(xsr);
        } catch (JAXBException | XMLStreamException | IOException | ClassCastException e) {
            LOGGER.error("Error al leer el fichero TicketBai " + fileName, e);
            return null;
        }
    }

    private static String getRuta(Factura factura, SenderHelper.TIPO_ENVIO tipoEnvio) {
        // The alta suffix is the default, so any send type other than ANULAR or SUBSANAR, null
        // included, maps to the alta file. For example, invoice 42 with ANULAR gives
        // resources/db/syrador/42_ticketbai_anulacion.xml.
        String sufijo = TICKETBAI_FILE;
        if (tipoEnvio == SenderHelper.TIPO_ENVIO.ANULAR) {
            sufijo = TICKETBAI_ANULACION_FILE;
        } else if (tipoEnvio == SenderHelper.TIPO_ENVIO.SUBSANAR) {
            sufijo = TICKETBAI_SUBSANACION_FILE;
        }
        return TICKETBAI_PATH + factura.getId() + sufijo;
    }

    private static void setRuta(Factura factura, SenderHelper.TIPO_ENVIO tipoEnvio, String ruta) {
        // Follows the same choice as getRuta, so each path goes to the matching field of the
        // invoice.
        if (tipoEnvio == SenderHelper.TIPO_ENVIO.ANULAR) {
            factura.setRutaAnulacionTicketBai(ruta);
        } else if (tipoEnvio == SenderHelper.TIPO_ENVIO.SUBSANAR) {
            factura.setRutaSubsanacionTicketBai(ruta);
        } else {
            factura.setRutaTicketBai(ruta);
        }
    }

    /**
     * Whole SignatureValue of a signed TicketBAI file, whitespace removed.
     */
    private static String getSignatureValue(String ruta) {
        if (ruta == null) {
            return null;
        }
        // Any failure is caught, including a missing file or a file without a signature, and
        // logged; the method then returns null. The chaining and subsanacion builders then simply
        // leave the value out.
        try (InputStream is = new FileInputStream(ruta)) {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Parsing is namespace-aware and the doctype is disallowed. The "*" lookup finds
            // SignatureValue in any namespace and prefix, and only the first match is used.
            dbf.setNamespaceAware(true);
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = dbf.newDocumentBuilder().parse(is);
            NodeList nodes = document.getElementsByTagNameNS("*", "SignatureValue");
            // All whitespace is removed from the value, including the line breaks inside its
            // base64 text.
            return (nodes.getLength() > 0) ? nodes.item(0).getTextContent().replaceAll("\\s", "") : null;
        } catch (Exception e) {
            LOGGER.error("No se ha podido leer la firma de " + ruta, e);
            return null;
        }
    }

    /*
     * Desglose
     */

    /**
     * Breakdown of the invoice lines by their TicketBAI cause: exempt bases by cause (E1 to E6),
     * VAT details of the subject lines by operation (S1, S2) and non-subject amounts by cause (OT,
     * RL, VT, IE). With suplidos, their total is added as non-subject OT.
     */
    private static Desglose calcularDesglose(Factura factura, boolean conSuplidos) {
        // Each line is classified by its cause as subject, non-subject or exempt. Non-subject and
        // exempt bases are summed per cause, while subject lines are kept per cause for the VAT
        // grouping below.
        Desglose desglose = new Desglose();
        Map<String, List<LineaFactura>> sujetas = new TreeMap<String, List<LineaFactura>>();
        for (LineaFactura linea : factura.getLineaFacturas()) {
            String causa = getCausa(linea);
            int tipoExento = TipoOperacionComposite.TipoOperacionType.getTipoExento(causa);
            if (tipoExento == TipoOperacionComposite.SUJETO) {
                if (!sujetas.containsKey(causa)) {
                    sujetas.put(causa, new ArrayList<LineaFactura>());
                }
                sujetas.get(causa).add(linea);
            } else if (tipoExento == TipoOperacionComposite.NO_SUJETO) {
                sumar(desglose.noSujetas, causa, CALCULO.calcularBaseImponibleLineaFactura(linea));
            } else {
                sumar(desglose.exentas, causa, CALCULO.calcularBaseImponibleLineaFactura(linea));
            }
        }
        for (Map.Entry<String, List<LineaFactura>> entry : sujetas.entrySet()) {
            // One VAT detail per rate, and within a rate apart for lines in equivalence surcharge.
            Map<String, List<LineaFactura>> grupos = new LinkedHashMap<String, List<LineaFactura>>();
            for (LineaFactura linea : entry.getValue()) {
                // The rate is scaled to two decimals before it becomes part of the key, so 21 and
                // 21.000 fall into the same group.
                String clave = getPorcentajeIva(linea).toPlainString() + "#" + linea.isOpRecargoEquivalencia();
                if (!grupos.containsKey(clave)) {
                    grupos.put(clave, new ArrayList<LineaFactura>());
                }
                grupos.get(clave).add(linea);
            }
            List<DetalleIva> detalles = new ArrayList<DetalleIva>();
            for (List<LineaFactura> grupo : grupos.values()) {
                DetalleIva detalle = new DetalleIva();
                detalle.base = CALCULO.calcularBaseImponibleFactura(grupo);
                // All lines in a group share the rate and the surcharge flag, so the first line
                // stands for the whole group.
                detalle.tipo = getPorcentajeIva(grupo.get(0));
                detalle.cuota = CALCULO.calcularImporteIvaFactura(grupo);
                detalle.tipoRecargo = CALCULO.calcularTipoRecargoEquivalenciaParaTipoIva(grupo);
                detalle.cuotaRecargo = CALCULO.calcularImporteRecargoEquivalenciaFactura(grupo);
                detalle.operacionRecargo = grupo.get(0).isOpRecargoEquivalencia();
                detalles.add(detalle);
            }
            desglose.noExentas.put(entry.getKey(), detalles);
        }
        // Suplidos are added only when requested and positive. If the invoice already has OT
        // lines, the suplidos are added to their sum through sumar.
        if (conSuplidos && factura.getTotalSuplidos().compareTo(BigDecimal.ZERO) > 0) {
            sumar(desglose.noSujetas, TipoOperacionComposite.TipoOperacionType.OT.getId(), factura.getTotalSuplidos());
        }
        return desglose;
    }

    /**
     * The line's cause: its motivoExento as a TipoOperacionType id, name or description; S1 when
     * it has none.
     */
    private static String getCausa(LineaFactura linea) {
        // The cause is first looked up as an enum constant name. When valueOf rejects it, match
        // tries the text, and a blank or unmatched motive falls back to S1, which classes the line
        // as subject.
        String motivo = StringUtils.trimToNull(linea.getMotivoExento());
        if (motivo != null) {
            try {
                return TipoOperacionComposite.TipoOperacionType.valueOf(motivo).getId();
            } catch (IllegalArgumentException e) {
                TipoOperacionComposite.TipoOperacionType tipo = TipoOperacionComposite.TipoOperacionType.match(motivo);
                if (tipo != null) {
                    return tipo.getId();
                }
            }
        }
        return TipoOperacionComposite.TipoOperacionType.S1.getId();
    }

    private static BigDecimal getPorcentajeIva(LineaFactura linea) {
        // A line without a tax or without a percentage counts as 0.00, so it forms its own
        // zero-rate group.
        if (linea.getImpuesto() == null || linea.getImpuesto().getPorcentaje() == null) {
            return BigDecimal.ZERO.setScale(2);
        }
        // Rounded half up to two decimals, so 20.995 becomes 21.00 and joins the 21.00 group.
        return linea.getImpuesto().getPorcentaje().setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    private static void sumar(Map<String, BigDecimal> mapa, String clave, BigDecimal importe) {
        BigDecimal actual = mapa.get(clave);
        // The first amount for a cause is stored as given, and later ones are added to it. For
        // example, 100 and 50.25 under E1 give 150.25.
        mapa.put(clave, (actual == null) ? importe : actual.add(importe));
    }

    /**
     * Three sorted maps keyed by cause code, filled by calcularDesglose and read by both breakdown
     * builders. The sorting gives the same element order on every run.
     */
    private static final class Desglose {
        private final Map<String, BigDecimal> exentas = new TreeMap<String, BigDecimal>();
        private final Map<String, List<DetalleIva>> noExentas = new TreeMap<String, List<DetalleIva>>();
        private final Map<String, BigDecimal> noSujetas = new TreeMap<String, BigDecimal>();
    }

    /**
     * One VAT detail of a subject cause. calcularDesglose sets the fields directly, and the
     * breakdown builders read them.
     */
    private static final class DetalleIva {
        private BigDecimal base;
        private BigDecimal tipo;
        private BigDecimal cuota;
        private BigDecimal tipoRecargo;
        private BigDecimal cuotaRecargo;
        private boolean operacionRecargo;

        private boolean tieneRecargo() {
            // True when either the surcharge rate or the surcharge amount is non-zero. A surcharge
            // group whose figures are both zero still gets the operation flag but no surcharge
            // elements.
            return (tipoRecargo != null && tipoRecargo.compareTo(BigDecimal.ZERO) != 0)
                    || (cuotaRecargo != null && cuotaRecargo.compareTo(BigDecimal.ZERO) != 0);
        }
    }

    /*
     * Utilidades
     */

    private static CrearDatosEspecificosTicketBaiWindow.TipoOperacionType getTipoOperacion(Factura factura) {
        // Null means no split by operation type, so the builders write a per-invoice breakdown.
        if (factura.getTipoOperacionTicketBai() == null) {
            return null;
        }
        return CrearDatosEspecificosTicketBaiWindow.TipoOperacionType.getTipoOperacion(factura.getTipoOperacionTicketBai());
    }

    private static String getClaveRegimenIva(Factura factura) {
        // Without specific TicketBAI data, the general regime code is used.
        return (factura.getDatoEspecificoTicketBai() != null) ? factura.getDatoEspecificoTicketBai().getCodigo()
                : DatoEspecificoTicketBaiHelper.REGIMEN_GENERAL;
    }

    /**
     * "informacion - descripcion" when both exist, otherwise the information alone, cut to 250.
     */
    private static String getDescripcionFactura(Factura factura) {
        // With information "A" and description "B" the result is "A - B". With blank information
        // the description is dropped, and null becomes "".
        String descripcion = factura.getInformacionAdicional();
        if (StringUtils.isNotBlank(descripcion) && StringUtils.isNotBlank(factura.getDescripcionAdicional())) {
            descripcion = descripcion + " - " + factura.getDescripcionAdicional();
        }
        return StringUtils.substring(StringUtils.defaultString(descripcion), 0, 250);
    }

    /**
     * "Apellido1 Apellido2, Nombre" for an individual emisor (tipo 1), otherwise the razon social.
     */
    private static String getApellidosNombreRazonSocialEmisor(Factura factura) {
        Integer tipo = factura.getEmisorTipo();
        // The invoice's own emisor type comes first, and the type of the linked emisor is used
        // only when the invoice has none.
        if (tipo == null && factura.getEmisor() != null) {
            tipo = factura.getEmisor().getTipo();
        }
        if (tipo != null && tipo.intValue() == PersonaHelper.TIPO_FISICA_VALUE) {
            // Surnames are joined and trimmed before the comma, so first surname "X", no second
            // surname and name "Y" give "X, Y". The result is cut to 120 characters.
            return StringUtils.substring(StringUtils.trim(StringUtils.stripToEmpty(factura.getEmisorPrimerApellido()) + " "
                    + StringUtils.stripToEmpty(factura.getEmisorSegundoApellido())) + ", " + StringUtils.stripToEmpty(factura.getEmisorNombre()), 0, 120);
        }
        return StringUtils.substring(StringUtils.strip(factura.getEmisorRazonSocial()), 0, 120);
    }

    private static String getApellidosNombreRazonSocialReceptor(Factura factura) {
        // The recipient is decided by whether a razon social is filled, not by a person type. A
        // blank razon social gives the surname-and-name form, as for an individual emisor.
        if (StringUtils.isBlank(factura.getReceptorRazonSocial())) {
            return StringUtils.substring(StringUtils.trim(StringUtils.stripToEmpty(factura.getReceptorPrimerApellido()) + " "
                    + StringUtils.stripToEmpty(factura.getReceptorSegundoApellido())) + ", " + StringUtils.stripToEmpty(factura.getReceptorNombre()), 0, 120);
        }
        return StringUtils.substring(StringUtils.strip(factura.getReceptorRazonSocial()), 0, 120);
    }

    /**
     * dfa, dfb or dfg, the suffix of the per-office ef4ktur keys.
     */
    private static String getAdministracion(Factura factura) {
        Integer admon = factura.getEmisorAdmonTribCompetente();
        // A null or zero office on the invoice falls back to the linked emisor's value.
        if ((admon == null || admon.intValue() == 0) && factura.getEmisor() != null) {
            admon = factura.getEmisor().getAdmonTribCompetente();
        }
        CrearEmisorWindow.AdmonTribCompetenteType administracion = CrearEmisorWindow.AdmonTribCompetenteType
                .getAdmonTribCompetente(admon == null ? 0 : admon.intValue());
        // The enum name is lower-cased. An unknown office gives an empty suffix.
        return (administracion == null) ? "" : administracion.name().toLowerCase();
    }

    private static String fecha(Date date) {
        return new SimpleDateFormat(FORMATO_FECHA).format(date);
    }

    /**
     * Amount with two decimals and a point, e.g. 1210.5 gives "1210.50".
     */
    private static String importe(BigDecimal importe) {
        // Null gives "0.00", and 3.005 rounds half up to "3.01". toPlainString never produces
        // exponent notation.
        return (importe == null) ? "0.00" : importe.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Quantity or unit price with up to eight decimals and no trailing zeros beyond two.
     */
    private static String decimal(BigDecimal valor) {
        if (valor == null) {
            return "0.00";
        }
        // 0.123456789 gives "0.12345679", 1.2500 gives "1.25" and 2 gives "2.00". 100 is stripped
        // to 1E+2 with scale -2 and then scaled back to "100.00".
        BigDecimal redondeado = valor.setScale(8, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        if (redondeado.scale() < 2) {
            redondeado = redondeado.setScale(2);
        }
        return redondeado.toPlainString();
    }

    /**
     * Synchronized so that concurrent builds never corrupt the shared map; each class's context is
     * created only once.
     */
    private static synchronized JAXBContext contexto(Class<?> clase) throws JAXBException {
        JAXBContext contexto = CONTEXTOS.get(clase);
        if (contexto == null) {
            contexto = JAXBContext.newInstance(clase);
            CONTEXTOS.put(clase, contexto);
        }
        return contexto;
    }

    /**
     * Marshals the record and checks it against the schema at xsdPath (working directory first,
     * then the classpath). A schema that cannot be found is reported and the check skipped.
     */
    private static String marshal(Object raiz, Class<?> clase, String xsdPath) throws JAXBException, IOException, TicketBaiInvalidSchemaException {
        // The marshaller is created per call from the cached context, so no marshaller is shared
        // between calls.
        Marshaller marshaller = contexto(clase).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        StringWriter sw = new StringWriter();
        marshaller.marshal(raiz, sw);
        // SignBuilder.createSignNodes writes its etsi: elements without a namespace, so the root
        // declares the prefix, as FacturaHelper3x.saveAsSyrador does for the invoice files.
        String xml = sw.toString().replaceFirst("(<[A-Za-z][^>]*?)(/?>)", "$1 xmlns:etsi=\"" + ETSI_NAMESPACE + "\"$2");

        // When no schema is found, the XML is returned unvalidated with only a warning. Callers
        // cannot tell this case from a successful validation.
        URL xsd = getRecurso(xsdPath);
        if (xsd == null) {
            LOGGER.warn("No se encuentra el esquema TicketBai " + xsdPath + ": no se valida el XML");
            return xml;
        }
        try {
            // A SAXException covers both a broken schema and an invalid document. Either is
            // rethrown as TicketBaiInvalidSchemaException with the parser message.
            Schema schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(xsd);
            schema.newValidator().validate(new StreamSource(new StringReader(xml)));
        } catch (SAXException e) {
            LOGGER.error("XML TicketBai no valido: " + e.getMessage());
            throw new TicketBaiInvalidSchemaException(e, e.getMessage());
        }
        return xml;
    }

    private static URL getRecurso(String path) throws IOException {
        // A file under the working directory takes precedence over the classpath. The classpath
        // lookup needs forward slashes, so platform separators are replaced.
        File file = new File(path);
        if (file.exists()) {
            return file.toURI().toURL();
        }
        return ClassLoader.getSystemResource(path.replace(File.separatorChar, '/'));
    }

    /**
     * Copies a binding object into the class of the same layout in another package by writing it
     * as XML and reading it back: the TicketBAI records of alta and subsanacion, and models 140 and
     * 240, share their element names.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static <T> T convertir(Object origen, Class<?> claseOrigen, Class<?> raizDestino, Class<T> claseDestino) throws JAXBException {
        // A null part, such as a missing fingerprint, stays null instead of failing.
        if (origen == null) {
            return null;
        }
        DOMResult result = new DOMResult();
        // The source is wrapped in a JAXBElement with an arbitrary name because the part classes
        // are not root elements themselves. The name does not matter, because unmarshalling by
        // declared type below ignores it.
        contexto(claseOrigen).createMarshaller().marshal(new JAXBElement(new QName("", "Elemento"), claseOrigen, origen), result);
        Document document = (Document) result.getNode();
        // The source and destination contexts are separate, so every element name written by the
        // source class must exist in the destination class. Values whose name has no match are not
        // carried over.
        return contexto(raizDestino).createUnmarshaller().unmarshal(document.getDocumentElement(), claseDestino).getValue();
    }
}
