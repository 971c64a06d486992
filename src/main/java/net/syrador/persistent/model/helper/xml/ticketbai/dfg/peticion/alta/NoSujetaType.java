package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para NoSujetaType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="NoSujetaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DetalleNoSujeta" type="{urn:ticketbai:emision}DetalleNoSujeta" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoSujetaType", propOrder = {
    "detalleNoSujeta"
})
public class NoSujetaType {

    // There is no setter. Items reach the output only through the list returned by the getter.
    @XmlElement(name = "DetalleNoSujeta", required = true)
    protected List<DetalleNoSujeta> detalleNoSujeta;

    /**
     * Gets the value of the detalleNoSujeta property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleNoSujeta property.
     * 
     * <p>
     * Por ejemplo, para añadir un nuevo elemento, haga lo siguiente:
     * <pre>
     *    getDetalleNoSujeta().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Los objetos {@link DetalleNoSujeta }
     * 
     * 
     */
    public List<DetalleNoSujeta> getDetalleNoSujeta() {
        // Created lazily so a fresh object never returns null. An empty list writes no
        // DetalleNoSujeta elements, while the schema asks for at least one.
        if (detalleNoSujeta == null) {
            detalleNoSujeta = new ArrayList<DetalleNoSujeta>();
        }
        return this.detalleNoSujeta;
    }

}
