/*
 * Provides the same list wrapper as the PF variant, but over ImportePercibidoMetalicoPJType
 * entries under the same ImportePercibidoMetalico element name.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPJType", propOrder = {"importePercibidoMetalico"})
public class ImportesPercibidosMetalicoPJType {

	@XmlElement(name = "ImportePercibidoMetalico", required = true)
	protected List<ImportePercibidoMetalicoPJType> importePercibidoMetalico;

    // The null check gives both unmarshalled and newly constructed instances a usable list.
    // Because the list itself is returned, callers add entries to it directly.
    public List<ImportePercibidoMetalicoPJType> getImportePercibidoMetalico() {
        if (importePercibidoMetalico == null) {
            importePercibidoMetalico = new ArrayList<ImportePercibidoMetalicoPJType>();
        }
        return this.importePercibidoMetalico;
    }
	
}
