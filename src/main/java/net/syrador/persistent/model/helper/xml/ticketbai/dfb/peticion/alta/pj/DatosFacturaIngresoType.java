package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para DatosFacturaIngresoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosFacturaIngresoType")
public class DatosFacturaIngresoType {

}
