/*
 * Stand-in for the Biscaytik e-invoice entry point (WebServicesSoap11, SOAP 1.1 document/literal in
 * http://puntoentrada.webservices.efactura.altia.es, empty SOAPAction: the body element names the
 * operation), written for this project from the client in eus.biscaytik.efaktur.webservices.puntoentrada,
 * the beans of es.altia.efactura.webservices.puntoentrada and SenderFaceBiscaytik: enviarFactura
 * registers the invoice in this platform's InvoiceRegistry, consultarFactura reports its states,
 * anularFactura annuls it. A refused request is a SOAP fault with the reason as fault string. The
 * port's other operations, which the program does not call, are not served.
 */
package standins;

import es.altia.efactura.webservices.puntoentrada.AnularFacturaRequest;
import es.altia.efactura.webservices.puntoentrada.AnularFacturaResponse;
import es.altia.efactura.webservices.puntoentrada.ConsultarAdministracionesResponse;
import es.altia.efactura.webservices.puntoentrada.ConsultarEstadosResponse;
import es.altia.efactura.webservices.puntoentrada.ConsultarFacturaRequest;
import es.altia.efactura.webservices.puntoentrada.ConsultarFacturaResponse;
import es.altia.efactura.webservices.puntoentrada.ConsultarListadoFacturasRequest;
import es.altia.efactura.webservices.puntoentrada.ConsultarListadoFacturasResponse;
import es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesPorAdministracionRequest;
import es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesPorAdministracionResponse;
import es.altia.efactura.webservices.puntoentrada.ConsultarUnidadesResponse;
import es.altia.efactura.webservices.puntoentrada.EnviarFacturaRequest;
import es.altia.efactura.webservices.puntoentrada.EnviarFacturaResponse;
import es.altia.efactura.webservices.puntoentrada.SSPPFactura;
import es.altia.efactura.webservices.puntoentrada.SSPPFicheroAnexo;
import es.altia.efactura.webservices.puntoentrada.SSPPFicheroFactura;
import es.altia.efactura.webservices.puntoentrada.SSPPResultadoAnularFactura;
import es.altia.efactura.webservices.puntoentrada.SSPPResultadoConsultarFactura;
import es.altia.efactura.webservices.puntoentrada.SSPPResultadoConsultarFacturaEstado;
import es.altia.efactura.webservices.puntoentrada.SSPPResultadoEnviarFactura;
import eus.biscaytik.efaktur.webservices.puntoentrada.WebServices;

import java.util.Arrays;

import org.apache.axis.AxisFault;

public class BiscaytikService implements WebServices {

	static final String NAME = "biscaytik";

	private static final InvoiceRegistry REGISTRY = InvoiceRegistry.of(NAME, 4);

	/**
	 * The service in the server deployment.
	 */
	static String deployment() {
		return InvoiceServices.service(NAME, "document", "literal", "http://puntoentrada.webservices.efactura.altia.es", BiscaytikService.class, """
				<operation name="enviarFactura" qname="ns:enviarFacturaRequest" returnQName="ns:enviarFacturaResponse" returnType="ns:EnviarFacturaResponse">
					<parameter qname="ns:enviarFacturaRequest" type="ns:EnviarFacturaRequest"/>
				</operation>
				<operation name="anularFactura" qname="ns:anularFacturaRequest" returnQName="ns:anularFacturaResponse" returnType="ns:AnularFacturaResponse">
					<parameter qname="ns:anularFacturaRequest" type="ns:AnularFacturaRequest"/>
				</operation>
				<operation name="consultarFactura" qname="ns:consultarFacturaRequest" returnQName="ns:consultarFacturaResponse" returnType="ns:ConsultarFacturaResponse">
					<parameter qname="ns:consultarFacturaRequest" type="ns:ConsultarFacturaRequest"/>
				</operation>
				""", EnviarFacturaRequest.class, SSPPFactura.class, SSPPFicheroFactura.class, SSPPFicheroAnexo.class,
				EnviarFacturaResponse.class, SSPPResultadoEnviarFactura.class, AnularFacturaRequest.class,
				AnularFacturaResponse.class, SSPPResultadoAnularFactura.class, ConsultarFacturaRequest.class,
				ConsultarFacturaResponse.class, SSPPResultadoConsultarFactura.class, SSPPResultadoConsultarFacturaEstado.class);
	}

	@Override
	public EnviarFacturaResponse enviarFactura(EnviarFacturaRequest request) throws AxisFault {
		try {
			SSPPFactura factura = request == null ? null : request.getFacturaWS();
			if (factura == null || factura.getFichero_factura() == null) {
				throw new InvoiceRegistry.Rejected(InvoiceRegistry.ERROR_PETICION, "Falta el fichero de factura");
			}
			// The sender may leave the last slots of the annex array empty.
			String[][] anexos = factura.getFicheros_anexos() == null ? new String[0][] : Arrays.stream(factura.getFicheros_anexos())
					.filter(anexo -> anexo != null && anexo.getAnexo() != null)
					.map(anexo -> new String[] {anexo.getNombre(), anexo.getAnexo()}).toArray(String[][]::new);
			InvoiceRegistry.Invoice invoice = REGISTRY.register(factura.getCorreo(), factura.getFichero_factura().getNombre(),
					factura.getFichero_factura().getFactura(), anexos);
			SSPPResultadoEnviarFactura resultado = new SSPPResultadoEnviarFactura();
			resultado.setCodigo_registro(invoice.numero);
			resultado.setFecha_recepcion(invoice.fechaRecepcion());
			EnviarFacturaResponse response = new EnviarFacturaResponse();
			response.set_return(resultado);
			return response;
		} catch (InvoiceRegistry.Rejected e) {
			throw new AxisFault(e.getMessage());
		}
	}

	@Override
	public AnularFacturaResponse anularFactura(AnularFacturaRequest request) throws AxisFault {
		try {
			InvoiceRegistry.Invoice invoice = REGISTRY.annul(request == null ? null : request.getNumeroRegistro(),
					request == null ? null : request.getMotivo());
			SSPPResultadoAnularFactura resultado = new SSPPResultadoAnularFactura();
			resultado.setNumero_registro(invoice.numero);
			resultado.setMensaje("Solicitud de anulación de la factura " + invoice.numero + " aceptada");
			AnularFacturaResponse response = new AnularFacturaResponse();
			response.set_return(resultado);
			return response;
		} catch (InvoiceRegistry.Rejected e) {
			throw new AxisFault(e.getMessage());
		}
	}

	@Override
	public ConsultarFacturaResponse consultarFactura(ConsultarFacturaRequest request) throws AxisFault {
		try {
			InvoiceRegistry.Invoice invoice = REGISTRY.find(request == null ? null : request.getNumeroRegistro());
			SSPPResultadoConsultarFactura resultado = new SSPPResultadoConsultarFactura();
			resultado.setTramitacion(estado(invoice.tramitacion()));
			resultado.setAnulacion(estado(invoice.anulacion()));
			ConsultarFacturaResponse response = new ConsultarFacturaResponse();
			response.set_return(resultado);
			return response;
		} catch (InvoiceRegistry.Rejected e) {
			throw new AxisFault(e.getMessage());
		}
	}

	@Override
	public ConsultarEstadosResponse consultarEstados(Object _class) throws AxisFault {
		// This stub answers every consultarEstados request with a fault, whereas the entry point
		// it imitates returns a ConsultarEstadosResponse. The four operations below fault the same
		// way.
		throw notServed();
	}

	@Override
	public ConsultarUnidadesPorAdministracionResponse consultarUnidadesPorAdministracion(
			ConsultarUnidadesPorAdministracionRequest request) throws AxisFault {
		throw notServed();
	}

	@Override
	public ConsultarUnidadesResponse consultarUnidades(Object _class) throws AxisFault {
		throw notServed();
	}

	@Override
	public ConsultarListadoFacturasResponse consultarListadoFacturas(ConsultarListadoFacturasRequest request) throws AxisFault {
		throw notServed();
	}

	@Override
	public ConsultarAdministracionesResponse consultarAdministraciones(Object _class) throws AxisFault {
		throw notServed();
	}

	private static AxisFault notServed() {
		return new AxisFault("Operación no disponible en este servicio sustituto");
	}

	private static SSPPResultadoConsultarFacturaEstado estado(String[] valores) {
		SSPPResultadoConsultarFacturaEstado estado = new SSPPResultadoConsultarFacturaEstado();
		estado.setCodigo_estado(valores[0]);
		estado.setDescripcion_estado(valores[1]);
		estado.setMotivo_estado(valores[2]);
		return estado;
	}
}
