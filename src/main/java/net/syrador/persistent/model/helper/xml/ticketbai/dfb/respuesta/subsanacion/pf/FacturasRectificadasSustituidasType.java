/*
 * Holds the identifiers of corrected or replaced invoices as a repeated
 * IDFacturaRectificadaSustituida element, with one lazily initialising getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRectificadasSustituidasType", propOrder = { "idFacturaRectificadaSustituida" })

public class FacturasRectificadasSustituidasType {
    @XmlElement(name = "IDFacturaRectificadaSustituida", required = true)
    protected List<IDFacturaType> idFacturaRectificadaSustituida;

    public List<IDFacturaType> getIDFacturaRectificadaSustituida() {
        // The getter never returns null. Entries are added through the returned list, and each one
        // is marshalled as one IDFacturaType element in list order.
        if (idFacturaRectificadaSustituida == null) {
            idFacturaRectificadaSustituida = new ArrayList<IDFacturaType>();
        }
        return this.idFacturaRectificadaSustituida;
    }

}
