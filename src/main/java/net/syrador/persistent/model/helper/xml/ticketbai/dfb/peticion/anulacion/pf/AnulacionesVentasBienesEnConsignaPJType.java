package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This mirrors the PF wrapper: same element name and item class, different XML type name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesVentasBienesEnConsignaPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"ventaEnConsigna"
})
public class AnulacionesVentasBienesEnConsignaPJType {

	@XmlElement(name = "VentaEnConsigna", required = true)
	protected List<AnulacionVentaEnConsignaType> ventaEnConsigna;

	/**
	 * Gets the value of the ventaEnConsigna property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the ventaEnConsigna property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>   getVentaEnConsigna().add(newItem); </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AnulacionVentaEnConsignaType }
	 */
	
	public List<AnulacionVentaEnConsignaType> getVentaEnConsigna() {
		// An empty list marshals to no VentaEnConsigna elements. required=true is enforced only
		// when the marshaller validates against a schema.
		if (ventaEnConsigna == null) {
			ventaEnConsigna = new ArrayList<AnulacionVentaEnConsignaType>();
		}
		return this.ventaEnConsigna;
	}

}
