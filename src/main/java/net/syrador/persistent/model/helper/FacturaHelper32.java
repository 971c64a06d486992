/*
 * Turns an application invoice into a Syrador 3.2 object tree, and turns a parsed document back
 * into a received invoice. On export, saveAsSyrador calls export2facturae32, which builds the
 * header, the seller and buyer parties (with addAdministrativeCentreType for public-sector
 * centres), the tax summaries, the totals, one installment and one item per invoice line; the tree
 * is then marshalled, edited as text and stored. On import, unmarshall parses a stream and
 * importFromfacturae copies parties, dates, payment data and attachments, passing each item to
 * importLineaFromfacturae. The only shared state is the static lookup maps filled in the static
 * blocks, which export reads to turn stored correction codes into schema enums.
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
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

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
import net.syrador.persistent.model.hbm.LiteralLegal;
import net.syrador.persistent.model.hbm.LiteralLegalFacturaRecibida;
import net.syrador.persistent.model.hbm.Suplido;
import net.syrador.persistent.model.helper.xml.syrador32.AccountType;
import net.syrador.persistent.model.helper.xml.syrador32.AdditionalDataType;
import net.syrador.persistent.model.helper.xml.syrador32.AddressType;
import net.syrador.persistent.model.helper.xml.syrador32.AdministrativeCentreType;
import net.syrador.persistent.model.helper.xml.syrador32.AdministrativeCentresType;
import net.syrador.persistent.model.helper.xml.syrador32.AmountType;
import net.syrador.persistent.model.helper.xml.syrador32.AttachmentCompressionAlgorithmType;
import net.syrador.persistent.model.helper.xml.syrador32.AttachmentEncodingType;
import net.syrador.persistent.model.helper.xml.syrador32.AttachmentType;
import net.syrador.persistent.model.helper.xml.syrador32.BatchType;
import net.syrador.persistent.model.helper.xml.syrador32.BusinessType;
import net.syrador.persistent.model.helper.xml.syrador32.ContactDetailsType;
import net.syrador.persistent.model.helper.xml.syrador32.CorrectionMethodDescriptionType;
import net.syrador.persistent.model.helper.xml.syrador32.CorrectiveType;
import net.syrador.persistent.model.helper.xml.syrador32.CountryType;
import net.syrador.persistent.model.helper.xml.syrador32.CurrencyCodeType;
import net.syrador.persistent.model.helper.xml.syrador32.DeliveryNoteType;
import net.syrador.persistent.model.helper.xml.syrador32.DeliveryNotesReferencesType;
import net.syrador.persistent.model.helper.xml.syrador32.DiscountType;
import net.syrador.persistent.model.helper.xml.syrador32.DiscountsAndRebatesType;
import net.syrador.persistent.model.helper.xml.syrador32.Syrador;
import net.syrador.persistent.model.helper.xml.syrador32.FileHeaderType;
import net.syrador.persistent.model.helper.xml.syrador32.IndividualType;
import net.syrador.persistent.model.helper.xml.syrador32.InstallmentType;
import net.syrador.persistent.model.helper.xml.syrador32.InstallmentsType;
import net.syrador.persistent.model.helper.xml.syrador32.InvoiceClassType;
import net.syrador.persistent.model.helper.xml.syrador32.InvoiceDocumentTypeType;
import net.syrador.persistent.model.helper.xml.syrador32.InvoiceHeaderType;
import net.syrador.persistent.model.helper.xml.syrador32.InvoiceIssueDataType;
import net.syrador.persistent.model.helper.xml.syrador32.InvoiceIssuerTypeType;
import net.syrador.persistent.model.helper.xml.syrador32.InvoiceLineType;
import net.syrador.persistent.model.helper.xml.syrador32.InvoiceTotalsType;
import net.syrador.persistent.model.helper.xml.syrador32.InvoiceType;
import net.syrador.persistent.model.helper.xml.syrador32.InvoicesType;
import net.syrador.persistent.model.helper.xml.syrador32.ItemsType;
import net.syrador.persistent.model.helper.xml.syrador32.LanguageCodeType;
import net.syrador.persistent.model.helper.xml.syrador32.LegalEntityType;
import net.syrador.persistent.model.helper.xml.syrador32.LegalLiteralsType;
import net.syrador.persistent.model.helper.xml.syrador32.ModalityType;
import net.syrador.persistent.model.helper.xml.syrador32.OverseasAddressType;
import net.syrador.persistent.model.helper.xml.syrador32.PartiesType;
import net.syrador.persistent.model.helper.xml.syrador32.PeriodDates;
import net.syrador.persistent.model.helper.xml.syrador32.PersonTypeCodeType;
import net.syrador.persistent.model.helper.xml.syrador32.ReasonDescriptionType;
import net.syrador.persistent.model.helper.xml.syrador32.RegistrationDataType;
import net.syrador.persistent.model.helper.xml.syrador32.ReimbursableExpenses;
import net.syrador.persistent.model.helper.xml.syrador32.ReimbursableExpensesType;
import net.syrador.persistent.model.helper.xml.syrador32.ResidenceTypeCodeType;
import net.syrador.persistent.model.helper.xml.syrador32.SpecialTaxableEventType;
import net.syrador.persistent.model.helper.xml.syrador32.TaxIdentificationType;
import net.syrador.persistent.model.helper.xml.syrador32.TaxOutputType;
import net.syrador.persistent.model.helper.xml.syrador32.TaxType;
import net.syrador.persistent.model.helper.xml.syrador32.TaxesType;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Converts between the application's invoices and the Syrador 3.2 JAXB model. It covers export of
 * Factura, file output, parsing, and import into FacturaRecibida. All members are static.
 */
public class FacturaHelper32 extends SyradorHelper {

	private static final Logger				LOGGER						= LogManager.getLogger(FacturaHelper32.class);
	/**
	 * Fallback account values that the transfer and direct-debit branches of export2facturae32
	 * write when the issuer account cannot be read or split into bank and branch codes.
	 */
	private final static String				DEFAULT_IBAN				= "00000000000000000000";
	private final static String				DEFAULT_BANK_CODE			= "0000";
	private final static String				DEFAULT_BRANCH_CODE			= "0000";

	/**
	 * Message keys for correction methods, keyed by the stored criterio code. It holds only codes
	 * 1 and 2, while the values map below holds codes 1 to 4.
	 */
	public static Map<Integer, String>						LISTA_TIPOS_RECTIFICACION_LENGUAJE	= new HashMap<Integer, String>();
	/**
	 * Maps the stored criterioRectificacion to the enum written as CorrectionMethodDescription in
	 * export2facturae32. A code outside 1 to 4 makes get return null, and that null is what gets
	 * written.
	 */
	public static Map<Integer, CorrectionMethodDescriptionType>	LISTA_TIPOS_RECTIFICACION_VALUES	= new HashMap<Integer, CorrectionMethodDescriptionType>();
	static {
		LISTA_TIPOS_RECTIFICACION_LENGUAJE.put(1, "factura.tipo.rectificacion.descripcion_1");
		LISTA_TIPOS_RECTIFICACION_LENGUAJE.put(2, "factura.tipo.rectificacion.descripcion_2");

		LISTA_TIPOS_RECTIFICACION_VALUES.put(1, CorrectionMethodDescriptionType.RECTIFICACIÓN_ÍNTEGRA);
		LISTA_TIPOS_RECTIFICACION_VALUES.put(2, CorrectionMethodDescriptionType.RECTIFICACIÓN_POR_DIFERENCIAS);
		LISTA_TIPOS_RECTIFICACION_VALUES.put(3, CorrectionMethodDescriptionType.RECTIFICACIÓN_POR_DESCUENTO_POR_VOLUMEN_DE_OPERACIONES_DURANTE_UN_PERIODO);
		LISTA_TIPOS_RECTIFICACION_VALUES.put(4, CorrectionMethodDescriptionType.AUTORIZADAS_POR_LA_AGENCIA_TRIBUTARIA);
	}

	/**
	 * Message keys for correction reasons, with the same 22 keys as
	 * listaMotivosRectificacionValues: 1 to 16 and 80 to 85.
	 */
	public static Map<Integer, String>						listaMotivosRectificacionLenguaje	= new HashMap<Integer, String>();
	/**
	 * Maps the stored motivoRectificacion to the enum written as ReasonDescription. For example,
	 * motivo 83 yields BASE_IMPONIBLE_MODIFICADA_POR_DESCUENTOS_Y_BONIFICACIONES, while 17 is not
	 * a key and yields null.
	 */
	public static Map<Integer, ReasonDescriptionType>		listaMotivosRectificacionValues		= new HashMap<Integer, ReasonDescriptionType>();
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
	 * Exports the invoice to resources/db/syrador/<id>.xml, relative to the working directory,
	 * then rewrites the text. The path is recorded on the invoice and the invoice saved only after
	 * the rewrite succeeds. Any JAXB or I/O failure is logged and rethrown as
	 * SyradorSaveException before the save.
	 */
	public static void saveAsSyrador(Factura f) throws SyradorSaveException {
		String ruta = "resources/db/syrador/" + f.getId() + ".xml";
		try {

			// The tree is built before any file is opened, so a mapping failure leaves the disk
			// untouched. Only JAXBException and IOException are turned into SyradorSaveException;
			// runtime exceptions from the mapping code propagate unchanged.
			Syrador syrador = export2facturae32(f);
			// A new JAXBContext is built on every call from the generated syrador32 package.
			JAXBContext jc = JAXBContext.newInstance("net.syrador.persistent.model.helper.xml.syrador32");
			Marshaller marshaller = jc.createMarshaller();

			// The file is created or overwritten, but its directory is not created here. A missing
			// resources/db/syrador directory surfaces as FileNotFoundException, which the outer
			// IOException handler catches, not the inner one.
			File file = new File(ruta);
			FileOutputStream fileos = new FileOutputStream(file);

			// The marshaller keeps its default properties, so no formatted output is requested.
			marshaller.marshal(syrador, fileos);

			fileos.flush();
			fileos.close();

			// Añadimos al comentario adicional de syrador, los datos relativos a la exportación
			try {
				// The marshalled file is read back as UTF-8 and rebuilt in a StringBuffer. Each
				// line is appended without its terminator, so the lines of the rewritten file end
				// up joined together.
				FileInputStream fstream = new FileInputStream(file);
				BufferedReader br = new BufferedReader(new InputStreamReader(fstream, "UTF-8"));
				StringBuffer sb = new StringBuffer();
				String line;
				while ((line = br.readLine()) != null) {
					// Only a declaration in exactly the standalone="yes" form is replaced. The
					// text from SyradorUtils.getSyradorComentario is inserted right after it; a
					// declaration in any other form passes through unchanged.
					if (line.indexOf("<?xml version=\"1.0\" encoding=\"UTF-8\"") >= 0) {
						line = line.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + SyradorUtils.getSyradorComentario());
					}
					// Wherever the XML digital signature namespace URI is declared, a declaration
					// binding the etsi prefix is appended after its closing quote, so both
					// namespaces are declared on the same element.
					if (line.indexOf("http://www.w3.org/2000/09/xmldsig#\"") >= 0) {
						line = line.replace("http://www.w3.org/2000/09/xmldsig#\"", "http://www.w3.org/2000/09/xmldsig#\" " + "xmlns:etsi=\"http://uri.etsi.org/01903/v1.3.2#\"");
					}
					sb.append(line);
				}
				br.close();
				fstream.close();
				// The file is reopened for writing only after reading has finished and both
				// readers are closed. The whole content is therefore already in sb when the file
				// is truncated.
				OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(ruta), "UTF-8");
				fw.append(sb);
				fw.flush();
				fw.close();

				LOGGER.info("Factura en XML almacenada en FS.");
				f.setRutaSyrador(ruta);

				// The invoice is persisted only once the XML is on disk and rutaSyrador points at
				// it.
				FacturaHelper.save(f);

			} catch (FileNotFoundException e) {
				// This handler covers only the rewrite phase. File errors while marshalling fall
				// through to the outer IOException handler, which logs them with a different
				// prefix.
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
	 * Builds the seller party from the emisor fields copied onto the invoice. Juridical persons
	 * and entities without legal personality both get code J and a LegalEntity; physical persons
	 * get F and an Individual. Residents get an AddressInSpain with country ESP, foreign and
	 * European residents get an OverseasAddress, and any other residency value leaves the party
	 * without an address.
	 */
	public static BusinessType export2EmpresaTypeSeller(Factura factura) {
		BusinessType e = new BusinessType();
		TaxIdentificationType tax = new TaxIdentificationType();
		e.setTaxIdentification(tax);

		LegalEntityType le = new LegalEntityType();
		RegistrationDataType rd = new RegistrationDataType();

		// Both address objects are created up front, but each branch below attaches only the one
		// that matches the residency.
		AddressType ais = new AddressType();
		OverseasAddressType oat = new OverseasAddressType();

		IndividualType i = new IndividualType();

		if (factura.getEmisorTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
		} else if (factura.getEmisorTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.F);
		} else if (factura.getEmisorTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
		}

		e.getTaxIdentification().setTaxIdentificationNumber(factura.getEmisorCif());
		// The residence code is picked by position in ResidenceTypeCodeType, using the residency
		// stored on the emisor entity rather than the invoice copy read by the branches below. A
		// value outside the enum's ordinal range throws ArrayIndexOutOfBoundsException.
		e.getTaxIdentification().setResidenceTypeCode(ResidenceTypeCodeType.values()[factura.getEmisor().getTipoResidencia().intValue()]);

		if (factura.getEmisorTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE || factura.getEmisorTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			e.setLegalEntity(le);

			e.getLegalEntity().setRegistrationData(rd);
			e.getLegalEntity().setCorporateName(factura.getEmisorRazonSocial());

			ContactDetailsType cd = new ContactDetailsType();
			e.getLegalEntity().setContactDetails(cd);
			e.getLegalEntity().getContactDetails().setElectronicMail(factura.getEmisorCorreo());

			if (factura.getEmisorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {

				e.getLegalEntity().setAddressInSpain(ais);
				e.getLegalEntity().getAddressInSpain().setPostCode(factura.getEmisorCodigoPostal());
				e.getLegalEntity().getAddressInSpain().setAddress(factura.getEmisorDireccion());
				e.getLegalEntity().getAddressInSpain().setTown(factura.getEmisorPoblacion());
				e.getLegalEntity().getAddressInSpain().setProvince(factura.getEmisorProvincia());

				e.getLegalEntity().getAddressInSpain().setCountryCode(CountryType.ESP);

			} else if (factura.getEmisorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getEmisorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {

				e.getLegalEntity().setOverseasAddress(oat);
				e.getLegalEntity().getOverseasAddress().setAddress(factura.getEmisorDireccion());
				e.getLegalEntity().getOverseasAddress().setCountryCode(CountryType.fromValue(factura.getEmisorCodigoPais()));
				// An overseas address carries post code and town in one field joined by a hyphen:
				// post code 75001 and town Paris give 75001-Paris. importFromfacturae stores this
				// combined text as the post code.
				e.getLegalEntity().getOverseasAddress().setPostCodeAndTown(factura.getEmisorCodigoPostal() + "-" + factura.getEmisorPoblacion());
				e.getLegalEntity().getOverseasAddress().setProvince(factura.getEmisorProvincia());

			}

			// Registration data is copied for both J cases whatever the residency, and
			// RegistrationData is attached even when all its fields are null.
			e.getLegalEntity().getRegistrationData().setSheet(factura.getEmisorHoja());
			e.getLegalEntity().getRegistrationData().setBook(factura.getEmisorLibro());
			e.getLegalEntity().getRegistrationData().setFolio(factura.getEmisorFolio());
			e.getLegalEntity().getRegistrationData().setSection(factura.getEmisorSeccion());
			e.getLegalEntity().getRegistrationData().setRegisterOfCompaniesLocation(factura.getEmisorLocalidadRegistro());
			e.getLegalEntity().getRegistrationData().setVolume(factura.getEmisorTomo());
			e.getLegalEntity().getRegistrationData().setAdditionalRegistrationData(factura.getEmisorOtrosDatos());
		} else if (factura.getEmisorTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {

			e.setIndividual(i);
			e.getIndividual().setName(factura.getEmisorNombre());
			e.getIndividual().setFirstSurname(factura.getEmisorPrimerApellido());
			e.getIndividual().setSecondSurname(factura.getEmisorSegundoApellido());

			if (factura.getEmisorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				e.getIndividual().setAddressInSpain(ais);
				e.getIndividual().getAddressInSpain().setPostCode(factura.getEmisorCodigoPostal() + "");
				e.getIndividual().getAddressInSpain().setAddress(factura.getEmisorDireccion());
				e.getIndividual().getAddressInSpain().setTown(factura.getEmisorPoblacion());
				e.getIndividual().getAddressInSpain().setProvince(factura.getEmisorProvincia());

				e.getIndividual().getAddressInSpain().setCountryCode(CountryType.ESP);

			} else if (factura.getEmisorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getEmisorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {
				e.getIndividual().setOverseasAddress(oat);
				e.getIndividual().getOverseasAddress().setAddress(factura.getEmisorDireccion());
				e.getIndividual().getOverseasAddress().setCountryCode(CountryType.fromValue(factura.getEmisorCodigoPais()));
				e.getIndividual().getOverseasAddress().setPostCodeAndTown(factura.getEmisorCodigoPostal() + "-" + factura.getEmisorPoblacion());
				e.getIndividual().getOverseasAddress().setProvince(factura.getEmisorProvincia());

			}

			ContactDetailsType cd = new ContactDetailsType();
			e.getIndividual().setContactDetails(cd);
			e.getIndividual().getContactDetails().setElectronicMail(factura.getEmisorCorreo());
		}
		return e;
	}

	/**
	 * Builds the buyer party. Unlike the seller builder, it fills both address variants and the
	 * contact details before looking at the person type. The same AddressType, OverseasAddressType
	 * and ContactDetailsType instances are shared by the party and by any department centre added
	 * below. Public-sector centres are added first when an accounting-office centre code is set; a
	 * department centre with role 07 is then appended to the same list.
	 */
	public static BusinessType export2EmpresaTypeBuyer(Factura factura) {
		BusinessType e = new BusinessType();

		TaxIdentificationType tax = new TaxIdentificationType();

		e.setTaxIdentification(tax);

		if (factura.getReceptorTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
		} else if (factura.getReceptorTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.F);
		} else if (factura.getReceptorTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			e.getTaxIdentification().setPersonTypeCode(PersonTypeCodeType.J);
		}

		e.getTaxIdentification().setTaxIdentificationNumber(factura.getReceptorCif());
		// As for the seller, the residence code is picked by ordinal from the residency of the
		// receptor entity.
		e.getTaxIdentification().setResidenceTypeCode(ResidenceTypeCodeType.values()[factura.getReceptor().getTipoResidencia().intValue()]);

		AddressType ais = new AddressType();
		ais.setPostCode(factura.getReceptorCodigoPostal() + "");
		ais.setAddress(factura.getReceptorDireccion());
		ais.setTown(factura.getReceptorPoblacion());
		ais.setProvince(factura.getReceptorProvincia());

		ais.setCountryCode(CountryType.ESP);

		// The overseas form is built even for residents, so CountryType.fromValue runs on the
		// receptor country code in every case.
		OverseasAddressType oat = new OverseasAddressType();
		oat.setProvince(factura.getReceptorProvincia());
		oat.setPostCodeAndTown(factura.getReceptorCodigoPostal() + "-" + factura.getReceptorPoblacion());
		oat.setCountryCode(CountryType.fromValue(factura.getReceptorCodigoPais()));
		oat.setAddress(factura.getReceptorDireccion());

		ContactDetailsType cd = new ContactDetailsType();

		cd.setElectronicMail(factura.getReceptorCorreo());
		if (factura.getContactoAdicionalReceptor() != null) {
			cd.setAdditionalContactDetails(factura.getContactoAdicionalReceptor());
		}

		AdministrativeCentresType acst = new AdministrativeCentresType();
		// A null, empty or whitespace-only centre code skips all public-sector centres. Otherwise
		// addAdministrativeCentreType adds three or four entries to acst before any department
		// centre.
		if (factura.getOficinaContableCentreCode() != null && !"".equals(factura.getOficinaContableCentreCode().trim())) {
			addAdministrativeCentreType(factura, acst);
			e.setAdministrativeCentres(acst);
		}

		if (factura.getReceptorTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE || factura.getReceptorTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			LegalEntityType le = new LegalEntityType();
			e.setLegalEntity(le);
			e.getLegalEntity().setCorporateName(factura.getReceptorRazonSocial());
			if (factura.getReceptorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				e.getLegalEntity().setAddressInSpain(ais);

				// A department number adds a centre with role 07 that reuses the party's address
				// and contact objects. Its name is cut to the first 40 characters, so a
				// 55-character description keeps characters 0 to 39. importFromfacturae reads role
				// 07 centres back into the department fields.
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

				// Here every residency other than resident is treated as overseas, whereas the
				// seller builder writes no address for unknown residency values.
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
			e.getLegalEntity().setContactDetails(cd);
		} else if (factura.getReceptorTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {

			// Physical persons follow the same residency and department rules as legal entities;
			// only the name fields differ.
			IndividualType i = new IndividualType();
			e.setIndividual(i);

			e.getIndividual().setName(factura.getReceptorNombre());
			e.getIndividual().setFirstSurname(factura.getReceptorPrimerApellido());
			e.getIndividual().setSecondSurname(factura.getReceptorSegundoApellido());

			if (factura.getReceptorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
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
			e.getIndividual().setContactDetails(cd);
		}
		return e;
	}

	/**
	 * Appends centres for the accounting office, the managing body and the processing unit, in
	 * that order, plus a fourth for the proposing body only when its centre code is non-blank.
	 * Each centre copies code, description and role from the invoice, sets name parts only when
	 * they are non-empty, and gets an AddressInSpain with country ESP. importFromfacturae maps
	 * centres back by role codes 01 to 04.
	 */
	private static void addAdministrativeCentreType(Factura factura, AdministrativeCentresType acst) {
		AdministrativeCentreType act = new AdministrativeCentreType();

		act.setCentreCode(factura.getOficinaContableCentreCode());
		act.setCentreDescription(factura.getOficinaContableCentreDescription());
		act.setRoleTypeCode(factura.getOficinaContableRoleTypeCode());

		if (factura.getOficinaContableNombre() != null && !"".equals(factura.getOficinaContableNombre())) {
			act.setName(factura.getOficinaContableNombre());
		}
		if (factura.getOficinaContablePrimerApellido() != null && !"".equals(factura.getOficinaContablePrimerApellido())) {
			act.setFirstSurname(factura.getOficinaContablePrimerApellido());
		}
		if (factura.getOficinaContableSegundoApellido() != null && !"".equals(factura.getOficinaContableSegundoApellido())) {
			act.setSecondSurname(factura.getOficinaContableSegundoApellido());
		}

		// The contact object is filled field by field but attached only when an email or a
		// telephone was set, so no empty ContactDetails is added to this centre.
		ContactDetailsType cdt = new ContactDetailsType();
		if (factura.getOficinaContableEmail() != null && !"".equals(factura.getOficinaContableEmail())) {
			cdt.setElectronicMail(factura.getOficinaContableEmail());
		}
		if (factura.getOficinaContableTelefono() != null && !"".equals(factura.getOficinaContableTelefono())) {
			cdt.setTelephone(factura.getOficinaContableTelefono());
		}
		if ((factura.getOficinaContableEmail() != null && !"".equals(factura.getOficinaContableEmail())) || (factura.getOficinaContableTelefono() != null && !"".equals(factura.getOficinaContableTelefono()))) {
			act.setContactDetails(cdt);
		}

		AddressType ais = new AddressType();
		ais.setAddress(factura.getOficinaContableDireccion());
		ais.setPostCode(factura.getOficinaContableCodigoPostal());
		ais.setTown(factura.getOficinaContablePoblacion());
		ais.setProvince(factura.getOficinaContableProvincia());
		ais.setCountryCode(CountryType.ESP);

		act.setAddressInSpain(ais);

		acst.getAdministrativeCentre().add(act);

		// act, cdt and ais are given new objects before each further centre, so the entries
		// already in the list are not changed.
		act = new AdministrativeCentreType();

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
		if ((factura.getOrganoGestorEmail() != null && !"".equals(factura.getOrganoGestorEmail())) || (factura.getOrganoGestorTelefono() != null && !"".equals(factura.getOrganoGestorTelefono()))) {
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
		if (factura.getUnidadTramitadoraNombre() != null && !"".equals(factura.getUnidadTramitadoraNombre())) {
			act.setName(factura.getUnidadTramitadoraNombre());
		}
		if (factura.getUnidadTramitadoraPrimerApellido() != null && !"".equals(factura.getUnidadTramitadoraPrimerApellido())) {
			act.setFirstSurname(factura.getUnidadTramitadoraPrimerApellido());
		}
		if (factura.getUnidadTramitadoraSegundoApellido() != null && !"".equals(factura.getUnidadTramitadoraSegundoApellido())) {
			act.setSecondSurname(factura.getUnidadTramitadoraSegundoApellido());
		}

		cdt = new ContactDetailsType();
		if (factura.getUnidadTramitadoraEmail() != null && !"".equals(factura.getUnidadTramitadoraEmail())) {
			cdt.setElectronicMail(factura.getUnidadTramitadoraEmail());
		}
		if (factura.getUnidadTramitadoraTelefono() != null && !"".equals(factura.getUnidadTramitadoraTelefono())) {
			cdt.setTelephone(factura.getUnidadTramitadoraTelefono());
		}
		if ((factura.getUnidadTramitadoraEmail() != null && !"".equals(factura.getUnidadTramitadoraEmail())) || (factura.getUnidadTramitadoraTelefono() != null && !"".equals(factura.getUnidadTramitadoraTelefono()))) {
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


		// Unlike the first three, this centre is optional and is skipped when its code is null or
		// blank after trimming.
		if (factura.getOrganoProponenteCentreCode() != null && !"".equals(factura.getOrganoProponenteCentreCode().trim())) {
			act = new AdministrativeCentreType();

			act.setCentreCode(factura.getOrganoProponenteCentreCode());
			act.setCentreDescription(factura.getOrganoProponenteCentreDescription());
			act.setRoleTypeCode(factura.getOrganoProponenteRoleTypeCode());
			if (factura.getOrganoProponenteNombre() != null && !"".equals(factura.getOrganoProponenteNombre())) {
				act.setName(factura.getOrganoProponenteNombre());
			}
			if (factura.getOrganoProponentePrimerApellido() != null && !"".equals(factura.getOrganoProponentePrimerApellido())) {
				act.setFirstSurname(factura.getOrganoProponentePrimerApellido());
			}
			if (factura.getOrganoProponenteSegundoApellido() != null && !"".equals(factura.getOrganoProponenteSegundoApellido())) {
				act.setSecondSurname(factura.getOrganoProponenteSegundoApellido());
			}

			cdt = new ContactDetailsType();
			if (factura.getOrganoProponenteEmail() != null && !"".equals(factura.getOrganoProponenteEmail())) {
				cdt.setElectronicMail(factura.getOrganoProponenteEmail());
			}
			if (factura.getOrganoProponenteTelefono() != null && !"".equals(factura.getOrganoProponenteTelefono())) {
				cdt.setTelephone(factura.getOrganoProponenteTelefono());
			}

			if ((factura.getOrganoProponenteEmail() != null && !"".equals(factura.getOrganoProponenteEmail())) || (factura.getOrganoProponenteTelefono() != null && !"".equals(factura.getOrganoProponenteTelefono()))) {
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
	 * Pasa la factura de la aplicacion a un objeto con los datos necesarios para exportar a syrador.
	 * 
	 * @param factura Factura de la aplicacion
	 */
	public static Syrador export2facturae32(Factura factura) {
		Syrador syrador = new Syrador();
		FileHeaderType fh = new FileHeaderType();
		BatchType bt = new BatchType();
		PartiesType pt = new PartiesType();

		pt.setSellerParty(export2EmpresaTypeSeller(factura));
		pt.setBuyerParty(export2EmpresaTypeBuyer(factura));
		syrador.setParties(pt);

		fh.setBatch(bt);
		syrador.setFileHeader(fh);

		// The file header values are fixed: modality I, schema version 3.2, issuer type EM, and a
		// batch of exactly one invoice in euros.
		fh.setModality(ModalityType.I);

		fh.setSchemaVersion("3.2");
		fh.setInvoiceIssuerType(InvoiceIssuerTypeType.EM);

		bt.setInvoiceCurrencyCode(CurrencyCodeType.EUR);
		bt.setInvoicesCount(1L);
		// The batch identifier is the issuer tax id followed by the number from
		// FacturaHelper.getNumeroFactura.
		bt.setBatchIdentifier(factura.getEmisorCif() + FacturaHelper.getNumeroFactura(factura));

		AmountType total = new AmountType();
		bt.setTotalInvoicesAmount(total);
		// The invoice amount and the outstanding amount both use importeTotal, while the
		// executable amount uses importeTotalMasGastos. InvoiceTotals below repeats the same
		// split.
		total.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));

		AmountType executable = new AmountType();
		bt.setTotalExecutableAmount(executable);
		executable.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotalMasGastos().doubleValue()));

		AmountType totalout = new AmountType();
		bt.setTotalOutstandingAmount(totalout);
		totalout.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotal().doubleValue()));

		InvoicesType invoices = new InvoicesType();
		InvoiceType invoice = new InvoiceType();

		InvoiceHeaderType ih = new InvoiceHeaderType();
		ih.setInvoiceNumber(factura.getSerieNumero());
		ih.setInvoiceSeriesCode(factura.getSerieBase());
		ih.setInvoiceDocumentType(InvoiceDocumentTypeType.FC);

		// Normal invoices get class OO. Rectified invoices get class OR and a Corrective block
		// built from the original invoice loaded with FacturaHelper.findById. Any other tipo
		// leaves the class unset.
		if (factura.getTipo().intValue() == FacturaHelper.TIPO_NORMAL_VALUE) {
			ih.setInvoiceClass(InvoiceClassType.OO);
		} else if (factura.getTipo().intValue() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {
			Factura facturaOriginal = FacturaHelper.findById(factura.getIdFacturaOriginal());
			ih.setInvoiceClass(InvoiceClassType.OR);

			CorrectiveType ct = new CorrectiveType();

			ct.setInvoiceNumber(facturaOriginal.getSerieNumero());
			ct.setInvoiceSeriesCode(facturaOriginal.getSerieBase());

			// ReasonCode is the stored motivo formatted with INTEGER_FORMAT_SHORT, and
			// ReasonDescription is looked up in listaMotivosRectificacionValues. A motivo outside
			// its keys leaves the description null.
			ct.setReasonCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getMotivoRectificacion()));
			ct.setReasonDescription(listaMotivosRectificacionValues.get(factura.getMotivoRectificacion()));
			if (factura.getMotivoRectificacionDescPlus() != null && factura.getMotivoRectificacionDescPlus().length() > 0) {
				ct.setAdditionalReasonDescription(factura.getMotivoRectificacionDescPlus());
			}
			// Choosing the tax period: when the original has no billing dates and this invoice has
			// both, this invoice's period is used. Otherwise, when the original has both dates,
			// the original's period is used. In every other case no TaxPeriod is written.
			if (facturaOriginal.getFechaFacturacionInicio() == null && facturaOriginal.getFechaFacturacionFin() == null
					&& factura.getFechaFacturacionInicio() != null && factura.getFechaFacturacionFin() != null) {
				PeriodDates taxPeriod = new PeriodDates();

				XMLGregorianCalendar taxIni = new XMLGregorianCalendarImpl();
				GregorianCalendar calIni = new GregorianCalendar();
				calIni.setTime(factura.getFechaFacturacionInicio());

				taxIni.setYear(calIni.get(GregorianCalendar.YEAR));
				// Calendar.MONTH counts from zero, so one is added: a date in March gives 2 and is
				// written as month 3. Only year, month and day are set, so the XML dates carry no
				// time or time zone; every date conversion in this file follows this pattern.
				taxIni.setMonth(calIni.get(GregorianCalendar.MONTH) + 1);
				taxIni.setDay(calIni.get(GregorianCalendar.DAY_OF_MONTH));

				taxPeriod.setStartDate(taxIni);

				XMLGregorianCalendar taxFin = new XMLGregorianCalendarImpl();

				GregorianCalendar calFin = new GregorianCalendar();
				calFin.setTime(factura.getFechaFacturacionFin());

				taxFin.setYear(calFin.get(GregorianCalendar.YEAR));
				taxFin.setMonth(calFin.get(GregorianCalendar.MONTH) + 1);
				taxFin.setDay(calFin.get(GregorianCalendar.DAY_OF_MONTH));

				taxPeriod.setEndDate(taxFin);
				ct.setTaxPeriod(taxPeriod);
			} else if (facturaOriginal.getFechaFacturacionInicio() != null && facturaOriginal.getFechaFacturacionFin() != null) {
				PeriodDates taxPeriod = new PeriodDates();

				XMLGregorianCalendar taxIni = new XMLGregorianCalendarImpl();
				GregorianCalendar calIni = new GregorianCalendar();
				calIni.setTime(facturaOriginal.getFechaFacturacionInicio());

				taxIni.setYear(calIni.get(GregorianCalendar.YEAR));
				taxIni.setMonth(calIni.get(GregorianCalendar.MONTH) + 1);
				taxIni.setDay(calIni.get(GregorianCalendar.DAY_OF_MONTH));

				taxPeriod.setStartDate(taxIni);

				XMLGregorianCalendar taxFin = new XMLGregorianCalendarImpl();

				GregorianCalendar calFin = new GregorianCalendar();
				calFin.setTime(facturaOriginal.getFechaFacturacionFin());

				taxFin.setYear(calFin.get(GregorianCalendar.YEAR));
				taxFin.setMonth(calFin.get(GregorianCalendar.MONTH) + 1);
				taxFin.setDay(calFin.get(GregorianCalendar.DAY_OF_MONTH));

				taxPeriod.setEndDate(taxFin);

				ct.setTaxPeriod(taxPeriod);
			}
			
			// CorrectionMethod and its description come from criterioRectificacion through
			// LISTA_TIPOS_RECTIFICACION_VALUES, which holds only codes 1 to 4.
			ct.setCorrectionMethod(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getCriterioRectificacion()));
			ct.setCorrectionMethodDescription(LISTA_TIPOS_RECTIFICACION_VALUES.get(factura.getCriterioRectificacion()));
			ih.setCorrective(ct);
		}

		invoice.setInvoiceHeader(ih);

		InvoiceIssueDataType ii = new InvoiceIssueDataType();
		ii.setLanguageName(LanguageCodeType.ES);
		ii.setInvoiceCurrencyCode(CurrencyCodeType.EUR);
		ii.setTaxCurrencyCode(CurrencyCodeType.EUR);

		XMLGregorianCalendar emidate = new XMLGregorianCalendarImpl();

		GregorianCalendar calemi = new GregorianCalendar();

		// InvoicingPeriod is written only when both billing dates exist; a single date is ignored.
		if (factura.getFechaFacturacionInicio() != null && factura.getFechaFacturacionFin() != null) {
			XMLGregorianCalendar inidate = new XMLGregorianCalendarImpl();
			XMLGregorianCalendar findate = new XMLGregorianCalendarImpl();

			GregorianCalendar calini = new GregorianCalendar();
			GregorianCalendar calfin = new GregorianCalendar();

			calini.setTime(factura.getFechaFacturacionInicio());
			calfin.setTime(factura.getFechaFacturacionFin());

			PeriodDates ip = new PeriodDates();
			inidate.setYear(calini.get(GregorianCalendar.YEAR));
			inidate.setMonth(calini.get(GregorianCalendar.MONTH) + 1);
			inidate.setDay(calini.get(GregorianCalendar.DAY_OF_MONTH));

			ip.setStartDate(inidate);

			findate.setYear(calfin.get(GregorianCalendar.YEAR));
			findate.setMonth(calfin.get(GregorianCalendar.MONTH) + 1);
			findate.setDay(calfin.get(GregorianCalendar.DAY_OF_MONTH));

			ip.setEndDate(findate);
			ii.setInvoicingPeriod(ip);
		}

		// fechaEmision must be set, since it goes straight into setTime.
		calemi.setTime(factura.getFechaEmision());
		emidate.setYear(calemi.get(GregorianCalendar.YEAR));
		emidate.setMonth(calemi.get(GregorianCalendar.MONTH) + 1);
		emidate.setDay(calemi.get(GregorianCalendar.DAY_OF_MONTH));

		ii.setIssueDate(emidate);

		if (factura.getFechaOperacion() != null) {
			XMLGregorianCalendar opedate = new XMLGregorianCalendarImpl();
			GregorianCalendar calope = new GregorianCalendar();
			calope.setTime(factura.getFechaOperacion());
			opedate.setYear(calope.get(GregorianCalendar.YEAR));
			opedate.setMonth(calope.get(GregorianCalendar.MONTH) + 1);
			opedate.setDay(calope.get(GregorianCalendar.DAY_OF_MONTH));

			// OperationDate is left out when it falls on the same year, month and day as the issue
			// date; both objects carry only those fields, so equals compares exactly those.
			if (!opedate.equals(emidate)) {
				ii.setOperationDate(opedate);
			}
		}

		invoice.setInvoiceIssueData(ii);

		// TaxesOutputs first receives one entry per VAT group, then one entry per line that
		// carries a generic output tax.
		InvoiceType.TaxesOutputs to = new InvoiceType.TaxesOutputs();

		Set<LineaFactura> lf = factura.getLineaFacturas();
		// Lines are grouped by LineaFacturaHelper.agruparLineasPorIVAyRecEqui, and each group
		// becomes one TaxOutputType with code 01.
		Map<String, Set<LineaFactura>> group = LineaFacturaHelper.agruparLineasPorIVAyRecEqui(lf);

		for (Iterator<String> iterator = group.keySet().iterator(); iterator.hasNext();) {
			String key = iterator.next();

			Set<LineaFactura> lineas = group.get(key);

			// The rate is read from the first line of the group, so every line in a group is
			// expected to share that Impuesto percentage.
			BigDecimal ivaP = lineas.iterator().next().getImpuesto().getPorcentaje();
			BigDecimal baseImponible = LineaFacturaHelper.calcularBaseImponible(lineas);
			BigDecimal baseRecargoEquivalencia = LineaFacturaHelper.calcularRecargoEquivalencia(lineas);

			BigDecimal base = LineaFacturaHelper.roundBigDecimal(baseImponible, 2);

			TaxOutputType tax = new TaxOutputType();

			tax.setTaxTypeCode("01");
			tax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(ivaP));

			AmountType taxablebase = new AmountType();
			taxablebase.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(base));
			tax.setTaxableBase(taxablebase);

			AmountType imp = new AmountType();

			// The tax amount is computed from the rounded group base, not summed line by line: a
			// base of 100.00 at rate 21 gives 100.00 × 0.21 = 21.00, rounded to two places.
			imp.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(base.multiply(ivaP.divide(new BigDecimal(100))), 2)));
			tax.setTaxAmount(imp);

			// For a non-zero base, the surcharge rate is read from the TIPO_RECARGO_EQUIVALENCIA
			// map returned by calcularBaseRecargoEquivalencia, keyed by the VAT rate formatted
			// with DECIMAL_FORMAT_2. A zero base writes a zero rate.
			if (base.doubleValue() != 0D) {
				tax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2.format(((HashMap) LineaFacturaHelper.calcularBaseRecargoEquivalencia(lineas).get("TIPO_RECARGO_EQUIVALENCIA")).get(ValidatorHelper.DECIMAL_FORMAT_2.format(ivaP))));
			} else {
				tax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2.format(0.0));
			}

			AmountType r = new AmountType();

			// The surcharge amount is the group total from calcularRecargoEquivalencia, computed
			// apart from the rate written above.
			r.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(baseRecargoEquivalencia));
			tax.setEquivalenceSurchargeAmount(r);

			to.getTax().add(tax);
		}

		// Recupero los Impuestos Genéricos Repercutidos
		Set<LineaFactura> tmpLineasRepercutidos = LineaFacturaHelper.agruparLineasPorImpuestosRepercutidos(factura.getLineaFacturas());
		// Generic output taxes are not grouped: each qualifying line's own total and tax total
		// become the base and the tax amount of its own entry.
		if (tmpLineasRepercutidos.size() > 0) {

			// Maps each generic tax percentage to the set of surcharge percentages seen with it.
			// It is used below to take a surcharge rate directly when only one exists for that
			// percentage.
			Map<BigDecimal, Set<BigDecimal>> lineasFacturaPorImpuestoRepercutido = LineaFacturaHelper.agruparLineasPorImpuestosRepercutidosYRecargoEquivalencia(factura);

			for (LineaFactura lineaFactura : tmpLineasRepercutidos) {
				ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRepercutido(lineaFactura);
				if (impuestoGenerico != null) {
					TaxOutputType tempTax = new TaxOutputType();
					tempTax.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));
					tempTax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));

					AmountType baseImporteRepercutidos = new AmountType();
					baseImporteRepercutidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotal(), 2)));
					tempTax.setTaxableBase(baseImporteRepercutidos);

					AmountType totalImporteRepercutidos = new AmountType();
					totalImporteRepercutidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotalImpuestos(), 2)));
					tempTax.setTaxAmount(totalImporteRepercutidos);

					BigDecimal porcentajeRecEquiRepercutidosAgrupados = BigDecimal.ZERO;
					final BigDecimal BD_100 = new BigDecimal(100);

					// intValue truncates, so a line whose total lies strictly between -1 and 1
					// takes the else branch and keeps a zero surcharge rate.
					if (BigDecimal.ZERO.intValue() != lineaFactura.getImporteTotal().intValue()) {

						int size = 0;
						for (Iterator<Map.Entry<BigDecimal, Set<BigDecimal>>> iterator = lineasFacturaPorImpuestoRepercutido.entrySet().iterator(); iterator.hasNext();) {
							Map.Entry<BigDecimal, Set<BigDecimal>> entry = iterator.next();

							// compararmos el igLinea con la key del mapa
							if (((ImpuestoGenericoLinea) lineaFactura.getImpuestosGenericosLinea().toArray()[0]).getImpuestoGenerico().getPorcentaje().compareTo(entry.getKey()) != 0) {
								continue;
							}
							size = entry.getValue().size();
							// si hay un recEqui para ese iGeneral
							if (size == 1) {
								porcentajeRecEquiRepercutidosAgrupados = (BigDecimal) entry.getValue().toArray()[0];
								break;
							}
						}

						// Otherwise the rate is derived from the line as
						// getRecargoEquivalenciaPercent × 100 ÷ importeTotal, computed to 12
						// places and rounded to 2. For example, 5.2 on a total of 100 gives 5.20.
						if (size != 1) {
							porcentajeRecEquiRepercutidosAgrupados = LineaFacturaHelper.roundBigDecimal(lineaFactura.getRecargoEquivalenciaPercent().multiply(BD_100).divide(lineaFactura.getImporteTotal(), 12, BigDecimal.ROUND_HALF_UP), 2);
						}
						tempTax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2.format(porcentajeRecEquiRepercutidosAgrupados));
					} else {
						tempTax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2.format(porcentajeRecEquiRepercutidosAgrupados));
					}

					AmountType r = new AmountType();
					// The surcharge amount is the rounded line total times the chosen rate,
					// divided by 100 and rounded again: 100.00 × 5.20 ÷ 100 = 5.20. Dividing by
					// 100 always gives a terminating decimal, so the exact divide does not throw.
					r.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotal(), 2).multiply(porcentajeRecEquiRepercutidosAgrupados).divide(BD_100), 2)));
					tempTax.setEquivalenceSurchargeAmount(r);
					to.getTax().add(tempTax);
				}
			}
		}

		invoice.setTaxesOutputs(to);

		// Withheld taxes are written per line, like the generic output taxes. TaxesWithheld is set
		// whenever the grouping returns lines, even if none of them resolves to a generic withheld
		// tax.
		Set<LineaFactura> tmpLineas = LineaFacturaHelper.agruparLineasPorImpuestosRetenidos(factura.getLineaFacturas());
		if (tmpLineas.size() > 0) {
			TaxesType twh = new TaxesType();

			// Agrupo los Impuestos Genéricos Retenidos
			for (LineaFactura lineaFactura : tmpLineas) {
				ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRetenido(lineaFactura);
				if (impuestoGenerico != null) {
					TaxType tempTax = new TaxType();
					tempTax.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));
					tempTax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));

					AmountType baseImporteRetenidos = new AmountType();
					baseImporteRetenidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotal(), 2)));
					tempTax.setTaxableBase(baseImporteRetenidos);

					AmountType totalImporteRetenidos = new AmountType();
					totalImporteRetenidos.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.roundBigDecimal(lineaFactura.getImporteTotalImpuestos(), 2)));
					tempTax.setTaxAmount(totalImporteRetenidos);

					twh.getTax().add(tempTax);

				}

			}
			invoice.setTaxesWithheld(twh);
		}

		InvoiceTotalsType totals = new InvoiceTotalsType();

		Set<Suplido> suplidos = factura.getSuplidos();

		// Reimbursable expenses are written only when the invoice has at least one Suplido, and
		// their amounts are summed into TotalReimbursableExpenses.
		if (suplidos != null && suplidos.size() > 0) {

			BigDecimal importeSuplidos = BigDecimal.ZERO;
			ReimbursableExpenses reimbursableExpenses = new ReimbursableExpenses();
			ReimbursableExpensesType reimbursableExpensesType = null;
			TaxIdentificationType emisor = null;
			TaxIdentificationType receptor = null;

			for (Suplido suplido : suplidos) {

				reimbursableExpensesType = new ReimbursableExpensesType();
				emisor = new TaxIdentificationType();
				receptor = new TaxIdentificationType();

				// Stored party types count from one: 1 gives J and 2 gives F. Residency 1, 2 and 3
				// give R, E and U. Any other value leaves that code unset on the tax
				// identification.
				if (suplido.getTipoEmisor().intValue() - 1 == 0) {
					emisor.setPersonTypeCode(PersonTypeCodeType.J);
				} else if (suplido.getTipoEmisor().intValue() - 1 == 1) {
					emisor.setPersonTypeCode(PersonTypeCodeType.F);
				}

				if (suplido.getTipoResidenciaEmisor().intValue() - 1 == 0) {
					emisor.setResidenceTypeCode(ResidenceTypeCodeType.R);
				} else if (suplido.getTipoResidenciaEmisor().intValue() - 1 == 1) {
					emisor.setResidenceTypeCode(ResidenceTypeCodeType.E);
				} else if (suplido.getTipoResidenciaEmisor().intValue() - 1 == 2) {
					emisor.setResidenceTypeCode(ResidenceTypeCodeType.U);
				}

				emisor.setTaxIdentificationNumber(suplido.getCifEmisor());
				reimbursableExpensesType.setReimbursableExpensesSellerParty(emisor);

				if (suplido.getTipoReceptor().intValue() - 1 == 0) {
					receptor.setPersonTypeCode(PersonTypeCodeType.J);
				} else if (suplido.getTipoReceptor().intValue() - 1 == 1) {
					receptor.setPersonTypeCode(PersonTypeCodeType.F);
				}

				if (suplido.getTipoResidenciaReceptor().intValue() - 1 == 0) {
					receptor.setResidenceTypeCode(ResidenceTypeCodeType.R);
				} else if (suplido.getTipoResidenciaReceptor().intValue() - 1 == 1) {
					receptor.setResidenceTypeCode(ResidenceTypeCodeType.E);
				} else if (suplido.getTipoResidenciaReceptor().intValue() - 1 == 2) {
					receptor.setResidenceTypeCode(ResidenceTypeCodeType.U);
				}

				receptor.setTaxIdentificationNumber(suplido.getCifReceptor());
				reimbursableExpensesType.setReimbursableExpensesBuyerParty(receptor);

				reimbursableExpensesType.setReimbursableExpensesAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(suplido.getImporte()));
				importeSuplidos = importeSuplidos.add(suplido.getImporte());
				reimbursableExpenses.getReimbursableExpenses().add(reimbursableExpensesType);
			}
			totals.setReimbursableExpenses(reimbursableExpenses);
			totals.setTotalReimbursableExpenses(ValidatorHelper.DECIMAL_FORMAT_2.format(importeSuplidos));
		}

		// Gross amount and gross amount before taxes both come from baseImponible; output and
		// withheld totals come from the stored invoice sums, not from the tax entries built above.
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
		dt.setDiscountAmount(ValidatorHelper.DECIMAL_FORMAT_6.format(factura.getDescuento().doubleValue()));
		dt.setDiscountRate(ValidatorHelper.DECIMAL_FORMAT_4.format(factura.getDescuento().doubleValue() / factura.getBruto().doubleValue() * 100D));
		dt.setDiscountReason("Descuento");
		dr.getDiscount().add(dt);

		invoice.setInvoiceTotals(totals);

		// Exactly one installment is written, for importeTotalMasGastos. Its due date comes from
		// fechaVencimiento, which must be set because it goes straight into setTime.
		InstallmentType installment = new InstallmentType();

		XMLGregorianCalendar vendate = new XMLGregorianCalendarImpl();

		GregorianCalendar calven = new GregorianCalendar();
		calven.setTime(factura.getFechaVencimiento());

		vendate.setYear(calven.get(GregorianCalendar.YEAR));
		vendate.setMonth(calven.get(GregorianCalendar.MONTH) + 1);
		vendate.setDay(calven.get(GregorianCalendar.DAY_OF_MONTH));

		installment.setInstallmentDueDate(vendate);
		installment.setInstallmentAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(factura.getImporteTotalMasGastos().doubleValue()));

		if (factura.getTipoPago() != null) {
			// PaymentMeans is written when the payment type is present.
			installment.setPaymentMeans(ValidatorHelper.INTEGER_FORMAT_SHORT.format(factura.getTipoPago()));
		}

		// A transfer puts the issuer account in AccountToBeCredited, a direct-debit receipt puts
		// it in AccountToBeDebited, and any other non-null payment type also uses
		// AccountToBeCredited.
		if (factura.getTipoPago() == TipoPagoHelper.PaymentMeansType.TRANSFERENCIA.getCodeInteger()) {
			AccountType accountType = new AccountType();

			try {
				if (factura.getEmisorIban() != null && !"".equals(factura.getEmisorIban())) {
					// The IBAN is the stored IBAN prefix joined to the account when a prefix
					// exists, otherwise the account alone. Bank and branch are the first four and
					// the next four characters of the account: account 12345678901234567890 gives
					// bank 1234 and branch 5678.
					accountType.setIBAN(factura.getEmisorIban() + factura.getEmisorCuenta());
				} else {
					accountType.setIBAN(factura.getEmisorCuenta());
				}
				accountType.setBankCode(factura.getEmisorCuenta().substring(0, 4));
				accountType.setBranchCode(factura.getEmisorCuenta().substring(4, 8));
				if (factura.getEmisorSwift() != null) {
					accountType.setBIC(factura.getEmisorSwift());
				}
			} catch (Exception e) {
				// A null account or one shorter than 8 characters throws before setBIC is reached.
				// The fallback values then replace IBAN, bank and branch, and no BIC is written.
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
			} catch (Exception e) {
				LOGGER.warn("REC. DOMICILIADO: Error procesando la cuenta del emisor. => Usando valores por defecto");
				accountType.setIBAN(DEFAULT_IBAN);
				accountType.setBankCode(DEFAULT_BANK_CODE);
				accountType.setBranchCode(DEFAULT_BRANCH_CODE);
			}

			installment.setAccountToBeDebited(accountType);
		} else if (factura.getTipoPago() != null) {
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
				// In this branch a failure drops the account completely: no AccountToBeCredited is
				// attached, and only PaymentMeans stays on the installment.
				LOGGER.warn("??????: Error procesando la cuenta del emisor. => Usando valores por defecto");
				//	Por defecto no se informa ningún dato bancario.
			}
		}
		InstallmentsType vencimientos = new InstallmentsType();
		vencimientos.getInstallment().add(installment);
		invoice.setPaymentDetails(vencimientos);

		// Items are produced by export2InvoiceLineType in the iteration order of the invoice's
		// line set.
		ItemsType it = export2InvoiceLineType(factura.getLineaFacturas(), factura);

		invoice.setItems(it);

		Set<LiteralLegal> literalesLegales = factura.getLiteralesLegales();

		if (literalesLegales != null && literalesLegales.size() > 0) {

			LegalLiteralsType legalLiterals = new LegalLiteralsType();

			for (LiteralLegal literalLegal : literalesLegales) {

				// Each LiteralLegal adds its description as one LegalReference, in the set's
				// iteration order.
				legalLiterals.getLegalReference().add(literalLegal.getDescripcion());
			}
			invoice.setLegalLiterals(legalLiterals);
		}

		// AdditionalData is created only for non-null additional information, so no empty element
		// is written otherwise.
		if (factura.getInformacionAdicional() != null) {
			AdditionalDataType adt = new AdditionalDataType();
			adt.setInvoiceAdditionalInformation(factura.getInformacionAdicional());
			invoice.setAdditionalData(adt);
		}

		invoices.getInvoice().add(invoice);

		syrador.setInvoices(invoices);

		return syrador;
	}

	/**
	 * Converts each line in the set's iteration order, passing it to the single-line overload
	 * together with the invoice.
	 */
	public static ItemsType export2InvoiceLineType(Set<LineaFactura> o, Factura f) {
		ItemsType it = new ItemsType();

		for (LineaFactura lineaFactura : o) {
			it.getInvoiceLine().add(export2InvoiceLineType(lineaFactura, f));
		}

		return it;
	}

	/**
	 * Builds one item. Prices, cost and gross amount are formatted with DECIMAL_FORMAT_6, tax
	 * amounts with DECIMAL_FORMAT_2. The discount block and one output tax entry are written for
	 * every line, while the withheld tax, surcharge, delivery notes and special taxable event
	 * appear only when the line supplies them.
	 */
	public static InvoiceLineType export2InvoiceLineType(LineaFactura lineaFactura, Factura factura) {
		InvoiceLineType invoiceLine = new InvoiceLineType();

		invoiceLine.setQuantity(lineaFactura.getCantidad().doubleValue());
		invoiceLine.setUnitPriceWithoutTax(ValidatorHelper.DECIMAL_FORMAT_6.format(lineaFactura.getImporteUnitario().doubleValue()));
		invoiceLine.setTotalCost(ValidatorHelper.DECIMAL_FORMAT_6.format(LineaFacturaHelper.calcularImporte(lineaFactura)));
		invoiceLine.setGrossAmount(ValidatorHelper.DECIMAL_FORMAT_6.format(lineaFactura.getImporteTotal().doubleValue()));
		invoiceLine.setItemDescription(LineaFacturaHelper.getDescripcionAlternativa(lineaFactura));

		int unitOfMeasure;

		try {
			// The unit code comes from the concept's unit type, and a non-numeric code falls back
			// to 5. Codes 0, 5 and anything above 35 are written as 05; other codes are written as
			// stored, so 02 stays 02 and 40 becomes 05.
			unitOfMeasure = Integer.parseInt(lineaFactura.getConcepto().getTipoUnidad().getSyrador());
		} catch (NumberFormatException nfe) {
			unitOfMeasure = Integer.parseInt("05");
		}

		if (unitOfMeasure == 5 || unitOfMeasure == 0 || unitOfMeasure > 35) {
			invoiceLine.setUnitOfMeasure("05");
		} else {
			invoiceLine.setUnitOfMeasure(lineaFactura.getConcepto().getTipoUnidad().getSyrador());
		}

		//Sólo rellenamos los datos de referencia sobre emisor
		if (lineaFactura.getCodigoContrato() != null) {
			invoiceLine.setIssuerContractReference(lineaFactura.getCodigoContrato());
		}
		if (lineaFactura.getCodigoPedido() != null) {
			LOGGER.info("Codigo de pedido: '" + lineaFactura.getCodigoPedido() + "'");
			invoiceLine.setIssuerTransactionReference(lineaFactura.getCodigoPedido());
		}

		//Sólo rellenamos los datos de referencia sobre receptor
		if (lineaFactura.getCodigoContratoReceptor() != null) {
			invoiceLine.setReceiverContractReference(lineaFactura.getCodigoContratoReceptor());
		}
		if (lineaFactura.getCodigoPedidoReceptor() != null) {
			LOGGER.info("Codigo de pedido: '" + lineaFactura.getCodigoPedidoReceptor() + "'");
			invoiceLine.setReceiverTransactionReference(lineaFactura.getCodigoPedidoReceptor());
		}

		// Each Albaran becomes a DeliveryNote, with its description as the number and its date cut
		// down to year, month and day.
		Set<Albaran> albaranes = lineaFactura.getAlbaranes();
		if (albaranes != null && albaranes.size() > 0) {

			DeliveryNotesReferencesType deliveryNotesReferences = new DeliveryNotesReferencesType();
			for (Albaran albaran : albaranes) {
				DeliveryNoteType deliveryNote = new DeliveryNoteType();
				GregorianCalendar fechaAlbaran = new GregorianCalendar();
				XMLGregorianCalendar xmlFechaAlbaran = new XMLGregorianCalendarImpl();

				fechaAlbaran.setTime(albaran.getFechaAlbaran());

				xmlFechaAlbaran.setYear(fechaAlbaran.get(GregorianCalendar.YEAR));
				xmlFechaAlbaran.setMonth(fechaAlbaran.get(GregorianCalendar.MONTH) + 1);
				xmlFechaAlbaran.setDay(fechaAlbaran.get(GregorianCalendar.DAY_OF_MONTH));

				deliveryNote.setDeliveryNoteNumber(albaran.getDescripcion());
				deliveryNote.setDeliveryNoteDate(xmlFechaAlbaran);

				deliveryNotesReferences.getDeliveryNote().add(deliveryNote);
			}
			invoiceLine.setDeliveryNotesReferences(deliveryNotesReferences);
		}

		DiscountsAndRebatesType discountsAndRebates = new DiscountsAndRebatesType();
		DiscountType discount = new DiscountType();
		// The discount is written even when the line discount is zero. The rate is the stored
		// percentage; the amount comes from calcularDescuento.
		discount.setDiscountAmount(ValidatorHelper.DECIMAL_FORMAT_6.format(LineaFacturaHelper.calcularDescuento(lineaFactura)));
		discount.setDiscountRate(ValidatorHelper.DECIMAL_FORMAT_4.format(lineaFactura.getDescuento().doubleValue()));
		discount.setDiscountReason("Descuento");

		discountsAndRebates.getDiscount().add(discount);

		invoiceLine.setDiscountsAndRebates(discountsAndRebates);

		if (lineaFactura.getImpuestosGenericosLinea() != null && !lineaFactura.getImpuestosGenericosLinea().isEmpty()) {
			// Only a generic tax resolved as withheld produces TaxesWithheld. Its base and amount
			// come from calcularBaseImponible and calcularImpuestosRetenidos for this line alone.
			ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRetenido(lineaFactura);
			if (impuestoGenerico != null) {
				TaxesType taxesRetenidos = new TaxesType();
				TaxType taxIRPF = new TaxType();

				taxIRPF.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));
				taxIRPF.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));

				AmountType baseImponible = new AmountType();
				baseImponible.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularBaseImponible(lineaFactura)));

				taxIRPF.setTaxableBase(baseImponible);

				AmountType amount = new AmountType();
				amount.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularImpuestosRetenidos(lineaFactura)));
				taxIRPF.setTaxAmount(amount);
				taxesRetenidos.getTax().add(taxIRPF);
				invoiceLine.setTaxesWithheld(taxesRetenidos);
			}
		}

		Integer indExento = lineaFactura.getIndExento();

		InvoiceLineType.TaxesOutputs taxesOutput = new InvoiceLineType.TaxesOutputs();
		InvoiceLineType.TaxesOutputs.Tax tax = new InvoiceLineType.TaxesOutputs.Tax();

		ImpuestoGenerico impuestoGenerico = LineaFacturaHelper.getImpuestoGenericoRepercutido(lineaFactura);
		if (impuestoGenerico != null) {
			// When a generic output tax is present, code 01 is used if the generic rate, the VAT
			// rate and the surcharge are all zero; otherwise the generic tax's own code is used.
			// The rate written is the generic rate in both cases.
			if (impuestoGenerico.getPorcentaje().doubleValue() == 0D && lineaFactura.getImpuesto().getPorcentaje().doubleValue() == 0D && lineaFactura.getRecargoEquivalenciaPercent().doubleValue() == 0D) {
				tax.setTaxTypeCode("01");
			} else {
				tax.setTaxTypeCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(impuestoGenerico.getCodigo()));
			}
			tax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(impuestoGenerico.getPorcentaje()));
		} else {
			tax.setTaxTypeCode("01");

			// Without a generic tax the line's VAT rate is written, and a negative rate is written
			// as 0.00.
			if (lineaFactura.getImpuesto().getPorcentaje().doubleValue() >= 0D) {
				tax.setTaxRate(ValidatorHelper.DECIMAL_FORMAT_2.format(lineaFactura.getImpuesto().getPorcentaje()));
			} else {
				tax.setTaxRate("0.00");
			}
		}

		// The surcharge is written only for a positive percentage, and its amount is computed by
		// calcularRecargoEquivalencia over a set holding just this line.
		if (lineaFactura.getRecargoEquivalenciaPercent() != null && lineaFactura.getRecargoEquivalenciaPercent().doubleValue() > 0D) {
			tax.setEquivalenceSurcharge(ValidatorHelper.DECIMAL_FORMAT_2.format(lineaFactura.getRecargoEquivalenciaPercent()));
			List<LineaFactura> lineasFactura = new ArrayList<LineaFactura>();
			lineasFactura.add(lineaFactura);
			AmountType recargoEquivalenciaAmount = new AmountType();
			recargoEquivalenciaAmount.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularRecargoEquivalencia(new HashSet<LineaFactura>(lineasFactura))));
			tax.setEquivalenceSurchargeAmount(recargoEquivalenciaAmount);
		}

		AmountType base = new AmountType();
		// A non-zero exemption indicator forces the taxable base to zero, while the tax amount
		// below is still computed from the line.
		base.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format((indExento != null && indExento != 0) ? BigDecimal.ZERO : LineaFacturaHelper.calcularBaseImponible(lineaFactura)));
		tax.setTaxableBase(base);

		List<LineaFactura> lineasFactura = new ArrayList<LineaFactura>();
		lineasFactura.add(lineaFactura);

		AmountType im = new AmountType();
		im.setTotalAmount(ValidatorHelper.DECIMAL_FORMAT_2.format(LineaFacturaHelper.calcularImpuestosRepercutidos(lineasFactura)));
		tax.setTaxAmount(im);

		taxesOutput.getTax().add(tax);

		invoiceLine.setTaxesOutputs(taxesOutput);

		// A non-zero indicator writes that code, with a reason resolved from motivoExento: first
		// as an enum name, giving its description, then through getTipoOperacion, giving its id,
		// otherwise empty. An indicator of 0 writes code 01 only when motivoExento resolves to S2.
		if (indExento != null && indExento != 0) {

			SpecialTaxableEventType specialTaxableEvent = new SpecialTaxableEventType();
			specialTaxableEvent.setSpecialTaxableEventCode(ValidatorHelper.INTEGER_FORMAT_SHORT.format(indExento));
			if (StringUtils.isBlank(lineaFactura.getMotivoExento())) {
				specialTaxableEvent.setSpecialTaxableEventReason("");
			} else {
				try {
					specialTaxableEvent.setSpecialTaxableEventReason(TipoOperacionComposite.TipoOperacionType.valueOf(lineaFactura.getMotivoExento()).getDescripcion());
				} catch (IllegalArgumentException e) {
					TipoOperacionComposite.TipoOperacionType tipoOperacion = TipoOperacionComposite.TipoOperacionType.getTipoOperacion(lineaFactura.getMotivoExento());
					if (tipoOperacion == null) {
						specialTaxableEvent.setSpecialTaxableEventReason("");
					} else {
						specialTaxableEvent.setSpecialTaxableEventReason(TipoOperacionComposite.TipoOperacionType.getTipoOperacion(lineaFactura.getMotivoExento()).getId());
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

		// fechaDevengo must be set; TransactionDate takes its year, month and day.
		XMLGregorianCalendar ini = new XMLGregorianCalendarImpl();

		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(lineaFactura.getFechaDevengo());

		ini.setYear(cal.get(GregorianCalendar.YEAR));
		ini.setMonth(cal.get(GregorianCalendar.MONTH) + 1);
		ini.setDay(cal.get(GregorianCalendar.DAY_OF_MONTH));

		invoiceLine.setTransactionDate(ini);
		invoiceLine.setFileReference(lineaFactura.getNumeroExpediente());
		// SequenceNumber is 1.0 on every line, not a running index.
		invoiceLine.setSequenceNumber(Double.valueOf("1.0"));

		return invoiceLine;
	}

	/**
	 * Parses a Syrador 3.2 document. Namespace awareness is required because the schema elements
	 * are namespace-qualified. External general and parameter entities and external DTDs are not
	 * fetched, so parsing depends only on the stream. Every failure, including a root that is not
	 * Syrador (ClassCastException), is rethrown as FormatoValidationException. Parser setup and
	 * SAX errors are wrapped in a RuntimeException first.
	 */
	public static Syrador unmarshall(final InputStream xml) throws FormatoValidationException {

		try {
			// Context, unmarshaller and reader are local to the call, so concurrent imports share
			// no parser state.
			JAXBContext jc = JAXBContext.newInstance("net.syrador.persistent.model.helper.xml.syrador32");
			Unmarshaller unmarshaller = jc.createUnmarshaller();

			// Parser sin resolución de entidades ni DTD externas
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			XMLReader xmlReader = spf.newSAXParser().getXMLReader();

			// Passing a SAXSource makes JAXB read through the configured reader instead of a
			// parser of its own, so the feature settings above apply to this parse.
			return (Syrador) unmarshaller.unmarshal(new SAXSource(xmlReader, new InputSource(xml)));
		} catch (JAXBException e) {
			throw new FormatoValidationException(e);
		} catch (ParserConfigurationException | SAXException e) {
			throw new FormatoValidationException(new RuntimeException(e));
		} catch (RuntimeException e) {
			throw new FormatoValidationException(e);
		}
	}

	/**
	 * Builds a received invoice from a parsed document, always with tipo 0. It throws
	 * CoreImportSyradorException on invalid tax ids, on anything other than one invoice, and on
	 * missing items.
	 */
	public static FacturaRecibida importFromfacturae(Syrador syrador, boolean recuperar) throws CoreImportSyradorException {
		FacturaRecibida factura = new FacturaRecibida();

		factura.setTipo(0);
		// The stored version is the schema version as written in the file header, not a fixed
		// value.
		factura.setVersion(syrador.getFileHeader().getSchemaVersion());

		BusinessType emisorBusinessType = syrador.getParties().getSellerParty();

		// Only J and F are mapped to emisorTipo, and the branches below read it with intValue.
		if (emisorBusinessType.getTaxIdentification().getPersonTypeCode() == PersonTypeCodeType.J) {
			factura.setEmisorTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
		} else if (emisorBusinessType.getTaxIdentification().getPersonTypeCode() == PersonTypeCodeType.F) {
			factura.setEmisorTipo(PersonaHelper.TIPO_FISICA_VALUE);
		}
		String cifEmisor = emisorBusinessType.getTaxIdentification().getTaxIdentificationNumber();

		// Physical persons are checked with validateNifNie and every other type with validateCif.
		// A failure stops the import with a localised message before any more party data is read.
		if (factura.getEmisorTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {
			if (!NIFCIFHelper.getInstance().validateNifNie(cifEmisor)) {
				throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("info.formato.nif.error.validacion"));
			}
		} else {
			if (!NIFCIFHelper.getInstance().validateCif(cifEmisor)) {
				throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("info.formato.cif.error.validacion"));
			}
		}

		factura.setEmisorCif(cifEmisor);

		// Residency codes R, U and E map to resident, European and foreign; the address branches
		// below depend on this value.
		if (emisorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.R)) {
			factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE);
		} else if (emisorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.U)) {
			factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE);
		} else if (emisorBusinessType.getTaxIdentification().getResidenceTypeCode().equals(ResidenceTypeCodeType.E)) {
			factura.setEmisorTipoResidencia(PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE);
		}

		factura.setTimestamp(new Date(System.currentTimeMillis()));

		if (factura.getEmisorTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			factura.setEmisorRazonSocial(emisorBusinessType.getLegalEntity().getCorporateName());

			if (emisorBusinessType.getLegalEntity().getContactDetails() != null) {
				factura.setEmisorCorreo(emisorBusinessType.getLegalEntity().getContactDetails().getElectronicMail());
			}
			// For a legal entity abroad, the combined post code and town field is stored whole in
			// codigoPostal and poblacion is not set, so 75001-Paris stays in the post code.
			if (factura.getEmisorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				factura.setEmisorCodigoPostal(emisorBusinessType.getLegalEntity().getAddressInSpain().getPostCode());
				factura.setEmisorDireccion(emisorBusinessType.getLegalEntity().getAddressInSpain().getAddress());
				factura.setEmisorPoblacion(emisorBusinessType.getLegalEntity().getAddressInSpain().getTown());
				factura.setEmisorProvincia(emisorBusinessType.getLegalEntity().getAddressInSpain().getProvince());
			} else if (factura.getEmisorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getEmisorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {

				factura.setEmisorDireccion(emisorBusinessType.getLegalEntity().getOverseasAddress().getAddress());
				factura.setEmisorPais(emisorBusinessType.getLegalEntity().getOverseasAddress().getCountryCode().toString());
				factura.setEmisorCodigoPostal(emisorBusinessType.getLegalEntity().getOverseasAddress().getPostCodeAndTown());
				factura.setEmisorProvincia(emisorBusinessType.getLegalEntity().getOverseasAddress().getProvince());
			}
			
			if (emisorBusinessType.getLegalEntity().getRegistrationData() != null) {
				factura.setEmisorHoja(emisorBusinessType.getLegalEntity().getRegistrationData().getSheet());
				factura.setEmisorLibro(emisorBusinessType.getLegalEntity().getRegistrationData().getBook());
				factura.setEmisorFolio(emisorBusinessType.getLegalEntity().getRegistrationData().getFolio());
				factura.setEmisorSeccion(emisorBusinessType.getLegalEntity().getRegistrationData().getSection());
				factura.setEmisorLocalidadRegistro(emisorBusinessType.getLegalEntity().getRegistrationData().getRegisterOfCompaniesLocation());
				factura.setEmisorTomo(emisorBusinessType.getLegalEntity().getRegistrationData().getVolume());
				factura.setEmisorOtrosDatos(emisorBusinessType.getLegalEntity().getRegistrationData().getAdditionalRegistrationData());
			}
		} else if (factura.getEmisorTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {

			factura.setEmisorNombre(emisorBusinessType.getIndividual().getName());
			factura.setEmisorPrimerApellido(emisorBusinessType.getIndividual().getFirstSurname());
			factura.setEmisorSegundoApellido(emisorBusinessType.getIndividual().getSecondSurname());

			if (emisorBusinessType.getIndividual().getContactDetails() != null) {
				factura.setEmisorCorreo(emisorBusinessType.getIndividual().getContactDetails().getElectronicMail());
			}

			if (factura.getEmisorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				factura.setEmisorCodigoPostal(emisorBusinessType.getIndividual().getAddressInSpain().getPostCode());
				factura.setEmisorDireccion(emisorBusinessType.getIndividual().getAddressInSpain().getAddress());
				factura.setEmisorPoblacion(emisorBusinessType.getIndividual().getAddressInSpain().getTown());
				factura.setEmisorProvincia(emisorBusinessType.getIndividual().getAddressInSpain().getProvince());
			} else if (factura.getEmisorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getEmisorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {

				// For an individual abroad only the post code and town field, the province and the
				// country are copied; the address line is not.
				factura.setEmisorCodigoPostal(emisorBusinessType.getIndividual().getOverseasAddress().getPostCodeAndTown());
				factura.setEmisorProvincia(emisorBusinessType.getIndividual().getOverseasAddress().getProvince());
				factura.setEmisorPais(emisorBusinessType.getIndividual().getOverseasAddress().getCountryCode().toString());

			}
		}

		// The buyer is read in a different order: residency first, then person type, then tax id
		// validation with the same NIF and CIF rule as the seller.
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

		if (factura.getReceptorTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {
			if (!NIFCIFHelper.getInstance().validateNifNie(cifReceptor)) {
				throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("info.formato.nif.error.validacion"));
			}
		} else {
			if (!NIFCIFHelper.getInstance().validateCif(cifReceptor)) {
				throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("info.formato.cif.error.validacion"));
			}
		}
		factura.setReceptorCif(cifReceptor);

		if (factura.getReceptorTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			factura.setReceptorRazonSocial(receptorBusinessType.getLegalEntity().getCorporateName());

			if (receptorBusinessType.getLegalEntity().getContactDetails() != null) {
				factura.setReceptorCorreo(receptorBusinessType.getLegalEntity().getContactDetails().getElectronicMail());

				if (receptorBusinessType.getLegalEntity().getContactDetails().getAdditionalContactDetails() != null) {
					factura.setContactoAdicionalReceptor(receptorBusinessType.getLegalEntity().getContactDetails().getAdditionalContactDetails());
				}
			}

			if (factura.getReceptorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				factura.setReceptorCodigoPostal(receptorBusinessType.getLegalEntity().getAddressInSpain().getPostCode());
				factura.setReceptorDireccion(receptorBusinessType.getLegalEntity().getAddressInSpain().getAddress());
				factura.setReceptorPoblacion(receptorBusinessType.getLegalEntity().getAddressInSpain().getTown());
				factura.setReceptorProvincia(receptorBusinessType.getLegalEntity().getAddressInSpain().getProvince());
			} else if (factura.getReceptorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getReceptorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {

				factura.setReceptorDireccion(receptorBusinessType.getLegalEntity().getOverseasAddress().getAddress());
				factura.setReceptorPais(receptorBusinessType.getLegalEntity().getOverseasAddress().getCountryCode().toString());
				factura.setReceptorCodigoPostal(receptorBusinessType.getLegalEntity().getOverseasAddress().getPostCodeAndTown());
				factura.setReceptorProvincia(receptorBusinessType.getLegalEntity().getOverseasAddress().getProvince());
			}

		} else if (factura.getReceptorTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {

			factura.setReceptorNombre(receptorBusinessType.getIndividual().getName());
			factura.setReceptorPrimerApellido(receptorBusinessType.getIndividual().getFirstSurname());
			factura.setReceptorSegundoApellido(receptorBusinessType.getIndividual().getSecondSurname());

			if (receptorBusinessType.getIndividual().getContactDetails() != null) {
				factura.setReceptorCorreo(receptorBusinessType.getIndividual().getContactDetails().getElectronicMail());

				if (receptorBusinessType.getIndividual().getContactDetails().getAdditionalContactDetails() != null) {
					factura.setContactoAdicionalReceptor(receptorBusinessType.getIndividual().getContactDetails().getAdditionalContactDetails());
				}
			}

			if (factura.getReceptorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				factura.setReceptorCodigoPostal(receptorBusinessType.getIndividual().getAddressInSpain().getPostCode());
				factura.setReceptorDireccion(receptorBusinessType.getIndividual().getAddressInSpain().getAddress());
				factura.setReceptorPoblacion(receptorBusinessType.getIndividual().getAddressInSpain().getTown());
				factura.setReceptorProvincia(receptorBusinessType.getIndividual().getAddressInSpain().getProvince());
			} else if (factura.getReceptorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE || factura.getReceptorTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE) {

				factura.setReceptorCodigoPostal(receptorBusinessType.getIndividual().getOverseasAddress().getPostCodeAndTown());
				factura.setReceptorProvincia(receptorBusinessType.getIndividual().getOverseasAddress().getProvince());
				factura.setReceptorPais(receptorBusinessType.getIndividual().getOverseasAddress().getCountryCode().toString());
			}
		}

		// Among centres with role 07 the last one wins, filling the department number and name
		// that export2EmpresaTypeBuyer writes.
		if (receptorBusinessType.getAdministrativeCentres() != null) {
			List<AdministrativeCentreType> administrativeCentreTypes = receptorBusinessType.getAdministrativeCentres().getAdministrativeCentre();
			for (AdministrativeCentreType administrativeCentreType : administrativeCentreTypes) {
				if ("07".equals(administrativeCentreType.getRoleTypeCode())) {
					factura.setReceptorDescripcionDepartamento(administrativeCentreType.getName());
					factura.setReceptorNumeroDepartamento(administrativeCentreType.getCentreCode());
				}
			}
		}

		// Every centre is converted, but only roles 01 to 04 are stored, through
		// setOficinaContable, setOrganoGestor, setUnidadTramitadora and setOrganoProponente; a
		// repeated role replaces the earlier centre. Email and telephone are read only inside the
		// AddressInSpain branch, so a centre without that address keeps neither.
		if (receptorBusinessType.getAdministrativeCentres() != null) {
			List<AdministrativeCentreType> centroAdministrativos = receptorBusinessType.getAdministrativeCentres().getAdministrativeCentre();
			for (Iterator<AdministrativeCentreType> iterator = centroAdministrativos.iterator(); iterator.hasNext();) {
				AdministrativeCentreType centroAdministrativoType = iterator.next();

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

					// The country name comes from PersonaHelper.convertCodigoToPais, keyed by the
					// enum's toString.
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

		// Exactly one invoice is accepted; zero or several stop the import.
		if (facturase.size() != 1) {
			throw new CoreImportSyradorException(LanguageResource.getLanguage().getString("factura.xml.parse.error.numero"));
		}

		invoice = facturase.get(0);

		String facturaSerie = invoice.getInvoiceHeader().getInvoiceSeriesCode();
		String facturaNumber = invoice.getInvoiceHeader().getInvoiceNumber();

		// Se Establece el Serie y el Número
		if (recuperar) {
			// With recuperar, series and number are kept as in the file, and a null series becomes
			// "". Otherwise parseNumeroSerie sets them on the invoice.
			factura.setSerieBase(facturaSerie != null ? facturaSerie : "");
			factura.setSerieNumero(facturaNumber);
		} else {
			parseNumeroSerie(factura, facturaSerie, facturaNumber);
		}

		// For class OR, the corrective block supplies billing dates, the original invoice id, the
		// correction method, the reason code and the extra description, each only when present.
		if (invoice.getInvoiceHeader().getInvoiceClass().equals(InvoiceClassType.OR)) {
			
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

				// The original invoice is looked up by number and series; when none is found,
				// idFacturaOriginal stays unset.
				FacturaHome facturaHome = new FacturaHome();
				try {
					Factura facturaOrig = facturaHome.findByNumeroSerie(serieNumero, serie);
					if (facturaOrig != null) {
						factura.setIdFacturaOriginal(facturaOrig.getId());
					}
				} catch (Exception e) {
				}
			}

			if (invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getCorrectionMethod() != null) {
				// CorrectionMethod and ReasonCode are parsed as integers, so "01" becomes 1,
				// matching the keys of the static maps used on export.
				factura.setCriterioRectificacion(Integer.parseInt(invoice.getInvoiceHeader().getCorrective().getCorrectionMethod()));
			}

			if (invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getReasonCode() != null) {
				factura.setMotivoRectificacion(Integer.parseInt(invoice.getInvoiceHeader().getCorrective().getReasonCode()));
			}

			if (invoice.getInvoiceHeader().getCorrective() != null && invoice.getInvoiceHeader().getCorrective().getAdditionalReasonDescription() != null) {
				factura.setMotivoRectificacionDescPlus(invoice.getInvoiceHeader().getCorrective().getAdditionalReasonDescription());
			}
		}

		InvoiceIssueDataType invoiceIssueData = invoice.getInvoiceIssueData();

		// IssueDate must be present, since it is converted without a null check.
		Date facturaFechaEmision = invoiceIssueData.getIssueDate().toGregorianCalendar().getTime();
		factura.setFechaEmision(facturaFechaEmision);

		// A missing OperationDate defaults to the import time.
		if (invoiceIssueData.getOperationDate() == null) {
			factura.setFechaOperacion(new Date());
		} else {
			Date facturaFechaOperacion = invoiceIssueData.getOperationDate().toGregorianCalendar().getTime();
			factura.setFechaOperacion(facturaFechaOperacion);
		}
		// Payment data is read only when exactly one installment exists. Otherwise the due date is
		// the import time and tipoPago is 0.
		if (invoice.getPaymentDetails() != null && invoice.getPaymentDetails().getInstallment() != null && invoice.getPaymentDetails().getInstallment().size() == 1) {
			InstallmentType installmentType = invoice.getPaymentDetails().getInstallment().get(0);

			// PaymentMeans is parsed as an integer and mapped to the stored payment type by
			// ReceptorHelper.getTipoPagoConverterKey.
			Integer tipoPagoSyrador = Integer.parseInt(installmentType.getPaymentMeans());
			Integer tipoPagoDb = ReceptorHelper.getTipoPagoConverterKey(tipoPagoSyrador);

			factura.setTipoPago(tipoPagoDb);

			// Account data is imported only for payment means 4 that come with an
			// AccountToBeCredited.
			if (tipoPagoSyrador.intValue() == 4 && installmentType.getAccountToBeCredited() != null) {
				String iban = installmentType.getAccountToBeCredited().getIBAN();
				String bankCode = installmentType.getAccountToBeCredited().getBankCode();
				String branchCode = installmentType.getAccountToBeCredited().getBranchCode();
				String accountNumber = installmentType.getAccountToBeCredited().getAccountNumber();

				// An IBAN starting with es in any letter case is split: the first four characters
				// go to emisorIban and the rest to emisorCuenta, the reverse of the concatenation
				// in export2facturae32. Otherwise bank, branch and account number are joined, or,
				// if any of them is missing, the raw IBAN field becomes the account.
				if (iban != null && iban.toLowerCase().startsWith("es")) {
					factura.setEmisorIban(iban.substring(0, 4));
					factura.setEmisorCuenta(iban.substring(4, iban.length()));
				} else if (bankCode != null && branchCode != null && accountNumber != null) {
					factura.setEmisorIban("");
					factura.setEmisorCuenta(bankCode + branchCode + accountNumber);
				} else {
					factura.setEmisorIban("");
					factura.setEmisorCuenta(iban);
				}
				factura.setEmisorSwift(installmentType.getAccountToBeCredited().getBIC());
			}

			Date facturaFechaVencimiento = invoice.getPaymentDetails().getInstallment().get(0).getInstallmentDueDate().toGregorianCalendar().getTime();
			factura.setFechaVencimiento(facturaFechaVencimiento);
		} else {
			factura.setFechaVencimiento(new Date());
			factura.setTipoPago(0);
		}

		// Billing dates come from InvoicingPeriod when both ends exist; otherwise both are set to
		// the issue date.
		if ((invoice.getInvoiceIssueData().getInvoicingPeriod() != null && invoice.getInvoiceIssueData().getInvoicingPeriod().getStartDate() != null && invoice.getInvoiceIssueData().getInvoicingPeriod()
			.getEndDate() != null)) {
			factura.setFechaFacturacionInicio(invoice.getInvoiceIssueData().getInvoicingPeriod().getStartDate().toGregorianCalendar().getTime());
			factura.setFechaFacturacionFin(invoice.getInvoiceIssueData().getInvoicingPeriod().getEndDate().toGregorianCalendar().getTime());
		} else {
			if (invoice.getInvoiceIssueData().getIssueDate() == null) {
				throw new CoreImportSyradorException(MessageFormat.format(LanguageResource.getLanguage().getString("factura.xml.parse.error.fecha_facturacion"), facturaNumber));
			}

			factura.setFechaFacturacionInicio(invoice.getInvoiceIssueData().getIssueDate().toGregorianCalendar().getTime());
			factura.setFechaFacturacionFin(invoice.getInvoiceIssueData().getIssueDate().toGregorianCalendar().getTime());

		}

		// Items must exist. The first line supplies the contract and order references below, and
		// also the file reference.
		if (invoice.getItems() == null || invoice.getItems().getInvoiceLine() == null) {
			throw new CoreImportSyradorException(MessageFormat.format(LanguageResource.getLanguage().getString("factura.xml.parse.error.albaran"), facturaNumber));
		}

		List<InvoiceLineType> invoiceLineList = invoice.getItems().getInvoiceLine();
		InvoiceLineType invoiceLine = invoiceLineList.get(0);

		String issuerContractReference = invoiceLine.getIssuerContractReference();
		String receiverContractReference = invoiceLine.getReceiverContractReference();
		// The receiver reference wins when non-empty, otherwise the issuer one is used: receiver
		// "" and issuer C-1 give C-1. Order references follow the same rule.
		factura.setCodigoContrato((receiverContractReference != null && !"".equals(receiverContractReference)) ? receiverContractReference : issuerContractReference);

		String issuerTransactionReference = invoiceLine.getIssuerTransactionReference();
		String receiverTransactionReference = invoiceLine.getReceiverTransactionReference();
		factura.setCodigoPedido((receiverTransactionReference != null && !"".equals(receiverTransactionReference)) ? receiverTransactionReference : issuerTransactionReference);

		// Financial expenses default to zero when the totals leave them out.
		if (invoice.getInvoiceTotals().getTotalFinancialExpenses() != null) {

			Double gastosFinancieros = new Double(invoice.getInvoiceTotals().getTotalFinancialExpenses());

			factura.setGastosFinancieros(new BigDecimal(gastosFinancieros.doubleValue()));
		} else {
			factura.setGastosFinancieros(BigDecimal.ZERO);
		}

		// Totals come from LineaFacturaRecibidaHelper.getTotalesFactura over one converted copy of
		// the lines. The set stored on the invoice comes from a second call to
		// importLineaFromfacturae on the same items.
		List<LineaFacturaRecibida> lineasFacturaRecibida = new ArrayList<LineaFacturaRecibida>(importLineaFromfacturae(invoice.getItems().getInvoiceLine()));

		FacturaRecibida facturaRecibidaConTotales = LineaFacturaRecibidaHelper.getTotalesFactura(lineasFacturaRecibida);

		factura.setBruto(facturaRecibidaConTotales.getBruto());
		factura.setDescuento(facturaRecibidaConTotales.getDescuento());
		factura.setBaseImponible(facturaRecibidaConTotales.getBaseImponible());
		factura.setImpuestos(facturaRecibidaConTotales.getImpuestos());
		factura.setImpuestosRetenidos(facturaRecibidaConTotales.getImpuestosRetenidos());
		factura.setImporteTotal(facturaRecibidaConTotales.getImporteTotal());

		// importeTotalMasGastos is the total plus financial expenses, so 121.00 + 2.50 gives
		// 123.50.
		factura.setImporteTotalMasGastos(factura.getImporteTotal().add(factura.getGastosFinancieros()));

		Set<LineaFacturaRecibida> lineaFactura = importLineaFromfacturae(invoice.getItems().getInvoiceLine());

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

		// Attachments are decoded into files under ResourceHelper.TMP_PATH. Compression must be
		// absent or NONE, and encoding absent or BASE_64. An unsupported value, a missing format
		// or data, or a write error stops the loop; attachments processed earlier are kept and
		// still stored.
		if (invoice.getAdditionalData() != null && invoice.getAdditionalData().getRelatedDocuments() != null && invoice.getAdditionalData().getRelatedDocuments().getAttachment() != null) {
			List<AttachmentType> attachments = invoice.getAdditionalData().getRelatedDocuments().getAttachment();

			Set<AdjuntoFacturaRecibida> adjuntosSet = new HashSet<AdjuntoFacturaRecibida>();
			for (int i = 0; i < attachments.size(); i++) {
				LOGGER.info("Attachment " + i);

				AttachmentType attachment = attachments.get(i);

				AdjuntoFacturaRecibida adjunto = new AdjuntoFacturaRecibida();

				if (attachment.getAttachmentCompressionAlgorithm() != null && !attachment.getAttachmentCompressionAlgorithm().equals(AttachmentCompressionAlgorithmType.NONE)) {
					LOGGER.fatal("Attachment " + i + " - AttachmentCompressionAlgorithm: unsuported " + attachment.getAttachmentCompressionAlgorithm());
					break;
				}

				if (attachment.getAttachmentEncoding() != null && !attachment.getAttachmentEncoding().equals(AttachmentEncodingType.BASE_64)) {
					LOGGER.fatal("Attachment " + i + " - AttachmentEncoding: unsuported " + attachment.getAttachmentEncoding());
					break;
				}

				if (attachment.getAttachmentDescription() != null) {
					adjunto.setDescripcion(attachment.getAttachmentDescription());
				} else {
					// Missing descriptions are numbered from one, so the first attachment becomes
					// adjunto 1.
					adjunto.setDescripcion("adjunto " + (i + 1));
				}

				if (attachment.getAttachmentFormat() == null) {
					LOGGER.fatal("Attachment " + i + " - AttachmentFormat(extension): null");
					break;
				}

				// File names use the zero-based index and the format's value as extension, so the
				// first attachment is adjunto0 with that extension; an existing file with the same
				// name is overwritten.
				String tmpPath = ResourceHelper.TMP_PATH + File.separatorChar + "adjunto" + i + "." + attachment.getAttachmentFormat().value();
				adjunto.setRuta(tmpPath);

				if (attachment.getAttachmentData() == null) {
					LOGGER.fatal("Attachment " + i + " - AttachmentData: null");
					break;
				}

				try {
					BASE64Decoder b64dec = new BASE64Decoder();
					byte[] bytes = b64dec.decodeBuffer(attachment.getAttachmentData());
					OutputStream os = new FileOutputStream(adjunto.getRuta());
					os.write(bytes);
					os.close();
				} catch (IOException e) {
					LOGGER.fatal("Attachment " + i + " - AttachmentData: error");
					LOGGER.fatal("IOException " + e.getMessage());
					break;
				}
				adjunto.setTimestamp(new Date(System.currentTimeMillis()));
				adjuntosSet.add(adjunto);
			}
			factura.setAdjuntosFacturaRecibida(adjuntosSet);
		}

		if (invoice.getAdditionalData() != null && invoice.getAdditionalData().getInvoiceAdditionalInformation() != null) {
			factura.setInformacionAdicional(invoice.getAdditionalData().getInvoiceAdditionalInformation());
		}

		// The first item's file reference becomes the invoice's numeroExpediente.
		if (invoice.getItems() != null && invoice.getItems().getInvoiceLine() != null && invoice.getItems().getInvoiceLine().size() > 0 && invoice.getItems().getInvoiceLine().get(0).getFileReference() != null) {
			factura.setNumeroExpediente(invoice.getItems().getInvoiceLine().get(0).getFileReference());
		}

		return factura;
	}

	/**
	 * Converts items to received lines in document order, since the result is a LinkedHashSet.
	 * Every line gets the generic concept, and each item must carry exactly one output tax, or the
	 * import stops.
	 */
	public static Set<LineaFacturaRecibida> importLineaFromfacturae(List<InvoiceLineType> lineas) throws CoreImportSyradorException {
		final Concepto conceptoGenerico = ConceptoHelper.getById(ConceptoHelper.GENERIC_ID);

		Set<LineaFacturaRecibida> res = new LinkedHashSet<LineaFacturaRecibida>();

		LineaFacturaRecibida lf = null;

		// iva0 is loaded once and reused for every line whose output tax code is not 01.
		Impuesto iva0 = ImpuestoHelper.getById(ImpuestoHelper.IVA_0);

		for (InvoiceLineType invoiceLineType : lineas) {

			String fileReference = invoiceLineType.getFileReference();

			lf = new LineaFacturaRecibida();
			lf.setDescripcion(invoiceLineType.getItemDescription());
			lf.setCantidad(new BigDecimal(invoiceLineType.getQuantity()));
			lf.setConcepto(conceptoGenerico);

			lf.setCodigoPedido(invoiceLineType.getIssuerTransactionReference());
			lf.setCodigoContrato(invoiceLineType.getIssuerContractReference());
			lf.setCodigoPedidoReceptor(invoiceLineType.getReceiverTransactionReference());
			lf.setCodigoContratoReceptor(invoiceLineType.getReceiverContractReference());

			lf.setNumeroExpediente(fileReference);

			// With exactly one discount that has a rate, that rate is parsed with
			// DECIMAL_FORMAT_4. Otherwise, when gross amount, total cost and a first discount
			// exist, the rate is derived as amount × 100 ÷ total cost: 5 off a cost of 50 gives
			// 10. Any missing piece leaves 0.
			if (invoiceLineType.getDiscountsAndRebates() != null && invoiceLineType.getDiscountsAndRebates().getDiscount() != null && invoiceLineType.getDiscountsAndRebates().getDiscount().size() == 1
					&& invoiceLineType.getDiscountsAndRebates().getDiscount().get(0).getDiscountRate() != null) {
				Number n;
				try {
					n = ValidatorHelper.DECIMAL_FORMAT_4.parse(invoiceLineType.getDiscountsAndRebates().getDiscount().get(0).getDiscountRate());
				} catch (ParseException e) {
					throw new CoreImportSyradorException("Formato de descuento invalido");
				}
				lf.setDescuento(new BigDecimal(n.doubleValue()));
			} else {
				Double discount = new Double(0);

				if (invoiceLineType.getGrossAmount() != null && invoiceLineType.getTotalCost() != null) {
					Double total = Double.valueOf(invoiceLineType.getTotalCost());

					if (invoiceLineType.getDiscountsAndRebates() != null && invoiceLineType.getDiscountsAndRebates().getDiscount() != null && !invoiceLineType.getDiscountsAndRebates().getDiscount().isEmpty()) {
						Double discountAmount = Double.valueOf(invoiceLineType.getDiscountsAndRebates().getDiscount().get(0).getDiscountAmount());

						if (total.doubleValue() != 0D && discountAmount.doubleValue() != 0D) {
							discount = discountAmount * 100D / total;
						}
					}
				}
				lf.setDescuento(new BigDecimal(discount.doubleValue()));
			}

			if (invoiceLineType.getTransactionDate() != null) {
				lf.setFechaDevengo(invoiceLineType.getTransactionDate().toGregorianCalendar().getTime());
			} else {
				lf.setFechaDevengo(new Date(System.currentTimeMillis()));
			}

			lf.setImporteTotal(new BigDecimal(invoiceLineType.getGrossAmount()));

			InvoiceLineType.TaxesOutputs.Tax taxOutput = null;

			Double totalRepercutido = new Double(0);
			Double totalRetenido = new Double(0);

			// The single output tax supplies totalRepercutido from its TaxAmount and a surcharge
			// rate parsed with DECIMAL_FORMAT_2, which defaults to zero when absent.
			if (invoiceLineType.getTaxesOutputs().getTax() != null && invoiceLineType.getTaxesOutputs().getTax().size() == 1) {
				taxOutput = invoiceLineType.getTaxesOutputs().getTax().get(0);

				if (taxOutput.getTaxAmount() != null && taxOutput.getTaxAmount().getTotalAmount() != null) {
					totalRepercutido = new BigDecimal(taxOutput.getTaxAmount().getTotalAmount()).doubleValue();
				}

				if (taxOutput.getEquivalenceSurcharge() != null) {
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

				Double rate = Double.parseDouble("" + taxOutput.getTaxRate());

				// Code 01 resolves to an Impuesto by percentage. When none exists, an IVA Impuesto
				// with that percentage is built and attached through ImpuestoHome only if
				// findByExample finds no match. Other codes use iva0 and are kept below as a
				// generic output tax.
				if ("01".equals(taxOutput.getTaxTypeCode())) {
					BigDecimal ivaBD = BigDecimal.valueOf(rate.doubleValue());

					Impuesto iva = ImpuestoHelper.findByPorcentaje(ivaBD);
					if (iva == null) {
						iva = new Impuesto();
						iva.setTipo("IVA");
						iva.setPorcentaje(ivaBD);
						ImpuestoHome impHome = new ImpuestoHome();
						List<Impuesto> lista = impHome.findByExample(iva);
						if (lista.isEmpty()) { // No podemos usar saveOrUpdate().
							impHome.attach(iva);
						}
					}

					lf.setImpuesto(iva);
				} else {
					lf.setImpuesto(iva0);
				}


				// The generic tax links hold at most one output entry and one withheld entry. Each
				// ImpuestoGenerico is a new object carrying only rate, type and code.
				Set<ImpuestoGenericoLineaFacturaRecibida> set = new HashSet<ImpuestoGenericoLineaFacturaRecibida>();
				if (invoiceLineType.getTaxesOutputs() != null && invoiceLineType.getTaxesOutputs().getTax() != null) {
					if (invoiceLineType.getTaxesOutputs().getTax().size() == 1) {
						if (!"01".equals(invoiceLineType.getTaxesOutputs().getTax().get(0).getTaxTypeCode())) {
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
					} else {
						throw new CoreImportSyradorException("solo un impuesto repercutido soportado");
					}
				}

				if (invoiceLineType.getTaxesWithheld() != null && invoiceLineType.getTaxesWithheld().getTax() != null) {

					// At most one withheld tax is supported. Its amount feeds totalRetenido, and a
					// link is created only for a rate above zero.
					if (invoiceLineType.getTaxesWithheld().getTax().size() == 1) {

						if (invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxAmount() != null && invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxAmount().getTotalAmount() != null) {
							totalRetenido = new BigDecimal(invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxAmount().getTotalAmount()).doubleValue();
						}

						Double rate1 = Double.parseDouble(invoiceLineType.getTaxesWithheld().getTax().get(0).getTaxRate());
						if (rate1 > 0) {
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
					} else {
						throw new CoreImportSyradorException("solo un impuesto retenido soportado");
					}
				}

				lf.setImpuestosGenericosLineaFacturaRecibida(set);

				if (lf.getImporteTotal() != null) {
					// importeTotalImpuestos is the gross amount plus output tax minus withheld
					// tax, so 100 + 21 − 15 gives 106.
					double imps = lf.getImporteTotal().doubleValue() + totalRepercutido - totalRetenido;
					lf.setImporteTotalImpuestos(new BigDecimal(imps));
				} else {
					lf.setImporteTotalImpuestos(BigDecimal.ZERO);
				}

				// A special taxable event sets the exemption indicator from its code and the
				// reason id matched by TipoOperacionType.match. A non-numeric code is logged, and
				// the line keeps no indicator.
				if (null != invoiceLineType.getSpecialTaxableEvent()) {
					try {
						int indExento = Integer.parseInt(invoiceLineType.getSpecialTaxableEvent().getSpecialTaxableEventCode());
						lf.setIndExento(indExento);
						lf.setMotivoExento(TipoOperacionComposite.TipoOperacionType.match(invoiceLineType.getSpecialTaxableEvent().getSpecialTaxableEventReason()).getId());
					} catch (NumberFormatException nfe) {
						LOGGER.warn("Error al obtener el indicador de motivo de exenci\u00f3n del IVA", nfe);
					}
				}

				// Delivery notes without a date get the import time.
				if (invoiceLineType.getDeliveryNotesReferences() != null) {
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

				// UnitPriceWithoutTax is read as BigDecimal text, not through a formatter.
				lf.setImporteUnitario(new BigDecimal(invoiceLineType.getUnitPriceWithoutTax()));

				res.add(lf);
			} else {
				// A line with no output tax stops the whole import, not only this line.
				throw new CoreImportSyradorException("Debe existir un impuesto al aplicado a cada linea de factura");
			}
		}

		return res;
	}
}
