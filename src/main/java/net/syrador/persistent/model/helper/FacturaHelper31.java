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
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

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
import net.syrador.persistent.model.hbm.ImpuestoGenericoLinea;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaFacturaRecibida;
import net.syrador.persistent.model.hbm.ImpuestoHome;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.LineaFacturaRecibida;
import net.syrador.persistent.model.hbm.LiteralLegal;
import net.syrador.persistent.model.hbm.LiteralLegalFacturaRecibida;
import net.syrador.persistent.model.helper.xml.syrador31.AccountType;
import net.syrador.persistent.model.helper.xml.syrador31.AdditionalDataType;
import net.syrador.persistent.model.helper.xml.syrador31.AddressType;
import net.syrador.persistent.model.helper.xml.syrador31.AdministrativeCentreType;
import net.syrador.persistent.model.helper.xml.syrador31.AdministrativeCentresType;
import net.syrador.persistent.model.helper.xml.syrador31.AmountType;
import net.syrador.persistent.model.helper.xml.syrador31.AttachmentCompressionAlgorithmType;
import net.syrador.persistent.model.helper.xml.syrador31.AttachmentEncodingType;
import net.syrador.persistent.model.helper.xml.syrador31.AttachmentType;
import net.syrador.persistent.model.helper.xml.syrador31.BatchType;
import net.syrador.persistent.model.helper.xml.syrador31.BusinessType;
import net.syrador.persistent.model.helper.xml.syrador31.ContactDetailsType;
import net.syrador.persistent.model.helper.xml.syrador31.CorrectionMethodDescriptionType;
import net.syrador.persistent.model.helper.xml.syrador31.CorrectiveType;
import net.syrador.persistent.model.helper.xml.syrador31.CountryType;
import net.syrador.persistent.model.helper.xml.syrador31.CurrencyCodeType;
import net.syrador.persistent.model.helper.xml.syrador31.DeliveryNoteType;
import net.syrador.persistent.model.helper.xml.syrador31.DeliveryNotesReferencesType;
import net.syrador.persistent.model.helper.xml.syrador31.DiscountType;
import net.syrador.persistent.model.helper.xml.syrador31.DiscountsAndRebatesType;
import net.syrador.persistent.model.helper.xml.syrador31.Syrador;
import net.syrador.persistent.model.helper.xml.syrador31.FileHeaderType;
import net.syrador.persistent.model.helper.xml.syrador31.IndividualType;
import net.syrador.persistent.model.helper.xml.syrador31.InstallmentType;
import net.syrador.persistent.model.helper.xml.syrador31.InstallmentsType;
import net.syrador.persistent.model.helper.xml.syrador31.InvoiceClassType;
import net.syrador.persistent.model.helper.xml.syrador31.InvoiceDocumentTypeType;
import net.syrador.persistent.model.helper.xml.syrador31.InvoiceHeaderType;
import net.syrador.persistent.model.helper.xml.syrador31.InvoiceIssueDataType;
import net.syrador.persistent.model.helper.xml.syrador31.InvoiceIssuerTypeType;
import net.syrador.persistent.model.helper.xml.syrador31.InvoiceLineType;
import net.syrador.persistent.model.helper.xml.syrador31.InvoiceTotalsType;
import net.syrador.persistent.model.helper.xml.syrador31.InvoiceType;
import net.syrador.persistent.model.helper.xml.syrador31.InvoicesType;
import net.syrador.persistent.model.helper.xml.syrador31.ItemsType;
import net.syrador.persistent.model.helper.xml.syrador31.LanguageCodeType;
import net.syrador.persistent.model.helper.xml.syrador31.LegalEntityType;
import net.syrador.persistent.model.helper.xml.syrador31.LegalLiteralsType;
import net.syrador.persistent.model.helper.xml.syrador31.ModalityType;
import net.syrador.persistent.model.helper.xml.syrador31.OverseasAddressType;
import net.syrador.persistent.model.helper.xml.syrador31.PartiesType;
import net.syrador.persistent.model.helper.xml.syrador31.PeriodDates;
import net.syrador.persistent.model.helper.xml.syrador31.PersonTypeCodeType;
import net.syrador.persistent.model.helper.xml.syrador31.ReasonDescriptionType;
import net.syrador.persistent.model.helper.xml.syrador31.RegistrationDataType;
import net.syrador.persistent.model.helper.xml.syrador31.ResidenceTypeCodeType;
import net.syrador.persistent.model.helper.xml.syrador31.TaxIdentificationType;
import net.syrador.persistent.model.helper.xml.syrador31.TaxOutputType;
import net.syrador.persistent.model.helper.xml.syrador31.TaxType;
import net.syrador.persistent.model.helper.xml.syrador31.TaxesType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Converts between stored invoices and Syrador 3.1 JAXB objects. Export always builds one batch
 * with one invoice in EUR.
 */
public class FacturaHelper31 extends SyradorHelper {
	/**
	 * Shared by export, save and import; save failures are logged at fatal level before being
	 * rethrown wrapped in SyradorSaveException, and rejected attachments during import are logged
	 * at the same level.
	 */
	private static final Logger LOGGER = LogManager.getLogger(FacturaHelper31.class);
	/*
	 * Correccion de Factura. Datos para una especificación de la rectificación
	 */
	public static Map<Integer, String> LISTA_TIPOS_RECTIFICACION_LENGUAJE = new HashMap<Integer, String>();
	/**
	 * Maps a correction-method number, the invoice's criterioRectificacion, to the enum written as
	 * CorrectionMethodDescription; export also formats the same number as the CorrectionMethod
	 * code. A number missing from the map gives a null description, since HashMap.get returns null
	 * for an absent key.
	 */
	public static Map<Integer, CorrectionMethodDescriptionType> LISTA_TIPOS_RECTIFICACION_VALUES = new HashMap<Integer, CorrectionMethodDescriptionType>();

	static {
		// Label keys exist only for methods 1 and 2, while the enum map below covers 1 to 4, so
		// methods 3 and 4 can be exported but have no label key in this map.
		LISTA_TIPOS_RECTIFICACION_LENGUAJE.put(1, "factura.tipo.rectificacion.descripcion_1");
		LISTA_TIPOS_RECTIFICACION_LENGUAJE.put(2, "factura.tipo.rectificacion.descripcion_2");

		LISTA_TIPOS_RECTIFICACION_VALUES.put(1, CorrectionMethodDescriptionType.RECTIFICACIÓN_ÍNTEGRA);
		LISTA_TIPOS_RECTIFICACION_VALUES.put(2, CorrectionMethodDescriptionType.RECTIFICACIÓN_POR_DIFERENCIAS);
		LISTA_TIPOS_RECTIFICACION_VALUES.put(3, CorrectionMethodDescriptionType.RECTIFICACIÓN_POR_DESCUENTO_POR_VOLUMEN_DE_OPERACIONES_DURANTE_UN_PERIODO);
		LISTA_TIPOS_RECTIFICACION_VALUES.put(4, CorrectionMethodDescriptionType.AUTORIZADAS_POR_LA_AGENCIA_TRIBUTARIA);

	}

	/*
	 * Correccion de Factura. Motivos de rectificación
	 */
	public static Map<Integer, String> listaMotivosRectificacionLenguaje;
	/**
	 * Keyed by the same 22 numbers as the label map, 1 to 16 and 80 to 85. Export writes the
	 * invoice's motivoRectificacion through INTEGER_FORMAT_SHORT as ReasonCode and looks its
	 * description up here; import parses ReasonCode back with Integer.parseInt, so both directions
	 * agree on these integers.
	 */
	public static Map<Integer, ReasonDescriptionType> listaMotivosRectificacionValues;

	static {
		listaMotivosRectificacionLenguaje = new HashMap<Integer, String>();
		listaMotivosRectificacionValues = new HashMap<Integer, ReasonDescriptionType>();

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

		listaMotivosRectificacionValues.put(1, ReasonDescriptionType.NÚMERO_DE_LA_FACTURA);
		listaMotivosRectificacionValues.put(2, ReasonDescriptionType.SERIE_DE_LA_FACTURA);
		listaMotivosRectificacionValues.put(3, ReasonDescriptionType.FECHA_EXPEDICIÓN);
		listaMotivosRectificacionValues.put(4, ReasonDescriptionType.NOMBRE_Y_APELLIDOS_RAZÓN_SOCIAL_EMISOR);
		listaMotivosRectificacionValues.put(5, ReasonDescriptionType.NOMBRE_Y_APELLIDOS_RAZÓN_SOCIAL_RECEPTOR);
		listaMotivosRectificacionValues.put(6, ReasonDescriptionType.IDENTIFICACIÓN_FISCAL_EMISOR_OBLIGADO);
		listaMotivosRectificacionValues.put(7, ReasonDescriptionType.IDENTIFICACIÓN_FISCAL_RECEPTOR);
		listaMotivosRectificacionValues.put(8, ReasonDescriptionType.DOMICILIO_EMISOR_OBLIGADO);
		listaMotivosRectificacionValues.put(9, ReasonDescriptionType.DOMICILIO_RECEPTOR);
		listaMotivosRectificacionValues.put(10, ReasonDescriptionType.DETALLE_OPERACIÓN);
		listaMotivosRectificacionValues.put(11, ReasonDescriptionType.PORCENTAJE_IMPOSITIVO_A_APLICAR);
		listaMotivosRectificacionValues.put(12, ReasonDescriptionType.CUOTA_TRIBUTARIA_A_APLICAR);
		listaMotivosRectificacionValues.put(13, ReasonDescriptionType.FECHA_PERIODO_A_APLICAR);
		listaMotivosRectificacionValues.put(14, ReasonDescriptionType.CLASE_DE_FACTURA);
		listaMotivosRectificacionValues.put(15, ReasonDescriptionType.LITERALES_LEGALES);
		listaMotivosRectificacionValues.put(16, ReasonDescriptionType.BASE_IMPONIBLE);
		listaMotivosRectificacionValues.put(80, ReasonDescriptionType.CÁLCULO_DE_CUOTAS_REPERCUTIDAS);
		listaMotivosRectificacionValues.put(81, ReasonDescriptionType.CÁLCULO_DE_CUOTAS_RETENIDAS);
		listaMotivosRectificacionValues.put(82, ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_POR_DEVOLUCIÓN_DE_ENVASES_EMBALAJES);
		listaMotivosRectificacionValues.put(83, ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_POR_DESCUENTOS_Y_BONIFICACIONES);
		listaMotivosRectificacionValues.put(84, ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_POR_RESOLUCIÓN_FIRME_JUDICIAL_O_ADMINISTRATIVA);
		listaMotivosRectificacionValues.put(85, ReasonDescriptionType.BASE_IMPONIBLE_MODIFICADA_CUOTAS_REPERCUTIDAS_NO_SATISFECHAS_AUTO_DE_DECLARACIÓN_DE_CONCURSO);
	}

	/**
	 * Exportar una factura a formato syrador y guarda este en el filesystem.
	 *
	 * @param f
	 *            factura a exportar
	 * @throws SyradorSaveException
	 */
	public static void saveAsSyrador(Factura f) throws SyradorSaveException {
		// The file name is the invoice id under a path relative to the working directory: an id of
		// 42 gives resources/db/syrador/42.xml. The same relative string is later stored on the
		// invoice as rutaSyrador.
		String ruta = "resources/db/syrador/" + f.getId() + ".xml";

		try {

			// The whole JAXB tree is built before any file is opened, so a failure while building
			// it leaves no file behind. The context is created from the package name, so every
			// syrador31 type is known to the marshaller.
			Syrador syrador = export2facturae31(f);
			JAXBContext jc = JAXBContext.newInstance("net.syrador.persistent.model.helper.xml.syrador31");

			Marshaller marshaller = jc.createMarshaller();

			File file = new File(ruta);
			// A FileNotFoundException here, for example when the directory does not exist, is
			// outside the inner try, so it reaches the outer IOException handler; either way the
			// caller receives a SyradorSaveException.
			FileOutputStream fileos = new FileOutputStream(file);

			// The marshaller is used with its default settings, whose output encoding is UTF-8;
			// that is why the second pass below reads the file back as UTF-8.
			marshaller.marshal(syrador, fileos);

			fileos.flush();
			fileos.close();

			// Second pass: the marshalled file is read back as text so the namespace declaration
			// can be patched with a plain string replacement before the file is written again.
			try {
				FileInputStream fstream = new FileInputStream(file);
				BufferedReader br = new BufferedReader(new InputStreamReader(fstream, "UTF-8"));

				String line;
				StringBuffer sb = new StringBuffer();
				// readLine strips line terminators and nothing adds them back, so the rewritten
				// document ends up as a single line of text.
				while ((line = br.readLine()) != null) {

					// Where the xmldsig namespace URI appears followed by its closing quote, a
					// declaration of the etsi prefix is inserted right after it, so the element
					// that declares xmldsig also declares etsi. Lines without that text are copied
					// unchanged.
					if (line.indexOf("http://www.w3.org/2000/09/xmldsig#\"") >= 0) {

						line = line.replace("http://www.w3.org/2000/09/xmldsig#\"", "http://www.w3.org/2000/09/xmldsig#\" xmlns:etsi=\"http://uri.etsi.org/01903/v1.3.2#\"");
					}
					sb.append(line);
				}

				br.close();
				fstream.close();

				// The writer truncates and overwrites the file just marshalled at the same path,
				// so only the patched text remains on disk.
				OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(ruta), "UTF-8");
				fw.append(sb);
				fw.flush();
				fw.close();

				LOGGER.info("Factura en XML almacenada en FS.");

				// The path is set and the invoice persisted only after the patched file has been
				// written; any earlier failure leaves rutaSyrador as it was and nothing is saved.
				f.setRutaSyrador(ruta);
				FacturaHelper.save(f);
			} catch (FileNotFoundException e) {
				// Only a failure to open a file in the re-read and rewrite block reaches this
				// handler; other I/O errors inside that block fall through to the outer
				// IOException handler.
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
	 * Exportar empresa
	 *
	 * @param factura
	 *            factura con los datos del emisor
	 * @return objeto Empresa para realizar el marshalling
	 */
	public static BusinessType export2EmpresaTypeSeller(Factura factura) {
		// The seller party is built from the emisor fields of the invoice. TaxIdentification is
		// always attached; then either a LegalEntity, for legal persons and those without legal
		// personality, or an Individual, for natural persons, is filled, and inside it the address
		// block is chosen by residence type.
		BusinessType e = new BusinessType();
		TaxIdentificationType tax = new TaxIdentificationType();
		e.setTaxIdentification(tax);
		// The legal-entity, registration, address and individual objects are all created up front
		// but attached only in the branch that uses them; the unused ones are simply dropped.
		LegalEntityType le = new LegalEntityType();
		RegistrationDataType rd = new RegistrationDataType();
		AddressType ais = new AddressType();
		OverseasAddressType oat = new OverseasAddressType();

		IndividualType i = new IndividualType();

		// An emisorTipo outside the three PersonaHelper constants leaves PersonTypeCode unset and,
		// further down, neither LegalEntity nor Individual is attached.
		if (factura.getEmisorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
		} else if (factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.F);
		} else if (factura.getEmisorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			// de momento un "otro" se considera en Syrador 3.1 una persona Juridica
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
		}

		e.getTaxIdentification().setTaxIdentificationNumber(factura.getEmisorCif());

		// The residence code is picked by position: the emisor entity's tipoResidencia is an index
		// into the enum's declaration order, so stored values must follow that order, and an index
		// outside it throws ArrayIndexOutOfBoundsException. The address choice below reads the
		// invoice's own emisorTipoResidencia field instead.
		e.getTaxIdentification().setResidenceTypeCode(ResidenceTypeCodeType.values()[factura.getEmisor().getTipoResidencia()]);

		if (factura.getEmisorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE || factura.getEmisorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			e.setLegalEntity(le);
			le.setRegistrationData(rd);
			e.getLegalEntity().setCorporateName(factura.getEmisorRazonSocial());

			ContactDetailsType cd = new ContactDetailsType();
			e.getLegalEntity().setContactDetails(cd);
			e.getLegalEntity().getContactDetails().setElectronicMail(factura.getEmisorCorreo());

			// Residents get an AddressInSpain with country ESP; foreign and European residents get
			// an OverseasAddress; any other residence value leaves the legal entity without an
			// address.
			if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				e.getLegalEntity().setAddressInSpain(ais);
				e.getLegalEntity().getAddressInSpain().setPostCode(factura.getEmisorCodigoPostal());
				e.getLegalEntity().getAddressInSpain().setAddress(factura.getEmisorDireccion());
				e.getLegalEntity().getAddressInSpain().setTown(factura.getEmisorPoblacion());
				e.getLegalEntity().getAddressInSpain().setProvince(factura.getEmisorProvincia());
				e.getLegalEntity().getAddressInSpain().setCountryCode(CountryType.ESP);
			} else if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {
				e.getLegalEntity().setOverseasAddress(oat);
				e.getLegalEntity().getOverseasAddress().setAddress(factura.getEmisorDireccion());
				// fromValue turns the stored country code text into the enum. Postcode and town
				// are joined with a hyphen, so 12345 and Town become 12345-Town; import copies
				// this joined text back into the postcode field without splitting it.
				e.getLegalEntity().getOverseasAddress().setCountryCode(CountryType.fromValue(factura.getEmisorCodigoPais()));
				e.getLegalEntity().getOverseasAddress().setPostCodeAndTown(factura.getEmisorCodigoPostal() + "-" + factura.getEmisorPoblacion());
				e.getLegalEntity().getOverseasAddress().setProvince(factura.getEmisorProvincia());
			}

			// Mercantile registry data is copied for legal entities and entities without legal
			// personality alike; fields that are null on the invoice stay null in the registration
			// element.
			e.getLegalEntity().getRegistrationData().setSheet(factura.getEmisorHoja());
			e.getLegalEntity().getRegistrationData().setBook(factura.getEmisorLibro());
			e.getLegalEntity().getRegistrationData().setFolio(factura.getEmisorFolio());
			e.getLegalEntity().getRegistrationData().setSection(factura.getEmisorSeccion());
			e.getLegalEntity().getRegistrationData().setRegisterOfCompaniesLocation(factura.getEmisorLocalidadRegistro());
			e.getLegalEntity().getRegistrationData().setVolume(factura.getEmisorTomo());
			e.getLegalEntity().getRegistrationData().setAdditionalRegistrationData(factura.getEmisorOtrosDatos());

		} else if (factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			e.setIndividual(i);
			e.getIndividual().setName(factura.getEmisorNombre());
			e.getIndividual().setFirstSurname(factura.getEmisorPrimerApellido());
			e.getIndividual().setSecondSurname(factura.getEmisorSegundoApellido());

			if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				e.getIndividual().setAddressInSpain(ais);
				// Prefixing with an empty string converts the postcode to a String by Java string
				// concatenation, which renders a null value as the text null.
				e.getIndividual().getAddressInSpain().setPostCode("" + factura.getEmisorCodigoPostal());
				e.getIndividual().getAddressInSpain().setAddress(factura.getEmisorDireccion());
				e.getIndividual().getAddressInSpain().setTown(factura.getEmisorPoblacion());
				e.getIndividual().getAddressInSpain().setProvince(factura.getEmisorProvincia());
				e.getIndividual().getAddressInSpain().setCountryCode(CountryType.ESP);
			} else if (factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getEmisorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {
				e.getIndividual().setOverseasAddress(oat);
				e.getIndividual().getOverseasAddress().setAddress(factura.getEmisorDireccion());
				e.getIndividual().getOverseasAddress().setCountryCode(CountryType.fromValue(factura.getEmisorCodigoPais()));
				e.getIndividual().getOverseasAddress().setPostCodeAndTown(factura.getEmisorCodigoPostal() + "-" + factura.getEmisorPoblacion());
				e.getIndividual().getOverseasAddress().setProvince(factura.getEmisorProvincia());
			}

			// Contact details for an individual are attached after the address and carry only the
			// emisor e-mail.
			ContactDetailsType cd = new ContactDetailsType();
			e.getIndividual().setContactDetails(cd);
			e.getIndividual().getContactDetails().setElectronicMail(factura.getEmisorCorreo());

		}

		return e;

	}

	/**
	 * The buyer party is built from the receptor fields. Unlike the seller, both address blocks
	 * and the contact details are built before the person type is examined and then shared: the
	 * same AddressType or OverseasAddressType and ContactDetailsType instances are referenced both
	 * by the party and by any department centre added below.
	 */
	public static BusinessType export2EmpresaTypeBuyer(Factura factura) {
		BusinessType e = new BusinessType();
		TaxIdentificationType tax = new TaxIdentificationType();
		e.setTaxIdentification(tax);

		if (factura.getReceptorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
		} else if (factura.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.F);
		} else if (factura.getReceptorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			// de momento un "otro" se considera en Syrador 3.1 una persona Juridica
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
		}

		e.getTaxIdentification().setTaxIdentificationNumber(factura.getReceptorCif());

		// Same positional lookup as for the seller, here indexed by the receptor entity's
		// tipoResidencia.
		e.getTaxIdentification().setResidenceTypeCode(ResidenceTypeCodeType.values()[factura.getReceptor().getTipoResidencia()]);

		AddressType ais = new AddressType();
		ais.setPostCode("" + factura.getReceptorCodigoPostal());
		ais.setAddress(factura.getReceptorDireccion());
		ais.setTown(factura.getReceptorPoblacion());
		ais.setProvince(factura.getReceptorProvincia());
		ais.setCountryCode(CountryType.ESP);

		// En caso de residente en el extranjero
		OverseasAddressType oat = new OverseasAddressType();
		// The overseas address is filled for every buyer, residents included, so
		// CountryType.fromValue is evaluated on the receptor's country code even when the Spanish
		// address is the one attached.
		oat.setProvince(factura.getReceptorProvincia());
		oat.setPostCodeAndTown(factura.getReceptorCodigoPostal() + "-" + factura.getReceptorPoblacion());
		oat.setCountryCode(CountryType.fromValue(factura.getReceptorCodigoPais()));
		oat.setAddress(factura.getReceptorDireccion());

		ContactDetailsType cd = new ContactDetailsType();
		cd.setElectronicMail(factura.getReceptorCorreo());
		// Additional contact details are copied only when present; import reads them back into the
		// same field.
		if (factura.getContactoAdicionalReceptor() != null) {
			cd.setAdditionalContactDetails(factura.getContactoAdicionalReceptor());
		}

		// acst stays null unless the invoice has a non-blank centre code for oficinaContable,
		// where whitespace-only counts as blank; then addAdministrativeCentreType fills it. The
		// department branches below reuse this same list, or create it when still null, so a
		// department centre is appended after those centres.
		AdministrativeCentresType acst = null;
		if (!(factura.getOficinaContableCentreCode() == null || "".equals(factura.getOficinaContableCentreCode().trim()))) {
			acst = new AdministrativeCentresType();
			addAdministrativeCentreType(factura, acst);
			e.setAdministrativeCentres(acst);
		}

		// A receptor without legal personality is exported as a legal entity here as well; a
		// receptor type outside the known constants gets neither LegalEntity nor Individual.
		if (factura.getReceptorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE || factura.getReceptorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			LegalEntityType le = new LegalEntityType();
			e.setLegalEntity(le);
			e.getLegalEntity().setCorporateName(factura.getReceptorRazonSocial());

			// Only the resident case uses AddressInSpain; every other residence value, not just
			// foreign or European, falls to the else branch and uses the overseas address.
			if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				e.getLegalEntity().setAddressInSpain(ais);
				// A department number adds an extra administrative centre with role code 07,
				// pointing at the same address and contact objects as the party. Import looks for
				// role 07 to recover receptorNumeroDepartamento and
				// receptorDescripcionDepartamento.
				if (factura.getReceptorNumeroDepartamento() != null) {
					AdministrativeCentreType act = new AdministrativeCentreType();
					act.setAddressInSpain(ais);
					act.setContactDetails(cd);
					act.setCentreCode(factura.getReceptorNumeroDepartamento());

					if (factura.getReceptorDescripcionDepartamento() != null) {
						// Department names longer than 40 characters are cut to their first 40, so
						// a 55-character description keeps characters 0 to 39. A null description
						// leaves the centre name unset.
						if (factura.getReceptorDescripcionDepartamento().length() > 40) {
							act.setName(factura.getReceptorDescripcionDepartamento().substring(0, 40));
						} else
							act.setName(factura.getReceptorDescripcionDepartamento());
					}

					act.setRoleTypeCode("07");
					if (acst == null) {
						acst = new AdministrativeCentresType();
					}
					acst.getAdministrativeCentre().add(act);
					e.setAdministrativeCentres(acst);
				}

			} else {
				e.getLegalEntity().setOverseasAddress(oat);
				if (factura.getReceptorNumeroDepartamento() != null) {
					AdministrativeCentreType act = new AdministrativeCentreType();
					act.setOverseasAddress(oat);
					act.setContactDetails(cd);
					act.setCentreCode(factura.getReceptorNumeroDepartamento());
					if (factura.getReceptorDescripcionDepartamento() != null) {
						if (factura.getReceptorDescripcionDepartamento().length() > 40) {
							act.setName(factura.getReceptorDescripcionDepartamento().substring(0, 40));
						} else
							act.setName(factura.getReceptorDescripcionDepartamento());
					}
					act.setRoleTypeCode("07");
					if (acst == null) {
						acst = new AdministrativeCentresType();
					}
					acst.getAdministrativeCentre().add(act);
					e.setAdministrativeCentres(acst);
				}
			}
			// Contact details are set on the legal entity after the address branch, whether or not
			// a department centre was added.
			e.getLegalEntity().setContactDetails(cd);
		} else if (factura.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			IndividualType i = new IndividualType();
			e.setIndividual(i);
			e.getIndividual().setName(factura.getReceptorNombre());
			e.getIndividual().setFirstSurname(factura.getReceptorPrimerApellido());
			e.getIndividual().setSecondSurname(factura.getReceptorSegundoApellido());

			// The individual branch repeats the legal-entity logic: same address choice by
			// residence, same role-07 department centre with its name cut to 40 characters.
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
						} else
							act.setName(factura.getReceptorDescripcionDepartamento());
					}
					act.setRoleTypeCode("07");
					if (acst == null) {
						acst = new AdministrativeCentresType();
					}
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
						} else
							act.setName(factura.getReceptorDescripcionDepartamento());
					}
					act.setRoleTypeCode("07");
					if (acst == null) {
						acst = new AdministrativeCentresType();
					}
					acst.getAdministrativeCentre().add(act);
					e.setAdministrativeCentres(acst);
				}
			}
			// As for legal entities, the shared contact details end up on the individual
			// regardless of which address branch ran.
			e.getIndividual().setContactDetails(cd);
		}

		return e;
	}

	/**
	 * Método auxiliar que añade a acst los centros administrativos de la factura
	 */
	private static void addAdministrativeCentreType(Factura factura, AdministrativeCentresType acst) {
		// The oficinaContable, organoGestor and unidadTramitadora centres are appended in that
		// order without any condition, and organoProponente only when its code is non-blank, so
		// the list gains three or four entries. Their role type codes come from the invoice
		// fields, and import assigns centres by role code rather than by position in this list.
		AdministrativeCentreType act = new AdministrativeCentreType();
		act.setCentreCode(factura.getOficinaContableCentreCode());
		act.setRoleTypeCode(factura.getOficinaContableRoleTypeCode());

		// Name and surnames are copied only when non-null and non-empty, so an empty string
		// produces no element instead of an empty one.
		if (!(factura.getOficinaContableNombre() == null || "".equals(factura.getOficinaContableNombre()))) {
			act.setName(factura.getOficinaContableNombre());
		}

		if (!(factura.getOficinaContablePrimerApellido() == null || "".equals(factura.getOficinaContablePrimerApellido()))) {
			act.setFirstSurname(factura.getOficinaContablePrimerApellido());
		}

		if (!(factura.getOficinaContableSegundoApellido() == null || "".equals(factura.getOficinaContableSegundoApellido()))) {
			act.setSecondSurname(factura.getOficinaContableSegundoApellido());
		}

		ContactDetailsType cdt = new ContactDetailsType();
		if (!(factura.getOficinaContableEmail() == null || "".equals(factura.getOficinaContableEmail()))) {
			cdt.setElectronicMail(factura.getOficinaContableEmail());
		}
		if (!(factura.getOficinaContableTelefono() == null || "".equals(factura.getOficinaContableTelefono()))) {
			cdt.setTelephone(factura.getOficinaContableTelefono());
		}

		// ContactDetails is attached only when at least one of e-mail or telephone is non-empty;
		// with both empty the centre carries no contact block at all.
		if (!(factura.getOficinaContableEmail() == null || "".equals(factura.getOficinaContableEmail()))
				|| !(factura.getOficinaContableTelefono() == null || "".equals(factura.getOficinaContableTelefono()))) {
			act.setContactDetails(cdt);
		}

		// Unlike the optional fields above, the address is attached for every centre and its
		// fields are copied as they are, with the country fixed to ESP.
		AddressType ais = new AddressType();
		ais.setAddress(factura.getOficinaContableDireccion());
		ais.setPostCode(factura.getOficinaContableCodigoPostal());
		ais.setTown(factura.getOficinaContablePoblacion());
		ais.setProvince(factura.getOficinaContableProvincia());
		ais.setCountryCode(CountryType.ESP);
		act.setAddressInSpain(ais);

		acst.getAdministrativeCentre().add(act);

		// act, cdt and ais are reassigned to fresh objects for each centre; mutating the previous
		// instances would change the centre already added to the list.
		act = new AdministrativeCentreType();
		act.setCentreCode(factura.getOrganoGestorCentreCode());
		act.setRoleTypeCode(factura.getOrganoGestorRoleTypeCode());

		if (!(factura.getOrganoGestorNombre() == null || "".equals(factura.getOrganoGestorNombre()))) {
			act.setName(factura.getOrganoGestorNombre());
		}

		if (!(factura.getOrganoGestorPrimerApellido() == null || "".equals(factura.getOrganoGestorPrimerApellido()))) {
			act.setFirstSurname(factura.getOrganoGestorPrimerApellido());
		}

		if (!(factura.getOrganoGestorSegundoApellido() == null || "".equals(factura.getOrganoGestorSegundoApellido()))) {
			act.setSecondSurname(factura.getOrganoGestorSegundoApellido());
		}

		cdt = new ContactDetailsType();
		if (!(factura.getOrganoGestorEmail() == null || "".equals(factura.getOrganoGestorEmail()))) {
			cdt.setElectronicMail(factura.getOrganoGestorEmail());
		}
		if (!(factura.getOrganoGestorTelefono() == null || "".equals(factura.getOrganoGestorTelefono()))) {
			cdt.setTelephone(factura.getOrganoGestorTelefono());
		}

		if (!(factura.getOrganoGestorEmail() == null || "".equals(factura.getOrganoGestorEmail()))
				|| !(factura.getOrganoGestorTelefono() == null || "".equals(factura.getOrganoGestorTelefono()))) {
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
		act.setRoleTypeCode(factura.getUnidadTramitadoraRoleTypeCode());

		if (!(factura.getUnidadTramitadoraNombre() == null || "".equals(factura.getUnidadTramitadoraNombre()))) {
			act.setName(factura.getUnidadTramitadoraNombre());
		}

		if (!(factura.getUnidadTramitadoraPrimerApellido() == null || "".equals(factura.getUnidadTramitadoraPrimerApellido()))) {
			act.setFirstSurname(factura.getUnidadTramitadoraPrimerApellido());
		}

		if (!(factura.getUnidadTramitadoraSegundoApellido() == null || "".equals(factura.getUnidadTramitadoraSegundoApellido()))) {
			act.setSecondSurname(factura.getUnidadTramitadoraSegundoApellido());
		}

		cdt = new ContactDetailsType();
		if (!(factura.getUnidadTramitadoraEmail() == null || "".equals(factura.getUnidadTramitadoraEmail()))) {
			cdt.setElectronicMail(factura.getUnidadTramitadoraEmail());
		}
		if (!(factura.getUnidadTramitadoraTelefono() == null || "".equals(factura.getUnidadTramitadoraTelefono()))) {
			cdt.setTelephone(factura.getUnidadTramitadoraTelefono());
		}

		if (!(factura.getUnidadTramitadoraEmail() == null || "".equals(factura.getUnidadTramitadoraEmail()))
				|| !(factura.getUnidadTramitadoraTelefono() == null || "".equals(factura.getUnidadTramitadoraTelefono()))) {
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

		// organoProponente is optional: it is added only when its code is non-null and not blank
		// after trimming, whereas the three centres above are added even with empty codes.
		if (!(factura.getOrganoProponenteCentreCode() == null || "".equals(factura.getOrganoProponenteCentreCode().trim()))) {
			act = new AdministrativeCentreType();
			act.setCentreCode(factura.getOrganoProponenteCentreCode());
			act.setRoleTypeCode(factura.getOrganoProponenteRoleTypeCode());

			if (!(factura.getOrganoProponenteNombre() == null || "".equals(factura.getOrganoProponenteNombre()))) {
				act.setName(factura.getOrganoProponenteNombre());
			}

			if (!(factura.getOrganoProponentePrimerApellido() == null || "".equals(factura.getOrganoProponentePrimerApellido()))) {
				act.setFirstSurname(factura.getOrganoProponentePrimerApellido());
			}

			if (!(factura.getOrganoProponenteSegundoApellido() == null || "".equals(factura.getOrganoProponenteSegundoApellido()))) {
				act.setSecondSurname(factura.getOrganoProponenteSegundoApellido());
			}

			cdt = new ContactDetailsType();
			if (!(factura.getOrganoProponenteEmail() == null || "".equals(factura.getOrganoProponenteEmail()))) {
				cdt.setElectronicMail(factura.getOrganoProponenteEmail());
			}
			if (!(factura.getOrganoProponenteTelefono() == null || "".equals(factura.getOrganoProponenteTelefono()))) {
				cdt.setTelephone(factura.getOrganoProponenteTelefono());
			}

			if (!(factura.getOrganoProponenteEmail() == null || "".equals(factura.getOrganoProponenteEmail()))
					|| !(factura.getOrganoProponenteTelefono() == null || "".equals(factura.getOrganoProponenteTelefono()))) {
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
	 * Exportar la factura
	 *
	 * @param factura
	 *            factura a exportar
	 * @return objeto Syrador para realizar el marshalling
	 */
	public static Syrador export2facturae31(Factura factura) {

		// The full document is built in memory: parties first, then the file header and batch,
		// then a single invoice with header, issue data, output taxes, withheld taxes, totals,
		// payment details, lines, legal literals and additional data.
		Syrador syrador = new Syrador();
		FileHeaderType fh = new FileHeaderType();
		BatchType bt = new BatchType();

		// set parties
		PartiesType pt = new PartiesType();
		// partydetails
		pt.setSellerParty(export2EmpresaTypeSeller(factura));
		// Both party builders read only the invoice, so their order does not matter; the buyer may
		// trigger the administrative-centre export.
		pt.setBuyerParty(export2EmpresaTypeBuyer(factura));

		syrador.setParties(pt);

		fh.setBatch(bt);
		syrador.setFileHeader(fh);

		// Header constants are modality I, schema version 3.1 and issuer type EM; import copies
		// SchemaVersion back into the received invoice's version field.
		fh.setModality(ModalityType.I);
		fh.setSchemaVersion("3.1");
		fh.setInvoiceIssuerType(InvoiceIssuerTypeType.EM);

		bt.setInvoiceCurrencyCode(CurrencyCodeType.EUR);
		// The count is fixed at 1 to match the single invoice added to InvoicesType at the end.
		bt.setInvoicesCount(1L);
		// The batch identifier is the emisor CIF followed directly by the invoice number with no
		// separator: A1234567 and 42 give A123456742.
		bt.setBatchIdentifier(factura.getEmisorCif() + FacturaHelper.getNumeroFactura(factura));

		AmountType total = new AmountType();

		bt.setTotalInvoicesAmount(total);
		// TotalInvoicesAmount and TotalOutstandingAmount both come from importeTotal, while
		// TotalExecutableAmount comes from importeTotalMasGastos, which includes financial
		// expenses. InvoiceTotals below repeats the same three values, so batch and invoice agree.
		total.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));

		AmountType executable = new AmountType();
		bt.setTotalExecutableAmount(executable);
		executable.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotalMasGastos().doubleValue()));

		AmountType totalout = new AmountType();
		bt.setTotalOutstandingAmount(totalout);
		totalout.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));

		// InvoicesTypes
		InvoicesType invoices = new InvoicesType();

		InvoiceType invoice = new InvoiceType();
		InvoiceHeaderType ih = new InvoiceHeaderType();

		// Number and series come from serieNumero and serieBase; import with recuperar set reads
		// them back into the same two fields.
		ih.setInvoiceNumber(factura.getSerieNumero());
		ih.setInvoiceSeriesCode(factura.getSerieBase());

		ih.setInvoiceDocumentType(InvoiceDocumentTypeType.FC);

		// Normal invoices get class OO and rectified ones class OR with a Corrective block; any
		// other tipo leaves InvoiceClass unset and writes no Corrective.
		if (factura.getTipo() == FacturaHelper.TIPO_NORMAL_VALUE) {
			ih.setInvoiceClass(InvoiceClassType.OO);
		} else if (factura.getTipo() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {

			// The Corrective block describes the invoice being rectified, so that invoice is
			// loaded by idFacturaOriginal and its number, series and invoicing period are written,
			// not those of the current invoice.
			Factura facturaOriginal = FacturaHelper.findById(factura.getIdFacturaOriginal());

			ih.setInvoiceClass(InvoiceClassType.OR);

			CorrectiveType ct = new CorrectiveType();
			ct.setInvoiceNumber("" + FacturaHelper.getNumeroFactura(facturaOriginal));
			ct.setInvoiceSeriesCode("" + facturaOriginal.getSerieBase());
			ct.setReasonCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getMotivoRectificacion()));
			ct.setReasonDescription(listaMotivosRectificacionValues.get(factura.getMotivoRectificacion()));

			PeriodDates taxPeriod = new PeriodDates();

			XMLGregorianCalendar taxIni = new XMLGregorianCalendarImpl();
			GregorianCalendar calIni = new GregorianCalendar();
			calIni.setTime(facturaOriginal.getFechaFacturacionInicio());
			taxIni.setYear(calIni.get(Calendar.YEAR));
			// Calendar.MONTH counts from 0, so 1 is added: a January date gives 0 and is written
			// as month 1. Only year, month and day are set, so each XML date in this export
			// carries no time or time zone.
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

			// The criterion number is written twice: formatted as the CorrectionMethod code and
			// mapped through LISTA_TIPOS_RECTIFICACION_VALUES to its description enum.
			ct.setCorrectionMethod(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getCriterioRectificacion()));
			ct.setCorrectionMethodDescription(LISTA_TIPOS_RECTIFICACION_VALUES.get(factura.getCriterioRectificacion()));

			ih.setCorrective(ct);
		}

		invoice.setInvoiceHeader(ih);

		InvoiceIssueDataType ii = new InvoiceIssueDataType();
		// Language ES and currency EUR are fixed for both the invoice and the tax currency.
		ii.setLanguageName(LanguageCodeType.ES);
		ii.setInvoiceCurrencyCode(CurrencyCodeType.EUR);
		ii.setTaxCurrencyCode(CurrencyCodeType.EUR);

		XMLGregorianCalendar emidate = new XMLGregorianCalendarImpl();
		XMLGregorianCalendar inidate = new XMLGregorianCalendarImpl();
		XMLGregorianCalendar findate = new XMLGregorianCalendarImpl();
		XMLGregorianCalendar opedate = new XMLGregorianCalendarImpl();

		GregorianCalendar calemi = new GregorianCalendar();
		GregorianCalendar calini = new GregorianCalendar();
		GregorianCalendar calfin = new GregorianCalendar();
		GregorianCalendar calope = new GregorianCalendar();

		// Issue date and both invoicing-period ends are required here, since Calendar.setTime on a
		// null Date throws NullPointerException; the operation date below is optional and written
		// only when present.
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

		if (factura.getFechaOperacion() != null) {
			calope.setTime(factura.getFechaOperacion());

			opedate.setYear(calope.get(Calendar.YEAR));
			opedate.setMonth(calope.get(Calendar.MONTH) + 1);
			opedate.setDay(calope.get(Calendar.DAY_OF_MONTH));
			ii.setOperationDate(opedate);

		}

		ii.setInvoicingPeriod(ip);
		invoice.setInvoiceIssueData(ii);

		// impuestos
		InvoiceType.TaxesOutputs to = new InvoiceType.TaxesOutputs();

		Set<LineaFactura> lf = factura.getLineaFacturas();
		// Lines are grouped by their IVA and equivalence-surcharge combination, producing one
		// TaxOutput entry per group. The group's rate is read from whichever line its iterator
		// returns first.
		Map<String, Set<LineaFactura>> group = LineaFacturaHelper.agruparLineasPorIVAyRecEqui(lf);

		Iterator<String> keyIterator = group.keySet().iterator();
		String key;
		while (keyIterator.hasNext()) {
			key = keyIterator.next();

			Set<LineaFactura> lineas = group.get(key);
			BigDecimal ivaP = lineas.iterator().next().getImpuesto().getPorcentaje();

			BigDecimal baseImponible = LineaFacturaHelper.calcularBaseImponible(lineas);
			BigDecimal baseRecargoEquivalencia = LineaFacturaHelper.calcularRecargoEquivalencia(lineas);

			// The taxable base is rounded to 2 decimals before the tax is computed, so the tax
			// amount is derived from the rounded base rather than the raw one.
			BigDecimal base = LineaFacturaHelper.roundBigDecimal(baseImponible, 2);

			TaxOutputType tax = new TaxOutputType();
			tax.setTaxTypeCode("01"); // 01 = IVA
			tax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(ivaP));

			AmountType taxablebase = new AmountType();
			taxablebase.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(base));
			tax.setTaxableBase(taxablebase);

			AmountType imp = new AmountType();
			// Tax amount is the rounded base times rate over 100, rounded again to 2 decimals: a
			// base of 100.00 at 21 gives 100.00 × 0.21 = 21.00. Division by 100 always has an
			// exact decimal result, so divide without a scale succeeds.
			imp.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(base.multiply(ivaP.divide(new BigDecimal(100))), 2)));

			tax.setTaxAmount(imp);

			// For a non-zero base the surcharge rate comes from the map returned by
			// calcularBaseRecargoEquivalencia: its TIPO_RECARGO_EQUIVALENCIA entry is itself a
			// HashMap keyed by the IVA rate formatted with 2 decimals. A zero base writes 0.00
			// instead.
			if (base.doubleValue() != 0) {
				tax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2.format(((HashMap<?, ?>) LineaFacturaHelper.calcularBaseRecargoEquivalencia(lineas).get(
						"TIPO_RECARGO_EQUIVALENCIA")).get(ValidatorHelper.DECIMAL_FORMAT_2.format(ivaP))));
			} else {
				tax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2.format(0.0));

			}

			AmountType r = new AmountType();
			// The surcharge amount is the group total from calcularRecargoEquivalencia and is
			// written even when it is zero.
			r.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(baseRecargoEquivalencia));
			tax.setEquivalenceSurchargeAmount(r);

			to.getTax().add(tax);
		}

		invoice.setTaxesOutputs(to);

		// impuestos retenidos

		Set<LineaFactura> tmpLineas;
		// Withheld taxes come from the lines returned by agruparLineasPorImpuestosRetenidos, one
		// Tax entry per line, and the TaxesWithheld block is attached only when that set is
		// non-empty.
		tmpLineas = LineaFacturaHelper.agruparLineasPorImpuestosRetenidos(factura.getLineaFacturas());

		if (tmpLineas.size() > 0) {

			TaxesType twh = new TaxesType();

			for (LineaFactura lineaFactura : tmpLineas) {

				// Each returned line must carry at least one generic tax, since next() on an empty
				// iterator throws NoSuchElementException; only the first one is written.
				ImpuestoGenerico impuestoGenerico = lineaFactura.getImpuestosGenericosLinea().iterator().next().getImpuestoGenerico();

				TaxType tempTax = new TaxType();
				tempTax.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));
				tempTax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));

				AmountType baseImporteRetenidos = new AmountType();
				// The withheld base is the line's importeTotal and the withheld amount its
				// importeTotalImpuestos, both rounded to 2 decimals before formatting.
				baseImporteRetenidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotal(), 2)));
				tempTax.setTaxableBase(baseImporteRetenidos);

				AmountType totalImporteRetenidos = new AmountType();
				totalImporteRetenidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotalImpuestos(), 2)));
				tempTax.setTaxAmount(totalImporteRetenidos);

				twh.getTax().add(tempTax);
			}
			invoice.setTaxesWithheld(twh);
		}

		// Totales
		InvoiceTotalsType totals = new InvoiceTotalsType();

		// Invoice totals are copied from the stored invoice fields rather than recomputed from the
		// tax groups above; both gross-amount fields use baseImponible.
		totals.setTotalFinancialExpenses(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getGastosFinancieros().doubleValue()));
		totals.setTotalGrossAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getBaseImponible().doubleValue()));
		totals.setTotalGrossAmountBeforeTaxes(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getBaseImponible().doubleValue()));
		totals.setTotalTaxOutputs(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImpuestos().doubleValue()));
		totals.setTotalTaxesWithheld(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImpuestosRetenidos().doubleValue()));
		totals.setInvoiceTotal(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));
		totals.setTotalOutstandingAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));
		totals.setTotalExecutableAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotalMasGastos().doubleValue()));

		DiscountsAndRebatesType dr = new DiscountsAndRebatesType();
		DiscountType dt = new DiscountType();
		dt.setDiscountAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getDescuento().doubleValue()));
		// The rate is the discount as a percentage of bruto with 4 decimals: a descuento of 10 on
		// a bruto of 200 gives 10 / 200 × 100 = 5.0000.
		dt.setDiscountRate(ValidatorHelper.DECIMAL_FORMAT_4.format((factura.getDescuento().doubleValue() / factura.getBruto().doubleValue()) * 100));
		dt.setDiscountReason("Descuento"); // rellenar campo requerido

		dr.getDiscount().add(dt);

		invoice.setInvoiceTotals(totals);

		// A single installment is written, due on fechaVencimiento for importeTotalMasGastos;
		// import rejects documents with any other number of installments.
		InstallmentType it = new InstallmentType();
		XMLGregorianCalendar vendate = new XMLGregorianCalendarImpl();
		GregorianCalendar calven = new GregorianCalendar();
		calven.setTime(factura.getFechaVencimiento());

		vendate.setYear(calven.get(Calendar.YEAR));
		vendate.setMonth(calven.get(Calendar.MONTH) + 1);
		vendate.setDay(calven.get(Calendar.DAY_OF_MONTH));
		it.setInstallmentDueDate(vendate);
		it.setInstallmentAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotalMasGastos().doubleValue()));

		// With an account, the payment means is optional and an AccountToBeCredited is always
		// built; without one, only the payment means is written, and only when tipoPago is set.
		// tipoPago goes through ReceptorHelper.TIPOS_PAGO_CONVERTER before formatting.
		if (factura.getEmisorCuenta() != null) {
			if (factura.getTipoPago() != null) {
				it.setPaymentMeans(ValidatorHelper.INTEGER_FORMAT_SHORT.format(ReceptorHelper.TIPOS_PAGO_CONVERTER.get(factura.getTipoPago())));
			}
			AccountType at = new AccountType();
			// The IBAN is the stored prefix followed by the account number, or the account alone
			// when no prefix is stored: prefix ES76 and account 12345678901234567890 give
			// ES7612345678901234567890. Import splits a Spanish IBAN back into these two fields
			// after the fourth character.
			if (factura.getEmisorIban() != null && !factura.getEmisorIban().equals("")) {
				at.setIBAN(factura.getEmisorIban() + factura.getEmisorCuenta());
			} else {
				at.setIBAN(factura.getEmisorCuenta());
			}
			// Bank code is the first 4 characters of the account and branch code the next 4, so
			// the account must be at least 8 characters long; a shorter one throws
			// StringIndexOutOfBoundsException.
			at.setBankCode(factura.getEmisorCuenta().substring(0, 4));

			at.setBranchCode(factura.getEmisorCuenta().substring(4, 8));

			it.setAccountToBeCredited(at);
		} else if (factura.getTipoPago() != null) {
			it.setPaymentMeans(ValidatorHelper.INTEGER_FORMAT_SHORT.format(ReceptorHelper.TIPOS_PAGO_CONVERTER.get(factura.getTipoPago())));
		}

		InstallmentsType vencimientos = new InstallmentsType();
		vencimientos.getInstallment().add(it);

		invoice.setPaymentDetails(vencimientos);

		// Lines are exported in the iteration order of the invoice's line set.
		ItemsType items = export2InvoiceLineType(factura.getLineaFacturas(), factura);
		invoice.setItems(items);

		Set<LiteralLegal> literalesLegales = factura.getLiteralesLegales();
		// LegalLiterals is added only when the invoice has at least one literal, and each
		// description becomes one LegalReference.
		if ((literalesLegales != null) && (literalesLegales.size() > 0)) {
			LegalLiteralsType legalLiterals = new LegalLiteralsType();
			for (LiteralLegal literalLegal : literalesLegales) {
				legalLiterals.getLegalReference().add(literalLegal.getDescripcion());
			}

			invoice.setLegalLiterals(legalLiterals);
		}

		// Additional data
		if (factura.getInformacionAdicional() != null) {
			// AdditionalData is created only to carry informacionAdicional; nothing else is put
			// into it on export.
			AdditionalDataType adt = new AdditionalDataType();
			adt.setInvoiceAdditionalInformation(factura.getInformacionAdicional());
			invoice.setAdditionalData(adt);
		}

		// adjuntos: no se exportan

		invoices.getInvoice().add(invoice);

		syrador.setInvoices(invoices);

		return syrador;
	}

	/**
	 * Exportar las líneas de la factura
	 *
	 * @param o
	 *            conjunto de líneas de la factura
	 * @return los datos de las líneas para incluir en el xml de la factura
	 */
	public static ItemsType export2InvoiceLineType(Set<LineaFactura> o, Factura f) {
		// One InvoiceLine is produced per element of the set through the single-line overload
		// below; an empty set yields an Items element with no lines.
		ItemsType it = new ItemsType();

		for (LineaFactura lineaFactura : o) {
			it.getInvoiceLine().add(export2InvoiceLineType(lineaFactura, f));
		}

		return it;
	}

	/**
	 * Exportar una línea de la factura
	 *
	 * @param o
	 *            línea individual de la factura
	 * @return los datos de las línea para incluir en el xml de la factura
	 */
	public static InvoiceLineType export2InvoiceLineType(LineaFactura o, Factura f) {
		InvoiceLineType line = new InvoiceLineType();

		// Quantity is written as a double and the unit price with 6 decimals, while amounts use 2
		// decimals. TotalCost comes from calcularImporte and GrossAmount from the line's stored
		// importeTotal.
		line.setQuantity(o.getCantidad().doubleValue());
		line.setUnitPriceWithoutTax(ValidatorHelper.DECIMAL_FORMAT_6.format(o.getImporteUnitario().doubleValue()));
		line.setTotalCost(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularImporte(o)));

		line.setGrossAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(o.getImporteTotal().doubleValue()));
		line.setItemDescription(LineaFacturaHelper.getDescripcionAlternativa(o));

		int unit;
		try {
			// Units are read from the concept's Syrador unit code. Text that does not parse as an
			// integer falls back to "05".
			unit = Integer.parseInt(o.getConcepto().getTipoUnidad().getSyrador());
		} catch (NumberFormatException e) {
			unit = Integer.parseInt("05");
		}

		// Parsed codes other than 0 and 5 that are not above 32 keep the concept's text as it is:
		// 12 stays 12, while 0, 5, 40 or unparsable text all end as 05. The original text is
		// written, not the parsed number, so 012 is written as 012.
		if (unit != 5 && unit != 0 && unit <= 32) {
			line.setUnitOfMeasure(o.getConcepto().getTipoUnidad().getSyrador());
		} else {
			line.setUnitOfMeasure("05");
		}

		// Contract and order references are optional; import reads them from the first line only,
		// into codigoContrato and codigoPedido of the received invoice.
		if (o.getCodigoContrato() != null) {
			line.setIssuerContractReference(o.getCodigoContrato());
		}
		if (o.getCodigoPedido() != null) {
			LOGGER.info("Codigo de pedido: '" + o.getCodigoPedido() + "'");
			line.setIssuerTransactionReference(o.getCodigoPedido());
		}

		Set<Albaran> albaranes = o.getAlbaranes();
		// Each delivery note linked to the line becomes one DeliveryNote whose number is the
		// note's description; with none, the block is left out.
		if (albaranes != null && albaranes.size() > 0) {
			DeliveryNotesReferencesType dnrt = new DeliveryNotesReferencesType();
			for (Albaran albaran : albaranes) {
				DeliveryNoteType dnt = new DeliveryNoteType();
				dnt.setDeliveryNoteNumber(albaran.getDescripcion());
				dnrt.getDeliveryNote().add(dnt);
			}
			line.setDeliveryNotesReferences(dnrt);
		}

		// Descuentos
		DiscountsAndRebatesType drs = new DiscountsAndRebatesType();
		DiscountType d = new DiscountType();
		// The per-line discount amount comes from calcularDescuento and the rate from the stored
		// percentage with 4 decimals; import parses this rate with the same 4-decimal format when
		// the line has exactly one discount.
		d.setDiscountAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularDescuento(o)));
		d.setDiscountRate(ValidatorHelper.DECIMAL_FORMAT_4.format(o.getDescuento().doubleValue()));
		d.setDiscountReason("Descuento");
		drs.getDiscount().add(d);
		line.setDiscountsAndRebates(drs);

		// Impuestos generales
		if (o.getImpuestosGenericosLinea() != null && !o.getImpuestosGenericosLinea().isEmpty()) {
			// Only the first generic tax of the line is written, with base calcularBaseImponible
			// and amount calcularImpuestosRetenidos; import accepts at most one withheld tax per
			// line and aborts on more.
			ImpuestoGenerico ig = o.getImpuestosGenericosLinea().iterator().next().getImpuestoGenerico();

			TaxesType tsRetenidos = new TaxesType();
			TaxType tIRPF = new TaxType();

			tIRPF.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(ig.getCodigo()));
			tIRPF.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(ig.getPorcentaje()));

			AmountType base = new AmountType();
			base.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularBaseImponible(o)));
			tIRPF.setTaxableBase(base);

			AmountType im = new AmountType();
			im.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularImpuestosRetenidos(o)));
			tIRPF.setTaxAmount(im);

			tsRetenidos.getTax().add(tIRPF);
			line.setTaxesWithheld(tsRetenidos);
		}

		// Impuestos
		InvoiceLineType.TaxesOutputs ts = new InvoiceLineType.TaxesOutputs();
		InvoiceLineType.TaxesOutputs.Tax t = new InvoiceLineType.TaxesOutputs.Tax();

		t.setTaxTypeCode("01"); // 01 = IVA
		// A negative IVA percentage is written as 0.00; zero and positive rates are formatted as
		// they are.
		if (o.getImpuesto().getPorcentaje().doubleValue() >= 0.0) {
			t.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(o.getImpuesto().getPorcentaje()));
		} else {
			t.setTaxRate("0.00");
		}
		// Surcharge rate and amount appear only when the line's percentage is above zero. The
		// amount reuses the group calculation by wrapping this single line in a one-element set.
		if (o.getRecargoEquivalenciaPercent() != null && o.getRecargoEquivalenciaPercent().doubleValue() > 0) {
			t.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2.format(o.getRecargoEquivalenciaPercent()));

			List<LineaFactura> lineasFactura = new ArrayList<LineaFactura>();
			lineasFactura.add(o);

			AmountType recargoEquivalenciaAmount = new AmountType();
			recargoEquivalenciaAmount.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularRecargoEquivalencia(new HashSet<LineaFactura>(
					lineasFactura))));
			t.setEquivalenceSurchargeAmount(recargoEquivalenciaAmount);

		}

		AmountType base = new AmountType();
		base.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularBaseImponible(o)));
		t.setTaxableBase(base);

		AmountType im = new AmountType();
		im.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularImpuestosIVA(o)));
		t.setTaxAmount(im);

		ts.getTax().add(t);
		line.setTaxesOutputs(ts);

		XMLGregorianCalendar ini = new XMLGregorianCalendarImpl();
		GregorianCalendar cal = new GregorianCalendar();
		// TransactionDate comes from fechaDevengo, which must be non-null here for the same reason
		// as the invoice dates.
		cal.setTime(o.getFechaDevengo());
		ini.setYear(cal.get(Calendar.YEAR));
		ini.setMonth(cal.get(Calendar.MONTH) + 1);
		ini.setDay(cal.get(Calendar.DAY_OF_MONTH));
		line.setTransactionDate(ini);

		return line;
	}

	/**
	 * Leer un xml en formato syrador.
	 *
	 * @param xml
	 *            with "syrador" format
	 * @return el objeto Syrador leído
	 * @throws FormatoValidationException
	 */
	public static Syrador unmarshall(InputStream xml) throws FormatoValidationException {

		try {
			JAXBContext jc;
			// A new JAXBContext is built on every call from the syrador31 package name.
			jc = JAXBContext.newInstance("net.syrador.persistent.model.helper.xml.syrador31");

			Unmarshaller unmarshaller = jc.createUnmarshaller();

			// parser sin resolución de entidades externas
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// Namespace awareness lets the reader report namespaced element names so they match
			// the JAXB classes' schema namespace.
			spf.setNamespaceAware(true);
			// If the platform parser does not recognise one of these features, setFeature throws a
			// SAXException subclass, which is reported as a FormatoValidationException like any
			// parse error.
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			XMLReader xmlReader = spf.newSAXParser().getXMLReader();
			SAXSource source = new SAXSource(xmlReader, new InputSource(xml));

			// The cast expects the root element to map to Syrador; any other root fails with
			// ClassCastException, which the RuntimeException handler below also turns into
			// FormatoValidationException.
			return (Syrador) unmarshaller.unmarshal(source);

		} catch (JAXBException e) {
			throw new FormatoValidationException(e);
		} catch (ParserConfigurationException e) {
			throw new FormatoValidationException(e);
		} catch (SAXException e) {
			throw new FormatoValidationException(e);
		} catch (RuntimeException e) {
			throw new FormatoValidationException(e);
		}
	}

	/**
	 * Importar una factura syrador. solo en facturas de un solo pago y que ya
	 * vengan enlazadas con sus albaranes
	 *
	 * @param syrador
	 *            factura en formato syrador
	 * @param recuperar
	 *            si se conservan la serie y el número tal cual vienen
	 * @return una factura recibida
	 * @throws CoreImportSyradorException
	 */
	public static FacturaRecibida importFromfacturae(Syrador syrador, boolean recuperar) throws CoreImportSyradorException {

		// The seller is read first, then the buyer with its administrative centres, then exactly
		// one invoice with exactly one installment; each rejection is a CoreImportSyradorException
		// with a localized message or a fixed text.
		FacturaRecibida factura = new FacturaRecibida();

		// Received invoices start as tipo 0 and take the document's schema version.
		factura.setTipo(0);
		factura.setVersion(syrador.getFileHeader().getSchemaVersion());

		// Emisor
		BusinessType emisorBusinessType = syrador.getParties().getSellerParty();
		// Only codes J and F are mapped; any other person type leaves emisorTipo at its default,
		// and the tax number is then checked as a CIF.
		if (emisorBusinessType.getTaxIdentification().getPersonTypeCode() == PersonTypeCodeType.J) {
			factura.setEmisorTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
		} else if (emisorBusinessType.getTaxIdentification().getPersonTypeCode() == PersonTypeCodeType.F) {
			factura.setEmisorTipo(PersonaHelper.TIPO_FISICA_VALUE);
		}

		String cifEmisor = emisorBusinessType.getTaxIdentification().getTaxIdentificationNumber();

		// Natural persons are validated as NIF/NIE and every other type as CIF; an invalid number
		// aborts the import before any other seller data is copied.
		if (factura.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			if (!NIFCIFHelper.getInstance().validateNifNie(cifEmisor)) {
				throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("info.formato.nif.error.validacion"));
			}
		} else {
			if (!NIFCIFHelper.getInstance().validateCif(cifEmisor)) {
				throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("info.formato.cif.error.validacion"));
			}
		}

		factura.setEmisorCif(cifEmisor);

		// Residence codes R, U and E map to resident, European and foreign; the address branches
		// below depend on this value.
		if (emisorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.R)) {
			factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
		} else if (emisorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.U)) {
			factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE);
		} else if (emisorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.E)) {
			factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE);
		}

		factura.setTimestamp(new Date(System.currentTimeMillis()));

		// Only J and F sellers have name and address copied: a legal entity is read from
		// LegalEntity, a natural person from Individual.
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
				// For overseas sellers the joined PostCodeAndTown text goes into the postcode
				// field and town stays unset; the country enum's toString is stored as emisorPais.
				factura.setEmisorCodigoPostal(emisorBusinessType.getLegalEntity().getOverseasAddress().getPostCodeAndTown());
				factura.setEmisorProvincia(emisorBusinessType.getLegalEntity().getOverseasAddress().getProvince());

			}

			// Registry data is optional in the document and copied only when present.
			if (emisorBusinessType.getLegalEntity().getRegistrationData() != null) {
				factura.setEmisorHoja(emisorBusinessType.getLegalEntity().getRegistrationData().getSheet());
				factura.setEmisorLibro(emisorBusinessType.getLegalEntity().getRegistrationData().getBook());
				factura.setEmisorFolio(emisorBusinessType.getLegalEntity().getRegistrationData().getFolio());
				factura.setEmisorSeccion(emisorBusinessType.getLegalEntity().getRegistrationData().getSection());
				factura.setEmisorLocalidadRegistro(emisorBusinessType.getLegalEntity().getRegistrationData().getRegisterOfCompaniesLocation());
				factura.setEmisorTomo(emisorBusinessType.getLegalEntity().getRegistrationData().getVolume());
				factura.setEmisorOtrosDatos(emisorBusinessType.getLegalEntity().getRegistrationData().getAdditionalRegistrationData());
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
				// For overseas individuals only postcode-and-town, province and country are
				// copied.
				factura.setEmisorCodigoPostal(emisorBusinessType.getIndividual().getOverseasAddress().getPostCodeAndTown());
				factura.setEmisorProvincia(emisorBusinessType.getIndividual().getOverseasAddress().getProvince());
				factura.setEmisorPais(emisorBusinessType.getIndividual().getOverseasAddress().getCountryCode().toString());
			}
		}

		// The buyer is read the same way, here with residence decided before person type, and
		// validated with the same NIF/NIE or CIF rule.
		BusinessType receptorBusinessType = syrador.getParties().getBuyerParty();

		if (receptorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.R)) {
			factura.setReceptorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
		} else if (receptorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.U)) {
			factura.setReceptorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE);
		} else if (receptorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.E)) {
			factura.setReceptorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE);
		}

		if (receptorBusinessType.getTaxIdentification().getPersonTypeCode().equals(PersonTypeCodeType.J)) {
			factura.setReceptorTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
		} else if (receptorBusinessType.getTaxIdentification().getPersonTypeCode().equals(PersonTypeCodeType.F)) {
			factura.setReceptorTipo(PersonaHelper.TIPO_FISICA_VALUE);
		}

		String cifReceptor = receptorBusinessType.getTaxIdentification().getTaxIdentificationNumber();

		if (factura.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			if (!NIFCIFHelper.getInstance().validateNifNie(cifReceptor)) {
				throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("info.formato.nif.error.validacion"));
			}
		} else {
			if (!NIFCIFHelper.getInstance().validateCif(cifReceptor)) {
				throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("info.formato.cif.error.validacion"));
			}
		}

		factura.setReceptorCif(cifReceptor);
		if (factura.getReceptorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			factura.setReceptorRazonSocial(receptorBusinessType.getLegalEntity().getCorporateName());

			if (receptorBusinessType.getLegalEntity().getContactDetails() != null) {
				factura.setReceptorCorreo(receptorBusinessType.getLegalEntity().getContactDetails().getElectronicMail());

				// Additional contact details are copied only when the document carries them,
				// matching export, which writes them only when set.
				if (receptorBusinessType.getLegalEntity().getContactDetails().getAdditionalContactDetails() != null) {
					factura.setContactoAdicionalReceptor(receptorBusinessType.getLegalEntity().getContactDetails().getAdditionalContactDetails());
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
				factura.setReceptorCodigoPostal(receptorBusinessType.getLegalEntity().getOverseasAddress().getPostCodeAndTown());
				factura.setReceptorProvincia(receptorBusinessType.getLegalEntity().getOverseasAddress().getProvince());
			}
		} else if (factura.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			factura.setReceptorNombre(receptorBusinessType.getIndividual().getName());
			factura.setReceptorPrimerApellido(receptorBusinessType.getIndividual().getFirstSurname());
			factura.setReceptorSegundoApellido(receptorBusinessType.getIndividual().getSecondSurname());

			if (receptorBusinessType.getIndividual().getContactDetails() != null) {
				factura.setReceptorCorreo(receptorBusinessType.getIndividual().getContactDetails().getElectronicMail());

				if (receptorBusinessType.getIndividual().getContactDetails().getAdditionalContactDetails() != null) {
					factura.setContactoAdicionalReceptor(receptorBusinessType.getIndividual().getContactDetails().getAdditionalContactDetails());
				}
			}

			if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				factura.setReceptorCodigoPostal(receptorBusinessType.getIndividual().getAddressInSpain().getPostCode());
				factura.setReceptorDireccion(receptorBusinessType.getIndividual().getAddressInSpain().getAddress());
				factura.setReceptorPoblacion(receptorBusinessType.getIndividual().getAddressInSpain().getTown());
				factura.setReceptorProvincia(receptorBusinessType.getIndividual().getAddressInSpain().getProvince());

			} else if (factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getReceptorTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {
				factura.setReceptorCodigoPostal(receptorBusinessType.getIndividual().getOverseasAddress().getPostCodeAndTown());
				factura.setReceptorProvincia(receptorBusinessType.getIndividual().getOverseasAddress().getProvince());
				factura.setReceptorPais(receptorBusinessType.getIndividual().getOverseasAddress().getCountryCode().toString());
			}
		}
		// The centre with role 07 fills the department fields; if several centres have role 07,
		// the last one in document order wins. This matches export, which writes the department as
		// a role-07 centre.
		if (receptorBusinessType.getAdministrativeCentres() != null) {
			List<AdministrativeCentreType> administrativeCentreTypes = receptorBusinessType.getAdministrativeCentres().getAdministrativeCentre();
			for (AdministrativeCentreType administrativeCentreType : administrativeCentreTypes) {
				if ("07".equals(administrativeCentreType.getRoleTypeCode())) {
					factura.setReceptorDescripcionDepartamento(administrativeCentreType.getName());
					factura.setReceptorNumeroDepartamento(administrativeCentreType.getCentreCode());
				}
			}
		}

		// Each centre is also converted to a CentroAdministrativo. Roles 01 to 04 go to
		// oficinaContable, organoGestor, unidadTramitadora and organoProponente; a later centre
		// with the same role replaces an earlier one, and centres with other roles, 07 included,
		// are built and not kept.
		if (receptorBusinessType.getAdministrativeCentres() != null) {
			List<AdministrativeCentreType> centroAdministrativos = receptorBusinessType.getAdministrativeCentres().getAdministrativeCentre();
			for (AdministrativeCentreType centroAdministrativoType : centroAdministrativos) {
				CentroAdministrativo centroAdministrativo = new CentroAdministrativo();
				centroAdministrativo.setCentreCode(centroAdministrativoType.getCentreCode());
				centroAdministrativo.setRoleTypeCode(centroAdministrativoType.getRoleTypeCode());
				centroAdministrativo.setNombre(centroAdministrativoType.getName());
				centroAdministrativo.setPrimerApellido(centroAdministrativoType.getFirstSurname());
				centroAdministrativo.setSegundoApellido(centroAdministrativoType.getSecondSurname());
				// Address, country and contact details are read only when the centre has
				// AddressInSpain; a centre with an overseas address or none keeps those fields
				// null even if it has contact details. The country code is translated through
				// PersonaHelper.convertCodigoToPais.
				if (centroAdministrativoType.getAddressInSpain() != null) {
					centroAdministrativo.setDireccion(centroAdministrativoType.getAddressInSpain().getAddress());
					centroAdministrativo.setCodigoPostal(centroAdministrativoType.getAddressInSpain().getPostCode());
					centroAdministrativo.setPoblacion(centroAdministrativoType.getAddressInSpain().getTown());
					centroAdministrativo.setProvincia(centroAdministrativoType.getAddressInSpain().getProvince());
					centroAdministrativo.setPais(PersonaHelper.convertCodigoToPais().get(centroAdministrativoType.getAddressInSpain().getCountryCode().toString()));

					if (centroAdministrativoType.getContactDetails() != null) {
						centroAdministrativo.setEmail(centroAdministrativoType.getContactDetails().getElectronicMail());
						centroAdministrativo.setTelefono(centroAdministrativoType.getContactDetails().getTelephone());
					}
				}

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
		// Exactly one invoice is accepted; zero or several end in the
		// factura.xml.parse.error.numero error.
		if (facturase.size() == 1) {
			invoice = facturase.get(0);

			// serie y numero
			String facturaSerie = invoice.getInvoiceHeader().getInvoiceSeriesCode();
			String facturaNumber = invoice.getInvoiceHeader().getInvoiceNumber();
			// With recuperar the series and number are kept as they come, a missing series
			// becoming an empty string; otherwise parseNumeroSerie derives them.
			if (recuperar) {
				factura.setSerieBase(facturaSerie != null ? facturaSerie : "");
				factura.setSerieNumero(facturaNumber);
			} else {
				parseNumeroSerie(factura, facturaSerie, facturaNumber);
			}

			// Es una factura de correccion/rectificación
			if (invoice.getInvoiceHeader().getInvoiceClass().equals(InvoiceClassType.OR)) {
				// Only class OR is treated as a rectification. The period dates copied from
				// Corrective.TaxPeriod are set again by the invoicing-period handling further
				// down, so the values left on the invoice come from there.
				if (invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getTaxPeriod() != null
						&& invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getStartDate() != null) {
					factura.setFechaFacturacionInicio(invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getStartDate().toGregorianCalendar().getTime());
				}
				if (invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getTaxPeriod() != null
						&& invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getEndDate() != null) {
					factura.setFechaFacturacionFin(invoice.getInvoiceHeader().getCorrective().getTaxPeriod().getEndDate().toGregorianCalendar().getTime());
				}

				if (invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getInvoiceNumber() != null) {
					String serie = invoice.getInvoiceHeader().getCorrective().getInvoiceSeriesCode();
					String serieNumero = invoice.getInvoiceHeader().getCorrective().getInvoiceNumber();

					// The rectified invoice is searched among issued invoices by number and
					// series; when it is not found or the lookup throws, idFacturaOriginal stays
					// unset and the import continues.
					FacturaHome facturaHome = new FacturaHome();
					try {
						Factura facturaOrig = facturaHome.findByNumeroSerie(serieNumero, serie);
						if (facturaOrig != null) {
							factura.setIdFacturaOriginal(facturaOrig.getId());
						}
					} catch (Exception e) {
						// no se encuentra la factura original, se queda null
					}

				}
				if (invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getCorrectionMethod() != null) {
					// Correction method and reason code are parsed as plain integers, the reverse
					// of export's INTEGER_FORMAT_SHORT formatting; non-numeric text throws
					// NumberFormatException.
					factura.setCriterioRectificacion(Integer.parseInt(invoice.getInvoiceHeader().getCorrective().getCorrectionMethod()));
				}
				if (invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getReasonCode() != null) {
					factura.setMotivoRectificacion(Integer.parseInt(invoice.getInvoiceHeader().getCorrective().getReasonCode()));
				}
			}

			// Facturación
			InvoiceIssueDataType invoiceIssueData = invoice.getInvoiceIssueData();

			// The issue date is mandatory at this point, since getIssueDate() is dereferenced
			// without a null check.
			Date facturaFechaEmision = invoiceIssueData.getIssueDate().toGregorianCalendar().getTime();
			factura.setFechaEmision(facturaFechaEmision);

			if (invoiceIssueData.getOperationDate() == null) {
				// A missing operation date is replaced by the current date and time.
				factura.setFechaOperacion(new Date());
			} else {
				Date facturaFechaOperacion = invoiceIssueData.getOperationDate().toGregorianCalendar().getTime();
				factura.setFechaOperacion(facturaFechaOperacion);
			}

			// la facturación solo acepta un pago.

			if (invoice.getPaymentDetails() != null && invoice.getPaymentDetails().getInstallment() != null && invoice.getPaymentDetails().getInstallment().size() == 1) {

				// Exactly one installment is required; a missing payment block or several
				// installments end in the numerodepagos error raised in the else branch.
				InstallmentType installmentType = invoice.getPaymentDetails().getInstallment().get(0);
				// PaymentMeans is parsed as an integer and mapped back to the stored payment type
				// with getTipoPagoConverterKey, the reverse of the TIPOS_PAGO_CONVERTER lookup
				// used on export.
				Integer tipoPagoSyrador = Integer.parseInt(installmentType.getPaymentMeans());
				Integer tipoPagoDb = ReceptorHelper.getTipoPagoConverterKey(tipoPagoSyrador);
				factura.setTipoPago(tipoPagoDb);

				// si es transferencia hay el numero de cuenta
				if (tipoPagoSyrador == 4 && installmentType.getAccountToBeCredited() != null) {
					// The account is read only for payment means 4 with an AccountToBeCredited
					// present; for other means the emisor account fields stay unset.
					String iban = installmentType.getAccountToBeCredited().getIBAN();

					// An IBAN starting with es in any case is split after 4 characters:
					// ES7612345678901234567890 gives emisorIban ES76 and emisorCuenta
					// 12345678901234567890, the reverse of export's concatenation. Other IBANs are
					// kept whole as the account with an empty prefix.
					if (iban.toLowerCase().startsWith("es")) {
						factura.setEmisorIban(iban.substring(0, 4));
						factura.setEmisorCuenta(iban.substring(4, iban.length()));
					} else {
						// iban extranjero
						factura.setEmisorIban("");
						factura.setEmisorCuenta(iban);
					}
				}

				// The due date of the single installment is required whatever the payment means.
				Date facturaFechaVencimiento = invoice.getPaymentDetails().getInstallment().get(0).getInstallmentDueDate().toGregorianCalendar().getTime();
				factura.setFechaVencimiento(facturaFechaVencimiento);

				// si tiene un periodo de facturación
				if (invoice.getInvoiceIssueData().getInvoicingPeriod() == null || invoice.getInvoiceIssueData().getInvoicingPeriod().getStartDate() == null
						|| invoice.getInvoiceIssueData().getInvoicingPeriod().getEndDate() == null) {

					// Si no tiene un periodo de facturación coge la fecha de
					// emisión como fechas de facturación
					if (invoice.getInvoiceIssueData().getIssueDate() == null) {
						// Si no tiene fecha de emisión debería ser error
						throw new CoreImportSyradorException(MessageFormat.format(LanguageResource.getLanguage().getString("factura.xml.parse.error.fecha_facturacion"),
								facturaNumber));
					}

					factura.setFechaFacturacionInicio(invoice.getInvoiceIssueData().getIssueDate().toGregorianCalendar().getTime());
					factura.setFechaFacturacionFin(invoice.getInvoiceIssueData().getIssueDate().toGregorianCalendar().getTime());

				} else {
					// si tiene periodo de facturación

					factura.setFechaFacturacionInicio(invoice.getInvoiceIssueData().getInvoicingPeriod().getStartDate().toGregorianCalendar().getTime());
					factura.setFechaFacturacionFin(invoice.getInvoiceIssueData().getInvoicingPeriod().getEndDate().toGregorianCalendar().getTime());

				}

				// Contract and order codes come from the first line only. A document without Items
				// is rejected with the albaran error, and an Items element with no lines throws
				// IndexOutOfBoundsException at get(0).
				if (invoice.getItems() != null && invoice.getItems().getInvoiceLine() != null) {
					factura.setCodigoContrato(invoice.getItems().getInvoiceLine().get(0).getIssuerContractReference());

					if (invoice.getItems().getInvoiceLine().get(0).getIssuerTransactionReference() != null) {
						String facturaCodigoPedido = invoice.getItems().getInvoiceLine().get(0).getIssuerTransactionReference();
						factura.setCodigoPedido(facturaCodigoPedido);
					}

				} else {
					throw new CoreImportSyradorException(MessageFormat.format(LanguageResource.getLanguage().getString("factura.xml.parse.error.albaran"), facturaNumber));
				}

				// Financial expenses are parsed from text through Double, so the BigDecimal holds
				// the exact binary value of that double; missing expenses become zero.
				if (invoice.getInvoiceTotals().getTotalFinancialExpenses() != null) {
					Double gastosFinancieros = new Double(invoice.getInvoiceTotals().getTotalFinancialExpenses());
					factura.setGastosFinancieros(new BigDecimal(gastosFinancieros.doubleValue()));
				} else {
					factura.setGastosFinancieros(BigDecimal.ZERO);
				}

				// Totals are computed from the imported lines by getTotalesFactura, not taken from
				// the document's InvoiceTotals. importeTotalMasGastos is then total plus financial
				// expenses: 121.00 and 5.00 give 126.00.
				List<LineaFacturaRecibida> lineasFacturaRecibida = new ArrayList<LineaFacturaRecibida>(importLineaFromfacturae(invoice.getItems().getInvoiceLine()));

				// Calculate invoice totals from invoice lines
				FacturaRecibida facturaRecibidaConTotales = LineaFacturaRecibidaHelper.getTotalesFactura(lineasFacturaRecibida);

				factura.setBruto(facturaRecibidaConTotales.getBruto());
				factura.setDescuento(facturaRecibidaConTotales.getDescuento());
				factura.setBaseImponible(facturaRecibidaConTotales.getBaseImponible());
				factura.setImpuestos(facturaRecibidaConTotales.getImpuestos());
				factura.setImpuestosRetenidos(facturaRecibidaConTotales.getImpuestosRetenidos());
				factura.setImporteTotal(facturaRecibidaConTotales.getImporteTotal());
				factura.setImporteTotalMasGastos(factura.getImporteTotal().add(factura.getGastosFinancieros()));

				// Lineas de la factura
				Set<LineaFacturaRecibida> lineaFactura = importLineaFromfacturae(invoice.getItems().getInvoiceLine());
				// A second call builds the line set stored on the invoice; it repeats the tax
				// lookups, so the stored line objects are not the ones the totals above were
				// computed from.
				factura.setLineasFacturaRecibida(lineaFactura);

				// Literales legales
				if (invoice.getLegalLiterals() != null) {
					// Each LegalReference string becomes one LiteralLegalFacturaRecibida; without
					// a LegalLiterals block the field is left untouched.
					Set<LiteralLegalFacturaRecibida> literalesLegalesFacturaRecibida = new HashSet<LiteralLegalFacturaRecibida>();
					for (String legalReference : invoice.getLegalLiterals().getLegalReference()) {
						LiteralLegalFacturaRecibida literalLegalFacturaRecibida = new LiteralLegalFacturaRecibida();
						literalLegalFacturaRecibida.setDescripcion(legalReference);
						literalesLegalesFacturaRecibida.add(literalLegalFacturaRecibida);
					}
					factura.setLiteralesLegalesFacturaRecibida(literalesLegalesFacturaRecibida);
				}

				// Adjuntos
				if (invoice.getAdditionalData() != null && invoice.getAdditionalData().getRelatedDocuments() != null && invoice.getAdditionalData().getRelatedDocuments()
						.getAttachment() != null) {
					// Attachments are accepted only uncompressed or with no algorithm given,
					// Base64-encoded or with no encoding given, with a format and with data.
					List<AttachmentType> attachments = invoice.getAdditionalData().getRelatedDocuments().getAttachment();

					// The first attachment that fails a check is logged and ends the loop with
					// break, so it and all later ones are dropped while those already collected
					// are kept.
					Set<AdjuntoFacturaRecibida> adjuntosSet = new HashSet<AdjuntoFacturaRecibida>();
					for (int i = 0; i < attachments.size(); i++) {
						LOGGER.info("Attachment " + i);
						AttachmentType attachment = attachments.get(i);

						AdjuntoFacturaRecibida adjunto = new AdjuntoFacturaRecibida();

						// TipoCompressión
						if (attachment.getAttachmentCompressionAlgorithm() != null && !attachment
								.getAttachmentCompressionAlgorithm().equals(AttachmentCompressionAlgorithmType.NONE)) {
							LOGGER.fatal("Attachment " + i + " - AttachmentCompressionAlgorithm: unsuported " + attachment.getAttachmentCompressionAlgorithm());
							break;
						}
						// TipoCodificación
						if (attachment.getAttachmentEncoding() != null && !attachment.getAttachmentEncoding().equals(AttachmentEncodingType.BASE_64)) {
							LOGGER.fatal("Attachment " + i + " - AttachmentEncoding: unsuported " + attachment.getAttachmentEncoding());
							break;
						}

						// Descripción
						if (attachment.getAttachmentDescription() != null) {
							adjunto.setDescripcion(attachment.getAttachmentDescription());
						} else {
							// Without a description an attachment is named by its 1-based
							// position: the first one becomes adjunto 1.
							adjunto.setDescripcion("adjunto " + (i + 1));
						}

						// Ruta
						if (attachment.getAttachmentFormat() != null) {
							// The file goes to the temporary directory as adjunto, the 0-based
							// index and the format value as extension, so the first attachment is
							// adjunto0 plus that extension; a file already at that path is
							// overwritten.
							String tmpPath = ResourceHelper.TMP_PATH + File.separatorChar + "adjunto" + i + "." + attachment.getAttachmentFormat().value();

							adjunto.setRuta(tmpPath);
						} else {
							LOGGER.fatal("Attachment " + i + " - AttachmentFormat(extension): null");
							break;
						}

						// FileStream
						if (attachment.getAttachmentData() != null) {
							OutputStream os;

							try {
								BASE64Decoder b64dec = new BASE64Decoder();
								// The Base64 text is decoded in full into memory and written in
								// one call to the path set above.
								byte bytes[] = b64dec.decodeBuffer(attachment.getAttachmentData());

								os = new FileOutputStream(adjunto.getRuta());
								os.write(bytes);
								os.close();
							} catch (IOException e) {
								// A write failure drops this attachment and every later one, like
								// the checks above.
								LOGGER.fatal("Attachment " + i + " - AttachmentData: error", e);
								LOGGER.fatal("IOException: " + e.getMessage());
								break;
							}
						} else {
							LOGGER.fatal("Attachment" + i + " - AttachmentData: null");
							break;
						}

						// Timestamp
						adjunto.setTimestamp(new Date(System.currentTimeMillis()));

						adjuntosSet.add(adjunto);
					}
					// The set is stored even when empty, for example when the first attachment was
					// rejected.
					factura.setAdjuntosFacturaRecibida(adjuntosSet);
				}

				// Información adicional
				if (invoice.getAdditionalData() != null && invoice.getAdditionalData().getInvoiceAdditionalInformation() != null) {
					factura.setInformacionAdicional(invoice.getAdditionalData().getInvoiceAdditionalInformation());
				}

				return factura;

			} else {
				throw new CoreImportSyradorException(MessageFormat.format(LanguageResource.getLanguage().getString("factura.xml.parse.error.numerodepagos"), facturaNumber));
			}

		} else {
			throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("factura.xml.parse.error.numero"));
		}

	}

	/**
	 * Importar las líneas de la factura. este método se encarga tambien de crear
	 * los impuestos para cada linea si es necesario
	 *
	 * @param lineas
	 *            las lineas a importar
	 * @return un conjunto de líneas importadas
	 * @throws CoreImportSyradorException
	 */
	public static Set<LineaFacturaRecibida> importLineaFromfacturae(List<InvoiceLineType> lineas) throws CoreImportSyradorException {
		// Loaded once before the loop and shared by every imported line.
		Concepto conceptoGenerico = ConceptoHelper.getById(ConceptoHelper.GENERIC_ID);

		HashSet<LineaFacturaRecibida> res = new HashSet<LineaFacturaRecibida>();

		for (InvoiceLineType invoiceLineType : lineas) {
			LineaFacturaRecibida lf = new LineaFacturaRecibida();

			lf.setDescripcion(invoiceLineType.getItemDescription());
			// Quantity arrives as a double, so the BigDecimal holds its exact binary value.
			lf.setCantidad(new BigDecimal(invoiceLineType.getQuantity()));

			// no hay un concepto especifico de cada factura, se pone el genérico
			lf.setConcepto(conceptoGenerico);

			// descuentos
			if (invoiceLineType.getDiscountsAndRebates() != null && invoiceLineType.getDiscountsAndRebates().getDiscount() != null && invoiceLineType
					.getDiscountsAndRebates().getDiscount().size() == 1 && invoiceLineType.getDiscountsAndRebates().getDiscount().get(0).getDiscountRate() != null) {
				Number n;
				try {
					// When the line has exactly one discount with a rate, that rate is parsed with
					// the same 4-decimal format export writes; a parse failure aborts the import.
					n = ValidatorHelper.DECIMAL_FORMAT_4.parse(invoiceLineType.getDiscountsAndRebates().getDiscount().get(0).getDiscountRate());
				} catch (ParseException e) {
					throw new CoreImportSyradorException("Formato de descuento invalido");
				}
				lf.setDescuento(new BigDecimal(n.doubleValue()));
			} else {
				// Otherwise the rate is derived from the first discount's amount as a percentage
				// of TotalCost: an amount of 10 on a total of 200 gives 10 × 100 / 200 = 5.
				// GrossAmount must also be present; without discounts, or when either value is
				// zero, the rate is 0.
				Double discount = new Double(0.0);
				if (invoiceLineType.getGrossAmount() != null && invoiceLineType.getTotalCost() != null
						&& invoiceLineType.getDiscountsAndRebates() != null && !invoiceLineType.getDiscountsAndRebates().getDiscount().isEmpty()) {
					Double total = Double.valueOf(invoiceLineType.getTotalCost());
					Double discountAmount = Double.valueOf(invoiceLineType.getDiscountsAndRebates().getDiscount().get(0).getDiscountAmount());
					if (total != 0 && discountAmount != 0) {
						discount = (discountAmount * 100) / total;
					}
				}
				lf.setDescuento(new BigDecimal(discount));
			}

			if (invoiceLineType.getTransactionDate() != null) {
				lf.setFechaDevengo(invoiceLineType.getTransactionDate().toGregorianCalendar().getTime());

			} else {
				// A missing transaction date becomes the import time.
				lf.setFechaDevengo(new Date(System.currentTimeMillis()));
			}

			// The line's importeTotal is taken from GrossAmount text, keeping its written
			// decimals.
			lf.setImporteTotal(new BigDecimal(invoiceLineType.getGrossAmount()));

			// impuestos
			if (invoiceLineType.getTaxesOutputs().getTax() != null && invoiceLineType.getTaxesOutputs().getTax().size() == 1) {
				// Exactly one output tax per line is required; otherwise the import aborts with
				// the error at the end of this branch.
				InvoiceLineType.TaxesOutputs.Tax tax = invoiceLineType.getTaxesOutputs().getTax().get(0);
				// The surcharge rate is parsed with the 2-decimal format, and an absent one means
				// zero; a parse failure raises the same message text as an invalid discount.
				if (tax.getEquivalenceSurcharge() != null) {
					Number n;
					try {
						n = ValidatorHelper.DECIMAL_FORMAT_2.parse(tax.getEquivalenceSurcharge());
					} catch (ParseException e) {
						throw new CoreImportSyradorException("Formato de descuento invalido");
					}
					lf.setRecargoEquivalenciaPercent(new BigDecimal(n.doubleValue()));

				} else {
					lf.setRecargoEquivalenciaPercent(BigDecimal.ZERO);
				}

				// importeTotalImpuestos is the gross amount plus the tax amount, computed in
				// double: 100.00 and 21.00 give 121.00.
				double imps = lf.getImporteTotal().doubleValue() + (new BigDecimal(tax.getTaxAmount().getTotalAmount())).doubleValue();
				lf.setImporteTotalImpuestos(new BigDecimal(imps));

				// The rate text goes through Double into BigDecimal.valueOf, which uses the
				// double's shortest decimal text, so 21.00 becomes 21.0; that value is what
				// findByPorcentaje searches for.
				Double rate = Double.parseDouble(tax.getTaxRate() + "");
				BigDecimal ivaBD = BigDecimal.valueOf(rate);
				Impuesto iva = ImpuestoHelper.findByPorcentaje(ivaBD);

				// When no IVA of that rate is found, a new Impuesto of tipo IVA is built and
				// attached through ImpuestoHome only if findByExample finds no match; the line
				// receives the new object either way.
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

				// impuestos retenidos
				if (invoiceLineType.getTaxesWithheld() != null && invoiceLineType.getTaxesWithheld().getTax() != null) {

					// One withheld tax is supported: more than one aborts the import, and a single
					// one with rate 0 or below is ignored. A positive rate creates a new
					// ImpuestoGenerico of type TIPO_RETENIDO with the document's tax type code,
					// linked to this line.
					if (invoiceLineType.getTaxesWithheld().getTax().size() == 1) {
						Double rate1 = Double.parseDouble(invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxRate());
						if (rate1 > 0) {
							ImpuestoGenericoLineaFacturaRecibida igl = new ImpuestoGenericoLineaFacturaRecibida();
							igl.setTimestamp(new Date());
							igl.setLineaFacturaRecibida(lf);
							ImpuestoGenerico ig = new ImpuestoGenerico();
							ig.setPorcentaje(BigDecimal.valueOf(rate1));
							ig.setTipo(ImpuestoGenericoLineaHelper.TIPO_RETENIDO);

							ig.setCodigo(Integer.parseInt(invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxTypeCode()));

							igl.setImpuestoGenerico(ig);
							Set<ImpuestoGenericoLineaFacturaRecibida> set = new HashSet<ImpuestoGenericoLineaFacturaRecibida>();
							set.add(igl);
							lf.setImpuestosGenericosLineaFacturaRecibida(set);
						}
					} else {
						throw new CoreImportSyradorException("solo un impuesto retenido soportado");
					}

				}

				// Each delivery note becomes an AlbaranRecibida with the note number as
				// description and the import time as its date.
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

				// The unit price is read from its text into BigDecimal, keeping the decimals as
				// written.
				lf.setImporteUnitario(new BigDecimal(invoiceLineType.getUnitPriceWithoutTax()));

				// Lines are collected in a HashSet, so the returned order need not follow the
				// document order.
				res.add(lf);

			} else {
				throw new CoreImportSyradorException("Debe existir un impuesto al aplicado a cada linea de factura");
			}
		}

		return res;
	}

}
