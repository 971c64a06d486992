/*
 * Converts invoices in both directions between the application's persistent entities and the JAXB
 * object model of the Syrador 3.2.1 XML schema. On export, saveAsSyrador asks export2facturae321
 * for a document tree. That tree is assembled from export2EmpresaTypeSeller,
 * export2EmpresaTypeBuyer (which calls addAdministrativeCentreType) and export2InvoiceLineType;
 * the tree is then marshalled to a file, the file text is patched, and the file path is saved on
 * the invoice. On import, unmarshall turns a stream into a Syrador tree, and importFromfacturae
 * maps that tree to a new FacturaRecibida, calling importLineaFromfacturae for the lines. The
 * static maps filled at class load link correction method and reason codes to schema enum values
 * and to language resource keys, and export reads the value maps to describe rectifying invoices.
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
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.persistent.model.exceptions.FormatoValidationException;
import net.syrador.persistent.model.hbm.AdjuntoFacturaRecibida;
import net.syrador.persistent.model.hbm.Albaran;
import net.syrador.persistent.model.hbm.AlbaranRecibida;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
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
import net.syrador.persistent.model.helper.xml.syrador321.AccountType;
import net.syrador.persistent.model.helper.xml.syrador321.AdditionalDataType;
import net.syrador.persistent.model.helper.xml.syrador321.AddressType;
import net.syrador.persistent.model.helper.xml.syrador321.AdministrativeCentreType;
import net.syrador.persistent.model.helper.xml.syrador321.AdministrativeCentresType;
import net.syrador.persistent.model.helper.xml.syrador321.AmountType;
import net.syrador.persistent.model.helper.xml.syrador321.AttachmentCompressionAlgorithmType;
import net.syrador.persistent.model.helper.xml.syrador321.AttachmentEncodingType;
import net.syrador.persistent.model.helper.xml.syrador321.AttachmentType;
import net.syrador.persistent.model.helper.xml.syrador321.BatchType;
import net.syrador.persistent.model.helper.xml.syrador321.BusinessType;
import net.syrador.persistent.model.helper.xml.syrador321.ContactDetailsType;
import net.syrador.persistent.model.helper.xml.syrador321.CorrectionMethodDescriptionType;
import net.syrador.persistent.model.helper.xml.syrador321.CorrectiveType;
import net.syrador.persistent.model.helper.xml.syrador321.CountryType;
import net.syrador.persistent.model.helper.xml.syrador321.CurrencyCodeType;
import net.syrador.persistent.model.helper.xml.syrador321.DeliveryNoteType;
import net.syrador.persistent.model.helper.xml.syrador321.DeliveryNotesReferencesType;
import net.syrador.persistent.model.helper.xml.syrador321.DiscountType;
import net.syrador.persistent.model.helper.xml.syrador321.DiscountsAndRebatesType;
import net.syrador.persistent.model.helper.xml.syrador321.Syrador;
import net.syrador.persistent.model.helper.xml.syrador321.FileHeaderType;
import net.syrador.persistent.model.helper.xml.syrador321.IndividualType;
import net.syrador.persistent.model.helper.xml.syrador321.InstallmentType;
import net.syrador.persistent.model.helper.xml.syrador321.InstallmentsType;
import net.syrador.persistent.model.helper.xml.syrador321.InvoiceClassType;
import net.syrador.persistent.model.helper.xml.syrador321.InvoiceDocumentTypeType;
import net.syrador.persistent.model.helper.xml.syrador321.InvoiceHeaderType;
import net.syrador.persistent.model.helper.xml.syrador321.InvoiceIssueDataType;
import net.syrador.persistent.model.helper.xml.syrador321.InvoiceIssuerTypeType;
import net.syrador.persistent.model.helper.xml.syrador321.InvoiceLineType;
import net.syrador.persistent.model.helper.xml.syrador321.InvoiceTotalsType;
import net.syrador.persistent.model.helper.xml.syrador321.InvoiceType;
import net.syrador.persistent.model.helper.xml.syrador321.InvoicesType;
import net.syrador.persistent.model.helper.xml.syrador321.ItemsType;
import net.syrador.persistent.model.helper.xml.syrador321.LanguageCodeType;
import net.syrador.persistent.model.helper.xml.syrador321.LegalEntityType;
import net.syrador.persistent.model.helper.xml.syrador321.ModalityType;
import net.syrador.persistent.model.helper.xml.syrador321.OverseasAddressType;
import net.syrador.persistent.model.helper.xml.syrador321.PartiesType;
import net.syrador.persistent.model.helper.xml.syrador321.PeriodDates;
import net.syrador.persistent.model.helper.xml.syrador321.PersonTypeCodeType;
import net.syrador.persistent.model.helper.xml.syrador321.ReasonDescriptionType;
import net.syrador.persistent.model.helper.xml.syrador321.RegistrationDataType;
import net.syrador.persistent.model.helper.xml.syrador321.ResidenceTypeCodeType;
import net.syrador.persistent.model.helper.xml.syrador321.SpecialTaxableEventType;
import net.syrador.persistent.model.helper.xml.syrador321.TaxIdentificationType;
import net.syrador.persistent.model.helper.xml.syrador321.TaxOutputType;
import net.syrador.persistent.model.helper.xml.syrador321.TaxType;
import net.syrador.persistent.model.helper.xml.syrador321.TaxesType;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Every member is static, so the class is used without instances. The only shared state is the
 * four public maps below, which any caller can read or change.
 */
public class FacturaHelper321 extends SyradorHelper {

    /**
     * Fallback account values that export2facturae321 writes when reading the issuer's account
     * throws in the transfer or direct debit branch. The IBAN, bank code and branch code are
     * replaced together.
     */
    private static final String DEFAULT_IBAN = "00000000000000000000";
    private static final String DEFAULT_BANK_CODE = "0000";
    private static final String DEFAULT_BRANCH_CODE = "0000";

    private static final Logger LOGGER = LogManager.getLogger(FacturaHelper321.class);

    /**
     * Maps a correction method code to a language resource key. Only codes 1 and 2 have a key
     * here, while the matching value map below covers codes 1 to 4, so a lookup of 3 or 4 in this
     * map returns null.
     */
    public static Map<Integer, String> listaTiposRectificacionLenguaje = new HashMap<>();
    /**
     * export2facturae321 reads this map with factura.getCriterioRectificacion() to fill
     * CorrectionMethodDescription. HashMap.get returns null for any code outside 1 to 4, and that
     * null is set on the corrective block unchanged.
     */
    public static Map<Integer, CorrectionMethodDescriptionType> listaTiposRectificacionValues = new HashMap<>();

    /**
     * The reason maps use codes 1 to 16 and 80 to 85, with no entries in between. Unlike the two
     * maps above, they are created inside the static block, which Java runs during class
     * initialisation, before any static method can read them.
     */
    public static Map<Integer, String> listaMotivosRectificacionLenguaje;
    public static Map<Integer, ReasonDescriptionType> listaMotivosRectificacionValues;

    static {
        // The static block runs once, when the class is initialised. All four maps are public,
        // mutable HashMaps, so a change made by any caller is seen by every later export.
        listaTiposRectificacionLenguaje.put(1, "factura.tipo.rectificacion.descripcion_1");
        listaTiposRectificacionLenguaje.put(2, "factura.tipo.rectificacion.descripcion_2");

        listaTiposRectificacionValues.put(1, CorrectionMethodDescriptionType.RECTIFICACION_INTEGRA);
        listaTiposRectificacionValues.put(2, CorrectionMethodDescriptionType.RECTIFICACION_POR_DIFERENCIAS);
        listaTiposRectificacionValues.put(3, CorrectionMethodDescriptionType.RECTIFICACION_POR_DESCUENTO_POR_VOLUMEN_DE_OPERACIONES_DURANTE_UN_PERIODO);
        listaTiposRectificacionValues.put(4, CorrectionMethodDescriptionType.AUTORIZADAS_POR_LA_AGENCIA_TRIBUTARIA);

        listaMotivosRectificacionLenguaje = new HashMap<>();
        listaMotivosRectificacionValues = new HashMap<>();

        listaMotivosRectificacionLenguaje.put(Integer.valueOf(1), "factura.motivo.rectificacion.descripcion_1");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(2), "factura.motivo.rectificacion.descripcion_2");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(3), "factura.motivo.rectificacion.descripcion_3");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(4), "factura.motivo.rectificacion.descripcion_4");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(5), "factura.motivo.rectificacion.descripcion_5");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(6), "factura.motivo.rectificacion.descripcion_6");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(7), "factura.motivo.rectificacion.descripcion_7");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(8), "factura.motivo.rectificacion.descripcion_8");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(9), "factura.motivo.rectificacion.descripcion_9");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(10), "factura.motivo.rectificacion.descripcion_10");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(11), "factura.motivo.rectificacion.descripcion_11");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(12), "factura.motivo.rectificacion.descripcion_12");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(13), "factura.motivo.rectificacion.descripcion_13");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(14), "factura.motivo.rectificacion.descripcion_14");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(15), "factura.motivo.rectificacion.descripcion_15");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(16), "factura.motivo.rectificacion.descripcion_16");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(80), "factura.motivo.rectificacion.descripcion_80");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(81), "factura.motivo.rectificacion.descripcion_81");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(82), "factura.motivo.rectificacion.descripcion_82");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(83), "factura.motivo.rectificacion.descripcion_83");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(84), "factura.motivo.rectificacion.descripcion_84");
        listaMotivosRectificacionLenguaje.put(Integer.valueOf(85), "factura.motivo.rectificacion.descripcion_85");

        // Export formats the stored reason number with INTEGER_FORMAT_SHORT into ReasonCode and
        // looks the same number up here for ReasonDescription. For example, reason 83 gives
        // BASE_IMPONIBLE_MODIFICADA_POR_DESCUENTOS_Y_BONIFICACIONES, while a reason such as 20
        // gets a code but a null description.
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
        listaMotivosRectificacionValues.put(82, ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_POR_DEVOLUCION_DE_ENVASES_EMBALAJES);
        listaMotivosRectificacionValues.put(83, ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_POR_DESCUENTOS_Y_BONIFICACIONES);
        listaMotivosRectificacionValues.put(84, ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_POR_RESOLUCION_FIRME_JUDICIAL_O_ADMINISTRATIVA);
        listaMotivosRectificacionValues.put(85, ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_CUOTAS_REPERCUTIDAS_NO_SATISFECHAS_AUTO_DE_DECLARACION_DE_CONCURSO);
    }

    /**
     * Guarda la factura como xml/syrador en el repositorio de ficheros.
     *
     * @param f
     *            a persistir.
     * @throws SyradorSaveException
     */
    public static void saveAsSyrador(Factura f) throws SyradorSaveException {

        // The path is relative to the process working directory and named after the invoice id, so
        // saving the same invoice again overwrites the same file. The directory must already
        // exist; otherwise the first FileOutputStream fails with FileNotFoundException, which the
        // outer IOException handler wraps.
        String ruta = "resources/db/syrador/" + f.getId() + ".xml";
        try {
            // The tree is built first, so nothing is written when building fails. Unchecked
            // exceptions raised while building, such as a NullPointerException from a missing
            // date, are not among the caught types and reach the caller unwrapped.
            Syrador syrador = export2facturae321(f);

            // A new JAXBContext is created on every save from the generated package name, and the
            // marshaller is used with its default settings, including UTF-8 output.
            JAXBContext jc = JAXBContext.newInstance("net.syrador.persistent.model.helper.xml.syrador321");
            //Initialize the syrador object, and marshal it.
            Marshaller marshaller = jc.createMarshaller();
            File file = new File(ruta);
            // The file is written twice. First the raw marshalled XML is written here; after it is
            // read back, the patched text goes to a second open of the same path, which truncates
            // and replaces the first content.
            FileOutputStream fileos = new FileOutputStream(file);
            marshaller.marshal(syrador, fileos);
            fileos.flush();
            fileos.close();

            //Se añade el comentario syrador y el namespace etsi
            try {
                // The file just written is read back with an explicit UTF-8 reader, the same
                // encoding the marshaller writes by default.
                FileInputStream fstream = new FileInputStream(file);
                BufferedReader br = new BufferedReader(new InputStreamReader(fstream, "UTF-8"));
                String line;
                StringBuffer sb = new StringBuffer();
                // readLine strips line terminators and the loop appends each line without adding
                // one back, so the rewritten file holds the whole document on a single line. For
                // example, the lines "<a>" and "</a>" come out as "<a></a>".
                while ((line = br.readLine()) != null) {
                    // The comment from SyradorUtils is inserted only when the declaration matches
                    // this exact text, standalone="yes" included. Any other declaration leaves the
                    // file without it.
                    if (line.indexOf("<?xml version=\"1.0\" encoding=\"UTF-8\"") >= 0) {
                        line = line
                                .replace(
                                        "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>",
                                        "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"+ SyradorUtils.getSyradorComentario());
                    }
                    // Each line containing the XML signature namespace URI followed by its closing
                    // quote gets an xmlns:etsi declaration inserted right after that quote. The
                    // etsi prefix is therefore declared on the same element that declares the
                    // signature namespace.
                    if (line.indexOf("http://www.w3.org/2000/09/xmldsig#\"") >= 0) {
                        line = line
                                .replace("http://www.w3.org/2000/09/xmldsig#\"",
                                        "http://www.w3.org/2000/09/xmldsig#\" xmlns:etsi=\"http://uri.etsi.org/01903/v1.3.2#\"");
                    }
                    sb.append(line);
                }
                br.close();
                fstream.close();

                // The rewrite uses an OutputStreamWriter with an explicit UTF-8 charset, matching
                // the encoding used to read the text back and the encoding named in the
                // declaration.
                OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(ruta), "UTF-8");
                fw.append(sb);
                fw.flush();
                fw.close();
                LOGGER.info("Factura en xml almacenada en FS.");

                // The path is set and the invoice persisted only after both writes succeed. If any
                // earlier step throws, the entity keeps its previous rutaSyrador and
                // FacturaHelper.save is not called.
                f.setRutaSyrador(ruta);
                FacturaHelper.save(f);
            } catch (FileNotFoundException e) {
                LOGGER.error("FileNotFoundException: ", e);
                throw new SyradorSaveException(e);
            }
        } catch (JAXBException e) {
            // Failures from JAXB context creation and from marshalling both arrive here. The cause
            // is logged and wrapped, so the caller deals with one checked exception type.
            LOGGER.error("JAXBException: ", e);
            throw new SyradorSaveException(e);
        } catch (IOException e) {
            LOGGER.error("IOException: ", e);
            throw new SyradorSaveException(e);
        }

    }

    /**
     * Builds the seller party from the issuer fields copied onto the invoice. The tax
     * identification is always present. Then LegalEntity is added for juridical and no-personality
     * issuers, or Individual for natural persons, each with an address variant chosen by residence
     * type.
     */
    public static BusinessType export2EmpresaTypeSeller(Factura factura) {
        BusinessType e = new BusinessType();

        // The tax identification is attached before it is filled, so the following
        // getTaxIdentification() calls write into the object already linked to the party.
        TaxIdentificationType tax = new TaxIdentificationType();
        e.setTaxIdentification(tax);

        // These parts are created on every call but linked only inside the branch that needs them.
        // Any part a branch does not use is dropped along with the method's locals.
        LegalEntityType le = new LegalEntityType();
        RegistrationDataType rd = new RegistrationDataType();
        AddressType ais = new AddressType();

        OverseasAddressType oat = new OverseasAddressType();

        IndividualType i;
        i = new IndividualType();

        // Juridical and no-personality issuers are both written with person type J. An issuer type
        // that matches none of the three constants leaves the person type unset.
        if (factura.getEmisorTipo()==PersonaHelper.TIPO_JURIDICA_VALUE) {
            e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
        } else if (factura.getEmisorTipo()==PersonaHelper.TIPO_FISICA_VALUE) {
            e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.F);
        } else if (factura.getEmisorTipo()==PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE ){
            e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
        }
        e.getTaxIdentification().setTaxIdentificationNumber(factura.getEmisorCif());
        // The stored residence number is used as an index into the enum constants in declaration
        // order, so 0 picks the first constant and a value outside the array throws
        // ArrayIndexOutOfBoundsException. This reads getEmisor().getTipoResidencia(), while the
        // address branches below read getEmisorTipoResidencia() on the invoice itself.
        e.getTaxIdentification().setResidenceTypeCode(ResidenceTypeCodeType.values()[factura.getEmisor().getTipoResidencia()]);

        if(factura.getEmisorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE || factura.getEmisorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
            e.setLegalEntity(le);
            le.setRegistrationData(rd);
            e.getLegalEntity().setCorporateName(factura.getEmisorRazonSocial());

            ContactDetailsType cd = new ContactDetailsType();
            e.getLegalEntity().setContactDetails(cd);

            e.getLegalEntity().getContactDetails().setElectronicMail(factura.getEmisorCorreo());

            // Residence decides the address element. A resident gets AddressInSpain with the
            // country fixed to ESP; a foreign or European issuer gets OverseasAddress with the
            // stored country code. Any other residence value leaves the legal entity without an
            // address.
            if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
                e.getLegalEntity().setAddressInSpain(ais);

                e.getLegalEntity().getAddressInSpain().setPostCode(factura.getEmisorCodigoPostal());
                e.getLegalEntity().getAddressInSpain().setAddress(factura.getEmisorDireccion());
                e.getLegalEntity().getAddressInSpain().setTown(factura.getEmisorPoblacion());
                e.getLegalEntity().getAddressInSpain().setProvince(factura.getEmisorProvincia());
                e.getLegalEntity().getAddressInSpain().setCountryCode(CountryType.ESP);
            }
            else if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getEmisorTipoResidencia()==PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {
                e.getLegalEntity().setOverseasAddress(oat);

                e.getLegalEntity().getOverseasAddress().setAddress(factura.getEmisorDireccion());
                // The stored country code string must be one that CountryType.fromValue
                // recognises, since the result is written as the schema's country enum.
                e.getLegalEntity().getOverseasAddress().setCountryCode(CountryType.fromValue(factura.getEmisorCodigoPais()));
                // Postcode and town are joined with a hyphen into the single overseas field. For
                // example, "12345" and "Town" give "12345-Town", and a null part appears as the
                // text "null".
                e.getLegalEntity().getOverseasAddress().setPostCodeAndTown(factura.getEmisorCodigoPostal() + "-" + factura.getEmisorPoblacion());
                e.getLegalEntity().getOverseasAddress().setProvince(factura.getEmisorProvincia());

            }
            // Registration data is linked to every legal entity at the start of this branch and
            // filled here, even when the individual fields are null.
            e.getLegalEntity().getRegistrationData().setSheet(factura.getEmisorHoja());
            e.getLegalEntity().getRegistrationData().setBook(factura.getEmisorLibro());
            e.getLegalEntity().getRegistrationData().setFolio(factura.getEmisorFolio());
            e.getLegalEntity().getRegistrationData().setSection(factura.getEmisorSeccion());
            e.getLegalEntity().getRegistrationData().setRegisterOfCompaniesLocation(factura.getEmisorLocalidadRegistro());
            e.getLegalEntity().getRegistrationData().setVolume(factura.getEmisorTomo());
            e.getLegalEntity().getRegistrationData().setAdditionalRegistrationData(factura.getEmisorOtrosDatos());
        } else if(factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE ) {

            // Natural persons become an Individual with a name and both surnames. The same
            // residence rules as for legal entities pick AddressInSpain or OverseasAddress.
            e.setIndividual(i);
            e.getIndividual().setName(factura.getEmisorNombre());
            e.getIndividual().setFirstSurname(factura.getEmisorPrimerApellido());
            e.getIndividual().setSecondSurname(factura.getEmisorSegundoApellido());
            if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
                e.getIndividual().setAddressInSpain(ais);

                // Appending "" turns the postcode into a String, so a null postcode becomes the
                // text "null" here. The legal-entity branch passes the value through unchanged
                // instead.
                e.getIndividual().getAddressInSpain().setPostCode(factura.getEmisorCodigoPostal()+"");
                e.getIndividual().getAddressInSpain().setAddress(factura.getEmisorDireccion());
                e.getIndividual().getAddressInSpain().setTown(factura.getEmisorPoblacion());
                e.getIndividual().getAddressInSpain().setProvince(factura.getEmisorProvincia());
                e.getIndividual().getAddressInSpain().setCountryCode(CountryType.ESP);
            } else if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getEmisorTipoResidencia()==PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {
                e.getIndividual().setOverseasAddress(oat);

                e.getIndividual().getOverseasAddress().setAddress(factura.getEmisorDireccion());
                e.getIndividual().getOverseasAddress().setCountryCode(CountryType.fromValue(factura.getEmisorCodigoPais()));
                e.getIndividual().getOverseasAddress().setPostCodeAndTown(factura.getEmisorCodigoPostal() + "-" + factura.getEmisorPoblacion());
                e.getIndividual().getOverseasAddress().setProvince(factura.getEmisorProvincia());

            }

            // The individual's contact details carry only the issuer email and are attached after
            // the address, whichever residence branch ran.
            ContactDetailsType cd;
            cd = new ContactDetailsType();
            e.getIndividual().setContactDetails(cd);

            e.getIndividual().getContactDetails().setElectronicMail(factura.getEmisorCorreo());
        }

        // An issuer type that matches none of the handled constants returns a party holding only
        // the tax identification.
        return e;
    }

    /**
     * Builds the buyer party: tax identification, both address variants prepared in advance,
     * shared contact details, optional public-administration centres and an optional department
     * centre. LegalEntity or Individual is then chosen by receiver type.
     */
    public static BusinessType export2EmpresaTypeBuyer(Factura factura) {
        BusinessType e = new BusinessType();

        TaxIdentificationType tax = new TaxIdentificationType();
        e.setTaxIdentification(tax);

        if (factura.getReceptorTipo()==PersonaHelper.TIPO_JURIDICA_VALUE) {
            e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);

        } else if (factura.getReceptorTipo()==PersonaHelper.TIPO_FISICA_VALUE) {
            e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.F);

        } else if (factura.getReceptorTipo()==PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE ){
            e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
        }
        e.getTaxIdentification().setTaxIdentificationNumber(factura.getReceptorCif());
        // Uses the same ordinal indexing as the seller: the receiver's stored residence number
        // selects from ResidenceTypeCodeType.values() by position and throws
        // ArrayIndexOutOfBoundsException when out of range.
        e.getTaxIdentification().setResidenceTypeCode(ResidenceTypeCodeType.values()[factura.getReceptor().getTipoResidencia()]);

        // Both addresses are built before the branch so that each branch can reuse one object for
        // the party and for the department centre. Only one of the two ends up attached.
        AddressType ais = new AddressType();

        ais.setPostCode(factura.getReceptorCodigoPostal() + "");
        ais.setAddress(factura.getReceptorDireccion());
        ais.setTown(factura.getReceptorPoblacion());
        ais.setProvince(factura.getReceptorProvincia());
        ais.setCountryCode(CountryType.ESP);

        OverseasAddressType oat = new OverseasAddressType();

        oat.setProvince(factura.getReceptorProvincia());
        oat.setPostCodeAndTown(factura.getReceptorCodigoPostal() + "-" + factura.getReceptorPoblacion());
        // A null receiver country falls back to ESP for the overseas address. A non-null code must
        // be one that CountryType.fromValue recognises.
        if (factura.getReceptorCodigoPais() != null) {
            oat.setCountryCode(CountryType.fromValue(factura.getReceptorCodigoPais()));
        } else {
            oat.setCountryCode(CountryType.ESP);
        }
        oat.setAddress(factura.getReceptorDireccion());

        // One ContactDetailsType instance is shared by the party and by any department centre, so
        // both elements in the output carry the same email and additional contact text.
        ContactDetailsType cd = new ContactDetailsType();
        cd.setElectronicMail(factura.getReceptorCorreo());
        if(factura.getContactoAdicionalReceptor() != null){
            cd.setAdditionalContactDetails(factura.getContactoAdicionalReceptor());
        }

        // A single centres list collects everything. The public-administration centres from
        // addAdministrativeCentreType come first, then any department centre is appended, and
        // setting the same list again leaves its contents intact. For example, an invoice with an
        // accounting office code and a department number gives three or four public centres
        // followed by one centre with role "07".
        AdministrativeCentresType acst = new AdministrativeCentresType();
        // A null, empty or whitespace-only accounting office code skips all public-administration
        // centres, the optional proposing body included.
        if(factura.getOficinaContableCentreCode() != null && !"".equals(factura.getOficinaContableCentreCode().trim())) {
            addAdministrativeCentreType(factura, acst);
            e.setAdministrativeCentres(acst);
        }

        // Juridical and no-personality receivers are both written as LegalEntity. Natural persons
        // take the Individual branch below, and any other receiver type gets neither.
        if (factura.getReceptorTipo()==PersonaHelper.TIPO_JURIDICA_VALUE || factura.getReceptorTipo()==PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE ) {
            LegalEntityType le = new LegalEntityType();
            e.setLegalEntity(le);

            e.getLegalEntity().setCorporateName(factura.getReceptorRazonSocial());

            // Unlike the seller, any residence other than resident takes the overseas branch here,
            // so an unrecognised residence value still gets an OverseasAddress.
            if (factura.getReceptorTipoResidencia()==PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
                e.getLegalEntity().setAddressInSpain(ais);

                // A department number becomes an extra administrative centre that reuses the
                // party's address and contact details.
                if (factura.getReceptorNumeroDepartamento() != null) {
                    AdministrativeCentreType act = new AdministrativeCentreType();

                    act.setAddressInSpain(ais);
                    act.setContactDetails(cd);
                    act.setCentreCode(factura.getReceptorNumeroDepartamento());
                    if (factura.getReceptorDescripcionDepartamento() != null) {
                        // The department description is cut to its first 40 characters. For
                        // example, a 45-character description keeps characters 0 to 39, while
                        // descriptions of 40 characters or fewer pass unchanged.
                        if (factura.getReceptorDescripcionDepartamento().length() > 40) {
                            act.setName(factura.getReceptorDescripcionDepartamento().substring(0, 40));
                        } else {
                            act.setName(factura.getReceptorDescripcionDepartamento());
                        }
                    }
                    // Role code "07" marks the department centre. importFromfacturae reads the
                    // centre with this role back into the receiver's department number and
                    // description.
                    act.setRoleTypeCode("07");

                    acst.getAdministrativeCentre().add(act);
                    e.setAdministrativeCentres(acst);
                }
            } else {
                // In the overseas branch, the same OverseasAddressType object goes on both the
                // party and the department centre.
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

            // Contact details are attached to the legal entity whether or not a department centre
            // also uses them.
            e.getLegalEntity().setContactDetails(cd);

        } else if (factura.getReceptorTipo()==PersonaHelper.TIPO_FISICA_VALUE) {
            // Natural-person receivers mirror the legal-entity branch. They use a name and
            // surnames instead of a corporate name, with the same 40-character department name
            // limit and role "07".
            IndividualType i = new IndividualType();

            e.setIndividual(i);

            e.getIndividual().setName(factura.getReceptorNombre());
            e.getIndividual().setFirstSurname(factura.getReceptorPrimerApellido());
            e.getIndividual().setSecondSurname(factura.getReceptorSegundoApellido());

            if (factura.getReceptorTipoResidencia()==PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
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

            // Contact details on the individual are set last, after the address and the department
            // centre.
            e.getIndividual().setContactDetails(cd);

        }
        return e;
    }

    /**
     * Appends public-administration centres to the given list in a fixed order. The accounting
     * office, managing body and processing unit are always added; the proposing body is added only
     * when its centre code is non-blank. Role codes are copied from the stored fields, and import
     * routes roles "01" to "04" into these four slots.
     */
    private static void addAdministrativeCentreType(Factura factura, AdministrativeCentresType acst) {
        AdministrativeCentreType act = new AdministrativeCentreType();
        act.setCentreCode(factura.getOficinaContableCentreCode());
        act.setCentreDescription(factura.getOficinaContableCentreDescription());
        act.setRoleTypeCode(factura.getOficinaContableRoleTypeCode());
        // Optional name fields are set only when non-empty, leaving the JAXB field null so that
        // the element is omitted rather than written empty.
        if(factura.getOficinaContableNombre() != null && !"".equals(factura.getOficinaContableNombre())) {
            act.setName(factura.getOficinaContableNombre());
        }
        if(factura.getOficinaContablePrimerApellido() != null && !"".equals(factura.getOficinaContablePrimerApellido())) {
            act.setFirstSurname(factura.getOficinaContablePrimerApellido());
        }
        if(factura.getOficinaContableSegundoApellido() != null && !"".equals(factura.getOficinaContableSegundoApellido())) {
            act.setSecondSurname(factura.getOficinaContableSegundoApellido());
        }
        // A contact object is built every time but attached only when the email or the telephone
        // is non-empty, so a centre with neither gets no ContactDetails element.
        ContactDetailsType cdt = new ContactDetailsType();
        if(factura.getOficinaContableEmail() != null && !"".equals(factura.getOficinaContableEmail())) {
            cdt.setElectronicMail(factura.getOficinaContableEmail());
        }
        if(factura.getOficinaContableTelefono() != null && !"".equals(factura.getOficinaContableTelefono())) {
            cdt.setTelephone(factura.getOficinaContableTelefono());
        }
        if((factura.getOficinaContableEmail() != null && !"".equals(factura.getOficinaContableEmail())) || (factura.getOficinaContableTelefono() != null && !"".equals(factura.getOficinaContableTelefono()))) {
            act.setContactDetails(cdt);
        }
        // The address is always attached with country ESP, even when every address field is null.
        AddressType ais = new AddressType();
        ais.setAddress(factura.getOficinaContableDireccion());
        ais.setPostCode(factura.getOficinaContableCodigoPostal());
        ais.setTown(factura.getOficinaContablePoblacion());
        ais.setProvince(factura.getOficinaContableProvincia());
        ais.setCountryCode(CountryType.ESP);
        act.setAddressInSpain(ais);

        acst.getAdministrativeCentre().add(act);

        // The local variable is pointed at a fresh object, so the centre already added to the list
        // keeps its own values.
        act = new AdministrativeCentreType();
        act.setCentreCode(factura.getOrganoGestorCentreCode());
        act.setCentreDescription(factura.getOrganoGestorCentreDescription());
        act.setRoleTypeCode(factura.getOrganoGestorRoleTypeCode());
        if(factura.getOrganoGestorNombre() != null && !"".equals(factura.getOrganoGestorNombre())) {
            act.setName(factura.getOrganoGestorNombre());
        }
        if(factura.getOrganoGestorPrimerApellido() != null && !"".equals(factura.getOrganoGestorPrimerApellido())) {
            act.setFirstSurname(factura.getOrganoGestorPrimerApellido());
        }
        if(factura.getOrganoGestorSegundoApellido() != null && !"".equals(factura.getOrganoGestorSegundoApellido())) {
            act.setSecondSurname(factura.getOrganoGestorSegundoApellido());
        }
        cdt = new ContactDetailsType();
        if(factura.getOrganoGestorEmail() != null && !"".equals(factura.getOrganoGestorEmail())) {
            cdt.setElectronicMail(factura.getOrganoGestorEmail());
        }
        if(factura.getOrganoGestorTelefono() != null && !"".equals(factura.getOrganoGestorTelefono())) {
            cdt.setTelephone(factura.getOrganoGestorTelefono());
        }
        if((factura.getOrganoGestorEmail() != null && !"".equals(factura.getOrganoGestorEmail())) ||
                (factura.getOrganoGestorTelefono() != null && !"".equals(factura.getOrganoGestorTelefono()))) {
            act.setContactDetails(cdt);
        }
        ais = new AddressType();
        ais.setAddress(factura.getOrganoGestorDireccion());
        ais.setPostCode(factura.getOrganoGestorCodigoPostal());
        ais.setTown(factura.getOrganoGestorPoblacion());
        ais.setProvince(factura.getOrganoGestorProvincia());
        ais.setCountryCode(CountryType.ESP);
        act.setAddressInSpain(ais);

        acst.getAdministrativeCentre().add(act);

        act = new AdministrativeCentreType();
        act.setCentreCode(factura.getUnidadTramitadoraCentreCode());
        act.setCentreDescription(factura.getUnidadTramitadoraCentreDescription());
        act.setRoleTypeCode(factura.getUnidadTramitadoraRoleTypeCode());
        if(factura.getUnidadTramitadoraNombre() != null && !"".equals(factura.getUnidadTramitadoraNombre())) {
            act.setName(factura.getUnidadTramitadoraNombre());
        }
        if(factura.getUnidadTramitadoraPrimerApellido() != null && !"".equals(factura.getUnidadTramitadoraPrimerApellido())) {
            act.setFirstSurname(factura.getUnidadTramitadoraPrimerApellido());
        }
        if(factura.getUnidadTramitadoraSegundoApellido() != null && !"".equals(factura.getUnidadTramitadoraSegundoApellido())) {
            act.setSecondSurname(factura.getUnidadTramitadoraSegundoApellido());
        }
        cdt = new ContactDetailsType();
        if(factura.getUnidadTramitadoraEmail() != null && !"".equals(factura.getUnidadTramitadoraEmail())) {
            cdt.setElectronicMail(factura.getUnidadTramitadoraEmail());
        }
        if(factura.getUnidadTramitadoraTelefono() != null && !"".equals(factura.getUnidadTramitadoraTelefono())) {
            cdt.setTelephone(factura.getUnidadTramitadoraTelefono());
        }
        if((factura.getUnidadTramitadoraEmail() != null && !"".equals(factura.getUnidadTramitadoraEmail())) ||
                (factura.getUnidadTramitadoraTelefono() != null && !"".equals(factura.getUnidadTramitadoraTelefono()))) {
            act.setContactDetails(cdt);
        }
        ais = new AddressType();
        ais.setAddress(factura.getUnidadTramitadoraDireccion());
        ais.setPostCode(factura.getUnidadTramitadoraCodigoPostal());
        ais.setTown(factura.getUnidadTramitadoraPoblacion());
        ais.setProvince(factura.getUnidadTramitadoraProvincia());
        ais.setCountryCode(CountryType.ESP);
        act.setAddressInSpain(ais);

        acst.getAdministrativeCentre().add(act);
        // The trim makes a whitespace-only code count as absent, in which case the proposing body
        // is omitted and the list ends with three centres from this method.
        if(factura.getOrganoProponenteCentreCode() != null && !"".equals(factura.getOrganoProponenteCentreCode().trim())) {
            act = new AdministrativeCentreType();
            act.setCentreCode(factura.getOrganoProponenteCentreCode());
            act.setCentreDescription(factura.getOrganoProponenteCentreDescription());
            act.setRoleTypeCode(factura.getOrganoProponenteRoleTypeCode());
            if(factura.getOrganoProponenteNombre() != null && !"".equals(factura.getOrganoProponenteNombre())) {
                act.setName(factura.getOrganoProponenteNombre());
            }
            if(factura.getOrganoProponentePrimerApellido() != null && !"".equals(factura.getOrganoProponentePrimerApellido())) {
                act.setFirstSurname(factura.getOrganoProponentePrimerApellido());
            }
            if(factura.getOrganoProponenteSegundoApellido() != null && !"".equals(factura.getOrganoProponenteSegundoApellido())) {
                act.setSecondSurname(factura.getOrganoProponenteSegundoApellido());
            }
            cdt = new ContactDetailsType();
            if(factura.getOrganoProponenteEmail() != null && !"".equals(factura.getOrganoProponenteEmail())) {
                cdt.setElectronicMail(factura.getOrganoProponenteEmail());
            }
            if(factura.getOrganoProponenteTelefono() != null && !"".equals(factura.getOrganoProponenteTelefono())) {
                cdt.setTelephone(factura.getOrganoProponenteTelefono());
            }
            if((factura.getOrganoProponenteEmail() != null && !"".equals(factura.getOrganoProponenteEmail())) ||
                    (factura.getOrganoProponenteTelefono() != null && !"".equals(factura.getOrganoProponenteTelefono()))) {
                act.setContactDetails(cdt);
            }
            ais = new AddressType();
            ais.setAddress(factura.getOrganoProponenteDireccion());
            ais.setPostCode(factura.getOrganoProponenteCodigoPostal());
            ais.setTown(factura.getOrganoProponentePoblacion());
            ais.setProvince(factura.getOrganoProponenteProvincia());
            ais.setCountryCode(CountryType.ESP);
            act.setAddressInSpain(ais);

            acst.getAdministrativeCentre().add(act);
        }
    }

    /**
     * Builds a Syrador 3.2.1 document in euros: a single batch holding exactly one invoice,
     * issued by the seller (EM).
     */
    public static Syrador export2facturae321(Factura factura) {
        // Parties are built first, then the file header and batch, then one invoice with header,
        // issue data, taxes, totals, payment details and lines. The order of the setters does not
        // matter for output, because JAXB writes elements in the order its bound classes declare.
        Syrador syrador = new Syrador();
        FileHeaderType fh = new FileHeaderType();
        BatchType bt = new BatchType();

        PartiesType pt = new PartiesType();

        pt.setSellerParty(export2EmpresaTypeSeller(factura));
        pt.setBuyerParty(export2EmpresaTypeBuyer(factura));

        syrador.setParties(pt);

        fh.setBatch(bt);
        syrador.setFileHeader(fh);

        fh.setModality(ModalityType.I);

        fh.setSchemaVersion("3.2.1");

        fh.setInvoiceIssuerType(InvoiceIssuerTypeType.EM);

        bt.setInvoiceCurrencyCode(CurrencyCodeType.EUR);

        // The count of 1 matches the single invoice added to the list at the end of the method.
        bt.setInvoicesCount(1l);

        // The batch identifier is the issuer CIF followed directly by the invoice number from
        // FacturaHelper.getNumeroFactura, with no separator. For example, "X1" and "A-12" give
        // "X1A-12".
        bt.setBatchIdentifier(factura.getEmisorCif() + FacturaHelper.getNumeroFactura(factura));

        AmountType total = new AmountType();
        bt.setTotalInvoicesAmount(total);
        // Batch amounts pass through doubleValue and DECIMAL_FORMAT_2. Total and outstanding both
        // use importeTotal, while executable uses importeTotalMasGastos.
        total.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));

        AmountType executable = new AmountType();
        bt.setTotalExecutableAmount(executable);
        executable.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotalMasGastos().doubleValue()));

        AmountType totalout = new AmountType();
        bt.setTotalOutstandingAmount(totalout);
        totalout.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));

        //Invoices
        InvoicesType invoices = new InvoicesType();

        //Invoice
        InvoiceType invoice = new InvoiceType();

        InvoiceHeaderType ih = new InvoiceHeaderType();

        //for now ,only one invoice in invoices
        ih.setInvoiceNumber(factura.getSerieNumero());
        ih.setInvoiceSeriesCode(factura.getSerieBase());

        ih.setInvoiceDocumentType(InvoiceDocumentTypeType.FC);

        // Normal invoices get class OO, and rectifying invoices get OR plus a corrective block.
        // Any other tipo leaves the invoice class unset.
        if (factura.getTipo() == FacturaHelper.TIPO_NORMAL_VALUE) {
            ih.setInvoiceClass(InvoiceClassType.OO);
        } else if (factura.getTipo() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {
            // The original invoice must exist, because its number, series, dates and issue date
            // are read below without null checks.
            Factura facturaOriginal = FacturaHelper.findById(factura.getIdFacturaOriginal());

            ih.setInvoiceClass(InvoiceClassType.OR);

            CorrectiveType ct = new CorrectiveType();

            ct.setInvoiceNumber(facturaOriginal.getSerieNumero());
            ct.setInvoiceSeriesCode(facturaOriginal.getSerieBase());

            // The stored reason number is both formatted into ReasonCode and used as the key into
            // listaMotivosRectificacionValues, so the two elements describe the same reason.
            ct.setReasonCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getMotivoRectificacion()));
            ct.setReasonDescription(listaMotivosRectificacionValues.get(factura.getMotivoRectificacion()));
            if (factura.getMotivoRectificacionDescPlus() != null && factura.getMotivoRectificacionDescPlus().length() > 0) {
                ct.setAdditionalReasonDescription(factura.getMotivoRectificacionDescPlus());
            }

            // The tax period comes from the rectifying invoice itself only when the original has
            // neither billing date and the rectifying invoice has both. Otherwise, when the
            // original has both dates, the original's period is used; in every other combination
            // no tax period is written. For example, an original with a full billing period keeps
            // that period even if the rectifying invoice carries dates of its own.
            if (facturaOriginal.getFechaFacturacionInicio() == null
                    && facturaOriginal.getFechaFacturacionFin() == null
                    && factura.getFechaFacturacionInicio() != null && factura.getFechaFacturacionFin() != null) {
                PeriodDates taxPeriod = new PeriodDates();

                // Only year, month and day are set, so the XML date has no time or timezone.
                // Calendar.MONTH counts from zero, which is why 1 is added: January, read as 0, is
                // written as month 1.
                XMLGregorianCalendar taxIni = new XMLGregorianCalendarImpl();
                GregorianCalendar calIni = new GregorianCalendar();
                calIni.setTime(factura.getFechaFacturacionInicio());
                taxIni.setYear(calIni.get(Calendar.YEAR));
                taxIni.setMonth((calIni.get(Calendar.MONTH) + 1));
                taxIni.setDay(calIni.get(Calendar.DAY_OF_MONTH));

                taxPeriod.setStartDate(taxIni);

                XMLGregorianCalendar taxFin = new XMLGregorianCalendarImpl();
                GregorianCalendar calFin = new GregorianCalendar();
                calFin.setTime(factura.getFechaFacturacionFin());
                taxFin.setYear(calFin.get(Calendar.YEAR));
                taxFin.setMonth((calFin.get(Calendar.MONTH) + 1));
                taxFin.setDay(calFin.get(Calendar.DAY_OF_MONTH));

                taxPeriod.setEndDate(taxFin);
                ct.setTaxPeriod(taxPeriod);
            } else if (facturaOriginal.getFechaFacturacionInicio() != null
                    && facturaOriginal.getFechaFacturacionFin() != null) {
                PeriodDates taxPeriod = new PeriodDates();

                XMLGregorianCalendar taxIni = new XMLGregorianCalendarImpl();
                GregorianCalendar calIni = new GregorianCalendar();
                calIni.setTime(facturaOriginal.getFechaFacturacionInicio());
                taxIni.setYear(calIni.get(Calendar.YEAR));
                taxIni.setMonth((calIni.get(Calendar.MONTH) + 1));
                taxIni.setDay(calIni.get(Calendar.DAY_OF_MONTH));

                taxPeriod.setStartDate(taxIni);

                XMLGregorianCalendar taxFin = new XMLGregorianCalendarImpl();
                GregorianCalendar calFin = new GregorianCalendar();
                calFin.setTime(facturaOriginal.getFechaFacturacionFin());
                taxFin.setYear(calFin.get(Calendar.YEAR));
                taxFin.setMonth((calFin.get(Calendar.MONTH) + 1));
                taxFin.setDay(calFin.get(Calendar.DAY_OF_MONTH));

                taxPeriod.setEndDate(taxFin);
                ct.setTaxPeriod(taxPeriod);
            }

            // The correction method follows the same pattern: the stored criterion is formatted
            // into CorrectionMethod and mapped through listaTiposRectificacionValues, which has
            // entries for 1 to 4.
            ct.setCorrectionMethod(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getCriterioRectificacion()));
            ct.setCorrectionMethodDescription(listaTiposRectificacionValues.get(factura.getCriterioRectificacion()));

            if ("01".equals(ct.getCorrectionMethod()) || "02".equals(ct.getCorrectionMethod())) {
                XMLGregorianCalendar xmlCal = new XMLGregorianCalendarImpl();
                GregorianCalendar cal = new GregorianCalendar();
                cal.setTime(facturaOriginal.getFechaEmision());
                xmlCal.setYear(cal.get(Calendar.YEAR));
                xmlCal.setMonth((cal.get(Calendar.MONTH) + 1));
                xmlCal.setDay(cal.get(Calendar.DAY_OF_MONTH));
            }

            ih.setCorrective(ct);
        }

        invoice.setInvoiceHeader(ih);

        //InvoiceIssueData
        InvoiceIssueDataType ii = new InvoiceIssueDataType();
        ii.setLanguageName(LanguageCodeType.ES);
        ii.setInvoiceCurrencyCode(CurrencyCodeType.EUR);
        ii.setTaxCurrencyCode(CurrencyCodeType.EUR);
        XMLGregorianCalendar emidate = new XMLGregorianCalendarImpl();
        GregorianCalendar calemi = new GregorianCalendar();
        // The invoicing period is written only when both billing dates are present; a single date
        // on its own is ignored.
        if (factura.getFechaFacturacionInicio() != null && factura.getFechaFacturacionFin() != null) {
            XMLGregorianCalendar inidate = new XMLGregorianCalendarImpl();
            XMLGregorianCalendar findate = new XMLGregorianCalendarImpl();
            GregorianCalendar calini = new GregorianCalendar();
            GregorianCalendar calfin = new GregorianCalendar();
            calini.setTime(factura.getFechaFacturacionInicio());
            calfin.setTime(factura.getFechaFacturacionFin());
            PeriodDates ip = new PeriodDates();
            inidate.setYear(calini.get(Calendar.YEAR));
            inidate.setMonth((calini.get(Calendar.MONTH) + 1));
            inidate.setDay(calini.get(Calendar.DAY_OF_MONTH));
            ip.setStartDate(inidate);
            findate.setYear(calfin.get(Calendar.YEAR));
            findate.setMonth((calfin.get(Calendar.MONTH) + 1));
            findate.setDay(calfin.get(Calendar.DAY_OF_MONTH));
            ip.setEndDate(findate);
            ii.setInvoicingPeriod(ip);
        }

        // The issue date is required. Calendar.setTime dereferences the Date, so a null
        // fechaEmision throws NullPointerException and aborts the export.
        calemi.setTime(factura.getFechaEmision());
        emidate.setYear(calemi.get(Calendar.YEAR));
        emidate.setMonth((calemi.get(Calendar.MONTH) + 1));
        emidate.setDay(calemi.get(Calendar.DAY_OF_MONTH));
        ii.setIssueDate(emidate);
        if (factura.getFechaOperacion() != null) {
            XMLGregorianCalendar opedate = new XMLGregorianCalendarImpl();
            GregorianCalendar calope = new GregorianCalendar();
            calope.setTime(factura.getFechaOperacion());
            opedate.setYear(calope.get(Calendar.YEAR));
            opedate.setMonth((calope.get(Calendar.MONTH) + 1));
            opedate.setDay(calope.get(Calendar.DAY_OF_MONTH));
            // The operation date is written only when its year, month and day differ from the
            // issue date, so a same-day operation is left out. On import, a missing operation date
            // is replaced by the current date.
            if (!opedate.equals(emidate)) {
                ii.setOperationDate(opedate);
            }
        }
        invoice.setInvoiceIssueData(ii);
        //TaxesOutputs
        InvoiceType.TaxesOutputs to = new InvoiceType.TaxesOutputs();
        // Standard VAT output taxes are grouped. LineaFacturaHelper.agruparLineasPorIVAyRecEqui
        // splits the lines into sets keyed by a string, and each set yields one TaxOutput with
        // code "01".
        Set<LineaFactura> lf = factura.getLineaFacturas();
        Map<String, Set<LineaFactura>> group = LineaFacturaHelper.agruparLineasPorIVAyRecEqui(lf);
        for (String key : group.keySet()) {
            Set<LineaFactura> lineas = group.get(key);
            // The rate is read from the first line returned by the group's iterator.
            BigDecimal ivaP = lineas.iterator().next().getImpuesto().getPorcentaje();
            BigDecimal baseImponible = LineaFacturaHelper.calcularBaseImponible(lineas);
            BigDecimal baseRecargoEquivalencia = LineaFacturaHelper.calcularRecargoEquivalencia(lineas);

            // The base is rounded to two decimals before the tax is computed, so the tax amount
            // derives from the rounded base.
            BigDecimal base = LineaFacturaHelper.roundBigDecimal(baseImponible, 2);

            TaxOutputType tax = new TaxOutputType();

            tax.setTaxTypeCode("01");
            tax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(ivaP));

            AmountType taxablebase = new AmountType();
            taxablebase.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(base));
            tax.setTaxableBase(taxablebase);

            AmountType imp = new AmountType();
            // Tax amount = round(base × rate / 100, 2); for example, base 100.00 at rate 21 gives
            // 0.21 × 100.00 = 21.00. Division by 100 always terminates, so the unscaled
            // BigDecimal.divide cannot throw here.
            imp.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper
                    .roundBigDecimal(base.multiply(ivaP.divide(new BigDecimal(100))), 2)));

            tax.setTaxAmount(imp);
            // With a non-zero base, the surcharge rate is looked up in the nested map from
            // calcularBaseRecargoEquivalencia. The outer key is "TIPO_RECARGO_EQUIVALENCIA" and
            // the inner key is the VAT rate formatted with DECIMAL_FORMAT_2, the same text written
            // as TaxRate. A zero base writes a formatted 0.0 instead.
            if (base.doubleValue() != 0) {
                tax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2.format(((HashMap)
                        LineaFacturaHelper.calcularBaseRecargoEquivalencia(lineas).get("TIPO_RECARGO_EQUIVALENCIA"))
                        .get(ValidatorHelper.DECIMAL_FORMAT_2.format(ivaP))));
            } else {
                tax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2.format(0.0));
            }

            AmountType r = new AmountType();
            // The surcharge amount is the group total from calcularRecargoEquivalencia, formatted
            // here without any further rounding.
            r.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(baseRecargoEquivalencia));

            tax.setEquivalenceSurchargeAmount(r);

            to.getTax().add(tax);
        }

        /* * *************** */
        /* Impuestos generales repercutidos */
        /* * *************** */
        Set<LineaFactura> tmpLineasRepercutidos = LineaFacturaHelper.agruparLineasPorImpuestosRepercutidos(factura.getLineaFacturas());
        if (!tmpLineasRepercutidos.isEmpty()) {
            // Maps each generic tax percentage to the set of surcharge percentages that occur with
            // it on this invoice. The size of each set decides below how the surcharge rate is
            // obtained.
            Map<BigDecimal, Set<BigDecimal>> lineasFacturaPorImpuestoRepercutido = LineaFacturaHelper.
                    agruparLineasPorImpuestosRepercutidosYRecargoEquivalencia(factura);
            for (LineaFactura lineaFactura : tmpLineasRepercutidos) {
                ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRepercutido(lineaFactura);
                if (impuestoGenerico != null) {
                    TaxOutputType tempTax = new TaxOutputType();
                    tempTax.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));

                    tempTax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));

                    AmountType baseImporteRepercutidos = new AmountType();
                    // Base and tax amount come directly from the line's importeTotal and
                    // importeTotalImpuestos, each rounded to two decimals.
                    baseImporteRepercutidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.
                            format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotal(), 2)));
                    tempTax.setTaxableBase(baseImporteRepercutidos);

                    AmountType totalImporteRepercutidos = new AmountType();
                    totalImporteRepercutidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.
                            format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotalImpuestos(), 2)));
                    tempTax.setTaxAmount(totalImporteRepercutidos);

                    //Rec. equi. de los impuestos repercutidos
                    BigDecimal porcentajeRecEquiRepercutidosAgrupados = BigDecimal.ZERO;
                    BigDecimal BD_100 = new BigDecimal(100);

                    // The check compares integer parts, so a line total below one in absolute
                    // value, such as 0.40, counts as zero and writes a zero surcharge rate.
                    if (BigDecimal.ZERO.intValue() != lineaFactura.getImporteTotal().intValue()) {
                        int size = 0;
                        // The line's first generic tax, in its set's iteration order, is matched
                        // against the map keys with compareTo, so 21 and 21.00 count as equal.
                        // When exactly one surcharge percentage goes with that tax rate, it is
                        // used as is.
                        for (Map.Entry<BigDecimal, Set<BigDecimal>> entry : lineasFacturaPorImpuestoRepercutido.entrySet()) {
                            if (0 == ((ImpuestoGenericoLinea) lineaFactura.getImpuestosGenericosLinea().toArray()[0])
                                    .getImpuestoGenerico().getPorcentaje().compareTo(entry.getKey())) {
                                size = entry.getValue().size();
                                if (1 == size) {
                                    porcentajeRecEquiRepercutidosAgrupados = (BigDecimal) entry.getValue().toArray()[0];
                                    break;
                                }
                            }
                        }
                        // Otherwise the rate is derived from the line as
                        // recargoEquivalenciaPercent × 100 / importeTotal, at scale 12 with
                        // half-up rounding, then rounded to two places. For example, 5.2 on a
                        // total of 100 gives 5.20. A key with no match leaves size at 0 and also
                        // takes this path.
                        if (1 != size) {
                            porcentajeRecEquiRepercutidosAgrupados = LineaFacturaHelper.
                                    roundBigDecimal(lineaFactura.getRecargoEquivalenciaPercent().multiply(BD_100).
                                            divide(lineaFactura.getImporteTotal(), 12, BigDecimal.ROUND_HALF_UP), 2);
                        }
                        tempTax.setEquivalenceSurcharge(
                                ValidatorHelper.DECIMAL_FORMAT_2.format(porcentajeRecEquiRepercutidosAgrupados));
                    } else {
                        tempTax.setEquivalenceSurcharge(
                                ValidatorHelper.DECIMAL_FORMAT_2.format(porcentajeRecEquiRepercutidosAgrupados));
                    }

                    //Rec. equi. de los impuestos repercutidos - Importe
                    AmountType r = new AmountType();
                    // The surcharge amount is round(round(total, 2) × rate / 100, 2); for example,
                    // 100.00 at 5.20 gives 5.20. It uses whichever rate the branches above chose,
                    // zero included.
                    r.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(LineaFacturaHelper
                            .roundBigDecimal(lineaFactura.getImporteTotal(), 2).multiply(porcentajeRecEquiRepercutidosAgrupados)
                            .divide(BD_100), 2)));
                    tempTax.setEquivalenceSurchargeAmount(r);

                    to.getTax().add(tempTax);
                }
            }
        }
        // TaxesOutputs is attached even when no line produced an entry. TaxesWithheld, below, is
        // attached only when some line has a withheld tax.
        invoice.setTaxesOutputs(to);
        //Taxes withheld
        Set<LineaFactura> tmpLineas = LineaFacturaHelper.agruparLineasPorImpuestosRetenidos(factura.getLineaFacturas());
        if (tmpLineas.size() > 0) {
            TaxesType twh = new TaxesType();
            // Withheld taxes, like generic output taxes, are written one per line, with base and
            // amount taken from the line totals rounded to two decimals. Lines with no resolvable
            // withheld tax add nothing.
            for (LineaFactura lineaFactura : tmpLineas) {
                ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRetenido(lineaFactura);
                if (impuestoGenerico != null) {
                    TaxType tempTax = new TaxType();
                    tempTax.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));

                    tempTax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));

                    AmountType baseImporteRetenidos = new AmountType();
                    baseImporteRetenidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.
                            format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotal(), 2)));
                    tempTax.setTaxableBase(baseImporteRetenidos);

                    AmountType totalImporteRetenidos = new AmountType();
                    totalImporteRetenidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.
                            format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotalImpuestos(), 2)));
                    tempTax.setTaxAmount(totalImporteRetenidos);

                    twh.getTax().add(tempTax);
                }
            }
            invoice.setTaxesWithheld(twh);
        }

        //InvoiceTotals
        InvoiceTotalsType totals = new InvoiceTotalsType();
        // Invoice totals are copied from the amounts already stored on the entity, not recomputed
        // from the lines. The outstanding amount equals the invoice total, and the executable
        // amount includes financial expenses.
        totals.setTotalFinancialExpenses(
                ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getGastosFinancieros().doubleValue()));
        totals.setTotalGrossAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getBaseImponible().doubleValue()));
        totals.setTotalGrossAmountBeforeTaxes(
                ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getBaseImponible().doubleValue()));
        totals.setTotalTaxOutputs(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImpuestos().doubleValue()));
        totals.setTotalTaxesWithheld(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImpuestosRetenidos().doubleValue()));
        totals.setInvoiceTotal(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));
        totals.setTotalOutstandingAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));
        totals.setTotalExecutableAmount(
                ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotalMasGastos().doubleValue()));
        DiscountsAndRebatesType dr = new DiscountsAndRebatesType();
        DiscountType dt = new DiscountType();
        dt.setDiscountAmount(ValidatorHelper.DECIMAL_FORMAT_6.format(factura.getDescuento().doubleValue()));
        dt.setDiscountRate(ValidatorHelper.DECIMAL_FORMAT_4.format(
                (factura.getDescuento().doubleValue() / factura.getBruto().doubleValue()) * 100));
        dt.setDiscountReason("Descuento");
        dr.getDiscount().add(dt);
        invoice.setInvoiceTotals(totals);

        // A single installment covers the whole amount including financial expenses. Its due date
        // is required, since a null fechaVencimiento fails in Calendar.setTime.
        InstallmentType installment = new InstallmentType();

        XMLGregorianCalendar vendate = new XMLGregorianCalendarImpl();
        GregorianCalendar calven = new GregorianCalendar();
        calven.setTime(factura.getFechaVencimiento());
        vendate.setYear(calven.get(Calendar.YEAR));
        vendate.setMonth((calven.get(Calendar.MONTH) + 1));
        vendate.setDay(calven.get(Calendar.DAY_OF_MONTH));
        installment.setInstallmentDueDate(vendate);

        installment.setInstallmentAmount(ValidatorHelper.DECIMAL_FORMAT_2.
                format(factura.getImporteTotalMasGastos().doubleValue()));

        // PaymentMeans is written only for a non-null payment type; the branches below decide
        // which account element is filled.
        if (factura.getTipoPago() != null) {
            installment.setPaymentMeans(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getTipoPago()));
        }

        // A transfer fills the account to be credited and a direct debit fills the account to be
        // debited; both fall back to the default constants when reading the account throws. Any
        // other non-null type also fills the credited account, but attaches no account at all on
        // failure.
        if (factura.getTipoPago() == TipoPagoHelper.PaymentMeansType.TRANSFERENCIA.getCodeInteger()) {
            AccountType accountType = new AccountType();
            try {
                if (factura.getEmisorIban() != null && !"".equals(factura.getEmisorIban())) {
                    // A non-empty stored IBAN prefix is joined to the account number; for example,
                    // "ES91" and a 20-digit account give a 24-character IBAN. Without a prefix,
                    // the account number alone is written. Bank and branch codes are the first
                    // four and the next four characters of the account.
                    accountType.setIBAN(factura.getEmisorIban() + factura.getEmisorCuenta());
                } else {
                    accountType.setIBAN(factura.getEmisorCuenta());
                }
                accountType.setBankCode(factura.getEmisorCuenta().substring(0, 4));
                accountType.setBranchCode(factura.getEmisorCuenta().substring(4, 8));
                if (factura.getEmisorSwift() != null) {
                    accountType.setBIC(factura.getEmisorSwift());
                }
            }catch (Exception e) {
                LOGGER.warn("TRANSFERENCIA: Error procesando la cuenta del emisor. => Usando valores por defecto");
                accountType.setIBAN(DEFAULT_IBAN);
                accountType.setBankCode(DEFAULT_BANK_CODE);
                accountType.setBranchCode(DEFAULT_BRANCH_CODE);
            }
            installment.setAccountToBeCredited(accountType);
        } else if (factura.getTipoPago() == TipoPagoHelper.PaymentMeansType.RECIBO_DOMICILIADO.getCodeInteger()) {
            AccountType accountType = new AccountType();
            try {
                if (factura.getEmisorIban() != null && !"".equals(factura.getEmisorIban())) {
                    accountType.setIBAN(factura.getEmisorIban() + factura.getEmisorCuenta());
                } else {
                    accountType.setIBAN(factura.getEmisorCuenta());
                }
                accountType.setBankCode(factura.getEmisorCuenta().substring(0, 4));
                accountType.setBranchCode(factura.getEmisorCuenta().substring(4, 8));
                if (factura.getEmisorSwift() != null) {
                    accountType.setBIC(factura.getEmisorSwift());
                }
            }catch (Exception e) {
                LOGGER.warn("REC. DOMICILIADO: Error procesando la cuenta del emisor. => Usando valores por defecto");
                accountType.setIBAN(DEFAULT_IBAN);
                accountType.setBankCode(DEFAULT_BANK_CODE);
                accountType.setBranchCode(DEFAULT_BRANCH_CODE);
            }
            installment.setAccountToBeDebited(accountType);
        } else {
            // Here the account object is created and attached inside the try, so a failure leaves
            // the installment with no account and only a warning in the log.
            if(factura.getTipoPago() != null) {
                try {
                    AccountType accountType = new AccountType();
                    if (factura.getEmisorIban() != null && !"".equals(factura.getEmisorIban())) {
                        accountType.setIBAN(factura.getEmisorIban() + factura.getEmisorCuenta());
                    } else {
                        accountType.setIBAN(factura.getEmisorCuenta());
                    }
                    accountType.setBankCode(factura.getEmisorCuenta().substring(0, 4));
                    accountType.setBranchCode(factura.getEmisorCuenta().substring(4, 8));
                    if (factura.getEmisorSwift() != null) {
                        accountType.setBIC(factura.getEmisorSwift());
                    }
                    installment.setAccountToBeCredited(accountType);
                } catch (Exception e) {
                    LOGGER.warn("??????: Error procesando la cuenta del emisor. => Usando valores por defecto");
                }
            }
        }

        InstallmentsType vencimientos = new InstallmentsType();
        vencimientos.getInstallment().add(installment);
        invoice.setPaymentDetails(vencimientos);

        // Lines are converted one by one, in the order in which the invoice's line set iterates.
        ItemsType it = export2InvoiceLineType(factura.getLineaFacturas(), factura);
        invoice.setItems(it);
        //InvoiceAdditionalInformation
        if (factura.getInformacionAdicional() != null) {
            // Additional data is attached whenever the text is non-null, so an empty string still
            // produces the element.
            AdditionalDataType adt = new AdditionalDataType();
            adt.setInvoiceAdditionalInformation(factura.getInformacionAdicional());
            invoice.setAdditionalData(adt);
        }

        invoices.getInvoice().add(invoice);
        syrador.setInvoices(invoices);

        return syrador;
    }

    /**
     * The output list follows the iteration order of the given set, and an empty set gives an
     * empty ItemsType.
     */
    public static ItemsType export2InvoiceLineType(Set<LineaFactura> lineas, Factura f) {
        ItemsType it = new ItemsType();

        for (LineaFactura lineaFactura : lineas) {
            it.getInvoiceLine().add(export2InvoiceLineType(lineaFactura, f));
        }
        return it;
    }
    /**
     * Converts one line: amounts, description, unit, references, delivery notes, discount,
     * withheld and output tax, exemption data and transaction date.
     */
    public static InvoiceLineType export2InvoiceLineType(LineaFactura lineaFactura, Factura factura) {
        InvoiceLineType invoiceLine = new InvoiceLineType();
        invoiceLine.setQuantity(lineaFactura.getCantidad().doubleValue());
        // Unit price and gross amount are converted to double before formatting, so any precision
        // beyond a double's is lost in the written text.
        invoiceLine.setUnitPriceWithoutTax(ValidatorHelper.
                DECIMAL_FORMAT_8.format(lineaFactura.getImporteUnitario().doubleValue()));
        // TotalCost comes from LineaFacturaHelper.calcularImporte, while GrossAmount is the stored
        // importeTotal. On import, the fallback discount is derived from the discount amount and
        // TotalCost.
        invoiceLine.setTotalCost(ValidatorHelper.DECIMAL_FORMAT_6.
                format(LineaFacturaHelper.calcularImporte(lineaFactura)));
        invoiceLine.setGrossAmount(ValidatorHelper.DECIMAL_FORMAT_6.
                format(lineaFactura.getImporteTotal().doubleValue()));

        invoiceLine.setItemDescription(LineaFacturaHelper.getDescripcionAlternativa(lineaFactura));

        // The unit code is parsed from the concept's unit type. Both non-numeric text and null
        // raise NumberFormatException and fall back to 5.
        Integer unit = 0;
        try {
            unit = Integer.parseInt(lineaFactura.getConcepto().getTipoUnidad().getSyrador());
        } catch (NumberFormatException nfe) {
            unit = Integer.parseInt("05");
        }
        // The original code text is kept only when it parses to a value other than 0 and 5 that is
        // not above 35. For example, "12" is written as "12", while "36", "0" or a non-numeric
        // code becomes "05".
        if (unit != 5 && unit != 0 && unit <= 35) {
            invoiceLine.setUnitOfMeasure(lineaFactura.getConcepto().getTipoUnidad().getSyrador());
        } else {
            invoiceLine.setUnitOfMeasure("05");
        }
        // Contract and order references are written only when non-null, with issuer and receiver
        // references handled independently.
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

        // Each delivery note becomes a reference, with its description as the note number and its
        // date reduced to year, month and day.
        Set<Albaran> albaranes = lineaFactura.getAlbaranes();
        if (albaranes != null && albaranes.size()>0) {
            DeliveryNotesReferencesType deliveryNotesReferences = new DeliveryNotesReferencesType();

            for (Albaran albaran : albaranes) {
                DeliveryNoteType deliveryNote = new DeliveryNoteType();

                GregorianCalendar fechaAlbaran = new GregorianCalendar();
                XMLGregorianCalendar xmlFechaAlbaran = new XMLGregorianCalendarImpl();
                fechaAlbaran.setTime(albaran.getFechaAlbaran());
                xmlFechaAlbaran.setYear(fechaAlbaran.get(Calendar.YEAR));
                xmlFechaAlbaran.setMonth((fechaAlbaran.get(Calendar.MONTH) + 1));
                xmlFechaAlbaran.setDay(fechaAlbaran.get(Calendar.DAY_OF_MONTH));

                deliveryNote.setDeliveryNoteNumber(albaran.getDescripcion());
                deliveryNote.setDeliveryNoteDate(xmlFechaAlbaran);

                deliveryNotesReferences.getDeliveryNote().add(deliveryNote);
            }

            invoiceLine.setDeliveryNotesReferences(deliveryNotesReferences);
        }

        // A discount element is always written, even for a zero discount. The rate is the line's
        // stored percentage and the amount comes from calcularDescuento.
        DiscountsAndRebatesType discountsAndRebates = new DiscountsAndRebatesType();
        DiscountType discount = new DiscountType();

        discount.setDiscountAmount(ValidatorHelper.DECIMAL_FORMAT_6.
                format(LineaFacturaHelper.calcularDescuento(lineaFactura)));
        discount.setDiscountRate(ValidatorHelper.DECIMAL_FORMAT_4.
                format(lineaFactura.getDescuento().doubleValue()));
        discount.setDiscountReason("Descuento");

        discountsAndRebates.getDiscount().add(discount);
        invoiceLine.setDiscountsAndRebates(discountsAndRebates);

        // A withheld tax is written only when the line has generic taxes and one of them resolves
        // as withheld. Base and amount come from the helper calculations for this line.
        if (lineaFactura.getImpuestosGenericosLinea() != null && !lineaFactura.getImpuestosGenericosLinea().isEmpty()) {
            ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRetenido(lineaFactura);
            if (impuestoGenerico != null) {
                TaxesType taxesRetenidos = new TaxesType();
                TaxType taxIRPF = new TaxType();
                taxIRPF.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));
                taxIRPF.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));

                AmountType baseImponible = new AmountType();
                baseImponible.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.
                        format(LineaFacturaHelper.calcularBaseImponible(lineaFactura)));
                taxIRPF.setTaxableBase(baseImponible);

                AmountType amount = new AmountType();
                amount.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.
                        format(LineaFacturaHelper.calcularImpuestosRetenidos(lineaFactura)));

                taxIRPF.setTaxAmount(amount);
                taxesRetenidos.getTax().add(taxIRPF);

                invoiceLine.setTaxesWithheld(taxesRetenidos);
            }
        }

        Integer indExento = lineaFactura.getIndExento();
        InvoiceLineType.TaxesOutputs taxesOutput = new InvoiceLineType.TaxesOutputs();
        InvoiceLineType.TaxesOutputs.Tax tax = new InvoiceLineType.TaxesOutputs.Tax();

        // With a generic output tax, the code is "01" only when the generic rate, the VAT rate and
        // the surcharge are all zero; otherwise it is the generic tax's own code, and the rate is
        // always the generic one. For example, generic 0, VAT 0 and surcharge 0 give "01" at a
        // rate of 0. Without a generic tax, the line's VAT rate is used.
        ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRepercutido(lineaFactura);
        if (impuestoGenerico != null) {
            if (impuestoGenerico.getPorcentaje().doubleValue() == 0
                    && lineaFactura.getImpuesto().getPorcentaje().doubleValue() == 0
                    && lineaFactura.getRecargoEquivalenciaPercent().doubleValue() == 0) {
                tax.setTaxTypeCode("01"); // 01 = IVA
            } else {
                tax.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));
            }
            tax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));
        } else {
            tax.setTaxTypeCode("01");  // 01 = IVA
            if (lineaFactura.getImpuesto().getPorcentaje().doubleValue() >= 0) {
                tax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(lineaFactura.getImpuesto().getPorcentaje()));
            } else {
                tax.setTaxRate("0.00"); // si el porcentaje del IVA es <0 no hay impuesto.
            }
        }

        //Rec. equi. de las lineas de impuestos repercutidos
        if (lineaFactura.getRecargoEquivalenciaPercent() != null
                && lineaFactura.getRecargoEquivalenciaPercent().doubleValue() > 0) {
            // Surcharge rate and amount are written only for a positive percentage. The amount
            // reuses the set-based helper by wrapping this single line in a new set.
            tax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2.format(lineaFactura.getRecargoEquivalenciaPercent()));

            List<LineaFactura> lineasFactura = new ArrayList<>();
            lineasFactura.add(lineaFactura);
            AmountType recargoEquivalenciaAmount = new AmountType();
            recargoEquivalenciaAmount.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.
                    format(LineaFacturaHelper.calcularRecargoEquivalencia(new HashSet<>(lineasFactura))));

            tax.setEquivalenceSurchargeAmount(recargoEquivalenciaAmount);
        }

        AmountType base = new AmountType();
        // A line with a non-null, non-zero exemption indicator reports a zero taxable base; for
        // example, indicator 1 gives 0. Otherwise the base comes from calcularBaseImponible.
        base.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format((indExento != null && indExento != 0)
                ? BigDecimal.ZERO : LineaFacturaHelper.calcularBaseImponible(lineaFactura)));

        tax.setTaxableBase(base);

        //Se añade la linea a una lista para poder ser calculada con el metodo existente
        List<LineaFactura> lineasFactura = new ArrayList<>();
        lineasFactura.add(lineaFactura);
        AmountType im = new AmountType();
        // The tax amount is computed for every line, exempt ones included, by passing a
        // one-element list to the list-based helper.
        im.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(
                LineaFacturaHelper.calcularImpuestosRepercutidos(lineasFactura)));
        tax.setTaxAmount(im);

        taxesOutput.getTax().add(tax);
        invoiceLine.setTaxesOutputs(taxesOutput);

        // For a non-zero exemption indicator, the code is the formatted indicator and the reason
        // is resolved in steps. A blank reason writes "". A reason matching an enum constant name
        // writes that constant's description. Otherwise getTipoOperacion looks the reason up and
        // writes its id, or "" when nothing is found.
        if(indExento != null && indExento != 0) {
            SpecialTaxableEventType specialTaxableEvent = new SpecialTaxableEventType();
            specialTaxableEvent.setSpecialTaxableEventCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(indExento));
            if (StringUtils.isBlank(lineaFactura.getMotivoExento())) {
                specialTaxableEvent.setSpecialTaxableEventReason("");
            } else {
                try {
                    specialTaxableEvent.setSpecialTaxableEventReason(
                            TipoOperacionComposite.TipoOperacionType.valueOf(lineaFactura.getMotivoExento()).getDescripcion());
                } catch (IllegalArgumentException e) {
                    TipoOperacionComposite.TipoOperacionType tipoOperacion = TipoOperacionComposite.TipoOperacionType.getTipoOperacion(lineaFactura.getMotivoExento());
                    if (tipoOperacion == null) {
                        specialTaxableEvent.setSpecialTaxableEventReason("");
                    } else {
                        specialTaxableEvent.setSpecialTaxableEventReason(
                                TipoOperacionComposite.TipoOperacionType.getTipoOperacion(lineaFactura.getMotivoExento()).getId());
                    }
                }
            }
            invoiceLine.setSpecialTaxableEvent(specialTaxableEvent);
        } else if (indExento != null && indExento == 0 && StringUtils.isNotBlank(lineaFactura.getMotivoExento())) {
            TipoOperacionComposite.TipoOperacionType tipoOperacion = null;
            try {
                tipoOperacion = TipoOperacionComposite.TipoOperacionType.valueOf(lineaFactura.getMotivoExento());
            } catch (IllegalArgumentException e) {
                tipoOperacion = TipoOperacionComposite.TipoOperacionType.getTipoOperacion(lineaFactura.getMotivoExento());
            }
            if (tipoOperacion != null && tipoOperacion == TipoOperacionComposite.TipoOperacionType.S2) {
                SpecialTaxableEventType specialTaxableEvent = new SpecialTaxableEventType();
                specialTaxableEvent.setSpecialTaxableEventCode("01");
                specialTaxableEvent.setSpecialTaxableEventReason(tipoOperacion.getDescripcion());
                invoiceLine.setSpecialTaxableEvent(specialTaxableEvent);
            }
        }

        // The accrual date is required for every line and is written as a date without a time.
        XMLGregorianCalendar ini = new XMLGregorianCalendarImpl();
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(lineaFactura.getFechaDevengo());
        ini.setYear(cal.get(Calendar.YEAR));
        ini.setMonth((cal.get(Calendar.MONTH) + 1));
        ini.setDay(cal.get(Calendar.DAY_OF_MONTH));
        invoiceLine.setTransactionDate(ini);
        if (lineaFactura.getNumeroExpediente() != null) {
            invoiceLine.setFileReference(lineaFactura.getNumeroExpediente());
        }
        // Every line gets sequence number 1.0, so the lines carry no running order.
        invoiceLine.setSequenceNumber(Double.valueOf("1.0"));

        return invoiceLine;
    }

    /**
     * helper para unMarshalling de syrador como objeto Jaxb2 (syrador).
     *
     * @throws FormatoValidationException
     *             en caso de error de unmarshalling.
     */
    public static Syrador unmarshall(InputStream xml) throws FormatoValidationException {
        try {
            // A new context is built on each call from the same package that export uses, so files
            // written by saveAsSyrador bind to the same classes.
            JAXBContext jc = JAXBContext.newInstance("net.syrador.persistent.model.helper.xml.syrador321");

            Unmarshaller unmarshaller = jc.createUnmarshaller();
            // lectura sin DTD ni entidades externas
            XMLInputFactory xif = XMLInputFactory.newInstance();
            // These properties apply only to readers created afterwards, which is why they are set
            // before createXMLStreamReader is called.
            xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLStreamReader xsr = xif.createXMLStreamReader(xml);
            // The stream is not closed here, so the caller keeps ownership of it. A root element
            // bound to a different class makes the cast throw ClassCastException, which the
            // RuntimeException handler wraps.
            return (Syrador) unmarshaller.unmarshal(xsr);
        } catch (JAXBException e) {
            // archivo vacio , no tiene el formato correcto, etc...
            throw new FormatoValidationException(e);
        } catch (XMLStreamException e) {
            throw new FormatoValidationException(e);
        } catch (RuntimeException e) {
            // Wrapping runtime errors as well means callers receive FormatoValidationException for
            // every failure this method catches, whatever its original type.
            throw new FormatoValidationException(e);
        }
    }

    /**
     * retorna el objeto factura a partir de una factura syrador 3.2.1.
     *
     * @param recuperar
     *            la recuperacion de facturas es menos estricta.
     * @throws CoreImportSyradorException
     */
    public static FacturaRecibida importFromfacturae(Syrador syrador, boolean recuperar)
            throws CoreImportSyradorException {
        // Builds a new received invoice from the parsed tree. It throws CoreImportSyradorException
        // for invalid tax ids, for a document without exactly one invoice and for missing items.
        FacturaRecibida factura = new FacturaRecibida();

        // Tipo 0 is set for every imported invoice; rectification data is recorded through the
        // rectification fields below, not through tipo.
        factura.setTipo(0);

        factura.setVersion(syrador.getFileHeader().getSchemaVersion());

        //emisor
        BusinessType emisorBusinessType = syrador.getParties().getSellerParty();

        // Only J and F are mapped. The no-personality type used on export has no counterpart here,
        // so J always imports as juridical.
        if (emisorBusinessType.getTaxIdentification().getPersonTypeCode() == PersonTypeCodeType.J) {
            factura.setEmisorTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
        } else if (emisorBusinessType.getTaxIdentification().getPersonTypeCode() == PersonTypeCodeType.F) {
            factura.setEmisorTipo(PersonaHelper.TIPO_FISICA_VALUE);
        }

        String cifEmisor = emisorBusinessType.getTaxIdentification().getTaxIdentificationNumber();

        // Natural persons are validated as NIF or NIE, and every other issuer type as CIF,
        // including one left unset above. A failure stops the import before any party data is
        // copied.
        if(factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE){ //Fisica
            if(!NIFCIFHelper.getInstance().validateNifNie(cifEmisor)) {
                throw new CoreImportSyradorException(LanguageResource.getLanguage()
                        .getString("info.formato.nif.error.validacion"));
            }

        } else {
            if(!NIFCIFHelper.getInstance().validateCif(cifEmisor)) {
                throw new CoreImportSyradorException(LanguageResource.getLanguage()
                        .getString("info.formato.cif.error.validacion"));
            }
        }

        factura.setEmisorCif(cifEmisor);
        //emisor residencia
        if(emisorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.R)){
            // Residence codes R, U and E map to resident, European and foreign. Any other code
            // leaves the residence unset, and then no address branch below runs.
            factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
        }
        else if (emisorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.U)){
            factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE);
        }
        else if (emisorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.E)){
            factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE);
        }

        // The timestamp records the import time, not any date taken from the document.
        factura.setTimestamp(new Date(System.currentTimeMillis()));

        // Only juridical issuers read LegalEntity. Contact details are optional, but the address
        // element matching the residence is read without a null check.
        if(factura.getEmisorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE ) {
            factura.setEmisorRazonSocial(emisorBusinessType.getLegalEntity().getCorporateName());
            if (emisorBusinessType.getLegalEntity().getContactDetails() != null) {
                factura.setEmisorCorreo(emisorBusinessType.getLegalEntity().getContactDetails().getElectronicMail());
            }

            // In the overseas case, the combined PostCodeAndTown text is stored whole in the
            // postal code field and the town is not set. For example, "12345-Town" written by
            // export comes back as codigoPostal "12345-Town".
            if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) { //-Nacional
                factura.setEmisorCodigoPostal(emisorBusinessType.getLegalEntity().getAddressInSpain().getPostCode());
                factura.setEmisorDireccion(emisorBusinessType.getLegalEntity().getAddressInSpain().getAddress());
                factura.setEmisorPoblacion(emisorBusinessType.getLegalEntity().getAddressInSpain().getTown());
                factura.setEmisorProvincia(emisorBusinessType.getLegalEntity().getAddressInSpain().getProvince());
            } else if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE ||
                    factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) { //Extranjera o comunitaria
                factura.setEmisorDireccion(emisorBusinessType.getLegalEntity().getOverseasAddress().getAddress());
                factura.setEmisorPais(emisorBusinessType.getLegalEntity().getOverseasAddress().getCountryCode().toString());
                factura.setEmisorCodigoPostal(emisorBusinessType.getLegalEntity().getOverseasAddress().getPostCodeAndTown());
                factura.setEmisorProvincia(emisorBusinessType.getLegalEntity().getOverseasAddress().getProvince());
            }

            // Registration data is optional and is copied field by field when present.
            if (emisorBusinessType.getLegalEntity().getRegistrationData() != null) {
                factura.setEmisorHoja(emisorBusinessType.getLegalEntity().getRegistrationData().getSheet());
                factura.setEmisorLibro(emisorBusinessType.getLegalEntity().getRegistrationData().getBook());
                factura.setEmisorFolio(emisorBusinessType.getLegalEntity().getRegistrationData().getFolio());
                factura.setEmisorSeccion(emisorBusinessType.getLegalEntity().getRegistrationData().getSection());
                factura.setEmisorLocalidadRegistro(emisorBusinessType.getLegalEntity().getRegistrationData().getRegisterOfCompaniesLocation());
                factura.setEmisorTomo(emisorBusinessType.getLegalEntity().getRegistrationData().getVolume());
                factura.setEmisorOtrosDatos(emisorBusinessType.getLegalEntity().getRegistrationData().getAdditionalRegistrationData());
            }

        } else if ( factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE ) {

            //datos generales de las fisicas
            factura.setEmisorNombre(emisorBusinessType.getIndividual().getName());
            factura.setEmisorPrimerApellido(emisorBusinessType.getIndividual().getFirstSurname());
            factura.setEmisorSegundoApellido(emisorBusinessType.getIndividual().getSecondSurname());

            if (emisorBusinessType.getIndividual().getContactDetails() != null) {
                factura.setEmisorCorreo(emisorBusinessType.getIndividual().getContactDetails().getElectronicMail());
            }

            //direccion
            if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) { //-Nacional
                factura.setEmisorCodigoPostal(emisorBusinessType.getIndividual().getAddressInSpain().getPostCode());
                factura.setEmisorDireccion(emisorBusinessType.getIndividual().getAddressInSpain().getAddress());
                factura.setEmisorPoblacion(emisorBusinessType.getIndividual().getAddressInSpain().getTown());
                factura.setEmisorProvincia(emisorBusinessType.getIndividual().getAddressInSpain().getProvince());
            } else if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE ||
                    factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) { //Extranjera o comunitaria
                // For overseas individuals, the postcode-and-town text, the province and the
                // country are copied, but the street address is not, unlike the legal-entity
                // branch.
                factura.setEmisorCodigoPostal(emisorBusinessType.getIndividual().getOverseasAddress().getPostCodeAndTown());
                factura.setEmisorProvincia(emisorBusinessType.getIndividual().getOverseasAddress().getProvince());
                factura.setEmisorPais(emisorBusinessType.getIndividual().getOverseasAddress().getCountryCode().toString());
            }
        }

        // receptor
        BusinessType receptorBusinessType = syrador.getParties().getBuyerParty();

        // The receiver's residence is mapped before its person type, the reverse of the issuer's
        // order, but with the same R, U and E rule.
        if (receptorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.R)){
            factura.setReceptorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
        }
        else if (receptorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.U)){
            factura.setReceptorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE);
        }
        else if (receptorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.E)){
            factura.setReceptorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE);
        }

        // The receiver's person type is compared with equals, so only J and F are recognised. Any
        // other value leaves the type unset, and the receiver is then validated as a CIF.
        if (receptorBusinessType.getTaxIdentification().getPersonTypeCode().equals(PersonTypeCodeType.J)) {
            factura.setReceptorTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
        } else if (receptorBusinessType.getTaxIdentification().getPersonTypeCode().equals(PersonTypeCodeType.F)) {
            factura.setReceptorTipo(PersonaHelper.TIPO_FISICA_VALUE);
        }

        String cifReceptor = receptorBusinessType.getTaxIdentification().getTaxIdentificationNumber();

        // Receiver tax ids follow the same NIF/NIE or CIF rule as the issuer's and abort the
        // import on failure.
        if(factura.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE){ //Fisica
            if(!NIFCIFHelper.getInstance().validateNifNie(cifReceptor)) {
                throw new CoreImportSyradorException(LanguageResource.getLanguage()
                        .getString("info.formato.nif.error.validacion"));
            }
        } else {
            if(!NIFCIFHelper.getInstance().validateCif(cifReceptor)) {
                throw new CoreImportSyradorException(LanguageResource.getLanguage()
                        .getString("info.formato.cif.error.validacion"));
            }
        }
        factura.setReceptorCif(cifReceptor);

        // Receiver copying mirrors the issuer's, and adds the additional contact text when it is
        // present.
        if (factura.getReceptorTipo() ==PersonaHelper.TIPO_JURIDICA_VALUE ) {
            factura.setReceptorRazonSocial(receptorBusinessType.getLegalEntity().getCorporateName());

            if(receptorBusinessType.getLegalEntity().getContactDetails()!=null) {
                factura.setReceptorCorreo(receptorBusinessType.getLegalEntity().getContactDetails().getElectronicMail());
                if (receptorBusinessType.getLegalEntity().getContactDetails().getAdditionalContactDetails() != null) {
                    factura.setContactoAdicionalReceptor(receptorBusinessType.getLegalEntity().getContactDetails().getAdditionalContactDetails());
                }
            }

            if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) { //-Nacional
                factura.setReceptorCodigoPostal(receptorBusinessType.getLegalEntity().getAddressInSpain().getPostCode());
                factura.setReceptorDireccion(receptorBusinessType.getLegalEntity().getAddressInSpain().getAddress());
                factura.setReceptorPoblacion(receptorBusinessType.getLegalEntity().getAddressInSpain().getTown());
                factura.setReceptorProvincia(receptorBusinessType.getLegalEntity().getAddressInSpain().getProvince());
            } else if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || // E - comunitaria
                    factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) { // U - extranjera
                factura.setReceptorDireccion(receptorBusinessType.getLegalEntity().getOverseasAddress().getAddress());
                factura.setReceptorPais(receptorBusinessType.getLegalEntity().getOverseasAddress().getCountryCode().toString());
                factura.setReceptorCodigoPostal(receptorBusinessType.getLegalEntity().getOverseasAddress().getPostCodeAndTown());
                factura.setReceptorProvincia(receptorBusinessType.getLegalEntity().getOverseasAddress().getProvince());
            }

        } else if (factura.getReceptorTipo()==PersonaHelper.TIPO_FISICA_VALUE) {

            factura.setReceptorNombre(receptorBusinessType.getIndividual().getName());
            factura.setReceptorPrimerApellido(receptorBusinessType.getIndividual().getFirstSurname());
            factura.setReceptorSegundoApellido(receptorBusinessType.getIndividual().getSecondSurname());

            if (receptorBusinessType.getIndividual().getContactDetails() != null) {
                factura.setReceptorCorreo(receptorBusinessType.getIndividual().getContactDetails().getElectronicMail());
                if(receptorBusinessType.getIndividual().getContactDetails().getAdditionalContactDetails() != null) {
                    factura.setContactoAdicionalReceptor(receptorBusinessType.getIndividual().getContactDetails().getAdditionalContactDetails());
                }
            }

            if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
                factura.setReceptorCodigoPostal(receptorBusinessType.getIndividual().getAddressInSpain().getPostCode());
                factura.setReceptorDireccion(receptorBusinessType.getIndividual().getAddressInSpain().getAddress());
                factura.setReceptorPoblacion(receptorBusinessType.getIndividual().getAddressInSpain().getTown());
                factura.setReceptorProvincia(receptorBusinessType.getIndividual().getAddressInSpain().getProvince());
            } else if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || //Comunitaria
                    factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) { //Extranjera
                factura.setReceptorCodigoPostal(receptorBusinessType.getIndividual().getOverseasAddress().getPostCodeAndTown());
                factura.setReceptorProvincia(receptorBusinessType.getIndividual().getOverseasAddress().getProvince());
                factura.setReceptorPais(receptorBusinessType.getIndividual().getOverseasAddress().getCountryCode().toString());
            }
        }

        // Department data comes from the centre with role "07", as written by export. If several
        // centres carry that role, the last one in the list wins.
        if(receptorBusinessType.getAdministrativeCentres() != null) {
            List<AdministrativeCentreType> administrativeCentreTypes = receptorBusinessType.getAdministrativeCentres().getAdministrativeCentre();

            for(AdministrativeCentreType administrativeCentreType: administrativeCentreTypes){
                if ("07".equals(administrativeCentreType.getRoleTypeCode())) {
                    factura.setReceptorDescripcionDepartamento(administrativeCentreType.getName());
                    factura.setReceptorNumeroDepartamento(administrativeCentreType.getCentreCode());
                }
            }
        }

        //Datos administrativos
        if(receptorBusinessType.getAdministrativeCentres() != null) {
            // Every centre, the department one included, is converted here. Address and contact
            // data are copied only from an AddressInSpain element, so a centre with only an
            // overseas address keeps just its codes and names. The country is translated from its
            // code through PersonaHelper.convertCodigoToPais.
            List<AdministrativeCentreType> centroAdministrativos = receptorBusinessType.getAdministrativeCentres().getAdministrativeCentre();

            for(AdministrativeCentreType centroAdministrativoType:centroAdministrativos){
                CentroAdministrativo centroAdministrativo = new CentroAdministrativo();
                centroAdministrativo.setCentreCode(centroAdministrativoType.getCentreCode());
                centroAdministrativo.setCentreDescription(centroAdministrativoType.getCentreDescription());
                centroAdministrativo.setRoleTypeCode(centroAdministrativoType.getRoleTypeCode());

                centroAdministrativo.setNombre(centroAdministrativoType.getName());
                centroAdministrativo.setPrimerApellido(centroAdministrativoType.getFirstSurname());
                centroAdministrativo.setSegundoApellido(centroAdministrativoType.getSecondSurname());

                if(centroAdministrativoType.getAddressInSpain() != null) {
                    centroAdministrativo.setDireccion(centroAdministrativoType.getAddressInSpain().getAddress());
                    centroAdministrativo.setCodigoPostal(centroAdministrativoType.getAddressInSpain().getPostCode());
                    centroAdministrativo.setPoblacion(centroAdministrativoType.getAddressInSpain().getTown());
                    centroAdministrativo.setProvincia(centroAdministrativoType.getAddressInSpain().getProvince());
                    centroAdministrativo.setPais(PersonaHelper.convertCodigoToPais().get(
                            centroAdministrativoType.getAddressInSpain().getCountryCode().toString()));
                    if(centroAdministrativoType.getContactDetails() != null){
                        centroAdministrativo.setEmail(centroAdministrativoType.getContactDetails().getElectronicMail());
                        centroAdministrativo.setTelefono(centroAdministrativoType.getContactDetails().getTelephone());
                    }
                }

                /*
                 * Tipo:
                 * 01 - oficina contable
                 * 02 - organo gestor
                 * 03 - unidad tramitadora
                 * 04 - organo proponente
                 */
                if("01".equals(centroAdministrativoType.getRoleTypeCode())) {
                    // Roles "01" to "04" fill four fixed slots. A repeated role overwrites the
                    // earlier centre, and any other role, such as "07", is not stored here.
                    factura.setOficinaContable(centroAdministrativo);
                }else if("02".equals(centroAdministrativoType.getRoleTypeCode())) {
                    factura.setOrganoGestor(centroAdministrativo);
                }else if ("03".equals(centroAdministrativoType.getRoleTypeCode())) {
                    factura.setUnidadTramitadora(centroAdministrativo);
                }else if("04".equals(centroAdministrativoType.getRoleTypeCode())) {
                    factura.setOrganoProponente(centroAdministrativo);
                }
            }
        }

        //InvoiceType objeto
        List<InvoiceType> facturase = syrador.getInvoices().getInvoice();
        InvoiceType invoice = null;
        // The document must hold exactly one invoice; zero or several abort the import.
        if (facturase.size() == 1) {
            invoice = facturase.get(0);
        }else{
            throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("factura.xml.parse.error.numero"));
        }

        /* InvoiceHeader */
        String facturaSerie = invoice.getInvoiceHeader().getInvoiceSeriesCode();
        String facturaNumber = invoice.getInvoiceHeader().getInvoiceNumber();

        // In recovery mode, series and number are kept as stored, with a null series turned into
        // "". Otherwise parseNumeroSerie derives them.
        if (recuperar) {
            //si los estamos recuperando de db lo aceptamos tal cual
            factura.setSerieBase((facturaSerie != null)?facturaSerie:"");
            factura.setSerieNumero(facturaNumber);
        } else {
            //is a true import, parse serie and numero:
            //set serieNumero , serieBase, serieSufijo
            parseNumeroSerie(factura, facturaSerie, facturaNumber);
        }

        // Rectification data is read only for class OR. Each piece of the corrective block is
        // optional and checked separately.
        if(invoice.getInvoiceHeader().getInvoiceClass().equals(InvoiceClassType.OR)) { //Corrective
            if(invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getTaxPeriod() != null && invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getStartDate() != null) {
                factura.setFechaFacturacionInicio(invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getStartDate().toGregorianCalendar().getTime());
            }

            if(invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getTaxPeriod() != null && invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getEndDate() != null) {
                factura.setFechaFacturacionFin(invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getEndDate().toGregorianCalendar().getTime());
            }

            if(invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getInvoiceNumber() != null) {
                String serie = invoice.getInvoiceHeader().getCorrective().getInvoiceSeriesCode();
                String serieNumero = invoice.getInvoiceHeader().getCorrective().getInvoiceNumber();

                FacturaHome facturaHome = new FacturaHome();

                try {
                    // The original invoice is looked up by number and series. When none is found,
                    // or when the lookup throws, the error is discarded and idFacturaOriginal
                    // stays unset.
                    Factura facturaOrig = facturaHome.findByNumeroSerie(serieNumero, serie);
                    if (facturaOrig != null) {
                        factura.setIdFacturaOriginal(facturaOrig.getId());
                    }
                } catch (Exception e) {}
            }

            if(invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getCorrectionMethod() != null) {
                // Codes are parsed as plain integers, so "01" becomes 1, matching the map keys
                // used on export. A non-numeric code throws NumberFormatException out of the
                // method.
                factura.setCriterioRectificacion(Integer.parseInt(invoice.getInvoiceHeader().getCorrective().getCorrectionMethod()));
            }

            if(invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getReasonCode() != null) {
                // Reason codes parse the same way, so "83" becomes 83, the key of its entry in
                // listaMotivosRectificacionValues.
                factura.setMotivoRectificacion(Integer.parseInt(invoice.getInvoiceHeader().getCorrective().getReasonCode()));
            }

            if(invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getAdditionalReasonDescription() != null) {
                factura.setMotivoRectificacionDescPlus(invoice.getInvoiceHeader().getCorrective().getAdditionalReasonDescription());
            }
        }

        InvoiceIssueDataType invoiceIssueData = invoice.getInvoiceIssueData();

        // fecha de emision de la factura
        Date facturaFechaEmision = invoiceIssueData.getIssueDate().toGregorianCalendar().getTime();
        // The issue date is required, because IssueDate is converted without a null check just
        // before this assignment.
        factura.setFechaEmision(facturaFechaEmision);

        // fecha de la operacion
        if(invoiceIssueData.getOperationDate() == null){
            //si no esta informado, se toma la fecha actual
            factura.setFechaOperacion(new Date());
        } else {
            Date facturaFechaOperacion = invoiceIssueData.getOperationDate().toGregorianCalendar().getTime();
            factura.setFechaOperacion(facturaFechaOperacion);
        }

        /* PaymentDetails */
        // fecha de vencimiento
        if( invoice.getPaymentDetails() != null &&
                invoice.getPaymentDetails().getInstallment() != null &&
                invoice.getPaymentDetails().getInstallment().size() == 1 ){

            // Payment data is read only when there is exactly one installment. Otherwise the due
            // date becomes the current date and the payment type becomes 0.
            InstallmentType installmentType = invoice.getPaymentDetails().getInstallment().get(0);

            // PaymentMeans is required within the installment and is parsed as an integer, then
            // converted to the local payment type by ReceptorHelper.getTipoPagoConverterKey.
            Integer tipoPagoSyrador = Integer.parseInt(installmentType.getPaymentMeans());
            Integer tipoPagoDb = ReceptorHelper.getTipoPagoConverterKey(tipoPagoSyrador);

            factura.setTipoPago(tipoPagoDb);

            // Bank data is imported only for means 4 with an account to be credited. An IBAN
            // beginning with "es", in any letter case, splits into its first four characters and
            // the rest, reversing the export join of prefix and account. Otherwise bank, branch
            // and account number are concatenated when all three are present; failing that, the
            // raw IBAN, possibly null, becomes the account.
            if(tipoPagoSyrador == 4 &&
                    installmentType.getAccountToBeCredited() != null) {
                //iban o cuenta
                String iban = installmentType.getAccountToBeCredited().getIBAN();
                String bankCode = installmentType.getAccountToBeCredited().getBankCode();
                String branchCode = installmentType.getAccountToBeCredited().getBranchCode();
                String accountNumber = installmentType.getAccountToBeCredited().getAccountNumber();
                if(iban != null && iban.toLowerCase().startsWith("es")) {
                    factura.setEmisorIban(iban.substring(0, 4));
                    factura.setEmisorCuenta(iban.substring(4, iban.length()));
                } else if (bankCode != null && branchCode != null && accountNumber != null) {
                    factura.setEmisorIban("");
                    factura.setEmisorCuenta(bankCode+branchCode+accountNumber);
                } else {
                    factura.setEmisorIban("");
                    factura.setEmisorCuenta(iban);
                }

                //el swift
                factura.setEmisorSwift(installmentType.getAccountToBeCredited().getBIC());
            }

            // The due date is taken from the same single installment and is required there.
            Date facturaFechaVencimiento = invoice.getPaymentDetails().getInstallment().get(0).getInstallmentDueDate().toGregorianCalendar().getTime();
            factura.setFechaVencimiento(facturaFechaVencimiento);
        } else {
            factura.setFechaVencimiento(new Date());
            factura.setTipoPago(0);
        }

        /* InvoiceIssueData */
        if (invoice.getInvoiceIssueData().getInvoicingPeriod() != null &&
                invoice.getInvoiceIssueData().getInvoicingPeriod().getStartDate() != null &&
                invoice.getInvoiceIssueData().getInvoicingPeriod().getEndDate() != null) {
            //fecha facturacion inicio
            factura.setFechaFacturacionInicio(invoice.getInvoiceIssueData().getInvoicingPeriod().getStartDate().toGregorianCalendar().getTime());

            //fecha facturacion fin
            factura.setFechaFacturacionFin(invoice.getInvoiceIssueData().getInvoicingPeriod().getEndDate().toGregorianCalendar().getTime());
        } else {
            //sin periodo de facturacion se usa la fecha de emision
            if (invoice.getInvoiceIssueData().getIssueDate() == null) {
                throw new CoreImportSyradorException(MessageFormat.format(LanguageResource.getLanguage().getString("factura.xml.parse.error.fecha_facturacion"), facturaNumber));
            } else {
                //periodo de un dia
                factura.setFechaFacturacionInicio(invoice.getInvoiceIssueData().getIssueDate().toGregorianCalendar().getTime());
                // These assignments run after the rectification block, so they replace any start
                // and end dates taken from the corrective tax period. Without an invoicing period,
                // both ends equal the issue date.
                factura.setFechaFacturacionFin(invoice.getInvoiceIssueData().getIssueDate().toGregorianCalendar().getTime());
            }
        }

        if (invoice.getItems() != null && invoice.getItems().getInvoiceLine() != null) {
            List<InvoiceLineType> invoiceLineList = invoice.getItems().getInvoiceLine();
            // The first line supplies the invoice-level contract and order codes, with the
            // receiver's reference preferred when it is non-empty. The item list must not be
            // empty.
            InvoiceLineType invoiceLine = invoiceLineList.get(0);

            // codigo de contrato

            String issuerContractReference = invoiceLine.getIssuerContractReference();
            String receiverContractReference = invoiceLine.getReceiverContractReference();
            factura.setCodigoContrato((receiverContractReference!=null &&
                    !"".equals(receiverContractReference))?
                    receiverContractReference:issuerContractReference);

            // codigo de pedido

            String issuerTransactionReference = invoiceLine.getIssuerTransactionReference();
            String receiverTransactionReference = invoiceLine.getReceiverTransactionReference();
            factura.setCodigoPedido((receiverTransactionReference!=null &&
                    !"".equals(receiverTransactionReference))?
                    receiverTransactionReference:issuerTransactionReference);

            // gastos financieros
            if (invoice.getInvoiceTotals().getTotalFinancialExpenses() != null) {
                // The text passes through a Double into new BigDecimal(double), which keeps the
                // binary value: "0.10" is stored as
                // 0.1000000000000000055511151231257827021181583404541015625.
                Double gastosFinancieros = new Double(invoice.getInvoiceTotals().getTotalFinancialExpenses());
                factura.setGastosFinancieros(new BigDecimal(gastosFinancieros));
            } else {
                factura.setGastosFinancieros(BigDecimal.ZERO);
            }

            List<LineaFacturaRecibida> lineasFacturaRecibida = new ArrayList<LineaFacturaRecibida>(
                    importLineaFromfacturae(invoice.getItems().getInvoiceLine()));

            // Header amounts are recomputed from the imported lines by
            // LineaFacturaRecibidaHelper.getTotalesFactura rather than taken from the document's
            // InvoiceTotals. Only financial expenses come from the totals element.
            FacturaRecibida facturaRecibidaConTotales = LineaFacturaRecibidaHelper.getTotalesFactura(lineasFacturaRecibida);

            factura.setBruto(facturaRecibidaConTotales.getBruto());
            factura.setDescuento(facturaRecibidaConTotales.getDescuento());
            factura.setBaseImponible(facturaRecibidaConTotales.getBaseImponible());
            factura.setImpuestos(facturaRecibidaConTotales.getImpuestos());
            factura.setImpuestosRetenidos(facturaRecibidaConTotales.getImpuestosRetenidos());
            factura.setImporteTotal(facturaRecibidaConTotales.getImporteTotal());
            // Total plus expenses; for example, 121.00 and 5.00 give 126.00.
            factura.setImporteTotalMasGastos(factura.getImporteTotal().add(factura.getGastosFinancieros()));

            // A second call builds the line set that is stored on the invoice, so the stored lines
            // are new objects, not the ones used for the totals above.
            Set<LineaFacturaRecibida> lineaFactura = importLineaFromfacturae(invoice.getItems().getInvoiceLine());
            factura.setLineasFacturaRecibida(lineaFactura);

            if(invoice.getAdditionalData() != null
                    && invoice.getAdditionalData().getRelatedDocuments() != null
                    && invoice.getAdditionalData().getRelatedDocuments().getAttachment() != null) {
                //datos relacionados, adjuntos, etc...

                List<AttachmentType> attachments = invoice.getAdditionalData().getRelatedDocuments().getAttachment();
                // Attachments are decoded in document order. The loop stops at the first
                // attachment with unsupported compression, a non-base64 encoding, no format, no
                // data or a write error, keeping the earlier attachments and dropping that one and
                // all later ones. For example, with three attachments where the second has no
                // format, only the first is kept. A null compression or encoding counts as
                // acceptable.
                Set<AdjuntoFacturaRecibida> adjuntosSet = new HashSet<AdjuntoFacturaRecibida>();

                for (int i = 0; i < attachments.size(); i++) {
                    LOGGER.info("attachment"+i);
                    AttachmentType attachment = attachments.get(i);

                    AdjuntoFacturaRecibida adjunto = new AdjuntoFacturaRecibida();

                    if(attachment.getAttachmentCompressionAlgorithm() != null &&
                            !attachment.getAttachmentCompressionAlgorithm().equals(AttachmentCompressionAlgorithmType.NONE)) {
                        //no soportado
                        LOGGER.error("attachment"+i+" - AttachmentCompressionAlgorithm: unsuported "+attachment.getAttachmentCompressionAlgorithm());
                        break;
                    }

                    if(attachment.getAttachmentEncoding() != null &&
                            !attachment.getAttachmentEncoding().equals(AttachmentEncodingType.BASE_64)) {
                        //no soportado
                        LOGGER.error("attachment"+i+" - AttachmentEncoding: unsuported "+attachment.getAttachmentEncoding());
                        break;
                    }

                    //descripcion
                    if(attachment.getAttachmentDescription() != null) {
                        adjunto.setDescripcion(attachment.getAttachmentDescription());
                    } else {
                        adjunto.setDescripcion("adjunto "+(i+1));
                    }

                    if(attachment.getAttachmentFormat() != null) {
                        // The temporary file name depends only on the position and the extension,
                        // so each import reuses adjunto0, adjunto1 and so on, overwriting files
                        // left by an earlier import.
                        String tmpPath = ResourceHelper.TMP_PATH+
                                File.separatorChar+"adjunto"+i+"."+attachment.getAttachmentFormat().value();

                        adjunto.setRuta(tmpPath);
                    } else {
                        LOGGER.error("attachment"+i+" - AttachmentFormat(extension): null");
                        break;
                    }

                    if(attachment.getAttachmentData() != null) {

                        try{
                            BASE64Decoder b64dec = new BASE64Decoder();
                            // The decoded bytes are written to the temporary path, which the
                            // entity keeps as its route.
                            byte[] bytes = b64dec.decodeBuffer(attachment.getAttachmentData());

                            OutputStream os = new FileOutputStream(adjunto.getRuta());
                            os.write(bytes);

                            os.close();
                        } catch (IOException e) {
                            LOGGER.error("attachment"+i+" - AttachmentData: error", e);
                            break;
                        }
                    } else {
                        LOGGER.error("attachment"+i+" - AttachmentData: null");
                        break;
                    }

                    adjunto.setTimestamp(new Date(System.currentTimeMillis()));

                    adjuntosSet.add(adjunto);
                }
                // The attachment set is stored even when it is empty.
                factura.setAdjuntosFacturaRecibida(adjuntosSet);
            }

            if(invoice.getAdditionalData() != null && invoice.getAdditionalData().getInvoiceAdditionalInformation() != null){
                factura.setInformacionAdicional(invoice.getAdditionalData().getInvoiceAdditionalInformation());
            }

            if(invoice.getItems() != null
                    && invoice.getItems().getInvoiceLine() != null
                    && invoice.getItems().getInvoiceLine().size() > 0
                    && invoice.getItems().getInvoiceLine().get(0).getFileReference() != null) {
                // The file reference of the first line becomes the invoice's expediente number.
                factura.setNumeroExpediente(invoice.getItems().getInvoiceLine().get(0).getFileReference());
            }

            return factura;
        } else {
            throw new CoreImportSyradorException(MessageFormat.format(LanguageResource.getLanguage().getString("factura.xml.parse.error.albaran"), facturaNumber));
        }
    }

    /**
     * Converts each document line into a received line with the generic concept, a VAT entity,
     * optional generic output and withheld taxes, exemption data and delivery notes. A line
     * without exactly one output tax aborts the import.
     */
    public static Set<LineaFacturaRecibida> importLineaFromfacturae(List<InvoiceLineType> lineas) throws CoreImportSyradorException {
        // These are looked up once per call and shared by every line. The IVA_0 entity is used for
        // lines whose output tax is not VAT.
        Concepto conceptoGenerico = ConceptoHelper.getById(ConceptoHelper.GENERIC_ID);

        // Insertion order keeps the lines in document order.
        Set<LineaFacturaRecibida> res = new LinkedHashSet<>();
        Impuesto iva0 = ImpuestoHelper.getById(ImpuestoHelper.IVA_0);

        for (InvoiceLineType invoiceLineType : lineas) {

            String fileReference = invoiceLineType.getFileReference();

            // Each line starts from the generic concept, and the description and the four
            // reference codes are copied directly.
            LineaFacturaRecibida lf = new LineaFacturaRecibida();
            lf.setDescripcion(invoiceLineType.getItemDescription());
            // The quantity is a double in the document model and goes through new
            // BigDecimal(double), carrying its binary expansion.
            lf.setCantidad(new BigDecimal (invoiceLineType.getQuantity()));
            lf.setConcepto(conceptoGenerico);
            lf.setCodigoPedido(invoiceLineType.getIssuerTransactionReference());
            lf.setCodigoContrato(invoiceLineType.getIssuerContractReference());
            lf.setCodigoPedidoReceptor(invoiceLineType.getReceiverTransactionReference());
            lf.setCodigoContratoReceptor(invoiceLineType.getReceiverContractReference());
            lf.setNumeroExpediente(fileReference);

            // A single discount with a rate gives the rate directly. Otherwise the rate is derived
            // as discount amount × 100 / TotalCost; for example, 10 on 200 gives 5. It stays 0
            // when GrossAmount or TotalCost is missing, when there is no discount, or when either
            // value is zero.
            if(invoiceLineType.getDiscountsAndRebates() != null
                    && invoiceLineType.getDiscountsAndRebates().getDiscount() != null
                    && invoiceLineType.getDiscountsAndRebates().getDiscount().size() == 1
                    && invoiceLineType.getDiscountsAndRebates().getDiscount().get(0).getDiscountRate() != null) {
                Number n;
                try {
                    n = ValidatorHelper.DECIMAL_FORMAT_4.parse(invoiceLineType.getDiscountsAndRebates().getDiscount().get(0).getDiscountRate());
                } catch (ParseException e) {
                    throw new CoreImportSyradorException("Formato de descuento invalido");
                }
                lf.setDescuento(new BigDecimal(n.doubleValue()));
            }
            else {
                Double discount = new Double(0);
                if (invoiceLineType.getGrossAmount() != null && invoiceLineType.getTotalCost() != null) {
                    Double total = Double.valueOf(invoiceLineType.getTotalCost());
                    if (invoiceLineType.getDiscountsAndRebates() != null
                            && invoiceLineType.getDiscountsAndRebates().getDiscount() != null
                            && !invoiceLineType.getDiscountsAndRebates().getDiscount().isEmpty()) {
                        Double discountAmount = Double.valueOf(
                                invoiceLineType.getDiscountsAndRebates().getDiscount().get(0).getDiscountAmount());
                        if (total != 0 && discountAmount != 0) {
                            discount = (discountAmount * 100) / total;
                        }
                    }
                }
                lf.setDescuento(new BigDecimal(discount));
            }

            // A missing transaction date is replaced by the current time.
            if(invoiceLineType.getTransactionDate() != null) {
                lf.setFechaDevengo(invoiceLineType.getTransactionDate().toGregorianCalendar().getTime());
            }else{
                lf.setFechaDevengo(new Date(System.currentTimeMillis()));
            }
            // GrossAmount is parsed with the BigDecimal string constructor and becomes the line's
            // importeTotal; a missing value throws and aborts the import.
            lf.setImporteTotal(new BigDecimal(invoiceLineType.getGrossAmount()));

            //impuestos
            InvoiceLineType.TaxesOutputs.Tax taxOutput = null;

            Double totalRepercutido = new Double(0);
            Double totalRetenido = new Double(0);

            // Exactly one output tax is required; otherwise the else branch at the end of the loop
            // throws.
            if(invoiceLineType.getTaxesOutputs().getTax() != null && invoiceLineType.getTaxesOutputs().getTax().size() == 1){

                taxOutput = invoiceLineType.getTaxesOutputs().getTax().get(0);

                //datos cuota
                if(taxOutput.getTaxAmount() != null && taxOutput.getTaxAmount().getTotalAmount() != null){
                    // The output tax amount is kept as a double so that the line total with taxes
                    // can be computed below.
                    totalRepercutido = new BigDecimal(
                            taxOutput.getTaxAmount().getTotalAmount()).doubleValue();
                }

                // The surcharge text is parsed with DECIMAL_FORMAT_2, and a missing surcharge
                // stores zero.
                if(taxOutput.getEquivalenceSurcharge() != null) {
                    Number n;
                    try {
                        n = ValidatorHelper.DECIMAL_FORMAT_2.parse(taxOutput.getEquivalenceSurcharge());
                        lf.setRecargoEquivalenciaPercent(new BigDecimal(n.doubleValue()));
                    } catch (ParseException e) {
                        throw new CoreImportSyradorException("Formato de descuento invalido");
                    }
                } else {
                    lf.setRecargoEquivalenciaPercent(BigDecimal.ZERO);
                }

                // Concatenating with "" turns a null rate into "null", which parseDouble rejects
                // with NumberFormatException.
                Double rate = Double.parseDouble(""+taxOutput.getTaxRate());

                // A VAT code looks up the Impuesto with that percentage. When none is found, a new
                // one is built and attached only if findByExample also finds no match, and the
                // line uses the new object either way. Any other code sets the IVA_0 entity and
                // keeps the real rate in a generic tax below.
                if("01".equals(taxOutput.getTaxTypeCode())) { //IVA
                    BigDecimal ivaBD = BigDecimal.valueOf(rate);
                    Impuesto iva = ImpuestoHelper.findByPorcentaje(ivaBD);
                    if (iva == null) {
                        // No se encuentra el impuesto, se crea si no existe para ese porcentaje.
                        iva = new Impuesto();
                        iva.setTipo("IVA");
                        iva.setPorcentaje(ivaBD);

                        ImpuestoHome impHome = new ImpuestoHome();
                        List<Impuesto> lista = impHome.findByExample(iva);

                        if (lista.isEmpty()) {
                            //iva no existe en la tabla, se crea
                            impHome.attach(iva);
                        }
                    }
                    lf.setImpuesto(iva);
                } else {
                    lf.setImpuesto(iva0);
                }

                // This set collects both a possible non-VAT output tax and a possible withheld tax
                // for this line, and each link points back to the line.
                Set<ImpuestoGenericoLineaFacturaRecibida> set = new HashSet<ImpuestoGenericoLineaFacturaRecibida>();

                if (invoiceLineType.getTaxesOutputs() != null
                        && invoiceLineType.getTaxesOutputs().getTax() != null) {
                    if (invoiceLineType.getTaxesOutputs().getTax().size() != 1) {
                        throw new CoreImportSyradorException("solo un impuesto repercutido soportado");
                    } else if (!"01".equals(invoiceLineType.getTaxesOutputs().getTax().get(0).getTaxTypeCode())) {

                        // A non-VAT output tax becomes a generic output tax on the line, with the
                        // document's rate and its code parsed as an integer.
                        Double rate1 = Double.parseDouble(invoiceLineType.getTaxesOutputs().getTax().get(0).getTaxRate());

                        ImpuestoGenericoLineaFacturaRecibida igl = new ImpuestoGenericoLineaFacturaRecibida();
                        igl.setTimestamp(new Date());
                        igl.setLineaFacturaRecibida(lf);

                        ImpuestoGenerico ig = new ImpuestoGenerico();
                        ig.setPorcentaje(BigDecimal.valueOf(rate1.doubleValue()));
                        ig.setTipo(ImpuestoGenericoLineaHelper.TIPO_REPERCUTIDO);
                        ig.setCodigo(Integer.parseInt(invoiceLineType.getTaxesOutputs().getTax().get(0).getTaxTypeCode()));

                        igl.setImpuestoGenerico(ig);

                        set.add(igl);

                    }
                }

                if (invoiceLineType.getTaxesWithheld() != null
                        && invoiceLineType.getTaxesWithheld().getTax() != null) {
                    // Only one withheld tax is allowed. Its amount always counts toward the line
                    // total, but a generic tax is stored only for a positive rate, so a zero-rate
                    // withholding adds nothing to the set.
                    if (invoiceLineType.getTaxesWithheld().getTax().size() != 1) {
                        throw new CoreImportSyradorException("solo un impuesto retenido soportado");
                    } else {
                        //datos cuota
                        if(invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxAmount() != null &&
                                invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxAmount().getTotalAmount() != null) {
                            totalRetenido = new BigDecimal(invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxAmount().getTotalAmount()).doubleValue();
                        }

                        Double rate1 = Double.parseDouble(invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxRate());

                        if(rate1 > 0) {
                            ImpuestoGenericoLineaFacturaRecibida igl = new ImpuestoGenericoLineaFacturaRecibida();
                            igl.setTimestamp(new Date());
                            igl.setLineaFacturaRecibida(lf);

                            ImpuestoGenerico ig = new ImpuestoGenerico();
                            ig.setPorcentaje(BigDecimal.valueOf(rate1.doubleValue()));
                            ig.setTipo(ImpuestoGenericoLineaHelper.TIPO_RETENIDO);
                            ig.setCodigo(Integer.parseInt(invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxTypeCode()));

                            igl.setImpuestoGenerico(ig);

                            set.add(igl);
                        }
                    }
                }

                // The set is stored even when empty, as it is for VAT-only lines without
                // withholding.
                lf.setImpuestosGenericosLineaFacturaRecibida(set);

                if(lf.getImporteTotal() != null) {
                    // Line total with taxes = gross + output tax − withheld; for example, 100 + 21
                    // − 15 = 106.
                    double imps = lf.getImporteTotal().doubleValue() + totalRepercutido - totalRetenido;
                    lf.setImporteTotalImpuestos(new BigDecimal(imps));
                } else {
                    lf.setImporteTotalImpuestos(BigDecimal.ZERO);
                }

                /* Información de las exenciones.
                 * Se guarda dentro del item el código y el motivo
                 * de la exención.
                 */
                if (null != invoiceLineType.getSpecialTaxableEvent()) {
                    // código de la exención
                    try {
                        // The exemption code must be numeric. A NumberFormatException is logged,
                        // and the line then gets neither an indicator nor a reason, since both
                        // setters sit inside the try.
                        int indExento = Integer.parseInt(
                                invoiceLineType.getSpecialTaxableEvent().getSpecialTaxableEventCode());
                        lf.setIndExento(indExento);
                        lf.setMotivoExento(TipoOperacionComposite.TipoOperacionType.match(
                                invoiceLineType.getSpecialTaxableEvent().getSpecialTaxableEventReason()).getId());
                    } catch(NumberFormatException nfe) {
                        LOGGER.warn("Error al obtener el indicador de motivo de exención del IVA", nfe);
                    }
                }

                //datos complementarios
                //referencias albaranes
                if(invoiceLineType.getDeliveryNotesReferences() != null) {
                    // Each delivery note keeps its number as the description, and gets the current
                    // date when its own date is missing.
                    Set<AlbaranRecibida> albaranesRecibida = new HashSet<AlbaranRecibida>();

                    for (DeliveryNoteType deliveryNoteType : invoiceLineType.getDeliveryNotesReferences().getDeliveryNote()) {
                        AlbaranRecibida albaran = new AlbaranRecibida();
                        albaran.setDescripcion(deliveryNoteType.getDeliveryNoteNumber());

                        if (deliveryNoteType.getDeliveryNoteDate() != null) {
                            albaran.setFechaAlbaran(deliveryNoteType.getDeliveryNoteDate().toGregorianCalendar().getTime());
                        } else {
                            albaran.setFechaAlbaran(new Date());
                        }

                        albaranesRecibida.add(albaran);
                    }

                    lf.setAlbaranesRecibida(albaranesRecibida);
                }

                // The unit price is parsed with the BigDecimal string constructor, so it keeps
                // exactly the written digits.
                lf.setImporteUnitario(new BigDecimal(invoiceLineType.getUnitPriceWithoutTax()));

                res.add(lf);
            }else{
                throw new CoreImportSyradorException("Debe existir un impuesto al aplicado a cada linea de factura");
            }

        }
        return res;
    }
}
