package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bloque Anulación de arrendamiento de locales de negocios
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesArrendamientosLocalesNegociosType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"arrendamientoLocalNegocio"})
public class AnulacionesArrendamientosLocalesNegociosType {
	// Entries marshal as repeated ArrendamientoLocalNegocio elements in list order. With no
	// setter, the list is only filled through the getter or by JAXB on unmarshal.
	@XmlElement(name = "ArrendamientoLocalNegocio", required = true)
	protected List<AnulacionArrendamientoLocalNegocioType> arrendamientoLocalNegocio;

	/**
	 * Gets the value of the arrendamientoLocalNegocio property.
	 * To modify the list content, refer to the corresponding property getter method. 
	 * For example, to add objects to the list
	 * <p>
	 * <pre>
	 * getArrendamientoLocalNegocio().add(newItem);
	 * </pre>
	 * <p>
	 * 
	 * Allowed objects are: {@link AnulacionArrendamientoLocalNegocioType }
	 * 
	 */
	public List<AnulacionArrendamientoLocalNegocioType> getArrendamientoLocalNegocio() {
		// Never returns null, because the list is created on first access.
		if (arrendamientoLocalNegocio == null) {
			arrendamientoLocalNegocio = new ArrayList<AnulacionArrendamientoLocalNegocioType>();
		}
		// The returned list is the field itself.
		return this.arrendamientoLocalNegocio;
	}
}
