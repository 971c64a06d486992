/**
 * Gives this package's JAXB types their default XML namespace; SiglasEnum overrides it.
 */
@XmlSchema(namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd")
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlSchema;
