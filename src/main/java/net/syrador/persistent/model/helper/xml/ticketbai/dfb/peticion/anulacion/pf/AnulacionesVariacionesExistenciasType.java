package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesVariacionesExistenciasType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"variacionExistencias"
})
public class AnulacionesVariacionesExistenciasType {

	// The propOrder entry names the Java field, while this annotation names the XML element.
	// Renaming one does not rename the other.
	@XmlElement(name = "VariacionExistencias", required = true)
	protected List<AnulacionVariacionExistenciasType> variacionExistencias;

	/**
	 * Gets the value of the variacionExistencias property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the variacionExistencias property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>   getVariacionExistencias().add(newItem); </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AnulacionVariacionExistenciasType }
	 */
	
	public List<AnulacionVariacionExistenciasType> getVariacionExistencias() {
		// The value is never null after this check. Callers append to the returned list, and
		// whatever it holds at marshal time is what gets written.
		if (variacionExistencias == null) {
			variacionExistencias = new ArrayList<AnulacionVariacionExistenciasType>();
		}
		return this.variacionExistencias;
	}

}
