/*
 * JAXB binding for AnulacionesBienesInversionType, collecting repeated Bien elements into a list
 * of AnulacionBienInversionType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesBienesInversionType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "bien" })
public class AnulacionesBienesInversionType {

    // AnulacionesBienesType uses the same Bien element name with AnulacionBienType entries, so
    // each container must be paired with its own entry type.
    @XmlElement(name = "Bien", required = true)
    protected List<AnulacionBienInversionType> bien;

    // Creates the list when absent and returns the live list for callers to fill.
    public List<AnulacionBienInversionType> getBien() {
        if (bien == null) {
            bien = new ArrayList<>();
        }
        return this.bien;
    }
}
