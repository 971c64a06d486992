/**
 * Sets the default XML namespace that JAXB uses for the types mapped in this package.
 */
@XmlSchema(namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd")
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlSchema;
