package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ProvisionesFondosSuplidosType complex type.
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>{@code
 * <complexType name="ProvisionesFondosSuplidosType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="FondoSuplido" type="{}ProvisionFondoSuplidoType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisionesFondosSuplidosType", propOrder = {
    "fondoSuplido"
})
public class ProvisionesFondosSuplidosType {

    // The schema requires at least one FondoSuplido, since maxOccurs is unbounded and minOccurs
    // defaults to 1. There is no setter. The list is filled through the getter, or by JAXB writing
    // the field directly.
    @XmlElement(name = "FondoSuplido", required = true)
    protected List<ProvisionFondoSuplidoType> fondoSuplido;

    /**
     * Gets the value of the fondoSuplido property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the fondoSuplido property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFondoSuplido().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProvisionFondoSuplidoType }
     * 
     * 
     */
    public List<ProvisionFondoSuplidoType> getFondoSuplido() {
        // Creating the list on first use means this getter never returns null. A list left empty
        // marshals with no FondoSuplido element at all.
        if (fondoSuplido == null) {
            fondoSuplido = new ArrayList<ProvisionFondoSuplidoType>();
        }
        // This returns the live list, so adding or removing items changes this object directly.
        return this.fondoSuplido;
    }

}
