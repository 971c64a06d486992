package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para AnulacionesVariacionesExistenciasType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="AnulacionesVariacionesExistenciasType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="VariacionExistencias" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}AnulacionVariacionExistenciasType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesVariacionesExistenciasType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "variacionExistencias"
})
public class AnulacionesVariacionesExistenciasType {

    // Items keep their list order when marshalled, and every entry becomes one
    // VariacionExistencias element. Nothing here checks entries for null.
    @XmlElement(name = "VariacionExistencias", required = true)
    protected List<AnulacionVariacionExistenciasType> variacionExistencias;

    /**
     * Gets the value of the variacionExistencias property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the variacionExistencias property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getVariacionExistencias().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj.AnulacionVariacionExistenciasType }</p>
     *
     *
     * @return
     *     The value of the variacionExistencias property.
     */
    public List<AnulacionVariacionExistenciasType> getVariacionExistencias() {
        // The list is created on first call, since there is nothing to set. A caller that holds
        // the returned list sees later changes made through this object, and the reverse also
        // holds.
        if (variacionExistencias == null) {
            variacionExistencias = new ArrayList<>();
        }
        return this.variacionExistencias;
    }

}
