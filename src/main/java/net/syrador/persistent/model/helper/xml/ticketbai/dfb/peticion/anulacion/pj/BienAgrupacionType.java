package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p><b>Clase Java para BienAgrupacionType complex type</b>.</p>
 *
 *
 * <pre>
 * &lt;complexType name="BienAgrupacionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ReferenciaBien" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposBasicos.xsd}IDBienType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienAgrupacionType", propOrder = {
    "referenciaBien"
})
public class BienAgrupacionType {

    // The value is held as a plain String. Nothing here checks the IDBienType rules from the
    // schema, so any text, including an empty one, is written as given.
    @XmlElement(name = "ReferenciaBien", required = true)
    protected String referenciaBien;

    /**
     * Obtiene el valor de la propiedad referenciaBien.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getReferenciaBien() {
        // This is null until it is set or read from XML.
        return referenciaBien;
    }

    /**
     * Define el valor de la propiedad referenciaBien.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setReferenciaBien(String value) {
        // The setter accepts null and any string, with no trimming or checks.
        this.referenciaBien = value;
    }

}
