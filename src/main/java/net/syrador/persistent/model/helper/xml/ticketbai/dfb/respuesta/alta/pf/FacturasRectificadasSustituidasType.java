/*
 * Lists the invoice identifiers carried as repeated IDFacturaRectificadaSustituida elements, each
 * one an IDFacturaType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRectificadasSustituidasType", propOrder = {"idFacturaRectificadaSustituida"})
public class FacturasRectificadasSustituidasType {

    @XmlElement(name = "IDFacturaRectificadaSustituida", required = true)
    protected List<IDFacturaType> idFacturaRectificadaSustituida;

    // Builds the list lazily and returns the live instance, so adding to it is how entries are
    // set. Duplicates are kept as given, because ArrayList does not filter them.
    public List<IDFacturaType> getIDFacturaRectificadaSustituida() {
        if (idFacturaRectificadaSustituida == null) {
            idFacturaRectificadaSustituida = new ArrayList<IDFacturaType>();
        }
        return this.idFacturaRectificadaSustituida;
    }

}
