/*
 * Holds a JAXB-bound list of IDFacturaType identifiers, each written as an
 * IDFacturaRectificadaSustituida element in list order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRectificadasSustituidasType", propOrder = {
    "idFacturaRectificadaSustituida"
})
public class FacturasRectificadasSustituidasType {

    @XmlElement(name = "IDFacturaRectificadaSustituida", required = true)
    protected List<IDFacturaType> idFacturaRectificadaSustituida;

    // Lazily creates the list and then returns the same instance on every call; the field is
    // marked required, yet an empty list produces no element, and nothing here rejects that.
    public List<IDFacturaType> getIDFacturaRectificadaSustituida() {
        if (idFacturaRectificadaSustituida == null) {
            idFacturaRectificadaSustituida = new ArrayList<>();
        }
        return this.idFacturaRectificadaSustituida;
    }

}
