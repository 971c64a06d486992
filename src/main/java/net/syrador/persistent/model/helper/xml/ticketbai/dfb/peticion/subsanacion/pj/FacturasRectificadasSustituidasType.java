/*
 * Collects the identifiers of corrected or replaced invoices as repeated
 * IDFacturaRectificadaSustituida elements of type IDFacturaType, bound on the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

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
public class FacturasRectificadasSustituidasType
{
	@XmlElement(name = "IDFacturaRectificadaSustituida", required = true)
    protected List<IDFacturaType> idFacturaRectificadaSustituida;

    // Creates the list on the first call and returns the same list afterwards. There is no setter,
    // so identifiers are added to or removed from the returned list.
    public List<IDFacturaType> getIDFacturaRectificadaSustituida() {
        if (idFacturaRectificadaSustituida == null) {
            idFacturaRectificadaSustituida = new ArrayList<IDFacturaType>();
        }
        return this.idFacturaRectificadaSustituida;
    }

}
