package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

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

    // One IDFacturaType per IDFacturaRectificadaSustituida element, in document order; duplicates
    // are kept as given.
    @XmlElement(name = "IDFacturaRectificadaSustituida", required = true)
    protected List<IDFacturaType> idFacturaRectificadaSustituida;

    /**
     * Gets the value of the idFacturaRectificadaSustituida property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the idFacturaRectificadaSustituida property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIDFacturaRectificadaSustituida().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IDFacturaType }
     * 
     * 
     */
    public List<IDFacturaType> getIDFacturaRectificadaSustituida() {
        // The getter never returns null, and an empty list writes no
        // IDFacturaRectificadaSustituida element although the schema requires one.
        if (idFacturaRectificadaSustituida == null) {
            idFacturaRectificadaSustituida = new ArrayList<IDFacturaType>();
        }
        return this.idFacturaRectificadaSustituida;
    }

}
