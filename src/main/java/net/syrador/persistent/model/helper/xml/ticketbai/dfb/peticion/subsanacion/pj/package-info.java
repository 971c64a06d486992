/**
 * Puts the XML type names of this package's JAXB classes in the complex-types schema namespace,
 * unless a type such as SiglasEnum declares its own.
 */
@XmlSchema(namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd")
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlSchema;
