package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para FacturasRectificadasSustituidasType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="FacturasRectificadasSustituidasType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDFacturaRectificadaSustituida" type="{urn:ticketbai:emision}IDFacturaRectificadaSustituidaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRectificadasSustituidasType", propOrder = {
    "idFacturaRectificadaSustituida"
})
public class FacturasRectificadasSustituidasType {

    // There is no setter. The list is reached only through the getter, which creates it on first
    // use.
    @XmlElement(name = "IDFacturaRectificadaSustituida", required = true)
    protected List<IDFacturaRectificadaSustituidaType> idFacturaRectificadaSustituida;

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
     * Por ejemplo, para añadir un nuevo elemento, haga lo siguiente:
     * <pre>
     *    getIDFacturaRectificadaSustituida().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Los objetos {@link IDFacturaRectificadaSustituidaType }
     * 
     * 
     */
    public List<IDFacturaRectificadaSustituidaType> getIDFacturaRectificadaSustituida() {
        // Created lazily so a fresh or unmarshalled object never returns null. An empty list
        // writes no IDFacturaRectificadaSustituida elements, while the schema asks for at least
        // one.
        if (idFacturaRectificadaSustituida == null) {
            idFacturaRectificadaSustituida = new ArrayList<IDFacturaRectificadaSustituidaType>();
        }
        // Returns the live list, so items the caller adds go straight into the output.
        return this.idFacturaRectificadaSustituida;
    }

}
