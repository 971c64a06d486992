/*
 * Imports receptor rows from CSV into persisted Receptor records, writes them back out as CSV,
 * rebuilds each receptor's administrative centres from a downloaded XML, and offers lookups and
 * display text. addCSV and addCSVWithBorrado read each row by the column-index constants, look up
 * an existing receptor by CIF, fill in its fields and hand it to save. addDatosContratanteCSV
 * compares versions, downloads and checks the XML with validateXml, then swaps the centres and
 * relinks invoices to them. Each persistence method opens a new ReceptorHome and closes its
 * session before it returns. receptoresErrorList is static state that versionSyradorValida appends
 * to across imports, and this class never clears it.
 */
package net.syrador.persistent.model.helper;

import com.thoughtworks.xstream.io.StreamException;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.IDN;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import net.syrador.core.proxy.ProxyHelper;
import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearReceptorWindow;
import net.syrador.persistent.model.exceptions.CentroAdministrativoException;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.hbm.ReceptorHome;
import net.syrador.persistent.model.helper.utils.CentroAdministrativoChecker;
import net.syrador.persistent.model.helper.utils.XMLParser;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.exception.ConstraintViolationException;
import org.xml.sax.SAXParseException;

/**
 * Holds only static members. It extends PersonaHelper, whose TIPO_* constants drive getDescripcion
 * and whose firma constant drives convertFirmaEnvio.
 */
public class ReceptorHelper extends PersonaHelper {
	private final static Logger LOGGER = LogManager.getLogger(ReceptorHelper.class);
	
	/**
	 * Zero-based column positions in a receptor CSV row. For example, CIF_POSITION 19 is the
	 * twentieth header that getCSV writes, "CIF".
	 */
	private static final int TIPO_RECEPTOR = 0;
	private static final int TIPO_RESIDENCIA_RECEPTOR = 1;
	private static final int RAZON_SOCIAL_RECEPTOR = 2;
	private static final int NOMBRE_RECEPTOR = 3;
	private static final int APELLIDO_1_RECEPTOR = 4;
	private static final int APELLIDO_2_RECEPTOR = 5;
	private static final int DIRECCION_RECEPTOR = 6;
	private static final int CP_RECEPTOR = 7;
	private static final int POBLACION_RECEPTOR = 8;
	private static final int PROVINCIA_RECEPTOR = 9;
	private static final int CORREO_RECEPTOR = 10;
	private static final int CONTACTO_ADICIONAL_RECEPTOR = 11;
	private static final int CORREO_ENVIO_RECEPTOR = 12;
	private static final int WS_ENDPOINT_EFAKTUR_RECEPTOR = 13;
	private static final int WS_OPERACION_RECEPTOR = 14;
	private static final int WS_NAMESPACE_RECEPTOR = 15;
	private static final int WS_NODENAME_RECEPTOR = 16;
	private static final int DEPARTAMENTO_NAME_RECEPTOR = 17;
	private static final int DEPARTAMENTO_RECEPTOR = 18;
	private static final int CIF_POSITION = 19;
	/**
	 * Columns 20 to 22 change meaning with row length. In a 24-column row, 21 holds the FACe type,
	 * 22 the Syrador version and 23 the firma flag. In a longer row, 21 is the FACe endpoint, 22
	 * the FACe type, 23 the version and 24 the firma flag.
	 */
	private static final int ARCHIVO_DATOS_CONTRATANTE_RECEPTOR = 20;
	private static final int WS_ENDPOINT_FACE_RECEPTOR = 21;
	private static final int WS_FACE_RECEPTOR = 22;
	/**
	 * Only addCSVWithBorrado reads columns 23 to 25, and it reads them in a fixed 26-column
	 * layout.
	 */
	private static final int INDICADOR_BAJA_RECEPTOR = 23;
	private static final int FORMATO_SYRADOR = 24;
	private static final int FIRMA_ENVIO_FACTURAS = 25;
	/**
	 * Columns of a datos-contratante CSV row: the CIF in column 0 and an integer version in column
	 * 1.
	 */
	private static final int CIF_DATOS_CONTRATANTE_POSITION = 0;
	private static final int VERSION_DATOS_CONTRATANTE_POSITION = 1;
	/**
	 * Values stored in Receptor.rol. The CSV imports create ROL_CLIENTE and
	 * addReceptorRecuperacion creates ROL_AMBOS.
	 */
	public static final int ROL_CLIENTE = 0;
	public static final int ROL_PROVEEDOR = 1;
	public static final int ROL_AMBOS = 2;
	/**
	 * Payment-type codes. The list has no 2 or 3, so the codes are not contiguous.
	 */
	public static final int CONTADO = 1;
	public static final int TRANSFERENCIA = 4;
	public static final int LETRA_ACEPTADA = 5;
	public static final int CREDITO_DOCUMENTADO = 6;
	public static final int CONTRATO_ADJUDICACION = 7;
	public static final int LETRA = 8;
	public static final int PAGARE_ORDEN = 9;
	public static final int PAGARE = 10;
	public static final int CHECQUE = 11;
	public static final int REPOSICION = 12;
	public static final int ESPECIALES = 13;
	public static final int COMPENSA = 14;
	public static final int GIRO = 15;
	
	/**
	 * Maps a zero-based position 0..12 to the payment codes above. For example, 1 maps to
	 * TRANSFERENCIA (4) and 12 maps to GIRO (15). The map is public and static, so any caller can
	 * change it.
	 */
	public static HashMap<Integer, Integer> TIPOS_PAGO_CONVERTER = new HashMap<Integer, Integer>();
	/**
	 * Filled by versionSyradorValida with one line per rejected row. Callers read it after an
	 * import.
	 */
	public static final List<String> receptoresErrorList = new ArrayList<String>();
	
	static {
		TIPOS_PAGO_CONVERTER.put(0, CONTADO);
		TIPOS_PAGO_CONVERTER.put(1, TRANSFERENCIA);
		TIPOS_PAGO_CONVERTER.put(2, LETRA_ACEPTADA);
		TIPOS_PAGO_CONVERTER.put(3, CREDITO_DOCUMENTADO);
		TIPOS_PAGO_CONVERTER.put(4, CONTRATO_ADJUDICACION);
		TIPOS_PAGO_CONVERTER.put(5, LETRA);
		TIPOS_PAGO_CONVERTER.put(6, PAGARE_ORDEN);
		TIPOS_PAGO_CONVERTER.put(7, PAGARE);
		TIPOS_PAGO_CONVERTER.put(8, CHECQUE);
		TIPOS_PAGO_CONVERTER.put(9, REPOSICION);
		TIPOS_PAGO_CONVERTER.put(10, ESPECIALES);
		TIPOS_PAGO_CONVERTER.put(11, COMPENSA);
		TIPOS_PAGO_CONVERTER.put(12, GIRO);
	}


	/**
	 * Returns its argument unchanged and does not consult TIPOS_PAGO_CONVERTER.
	 */
	public static Integer getTipoPagoConverterKey(Integer syradorValue) {
		return syradorValue;
	}
	
	/**
	 * Any value other than the proveedor value falls through to the EF4KTUR key name.
	 */
	public static String convertFirmaEnvio(Integer firmaEnvioFacturas) {
		String tipoEnvioFacturas = "TIPO_FIRMA_ENVIO_EF4KTUR";
		if (firmaEnvioFacturas==PersonaHelper.TIPO_FIRMA_ENVIO_PROVEEDOR_VALUE) {
			tipoEnvioFacturas="TIPO_FIRMA_ENVIO_PROVEEDOR";
		}
		return tipoEnvioFacturas;
	}
	
	/**
	 * Row 0 is a header and is skipped. Rows that versionSyradorValida rejects are not saved. The
	 * column positions come from the index constants above.
	 */
	public static void addCSV(List<List<String>> array) throws Exception {
		for (int i = 1; i < array.size(); i++) {

			List<String> list = array.get(i);
			Receptor receptor = null;

			// The department code and name go through nonFormatedText before lookup and storage,
			// which undoes the formatedText that getCSV applies on export.
			String dep = ValidatorHelper.nonFormatedText(list.get(DEPARTAMENTO_RECEPTOR));
			String dep_name = ValidatorHelper.nonFormatedText(list.get(DEPARTAMENTO_NAME_RECEPTOR));

			String cif = list.get(CIF_POSITION);
			// This overload ignores the department and matches on CIF alone. The lookup also runs
			// for rows that are then rejected.
			List<Receptor> receptores = getReceptorByCif(cif, dep);
			if(versionSyradorValida(list)){	
				// With no match, a new client receptor is built. Otherwise the first match is
				// overwritten further down.
				if (receptores.size() == 0) {
					LOGGER.info("receptor nuevo");
					receptor = new Receptor();
	
					receptor.setRol(ROL_CLIENTE);
	
					// A non-numeric type makes parseInt throw. The exception leaves addCSV and
					// stops the remaining rows, while rows already saved stay saved.
					receptor.setTipo(Integer.parseInt(list.get(TIPO_RECEPTOR)));
					receptor.setTipoResidencia(Integer.parseInt(list.get(TIPO_RESIDENCIA_RECEPTOR)));
					receptor.setRazonSocial(list.get(RAZON_SOCIAL_RECEPTOR));
					receptor.setNombre(list.get(NOMBRE_RECEPTOR));
					receptor.setPrimerApellido(list.get(APELLIDO_1_RECEPTOR));
					receptor.setSegundoApellido(list.get(APELLIDO_2_RECEPTOR));
					receptor.setDireccion(list.get(DIRECCION_RECEPTOR));
					receptor.setCodigoPostal(list.get(CP_RECEPTOR));
					receptor.setPoblacion(list.get(POBLACION_RECEPTOR));
					receptor.setProvincia(list.get(PROVINCIA_RECEPTOR));
					receptor.setCorreo(list.get(CORREO_RECEPTOR));
					receptor.setContactoAdicional(ValidatorHelper.nonFormatedText(list.get(CONTACTO_ADICIONAL_RECEPTOR)));
					receptor.setCorreoEnvio(ValidatorHelper.nonFormatedText(list.get(CORREO_ENVIO_RECEPTOR)));
					receptor.setWsEndpointEfactur(ValidatorHelper.nonFormatedText(list.get(WS_ENDPOINT_EFAKTUR_RECEPTOR)));
					receptor.setWsOperation(ValidatorHelper.nonFormatedText(list.get(WS_OPERACION_RECEPTOR)));
					receptor.setWsNamespace(ValidatorHelper.nonFormatedText(list.get(WS_NAMESPACE_RECEPTOR)));
					receptor.setWsNodename(ValidatorHelper.nonFormatedText(list.get(WS_NODENAME_RECEPTOR)));
					receptor.setNumeroDepartamento(dep);
					receptor.setDescripcionDepartamento(dep_name);
					receptor.setCif(cif);
					// Short layout. For example, in row [...,"file","2","3.2","1"] column 21
					// becomes wsFace, 22 becomes the version and 23 the firma flag. wsEndpointFace
					// is left unset.
					if (list.size()==24) {
						receptor.setArchivoDatosContratante(ValidatorHelper.nonFormatedText(list.get(ARCHIVO_DATOS_CONTRATANTE_RECEPTOR)));
						receptor.setWsFace(list.get(WS_ENDPOINT_FACE_RECEPTOR));
						receptor.setVersionSyrador(list.get(WS_FACE_RECEPTOR));
						receptor.setFirmaEnvioFacturas(Integer.parseInt(list.get(WS_FACE_RECEPTOR+1)));
					} else if (list.size()>24) {
						receptor.setArchivoDatosContratante(ValidatorHelper.nonFormatedText(list.get(ARCHIVO_DATOS_CONTRATANTE_RECEPTOR)));
						receptor.setWsEndpointFace(list.get(WS_ENDPOINT_FACE_RECEPTOR));
						receptor.setWsFace(list.get(WS_ENDPOINT_FACE_RECEPTOR+1));
						receptor.setVersionSyrador(list.get(WS_ENDPOINT_FACE_RECEPTOR+2));
						receptor.setFirmaEnvioFacturas(Integer.parseInt(list.get(WS_ENDPOINT_FACE_RECEPTOR+3)));
					}
					receptor.setFavorito(false);
	
				}
				else {
					LOGGER.info("receptor actualizado");
					// Only the first receptor with this CIF is updated. Any further matches keep
					// their old data.
					receptor = receptores.get(0);
					
					receptor.setTipo(Integer.parseInt(list.get(TIPO_RECEPTOR)));
					receptor.setTipoResidencia(Integer.parseInt(list.get(TIPO_RESIDENCIA_RECEPTOR)));
					receptor.setRazonSocial(list.get(RAZON_SOCIAL_RECEPTOR));
					receptor.setNombre(list.get(NOMBRE_RECEPTOR));
					receptor.setPrimerApellido(list.get(APELLIDO_1_RECEPTOR));
					receptor.setSegundoApellido(list.get(APELLIDO_2_RECEPTOR));
					receptor.setDireccion(list.get(DIRECCION_RECEPTOR));
					receptor.setCodigoPostal(list.get(CP_RECEPTOR));
					receptor.setPoblacion(list.get(POBLACION_RECEPTOR));
					receptor.setProvincia(list.get(PROVINCIA_RECEPTOR));
					receptor.setCorreo(list.get(CORREO_RECEPTOR));
					receptor.setContactoAdicional(ValidatorHelper.nonFormatedText(list.get(CONTACTO_ADICIONAL_RECEPTOR)));
					receptor.setCorreoEnvio(ValidatorHelper.nonFormatedText(list.get(CORREO_ENVIO_RECEPTOR)));
					receptor.setWsEndpointEfactur(ValidatorHelper.nonFormatedText(list.get(WS_ENDPOINT_EFAKTUR_RECEPTOR)));
					receptor.setWsOperation(ValidatorHelper.nonFormatedText(list.get(WS_OPERACION_RECEPTOR)));
					receptor.setWsNamespace(ValidatorHelper.nonFormatedText(list.get(WS_NAMESPACE_RECEPTOR)));
					receptor.setWsNodename(ValidatorHelper.nonFormatedText(list.get(WS_NODENAME_RECEPTOR)));
					receptor.setNumeroDepartamento(dep);
					receptor.setDescripcionDepartamento(dep_name);
					receptor.setCif(cif);
					if (list.size()==24) {
						receptor.setArchivoDatosContratante(ValidatorHelper.nonFormatedText(list.get(ARCHIVO_DATOS_CONTRATANTE_RECEPTOR)));
						receptor.setWsFace(list.get(WS_ENDPOINT_FACE_RECEPTOR));
						if(list.get(WS_FACE_RECEPTOR).equals("3.2") || list.get(WS_FACE_RECEPTOR).equals("3.2.2")){
							receptor.setVersionSyrador(list.get(WS_FACE_RECEPTOR));
							receptor.setFirmaEnvioFacturas(Integer.parseInt(list.get(WS_FACE_RECEPTOR+1)));
						} else {
							new Exception("Error en el formato syrador del receptor!");
						}
					} else if (list.size()>24) {
						receptor.setArchivoDatosContratante(ValidatorHelper.nonFormatedText(list.get(ARCHIVO_DATOS_CONTRATANTE_RECEPTOR)));
						receptor.setWsEndpointFace(list.get(WS_ENDPOINT_FACE_RECEPTOR));
						receptor.setWsFace(list.get(WS_ENDPOINT_FACE_RECEPTOR+1));
						if(list.get(WS_ENDPOINT_FACE_RECEPTOR+2) == "3.2" && list.get(WS_ENDPOINT_FACE_RECEPTOR+2) == "3.2.2"){
							receptor.setVersionSyrador(list.get(WS_ENDPOINT_FACE_RECEPTOR+1));
						}else{
							new Exception("Error en el formato syrador del receptor!");
						}
						
						// In this layout column 23 is what ends up stored as the version, and
						// column 24 as the firma flag.
						receptor.setVersionSyrador(list.get(WS_ENDPOINT_FACE_RECEPTOR+2));
						receptor.setFirmaEnvioFacturas(Integer.parseInt(list.get(WS_ENDPOINT_FACE_RECEPTOR+3)));
					}
				}

				// Each row is saved in its own session. An exception on a later row does not undo
				// the rows before it.
				save(receptor);
			}
		}
	}

	/**
	 * Rejected rows add "Error en el siguiente Receptor: <CIF>" to receptoresErrorList. Rows with
	 * fewer than 24 columns are always accepted.
	 */
	private static boolean versionSyradorValida(List<String> list) {

		// A 24-column row must carry "3.2" or "3.2.2" at index 22.
		if(list.size()==24){
			
			if (list.get(WS_FACE_RECEPTOR).equals("3.2") || list.get(WS_FACE_RECEPTOR).equals("3.2.2")) {
				return true;
			}else{
				receptoresErrorList
						.add("Error en el siguiente Receptor: " + list.get(CIF_POSITION));
				return false;
			}
		}else if(list.size()>24) {
			// In the longer layout the Syrador version sits two columns after the FACe endpoint,
			// at index 23.
			if (list.get(WS_ENDPOINT_FACE_RECEPTOR+2).equals("3.2") || list.get(WS_ENDPOINT_FACE_RECEPTOR+2).equals("3.2.2")) {
				
				return true;
			}else{
				receptoresErrorList
				.add("Error en el siguiente Receptor: " + list.get(CIF_POSITION));
				return false;
			}
		}
		// Rows shorter than 24 columns pass. addCSV then fills only columns 0 to 19 for them.
		return true;
	}
	
	/**
	 * Expects 26 columns. It is the getCSV layout with an extra baja flag in column 23, which
	 * moves the Syrador version to 24 and the firma flag to 25. Row 0 is skipped as a header.
	 */
	public static void addCSVWithBorrado(List<List<String>> array) throws Exception {
		// Declared outside the loop, but every non-baja row assigns it before use, so no value
		// carries over between rows.
		Receptor receptor = null;
		for (int indexReceptores = 1; indexReceptores < array.size(); indexReceptores++) {
			List<String> list = array.get(indexReceptores);
			String dep = ValidatorHelper.nonFormatedText(list.get(DEPARTAMENTO_RECEPTOR));
			String dep_name = ValidatorHelper.nonFormatedText(list.get(DEPARTAMENTO_NAME_RECEPTOR));
			String cif = list.get(CIF_POSITION);
			List<Receptor> receptores = getReceptorByCif(cif, dep);
					
			// Only the exact string "1" in column 23 removes the receptor. Any other value,
			// including empty, creates or updates it.
			if ("1".equals(list.get(INDICADOR_BAJA_RECEPTOR))) {
				if (!receptores.isEmpty()) {
					// Every receptor with this CIF is removed, not just the first. Its centres are
					// deleted first. If any step fails, the error is logged and the loop moves on,
					// and centres already deleted stay deleted.
					for (Receptor receptor2 : receptores) {
						try {
							List<CentroAdministrativo> centrosAdministrativos = CentroAdministrativoHelper.getAllByReceptor(receptor2);
							for (CentroAdministrativo centroAdministrativo : centrosAdministrativos) {
								CentroAdministrativoHelper.delete(centroAdministrativo);
							}
							ReceptorHelper.delete(receptor2);
							LOGGER.warn("Dando de baja al receptor con CIF " + cif + "[" + dep + "]");
						} catch (Exception e) {
							LOGGER.warn("No se ha podido dar de baja al receptor con CIF " + cif + "[" + dep + "]");
						}
					}
				}
			} else {
				if (receptores.isEmpty()) {
					LOGGER.info("Receptor nuevo: " + cif);
					receptor = new Receptor();

					receptor.setRol(ROL_CLIENTE);
					receptor.setFavorito(false);
				}
				else {
					LOGGER.info("Receptor actualizado: " + cif);
					receptor = receptores.get(0);
				}

				// New and existing receptors get the same full set of fields from the row.
				receptor.setTipo(Integer.parseInt(list.get(TIPO_RECEPTOR)));
				receptor.setTipoResidencia(Integer.parseInt(list.get(TIPO_RESIDENCIA_RECEPTOR)));
				receptor.setRazonSocial(list.get(RAZON_SOCIAL_RECEPTOR));
				receptor.setNombre(list.get(NOMBRE_RECEPTOR));
				receptor.setPrimerApellido(list.get(APELLIDO_1_RECEPTOR));
				receptor.setSegundoApellido(list.get(APELLIDO_2_RECEPTOR));
				receptor.setDireccion(list.get(DIRECCION_RECEPTOR));
				receptor.setCodigoPostal(list.get(CP_RECEPTOR));
				receptor.setPoblacion(list.get(POBLACION_RECEPTOR));
				receptor.setProvincia(list.get(PROVINCIA_RECEPTOR));
				receptor.setCorreo(list.get(CORREO_RECEPTOR));
				receptor.setContactoAdicional(ValidatorHelper.nonFormatedText(list.get(CONTACTO_ADICIONAL_RECEPTOR)));
				receptor.setCorreoEnvio(ValidatorHelper.nonFormatedText(list.get(CORREO_ENVIO_RECEPTOR)));
				receptor.setWsEndpointEfactur(ValidatorHelper.nonFormatedText(list.get(WS_ENDPOINT_EFAKTUR_RECEPTOR)));
				receptor.setWsOperation(ValidatorHelper.nonFormatedText(list.get(WS_OPERACION_RECEPTOR)));
				receptor.setWsNamespace(ValidatorHelper.nonFormatedText(list.get(WS_NAMESPACE_RECEPTOR)));
				receptor.setWsNodename(ValidatorHelper.nonFormatedText(list.get(WS_NODENAME_RECEPTOR)));
				receptor.setNumeroDepartamento(dep);
				receptor.setDescripcionDepartamento(dep_name);
				receptor.setCif(cif);
				receptor.setArchivoDatosContratante(ValidatorHelper.nonFormatedText(list.get(ARCHIVO_DATOS_CONTRATANTE_RECEPTOR)));
				receptor.setWsEndpointFace(list.get(WS_ENDPOINT_FACE_RECEPTOR));
				receptor.setWsFace(list.get(WS_FACE_RECEPTOR));
				
				// For the two AGE FACe types, the endpoint read from column 21 is replaced by one
				// from the Ef4ktur properties. Every other type keeps the CSV endpoint.
				CrearReceptorWindow.WebserviceType webserviceType = CrearReceptorWindow.WebserviceType.getFromDbConstant(receptor.getWsFace());
				if (CrearReceptorWindow.WebserviceType.FACE_AGE == webserviceType) {
					receptor.setWsEndpointFace(ResourceHelper.getEf4ktur().getProperty("face.age.endpoint"));
				} else if (CrearReceptorWindow.WebserviceType.FACE_AGE2 == webserviceType) {
					receptor.setWsEndpointFace(ResourceHelper.getEf4ktur().getProperty("face.age.endpoint2"));
				}

				// Unlike addCSV, this path stores the version without checking it against "3.2" or
				// "3.2.2".
				receptor.setVersionSyrador(list.get(FORMATO_SYRADOR));
				receptor.setFirmaEnvioFacturas(Integer.parseInt(list.get(FIRMA_ENVIO_FACTURAS)));
				
				ReceptorHelper.save(receptor);
			}

		}
	}
	
	/**
	 * For each row (CIF, version), finds receptors with the same CIF, ignoring case, whose stored
	 * version is lower, downloads their datos-contratante XML and rebuilds their centres. Returns
	 * one "[CIF] razonSocial" entry per receptor that failed. A failure does not stop the other
	 * receptors.
	 */
	public static List<String> addDatosContratanteCSV(List<List<String>> arrayDatosContratante) throws Exception {
		List<String> errores = new ArrayList<String>();
		// Loaded once and shared by all rows. A version saved while handling one row is seen by
		// later rows through the same objects.
		List<Receptor> receptores = ReceptorHelper.getAll();
		for (int indexDatosContratantes = 1; indexDatosContratantes < arrayDatosContratante.size(); indexDatosContratantes++) {

			List<String> list = arrayDatosContratante.get(indexDatosContratantes);
			String cif = list.get(CIF_DATOS_CONTRATANTE_POSITION);
			// A non-numeric version throws out of the whole method instead of being recorded in
			// the error list.
			int version = Integer.parseInt(list.get(VERSION_DATOS_CONTRATANTE_POSITION));
			for (int indexReceptores = 0; indexReceptores < receptores.size(); indexReceptores++) {

				String cifReceptor = receptores.get(indexReceptores).getCif();
				// A missing stored version counts as 0. For example, row version 3 against stored
				// "2" triggers an update, while stored "3" skips the receptor.
				int versionReceptor = receptores.get(indexReceptores).getVersionDatosContratante()==null?0:Integer.parseInt(receptores.get(indexReceptores).getVersionDatosContratante());
				
				if (cif.equalsIgnoreCase(cifReceptor) && version > versionReceptor) {
					String urlXmlDatosContratante = receptores.get(indexReceptores).getArchivoDatosContratante();

					// Receptors with no XML URL are skipped without adding an error.
					if (urlXmlDatosContratante != null && !"".equals(urlXmlDatosContratante)) {
						LOGGER.info("urlXmlDatosContratante: " + urlXmlDatosContratante);
						try {
							URL unparsedURL = new URL(urlXmlDatosContratante);
							String protocol = unparsedURL.getProtocol();

							String host = unparsedURL.getHost();
							int port = unparsedURL.getPort();
							String file = unparsedURL.getFile();

							// The URL is rebuilt with the host passed through IDN.toASCII, so a
							// non-ASCII domain becomes its ASCII form. getFile keeps the path and
							// query, and a port of -1 keeps the protocol default.
							URL url = new URL(protocol, IDN.toASCII(host), port, file);
							// The connection goes through the application proxy, with 5-second
							// connect and read timeouts.
							HttpURLConnection urlConn = (HttpURLConnection) ProxyHelper.getConnection(url, Syrador.getProxy(), url.toString());
							urlConn.setDoInput(true);
							urlConn.setUseCaches(false);
							urlConn.setConnectTimeout(5000);
							urlConn.setReadTimeout(5000);
							urlConn.setRequestProperty("User-Agent", "Ef4ktur");

							InputStream inputStream = urlConn.getInputStream();
							String contentEncoding = urlConn.getHeaderField("content-encoding");
							LOGGER.info("contentEncoding: " + contentEncoding);

							// The body is only decompressed when the server declares gzip
							// content-encoding.
							if (contentEncoding != null && contentEncoding.equalsIgnoreCase("gzip")) {
								inputStream = new GZIPInputStream(inputStream);
							}
							// The body is decoded as ISO-8859-1 whatever charset the server
							// declares.
							String xmlDatosContratante = IOUtils.toString(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
							// A schema failure throws before anything is changed. It is caught
							// below as SAXParseException.
							validateXml(xmlDatosContratante);
							XMLParser.DatosContratante datosContratante = XMLParser.unmarshall(xmlDatosContratante);
							// Every parsed centre is checked before any database write. One bad
							// centre aborts this receptor with its data untouched.
							for (CentroAdministrativo centroAdministrativo : datosContratante.getCentrosAdministrativos()) {
								if (!CentroAdministrativoChecker.checkFields(centroAdministrativo)) {
									throw new CentroAdministrativoException();
								}
							}

							// Invoice references to centres are cleared and saved before the old
							// centres are deleted. Draft invoices also get resetDatosContratante.
							List<Factura> facturas = FacturaHelper.findByReceptor(receptores.get(indexReceptores));
							for (Factura factura : facturas) {
								if (factura.getEstado() == FacturaHelper.ESTADO_BORRADOR_VALUE) {
									FacturaHelper.resetDatosContratante(factura);
								}
								factura.setOficinaContable(null);
								factura.setOrganoGestor(null);
								factura.setUnidadTramitadora(null);
								factura.setOrganoProponente(null);

								FacturaHelper.save(factura);
							}
							List<FacturaRecibida> facturasRecibidas = FacturaRecibidaHelper.findByReceptor(receptores.get(indexReceptores));
							for (FacturaRecibida facturaRecibida : facturasRecibidas) {
								facturaRecibida.setOficinaContable(null);
								facturaRecibida.setOrganoGestor(null);
								facturaRecibida.setUnidadTramitadora(null);
								facturaRecibida.setOrganoProponente(null);

								FacturaRecibidaHelper.save(facturaRecibida);
							}
							// Old centres are removed, then each new centre is linked to this
							// receptor and saved.
							List<CentroAdministrativo> centrosAdministrativos = CentroAdministrativoHelper.getAllByReceptor(receptores.get(indexReceptores));
							for (CentroAdministrativo centroAdministrativo : centrosAdministrativos) {
								CentroAdministrativoHelper.delete(centroAdministrativo);
							}

							for (int indexCentrosAdministrativos = 0; indexCentrosAdministrativos < datosContratante.getCentrosAdministrativos().size(); indexCentrosAdministrativos++) {
								datosContratante.getCentrosAdministrativos().get(indexCentrosAdministrativos).setReceptor(receptores.get(indexReceptores));
								CentroAdministrativoHelper.save(datosContratante.getCentrosAdministrativos().get(indexCentrosAdministrativos));
							}

							// Non-draft invoices are relinked by role code and centre code. For
							// example, a centre with role "02" and code X becomes the órgano
							// gestor of an invoice whose getOrganoGestorCentreCode is X. A role
							// with no match stays null.
							for (Factura factura : facturas) {
								if (factura.getEstado() != FacturaHelper.ESTADO_BORRADOR_VALUE) {
									for (int indexCentrosAdministrativos = 0; indexCentrosAdministrativos < datosContratante.getCentrosAdministrativos().size(); indexCentrosAdministrativos++) {
										CentroAdministrativo centroAdministrativo = datosContratante.getCentrosAdministrativos().get(indexCentrosAdministrativos);

										String roleTypeCode = centroAdministrativo.getRoleTypeCode();
										String centreCode = centroAdministrativo.getCentreCode();
										if ("01".equals(roleTypeCode)) {
											if (centreCode.equals(factura.getOficinaContableCentreCode())) {
												FacturaHelper.setOficinaContable(factura, centroAdministrativo);
											}
										}
										if ("02".equals(roleTypeCode)) {
											if (centreCode.equals(factura.getOrganoGestorCentreCode())) {
												FacturaHelper.setOrganoGestor(factura, centroAdministrativo);
											}
										}
										if ("03".equals(roleTypeCode)) {
											if (centreCode.equals(factura.getUnidadTramitadoraCentreCode())) {
												FacturaHelper.setUnidadTramitadora(factura, centroAdministrativo);
											}
										}
										if ("04".equals(roleTypeCode)) {
											if (centreCode.equals(factura.getOrganoProponenteCentreCode())) {
												FacturaHelper.setOrganoProponente(factura, centroAdministrativo);
											}
										}
									}
									FacturaHelper.save(factura);
								}
							}

							// The new version is stored only after every step succeeds, so a
							// receptor that fails is tried again on the next import with the same
							// version. Writes made before a failure stay in place.
							receptores.get(indexReceptores).setVersionDatosContratante(Integer.toString(version));
							ReceptorHelper.save(receptores.get(indexReceptores));
						}
						catch (MalformedURLException e) {
							LOGGER.fatal("Error en la actualizacion [URL mal formada]: " + receptores.get(indexReceptores).getCif() + " - " + receptores.get(indexReceptores).getRazonSocial());
							LOGGER.fatal("MalformedURLException: ", e);
							errores.add("[" + receptores.get(indexReceptores).getCif() + "] " + receptores.get(indexReceptores).getRazonSocial());
						} catch (NullPointerException e) {
							LOGGER.fatal("Error en la actualizacion [No se llega a la URL]: " + receptores.get(indexReceptores).getCif() + " - " + receptores.get(indexReceptores).getRazonSocial());
							LOGGER.fatal("NullPointerException: ", e);
							errores.add("[" + receptores.get(indexReceptores).getCif() + "] " + receptores.get(indexReceptores).getRazonSocial());
						} catch (FileNotFoundException e) {
							LOGGER.fatal("Error en la actualizacion [Fichero no encontrado]: " + receptores.get(indexReceptores).getCif() + " - " + receptores.get(indexReceptores).getRazonSocial());
							LOGGER.fatal("FileNotFoundException: ", e);
							errores.add("[" + receptores.get(indexReceptores).getCif() + "] " + receptores.get(indexReceptores).getRazonSocial());
						} catch (StreamException e) {
							LOGGER.fatal("Error en la actualizacion [Fichero mal formado]: " + receptores.get(indexReceptores).getCif() + " - " + receptores.get(indexReceptores).getRazonSocial());
							LOGGER.fatal("StreamException: ", e);
							errores.add("[" + receptores.get(indexReceptores).getCif() + "] " + receptores.get(indexReceptores).getRazonSocial());
						} catch (CentroAdministrativoException e) {
							LOGGER.fatal("Error en la actualizacion [Datos de contratante incorrectos]: " + receptores.get(indexReceptores).getCif() + " - " + receptores.get(indexReceptores).getRazonSocial());
							LOGGER.fatal("CentroAdministrativoException: ", e);
							errores.add("[" + receptores.get(indexReceptores).getCif() + "] " + receptores.get(indexReceptores).getRazonSocial());
						} catch (SAXParseException e) {
							LOGGER.fatal("Error en la actualizacion [Error validando XML datos de contratante]: " + receptores.get(indexReceptores).getCif() + " - " + receptores.get(indexReceptores).getRazonSocial());
							LOGGER.fatal("SAXParseException: ", e);
							errores.add("[" + receptores.get(indexReceptores).getCif() + "] " + receptores.get(indexReceptores).getRazonSocial());
						} catch (Exception e) {
							LOGGER.fatal("Error en la actualizacion [Error no esperado]: " + receptores.get(indexReceptores).getCif() + " - " + receptores.get(indexReceptores).getRazonSocial());
							LOGGER.fatal("Exception: ", e);
							errores.add("[" + receptores.get(indexReceptores).getCif() + "] " + receptores.get(indexReceptores).getRazonSocial());
						}
					}
				}
			}
		}

		return errores;
	}

	/**
	 * Writes a header row plus one 25-column row per receptor, in the longer layout that addCSV
	 * reads. It has no baja column, so it does not match the addCSVWithBorrado layout.
	 */
	public static List<List<String>> getCSV(List<Receptor> list) {
		List<List<String>> array = new ArrayList<List<String>>();

		List<String> l = new ArrayList<String>();
		
		l.add("Tipo");
		l.add("Tipo residencia");
		l.add("Razón social");
		l.add("Nombre");
		l.add("Primer apellido");
		l.add("Segundo apellido");
		l.add("Dirección");
		l.add("Código postal");
		l.add("Poblacion");
		l.add("Provincia");
		l.add("Correo");
		l.add("Contacto adicional");
		l.add("Correo envio");
		l.add("WSEndpointEfaktur");
		l.add("WSOperation");
		l.add("WSNamespace");
		l.add("WSNodename");
		l.add("Descripcion Departamento");
		l.add("Departamento");
		l.add("CIF");
		l.add("Archivo Datos Contratante");
		l.add("WSEndpointFACe");
		l.add("FACe");
		l.add("Version Syrador");
		l.add("Firma envio facturas");

		array.add(l);

		for (Receptor receptor : list) {

			l = new ArrayList<String>();

			l.add("" + receptor.getTipo());
			l.add("" + receptor.getTipoResidencia());
			l.add(ValidatorHelper.formatedText(receptor.getRazonSocial()));
			l.add(ValidatorHelper.formatedText(receptor.getNombre()));
			l.add(ValidatorHelper.formatedText(receptor.getPrimerApellido()));
			l.add(ValidatorHelper.formatedText(receptor.getSegundoApellido()));
			l.add(ValidatorHelper.formatedText(receptor.getDireccion()));
			l.add(ValidatorHelper.formatedText(receptor.getCodigoPostal()));
			l.add(ValidatorHelper.formatedText(receptor.getPoblacion()));
			l.add(ValidatorHelper.formatedText(receptor.getProvincia()));
			l.add(ValidatorHelper.formatedText(receptor.getCorreo()));
			l.add(ValidatorHelper.formatedText(receptor.getContactoAdicional()));
			l.add(ValidatorHelper.formatedText(receptor.getCorreoEnvio()));
			l.add(ValidatorHelper.formatedText(receptor.getWsEndpointEfactur()));
			l.add(ValidatorHelper.formatedText(receptor.getWsOperation()));
			l.add(ValidatorHelper.formatedText(receptor.getWsNamespace()));
			l.add(ValidatorHelper.formatedText(receptor.getWsNodename()));
			l.add(ValidatorHelper.formatedText(receptor.getDescripcionDepartamento()));
			l.add(ValidatorHelper.formatedText(receptor.getNumeroDepartamento()));
			l.add(ValidatorHelper.formatedText(receptor.getCif()));
			l.add(ValidatorHelper.formatedText(receptor.getArchivoDatosContratante()));
			l.add(ValidatorHelper.formatedText(receptor.getWsEndpointFace()));
			String wsFace = receptor.getWsFace();
			// A null or empty FACe type is written as "-1".
			l.add((wsFace != null && !"".equals(wsFace)) ? wsFace : "-1");
			l.add(ValidatorHelper.formatedText(receptor.getVersionSyrador()));
			// String concatenation turns a null firma flag into the text "null".
			l.add(""+receptor.getFirmaEnvioFacturas());


			array.add(l);
		}

		return array;
	}
	
	/**
	 * Legal persons and entities without personality show razonSocial. Natural persons show nombre
	 * plus primerApellido. Any other type gives "". A non-empty department is appended, so "Alfa"
	 * with department "Compras" becomes "Alfa (Compras)".
	 */
	public static String getDescripcion(Receptor o) {
		String res = "";
		
		if(o.getTipo()==PersonaHelper.TIPO_JURIDICA_VALUE||o.getTipo()==PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE){
			res=o.getRazonSocial();
			if(o.getDescripcionDepartamento()!=null&&!"".equals(o.getDescripcionDepartamento())){
				res+=" ("+o.getDescripcionDepartamento()+")";
			}
		}else if(o.getTipo()==PersonaHelper.TIPO_FISICA_VALUE){
			res=o.getNombre()+" "+o.getPrimerApellido();
			if(o.getDescripcionDepartamento()!=null&&!"".equals(o.getDescripcionDepartamento())){
				res+=" ("+o.getDescripcionDepartamento()+")";
			}
		}
		
		return res;
	}
	
	/**
	 * Applies the same rules as the Receptor overload to the receptor fields copied onto an
	 * invoice.
	 */
	public static String getDescripcion(Factura f) {
		String res = "";
		if (f.getReceptorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE || f.getReceptorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			res = f.getReceptorRazonSocial();
			if (f.getReceptorDescripcionDepartamento() != null && !"".equals(f.getReceptorDescripcionDepartamento())) {
				res += " (" + f.getReceptorDescripcionDepartamento() + ")";
			}
		} else if (f.getReceptorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			res = f.getReceptorNombre() + " " + f.getReceptorPrimerApellido();
			if (f.getReceptorDescripcionDepartamento() != null && !"".equals(f.getReceptorDescripcionDepartamento())) {
				res += " (" + f.getReceptorDescripcionDepartamento() + ")";
			}
		}
		return res;
	}
	
	/**
	 * Attaches the receptor in a new ReceptorHome, then closes that session.
	 */
	public static void save(Receptor o) {
		ReceptorHome h = new ReceptorHome();
		h.attach(o);
		h.closeSession();
	}

	/**
	 * ConstraintViolationException is rethrown as DBRemoveException with the same message.
	 */
	public static void delete(Receptor o) throws DBRemoveException {
		try{
			ReceptorHome h = new ReceptorHome();
			h.delete(o);
			h.closeSession();
		}catch(ConstraintViolationException e){
			throw new DBRemoveException(e.getMessage());
		}
	}

	public static List<Receptor> getAll() {
		ReceptorHome h = new ReceptorHome();
		// Queries with a newly created Receptor as the example.
		List<Receptor> o = h.findByExample(new Receptor());
		h.closeSession();
		return o;
	}

	public static List<Receptor> getAllByRol(Integer rol) {
		ReceptorHome h = new ReceptorHome();
		List<Receptor> o = h.findByRoles(rol);
		h.closeSession();
		return o;
	}
	
	/**
	 * codDepartamento is ignored. Matching uses the CIF only.
	 */
	public static List<Receptor> getReceptorByCif(String cif,
			String codDepartamento) {
		return getReceptorByCif(cif);
	}

	/**
	 * Unlike the two-argument overload, this one passes the department and role to the query.
	 */
	public static List<Receptor> getReceptorByCif(String cif,
			String codDepartamento, Integer rol) {
		ReceptorHome h = new ReceptorHome();
		List<Receptor> list = h.findByCifAndRol(cif, codDepartamento, rol);
		h.closeSession();
		return list;
	}

	private static List<Receptor> getReceptorByCif(String cif) {
		Receptor e = new Receptor();
		e.setCif(cif);
		ReceptorHome h = new ReceptorHome();
		List<Receptor> o = h.findByExample(e);
		h.closeSession();
		return o;
	}
	
	/**
	 * Filters getAll in memory. Each non-blank criterion must appear as a case-insensitive
	 * substring, and blank criteria are ignored. razonSocial is matched against getDescripcion, so
	 * "alf" also matches "Alfa (Compras)" and person names. All four arguments must be non-null
	 * because they are upper-cased first.
	 */
	public static List<Receptor> executeQuery(String cif, String razonSocial,
			String poblacion, String provincia) {

		List<Receptor> allReceptores = getAll();
		List<Receptor> list = new ArrayList<Receptor>();

		String cifUpperCase = cif.toUpperCase();
		String razonSocialUpperCase = razonSocial.toUpperCase();
		String poblacionUpperCase = poblacion.toUpperCase();
		String provinciaUpperCase = provincia.toUpperCase();

		for (Receptor receptor : allReceptores) {
			if (cifUpperCase != null && !"".equals(cifUpperCase.trim())) {
				String receptorCif = receptor.getCif().toUpperCase();
				if (receptorCif == null
						|| receptorCif.indexOf(cifUpperCase) == -1) {
					continue;
				}
			}
			if (razonSocialUpperCase != null
					&& !"".equals(razonSocialUpperCase.trim())) {
				String descripcion = getDescripcion(receptor).toUpperCase();
				if (descripcion == null
						|| descripcion.indexOf(razonSocialUpperCase) == -1) {
					continue;
				}
			}

			if (poblacionUpperCase != null
					&& !"".equals(poblacionUpperCase.trim())) {
				// A receptor with no población is excluded whenever a población filter is given.
				final String receptorPoblacion = receptor.getPoblacion() == null ? null
						: receptor.getPoblacion().toUpperCase();
				if (receptorPoblacion == null
						|| receptorPoblacion.indexOf(poblacionUpperCase) == -1) {
					continue;
				}
			}
			if (provinciaUpperCase != null
					&& !"".equals(provinciaUpperCase.trim())) {
				final String receptorProvincia = receptor.getProvincia()
						.toUpperCase();
				if (receptorProvincia == null
						|| receptorProvincia.indexOf(provinciaUpperCase) == -1) {
					continue;
				}
			}
			list.add(receptor);
		}
		return list;
	}

	/**
	 * Checks the XML against the classpath XSD and throws on the first violation. getBytes uses
	 * the platform default charset.
	 */
	public static void validateXml(String xmlDatosContratante) throws Exception {

		URL schemaUrl = ReceptorHelper.class.getClassLoader().getResource("resources/xsd/datosReceptoresEf4ktur.xsd");
		InputStream is = new ByteArrayInputStream(xmlDatosContratante.getBytes());
		Source xmlFile = new StreamSource(is);
		SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		Schema schema = schemaFactory.newSchema(schemaUrl);
		Validator validator = schema.newValidator();
		// the downloaded document must not pull in external DTDs or schemas
		validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
		validator.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");

		validator.validate(xmlFile);

	}

	/**
	 * Counts receptors with the given role through ReceptorHome.
	 */
	public static int countByRol(Integer rol) {
		ReceptorHome h = new ReceptorHome();
		Integer count = h.count(rol);
		h.closeSession();
		return count;
	}

	/**
	 * Always creates a new receptor from the receptor fields of a received invoice, with no
	 * duplicate check. It is a favourite with both roles, pays by TRANSFERENCIA and has a
	 * diferencial of 0.
	 */
	public static void addReceptorRecuperacion(FacturaRecibida facturaRecibida) {
		Receptor receptor = new Receptor();

		receptor.setRol(ROL_AMBOS);

		receptor.setTipo(facturaRecibida.getReceptorTipo());
		receptor.setTipoResidencia(facturaRecibida.getReceptorTipoResidencia());
		receptor.setRazonSocial(facturaRecibida.getReceptorRazonSocial());
		receptor.setNombre(facturaRecibida.getReceptorNombre());
		receptor.setPrimerApellido(facturaRecibida.getReceptorPrimerApellido());
		receptor.setSegundoApellido(facturaRecibida.getReceptorSegundoApellido());
		receptor.setDireccion(facturaRecibida.getReceptorDireccion());
		receptor.setCodigoPostal(facturaRecibida.getReceptorCodigoPostal());
		receptor.setPoblacion(facturaRecibida.getReceptorPoblacion());
		receptor.setProvincia(facturaRecibida.getReceptorProvincia());
		receptor.setPais(facturaRecibida.getReceptorPais());
		receptor.setCorreo(facturaRecibida.getReceptorCorreo());
		
		receptor.setNumeroDepartamento(facturaRecibida.getReceptorNumeroDepartamento());
		receptor.setDescripcionDepartamento(facturaRecibida.getReceptorDescripcionDepartamento());
		receptor.setCif(facturaRecibida.getReceptorCif());
		
		receptor.setFavorito(true);

		// The Syrador version is taken from the received invoice's own version.
		receptor.setVersionSyrador(facturaRecibida.getVersion());
		receptor.setTipoPago(TRANSFERENCIA);
		receptor.setTipoPagoDiferencial(0);

		ReceptorHelper.save(receptor);
	}

	/**
	 * Looks up receptors that share the given receptor's CIF and department.
	 */
	public static List<Receptor> getReceptorByCifDepartamento(Receptor receptor) {
		ReceptorHome h = new ReceptorHome();
		List<Receptor> o = h.findByCifAndDepartamento(receptor);
		h.closeSession();
		return o;
	}

}
