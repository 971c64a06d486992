package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IVAFacturaRecibidaType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="IVAFacturaRecibidaType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="DetalleIVA" type="{urn:ses:batuz:common}DetalleIVAFacturaRecibidaType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IVAFacturaRecibidaType", propOrder = {"detalleIVA"})
public class IVAFacturaRecibidaType {

	// The schema asks for at least one DetalleIVA. An empty list writes none, so callers must add
	// an entry before marshalling.
	@XmlElement(name = "DetalleIVA", required = true)
	protected List<DetalleIVAFacturaRecibidaType> detalleIVA;

	/**
	 * Gets the value of the detalleIVA property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
	 * make to the returned list will be present inside the Jakarta XML Binding object. This is why there is not a {@code
	 * set} method for the detalleIVA property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>
	 *    getDetalleIVA().add(newItem);
	 * </pre>
	 *
	 * <p> Objects of the following type(s) are allowed in the list {@link DetalleIVAFacturaRecibidaType }
	 */
	public List<DetalleIVAFacturaRecibidaType> getDetalleIVA() {
		// Lazy creation means this getter never returns null. With no setter, it is the only way
		// to fill the list. Calling it on a fresh object allocates an empty list.
		if (detalleIVA == null) {
			detalleIVA = new ArrayList<DetalleIVAFacturaRecibidaType>();
		}
		return this.detalleIVA;
	}

}
