/*
 * Binds the received-invoice form of the extra tax-details block. It has the same three elements
 * as OtraInfTrascendenciaTributariaType, preceded by FechaRegistroContable. propOrder fixes that
 * four-element sequence in the output. All fields are optional and stored as given, with no
 * conversion.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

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

    // The date is a String, so this class does no date parsing or formatting, and the caller must
    // supply the text in the form the receiver expects. Because it is first in propOrder, it is
    // written before the other three elements.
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

    // Accepts any string, including null. A null value removes the element from the marshalled
    // output.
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

    // Stores the reference without copying it. Later mutation of the passed object is reflected
    // when this object is marshalled.
    public void setEntidadSucedida(EntidadSucedidaType value) {
        this.entidadSucedida = value;
    }

}
