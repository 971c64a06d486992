package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para TipoBienOtroType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoBienOtroType", propOrder = {"descripcionAdicional"})
public class TipoBienOtroType {

    // With field access, JAXB reads and writes this field directly, so logic added to the setter
    // would not run during unmarshalling. required=true is not checked when marshalling, so a null
    // value simply leaves the element out.
    @XmlElement(name = "DescripcionAdicional", required = true)
    protected String descripcionAdicional;

    /**
     * Obtiene el valor de la propiedad descripcionAdicional.
     *
     * @return
     * possible object is
     * {@link String }
     *
     */
    public String getDescripcionAdicional() {
        return descripcionAdicional;
    }

    /**
     * Define el valor de la propiedad descripcionAdicional.
     *
     * @param value
     * allowed object is
     * {@link String }
     *
     */
    public void setDescripcionAdicional(String value) {
        this.descripcionAdicional = value;
    }

}
