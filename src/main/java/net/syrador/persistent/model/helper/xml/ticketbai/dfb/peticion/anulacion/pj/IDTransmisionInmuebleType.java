package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDTransmisionInmuebleType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="IDTransmisionInmuebleType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Declarado" type="{urn:ses:batuz:common}DocumentoType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDTransmisionInmuebleType", propOrder = {"declarado"})
public class IDTransmisionInmuebleType {

	// This is the type's only child. Field access binds it directly. A null value drops the
	// element when marshalled, even though the schema requires it, unless a schema is set on the
	// marshaller.
	@XmlElement(name = "Declarado", required = true)
	protected net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.DocumentoType declarado;

	/**
	 * Gets the value of the declarado property.
	 *
	 * @return possible object is {@link DocumentoType }
	 */
	public DocumentoType getDeclarado() {
		return declarado;
	}

	/**
	 * Sets the value of the declarado property.
	 *
	 * @param value allowed object is {@link DocumentoType }
	 */
	public void setDeclarado(DocumentoType value) {
		this.declarado = value;
	}

}
