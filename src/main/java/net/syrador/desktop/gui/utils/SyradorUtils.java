/*
 * Static helpers for the invoicing GUI's TicketBAI handling. They build the XML comment strings
 * and the TicketBAI identifier embedded in an invoice, and they combine invoice dates with
 * "HH:mm:ss" times. They also decide from an invoice's stored envios whether it can be corrected,
 * and with which action. That logic reads comma-separated error-code lists from ResourceHelper's
 * Ef4ktur properties, then walks the envios through isEnviadoOk, isEnviadoOkConAvisos and
 * isRechazado, each dispatching on the issuer's DFA, DFB or DFG administration type;
 * isBotonSubsanarEnabled and the two getAccionSubsanar methods apply the same checks in the same
 * order. Other helpers strip exception prefixes, fetch the public IP, format epoch times and
 * optionally dump SOAP traffic to files.
 */
package net.syrador.desktop.gui.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import net.syrador.desktop.gui.application.ResourceHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.utils.crc.CRC8;
import net.syrador.persistent.model.hbm.AvisoTicketBai;
import net.syrador.persistent.model.hbm.Envio;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.EnvioHelper;
import net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion.AccionType;

import org.apache.axis.client.Call;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.widgets.DateTime;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Holds no instance state: every member is static, and the only shared state is the logger plus
 * the property lookups made through ResourceHelper on each call.
 */
public class SyradorUtils {
	private static final Logger LOGGER = LogManager.getLogger(SyradorUtils.class);
	/**
	 * Keys written inside the "<!--KEY=value-->" comments built below. The constant's value, not
	 * its name, is what appears in the invoice, so CAUSA_TIPO_OPERACION_TICKETBAI writes
	 * CAUSA_TIPO_OPERACION; changing a value changes the text written into invoices.
	 */
	public static final String CODIGO_REGI_IVA_TICKETBAI = "CODIGO_REGI_IVA_TICKETBAI";
	public static final String CODIGO_EPIGRAFE_TICKETBAI = "CODIGO_EPIGRAFE_TICKETBAI";
	public static final String CAUSA_TIPO_OPERACION_TICKETBAI = "CAUSA_TIPO_OPERACION";
	public static final String HORA_EMISION = "HORA_EMISION";
	public static final String QR_TICKET_BAI = "QRTicketBai";
	public static final String TIPO_OPERACION_TICKET_BAI = "TIPO_OPERACION_TICKETBAI";
	public static final String UTF_8 = "UTF-8";
	
	
	
	/** Devuelve el comentario de Syrador incluido en la factura
	 * */
	public static String getSyradorComentario() {
		
		// The version text is read from the application configuration on every call, so the
		// comment reflects the running installation.
		return "<!--Ef4ktur " + ResourceHelper.getConfiguration().getProperty("application.local.version") + "-->"; //$NON-NLS-1$ //$NON-NLS-2$
		
	}



	/**
	 * Wraps the identifier from getIdentificadorTicketBai in an XML comment; that method re-reads
	 * the signed file at getRutaTicketBai, so the file must already exist when this is called.
	 */
	public static String getTicketBaiComentario(Factura factura) {
		return "<!--IdTicketBai="+getIdentificadorTicketBai(factura)+"-->";
	}
	
	/**
	 * These builders emit "<!--KEY=value-->" with the value taken straight from the factura
	 * through string concatenation; this one requires getDatoEspecificoTicketBai() to be non-null
	 * before getCodigo() is read.
	 */
	public static String getTicketBaiCodigoRegIvaComentario(Factura factura) {
		return "<!--" + CODIGO_REGI_IVA_TICKETBAI + "=" + factura.getDatoEspecificoTicketBai().getCodigo() +"-->";
	}
	
	public static String getTicketBaiCodigoEpigrafeComentario(Factura factura) {
		return "<!--" + CODIGO_EPIGRAFE_TICKETBAI + "=" + factura.getDatoEspecificoEpigrafeTicketBai().getCodigo() + "-->";
	}
	
	public static String getTicketBaiCausaTipoOperacionComentario() {
		// Unlike its neighbours this takes no factura: it returns the comment with a literal {0}
		// placeholder left for the caller to substitute.
		return "<!--" + CAUSA_TIPO_OPERACION_TICKETBAI + "={0}-->";
	}
	
	public static String getTicketBaiHoraEmisionComentario(Factura factura) {
		return "<!--" + HORA_EMISION +"=" + factura.getHoraEmision() + "-->";
	}
	
	public static String getTicketBaiTipoOperacionComentario(Factura factura) {
		return "<!--" + TIPO_OPERACION_TICKET_BAI +"=" + factura.getTipoOperacionTicketBai() + "-->";
	}
	
	public static String getTicketBaiQR(Factura factura) {
		return "<!--" + QR_TICKET_BAI +"=" + QRUtils.getUrlCodigoQR(factura) + "-->";
	}
	

	/**
	 * Builds the identifier as TBAI-, the issuer CIF, the emission date, the first 13 signature
	 * characters, a hyphen, and a CRC8 checksum of everything before it.
	 */
	public static String getIdentificadorTicketBai(Factura factura) {
		
		String idTicketBai = null;
		
		try {
			// A 9-character CIF is used whole; any other length drops its first two characters, so
			// an 11-character value such as XX123456789 becomes 123456789.
			if (factura.getEmisorCif().length() == 9) {
				// The date uses the ddMMyy pattern, two digits each for day, month and year, and
				// the 13 characters come from the SignatureValue of the signed file at
				// getRutaTicketBai.
				idTicketBai = "TBAI-" +
						factura.getEmisorCif().toUpperCase() + "-" + new SimpleDateFormat("ddMMyy").format(factura.getFechaEmision()) + "-"
						+ getSignatureValue(factura.getRutaTicketBai(), 13) + "-"; 
			} else {
				idTicketBai = "TBAI-" +
						factura.getEmisorCif().toUpperCase().substring(2) + "-" + new SimpleDateFormat("ddMMyy").format(factura.getFechaEmision()) + "-"
						+ getSignatureValue(factura.getRutaTicketBai(), 13) + "-";
			}
			
			// The CRC is computed over the whole prefix, including its trailing hyphen, and
			// appended after it; if CRC8.calculate throws UnsupportedEncodingException, the catch
			// returns the prefix without the checksum.
			idTicketBai += CRC8.calculate(idTicketBai);
		} catch (UnsupportedEncodingException e) {
			LOGGER.fatal("UnsupportedEncodingException: ", e);
		}
		
		return idTicketBai;
		
	}

	/**
	 * Parses the XML file at ruta and returns the first endIndex characters of the first
	 * SignatureValue element in any namespace, after removing all whitespace. With endIndex 13, a
	 * value split as "AbC dEf\nGhIjKlMnO" yields "AbCdEfGhIjKlM"; the text needs at least endIndex
	 * non-whitespace characters or substring throws.
	 */
	public static String getSignatureValue(String ruta, int endIndex) {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed for getElementsByTagNameNS with the "*" wildcard to match
		// the prefixed signature element.
		dbf.setNamespaceAware(true);
		Document documentTicketBai = null;
		try {
			// Sin resolucion de entidades externas
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Entity references stay as nodes instead of being expanded, complementing the two
			// disabled features above.
			dbf.setExpandEntityReferences(false);
			documentTicketBai = dbf.newDocumentBuilder().parse(new FileInputStream(ruta));

		} catch (FileNotFoundException e) {
			LOGGER.fatal("IOException: ", e);
		} catch (SAXException e) {
			LOGGER.fatal("SAXException: ", e);
		} catch (IOException e) {
			LOGGER.fatal("IOException: ", e);
		} catch (ParserConfigurationException e) {
			LOGGER.fatal("ParserConfigurationException: ", e);
		}
		return documentTicketBai.getElementsByTagNameNS("*", "SignatureValue").item(0).getTextContent()
				.replaceAll("\\s", "").substring(0, endIndex);
	}
	
	/**
	 * Combines the date part of fechaEmision with the HH:mm:ss text of horaEmision. DateUtils
	 * returns new Date objects, so the factura's own date is not altered; milliseconds keep
	 * whatever the stored date had.
	 */
	public static Date getFechaHoraEmisionFactura(Factura factura) {
		Date fechaEmision = factura.getFechaEmision();
		String horaEmision = factura.getHoraEmision();
		
		// A missing date returns null even when an hour is present.
		if (fechaEmision == null) {
			return fechaEmision;
		}
		
		// A blank or null hour leaves the stored date unchanged.
		if (StringUtils.isNotBlank(horaEmision)) {
			// "09:05:30" splits into 9, 5 and 30, set in turn as hours, minutes and seconds; the
			// text needs three colon-separated numeric parts or parseInt or the index throws.
			fechaEmision = DateUtils.setHours(fechaEmision, Integer.parseInt(horaEmision.split(":")[0]));
			fechaEmision = DateUtils.setMinutes(fechaEmision, Integer.parseInt(horaEmision.split(":")[1]));
			fechaEmision = DateUtils.setSeconds(fechaEmision, Integer.parseInt(horaEmision.split(":")[2]));
		}
		
		return fechaEmision;
	}

	/**
	 * Same combination as the emission variant, but fecha is not null-checked first; with a blank
	 * hora the given value, null included, is returned untouched.
	 */
	public static Date getFechaHoraAnulacionFactura(Date fecha, String hora) {
		Date fechaAnulacion = fecha;
		String horaAnulacion = hora;

		if (StringUtils.isNotBlank(horaAnulacion)) {
			fechaAnulacion = DateUtils.setHours(fechaAnulacion, Integer.parseInt(horaAnulacion.split(":")[0]));
			fechaAnulacion = DateUtils.setMinutes(fechaAnulacion, Integer.parseInt(horaAnulacion.split(":")[1]));
			fechaAnulacion = DateUtils.setSeconds(fechaAnulacion, Integer.parseInt(horaAnulacion.split(":")[2]));
		}

		return fechaAnulacion;
	}
	
	/**
	 * Builds the HH:mm:ss text in the shape the two date-combining methods above split on colons,
	 * zero-padding each SWT field to two digits: 9 h, 5 min, 7 s becomes "09:05:07".
	 */
	public static String parseHora(DateTime dateTime) {
		
		String hora = Integer.toString(dateTime.getHours());
		String minutes = Integer.toString(dateTime.getMinutes());
		String seconds = Integer.toString(dateTime.getSeconds());
		if (hora.length() == 1) {
			hora = "0" + hora;
		}
		if (minutes.length() == 1) {
			minutes = "0" + minutes;
		}
		if (seconds.length() == 1) {
			seconds = "0" + seconds;
		}
		
		return hora + ":" + minutes + ":" + seconds;
		
	}
	
	/**
	 * Este metodo quita los prefijos org.apache.axis2.AxisFault, java.lang.Exception, javax.xml.soap.SOAPFault,
	 * org.apache.axis.AxisFault y java.net.ConnectException de los mensajes recibidos en excepciones. */
	public static String replaceMessage(String msg) {
		// Blank input, null included, is returned as given.
		if (StringUtils.isBlank(msg)) {
			return msg;
		}
		// String.replace removes every occurrence of each prefix, not only a leading one, so
		// nested exception prefixes are all stripped; the prefixes do not overlap, so call order
		// does not change the result.
		return msg.replace("org.apache.axis2.AxisFault: ", "")
				.replace("java.lang.Exception: ", "")
				.replace("javax.xml.soap.SOAPFault: ", "")
				.replace("org.apache.axis.AxisFault: ", "")
				.replace("java.net.ConnectException: ", "");
	}
	
	/**
	 * Asks a public IP-echo service over plain HTTP and returns the first line of its reply, or
	 * null if the reply is empty; network failures propagate as IOException.
	 */
	public static String getPublicIP() throws IOException {

		URL publicIP = new URL("http://checkip.amazonaws.com");
		
		BufferedReader in = new BufferedReader(new InputStreamReader(publicIP.openStream()));
		
	    return in.readLine();
		
	}
	
	/**
	 * Each getter reads one comma-separated code list from the Ef4ktur properties on every call.
	 * DFA and DFG have a subsanar and a modificar list; DFB has only a subsanar list.
	 */
	private static String getCodigosErrorSubsanarDFA() {
		return ResourceHelper.getEf4ktur().getProperty("ticketBai.erroressubsanar.dfa");
	}
	
	private static String getCodigosErrorModificarDFA() {
		return ResourceHelper.getEf4ktur().getProperty("ticketBai.erroresmodificar.dfa");
	}

	private static String getCodigosErrorSubsanarDFB() {
		return ResourceHelper.getEf4ktur().getProperty("ticketBai.erroressubsanar.dfb");
	}
	
	private static String getCodigosErrorSubsanarDFG() {
		return ResourceHelper.getEf4ktur().getProperty("ticketBai.erroressubsanar.dfg");
	}
	
	private static String getCodigosErrorModificarDFG() {
		return ResourceHelper.getEf4ktur().getProperty("ticketBai.erroresmodificar.dfg");
	}

	
	/**
	 * Merges the configured lists for the administration into one array: both joined with a comma
	 * when both are set, otherwise whichever is set, and null when none is. Any type other than
	 * DFA or DFB, null included, falls to the DFG lists. Splitting does not trim, so "A1, B2"
	 * yields A1 and " B2".
	 */
	private static String[] getCodigosErrorSubsanar(AdmonTribCompetenteType admonTribCompetenteType) {
		String codigosErrorTotal = "";

		if (AdmonTribCompetenteType.DFA == admonTribCompetenteType) {
			String codigosErrorSubsanar = getCodigosErrorSubsanarDFA();
			String codigosErrorModificar = getCodigosErrorModificarDFA();

			if (StringUtils.isNotBlank(codigosErrorSubsanar) && StringUtils.isNotBlank(codigosErrorModificar)) {
				codigosErrorTotal = codigosErrorSubsanar + "," + codigosErrorModificar;
			} else if (StringUtils.isNotBlank(codigosErrorSubsanar) && StringUtils.isBlank(codigosErrorModificar)) {
				codigosErrorTotal = codigosErrorSubsanar;
			} else if (StringUtils.isBlank(codigosErrorSubsanar) && StringUtils.isNotBlank(codigosErrorModificar)) {
				codigosErrorTotal = codigosErrorModificar;
			} else {
				return null;
			}

			return codigosErrorTotal.split(",");
		} else if (AdmonTribCompetenteType.DFB == admonTribCompetenteType) {
			String codigosErrorSubsanar = getCodigosErrorSubsanarDFB();

			if (StringUtils.isNotBlank(codigosErrorSubsanar)) {
				codigosErrorTotal = codigosErrorSubsanar;
			} else {
				return null;
			}

			return codigosErrorTotal.split(",");
		} else {
			String codigosErrorSubsanar = getCodigosErrorSubsanarDFG();
			String codigosErrorModificar = getCodigosErrorModificarDFG();

			if (StringUtils.isNotBlank(codigosErrorSubsanar) && StringUtils.isNotBlank(codigosErrorModificar)) {
				codigosErrorTotal = codigosErrorSubsanar + "," + codigosErrorModificar;
			} else if (StringUtils.isNotBlank(codigosErrorSubsanar) && StringUtils.isBlank(codigosErrorModificar)) {
				codigosErrorTotal = codigosErrorSubsanar;
			} else if (StringUtils.isBlank(codigosErrorSubsanar) && StringUtils.isNotBlank(codigosErrorModificar)) {
				codigosErrorTotal = codigosErrorModificar;
			} else {
				return null;
			}

			return codigosErrorTotal.split(",");
		}
	}

	/**
	 * Exact, case-sensitive lookup of one code in the configured array; a null codigoErrorServicio
	 * never matches.
	 */
	private static boolean requiereSubsanar(String codigoErrorServicio, String[] codigosErrorSubsanar) {
		
		for (String codError : codigosErrorSubsanar) {
			if (codError.equals(codigoErrorServicio)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Decides from the first selected invoice only, so at least one must be selected. An invoice
	 * without envios, or whose administration is none of DFA, DFB or DFG, gives false.
	 */
	public static boolean isBotonSubsanarEnabled(TablaFacturas tablaFacturas) {
		boolean botonSubsanarEnabled = false;

		if (((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEnvios() != null
				&& !((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEnvios().isEmpty()) {

			List<Envio> envios = new ArrayList<Envio>(((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEnvios());
			AdmonTribCompetenteType admonTribCompetenteType = AdmonTribCompetenteType
					.getAdmonTribCompetente(((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEmisorAdmonTribCompetente());

			// For DFA the checks run in order, each only while the button is still disabled. First
			// comes acceptance with no avisos on tipo 2 or 5. Next is a modificar-listed aviso on
			// an accepted tipo-2 envio, or any accepted-with-avisos tipo-2 envio when that list is
			// unset. Then acceptance with avisos on tipo 5, and last a subsanar-listed aviso on a
			// rejected tipo-2 envio.
			if (AdmonTribCompetenteType.DFA == admonTribCompetenteType) {

				if (isEnviadoOk(envios, admonTribCompetenteType, 2)
						|| isEnviadoOk(envios, admonTribCompetenteType, 5)) {

					botonSubsanarEnabled = true;
				}

				if (!botonSubsanarEnabled) {
					String codigosErrorModificarDFA = getCodigosErrorModificarDFA();

					if (StringUtils.isNotBlank(codigosErrorModificarDFA)) {
						String[] codigosErrorModificar = codigosErrorModificarDFA.split(",");

						if (codigosErrorModificar != null) {
							String codigo = getCodigoAvisoDFA(envios, codigosErrorModificar, admonTribCompetenteType,
																				2);
							if (StringUtils.isNotBlank(codigo)) {
								botonSubsanarEnabled = true;
							}
						}
					} else {

						if (isEnviadoOkConAvisos(envios, admonTribCompetenteType, 2)) {
							botonSubsanarEnabled = true;
						}
					}
				}

				if (!botonSubsanarEnabled) {
					if (isEnviadoOkConAvisos(envios, admonTribCompetenteType, 5)) {
						botonSubsanarEnabled = true;
					}
				}

				if (!botonSubsanarEnabled) {

					String codigosErrorSubsanarDFA = getCodigosErrorSubsanarDFA();

					if (StringUtils.isNotBlank(codigosErrorSubsanarDFA)) {
						String[] codigosErrorSubsanar = codigosErrorSubsanarDFA.split(",");

						if (codigosErrorSubsanar != null) {
							String codigo = getCodigoAvisoRechazoDFA(envios, codigosErrorSubsanar, admonTribCompetenteType,
																					2);
							if (StringUtils.isNotBlank(codigo)) {
								botonSubsanarEnabled = true;
							}
						}
					}
				}

			} else if (AdmonTribCompetenteType.DFB == admonTribCompetenteType) {

				// For DFB the button is considered only while no tipo-2 envio is CORRECTO. Then
				// any envio of EnvioHelper.TIPO_WS_TICKETBAI carrying an error code enables it,
				// filtered through requiereSubsanar when code lists are configured.
				if (!isEnviadoOk(envios, admonTribCompetenteType, 2)) {
					String[] codigosErrorSubsanar = getCodigosErrorSubsanar(admonTribCompetenteType);

					if (codigosErrorSubsanar == null) {
						for (Envio envio : envios) {
							if (envio.getTipo().equals(EnvioHelper.TIPO_WS_TICKETBAI) && envio.getRespuestaDFBTicketBai() != null
									&& StringUtils.isNotBlank(envio.getRespuestaDFBTicketBai().getCodigoErrorRegistro())) {

								botonSubsanarEnabled = true;
								return botonSubsanarEnabled;
							}
						}
					} else {
						for (Envio envio : envios) {
							if (envio.getTipo().equals(EnvioHelper.TIPO_WS_TICKETBAI) && envio.getRespuestaDFBTicketBai() != null
									&& StringUtils.isNotBlank(envio.getRespuestaDFBTicketBai().getCodigoErrorRegistro())
									&& requiereSubsanar(envio.getRespuestaDFBTicketBai().getCodigoErrorRegistro(),
																	codigosErrorSubsanar)) {

								botonSubsanarEnabled = true;
								return botonSubsanarEnabled;
							}
						}
					}
				}

			} else if (AdmonTribCompetenteType.DFG == admonTribCompetenteType) {

				// DFG runs the same ordered checks as DFA, using the DFG code lists and responses.
				if (isEnviadoOk(envios, admonTribCompetenteType, 2)
						|| isEnviadoOk(envios, admonTribCompetenteType, 5)) {

					botonSubsanarEnabled = true;
				}

				if (!botonSubsanarEnabled) {
					String codigosErrorModificarDFG = getCodigosErrorModificarDFG();

					if (StringUtils.isNotBlank(codigosErrorModificarDFG)) {
						String[] codigosErrorModificar = codigosErrorModificarDFG.split(",");

						if (codigosErrorModificar != null) {
							String codigo = getCodigoAvisoDFG(envios, codigosErrorModificar, admonTribCompetenteType,
									2);
							if (StringUtils.isNotBlank(codigo)) {
								botonSubsanarEnabled = true;
							}
						}
					} else {

						if (isEnviadoOkConAvisos(envios, admonTribCompetenteType, 2)) {
							botonSubsanarEnabled = true;
						}
					}
				}

				if (!botonSubsanarEnabled) {
					if (isEnviadoOkConAvisos(envios, admonTribCompetenteType, 5)) {
						botonSubsanarEnabled = true;
					}
				}

				if (!botonSubsanarEnabled) {

					String codigosErrorSubsanarDFG = getCodigosErrorSubsanarDFG();

					if (StringUtils.isNotBlank(codigosErrorSubsanarDFG)) {
						String[] codigosErrorSubsanar = codigosErrorSubsanarDFG.split(",");

						if (codigosErrorSubsanar != null) {
							String codigo = getCodigoAvisoRechazoDFG(envios, codigosErrorSubsanar,
									admonTribCompetenteType, 2);
							if (StringUtils.isNotBlank(codigo)) {
								botonSubsanarEnabled = true;
							}
						}
					}
				}
			}
		}

		return botonSubsanarEnabled;
	}

	/**
	 * Returns the first aviso code listed in codigosErrorSubsanar among tipoWs envios with a DFA
	 * response, or "" when none matches. The scan runs only if some tipoWs envio is accepted with
	 * avisos, but then reads every tipoWs envio. The break leaves only the inner loop, so with
	 * several matching envios the last one's code is returned.
	 */
	private static String getCodigoAvisoDFA(List<Envio> envios, String[] codigosErrorSubsanar,
			AdmonTribCompetenteType admonTribCompetenteType, int tipoWs) {
		String codigo = "";
		List<AvisoTicketBai> avisos = null;

		if (isEnviadoOkConAvisos(envios, admonTribCompetenteType, tipoWs)) {
			for (Envio envio : envios) {
				if (envio.getTipo().equals(tipoWs) && envio.getRespuestaDFATicketBai() != null) {
					avisos = new ArrayList<AvisoTicketBai>(envio.getRespuestaDFATicketBai().getAvisos());
					if (avisos != null && !avisos.isEmpty()) {
						for (AvisoTicketBai aviso : avisos) {
							if (requiereSubsanar(aviso.getCodigo(), codigosErrorSubsanar)) {
								codigo = aviso.getCodigo();
								break;
							}
						}
					}
				}
			}
		}

		return codigo;
	}

	/**
	 * Same scan as getCodigoAvisoDFA, gated instead by isRechazado: some tipoWs envio with state
	 * "01" and avisos.
	 */
	private static String getCodigoAvisoRechazoDFA(List<Envio> envios, String[] codigosErrorSubsanar,
			AdmonTribCompetenteType admonTribCompetenteType, int tipoWs) {
		String codigo = "";
		List<AvisoTicketBai> avisos = null;

		if (isRechazado(envios, admonTribCompetenteType, tipoWs)) {
			for (Envio envio : envios) {
				if (envio.getTipo().equals(tipoWs) && envio.getRespuestaDFATicketBai() != null) {
					avisos = new ArrayList<AvisoTicketBai>(envio.getRespuestaDFATicketBai().getAvisos());
					if (avisos != null && !avisos.isEmpty()) {
						for (AvisoTicketBai aviso : avisos) {
							if (requiereSubsanar(aviso.getCodigo(), codigosErrorSubsanar)) {
								codigo = aviso.getCodigo();
								break;
							}
						}
					}
				}
			}
		}

		return codigo;
	}

	/**
	 * DFG counterpart of getCodigoAvisoDFA, reading getRespuestaDFGTicketBai.
	 */
	private static String getCodigoAvisoDFG(List<Envio> envios, String[] codigosErrorSubsanar,
			AdmonTribCompetenteType admonTribCompetenteType, int tipoWs) {
		String codigo = "";
		List<AvisoTicketBai> avisos = null;

		if (isEnviadoOkConAvisos(envios, admonTribCompetenteType, tipoWs)) {
			for (Envio envio : envios) {
				if (envio.getTipo().equals(tipoWs) && envio.getRespuestaDFGTicketBai() != null) {
					avisos = new ArrayList<AvisoTicketBai>(envio.getRespuestaDFGTicketBai().getAvisos());
					if (avisos != null && !avisos.isEmpty()) {
						for (AvisoTicketBai aviso : avisos) {
							if (requiereSubsanar(aviso.getCodigo(), codigosErrorSubsanar)) {
								codigo = aviso.getCodigo();
								break;
							}
						}
					}
				}
			}
		}

		return codigo;
	}

	/**
	 * DFG counterpart of getCodigoAvisoRechazoDFA, gated by isRechazado.
	 */
	private static String getCodigoAvisoRechazoDFG(List<Envio> envios, String[] codigosErrorSubsanar,
			AdmonTribCompetenteType admonTribCompetenteType, int tipoWs) {
		String codigo = "";
		List<AvisoTicketBai> avisos = null;

		if (isRechazado(envios, admonTribCompetenteType, tipoWs)) {
			for (Envio envio : envios) {
				if (envio.getTipo().equals(tipoWs) && envio.getRespuestaDFGTicketBai() != null) {
					avisos = new ArrayList<AvisoTicketBai>(envio.getRespuestaDFGTicketBai().getAvisos());
					if (avisos != null && !avisos.isEmpty()) {
						for (AvisoTicketBai aviso : avisos) {
							if (requiereSubsanar(aviso.getCodigo(), codigosErrorSubsanar)) {
								codigo = aviso.getCodigo();
								break;
							}
						}
					}
				}
			}
		}

		return codigo;
	}
	

	/**
	 * Maps the envios to a correction action using the same ordered checks as the DFA branch of
	 * isBotonSubsanarEnabled: MODIFICAR for the first four, SUBSANAR for a listed aviso on a
	 * rejected tipo-2 envio, null when nothing applies. The administration type comes from the
	 * invoice itself, and getEnvios() must be non-null since each check copies it into a new list.
	 */
	public static AccionType getAccionSubsanarDFA(Factura factura) {
	
		AdmonTribCompetenteType admonTribCompetenteType = AdmonTribCompetenteType
				.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente());

		if (isEnviadoOk(new ArrayList<Envio>(factura.getEnvios()), admonTribCompetenteType, 2)
				|| isEnviadoOk(new ArrayList<Envio>(factura.getEnvios()), admonTribCompetenteType, 5)) {

			return AccionType.MODIFICAR;
		} else {
			String codigosErrorModificarDFA = getCodigosErrorModificarDFA();

			if (StringUtils.isNotBlank(codigosErrorModificarDFA)) {
				String[] codigosErrorModificar = codigosErrorModificarDFA.split(",");

				if (codigosErrorModificar != null) {
					String codigo = getCodigoAvisoDFA(new ArrayList<Envio>(factura.getEnvios()), codigosErrorModificar, admonTribCompetenteType,
																					2);
					if (StringUtils.isNotBlank(codigo)) {
						return AccionType.MODIFICAR;
					}
				}
			} else {

				if (isEnviadoOkConAvisos(new ArrayList<Envio>(factura.getEnvios()), admonTribCompetenteType, 2)) {
					return AccionType.MODIFICAR;
				}
			}

			if (isEnviadoOkConAvisos(new ArrayList<Envio>(factura.getEnvios()), admonTribCompetenteType, 5)) {
				return AccionType.MODIFICAR;
			}

			String codigosErrorSubsanarDFA = getCodigosErrorSubsanarDFA();

			if (StringUtils.isNotBlank(codigosErrorSubsanarDFA)) {
				String[] codigosErrorSubsanar = codigosErrorSubsanarDFA.split(",");

				if (codigosErrorSubsanar != null) {
					String codigo = getCodigoAvisoRechazoDFA(new ArrayList<Envio>(factura.getEnvios()), codigosErrorSubsanar, admonTribCompetenteType,
							2);
					if (StringUtils.isNotBlank(codigo)) {
						return AccionType.SUBSANAR;
					}
				}
			}
		}

		return null;
	}
	
	/**
	 * Mirror of getAccionSubsanarDFA that returns the DFG AccionType enum and consults the DFG
	 * code lists.
	 */
	public static net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.AccionType getAccionSubsanarDFG(Factura factura) {
		AdmonTribCompetenteType admonTribCompetenteType = AdmonTribCompetenteType
				.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente());

		if (isEnviadoOk(new ArrayList<Envio>(factura.getEnvios()), admonTribCompetenteType, 2)
				|| isEnviadoOk(new ArrayList<Envio>(factura.getEnvios()), admonTribCompetenteType, 5)) {

			return net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.AccionType.MODIFICAR;
		} else {
			String codigosErrorModificarDFG = getCodigosErrorModificarDFG();

			if (StringUtils.isNotBlank(codigosErrorModificarDFG)) {
				String[] codigosErrorModificar = codigosErrorModificarDFG.split(",");

				if (codigosErrorModificar != null) {
					String codigo = getCodigoAvisoDFG(new ArrayList<Envio>(factura.getEnvios()), codigosErrorModificar, admonTribCompetenteType,
																				2);
					if (StringUtils.isNotBlank(codigo)) {
						return net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.AccionType.MODIFICAR;
					}
				}
			} else {

				if (isEnviadoOkConAvisos(new ArrayList<Envio>(factura.getEnvios()), admonTribCompetenteType, 2)) {
					return net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.AccionType.MODIFICAR;
				}
			}

			if (isEnviadoOkConAvisos(new ArrayList<Envio>(factura.getEnvios()), admonTribCompetenteType, 5)) {
				return net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.AccionType.MODIFICAR;
			}

			String codigosErrorSubsanarDFG = getCodigosErrorSubsanarDFG();

			if (StringUtils.isNotBlank(codigosErrorSubsanarDFG)) {
				String[] codigosErrorSubsanar = codigosErrorSubsanarDFG.split(",");

				if (codigosErrorSubsanar != null) {
					String codigo = getCodigoAvisoRechazoDFG(new ArrayList<Envio>(factura.getEnvios()), codigosErrorSubsanar, admonTribCompetenteType,
							2);
					if (StringUtils.isNotBlank(codigo)) {
						return net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion.AccionType.SUBSANAR;
					}
				}
			}
		}

		return null;
	}
	
	/**
	 * Looks for a tipoWs envio accepted outright. DFA and DFG require state "00" with avisos null
	 * or empty; DFB requires a registration state equal to CORRECTO ignoring case, and avisos are
	 * not considered. Any other type gives false.
	 */
	private static boolean isEnviadoOk(List<Envio> envios, AdmonTribCompetenteType admonTribCompetenteType, int tipoWs) {
		boolean enviadoOk = false;

		if (AdmonTribCompetenteType.DFA == admonTribCompetenteType) {
			for (Envio envio : envios) {
				if (envio.getTipo().equals(tipoWs) && envio.getRespuestaDFATicketBai() != null
						&& "00".equals(envio.getRespuestaDFATicketBai().getEstado()) && (envio.getRespuestaDFATicketBai().getAvisos() == null
																|| envio.getRespuestaDFATicketBai().getAvisos().isEmpty())) {
					enviadoOk = true;
					return enviadoOk;
				}
			}
		} else if (AdmonTribCompetenteType.DFB == admonTribCompetenteType) {
			for (Envio envio : envios) {
				if (envio.getTipo().equals(tipoWs) && envio.getRespuestaDFBTicketBai() != null
						&& "CORRECTO".equalsIgnoreCase(envio.getRespuestaDFBTicketBai().getEstadoRegistro())) {
					enviadoOk = true;
					return enviadoOk;
				}
			}
		} else if (AdmonTribCompetenteType.DFG == admonTribCompetenteType) {
			for (Envio envio : envios) {
				if (envio.getTipo().equals(tipoWs) && envio.getRespuestaDFGTicketBai() != null
						&& "00".equals(envio.getRespuestaDFGTicketBai().getEstado()) && (envio.getRespuestaDFGTicketBai().getAvisos() == null
																|| envio.getRespuestaDFGTicketBai().getAvisos().isEmpty())) {
					enviadoOk = true;
				}
			}
		}

		return enviadoOk;
	}

	/**
	 * Counterpart of isEnviadoOk for state "00" with at least one aviso; only DFA and DFG are
	 * handled, so a DFB invoice always gives false here.
	 */
	private static boolean isEnviadoOkConAvisos(List<Envio> envios, AdmonTribCompetenteType admonTribCompetenteType, int tipoWs) {
		boolean enviadoOkConAvisos = false;

		if (AdmonTribCompetenteType.DFA == admonTribCompetenteType) {
			for (Envio envio : envios) {
				if (envio.getTipo().equals(tipoWs) && envio.getRespuestaDFATicketBai() != null
						&& "00".equals(envio.getRespuestaDFATicketBai().getEstado()) && envio.getRespuestaDFATicketBai().getAvisos() != null
						&& !envio.getRespuestaDFATicketBai().getAvisos().isEmpty()) {

					enviadoOkConAvisos = true;
					return enviadoOkConAvisos;
				}
			}
		} else if (AdmonTribCompetenteType.DFG == admonTribCompetenteType) {
			for (Envio envio : envios) {
				if (envio.getTipo().equals(tipoWs) && envio.getRespuestaDFGTicketBai() != null
						&& "00".equals(envio.getRespuestaDFGTicketBai().getEstado()) && envio.getRespuestaDFGTicketBai().getAvisos() != null
						&& !envio.getRespuestaDFGTicketBai().getAvisos().isEmpty()) {

					enviadoOkConAvisos = true;
				}
			}
		}

		return enviadoOkConAvisos;
	}

	/**
	 * True when a tipoWs envio has state "01" together with at least one aviso; a "01" response
	 * without avisos does not count, and DFB always gives false.
	 */
	private static boolean isRechazado(List<Envio> envios, AdmonTribCompetenteType admonTribCompetenteType, int tipoWs) {
		boolean rechazado = false;

		if (AdmonTribCompetenteType.DFA == admonTribCompetenteType) {
			for (Envio envio : envios) {
				if (envio.getTipo().equals(tipoWs) && envio.getRespuestaDFATicketBai() != null
						&& "01".equals(envio.getRespuestaDFATicketBai().getEstado()) && envio.getRespuestaDFATicketBai().getAvisos() != null
						&& !envio.getRespuestaDFATicketBai().getAvisos().isEmpty()) {

					rechazado = true;
					return rechazado;
				}
			}
		} else if (AdmonTribCompetenteType.DFG == admonTribCompetenteType) {
			for (Envio envio : envios) {
				if (envio.getTipo().equals(tipoWs) && envio.getRespuestaDFGTicketBai() != null
						&& "01".equals(envio.getRespuestaDFGTicketBai().getEstado()) && envio.getRespuestaDFGTicketBai().getAvisos() != null
						&& !envio.getRespuestaDFGTicketBai().getAvisos().isEmpty()) {

					rechazado = true;
				}
			}
		}

		return rechazado;
	}

	/**
	 * Tells whether the first selected invoice's tipo-2 registration was accepted; for DFA and DFG
	 * that means state "00", with or without avisos. For DFB it returns the inverse of
	 * isBotonSubsanarEnabled, so any DFB invoice with envios and no subsanable error counts as
	 * accepted. An invoice without envios gives false.
	 */
	public static boolean isAltaOK(TablaFacturas tablaFacturas) {
		boolean isAltaOK = false;

		if (((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEnvios() != null
				&& !((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEnvios().isEmpty()) {

			List<Envio> envios = new ArrayList<Envio>(((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEnvios());
			AdmonTribCompetenteType admonTribCompetenteType = AdmonTribCompetenteType
					.getAdmonTribCompetente(((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEmisorAdmonTribCompetente());

			// comprobamos si esta aceptada
			if (AdmonTribCompetenteType.DFA == admonTribCompetenteType) {

				if (isEnviadoOk(envios, admonTribCompetenteType, 2) || isEnviadoOkConAvisos(envios,
																			admonTribCompetenteType, 2)) {

					isAltaOK = true;
				}
			} else if (AdmonTribCompetenteType.DFB == admonTribCompetenteType) {

				return !isBotonSubsanarEnabled(tablaFacturas);

			} else if (AdmonTribCompetenteType.DFG == admonTribCompetenteType) {

				if (isEnviadoOk(envios, admonTribCompetenteType, 2) || isEnviadoOkConAvisos(envios,
						admonTribCompetenteType, 2)) {

					isAltaOK = true;
				}
			}
		}

		return isAltaOK;
	}
	
	
	/**
	 * The argument is read as milliseconds since the epoch and formatted as dd/MM/yyyy in the
	 * machine's default zone, so the same value can show a different day on machines in different
	 * zones.
	 */
	public static String unixToDateFormat(long dateUpdateUnix) {
         
		Instant instant = Instant.ofEpochMilli(dateUpdateUnix);
		LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
		String formattedDate = formatter.format(localDateTime);
		
		return formattedDate;
	}
	
	/**
	 * Dumps the request and response of the Axis call to log/peticionSoap.xml and
	 * log/respuestaSoap.xml, relative to the working directory, only when the
	 * grabar.soap.enviofactura preference is exactly "true". Each file is replaced on every call,
	 * so only the latest exchange is kept.
	 */
	public static void grabarSOAP(Call _call) {
		try {
			String grabarSoap = ResourceHelper.getPreferences().getString("grabar.soap.enviofactura");
			if (StringUtils.isNotBlank(grabarSoap) && grabarSoap.equals("true")) {
				// Both messages are read before any file is touched, so if reading either one
				// throws, the outer catch runs and nothing is written.
				String requestXML = _call.getMessageContext().getRequestMessage().getSOAPPartAsString();
				String responseXML = _call.getMessageContext().getResponseMessage().getSOAPPartAsString();

				String filename = "log" + File.separatorChar + "peticionSoap.xml";
				File f = new File(filename);
				if (f.exists()) {
					f.delete();
				}
				// Each file gets its own try, so failing to write the request still lets the
				// response be written; errors such as a missing log directory go to standard
				// output rather than the logger.
				try (PrintWriter out = new PrintWriter(filename);) {
					out.println(requestXML);
				} catch (Exception e) {
					System.out.println("Error al guardar el mensaje soap: " + e.getMessage());
				}
				
				filename = "log" + File.separatorChar + "respuestaSoap.xml";
				f = new File(filename);
				if (f.exists()) {
					f.delete();
				}				
				try (PrintWriter out = new PrintWriter(filename);) {
					out.println(responseXML);
				} catch (Exception e) {
					System.out.println("Error al guardar el mensaje soap: " + e.getMessage());
				}
				
			}
		} catch (Exception e) {
			System.out.println("Error al guardar el mensaje soap: " + e.getMessage());
		}
	}	
}
