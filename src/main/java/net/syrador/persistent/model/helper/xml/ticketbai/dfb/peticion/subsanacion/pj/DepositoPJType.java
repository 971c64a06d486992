/*
 * Pairs an optional depositary party with a required warehouse address. The party reuses the
 * DeclaradoIntracomunitarioType structure. JAXB binds both on the fields, in the order Depositario
 * then DireccionAlmacen.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DepositoPJType", propOrder = {
    "depositario",
    "direccionAlmacen"
})
public class DepositoPJType
{
	@XmlElement(name = "Depositario")
    protected DeclaradoIntracomunitarioType depositario;
    @XmlElement(name = "DireccionAlmacen", required = true)
    protected String direccionAlmacen;

    public DeclaradoIntracomunitarioType getDepositario() {
        return depositario;
    }

	// Keeps the passed reference, so later changes to that object also show up through this one.
	public void setDepositario(DeclaradoIntracomunitarioType depositario) {
		this.depositario = depositario;
	}

    public String getDireccionAlmacen() {
        return direccionAlmacen;
    }

	public void setDireccionAlmacen(String direccionAlmacen) {
		this.direccionAlmacen = direccionAlmacen;
	}

}
