package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionProvisionFondoSuplidoType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionProvisionFondoSuplidoType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDFondoSuplido" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDFondoSuplidoType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionProvisionFondoSuplidoType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idFondoSuplido"
})
public class AnulacionProvisionFondoSuplidoType {

    // The Java field is idFondoSuplido and the XML element is IDFondoSuplido. propOrder lists the
    // field name, so both must change together on a rename. JAXB binds the field directly and
    // ignores the accessors. A null value is omitted on marshalling unless schema validation is
    // configured, despite required being set.
    @XmlElement(name = "IDFondoSuplido", required = true)
    protected IDFondoSuplidoType idFondoSuplido;

    /**
     * Obtiene el valor de la propiedad idFondoSuplido.
     * 
     * @return possible object is
     *         {@link IDFondoSuplidoType }
     *         
     */
    public IDFondoSuplidoType getIDFondoSuplido() {
        return idFondoSuplido;
    }

    /**
     * Define el valor de la propiedad idFondoSuplido.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFondoSuplidoType }
     *     
     */
    public void setIDFondoSuplido(IDFondoSuplidoType value) {
        // Keeps the reference as given; null is accepted.
        this.idFondoSuplido = value;
    }

}
