package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para CountryMiembroType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountryMiembroType")
public class CountryMiembroType {

}
