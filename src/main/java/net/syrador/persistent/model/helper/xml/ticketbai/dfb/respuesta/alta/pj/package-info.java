/**
 * Sets the default XML namespace for the JAXB types and elements mapped in this package.
 */
@XmlSchema(namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd")
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlSchema;
