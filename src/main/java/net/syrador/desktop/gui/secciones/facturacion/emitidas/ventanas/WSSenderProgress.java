/*
 * Runs one invoice submission inside a JFace progress operation: run may first post the invoice to
 * the Syrador web service, store the returned registration code on the invoice and save it, and
 * then may submit the invoice to TicketBAI and check the response by the tax administration it
 * reports (DFA, DFB or DFG). A rejected TicketBAI response becomes a CoreTicketBaiException, and
 * it or a CoreWSException from the senders is rewrapped into a service-specific wrapper type so
 * the caller can tell which service failed. On success the outcome stays in fields: the
 * user-facing messages, the Syrador code and the raw TicketBAI response, which isAceptada
 * classifies.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;

import net.syrador.core.exception.CoreTicketBaiException;
import net.syrador.core.exception.CoreWSException;
import net.syrador.core.exception.TicketBaiInvocationTargetException;
import net.syrador.core.exception.WsInvocationTargetException;
import net.syrador.core.sender.SenderHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.xml.ticketbai.EfakturTicketBaiResponse;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.CustomLROEConSGRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf.EstadoRegistroEnum;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf.LROEPF140IngresosConFacturaConSGAltaRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf.RegistroFacturaConSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj.LROEPJ240FacturasEmitidasConSGAltaRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf.LROEPF140IngresosConFacturaConSGAnulacionRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf.RegistroAnulacionFacturaConSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj.LROEPJ240FacturasEmitidasConSGAnulacionRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf.LROEPF140IngresosConFacturaSinSGAltaModifRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf.RegistroIngresoSinSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj.LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj.RegistroFacturaSinSGType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.respuesta.TicketBaiResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * This sends one invoice to Syrador and/or TicketBAI as a JFace progress operation. Callers read
 * the outcome through the getters once run has returned.
 */
public class WSSenderProgress implements IRunnableWithProgress {

	/**
	 * Result of isAceptada: OK when the TicketBAI state is "00" with no validation results,
	 * OK_WITH_ERRORS when "00" comes with validation results, and ERROR for any other state.
	 */
	public enum EstadoTicketBaiResponse {
		OK,
		OK_WITH_ERRORS,
		ERROR
	}

    private static final Logger LOGGER = LogManager.getLogger(WSSenderProgress.class);

	/**
	 * The invoice being sent; run changes it (registration number, TicketBAI CSV) and persists it
	 * through FacturaHelper.save.
	 */
	private Factura factura = null;
	/**
	 * These flags select which services run executes; both may be true, in which case Syrador goes
	 * first.
	 */
	private boolean syrador = false;
	private boolean ticketBai = false;
	private boolean pdf = false;
	private boolean adjuntos = false;

	/**
	 * User-facing success text for the Syrador step; it stays null if that step did not run.
	 */
	private String messageOK = null;
    /**
     * User-facing success text for TicketBAI, set only for DFA and DFG responses; a successful DFB
     * submission leaves it null.
     */
    private String messageTicketBaiOK = null;
	/**
	 * Syrador results copied from the response map; fecha is filled only for sends other than
	 * ANULAR, and mensaje only for ANULAR sends.
	 */
	private String codigo = null;
	private String fecha = null;
	private String mensaje = null;
	private SenderHelper.TIPO_ENVIO tipoEnvio = null;

	/**
	 * Raw TicketBAI response kept for getEfakturTicketBaiResponse and isAceptada; it is null until
	 * the TicketBAI step of run has executed.
	 */
	private EfakturTicketBaiResponse efakturTicketBaiResponse = null;

	/**
	 * The pdf and adjuntos flags are passed only to the Syrador send. tipoEnvio is used by both
	 * services.
	 */
	public WSSenderProgress(Factura factura, boolean syrador, boolean pdf, boolean adjuntos, boolean ticketBai, SenderHelper.TIPO_ENVIO tipoEnvio) {
		this.factura = factura;
		this.syrador = syrador;
		this.ticketBai = ticketBai;
		this.pdf = pdf;
		this.adjuntos = adjuntos;
		this.tipoEnvio = tipoEnvio;

	}

	/**
	 * Performs the enabled sends in order and records their outcome in fields; a failure in the
	 * TicketBAI step leaves the fields filled by the Syrador step in place.
	 */
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

		// The task title depends on which services are enabled; with neither flag set it stays the
		// empty string.
		String mensajeInfo = "";
		if (this.syrador && this.ticketBai) {
			mensajeInfo = LanguageResource.getLanguage().getString("info.sending_ws");
		} else if (this.syrador) {
			mensajeInfo = LanguageResource.getLanguage().getString("info.sending_ws.factura");
		} else if (this.ticketBai) {
			mensajeInfo = LanguageResource.getLanguage().getString("info.sending_ws.ticketBai");
		}
		// UNKNOWN makes the progress indeterminate, since each send is a single call that returns
		// its whole result with no steps to count.
		monitor.beginTask(mensajeInfo, IProgressMonitor.UNKNOWN);

		try {

			// Syrador is always sent before TicketBAI. If Syrador throws, TicketBAI is never
			// attempted.
			if (this.syrador) {
				// The response map is read by the keys CODIGO, FECHA and MENSAJE; an absent key
				// yields null, which flows into the messages and the invoice as is.
				Map<String, String> map = SenderHelper.sendSyrador(factura, this.syrador, this.pdf, this.adjuntos, this.tipoEnvio);
				// These locals shadow the fields of the same names; only the fields assigned below
				// are visible to the getters.
				String codigo = map.get("CODIGO");
				String fecha = map.get("FECHA");
				String mensaje = map.get("MENSAJE");

				this.codigo = codigo;
				// An annulment reports a message instead of a date, so it uses its own text with
				// the code and that message, and the fecha field is left null.
				if (tipoEnvio == SenderHelper.TIPO_ENVIO.ANULAR) {
					this.mensaje = mensaje;
					this.messageOK = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.ws.face.anulacion.correct"), codigo, mensaje);
	                LOGGER.info("Valor del mensaje: " + mensaje);
				}
				else {
					this.fecha = fecha;

					// isNotBlank treats null, empty and whitespace-only dates alike, so a FECHA of
					// "   " selects the no-date text that shows only the code.
					if (StringUtils.isNotBlank(this.fecha)) {
						this.messageOK = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.ws.face.correct"), codigo, fecha);
						LOGGER.info("Valor de la fecha: " + fecha);
					} else {
						this.messageOK = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.ws.face.no_date.correct"), codigo);
						LOGGER.warn("Valor de la fecha nulo o vacio.");
					}
				}

				// The registration code is saved before TicketBAI is attempted, so it stays
				// persisted even if the TicketBAI step throws afterwards.
				factura.setNumeroRegistro(codigo);
				FacturaHelper.save(factura);
			}

			if (this.ticketBai) {
				// The response says which tax administration handled the request, and each
				// administration returns a differently shaped result that is checked below.
				this.efakturTicketBaiResponse = SenderHelper.sendTicketBai(factura,tipoEnvio);

				if(CrearEmisorWindow.AdmonTribCompetenteType.DFA == this.efakturTicketBaiResponse.getAdmonTribCompetenteType()) {
	                // aceptar | anular
	                TicketBaiResponse ticketBaiResponse = this.efakturTicketBaiResponse.getTicketBaiResponse();

	                // DFA: any state other than "00" counts as a rejection and raises a generic
	                // localized error; the service's own details are not put into the exception.
	                if (!"00".equals(ticketBaiResponse.getSalida().getEstado())) {

	                    throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("info.send.ticketBai.incorrect.avisos"));
	                } else {
	                    String fechaRecepcion = ticketBaiResponse.getSalida().getFechaRecepcion();

	                    this.messageTicketBaiOK = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.rest.ticketBai.dfa.correct"), fechaRecepcion);

	                    // A "00" state with validation results is still accepted, but a warning
	                    // line is appended; for example, reception date F with two validation
	                    // results gives the DFA success text with F, a newline, then the warnings
	                    // text.
	                    if (ticketBaiResponse.getSalida().getResultadosValidacion() != null && !ticketBaiResponse.getSalida().getResultadosValidacion().isEmpty()) {
		                    this.messageTicketBaiOK += "\n" + LanguageResource.getLanguage().getString("info.send.ticketBai.correct.avisos");
	                    }
	                }
				}
				else if(CrearEmisorWindow.AdmonTribCompetenteType.DFB == this.efakturTicketBaiResponse.getAdmonTribCompetenteType()) {

					// DFB answers either with a typed LROE response, one class per model (PF 140
					// or PJ 240) and per operation package (alta, anulacion, subsanacion), or,
					// when that is null, with a custom response judged by its Estado text.
					Object lROEConSGRespuesta = this.efakturTicketBaiResponse.getlROEConSGRespuesta();

					if (lROEConSGRespuesta == null) {
						CustomLROEConSGRespuesta customLROEConSGRespuesta = this.efakturTicketBaiResponse.getCustomLROEConSGRespuesta();

						// The comparison ignores case, so "CORRECTO" and "correcto" both pass;
						// anything else, including a null Estado, throws with code / description.
						if (!"Correcto".equalsIgnoreCase(customLROEConSGRespuesta.getEstado())) {
							throw new CoreTicketBaiException(customLROEConSGRespuesta.getCodigoRespuesta() + " / " + customLROEConSGRespuesta.getDescripcionRespuesta());
						}
					}
					else if (lROEConSGRespuesta instanceof LROEPF140IngresosConFacturaConSGAltaRespuesta) {

						LROEPF140IngresosConFacturaConSGAltaRespuesta lROEPF140IngresosConFacturaConSGAltaRespuesta
							= (LROEPF140IngresosConFacturaConSGAltaRespuesta) lROEConSGRespuesta;

						// Only the first record of the response is examined; the same pattern
						// repeats for each typed response below, each with its own
						// EstadoRegistroEnum type, so every comparison must use the enum from the
						// matching package.
						RegistroFacturaConSGType registroFacturaConSGType = lROEPF140IngresosConFacturaConSGAltaRespuesta.getRegistros().getRegistro().get(0);

						if (EstadoRegistroEnum.CORRECTO != registroFacturaConSGType.getSituacionRegistro().getEstadoRegistro()) {

							String descripcionErrorRegistro = registroFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroES();
							// The Basque description is chosen when the JVM default locale
							// language is "eu" (a default of eu_ES, for example); any other
							// language, such as es, gets the Spanish text.
							if ("eu".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
								descripcionErrorRegistro = registroFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroEU();
							}
							// The message joins the record's error code and description with " /
							// ", so code C and description D give "C / D".
							throw new CoreTicketBaiException(registroFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro() + " / " + descripcionErrorRegistro);
						}
					}
					else if (lROEConSGRespuesta instanceof LROEPJ240FacturasEmitidasConSGAltaRespuesta) {
						LROEPJ240FacturasEmitidasConSGAltaRespuesta lROEPJ240FacturasEmitidasConSGAltaRespuesta
							= (LROEPJ240FacturasEmitidasConSGAltaRespuesta) lROEConSGRespuesta;

						net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj.RegistroFacturaConSGType registroFacturaConSGType = lROEPJ240FacturasEmitidasConSGAltaRespuesta.getRegistros().getRegistro().get(0);

						if (net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj.EstadoRegistroEnum.CORRECTO !=
							registroFacturaConSGType.getSituacionRegistro().getEstadoRegistro()) {

							String descripcionErrorRegistro = registroFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroES();
							if ("eu".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
								descripcionErrorRegistro = registroFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroEU();
							}
							throw new CoreTicketBaiException(registroFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro() + " / " + descripcionErrorRegistro);
						}
					}
					else if (lROEConSGRespuesta instanceof LROEPF140IngresosConFacturaConSGAnulacionRespuesta) {

						LROEPF140IngresosConFacturaConSGAnulacionRespuesta lROEPF140IngresosConFacturaConSGAnulacionRespuesta
							= (LROEPF140IngresosConFacturaConSGAnulacionRespuesta) lROEConSGRespuesta;

						RegistroAnulacionFacturaConSGType registroAnulacionFacturaConSGType
							= lROEPF140IngresosConFacturaConSGAnulacionRespuesta.getRegistros().getRegistro().get(0);

						if (net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf.EstadoRegistroEnum.CORRECTO != registroAnulacionFacturaConSGType.getSituacionRegistro().getEstadoRegistro()) {

							String descripcionErrorRegistro = registroAnulacionFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroES();
							if ("eu".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
								descripcionErrorRegistro = registroAnulacionFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroEU();
							}
							throw new CoreTicketBaiException(registroAnulacionFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro() + " / " + descripcionErrorRegistro);
						}
					}
					else if (lROEConSGRespuesta instanceof LROEPJ240FacturasEmitidasConSGAnulacionRespuesta) {

						LROEPJ240FacturasEmitidasConSGAnulacionRespuesta lROEPJ240FacturasEmitidasConSGAnulacionRespuesta
							= (LROEPJ240FacturasEmitidasConSGAnulacionRespuesta) lROEConSGRespuesta;

						net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj.RegistroAnulacionFacturaConSGType registroAnulacionFacturaConSGType =
							lROEPJ240FacturasEmitidasConSGAnulacionRespuesta.getRegistros().getRegistro().get(0);

						if (net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj.EstadoRegistroEnum.CORRECTO != registroAnulacionFacturaConSGType.getSituacionRegistro().getEstadoRegistro()) {

							String descripcionErrorRegistro = registroAnulacionFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroES();
							if ("eu".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
								descripcionErrorRegistro = registroAnulacionFacturaConSGType.getSituacionRegistro().getDescripcionErrorRegistroEU();
							}
							throw new CoreTicketBaiException(registroAnulacionFacturaConSGType.getSituacionRegistro().getCodigoErrorRegistro() + " / " + descripcionErrorRegistro);
						}
					}
					else if (lROEConSGRespuesta instanceof LROEPF140IngresosConFacturaSinSGAltaModifRespuesta) {

						LROEPF140IngresosConFacturaSinSGAltaModifRespuesta lROEPF140IngresosConFacturaSinSGAltaModifRespuesta
								= (LROEPF140IngresosConFacturaSinSGAltaModifRespuesta) lROEConSGRespuesta;

						RegistroIngresoSinSGType registroSubsanacionFacturaSinSGType =
								lROEPF140IngresosConFacturaSinSGAltaModifRespuesta.getRegistros().getRegistro().get(0);

						if (net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf.EstadoRegistroEnum.CORRECTO
								!= registroSubsanacionFacturaSinSGType.getSituacionRegistro().getEstadoRegistro()) {

							String descripcionErrorRegistro = registroSubsanacionFacturaSinSGType.getSituacionRegistro().getDescripcionErrorRegistroES();
							if ("eu".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
								descripcionErrorRegistro = registroSubsanacionFacturaSinSGType.getSituacionRegistro().getDescripcionErrorRegistroEU();
							}
							throw new CoreTicketBaiException(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getCodigoErrorRegistro()
									+ " / " + descripcionErrorRegistro);
						}
					}
					else if (lROEConSGRespuesta instanceof LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta) {

						// The subsanacion responses use the SinSG record types but are checked
						// exactly like the ConSG ones above; a typed response matching none of
						// these classes passes with no check.
						LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta lROEPJ240FacturasEmitidasSinSGAltaModifRespuesta
								= (LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta) lROEConSGRespuesta;

						RegistroFacturaSinSGType registroSubsanacionFacturaSinSGType =
								lROEPJ240FacturasEmitidasSinSGAltaModifRespuesta.getRegistros().getRegistro().get(0);

						if (net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj.EstadoRegistroEnum.CORRECTO
								!= registroSubsanacionFacturaSinSGType.getSituacionRegistro().getEstadoRegistro()) {

							String descripcionErrorRegistro = registroSubsanacionFacturaSinSGType.getSituacionRegistro().getDescripcionErrorRegistroES();
							if ("eu".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
								descripcionErrorRegistro = registroSubsanacionFacturaSinSGType.getSituacionRegistro().getDescripcionErrorRegistroEU();
							}
							throw new CoreTicketBaiException(registroSubsanacionFacturaSinSGType.getSituacionRegistro().getCodigoErrorRegistro()
									+ " / " + descripcionErrorRegistro);
						}
					}
				}
				else if(CrearEmisorWindow.AdmonTribCompetenteType.DFG == this.efakturTicketBaiResponse.getAdmonTribCompetenteType()) {
	                // aceptar | anular
	                TicketBaiResponse ticketBaiResponse = this.efakturTicketBaiResponse.getTicketBaiResponse();

	                if (!"00".equals(ticketBaiResponse.getSalida().getEstado())) {

	                    throw new CoreTicketBaiException(LanguageResource.getLanguage().getString("info.send.ticketBai.incorrect.avisos"));
	                } else {
	                    String csv = ticketBaiResponse.getSalida().getCSV();
	                    String fechaRecepcion = ticketBaiResponse.getSalida().getFechaRecepcion();

	                    this.messageTicketBaiOK = MessageFormat.format(LanguageResource.getLanguage().getString("info.send.rest.ticketBai.dfg.correct"), csv, fechaRecepcion);

	                    if (ticketBaiResponse.getSalida().getResultadosValidacion() != null && !ticketBaiResponse.getSalida().getResultadosValidacion().isEmpty()) {
		                    this.messageTicketBaiOK += "\n" + LanguageResource.getLanguage().getString("info.send.ticketBai.correct.avisos");
	                    }

	                    factura.setCsvTicketBai(csv);
	                }
				}

				// Runs after every administration branch that did not throw, including DFB, whose
				// branch sets nothing on the invoice; an administration type outside DFA, DFB and
				// DFG skips every check and still reaches this save.
				FacturaHelper.save(factura);
			}
		} catch (CoreWSException e) {
            // The message is logged at fatal level, then the wrapper type tells the caller that
            // the Syrador side failed, while the TicketBAI catch below uses its own wrapper.
            LOGGER.fatal("CoreWSException: " + e.getMessage());
			throw new WsInvocationTargetException(e);
		} catch (CoreTicketBaiException e) {
            LOGGER.fatal("CoreTicketBaiException: " + e.getMessage());
            throw new TicketBaiInvocationTargetException(e);
		}

		monitor.done();
	}

	/**
	 * Classifies the stored TicketBAI result by the same "00" and validation-results rule used in
	 * run; it needs run to have executed the TicketBAI step, since efakturTicketBaiResponse is
	 * dereferenced directly. Example: state "00" with an empty results list gives OK, "00" with
	 * one result gives OK_WITH_ERRORS, any other state gives ERROR.
	 */
	public EstadoTicketBaiResponse isAceptada() {

		if ("00".equals(this.efakturTicketBaiResponse.getTicketBaiResponse().getSalida().getEstado())) {
			if (this.efakturTicketBaiResponse.getTicketBaiResponse().getSalida().getResultadosValidacion() == null
					|| this.efakturTicketBaiResponse.getTicketBaiResponse().getSalida().getResultadosValidacion().isEmpty()) {
				return EstadoTicketBaiResponse.OK;
			}
			else {
				return EstadoTicketBaiResponse.OK_WITH_ERRORS;
			}
		}

		return EstadoTicketBaiResponse.ERROR;
	}

	/**
	 * This returns null unless the Syrador step ran.
	 */
	public String getCodigo() {
		return this.codigo;
	}

	/**
	 * Null unless the Syrador step ran; after an annulment it carries the code and message,
	 * otherwise the code and, when present, the date.
	 */
	public String getMessageOK() {
		return messageOK;
	}

    /**
     * Null when TicketBAI was not sent or the administration was DFB.
     */
    public String getMessageTicketBaiOK() {
        return messageTicketBaiOK;
    }

    /**
     * Returns the response instance run stored, or null before the TicketBAI step has run.
     */
    public EfakturTicketBaiResponse getEfakturTicketBaiResponse() {
        return this.efakturTicketBaiResponse;
    }
}
