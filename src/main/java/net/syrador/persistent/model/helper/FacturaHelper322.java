/*
 * Converts invoices between the persistent model and the classes bound to the 3.2.2 Syrador
 * schema, in both directions. Export runs saveAsSyrador and then export2facturae322, which
 * assembles the parties through export2EmpresaTypeSeller and export2EmpresaTypeBuyer, an optional
 * factoring assignment, a corrective header, tax summaries, totals, one payment installment and
 * the lines from export2InvoiceLineType. The resulting tree is marshalled to a file, rewritten
 * line by line, and its path is saved on the invoice. Import runs unmarshall and then
 * importFromfacturae, which validates both tax identifiers, requires exactly one invoice, builds
 * lines with importLineaFromfacturae, recomputes totals from them and writes attachments to the
 * temporary folder. Public static maps pair stored correction numbers with schema enum constants
 * and with language keys.
 */
package net.syrador.persistent.model.helper;

import com.sun.org.apache.xerces.internal.jaxp.datatype.XMLGregorianCalendarImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import net.syrador.core.exception.CoreImportSyradorException;
import net.syrador.core.wrapper.BASE64Decoder;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.exceptions.SyradorSaveException;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite.TipoOperacionType;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.persistent.model.exceptions.FormatoValidationException;
import net.syrador.persistent.model.hbm.AdjuntoFacturaRecibida;
import net.syrador.persistent.model.hbm.Albaran;
import net.syrador.persistent.model.hbm.AlbaranRecibida;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.Cesionario;
import net.syrador.persistent.model.hbm.CesionarioHome;
import net.syrador.persistent.model.hbm.Concepto;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaHome;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.hbm.Impuesto;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLinea;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaFacturaRecibida;
import net.syrador.persistent.model.hbm.ImpuestoHome;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.LineaFacturaRecibida;
import net.syrador.persistent.model.hbm.LiteralLegal;
import net.syrador.persistent.model.hbm.LiteralLegalFacturaRecibida;
import net.syrador.persistent.model.hbm.Suplido;
import net.syrador.persistent.model.helper.xml.syrador322.AccountType;
import net.syrador.persistent.model.helper.xml.syrador322.AdditionalDataType;
import net.syrador.persistent.model.helper.xml.syrador322.AddressType;
import net.syrador.persistent.model.helper.xml.syrador322.AdministrativeCentreType;
import net.syrador.persistent.model.helper.xml.syrador322.AdministrativeCentresType;
import net.syrador.persistent.model.helper.xml.syrador322.AmountType;
import net.syrador.persistent.model.helper.xml.syrador322.AssigneeType;
import net.syrador.persistent.model.helper.xml.syrador322.AttachmentCompressionAlgorithmType;
import net.syrador.persistent.model.helper.xml.syrador322.AttachmentEncodingType;
import net.syrador.persistent.model.helper.xml.syrador322.AttachmentType;
import net.syrador.persistent.model.helper.xml.syrador322.BatchType;
import net.syrador.persistent.model.helper.xml.syrador322.BusinessType;
import net.syrador.persistent.model.helper.xml.syrador322.ContactDetailsType;
import net.syrador.persistent.model.helper.xml.syrador322.CorrectionMethodDescriptionType;
import net.syrador.persistent.model.helper.xml.syrador322.CorrectiveType;
import net.syrador.persistent.model.helper.xml.syrador322.CountryType;
import net.syrador.persistent.model.helper.xml.syrador322.CurrencyCodeType;
import net.syrador.persistent.model.helper.xml.syrador322.DeliveryNoteType;
import net.syrador.persistent.model.helper.xml.syrador322.DeliveryNotesReferencesType;
import net.syrador.persistent.model.helper.xml.syrador322.DiscountType;
import net.syrador.persistent.model.helper.xml.syrador322.DiscountsAndRebatesType;
import net.syrador.persistent.model.helper.xml.syrador322.FactoringAssignmentDataType;
import net.syrador.persistent.model.helper.xml.syrador322.FactoringAssignmentDocumentType;
import net.syrador.persistent.model.helper.xml.syrador322.Syrador;
import net.syrador.persistent.model.helper.xml.syrador322.FileHeaderType;
import net.syrador.persistent.model.helper.xml.syrador322.IndividualType;
import net.syrador.persistent.model.helper.xml.syrador322.InstallmentType;
import net.syrador.persistent.model.helper.xml.syrador322.InstallmentsType;
import net.syrador.persistent.model.helper.xml.syrador322.InvoiceClassType;
import net.syrador.persistent.model.helper.xml.syrador322.InvoiceDocumentTypeType;
import net.syrador.persistent.model.helper.xml.syrador322.InvoiceHeaderType;
import net.syrador.persistent.model.helper.xml.syrador322.InvoiceIssueDataType;
import net.syrador.persistent.model.helper.xml.syrador322.InvoiceIssuerTypeType;
import net.syrador.persistent.model.helper.xml.syrador322.InvoiceLineType;
import net.syrador.persistent.model.helper.xml.syrador322.InvoiceTotalsType;
import net.syrador.persistent.model.helper.xml.syrador322.InvoiceType;
import net.syrador.persistent.model.helper.xml.syrador322.InvoicesType;
import net.syrador.persistent.model.helper.xml.syrador322.ItemsType;
import net.syrador.persistent.model.helper.xml.syrador322.LanguageCodeType;
import net.syrador.persistent.model.helper.xml.syrador322.LegalEntityType;
import net.syrador.persistent.model.helper.xml.syrador322.LegalLiteralsType;
import net.syrador.persistent.model.helper.xml.syrador322.ModalityType;
import net.syrador.persistent.model.helper.xml.syrador322.OverseasAddressType;
import net.syrador.persistent.model.helper.xml.syrador322.PartiesType;
import net.syrador.persistent.model.helper.xml.syrador322.PeriodDates;
import net.syrador.persistent.model.helper.xml.syrador322.PersonTypeCodeType;
import net.syrador.persistent.model.helper.xml.syrador322.ReasonDescriptionType;
import net.syrador.persistent.model.helper.xml.syrador322.RegistrationDataType;
import net.syrador.persistent.model.helper.xml.syrador322.ReimbursableExpenses;
import net.syrador.persistent.model.helper.xml.syrador322.ReimbursableExpensesType;
import net.syrador.persistent.model.helper.xml.syrador322.RepositoryType;
import net.syrador.persistent.model.helper.xml.syrador322.ResidenceTypeCodeType;
import net.syrador.persistent.model.helper.xml.syrador322.SpecialTaxableEventType;
import net.syrador.persistent.model.helper.xml.syrador322.TaxIdentificationType;
import net.syrador.persistent.model.helper.xml.syrador322.TaxOutputType;
import net.syrador.persistent.model.helper.xml.syrador322.TaxType;
import net.syrador.persistent.model.helper.xml.syrador322.TaxesType;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Converts between the persistent invoice model and Syrador 3.2.2 XML, both when saving issued
 * invoices and when importing received ones.
 */
public class FacturaHelper322 extends SyradorHelper {

    /**
     * Fallback account values shared by the transfer, assignee and direct-debit paths. They are
     * written when the stored account is absent or, for direct debit, when it cannot be split into
     * bank and branch parts.
     */
    private static final String DEFAULT_IBAN = "00000000000000000000";
    private static final String DEFAULT_BANK_CODE = "0000";
    private static final String DEFAULT_BRANCH_CODE = "0000";
    /**
     * Logs save and import progress, per-attachment import errors and the account fallbacks taken
     * during export.
     */
    private static final Logger LOGGER = LogManager.getLogger(FacturaHelper322.class);

    /**
     * Language keys for stored correction criteria. Only criteria 1 and 2 have entries here, while
     * the enum map below covers 1 to 4. Like the other maps, it is public and static and is filled
     * once when the class loads, so every caller shares the same instance.
     */
    public static Map<Integer, String> listaTiposRectificacionLenguaje = new HashMap<Integer, String>();
    /**
     * Read by export2facturae322 with the stored criterion as key. A criterion without an entry
     * yields null, which leaves the correction method description unset in the corrective block.
     */
    public static Map<Integer, CorrectionMethodDescriptionType> listaTiposRectificacionValues = new HashMap<Integer, CorrectionMethodDescriptionType>();

    static {
        listaTiposRectificacionLenguaje.put(1, "factura.tipo.rectificacion.descripcion_1");
        listaTiposRectificacionLenguaje.put(2, "factura.tipo.rectificacion.descripcion_2");
        // Four criteria map to schema constants. The stored number is also written as the
        // correction method text, so the key and the constant written together always come from
        // the same stored criterion.
        listaTiposRectificacionValues.put(1, CorrectionMethodDescriptionType.RECTIFICACION_INTEGRA);
        listaTiposRectificacionValues.put(2, CorrectionMethodDescriptionType.RECTIFICACION_POR_DIFERENCIAS);
        listaTiposRectificacionValues.put(3,
                CorrectionMethodDescriptionType.RECTIFICACION_POR_DESCUENTO_POR_VOLUMEN_DE_OPERACIONES_DURANTE_UN_PERIODO);
        listaTiposRectificacionValues.put(4, CorrectionMethodDescriptionType.AUTORIZADAS_POR_LA_AGENCIA_TRIBUTARIA);
    }

    /**
     * The two reason maps share one key set, 1 to 16 plus 80 to 85, with twenty-two entries in
     * each. export2facturae322 formats the stored reason number as the reason code and looks the
     * same number up in the constant map for the reason description.
     */
    public static final Map<Integer, String> listaMotivosRectificacionLenguaje = new HashMap<Integer, String>();
    public static final Map<Integer, ReasonDescriptionType> listaMotivosRectificacionValues = new HashMap<Integer, ReasonDescriptionType>();

    static {
        listaMotivosRectificacionLenguaje.put(1, "factura.motivo.rectificacion.descripcion_1");
        listaMotivosRectificacionLenguaje.put(2, "factura.motivo.rectificacion.descripcion_2");
        listaMotivosRectificacionLenguaje.put(3, "factura.motivo.rectificacion.descripcion_3");
        listaMotivosRectificacionLenguaje.put(4, "factura.motivo.rectificacion.descripcion_4");
        listaMotivosRectificacionLenguaje.put(5, "factura.motivo.rectificacion.descripcion_5");
        listaMotivosRectificacionLenguaje.put(6, "factura.motivo.rectificacion.descripcion_6");
        listaMotivosRectificacionLenguaje.put(7, "factura.motivo.rectificacion.descripcion_7");
        listaMotivosRectificacionLenguaje.put(8, "factura.motivo.rectificacion.descripcion_8");
        listaMotivosRectificacionLenguaje.put(9, "factura.motivo.rectificacion.descripcion_9");
        listaMotivosRectificacionLenguaje.put(10, "factura.motivo.rectificacion.descripcion_10");
        listaMotivosRectificacionLenguaje.put(11, "factura.motivo.rectificacion.descripcion_11");
        listaMotivosRectificacionLenguaje.put(12, "factura.motivo.rectificacion.descripcion_12");
        listaMotivosRectificacionLenguaje.put(13, "factura.motivo.rectificacion.descripcion_13");
        listaMotivosRectificacionLenguaje.put(14, "factura.motivo.rectificacion.descripcion_14");
        listaMotivosRectificacionLenguaje.put(15, "factura.motivo.rectificacion.descripcion_15");
        listaMotivosRectificacionLenguaje.put(16, "factura.motivo.rectificacion.descripcion_16");
        listaMotivosRectificacionLenguaje.put(80, "factura.motivo.rectificacion.descripcion_80");
        listaMotivosRectificacionLenguaje.put(81, "factura.motivo.rectificacion.descripcion_81");
        listaMotivosRectificacionLenguaje.put(82, "factura.motivo.rectificacion.descripcion_82");
        listaMotivosRectificacionLenguaje.put(83, "factura.motivo.rectificacion.descripcion_83");
        listaMotivosRectificacionLenguaje.put(84, "factura.motivo.rectificacion.descripcion_84");
        listaMotivosRectificacionLenguaje.put(85, "factura.motivo.rectificacion.descripcion_85");
        // The constant entries follow the key order of the language entries above, so a reason
        // added to one map needs a matching entry in the other. A stored reason with no entry,
        // such as 17, gives a null reason description.
        listaMotivosRectificacionValues.put(1, ReasonDescriptionType.NUMERO_DE_LA_FACTURA);
        listaMotivosRectificacionValues.put(2, ReasonDescriptionType.SERIE_DE_LA_FACTURA);
        listaMotivosRectificacionValues.put(3, ReasonDescriptionType.FECHA_EXPEDICION);
        listaMotivosRectificacionValues.put(4, ReasonDescriptionType.NOMBRE_Y_APELLIDOS_RAZON_SOCIAL_EMISOR);
        listaMotivosRectificacionValues.put(5, ReasonDescriptionType.NOMBRE_Y_APELLIDOS_RAZON_SOCIAL_RECEPTOR);
        listaMotivosRectificacionValues.put(6, ReasonDescriptionType.IDENTIFICACION_FISCAL_EMISOR_OBLIGADO);
        listaMotivosRectificacionValues.put(7, ReasonDescriptionType.IDENTIFICACION_FISCAL_RECEPTOR);
        listaMotivosRectificacionValues.put(8, ReasonDescriptionType.DOMICILIO_EMISOR_OBLIGADO);
        listaMotivosRectificacionValues.put(9, ReasonDescriptionType.DOMICILIO_RECEPTOR);
        listaMotivosRectificacionValues.put(10, ReasonDescriptionType.DETALLE_OPERACION);
        listaMotivosRectificacionValues.put(11, ReasonDescriptionType.PORCENTAJE_IMPOSITIVO_A_APLICAR);
        listaMotivosRectificacionValues.put(12, ReasonDescriptionType.CUOTA_TRIBUTARIA_A_APLICAR);
        listaMotivosRectificacionValues.put(13, ReasonDescriptionType.FECHA_PERIODO_A_APLICAR);
        listaMotivosRectificacionValues.put(14, ReasonDescriptionType.CLASE_DE_FACTURA);
        listaMotivosRectificacionValues.put(15, ReasonDescriptionType.LITERALES_LEGALES);
        listaMotivosRectificacionValues.put(16, ReasonDescriptionType.BASE_IMPONIBLE);
        listaMotivosRectificacionValues.put(80, ReasonDescriptionType.CALCULO_DE_CUOTAS_REPERCUTIDAS);
        listaMotivosRectificacionValues.put(81, ReasonDescriptionType.CALCULO_DE_CUOTAS_RETENIDAS);

        listaMotivosRectificacionValues.put(82,
                ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_POR_DEVOLUCION_DE_ENVASES_EMBALAJES);
        listaMotivosRectificacionValues.put(83,
                ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_POR_DESCUENTOS_Y_BONIFICACIONES);
        listaMotivosRectificacionValues.put(84,
                ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_POR_RESOLUCION_FIRME_JUDICIAL_O_ADMINISTRATIVA);
        listaMotivosRectificacionValues
                .put(
                        85,
                        ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_CUOTAS_REPERCUTIDAS_NO_SATISFECHAS_AUTO_DE_DECLARACION_DE_CONCURSO);
    }

    /*
     * Export to syrador XML
     */

    public static void saveAsSyrador(Factura f) throws SyradorSaveException {

        // The file name is the invoice id, so saving the same invoice again overwrites its earlier
        // XML. The path is relative, so it resolves against the working directory of the process.
        String ruta = "resources/db/syrador/" + f.getId() + ".xml";

        try {

            // The whole object tree is built before any file is opened, so a failure while mapping
            // the invoice leaves no file behind.
            Syrador syrador = export2facturae322(f);

            // The context is built from the package that holds the generated 3.2.2 classes, and it
            // is created anew on every call.
            JAXBContext jc = JAXBContext.newInstance("net.syrador.persistent.model.helper.xml.syrador322");

            Marshaller marshaller = jc.createMarshaller();

            // The same File is reused by the second pass below, which reads the marshalled content
            // back from this path.
            File file = new File(ruta);
            FileOutputStream fileos = new FileOutputStream(file);

            // Marshals straight into the file stream. The stream is flushed and closed before the
            // file is reopened below, so the rewrite reads the complete document.
            marshaller.marshal(syrador, fileos);

            fileos.flush();
            fileos.close();

            // Añadir el comentario de cabecera y el espacio de nombres etsi
            try {
                // Second pass: the marshalled file is read back as UTF-8, edited line by line and
                // written over itself. readLine strips line ends and the builder appends lines
                // without them, so the rewritten file holds the whole document on a single line.
                FileInputStream fstream = new FileInputStream(file);
                BufferedReader br = new BufferedReader(new InputStreamReader(fstream, "UTF-8"));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    // The replacement needs the full declaration with standalone="yes" exactly as
                    // JAXB writes it. The header comment from SyradorUtils is inserted right after
                    // the declaration, since nothing may precede the declaration in a document.
                    if (line.indexOf("<?xml version=\"1.0\" encoding=\"UTF-8\"") >= 0) {
                        line = line.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>",
                                "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                                        + SyradorUtils.getSyradorComentario());
                    }
                    // Every line containing the closing quote of the XML signature namespace URI
                    // gets an etsi namespace declaration appended after that attribute. The etsi
                    // prefix is therefore declared on the same element that declares the signature
                    // namespace.
                    if (line.indexOf("http://www.w3.org/2000/09/xmldsig#\"") >= 0) {
                        line = line.replace("http://www.w3.org/2000/09/xmldsig#\"",
                                "http://www.w3.org/2000/09/xmldsig#\"" + " xmlns:etsi=\"http://uri.etsi.org/01903/v1.3.2#\"");
                    }
                    sb.append(line);
                }
                // The input streams are closed before the same path is reopened for writing,
                // because the writer below truncates the file.
                br.close();
                fstream.close();

                // Opening a new FileOutputStream on the path truncates the marshalled file, and
                // the edited text is then written in a single append as UTF-8.
                OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(ruta), "UTF-8");
                fw.append(sb);
                fw.flush();
                fw.close();

                // Logged once the rewrite has completed and before the invoice is updated.
                LOGGER.info("Factura en xml almacenada en FS.");

                // The path is set and the invoice persisted only after both file passes have
                // completed without an exception.
                f.setRutaSyrador(ruta);

                // FacturaHelper.save persists the invoice with its new path, so this is the last
                // step of the save.
                FacturaHelper.save(f);

            } catch (FileNotFoundException e) {
                // FileNotFoundException is caught here first. Any other IOException from this
                // block reaches the outer handler, and both end up as a SyradorSaveException
                // wrapping the cause.
                LOGGER.error("FileNotFoundException: ", e);
                throw new SyradorSaveException(e);
            }

        } catch (JAXBException e) {
            // Errors from creating the context, marshalling and file access are logged and
            // rethrown as SyradorSaveException. Runtime exceptions raised while building the tree
            // propagate unchanged.
            LOGGER.error("JAXBException: ", e);
            throw new SyradorSaveException(e);
        } catch (IOException e) {
            LOGGER.error("IOException: ", e);
            throw new SyradorSaveException(e);
        }

    }

    /**
     * Builds the seller party from the issuer fields copied onto the invoice. Legal and
     * no-personality issuers both get person code J and a legal entity with registration data and
     * e-mail; natural persons get F and an individual. The residence type picks a Spanish address
     * with country ESP or an overseas address. An issuer type outside the three constants leaves
     * the person code and the entity unset, and a residence type outside the listed constants
     * leaves the address unset.
     */
    public static BusinessType export2EmpresaTypeSeller(Factura factura) {

        BusinessType e = new BusinessType();

        TaxIdentificationType tax = new TaxIdentificationType();
        e.setTaxIdentification(tax);

        // The candidate objects are created up front. Only the branch chosen below attaches them,
        // and the unused ones are discarded.
        LegalEntityType le = new LegalEntityType();
        RegistrationDataType rd = new RegistrationDataType();
        AddressType ais = new AddressType();
        OverseasAddressType oat = new OverseasAddressType();
        IndividualType i = new IndividualType();

        if (factura.getEmisorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
            e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
        } else if (factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
            e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.F);
        } else if (factura.getEmisorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
            e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
        }

        // The tax id is copied as stored. Export does no validation, unlike importFromfacturae,
        // which checks both parties.
        e.getTaxIdentification().setTaxIdentificationNumber(factura.getEmisorCif());
        // The residence code is picked by position in the generated enum, using the linked issuer
        // record, while the address branch below tests the residence copied onto the invoice. The
        // stored number must lie between zero and the constant count minus one; otherwise the
        // array index throws ArrayIndexOutOfBoundsException.
        e.getTaxIdentification().setResidenceTypeCode(
                net.syrador.persistent.model.helper.xml.syrador322.ResidenceTypeCodeType.values()[factura.getEmisor()
                        .getTipoResidencia()]);

        if (factura.getEmisorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE || factura.getEmisorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
            e.setLegalEntity(le);
            // Registration data is attached here and filled at the end of this branch; its fields
            // are copied even when they are empty.
            le.setRegistrationData(rd);
            e.getLegalEntity().setCorporateName(factura.getEmisorRazonSocial());
            ContactDetailsType cd = new ContactDetailsType();
            e.getLegalEntity().setContactDetails(cd);
            e.getLegalEntity().getContactDetails().setElectronicMail(factura.getEmisorCorreo());

            // Spanish residents get an AddressType with country fixed to ESP. Foreign and European
            // residents get an OverseasAddressType whose country comes from the stored code.
            if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
                e.getLegalEntity().setAddressInSpain(ais);
                e.getLegalEntity().getAddressInSpain().setPostCode(factura.getEmisorCodigoPostal());
                e.getLegalEntity().getAddressInSpain().setAddress(factura.getEmisorDireccion());
                e.getLegalEntity().getAddressInSpain().setTown(factura.getEmisorPoblacion());
                e.getLegalEntity().getAddressInSpain().setProvince(factura.getEmisorProvincia());
                e.getLegalEntity().getAddressInSpain().setCountryCode(net.syrador.persistent.model.helper.xml.syrador322.CountryType.ESP);
            } else if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {
                e.getLegalEntity().setOverseasAddress(oat);
                e.getLegalEntity().getOverseasAddress().setAddress(factura.getEmisorDireccion());
                // The stored country code must match a value of the generated CountryType enum for
                // fromValue to return a constant.
                e.getLegalEntity().getOverseasAddress()
                        .setCountryCode(CountryType.fromValue(factura.getEmisorCodigoPais()));
                // Post code and town are joined with a hyphen, so post code 12345 and town Town
                // become 12345-Town. The assignee address builder uses a different order and
                // separator.
                e.getLegalEntity().getOverseasAddress()
                        .setPostCodeAndTown(factura.getEmisorCodigoPostal() + "-" + factura.getEmisorPoblacion());
                e.getLegalEntity().getOverseasAddress().setProvince(factura.getEmisorProvincia());
            }
            // The seven registration fields are copied one to one from the stored issuer registry
            // data.
            e.getLegalEntity().getRegistrationData().setSheet(factura.getEmisorHoja());
            e.getLegalEntity().getRegistrationData().setBook(factura.getEmisorLibro());
            e.getLegalEntity().getRegistrationData().setFolio(factura.getEmisorFolio());
            e.getLegalEntity().getRegistrationData().setSection(factura.getEmisorSeccion());
            e.getLegalEntity().getRegistrationData().setRegisterOfCompaniesLocation(factura.getEmisorLocalidadRegistro());
            e.getLegalEntity().getRegistrationData().setVolume(factura.getEmisorTomo());
            e.getLegalEntity().getRegistrationData().setAdditionalRegistrationData(factura.getEmisorOtrosDatos());

        } else if (factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
            // Natural-person issuers carry no registration data. Their contact details are
            // attached after the address and hold only the e-mail.
            e.setIndividual(i);
            e.getIndividual().setName(factura.getEmisorNombre());
            e.getIndividual().setFirstSurname(factura.getEmisorPrimerApellido());
            e.getIndividual().setSecondSurname(factura.getEmisorSegundoApellido());

            if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
                e.getIndividual().setAddressInSpain(ais);
                // Appending an empty string turns the stored post code into text for the address
                // element.
                e.getIndividual().getAddressInSpain().setPostCode(factura.getEmisorCodigoPostal() + "");
                e.getIndividual().getAddressInSpain().setAddress(factura.getEmisorDireccion());
                e.getIndividual().getAddressInSpain().setTown(factura.getEmisorPoblacion());
                e.getIndividual().getAddressInSpain().setProvince(factura.getEmisorProvincia());
                e.getIndividual().getAddressInSpain()
                        .setCountryCode(net.syrador.persistent.model.helper.xml.syrador322.CountryType.ESP);
            } else if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {
                e.getIndividual().setOverseasAddress(oat);
                e.getIndividual().getOverseasAddress().setAddress(factura.getEmisorDireccion());
                e.getIndividual().getOverseasAddress()
                        .setCountryCode(CountryType.fromValue(factura.getEmisorCodigoPais()));
                e.getIndividual().getOverseasAddress()
                        .setPostCodeAndTown(factura.getEmisorCodigoPostal() + "-" + factura.getEmisorPoblacion());
                e.getIndividual().getOverseasAddress().setProvince(factura.getEmisorProvincia());
            }

            // Contact details for an individual issuer carry only the stored e-mail.
            ContactDetailsType cd = new ContactDetailsType();
            e.getIndividual().setContactDetails(cd);
            e.getIndividual().getContactDetails().setElectronicMail(factura.getEmisorCorreo());
        }

        return e;
    }

    /**
     * Builds the buyer party. A Spanish address and an overseas address are both prepared from the
     * receiver fields, and one of them is attached according to residence; any residence other
     * than resident gets the overseas one. The same contact-details object is shared by the party
     * and by a department centre when a department number is present. Public administration
     * centres come first from addAdministrativeCentreType, then the department centre is appended
     * to the same list.
     */
    public static BusinessType export2EmpresaTypeBuyer(Factura factura) {

        BusinessType e = new BusinessType();

        TaxIdentificationType tax = new TaxIdentificationType();
        e.setTaxIdentification(tax);

        // Same person-code mapping as the seller: legal and no-personality receivers share J.
        if (factura.getReceptorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
            e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
        } else if (factura.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
            e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.F);
        } else if (factura.getReceptorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
            e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
        }

        e.getTaxIdentification().setTaxIdentificationNumber(factura.getReceptorCif());
        // As for the seller, the residence code is indexed by enum position from the linked
        // receiver record.
        e.getTaxIdentification().setResidenceTypeCode(
                net.syrador.persistent.model.helper.xml.syrador322.ResidenceTypeCodeType.values()[factura.getReceptor()
                        .getTipoResidencia()]);

        // Both addresses are built before the residence is tested. Each may be shared by the party
        // and the department centre, so both always marshal identical address content.
        AddressType ais = new AddressType();
        ais.setPostCode(factura.getReceptorCodigoPostal() + "");
        ais.setAddress(factura.getReceptorDireccion());
        ais.setTown(factura.getReceptorPoblacion());
        ais.setProvince(factura.getReceptorProvincia());
        ais.setCountryCode(net.syrador.persistent.model.helper.xml.syrador322.CountryType.ESP);

        // The overseas address is built for every receiver, resident or not, so its country lookup
        // runs even when the Spanish address is the one attached.
        OverseasAddressType oat = new OverseasAddressType();
        oat.setProvince(factura.getReceptorProvincia());
        oat.setPostCodeAndTown(factura.getReceptorCodigoPostal() + "-" + factura.getReceptorPoblacion());
        oat.setCountryCode(CountryType.fromValue(factura.getReceptorCodigoPais()));
        oat.setAddress(factura.getReceptorDireccion());

        // DESTINATARIO envio factura Formato electrónico

        ContactDetailsType cd = new ContactDetailsType();
        // The e-mail is always set, possibly to null, while the additional contact text is copied
        // only when present.
        cd.setElectronicMail(factura.getReceptorCorreo());
        if (factura.getContactoAdicionalReceptor() != null) {
            cd.setAdditionalContactDetails(factura.getContactoAdicionalReceptor());
        }
        // One list serves both the office centres and the department centre.
        // setAdministrativeCentres may be called more than once with this same object, which still
        // leaves a single attached list.
        AdministrativeCentresType acst = new AdministrativeCentresType();

        // A null or whitespace-only OficinaContable code skips the office centres entirely. The
        // list is then attached only if a department centre is added later.
        if (factura.getOficinaContableCentreCode() != null && !"".equals(factura.getOficinaContableCentreCode().trim())) {
            addAdministrativeCentreType(factura, acst);
            e.setAdministrativeCentres(acst);
        }

        // Legal and no-personality receivers get a legal entity. Unlike the seller, the else
        // branch below sends every non-resident, whatever its exact residence value, to the
        // overseas address.
        if (factura.getReceptorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE || factura.getReceptorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {

            LegalEntityType le = new LegalEntityType();
            e.setLegalEntity(le);
            e.getLegalEntity().setCorporateName(factura.getReceptorRazonSocial());

            if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
                e.getLegalEntity().setAddressInSpain(ais);

                // A non-null department number adds a centre with role code 07. It carries the
                // department number as centre code and reuses the party's address and contact
                // objects; importFromfacturae reads role 07 back into the same two department
                // fields.
                if (factura.getReceptorNumeroDepartamento() != null) {
                    AdministrativeCentreType act = new AdministrativeCentreType();
                    act.setAddressInSpain(ais);
                    act.setContactDetails(cd);
                    act.setCentreCode(factura.getReceptorNumeroDepartamento());
                    if (factura.getReceptorDescripcionDepartamento() != null) {
                        // Names longer than 40 characters are cut to their first 40, so a
                        // 55-character description keeps characters 0 to 39. A null description
                        // leaves the centre name unset.
                        if (factura.getReceptorDescripcionDepartamento().length() > 40) {
                            act.setName(factura.getReceptorDescripcionDepartamento().substring(0, 40));
                        } else {
                            act.setName(factura.getReceptorDescripcionDepartamento());
                        }
                    }
                    act.setRoleTypeCode("07");
                    acst.getAdministrativeCentre().add(act);
                    e.setAdministrativeCentres(acst);
                }
            } else {
                // Any receiver residence other than resident reaches this branch.
                e.getLegalEntity().setOverseasAddress(oat);
                if (factura.getReceptorNumeroDepartamento() != null) {
                    AdministrativeCentreType act = new AdministrativeCentreType();
                    act.setOverseasAddress(oat);
                    act.setContactDetails(cd);
                    act.setCentreCode(factura.getReceptorNumeroDepartamento());
                    if (factura.getReceptorDescripcionDepartamento() != null) {
                        if (factura.getReceptorDescripcionDepartamento().length() > 40) {
                            act.setName(factura.getReceptorDescripcionDepartamento().substring(0, 40));
                        } else {
                            act.setName(factura.getReceptorDescripcionDepartamento());
                        }
                    }
                    act.setRoleTypeCode("07");
                    acst.getAdministrativeCentre().add(act);
                    e.setAdministrativeCentres(acst);
                }
            }
            // The legal entity's contact details are set after the centres, using the same
            // instance given to the department centre.
            e.getLegalEntity().setContactDetails(cd);
        } else if (factura.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
            // The natural-person branch repeats the legal-entity logic, with an IndividualType in
            // place of the legal entity.
            IndividualType i = new IndividualType();
            e.setIndividual(i);
            e.getIndividual().setName(factura.getReceptorNombre());
            e.getIndividual().setFirstSurname(factura.getReceptorPrimerApellido());
            e.getIndividual().setSecondSurname(factura.getReceptorSegundoApellido());

            if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
                e.getIndividual().setAddressInSpain(ais);

                if (factura.getReceptorNumeroDepartamento() != null) {
                    AdministrativeCentreType act = new AdministrativeCentreType();
                    act.setAddressInSpain(ais);
                    act.setContactDetails(cd);
                    act.setCentreCode(factura.getReceptorNumeroDepartamento());
                    if (factura.getReceptorDescripcionDepartamento() != null) {
                        if (factura.getReceptorDescripcionDepartamento().length() > 40) {
                            act.setName(factura.getReceptorDescripcionDepartamento().substring(0, 40));
                        } else {
                            act.setName(factura.getReceptorDescripcionDepartamento());
                        }
                    }
                    act.setRoleTypeCode("07");
                    acst.getAdministrativeCentre().add(act);
                    e.setAdministrativeCentres(acst);
                }
            } else {
                // Non-resident individuals get the overseas address, again shared with the
                // department centre when one is added.
                e.getIndividual().setOverseasAddress(oat);
                if (factura.getReceptorNumeroDepartamento() != null) {
                    AdministrativeCentreType act = new AdministrativeCentreType();
                    act.setOverseasAddress(oat);
                    act.setContactDetails(cd);
                    act.setCentreCode(factura.getReceptorNumeroDepartamento());
                    if (factura.getReceptorDescripcionDepartamento() != null) {
                        if (factura.getReceptorDescripcionDepartamento().length() > 40) {
                            act.setName(factura.getReceptorDescripcionDepartamento().substring(0, 40));
                        } else {
                            act.setName(factura.getReceptorDescripcionDepartamento());
                        }
                    }
                    act.setRoleTypeCode("07");
                    acst.getAdministrativeCentre().add(act);
                    e.setAdministrativeCentres(acst);
                }
            }

            // The individual's contact details are set last, using the same instance as any
            // department centre.
            e.getIndividual().setContactDetails(cd);

        }

        return e;
    }

    /**
     * Appends public administration centres to the given list in a fixed order: OficinaContable,
     * OrganoGestor and UnidadTramitadora always, then OrganoProponente only when its centre code
     * is not blank, giving three or four entries. Each centre takes its code, description and role
     * code from the stored fields, sets names only when they are not empty, and always gets a
     * Spanish address with country ESP.
     */
    private static void addAdministrativeCentreType(Factura factura, AdministrativeCentresType acst) {
        AdministrativeCentreType act = new AdministrativeCentreType();
        act.setCentreCode(factura.getOficinaContableCentreCode());
        act.setCentreDescription(factura.getOficinaContableCentreDescription());
        act.setRoleTypeCode(factura.getOficinaContableRoleTypeCode());
        // Nulls and empty strings are treated alike for names and contact fields, so neither
        // produces an element with an empty value.
        if (factura.getOficinaContableNombre() != null && !"".equals(factura.getOficinaContableNombre())) {
            act.setName(factura.getOficinaContableNombre());
        }
        if (factura.getOficinaContablePrimerApellido() != null
                && !"".equals(factura.getOficinaContablePrimerApellido())) {
            act.setFirstSurname(factura.getOficinaContablePrimerApellido());
        }
        if (factura.getOficinaContableSegundoApellido() != null
                && !"".equals(factura.getOficinaContableSegundoApellido())) {
            act.setSecondSurname(factura.getOficinaContableSegundoApellido());
        }

        // Contact details are built first and attached only when the e-mail or telephone is not
        // empty. With both empty, the centre has no contact element at all.
        ContactDetailsType cdt = new ContactDetailsType();
        if (factura.getOficinaContableEmail() != null && !"".equals(factura.getOficinaContableEmail())) {
            cdt.setElectronicMail(factura.getOficinaContableEmail());
        }
        if (factura.getOficinaContableTelefono() != null && !"".equals(factura.getOficinaContableTelefono())) {
            cdt.setTelephone(factura.getOficinaContableTelefono());
        }
        if ((factura.getOficinaContableEmail() != null && !"".equals(factura.getOficinaContableEmail()))
                || (factura.getOficinaContableTelefono() != null && !"".equals(factura.getOficinaContableTelefono()))) {
            act.setContactDetails(cdt);
        }
        // Every centre address is written as a Spanish address with country ESP, whatever the
        // stored values.
        AddressType ais = new AddressType();
        ais.setAddress(factura.getOficinaContableDireccion());
        ais.setPostCode(factura.getOficinaContableCodigoPostal());
        ais.setTown(factura.getOficinaContablePoblacion());
        ais.setProvince(factura.getOficinaContableProvincia());
        ais.setCountryCode(net.syrador.persistent.model.helper.xml.syrador322.CountryType.ESP);
        act.setAddressInSpain(ais);
        acst.getAdministrativeCentre().add(act);
        // siguiente
        act = new AdministrativeCentreType();
        // The second centre repeats the same pattern with the OrganoGestor fields. The variables
        // are reassigned, so each centre gets fresh objects.
        act.setCentreCode(factura.getOrganoGestorCentreCode());
        act.setCentreDescription(factura.getOrganoGestorCentreDescription());
        act.setRoleTypeCode(factura.getOrganoGestorRoleTypeCode());
        if (factura.getOrganoGestorNombre() != null && !"".equals(factura.getOrganoGestorNombre())) {
            act.setName(factura.getOrganoGestorNombre());
        }
        if (factura.getOrganoGestorPrimerApellido() != null && !"".equals(factura.getOrganoGestorPrimerApellido())) {
            act.setFirstSurname(factura.getOrganoGestorPrimerApellido());
        }
        if (factura.getOrganoGestorSegundoApellido() != null && !"".equals(factura.getOrganoGestorSegundoApellido())) {
            act.setSecondSurname(factura.getOrganoGestorSegundoApellido());
        }
        cdt = new ContactDetailsType();
        if (factura.getOrganoGestorEmail() != null && !"".equals(factura.getOrganoGestorEmail())) {
            cdt.setElectronicMail(factura.getOrganoGestorEmail());
        }
        if (factura.getOrganoGestorTelefono() != null && !"".equals(factura.getOrganoGestorTelefono())) {
            cdt.setTelephone(factura.getOrganoGestorTelefono());
        }
        if ((factura.getOrganoGestorEmail() != null && !"".equals(factura.getOrganoGestorEmail()))
                || (factura.getOrganoGestorTelefono() != null && !"".equals(factura.getOrganoGestorTelefono()))) {
            act.setContactDetails(cdt);
        }
        ais = new AddressType();
        ais.setAddress(factura.getOrganoGestorDireccion());
        ais.setPostCode(factura.getOrganoGestorCodigoPostal());
        ais.setTown(factura.getOrganoGestorPoblacion());
        ais.setProvince(factura.getOrganoGestorProvincia());
        ais.setCountryCode(net.syrador.persistent.model.helper.xml.syrador322.CountryType.ESP);
        act.setAddressInSpain(ais);
        acst.getAdministrativeCentre().add(act);
        // siguiente
        act = new AdministrativeCentreType();
        // The third centre comes from the UnidadTramitadora fields and, like the first two, is
        // added unconditionally.
        act.setCentreCode(factura.getUnidadTramitadoraCentreCode());
        act.setCentreDescription(factura.getUnidadTramitadoraCentreDescription());
        act.setRoleTypeCode(factura.getUnidadTramitadoraRoleTypeCode());
        if (factura.getUnidadTramitadoraNombre() != null && !"".equals(factura.getUnidadTramitadoraNombre())) {
            act.setName(factura.getUnidadTramitadoraNombre());
        }
        if (factura.getUnidadTramitadoraPrimerApellido() != null
                && !"".equals(factura.getUnidadTramitadoraPrimerApellido())) {
            act.setFirstSurname(factura.getUnidadTramitadoraPrimerApellido());
        }
        if (factura.getUnidadTramitadoraSegundoApellido() != null
                && !"".equals(factura.getUnidadTramitadoraSegundoApellido())) {
            act.setSecondSurname(factura.getUnidadTramitadoraSegundoApellido());
        }
        cdt = new ContactDetailsType();
        if (factura.getUnidadTramitadoraEmail() != null && !"".equals(factura.getUnidadTramitadoraEmail())) {
            cdt.setElectronicMail(factura.getUnidadTramitadoraEmail());
        }
        if (factura.getUnidadTramitadoraTelefono() != null && !"".equals(factura.getUnidadTramitadoraTelefono())) {
            cdt.setTelephone(factura.getUnidadTramitadoraTelefono());
        }
        if ((factura.getUnidadTramitadoraEmail() != null && !"".equals(factura.getUnidadTramitadoraEmail()))
                || (factura.getUnidadTramitadoraTelefono() != null && !"".equals(factura.getUnidadTramitadoraTelefono()))) {
            act.setContactDetails(cdt);
        }
        ais = new AddressType();
        ais.setAddress(factura.getUnidadTramitadoraDireccion());
        ais.setPostCode(factura.getUnidadTramitadoraCodigoPostal());
        ais.setTown(factura.getUnidadTramitadoraPoblacion());
        ais.setProvince(factura.getUnidadTramitadoraProvincia());
        ais.setCountryCode(net.syrador.persistent.model.helper.xml.syrador322.CountryType.ESP);
        act.setAddressInSpain(ais);
        acst.getAdministrativeCentre().add(act);
        // siguiente
        if (factura.getOrganoProponenteCentreCode() != null
                && !"".equals(factura.getOrganoProponenteCentreCode().trim())) {
            // Reached only when the OrganoProponente centre code is non-null and not blank after
            // trimming; otherwise the list keeps three entries.
            act = new AdministrativeCentreType();
            act.setCentreCode(factura.getOrganoProponenteCentreCode());
            act.setCentreDescription(factura.getOrganoProponenteCentreDescription());
            act.setRoleTypeCode(factura.getOrganoProponenteRoleTypeCode());
            if (factura.getOrganoProponenteNombre() != null && !"".equals(factura.getOrganoProponenteNombre())) {
                act.setName(factura.getOrganoProponenteNombre());
            }
            if (factura.getOrganoProponentePrimerApellido() != null
                    && !"".equals(factura.getOrganoProponentePrimerApellido())) {
                act.setFirstSurname(factura.getOrganoProponentePrimerApellido());
            }
            if (factura.getOrganoProponenteSegundoApellido() != null
                    && !"".equals(factura.getOrganoProponenteSegundoApellido())) {
                act.setSecondSurname(factura.getOrganoProponenteSegundoApellido());
            }
            cdt = new ContactDetailsType();
            if (factura.getOrganoProponenteEmail() != null && !"".equals(factura.getOrganoProponenteEmail())) {
                cdt.setElectronicMail(factura.getOrganoProponenteEmail());
            }
            if (factura.getOrganoProponenteTelefono() != null && !"".equals(factura.getOrganoProponenteTelefono())) {
                cdt.setTelephone(factura.getOrganoProponenteTelefono());
            }
            if ((factura.getOrganoProponenteEmail() != null && !"".equals(factura.getOrganoProponenteEmail()))
                    || (factura.getOrganoProponenteTelefono() != null && !"".equals(factura.getOrganoProponenteTelefono()))) {
                act.setContactDetails(cdt);
            }
            ais = new AddressType();
            ais.setAddress(factura.getOrganoProponenteDireccion());
            ais.setPostCode(factura.getOrganoProponenteCodigoPostal());
            ais.setTown(factura.getOrganoProponentePoblacion());
            ais.setProvince(factura.getOrganoProponenteProvincia());
            ais.setCountryCode(net.syrador.persistent.model.helper.xml.syrador322.CountryType.ESP);
            act.setAddressInSpain(ais);
            acst.getAdministrativeCentre().add(act);
        }

    }

    /**
     * Builds a one-invoice Syrador document. The header, batch totals and payment figures all
     * come from the stored invoice totals.
     */
    public static Syrador export2facturae322(Factura factura) {

        // Assembles the root in this order: parties, file header with batch, optional factoring
        // data, batch totals, invoice header, issue data, taxes, totals, payment installment,
        // lines, additional data and legal literals.
        Syrador syrador = new Syrador();
        FileHeaderType fileHeader = new FileHeaderType();
        BatchType batchType = new BatchType();
        PartiesType partiesType = new PartiesType();
        partiesType.setSellerParty(export2EmpresaTypeSeller(factura));
        partiesType.setBuyerParty(export2EmpresaTypeBuyer(factura));

        syrador.setParties(partiesType);
        syrador.setFileHeader(fileHeader);
        fileHeader.setBatch(batchType);
        // Modality I, schema version 3.2.2 and issuer type EM are the same for every export.
        fileHeader.setModality(ModalityType.I);
        fileHeader.setSchemaVersion("3.2.2");
        fileHeader.setInvoiceIssuerType(InvoiceIssuerTypeType.EM);

        // Factoring data is added only when the invoice links an assignee and that assignee can be
        // loaded again by id. Otherwise the header carries no factoring element.
        CesionarioHome cesionarioHome = new CesionarioHome();

        if (null != factura.getCesionario()) {
            // Only the id of the linked assignee is used. The full record is read again through
            // CesionarioHome, and a null result skips the factoring block.
            Integer cesionarioId = factura.getCesionario().getId();
            Cesionario cesionario = cesionarioHome.findById(cesionarioId);

            if (cesionario != null) {

                // obtenerDatosCesionario fills in the assignee's identity. The clause text and
                // document details below come from the invoice's Cesion fields, not from the
                // assignee record.
                FactoringAssignmentDataType factoringAssignmentDataType = obtenerDatosCesionario(cesionario);
                factoringAssignmentDataType.setFactoringAssignmentClauses(factura.getCesionTextoClausula());

                FactoringAssignmentDocumentType factoringAssignmentDocumentType = new FactoringAssignmentDocumentType();
                // The document is added to the list before its fields are set. The list keeps the
                // reference, so the later setters still reach the marshalled object.
                factoringAssignmentDataType.getFactoringAssignmentDocument().add(factoringAssignmentDocumentType);
                factoringAssignmentDocumentType.setDocumentCharacter(factura.getCesionNaturaleza());
                factoringAssignmentDocumentType.setRepresentationIdentity(factura.getCesionRepresentacion());
                factoringAssignmentDocumentType.setDocumentType(factura.getCesionTipo());

                // The repository block takes its name, URL and reference directly from the
                // invoice's Cesion fields.
                RepositoryType repositoryType = new RepositoryType();
                factoringAssignmentDocumentType.setRepository(repositoryType);
                repositoryType.setRepositoryName(factura.getCesionNombre());
                repositoryType.setURL(factura.getCesionUrl());
                repositoryType.setReference(factura.getCesionReferencia());

                // The assignee installment uses the same due date, executable amount and payment
                // means as the main installment built further down, but it credits the assignee's
                // account instead of the issuer's. obtenerFechaVencimiento needs a stored due
                // date.
                XMLGregorianCalendar xmlGregorianCalendar = obtenerFechaVencimiento(factura);
                String importeTotalMasGastos = ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotalMasGastos()
                        .doubleValue());
                // The payment means here use the same integer formatter as the main installment,
                // so both installments carry the same text.
                String tipoPago = ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getTipoPago());

                InstallmentsType installmentsType = obtenerDatosPago(cesionario, xmlGregorianCalendar,
                        importeTotalMasGastos, tipoPago);

                factoringAssignmentDataType.setPaymentDetails(installmentsType);
                // The factoring data hangs off the file header, not the invoice.
                fileHeader.setFactoringAssignmentData(factoringAssignmentDataType);
            }
        }

        // Batch amounts are formatted with two decimals from the stored totals. Total and
        // outstanding both use importeTotal, while executable uses importeTotalMasGastos, which
        // importFromfacturae computes as the total plus financial expenses, for example 100.00
        // plus 5.00 giving 105.00.
        batchType.setInvoiceCurrencyCode(CurrencyCodeType.EUR);
        batchType.setInvoicesCount(1L);
        // The batch identifier is the issuer tax id followed directly, with no separator, by the
        // invoice number from FacturaHelper.getNumeroFactura.
        batchType.setBatchIdentifier(factura.getEmisorCif() + FacturaHelper.getNumeroFactura(factura));
        AmountType total = new AmountType();
        batchType.setTotalInvoicesAmount(total);
        total.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));
        AmountType executable = new AmountType();
        batchType.setTotalExecutableAmount(executable);
        executable.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotalMasGastos()
                .doubleValue()));
        AmountType totalout = new AmountType();
        batchType.setTotalOutstandingAmount(totalout);
        totalout.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));

        // One invoice per document, which matches the invoice count of 1 set on the batch.
        InvoicesType invoices = new InvoicesType();
        InvoiceType invoice = new InvoiceType();

        InvoiceHeaderType invoiceHeaderType = new InvoiceHeaderType();
        // The stored serieNumero becomes the invoice number and serieBase the series code; the
        // document type is always FC.
        invoiceHeaderType.setInvoiceNumber(factura.getSerieNumero());
        invoiceHeaderType.setInvoiceSeriesCode(factura.getSerieBase());
        invoiceHeaderType.setInvoiceDocumentType(InvoiceDocumentTypeType.FC);

        // Normal invoices get class OO, and corrective ones get OR with a corrective block. Any
        // other stored type leaves the class unset and adds no corrective data.
        if (factura.getTipo() == FacturaHelper.TIPO_NORMAL_VALUE) {
            invoiceHeaderType.setInvoiceClass(InvoiceClassType.OO);
        } else if (factura.getTipo() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {
            // The invoice being corrected is reloaded by its stored id and must exist, since its
            // number, series, period dates and issue date are all read below.
            Factura facturaOriginal = FacturaHelper.findById(factura.getIdFacturaOriginal());
            invoiceHeaderType.setInvoiceClass(InvoiceClassType.OR);

            // The corrective block names the corrected invoice by its number and series as stored
            // on the reloaded record.
            CorrectiveType ct = new CorrectiveType();
            ct.setInvoiceNumber(facturaOriginal.getSerieNumero());
            ct.setInvoiceSeriesCode(facturaOriginal.getSerieBase());
            // The stored reason number is written twice: formatted as the reason code, and through
            // listaMotivosRectificacionValues as the reason description.
            ct.setReasonCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getMotivoRectificacion()));
            ct.setReasonDescription(listaMotivosRectificacionValues.get(factura.getMotivoRectificacion()));
            // The additional reason text is written only when it is not empty.
            if (factura.getMotivoRectificacionDescPlus() != null && factura.getMotivoRectificacionDescPlus().length() > 0) {
                ct.setAdditionalReasonDescription(factura.getMotivoRectificacionDescPlus());
            }
            // tax period obligatorio si la factura rectificada no tiene period dates
            if (facturaOriginal.getFechaFacturacionInicio() == null && facturaOriginal.getFechaFacturacionFin() == null
                    && factura.getFechaFacturacionInicio() != null && factura.getFechaFacturacionFin() != null) {
                // Three cases decide the tax period. If the corrected invoice has neither period
                // date and this invoice has both, this invoice's own period is used. Otherwise the
                // corrected invoice's period is used when it has both dates. In any other case,
                // such as a corrected invoice with only a start date, no tax period is written.
                PeriodDates taxPeriod = new PeriodDates();
                // inicio
                XMLGregorianCalendar taxIni = new XMLGregorianCalendarImpl();
                GregorianCalendar calIni = new GregorianCalendar();
                calIni.setTime(factura.getFechaFacturacionInicio());
                // Calendar field 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH. MONTH counts from
                // zero, hence the added one. No time or zone is set, so only the calendar date is
                // written.
                taxIni.setYear(calIni.get(1));
                taxIni.setMonth(calIni.get(2) + 1);
                taxIni.setDay(calIni.get(5));
                taxPeriod.setStartDate(taxIni);
                // fin
                XMLGregorianCalendar taxFin = new XMLGregorianCalendarImpl();
                GregorianCalendar calFin = new GregorianCalendar();
                calFin.setTime(factura.getFechaFacturacionFin());
                taxFin.setYear(calFin.get(1));
                taxFin.setMonth(calFin.get(2) + 1);
                taxFin.setDay(calFin.get(5));
                taxPeriod.setEndDate(taxFin);
                ct.setTaxPeriod(taxPeriod);
            } else {
                // Used whenever the condition above fails and the corrected invoice holds both
                // period dates.
                if (facturaOriginal.getFechaFacturacionInicio() != null
                        && facturaOriginal.getFechaFacturacionFin() != null) {
                    PeriodDates taxPeriod = new PeriodDates();
                    // inicio
                    XMLGregorianCalendar taxIni = new XMLGregorianCalendarImpl();
                    GregorianCalendar calIni = new GregorianCalendar();
                    calIni.setTime(facturaOriginal.getFechaFacturacionInicio());
                    taxIni.setYear(calIni.get(1));
                    taxIni.setMonth(calIni.get(2) + 1);
                    taxIni.setDay(calIni.get(5));
                    taxPeriod.setStartDate(taxIni);
                    // fin
                    XMLGregorianCalendar taxFin = new XMLGregorianCalendarImpl();
                    GregorianCalendar calFin = new GregorianCalendar();
                    calFin.setTime(facturaOriginal.getFechaFacturacionFin());
                    taxFin.setYear(calFin.get(1));
                    taxFin.setMonth(calFin.get(2) + 1);
                    taxFin.setDay(calFin.get(5));
                    taxPeriod.setEndDate(taxFin);
                    ct.setTaxPeriod(taxPeriod);
                }
            }
            // The criterion is written as formatted text and compared below as text. The corrected
            // invoice's issue date is added only when that text equals 01 or 02.
            ct.setCorrectionMethod(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getCriterioRectificacion()));
            ct.setCorrectionMethodDescription(listaTiposRectificacionValues.get(factura.getCriterioRectificacion()));

            if ("01".equals(ct.getCorrectionMethod()) || "02".equals(ct.getCorrectionMethod())) {
                // The corrected invoice's issue date is copied as a date-only calendar, so that
                // invoice must have an issue date on this path.
                XMLGregorianCalendar xmlCal = new XMLGregorianCalendarImpl();
                GregorianCalendar cal = new GregorianCalendar();
                cal.setTime(facturaOriginal.getFechaEmision());
                xmlCal.setYear(cal.get(1));
                xmlCal.setMonth(cal.get(2) + 1);
                xmlCal.setDay(cal.get(5));
                ct.setInvoiceIssueDate(xmlCal);
            }
            // The corrective block is attached only for corrective invoices, but the header itself
            // is set for both classes.
            invoiceHeaderType.setCorrective(ct);

        }
        // The header is attached before the issue data is assembled.
        invoice.setInvoiceHeader(invoiceHeaderType);

        // Issue data: language ES and description from informacionAdicional, with the contract,
        // file and order references only when stored. Invoice and tax currencies are both EUR.
        InvoiceIssueDataType invoiceIssueDataType = new InvoiceIssueDataType();
        invoiceIssueDataType.setLanguageName(LanguageCodeType.ES);
        invoiceIssueDataType.setInvoiceDescription(factura.getInformacionAdicional());
        if (factura.getCodigoContrato() != null) {
            invoiceIssueDataType.setReceiverContractReference(factura.getCodigoContrato());
        }
        if (factura.getNumeroExpediente() != null) {
            invoiceIssueDataType.setFileReference(factura.getNumeroExpediente());
        }
        if (factura.getCodigoPedido() != null) {
            invoiceIssueDataType.setReceiverTransactionReference(factura.getCodigoPedido());
        }

        invoiceIssueDataType.setInvoiceCurrencyCode(CurrencyCodeType.EUR);

        invoiceIssueDataType.setTaxCurrencyCode(CurrencyCodeType.EUR);

        XMLGregorianCalendar emidate = new XMLGregorianCalendarImpl();
        GregorianCalendar calemi = new GregorianCalendar();

        // InvoicingPeriod

        if (factura.getFechaFacturacionInicio() != null && factura.getFechaFacturacionFin() != null) {
            // The invoicing period is written only when both start and end are stored; a single
            // stored date produces no period.
            XMLGregorianCalendar inidate = new XMLGregorianCalendarImpl();
            XMLGregorianCalendar findate = new XMLGregorianCalendarImpl();
            GregorianCalendar calini = new GregorianCalendar();
            GregorianCalendar calfin = new GregorianCalendar();
            calini.setTime(factura.getFechaFacturacionInicio());
            calfin.setTime(factura.getFechaFacturacionFin());

            PeriodDates ip = new PeriodDates();
            inidate.setYear(calini.get(1));
            inidate.setMonth(calini.get(2) + 1);
            inidate.setDay(calini.get(5));
            ip.setStartDate(inidate);

            findate.setYear(calfin.get(1));
            findate.setMonth(calfin.get(2) + 1);
            findate.setDay(calfin.get(5));
            ip.setEndDate(findate);

            invoiceIssueDataType.setInvoicingPeriod(ip);
        }

        // calemi takes the stored emission date; without one, the issue date is the current date.
        if (factura.getFechaEmision() != null) {
            calemi.setTime(factura.getFechaEmision());
        }
        emidate.setYear(calemi.get(1));
        emidate.setMonth(calemi.get(2) + 1);
        emidate.setDay(calemi.get(5));

        invoiceIssueDataType.setIssueDate(emidate);

        // The operation date is built in the same date-only way as the issue date, so the
        // comparison below depends only on year, month and day.
        if (factura.getFechaOperacion() != null) {
            XMLGregorianCalendar opedate = new XMLGregorianCalendarImpl();
            GregorianCalendar calope = new GregorianCalendar();
            calope.setTime(factura.getFechaOperacion());
            opedate.setYear(calope.get(1));
            opedate.setMonth(calope.get(2) + 1);
            opedate.setDay(calope.get(5));
            // The operation date is written only when it differs from the issue date.
            if (!opedate.equals(emidate)) {
                // Equal dates leave the operation date element out, and importFromfacturae then
                // defaults the operation date to the import moment.
                invoiceIssueDataType.setOperationDate(opedate);
            }
        }

        invoice.setInvoiceIssueData(invoiceIssueDataType);

        // VAT summary. Lines are grouped by LineaFacturaHelper.agruparLineasPorIVAyRecEqui, and
        // each group yields one tax entry with code 01: the VAT rate, the rounded base, the
        // computed tax, and the surcharge rate and amount.
        InvoiceType.TaxesOutputs to = new InvoiceType.TaxesOutputs();

        // The same line set is read three times below: for VAT groups, for generic output taxes
        // and for withheld taxes.
        Set<LineaFactura> lf = factura.getLineaFacturas();
        Map<String, Set<LineaFactura>> group = LineaFacturaHelper.agruparLineasPorIVAyRecEqui(lf);
        for (String key : group.keySet()) {
            Set<LineaFactura> lineas = group.get(key);
            // The rate is read from whichever line the group's iterator yields first.
            BigDecimal ivaP = lineas.iterator().next().getImpuesto().getPorcentaje();
            BigDecimal baseImponible = LineaFacturaHelper.calcularBaseImponible(lineas);
            BigDecimal baseRecargoEquivalencia = LineaFacturaHelper.calcularRecargoEquivalencia(lineas);
            // The group base is rounded to two decimals before the tax is computed, so the tax is
            // based on the rounded figure.
            BigDecimal base = LineaFacturaHelper.roundBigDecimal(baseImponible, 2);
            TaxOutputType tax = new TaxOutputType();
            tax.setTaxTypeCode("01");
            tax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(ivaP));
            AmountType taxablebase = new AmountType();
            taxablebase.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(base));
            tax.setTaxableBase(taxablebase);
            AmountType imp = new AmountType();
            // Tax is the rounded base times rate divided by 100, rounded to two decimals: base
            // 33.33 at rate 21 gives 6.9993, written as 7.00. divide without a scale is exact, and
            // dividing by 100 always terminates.
            imp.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(
                    base.multiply(ivaP.divide(new BigDecimal(100))), 2)));
            tax.setTaxAmount(imp);
            // A zero base writes a surcharge rate of 0. Otherwise the rate comes from the map that
            // calcularBaseRecargoEquivalencia stores under TIPO_RECARGO_EQUIVALENCIA, looked up by
            // the VAT rate formatted with DECIMAL_FORMAT_2.
            if (base.doubleValue() != 0) {
                tax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2
                        .format(((HashMap) LineaFacturaHelper.calcularBaseRecargoEquivalencia(lineas)
                                .get("TIPO_RECARGO_EQUIVALENCIA")).get(ValidatorHelper.DECIMAL_FORMAT_2
                                .format(ivaP))));
            } else {
                tax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2.format(0.0));
            }
            // The surcharge amount is the group total from calcularRecargoEquivalencia and is
            // written even when it is zero.
            AmountType r = new AmountType();
            r.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(baseRecargoEquivalencia));
            tax.setEquivalenceSurchargeAmount(r);
            // VAT entries are appended in the group map's key iteration order.
            to.getTax().add(tax);
        }
        // Generic output taxes: each line returned by agruparLineasPorImpuestosRepercutidos that
        // has a generic output tax adds its own entry to the same list.
        Set<LineaFactura> tmpLineasRepercutidos = LineaFacturaHelper.agruparLineasPorImpuestosRepercutidos(factura
                .getLineaFacturas());

        if (!tmpLineasRepercutidos.isEmpty()) {
            // Maps a generic tax percentage to the set of surcharge percentages recorded for it.
            // It is used below to pick a single surcharge rate where exactly one exists.
            Map<BigDecimal, Set<BigDecimal>> lineasFacturaPorImpuestoRepercutido = LineaFacturaHelper
                    .agruparLineasPorImpuestosRepercutidosYRecargoEquivalencia(factura);

            for (LineaFactura lineaFactura : tmpLineasRepercutidos) {
                // Lines without a generic output tax add nothing here.
                ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRepercutido(lineaFactura);
                if (impuestoGenerico != null) {
                    // Code and rate come from the generic tax. The base is the line total and the
                    // tax amount the line's tax total, both rounded to two decimals.
                    TaxOutputType tempTax = new TaxOutputType();
                    tempTax.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));
                    tempTax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));

                    AmountType baseImporteRepercutidos = new AmountType();
                    baseImporteRepercutidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2
                            .format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotal(), 2)));
                    tempTax.setTaxableBase(baseImporteRepercutidos);

                    AmountType totalImporteRepercutidos = new AmountType();
                    totalImporteRepercutidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2
                            .format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotalImpuestos(), 2)));
                    tempTax.setTaxAmount(totalImporteRepercutidos);

                    // Obtener el porcentaje del recEquivalenciaRepercutidoAgrupado
                    BigDecimal porcentajeRecEquiRepercutidosAgrupados = BigDecimal.ZERO;

                    // Shared by the percentage derivation and the amount calculation below.
                    BigDecimal BD_100 = new BigDecimal(100);

                    // The test uses intValue, which drops the fraction, so a line total of 0.50
                    // counts as zero and takes the else branch with a zero surcharge rate.
                    if (BigDecimal.ZERO.intValue() != lineaFactura.getImporteTotal().intValue()) {

                        int size = 0;
                        // Looks for the map entry whose key equals the percentage of the line's
                        // first generic tax line, in set iteration order. compareTo ignores scale,
                        // so 21 and 21.00 match.
                        for (Iterator<Map.Entry<BigDecimal, Set<BigDecimal>>> iterator = lineasFacturaPorImpuestoRepercutido
                                .entrySet().iterator(); iterator.hasNext();) {
                            Map.Entry<BigDecimal, Set<BigDecimal>> entry = iterator.next();
                            if (((ImpuestoGenericoLinea) lineaFactura.getImpuestosGenericosLinea().toArray()[0])
                                    .getImpuestoGenerico().getPorcentaje().compareTo(entry.getKey()) == 0) {

                                // size records the surcharge count of the matching entry. The loop
                                // stops as soon as a matching entry has exactly one surcharge
                                // rate.
                                size = entry.getValue().size();

                                if (size == 1) {
                                    // With exactly one surcharge rate for that percentage, the
                                    // rate is taken directly.
                                    porcentajeRecEquiRepercutidosAgrupados = (BigDecimal) entry.getValue().toArray()[0];
                                    break;
                                }
                            }
                        }
                        // With no matching entry (size 0) or several rates, the rate is derived
                        // from the line as getRecargoEquivalenciaPercent times 100 divided by the
                        // line total, with a twelve-digit division rounded to two decimals. For
                        // example, 5.2 on a total of 100 gives 5.20, and 2.6 on 50 also gives
                        // 5.20.
                        if (size != 1) {
                            porcentajeRecEquiRepercutidosAgrupados = LineaFacturaHelper.roundBigDecimal((lineaFactura
                                    .getRecargoEquivalenciaPercent().multiply(BD_100)).divide(lineaFactura
                                    .getImporteTotal(), 12, BigDecimal.ROUND_HALF_UP), 2);
                        }

                        tempTax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2
                                .format(porcentajeRecEquiRepercutidosAgrupados));
                    } else {
                        // A zero-total line writes the initial zero rate.
                        tempTax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2
                                .format(porcentajeRecEquiRepercutidosAgrupados));

                    }
                    // FIN del obtener el porcentaje del recEquivalenciaRepercutidoAgrupado

                    AmountType r = new AmountType();

                    // Surcharge amount = line total rounded to two decimals, times the rate,
                    // divided by 100 and rounded again. A total of 100.004 rounds to 100.00; times
                    // 5.20 that gives 520.0000, and the result is 5.20.
                    r.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(
                            LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotal(), 2).multiply(
                                    porcentajeRecEquiRepercutidosAgrupados).divide(BD_100), 2)));
                    tempTax.setEquivalenceSurchargeAmount(r);
                    // Generic entries follow the VAT entries in the same output list.
                    to.getTax().add(tempTax);
                }
            }
        }

        // The output tax list is attached even when it is empty.
        invoice.setTaxesOutputs(to);

        // Withheld taxes are listed per line, each with its generic code and rate and with base
        // and tax totals rounded to two decimals. The TaxesWithheld element is created only when
        // the helper returns at least one line.
        Set<LineaFactura> tmpLineas = LineaFacturaHelper.agruparLineasPorImpuestosRetenidos(factura.getLineaFacturas());
        if (!tmpLineas.isEmpty()) {
            TaxesType twh = new TaxesType();

            for (LineaFactura lineaFactura : tmpLineas) {
                // Lines without a withheld generic tax are skipped.
                ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRetenido(lineaFactura);
                if (impuestoGenerico != null) {
                    TaxType tempTax = new TaxType();
                    tempTax.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));
                    tempTax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));

                    AmountType baseImporteRetenidos = new AmountType();
                    baseImporteRetenidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2
                            .format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotal(), 2)));
                    tempTax.setTaxableBase(baseImporteRetenidos);

                    AmountType totalImporteRetenidos = new AmountType();
                    totalImporteRetenidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2
                            .format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotalImpuestos(), 2)));
                    tempTax.setTaxAmount(totalImporteRetenidos);
                    twh.getTax().add(tempTax);
                }
            }
            invoice.setTaxesWithheld(twh);
        }

        InvoiceTotalsType totals = new InvoiceTotalsType();

        // Reimbursable expenses are written only when the invoice has at least one. Each Suplido
        // becomes one entry with seller and buyer identities and its amount, and the amounts are
        // summed into the total.
        Set<Suplido> suplidos = factura.getSuplidos();
        if (suplidos != null && suplidos.size() > 0) {
            BigDecimal importeSuplidos = BigDecimal.ZERO;
            ReimbursableExpenses reimbursableExpenses = new ReimbursableExpenses();
            ReimbursableExpensesType reimbursableExpensesType = null;
            TaxIdentificationType emisor = null;
            TaxIdentificationType receptor = null;

            // Fresh objects are created per expense, so entries never share identity objects.
            for (Suplido suplido : suplidos) {
                reimbursableExpensesType = new ReimbursableExpensesType();

                emisor = new TaxIdentificationType();
                receptor = new TaxIdentificationType();

                // Stored person types are one-based: 1 maps to J and 2 to F, and any other value
                // leaves the person code unset.
                if (suplido.getTipoEmisor() - 1 == 0) {
                    emisor.setPersonTypeCode(PersonTypeCodeType.J);
                } else if (suplido.getTipoEmisor() - 1 == 1) {
                    emisor.setPersonTypeCode(PersonTypeCodeType.F);
                }

                // Stored residence types are one-based as well: 1 maps to R, 2 to E and 3 to U,
                // and other values leave the residence code unset.
                if (suplido.getTipoResidenciaEmisor() - 1 == 0) {
                    emisor.setResidenceTypeCode(ResidenceTypeCodeType.R);
                } else if (suplido.getTipoResidenciaEmisor() - 1 == 1) {
                    emisor.setResidenceTypeCode(ResidenceTypeCodeType.E);
                } else if (suplido.getTipoResidenciaEmisor() - 1 == 2) {
                    emisor.setResidenceTypeCode(ResidenceTypeCodeType.U);
                }

                // Tax ids of reimbursable expenses are copied without validation.
                emisor.setTaxIdentificationNumber(suplido.getCifEmisor());

                reimbursableExpensesType.setReimbursableExpensesSellerParty(emisor);

                if (suplido.getTipoReceptor() - 1 == 0) {
                    receptor.setPersonTypeCode(PersonTypeCodeType.J);
                } else if (suplido.getTipoReceptor() - 1 == 1) {
                    receptor.setPersonTypeCode(PersonTypeCodeType.F);
                }

                if (suplido.getTipoResidenciaReceptor() - 1 == 0) {
                    receptor.setResidenceTypeCode(ResidenceTypeCodeType.R);
                } else if (suplido.getTipoResidenciaReceptor() - 1 == 1) {
                    receptor.setResidenceTypeCode(ResidenceTypeCodeType.E);
                } else if (suplido.getTipoResidenciaReceptor() - 1 == 2) {
                    receptor.setResidenceTypeCode(ResidenceTypeCodeType.U);
                }

                receptor.setTaxIdentificationNumber(suplido.getCifReceptor());

                reimbursableExpensesType.setReimbursableExpensesBuyerParty(receptor);

                // Each amount is formatted from its double value, while the running total below
                // adds the exact BigDecimal.
                reimbursableExpensesType.setReimbursableExpensesAmount(ValidatorHelper.DECIMAL_FORMAT_2
                        .format(suplido.getImporte().doubleValue()));

                // The sum is kept in BigDecimal, so expenses of 10.00 and 2.50 total 12.50 before
                // the single formatting step.
                importeSuplidos = importeSuplidos.add(suplido.getImporte());

                reimbursableExpenses.getReimbursableExpenses().add(reimbursableExpensesType);
            }
            // The expense list and its total are attached together.
            totals.setReimbursableExpenses(reimbursableExpenses);
            totals.setTotalReimbursableExpenses(ValidatorHelper.DECIMAL_FORMAT_2.format(importeSuplidos.doubleValue()));
        }

        // Totals are copied from the stored invoice values rather than recomputed from the lines.
        // Outstanding uses the invoice total, and executable uses the total plus expenses.
        totals.setTotalFinancialExpenses(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getGastosFinancieros()
                .doubleValue()));
        // Both gross totals show the same stored taxable base.
        totals.setTotalGrossAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getBaseImponible().doubleValue()));
        totals.setTotalGrossAmountBeforeTaxes(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getBaseImponible()
                .doubleValue()));
        totals.setTotalTaxOutputs(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImpuestos().doubleValue()));
        totals.setTotalTaxesWithheld(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImpuestosRetenidos()
                .doubleValue()));
        totals.setInvoiceTotal(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));
        totals.setTotalOutstandingAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal()
                .doubleValue()));
        totals.setTotalExecutableAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotalMasGastos()
                .doubleValue()));

        DiscountsAndRebatesType dr = new DiscountsAndRebatesType();

        DiscountType dt = new DiscountType();
        // totaldescuento=totalimporte*tasadescuento/100
        dt.setDiscountAmount(ValidatorHelper.DECIMAL_FORMAT_6.format(factura.getDescuento().doubleValue()));
        dt.setDiscountRate(ValidatorHelper.DECIMAL_FORMAT_4.format((factura.getDescuento().doubleValue() / factura
                .getBruto().doubleValue()) * 100));
        dt.setDiscountReason("Descuento");
        dr.getDiscount().add(dt);
        // create installment

        invoice.setInvoiceTotals(totals);

        // A single installment carries the due date, the executable amount and, for a non-null
        // payment type, the payment means. The account written depends on the payment type.
        InstallmentType installment = new InstallmentType();

        XMLGregorianCalendar vendate = obtenerFechaVencimiento(factura);

        // This is the same due date value the assignee installment receives.
        installment.setInstallmentDueDate(vendate);
        installment.setInstallmentAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotalMasGastos()
                .doubleValue()));

        // Payment means is written when a payment type exists.
        if (factura.getTipoPago() != null) {
            installment.setPaymentMeans(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getTipoPago()));
        }

        // Transfer payments credit the issuer account built by obtenerDatosTransferencia, which
        // writes the default values when no account is stored.
        if (factura.getTipoPago() == TipoPagoHelper.PaymentMeansType.TRANSFERENCIA.getCodeInteger()) {
            AccountType accountType = obtenerDatosTransferencia(factura);
            installment.setAccountToBeCredited(accountType);

        } else if (factura.getTipoPago() == TipoPagoHelper.PaymentMeansType.RECIBO_DOMICILIADO.getCodeInteger()) {

            // Direct debit writes a debited account. The IBAN is the stored prefix followed by the
            // account when the prefix is not empty, so prefix ES12 and account
            // 11112222333333333333 give ES1211112222333333333333, with bank 1111 and branch 2222.
            AccountType accountType = new AccountType();
            try {
                // An empty prefix is treated like an absent one, and the account alone becomes the
                // IBAN.
                if ((factura.getEmisorIban() != null) && (!"".equals(factura.getEmisorIban()))) {
                    accountType.setIBAN(factura.getEmisorIban() + factura.getEmisorCuenta());
                } else {
                    accountType.setIBAN(factura.getEmisorCuenta());
                }
                accountType.setBankCode(factura.getEmisorCuenta().substring(0, 4));
                accountType.setBranchCode(factura.getEmisorCuenta().substring(4, 8));
                // The BIC is set only when one is stored.
                if (factura.getEmisorSwift() != null) {
                    accountType.setBIC(factura.getEmisorSwift());
                }
            } catch (Exception e) {
                // Any failure while reading the account, such as a null account or one shorter
                // than eight characters, replaces IBAN, bank and branch with the defaults. The BIC
                // is not set on this path, because the failing calls come before it.
                LOGGER.warn("REC. DOMICILIADO: Error procesando la cuenta del emisor. => Usando valores por defecto", e);

                accountType.setIBAN(DEFAULT_IBAN);
                accountType.setBankCode(DEFAULT_BANK_CODE);
                accountType.setBranchCode(DEFAULT_BRANCH_CODE);
            }

            // The debited account is attached both after success and after the fallback.
            installment.setAccountToBeDebited(accountType);
        } else if (factura.getTipoPago() != null) {

            // Any other non-null payment type credits the issuer account. A failure while reading
            // the account is logged, and the installment is then left without an account.
            try {

                // Either field being non-null is enough to enter, but bank and branch still come
                // from the account text.
                if ((factura.getEmisorCuenta() != null) || (factura.getEmisorIban() != null)) {
                    AccountType accountType = new AccountType();

                    accountType.setBankCode(factura.getEmisorCuenta().substring(0, 4));
                    accountType.setBranchCode(factura.getEmisorCuenta().substring(4, 8));

                    accountType.setIBAN(factura.getEmisorIban() + factura.getEmisorCuenta());
                    if (factura.getEmisorSwift() != null) {
                        accountType.setBIC(factura.getEmisorSwift());
                    }
                    // On success the account is set as the one to be credited.
                    installment.setAccountToBeCredited(accountType);
                }
            } catch (Exception e) {
                LOGGER.warn("??????: Error procesando la cuenta del emisor. => Usando valores por defecto", e);

            }
        }

        // Exactly one installment is written, and importFromfacturae reads payment data back only
        // when a document holds exactly one.
        InstallmentsType vencimientos = new InstallmentsType();
        vencimientos.getInstallment().add(installment);
        invoice.setPaymentDetails(vencimientos);

        // end installment
        ItemsType it = export2InvoiceLineType(factura.getLineaFacturas(), factura);
        // Lines are exported through export2InvoiceLineType in the set's iteration order.
        invoice.setItems(it);

        // Additional data appears only when a description is stored.
        if (factura.getDescripcionAdicional() != null) {
            AdditionalDataType adt = new AdditionalDataType();
            adt.setInvoiceAdditionalInformation(factura.getDescripcionAdicional());
            invoice.setAdditionalData(adt);
        }

        // Legal literals are written in the set's iteration order, and the set itself must be
        // non-null.
        if (!factura.getLiteralesLegales().isEmpty()) {
            LegalLiteralsType legalLiteralsType = new LegalLiteralsType();
            invoice.setLegalLiterals(legalLiteralsType);

            List<String> literalesLegales = new ArrayList<String>();
            for (LiteralLegal literalLegal : factura.getLiteralesLegales()) {
                literalesLegales.add(literalLegal.getDescripcion());
            }
            invoice.getLegalLiterals().getLegalReference().addAll(literalesLegales);
        }

        // The invoice is added to the document last, after all of its parts are set.
        invoices.getInvoice().add(invoice);
        syrador.setInvoices(invoices);
        return syrador;
    }

    /**
     * Converts the stored due date into a date-only calendar. The invoice must have a due date,
     * because Calendar.setTime dereferences its argument.
     */
    private static XMLGregorianCalendar obtenerFechaVencimiento(Factura factura) {
        // fecha vencimiento

        XMLGregorianCalendar vendate = new XMLGregorianCalendarImpl();
        // Only year, month and day are copied, so hours are dropped.
        GregorianCalendar calven = new GregorianCalendar();
        calven.setTime(factura.getFechaVencimiento());
        vendate.setYear(calven.get(1));
        vendate.setMonth(calven.get(2) + 1);
        vendate.setDay(calven.get(5));
        return vendate;
    }

    /**
     * Builds the assignee identity. The residence code is taken by enum position from the stored
     * number; natural persons get F with an individual, and every other type gets J with a legal
     * entity. The residence code chosen here also decides the address type in the helpers below.
     */
    private static FactoringAssignmentDataType obtenerDatosCesionario(Cesionario cesionario) {
        FactoringAssignmentDataType factoringAssignmentDataType = new FactoringAssignmentDataType();

        AssigneeType assigneeType = new AssigneeType();
        net.syrador.persistent.model.helper.xml.syrador322.TaxIdentificationType cesionarioTaxIdentificationType = new net.syrador.persistent.model.helper.xml.syrador322.TaxIdentificationType();

        factoringAssignmentDataType.setAssignee(assigneeType);
        assigneeType.setTaxIdentification(cesionarioTaxIdentificationType);

        // The stored residence number indexes the generated enum directly, so it must be a valid
        // position.
        Integer tipoResidencia = cesionario.getTipoResidencia();
        cesionarioTaxIdentificationType.setResidenceTypeCode(ResidenceTypeCodeType.values()[tipoResidencia]);

        if (cesionario.getTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
            cesionarioTaxIdentificationType.setPersonTypeCode(PersonTypeCodeType.F);

            IndividualType individualType = obtenerDatosCesionarioFisico(cesionario,
                    cesionarioTaxIdentificationType.getResidenceTypeCode());
            assigneeType.setIndividual(individualType);
        } else {
            cesionarioTaxIdentificationType.setPersonTypeCode(PersonTypeCodeType.J);

            LegalEntityType legalEntityType = obtenerDatosCesionarioJuridico(cesionario,
                    cesionarioTaxIdentificationType.getResidenceTypeCode());
            assigneeType.setLegalEntity(legalEntityType);
        }

        // The tax id is set last, after the entity has been attached.
        cesionarioTaxIdentificationType.setTaxIdentificationNumber(cesionario.getCif());
        return factoringAssignmentDataType;
    }

    /**
     * Wraps one installment that credits the assignee's account, using the due date, amount and
     * payment means already formatted by the caller.
     */
    private static InstallmentsType obtenerDatosPago(Cesionario cesionario,
            XMLGregorianCalendar xmlGregorianCalendar, String importeTotalMasGastos, String tipoPago) {
        InstallmentsType installmentsType = new InstallmentsType();

        // obtenerDatosTransferenciaCesion writes the default values when the assignee has no
        // account.
        AccountType accountType = obtenerDatosTransferenciaCesion(cesionario);

        InstallmentType installmentType = new InstallmentType();
        installmentType.setAccountToBeCredited(accountType);
        installmentType.setInstallmentDueDate(xmlGregorianCalendar);
        installmentType.setInstallmentAmount(importeTotalMasGastos);

        installmentType.setPaymentMeans(tipoPago);

        installmentsType.getInstallment().add(installmentType);
        return installmentsType;
    }

    /**
     * Legal-entity assignee with e-mail, registration data and an address. Residence R gives a
     * Spanish address, and any other residence an overseas one.
     */
    private static LegalEntityType obtenerDatosCesionarioJuridico(Cesionario cesionario,
            net.syrador.persistent.model.helper.xml.syrador322.ResidenceTypeCodeType residenceTypeCode) {
        LegalEntityType legalEntityType = new LegalEntityType();
        legalEntityType.setCorporateName(cesionario.getRazonSocial());

        ContactDetailsType contactDetailsType = new ContactDetailsType();
        contactDetailsType.setElectronicMail(cesionario.getCorreo());
        legalEntityType.setContactDetails(contactDetailsType);

        // Registration data is always attached, even when every field is null.
        RegistrationDataType registrationDataType = new RegistrationDataType();
        legalEntityType.setRegistrationData(registrationDataType);
        registrationDataType.setBook(cesionario.getLibro());
        registrationDataType.setRegisterOfCompaniesLocation(cesionario.getLocalidadRegistro());
        registrationDataType.setSheet(cesionario.getHoja());
        registrationDataType.setFolio(cesionario.getFolio());
        registrationDataType.setSection(cesionario.getSeccion());
        registrationDataType.setVolume(cesionario.getTomo());
        registrationDataType.setAdditionalRegistrationData(cesionario.getOtrosDatos());

        // compareTo on enum constants compares declaration order, so this is equivalent to testing
        // for the constant R.
        if (residenceTypeCode.compareTo(ResidenceTypeCodeType.R) == 0) {
            AddressType addressType = obtenerDireccion(cesionario);
            legalEntityType.setAddressInSpain(addressType);
        } else {
            net.syrador.persistent.model.helper.xml.syrador322.OverseasAddressType overseasAddressType = obtenerDireccionExtranjero(cesionario);
            legalEntityType.setOverseasAddress(overseasAddressType);
        }
        return legalEntityType;
    }

    /**
     * Natural-person assignee with e-mail, names and the same residence-based choice of address.
     */
    private static IndividualType obtenerDatosCesionarioFisico(Cesionario cesionario,
            net.syrador.persistent.model.helper.xml.syrador322.ResidenceTypeCodeType residenceTypeCode) {
        net.syrador.persistent.model.helper.xml.syrador322.IndividualType individualType = new net.syrador.persistent.model.helper.xml.syrador322.IndividualType();

        ContactDetailsType contactDetailsType = new ContactDetailsType();
        contactDetailsType.setElectronicMail(cesionario.getCorreo());
        individualType.setContactDetails(contactDetailsType);

        individualType.setName(cesionario.getNombre());
        individualType.setFirstSurname(cesionario.getPrimerApellido());
        individualType.setSecondSurname(cesionario.getSegundoApellido());

        if (residenceTypeCode.compareTo(ResidenceTypeCodeType.R) == 0) {
            AddressType addressType = obtenerDireccion(cesionario);
            individualType.setAddressInSpain(addressType);
        } else {
            net.syrador.persistent.model.helper.xml.syrador322.OverseasAddressType overseasAddressType = obtenerDireccionExtranjero(cesionario);
            individualType.setOverseasAddress(overseasAddressType);
        }
        return individualType;
    }

    /**
     * Spanish address for the assignee.
     */
    private static AddressType obtenerDireccion(Cesionario cesionario) {
        AddressType addressType = new AddressType();
        addressType.setAddress(cesionario.getDireccion());
        addressType.setPostCode(cesionario.getCodigoPostal());
        addressType.setTown(cesionario.getPoblacion());
        addressType.setProvince(cesionario.getProvincia());
        // The country is fixed to ESP whatever country code the assignee has stored.
        addressType.setCountryCode(net.syrador.persistent.model.helper.xml.syrador322.CountryType.ESP);
        return addressType;
    }

    private static net.syrador.persistent.model.helper.xml.syrador322.OverseasAddressType obtenerDireccionExtranjero(
            Cesionario cesionario) {
        net.syrador.persistent.model.helper.xml.syrador322.OverseasAddressType overseasAddressType = new net.syrador.persistent.model.helper.xml.syrador322.OverseasAddressType();
        overseasAddressType.setAddress(cesionario.getDireccion());
        // Here the town comes first and a space separates it from the post code, so town Town and
        // post code 12345 give Town 12345, the reverse of the hyphenated form used for invoice
        // parties.
        overseasAddressType.setPostCodeAndTown(cesionario.getPoblacion() + " " + cesionario.getCodigoPostal());
        overseasAddressType.setProvince(cesionario.getProvincia());
        // The assignee's stored country code must be a CountryType value.
        overseasAddressType.setCountryCode(CountryType.fromValue(cesionario.getCodigoPais()));
        return overseasAddressType;
    }

    /**
     * Exports every line in the set's iteration order, and each exported line carries sequence
     * number 1.
     */
    public static ItemsType export2InvoiceLineType(Set<LineaFactura> o, Factura f) {

        ItemsType it = new ItemsType();

        for (Iterator<LineaFactura> iterator = o.iterator(); iterator.hasNext();) {
            LineaFactura lineaFactura = iterator.next();
            it.getInvoiceLine().add(export2InvoiceLineType(lineaFactura, f));
        }
        return it;
    }

    /**
     * Maps one stored line to an invoice line: amounts, description, unit of measure, references,
     * delivery notes, one discount entry, withheld and output taxes, an optional special taxable
     * event, the transaction date and the file reference.
     */
    public static InvoiceLineType export2InvoiceLineType(LineaFactura lineaFactura, Factura factura) {

        InvoiceLineType invoiceLine = new InvoiceLineType();
        invoiceLine.setQuantity(lineaFactura.getCantidad().doubleValue());
        // The unit price uses DECIMAL_FORMAT_8 and the line totals DECIMAL_FORMAT_6, while the tax
        // amounts further down use DECIMAL_FORMAT_2.
        invoiceLine.setUnitPriceWithoutTax(ValidatorHelper.DECIMAL_FORMAT_8.format(lineaFactura.getImporteUnitario()
                .doubleValue()));
        // Total cost comes from LineaFacturaHelper.calcularImporte and gross amount from the
        // stored line total. On import, gross amount becomes the line total, and total cost is
        // used to derive a discount.
        invoiceLine.setTotalCost(ValidatorHelper.DECIMAL_FORMAT_6.format(LineaFacturaHelper
                .calcularImporte(lineaFactura)));
        invoiceLine.setGrossAmount(ValidatorHelper.DECIMAL_FORMAT_6.format(lineaFactura.getImporteTotal()
                .doubleValue()));
        // The description comes from LineaFacturaHelper.getDescripcionAlternativa.
        invoiceLine.setItemDescription(LineaFacturaHelper.getDescripcionAlternativa(lineaFactura));
        int unitOfMeasure;
        // A non-numeric Syrador unit code falls back to 5 instead of failing the export.
        try {
            // The line's concept must have a unit type, whose Syrador code text is parsed to check
            // whether it is usable.
            unitOfMeasure = Integer.parseInt(lineaFactura.getConcepto().getTipoUnidad().getSyrador());
        } catch (NumberFormatException e) {
            unitOfMeasure = Integer.parseInt("05");
        }
        // Parsed codes of 0, 5 or above 35 write 05; any other value writes the stored text
        // unchanged. So stored 07 stays 07, and stored 40 becomes 05.
        if (unitOfMeasure == 5 || unitOfMeasure == 0 || unitOfMeasure > 35) {
            invoiceLine.setUnitOfMeasure("05");
        } else {
            // The stored text is written rather than the parsed integer, so its spelling is kept
            // as stored.
            invoiceLine.setUnitOfMeasure(lineaFactura.getConcepto().getTipoUnidad().getSyrador());
        }
        // Each reference is copied only when stored, and the issuer and receiver order numbers are
        // also logged.
        if (lineaFactura.getCodigoContrato() != null) {
            invoiceLine.setIssuerContractReference(lineaFactura.getCodigoContrato());
        }
        if (lineaFactura.getCodigoPedido() != null) {
            LOGGER.info("codigo de pedido:'" + lineaFactura.getCodigoPedido() + "'");
            invoiceLine.setIssuerTransactionReference(lineaFactura.getCodigoPedido());
        }
        if (lineaFactura.getCodigoContratoReceptor() != null) {
            invoiceLine.setReceiverContractReference(lineaFactura.getCodigoContratoReceptor());
        }
        if (lineaFactura.getCodigoPedidoReceptor() != null) {
            LOGGER.info("codigo de pedido:'" + lineaFactura.getCodigoPedidoReceptor() + "'");
            invoiceLine.setReceiverTransactionReference(lineaFactura.getCodigoPedidoReceptor());
        }

        // Each delivery note becomes an entry whose number is its description and whose date is
        // reduced to year, month and day. Every delivery note must have a date.
        Set<Albaran> albaranes = lineaFactura.getAlbaranes();
        // No delivery-notes element is written for a null or empty set.
        if (albaranes != null && !albaranes.isEmpty()) {
            DeliveryNotesReferencesType deliveryNotesReferences = new DeliveryNotesReferencesType();
            for (Albaran albaran : albaranes) {
                DeliveryNoteType deliveryNote = new DeliveryNoteType();
                GregorianCalendar fechaAlbaran = new GregorianCalendar();
                XMLGregorianCalendar xmlFechaAlbaran = new XMLGregorianCalendarImpl();
                fechaAlbaran.setTime(albaran.getFechaAlbaran());
                // Calendar.MONTH is zero-based, hence the added one.
                xmlFechaAlbaran.setYear(fechaAlbaran.get(Calendar.YEAR));
                xmlFechaAlbaran.setMonth(fechaAlbaran.get(Calendar.MONTH) + 1);
                xmlFechaAlbaran.setDay(fechaAlbaran.get(Calendar.DATE));

                deliveryNote.setDeliveryNoteNumber(albaran.getDescripcion());
                deliveryNote.setDeliveryNoteDate(xmlFechaAlbaran);
                deliveryNotesReferences.getDeliveryNote().add(deliveryNote);
            }
            invoiceLine.setDeliveryNotesReferences(deliveryNotesReferences);
        }

        // A single discount entry is always written, with the amount from calcularDescuento and
        // the rate from the line's stored discount. importLineaFromfacturae parses that rate back
        // as the line discount.
        DiscountsAndRebatesType discountsAndRebates = new DiscountsAndRebatesType();
        DiscountType discount = new DiscountType();
        discount.setDiscountAmount(ValidatorHelper.DECIMAL_FORMAT_6.format(LineaFacturaHelper
                .calcularDescuento(lineaFactura)));
        discount.setDiscountRate(ValidatorHelper.DECIMAL_FORMAT_4.format(lineaFactura.getDescuento().doubleValue()));
        discount.setDiscountReason("Descuento");
        discountsAndRebates.getDiscount().add(discount);
        invoiceLine.setDiscountsAndRebates(discountsAndRebates);

        // A withheld tax is written for the line only when it has generic tax lines and one of
        // them is withheld; its base and amount come from LineaFacturaHelper.
        if (lineaFactura.getImpuestosGenericosLinea() != null && !lineaFactura.getImpuestosGenericosLinea().isEmpty()) {
            ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRetenido(lineaFactura);
            if (impuestoGenerico != null) {
                TaxesType taxesRetenidos = new TaxesType();

                TaxType taxIRPF = new TaxType();
                taxIRPF.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));
                taxIRPF.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));

                AmountType baseImponible = new AmountType();
                baseImponible.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper
                        .calcularBaseImponible(lineaFactura)));
                taxIRPF.setTaxableBase(baseImponible);
                AmountType amount = new AmountType();
                amount.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper
                        .calcularImpuestosRetenidos(lineaFactura)));
                taxIRPF.setTaxAmount(amount);

                taxesRetenidos.getTax().add(taxIRPF);

                invoiceLine.setTaxesWithheld(taxesRetenidos);
            }
        }

        // A null or zero exemption indicator means the line is taxed normally. Any other value
        // zeroes the taxable base and writes a special taxable event with that value as its code.
        Integer indExento = lineaFactura.getIndExento();

        // Exactly one output tax entry is written per line, which importLineaFromfacturae requires
        // when reading it back.
        InvoiceLineType.TaxesOutputs taxesOutput = new InvoiceLineType.TaxesOutputs();
        InvoiceLineType.TaxesOutputs.Tax tax = new InvoiceLineType.TaxesOutputs.Tax();

        // Output tax code: a generic output tax supplies its own code and rate, unless its rate,
        // the VAT rate and the surcharge are all zero; in that case code 01 is written.
        ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRepercutido(lineaFactura);
        if (impuestoGenerico != null) {
            if (impuestoGenerico.getPorcentaje().doubleValue() == 0
                    && lineaFactura.getImpuesto().getPorcentaje().doubleValue() == 0
                    && lineaFactura.getRecargoEquivalenciaPercent().doubleValue() == 0) {
                tax.setTaxTypeCode("01");
            } else {
                tax.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));
            }
            // In both sub-cases the rate written is the generic tax's rate.
            tax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));

        } else {
            // Without a generic output tax, the line uses code 01 with its VAT rate, and a
            // negative rate is written as 0.00.
            tax.setTaxTypeCode("01");
            if (lineaFactura.getImpuesto().getPorcentaje().doubleValue() >= 0) {
                tax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(lineaFactura.getImpuesto().getPorcentaje()));
            } else {
                tax.setTaxRate("0.00");
            }
        }

        // The surcharge rate and amount are written only for a positive surcharge.
        if (lineaFactura.getRecargoEquivalenciaPercent() != null
                && lineaFactura.getRecargoEquivalenciaPercent().doubleValue() > 0) {
            tax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2.format(lineaFactura
                    .getRecargoEquivalenciaPercent()));
            // The amount is computed by the group calculation on a one-element set made from this
            // list.
            List<LineaFactura> lineasFactura = new ArrayList<LineaFactura>();
            lineasFactura.add(lineaFactura);

            AmountType recargoEquivalenciaAmount = new AmountType();
            recargoEquivalenciaAmount.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper
                    .calcularRecargoEquivalencia(new HashSet<LineaFactura>(lineasFactura))));
            tax.setEquivalenceSurchargeAmount(recargoEquivalenciaAmount);
        }

        // An exempt line with indicator 2, for example, writes a base of 0.00. Indicator 0 or null
        // writes the base from calcularBaseImponible.
        AmountType base = new AmountType();
        base.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(((indExento != null) && (indExento != 0)) ? BigDecimal.ZERO
                : LineaFacturaHelper.calcularBaseImponible(lineaFactura)));

        tax.setTaxableBase(base);
        // The tax amount runs the group calculation on a one-element list, so a single line goes
        // through the same arithmetic as a group.
        List<LineaFactura> lineasFactura = new ArrayList<LineaFactura>();
        lineasFactura.add(lineaFactura);
        AmountType im = new AmountType();
        im.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper
                .calcularImpuestosRepercutidos(lineasFactura)));
        tax.setTaxAmount(im);
        taxesOutput.getTax().add(tax);
        invoiceLine.setTaxesOutputs(taxesOutput);

        // Indicator 0 with a motive that resolves to S2 still writes a special event, with code 01
        // and the operation description. A null indicator writes nothing.
        if (indExento == null || indExento == 0) {
            if (indExento != null && indExento == 0) {
                if (StringUtils.isNotBlank(lineaFactura.getMotivoExento())) {
                    TipoOperacionComposite.TipoOperacionType tipoOperacion = null;
                    // The motive is first tried as an enum constant name and, failing that, looked
                    // up through getTipoOperacion. A resolved operation other than S2 adds no
                    // event.
                    try {
                        tipoOperacion = TipoOperacionType.valueOf(lineaFactura.getMotivoExento());
                    } catch (IllegalArgumentException e) {
                        tipoOperacion = TipoOperacionType.getTipoOperacion(lineaFactura.getMotivoExento());
                    }
                    if (tipoOperacion != null) {
                        if (tipoOperacion == TipoOperacionType.S2) {
                            SpecialTaxableEventType specialTaxableEvent = new SpecialTaxableEventType();
                            specialTaxableEvent.setSpecialTaxableEventCode("01");
                            specialTaxableEvent.setSpecialTaxableEventReason(tipoOperacion.getDescripcion());
                            invoiceLine.setSpecialTaxableEvent(specialTaxableEvent);
                        }
                    }
                }
            }
        } else {
            // Nonzero indicator: the code is the formatted indicator. The reason is empty for a
            // blank motive and is the description when the motive is a constant name. For other
            // motives it is the id returned by getTipoOperacion, or empty when that lookup returns
            // null.
            SpecialTaxableEventType specialTaxableEvent = new SpecialTaxableEventType();
            specialTaxableEvent.setSpecialTaxableEventCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(indExento));
            if (StringUtils.isBlank(lineaFactura.getMotivoExento())) {
                specialTaxableEvent.setSpecialTaxableEventReason("");
            } else {
                try {
                    specialTaxableEvent.setSpecialTaxableEventReason(TipoOperacionType.valueOf(
                            lineaFactura.getMotivoExento()).getDescripcion());
                } catch (IllegalArgumentException e) {
                    TipoOperacionComposite.TipoOperacionType tipoOperacion = TipoOperacionComposite.TipoOperacionType
                            .getTipoOperacion(lineaFactura.getMotivoExento());
                    if (tipoOperacion == null) {
                        specialTaxableEvent.setSpecialTaxableEventReason("");
                    } else {
                        // Motives resolved through getTipoOperacion write the operation id as the
                        // reason, not its description.
                        specialTaxableEvent.setSpecialTaxableEventReason(TipoOperacionType.getTipoOperacion(
                                lineaFactura.getMotivoExento()).getId());
                    }
                }
            }
            invoiceLine.setSpecialTaxableEvent(specialTaxableEvent);
        }

        // The transaction date comes from the accrual date reduced to year, month and day, so
        // every line must have one.
        XMLGregorianCalendar ini = new XMLGregorianCalendarImpl();
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(lineaFactura.getFechaDevengo());
        ini.setYear(cal.get(1));
        ini.setMonth(cal.get(2) + 1);
        ini.setDay(cal.get(5));
        invoiceLine.setTransactionDate(ini);
        if (lineaFactura.getNumeroExpediente() != null) {
            invoiceLine.setFileReference(lineaFactura.getNumeroExpediente());
        }
        invoiceLine.setSequenceNumber(Double.valueOf("1"));
        return invoiceLine;
    }

    /**
     * Parses a stream into the root object. The caller keeps ownership of the stream, which is not
     * closed here.
     */
    public static Syrador unmarshall(InputStream xml) throws FormatoValidationException {

        try {
            // A new context is created on every call.
            JAXBContext jc = JAXBContext.newInstance("net.syrador.persistent.model.helper.xml.syrador322");

            // No schema is set on the unmarshaller, so only binding and parsing errors are
            // reported.
            Unmarshaller unmarshaller = jc.createUnmarshaller();

            // Lector sin DTD ni entidades externas
            XMLInputFactory xif = XMLInputFactory.newInstance();
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            // Both properties are set on the factory before the reader is created. The
            // unmarshaller reads from this reader rather than from the raw stream, so the settings
            // govern the whole parse.
            XMLStreamReader reader = xif.createXMLStreamReader(xml);

            // The cast assumes the root element binds to Syrador. Any other root raises
            // ClassCastException, which the RuntimeException handler turns into a
            // FormatoValidationException like the other parse errors.
            return (Syrador) unmarshaller.unmarshal(reader);
        } catch (JAXBException e) {
            LOGGER.error("JAXBException: ", e);
            throw new FormatoValidationException(e);
        } catch (XMLStreamException e) {
            LOGGER.error("XMLStreamException: ", e);
            throw new FormatoValidationException(e);
        } catch (RuntimeException e) {
            LOGGER.error("RuntimeException: ", e);
            throw new FormatoValidationException(e);
        }
    }

    /**
     * Builds a received invoice from a parsed document; nothing is persisted here. Party data and
     * tax ids are read and validated first, then exactly one invoice is required, then header,
     * corrective, issue, payment and period data, lines and totals, attachments and additional
     * text are read. recuperar decides whether series and number are taken verbatim or passed to
     * parseNumeroSerie. Validation failures throw CoreImportSyradorException with a localised
     * message.
     */
    public static FacturaRecibida importFromfacturae(Syrador syrador, boolean recuperar)
            throws CoreImportSyradorException {
        FacturaRecibida factura = new FacturaRecibida();

        // The class is read from the first invoice before the invoice count is checked below. OR
        // gives type 1, and every other class gives 0.
        factura.setTipo(syrador.getInvoices().getInvoice().get(0).getInvoiceHeader().getInvoiceClass()
                .equals(InvoiceClassType.OR) ? 1 : 0);

        // The schema version text is copied from the file header.
        factura.setVersion(syrador.getFileHeader().getSchemaVersion());

        // Emisor
        BusinessType emisorBusinessType = (BusinessType) syrador.getParties().getSellerParty();

        // J maps to the legal type and F to the natural-person type; import never sets the
        // no-personality type.
        if (emisorBusinessType.getTaxIdentification().getPersonTypeCode() == net.syrador.persistent.model.helper.xml.syrador322.PersonTypeCodeType.J) {
            factura.setEmisorTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
        } else if (emisorBusinessType.getTaxIdentification().getPersonTypeCode() == net.syrador.persistent.model.helper.xml.syrador322.PersonTypeCodeType.F) {
            factura.setEmisorTipo(PersonaHelper.TIPO_FISICA_VALUE);
        }

        String cifEmisor = emisorBusinessType.getTaxIdentification().getTaxIdentificationNumber();
        // Natural persons must pass validateNifNie, and every other issuer must pass validateCif.
        // A failure aborts the import before any address is read.
        if (factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
            if (!NIFCIFHelper.getInstance().validateNifNie(cifEmisor)) {
                throw new CoreImportSyradorException(LanguageResource.getLanguage().getString(
                        "info.formato.nif.error.validacion"));
            }
        } else {
            if (!NIFCIFHelper.getInstance().validateCif(cifEmisor)) {
                throw new CoreImportSyradorException(LanguageResource.getLanguage().getString(
                        "info.formato.cif.error.validacion"));
            }
        }

        factura.setEmisorCif(cifEmisor);

        // R maps to resident, U to European and E to foreign, the same three cases the party
        // builders distinguish on export.
        if (emisorBusinessType.getTaxIdentification().getResidenceTypeCode()
                .equals(net.syrador.persistent.model.helper.xml.syrador322.ResidenceTypeCodeType.R)) {
            factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
        } else if (emisorBusinessType.getTaxIdentification().getResidenceTypeCode()
                .equals(net.syrador.persistent.model.helper.xml.syrador322.ResidenceTypeCodeType.U)) {
            factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE);
        } else if (emisorBusinessType.getTaxIdentification().getResidenceTypeCode()
                .equals(net.syrador.persistent.model.helper.xml.syrador322.ResidenceTypeCodeType.E)) {
            factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE);
        }

        // Stamped with the import moment.
        factura.setTimestamp(new Date(System.currentTimeMillis()));

        // Only legal-entity and natural-person issuers are mapped. A legal entity's e-mail and
        // registration data are copied only when present.
        if (factura.getEmisorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
            factura.setEmisorRazonSocial(emisorBusinessType.getLegalEntity().getCorporateName());
            if (emisorBusinessType.getLegalEntity().getContactDetails() != null) {
                factura.setEmisorCorreo(emisorBusinessType.getLegalEntity().getContactDetails().getElectronicMail());
            }
            if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
                factura.setEmisorCodigoPostal(emisorBusinessType.getLegalEntity().getAddressInSpain().getPostCode());
                factura.setEmisorDireccion(emisorBusinessType.getLegalEntity().getAddressInSpain().getAddress());
                factura.setEmisorPoblacion(emisorBusinessType.getLegalEntity().getAddressInSpain().getTown());
                factura.setEmisorProvincia(emisorBusinessType.getLegalEntity().getAddressInSpain().getProvince());
            } else if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {
                factura.setEmisorDireccion(emisorBusinessType.getLegalEntity().getOverseasAddress().getAddress());
                factura.setEmisorPais(emisorBusinessType.getLegalEntity().getOverseasAddress().getCountryCode().toString());
                // For overseas addresses, the combined post code and town text is stored in the
                // post code field, and the country code text in the country field.
                factura.setEmisorCodigoPostal(emisorBusinessType.getLegalEntity().getOverseasAddress().getPostCodeAndTown());
                factura.setEmisorProvincia(emisorBusinessType.getLegalEntity().getOverseasAddress().getProvince());
            }
            if (emisorBusinessType.getLegalEntity().getRegistrationData() != null) {
                factura.setEmisorHoja(emisorBusinessType.getLegalEntity().getRegistrationData().getSheet());
                factura.setEmisorLibro(emisorBusinessType.getLegalEntity().getRegistrationData().getBook());
                factura.setEmisorFolio(emisorBusinessType.getLegalEntity().getRegistrationData().getFolio());
                factura.setEmisorSeccion(emisorBusinessType.getLegalEntity().getRegistrationData().getSection());
                factura.setEmisorLocalidadRegistro(emisorBusinessType.getLegalEntity().getRegistrationData()
                        .getRegisterOfCompaniesLocation());
                factura.setEmisorTomo(emisorBusinessType.getLegalEntity().getRegistrationData().getVolume());
                factura.setEmisorOtrosDatos(emisorBusinessType.getLegalEntity().getRegistrationData()
                        .getAdditionalRegistrationData());
            }
        } else if (factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
            factura.setEmisorNombre(emisorBusinessType.getIndividual().getName());
            factura.setEmisorPrimerApellido(emisorBusinessType.getIndividual().getFirstSurname());
            factura.setEmisorSegundoApellido(emisorBusinessType.getIndividual().getSecondSurname());

            if (emisorBusinessType.getIndividual().getContactDetails() != null) {
                factura.setEmisorCorreo(emisorBusinessType.getIndividual().getContactDetails().getElectronicMail());
            }

            if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
                factura.setEmisorCodigoPostal(emisorBusinessType.getIndividual().getAddressInSpain().getPostCode());
                factura.setEmisorDireccion(emisorBusinessType.getIndividual().getAddressInSpain().getAddress());
                factura.setEmisorPoblacion(emisorBusinessType.getIndividual().getAddressInSpain().getTown());
                factura.setEmisorProvincia(emisorBusinessType.getIndividual().getAddressInSpain().getProvince());
            } else if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {
                // Overseas individuals store the combined post code and town, the province and the
                // country code text.
                factura.setEmisorCodigoPostal(emisorBusinessType.getIndividual().getOverseasAddress().getPostCodeAndTown());
                factura.setEmisorProvincia(emisorBusinessType.getIndividual().getOverseasAddress().getProvince());
                factura.setEmisorPais(emisorBusinessType.getIndividual().getOverseasAddress().getCountryCode().toString());
            }
        }

        // The receiver mapping mirrors the issuer's, except that residence is read before person
        // type and the additional contact text is copied when present.
        BusinessType receptorBusinessType = (BusinessType) syrador.getParties().getBuyerParty();
        if (receptorBusinessType.getTaxIdentification().getResidenceTypeCode()
                .equals(net.syrador.persistent.model.helper.xml.syrador322.ResidenceTypeCodeType.R)) {
            factura.setReceptorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
        } else if (receptorBusinessType.getTaxIdentification().getResidenceTypeCode()
                .equals(net.syrador.persistent.model.helper.xml.syrador322.ResidenceTypeCodeType.U)) {
            factura.setReceptorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE);
        } else if (receptorBusinessType.getTaxIdentification().getResidenceTypeCode()
                .equals(net.syrador.persistent.model.helper.xml.syrador322.ResidenceTypeCodeType.E)) {
            factura.setReceptorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE);
        }

        if (receptorBusinessType.getTaxIdentification().getPersonTypeCode()
                .equals(net.syrador.persistent.model.helper.xml.syrador322.PersonTypeCodeType.J)) {
            factura.setReceptorTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
        } else if (receptorBusinessType.getTaxIdentification().getPersonTypeCode()
                .equals(net.syrador.persistent.model.helper.xml.syrador322.PersonTypeCodeType.F)) {
            factura.setReceptorTipo(PersonaHelper.TIPO_FISICA_VALUE);
        }

        String cifReceptor = receptorBusinessType.getTaxIdentification().getTaxIdentificationNumber();
        // The receiver's tax id goes through the same NIF/NIE or CIF validation as the issuer's.
        if (factura.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
            if (!NIFCIFHelper.getInstance().validateNifNie(cifReceptor)) {
                throw new CoreImportSyradorException(LanguageResource.getLanguage().getString(
                        "info.formato.nif.error.validacion"));
            }
        } else {
            if (!NIFCIFHelper.getInstance().validateCif(cifReceptor)) {
                throw new CoreImportSyradorException(LanguageResource.getLanguage().getString(
                        "info.formato.cif.error.validacion"));
            }
        }

        factura.setReceptorCif(cifReceptor);

        if (factura.getReceptorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
            factura.setReceptorRazonSocial(receptorBusinessType.getLegalEntity().getCorporateName());
            if (receptorBusinessType.getLegalEntity().getContactDetails() != null) {
                factura.setReceptorCorreo(receptorBusinessType.getLegalEntity().getContactDetails().getElectronicMail());
                if (receptorBusinessType.getLegalEntity().getContactDetails().getAdditionalContactDetails() != null) {
                    factura.setContactoAdicionalReceptor(receptorBusinessType.getLegalEntity().getContactDetails()
                            .getAdditionalContactDetails());
                }
            }
            if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
                factura.setReceptorCodigoPostal(receptorBusinessType.getLegalEntity().getAddressInSpain().getPostCode());
                factura.setReceptorDireccion(receptorBusinessType.getLegalEntity().getAddressInSpain().getAddress());
                factura.setReceptorPoblacion(receptorBusinessType.getLegalEntity().getAddressInSpain().getTown());
                factura.setReceptorProvincia(receptorBusinessType.getLegalEntity().getAddressInSpain().getProvince());
            } else if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {
                factura.setReceptorDireccion(receptorBusinessType.getLegalEntity().getOverseasAddress().getAddress());
                factura.setReceptorPais(receptorBusinessType.getLegalEntity().getOverseasAddress().getCountryCode().toString());
                factura.setReceptorCodigoPostal(receptorBusinessType.getLegalEntity().getOverseasAddress()
                        .getPostCodeAndTown());
                factura.setReceptorProvincia(receptorBusinessType.getLegalEntity().getOverseasAddress().getProvince());

            }

        } else if (factura.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
            factura.setReceptorNombre(receptorBusinessType.getIndividual().getName());
            factura.setReceptorPrimerApellido(receptorBusinessType.getIndividual().getFirstSurname());
            factura.setReceptorSegundoApellido(receptorBusinessType.getIndividual().getSecondSurname());

            if (receptorBusinessType.getIndividual().getContactDetails() != null) {
                factura.setReceptorCorreo(receptorBusinessType.getIndividual().getContactDetails().getElectronicMail());
                if (receptorBusinessType.getIndividual().getContactDetails().getAdditionalContactDetails() != null) {
                    factura.setContactoAdicionalReceptor(receptorBusinessType.getIndividual().getContactDetails()
                            .getAdditionalContactDetails());
                }
            }
            if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
                factura.setReceptorCodigoPostal(receptorBusinessType.getIndividual().getAddressInSpain().getPostCode());
                factura.setReceptorDireccion(receptorBusinessType.getIndividual().getAddressInSpain().getAddress());
                factura.setReceptorPoblacion(receptorBusinessType.getIndividual().getAddressInSpain().getTown());
                factura.setReceptorProvincia(receptorBusinessType.getIndividual().getAddressInSpain().getProvince());
            } else if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {
                factura.setReceptorCodigoPostal(receptorBusinessType.getIndividual().getOverseasAddress()
                        .getPostCodeAndTown());
                factura.setReceptorProvincia(receptorBusinessType.getIndividual().getOverseasAddress().getProvince());
                factura.setReceptorPais(receptorBusinessType.getIndividual().getOverseasAddress().getCountryCode().toString());
            }
        }

        // The department fields come from centres with role 07, the role written by
        // export2EmpresaTypeBuyer. When several centres carry that role, the last one wins.
        if (receptorBusinessType.getAdministrativeCentres() != null) {
            List<AdministrativeCentreType> administrativeCentreTypes = receptorBusinessType
                    .getAdministrativeCentres().getAdministrativeCentre();
            for (AdministrativeCentreType administrativeCentreType : administrativeCentreTypes) {
                if ("07".equals(administrativeCentreType.getRoleTypeCode())) {
                    factura.setReceptorDescripcionDepartamento(administrativeCentreType.getName());
                    factura.setReceptorNumeroDepartamento(administrativeCentreType.getCentreCode());
                }
            }
        }

        // Every centre becomes a CentroAdministrativo. Address, country name and contact details
        // are read only for centres with a Spanish address; the country name comes from
        // PersonaHelper.convertCodigoToPais.
        if (receptorBusinessType.getAdministrativeCentres() != null) {
            List<AdministrativeCentreType> centroAdministrativos = receptorBusinessType
                    .getAdministrativeCentres().getAdministrativeCentre();
            for (AdministrativeCentreType centroAdministrativoType : centroAdministrativos) {
                CentroAdministrativo centroAdministrativo = new CentroAdministrativo();
                centroAdministrativo.setCentreCode(centroAdministrativoType.getCentreCode());
                centroAdministrativo.setCentreDescription(centroAdministrativoType.getCentreDescription());
                centroAdministrativo.setRoleTypeCode(centroAdministrativoType.getRoleTypeCode());
                centroAdministrativo.setNombre(centroAdministrativoType.getName());
                centroAdministrativo.setPrimerApellido(centroAdministrativoType.getFirstSurname());
                centroAdministrativo.setSegundoApellido(centroAdministrativoType.getSecondSurname());
                if (centroAdministrativoType.getAddressInSpain() != null) {
                    centroAdministrativo.setDireccion(centroAdministrativoType.getAddressInSpain().getAddress());
                    centroAdministrativo.setCodigoPostal(centroAdministrativoType.getAddressInSpain().getPostCode());
                    centroAdministrativo.setPoblacion(centroAdministrativoType.getAddressInSpain().getTown());
                    centroAdministrativo.setProvincia(centroAdministrativoType.getAddressInSpain().getProvince());
                    centroAdministrativo.setPais(PersonaHelper.convertCodigoToPais().get(
                            centroAdministrativoType.getAddressInSpain().getCountryCode().toString()));
                    if (centroAdministrativoType.getContactDetails() != null) {
                        centroAdministrativo.setEmail(centroAdministrativoType.getContactDetails()
                                .getElectronicMail());
                        centroAdministrativo.setTelefono(centroAdministrativoType.getContactDetails().getTelephone());
                    }
                }
                // Roles 01 to 04 fill the four centre slots. A repeated role overwrites the
                // earlier centre, and other roles, including 07, are not kept as centres.
                if ("01".equals(centroAdministrativoType.getRoleTypeCode())) {
                    factura.setOficinaContable(centroAdministrativo);
                } else if ("02".equals(centroAdministrativoType.getRoleTypeCode())) {
                    factura.setOrganoGestor(centroAdministrativo);
                } else if ("03".equals(centroAdministrativoType.getRoleTypeCode())) {
                    factura.setUnidadTramitadora(centroAdministrativo);
                } else if ("04".equals(centroAdministrativoType.getRoleTypeCode())) {
                    factura.setOrganoProponente(centroAdministrativo);
                }
            }
        }

        List<InvoiceType> facturase = syrador.getInvoices().getInvoice();
        InvoiceType invoice = null;
        // Documents with zero or several invoices are rejected with the
        // factura.xml.parse.error.numero message.
        if (facturase.size() == 1) {
            invoice = facturase.get(0);
        } else {
            throw new CoreImportSyradorException(LanguageResource.getLanguage().getString(
                    "factura.xml.parse.error.numero"));
        }

        String facturaSerie = invoice.getInvoiceHeader().getInvoiceSeriesCode();
        String facturaNumber = invoice.getInvoiceHeader().getInvoiceNumber();
        // When recuperar is true, series and number are kept verbatim, with a null series stored
        // as empty text; otherwise parseNumeroSerie sets them.
        if (recuperar) {
            factura.setSerieBase((facturaSerie != null) ? facturaSerie : "");
            factura.setSerieNumero(facturaNumber);
        } else {
            parseNumeroSerie(factura, facturaSerie, facturaNumber);
        }

        if (invoice.getInvoiceHeader().getInvoiceClass().equals(InvoiceClassType.OR)) {

            // Corrective data is copied field by field, each only when the corrective block and
            // that field exist.
            if (invoice.getInvoiceHeader().getCorrective() != null
                    && invoice.getInvoiceHeader().getCorrective().getTaxPeriod() != null
                    && invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getStartDate() != null) {
                factura.setFechaFacturacionInicio(invoice.getInvoiceHeader().getCorrective().getTaxPeriod()
                        .getStartDate().toGregorianCalendar().getTime());
            }
            if (invoice.getInvoiceHeader().getCorrective() != null
                    && invoice.getInvoiceHeader().getCorrective().getTaxPeriod() != null
                    && invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getEndDate() != null) {
                factura.setFechaFacturacionFin(invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getEndDate()
                        .toGregorianCalendar().getTime());
            }
            if (invoice.getInvoiceHeader().getCorrective() != null
                    && invoice.getInvoiceHeader().getCorrective().getInvoiceNumber() != null) {

                String serie = invoice.getInvoiceHeader().getCorrective().getInvoiceSeriesCode();
                String serieNumero = invoice.getInvoiceHeader().getCorrective().getInvoiceNumber();

                // The corrected invoice is looked up among issued invoices by number and then
                // series. Any exception during the lookup leaves the link unset, and the import
                // continues.
                FacturaHome facturaHome = new FacturaHome();
                try {
                    Factura facturaOrig = facturaHome.findByNumeroSerie(serieNumero, serie);
                    if (facturaOrig != null) {
                        factura.setIdFacturaOriginal(facturaOrig.getId());
                    }
                } catch (Exception e) {
                }
            }
            if (invoice.getInvoiceHeader().getCorrective() != null
                    && invoice.getInvoiceHeader().getCorrective().getCorrectionMethod() != null) {
                // Method and reason codes are parsed as integers, so 01 becomes 1. Non-numeric
                // text throws NumberFormatException out of this method.
                factura.setCriterioRectificacion(Integer.parseInt(invoice.getInvoiceHeader().getCorrective()
                        .getCorrectionMethod()));
            }
            if (invoice.getInvoiceHeader().getCorrective() != null
                    && invoice.getInvoiceHeader().getCorrective().getReasonCode() != null) {
                factura.setMotivoRectificacion(Integer.parseInt(invoice.getInvoiceHeader().getCorrective()
                        .getReasonCode()));
            }
            if (invoice.getInvoiceHeader().getCorrective() != null
                    && invoice.getInvoiceHeader().getCorrective().getAdditionalReasonDescription() != null) {
                factura.setMotivoRectificacionDescPlus(invoice.getInvoiceHeader().getCorrective()
                        .getAdditionalReasonDescription());
            }
            if (invoice.getInvoiceHeader().getCorrective() != null
                    && invoice.getInvoiceHeader().getCorrective().getInvoiceIssueDate() != null) {
                factura.setFechaEmisionFacturaOrigen(invoice.getInvoiceHeader().getCorrective().getInvoiceIssueDate()
                        .toGregorianCalendar().getTime());
            }
        }

        InvoiceIssueDataType invoiceIssueData = invoice.getInvoiceIssueData();
        // The description is copied as is; the three references are copied only when present.
        factura.setInformacionAdicional(invoiceIssueData.getInvoiceDescription());
        if (invoiceIssueData.getReceiverTransactionReference() != null) {
            factura.setCodigoPedido(invoiceIssueData.getReceiverTransactionReference());
        }
        if (invoiceIssueData.getFileReference() != null) {
            factura.setNumeroExpediente(invoiceIssueData.getFileReference());
        }
        if (invoiceIssueData.getReceiverContractReference() != null) {
            factura.setCodigoContrato(invoiceIssueData.getReceiverContractReference());
        }
        // Reading Literales legales
        if (invoice.getLegalLiterals() != null) {
            // A LinkedHashSet keeps the legal literals in document order, one per reference
            // string.
            Set<LiteralLegalFacturaRecibida> setLiteralesLegales = new LinkedHashSet<LiteralLegalFacturaRecibida>();
            for (String textoSeleccionado : invoice.getLegalLiterals().getLegalReference()) {
                LiteralLegalFacturaRecibida literalLegal = new LiteralLegalFacturaRecibida();
                literalLegal.setDescripcion(textoSeleccionado);
                setLiteralesLegales.add(literalLegal);
            }
            factura.setLiteralesLegalesFacturaRecibida(setLiteralesLegales);
        }

        // The issue date is required here and becomes the emission date. The operation date
        // defaults to the import moment when the document has none.
        Date facturaFechaEmision = invoiceIssueData.getIssueDate().toGregorianCalendar().getTime();
        factura.setFechaEmision(facturaFechaEmision);
        if (invoiceIssueData.getOperationDate() == null) {
            factura.setFechaOperacion(new Date());
        } else {
            Date facturaFechaOperacion = invoiceIssueData.getOperationDate().toGregorianCalendar().getTime();
            factura.setFechaOperacion(facturaFechaOperacion);
        }

        // Payment data is read only when there is exactly one installment; otherwise the due date
        // becomes the import moment and the payment type 0.
        if (invoice.getPaymentDetails() != null && invoice.getPaymentDetails().getInstallment() != null
                && invoice.getPaymentDetails().getInstallment().size() == 1) {
            InstallmentType installmentType = invoice.getPaymentDetails().getInstallment().get(0);
            // The payment means text must be numeric. ReceptorHelper converts it into the stored
            // payment type key.
            Integer tipoPagoSyrador = Integer.parseInt(installmentType.getPaymentMeans());
            Integer tipoPagoDb = ReceptorHelper.getTipoPagoConverterKey(tipoPagoSyrador);
            factura.setTipoPago(tipoPagoDb);
            // Account data is read only when the raw payment means is 4 and a credited account is
            // present.
            if ((tipoPagoSyrador == 4)
                    && (installmentType.getAccountToBeCredited() != null)) {
                String iban = installmentType.getAccountToBeCredited().getIBAN();
                String bankCode = installmentType.getAccountToBeCredited().getBankCode();
                String branchCode = installmentType.getAccountToBeCredited().getBranchCode();
                String accountNumber = installmentType.getAccountToBeCredited().getAccountNumber();

                // An IBAN beginning with es in any case is split after four characters:
                // ES1211112222333333333333 stores ES12 as the prefix and the remaining twenty
                // characters as the account.
                if ((iban != null) && (iban.toLowerCase().startsWith("es"))) {
                    factura.setEmisorIban(iban.substring(0, 4));
                    factura.setEmisorCuenta(iban.substring(4, iban.length()));
                } else if ((bankCode != null) && (branchCode != null) && (accountNumber != null)) {
                    // Without such an IBAN, bank, branch and account number are concatenated when
                    // all three exist. Otherwise the whole IBAN text becomes the account, with an
                    // empty prefix.
                    factura.setEmisorIban("");
                    factura.setEmisorCuenta(bankCode + branchCode + accountNumber);
                } else {
                    factura.setEmisorIban("");
                    factura.setEmisorCuenta(iban);
                }
                // The BIC is copied in all three account cases and may be null.
                factura.setEmisorSwift(installmentType.getAccountToBeCredited().getBIC());
            }
            // The due date comes from the single installment and must be present.
            Date facturaFechaVencimiento = invoice.getPaymentDetails().getInstallment().get(0).getInstallmentDueDate()
                    .toGregorianCalendar().getTime();
            factura.setFechaVencimiento(facturaFechaVencimiento);
        } else {
            factura.setFechaVencimiento(new Date());
            factura.setTipoPago(0);
        }

        // A complete invoicing period supplies start and end; otherwise the issue date serves as
        // both, giving a one-day period.
        if (invoice.getInvoiceIssueData().getInvoicingPeriod() != null
                && invoice.getInvoiceIssueData().getInvoicingPeriod().getStartDate() != null
                && invoice.getInvoiceIssueData().getInvoicingPeriod().getEndDate() != null) {
            factura.setFechaFacturacionInicio(invoice.getInvoiceIssueData().getInvoicingPeriod().getStartDate()
                    .toGregorianCalendar().getTime());
            factura.setFechaFacturacionFin(invoice.getInvoiceIssueData().getInvoicingPeriod().getEndDate()
                    .toGregorianCalendar().getTime());
        } else if (invoice.getInvoiceIssueData().getIssueDate() == null) {
            throw new CoreImportSyradorException(MessageFormat.format(
                    LanguageResource.getLanguage().getString("factura.xml.parse.error.fecha_facturacion"),
                    facturaNumber));
        } else {
            factura.setFechaFacturacionInicio(invoice.getInvoiceIssueData().getIssueDate().toGregorianCalendar()
                    .getTime());
            factura.setFechaFacturacionFin(invoice.getInvoiceIssueData().getIssueDate().toGregorianCalendar().getTime());
        }

        // Lines are required, and a document without items is rejected with a message naming the
        // invoice number.
        if (invoice.getItems() == null || invoice.getItems().getInvoiceLine() == null) {
            throw new CoreImportSyradorException(MessageFormat.format(LanguageResource.getLanguage().getString(
                    "factura.xml.parse.error.albaran"), facturaNumber));
        }

        // Financial expenses default to zero; a present value is parsed through Double before
        // becoming a BigDecimal.
        if ((invoice.getInvoiceTotals().getTotalFinancialExpenses()) != null) {
            Double gastosFinancieros = new Double(invoice.getInvoiceTotals().getTotalFinancialExpenses());
            factura.setGastosFinancieros(new BigDecimal(gastosFinancieros));
        } else {
            factura.setGastosFinancieros(BigDecimal.ZERO);
        }

        // This first import of the lines feeds only the totals calculation. getTotalesFactura
        // returns an invoice whose gross, discount, base, tax, withheld and total figures are
        // copied across.
        List<LineaFacturaRecibida> lineasFacturaRecibida = new ArrayList<LineaFacturaRecibida>(
                importLineaFromfacturae(invoice.getItems().getInvoiceLine()));

        FacturaRecibida facturaRecibidaConTotales = LineaFacturaRecibidaHelper.getTotalesFactura(lineasFacturaRecibida);
        factura.setBruto(facturaRecibidaConTotales.getBruto());
        factura.setDescuento(facturaRecibidaConTotales.getDescuento());
        factura.setBaseImponible(facturaRecibidaConTotales.getBaseImponible());
        factura.setImpuestos(facturaRecibidaConTotales.getImpuestos());
        factura.setImpuestosRetenidos(facturaRecibidaConTotales.getImpuestosRetenidos());
        factura.setImporteTotal(facturaRecibidaConTotales.getImporteTotal());
        // Total plus expenses is derived here, so 121.00 with 2.00 of expenses gives 123.00.
        factura.setImporteTotalMasGastos(factura.getImporteTotal().add(factura.getGastosFinancieros()));

        // The lines are imported a second time, and this set is the one stored on the invoice, so
        // the lines used for the totals are separate objects.
        Set<LineaFacturaRecibida> lineaFactura = importLineaFromfacturae(invoice.getItems().getInvoiceLine());

        factura.setLineasFacturaRecibida(lineaFactura);

        // Attachments are decoded and written into the temporary folder. Processing stops at the
        // first attachment that is compressed, not Base64, has no format or data, or cannot be
        // written; the ones already accepted are kept.
        if (invoice.getAdditionalData() != null
                && invoice.getAdditionalData().getRelatedDocuments() != null
                && invoice.getAdditionalData().getRelatedDocuments().getAttachment() != null) {
            List<AttachmentType> attachments = invoice.getAdditionalData().getRelatedDocuments().getAttachment();
            Set<AdjuntoFacturaRecibida> adjuntosSet = new HashSet<AdjuntoFacturaRecibida>();
            // An index-based loop, so the position can name both the temporary file and the
            // default description.
            for (int i = 0; i < attachments.size(); i++) {
                LOGGER.info("attachment" + i);
                AttachmentType attachment = attachments.get(i);
                AdjuntoFacturaRecibida adjunto = new AdjuntoFacturaRecibida();
                if (attachment.getAttachmentCompressionAlgorithm() != null
                        && !attachment.getAttachmentCompressionAlgorithm().equals(
                                AttachmentCompressionAlgorithmType.NONE)) {
                    LOGGER.error("attachment" + i + " - AttachmentCompressionAlgorithm: unsuported "
                            + attachment.getAttachmentCompressionAlgorithm());
                    break;
                }
                if (attachment.getAttachmentEncoding() != null
                        && !attachment.getAttachmentEncoding().equals(AttachmentEncodingType.BASE_64)) {
                    LOGGER.error("attachment" + i + " - AttachmentEncoding: unsuported "
                            + attachment.getAttachmentEncoding());
                    break;
                }
                if (attachment.getAttachmentDescription() != null) {
                    adjunto.setDescripcion(attachment.getAttachmentDescription());
                } else {
                    // An attachment without a description gets adjunto followed by its one-based
                    // position, such as adjunto 1 for the first.
                    adjunto.setDescripcion("adjunto " + (i + 1));
                }
                if (attachment.getAttachmentFormat() == null) {
                    LOGGER.error("attachment" + i + " - AttachmentFormat(extension): null");
                    break;
                }

                // The file name uses the zero-based index and the format value as extension, for
                // example adjunto0.pdf for a first attachment in pdf format. Later imports reuse
                // the same names in the same folder.
                String tmpPath = ResourceHelper.TMP_PATH + File.separatorChar + "adjunto" + i + "."
                        + attachment.getAttachmentFormat().value();

                adjunto.setRuta(tmpPath);

                if (attachment.getAttachmentData() == null) {
                    LOGGER.error("attachment" + i + " - AttachmentData: null");
                    break;
                }
                try {
                    // The whole Base64 text is decoded in memory before anything is written.
                    BASE64Decoder b64dec = new BASE64Decoder();
                    byte[] bytes = b64dec.decodeBuffer(attachment.getAttachmentData());
                    // The decoded bytes replace any file already at that path.
                    OutputStream os = new FileOutputStream(adjunto.getRuta());
                    os.write(bytes);
                    os.close();
                } catch (IOException e) {
                    LOGGER.error("attachment" + i + " - AttachmentData: error", e);
                    break;
                }

                // Only attachments that were fully written get a timestamp and join the set.
                adjunto.setTimestamp(new Date(System.currentTimeMillis()));
                adjuntosSet.add(adjunto);
            }
            // The attachment set is stored even when it is empty because the first attachment
            // failed.
            factura.setAdjuntosFacturaRecibida(adjuntosSet);
        }
        // The additional information text becomes the general description when present.
        if (invoice.getAdditionalData() != null
                && invoice.getAdditionalData().getInvoiceAdditionalInformation() != null) {
            factura.setDescripcionGeneral(invoice.getAdditionalData().getInvoiceAdditionalInformation());
        }
        return factura;
    }

    /**
     * Convierte las líneas de factura del XML en líneas de factura recibida.
     */
    public static Set<LineaFacturaRecibida> importLineaFromfacturae(List<InvoiceLineType> lineas)
            throws CoreImportSyradorException {
        // The generic concept and the zero VAT tax are loaded once and shared by every imported
        // line.
        Concepto conceptoGenerico = ConceptoHelper.getById(ConceptoHelper.GENERIC_ID);
        // A LinkedHashSet returns the lines in document order.
        Set<LineaFacturaRecibida> res = new LinkedHashSet<LineaFacturaRecibida>();
        Impuesto iva0 = ImpuestoHelper.getById(ImpuestoHelper.IVA_0);

        for (InvoiceLineType invoiceLineType : lineas) {
            String fileReference = null;
            fileReference = invoiceLineType.getFileReference();
            LineaFacturaRecibida lf = new LineaFacturaRecibida();
            lf.setDescripcion(invoiceLineType.getItemDescription());
            lf.setCantidad(new BigDecimal(invoiceLineType.getQuantity()));
            lf.setConcepto(conceptoGenerico);
            lf.setCodigoPedido(invoiceLineType.getIssuerTransactionReference());
            lf.setCodigoContrato(invoiceLineType.getIssuerContractReference());
            lf.setCodigoPedidoReceptor(invoiceLineType.getReceiverTransactionReference());
            lf.setCodigoContratoReceptor(invoiceLineType.getReceiverContractReference());
            lf.setNumeroExpediente(fileReference);
            // With exactly one discount that has a rate, the rate text is parsed with
            // DECIMAL_FORMAT_4 and becomes the line discount; unparsable text aborts the import.
            if (invoiceLineType.getDiscountsAndRebates() != null
                    && invoiceLineType.getDiscountsAndRebates().getDiscount() != null
                    && invoiceLineType.getDiscountsAndRebates().getDiscount().size() == 1
                    && invoiceLineType.getDiscountsAndRebates().getDiscount().get(0).getDiscountRate() != null) {
                Number n;
                try {
                    n = ValidatorHelper.DECIMAL_FORMAT_4.parse(invoiceLineType.getDiscountsAndRebates().getDiscount()
                            .get(0).getDiscountRate());
                } catch (ParseException e) {
                    throw new CoreImportSyradorException("Formato de descuento invalido");
                }
                lf.setDescuento(new BigDecimal(n.doubleValue()));
            } else {
                // Otherwise the rate is derived as discount amount times 100 divided by total
                // cost: 15 on a total cost of 150 gives 10. With no discount entry, or without a
                // gross amount or total cost, the discount is 0.
                Double discount = new Double("0.0");
                Double total = null;
                if (invoiceLineType.getGrossAmount() != null && invoiceLineType.getTotalCost() != null) {
                    total = Double.valueOf(invoiceLineType.getTotalCost());
                    if (invoiceLineType.getDiscountsAndRebates() != null
                            && invoiceLineType.getDiscountsAndRebates().getDiscount() != null
                            && !invoiceLineType.getDiscountsAndRebates().getDiscount().isEmpty()) {
                        Double discountAmount = Double.valueOf(invoiceLineType.getDiscountsAndRebates().getDiscount()
                                .get(0).getDiscountAmount());
                        // A zero total or a zero amount leaves the rate at 0, so no division by
                        // zero occurs.
                        if (total != 0 && discountAmount != 0) {
                            discount = (discountAmount * 100) / total;
                        }
                    }
                }
                lf.setDescuento(new BigDecimal(discount));
            }
            // A transaction date that is absent becomes the import moment.
            if (invoiceLineType.getTransactionDate() != null) {
                lf.setFechaDevengo(invoiceLineType.getTransactionDate().toGregorianCalendar().getTime());
            } else {
                lf.setFechaDevengo(new Date(System.currentTimeMillis()));
            }
            // The gross amount is required and becomes the line total, parsed exactly from its
            // text.
            lf.setImporteTotal(new BigDecimal(invoiceLineType.getGrossAmount()));

            InvoiceLineType.TaxesOutputs.Tax taxOutput = null;
            Double totalRepercutido = new Double(0);
            Double totalRetenido = new Double(0);

            // Each line must carry exactly one output tax; otherwise the final branch rejects the
            // whole import.
            if (invoiceLineType.getTaxesOutputs().getTax() != null
                    && invoiceLineType.getTaxesOutputs().getTax().size() == 1) {
                taxOutput = invoiceLineType.getTaxesOutputs().getTax().get(0);
                if (taxOutput.getTaxAmount() != null && taxOutput.getTaxAmount().getTotalAmount() != null) {
                    totalRepercutido = new BigDecimal(taxOutput.getTaxAmount().getTotalAmount()).doubleValue();
                }
                // The surcharge rate is parsed with DECIMAL_FORMAT_2 and defaults to zero when
                // absent. A parse failure aborts with the same message used for discounts.
                if (taxOutput.getEquivalenceSurcharge() != null) {
                    try {
                        Number n = ValidatorHelper.DECIMAL_FORMAT_2.parse(taxOutput.getEquivalenceSurcharge());
                        lf.setRecargoEquivalenciaPercent(new BigDecimal(n.doubleValue()));
                    } catch (ParseException e) {
                        throw new CoreImportSyradorException("Formato de descuento invalido");
                    }

                } else {
                    lf.setRecargoEquivalenciaPercent(BigDecimal.ZERO);
                }

                // The rate text is parsed as a double, and BigDecimal.valueOf then uses its
                // shortest decimal form, so 21 is stored as 21.0.
                Double rate = Double.parseDouble("" + taxOutput.getTaxRate());

                // Code 01 is treated as VAT: an existing tax with the same percentage is reused.
                // Any other code gets the zero VAT tax plus a generic output tax entry below.
                if ("01".equals(taxOutput.getTaxTypeCode())) {
                    BigDecimal ivaBD = BigDecimal.valueOf(rate);
                    Impuesto iva = ImpuestoHelper.findByPorcentaje(ivaBD);
                    // When no tax has that percentage, a new IVA tax is built and attached only
                    // when findByExample finds no equal tax; in both cases the new instance is set
                    // on the line.
                    if (iva == null) {
                        iva = new Impuesto();
                        iva.setTipo("IVA");
                        iva.setPorcentaje(ivaBD);
                        ImpuestoHome impHome = new ImpuestoHome();
                        List<Impuesto> lista = impHome.findByExample(iva);
                        if (lista.isEmpty()) {
                            impHome.attach(iva);
                        }
                    }
                    lf.setImpuesto(iva);
                } else {
                    lf.setImpuesto(iva0);
                }

                // Collects the line's generic output and withheld taxes, each linked back to the
                // line.
                Set<ImpuestoGenericoLineaFacturaRecibida> set = new HashSet<ImpuestoGenericoLineaFacturaRecibida>();

                if (invoiceLineType.getTaxesOutputs() != null && invoiceLineType.getTaxesOutputs().getTax() != null) {
                    if (invoiceLineType.getTaxesOutputs().getTax().size() != 1) {
                        throw new CoreImportSyradorException("solo un impuesto repercutido soportado");
                    }
                    // Non-VAT output codes are recorded as generic output taxes with their rate
                    // and parsed integer code.
                    if (!"01".equals(invoiceLineType.getTaxesOutputs().getTax().get(0).getTaxTypeCode())) {
                        Double rate1 = Double.parseDouble(invoiceLineType.getTaxesOutputs().getTax().get(0)
                                .getTaxRate());
                        ImpuestoGenericoLineaFacturaRecibida igl = new ImpuestoGenericoLineaFacturaRecibida();
                        igl.setTimestamp(new Date());
                        igl.setLineaFacturaRecibida(lf);
                        ImpuestoGenerico ig = new ImpuestoGenerico();
                        ig.setPorcentaje(BigDecimal.valueOf(rate1));
                        ig.setTipo(ImpuestoGenericoLineaHelper.TIPO_REPERCUTIDO);
                        ig.setCodigo(Integer.parseInt(invoiceLineType.getTaxesOutputs().getTax().get(0).getTaxTypeCode()));
                        igl.setImpuestoGenerico(ig);
                        set.add(igl);
                    }
                }

                // At most one withheld tax is accepted per line. Its amount reduces the line's tax
                // total.
                if (invoiceLineType.getTaxesWithheld() != null && invoiceLineType.getTaxesWithheld().getTax() != null) {
                    if (invoiceLineType.getTaxesWithheld().getTax().size() != 1) {
                        throw new CoreImportSyradorException("solo un impuesto retenido soportado");
                    }
                    if (invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxAmount() != null
                            && invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxAmount().getTotalAmount() != null) {
                        totalRetenido = new BigDecimal(invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxAmount()
                                .getTotalAmount()).doubleValue();
                    }
                    Double rate1 = Double.parseDouble(invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxRate());
                    // A zero rate records no withheld generic tax, although its amount still
                    // reduces the line total.
                    if (rate1 > 0) {
                        ImpuestoGenericoLineaFacturaRecibida igl = new ImpuestoGenericoLineaFacturaRecibida();
                        igl.setTimestamp(new Date());
                        igl.setLineaFacturaRecibida(lf);
                        ImpuestoGenerico ig = new ImpuestoGenerico();
                        ig.setPorcentaje(BigDecimal.valueOf(rate1));
                        ig.setTipo(ImpuestoGenericoLineaHelper.TIPO_RETENIDO);
                        ig.setCodigo(Integer.parseInt(invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxTypeCode()));
                        igl.setImpuestoGenerico(ig);
                        set.add(igl);
                    }
                }
                lf.setImpuestosGenericosLineaFacturaRecibida(set);

                // Line total with taxes = gross plus output tax minus withheld tax, so 100 + 21 -
                // 15 gives 106.
                if (lf.getImporteTotal() != null) {
                    double imps = lf.getImporteTotal().doubleValue() + totalRepercutido - totalRetenido;
                    lf.setImporteTotalImpuestos(new BigDecimal(imps));
                } else {
                    lf.setImporteTotalImpuestos(BigDecimal.ZERO);
                }
                // A numeric special event code becomes the exemption indicator, and the reason
                // text is matched to an operation id. A non-numeric code logs a warning and leaves
                // both unset.
                if (null != invoiceLineType.getSpecialTaxableEvent()) {
                    try {
                        int indExento = Integer.parseInt(invoiceLineType.getSpecialTaxableEvent()
                                .getSpecialTaxableEventCode());
                        lf.setIndExento(indExento);
                        lf.setMotivoExento(TipoOperacionType.match(
                                invoiceLineType.getSpecialTaxableEvent().getSpecialTaxableEventReason()).getId());
                    } catch (NumberFormatException nfe) {
                        LOGGER.warn("Error al obtener el indicador de motivo de exención del IVA", nfe);
                    }
                }
                // Delivery notes keep their number as the description, and an absent date becomes
                // the import moment.
                if (invoiceLineType.getDeliveryNotesReferences() != null) {
                    Set<AlbaranRecibida> albaranesRecibida = new HashSet<AlbaranRecibida>();
                    for (DeliveryNoteType deliveryNoteType : invoiceLineType.getDeliveryNotesReferences()
                            .getDeliveryNote()) {
                        AlbaranRecibida albaran = new AlbaranRecibida();
                        albaran.setDescripcion(deliveryNoteType.getDeliveryNoteNumber());
                        if (deliveryNoteType.getDeliveryNoteDate() != null) {
                            albaran.setFechaAlbaran(deliveryNoteType.getDeliveryNoteDate().toGregorianCalendar()
                                    .getTime());
                        } else {
                            albaran.setFechaAlbaran(new Date());
                        }
                        albaranesRecibida.add(albaran);
                    }
                    lf.setAlbaranesRecibida(albaranesRecibida);
                }

                // The unit price text is required and parsed exactly as a BigDecimal.
                lf.setImporteUnitario(new BigDecimal(invoiceLineType.getUnitPriceWithoutTax()));
                // Only lines with exactly one output tax reach the result.
                res.add(lf);
            } else {
                throw new CoreImportSyradorException("Debe existir un impuesto al aplicado a cada linea de factura");
            }
        }
        return res;
    }

    /**
     * Issuer account for transfers. Bank and branch are the first four and the next four
     * characters, so a stored account must be at least eight characters long. The IBAN is the
     * prefix plus the account when the prefix is not empty, and with no account the default
     * constants are written.
     */
    private static AccountType obtenerDatosTransferencia(Factura factura) {
        AccountType accountType = new AccountType();
        if (factura.getEmisorCuenta() != null) {
            accountType.setBankCode(factura.getEmisorCuenta().substring(0, 4));
            accountType.setBranchCode(factura.getEmisorCuenta().substring(4, 8));
            if ((factura.getEmisorIban() != null) && (!"".equals(factura.getEmisorIban()))) {
                accountType.setIBAN(factura.getEmisorIban() + factura.getEmisorCuenta());
            } else {
                accountType.setIBAN(factura.getEmisorCuenta());
            }
            if (factura.getEmisorSwift() != null) {
                accountType.setBIC(factura.getEmisorSwift());
            }
        } else {
            accountType.setIBAN(DEFAULT_IBAN);
            accountType.setBankCode(DEFAULT_BANK_CODE);
            accountType.setBranchCode(DEFAULT_BRANCH_CODE);
        }
        return accountType;
    }

    /**
     * Same rules as obtenerDatosTransferencia, applied to the assignee's account, prefix and BIC.
     */
    private static AccountType obtenerDatosTransferenciaCesion(Cesionario cesionario) {
        AccountType accountType = new AccountType();
        if (cesionario.getCuenta() != null) {
            accountType.setBankCode(cesionario.getCuenta().substring(0, 4));
            accountType.setBranchCode(cesionario.getCuenta().substring(4, 8));
            if ((cesionario.getIban() != null) && (!"".equals(cesionario.getIban()))) {
                accountType.setIBAN(cesionario.getIban() + cesionario.getCuenta());
            } else {
                accountType.setIBAN(cesionario.getCuenta());
            }
            if (cesionario.getSwift() != null) {
                accountType.setBIC(cesionario.getSwift());
            }
        } else {
            accountType.setIBAN(DEFAULT_IBAN);
            accountType.setBankCode(DEFAULT_BANK_CODE);
            accountType.setBranchCode(DEFAULT_BRANCH_CODE);
        }
        return accountType;
    }

}
