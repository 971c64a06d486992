package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionFacturaRecibidaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionFacturaRecibidaType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDRecibida" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDFacturaConEmisorType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionFacturaRecibidaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idRecibida"
})
public class AnulacionFacturaRecibidaType {

    // IDRecibida uses IDFacturaConEmisorType, the same type as IDGasto in
    // AnulacionGastoConFacturaType. JAXB binds this field directly, so checks or defaults placed
    // in the setter would not run on unmarshal. required is not enforced at runtime; a null field
    // just produces no IDRecibida element.
    @XmlElement(name = "IDRecibida", required = true)
    protected IDFacturaConEmisorType idRecibida;

    /**
     * Obtiene el valor de la propiedad idRecibida.
     * 
     * @return possible object is
     *         {@link IDFacturaConEmisorType }
     *         
     */
    public IDFacturaConEmisorType getIDRecibida() {
        return idRecibida;
    }

    /**
     * Define el valor de la propiedad idRecibida.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public void setIDRecibida(IDFacturaConEmisorType value) {
        // Keeps the reference as given; null is accepted.
        this.idRecibida = value;
    }

}
