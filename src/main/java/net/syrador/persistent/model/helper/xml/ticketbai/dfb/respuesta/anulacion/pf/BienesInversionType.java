package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para BienesInversionType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="BienesInversionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Bien" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}BienInversionType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesInversionType", propOrder = { "bien" })
public class BienesInversionType {

	// One entry per Bien element, with item type BienInversionType. BienesAgrupacionType uses the
	// same element name with a different item type. The schema needs at least one entry, but an
	// empty list is not rejected.
	@XmlElement(name = "Bien", required = true)
	protected List<BienInversionType> bien;

	/**
	 * Gets the value of the bien property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the bien property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBien().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BienInversionType }
	 * 
	 * 
	 */
	public List<BienInversionType> getBien() {
		// Null when the document had no Bien, since field access skips this getter. The list is
		// created here, so callers never see null.
		if (bien == null) {
			bien = new ArrayList<BienInversionType>();
		}
		// The live list is returned, so edits become part of this object.
		return this.bien;
	}

}
