/*
 * Turns the contracting-party XML text into a DatosContratante holding CentroAdministrativo
 * objects, using XStream with a DOM driver. unmarshall builds a new XStream on every call. It
 * limits which types the file may create, maps the two element names to classes and omits id and
 * receptor, so those fields stay unset. The list getter never returns null, whatever the file
 * held.
 */
package net.syrador.persistent.model.helper.utils;

import java.util.ArrayList;
import java.util.List;

import net.syrador.persistent.model.hbm.CentroAdministrativo;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

/**
 * Lee el fichero XML de datos de contratante de un receptor (resources/xsd/datosReceptoresEf4ktur.xsd):
 *
 * <pre>
 * &lt;datosContratante&gt;
 *   &lt;centrosAdministrativos&gt;
 *     &lt;centroAdministrativo&gt;
 *       &lt;centreCode&gt;, &lt;centreDescription&gt;, &lt;roleTypeCode&gt;, &lt;codEntidadRel&gt;,
 *       &lt;codPrimaryEntidadRel&gt;, &lt;nombre&gt;, &lt;primerApellido&gt;, &lt;segundoApellido&gt;,
 *       &lt;direccion&gt;, &lt;codigoPostal&gt;, &lt;poblacion&gt;, &lt;provincia&gt;, &lt;pais&gt;,
 *       &lt;email&gt;, &lt;telefono&gt; (all optional text, in this order)
 *     &lt;/centroAdministrativo&gt;
 *     ...
 *   &lt;/centrosAdministrativos&gt;
 * &lt;/datosContratante&gt;
 * </pre>
 *
 * Each element fills the CentroAdministrativo field of the same name; id and receptor are never
 * read from the file.
 */
public final class XMLParser {

	private XMLParser() {
	}

	/**
	 * Contenido del fichero: los centros administrativos del receptor.
	 */
	public static class DatosContratante {

		/**
		 * XStream builds objects without running this initializer, so the field can still be null
		 * after parsing. The getter covers that case.
		 */
		private List<CentroAdministrativo> centrosAdministrativos = new ArrayList<CentroAdministrativo>();

		/**
		 * Never null; a file without centres gives an empty list.
		 */
		public List<CentroAdministrativo> getCentrosAdministrativos() {
			if (centrosAdministrativos == null) {
				centrosAdministrativos = new ArrayList<CentroAdministrativo>();
			}
			return centrosAdministrativos;
		}
	}

	/**
	 * Parses the text of the file. A document that is not well formed, or holds an element not
	 * listed above, throws com.thoughtworks.xstream.io.StreamException or another XStreamException.
	 * The centres come back without receptor.
	 */
	public static DatosContratante unmarshall(String xml) {
		// A new instance on every call, so no XStream configuration is shared between calls or
		// threads.
		XStream xstream = new XStream(new DomDriver());
		// Only these two classes (plus strings and the list) may be built from the file.
		xstream.allowTypes(new Class[] { DatosContratante.class, CentroAdministrativo.class });
		// Without these aliases, XStream would expect fully qualified class names as element
		// names.
		xstream.alias("datosContratante", DatosContratante.class);
		xstream.alias("centroAdministrativo", CentroAdministrativo.class);
		// Omitted fields are skipped when reading, so an id or receptor element in the file never
		// reaches the object.
		xstream.omitField(CentroAdministrativo.class, "id");
		xstream.omitField(CentroAdministrativo.class, "receptor");
		// The cast fails with ClassCastException if the root is the other allowed type, for
		// example a bare centroAdministrativo.
		return (DatosContratante) xstream.fromXML(xml);
	}
}
