/**
 * Places this package's JAXB types and the TicketBai root element in the urn:ticketbai:emision
 * namespace.
 */
@XmlSchema(namespace = "urn:ticketbai:emision")
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlSchema;
