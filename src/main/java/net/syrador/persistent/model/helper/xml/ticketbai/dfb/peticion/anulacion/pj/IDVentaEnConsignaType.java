package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDVentaEnConsignaType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="IDVentaEnConsignaType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="IdRegistroDeclarado" type="{urn:ses:batuz:common}IDRegistroDeclaradoType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDVentaEnConsignaType", propOrder = {"idRegistroDeclarado"})
public class IDVentaEnConsignaType {

	// This is the only required child. Access is by field, so JAXB bypasses the setter when
	// reading XML. A null reference writes no IdRegistroDeclarado element, which the schema treats
	// as invalid.
	@XmlElement(name = "IdRegistroDeclarado", required = true)
	protected net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.IDRegistroDeclaradoType idRegistroDeclarado;

	/**
	 * Gets the value of the idRegistroDeclarado property.
	 *
	 * @return possible object is {@link IDRegistroDeclaradoType }
	 */
	public IDRegistroDeclaradoType getIdRegistroDeclarado() {
		// Returns null until set or unmarshalled.
		return idRegistroDeclarado;
	}

	/**
	 * Sets the value of the idRegistroDeclarado property.
	 *
	 * @param value allowed object is {@link IDRegistroDeclaradoType }
	 */
	public void setIdRegistroDeclarado(IDRegistroDeclaradoType value) {
		this.idRegistroDeclarado = value;
	}

}
