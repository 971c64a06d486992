package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para anonymous complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType>
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="Cabecera" type="{}Cabecera"/>
 * 				&lt;element name="Sujetos" type="{}Sujetos"/>
 * 				&lt;element name="Factura" type="{}Factura"/>
 * 				&lt;element name="HuellaTBAI" type="{}HuellaTBAI"/>
 * 				&lt;element name="SignatureValueFirmaFactura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "cabecera", "sujetos", "factura", "huellaTBAI", "signatureValueFirmaFactura" })
@XmlRootElement(name = "SubsanacionModificacionTicketBAI")
public class SubsanacionModificacionTicketBAI {

	// @XmlRootElement lets this anonymous type be marshalled and unmarshalled on its own as
	// SubsanacionModificacionTicketBAI. propOrder fixes the sequence Cabecera, Sujetos, Factura,
	// HuellaTBAI, SignatureValueFirmaFactura. Renaming a field without updating propOrder makes
	// JAXB context creation fail.
	@XmlElement(name = "Cabecera", required = true)
	protected Cabecera cabecera;
	@XmlElement(name = "Sujetos", required = true)
	protected Sujetos sujetos;
	@XmlElement(name = "Factura", required = true)
	protected Factura factura;
	@XmlElement(name = "HuellaTBAI", required = true)
	protected HuellaTBAI huellaTBAI;
	// The signature value is an opaque String, written exactly as set. Nothing links it to the
	// other children, so later changes to them are not reflected in it.
	@XmlElement(name = "SignatureValueFirmaFactura", required = true)
	protected String signatureValueFirmaFactura;

	/**
	 * Obtiene el valor de la propiedad cabecera.
	 * 
	 * @return possible object is {@link Cabecera }
	 * 
	 */
	public Cabecera getCabecera() {
		return cabecera;
	}

	/**
	 * Define el valor de la propiedad cabecera.
	 * 
	 * @param value allowed object is {@link Cabecera }
	 * 
	 */
	public void setCabecera(Cabecera value) {
		this.cabecera = value;
	}

	/**
	 * Obtiene el valor de la propiedad sujetos.
	 * 
	 * @return possible object is {@link Sujetos }
	 * 
	 */
	public Sujetos getSujetos() {
		return sujetos;
	}

	/**
	 * Define el valor de la propiedad sujetos.
	 * 
	 * @param value allowed object is {@link Sujetos }
	 * 
	 */
	public void setSujetos(Sujetos value) {
		this.sujetos = value;
	}

	/**
	 * Obtiene el valor de la propiedad factura.
	 * 
	 * @return possible object is {@link Factura }
	 * 
	 */
	public Factura getFactura() {
		return factura;
	}

	/**
	 * Define el valor de la propiedad factura.
	 * 
	 * @param value allowed object is {@link Factura }
	 * 
	 */
	public void setFactura(Factura value) {
		// This stores the reference, not a copy. Changes made to the Factura afterwards appear in
		// this object's output.
		this.factura = value;
	}

	/**
	 * Obtiene el valor de la propiedad huellaTBAI.
	 * 
	 * @return possible object is {@link HuellaTBAI }
	 * 
	 */
	public HuellaTBAI getHuellaTBAI() {
		return huellaTBAI;
	}

	/**
	 * Define el valor de la propiedad huellaTBAI.
	 * 
	 * @param value allowed object is {@link HuellaTBAI }
	 * 
	 */
	public void setHuellaTBAI(HuellaTBAI value) {
		this.huellaTBAI = value;
	}

	/**
	 * Obtiene el valor de la propiedad signatureValueFirmaFactura.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSignatureValueFirmaFactura() {
		return signatureValueFirmaFactura;
	}

	/**
	 * Define el valor de la propiedad signatureValueFirmaFactura.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSignatureValueFirmaFactura(String value) {
		this.signatureValueFirmaFactura = value;
	}

}
