package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps repeated Registro elements of RegistroGastoSinFacturaType, kept in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosGastoSinFacturaType", propOrder = {
    "registro"
})
public class RegistrosGastoSinFacturaType {

    // required = true affects only a generated schema. An empty list marshals as no Registro
    // element.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroGastoSinFacturaType> registro;

    /**
     * Gets the value of the registro property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the registro property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRegistro().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RegistroGastoSinFacturaType }
     * 
     * 
     */
    public List<RegistroGastoSinFacturaType> getRegistro() {
        // The first call stores an empty list, so the getter never returns null and later calls
        // share that list.
        if (registro == null) {
            registro = new ArrayList<RegistroGastoSinFacturaType>();
        }
        return this.registro;
    }

}
