/*
 * Holds a single text reference, ReferenciaBien, which JAXB reads from and writes to XML through
 * the field itself.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDBienInversionModelo140Type", propOrder = "referenciaBien")
public class IDBienInversionModelo140Type {

    /**
     * JAXB does not enforce required while unmarshalling unless validation is on, so this field
     * may still be null.
     */
    @XmlElement(name = "ReferenciaBien", required = true)
    protected String referenciaBien;
    
	public String getReferenciaBien() {
		return referenciaBien;
	}
	public void setReferenciaBien(String referenciaBien) {
		this.referenciaBien = referenciaBien;
	}
    
}
