/*
 * Static service for emitted invoices over Hibernate. It saves and deletes an invoice with its
 * child rows and files, runs queries, counts and state changes, computes numbering, handles the
 * four administrative centres, builds texts for the Syrador file and imports from Syrador XML or
 * CSV. Writes reinsert the children from memory after removing the stored ones, all in the
 * invoice's session. Reads force-load, through populate or populateDatos, the associations that
 * callers use once the session is closed. Imports only build unsaved drafts that the caller later
 * passes to save.
 */
package net.syrador.persistent.model.helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.syrador.core.exception.CoreImportSyradorException;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.exceptions.SyradorSaveException;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.exceptions.FormatoValidationException;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.AdjuntoFacturaRecibida;
import net.syrador.persistent.model.hbm.Albaran;
import net.syrador.persistent.model.hbm.AlbaranHome;
import net.syrador.persistent.model.hbm.AlbaranRecibida;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaHome;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLinea;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaFacturaRecibida;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaHome;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.LineaFacturaHome;
import net.syrador.persistent.model.hbm.LineaFacturaRecibida;
import net.syrador.persistent.model.hbm.LiteralLegal;
import net.syrador.persistent.model.hbm.LiteralLegalFacturaRecibida;
import net.syrador.persistent.model.hbm.LiteralLegalHome;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.hbm.Suplido;
import net.syrador.persistent.model.hbm.SuplidoHome;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.widgets.Shell;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.ConstraintViolationException;

/**
 * Helper para representar la clase Factura emitida. Every method opens its own FacturaHome and
 * closes the session before returning, so the invoices handed back are detached with their
 * collections already loaded.
 */
public class FacturaHelper {

    private static final Logger LOGGER = LogManager.getLogger(FacturaHelper.class);

    /**
     * Values stored in Factura.tipo. getFacturas and the two numbering entry points only use 0 and
     * 1.
     */
    public static final int TIPO_NORMAL_VALUE = 0;
    public static final int TIPO_RECTIFICADA_VALUE = 1;
    public static final int TIPO_OTROS_VALUE = 2;

    /**
     * Values stored in Factura.estado. getAll skips 0 and 4, archivarFacturas turns 1 and 2 into
     * 3, and isNumeroSerieEmitido and getFacturaAnteriorTicketBai ignore 0.
     */
    public static final int ESTADO_BORRADOR_VALUE = 0;
    public static final int ESTADO_EMITIDA_VALUE = 1;
    public static final int ESTADO_ENVIADA_VALUE = 2;
    public static final int ESTADO_ARCHIVADA_VALUE = 3;
    public static final int ESTADO_ANULADA_VALUE = 4;

    /**
     * Relative path, resolved against the working directory. savePDF writes <id>.pdf here; for
     * example, id 42 gives resources/db/syrador/42.pdf.
     */
    public static final String FACTURAEPATH = "resources/db/syrador/";
    public static final String FACTURAETYPE = ".xml";
    public static final String PDFTYPE = ".pdf";

    /**
     * Page size used when the mostrar.numero.facturas preference is missing or not positive.
     */
    private static final int NUMERO_FACTURAS_PAGINA = 25;

    /**
     * Syrador comments written by FirmarFacturaHelper, as "<!--KEY=value-->".
     */
    private static final Pattern COMENTARIO_PATTERN = Pattern.compile("<!--(.*?)-->", Pattern.DOTALL);

    /*
     * Persistencia
     */

    /**
     * Crea o modifica la factura en la base de datos. The stored lines, legal literals and suplidos
     * are removed and the ones held in memory are inserted again, with their ids cleared.
     */
    public static void save(Factura factura) {
        // The invoice is attached to this home's session before any child is saved. The child
        // helpers below are given that same session.
        FacturaHome facturaHome = new FacturaHome();
        facturaHome.attach(factura);

        try {
            // deleteHijos reloads the invoice by id in a session of its own and removes the stored
            // children, not the in-memory ones, which are inserted again below. It returns at once
            // while the invoice has no id.
            deleteHijos(factura);
        } catch (DBRemoveException e) {
            // The session is closed before rethrowing. The unchecked IllegalStateException keeps
            // save free of checked exceptions.
            LOGGER.fatal("DBRemoveException: ", e);
            facturaHome.closeSession();
            throw new IllegalStateException(e);
        }

        if (factura.getLineaFacturas() != null) {
            for (LineaFactura instance : factura.getLineaFacturas()) {
                // Clearing the id makes each child a fresh row, since the rows with the old ids
                // were just removed. The back reference is reset because children built elsewhere
                // may not point here; recibida2Factura, for example, leaves literals without an
                // invoice.
                instance.setId(null);
                instance.setFactura(factura);
                LineaFacturaHelper.save(facturaHome.getSession(), instance);
            }
        }
        if (factura.getLiteralesLegales() != null) {
            for (LiteralLegal instance : factura.getLiteralesLegales()) {
                instance.setId(null);
                instance.setFactura(factura);
                LiteralLegalHelper.save(facturaHome.getSession(), instance);
            }
        }
        if (factura.getSuplidos() != null) {
            for (Suplido instance : factura.getSuplidos()) {
                instance.setId(null);
                instance.setFactura(factura);
                SuplidoHelper.save(facturaHome.getSession(), instance);
            }
        }

        facturaHome.closeSession();
        LOGGER.info("Factura creada/modificada en la Base de datos.");
    }

    /**
     * Writes the invoice in the Syrador format of its version. The version helper stores the path
     * and saves the invoice. A missing version is written as 3.2.2.
     */
    public static void saveAsSyrador(Factura factura) throws SyradorSaveException {
        // Versions are matched as whole strings. A value such as "3.2.0" is not treated as 3.2 and
        // ends in the exception below.
        String version = factura.getVersion();
        if ("3.0".equals(version)) {
            FacturaHelper30.saveAsSyrador(factura);
        } else if ("3.1".equals(version)) {
            FacturaHelper31.saveAsSyrador(factura);
        } else if ("3.2".equals(version)) {
            FacturaHelper32.saveAsSyrador(factura);
        } else if ("3.2.1".equals(version)) {
            FacturaHelper321.saveAsSyrador(factura);
        } else if ("3.2.2".equals(version) || StringUtils.isBlank(version)) {
            FacturaHelper322.saveAsSyrador(factura);
        } else {
            // The exception carries no message, so callers only learn that the save failed.
            LOGGER.error("Version de Syrador no soportada: " + version);
            throw new SyradorSaveException();
        }
    }

    /**
     * Stores the PDF as resources/db/syrador/<id>.pdf, links it to the invoice and saves it. A null
     * content (the PDF could not be generated) leaves the file and the invoice unchanged.
     */
    public static void savePDF(Factura factura, byte[] bytes) {
        if (bytes == null) {
            LOGGER.error("No se ha generado el PDF de la factura " + getNumeroFactura(factura));
            return;
        }
        // The file is named after the id, so the invoice should already be saved. Id 7 gives
        // resources/db/syrador/7.pdf, and FileOutputStream replaces any earlier file with that
        // name.
        String ruta = FACTURAEPATH + factura.getId() + PDFTYPE;
        try (FileOutputStream fileos = new FileOutputStream(ruta)) {
            fileos.write(bytes);
            fileos.flush();
            // rutaPDF is set only after the bytes are written. An IOException leaves the invoice
            // without the new path and unsaved.
            factura.setRutaPDF(ruta);
            // A full save runs even though only the path changed, which also removes and reinserts
            // lines, literals and suplidos.
            save(factura);
            LOGGER.info("Factura en pdf almacenada en FS.");
        } catch (IOException e) {
            LOGGER.error("IOException: ", e);
        }
    }

    /**
     * Borra una factura con sus adjuntos, envios, lineas, literales y suplidos, y sus ficheros.
     */
    public static void delete(Factura factura) throws DBRemoveException {
        // An unsaved invoice has no rows or files to remove, so nothing is touched.
        if (factura == null || factura.getId() == null) {
            return;
        }
        try {
            // A failure among the children is only logged, and the invoice row is still removed.
            try {
                // Attachments and deliveries go first, each through its own helper, then the
                // stored lines, literals and suplidos. All of these run before the invoice row is
                // removed.
                deleteAdjuntosEnvios(factura);
                deleteHijos(factura);
            } catch (RuntimeException e) {
                LOGGER.fatal("Imposible borrar los adjuntos.");
                LOGGER.fatal("RuntimeException: ", e);
            }

            // Every file path the invoice may hold: the Syrador XML, the PDF and the three
            // TicketBAI files. Null paths are skipped.
            for (String ruta : new String[] { factura.getRutaSyrador(), factura.getRutaPDF(), factura.getRutaTicketBai(),
                    factura.getRutaAnulacionTicketBai(), factura.getRutaSubsanacionTicketBai() }) {
                if (ruta != null) {
                    ExportHelper.deleteFile(ruta);
                }
            }

            FacturaHome facturaHome = new FacturaHome();
            // The invoice row is removed last, in a session of its own.
            facturaHome.delete(factura);
            facturaHome.closeSession();
        } catch (ConstraintViolationException e) {
            throw new DBRemoveException(e);
        }
    }

    /**
     * Collects the attachments and deliveries from a freshly loaded copy, then closes that session
     * before deleting any of them.
     */
    private static void deleteAdjuntosEnvios(Factura factura) throws DBRemoveException {
        FacturaHome facturaHome = new FacturaHome();
        Factura findedFactura = facturaHome.findById(factura.getId());
        List<Adjunto> adjuntos = new ArrayList<Adjunto>();
        List<Envio> envios = new ArrayList<Envio>();
        if (findedFactura != null) {
            // addAll runs before closeSession, so the lazy sets are read while the session can
            // still load them. The copies stay usable afterwards.
            adjuntos.addAll(findedFactura.getAdjuntos());
            envios.addAll(findedFactura.getEnvios());
        }
        facturaHome.closeSession();

        // Each attachment file is removed together with its row.
        for (Adjunto adjunto : adjuntos) {
            AdjuntoHelper.delete(adjunto);
        }
        for (Envio envio : envios) {
            EnvioHelper.delete(envio);
        }
    }

    /**
     * Removes the stored lines (with their taxes and delivery notes), legal literals and suplidos
     * of the invoice, all in one session loaded by the invoice id.
     */
    private static void deleteHijos(Factura o) throws DBRemoveException {
        if (o.getId() == null) {
            return;
        }
        try {
            FacturaHome facturaHome = new FacturaHome();
            // Reloads by id in this session rather than using o, whose collections hold the
            // in-memory children that save is about to insert.
            Factura factura = facturaHome.findById(o.getId());
            if (factura != null) {
                Session session = facturaHome.getSession();
                LineaFacturaHome lineaFacturaHome = new LineaFacturaHome(session);
                ImpuestoGenericoLineaHome impuestoGenericoLineaHome = new ImpuestoGenericoLineaHome(session);
                AlbaranHome albaranHome = new AlbaranHome(session);
                // Each set is copied into an ArrayList before looping, so removals made while
                // deleting do not disturb the iteration.
                for (LineaFactura linea : new ArrayList<LineaFactura>(factura.getLineaFacturas())) {
                    // Taxes and delivery notes reference their line, so they are deleted before
                    // it.
                    for (ImpuestoGenericoLinea impuesto : new ArrayList<ImpuestoGenericoLinea>(linea.getImpuestosGenericosLinea())) {
                        impuestoGenericoLineaHome.delete(impuesto);
                    }
                    for (Albaran albaran : new ArrayList<Albaran>(linea.getAlbaranes())) {
                        albaranHome.delete(albaran);
                    }
                    lineaFacturaHome.delete(linea);
                }
                LiteralLegalHome literalLegalHome = new LiteralLegalHome(session);
                for (LiteralLegal literal : new ArrayList<LiteralLegal>(factura.getLiteralesLegales())) {
                    literalLegalHome.delete(literal);
                }
                SuplidoHome suplidoHome = new SuplidoHome(session);
                for (Suplido suplido : new ArrayList<Suplido>(factura.getSuplidos())) {
                    suplidoHome.delete(suplido);
                }
            }
            facturaHome.closeSession();
        } catch (ConstraintViolationException e) {
            // Only the message of the constraint violation is kept in the DBRemoveException.
            throw new DBRemoveException(e.getMessage());
        }
    }

    /*
     * Consultas
     */

    /**
     * Devuelve la factura dada su id, o null si no existe.
     */
    public static Factura findById(Integer id) {
        // A null id returns null without opening a session.
        if (id == null) {
            return null;
        }
        FacturaHome facturaHome = new FacturaHome();
        Factura factura = facturaHome.findById(id);
        if (factura != null) {
            // populate runs before closeSession, while the lazy associations can still be loaded.
            populate(factura);
        }
        facturaHome.closeSession();
        return factura;
    }

    public static List<Factura> findByReceptor(Receptor receptor) {
        FacturaHome facturaHome = new FacturaHome();
        List<Factura> list = facturaHome.findByReceptor(receptor);
        // With true, populate also loads emisor, receptor, cesionario, attachments and deliveries,
        // in addition to the children.
        populate(list, true);
        facturaHome.closeSession();
        return list;
    }

    /**
     * Devuelve la factura con ese numero y serie, o null si no hay ninguna.
     */
    public static Factura findByNumeroSerie(String serieNumero, String serieBase) {
        FacturaHome facturaHome = new FacturaHome();
        Criteria criteria = facturaHome.getSession().createCriteria(Factura.class);
        // Exact match on the number as given, with no trimming, so " 15" and "15" are different.
        criteria.add(Restrictions.eq("serieNumero", serieNumero));
        // A null serie compares the number alone.
        if (serieBase != null) {
            criteria.add(Restrictions.eq("serieBase", serieBase));
        }
        @SuppressWarnings("unchecked")
        List<Factura> list = criteria.list();
        // With several matches, such as the same number in another year or for another emisor, the
        // first row returned is used. No order is set, so which one comes first is not fixed.
        Factura factura = list.isEmpty() ? null : list.get(0);
        // populate returns at once for null, so a miss still closes the session and returns null.
        populate(factura);
        facturaHome.closeSession();
        return factura;
    }

    /**
     * Devuelve las facturas emitidas del emisor en el estado dado, ordinarias y rectificativas.
     */
    public static List<Factura> getFacturas(int estado, Emisor emisor) {
        FacturaHome facturaHome = new FacturaHome();
        List<Factura> list = new ArrayList<Factura>();
        // Two queries, normal then rectified, so all normal invoices come before any rectified
        // one. Tipo 2 is never included.
        list.addAll(facturaHome.findByEmisor(TIPO_NORMAL_VALUE, estado, emisor));
        list.addAll(facturaHome.findByEmisor(TIPO_RECTIFICADA_VALUE, estado, emisor));
        populate(list, true);
        facturaHome.closeSession();
        return list;
    }

    /**
     * Devuelve las facturas que entran en el libro de IVA de emitidas: todas salvo borradores y
     * anuladas, de la mas reciente a la mas antigua.
     */
    public static List<Factura> getAll() {
        FacturaHome facturaHome = new FacturaHome();
        Criteria criteria = facturaHome.getSession().createCriteria(Factura.class);
        // The IN test is negated, so an invoice with a null estado is also left out: in SQL, NOT
        // IN over a null value is unknown, not true.
        criteria.add(Restrictions.not(Restrictions.in("estado", new Object[] { ESTADO_BORRADOR_VALUE, ESTADO_ANULADA_VALUE })));
        criteria.addOrder(Order.desc("fechaEmision"));
        @SuppressWarnings("unchecked")
        List<Factura> list = criteria.list();
        populate(list, true);
        facturaHome.closeSession();
        return list;
    }

    /**
     * Devuelve las facturas del tipo y estado dados. A null tipo or estado does not filter.
     */
    public static List<Factura> getAllEstado(Integer tipo, Integer estado, boolean populate) {
        FacturaHome facturaHome = new FacturaHome();
        // ejemplo builds a blank Factura with only these two fields set, and
        // FacturaHome.findByExample matches against it.
        List<Factura> list = facturaHome.findByExample(ejemplo(tipo, estado));
        // With populate false only populateDatos runs. Lines, literals, suplidos and TicketBAI
        // data are loaded; emisor, receptor, deliveries and attachments are not.
        populate(list, populate);
        facturaHome.closeSession();
        return list;
    }

    /**
     * Devuelve la pagina (desde 1) de facturas del tipo y estado dados. The page size is the
     * mostrar.numero.facturas preference. With mostrar.todas.facturas the first page holds every
     * invoice and later pages are empty.
     */
    public static List<Factura> getAllEstadoPaginacion(Integer tipo, Integer estado, boolean populate, int pagina) {
        if (ResourceHelper.getPreferences().getBoolean("mostrar.todas.facturas")) {
            // Pages 1 and below return everything and later pages nothing. For example, pagina 0
            // or 1 gives the full list and pagina 2 an empty one, so a pager stops after one page.
            return (pagina <= 1) ? getAllEstado(tipo, estado, populate) : new ArrayList<Factura>();
        }
        int numeroFacturas = ResourceHelper.getPreferences().getInt("mostrar.numero.facturas");
        // A zero or negative size, for example 0 or -5, becomes 25.
        if (numeroFacturas <= 0) {
            numeroFacturas = NUMERO_FACTURAS_PAGINA;
        }
        FacturaHome facturaHome = new FacturaHome();
        // Pages count from 1. Math.max turns 0 or a negative page into the first one.
        List<Factura> list = facturaHome.findByExamplePagination(ejemplo(tipo, estado), Math.max(pagina, 1), numeroFacturas);
        populate(list, populate);
        facturaHome.closeSession();
        return list;
    }

    /**
     * Busqueda de facturas emitidas. The issue-date range, tipo and estado always apply (nulls do not
     * filter); the rest only in modo 0.
     */
    public static List<Factura> executeQuery(boolean populate, int modo, String emisorCif, String emisorRazonSocial,
            String receptorCif, String receptorRazonSocial, Date fechaEmisionDesde, Date fechaEmisionHasta, Integer tipo,
            Integer estado, String numeroSerie, String numeroFactura, BigDecimal importeTotal, String operandoImporte) {
        FacturaHome facturaHome = new FacturaHome();
        Criteria criteria = facturaHome.getSession().createCriteria(Factura.class);
        if (fechaEmisionDesde != null) {
            // The bounds are widened to whole days. desde starts at 00:00:00.000 and hasta ends at
            // 23:59:59.999, so both given days are included whatever their time part.
            criteria.add(Restrictions.ge("fechaEmision", inicioDia(fechaEmisionDesde)));
        }
        if (fechaEmisionHasta != null) {
            criteria.add(Restrictions.le("fechaEmision", finDia(fechaEmisionHasta)));
        }
        if (tipo != null) {
            criteria.add(Restrictions.eq("tipo", tipo));
        }
        if (estado != null) {
            criteria.add(Restrictions.eq("estado", estado));
        }
        // Any other modo uses only the date range, tipo and estado.
        if (modo == 0) {
            if (StringUtils.isNotBlank(emisorCif)) {
                // Substring match: "B12" finds any CIF containing it. The text is placed in the
                // pattern as typed, so a % or _ in it acts as a wildcard.
                criteria.add(Restrictions.like("emisorCif", "%" + emisorCif + "%"));
            }
            if (StringUtils.isNotBlank(emisorRazonSocial)) {
                // The text matches if it appears in the company name or in any part of the
                // personal name, whichever of them the invoice has filled.
                Disjunction disjunction = Restrictions.disjunction();
                disjunction.add(Restrictions.like("emisorRazonSocial", "%" + emisorRazonSocial + "%"));
                disjunction.add(Restrictions.like("emisorNombre", "%" + emisorRazonSocial + "%"));
                disjunction.add(Restrictions.like("emisorPrimerApellido", "%" + emisorRazonSocial + "%"));
                disjunction.add(Restrictions.like("emisorSegundoApellido", "%" + emisorRazonSocial + "%"));
                criteria.add(disjunction);
            }
            if (StringUtils.isNotBlank(receptorCif)) {
                criteria.add(Restrictions.like("receptorCif", "%" + receptorCif + "%"));
            }
            if (StringUtils.isNotBlank(receptorRazonSocial)) {
                Disjunction disjunction = Restrictions.disjunction();
                disjunction.add(Restrictions.like("receptorRazonSocial", "%" + receptorRazonSocial + "%"));
                disjunction.add(Restrictions.like("receptorNombre", "%" + receptorRazonSocial + "%"));
                disjunction.add(Restrictions.like("receptorPrimerApellido", "%" + receptorRazonSocial + "%"));
                disjunction.add(Restrictions.like("receptorSegundoApellido", "%" + receptorRazonSocial + "%"));
                criteria.add(disjunction);
            }
            // "=" matches a band of half a cent either side, so a total shown rounded still finds
            // the stored amount. ">" and "<" are strict.
            if (importeTotal != null) {
                // Any other operand, null included, adds no amount filter.
                if ("=".equals(operandoImporte)) {
                    // Example: 10.00 searches from 9.995 to 10.005, and between includes both
                    // ends.
                    criteria.add(Restrictions.between("importeTotalMasGastos", importeTotal.subtract(new BigDecimal("0.005")),
                            importeTotal.add(new BigDecimal("0.005"))));
                } else if (">".equals(operandoImporte)) {
                    criteria.add(Restrictions.gt("importeTotalMasGastos", importeTotal));
                } else if ("<".equals(operandoImporte)) {
                    criteria.add(Restrictions.lt("importeTotalMasGastos", importeTotal));
                }
            }
            if (StringUtils.isNotBlank(numeroSerie)) {
                // The serie is a substring match, but the number below must be equal after
                // trimming the input. " 15 " finds number "15" but not "150".
                criteria.add(Restrictions.like("serieBase", "%" + numeroSerie + "%"));
            }
            if (StringUtils.isNotBlank(numeroFactura)) {
                criteria.add(Restrictions.eq("serieNumero", numeroFactura.trim()));
            }
        }
        // Newest issue date first.
        criteria.addOrder(Order.desc("fechaEmision"));
        @SuppressWarnings("unchecked")
        List<Factura> list = criteria.list();
        populate(list, populate);
        facturaHome.closeSession();
        return list;
    }

    /**
     * Devuelve el numero de facturas del tipo y estado dados.
     */
    public static int getNumeroFacturas(Integer tipo, Integer estado) {
        FacturaHome facturaHome = new FacturaHome();
        // Uses the same example bean as getAllEstado, so the count agrees with that list.
        int count = facturaHome.getCount(ejemplo(tipo, estado));
        facturaHome.closeSession();
        return count;
    }

    /**
     * Devuelve el numero de facturas del tipo y estado dados emitidas en el año dado.
     */
    public static int getNumeroFacturas(int tipo, int estado, int year) {
        // Half-open year in the default time zone: from midnight of 1 January of year up to, not
        // including, 1 January of year + 1.
        Calendar desde = new GregorianCalendar(year, Calendar.JANUARY, 1);
        Calendar hasta = new GregorianCalendar(year + 1, Calendar.JANUARY, 1);
        FacturaHome facturaHome = new FacturaHome();
        Criteria criteria = facturaHome.getSession().createCriteria(Factura.class);
        criteria.add(Restrictions.eq("tipo", tipo));
        criteria.add(Restrictions.eq("estado", estado));
        criteria.add(Restrictions.ge("fechaEmision", desde.getTime()));
        criteria.add(Restrictions.lt("fechaEmision", hasta.getTime()));
        criteria.setProjection(Projections.rowCount());
        // A rowCount projection always yields one Long row, 0 when nothing matches, so there is no
        // null to handle.
        int count = ((Long) criteria.uniqueResult()).intValue();
        facturaHome.closeSession();
        return count;
    }

    /**
     * Devuelve el numero de facturas cuyo emisor tiene el CIF dado.
     */
    public static int getNumeroFacturasByEmisor(String cif) {
        FacturaHome facturaHome = new FacturaHome();
        Criteria criteria = facturaHome.getSession().createCriteria(Factura.class);
        // The alias joins the emisor entity, so the CIF compared is the emisor's current one, not
        // the emisorCif copied into the invoice.
        criteria.createAlias("emisor", "e");
        criteria.add(Restrictions.eq("e.cif", cif));
        criteria.setProjection(Projections.rowCount());
        int count = ((Long) criteria.uniqueResult()).intValue();
        facturaHome.closeSession();
        return count;
    }

    /**
     * Devuelve el mayor id de factura, o 0 si no hay ninguna.
     */
    public static int getLastId() {
        FacturaHome facturaHome = new FacturaHome();
        Integer lastId = facturaHome.getLastId();
        facturaHome.closeSession();
        return (lastId != null) ? lastId.intValue() : 0;
    }

    /*
     * Estados
     */

    /**
     * Archiva las facturas emitidas o enviadas con fecha de emision anterior a la dada.
     */
    public static void archivarFacturas(GregorianCalendar gc) {
        FacturaHome facturaHome = new FacturaHome();
        Session session = facturaHome.getSession();
        Transaction tx = null;
        try {
            Criteria criteria = session.createCriteria(Factura.class);
            // Only issued and sent invoices move. Drafts, archived and annulled invoices keep
            // their state.
            criteria.add(Restrictions.in("estado", new Object[] { ESTADO_EMITIDA_VALUE, ESTADO_ENVIADA_VALUE }));
            // Strictly before gc: an invoice issued exactly at gc's instant is not archived.
            criteria.add(Restrictions.lt("fechaEmision", gc.getTime()));
            @SuppressWarnings("unchecked")
            List<Factura> list = criteria.list();
            // The loaded invoices belong to this session, so changing estado inside the
            // transaction is enough. commit writes the changes without an explicit update.
            tx = session.beginTransaction();
            for (Factura factura : list) {
                factura.setEstado(ESTADO_ARCHIVADA_VALUE);
            }
            tx.commit();
            LOGGER.info("Facturas archivadas: " + list.size());
        } catch (RuntimeException re) {
            LOGGER.error("archivarFacturas failed", re);
            if (tx != null) {
                tx.rollback();
            }
        }
        facturaHome.closeSession();
    }

    /**
     * True when one of the deliveries is a TicketBAI record accepted by the tax office (procesado
     * 0 or 3): the alta, or the anulacion when anulada is true.
     */
    public static boolean isTicketBaiSent(Set<Envio> envios, boolean anulada) {
        if (envios == null) {
            return false;
        }
        // anulada chooses which record type counts: the anulacion when true, the alta otherwise.
        int tipo = anulada ? EnvioHelper.TIPO_WS_ANULAR_TICKETBAI : EnvioHelper.TIPO_WS_TICKETBAI;
        for (Envio envio : envios) {
            // All conditions must hold on a single delivery: the chosen type, enviarTicketBai true
            // (null counts as false) and procesado OK or OK_ERROR. Deliveries with a null type or
            // procesado are skipped rather than unboxed.
            if (envio.getTipo() != null && envio.getTipo().intValue() == tipo && BooleanUtils.isTrue(envio.getEnviarTicketBai())
                    && envio.getProcesado() != null
                    && (envio.getProcesado().intValue() == EnvioHelper.PROCESADO_OK || envio.getProcesado().intValue() == EnvioHelper.PROCESADO_OK_ERROR)) {
                return true;
            }
        }
        return false;
    }

    public static boolean issuedInvoicesWithNotSendTicketBai() {
        return existeEmitidaSinTicketBai(TIPO_NORMAL_VALUE);
    }

    public static boolean issuedRectifiedInvoicesWithNotSendTicketBai() {
        return existeEmitidaSinTicketBai(TIPO_RECTIFICADA_VALUE);
    }

    /**
     * The annulled checks only report invoices whose alta was accepted. An invoice annulled before
     * its alta got through is not reported.
     */
    public static boolean anulatedInvoicesWithNotSendTicketBai() {
        return existeAnuladaSinTicketBai(TIPO_NORMAL_VALUE);
    }

    public static boolean anulatedRectifiedInvoicesWithNotSendTicketBai() {
        return existeAnuladaSinTicketBai(TIPO_RECTIFICADA_VALUE);
    }

    /**
     * An issued TicketBAI invoice whose alta has not been accepted yet.
     */
    private static boolean existeEmitidaSinTicketBai(int tipo) {
        // Each issued invoice of the tipo is fully populated, because isTicketBaiSent reads its
        // deliveries after the session has closed.
        for (Factura factura : getAllEstado(tipo, ESTADO_EMITIDA_VALUE, true)) {
            // Invoices whose emisor flag is null or false are never reported.
            if (BooleanUtils.isTrue(factura.getEmisorTicketBai()) && !isTicketBaiSent(factura.getEnvios(), false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An annulled TicketBAI invoice whose alta was accepted but whose anulacion was not.
     */
    private static boolean existeAnuladaSinTicketBai(int tipo) {
        for (Factura factura : getAllEstado(tipo, ESTADO_ANULADA_VALUE, true)) {
            if (BooleanUtils.isTrue(factura.getEmisorTicketBai()) && isTicketBaiSent(factura.getEnvios(), false)
                    && !isTicketBaiSent(factura.getEnvios(), true)) {
                return true;
            }
        }
        return false;
    }

    /*
     * Numeracion
     */

    /**
     * Devuelve la serie concatenada con el numero, e.g. "A" and "15" give "A15".
     */
    public static String getNumeroFactura(Factura factura) {
        return StringUtils.defaultString(factura.getSerieBase()) + StringUtils.defaultString(factura.getSerieNumero());
    }

    /**
     * Siguiente numero de la serie de facturas del emisor en el año en curso.
     */
    public static String getUltimoNumeroSerie(Emisor emisor) {
        // Returns the next number to use, one above the highest found, not the last one issued.
        return getSiguienteNumero(emisor, TIPO_NORMAL_VALUE, emisor.getSerieFacturas());
    }

    /**
     * Siguiente numero de la serie de rectificativas del emisor en el año en curso.
     */
    public static String getUltimoNumeroSerieRectificativa(Emisor emisor) {
        return getSiguienteNumero(emisor, TIPO_RECTIFICADA_VALUE, emisor.getSerieRectificativas());
    }

    /**
     * The highest numeric number of the serie plus one, keeping its zero padding ("0041" gives
     * "0042"). Non-numeric numbers are ignored; with none the result is "1".
     */
    private static String getSiguienteNumero(Emisor emisor, int tipo, String serie) {
        // An unsaved emisor has no invoices to inspect, so numbering starts at "1".
        if (emisor == null || emisor.getId() == null) {
            return "1";
        }
        // Only invoices of the current calendar year count, so the first invoice of a new year
        // gets "1" again. Rows with no issue date count in every year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        FacturaHome facturaHome = new FacturaHome();
        Criteria criteria = facturaHome.getSession().createCriteria(Factura.class);
        criteria.add(Restrictions.eq("emisor", emisor));
        criteria.add(Restrictions.eq("tipo", tipo));
        // Projects three columns instead of loading whole invoices. Each row is an Object[]
        // holding serieBase, serieNumero and fechaEmision, in that order.
        criteria.setProjection(Projections.projectionList().add(Projections.property("serieBase"))
                .add(Projections.property("serieNumero")).add(Projections.property("fechaEmision")));
        @SuppressWarnings("unchecked")
        List<Object[]> rows = criteria.list();
        facturaHome.closeSession();

        BigInteger max = null;
        int ancho = 1;
        for (Object[] row : rows) {
            String numero = StringUtils.trim((String) row[1]);
            Date fecha = (Date) row[2];
            // Series are compared with null read as empty, so a null serie matches rows stored
            // with "" and the reverse. Numbers such as "A12", blank or null are skipped.
            if (!StringUtils.equals(StringUtils.defaultString(serie), StringUtils.defaultString((String) row[0]))
                    || !StringUtils.isNumeric(numero) || StringUtils.isEmpty(numero)
                    || (fecha != null && year(fecha) != year)) {
                continue;
            }
            // BigInteger has no size limit, so a long zero-padded number still parses.
            BigInteger valor = new BigInteger(numero);
            // The width kept is that of the largest value. For rows "9" and "0041", 41 wins with
            // width 4 and the result is "0042". If "100" were also present it would win with width
            // 3, giving "101".
            if (max == null || valor.compareTo(max) > 0) {
                max = valor;
                ancho = numero.length();
            }
        }
        if (max == null) {
            return "1";
        }
        // leftPad only adds zeros and never cuts, so "999" gives "1000".
        return StringUtils.leftPad(max.add(BigInteger.ONE).toString(), ancho, '0');
    }

    /**
     * True when another invoice of the same emisor, serie and year already carries this number and
     * is not a draft.
     */
    public static boolean isNumeroSerieEmitido(Factura factura) {
        FacturaHome facturaHome = new FacturaHome();
        Criteria criteria = facturaHome.getSession().createCriteria(Factura.class);
        // Only the given number is trimmed; the stored numbers are compared as saved.
        criteria.add(Restrictions.eq("serieNumero", StringUtils.trim(factura.getSerieNumero())));
        criteria.add(Restrictions.ne("estado", ESTADO_BORRADOR_VALUE));
        // Without an emisor, the invoices of every emisor are candidates.
        if (factura.getEmisor() != null) {
            criteria.add(Restrictions.eq("emisor", factura.getEmisor()));
        }
        if (factura.getId() != null) {
            // Excluding its own id lets an already saved invoice keep its number when it is edited
            // and checked again.
            criteria.add(Restrictions.ne("id", factura.getId()));
        }
        @SuppressWarnings("unchecked")
        List<Factura> list = criteria.list();
        facturaHome.closeSession();

        // Serie and year are checked in memory. Series are compared after trimming blanks, and a
        // missing issue date on either invoice counts as the same year.
        for (Factura emitida : list) {
            boolean mismaSerie = StringUtils.equals(StringUtils.trimToEmpty(factura.getSerieBase()),
                    StringUtils.trimToEmpty(emitida.getSerieBase()));
            boolean mismoAnio = factura.getFechaEmision() == null || emitida.getFechaEmision() == null
                    || year(factura.getFechaEmision()) == year(emitida.getFechaEmision());
            if (mismaSerie && mismoAnio) {
                return true;
            }
        }
        return false;
    }

    /**
     * Numero de la ultima factura TicketBAI emitida por el mismo emisor en la misma serie, o "" si
     * no hay ninguna.
     */
    public static String getNumeroSerieFacturaAnteriorTicketBai(Factura factura) {
        // Passes mismaSerie true and returns "" rather than null when nothing is found.
        Factura anterior = getFacturaAnteriorTicketBai(factura, true);
        return (anterior != null) ? anterior.getSerieNumero() : "";
    }

    /**
     * The latest issued invoice (estado other than 0) of the same emisor whose TicketBAI record was
     * signed, other than the given one. With mismaSerie only the same serie counts.
     */
    static Factura getFacturaAnteriorTicketBai(Factura factura, boolean mismaSerie) {
        // No emisor means no candidates, so null is returned.
        if (factura.getEmisor() == null) {
            return null;
        }
        FacturaHome facturaHome = new FacturaHome();
        Criteria criteria = facturaHome.getSession().createCriteria(Factura.class);
        criteria.add(Restrictions.eq("emisor", factura.getEmisor()));
        criteria.add(Restrictions.ne("estado", ESTADO_BORRADOR_VALUE));
        // Only invoices with a TicketBAI path are candidates; whether the file still exists is
        // checked below.
        criteria.add(Restrictions.isNotNull("rutaTicketBai"));
        if (factura.getId() != null) {
            criteria.add(Restrictions.ne("id", factura.getId()));
        }
        @SuppressWarnings("unchecked")
        List<Factura> list = criteria.list();
        facturaHome.closeSession();

        Factura anterior = null;
        Date fechaAnterior = null;
        for (Factura candidata : list) {
            // The serie comparison ignores case and surrounding blanks, so " a" and "A" are the
            // same serie here, unlike in isNumeroSerieEmitido.
            if (mismaSerie && !StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(candidata.getSerieBase()),
                    StringUtils.trimToEmpty(factura.getSerieBase()))) {
                continue;
            }
            // If a candidate's file is gone, that candidate is skipped and an earlier invoice can
            // become the answer.
            if (!new File(candidata.getRutaTicketBai()).exists()) {
                continue;
            }
            // Candidates are ordered by the Date that SyradorUtils.getFechaHoraEmisionFactura
            // gives; a candidate without one is skipped.
            Date fecha = SyradorUtils.getFechaHoraEmisionFactura(candidata);
            if (fecha == null) {
                continue;
            }
            // Equal times keep the higher id, the one saved last.
            if (fechaAnterior == null || fecha.after(fechaAnterior)
                    || (fecha.equals(fechaAnterior) && candidata.getId().intValue() > anterior.getId().intValue())) {
                anterior = candidata;
                fechaAnterior = fecha;
            }
        }
        return anterior;
    }

    /*
     * Datos contratante
     */

    /**
     * Vacia los datos de los cuatro centros administrativos de la factura.
     */
    public static void resetDatosContratante(Factura factura) {
        // Each setter called with null clears the link and all the copied fields of that centre.
        setOficinaContable(factura, null);
        setOrganoGestor(factura, null);
        setUnidadTramitadora(factura, null);
        setOrganoProponente(factura, null);
    }

    /**
     * Prefers the linked centre and otherwise rebuilds one from the fields copied into the
     * invoice. The four centre getters differ only in which group of fields they pass.
     */
    public static CentroAdministrativo getOfinaContable(Factura factura) {
        return crearCentro(factura, factura.getOficinaContable(), factura.getOficinaContableCentreCode(),
                factura.getOficinaContableCentreDescription(), factura.getOficinaContableRoleTypeCode(),
                factura.getOficinaContableCodEntidadRel(), factura.getOficinaContableNombre(),
                factura.getOficinaContablePrimerApellido(), factura.getOficinaContableSegundoApellido(),
                factura.getOficinaContableDireccion(), factura.getOficinaContableCodigoPostal(),
                factura.getOficinaContablePoblacion(), factura.getOficinaContableProvincia(), factura.getOficinaContablePais(),
                factura.getOficinaContableEmail(), factura.getOficinaContableTelefono());
    }

    public static CentroAdministrativo getOrganoGestor(Factura factura) {
        return crearCentro(factura, factura.getOrganoGestor(), factura.getOrganoGestorCentreCode(),
                factura.getOrganoGestorCentreDescription(), factura.getOrganoGestorRoleTypeCode(),
                factura.getOrganoGestorCodEntidadRel(), factura.getOrganoGestorNombre(), factura.getOrganoGestorPrimerApellido(),
                factura.getOrganoGestorSegundoApellido(), factura.getOrganoGestorDireccion(),
                factura.getOrganoGestorCodigoPostal(), factura.getOrganoGestorPoblacion(), factura.getOrganoGestorProvincia(),
                factura.getOrganoGestorPais(), factura.getOrganoGestorEmail(), factura.getOrganoGestorTelefono());
    }

    public static CentroAdministrativo getUnidadTramitadora(Factura factura) {
        return crearCentro(factura, factura.getUnidadTramitadora(), factura.getUnidadTramitadoraCentreCode(),
                factura.getUnidadTramitadoraCentreDescription(), factura.getUnidadTramitadoraRoleTypeCode(),
                factura.getUnidadTramitadoraCodEntidadRel(), factura.getUnidadTramitadoraNombre(),
                factura.getUnidadTramitadoraPrimerApellido(), factura.getUnidadTramitadoraSegundoApellido(),
                factura.getUnidadTramitadoraDireccion(), factura.getUnidadTramitadoraCodigoPostal(),
                factura.getUnidadTramitadoraPoblacion(), factura.getUnidadTramitadoraProvincia(),
                factura.getUnidadTramitadoraPais(), factura.getUnidadTramitadoraEmail(), factura.getUnidadTramitadoraTelefono());
    }

    public static CentroAdministrativo getOrganoProponente(Factura factura) {
        return crearCentro(factura, factura.getOrganoProponente(), factura.getOrganoProponenteCentreCode(),
                factura.getOrganoProponenteCentreDescription(), factura.getOrganoProponenteRoleTypeCode(),
                factura.getOrganoProponenteCodEntidadRel(), factura.getOrganoProponenteNombre(),
                factura.getOrganoProponentePrimerApellido(), factura.getOrganoProponenteSegundoApellido(),
                factura.getOrganoProponenteDireccion(), factura.getOrganoProponenteCodigoPostal(),
                factura.getOrganoProponentePoblacion(), factura.getOrganoProponenteProvincia(),
                factura.getOrganoProponentePais(), factura.getOrganoProponenteEmail(), factura.getOrganoProponenteTelefono());
    }

    /**
     * The linked centre when there is one; otherwise a centre rebuilt from the invoice's own copy
     * of its data, or null when that copy has no centre code.
     */
    private static CentroAdministrativo crearCentro(Factura factura, CentroAdministrativo centro, String centreCode,
            String centreDescription, String roleTypeCode, String codEntidadRel, String nombre, String primerApellido,
            String segundoApellido, String direccion, String codigoPostal, String poblacion, String provincia, String pais,
            String email, String telefono) {
        // A linked centre is returned as it is, even if the invoice's copied fields now differ
        // from it.
        if (centro != null) {
            return centro;
        }
        // The centre code alone decides whether a copy exists. Other fields stored without a code
        // are ignored.
        if (StringUtils.isBlank(centreCode)) {
            return null;
        }
        // The rebuilt centre is new and unsaved and tied to the invoice's receptor. Changes made
        // to it do not reach the invoice.
        CentroAdministrativo nuevo = new CentroAdministrativo();
        nuevo.setReceptor(factura.getReceptor());
        nuevo.setCentreCode(centreCode);
        nuevo.setCentreDescription(centreDescription);
        nuevo.setRoleTypeCode(roleTypeCode);
        nuevo.setCodEntidadRel(codEntidadRel);
        nuevo.setNombre(nombre);
        nuevo.setPrimerApellido(primerApellido);
        nuevo.setSegundoApellido(segundoApellido);
        nuevo.setDireccion(direccion);
        nuevo.setCodigoPostal(codigoPostal);
        nuevo.setPoblacion(poblacion);
        nuevo.setProvincia(provincia);
        nuevo.setPais(pais);
        nuevo.setEmail(email);
        nuevo.setTelefono(telefono);
        return nuevo;
    }

    /**
     * Links the centre and copies its data into the invoice; null clears both.
     */
    public static void setOficinaContable(Factura factura, CentroAdministrativo centro) {
        factura.setOficinaContable(centro);
        // One flag serves every field, so a null centre clears the link and all fourteen copied
        // values without a null check on each line.
        boolean n = centro == null;
        factura.setOficinaContableCentreCode(n ? null : centro.getCentreCode());
        factura.setOficinaContableCentreDescription(n ? null : centro.getCentreDescription());
        factura.setOficinaContableRoleTypeCode(n ? null : centro.getRoleTypeCode());
        factura.setOficinaContableCodEntidadRel(n ? null : centro.getCodEntidadRel());
        factura.setOficinaContableNombre(n ? null : centro.getNombre());
        factura.setOficinaContablePrimerApellido(n ? null : centro.getPrimerApellido());
        factura.setOficinaContableSegundoApellido(n ? null : centro.getSegundoApellido());
        factura.setOficinaContableDireccion(n ? null : centro.getDireccion());
        factura.setOficinaContableCodigoPostal(n ? null : centro.getCodigoPostal());
        factura.setOficinaContablePoblacion(n ? null : centro.getPoblacion());
        factura.setOficinaContableProvincia(n ? null : centro.getProvincia());
        factura.setOficinaContablePais(n ? null : centro.getPais());
        factura.setOficinaContableEmail(n ? null : centro.getEmail());
        factura.setOficinaContableTelefono(n ? null : centro.getTelefono());
    }

    /**
     * Same link-and-copy pattern as setOficinaContable, for the organo gestor fields.
     */
    public static void setOrganoGestor(Factura factura, CentroAdministrativo centro) {
        factura.setOrganoGestor(centro);
        boolean n = centro == null;
        factura.setOrganoGestorCentreCode(n ? null : centro.getCentreCode());
        factura.setOrganoGestorCentreDescription(n ? null : centro.getCentreDescription());
        factura.setOrganoGestorRoleTypeCode(n ? null : centro.getRoleTypeCode());
        factura.setOrganoGestorCodEntidadRel(n ? null : centro.getCodEntidadRel());
        factura.setOrganoGestorNombre(n ? null : centro.getNombre());
        factura.setOrganoGestorPrimerApellido(n ? null : centro.getPrimerApellido());
        factura.setOrganoGestorSegundoApellido(n ? null : centro.getSegundoApellido());
        factura.setOrganoGestorDireccion(n ? null : centro.getDireccion());
        factura.setOrganoGestorCodigoPostal(n ? null : centro.getCodigoPostal());
        factura.setOrganoGestorPoblacion(n ? null : centro.getPoblacion());
        factura.setOrganoGestorProvincia(n ? null : centro.getProvincia());
        factura.setOrganoGestorPais(n ? null : centro.getPais());
        factura.setOrganoGestorEmail(n ? null : centro.getEmail());
        factura.setOrganoGestorTelefono(n ? null : centro.getTelefono());
    }

    /**
     * Same link-and-copy pattern as setOficinaContable, for the unidad tramitadora fields.
     */
    public static void setUnidadTramitadora(Factura factura, CentroAdministrativo centro) {
        factura.setUnidadTramitadora(centro);
        boolean n = centro == null;
        factura.setUnidadTramitadoraCentreCode(n ? null : centro.getCentreCode());
        factura.setUnidadTramitadoraCentreDescription(n ? null : centro.getCentreDescription());
        factura.setUnidadTramitadoraRoleTypeCode(n ? null : centro.getRoleTypeCode());
        factura.setUnidadTramitadoraCodEntidadRel(n ? null : centro.getCodEntidadRel());
        factura.setUnidadTramitadoraNombre(n ? null : centro.getNombre());
        factura.setUnidadTramitadoraPrimerApellido(n ? null : centro.getPrimerApellido());
        factura.setUnidadTramitadoraSegundoApellido(n ? null : centro.getSegundoApellido());
        factura.setUnidadTramitadoraDireccion(n ? null : centro.getDireccion());
        factura.setUnidadTramitadoraCodigoPostal(n ? null : centro.getCodigoPostal());
        factura.setUnidadTramitadoraPoblacion(n ? null : centro.getPoblacion());
        factura.setUnidadTramitadoraProvincia(n ? null : centro.getProvincia());
        factura.setUnidadTramitadoraPais(n ? null : centro.getPais());
        factura.setUnidadTramitadoraEmail(n ? null : centro.getEmail());
        factura.setUnidadTramitadoraTelefono(n ? null : centro.getTelefono());
    }

    /**
     * Same link-and-copy pattern as setOficinaContable, for the organo proponente fields.
     */
    public static void setOrganoProponente(Factura factura, CentroAdministrativo centro) {
        factura.setOrganoProponente(centro);
        boolean n = centro == null;
        factura.setOrganoProponenteCentreCode(n ? null : centro.getCentreCode());
        factura.setOrganoProponenteCentreDescription(n ? null : centro.getCentreDescription());
        factura.setOrganoProponenteRoleTypeCode(n ? null : centro.getRoleTypeCode());
        factura.setOrganoProponenteCodEntidadRel(n ? null : centro.getCodEntidadRel());
        factura.setOrganoProponenteNombre(n ? null : centro.getNombre());
        factura.setOrganoProponentePrimerApellido(n ? null : centro.getPrimerApellido());
        factura.setOrganoProponenteSegundoApellido(n ? null : centro.getSegundoApellido());
        factura.setOrganoProponenteDireccion(n ? null : centro.getDireccion());
        factura.setOrganoProponenteCodigoPostal(n ? null : centro.getCodigoPostal());
        factura.setOrganoProponentePoblacion(n ? null : centro.getPoblacion());
        factura.setOrganoProponenteProvincia(n ? null : centro.getProvincia());
        factura.setOrganoProponentePais(n ? null : centro.getPais());
        factura.setOrganoProponenteEmail(n ? null : centro.getEmail());
        factura.setOrganoProponenteTelefono(n ? null : centro.getTelefono());
    }

    /*
     * Textos
     */

    /**
     * Contenido de AdditionalData/InvoiceAdditionalInformation del Syrador: the version's
     * additional text (the general description in 3.2.2, the additional information before) and,
     * for a TicketBAI invoice already signed, its TBAI identifier, which carries the issue date.
     */
    public static String getInvoiceAdditionalInformation(Factura factura) {
        // Version 3.2.2 reads descripcionAdicional. Every other version, null included, reads
        // informacionAdicional.
        String texto = "3.2.2".equals(factura.getVersion()) ? factura.getDescripcionAdicional() : factura.getInformacionAdicional();
        // The identifier is added only when the emisor flag is true and the TicketBAI file exists
        // on disk.
        if (BooleanUtils.isTrue(factura.getEmisorTicketBai()) && factura.getRutaTicketBai() != null
                && new File(factura.getRutaTicketBai()).exists()) {
            try {
                String identificador = SyradorUtils.getIdentificadorTicketBai(factura);
                // Skipped when the text already contains the identifier, so regenerating the
                // Syrador does not append it twice. "Obra 3" becomes "Obra 3", a space and the
                // identifier; a blank text becomes the identifier alone.
                if (StringUtils.isNotBlank(identificador) && !StringUtils.contains(texto, identificador)) {
                    texto = StringUtils.isBlank(texto) ? identificador : texto + " " + identificador;
                }
            } catch (RuntimeException e) {
                LOGGER.error("No se ha podido obtener el identificador TicketBai de " + getNumeroFactura(factura), e);
            }
        }
        return texto;
    }

    /**
     * Nombre y apellidos del receptor persona fisica (tipo 1), razon social en otro caso.
     */
    public static String getRecepctorRazonSocialPersonaFisica(Factura factura) {
        if (factura.getReceptorTipo() != null && factura.getReceptorTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {
            // normalizeSpace trims and collapses the joins, so a missing part leaves no extra
            // blank. Nombre "N", primer apellido "P" and a null segundo apellido give "N P".
            return StringUtils.normalizeSpace(StringUtils.defaultString(factura.getReceptorNombre()) + " "
                    + StringUtils.defaultString(factura.getReceptorPrimerApellido()) + " "
                    + StringUtils.defaultString(factura.getReceptorSegundoApellido()));
        }
        // Any other tipo, or a null one, uses the razon social, with null turned into "".
        return StringUtils.defaultString(factura.getReceptorRazonSocial());
    }

    /*
     * Ficheros
     */

    public static byte[] getBytesFromFile(File file) throws IOException {
        // Reads the whole file into memory. try-with-resources closes the stream even when reading
        // fails.
        try (FileInputStream is = new FileInputStream(file)) {
            return IOUtils.toByteArray(is);
        }
    }

    /*
     * Importacion
     */

    /**
     * Pasa un fichero Syrador emitido a una factura en el estado dado. The file is read with the
     * importer of its version; emisor and receptor are looked up by CIF. On recovery a missing
     * receptor is created from the file, and the file's TicketBAI comments are applied.
     */
    public static Factura parseFromSyrador(String file, String version, boolean recuperar, int estado)
            throws FormatoValidationException, CoreImportSyradorException {
        // The file is first read as a received invoice and then converted, so the received-invoice
        // importer handles every version.
        FacturaRecibida facturaRecibida = FacturaRecibidaHelper.parseFromSyrador(file, version, recuperar);
        if (facturaRecibida == null) {
            // A null result from the importer is reported as a format error.
            throw new FormatoValidationException();
        }

        // The emisor must already exist with this CIF; with several matches the first one is used.
        List<Emisor> emisores = EmisorHelper.getEmisorByCif(facturaRecibida.getEmisorCif());
        if (emisores.isEmpty()) {
            throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("error.crear.factura.referencias"));
        }
        List<Receptor> receptores = ReceptorHelper.getReceptorByCif(facturaRecibida.getReceptorCif(), null);
        // Only on recovery is a missing receptor created and then looked up again by CIF. A normal
        // import with an unknown receptor fails.
        if (receptores.isEmpty() && recuperar) {
            ReceptorHelper.addReceptorRecuperacion(facturaRecibida);
            receptores = ReceptorHelper.getReceptorByCif(facturaRecibida.getReceptorCif(), null);
        }
        if (receptores.isEmpty()) {
            throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("error.crear.factura.referencias"));
        }

        Factura factura = recibida2Factura(facturaRecibida);
        factura.setEmisor(emisores.get(0));
        factura.setReceptor(receptores.get(0));
        factura.setEstado(estado);
        // The TicketBAI flags come from the current emisor, not from the file.
        factura.setEmisorTicketBai(emisores.get(0).getTicketBai());
        factura.setEmisorAdmonTribCompetente(emisores.get(0).getAdmonTribCompetente());

        // Runs last, on the raw file text, so the comment values are applied to the converted
        // invoice and its lines.
        aplicarComentarios(factura, file, recuperar);
        return factura;
    }

    /**
     * Copies the data of an imported invoice into a new, unsaved emitted invoice. Centres keep only
     * their copied data, with no link.
     */
    private static Factura recibida2Factura(FacturaRecibida fr) {
        Factura factura = new Factura();
        factura.setTipo(fr.getTipo());
        factura.setVersion(fr.getVersion());
        factura.setTimestamp(fr.getTimestamp());
        // A null serie becomes "", so later serie comparisons treat the imported invoice like
        // those stored with an empty serie.
        factura.setSerieBase(fr.getSerieBase() != null ? fr.getSerieBase() : "");
        factura.setSerieNumero(fr.getSerieNumero());
        factura.setFechaEmision(fr.getFechaEmision());
        factura.setFechaOperacion(fr.getFechaOperacion());
        factura.setFechaFacturacionInicio(fr.getFechaFacturacionInicio());
        factura.setFechaFacturacionFin(fr.getFechaFacturacionFin());
        factura.setFechaVencimiento(fr.getFechaVencimiento());
        factura.setInformacionAdicional(fr.getInformacionAdicional());
        // The received invoice's descripcionGeneral goes into descripcionAdicional, the field
        // getInvoiceAdditionalInformation reads for 3.2.2.
        factura.setDescripcionAdicional(fr.getDescripcionGeneral());
        factura.setCodigoPedido(fr.getCodigoPedido());
        factura.setNumeroExpediente(fr.getNumeroExpediente());
        factura.setCodigoContrato(fr.getCodigoContrato());
        factura.setTipoPago(fr.getTipoPago());
        factura.setContactoAdicionalReceptor(fr.getContactoAdicionalReceptor());

        factura.setIdFacturaOriginal(fr.getIdFacturaOriginal());
        factura.setCriterioRectificacion(fr.getCriterioRectificacion());
        factura.setMotivoRectificacion(fr.getMotivoRectificacion());
        factura.setMotivoRectificacionDescPlus(fr.getMotivoRectificacionDescPlus());
        factura.setFechaEmisionFacturaOrigen(fr.getFechaEmisionFacturaOrigen());

        factura.setBruto(fr.getBruto());
        factura.setDescuento(fr.getDescuento());
        factura.setBaseImponible(fr.getBaseImponible());
        factura.setImpuestos(fr.getImpuestos());
        factura.setImpuestosRetenidos(fr.getImpuestosRetenidos());
        factura.setImporteTotal(fr.getImporteTotal());
        factura.setGastosFinancieros(fr.getGastosFinancieros());
        factura.setImporteTotalMasGastos(fr.getImporteTotalMasGastos());

        factura.setEmisorTipo(fr.getEmisorTipo());
        factura.setEmisorTipoResidencia(fr.getEmisorTipoResidencia());
        factura.setEmisorCif(fr.getEmisorCif());
        factura.setEmisorRazonSocial(fr.getEmisorRazonSocial());
        factura.setEmisorNombre(fr.getEmisorNombre());
        factura.setEmisorPrimerApellido(fr.getEmisorPrimerApellido());
        factura.setEmisorSegundoApellido(fr.getEmisorSegundoApellido());
        factura.setEmisorIban(fr.getEmisorIban());
        factura.setEmisorCuenta(fr.getEmisorCuenta());
        factura.setEmisorSwift(fr.getEmisorSwift());

        factura.setReceptorTipo(fr.getReceptorTipo());
        factura.setReceptorTipoResidencia(fr.getReceptorTipoResidencia());
        factura.setReceptorCif(fr.getReceptorCif());
        factura.setReceptorRazonSocial(fr.getReceptorRazonSocial());
        factura.setReceptorNombre(fr.getReceptorNombre());
        factura.setReceptorPrimerApellido(fr.getReceptorPrimerApellido());
        factura.setReceptorSegundoApellido(fr.getReceptorSegundoApellido());
        factura.setReceptorCorreo(fr.getReceptorCorreo());
        factura.setReceptorNumeroDepartamento(fr.getReceptorNumeroDepartamento());
        factura.setReceptorDescripcionDepartamento(fr.getReceptorDescripcionDepartamento());

        // The setters copy each centre's data into the invoice. Clearing the links right after
        // leaves only that copy, which crearCentro rebuilds a centre from when it is read.
        setOficinaContable(factura, fr.getOficinaContable());
        setOrganoGestor(factura, fr.getOrganoGestor());
        setUnidadTramitadora(factura, fr.getUnidadTramitadora());
        setOrganoProponente(factura, fr.getOrganoProponente());
        factura.setOficinaContable(null);
        factura.setOrganoGestor(null);
        factura.setUnidadTramitadora(null);
        factura.setOrganoProponente(null);

        Set<LineaFactura> lineas = new LinkedHashSet<LineaFactura>();
        for (LineaFacturaRecibida lfr : fr.getLineasFacturaRecibida()) {
            LineaFactura lf = new LineaFactura();
            lf.setFactura(factura);
            lf.setTimestamp(lfr.getTimestamp());
            lf.setConcepto(lfr.getConcepto());
            lf.setImpuesto(lfr.getImpuesto());
            lf.setDescripcion(lfr.getDescripcion());
            lf.setCantidad(lfr.getCantidad());
            lf.setImporteUnitario(lfr.getImporteUnitario());
            lf.setDescuento(lfr.getDescuento());
            lf.setImporteTotal(lfr.getImporteTotal());
            lf.setImporteTotalImpuestos(lfr.getImporteTotalImpuestos());
            lf.setFechaDevengo(lfr.getFechaDevengo());
            lf.setIndExento(lfr.getIndExento());
            lf.setMotivoExento(lfr.getMotivoExento());
            lf.setCodigoPedido(lfr.getCodigoPedido());
            lf.setCodigoContrato(lfr.getCodigoContrato());
            lf.setCodigoPedidoReceptor(lfr.getCodigoPedidoReceptor());
            lf.setCodigoContratoReceptor(lfr.getCodigoContratoReceptor());
            lf.setNumeroExpediente(lfr.getNumeroExpediente());
            lf.setRecargoEquivalenciaPercent(lfr.getRecargoEquivalenciaPercent());
            // The recargo de equivalencia option is on exactly when the imported percentage is
            // above zero; null or 0 turn it off.
            lf.setOpRecargoEquivalencia(lfr.getRecargoEquivalenciaPercent() != null
                    && lfr.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) > 0);

            Set<ImpuestoGenericoLinea> impuestos = new LinkedHashSet<ImpuestoGenericoLinea>();
            for (ImpuestoGenericoLineaFacturaRecibida igr : lfr.getImpuestosGenericosLineaFacturaRecibida()) {
                ImpuestoGenericoLinea igl = new ImpuestoGenericoLinea();
                // Taxes and delivery notes get the import time as timestamp, while the line keeps
                // the one from the file.
                igl.setTimestamp(new Date());
                igl.setImpuestoGenerico(igr.getImpuestoGenerico());
                igl.setLineaFactura(lf);
                impuestos.add(igl);
            }
            lf.setImpuestosGenericosLinea(impuestos);

            Set<Albaran> albaranes = new LinkedHashSet<Albaran>();
            for (AlbaranRecibida ar : lfr.getAlbaranesRecibida()) {
                Albaran albaran = new Albaran();
                albaran.setDescripcion(ar.getDescripcion());
                albaran.setFechaAlbaran(ar.getFechaAlbaran());
                albaran.setTimestamp(new Date());
                albaran.setLineaFactura(lf);
                albaranes.add(albaran);
            }
            lf.setAlbaranes(albaranes);
            lineas.add(lf);
        }
        factura.setLineaFacturas(lineas);

        Set<LiteralLegal> literales = new LinkedHashSet<LiteralLegal>();
        for (LiteralLegalFacturaRecibida llr : fr.getLiteralesLegalesFacturaRecibida()) {
            // Literals get no invoice reference here; save sets it before inserting them.
            LiteralLegal literal = new LiteralLegal();
            literal.setDescripcion(llr.getDescripcion());
            literales.add(literal);
        }
        factura.setLiteralesLegales(literales);

        // The attachments still point at the temporary files written by the importer; the caller
        // moves them once the invoice is saved.
        Set<Adjunto> adjuntos = new LinkedHashSet<Adjunto>();
        for (AdjuntoFacturaRecibida afr : fr.getAdjuntosFacturaRecibida()) {
            Adjunto adjunto = new Adjunto();
            adjunto.setDescripcion(afr.getDescripcion());
            adjunto.setRuta(afr.getRuta());
            adjunto.setTimestamp(new Date());
            adjunto.setFactura(factura);
            adjuntos.add(adjunto);
        }
        factura.setAdjuntos(adjuntos);
        return factura;
    }

    /**
     * Applies the KEY=value comments that FirmarFacturaHelper writes into a signed Syrador file:
     * VAT regime, epigraph and operation type of TicketBAI, the line causes and, on recovery, the
     * issue time.
     */
    private static void aplicarComentarios(Factura factura, String file, boolean recuperar) {
        String xml;
        // The file is read a second time as UTF-8 text. If it cannot be read, the comments are
        // skipped without failing the import.
        try (FileInputStream is = new FileInputStream(file)) {
            xml = IOUtils.toString(is, "UTF-8");
        } catch (IOException e) {
            LOGGER.warn("No se han podido leer los comentarios de " + file, e);
            return;
        }
        Map<String, String> comentarios = new LinkedHashMap<String, String>();
        Matcher matcher = COMENTARIO_PATTERN.matcher(xml);
        while (matcher.find()) {
            String comentario = matcher.group(1);
            // The text is split at the first '=', so a value may itself contain '='; a comment
            // with no '=' or beginning with one is ignored. "<!-- A = B=C -->" gives key "A" and
            // value "B=C". A later comment with the same key replaces the earlier one.
            int igual = comentario.indexOf('=');
            if (igual > 0) {
                comentarios.put(comentario.substring(0, igual).trim(), comentario.substring(igual + 1).trim());
            }
        }
        String regimen = comentarios.get(SyradorUtils.CODIGO_REGI_IVA_TICKETBAI);
        if (StringUtils.isNotBlank(regimen)) {
            factura.setDatoEspecificoTicketBai(DatoEspecificoTicketBaiHelper.findByCodigo(regimen));
        }
        String epigrafe = comentarios.get(SyradorUtils.CODIGO_EPIGRAFE_TICKETBAI);
        if (StringUtils.isNotBlank(epigrafe)) {
            factura.setDatoEspecificoEpigrafeTicketBai(DatoEspecificoTicketBaiHelper.findByCodigo(epigrafe));
        }
        String tipoOperacion = comentarios.get(SyradorUtils.TIPO_OPERACION_TICKET_BAI);
        // Only digit strings are accepted; "2" and "02" both give 2.
        if (StringUtils.isNumeric(tipoOperacion) && StringUtils.isNotEmpty(tipoOperacion)) {
            factura.setTipoOperacionTicketBai(Integer.valueOf(tipoOperacion));
        }
        String hora = comentarios.get(SyradorUtils.HORA_EMISION);
        // The issue time is applied only on recovery, and the text "null" is ignored like a blank.
        if (recuperar && StringUtils.isNotBlank(hora) && !"null".equals(hora)) {
            factura.setHoraEmision(hora);
        }
        // One cause for every line, or one per line in line order.
        String causas = comentarios.get(SyradorUtils.CAUSA_TIPO_OPERACION_TICKETBAI);
        if (StringUtils.isNotBlank(causas)) {
            String[] lista = causas.split(",");
            int i = 0;
            for (LineaFactura linea : factura.getLineaFacturas()) {
                // "A" gives A to every line. "A,B" over three lines gives A, then B, then null, so
                // the third line is left unchanged.
                String causa = (lista.length == 1) ? lista[0].trim() : (i < lista.length ? lista[i].trim() : null);
                i++;
                // A line that already has an exemption reason keeps it; the comments only fill
                // blanks.
                if (StringUtils.isNotBlank(causa) && StringUtils.isBlank(linea.getMotivoExento())) {
                    try {
                        // causa must be the exact enum constant name. Anything else throws
                        // IllegalArgumentException, which is caught below, and the line stays
                        // unchanged.
                        TipoOperacionComposite.TipoOperacionType tipo = TipoOperacionComposite.TipoOperacionType.valueOf(causa);
                        linea.setMotivoExento(tipo.getId());
                        linea.setIndExento(TipoOperacionComposite.TipoOperacionType.getTipoExento(tipo.getId()));
                    } catch (IllegalArgumentException e) {
                        LOGGER.debug("Causa de operacion desconocida: " + causa);
                    }
                }
            }
        }
    }

    /**
     * Lee un CSV en el formato de FacturaCsvHelper y devuelve las facturas en borrador, sin guardar.
     * Rows sharing FACTURA_ID form one invoice and rows sharing CONCEPTO_ID one line, each row
     * adding its delivery note.
     */
    public static List<Factura> csv2Facturas(String file, Shell shell) throws CoreImportSyradorException {
        List<List<String>> csv;
        try {
            // Any failure while reading becomes one import exception naming the file.
            csv = ExportHelper.importCSV(file);
        } catch (Exception e) {
            LOGGER.error("Exception: ", e);
            throw new CoreImportSyradorException(MessageFormat.format(LanguageResource.getLanguage().getString("error.importing_csv"), file));
        }

        Map<String, List<List<String>>> grupos = new LinkedHashMap<String, List<List<String>>>();
        for (List<String> fila : csv) {
            // Rows shorter than 39 cells are skipped, as is the header row, recognised by
            // RECEPTOR_CIF in its first cell. Cells missing from shorter accepted rows later read
            // as "".
            if (fila == null || fila.size() < 39 || "RECEPTOR_CIF".equals(fila.get(0))) {
                continue;
            }
            // The value in cell 23 groups rows into invoices, and the LinkedHashMap keeps the
            // invoices in file order.
            List<List<String>> grupo = grupos.get(fila.get(23));
            if (grupo == null) {
                grupo = new ArrayList<List<String>>();
                grupos.put(fila.get(23), grupo);
            }
            grupo.add(fila);
        }

        List<Factura> facturas = new ArrayList<Factura>();
        for (List<List<String>> filas : grupos.values()) {
            // One failing group throws and no invoice is returned. Nothing has been saved at this
            // point.
            facturas.add(csv2Factura(filas));
        }
        return facturas;
    }

    private static Factura csv2Factura(List<List<String>> filas) throws CoreImportSyradorException {
        // Invoice-level cells are read from the first row of the group only; later rows add lines
        // and delivery notes.
        List<String> cabecera = filas.get(0);

        // Cell 39 holds the emisor CIF and cell 0 the receptor CIF. Both must already exist.
        List<Emisor> emisores = EmisorHelper.getEmisorByCif(columna(cabecera, 39));
        List<Receptor> receptores = ReceptorHelper.getReceptorByCif(columna(cabecera, 0), null);
        if (emisores.isEmpty() || receptores.isEmpty()) {
            throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("error.crear.factura.referencias"));
        }
        Emisor emisor = emisores.get(0);
        Receptor receptor = receptores.get(0);

        Factura factura = new Factura();
        factura.setTipo(TIPO_NORMAL_VALUE);
        factura.setEstado(ESTADO_BORRADOR_VALUE);
        factura.setEmisor(emisor);
        factura.setReceptor(receptor);
        // The invoice keeps its own copy of the current emisor and receptor data.
        copiarDatosEmisor(factura, emisor);
        copiarDatosReceptor(factura, receptor);

        String version = columna(cabecera, 1);
        // A blank version takes the receptor's versionSyrador, which may itself be null;
        // saveAsSyrador writes a blank version as 3.2.2.
        factura.setVersion(StringUtils.isNotBlank(version) ? version : receptor.getVersionSyrador());
        factura.setSerieBase(StringUtils.defaultString(columna(cabecera, 2)));
        String numero = columna(cabecera, 3);
        // A blank number is taken from the emisor's invoice serie, whatever serie cell 2 gives.
        factura.setSerieNumero(StringUtils.isNotBlank(numero) ? numero : getUltimoNumeroSerie(emisor));

        Date fechaEmision = fecha(columna(cabecera, 4));
        // A missing issue date becomes the current time. A malformed date makes fecha throw and
        // aborts the whole import.
        factura.setFechaEmision(fechaEmision != null ? fechaEmision : new Date());
        factura.setFechaFacturacionInicio(fecha(columna(cabecera, 5)));
        factura.setFechaFacturacionFin(fecha(columna(cabecera, 6)));
        factura.setFechaOperacion(fecha(columna(cabecera, 7)));
        factura.setInformacionAdicional(ValidatorHelper.nonFormatedText(columna(cabecera, 8)));
        String tipoPago = columna(cabecera, 14);
        // "3" gives 3, while "", "x" or "-1" fall back to the receptor's tipoPago.
        factura.setTipoPago(StringUtils.isNumeric(tipoPago) && !tipoPago.isEmpty() ? Integer.valueOf(tipoPago) : receptor.getTipoPago());
        factura.setFechaVencimiento(fecha(columna(cabecera, 15)));
        // importe gives 0 for a blank cell, so gastosFinancieros is never null when it is added to
        // the total at the end.
        factura.setGastosFinancieros(importe(columna(cabecera, 22)));
        factura.setDescripcionAdicional(ValidatorHelper.nonFormatedText(columna(cabecera, 40)));
        factura.setCodigoPedido(ValidatorHelper.nonFormatedText(columna(cabecera, 41)));
        factura.setCodigoContrato(ValidatorHelper.nonFormatedText(columna(cabecera, 42)));
        factura.setNumeroExpediente(ValidatorHelper.nonFormatedText(columna(cabecera, 43)));

        // Centres are linked only when the receptor holds one with the same role and code.
        String[] codigosCentro = { columna(cabecera, 44), columna(cabecera, 45), columna(cabecera, 46), columna(cabecera, 47) };
        // Centres are only examined when the oficina contable code in cell 44 is given. The codes
        // in cells 45 to 47 are then matched against centres with the other three roles.
        if (StringUtils.isNotBlank(codigosCentro[0])) {
            for (CentroAdministrativo centro : CentroAdministrativoHelper.getAllByReceptor(receptor)) {
                if (CentroAdministrativoHelper.ROL_OFICINA_CONTABLE.equals(centro.getRoleTypeCode()) && codigosCentro[0].equals(centro.getCentreCode())) {
                    setOficinaContable(factura, centro);
                } else if (CentroAdministrativoHelper.ROL_ORGANO_GESTOR.equals(centro.getRoleTypeCode()) && codigosCentro[1].equals(centro.getCentreCode())) {
                    setOrganoGestor(factura, centro);
                } else if (CentroAdministrativoHelper.ROL_UNIDAD_TRAMITADORA.equals(centro.getRoleTypeCode()) && codigosCentro[2].equals(centro.getCentreCode())) {
                    setUnidadTramitadora(factura, centro);
                } else if (CentroAdministrativoHelper.ROL_ORGANO_PROPONENTE.equals(centro.getRoleTypeCode()) && codigosCentro[3].equals(centro.getCentreCode())) {
                    setOrganoProponente(factura, centro);
                }
            }
            // Copied whenever cell 44 is filled, even if no centre matched.
            factura.setVersionDatosContratante(receptor.getVersionDatosContratante());
        }

        // The bank data replace the emisor's only when the account in cell 50 is filled. The IBAN
        // in cell 49 is then taken even if it is blank.
        if (StringUtils.isNotBlank(columna(cabecera, 50))) {
            factura.setEmisorIban(columna(cabecera, 49));
            factura.setEmisorCuenta(columna(cabecera, 50));
            factura.setEmisorSwift(ValidatorHelper.nonFormatedText(columna(cabecera, 51)));
        }
        if (StringUtils.isNotBlank(columna(cabecera, 52))) {
            factura.setDatoEspecificoTicketBai(DatoEspecificoTicketBaiHelper.findByCodigo(columna(cabecera, 52)));
        }
        if (StringUtils.isNotBlank(columna(cabecera, 53))) {
            factura.setDatoEspecificoEpigrafeTicketBai(DatoEspecificoTicketBaiHelper.findByCodigo(columna(cabecera, 53)));
        }
        if (StringUtils.isNotBlank(columna(cabecera, 54))) {
            // The issue time is stored as the text given, without parsing.
            factura.setHoraEmision(columna(cabecera, 54));
        }
        String tipoOperacion = columna(cabecera, 55);
        if (StringUtils.isNumeric(tipoOperacion) && !tipoOperacion.isEmpty()) {
            factura.setTipoOperacionTicketBai(Integer.valueOf(tipoOperacion));
        }

        Map<String, LineaFactura> lineas = new LinkedHashMap<String, LineaFactura>();
        for (List<String> fila : filas) {
            // Cell 24 groups rows into lines. The first row of a line builds it, and every row may
            // add one delivery note.
            LineaFactura linea = lineas.get(fila.get(24));
            if (linea == null) {
                linea = LineaFacturaHelper.importFromCSVLine(fila);
                linea.setFactura(factura);
                linea.setOpRecargoEquivalencia(linea.getRecargoEquivalenciaPercent() != null
                        && linea.getRecargoEquivalenciaPercent().compareTo(BigDecimal.ZERO) > 0);
                linea.setTimestamp(new Date());
                lineas.put(fila.get(24), linea);
            }
            Albaran albaran = LineaFacturaHelper.importFromCSVAlbaran(fila);
            // A row whose delivery-note description is null adds no note.
            if (albaran.getDescripcion() != null) {
                albaran.setLineaFactura(linea);
                linea.getAlbaranes().add(albaran);
            }
        }
        for (LineaFactura linea : lineas.values()) {
            // Line totals are recalculated first, so the invoice totals below are summed from
            // up-to-date lines.
            LineaFacturaHelper.actualizarTotalesLinea(linea);
        }
        factura.setLineaFacturas(new LinkedHashSet<LineaFactura>(lineas.values()));

        // getTotalesFactura returns its sums in a Factura that serves only to carry them.
        Factura totales = LineaFacturaHelper.getTotalesFactura(new ArrayList<LineaFactura>(lineas.values()));
        factura.setBruto(totales.getBruto());
        factura.setDescuento(totales.getDescuento());
        factura.setBaseImponible(totales.getBaseImponible());
        factura.setImpuestos(totales.getImpuestos());
        factura.setImpuestosRetenidos(totales.getImpuestosRetenidos());
        factura.setImporteTotal(totales.getImporteTotal());
        // Total plus financial costs: 121.00 and 5.00 give 126.00.
        factura.setImporteTotalMasGastos(totales.getImporteTotal().add(factura.getGastosFinancieros()));
        factura.setTimestamp(new Date());
        return factura;
    }

    private static void copiarDatosEmisor(Factura factura, Emisor emisor) {
        factura.setEmisorCif(emisor.getCif());
        factura.setEmisorTipo(emisor.getTipo());
        factura.setEmisorTipoResidencia(emisor.getTipoResidencia());
        factura.setEmisorRazonSocial(emisor.getRazonSocial());
        factura.setEmisorNombre(emisor.getNombre());
        factura.setEmisorPrimerApellido(emisor.getPrimerApellido());
        factura.setEmisorSegundoApellido(emisor.getSegundoApellido());
        factura.setEmisorDireccion(emisor.getDireccion());
        factura.setEmisorCodigoPostal(emisor.getCodigoPostal());
        factura.setEmisorPoblacion(emisor.getPoblacion());
        factura.setEmisorProvincia(emisor.getProvincia());
        factura.setEmisorPais(emisor.getPais());
        factura.setEmisorCorreo(emisor.getCorreo());
        factura.setEmisorCuenta(emisor.getCuenta());
        factura.setEmisorIban(emisor.getIban());
        factura.setEmisorSwift(emisor.getSwift());
        factura.setEmisorLocalidadRegistro(emisor.getLocalidadRegistro());
        factura.setEmisorHoja(emisor.getHoja());
        factura.setEmisorLibro(emisor.getLibro());
        factura.setEmisorTomo(emisor.getTomo());
        factura.setEmisorFolio(emisor.getFolio());
        factura.setEmisorSeccion(emisor.getSeccion());
        factura.setEmisorOtrosDatos(emisor.getOtrosDatos());
        factura.setEmisorTicketBai(emisor.getTicketBai());
        // A null tax administration is stored as 0.
        factura.setEmisorAdmonTribCompetente(emisor.getAdmonTribCompetente() == null ? 0 : emisor.getAdmonTribCompetente().intValue());
    }

    private static void copiarDatosReceptor(Factura factura, Receptor receptor) {
        factura.setReceptorCif(receptor.getCif());
        factura.setReceptorTipo(receptor.getTipo());
        factura.setReceptorTipoResidencia(receptor.getTipoResidencia());
        factura.setReceptorTipoIdentificacion(receptor.getTipoIdentificacion());
        factura.setReceptorRazonSocial(receptor.getRazonSocial());
        factura.setReceptorNombre(receptor.getNombre());
        factura.setReceptorPrimerApellido(receptor.getPrimerApellido());
        factura.setReceptorSegundoApellido(receptor.getSegundoApellido());
        factura.setReceptorDireccion(receptor.getDireccion());
        factura.setReceptorCodigoPostal(receptor.getCodigoPostal());
        factura.setReceptorPoblacion(receptor.getPoblacion());
        factura.setReceptorProvincia(receptor.getProvincia());
        // Receptor.getPais returns the country name, not the code, so the invoice stores the name.
        // For a resident with no stored code that is the name of Spain.
        factura.setReceptorPais(receptor.getPais());
        factura.setReceptorCorreo(receptor.getCorreo());
        factura.setReceptorNumeroDepartamento(receptor.getNumeroDepartamento());
        factura.setReceptorDescripcionDepartamento(receptor.getDescripcionDepartamento());
    }

    /*
     * Utilidades
     */

    private static String columna(List<String> fila, int indice) {
        // A cell that is out of range or null reads as "", and any other cell is trimmed, so short
        // rows never throw.
        return (indice < fila.size() && fila.get(indice) != null) ? fila.get(indice).trim() : "";
    }

    private static Date fecha(String texto) throws CoreImportSyradorException {
        if (StringUtils.isBlank(texto)) {
            return null;
        }
        try {
            // DateFormat instances are not thread-safe, so the shared one is locked while parsing.
            synchronized (ValidatorHelper.DATE_FORMAT) {
                return ValidatorHelper.DATE_FORMAT.parse(texto);
            }
        } catch (ParseException e) {
            throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("factura.csv.parse.error.fecha"));
        }
    }

    private static BigDecimal importe(String texto) throws CoreImportSyradorException {
        if (StringUtils.isBlank(texto)) {
            // A blank cell is zero. A value BigDecimal cannot parse, such as "12,50" with a comma,
            // aborts the import.
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(texto);
        } catch (NumberFormatException e) {
            throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("factura.csv.parse.error.decimal"));
        }
    }

    /**
     * Example bean with only tipo and estado set, both nullable, for findByExample and getCount.
     */
    private static Factura ejemplo(Integer tipo, Integer estado) {
        Factura factura = new Factura();
        factura.setTipo(tipo);
        factura.setEstado(estado);
        return factura;
    }

    private static int year(Date date) {
        // Uses a Calendar in the default time zone, the same as inicioDia and finDia.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    private static Date inicioDia(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Date finDia(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(inicioDia(date));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // The next midnight minus one millisecond gives 23:59:59.999 of the same day.
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    /**
     * Loads, while the session is still open, what the screens read from a detached invoice:
     * emisor, receptor, deliveries with their TicketBAI answers, attachments, lines with their
     * taxes and delivery notes, legal literals and suplidos.
     */
    private static void populate(Factura factura) {
        if (factura == null) {
            return;
        }
        // populateDatos runs first, so the full load always includes the light one.
        populateDatos(factura);
        Hibernate.initialize(factura.getEmisor());
        Hibernate.initialize(factura.getReceptor());
        Hibernate.initialize(factura.getCesionario());
        Hibernate.initialize(factura.getAdjuntos());
        // For each delivery the three tax-office answers are loaded. Avisos are loaded for the
        // Álava and Gipuzkoa answers only.
        if (factura.getEnvios() != null) {
            for (Envio envio : factura.getEnvios()) {
                Hibernate.initialize(envio.getRespuestaDFATicketBai());
                Hibernate.initialize(envio.getRespuestaDFBTicketBai());
                Hibernate.initialize(envio.getRespuestaDFGTicketBai());
                if (envio.getRespuestaDFATicketBai() != null) {
                    Hibernate.initialize(envio.getRespuestaDFATicketBai().getAvisos());
                }
                if (envio.getRespuestaDFGTicketBai() != null) {
                    Hibernate.initialize(envio.getRespuestaDFGTicketBai().getAvisos());
                }
            }
        }
    }

    /**
     * Loads what save() and the TicketBAI records read: the specific TicketBAI data, the lines with
     * their taxes and delivery notes, the legal literals and the suplidos.
     */
    private static void populateDatos(Factura factura) {
        // Reading a simple property makes a proxied invoice load its own row before its
        // associations are initialized.
        factura.getTimestamp();
        Hibernate.initialize(factura.getDatoEspecificoTicketBai());
        Hibernate.initialize(factura.getDatoEspecificoRectificativaTicketBai());
        Hibernate.initialize(factura.getDatoEspecificoEpigrafeTicketBai());
        Hibernate.initialize(factura.getLiteralesLegales());
        Hibernate.initialize(factura.getSuplidos());
        // Iterating the line set loads it; each line's concepto, impuesto, delivery notes and
        // generic taxes are then initialized.
        if (factura.getLineaFacturas() != null) {
            for (LineaFactura linea : factura.getLineaFacturas()) {
                Hibernate.initialize(linea.getConcepto());
                Hibernate.initialize(linea.getImpuesto());
                Hibernate.initialize(linea.getAlbaranes());
                if (linea.getImpuestosGenericosLinea() != null) {
                    for (ImpuestoGenericoLinea impuesto : linea.getImpuestosGenericosLinea()) {
                        Hibernate.initialize(impuesto.getImpuestoGenerico());
                    }
                }
            }
        }
    }

    private static void populate(List<Factura> facturas, boolean completo) {
        for (Factura factura : facturas) {
            // With completo false, emisor, receptor, cesionario, attachments and deliveries are
            // left unloaded.
            if (completo) {
                populate(factura);
            } else {
                populateDatos(factura);
            }
        }
    }
}
