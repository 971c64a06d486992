/*
 * JAXB binding for OtraInformacionTrascendenciaTributariaRecibidaType, which has the same elements
 * as OtraInfTrascendenciaTributariaType plus a leading FechaRegistroContable. Element order comes
 * from propOrder, which lists Java field names, not XML names, so renaming a field means updating
 * that list too.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtraInformacionTrascendenciaTributariaRecibidaType", propOrder = { "fechaRegistroContable", "numRegistroAcuerdoFacturacion", "referenciaExterna", "entidadSucedida" })
public class OtraInformacionTrascendenciaTributariaRecibidaType {

    // The date is held as a String, so it is written exactly as set; any formatting has to happen
    // before setFechaRegistroContable is called.
    @XmlElement(name = "FechaRegistroContable")
    protected String fechaRegistroContable;
    @XmlElement(name = "NumRegistroAcuerdoFacturacion")
    protected String numRegistroAcuerdoFacturacion;
    @XmlElement(name = "ReferenciaExterna")
    protected String referenciaExterna;
    // The nested object is marshalled as a child element tree; setting it to null drops the whole
    // EntidadSucedida element.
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
