/*
 * Maps this complex type's repeated FondoSuplido element onto a single list field that JAXB reads
 * and writes through field access.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>ProvisionesFondosSuplidosType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisionesFondosSuplidosType", propOrder = {
    "fondoSuplido"
})
public class ProvisionesFondosSuplidosType {

    @XmlElement(name = "FondoSuplido", required = true)
    protected List<ProvisionFondoSuplidoType> fondoSuplido;

    public List<ProvisionFondoSuplidoType> getFondoSuplido() {
        // The list is created lazily, so callers get an empty list rather than null and fill it
        // directly, since the class offers no setter.
        if (fondoSuplido == null) {
            fondoSuplido = new ArrayList<>();
        }
        return this.fondoSuplido;
    }

}
