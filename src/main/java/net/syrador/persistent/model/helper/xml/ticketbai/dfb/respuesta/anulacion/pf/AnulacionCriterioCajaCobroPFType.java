package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionCriterioCajaCobroPFType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaCobroPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idCobro"})
public class AnulacionCriterioCajaCobroPFType {

    // The element name is IDCobro while the Java type is IDCriterioCajaCobroPFType, so only the
    // annotation ties the two together. A null value omits the element, because required=true is
    // not checked when marshalling.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPFType idCobro;

    /**
     * Obtiene el valor de la propiedad idCobro.
     *
     * @return
     * possible object is
     * {@link IDCriterioCajaCobroPFType }
     *
     */
    public IDCriterioCajaCobroPFType getIDCobro() {
        return idCobro;
    }

    /**
     * Define el valor de la propiedad idCobro.
     *
     * @param value
     * allowed object is
     * {@link IDCriterioCajaCobroPFType }
     *
     */
    public void setIDCobro(IDCriterioCajaCobroPFType value) {
        this.idCobro = value;
    }

}
