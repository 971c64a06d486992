package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDVentaEnConsignaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="IDVentaEnConsignaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IdRegistroDeclarado" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/sarrerak/alde_batetako_datuak}IDRegistroDeclaradoType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDVentaEnConsignaType", propOrder = { "idRegistroDeclarado" })
public class IDVentaEnConsignaType {

	// The tag comes from the XmlElement name, not the field name. The field can be renamed as long
	// as propOrder is changed with it. A null value is accepted unless a schema is attached, and
	// it leaves the enclosing element empty.
	@XmlElement(name = "IdRegistroDeclarado", required = true)
	protected IDRegistroDeclaradoType idRegistroDeclarado;

	/**
	 * Obtiene el valor de la propiedad idRegistroDeclarado.
	 * 
	 * @return possible object is {@link IDRegistroDeclaradoType }
	 * 
	 */
	public IDRegistroDeclaradoType getIdRegistroDeclarado() {
		return idRegistroDeclarado;
	}

	/**
	 * Define el valor de la propiedad idRegistroDeclarado.
	 * 
	 * @param value
	 *            allowed object is {@link IDRegistroDeclaradoType }
	 * 
	 */
	public void setIdRegistroDeclarado(IDRegistroDeclaradoType value) {
		this.idRegistroDeclarado = value;
	}

}
