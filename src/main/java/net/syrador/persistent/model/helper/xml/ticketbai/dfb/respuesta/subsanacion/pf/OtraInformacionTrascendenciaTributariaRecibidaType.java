/*
 * Extends the extra-data block with a FechaRegistroContable element placed first, followed by the
 * agreement number, external reference and succeeded entity, in the order propOrder fixes. JAXB
 * binds the fields directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtraInformacionTrascendenciaTributariaRecibidaType", propOrder = {
    "fechaRegistroContable",
    "numRegistroAcuerdoFacturacion",
    "referenciaExterna",
    "entidadSucedida"
})
public class OtraInformacionTrascendenciaTributariaRecibidaType {

    // The accounting registration date is kept as raw text and is not parsed or checked here. All
    // four elements are optional, so each may be null and is omitted from marshalled output when
    // null.
    @XmlElement(name = "FechaRegistroContable")
    protected String fechaRegistroContable;
    @XmlElement(name = "NumRegistroAcuerdoFacturacion")
    protected String numRegistroAcuerdoFacturacion;
    @XmlElement(name = "ReferenciaExterna")
    protected String referenciaExterna;
    @XmlElement(name = "EntidadSucedida")
    protected EntidadSucedidaType entidadSucedida;

    public String getFechaRegistroContable() {
        return fechaRegistroContable;
    }

    public void setFechaRegistroContable(String value) {
        this.fechaRegistroContable = value;
    }

    public String getNumRegistroAcuerdoFacturacion() {
        return numRegistroAcuerdoFacturacion;
    }

    public void setNumRegistroAcuerdoFacturacion(String value) {
        this.numRegistroAcuerdoFacturacion = value;
    }

    public String getReferenciaExterna() {
        return referenciaExterna;
    }

    public void setReferenciaExterna(String value) {
        this.referenciaExterna = value;
    }

    public EntidadSucedidaType getEntidadSucedida() {
        return entidadSucedida;
    }

    public void setEntidadSucedida(EntidadSucedidaType value) {
        this.entidadSucedida = value;
    }

}
