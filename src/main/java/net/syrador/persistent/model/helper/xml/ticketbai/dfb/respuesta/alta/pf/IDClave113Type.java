/*
 * Holds one required ClaveRegimenIvaOpTrascendencia string. It maps to the schema type
 * IDClave_1_13Type, whose name differs from the Java class name.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClave_1_13Type", propOrder = {"claveRegimenIvaOpTrascendencia"})
public class IDClave113Type {

    // Any String is accepted. Nothing here limits the value to a fixed set of codes, and null
    // leaves the element out.
    @XmlElement(name = "ClaveRegimenIvaOpTrascendencia", required = true)
    protected String claveRegimenIvaOpTrascendencia;


    public String getClaveRegimenIvaOpTrascendencia() {
        return claveRegimenIvaOpTrascendencia;
    }


    public void setClaveRegimenIvaOpTrascendencia(String value) {
        this.claveRegimenIvaOpTrascendencia = value;
    }

}
