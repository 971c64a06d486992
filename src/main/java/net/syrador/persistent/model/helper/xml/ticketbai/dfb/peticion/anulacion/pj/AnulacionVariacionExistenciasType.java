package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionVariacionExistenciasType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionVariacionExistenciasType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDVariacionExistencias" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDVariacionExistenciasType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionVariacionExistenciasType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idVariacionExistencias"
})
public class AnulacionVariacionExistenciasType {

    // This is the sole child of the type, and required is set to match the schema sequence. JAXB
    // uses field access, so propOrder must name idVariacionExistencias exactly, and accessor logic
    // is skipped. At runtime a null value is not reported; it simply produces no
    // IDVariacionExistencias element unless a schema validates the marshaller.
    @XmlElement(name = "IDVariacionExistencias", required = true)
    protected IDVariacionExistenciasType idVariacionExistencias;

    /**
     * Obtiene el valor de la propiedad idVariacionExistencias.
     * 
     * @return possible object is
     *         {@link IDVariacionExistenciasType }
     *         
     */
    public IDVariacionExistenciasType getIDVariacionExistencias() {
        return idVariacionExistencias;
    }

    /**
     * Define el valor de la propiedad idVariacionExistencias.
     * 
     * @param value
     *     allowed object is
     *     {@link IDVariacionExistenciasType }
     *     
     */
    public void setIDVariacionExistencias(IDVariacionExistenciasType value) {
        // Keeps the reference; null is accepted.
        this.idVariacionExistencias = value;
    }

}
