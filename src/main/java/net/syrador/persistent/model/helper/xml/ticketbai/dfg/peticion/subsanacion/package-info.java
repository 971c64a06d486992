/**
 * Sets the XML namespace JAXB uses for this package's root elements and named types.
 */
@XmlSchema(namespace = "urn:ticketbai:zuzendu-alta")
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlSchema;
