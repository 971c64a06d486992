/**
 * Sets the default XML namespace for this package's JAXB types, used wherever a type does not
 * declare its own.
 */
@XmlSchema(namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd")
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlSchema;
