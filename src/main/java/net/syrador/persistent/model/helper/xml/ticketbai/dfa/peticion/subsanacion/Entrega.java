package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Sujeta is written before NoSujeta, as fixed by propOrder. Each element is optional and omitted
 * when its field is null. Setting both writes both.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Entrega", propOrder = { "sujeta", "noSujeta" })
public class Entrega {

	@XmlElement(name = "Sujeta")
	protected SujetaType sujeta;
	@XmlElement(name = "NoSujeta")
	protected NoSujetaType noSujeta;

	/**
	 * Obtiene el valor de la propiedad sujeta.
	 * 
	 * @return possible object is {@link SujetaType }
	 * 
	 */
	public SujetaType getSujeta() {
		return sujeta;
	}

	/**
	 * Define el valor de la propiedad sujeta.
	 * 
	 * @param value allowed object is {@link SujetaType }
	 * 
	 */
	public void setSujeta(SujetaType value) {
		this.sujeta = value;
	}

	/**
	 * Obtiene el valor de la propiedad noSujeta.
	 * 
	 * @return possible object is {@link NoSujetaType }
	 * 
	 */
	public NoSujetaType getNoSujeta() {
		return noSujeta;
	}

	/**
	 * Define el valor de la propiedad noSujeta.
	 * 
	 * @param value allowed object is {@link NoSujetaType }
	 * 
	 */
	public void setNoSujeta(NoSujetaType value) {
		this.noSujeta = value;
	}

}
