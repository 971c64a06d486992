package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Gastos sin Factura
 * 
 * <p>
 * Java class for GastosSinFacturaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GastosSinFacturaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Gasto" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}GastoSinFacturaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GastosSinFacturaType", propOrder = { "gasto" })
public class GastosSinFacturaType {

	// Here the same Gasto element name as in GastosConFacturaType maps to GastoSinFacturaType.
	// Items are added through the getter, as there is no setter.
	@XmlElement(name = "Gasto", required = true)
	protected List<GastoSinFacturaType> gasto;

	/**
	 * Gets the value of the gasto property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the gasto property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getGasto().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GastoSinFacturaType }
	 * 
	 * 
	 */
	public List<GastoSinFacturaType> getGasto() {
		// Because creation is lazy, the result is never null. An empty list writes no Gasto
		// elements.
		if (gasto == null) {
			gasto = new ArrayList<GastoSinFacturaType>();
		}
		return this.gasto;
	}

}
