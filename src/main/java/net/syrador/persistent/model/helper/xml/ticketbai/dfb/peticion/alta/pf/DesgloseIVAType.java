package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para DesgloseIVAType de secuencia
 * </p>
 * 
 * <pre>
 *  Contiene el detalle de IVA de la factura
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseIVAType", propOrder = { "detalleIVA" })
public class DesgloseIVAType {

	// JAXB binds this field directly, so it can stay null after unmarshalling. DetalleIVA is
	// marked required, but nothing here rejects an empty list, which marshals no DetalleIVA
	// elements.
	@XmlElement(name = "DetalleIVA", required = true)
	protected List<ImportesDetalleIVAType> detalleIVA;

	/**
	 * Gets the value of the detalleIVA property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the detalleIVA property.
	 * </p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * </p>
	 * 
	 * <pre>
	 * getDetalleIVA().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ImportesDetalleIVAType }
	 * </p>
	 * 
	 * 
	 * @return a reference to the live list of detalleIVA.
	 */
	public List<ImportesDetalleIVAType> getDetalleIVA() {
		// Creating the list on first access means callers always get a non-null, live list to add
		// breakdown entries to.
		if (detalleIVA == null) {
			detalleIVA = new ArrayList<ImportesDetalleIVAType>();
		}
		return this.detalleIVA;
	}

}
