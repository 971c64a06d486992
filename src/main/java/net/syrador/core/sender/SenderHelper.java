/*
 * Sends, cancels or corrects invoices by picking a concrete sender for the invoice's receiver web
 * service type (sendSyrador, checkSyrador) or the issuer's tax administration (sendTicketBai), and
 * checks that the returned map carries the fields the caller needs. A status query is meant to run
 * in two steps: testBeforeCheckSyrador finds a registration number, taken from the invoice or
 * recovered from its newest successful send message, and checkSyrador uses it. The two steps
 * exchange String maps keyed ESTADO, NUMREG, CODIGO and MSG_KEY. Two further helpers test an
 * endpoint against a pipe-separated no-proxy host list and a comma-separated configured list.
 */
package net.syrador.core.sender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.syrador.core.exception.CoreTicketBaiException;
import net.syrador.core.exception.CoreWSException;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearReceptorWindow.WebserviceType;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.xml.ticketbai.EfakturTicketBaiResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SenderHelper {

	private static final Logger LOGGER = LogManager.getLogger(SenderHelper.class);

	/**
	 * sendSyrador treats any value other than ALTA, including SUBSANAR, as a cancellation, while
	 * sendTicketBai gives each of the three values its own call.
	 */
	public static enum TIPO_ENVIO {
		ALTA, ANULAR, SUBSANAR
	};

	/**
	 * Built once in the static block below. The same list instance is passed to every SenderFace
	 * constructor in this class.
	 */
	private static List<String> mimesTypesAceptados;
	
	static {
		mimesTypesAceptados = new ArrayList<String>();
		mimesTypesAceptados.add("image/jpeg");
		mimesTypesAceptados.add("image/png");
		mimesTypesAceptados.add("application/pdf");
		mimesTypesAceptados.add("application/msword");
		mimesTypesAceptados.add("application/msexcel");
		mimesTypesAceptados.add("application/zip");
		mimesTypesAceptados.add("application/x-rar-compressed");
		mimesTypesAceptados.add("application/vnd.ms-excel");
		mimesTypesAceptados.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
		mimesTypesAceptados.add("application/vnd.oasis.opendocument.text");
		mimesTypesAceptados.add("application/vnd.oasis.opendocument.spreadsheet");
		mimesTypesAceptados.add("text/plain");
		mimesTypesAceptados.add("text/csv");
	}
	
	/**
	 * Chooses a sender from the receiver's stored web service constant, then sends or cancels,
	 * then validates the response map. Only an empty string counts as missing, because
	 * "".equals(null) is false. For example, a map with CODIGO "" throws, but a map with no CODIGO
	 * key at all is returned as is.
	 */
	public static Map<String, String> sendSyrador(Factura factura, boolean sendSyrador, boolean sendPDF, boolean sendAdjuntos,
			TIPO_ENVIO tipoEnvio) throws CoreWSException {
		Map<String, String> map = null;
		Receptor receptor = factura.getReceptor();
		
		String wsFace = receptor.getWsFace();
		WebserviceType webserviceType = WebserviceType.getFromDbConstant(wsFace);
		
		SenderFace senderFace = null;
		// FACE_2 and FACE_AGE share SenderFace2, and FACE_3 and FACE_AGE2 share SenderFace3. A
		// null type matches none of the comparisons, so it reaches the final else and throws
		// IllegalArgumentException.
		if (WebserviceType.FACE_BISCAYTIK == webserviceType) {
			senderFace = new SenderFaceBiscaytik(mimesTypesAceptados);
		}else if (WebserviceType.FACE == webserviceType) {
			senderFace = new SenderFace1(mimesTypesAceptados);
		}else if (WebserviceType.FACE_2 == webserviceType || WebserviceType.FACE_AGE == webserviceType) {
			senderFace = new SenderFace2(mimesTypesAceptados);
		}else if(WebserviceType.FACE_GV == webserviceType){
			senderFace = new SenderFaceGV(mimesTypesAceptados);
		}else if (WebserviceType.EFAKTUR == webserviceType) {
			throw new IllegalArgumentException("Tipo de servicio web eliminado, por favor cambie el tipo de servicio web para el receptor de su factura");
		}else if (WebserviceType.FACE_3 == webserviceType || WebserviceType.FACE_AGE2 == webserviceType) {
			senderFace = new SenderFace3(mimesTypesAceptados);
		}else{
			throw new IllegalArgumentException("Tipo de servicio web no valido, por favor cambie el tipo de servicio web para el receptor de su factura");
		}
		
		//Alta o anulacion de la factura
		if (tipoEnvio == TIPO_ENVIO.ALTA) {
			// Only ALTA passes the attachment flag on. Every other type, SUBSANAR included, ends
			// in anularFactura.
			map = senderFace.enviarFactura(factura, sendAdjuntos, receptor);
		}else {
			map = senderFace.anularFactura(factura, receptor);
		}
		
		// CODIGO is required for every type. FECHA is checked only for ALTA and MENSAJE only for
		// cancellations, so each operation needs just the field its response uses.
		String codigo = map.get("CODIGO");
		String fecha = map.get("FECHA");
		String mensaje = map.get("MENSAJE");
		
		if("".equals(codigo)) {
			LOGGER.info("No se ha podido obtener el codigo de registro de la respuesta FACe");
			String message = LanguageResource.getLanguage().getString("error.envioFactura.errorCodigoRespuesta");
			throw new CoreWSException(new Exception(message));
		}
		if(tipoEnvio == TIPO_ENVIO.ALTA) {
			if("".equals(fecha)) {
				LOGGER.info("No se ha podido obtener la fecha de recepcion de la respuesta FACe");
				String message = LanguageResource.getLanguage().getString("error.envioFactura.errorFechaRespuesta");
				throw new CoreWSException(new Exception(message));
			}
		}else {
			if("".equals(mensaje)) {
				LOGGER.info("No se ha podido obtener el mensaje de la respuesta FACe");
				String message = LanguageResource.getLanguage().getString("error.envioFactura.errorMensajeRespuesta");
				throw new CoreWSException(new Exception(message));
			}
		}
		
		return map;
	}
	
	/**
	 * The issuer's tax administration (DFA, DFB or DFG) picks both the SenderTicketBai subclass
	 * and the matching administration-specific method. Inside each branch, any tipoEnvio other
	 * than ALTA or ANULAR, null included, takes the subsanar call. Any other administration throws
	 * IllegalArgumentException with a localized message.
	 */
	public static EfakturTicketBaiResponse sendTicketBai(Factura factura, TIPO_ENVIO tipoEnvio) throws CoreTicketBaiException {
		
		AdmonTribCompetenteType admonTribCompetenteType = AdmonTribCompetenteType.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente());
	
		EfakturTicketBaiResponse efakturTicketBaiResponse = null;
		SenderTicketBai senderTicketBai = null;
		
		if(AdmonTribCompetenteType.DFA == admonTribCompetenteType) {
			
			senderTicketBai = new SenderTicketBaiDFA();
			
			if (tipoEnvio == TIPO_ENVIO.ALTA) {
				efakturTicketBaiResponse = senderTicketBai.enviarTicketBaiDFA(factura);
			}else if (tipoEnvio == TIPO_ENVIO.ANULAR){
				efakturTicketBaiResponse = senderTicketBai.anularTicketBaiDFA(factura);
			}else {//TIPO_ENVIO.SUBSANAR
				efakturTicketBaiResponse = senderTicketBai.subsanarTicketBaiDFA(factura);
			}
		}else if(AdmonTribCompetenteType.DFB == admonTribCompetenteType) {
	
			senderTicketBai = new SenderTicketBaiDFB();
			
			if (tipoEnvio == TIPO_ENVIO.ALTA) {
				efakturTicketBaiResponse = senderTicketBai.enviarTicketBaiDFB(factura);
			}else if (tipoEnvio == TIPO_ENVIO.ANULAR){
				efakturTicketBaiResponse = senderTicketBai.anularTicketBaiDFB(factura);
			}else {//TIPO_ENVIO.SUBSANAR
				efakturTicketBaiResponse = senderTicketBai.subsanarTicketBaiDFB(factura);
			}
			
		}else if(AdmonTribCompetenteType.DFG == admonTribCompetenteType) {
			
			senderTicketBai = new SenderTicketBaiDFG();
			
			if (tipoEnvio == TIPO_ENVIO.ALTA) {
				efakturTicketBaiResponse = senderTicketBai.enviarTicketBaiDFG(factura);
			}else if (tipoEnvio == TIPO_ENVIO.ANULAR){
				efakturTicketBaiResponse = senderTicketBai.anularTicketBaiDFG(factura);
			}else{//TIPO_ENVIO.SUBSANAR
				efakturTicketBaiResponse = senderTicketBai.subsanarTicketBaiDFG(factura);
			}
		}else{
			String message = LanguageResource.getLanguage().getString("error.ticketBai.incorrectRestService");
			throw new IllegalArgumentException(message);
		}
	
		return efakturTicketBaiResponse;
	}

	public static boolean isNonProxyEndPoint(String nonProxyHost, String endpoint){

		//chequeamos que nonProxyHost no tenga nada o tenga espacios
		if (nonProxyHost == null || nonProxyHost.equals("") || nonProxyHost.replaceAll(" ","").equals(""))
			return false;

		String[] res = nonProxyHost.split("\\|");

		for (int i = 0; i < res.length; i++) {

			String string = res[i];
			string = string.replaceAll("\\*", "");
			string = ".*" + string + ".*";

			Pattern p = Pattern.compile(string);
			Matcher m = p.matcher(endpoint);

			boolean b = m.matches();
			if (b) {
				return true;
			}
		}
		return false;
	}

	public static boolean checkEndpointXLNonSupport(String endpoint){
		boolean result = false;
		String endpointsXLNotSupport = ResourceHelper.getEf4ktur().getProperty("endpoints.XL.NotSupport");

		if(endpoint != null && endpointsXLNotSupport != null
				&& !endpointsXLNotSupport.equals("")){
			endpoint = endpoint.replace(" ", "");

			String[] nonXLSupportList = endpointsXLNotSupport.replace(" ", "").split(",");
			for(String nonXLSupport : nonXLSupportList){
				if(StringUtils.contains(nonXLSupport, endpoint)){
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Comprobar si el estado de una factura es OK antes
	 * de lanzar checkSyrador
	 * 
	 * @param factura
	 */
	public static Map<String, String> testBeforeCheckSyrador(Factura factura) {
		
		// Every result is a map. On success it holds ESTADO "OK" and NUMREG. On error it holds
		// ESTADO "ERROR", a CODIGO and a MSG_KEY naming a message resource key.
		if(factura == null) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("ESTADO", "ERROR");
			map.put("CODIGO", "EF_NULL_FACTURA");
			map.put("MSG_KEY", "error.checkSyrador.nullFactura");
			return map;
		}
		Receptor receptor = factura.getReceptor();
		String endPoint = receptor.getWsEndpoint();
		
		//Caso Endpoint nulo o vacio
		if(endPoint == null || "".equals(endPoint)) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("ESTADO", "ERROR");
			map.put("CODIGO", "EF_NULL_WEBSERVICE");
			map.put("MSG_KEY", "error.checkSyrador.nullWebService");
			return map;
		}
		
		String numeroRegistro = factura.getNumeroRegistro();
		
		// A registration number made only of spaces counts as absent and triggers the history
		// search. A number that is present is stored untrimmed.
		Map<String, String> map = new HashMap<String, String>();
		//Caso de que tengamos Numero de Registro ya asignado al entrar a Consultar
		if(numeroRegistro != null && !"".equals(numeroRegistro.trim())) {
			map.put("ESTADO", "OK");
			map.put("NUMREG", numeroRegistro);	
		}else {
			//Caso de que no tengamos Numero de Registro ya asignado al entrar a Consultar
			map = buscarEnHistorico(factura);
		}
		return map;
	}
	
	/**
	 * Consulta el estado de la factura en el servicio web del receptor
	 * @param factura
	 * @param numeroRegistro
	 */
	public static Map<String, String> checkSyrador(Factura factura , String numeroRegistro)  {
		// numeroRegistro is normally the NUMREG from a prior OK result of testBeforeCheckSyrador.
		// The map from consultarFactura is returned unchanged.
		Receptor receptor = factura.getReceptor();
		String wsFace = receptor.getWsFace();
		String endPoint = receptor.getWsEndpoint();
		WebserviceType webserviceType = WebserviceType.getFromDbConstant(wsFace);

		SenderFace senderFace = null;
		// Uses the same type-to-sender mapping as sendSyrador. A null type fails at the switch
		// with a NullPointerException.
		switch (webserviceType) {
			case FACE_BISCAYTIK:
				senderFace = new SenderFaceBiscaytik(mimesTypesAceptados);
				break;
			case FACE:
				senderFace = new SenderFace1(mimesTypesAceptados);
				break;
			case FACE_2:
			case FACE_AGE:
				senderFace = new SenderFace2(mimesTypesAceptados);
				break;
			case FACE_3:
			case FACE_AGE2:
				senderFace = new SenderFace3(mimesTypesAceptados);
				break;
			case FACE_GV:
				senderFace = new SenderFaceGV(mimesTypesAceptados);
				break;
			case EFAKTUR:
			// Any type without its own case throws the same exception as EFAKTUR.
			default:
				throw new IllegalArgumentException("Tipo de servicio web eliminado, por favor cambie el tipo de servicio web para el receptor de su factura");
		}
		return senderFace.consultarFactura(endPoint , numeroRegistro);
	}
	
	/**
	 * Always uses a SenderFace2, whatever the receiver's type. The stored constant "7" selects
	 * listarRelaciones and any other value selects consultarUnidadesPorAdministracion. A null
	 * wsFace throws NullPointerException at equals.
	 */
	public static void obtenerDatosContratante(Receptor receptor, String codigo) throws UnsupportedOperationException, Exception{
		SenderFace senderFace = new SenderFace2(mimesTypesAceptados);
		String wsFace = receptor.getWsFace();
		if (wsFace.equals("7")){
			senderFace.listarRelaciones(receptor, codigo);
		}else{
			senderFace.consultarUnidadesPorAdministracion(receptor, codigo);
		}
	}
	
	/**
	 * Lista de envios ordenada por fecha descendiente
	 * 
	 * @param envioList
	 * @return
	 */
	private static List<Envio> getFechaOrdenDOWN(List<Envio> envioList){
		// Sorts the given list in place, newest first, and returns the same instance. Entries with
		// a null fecha would make compareTo throw.
		if(envioList != null && !envioList.isEmpty()) {
			Collections.sort(envioList, new Comparator<Envio>() {
			    @Override
			    public int compare(Envio o1, Envio o2) {
			    //A la inversa
			    return o2.getFecha().compareTo(o1.getFecha());
			    }
			});
		}
		return envioList;
	}
	
	/**
	 * Buscamos en el historico de respuestas de la FACe el numero de registro.
	 * 
	 * @param factura
	 * @return
	 */
	private static Map<String, String> buscarEnHistorico(Factura factura){
		
		String numeroRegistro = null;
		int facturaporcorreo = -1;
		// Copying the invoice's sends into a new list means the sort below never reorders the
		// entity's own collection.
		List<Envio> envioList = new ArrayList<Envio>(factura.getEnvios());
		
		if(envioList != null && !envioList.isEmpty()) {

			envioList = getFechaOrdenDOWN(envioList);
			
			// Only the newest send that was processed OK and has a non-empty message is examined;
			// the break ends the loop after it, whether or not a number was found. The four regex
			// patterns are tried in a fixed order. If none of them yields a number, the Spanish,
			// English and Basque email phrases are searched instead.
			for(Envio envio : envioList) {
			
				if(envio.getProcesado().equals(EnvioHelper.PROCESADO_OK) 
						&& envio.getMensaje() != null
						&& !"".equals(envio.getMensaje()))
				{
					String mensaje = envio.getMensaje();
					numeroRegistro = buscarNumeroRegistro(mensaje, REGISTRO_ESPANOL_FECHA);
					if(numeroRegistro == null || "".equals(numeroRegistro.trim())) 
					numeroRegistro = buscarNumeroRegistro(mensaje, REGISTRO_ESPANOL_CON_FECHA);
					if(numeroRegistro == null || "".equals(numeroRegistro.trim())) 
					numeroRegistro = buscarNumeroRegistro(mensaje, REGISTRO_EUSKERA);
					if(numeroRegistro == null || "".equals(numeroRegistro.trim()))
					numeroRegistro = buscarNumeroRegistro(mensaje, REGISTRO_INGLES);
					//El envio se hizo por correo electronico
					if(numeroRegistro == null || "".equals(numeroRegistro.trim()))
					facturaporcorreo = mensaje.indexOf(REGISTRO_ESPANOL_EMAIL);
					if((numeroRegistro == null || "".equals(numeroRegistro.trim())) && facturaporcorreo == -1)
					facturaporcorreo = mensaje.indexOf(REGISTRO_INGLES_EMAIL);
					if((numeroRegistro == null || "".equals(numeroRegistro.trim())) && facturaporcorreo == -1)
					facturaporcorreo = mensaje.indexOf(REGISTRO_EUSKERA_EMAIL);
					break;	
				}
			}
		}
		
		// When no number is found, MSG_KEY tells two cases apart. The examined message contained
		// an email-sent phrase (nullNumReg), or it did not, or no send qualified (nullNoEf4ktur).
		Map<String, String> map = new HashMap<String, String>();
		
		//Caso de que tengamos Numero de Registro tras buscar en el histórico
		if(numeroRegistro != null && !"".equals(numeroRegistro.trim())) {
			map.put("ESTADO", "OK");
			map.put("NUMREG", numeroRegistro);	
		}else {
			map.put("ESTADO", "ERROR");
			map.put("CODIGO", "EF_NULL_NUMREG");
			if(facturaporcorreo != -1)
				map.put("MSG_KEY", "error.checkSyrador.nullNumReg");
			else
				map.put("MSG_KEY", "error.checkSyrador.nullNoEf4ktur");
		}
		
		return map;
	}
	
	/**
	 * Each pattern lazily captures the text between two markers. For example, "registro ABC123 y
	 * fecha" yields "ABC123". Matching is case-sensitive.
	 */
	private static final String REGISTRO_ESPANOL_FECHA = "registro(.*?)y fecha";
	private static final String REGISTRO_ESPANOL_CON_FECHA = "registro(.*?)con fecha";
	private static final String REGISTRO_EUSKERA = "erregistratua(.*?)erregistro";
	private static final String REGISTRO_INGLES = "number(.*?)and date";
	/**
	 * These email phrases are found with a plain indexOf, not used as regex patterns.
	 */
	private static final String REGISTRO_ESPANOL_EMAIL = "ha sido correctamente enviada por correo electr";
	private static final String REGISTRO_EUSKERA_EMAIL = "faktura modu egokian bidali da posta elektronikoz";
	private static final String REGISTRO_INGLES_EMAIL = "has been correctly sent through email";
	
	/**
	 * Returns the trimmed group 1 of the last match in the message, or "" when there is no match.
	 * For example, "registro A1 y fecha ... registro B2 y fecha" yields "B2".
	 */
	private static String buscarNumeroRegistro(String mensaje, String patronBusqueda) {
		String numeroRegistro = "";
		Pattern pattern = Pattern.compile(patronBusqueda);
		Matcher matcher = pattern.matcher( mensaje );
		while (matcher.find()) {
			numeroRegistro = matcher.group(1).trim();
		}
		return numeroRegistro;
	}
}
