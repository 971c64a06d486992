/*
 * Lists the identifiers of the invoices being rectified or replaced, as repeated
 * IDFacturaRectificadaSustituida elements.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRectificadasSustituidasType",
        propOrder = { "idFacturaRectificadaSustituida" })
public class FacturasRectificadasSustituidasType {
    
    @XmlElement(name = "IDFacturaRectificadaSustituida", required = true)
    protected List<IDFacturaType> idFacturaRectificadaSustituida;
    
    // Creates an empty list when the field is null and returns the live list. The schema marks the
    // element required, yet an empty list marshals to no child elements.
    public List<IDFacturaType> getIDFacturaRectificadaSustituida() {
        if (idFacturaRectificadaSustituida == null) {
            idFacturaRectificadaSustituida = new ArrayList<>();
        }
        return idFacturaRectificadaSustituida;
    }

}
