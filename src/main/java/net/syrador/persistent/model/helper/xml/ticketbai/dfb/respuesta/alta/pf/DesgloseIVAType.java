/*
 * Wraps a VAT breakdown as a list of ImportesDetalleIVAType entries, each bound to a DetalleIVA
 * element. JAXB reads the field, and callers fill the list through the getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * +-----------------------------------------------------------------------+
 * |Elemento	Tipo/Valores		Long.Max.	Obl.	Descripción				  |
 * +-----------------------------------------------------------------------+
 * |DetalleIVA	ImportesDetalleIVAType		-		S		Información del	  |
 * 													   		desglose del IVA	  |
 * +-----------------------------------------------------------------------+
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseIVAType", propOrder = {
    "detalleIVA"
})
public class DesgloseIVAType {

    // Entries are written in list order. An empty list produces no DetalleIVA element despite the
    // required flag.
    @XmlElement(name = "DetalleIVA", required = true)
    protected List<ImportesDetalleIVAType> detalleIVA;

    // Builds the list lazily and returns the field itself, so callers add entries directly.
    public List<ImportesDetalleIVAType> getDetalleIVA() {
        if (detalleIVA == null) {
            detalleIVA = new ArrayList<ImportesDetalleIVAType>();
        }
        return this.detalleIVA;
    }

}
