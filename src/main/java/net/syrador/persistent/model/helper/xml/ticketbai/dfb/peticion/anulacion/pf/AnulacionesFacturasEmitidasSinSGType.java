package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB reads and writes the fields directly and bypasses this getter. The type
 * name carries the namespace given here, not the package default.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesFacturasEmitidasSinSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"facturaEmitida"
})
public class AnulacionesFacturasEmitidasSinSGType {

	@XmlElement(name = "FacturaEmitida", required = true)
	protected List<AnulacionFacturaEmitidaSinSGType> facturaEmitida;

	/**
	 * Gets the value of the facturaEmitida property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the facturaEmitida property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>   getFacturaEmitida().add(newItem); </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AnulacionFacturaEmitidaSinSGType }
	 */
	
	public List<AnulacionFacturaEmitidaSinSGType> getFacturaEmitida() {
		// The list is created on the first call, so callers never get null. Entries marshal in
		// list order, and duplicates each become their own element.
		if (facturaEmitida == null) {
			facturaEmitida = new ArrayList<AnulacionFacturaEmitidaSinSGType>();
		}
		return this.facturaEmitida;
	}

}
