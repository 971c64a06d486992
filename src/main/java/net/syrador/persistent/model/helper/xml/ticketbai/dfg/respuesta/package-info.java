/**
 * Sets the XML namespace JAXB expects for this package's response root element and types.
 */
@XmlSchema(namespace = "http://ticketbai.eus")
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.respuesta;

import javax.xml.bind.annotation.XmlSchema;
