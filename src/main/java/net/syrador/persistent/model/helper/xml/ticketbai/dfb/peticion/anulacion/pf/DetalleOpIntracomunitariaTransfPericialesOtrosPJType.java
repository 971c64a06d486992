package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DetalleOpIntracomunitariaTransfPericialesOtrosPJType complex type.
 *
 * The program names this type but sets and reads none of its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleOpIntracomunitariaTransfPericialesOtrosPJType")
public class DetalleOpIntracomunitariaTransfPericialesOtrosPJType {

}
