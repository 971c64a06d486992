/*
 * Stores, removes, searches and validates received invoices. save and delete use several
 * short-lived FacturaRecibidaHome sessions. The invoice itself is written through one session,
 * while its lines, legal literals and attachments are removed by reloading the invoice by id in
 * sessions of their own. executeQuery builds a Hibernate Criteria from optional filters and calls
 * populate before its session is closed. The two validators fill a ValidationInfo stage by stage
 * and stop early by throwing ImportInterruptedException, which they catch themselves, so the
 * partly filled result is returned instead of an exception. parseFromSyrador maps a version string
 * to the matching XML binding and importer.
 */
package net.syrador.persistent.model.helper;

import com.itextpdf.text.pdf.PdfName;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import net.esle.sinadura.core.exceptions.ValidationFatalException;
import net.esle.sinadura.core.exceptions.XadesValidationFatalException;
import net.esle.sinadura.core.interpreter.MessageInfo;
import net.esle.sinadura.core.interpreter.SignatureInfo;
import net.esle.sinadura.core.interpreter.ValidationInterpreterUtil;
import net.esle.sinadura.core.model.PDFSignatureInfo;
import net.esle.sinadura.core.model.Status;
import net.esle.sinadura.core.model.XadesSignatureInfo;
import net.syrador.core.exception.CoreImportSyradorException;
import net.syrador.core.validate.PdfValidator;
import net.syrador.core.validate.ValidationInfo;
import net.syrador.core.validate.XadesValidator;
import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.exceptions.ImportInterruptedException;
import net.syrador.persistent.model.exceptions.Contable32UnexpectedException;
import net.syrador.persistent.model.exceptions.ContableUnexpectedException;
import net.syrador.persistent.model.exceptions.ContableValidationException;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.exceptions.FormatoValidationException;
import net.syrador.persistent.model.hbm.AdjuntoFacturaRecibida;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.hbm.FacturaRecibidaHome;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaFacturaRecibida;
import net.syrador.persistent.model.hbm.LineaFacturaRecibida;
import net.syrador.persistent.model.hbm.LineaFacturaRecibidaHome;
import net.syrador.persistent.model.hbm.LiteralLegalFacturaRecibida;
import net.syrador.persistent.model.hbm.LiteralLegalFacturaRecibidaHome;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.xml.syrador30.Syrador;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.ConstraintViolationException;

/**
 * Helper para representar la clase Factura recibida.
 */

public class FacturaRecibidaHelper {

    private static final Logger LOGGER = LogManager.getLogger(FacturaRecibidaHelper.class);

    /**
     * Invoice type codes, normal or rectifying, for comparison with the integer type held on a
     * FacturaRecibida.
     */
    public static final int TIPO_NORMAL_VALUE = 0;
    public static final int TIPO_RECTIFICADA_VALUE = 1;

    /**
     * Invoice state codes: draft, issued and archived. The values are not consecutive, so compare
     * against these constants instead of assuming a range.
     */
    public static final int ESTADO_BORRADOR_VALUE = 0;
    public static final int ESTADO_EMITIDA_VALUE = 1;
    public static final int ESTADO_ARCHIVADA_VALUE = 3;

    /**
     * Origin codes that getRuta switches on to pick which stored path belongs to an invoice: newly
     * created, imported from PDF, or imported from Syrador XML.
     */
    public static final int ORIGEN_NUEVA = 0;
    public static final int ORIGEN_PDF = 1;
    public static final int ORIGEN_XML = 2;

    /**
     * Validation state codes for an invoice, kept as plain integers alongside the Status values
     * the validators produce.
     */
    public static final int VALIDACION_ESTADO_UNKNOWN = 0;
    public static final int VALIDACION_ESTADO_VALID = 1;
    public static final int VALIDACION_ESTADO_VALID_WARNING = 2;

    /**
     * File extensions for the two kinds of imported invoice file, each paired with the MIME type
     * declared below.
     */
    public static final String FACTURAETYPE = ".xml";
    public static final String PDFTYPE = ".pdf";

    public static final String FACTURAEMIMETYPE = "application/xml";
    public static final String PDFMIMETYPE = "application/pdf";

    /**
     * Relative directory for the stored copies of received invoice files.
     */
    public static final String FACTURAEPATH = "resources/db/syrador-recibidas/";

    /**
     * Writes the invoice and rebuilds its child rows. It first links the accounting office,
     * managing body, processing unit and, if present, proposing body to the first Receptor whose
     * CIF matches the invoice's receptor CIF, then saves those centres. Next it attaches the
     * invoice and replaces the lines and legal literals. Line and literal inserts all go through
     * the session of the home created here, which is closed only at the end.
     */
    public static void save(FacturaRecibida facturaRecibida) {
        FacturaRecibidaHome facturaRecibidaHome = new FacturaRecibidaHome();
        // The second argument is passed as null. Only the first match is used when several
        // receptors share the CIF.
        List<Receptor> receptor = ReceptorHelper.getReceptorByCif(facturaRecibida.getReceptorCif(), null);
        // Linking happens only when a receptor exists and the accounting office is set. The
        // managing body and processing unit are then used without their own null checks, so they
        // must be set whenever the accounting office is.
        if (receptor != null && !receptor.isEmpty() && facturaRecibida.getOficinaContable() != null) {
            facturaRecibida.getOficinaContable().setReceptor(receptor.get(0));
            facturaRecibida.getOrganoGestor().setReceptor(receptor.get(0));
            facturaRecibida.getUnidadTramitadora().setReceptor(receptor.get(0));
            if (facturaRecibida.getOrganoProponente() != null) {
                facturaRecibida.getOrganoProponente().setReceptor(receptor.get(0));
            }
        }
        // The centres are saved before attach, so the invoice refers to stored centre records when
        // it is written. This holds whether or not a receptor was found above.
        if (facturaRecibida.getOficinaContable() != null) {
            CentroAdministrativoHelper.save(facturaRecibida.getOficinaContable());
            CentroAdministrativoHelper.save(facturaRecibida.getOrganoGestor());
            CentroAdministrativoHelper.save(facturaRecibida.getUnidadTramitadora());
            if (facturaRecibida.getOrganoProponente() != null) {
                CentroAdministrativoHelper.save(facturaRecibida.getOrganoProponente());
            }

        }
        facturaRecibidaHome.attach(facturaRecibida);

        // Old lines are removed by reloading the invoice by id in a separate session. The current
        // in-memory lines are then inserted again. A removal failure stops the save before any
        // line is inserted again.
        try {
            deleteLineasFacturaRecibida(facturaRecibida);
        } catch (DBRemoveException e) {
            LOGGER.fatal("DBRemoveException: ", e);
            facturaRecibidaHome.closeSession();
            throw new IllegalStateException(e);
        }
        for (LineaFacturaRecibida instance : facturaRecibida.getLineasFacturaRecibida()) {
            // A null id makes each current line a new row. Its old row has just been removed by
            // deleteLineasFacturaRecibida, so the line is inserted fresh and not updated.
            instance.setId(null);
            // The back reference is reset to the instance being saved, because
            // deleteLineasFacturaRecibida pointed the reloaded lines at this same object.
            instance.setFacturaRecibida(facturaRecibida);
            LineaFacturaRecibidaHelper.save(instance, facturaRecibidaHome.getSession());
        }

        // Unlike the line removal, a failure to remove the old legal literals is only logged, and
        // the save goes on to insert the current literals anyway.
        try {
            deleteLiteralesLegalesFacturaRecibida(facturaRecibida);
        } catch (DBRemoveException e) {
            LOGGER.log(Level.FATAL, "", e);
        }
        for (LiteralLegalFacturaRecibida instance : facturaRecibida.getLiteralesLegalesFacturaRecibida()) {
            // Same pattern as the lines: clearing the id and resetting the owner makes every
            // literal a fresh insert in the shared session.
            instance.setId(null);
            instance.setFacturaRecibida(facturaRecibida);
            LiteralLegalFacturaRecibidaHelper.save(facturaRecibidaHome.getSession(), instance);
        }

        // Closing the session here ends the unit of work begun by attach and shared by all line
        // and literal inserts.
        facturaRecibidaHome.closeSession();
        LOGGER.info("Factura creada/modificada en la Base de datos.");
    }

    /**
     * Borra un objeto factura recibido de la base de datos.
     * 
     * @param facturaRecibida
     *            , objeto a borrar
     */

    public static void delete(FacturaRecibida facturaRecibida) throws DBRemoveException {

        // Removal order is attachments, lines with their taxes, then legal literals, then the
        // stored invoice file, then the invoice row itself. Each child removal opens its own
        // session by reloading the invoice by id.
        try {
            FacturaRecibidaHome facRecibidaHome = new FacturaRecibidaHome();

            // A RuntimeException from any of the three child removals is logged, and the method
            // still deletes the stored file and the invoice row. Any child removals that had not
            // yet run are skipped.
            try {
                deleteAdjuntos(facturaRecibida);
                deleteLineas(facturaRecibida);
                deleteLiteralesLegalesFacturaRecibida(facturaRecibida);
            } catch (RuntimeException e) {
                LOGGER.fatal("Imposible borrar los adjuntos.");
                LOGGER.fatal("RuntimeException: ", e);
            }

            // getRuta returns a path chosen by the invoice's origin, or an empty string for an
            // unknown origin.
            if (getRuta(facturaRecibida) != null) {
                ExportHelper.deleteFile(getRuta(facturaRecibida));
            }

            facRecibidaHome.delete(facturaRecibida);
            facRecibidaHome.closeSession();
        } catch (ConstraintViolationException e) {
            throw new DBRemoveException(e);
        }
    }

    /**
     * Loads a fresh copy of the invoice by id and, for each attachment, deletes its file on disk
     * before its database record. A constraint violation becomes a DBRemoveException that carries
     * only the message.
     */
    private static void deleteAdjuntos(FacturaRecibida facturaRecibida) throws DBRemoveException {
        try {
            FacturaRecibidaHome facturaRecibidaHome = new FacturaRecibidaHome();
            FacturaRecibida findedFacturaRecibida = facturaRecibidaHome.findById(facturaRecibida.getId());

            for (AdjuntoFacturaRecibida instance : findedFacturaRecibida.getAdjuntosFacturaRecibida()) {
                ExportHelper.deleteFile(instance.getRuta());
                AdjuntoFacturaRecibidaHelper.delete(instance);
            }
            facturaRecibidaHome.closeSession();
        } catch (ConstraintViolationException e) {
            throw new DBRemoveException(e.getMessage());
        }

    }

    /**
     * Removes the generic taxes of every line and then the lines themselves. The taxes are read
     * from the freshly loaded copy, while the lines passed to the delete helper come from the
     * caller's in-memory invoice.
     */
    private static void deleteLineas(FacturaRecibida facturaRecibida) throws DBRemoveException {
        try {
            FacturaRecibidaHome facturaRecibidaHome = new FacturaRecibidaHome();
            FacturaRecibida findedFacturaRecibida = facturaRecibidaHome.findById(facturaRecibida.getId());

            for (LineaFacturaRecibida instance : findedFacturaRecibida.getLineasFacturaRecibida()) {
                // Each line's taxes are removed before the lines that own them, so no tax row is
                // left referring to a deleted line.
                ImpuestoGenericoLineaHelper.delete(instance.getImpuestosGenericosLineaFacturaRecibida());
            }
            LineaFacturaRecibidaHelper.delete(facturaRecibida.getLineasFacturaRecibida());
            facturaRecibidaHome.closeSession();
        } catch (ConstraintViolationException e) {
            throw new DBRemoveException(e.getMessage());
        }
    }

    /**
     * Devuelve un objeto factura recibido dado su id.
     * 
     * @param id
     *            , id de la factura recibida.
     * @return el objeto factura recibido.
     */
    public static FacturaRecibida findById(Integer id) {
        // Unlike findByReceptor, this method does not close the home's session before returning.
        FacturaRecibidaHome facturaRecibidaHome = new FacturaRecibidaHome();
        return facturaRecibidaHome.findById(id);
    }

    /**
     * Devuelve las facturas recibidas del receptor dado.
     * 
     * @param receptor
     *            , receptor de las facturas.
     * @return la lista de facturas recibidas.
     */
    public static List<FacturaRecibida> findByReceptor(Receptor receptor) {
        FacturaRecibidaHome facturaRecibidaHome = new FacturaRecibidaHome();
        // The result is read in full before closeSession, and the list is returned after the
        // session has been closed.
        List<FacturaRecibida> list = facturaRecibidaHome.findByReceptor(receptor);
        facturaRecibidaHome.closeSession();
        return list;
    }

    /**
     * Devuelve la serie concatenada con el numero.
     * 
     * @param facturaRecibida
     *            , la factura recibida.
     * @return la serie numero.
     */
    public static String getNumeroFactura(FacturaRecibida facturaRecibida) {
        // Plain string concatenation with no separator. For example, serieBase "A" and serieNumero
        // "15" give "A15". A null part appears as the text "null".
        return facturaRecibida.getSerieBase() + facturaRecibida.getSerieNumero();
    }

    /**
     * Devuelve el conjunto total de facturas recibidas y rectificativas.
     * 
     * @return el conjunto total de facturas recibidas y rectificativas.
     */
    public static List<FacturaRecibida> getAllEstado() {
        // Defaults to loading the timestamps of the invoices and their attachments.
        return getAllEstado(true);

    }

    /**
     * Devuelve el conjunto total de facturas recibidas y rectificativas.
     * 
     * @param populate
     *            a true o false, para saber si hay que poblar o no el timestamp
     *            de los adjuntos
     * 
     * @return el conjunto total de facturas recibidas y rectificativas.
     */
    public static List<FacturaRecibida> getAllEstado(boolean populate) {
        FacturaRecibidaHome facturaRecibidaHome = new FacturaRecibidaHome();
        // When populate is false, the timestamps and attachment collections are left as the
        // session loaded them.
        List<FacturaRecibida> facturaRecibidaList = facturaRecibidaHome.findAllFacturaRecibida();
        if (populate) {
            populate(facturaRecibidaList);
        }
        return facturaRecibidaList;

    }

    /**
     * Forces each invoice's timestamp, its attachment collection and each attachment's timestamp
     * to be read, and discards the values. The attachments are copied into a new ArrayList, which
     * iterates the whole collection before the timestamps are touched.
     */
    private static void populate(final List<FacturaRecibida> facturasRecibidaList) {
        for (FacturaRecibida facturaRecibida : facturasRecibidaList) {
            facturaRecibida.getTimestamp();
            List<AdjuntoFacturaRecibida> adjuntoFacturaRecibidaList = new ArrayList<AdjuntoFacturaRecibida>(
                    facturaRecibida.getAdjuntosFacturaRecibida());
            for (AdjuntoFacturaRecibida adjuntoFacturaRecibida : adjuntoFacturaRecibidaList) {
                adjuntoFacturaRecibida.getTimestamp();
            }
        }
    }

    /**
     * Ejecuta la consulta especificada.
     * 
     * @param populate
     *            para poblar los adjuntos o no
     * @param modo
     *            , modo avanzado o normal
     * @param numeroFactura
     *            , serie numero de la factura.
     * @param numeroSerie
     *            , serie base de la factura.
     * @param emisorRazonSocial
     *            , razon social del emisor.
     * @param emisorCif
     *            , cif o nif del emisor
     * @param receptorRazonSocial
     *            , razon social del receptor
     * @param receptorCif
     *            , cif o nif del receptor.
     * @param fechaEmisionDesde
     *            , fecha de emision desde.
     * @param fechaEmisionHasta
     *            , fecha de emision hasta.
     * @param fechaRecepcionDesde
     *            , fecha de recepcion desde.
     * @param fechaRecepcionHasta
     *            , fecha de recepcion hasta.
     * 
     * @param operandoImporte
     *            , operando para el importe
     * @param importeTotal
     *            , importe total.
     * 
     * @return una lista de facturas recibidas.
     */
    public static List<FacturaRecibida> executeQuery(boolean populate, int modo, long numeroFactura, String numeroSerie,
            String emisorRazonSocial, String emisorCif, String receptorRazonSocial, String receptorCif,
            Date fechaEmisionDesde, Date fechaEmisionHasta, Date fechaRecepcionDesde, Date fechaRecepcionHasta,
            String operandoImporte, BigDecimal importeTotal) {
        // Both date ranges are always applied. The other filters apply only when modo is 0, and
        // all their text filters are substring matches built by wrapping the value in "%".
        FacturaRecibidaHome facturaRecibidaHome = new FacturaRecibidaHome();
        // The session comes from the home and is closed directly after populate, so populate must
        // run before the close for the loaded values to be available.
        Session session = facturaRecibidaHome.getSession();
        Criteria criteria = session.createCriteria(FacturaRecibida.class);
        // Restrictions.between is inclusive at both ends, so an invoice dated exactly on either
        // bound is included.
        criteria.add(Restrictions.between("fechaEmision", fechaEmisionDesde, fechaEmisionHasta));
        criteria.add(Restrictions.between("fechaRecepcion", fechaRecepcionDesde, fechaRecepcionHasta));
        // Los filtros adicionales solo se aplican en el modo 0.
        if (modo == 0) {
            if (emisorCif != null && !"".equals(emisorCif)) {
                criteria.add(Restrictions.like("emisorCif", "%" + emisorCif + "%"));
            }
            if (emisorRazonSocial != null && !"".equals(emisorRazonSocial)) {
            	// The issuer text matches if it appears in any one of the four fields: company
            	// name, first name or either surname. For example, "ruiz" selects an individual
            	// whose first surname contains it, as well as any company whose name contains it.
            	Disjunction disjunction = Restrictions.disjunction();
            	disjunction.add(Restrictions.like("emisorRazonSocial", "%" + emisorRazonSocial + "%"));
            	disjunction.add(Restrictions.like("emisorNombre", "%" + emisorRazonSocial + "%"));
            	disjunction.add(Restrictions.like("emisorPrimerApellido", "%" + emisorRazonSocial + "%"));
            	disjunction.add(Restrictions.like("emisorSegundoApellido", "%" + emisorRazonSocial + "%"));
            	criteria.add(disjunction);
            }
            if (receptorCif != null && !"".equals(receptorCif)) {
                criteria.add(Restrictions.like("receptorCif", "%" + receptorCif + "%"));
            }
            if (!"".equals(receptorRazonSocial)) {
            	Disjunction disjunction = Restrictions.disjunction();
            	disjunction.add(Restrictions.like("receptorRazonSocial", "%" + receptorRazonSocial + "%"));
            	disjunction.add(Restrictions.like("receptorNombre", "%" + receptorRazonSocial + "%"));
            	disjunction.add(Restrictions.like("receptorPrimerApellido", "%" + receptorRazonSocial + "%"));
            	disjunction.add(Restrictions.like("receptorSegundoApellido", "%" + receptorRazonSocial + "%"));
            	criteria.add(disjunction);             	
            }
            // The operator string picks the comparison against importeTotalMasGastos. An operator
            // other than "=", ">" or "<" adds no amount filter.
            if (importeTotal != null) {
                if ("=".equals(operandoImporte)) {
                    // Equality is tested as a range of about half a cent either side. For example,
                    // 100.00 matches stored totals from about 99.995 to 100.005.
                    criteria.add(Restrictions.between("importeTotalMasGastos", importeTotal.add(new BigDecimal(-0.005)),
                            importeTotal.add(new BigDecimal(0.005))));
                } else if (">".equals(operandoImporte)) {
                    criteria.add(Restrictions.gt("importeTotalMasGastos", importeTotal));
                } else if ("<".equals(operandoImporte)) {
                    criteria.add(Restrictions.lt("importeTotalMasGastos", importeTotal));
                }
            }
            if (!"".equals(numeroSerie)) {
                criteria.add(Restrictions.like("serieBase", "%" + numeroSerie + "%"));
            }
            // The invoice number is matched exactly as text, so 42 matches serieNumero "42" only.
            // A number of zero or less adds no number filter.
            if (numeroFactura > 0) {
                criteria.add(Restrictions.eq("serieNumero", String.valueOf(numeroFactura)));
            }
        }

        List<FacturaRecibida> facturaRecibidaList = criteria.list();
        if (populate) {
            populate(facturaRecibidaList);
        }

        session.close();

        return facturaRecibidaList;
    }

    /**
     * Validates the signature of a PDF invoice file and reports the outcome in a ValidationInfo. A
     * fatal validator error or more than one signature gives INVALID. One signature gives a type
     * label plus the interpreted result. No signature gives VALID_WARNING with the
     * unsigned-invoice message.
     */
    public static ValidationInfo validarPdfFacturaRecibida(String file) {
        ValidationInfo validationInfo = new ValidationInfo();
        try {
            List<PDFSignatureInfo> pdfSignatureInfoList;
        try {
            pdfSignatureInfoList = PdfValidator.validar(file);
        } catch (ValidationFatalException e) {
            // The validator's own exception text becomes the single signature message, and
            // ImportInterruptedException then skips straight to the return below.
            LOGGER.fatal("ValidationFatalException: ", e);
            validationInfo.setStatus(Status.INVALID);
            SignatureInfo signature = new SignatureInfo();
            signature.setStatus(Status.INVALID);
            List<MessageInfo> messageInfoList = new ArrayList<MessageInfo>();
            MessageInfo messageInfo = new MessageInfo();
            messageInfo.setSimpleStatus(Status.INVALID);
            messageInfo.setText(e.getMessage());
            messageInfoList.add(messageInfo);
            signature.setMessages(messageInfoList);
            validationInfo.setValidacionFirma(signature);

            throw new ImportInterruptedException();
        }
        // Si hay mas de una firma, la factura es invalida
        if (pdfSignatureInfoList != null && pdfSignatureInfoList.size() > 1) {
            validationInfo.setStatus(Status.INVALID);
            SignatureInfo signatureInfo = new SignatureInfo();
            signatureInfo.setStatus(Status.INVALID);
            List<MessageInfo> messageInfoList = new ArrayList<MessageInfo>();
            MessageInfo messageInfo = new MessageInfo();
            messageInfo.setSimpleStatus(Status.INVALID);
            messageInfo.setText(LanguageResource.getLanguage().getString("error.multiple.signatures"));
            messageInfoList.add(messageInfo);
            signatureInfo.setMessages(messageInfoList);
            validationInfo.setValidacionFirma(signatureInfo);
            throw new ImportInterruptedException();
        } else if (pdfSignatureInfoList != null && !pdfSignatureInfoList.isEmpty()) {
            PDFSignatureInfo pdfSignatureInfo = pdfSignatureInfoList.get(0);

            // The signature counts as time-stamped only when the signature date and the timestamp
            // date are both present and equal.
            boolean conSelloTiempo = (pdfSignatureInfo.getDate() != null
                    && pdfSignatureInfo.getTimestampInfo() != null
                    && pdfSignatureInfo.getTimestampInfo().getDate() != null && pdfSignatureInfo.getDate().equals(
                    pdfSignatureInfo.getTimestampInfo().getDate()));

            PdfName filterSubtype = pdfSignatureInfo.getFilterSubtype();
            // The filter subtype chooses the label. An RFC 3161 subtype is labelled as a document
            // timestamp whatever conSelloTiempo is. A CAdES-detached subtype or any other subtype
            // gets a timestamped or basic label depending on conSelloTiempo.
            if (PdfName.ETSI_RFC3161.equals(filterSubtype)) {
                validationInfo.setValidacionFirmaTipo(LanguageResource.getLanguage().getString("TIPO_PDF_PADES_PARTE4"));
            } else if (PdfName.ETSI_CADES_DETACHED.equals(filterSubtype)) {
                if (conSelloTiempo) {
                    validationInfo.setValidacionFirmaTipo(LanguageResource.getLanguage().getString(
                            "TIPO_PDF_PADES_PARTE3_TS"));
                } else {
                    validationInfo.setValidacionFirmaTipo(LanguageResource.getLanguage().getString(
                            "TIPO_PDF_PADES_PARTE3_BASICO"));
                }
            } else {
                if (conSelloTiempo) {
                    validationInfo.setValidacionFirmaTipo(LanguageResource.getLanguage().getString("TIPO_PDF_TS"));
                } else {
                    validationInfo.setValidacionFirmaTipo(LanguageResource.getLanguage().getString("TIPO_PDF_BASICO"));
                }

            }

            SignatureInfo signatureInfo = ValidationInterpreterUtil.parsePdfSignatureInfo(pdfSignatureInfo);
            // The overall status is taken from the interpreted signature, so this signature result
            // alone decides whether a single-signed PDF is valid.
            validationInfo.setStatus(signatureInfo.getStatus());
            validationInfo.setValidacionFirma(signatureInfo);
            // The timestamp chain is copied only when both the timestamp info and its chain info
            // are present.
            if (pdfSignatureInfo.getTimestampInfo() != null && pdfSignatureInfo.getTimestampInfo().getChainInfo() != null) {
                validationInfo.getValidacionFirma().setTsChain(pdfSignatureInfo.getTimestampInfo().getChainInfo().getChain());
            }
        } else {
            // An unsigned PDF is not rejected: it gets a warning status with the "bill not signed"
            // message.
            validationInfo.setStatus(Status.VALID_WARNING);
            SignatureInfo signatureInfo = new SignatureInfo();
            signatureInfo.setStatus(Status.VALID_WARNING);
            List<MessageInfo> messageInfoList = new ArrayList<MessageInfo>();
            MessageInfo messageInfo = new MessageInfo();
            messageInfo.setSimpleStatus(Status.VALID_WARNING);
            messageInfo.setText(LanguageResource.getLanguage().getString("error.bill.not.signed"));
            messageInfoList.add(messageInfo);
            signatureInfo.setMessages(messageInfoList);
            validationInfo.setValidacionFirma(signatureInfo);
        }
        
        
        } catch (ImportInterruptedException e) {
        }
        
        return validationInfo;
    }
    
    /**
     * Comprueba la validez un fichero factura recibida que esta en formato xml.
     * 
     * @param file
     *            , ruta del fichero
     * @return la informacion de la validacion.
     */
    public static ValidationInfo validarXmlFacturaRecibida(String file, boolean importarOtros) {
        // Runs the XML checks in a fixed order: format and version, negative values for version
        // 3.0, accounting when importarOtros is false, and then the XAdES signature. Each failing
        // stage sets INVALID and stops the run. Each passing stage overwrites the overall status,
        // so the last stage reached decides it.
        ValidationInfo validationInfo = new ValidationInfo();

        try {
            // When importarOtros is true, the accounting check is skipped entirely and no
            // accounting entry is recorded.
            if (!importarOtros) {
                MessageInfo contableDefault = new MessageInfo(Status.UNKNOWN, LanguageResource.getLanguage().getString(
                        "validation.contable.not_performed"));
                validationInfo.setValidacionContable(contableDefault);
            }
            // A signature entry marked UNKNOWN and "not performed" is set first, so a run that
            // stops before the signature stage still reports that the signature was not checked.
            SignatureInfo signatureDefault = new SignatureInfo();
            signatureDefault.setStatus(Status.UNKNOWN);
            List<MessageInfo> messageInfoList = new ArrayList<MessageInfo>();
            MessageInfo messageInfo = new MessageInfo();
            messageInfo.setSimpleStatus(Status.UNKNOWN);
            messageInfo.setText(LanguageResource.getLanguage().getString("validation.signature.not_performed"));
            messageInfoList.add(messageInfo);
            signatureDefault.setMessages(messageInfoList);
            validationInfo.setValidacionFirma(signatureDefault);

            String version;
            try {
                // The version read from the file is reused by the format check, the parsing, and
                // the accounting check.
                version = SyradorHelper.getVersion(file);
                SyradorHelper.validarFormato(file, version);
                validationInfo.setStatus(Status.VALID);
                MessageInfo okMessageInfo = new MessageInfo();
                okMessageInfo.setSimpleStatus(Status.VALID);
                // The version is placed into the localized message. For example, a file read as
                // "3.2.1" yields the ok text with "3.2.1" in its placeholder.
                okMessageInfo.setText(MessageFormat.format(LanguageResource.getLanguage().getString("validation.format.ok"), version));
                validationInfo.setValidacionFormato(okMessageInfo);
            } catch (FormatoValidationException e) {
                LOGGER.fatal("FormatoValidationException: ", e);
                validationInfo.setStatus(Status.INVALID);
                MessageInfo errorMessageInfo = new MessageInfo();
                errorMessageInfo.setSimpleStatus(Status.INVALID);
                errorMessageInfo.setText(LanguageResource.getLanguage().getString("factura.xml.parse.error.fichero"));
                validationInfo.setValidacionFormato(errorMessageInfo);
                throw new ImportInterruptedException();
            }

            // En la version 3.0 no se admiten importes ni porcentajes negativos
            try {
                // The file is parsed for every version, so a parse failure stops the run even for
                // versions that are not checked for negatives.
                FacturaRecibida facturaRecibida = parseFromSyrador(file, version);
                // Only 3.0 files are checked for negatives. For any other version the parsed
                // invoice is never read here. For a version parseFromSyrador does not support it
                // returns null, which is never dereferenced because this branch is skipped.
                if ("3.0".equals(version)) {
                    for (LineaFacturaRecibida lineaFactura : facturaRecibida.getLineasFacturaRecibida()) {

                        Set<ImpuestoGenericoLineaFacturaRecibida> impuestosGenericosLinea = lineaFactura
                                .getImpuestosGenericosLineaFacturaRecibida();
                        for (ImpuestoGenericoLineaFacturaRecibida impuestoGenericoLinea : impuestosGenericosLinea) {
                            // Any negative tax percentage on a line rejects the file.
                            // BigDecimal.compareTo returns -1 exactly when the value is below
                            // zero.
                            if (impuestoGenericoLinea.getImpuestoGenerico().getPorcentaje().compareTo(BigDecimal.ZERO) == -1) {
                                throw new CoreImportSyradorException(LanguageResource.getLanguage().getString(
                                        "error.factura.emitida.negativos_30"));
                            }
                        }
                        // Quantity, unit price and discount must each be zero or more. For
                        // example, a discount of -1 rejects the whole invoice.
                        if ((lineaFactura.getCantidad().compareTo(BigDecimal.ZERO) == -1)
                                || (lineaFactura.getImporteUnitario().compareTo(BigDecimal.ZERO) == -1)
                                || (lineaFactura.getDescuento().compareTo(BigDecimal.ZERO) == -1)) {
                            throw new CoreImportSyradorException(LanguageResource.getLanguage().getString(
                                    "error.factura.emitida.negativos_30"));
                        }
                    }
                }
            } catch (CoreImportSyradorException e) {
                LOGGER.fatal("CoreImportSyradorException: ", e);
                validationInfo.setStatus(Status.INVALID);
                MessageInfo exceptionMessageInfo = new MessageInfo();
                exceptionMessageInfo.setSimpleStatus(Status.INVALID);
                exceptionMessageInfo.setText(e.getI18nMessage());
                validationInfo.setValidacionFormatoImportar(exceptionMessageInfo);
                throw new ImportInterruptedException();
            }

            if (!importarOtros) {
                try {
                    SyradorHelper.validarContable(file, version);
                    validationInfo.setStatus(Status.VALID);
                    MessageInfo okMessageInfo = new MessageInfo();
                    okMessageInfo.setSimpleStatus(Status.VALID);
                    okMessageInfo.setText(LanguageResource.getLanguage().getString("validation.contable.ok"));
                    validationInfo.setValidacionContable(okMessageInfo);
                } catch (ContableUnexpectedException e) {
                    LOGGER.fatal("ContableUnexpectedException: ", e);
                    validationInfo.setStatus(Status.INVALID);
                    MessageInfo warningContable = new MessageInfo();
                    warningContable.setSimpleStatus(Status.INVALID);
                    warningContable.setText(LanguageResource.getLanguage().getString("validation.contable.error"));
                    validationInfo.setValidacionContable(warningContable);
                    throw new ImportInterruptedException();
                } catch (Contable32UnexpectedException e) {
                    LOGGER.fatal("Contable32UnexpectedException: ", e);
                    validationInfo.setStatus(Status.INVALID);
                    MessageInfo warningContable = new MessageInfo();
                    warningContable.setSimpleStatus(Status.INVALID);
                    warningContable.setText(LanguageResource.getLanguage().getString("validation.contable.error"));
                    validationInfo.setValidacionContable(warningContable);
                    throw new ImportInterruptedException();
                } catch (ContableValidationException e) {
                    LOGGER.fatal("ContableValidationException: ", e);
                    validationInfo.setStatus(Status.INVALID);
                    MessageInfo warningContable = new MessageInfo();
                    warningContable.setSimpleStatus(Status.INVALID);
                    warningContable.setText(LanguageResource.getLanguage().getString("validation.contable.error"));
                    validationInfo.setValidacionContable(warningContable);
                    throw new ImportInterruptedException();
                }
            }

            List<XadesSignatureInfo> results;
            try {
                results = XadesValidator.validar(file);
            } catch (XadesValidationFatalException e) {
                LOGGER.fatal("XadesValidationFatalException: ", e);
                validationInfo.setStatus(Status.INVALID);
                SignatureInfo signatureInfo = new SignatureInfo();
                signatureInfo.setStatus(Status.INVALID);
                List<MessageInfo> firmaMessageInfoList = new ArrayList<MessageInfo>();
                MessageInfo firmaMessageInfo = new MessageInfo();
                firmaMessageInfo.setSimpleStatus(Status.INVALID);
                firmaMessageInfo.setText(e.getMessage());
                firmaMessageInfoList.add(firmaMessageInfo);
                signatureInfo.setMessages(firmaMessageInfoList);
                validationInfo.setValidacionFirma(signatureInfo);
                
                throw new ImportInterruptedException();
            }
            // Si hay mas de una firma, la factura es invalida
            if (results != null && results.size() > 1) {
                validationInfo.setStatus(Status.INVALID);
                SignatureInfo signatureInfo = new SignatureInfo();
                signatureInfo.setStatus(Status.INVALID);
                List<MessageInfo> firmaMessageInfoList = new ArrayList<MessageInfo>();
                MessageInfo firmaMessageInfo = new MessageInfo();
                firmaMessageInfo.setSimpleStatus(Status.INVALID);
                firmaMessageInfo.setText(LanguageResource.getLanguage().getString("error.multiple.signatures"));
                firmaMessageInfoList.add(firmaMessageInfo);
                signatureInfo.setMessages(firmaMessageInfoList);
                validationInfo.setValidacionFirma(signatureInfo);

                throw new ImportInterruptedException();
            } else if (results != null && !results.isEmpty()) {
                XadesSignatureInfo xadesSignatureInfo = results.get(0);
                // The type label is the XAdES type only when every link of the chain from the
                // signature down to the type is present. Otherwise it is an empty string.
                if(xadesSignatureInfo!=null&&xadesSignatureInfo.getDatosFirma()!=null&&xadesSignatureInfo.getDatosFirma().getTipoFirma()!=null&&xadesSignatureInfo.getDatosFirma().getTipoFirma().getTipoXAdES()!=null)
                validationInfo.setValidacionFirmaTipo(xadesSignatureInfo.getDatosFirma().getTipoFirma().getTipoXAdES().toString());
                else validationInfo.setValidacionFirmaTipo("");
                SignatureInfo signatureInfo = ValidationInterpreterUtil.parseResultadoValidacion(xadesSignatureInfo);
                validationInfo.setStatus(signatureInfo.getStatus());
                validationInfo.setValidacionFirma(signatureInfo);
                // The timestamp chain is copied from the signature result without a null check
                // here.
                validationInfo.getValidacionFirma().setTsChain(xadesSignatureInfo.getTsChain());
                
            } else if (!importarOtros) {
                validationInfo.setStatus(Status.VALID_WARNING);
                SignatureInfo signatureInfo = new SignatureInfo();
                signatureInfo.setStatus(Status.VALID_WARNING);
                List<MessageInfo> firmaMessageInfoList = new ArrayList<MessageInfo>();
                MessageInfo firmaMessageInfo = new MessageInfo();
                firmaMessageInfo.setSimpleStatus(Status.VALID_WARNING);
                firmaMessageInfo.setText(LanguageResource.getLanguage().getString("error.bill.not.signed"));
                firmaMessageInfoList.add(firmaMessageInfo);
                signatureInfo.setMessages(firmaMessageInfoList);
                validationInfo.setValidacionFirma(signatureInfo);
            } else {
                validationInfo.setStatus(Status.INVALID);
                SignatureInfo signatureInfo = new SignatureInfo();
                signatureInfo.setStatus(Status.INVALID);
                List<MessageInfo> firmaMessageInfoList = new ArrayList<MessageInfo>();
                MessageInfo firmaMessageInfo = new MessageInfo();
                firmaMessageInfo.setSimpleStatus(Status.INVALID);
                firmaMessageInfo.setText(LanguageResource.getLanguage().getString("error.bill.not.signed"));
                firmaMessageInfoList.add(firmaMessageInfo);
                signatureInfo.setMessages(firmaMessageInfoList);
                validationInfo.setValidacionFirma(signatureInfo);
            }
            
            
        } catch (ImportInterruptedException e) {
        }
        
        return validationInfo;
    }

    /**
     * Pasa un fichero Syrador a una factura recibida.
     * 
     * @param file
     *            , ruta del fichero
     * @param version
     *            , version de la factura
     * @return la factura recibida, o null si la version no esta soportada.
     */
    public static FacturaRecibida parseFromSyrador(String file, String version) throws CoreImportSyradorException {
        // Defaults recuperar to false.
        return parseFromSyrador(file, version, false);
    }

    /**
     * Pasa un fichero Syrador a una factura recibida.
     * 
     * @param file
     *            , ruta del fichero
     * @param version
     *            , version de la factura
     * @return la factura recibida, o null si la version no esta soportada.
     */
    public static FacturaRecibida parseFromSyrador(String file, String version, boolean recuperar)
            throws CoreImportSyradorException {
        // Each supported version opens the file as a stream, unmarshals it with that version's
        // binding, and hands the result and recuperar to the matching importer. For example,
        // "3.2.2" uses the syrador322 binding and FacturaHelper322.
        FacturaRecibida facturaRecibida;
        try {
            // The version string picks the matching Syrador binding and importer. An unsupported
            // version returns null without opening the file.
            if ("3.0".equals(version)) {
                InputStream xml = new FileInputStream(file);
                Syrador syrador = FacturaHelper30.unmarshall(xml);

                facturaRecibida = FacturaHelper30.importFromfacturae(syrador, recuperar);
            } else if ("3.1".equals(version)) {
                InputStream xml = new FileInputStream(file);
                net.syrador.persistent.model.helper.xml.syrador31.Syrador syrador = FacturaHelper31
                        .unmarshall(xml);

                facturaRecibida = FacturaHelper31.importFromfacturae(syrador, recuperar);
            } else if ("3.2".equals(version)) {
                InputStream xml = new FileInputStream(file);
                net.syrador.persistent.model.helper.xml.syrador32.Syrador syrador = FacturaHelper32
                        .unmarshall(xml);

                facturaRecibida = FacturaHelper32.importFromfacturae(syrador, recuperar);
            } else if ("3.2.1".equals(version)) {
                InputStream xml = new FileInputStream(file);
                net.syrador.persistent.model.helper.xml.syrador321.Syrador syrador = FacturaHelper321
                        .unmarshall(xml);

                facturaRecibida = FacturaHelper321.importFromfacturae(syrador, recuperar);
            } else if ("3.2.2".equals(version)) {
                InputStream xml = new FileInputStream(file);
                LOGGER.debug("Se pasa a objeto el XML");
                net.syrador.persistent.model.helper.xml.syrador322.Syrador syrador = FacturaHelper322
                        .unmarshall(xml);
                LOGGER.debug("Se termina de pasar a objeto el XML");

                facturaRecibida = FacturaHelper322.importFromfacturae(syrador, recuperar);
            } else {
                facturaRecibida = null;
            }
        } catch (FileNotFoundException e) {
            LOGGER.error("FileNotFoundException: ", e);
            throw new CoreImportSyradorException(LanguageResource.getLanguage().getString(
                    "factura.xml.parse.error.fichero"));
        } catch (FormatoValidationException e) {
            LOGGER.error("FormatoValidationException: ", e);
            throw new CoreImportSyradorException(LanguageResource.getLanguage().getString(
                    "factura.xml.parse.error.fichero"));
        } catch (Exception e) {
            LOGGER.error("Exception: ", e);
            throw new CoreImportSyradorException(LanguageResource.getLanguage().getString(
                    "factura.xml.parse.error.fichero"));
        }
        return facturaRecibida;
    }

    /**
     * The path is chosen by origin: PDF, new or Syrador XML. For a null invoice or an origin
     * outside these three it returns an empty string, not null.
     */
    private static String getRuta(FacturaRecibida facturaRecibida) {
        if (facturaRecibida != null && facturaRecibida.getOrigen().intValue() == ORIGEN_PDF) {
            return facturaRecibida.getRutaPDF();
        } else if (facturaRecibida != null && facturaRecibida.getOrigen().intValue() == ORIGEN_NUEVA) {
            return facturaRecibida.getRutaNuevaRecibida();
        } else if (facturaRecibida != null && facturaRecibida.getOrigen().intValue() == ORIGEN_XML) {
            return facturaRecibida.getRutaSyrador();
        }
        return "";
    }

    /**
     * Builds a display name from the issuer type. For an individual it joins first name and both
     * surnames with single spaces, so "N", "P" and "S" give "N P S". For a legal entity it returns
     * the company name. Any other type gives "".
     */
    public static String getEmisorDescripcion(FacturaRecibida facturaRecibida) {

        if (facturaRecibida.getEmisorTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {
            return facturaRecibida.getEmisorNombre() + " " + facturaRecibida.getEmisorPrimerApellido() + " "
                    + facturaRecibida.getEmisorSegundoApellido();
        } else if (facturaRecibida.getEmisorTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE) {
            return facturaRecibida.getEmisorRazonSocial();
        }
        return "";

    }

    /**
     * Same rule as getEmisorDescripcion, applied to the receptor fields.
     */
    public static String getReceptorDescripcion(FacturaRecibida facturaRecibida) {

        if (facturaRecibida.getReceptorTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {
            return facturaRecibida.getReceptorNombre() + " " + facturaRecibida.getReceptorPrimerApellido() + " "
                    + facturaRecibida.getReceptorSegundoApellido();
        } else if (facturaRecibida.getReceptorTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE) {
            return facturaRecibida.getReceptorRazonSocial();
        }
        return "";

    }

    /**
     * Reloads the invoice by the id of the given object in a new session, then deletes each stored
     * line through a line home that shares that session. Lines are matched by what is stored, not
     * by the in-memory collection of o.
     */
    private static void deleteLineasFacturaRecibida(FacturaRecibida o) throws DBRemoveException {
        try {
            FacturaRecibidaHome facturaRecibidaHome = new FacturaRecibidaHome();
            FacturaRecibida facturaRecibida = facturaRecibidaHome.findById(o.getId());
            // The collection is read once before the home is built, so it is loaded inside this
            // session before the delete loop runs.
            facturaRecibida.getLineasFacturaRecibida();

            LineaFacturaRecibidaHome lineaFacturaRecibidaHome = new LineaFacturaRecibidaHome(facturaRecibidaHome
                    .getSession());
            for (LineaFacturaRecibida instance : facturaRecibida.getLineasFacturaRecibida()) {
                // Each reloaded line is pointed back at the caller's object o before deletion, so
                // that object is the owner the line carries when it is deleted.
                instance.setFacturaRecibida(o);
                lineaFacturaRecibidaHome.delete(instance);
            }
            facturaRecibidaHome.closeSession();
        } catch (ConstraintViolationException e) {
            throw new DBRemoveException(e.getMessage());
        }
    }

    /**
     * Same reload-and-delete pattern as deleteLineasFacturaRecibida, applied to the legal literals
     * and using a literal home that shares the reload session.
     */
    private static void deleteLiteralesLegalesFacturaRecibida(FacturaRecibida o) throws DBRemoveException {
        try {
            FacturaRecibidaHome facturaRecibidaHome = new FacturaRecibidaHome();
            FacturaRecibida facturaRecibida = facturaRecibidaHome.findById(o.getId());
            facturaRecibida.getLiteralesLegalesFacturaRecibida();

            LiteralLegalFacturaRecibidaHome literalLegalFacturaRecibidaHome = new LiteralLegalFacturaRecibidaHome(
                    facturaRecibidaHome.getSession());
            for (LiteralLegalFacturaRecibida instance : facturaRecibida.getLiteralesLegalesFacturaRecibida()) {
                instance.setFacturaRecibida(o);
                literalLegalFacturaRecibidaHome.delete(instance);
            }
            facturaRecibidaHome.closeSession();
        } catch (ConstraintViolationException e) {
            // A constraint violation becomes a DBRemoveException with only the message. save logs
            // it, while delete lets it propagate.
            throw new DBRemoveException(e.getMessage());
        }
    }

}
