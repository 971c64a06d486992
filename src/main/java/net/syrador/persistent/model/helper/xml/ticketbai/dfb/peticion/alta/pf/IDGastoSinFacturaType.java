package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Conjunto de campos que identifican un concepto de gasto por el que no se ha emitido factura.
 *       
 * 
 * <p>Java class for IDGastoSinFacturaType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IDGastoSinFacturaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FechaOperacion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Epigrafe" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Concepto" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Linea" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDGastoSinFacturaType", propOrder = {
    "fechaOperacion",
    "epigrafe",
    "concepto",
    "linea"
})
public class IDGastoSinFacturaType {

    // All text fields are stored unchecked, including the date. Output follows propOrder:
    // FechaOperacion, Epigrafe, Concepto, Linea.
    @XmlElement(name = "FechaOperacion", required = true)
    protected String fechaOperacion;
    @XmlElement(name = "Epigrafe", required = true)
    protected String epigrafe;
    @XmlElement(name = "Concepto", required = true)
    protected String concepto;
    // A primitive int can never be null, so Linea is always written, as 0 if never set. When
    // unmarshalling, a missing Linea also leaves 0, so 0 cannot be told apart from an absent
    // value.
    @XmlElement(name = "Linea")
    protected int linea;

    /**
     * Gets the value of the fechaOperacion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaOperacion() {
        return fechaOperacion;
    }

    /**
     * Sets the value of the fechaOperacion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaOperacion(String value) {
        this.fechaOperacion = value;
    }

    /**
     * Gets the value of the epigrafe property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEpigrafe() {
        return epigrafe;
    }

    /**
     * Sets the value of the epigrafe property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEpigrafe(String value) {
        this.epigrafe = value;
    }

    /**
     * Gets the value of the concepto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConcepto() {
        return concepto;
    }

    /**
     * Sets the value of the concepto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConcepto(String value) {
        this.concepto = value;
    }

    /**
     * Gets the value of the linea property.
     * 
     */
    public int getLinea() {
        return linea;
    }

    /**
     * Sets the value of the linea property.
     * 
     */
    public void setLinea(int value) {
        // Any int is accepted, including zero and negatives. There is no range check.
        this.linea = value;
    }

}
