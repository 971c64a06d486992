package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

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
 *         &lt;element name="IDFacturaRectificadaSustituida" type="{http://www.ticketbai.eus/tbai}IDFacturaType" maxOccurs="1000000"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRectificadasSustituidasType", propOrder = { "idFacturaRectificadaSustituida" })
public class FacturasRectificadasSustituidasType {

    // The Java name differs in case from the XML name. propOrder must use the field name,
    // idFacturaRectificadaSustituida, or JAXB rejects the class when building the context. The
    // fragment needs at least one entry and caps the list at 1000000; neither bound is enforced
    // here.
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
        // Lazy creation keeps the field null until first use, so an untouched object writes no
        // elements.
        if (idFacturaRectificadaSustituida == null) {
            idFacturaRectificadaSustituida = new ArrayList<IDFacturaType>();
        }
        return this.idFacturaRectificadaSustituida;
    }

}
