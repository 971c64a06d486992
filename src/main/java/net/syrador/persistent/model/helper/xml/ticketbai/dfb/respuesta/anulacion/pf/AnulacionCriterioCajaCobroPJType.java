/*
 * Holds the single IDCobro element, an IDCriterioCajaCobroPJType, for JAXB to marshal or
 * unmarshal. Because access is by field, JAXB reads and writes idCobro directly, and the getter
 * and setter serve Java callers only.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaCobroPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
        "idCobro" })
public class AnulacionCriterioCajaCobroPJType {

    // The required flag only shapes the schema. Nothing in this class rejects null, so the field
    // stays null until it is set or filled during unmarshalling.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPJType idCobro;

    public IDCriterioCajaCobroPJType getIDCobro() {
        return idCobro;
    }

    public void setIDCobro(IDCriterioCajaCobroPJType value) {
        this.idCobro = value;
    }

}
