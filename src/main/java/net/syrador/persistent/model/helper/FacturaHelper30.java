/*
 * Converts invoices between the application's entities and the JAXB-bound Syrador 3.0 XML model,
 * in both directions. On export, saveAsSyrador builds the tree through export2facturae30, which
 * assembles the seller and buyer parties, the administrative centres, the header, taxes, totals,
 * one installment and the line items, then marshals it to disk and saves the invoice. On import,
 * unmarshall parses a stream into the tree, and importFromfacturae walks it into an unsaved
 * FacturaRecibida, validating tax numbers and handing every line to importLineaFromfacturae. The
 * static maps turn the numeric correction method and reason stored on an invoice into XML enum
 * values and resource keys.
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
import java.io.Writer;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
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
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaFacturaRecibida;
import net.syrador.persistent.model.hbm.ImpuestoHome;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.LineaFacturaRecibida;
import net.syrador.persistent.model.hbm.LiteralLegal;
import net.syrador.persistent.model.hbm.LiteralLegalFacturaRecibida;
import net.syrador.persistent.model.helper.xml.syrador30.AccountType;
import net.syrador.persistent.model.helper.xml.syrador30.AdditionalDataType;
import net.syrador.persistent.model.helper.xml.syrador30.AddressType;
import net.syrador.persistent.model.helper.xml.syrador30.AdministrativeCentreType;
import net.syrador.persistent.model.helper.xml.syrador30.AdministrativeCentresType;
import net.syrador.persistent.model.helper.xml.syrador30.AttachmentCompressionAlgorithmType;
import net.syrador.persistent.model.helper.xml.syrador30.AttachmentEncodingType;
import net.syrador.persistent.model.helper.xml.syrador30.AttachmentType;
import net.syrador.persistent.model.helper.xml.syrador30.BatchType;
import net.syrador.persistent.model.helper.xml.syrador30.ContactDetailsType;
import net.syrador.persistent.model.helper.xml.syrador30.CorrectionMethodDescriptionType;
import net.syrador.persistent.model.helper.xml.syrador30.CorrectiveType;
import net.syrador.persistent.model.helper.xml.syrador30.CurrencyCodeType;
import net.syrador.persistent.model.helper.xml.syrador30.DeliveryNoteType;
import net.syrador.persistent.model.helper.xml.syrador30.DeliveryNotesReferencesType;
import net.syrador.persistent.model.helper.xml.syrador30.DiscountType;
import net.syrador.persistent.model.helper.xml.syrador30.DiscountsAndRebatesType;
import net.syrador.persistent.model.helper.xml.syrador30.EmpresaType;
import net.syrador.persistent.model.helper.xml.syrador30.Syrador;
import net.syrador.persistent.model.helper.xml.syrador30.FileHeaderType;
import net.syrador.persistent.model.helper.xml.syrador30.ImporteType;
import net.syrador.persistent.model.helper.xml.syrador30.IndividualType;
import net.syrador.persistent.model.helper.xml.syrador30.InstallmentType;
import net.syrador.persistent.model.helper.xml.syrador30.InvoiceClassType;
import net.syrador.persistent.model.helper.xml.syrador30.InvoiceDocumentTypeType;
import net.syrador.persistent.model.helper.xml.syrador30.InvoiceHeaderType;
import net.syrador.persistent.model.helper.xml.syrador30.InvoiceIssueDataType;
import net.syrador.persistent.model.helper.xml.syrador30.InvoiceIssuerTypeType;
import net.syrador.persistent.model.helper.xml.syrador30.InvoiceLineType;
import net.syrador.persistent.model.helper.xml.syrador30.InvoiceTotalsType;
import net.syrador.persistent.model.helper.xml.syrador30.InvoiceType;
import net.syrador.persistent.model.helper.xml.syrador30.InvoicesType;
import net.syrador.persistent.model.helper.xml.syrador30.ItemsType;
import net.syrador.persistent.model.helper.xml.syrador30.LegalEntityType;
import net.syrador.persistent.model.helper.xml.syrador30.LegalLiteralsType;
import net.syrador.persistent.model.helper.xml.syrador30.ModalityType;
import net.syrador.persistent.model.helper.xml.syrador30.OverseasAddressType;
import net.syrador.persistent.model.helper.xml.syrador30.PaisType;
import net.syrador.persistent.model.helper.xml.syrador30.PartiesType;
import net.syrador.persistent.model.helper.xml.syrador30.PeriodDates;
import net.syrador.persistent.model.helper.xml.syrador30.PersonTypeCodeType;
import net.syrador.persistent.model.helper.xml.syrador30.ReasonDescriptionType;
import net.syrador.persistent.model.helper.xml.syrador30.RegistrationDataType;
import net.syrador.persistent.model.helper.xml.syrador30.ResidenceTypeCodeType;
import net.syrador.persistent.model.helper.xml.syrador30.TaxIdentificationType;
import net.syrador.persistent.model.helper.xml.syrador30.TaxType;
import net.syrador.persistent.model.helper.xml.syrador30.TaxesType;
import net.syrador.persistent.model.helper.xml.syrador30.VencimientosType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FacturaHelper30 extends SyradorHelper {

	private static final Logger LOGGER = LogManager
			.getLogger(FacturaHelper30.class);

	/**
	 * Resource-bundle keys for correction methods, keyed by the number stored in an invoice's
	 * criterioRectificacion. Only methods 1 and 2 have a key here, while the values map below
	 * covers 1 to 4.
	 */
	public static Map<Integer, String> LISTA_TIPOS_RECTIFICACION_LENGUAJE;
	/**
	 * Maps the stored correction-method number to the enum written as CorrectionMethodDescription.
	 * export2facturae30 looks it up by criterioRectificacion, so a number outside 1 to 4 yields
	 * null.
	 */
	public static Map<Integer, CorrectionMethodDescriptionType> LISTA_TIPOS_RECTIFICACION_VALUES;
	/**
	 * Resource-bundle keys for correction reasons. The key set matches the reason values map: 1 to
	 * 16 and 80 to 85, with nothing in between.
	 */
	public static Map<Integer, String> LISTA_MOTIVOS_RECTIFICACION_LENGUAJE;
	/**
	 * Maps the stored reason number (motivoRectificacion) to the enum written as
	 * ReasonDescription. For example, 83 gives the base-modified-by-discounts entry, while a
	 * number in the gap, such as 20, returns null.
	 */
	public static Map<Integer, ReasonDescriptionType> LISTA_MOTIVOS_RECTIFICACION_VALUES;
	static {
		// Filled once when the class loads. Nothing in this class writes to the maps afterwards,
		// so the lookups in export2facturae30 see exactly these entries.
		LISTA_TIPOS_RECTIFICACION_LENGUAJE = new HashMap<Integer, String>();
		LISTA_TIPOS_RECTIFICACION_VALUES = new HashMap<Integer, CorrectionMethodDescriptionType>();
		LISTA_TIPOS_RECTIFICACION_LENGUAJE.put(1, "factura.tipo.rectificacion.descripcion_1");
		LISTA_TIPOS_RECTIFICACION_LENGUAJE.put(2, "factura.tipo.rectificacion.descripcion_2");
		LISTA_TIPOS_RECTIFICACION_VALUES.put(1, CorrectionMethodDescriptionType.RECTIFICACIÓN_ÍNTEGRA);
		LISTA_TIPOS_RECTIFICACION_VALUES.put(2, CorrectionMethodDescriptionType.RECTIFICACIÓN_POR_DIFERENCIAS);
		LISTA_TIPOS_RECTIFICACION_VALUES.put(3, CorrectionMethodDescriptionType.RECTIFICACIÓN_POR_DESCUENTO_POR_VOLUMEN_DE_OPERACIONES_DURANTE_UN_PERIODO);
		LISTA_TIPOS_RECTIFICACION_VALUES.put(4, CorrectionMethodDescriptionType.AUTORIZADAS_POR_LA_AGENCIA_TRIBUTARIA);
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE = new HashMap<Integer, String>();
		LISTA_MOTIVOS_RECTIFICACION_VALUES = new HashMap<Integer, ReasonDescriptionType>();
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(1, "factura.motivo.rectificacion.descripcion_1");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(2, "factura.motivo.rectificacion.descripcion_2");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(3, "factura.motivo.rectificacion.descripcion_3");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(4, "factura.motivo.rectificacion.descripcion_4");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(5, "factura.motivo.rectificacion.descripcion_5");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(6, "factura.motivo.rectificacion.descripcion_6");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(7, "factura.motivo.rectificacion.descripcion_7");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(8, "factura.motivo.rectificacion.descripcion_8");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(9, "factura.motivo.rectificacion.descripcion_9");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(10, "factura.motivo.rectificacion.descripcion_10");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(11, "factura.motivo.rectificacion.descripcion_11");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(12, "factura.motivo.rectificacion.descripcion_12");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(13, "factura.motivo.rectificacion.descripcion_13");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(14, "factura.motivo.rectificacion.descripcion_14");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(15, "factura.motivo.rectificacion.descripcion_15");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(16, "factura.motivo.rectificacion.descripcion_16");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(80, "factura.motivo.rectificacion.descripcion_80");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(81, "factura.motivo.rectificacion.descripcion_81");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(82, "factura.motivo.rectificacion.descripcion_82");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(83, "factura.motivo.rectificacion.descripcion_83");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(84, "factura.motivo.rectificacion.descripcion_84");
		LISTA_MOTIVOS_RECTIFICACION_LENGUAJE.put(85, "factura.motivo.rectificacion.descripcion_85");
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(1, ReasonDescriptionType.NÚMERO_DE_LA_FACTURA);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(2, ReasonDescriptionType.SERIE_DE_LA_FACTURA);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(3, ReasonDescriptionType.FECHA_EXPEDICIÓN);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(4, ReasonDescriptionType.NOMBRE_Y_APELLIDOS_RAZÓN_SOCIAL_EMISOR);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(5, ReasonDescriptionType.NOMBRE_Y_APELLIDOS_RAZÓN_SOCIAL_RECEPTOR);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(6, ReasonDescriptionType.IDENTIFICACIÓN_FISCAL_EMISOR_OBLIGADO);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(7, ReasonDescriptionType.IDENTIFICACIÓN_FISCAL_RECEPTOR);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(8, ReasonDescriptionType.DOMICILIO_EMISOR_OBLIGADO);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(9, ReasonDescriptionType.DOMICILIO_RECEPTOR);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(10, ReasonDescriptionType.DETALLE_OPERACIÓN);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(11, ReasonDescriptionType.PORCENTAJE_IMPOSITIVO_A_APLICAR);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(12, ReasonDescriptionType.CUOTA_TRIBUTARIA_A_APLICAR);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(13, ReasonDescriptionType.FECHA_PERIODO_A_APLICAR);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(14, ReasonDescriptionType.CLASE_DE_FACTURA);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(15, ReasonDescriptionType.LITERALES_LEGALES);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(16, ReasonDescriptionType.BASE_IMPONIBLE);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(80, ReasonDescriptionType.CÁLCULO_DE_CUOTAS_REPERCUTIDAS);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(81, ReasonDescriptionType.CÁLCULO_DE_CUOTAS_RETENIDAS);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(82, ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_POR_DEVOLUCIÓN_DE_ENVASES_EMBALAJES);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(83, ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_POR_DESCUENTOS_Y_BONIFICACIONES);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(84, ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_POR_RESOLUCIÓN_FIRME_JUDICIAL_O_ADMINISTRATIVA);
		LISTA_MOTIVOS_RECTIFICACION_VALUES.put(85, ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_CUOTAS_REPERCUTIDAS_NO_SATISFECHAS_AUTO_DECLARACIÓN_CONCURSO);
	}

	/**
	 * Writes the XML to resources/db/syrador/<id>.xml under the working directory, adds the etsi
	 * prefix, and only then stores the path and saves the invoice. Any JAXB or I/O failure is
	 * rethrown as SyradorSaveException before the invoice is saved.
	 */
	public static void saveAsSyrador(Factura f) throws SyradorSaveException {
		String ruta = "resources/db/syrador/" + f.getId() + ".xml";
		try {
			// The whole XML tree is built in memory before any file is opened. A runtime exception
			// thrown while mapping the invoice propagates unwrapped, because only JAXB and I/O
			// exceptions are caught below.
			Syrador syrador = FacturaHelper30.export2facturae30(f);
			// The context is created from the package of the generated Syrador class, so every
			// bound type of that package is known to the marshaller.
			JAXBContext jc = JAXBContext.newInstance(Syrador.class
					.getPackage().getName());
			Marshaller marshaller = jc.createMarshaller();
			File file = new File(ruta);
			FileOutputStream fileos = new FileOutputStream(file);
			// First pass: marshal straight to the file with the marshaller's default settings. The
			// namespace declaration is added in a second pass over the written text.
			marshaller.marshal(syrador, fileos);
			fileos.flush();
			fileos.close();

			try {
				// Add the etsi namespace declaration next to the xmldsig one
				FileInputStream fstream = new FileInputStream(file);
				BufferedReader br = new BufferedReader(new InputStreamReader(
						fstream, "UTF-8"));
				String line;
				// Read File Line By Line
				StringBuffer sb = new StringBuffer();
				// readLine strips the line terminators, and the loop appends each line without
				// one, so the rewritten file holds the whole document on a single line.
				while ((line = br.readLine()) != null) {
					// Only lines that contain the xmldsig namespace URI followed by a closing
					// quote are changed. If the marshaller emits no such declaration, the text is
					// written back unchanged.
					if (line
							.indexOf("http://www.w3.org/2000/09/xmldsig#\"") >= 0) {
						line = line
								.replace(
										"http://www.w3.org/2000/09/xmldsig#\"",
										"http://www.w3.org/2000/09/xmldsig#\" xmlns:etsi=\"http://uri.etsi.org/01903/v1.3.2#\"");
					}
					sb.append(line);
				}
				br.close();
				fstream.close();
				// Opening a new stream on the same path truncates the first-pass file before the
				// buffered text is written back. It uses UTF-8, the same encoding used for
				// reading.
				Writer fw = new OutputStreamWriter(new FileOutputStream(ruta), "UTF-8");
				fw.append(sb);
				fw.flush();
				fw.close();

				LOGGER.info("Factura en XML almacenada en FS.");
				// The path is recorded, and the invoice persisted, only after both passes have
				// succeeded.
				f.setRutaSyrador(ruta);
				net.syrador.persistent.model.helper.FacturaHelper.save(f);
			} catch (FileNotFoundException e) {
				LOGGER.fatal("FileNotFoundException: " + e.getMessage());
				throw new SyradorSaveException(e);
			}

		} catch (JAXBException e) {
			LOGGER.fatal("JAXBException: " + e.getMessage());
			throw new SyradorSaveException(e);
		} catch (IOException e) {
			LOGGER.fatal("IOException: " + e.getMessage());
			throw new SyradorSaveException(e);
		}
	}

	/**
	 * Builds the seller party from the invoice's Emisor fields. emisorTipo chooses between a
	 * legal-entity block and an individual block, and emisorTipoResidencia chooses between a
	 * Spanish address and an overseas address. Objects for every branch are created up front, and
	 * only the ones matching these two fields are attached. A type outside the three PersonaHelper
	 * constants leaves the person type code unset and attaches neither block.
	 */
	public static EmpresaType export2EmpresaTypeSeller(Factura factura) {
		EmpresaType e = new EmpresaType();
		TaxIdentificationType tax = new TaxIdentificationType();
		e.setTaxIdentification(tax);
		LegalEntityType le = new LegalEntityType();
		RegistrationDataType rd = new RegistrationDataType();
		AddressType ais = new AddressType();
		OverseasAddressType oat = new OverseasAddressType();
		IndividualType i = new IndividualType();
		// Entities without legal personality are written with code J, the same as legal persons,
		// so the XML cannot tell them apart; import maps J back to the juridica type.
		if (factura.getEmisorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
		} else if (factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.F);
		} else if (factura.getEmisorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
		}
		e.getTaxIdentification().setTaxIdentificationNumber(
				factura.getEmisorCif());
		// The residence code is the ResidenceTypeCodeType constant at index getTipoResidencia() of
		// the linked Emisor, not emisorTipoResidencia on the invoice. An index outside the enum's
		// range throws ArrayIndexOutOfBoundsException.
		e.getTaxIdentification().setResidenceTypeCode(
				ResidenceTypeCodeType.values()[factura.getEmisor()
						.getTipoResidencia()]);
		// Legal persons and entities without personality both get a LegalEntity block with
		// corporate name, e-mail and registration data.
		if ((factura.getEmisorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) || (factura.getEmisorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE)) {
			e.setLegalEntity(le);
			e.getLegalEntity().setRegistrationData(rd);
			e.getLegalEntity().setCorporateName(factura.getEmisorRazonSocial());
			ContactDetailsType cd = new ContactDetailsType();
			e.getLegalEntity().setContactDetails(cd);
			e.getLegalEntity().getContactDetails()
					.setElectronicMail(factura.getEmisorCorreo());
			// TODO quitar números para nacional
			if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				// Resident sellers get a Spanish address whose country is always ESP, whatever
				// country code the invoice stores. A residence value other than the three
				// constants attaches no address.
				e.getLegalEntity().setAddressInSpain(ais);
				e.getLegalEntity().getAddressInSpain()
						.setPostCode(factura.getEmisorCodigoPostal());
				e.getLegalEntity().getAddressInSpain()
						.setAddress(factura.getEmisorDireccion());
				e.getLegalEntity().getAddressInSpain()
						.setTown(factura.getEmisorPoblacion());
				e.getLegalEntity().getAddressInSpain()
						.setProvince(factura.getEmisorProvincia());
				e.getLegalEntity().getAddressInSpain().setCountryCode(PaisType.ESP);
			} else if ((factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE)
					|| (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE)) {
				// Foreign and European sellers get an overseas address. The country is looked up
				// with PaisType.fromValue from the stored code, and post code and town are joined
				// with a hyphen: 75001 and Paris give 75001-Paris.
				e.getLegalEntity().setOverseasAddress(oat);
				e.getLegalEntity().getOverseasAddress()
						.setAddress(factura.getEmisorDireccion());
				e.getLegalEntity()
						.getOverseasAddress()
						.setCountryCode(
								PaisType.fromValue(factura
										.getEmisorCodigoPais()));
				e.getLegalEntity()
						.getOverseasAddress()
						.setPostCodeAndTown(
								factura.getEmisorCodigoPostal() + "-"
										+ factura.getEmisorPoblacion());
				e.getLegalEntity().getOverseasAddress()
						.setProvince(factura.getEmisorProvincia());
			}

			// Registration data is attached to every legal entity, even when all of these fields
			// are null.
			e.getLegalEntity().getRegistrationData()
					.setSheet(factura.getEmisorHoja());
			e.getLegalEntity().getRegistrationData()
					.setBook(factura.getEmisorLibro());
			e.getLegalEntity().getRegistrationData()
					.setFolio(factura.getEmisorFolio());
			e.getLegalEntity().getRegistrationData()
					.setSection(factura.getEmisorSeccion());
			e.getLegalEntity()
					.getRegistrationData()
					.setRegisterOfCompaniesLocation(
							factura.getEmisorLocalidadRegistro());
			e.getLegalEntity().getRegistrationData()
					.setVolume(factura.getEmisorTomo());
			e.getLegalEntity()
					.getRegistrationData()
					.setAdditionalRegistrationData(
							factura.getEmisorOtrosDatos());

		} else if (factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			// Individuals get a name and both surnames, and follow the same address rules as the
			// legal-entity branch.
			e.setIndividual(i);
			e.getIndividual().setName(factura.getEmisorNombre());
			e.getIndividual().setFirstSurname(factura.getEmisorPrimerApellido());
			e.getIndividual().setSecondSurname(
					factura.getEmisorSegundoApellido());
			// TODO quitar números para nacional
			if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				e.getIndividual().setAddressInSpain(ais);
				// The empty-string prefix converts the post code to text, which yields the four
				// characters null when the field is null.
				e.getIndividual().getAddressInSpain()
						.setPostCode("" + factura.getEmisorCodigoPostal());
				e.getIndividual().getAddressInSpain()
						.setAddress(factura.getEmisorDireccion());
				e.getIndividual().getAddressInSpain()
						.setTown(factura.getEmisorPoblacion());
				e.getIndividual().getAddressInSpain()
						.setProvince(factura.getEmisorProvincia());
				e.getIndividual().getAddressInSpain()
						.setCountryCode(PaisType.ESP);
			} else if ((factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE)
					|| (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE)) {
				e.getIndividual().setOverseasAddress(oat);
				e.getIndividual().getOverseasAddress()
						.setAddress(factura.getEmisorDireccion());
				e.getIndividual()
						.getOverseasAddress()
						.setCountryCode(
								PaisType.fromValue(factura
										.getEmisorCodigoPais()));
				e.getIndividual()
						.getOverseasAddress()
						.setPostCodeAndTown(
								factura.getEmisorCodigoPostal() + "-"
										+ factura.getEmisorPoblacion());
				e.getIndividual().getOverseasAddress()
						.setProvince(factura.getEmisorProvincia());
			}
			// Contact details are attached after the address and always carry the seller e-mail,
			// even when it is null.
			ContactDetailsType cd = new ContactDetailsType();
			e.getIndividual().setContactDetails(cd);
			e.getIndividual().getContactDetails()
					.setElectronicMail(factura.getEmisorCorreo());
		}
		return e;
	}

	/**
	 * Builds the buyer party from the Receptor fields, with the same person-type and residence
	 * rules as the seller, plus the administrative centres. The Spanish address, the overseas
	 * address and the contact details are each built once. The same instances are attached both to
	 * the party and to any department centre, so the two are identical in the XML.
	 */
	public static EmpresaType export2EmpresaTypeBuyer(Factura factura) {
		EmpresaType e = new EmpresaType();

		TaxIdentificationType tax = new TaxIdentificationType();
		e.setTaxIdentification(tax);
		if (factura.getReceptorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
		} else if (factura.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.F);
		} else if (factura.getReceptorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
		}
		e.getTaxIdentification().setTaxIdentificationNumber(
				factura.getReceptorCif());
		// As for the seller, the residence code is indexed by the linked Receptor's
		// tipoResidencia, not by the invoice field used to pick the address below.
		e.getTaxIdentification().setResidenceTypeCode(
				ResidenceTypeCodeType.values()[factura.getReceptor()
						.getTipoResidencia()]);

		// TODO quitar números para nacionales
		AddressType ais = new AddressType();
		ais.setPostCode("" + factura.getReceptorCodigoPostal());
		ais.setAddress(factura.getReceptorDireccion());
		ais.setTown(factura.getReceptorPoblacion());
		ais.setProvince(factura.getReceptorProvincia());
		ais.setCountryCode(PaisType.ESP);

		OverseasAddressType oat = new OverseasAddressType();
		// The overseas address is built on every call, even for resident buyers. This means
		// PaisType.fromValue runs on the receptor country code whatever the residence.
		oat.setProvince(factura.getReceptorProvincia());
		oat.setPostCodeAndTown(factura.getReceptorCodigoPostal() + "-"
				+ factura.getReceptorPoblacion());
		oat.setCountryCode(PaisType.fromValue(factura.getReceptorCodigoPais()));
		oat.setAddress(factura.getReceptorDireccion());

		ContactDetailsType cd = new ContactDetailsType();
		cd.setElectronicMail(factura.getReceptorCorreo());
		// Additional contact details are copied only when present, so the element is left unset
		// rather than written empty.
		if (factura.getContactoAdicionalReceptor() != null) {
			cd.setAdditionalContactDetails(factura
					.getContactoAdicionalReceptor());
		}

		AdministrativeCentresType acst= null;
		// Public-administration centres are added only when the accounting-office code holds
		// non-blank text; thanks to trim(), a code of only spaces counts as absent.
		// addAdministrativeCentreType fills the list, and department centres below append to the
		// same list.
		if (factura.getOficinaContableCentreCode() != null && !"".equals(factura.getOficinaContableCentreCode().trim())){
			acst = new AdministrativeCentresType();
			addAdministrativeCentreType(factura, acst);
			e.setAdministrativeCentres(acst);
		}
		
		if ((factura.getReceptorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) || (factura.getReceptorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE)) {
			LegalEntityType le = new LegalEntityType();
			e.setLegalEntity(le);
			e.getLegalEntity().setCorporateName(
					factura.getReceptorRazonSocial());

			// TODO quitar números para nacional
			if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				// A department number adds one more centre, with role 07, to the same list,
				// creating the list if the accounting-office step did not.
				e.getLegalEntity().setAddressInSpain(ais);
				if (factura.getReceptorNumeroDepartamento() != null) {
					AdministrativeCentreType act = new AdministrativeCentreType();
					act.setAddressInSpain(ais);
					act.setContactDetails(cd);
					act.setCentreCode(factura.getReceptorNumeroDepartamento());
					// Nombre solo se usa para centro administrativo
					if (factura.getReceptorDescripcionDepartamento()!=null){
						// The department description is cut to its first 40 characters: a
						// 55-character name keeps characters 0 to 39. A null description leaves
						// the centre name unset.
						if (factura.getReceptorDescripcionDepartamento().length()>40){
							act.setName(factura.getReceptorDescripcionDepartamento().substring(0, 40));
						}else{
							act.setName(factura.getReceptorDescripcionDepartamento());
						}
					}				act.setRoleTypeCode("07");
					if (acst == null) {
						acst = new AdministrativeCentresType();
					}
					acst.getAdministrativeCentre().add(act);
					e.setAdministrativeCentres(acst);
				}
			} else {
				// Any residence other than resident takes the overseas address here, including an
				// unrecognised value. So unlike the seller, a legal-entity buyer always gets an
				// address.
				e.getLegalEntity().setOverseasAddress(oat);
				if (factura.getReceptorNumeroDepartamento() != null) {
					AdministrativeCentreType act = new AdministrativeCentreType();
					act.setOverseasAddress(oat);
					act.setContactDetails(cd);
					act.setCentreCode(factura.getReceptorNumeroDepartamento());
					// Nombre solo se usa para centro administrativo
					if (factura.getReceptorDescripcionDepartamento()!=null){
						if (factura.getReceptorDescripcionDepartamento().length()>40){
							act.setName(factura.getReceptorDescripcionDepartamento().substring(0, 40));
						}else{
							act.setName(factura.getReceptorDescripcionDepartamento());
						}
					}
				
					act.setRoleTypeCode("07");
					if (acst == null) {
						acst = new AdministrativeCentresType();
					}
					acst.getAdministrativeCentre().add(act);
					e.setAdministrativeCentres(acst);
				}

			}

			// Contact details go on the legal entity in every residence case, after any department
			// centre has been built from the same instance.
			e.getLegalEntity().setContactDetails(cd);
		} else if (factura.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			IndividualType i = new IndividualType();
			e.setIndividual(i);
			e.getIndividual().setName(factura.getReceptorNombre());
			e.getIndividual().setFirstSurname(
					factura.getReceptorPrimerApellido());
			e.getIndividual().setSecondSurname(
					factura.getReceptorSegundoApellido());

			// TODO quitar números para nacional
			if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				e.getIndividual().setAddressInSpain(ais);

				if (factura.getReceptorNumeroDepartamento() != null) {
					AdministrativeCentreType act = new AdministrativeCentreType();
					act.setAddressInSpain(ais);
					act.setContactDetails(cd);
					act.setCentreCode(factura.getReceptorNumeroDepartamento());
					// Nombre solo se usa para centro administrativo
					if (factura.getReceptorDescripcionDepartamento()!=null){
						if (factura.getReceptorDescripcionDepartamento().length()>40){
							act.setName(factura.getReceptorDescripcionDepartamento().substring(0, 40));
						}else{
							act.setName(factura.getReceptorDescripcionDepartamento());
						}
					}				
					act.setRoleTypeCode("07");
					if (acst == null) {
						acst = new AdministrativeCentresType();
					}
					acst.getAdministrativeCentre().add(act);
					e.setAdministrativeCentres(acst);
				}
			} else {
				// Overseas individuals follow the same department-centre rule as legal entities:
				// role 07, the shared overseas address and contact details, and a name limited to
				// 40 characters.
				e.getIndividual().setOverseasAddress(oat);
				// Nombre solo se usa para centro administrativo
				if (factura.getReceptorNumeroDepartamento() != null) {
					AdministrativeCentreType act = new AdministrativeCentreType();
					act.setOverseasAddress(oat);
					act.setContactDetails(cd);
					act.setCentreCode(factura.getReceptorNumeroDepartamento());
					if (factura.getReceptorDescripcionDepartamento()!=null){
						if (factura.getReceptorDescripcionDepartamento().length()>40){
							act.setName(factura.getReceptorDescripcionDepartamento().substring(0, 40));
						}else{
							act.setName(factura.getReceptorDescripcionDepartamento());
						}
					}
					
					act.setRoleTypeCode("07");
					if (acst == null) {
						acst = new AdministrativeCentresType();
					}
					acst.getAdministrativeCentre().add(act);
					e.setAdministrativeCentres(acst);
				}
			}
			e.getIndividual().setContactDetails(cd);
		}
		return e;
	}

	/**
	 * Appends public-administration centres to acst in a fixed order: accounting office, managing
	 * body, processing unit, and, only when its code is non-blank, proposing body. The first three
	 * are always added, even when their codes are null. Names and surnames are set only when
	 * non-empty, so empty strings are left out. Contact details are attached only when an e-mail
	 * or telephone exists. Every centre gets a Spanish address with country ESP.
	 */
	private static void addAdministrativeCentreType(Factura factura, AdministrativeCentresType acst) {
		AdministrativeCentreType act = new AdministrativeCentreType();		
		
		act.setCentreCode(factura.getOficinaContableCentreCode());
		// The role code is copied from the invoice, not fixed here, so a centre's position in the
		// list does not by itself decide its role.
		act.setRoleTypeCode(factura.getOficinaContableRoleTypeCode());
		if (factura.getOficinaContableNombre() != null && !"".equals(factura.getOficinaContableNombre())){
			act.setName(factura.getOficinaContableNombre());
		}
		if (factura.getOficinaContablePrimerApellido() != null  && !"".equals(factura.getOficinaContablePrimerApellido())){
			act.setFirstSurname(factura.getOficinaContablePrimerApellido());
		}
		if (factura.getOficinaContableSegundoApellido() != null && !"".equals(factura.getOficinaContableSegundoApellido())){
			act.setSecondSurname(factura.getOficinaContableSegundoApellido());
		}
		ContactDetailsType cdt = new ContactDetailsType();
		if (factura.getOficinaContableEmail() != null && !"".equals(factura.getOficinaContableEmail())){
			cdt.setElectronicMail(factura.getOficinaContableEmail());
		}
		if (factura.getOficinaContableTelefono() != null && !"".equals(factura.getOficinaContableTelefono())){
			cdt.setTelephone(factura.getOficinaContableTelefono());
		}
		
		// The block is attached only when at least one of e-mail or telephone is non-empty, so a
		// centre with neither carries no contact block at all.
		if ((factura.getOficinaContableEmail() != null && !"".equals(factura.getOficinaContableEmail()))||
				(factura.getOficinaContableTelefono() != null && !"".equals(factura.getOficinaContableTelefono()))){
			act.setContactDetails(cdt);
		}

		// The address is attached unconditionally, so a centre with no address data still gets an
		// address block holding only the ESP country code.
		AddressType ais = new AddressType();
		ais.setAddress(factura.getOficinaContableDireccion());
		ais.setPostCode(factura.getOficinaContableCodigoPostal());
		ais.setTown(factura.getOficinaContablePoblacion());
		ais.setProvince(factura.getOficinaContableProvincia());
		ais.setCountryCode(PaisType.ESP);
		act.setAddressInSpain(ais);
		acst.getAdministrativeCentre().add(act);
		
		// OrganoGestor
		act = new AdministrativeCentreType();
		act.setCentreCode(factura.getOrganoGestorCentreCode());
		act.setRoleTypeCode(factura.getOrganoGestorRoleTypeCode());
		if (factura.getOrganoGestorNombre() != null && !"".equals(factura.getOrganoGestorNombre())){
			act.setName(factura.getOrganoGestorNombre());
		}
		if (factura.getOrganoGestorPrimerApellido() != null && !"".equals(factura.getOrganoGestorPrimerApellido())){
			act.setFirstSurname(factura.getOrganoGestorPrimerApellido());
		}
		if (factura.getOrganoGestorSegundoApellido() != null && !"".equals(factura.getOrganoGestorSegundoApellido())){
			act.setSecondSurname(factura.getOrganoGestorSegundoApellido());
		}
		cdt = new ContactDetailsType();
		if (factura.getOrganoGestorEmail()!= null && !"".equals(factura.getOrganoGestorEmail())){
			cdt.setElectronicMail(factura.getOrganoGestorEmail());
		}
		if (factura.getOrganoGestorTelefono() != null && !"".equals(factura.getOrganoGestorTelefono())){
			cdt.setTelephone(factura.getOrganoGestorTelefono());
		}
		
		if ((factura.getOrganoGestorEmail()!= null && !"".equals(factura.getOrganoGestorEmail()))||
				(factura.getOrganoGestorTelefono() != null && !"".equals(factura.getOrganoGestorTelefono()))){
			act.setContactDetails(cdt);
		}
		ais = new AddressType();
		ais.setAddress(factura.getOrganoGestorDireccion());
		ais.setPostCode(factura.getOrganoGestorCodigoPostal());
		ais.setTown(factura.getOrganoGestorPoblacion());
		ais.setProvince(factura.getOrganoGestorProvincia());
		ais.setCountryCode(PaisType.ESP);
		act.setAddressInSpain(ais);
		acst.getAdministrativeCentre().add(act);
		
		// Unidad Tramitadora
		act = new AdministrativeCentreType();
		act.setCentreCode(factura.getUnidadTramitadoraCentreCode());
		act.setRoleTypeCode(factura.getUnidadTramitadoraRoleTypeCode());
		if (factura.getUnidadTramitadoraNombre() != null && !"".equals(factura.getUnidadTramitadoraNombre())){
			act.setName(factura.getUnidadTramitadoraNombre());
		}
		if (factura.getUnidadTramitadoraPrimerApellido() != null && !"".equals(factura.getUnidadTramitadoraPrimerApellido())){
			act.setFirstSurname(factura.getUnidadTramitadoraPrimerApellido());
		}
		if (factura.getUnidadTramitadoraSegundoApellido() != null && !"".equals(factura.getUnidadTramitadoraSegundoApellido())){
			act.setSecondSurname(factura.getUnidadTramitadoraSegundoApellido());
		}
		cdt = new ContactDetailsType();
		if (factura.getUnidadTramitadoraEmail() != null && !"".equals(factura.getUnidadTramitadoraEmail())){
			cdt.setElectronicMail(factura.getUnidadTramitadoraEmail());
		}
		if (factura.getUnidadTramitadoraTelefono() != null && !"".equals(factura.getUnidadTramitadoraTelefono())){
			cdt.setTelephone(factura.getUnidadTramitadoraTelefono());
		}
		
		if ((factura.getUnidadTramitadoraEmail() != null && !"".equals(factura.getUnidadTramitadoraEmail()))||
				(factura.getUnidadTramitadoraTelefono() != null && !"".equals(factura.getUnidadTramitadoraTelefono()))){
			act.setContactDetails(cdt);
		}
		ais = new AddressType();
		ais.setAddress(factura.getUnidadTramitadoraDireccion());
		ais.setPostCode(factura.getUnidadTramitadoraCodigoPostal());
		ais.setTown(factura.getUnidadTramitadoraPoblacion());
		ais.setProvince(factura.getUnidadTramitadoraProvincia());
		ais.setCountryCode(PaisType.ESP);
		act.setAddressInSpain(ais);
		acst.getAdministrativeCentre().add(act);
		
		// Organo Proponente
		if (factura.getOrganoProponenteCentreCode() != null && !"".equals(factura.getOrganoProponenteCentreCode().trim())){
			// The proposing body is optional and depends only on its code; its other fields are
			// not checked before it is added.
			act = new AdministrativeCentreType();
			act.setCentreCode(factura.getOrganoProponenteCentreCode());
			act.setRoleTypeCode(factura.getOrganoProponenteRoleTypeCode());
			if (factura.getOrganoProponenteNombre()!=null && !"".equals(factura.getOrganoProponenteNombre())){
				act.setName(factura.getOrganoProponenteNombre());
			}
			if (factura.getOrganoProponentePrimerApellido() != null && !"".equals(factura.getOrganoProponentePrimerApellido())){
				act.setFirstSurname(factura.getOrganoProponentePrimerApellido());
			}
			if (factura.getOrganoProponenteSegundoApellido()!= null && !"".equals(factura.getOrganoProponenteSegundoApellido())){
				act.setSecondSurname(factura.getOrganoProponenteSegundoApellido());
			}
			cdt = new ContactDetailsType();
			if (factura.getOrganoProponenteEmail() != null && !"".equals(factura.getOrganoProponenteEmail())){
				cdt.setElectronicMail(factura.getOrganoProponenteEmail());
			}
			if (factura.getOrganoProponenteTelefono() != null && !"".equals(factura.getOrganoProponenteTelefono())){
				cdt.setTelephone(factura.getOrganoProponenteTelefono());
			}
			
			if ((factura.getOrganoProponenteEmail()!= null && !"".equals(factura.getOrganoProponenteEmail()))||
					(factura.getOrganoProponenteTelefono() != null && !"".equals(factura.getOrganoProponenteTelefono()))){
				act.setContactDetails(cdt);
			}
			ais = new AddressType();
			ais.setAddress(factura.getOrganoProponenteDireccion());
			ais.setPostCode(factura.getOrganoProponenteCodigoPostal());
			ais.setTown(factura.getOrganoProponentePoblacion());
			ais.setProvince(factura.getOrganoProponenteProvincia());
			ais.setCountryCode(PaisType.ESP);
			act.setAddressInSpain(ais);
			acst.getAdministrativeCentre().add(act);
		}
		
	}

	/**
	 * Builds the whole document for one invoice. Parties come first, then a batch header whose
	 * three amounts all equal importeTotal. Then come the invoice header, issue data, output and
	 * withheld taxes, totals, a single installment, line items, legal literals and additional
	 * information. Attachments are not exported. Every amount passes through a ValidatorHelper
	 * format, so those formats decide the digits and separators that appear in the XML.
	 */
	public static Syrador export2facturae30(Factura factura) {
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
		fh.setSchemaVersion("3.0");
		fh.setInvoiceIssuerType(InvoiceIssuerTypeType.EM);
		bt.setInvoiceCurrencyCode(CurrencyCodeType.EUR);
		// The batch always holds exactly one invoice. Its identifier is the seller's tax number
		// followed directly by FacturaHelper.getNumeroFactura, with no separator.
		bt.setInvoicesCount(1L);
		bt.setBatchIdentifier(factura.getEmisorCif()
				+ FacturaHelper.getNumeroFactura(factura));
		// <TotalInvoicesAmount>
		ImporteType total = new ImporteType();
		bt.setTotalInvoicesAmount(total);
		// The total, executable and outstanding amounts are all the same importeTotal, so no
		// prepaid or already settled amount is reflected.
		total.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));
		// <TotalExecutableAmount>
		ImporteType executable = new ImporteType();
		bt.setTotalExecutableAmount(executable);
		executable.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));
		// <TotalOutstandingAmount>
		ImporteType totalout = new ImporteType();
		bt.setTotalOutstandingAmount(totalout);
		totalout.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));

		InvoicesType invoices = new InvoicesType();
		InvoiceType invoice = new InvoiceType();
		InvoiceHeaderType ih = new InvoiceHeaderType();
		ih.setInvoiceNumber(factura.getSerieNumero());
		ih.setInvoiceSeriesCode(factura.getSerieBase());
		ih.setInvoiceDocumentType(InvoiceDocumentTypeType.FC);
		// Only the normal and rectified types set an invoice class; any other tipo leaves the
		// class unset and writes no corrective block.
		if (factura.getTipo() == FacturaHelper.TIPO_NORMAL_VALUE) {
			ih.setInvoiceClass(InvoiceClassType.OO);
		} else if (factura.getTipo() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {
			// A rectified invoice loads its original by idFacturaOriginal. The original's number,
			// series and billing period identify what is being corrected, so findById returning
			// null would make the following calls throw.
			Factura facturaOriginal = FacturaHelper.findById(factura
					.getIdFacturaOriginal());
			ih.setInvoiceClass(InvoiceClassType.OR);
			CorrectiveType ct = new CorrectiveType();
			ct.setInvoiceNumber(""
					+ FacturaHelper.getNumeroFactura(facturaOriginal));
			ct.setInvoiceSeriesCode("" + facturaOriginal.getSerieBase());
			// Reason and method numbers are written through INTEGER_FORMAT_SHORT and resolved to
			// enum descriptions through the static maps. A number missing from a map gives a null
			// description.
			ct.setReasonCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getMotivoRectificacion()));
			ct.setReasonDescription(LISTA_MOTIVOS_RECTIFICACION_VALUES.get(factura.getMotivoRectificacion()));
			PeriodDates taxPeriod = new PeriodDates();
			// Only year, month and day are set on the XML calendar, leaving time and timezone
			// undefined, so the value is a plain date. GregorianCalendar counts months from 0,
			// hence the +1: January is 0 there and 1 in the XML.
			XMLGregorianCalendar taxIni = new XMLGregorianCalendarImpl();
			GregorianCalendar calIni = new GregorianCalendar();
			// The corrected period comes from the original invoice's billing dates, not from this
			// invoice.
			calIni.setTime(facturaOriginal.getFechaFacturacionInicio());			
			taxIni.setYear(calIni.get(Calendar.YEAR));
			taxIni.setMonth(calIni.get(Calendar.MONTH) + 1);
			taxIni.setDay(calIni.get(Calendar.DAY_OF_MONTH));			
			taxPeriod.setStartDate(taxIni);
			
			XMLGregorianCalendar taxFin = new XMLGregorianCalendarImpl();
			GregorianCalendar calFin = new GregorianCalendar();
			calFin.setTime(facturaOriginal.getFechaFacturacionFin());
			taxFin.setYear(calFin.get(Calendar.YEAR));
			taxFin.setMonth(calFin.get(Calendar.MONTH) + 1);
			taxFin.setDay(calFin.get(Calendar.DAY_OF_MONTH));
			taxPeriod.setEndDate(taxFin);
			ct.setTaxPeriod(taxPeriod);
			ct.setCorrectionMethod(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getCriterioRectificacion()));
			ct.setCorrectionMethodDescription(LISTA_TIPOS_RECTIFICACION_VALUES.get(factura.getCriterioRectificacion()));
			ih.setCorrective(ct);
		}
		invoice.setInvoiceHeader(ih);

		InvoiceIssueDataType ii = new InvoiceIssueDataType();
		ii.setInvoiceCurrencyCode(CurrencyCodeType.EUR);
		ii.setTaxCurrencyCode(CurrencyCodeType.EUR);
		XMLGregorianCalendar emidate = new XMLGregorianCalendarImpl();
		XMLGregorianCalendar inidate = new XMLGregorianCalendarImpl();
		XMLGregorianCalendar findate = new XMLGregorianCalendarImpl();
		GregorianCalendar calemi = new GregorianCalendar();
		GregorianCalendar calini = new GregorianCalendar();
		GregorianCalendar calfin = new GregorianCalendar();
		// The issue date and the billing period come from this invoice, each converted with the
		// same year, month+1 and day steps.
		calemi.setTime(factura.getFechaEmision());
		calini.setTime(factura.getFechaFacturacionInicio());
		calfin.setTime(factura.getFechaFacturacionFin());
		emidate.setYear(calemi.get(Calendar.YEAR));
		emidate.setMonth(calemi.get(Calendar.MONTH) + 1);
		emidate.setDay(calemi.get(Calendar.DAY_OF_MONTH));
		ii.setIssueDate(emidate);
		PeriodDates ip = new PeriodDates();
		inidate.setYear(calini.get(Calendar.YEAR));
		inidate.setMonth(calini.get(Calendar.MONTH) + 1);
		inidate.setDay(calini.get(Calendar.DAY_OF_MONTH));
		ip.setStartDate(inidate);
		findate.setYear(calfin.get(Calendar.YEAR));
		findate.setMonth(calfin.get(Calendar.MONTH) + 1);
		findate.setDay(calfin.get(Calendar.DAY_OF_MONTH));
		ip.setEndDate(findate);
		ii.setInvoicingPeriod(ip);

		invoice.setInvoiceIssueData(ii);

		// <TaxesOutputs>
		TaxesType to = new TaxesType();
		// Output taxes are summarised per group of lines returned by agruparLineasPorIVAyRecEqui.
		// One TaxType with code 01 is written per group, in the map's key order.
		Set<LineaFactura> lf = factura.getLineaFacturas();
		// Agrupar líneas por IVA y recargo de equivalencia
		Map<String, Set<LineaFactura>> group = LineaFacturaHelper
				.agruparLineasPorIVAyRecEqui(lf);
		for (String key : group.keySet()) {
			Set<LineaFactura> lineas = group.get(key);
			// The rate is read from whichever line the set's iterator returns first, so it relies
			// on all lines of a group sharing one rate.
			BigDecimal ivaP = lineas.iterator().next().getImpuesto().getPorcentaje();
			BigDecimal baseImponible = LineaFacturaHelper.calcularBaseImponible(lineas);
			// The tax is computed from the already rounded base, not summed from per-line taxes:
			// base 150.00 at 21 gives 150.00 × 0.21 = 31.50. Dividing by 100 always ends in a
			// finite decimal, so BigDecimal.divide without a MathContext cannot throw here.
			BigDecimal base = LineaFacturaHelper.roundBigDecimal(baseImponible, 2);
			
			TaxType tax = new TaxType();
			tax.setTaxTypeCode("01");
			tax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(ivaP));
			ImporteType taxablebase = new ImporteType();
			taxablebase.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(base));
			tax.setTaxableBase(taxablebase);
			ImporteType imp = new ImporteType();			
			imp.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(base.multiply(ivaP.divide(new BigDecimal(100))), 2)));
			tax.setTaxAmount(imp);
			to.getTax().add(tax);
		}
		invoice.setTaxesOutputs(to);

		// Withheld taxes are written only when the returned set is non-empty. Each entry takes its
		// code and rate from the first generic tax linked to that line, its base from the line's
		// importeTotal, and its amount from importeTotalImpuestos, both rounded to 2 places.
		Set<LineaFactura> tmpLineas = LineaFacturaHelper.agruparLineasPorImpuestosRetenidos(factura.getLineaFacturas());
		if(tmpLineas.size() > 0) {
			TaxesType twh = new TaxesType();
			for(LineaFactura lineaFactura : tmpLineas) {
				ImpuestoGenerico impuestoGenerico = lineaFactura.getImpuestosGenericosLinea().iterator().next().getImpuestoGenerico();
				TaxType tempTax = new TaxType();
				tempTax.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));
				tempTax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));
				ImporteType baseImporteRetenidos = new ImporteType();
				baseImporteRetenidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotal(), 2)));
				tempTax.setTaxableBase(baseImporteRetenidos);
				ImporteType totalImporteRetenidos = new ImporteType();
				totalImporteRetenidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotalImpuestos(), 2)));
				tempTax.setTaxAmount(totalImporteRetenidos);
				twh.getTax().add(tempTax);
			}
			invoice.setTaxesWithheld(twh);
		}
		InvoiceTotalsType totals = new InvoiceTotalsType();
		// The gross amount and the gross amount before taxes both use baseImponible; the
		// outstanding and executable amounts equal the invoice total.
		totals.setTotalGrossAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getBaseImponible().doubleValue()));
		totals.setTotalGrossAmountBeforeTaxes(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getBaseImponible().doubleValue()));
		totals.setTotalTaxOutputs(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImpuestos().doubleValue()));
		totals.setTotalTaxesWithheld(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImpuestosRetenidos().doubleValue()));
		totals.setInvoiceTotal(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));
		totals.setTotalOutstandingAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));
		totals.setTotalExecutableAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));

		DiscountsAndRebatesType dr = new DiscountsAndRebatesType();
		DiscountType dt = new DiscountType();
		dt.setDiscountAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getDescuento().doubleValue()));
		// The invoice-level discount rate is descuento over bruto as a percentage: 10 over 200
		// gives 5.0000. A bruto of zero makes the double division give infinity or NaN instead of
		// throwing.
		dt.setDiscountRate(ValidatorHelper.DECIMAL_FORMAT_4.format(factura.getDescuento().doubleValue()/ factura.getBruto().doubleValue()*100));
		//TODO put an discount reason msg from properties
		dt.setDiscountReason("Descuento");
		dr.getDiscount().add(dt);
		invoice.setInvoiceTotals(totals);

		// <PaymentDetails>
		VencimientosType vencimiento = new VencimientosType();
		InstallmentType e = new InstallmentType();
		// The single installment falls due on fechaVencimiento and covers the full invoice total.
		XMLGregorianCalendar vendate = new XMLGregorianCalendarImpl();
		GregorianCalendar calven = new GregorianCalendar();
		calven.setTime(factura.getFechaVencimiento());
		vendate.setYear(calven.get(Calendar.YEAR));
		vendate.setMonth(calven.get(Calendar.MONTH) + 1);
		vendate.setDay(calven.get(Calendar.DAY_OF_MONTH));
		e.setInstallmentDueDate(vendate);
		e.setInstallmentAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));
		// Payment means and account follow three cases. With an account, the payment means comes
		// from TIPOS_PAGO_CONVERTER and the account is written. Without an account but with
		// payment type 1, a fixed account block is written. Otherwise only the payment means is
		// set, and only when a payment type exists.
		if (factura.getEmisorCuenta()!=null){

			if (factura.getTipoPago() != null) {
				// The converter map translates the stored payment type into the XML code; a type
				// absent from the map passes null to format.
				e.setPaymentMeans(ValidatorHelper.INTEGER_FORMAT_SHORT.format(ReceptorHelper.TIPOS_PAGO_CONVERTER.get(factura.getTipoPago())));
			}

			AccountType at = new AccountType();
			// A non-empty IBAN prefix is put in front of the account: ES91 and a 20-digit account
			// give a 24-character IBAN. Import splits the first four characters back off when the
			// IBAN starts with ES.
			if (factura.getEmisorIban() != null && !factura.getEmisorIban().equals("")) {
				at.setIBAN(factura.getEmisorIban() + factura.getEmisorCuenta());
			} else {
				at.setIBAN(factura.getEmisorCuenta());
			}
            // The bank and branch codes are the first two groups of four characters:
            // 12345678901234567890 gives 1234 and 5678. An account of 7 characters or fewer leaves
            // both unset and is only logged.
            if(factura.getEmisorCuenta().length() > 7) {
                at.setBankCode(factura.getEmisorCuenta().substring(0, 4));
                at.setBranchCode(factura.getEmisorCuenta().substring(4, 8));
            } else {
                LOGGER.error("Emisor Cuenta con formato incorrecto");
            }

			e.setAccountToBeCredited(at);
		}else if(factura.getEmisorCuenta() == null && factura.getTipoPago() != null && factura.getTipoPago().intValue() == 1){
			// Payment means is forced to 04. The account fields are slices of one fixed string:
			// all 20 characters for the IBAN, characters 0 to 4 for the bank and 4 to 8 for the
			// branch.
			e.setPaymentMeans("04");
			AccountType at = new AccountType();
			String cuentaBlanco = "00000000000000000000".substring(0, 20);
			at.setIBAN(cuentaBlanco);
			
			String ibanBlanco = "00000000000000000000".substring(0, 4);
			at.setBankCode(ibanBlanco);
			
			String swiftBlanco = "00000000000000000000".substring(4, 8);
			at.setBranchCode(swiftBlanco);
			
			e.setAccountToBeCredited(at);
		}else if(factura.getTipoPago()!= null){
			e.setPaymentMeans(ValidatorHelper.INTEGER_FORMAT_SHORT.format(ReceptorHelper.TIPOS_PAGO_CONVERTER.get(factura.getTipoPago())));
		}
		vencimiento.getInstallment().add(e);
		invoice.setPaymentDetails(vencimiento);

		// LineItemes
		ItemsType it = export2InvoiceLineType(factura.getLineaFacturas(), factura);
		// Lines are exported in the iteration order of the invoice's line set.
		invoice.setItems(it);

		// Literales Legales
		Set<LiteralLegal> literalesLegales = factura.getLiteralesLegales();
		// Legal literals and additional information are written only when present; a null or empty
		// literal set leaves the block out.
		if(literalesLegales != null && literalesLegales.size() > 0) {
			LegalLiteralsType legalLiterals = new LegalLiteralsType();
			for(LiteralLegal literalLegal : literalesLegales) {
				legalLiterals.getLegalReference().add(literalLegal.getDescripcion());
			}
			invoice.setLegalLiterals(legalLiterals);
		}

		// Informacion Adicional
		if(factura.getInformacionAdicional() != null) {
			AdditionalDataType adt = new AdditionalDataType();
			adt.setInvoiceAdditionalInformation(factura.getInformacionAdicional());
			invoice.setAdditionalData(adt);
		}

		// ADJUNTOS. N0 SE EXPORTAN
		invoices.getInvoice().add(invoice);
		syrador.setInvoices(invoices);
		return syrador;

	}

	/**
	 * Maps every line of the set, in iteration order, through the single-line overload, passing
	 * the invoice along unchanged.
	 */
	public static ItemsType export2InvoiceLineType(Set<LineaFactura> o, Factura f) {
		ItemsType it = new ItemsType();
		
		for (LineaFactura lineaFactura : o) {
			it.getInvoiceLine().add(export2InvoiceLineType(lineaFactura, f));
		}
		return it;
	}

	/**
	 * Maps one invoice line. Amounts are formatted with 6 decimals for the unit price and 2 for
	 * totals, and the unit of measure is normalised. Contract, order and delivery-note references
	 * are copied when present. One discount, one output tax and, when the line has generic taxes,
	 * one withheld tax are attached.
	 */
	public static InvoiceLineType export2InvoiceLineType(LineaFactura o, Factura f) {
		InvoiceLineType line = new InvoiceLineType();
		// Quantity is written as a double, while every other amount goes through a string format.
		line.setQuantity(o.getCantidad().doubleValue());
		line.setUnitPriceWithoutTax(ValidatorHelper.DECIMAL_FORMAT_6.format(o.getImporteUnitario().doubleValue()));
		line.setTotalCost(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularImporte(o)));
		line.setGrossAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(o.getImporteTotal().doubleValue()));
		line.setItemDescription(LineaFacturaHelper.getDescripcionAlternativa(o));
		int unit;
		// A unit code that does not parse as an integer falls back to 5, which the next test turns
		// into 05.
		try{ 
			unit = Integer.parseInt(o.getConcepto().getTipoUnidad().getSyrador()); 
		} catch(NumberFormatException e) { 
			unit = Integer.parseInt("05"); 
		}
		// Codes 0, 5 and anything above 6 are written as 05, while the rest keep the stored
		// string: 02 stays 02, and 7 becomes 05. A negative code passes this test and is written
		// unchanged.
		if(unit == 5 || unit == 0 || unit > 6) {
			line.setUnitOfMeasure("05");
		} else {
			line.setUnitOfMeasure(o.getConcepto().getTipoUnidad()
					.getSyrador());
		}
		if (o.getCodigoContrato() != null) {
			line.setIssuerContractReference(o.getCodigoContrato());
		}
		// The order code is logged and sent as the issuer transaction reference, which import
		// reads back before the purchase-order reference.
		if (o.getCodigoPedido() != null) {
			LOGGER.info("Codigo de pedido: '"+ o.getCodigoPedido() + "'");
			line.setIssuerTransactionReference(o.getCodigoPedido());
			
		}
		Set<Albaran> albaranes = o.getAlbaranes();
		// Each delivery note contributes its description as the note number; a null or empty set
		// leaves the block out.
		if ((albaranes != null) && (albaranes.size() > 0)) {
			DeliveryNotesReferencesType dnrt = new DeliveryNotesReferencesType();
			
			for (Albaran albaran : albaranes) {
				DeliveryNoteType dnt = new DeliveryNoteType();
				dnt.setDeliveryNoteNumber(albaran.getDescripcion());				
				dnrt.getDeliveryNote().add(dnt);
			}
			line.setDeliveryNotesReferences(dnrt);
		}

		DiscountsAndRebatesType drs= new DiscountsAndRebatesType();
		DiscountType d= new DiscountType();
		// The discount amount is computed by calcularDescuento, while the rate is the line's
		// stored descuento itself, formatted with 4 decimals.
		d.setDiscountAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularDescuento(o)));
		d.setDiscountRate(ValidatorHelper.DECIMAL_FORMAT_4.format(o.getDescuento().doubleValue()));
		//TODO put an discount reason msg from properties
		d.setDiscountReason("Descuento");
		drs.getDiscount().add(d);
		line.setDiscountsAndRebates(drs);

		// Only the first generic tax of the line is exported as withheld, even when the line
		// carries several.
		if ((o.getImpuestosGenericosLinea()!=null)&&(!o.getImpuestosGenericosLinea().isEmpty())){

			ImpuestoGenerico ig=o.getImpuestosGenericosLinea().iterator().next().getImpuestoGenerico();
			TaxesType tsRetenidos = new TaxesType();
			TaxType tIRPF = new TaxType();
			tIRPF.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(ig.getCodigo()));
			tIRPF.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(ig.getPorcentaje()));
			ImporteType base= new ImporteType();
			base.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularBaseImponible(o)));
			tIRPF.setTaxableBase(base);
			ImporteType im = new ImporteType();
			im.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularImpuestosRetenidos(o)));
			tIRPF.setTaxAmount(im);
			tsRetenidos.getTax().add(tIRPF);
			line.setTaxesWithheld(tsRetenidos);
		}

		TaxesType ts = new TaxesType();
		TaxType t = new TaxType();
		t.setTaxTypeCode("01");
		// A negative VAT percentage is written as a 0.00 rate, while the tax amount below still
		// comes from calcularImpuestosIVA.
		if(o.getImpuesto().getPorcentaje().doubleValue() >= 0) {
			t.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(o.getImpuesto().getPorcentaje()));
		} else {
			t.setTaxRate("0.00");
		}
		ImporteType base= new ImporteType();
		base.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularBaseImponible(o)));
		t.setTaxableBase(base);
		ImporteType im = new ImporteType();
		im.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularImpuestosIVA(o)));
		t.setTaxAmount(im);
		ts.getTax().add(t);
		line.setTaxesOutputs(ts);
		
		XMLGregorianCalendar ini = new XMLGregorianCalendarImpl();
		GregorianCalendar cal = new GregorianCalendar();
		// The line's accrual date becomes its transaction date, with the same month+1 conversion
		// as the header dates.
		cal.setTime(o.getFechaDevengo());
		ini.setYear(cal.get(Calendar.YEAR));
		ini.setMonth(cal.get(Calendar.MONTH) + 1);
		ini.setDay(cal.get(Calendar.DAY_OF_MONTH));				
		line.setTransactionDate(ini);
		
		return line;
	}

	/*
	 * import
	 */

	public static Syrador unmarshall(InputStream xml)
			throws FormatoValidationException {
		// Parses the stream into a Syrador tree. Any JAXB, stream or runtime failure is rethrown
		// as FormatoValidationException, including a ClassCastException when the root is of
		// another type, so callers handle a single exception type.
		try {
			JAXBContext jc = JAXBContext.newInstance(Syrador.class
					.getPackage().getName());
			Unmarshaller unmarshaller = jc.createUnmarshaller();
			// Parse without DTDs or external entities
			XMLInputFactory xif = XMLInputFactory.newInstance();
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			// Unmarshalling from this configured XMLStreamReader, not from the raw stream, is what
			// makes the two factory settings apply to the parse.
			XMLStreamReader xsr = xif.createXMLStreamReader(xml);
			return (Syrador) unmarshaller.unmarshal(xsr);
		} catch (JAXBException e) {
			throw new FormatoValidationException(e);
		} catch (XMLStreamException e) {
			throw new FormatoValidationException(e);
		} catch (RuntimeException e) {
			throw new FormatoValidationException(e);
		}
	}

	/**
	 * Turns a parsed document into an unsaved FacturaRecibida: seller, buyer, centres, number and
	 * series, correction data, dates, payment, lines with totals, legal literals, attachments and
	 * additional information. The document must hold exactly one invoice with exactly one
	 * installment, an invoicing period with both dates, and an items list. Otherwise a
	 * CoreImportSyradorException with a localised message is thrown.
	 */
	public static FacturaRecibida importFromfacturae(Syrador syrador,
			boolean recuperar) throws CoreImportSyradorException {
		FacturaRecibida factura = new FacturaRecibida();
		// Received invoices start as type 0, and the schema version is copied from the file
		// header.
		factura.setTipo(0);
		factura.setVersion(syrador.getFileHeader().getSchemaVersion());
		// EMISOR
		EmpresaType emisorBusinessType = syrador.getParties()
				.getSellerParty();
		// Only codes J and F are mapped; any other code leaves emisorTipo unset, and the check
		// below then treats the seller as a company.
		if (emisorBusinessType.getTaxIdentification().getPersonTypeCode() == PersonTypeCodeType.J) {
			factura.setEmisorTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
		} else if (emisorBusinessType.getTaxIdentification()
				.getPersonTypeCode() == PersonTypeCodeType.F) {
			factura.setEmisorTipo(PersonaHelper.TIPO_FISICA_VALUE);
		}
		String cifEmisor = emisorBusinessType.getTaxIdentification()
				.getTaxIdentificationNumber();

		// validación Nif persona
		if (factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			// Individuals must pass the NIF/NIE check and everything else the CIF check, before
			// any other seller field is read.
			if (!NIFCIFHelper.getInstance().validateNifNie(cifEmisor)) {
				throw new CoreImportSyradorException(LanguageResource
						.getLanguage().getString(
								"info.formato.nif.error.validacion"));
			}
		} else {
			// validación Nif empresa
			if (!NIFCIFHelper.getInstance().validateCif(cifEmisor)) {
				throw new CoreImportSyradorException(LanguageResource
						.getLanguage().getString(
								"info.formato.cif.error.validacion"));
			}
		}
		factura.setEmisorCif(cifEmisor);

		// A missing residence code makes equals throw NullPointerException. R, U and E map to
		// resident, European and foreign, and any other code leaves the residence unset, so no
		// address is read.
		if (emisorBusinessType.getTaxIdentification().getResidenceTypeCode()
				.equals(ResidenceTypeCodeType.R)) {
			factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
		} else if (emisorBusinessType.getTaxIdentification()
				.getResidenceTypeCode().equals(ResidenceTypeCodeType.U)) {
			factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE);
		} else if (emisorBusinessType.getTaxIdentification()
				.getResidenceTypeCode().equals(ResidenceTypeCodeType.E)) {
			factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE);
		}

		// TIMESTAMP
		factura.setTimestamp(new Date(System.currentTimeMillis()));
		// Seller details are read only for J and F. Registration data is read only for legal
		// entities, and only when that block exists.
		if (factura.getEmisorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			factura.setEmisorRazonSocial(emisorBusinessType.getLegalEntity()
					.getCorporateName());
			if (emisorBusinessType.getLegalEntity().getContactDetails() != null) {
				factura.setEmisorCorreo(emisorBusinessType.getLegalEntity()
						.getContactDetails().getElectronicMail());
			}
			if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				factura.setEmisorCodigoPostal(emisorBusinessType
						.getLegalEntity().getAddressInSpain().getPostCode());
				factura.setEmisorDireccion(emisorBusinessType.getLegalEntity()
						.getAddressInSpain().getAddress());
				factura.setEmisorPoblacion(emisorBusinessType.getLegalEntity()
						.getAddressInSpain().getTown());
				factura.setEmisorProvincia(emisorBusinessType.getLegalEntity()
						.getAddressInSpain().getProvince());
			} else if ((factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE)
					|| (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE)) {
				// For overseas legal entities the combined post-code-and-town text goes whole into
				// emisorCodigoPostal and no town is set, so 75001-Paris written by export comes
				// back as the post code.
				factura.setEmisorDireccion(emisorBusinessType
						.getLegalEntity().getOverseasAddress().getAddress());
				factura.setEmisorPais(emisorBusinessType.getLegalEntity()
						.getOverseasAddress().getCountryCode().toString());
				factura.setEmisorCodigoPostal(emisorBusinessType
						.getLegalEntity().getOverseasAddress()
						.getPostCodeAndTown());
				factura.setEmisorProvincia(emisorBusinessType.getLegalEntity()
						.getOverseasAddress().getProvince());
			}
			
			if(emisorBusinessType.getLegalEntity().getRegistrationData() != null) {
				factura.setEmisorHoja(emisorBusinessType
						.getLegalEntity().getRegistrationData().getSheet());
				factura.setEmisorLibro(emisorBusinessType
						.getLegalEntity().getRegistrationData().getBook());
				factura.setEmisorFolio(emisorBusinessType
						.getLegalEntity().getRegistrationData().getFolio());
				factura.setEmisorSeccion(emisorBusinessType
						.getLegalEntity().getRegistrationData().getSection());
				factura.setEmisorLocalidadRegistro(emisorBusinessType
						.getLegalEntity().getRegistrationData()
						.getRegisterOfCompaniesLocation());
				factura.setEmisorTomo(emisorBusinessType
						.getLegalEntity().getRegistrationData().getVolume());
				factura.setEmisorOtrosDatos(emisorBusinessType
						.getLegalEntity().getRegistrationData()
						.getAdditionalRegistrationData());
			}

		} else if (factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			factura.setEmisorNombre(emisorBusinessType.getIndividual()
					.getName());
			factura.setEmisorPrimerApellido(emisorBusinessType.getIndividual()
					.getFirstSurname());
			factura.setEmisorSegundoApellido(emisorBusinessType.getIndividual()
					.getSecondSurname());
			if (emisorBusinessType.getIndividual().getContactDetails() != null) {
				factura.setEmisorCorreo(emisorBusinessType.getIndividual()
						.getContactDetails().getElectronicMail());
			}
			if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				factura.setEmisorCodigoPostal(emisorBusinessType
						.getIndividual().getAddressInSpain().getPostCode());
				factura.setEmisorDireccion(emisorBusinessType.getIndividual()
						.getAddressInSpain().getAddress());
				factura.setEmisorPoblacion(emisorBusinessType.getIndividual()
						.getAddressInSpain().getTown());
				factura.setEmisorProvincia(emisorBusinessType.getIndividual()
						.getAddressInSpain().getProvince());
			} else if ((factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE)
					|| (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE)) {
				// Overseas individuals bring back post code, province and country, but no street
				// address.
				factura.setEmisorCodigoPostal(emisorBusinessType
						.getIndividual().getOverseasAddress()
						.getPostCodeAndTown());
				factura.setEmisorProvincia(emisorBusinessType.getIndividual()
						.getOverseasAddress().getProvince());
				factura.setEmisorPais(emisorBusinessType.getIndividual()
						.getOverseasAddress().getCountryCode().toString());
			}
		}

		// RECEPTOR
		EmpresaType receptorBusinessType = syrador.getParties()
				.getBuyerParty();

		// The buyer's residence and person type are read before its tax-number check. Unlike the
		// seller, equals is called on the person type code, so a missing code throws
		// NullPointerException.
		if (receptorBusinessType.getTaxIdentification().getResidenceTypeCode()
				.equals(ResidenceTypeCodeType.R)) {
			factura.setReceptorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
		} else if (receptorBusinessType.getTaxIdentification()
				.getResidenceTypeCode().equals(ResidenceTypeCodeType.U)) {
			factura.setReceptorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE);
		} else if (receptorBusinessType.getTaxIdentification()
				.getResidenceTypeCode().equals(ResidenceTypeCodeType.E)) {
			factura.setReceptorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE);
		}

		if (receptorBusinessType.getTaxIdentification().getPersonTypeCode()
				.equals(PersonTypeCodeType.J)) {
			factura.setReceptorTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
		} else if (receptorBusinessType.getTaxIdentification()
				.getPersonTypeCode().equals(PersonTypeCodeType.F)) {
			factura.setReceptorTipo(PersonaHelper.TIPO_FISICA_VALUE);
		}

		String cifReceptor = receptorBusinessType.getTaxIdentification()
				.getTaxIdentificationNumber();
		// validación Nif personas
		if (factura.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			// The buyer's tax number goes through the same NIF/NIE or CIF check as the seller's,
			// keyed on the person type just read.
			if (!NIFCIFHelper.getInstance().validateNifNie(cifReceptor)) {
				throw new CoreImportSyradorException(LanguageResource
						.getLanguage().getString(
								"info.formato.nif.error.validacion"));
			}
		} else {
			// validación Nif empresa
			if (!NIFCIFHelper.getInstance().validateCif(cifReceptor)) {
				throw new CoreImportSyradorException(LanguageResource
						.getLanguage().getString(
								"info.formato.cif.error.validacion"));
			}
		}

		factura.setReceptorCif(cifReceptor);
		if (factura.getReceptorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			factura.setReceptorRazonSocial(receptorBusinessType.getLegalEntity()
					.getCorporateName());
			// The buyer's e-mail and additional contact details are read only when a contact block
			// exists, matching export, which writes additional details only when they are set.
			if (receptorBusinessType.getLegalEntity().getContactDetails() != null) {
				factura.setReceptorCorreo(receptorBusinessType.getLegalEntity()
						.getContactDetails().getElectronicMail());
				if (receptorBusinessType.getLegalEntity().getContactDetails()
						.getAdditionalContactDetails() != null) {
					factura.setContactoAdicionalReceptor(receptorBusinessType
							.getLegalEntity().getContactDetails()
							.getAdditionalContactDetails());
				}
			}

			if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				factura.setReceptorCodigoPostal(receptorBusinessType
						.getLegalEntity().getAddressInSpain().getPostCode());
				factura.setReceptorDireccion(receptorBusinessType
						.getLegalEntity().getAddressInSpain().getAddress());
				factura.setReceptorPoblacion(receptorBusinessType
						.getLegalEntity().getAddressInSpain().getTown());
				factura.setReceptorProvincia(receptorBusinessType
						.getLegalEntity().getAddressInSpain().getProvince());
			} else if ((factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE)
					|| (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE)) {
				factura.setReceptorDireccion(receptorBusinessType
						.getLegalEntity().getOverseasAddress().getAddress());
				factura.setReceptorPais(receptorBusinessType.getLegalEntity()
						.getOverseasAddress().getCountryCode().toString());
				factura.setReceptorCodigoPostal(receptorBusinessType
						.getLegalEntity().getOverseasAddress()
						.getPostCodeAndTown());
				factura.setReceptorProvincia(receptorBusinessType.getLegalEntity()
						.getOverseasAddress().getProvince());
			}
		} else if (factura.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			factura.setReceptorNombre(receptorBusinessType.getIndividual()
					.getName());
			factura.setReceptorPrimerApellido(receptorBusinessType
					.getIndividual().getFirstSurname());
			factura.setReceptorSegundoApellido(receptorBusinessType
					.getIndividual().getSecondSurname());
			if (receptorBusinessType.getIndividual().getContactDetails() != null) {
				factura.setReceptorCorreo(receptorBusinessType.getIndividual()
						.getContactDetails().getElectronicMail());
				if (receptorBusinessType.getIndividual().getContactDetails()
						.getAdditionalContactDetails() != null) {
					factura.setContactoAdicionalReceptor(receptorBusinessType
							.getIndividual().getContactDetails()
							.getAdditionalContactDetails());
				}
			}

			if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				factura.setReceptorCodigoPostal(receptorBusinessType
						.getIndividual().getAddressInSpain().getPostCode());
				factura.setReceptorDireccion(receptorBusinessType
						.getIndividual().getAddressInSpain().getAddress());
				factura.setReceptorPoblacion(receptorBusinessType
						.getIndividual().getAddressInSpain().getTown());
				factura.setReceptorProvincia(receptorBusinessType
						.getIndividual().getAddressInSpain().getProvince());
			} else if ((factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE)
					|| (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE)) {
				factura.setReceptorCodigoPostal(receptorBusinessType
						.getIndividual().getOverseasAddress()
						.getPostCodeAndTown());
				factura.setReceptorProvincia(receptorBusinessType.getIndividual()
						.getOverseasAddress().getProvince());
				factura.setReceptorPais(receptorBusinessType
						.getIndividual().getOverseasAddress().getCountryCode()
						.toString());
			}
		}
		
		// Any centre with role 07 sets the department name and number; if there are several, the
		// last one read wins.
		if(receptorBusinessType.getAdministrativeCentres() != null) {
			List<AdministrativeCentreType> administrativeCentreTypes =
				receptorBusinessType.getAdministrativeCentres().getAdministrativeCentre();
			for (AdministrativeCentreType administrativeCentreType : administrativeCentreTypes) {
				if ("07".equals(administrativeCentreType.getRoleTypeCode())) {
					factura.setReceptorDescripcionDepartamento(administrativeCentreType.getName());
					factura.setReceptorNumeroDepartamento(administrativeCentreType.getCentreCode());
				}
			}
		}

		// Every centre becomes a CentroAdministrativo. Roles 01 to 04 are stored as accounting
		// office, managing body, processing unit and proposing body. Other roles, including 07,
		// are built but not stored, and a later centre with the same role replaces an earlier one.
		if(receptorBusinessType.getAdministrativeCentres() != null) {
			List<AdministrativeCentreType> centroAdministrativos = 
				receptorBusinessType.getAdministrativeCentres().getAdministrativeCentre();
			for(AdministrativeCentreType centroAdministrativoType : centroAdministrativos) {
				CentroAdministrativo centroAdministrativo = new CentroAdministrativo();

				centroAdministrativo.setCentreCode(centroAdministrativoType.getCentreCode());
				centroAdministrativo.setRoleTypeCode(centroAdministrativoType.getRoleTypeCode());
				centroAdministrativo.setNombre(centroAdministrativoType.getName());
				centroAdministrativo.setPrimerApellido(centroAdministrativoType.getFirstSurname());
				centroAdministrativo.setSegundoApellido(centroAdministrativoType.getSecondSurname());

				// Address and contact fields are copied only from a Spanish address. A centre with
				// an overseas address keeps only its codes and names, and its contact details are
				// skipped as well.
				if(centroAdministrativoType.getAddressInSpain() != null) {
					centroAdministrativo.setDireccion(centroAdministrativoType.getAddressInSpain().getAddress());
					centroAdministrativo.setCodigoPostal(centroAdministrativoType.getAddressInSpain().getPostCode());
					centroAdministrativo.setPoblacion(centroAdministrativoType.getAddressInSpain().getTown());
					centroAdministrativo.setProvincia(centroAdministrativoType.getAddressInSpain().getProvince());
					// The country name is looked up from the XML country code in PersonaHelper's
					// map; an unknown code gives null.
					centroAdministrativo.setPais(PersonaHelper.convertCodigoToPais().get(centroAdministrativoType.getAddressInSpain().getCountryCode().toString()));
					if(centroAdministrativoType.getContactDetails() != null) {
						centroAdministrativo.setEmail(centroAdministrativoType.getContactDetails().getElectronicMail());
						centroAdministrativo.setTelefono(centroAdministrativoType.getContactDetails().getTelephone());
					}
				}

				if("01".equals(centroAdministrativoType.getRoleTypeCode())) {
					factura.setOficinaContable(centroAdministrativo);
				} else if("02".equals(centroAdministrativoType.getRoleTypeCode())) {
					factura.setOrganoGestor(centroAdministrativo);
				} else if("03".equals(centroAdministrativoType.getRoleTypeCode())) {
					factura.setUnidadTramitadora(centroAdministrativo);
				} else if("04".equals(centroAdministrativoType.getRoleTypeCode())) {
					factura.setOrganoProponente(centroAdministrativo);
				}
			}
		}
		
		// Zero invoices and more than one both raise the same numero error.
		List<InvoiceType> facturase = syrador.getInvoices().getInvoice();
		InvoiceType invoice = null;
		// Si solo hay una factura
		if (facturase.size() == 1) {
			invoice = facturase.get(0);
		} else {
			throw new CoreImportSyradorException(LanguageResource
					.getLanguage().getString("factura.xml.parse.error.numero"));

		}
		
		String facturaSerie = invoice.getInvoiceHeader().getInvoiceSeriesCode();
		String facturaNumber = invoice.getInvoiceHeader().getInvoiceNumber();
		// With recuperar, the series and number are stored as written, and a missing series
		// becomes an empty string; otherwise parseNumeroSerie fills them on the invoice.
		if (recuperar) {
			factura.setSerieBase((facturaSerie != null) ? facturaSerie : "");
			factura.setSerieNumero(facturaNumber);
		}else{
			parseNumeroSerie(factura, facturaSerie, facturaNumber);
		}
		
		// Correction data is read only for class OR. Each piece is guarded on its own, so a
		// partial Corrective block keeps whatever it holds.
		if (invoice.getInvoiceHeader().getInvoiceClass()
				.equals(InvoiceClassType.OR)) {
			if ((invoice.getInvoiceHeader().getCorrective()!= null) && (invoice.getInvoiceHeader().getCorrective().getTaxPeriod()!=null)&&(invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getStartDate() != null)) {
				// These tax-period dates are provisional: every successful import overwrites both
				// of them from the invoicing period further down, which is required.
				factura.setFechaFacturacionInicio(invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getStartDate().toGregorianCalendar().getTime());
			}
			if ((invoice.getInvoiceHeader().getCorrective() != null) && (invoice.getInvoiceHeader().getCorrective().getTaxPeriod() != null) && (invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getEndDate() != null)) {
				factura.setFechaFacturacionFin(invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getEndDate().toGregorianCalendar().getTime());
			}
			// The original invoice is looked up by number and series in the local database. If
			// none is found, or the lookup throws, idFacturaOriginal stays unset and the import
			// continues.
			if ((invoice.getInvoiceHeader().getCorrective() != null) && (invoice.getInvoiceHeader().getCorrective().getInvoiceNumber() != null)) {
				String serie = invoice.getInvoiceHeader().getCorrective().getInvoiceSeriesCode();
				String serieNumero = invoice.getInvoiceHeader().getCorrective().getInvoiceNumber();
				FacturaHome facturaHome = new FacturaHome();
				try {
					Factura facturaOrig = facturaHome.findByNumeroSerie(serieNumero, serie);
					if (facturaOrig != null) {
						factura.setIdFacturaOriginal(facturaOrig.getId());
					}
				} catch (Exception e) {/* Do nothing */}
			}
			if ((invoice.getInvoiceHeader().getCorrective() != null) && (invoice.getInvoiceHeader().getCorrective().getCorrectionMethod() != null)) {
				// A non-numeric CorrectionMethod or ReasonCode throws NumberFormatException from
				// here. It is not wrapped in CoreImportSyradorException.
				factura.setCriterioRectificacion(Integer.parseInt(invoice.getInvoiceHeader().getCorrective().getCorrectionMethod()));
			}
			if ((invoice.getInvoiceHeader().getCorrective() != null) && (invoice.getInvoiceHeader().getCorrective().getReasonCode() != null)) {
				factura.setMotivoRectificacion(Integer.parseInt(invoice.getInvoiceHeader().getCorrective().getReasonCode()));
			}
		}

		// A missing issue date makes this chain throw NullPointerException rather than a
		// CoreImportSyradorException.
		Date facturaFechaEmision = invoice.getInvoiceIssueData()
				.getIssueDate().toGregorianCalendar().getTime();
		factura.setFechaEmision(facturaFechaEmision);

		// OJO recueprar solo permite facturas de un pago
		if (invoice.getPaymentDetails() != null
				&& invoice.getPaymentDetails().getInstallment() != null
				&& invoice.getPaymentDetails().getInstallment().size() == 1) {

			// Only single-installment invoices are accepted. The payment means text must parse as
			// an integer, and ReceptorHelper maps it back to the stored payment type.
			InstallmentType installmentType = invoice.getPaymentDetails()
					.getInstallment().get(0);
			Integer tipoPagoSyrador = Integer.parseInt(installmentType
					.getPaymentMeans());
			Integer tipoPagoDb = ReceptorHelper
					.getTipoPagoConverterKey(tipoPagoSyrador);
			factura.setTipoPago(tipoPagoDb);

			// For code 4 with an account, an IBAN starting with ES in any letter case is split
			// into a 4-character prefix and the rest, reversing the export concatenation:
			// ES9112345678901234567890 gives ES91 and 12345678901234567890. Any other IBAN is kept
			// whole as the account, with an empty prefix.
			if (tipoPagoSyrador == 4
					&& installmentType.getAccountToBeCredited() != null) {
				String iban = installmentType.getAccountToBeCredited().getIBAN();
				if (iban.toLowerCase().startsWith("es")) {
					factura.setEmisorIban(iban.substring(0, 4)); 
					factura.setEmisorCuenta(iban
							.substring(4, iban.length()));
				} else {
					factura.setEmisorIban("");
					factura.setEmisorCuenta(iban);
				}
			}
			// The due date always comes from the single installment; a missing one makes this
			// chain throw NullPointerException.
			Date facturaFechaVencimiento = invoice.getPaymentDetails()
					.getInstallment().get(0).getInstallmentDueDate()
					.toGregorianCalendar().getTime();
			factura.setFechaVencimiento(facturaFechaVencimiento);

			// The invoicing period and both of its dates are required; without them the import
			// fails with the billing-date error.
			if (invoice.getInvoiceIssueData().getInvoicingPeriod() != null
					&& invoice.getInvoiceIssueData().getInvoicingPeriod()
					.getStartDate() != null
					&& invoice.getInvoiceIssueData().getInvoicingPeriod()
					.getEndDate() != null) {
				factura.setFechaFacturacionInicio(invoice
						.getInvoiceIssueData().getInvoicingPeriod()
						.getStartDate().toGregorianCalendar().getTime());
				factura.setFechaFacturacionFin(invoice.getInvoiceIssueData()
						.getInvoicingPeriod().getEndDate()
						.toGregorianCalendar().getTime());
				// Contract and order codes are read from the first line only; an empty line list
				// makes get(0) throw IndexOutOfBoundsException.
				if (invoice.getItems() != null
						&& invoice.getItems().getInvoiceLine() != null) {
					//TODO Aqui solo se toma de la primera linea de factura
					//no se puede concatenar varias lineas de factura, ya que luego no se podrá asociar a los albaranes
					factura.setCodigoContrato(invoice.getItems()
							.getInvoiceLine().get(0)
							.getIssuerContractReference());
					// The order code prefers the issuer transaction reference, which export
					// writes, and falls back to the purchase-order reference.
					if (invoice.getItems().getInvoiceLine().get(0).getIssuerTransactionReference() != null) {
						String facturaCodigoPedido = invoice
								.getItems().getInvoiceLine().get(0)
								.getIssuerTransactionReference();
						factura.setCodigoPedido(facturaCodigoPedido);
					} else if (invoice.getItems().getInvoiceLine().get(0).getPurchaseOrderReference() != null) {
						String facturaCodigoPedido=null;
						facturaCodigoPedido = invoice
								.getItems().getInvoiceLine().get(0)
								.getPurchaseOrderReference();
						factura.setCodigoPedido(facturaCodigoPedido);
					}

					// Financial expenses are set to zero, so the total including expenses equals
					// the invoice total.
					factura.setGastosFinancieros(BigDecimal.ZERO);
					// LineaFacturaRecibidaHelper computes gross, discount, base, taxes, withheld
					// taxes and total from a list copy of freshly imported lines.
					List<LineaFacturaRecibida> lineasFacturaRecibida = new ArrayList<LineaFacturaRecibida>(importLineaFromfacturae(invoice.getItems().getInvoiceLine()));
					FacturaRecibida facturaRecibidaConTotales = LineaFacturaRecibidaHelper.getTotalesFactura(lineasFacturaRecibida);
					factura.setBruto(facturaRecibidaConTotales.getBruto());
					factura.setDescuento(facturaRecibidaConTotales.getDescuento());
					factura.setBaseImponible(facturaRecibidaConTotales.getBaseImponible());
					factura.setImpuestos(facturaRecibidaConTotales.getImpuestos());
					factura.setImpuestosRetenidos(facturaRecibidaConTotales.getImpuestosRetenidos());
					factura.setImporteTotal(facturaRecibidaConTotales.getImporteTotal());
					factura.setImporteTotalMasGastos(factura.getImporteTotal());					
					
					// The lines stored on the invoice come from a second call to
					// importLineaFromfacturae. They are therefore new objects, separate from those
					// used for the totals, and the per-line tax lookup runs again.
					Set<LineaFacturaRecibida> lineaFactura
							= importLineaFromfacturae(invoice.getItems().getInvoiceLine());
					factura.setLineasFacturaRecibida(lineaFactura);
					if (invoice.getLegalLiterals() != null) {
						Set<LiteralLegalFacturaRecibida> literalesLegalesFacturaRecibida = new HashSet<LiteralLegalFacturaRecibida>();
						for (String legalReference : invoice.getLegalLiterals().getLegalReference()) {
							LiteralLegalFacturaRecibida literalLegalFacturaRecibida = new LiteralLegalFacturaRecibida();
							literalLegalFacturaRecibida.setDescripcion(legalReference);
							literalesLegalesFacturaRecibida.add(literalLegalFacturaRecibida);
						}
						factura.setLiteralesLegalesFacturaRecibida(literalesLegalesFacturaRecibida);
					}
					// Attachments are processed only when the RelatedDocuments list exists.
					if (invoice.getAdditionalData()!=null&&invoice.getAdditionalData().getRelatedDocuments()!=null&&invoice.getAdditionalData().getRelatedDocuments().getAttachment() != null) {
						List<AttachmentType> attachments = invoice.getAdditionalData().getRelatedDocuments().getAttachment();
						Set<AdjuntoFacturaRecibida> adjuntosSet = new HashSet<AdjuntoFacturaRecibida>(); 
						for (int i = 0; i < attachments.size(); i++) {
							LOGGER.info ("Attachment: "+ i);
							AttachmentType attachment = attachments.get(i);
							AdjuntoFacturaRecibida adjunto = new AdjuntoFacturaRecibida();
							// A compression other than NONE, an encoding other than BASE_64, a
							// missing format or missing data ends the whole loop with break. Later
							// attachments are skipped, while those already decoded are kept. A
							// null algorithm or encoding is accepted.
							if ((attachment.getAttachmentCompressionAlgorithm() != null) && (!attachment.getAttachmentCompressionAlgorithm().equals(AttachmentCompressionAlgorithmType.NONE))){
								LOGGER.fatal ("Attachment "+ i + " - AttachmentCompressionAlgorithm: unsuported " +attachment.getAttachmentCompressionAlgorithm());
								break;
							}
							if ((attachment.getAttachmentEncoding() != null) && (!attachment.getAttachmentEncoding().equals(AttachmentEncodingType.BASE_64))){
								LOGGER.fatal ("Attachment"+ i+ " - AttachmentEncoding: unsuported " +attachment.getAttachmentEncoding());
								break;
							}
							// Without a description, the attachment is named after its one-based
							// position, so the first becomes adjunto 1.
							if (attachment.getAttachmentDescription() != null) {
								adjunto.setDescripcion(attachment.getAttachmentDescription());
							} else 
								adjunto.setDescripcion("adjunto " + (i + 1));
							if (attachment.getAttachmentFormat() == null){
								LOGGER.fatal ("Attachment "+ i+ " - AttachmentFormat(extension): null");
								break;
							}
							// The decoded data goes under TMP_PATH as adjunto, the zero-based
							// index, a dot and the format's value. A file already at that path is
							// replaced, since FileOutputStream truncates it.
							String tmpPath = ResourceHelper.TMP_PATH + File.separatorChar + "adjunto" + i + "." + attachment.getAttachmentFormat().value();
							adjunto.setRuta(tmpPath);

							if (attachment.getAttachmentData() == null){
								LOGGER.fatal ("Attachment "+ i+ " - AttachmentData: null");
							break;
							}
							// An I/O error while decoding or writing also stops the loop, keeping
							// the attachments added so far.
							try {
								BASE64Decoder b64dec = new BASE64Decoder ();
								byte[] bytes = b64dec.decodeBuffer(attachment.getAttachmentData());
								OutputStream os = new FileOutputStream (adjunto.getRuta());
								os.write(bytes);
								os.close ();
							} catch (IOException e) {
								LOGGER.fatal ("Attachment"+ i + " - AttachmentData: error");
								LOGGER.fatal ("IOException: "+ e.getMessage ());
								break;
							}
							adjunto.setTimestamp(new Date(System.currentTimeMillis()));
							adjuntosSet.add(adjunto);
						}
						// The set is stored even when the loop stopped early or added nothing.
						factura.setAdjuntosFacturaRecibida(adjuntosSet);
					}
					if (invoice.getAdditionalData()!=null&&invoice.getAdditionalData().getInvoiceAdditionalInformation()!=null){
						factura.setInformacionAdicional(invoice.getAdditionalData().getInvoiceAdditionalInformation());
					}
					return factura;
				} else {
					// Reaching this branch means the items list was null, which is reported with
					// the albaran error message.
					throw new CoreImportSyradorException(MessageFormat.format(
							LanguageResource.getLanguage().getString(
									"factura.xml.parse.error.albaran"),
							facturaNumber));
				}
			} else {
				throw new CoreImportSyradorException(MessageFormat.format(
						LanguageResource.getLanguage().getString(
								"factura.xml.parse.error.fecha_facturacion"),
						facturaNumber));
			}
		} else {
			throw new CoreImportSyradorException(MessageFormat.format(
					LanguageResource.getLanguage().getString(
							"factura.xml.parse.error.numerodepagos"),
					facturaNumber));
		}
	}

	/**
	 * Converts each XML line into a LineaFacturaRecibida tied to the generic concept. Each line
	 * gets a discount percentage, an accrual date, a gross amount, a VAT tax found or created by
	 * percentage, at most one withheld tax, and its delivery notes. A line without exactly one
	 * output tax, or with a withheld list of other than one entry, throws
	 * CoreImportSyradorException and stops the whole import.
	 */
	public static Set<LineaFacturaRecibida> importLineaFromfacturae(
			List<InvoiceLineType> lineas) throws CoreImportSyradorException {
		// The generic concept is loaded once and shared by every line.
		Concepto conceptoGenerico = ConceptoHelper
				.getById(ConceptoHelper.GENERIC_ID);
		HashSet<LineaFacturaRecibida> res = new HashSet<LineaFacturaRecibida>();
		for (InvoiceLineType invoiceLineType : lineas) {

			LineaFacturaRecibida lf = new LineaFacturaRecibida();
			lf.setDescripcion(invoiceLineType.getItemDescription());
			lf.setCantidad(new BigDecimal(invoiceLineType.getQuantity()));
			lf.setConcepto(conceptoGenerico);

			// A rate is parsed only when exactly one discount is given and it carries a rate. The
			// text must parse with DECIMAL_FORMAT_4, or the import fails.
			if (invoiceLineType.getDiscountsAndRebates() != null
					&& invoiceLineType.getDiscountsAndRebates().getDiscount() != null
					&& invoiceLineType.getDiscountsAndRebates().getDiscount().size() == 1
					&& invoiceLineType.getDiscountsAndRebates().getDiscount().get(0).getDiscountRate() != null)
				  {
					Number n;
					try {
						n = ValidatorHelper.DECIMAL_FORMAT_4
								.parse(invoiceLineType.getDiscountsAndRebates().getDiscount()
								.get(0).getDiscountRate());
					} catch (ParseException e) {
						throw new CoreImportSyradorException("Formato de descuento invalido");
					}
					lf.setDescuento(new BigDecimal(n.doubleValue()));
					
			}else{
				// Without a discount rate, derive it from the discount amount
				Double discount = new Double(0.0);
				// Derivation needs a gross amount, a total cost and at least one discount, and
				// uses the first discount's amount over the total cost as a percentage: 10 on 200
				// gives 5. A zero in either value, or any missing part, leaves the rate at 0.
				// Several discounts with rates also end up here.
				if ((invoiceLineType.getGrossAmount()!=null)&&(invoiceLineType.getTotalCost()!=null)
						&& invoiceLineType.getDiscountsAndRebates() != null
						&& invoiceLineType.getDiscountsAndRebates().getDiscount() != null
						&& !invoiceLineType.getDiscountsAndRebates().getDiscount().isEmpty()){
					Double total = Double.valueOf(invoiceLineType.getTotalCost());
					Double discountAmount = Double.valueOf(invoiceLineType
							.getDiscountsAndRebates().getDiscount().get(0)
							.getDiscountAmount());
					if (total!=0 && discountAmount!=0){
					discount = discountAmount*100/total;
					}
				}
					lf.setDescuento(new BigDecimal(discount.doubleValue()));
			}

			// A line without a transaction date gets the moment of import as its accrual date.
			if (invoiceLineType.getTransactionDate() != null) {
				lf.setFechaDevengo(invoiceLineType.getTransactionDate()
						.toGregorianCalendar().getTime());
			} else {
				lf.setFechaDevengo(new Date(System.currentTimeMillis()));
			}

			// The line total is the gross amount text, parsed exactly as a BigDecimal.
			lf.setImporteTotal(new BigDecimal(invoiceLineType.getGrossAmount()));

			// A null or multi-entry output tax list fails the import, while a missing TaxesOutputs
			// block makes this test throw NullPointerException.
			if (invoiceLineType.getTaxesOutputs().getTax() != null
					&& invoiceLineType.getTaxesOutputs().getTax().size() == 1) {

				lf.setRecargoEquivalenciaPercent(BigDecimal.ZERO);
				
				// On import, importeTotalImpuestos is the gross amount plus the VAT amount,
				// computed in double: gross 100 with tax 21 gives 121. new BigDecimal(double) then
				// keeps the full binary expansion of that sum.
				double imps = lf.getImporteTotal().doubleValue()
						+ new BigDecimal(invoiceLineType.getTaxesOutputs().getTax().get(0)
						.getTaxAmount().getTotalAmount()).doubleValue();
				lf.setImporteTotalImpuestos(new BigDecimal(imps));
				
				
				
				// The VAT rate is matched to an existing Impuesto by percentage. When none
				// matches, a new IVA tax with that percentage is created and attached only if
				// findByExample finds no equal record.
				Double rate = Double
						.parseDouble(""
								+ invoiceLineType.getTaxesOutputs().getTax().get(0)
										.getTaxRate());
				BigDecimal ivaBD = BigDecimal.valueOf(rate.doubleValue());
				Impuesto iva = ImpuestoHelper.findByPorcentaje(ivaBD);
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

				// A withheld rate above zero creates a new ImpuestoGenerico of type TIPO_RETENIDO
				// with the given code and rate, without looking it up in the database. A rate of
				// zero or less records no withheld tax.
				if (invoiceLineType.getTaxesWithheld() != null
						&& invoiceLineType.getTaxesWithheld().getTax() != null) {
					if (invoiceLineType.getTaxesWithheld().getTax().size() != 1) {
						throw new CoreImportSyradorException(
								"solo un impuesto retenido soportado");
					}
					Double rate1 = Double.parseDouble(invoiceLineType.getTaxesWithheld()
							.getTax().get(0).getTaxRate());
					if (rate1 > 0) {
						ImpuestoGenericoLineaFacturaRecibida igl = new ImpuestoGenericoLineaFacturaRecibida();
						igl.setTimestamp(new Date());
						igl.setLineaFacturaRecibida(lf);
						ImpuestoGenerico ig = new ImpuestoGenerico();
						ig.setPorcentaje(BigDecimal.valueOf(rate1.doubleValue()));
						ig.setTipo(ImpuestoGenericoLineaHelper.TIPO_RETENIDO);
						ig.setCodigo(Integer.parseInt(invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxTypeCode()));
						igl.setImpuestoGenerico(ig);
						Set<ImpuestoGenericoLineaFacturaRecibida> set = new HashSet<ImpuestoGenericoLineaFacturaRecibida>();
						set.add(igl);
						lf.setImpuestosGenericosLineaFacturaRecibida(set);
						
					}
				}

				// Delivery notes get today's date, because the XML carries only their number.
				if (invoiceLineType.getDeliveryNotesReferences() != null) {
					Set<AlbaranRecibida> albaranesRecibida = new HashSet<AlbaranRecibida>();
					for (DeliveryNoteType deliveryNoteType : invoiceLineType.getDeliveryNotesReferences().getDeliveryNote()) {
						AlbaranRecibida albaran = new AlbaranRecibida();
						albaran.setDescripcion(deliveryNoteType.getDeliveryNoteNumber());
						albaran.setFechaAlbaran(new Date());
						albaranesRecibida.add(albaran);
					}
					lf.setAlbaranesRecibida(albaranesRecibida);
				}
				// The unit price text is parsed exactly as a BigDecimal before the line joins the
				// result set.
				lf.setImporteUnitario(new BigDecimal(invoiceLineType.getUnitPriceWithoutTax()));
				res.add(lf);
			} else {
				throw new CoreImportSyradorException(
						"Debe existir un impuesto al aplicado a cada linea de factura");
			}

		}
		return res;
	}

	
}
