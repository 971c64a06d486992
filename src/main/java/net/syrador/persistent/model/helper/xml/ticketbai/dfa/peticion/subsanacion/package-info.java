/**
 * Gives this package's JAXB root elements and types their XML namespace when marshalled.
 */
@XmlSchema(namespace = "urn:ticketbai:zuzendu-alta")
package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlSchema;
