package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the field idFacturaRectificadaSustituida, not the getter, because JAXB binds
 * fields here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRectificadasSustituidasType", propOrder = {
    "idFacturaRectificadaSustituida"
})
public class FacturasRectificadasSustituidasType {

    // Each IDFacturaType entry marshals as one IDFacturaRectificadaSustituida element, in list
    // order. Nothing is written for an empty list.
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
        // The getter name differs in case from the field. That does no harm, because JAXB does not
        // bind through it.
        if (idFacturaRectificadaSustituida == null) {
            idFacturaRectificadaSustituida = new ArrayList<IDFacturaType>();
        }
        return this.idFacturaRectificadaSustituida;
    }

}
