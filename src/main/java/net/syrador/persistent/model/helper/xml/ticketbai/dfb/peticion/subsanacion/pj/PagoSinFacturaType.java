package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>PagoSinFacturaType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PagoSinFacturaType", propOrder = {
    "fechaOperacion",
    "concepto",
    "linea"
})
public class PagoSinFacturaType {

    // FechaOperacion and Concepto are plain Strings with no format check in this class.
    @XmlElement(name = "FechaOperacion", required = true)
    protected String fechaOperacion;
    @XmlElement(name = "Concepto", required = true)
    protected String concepto;
    // Primitive int: it defaults to 0, is 0 when the element is absent on read, and is always
    // written because it can never be null.
    @XmlElement(name = "Linea")
    protected int linea;

    /**
     * 获取fechaOperacion属性的值。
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
     * 设置fechaOperacion属性的值。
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
     * 获取concepto属性的值。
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
     * 设置concepto属性的值。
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
     * 获取linea属性的值。
     * 
     */
    public int getLinea() {
        // Returns 0 when Linea was never set or was missing from the input.
        return linea;
    }

    /**
     * 设置linea属性的值。
     * 
     */
    public void setLinea(int value) {
        // There is no way to mark Linea as unset; 0 is indistinguishable from absent.
        this.linea = value;
    }

}
