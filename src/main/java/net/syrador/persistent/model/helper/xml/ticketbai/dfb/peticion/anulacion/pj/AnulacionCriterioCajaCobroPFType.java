/*
 * JAXB cancellation entry for a cash-basis collection of the PF kind, declared in the
 * cancellation-types namespace named on the type and holding only the collection identifier.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaCobroPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idCobro"
})
public class AnulacionCriterioCajaCobroPFType {

    // Required in the mapping, but the setter performs no check, so a null identifier is stored as
    // given.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPFType idCobro;

    public IDCriterioCajaCobroPFType getIDCobro() {
        return idCobro;
    }

    public void setIDCobro(IDCriterioCajaCobroPFType value) {
        this.idCobro = value;
    }

}
