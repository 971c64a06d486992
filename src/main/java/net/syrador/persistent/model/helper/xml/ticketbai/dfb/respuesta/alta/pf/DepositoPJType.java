/*
 * Models a deposit as an optional depositary, described by DeclaradoIntracomunitarioType, followed
 * by a mandatory warehouse address. JAXB marshals both straight from the fields in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * +-----------------------------------------------------------------------+
 * |Elemento			Tipo/Valores		Long.Max.	Obl.	Descripción		 |
 * +-----------------------------------------------------------------------+
 * |Depositario			DeclaradoIntracomunitarioType		N		Datos del|
 * 															depositario. 	 |
 * +-----------------------------------------------------------------------+
 * |DireccionAlmacen	Texto					120			S		Dirección del 		|
 * 														   	   almacén.			|
 * +-----------------------------------------------------------------------+
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DepositoPJType", propOrder = {
    "depositario",
    "direccionAlmacen"
})
public class DepositoPJType {

    // Optional nested element. When it is null, no Depositario element is written.
    @XmlElement(name = "Depositario")
    protected DeclaradoIntracomunitarioType depositario;
    // Marked required, but the setter accepts null and nothing in this class checks it. Callers
    // must supply the address themselves.
    @XmlElement(name = "DireccionAlmacen", required = true)
    protected String direccionAlmacen;

    public DeclaradoIntracomunitarioType getDepositario() {
        return depositario;
    }

    public void setDepositario(DeclaradoIntracomunitarioType value) {
        this.depositario = value;
    }

    public String getDireccionAlmacen() {
        return direccionAlmacen;
    }

    // Stores the text as given. The length limit in the table above is not checked here.
    public void setDireccionAlmacen(String value) {
        this.direccionAlmacen = value;
    }

}
