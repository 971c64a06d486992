/*
 * Holds the result of a submission: which tax authority handled it, plus response objects of
 * differing shapes, each kept in its own field. Nothing here chooses or checks which field is
 * filled, and every field stays null until a setter or the one-argument constructor assigns it.
 */
package net.syrador.persistent.model.helper.xml.ticketbai;

import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow.AdmonTribCompetenteType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.CustomLROEConSGRespuesta;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.respuesta.TicketBaiResponse;

public class EfakturTicketBaiResponse {

	private AdmonTribCompetenteType admonTribCompetenteType;
	private TicketBaiResponse ticketBaiResponse;
	private CustomLROEConSGRespuesta customLROEConSGRespuesta;
	/**
	 * Typed as Object, so any response object can be stored here and readers must cast it back to
	 * the type they expect.
	 */
	private Object lROEConSGRespuesta;

	public EfakturTicketBaiResponse() {
		super();
	}

	/**
	 * Sets only the authority type; all three response fields start null.
	 */
	public EfakturTicketBaiResponse(AdmonTribCompetenteType admonTribCompetenteType) {
		this.admonTribCompetenteType = admonTribCompetenteType;
	}

	public AdmonTribCompetenteType getAdmonTribCompetenteType() {
		return admonTribCompetenteType;
	}

	public void setAdmonTribCompetenteType(AdmonTribCompetenteType admonTribCompetenteType) {
		this.admonTribCompetenteType = admonTribCompetenteType;
	}

	public TicketBaiResponse getTicketBaiResponse() {
		return ticketBaiResponse;
	}

	public void setTicketBaiResponse(TicketBaiResponse ticketBaiResponse) {
		this.ticketBaiResponse = ticketBaiResponse;
	}

	public CustomLROEConSGRespuesta getCustomLROEConSGRespuesta() {
		return customLROEConSGRespuesta;
	}

	public void setCustomLROEConSGRespuesta(CustomLROEConSGRespuesta customLROEConSGRespuesta) {
		this.customLROEConSGRespuesta = customLROEConSGRespuesta;
	}

	public Object getlROEConSGRespuesta() {
		return lROEConSGRespuesta;
	}

	public void setlROEConSGRespuesta(Object lROEConSGRespuesta) {
		this.lROEConSGRespuesta = lROEConSGRespuesta;
	}
}
