package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * 	<p> Tipo Arrendamientos Locales Negocio: Lista de Arrendamiento Local Negocio. </p>
 *
 *
 *
 * <p><b>Clase Java para ArrendamientosLocalesNegociosType complex type</b>.</p>
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.</p>
 *
 * <pre>
 * &lt;complexType name="ArrendamientosLocalesNegociosType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ArrendamientoLocalNegocio" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposBasicos.xsd}ArrendamientoLocalNegocioType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrendamientosLocalesNegociosType", propOrder = {
    "arrendamientoLocalNegocio"
})
public class ArrendamientosLocalesNegociosType {

    // Each entry is one ArrendamientoLocalNegocio element, written in list order with its own
    // three children in fixed order. This XmlType has no namespace attribute, so its name takes
    // the namespace that applies to the package.
    @XmlElement(name = "ArrendamientoLocalNegocio", required = true)
    protected List<ArrendamientoLocalNegocioType> arrendamientoLocalNegocio;

    /**
     * Gets the value of the arrendamientoLocalNegocio property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the arrendamientoLocalNegocio property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getArrendamientoLocalNegocio().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ArrendamientoLocalNegocioType }</p>
     *
     *
     * @return
     *     The value of the arrendamientoLocalNegocio property.
     */
    public List<ArrendamientoLocalNegocioType> getArrendamientoLocalNegocio() {
        // The list is created on first call because there is no setter. It is never null after
        // this.
        if (arrendamientoLocalNegocio == null) {
            arrendamientoLocalNegocio = new ArrayList<>();
        }
        return this.arrendamientoLocalNegocio;
    }

}
