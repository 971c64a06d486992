package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The asset identifier is written before SituacionRegistro. propOrder must match the field names
 * exactly, because access is by field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroBienesInversionModelo140Type", propOrder = {
	    "idBien",
	    "situacionRegistro"
	})
	public class RegistroBienesInversionModelo140Type {

	    // The element name IDBien is the same as in the Modelo240 record. Only the Java type of
	    // the identifier differs between the two.
	    @XmlElement(name = "IDBien", required = true)
	    protected IDBienInversionModelo140Type idBien;
	    // Without a schema on the marshaller, a null value is left out rather than rejected.
	    @XmlElement(name = "SituacionRegistro", required = true)
	    protected SituacionRegistroType situacionRegistro;

	    /**
	     * Gets the value of the idBien property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link IDBienInversionModelo140Type }
	     *     
	     */
	    public IDBienInversionModelo140Type getIDBien() {
	        return idBien;
	    }

	    /**
	     * Sets the value of the idBien property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link IDBienInversionModelo140Type }
	     *     
	     */
	    public void setIDBien(IDBienInversionModelo140Type value) {
	        this.idBien = value;
	    }

	    /**
	     * Gets the value of the situacionRegistro property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link SituacionRegistroType }
	     *     
	     */
	    public SituacionRegistroType getSituacionRegistro() {
	        return situacionRegistro;
	    }

	    /**
	     * Sets the value of the situacionRegistro property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link SituacionRegistroType }
	     *     
	     */
	    public void setSituacionRegistro(SituacionRegistroType value) {
	        this.situacionRegistro = value;
	    }

	}
