package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Gastos con Factura
 * 
 * <p>
 * Java class for GastosConFacturaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GastosConFacturaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Gasto" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}GastoConFacturaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GastosConFacturaType", propOrder = { "gasto" })
public class GastosConFacturaType {

	// The schema expects one or more expenses. The element name Gasto is shared with
	// GastosSinFacturaType but maps to a different item type here. Entries go in through the live
	// list.
	@XmlElement(name = "Gasto", required = true)
	protected List<GastoConFacturaType> gasto;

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
	 * {@link GastoConFacturaType }
	 * 
	 * 
	 */
	public List<GastoConFacturaType> getGasto() {
		// The first call creates the list, so the result is never null.
		if (gasto == null) {
			gasto = new ArrayList<GastoConFacturaType>();
		}
		return this.gasto;
	}

}
