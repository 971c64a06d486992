package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para OtraInfTrascendenciaTributariaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="OtraInfTrascendenciaTributariaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NumRegistroAcuerdoFacturacion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ReferenciaExterna" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="EntidadSucedida" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/sarrerak/alde_batetako_datuak}EntidadSucedidaType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtraInfTrascendenciaTributariaType", propOrder = { "numRegistroAcuerdoFacturacion",
		"referenciaExterna", "entidadSucedida" })
public class OtraInfTrascendenciaTributariaType {

	// All three children are optional, so every getter can return null. A null field is left out
	// rather than written empty, and an instance with nothing set marshals as an element with no
	// content.
	@XmlElement(name = "NumRegistroAcuerdoFacturacion")
	protected String numRegistroAcuerdoFacturacion;
	// propOrder fixes the output order as NumRegistroAcuerdoFacturacion, ReferenciaExterna,
	// EntidadSucedida, whatever order the setters are called in.
	@XmlElement(name = "ReferenciaExterna")
	protected String referenciaExterna;
	// The setter stores the given reference, not a copy. Later changes to that EntidadSucedidaType
	// object appear when this one is marshalled.
	@XmlElement(name = "EntidadSucedida")
	protected EntidadSucedidaType entidadSucedida;

	/**
	 * Obtiene el valor de la propiedad numRegistroAcuerdoFacturacion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumRegistroAcuerdoFacturacion() {
		return numRegistroAcuerdoFacturacion;
	}

	/**
	 * Define el valor de la propiedad numRegistroAcuerdoFacturacion.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNumRegistroAcuerdoFacturacion(String value) {
		this.numRegistroAcuerdoFacturacion = value;
	}

	/**
	 * Obtiene el valor de la propiedad referenciaExterna.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferenciaExterna() {
		return referenciaExterna;
	}

	/**
	 * Define el valor de la propiedad referenciaExterna.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReferenciaExterna(String value) {
		this.referenciaExterna = value;
	}

	/**
	 * Obtiene el valor de la propiedad entidadSucedida.
	 * 
	 * @return possible object is {@link EntidadSucedidaType }
	 * 
	 */
	public EntidadSucedidaType getEntidadSucedida() {
		return entidadSucedida;
	}

	/**
	 * Define el valor de la propiedad entidadSucedida.
	 * 
	 * @param value
	 *            allowed object is {@link EntidadSucedidaType }
	 * 
	 */
	public void setEntidadSucedida(EntidadSucedidaType value) {
		this.entidadSucedida = value;
	}

}
