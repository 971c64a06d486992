package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type name keeps its underscores while the Java name does not. The name attribute, not
 * the class name, fixes the schema type.
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "Claves_1_15Type", propOrder = {"idClave"})
public class Claves115Type {

    @XmlElement (name = "IDClave", required = true)
    protected List<IDClave115Type> idClave;

    /**
     * Obtiene el valor de la propiedad idClave.
     *
     * &lt;p&gt;
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE&gt;set&lt;/CODE&gt; method for the idClave property.
     *
     * &lt;p&gt;For example, to add a new item, do as follows:
     * &lt;pre&gt;
     *    getIDClave().add(newItem);
     * &lt;/pre&gt;
     *
     *
     * &lt;p&gt;
     * Objects of the following type(s) are allowed in the list
     * {@link IDClave115Type }
     *
     *
     */
    public List<IDClave115Type> getIDClave() {
        // The list is created lazily, and callers fill it through this getter since there is no
        // setter. An empty list writes no IDClave elements.
        if (idClave == null) {
            idClave = new ArrayList<>();
        }
        return this.idClave;
    }

}
