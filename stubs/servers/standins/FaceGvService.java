/*
 * Stand-in for the FACE-GV invoice service (FacturaSSPPWebServiceProxyPort, SOAP 1.1 RPC/encoded in
 * https://svc.integracion.sydetia.net), written for this project from the client in
 * net.sydetia.integracion.svc and SenderFaceGV: enviarFactura registers the invoice in this
 * platform's InvoiceRegistry, consultarFactura reports its states, anularFactura annuls it and
 * answers the reason back; every answer carries a result whose code "0" means done, any other code
 * (InvoiceRegistry.ERROR_*) a refusal with its reason. The port's other operations, which the
 * program does not call, are not served.
 */
package standins;

import java.util.Arrays;

import net.sydetia.integracion.svc.AnexoFile;
import net.sydetia.integracion.svc.AnularFactura;
import net.sydetia.integracion.svc.AnularFacturaResponse;
import net.sydetia.integracion.svc.ConsultarAdministracionesResponse;
import net.sydetia.integracion.svc.ConsultarEstadosResponse;
import net.sydetia.integracion.svc.ConsultarFactura;
import net.sydetia.integracion.svc.ConsultarFacturaResponse;
import net.sydetia.integracion.svc.ConsultarListadoFacturaResponse;
import net.sydetia.integracion.svc.ConsultarListadoFacturasOffLineResponse;
import net.sydetia.integracion.svc.ConsultarRelacionesPorAdministracionResponse;
import net.sydetia.integracion.svc.ConsultarRelacionesResponse;
import net.sydetia.integracion.svc.EnviarFactura;
import net.sydetia.integracion.svc.EnviarFacturaOffLineResponse;
import net.sydetia.integracion.svc.EnviarFacturaRequest;
import net.sydetia.integracion.svc.EnviarFacturaResponse;
import net.sydetia.integracion.svc.EstadoFactura;
import net.sydetia.integracion.svc.FacturaFile;
import net.sydetia.integracion.svc.FacturaSSPPWebServiceProxyPort;
import net.sydetia.integracion.svc.Resultado;

import org.apache.axis.AxisFault;

public class FaceGvService implements FacturaSSPPWebServiceProxyPort {

	static final String NAME = "facegv";

	private static final InvoiceRegistry REGISTRY = InvoiceRegistry.of(NAME, 5);

	/**
	 * The service in the server deployment.
	 */
	static String deployment() {
		return InvoiceServices.service(NAME, "rpc", "encoded", "https://svc.integracion.sydetia.net", FaceGvService.class, """
				<operation name="enviarFactura" qname="ns:enviarFactura" returnQName="return" returnType="ns:EnviarFacturaResponse">
					<parameter qname="request" type="ns:EnviarFacturaRequest"/>
				</operation>
				<operation name="anularFactura" qname="ns:anularFactura" returnQName="return" returnType="ns:AnularFacturaResponse">
					<parameter qname="numeroRegistro" type="xsd:string"/>
					<parameter qname="motivo" type="xsd:string"/>
				</operation>
				<operation name="consultarFactura" qname="ns:consultarFactura" returnQName="return" returnType="ns:ConsultarFacturaResponse">
					<parameter qname="numeroRegistro" type="xsd:string"/>
				</operation>
				<arrayMapping qname="ns:ArrayOfAnexoFile" languageSpecificType="java:net.sydetia.integracion.svc.AnexoFile[]" innerType="ns:AnexoFile"/>
				""", EnviarFacturaRequest.class, FacturaFile.class, AnexoFile.class, EnviarFacturaResponse.class, Resultado.class,
				EnviarFactura.class, AnularFacturaResponse.class, AnularFactura.class, ConsultarFacturaResponse.class,
				ConsultarFactura.class, EstadoFactura.class);
	}

	@Override
	public EnviarFacturaResponse enviarFactura(EnviarFacturaRequest request) {
		EnviarFacturaResponse response = new EnviarFacturaResponse();
		try {
			if (request == null || request.getFactura() == null) {
				throw new InvoiceRegistry.Rejected(InvoiceRegistry.ERROR_PETICION, "Falta el fichero de factura");
			}
			String[][] anexos = request.getAnexos() == null ? new String[0][] : Arrays.stream(request.getAnexos())
					.filter(anexo -> anexo != null).map(anexo -> new String[] {anexo.getNombre(), anexo.getAnexo()})
					.toArray(String[][]::new);
			InvoiceRegistry.Invoice invoice = REGISTRY.register(request.getCorreo(), request.getFactura().getNombre(),
					request.getFactura().getFactura(), anexos);
			EnviarFactura factura = new EnviarFactura();
			factura.setNumeroRegistro(invoice.numero);
			factura.setFechaRecepcion(invoice.fechaRecepcion());
			response.setFactura(factura);
			response.setResultado(resultado("0", "Correcto"));
		} catch (InvoiceRegistry.Rejected e) {
			response.setResultado(resultado(e.codigo, e.getMessage()));
		}
		return response;
	}

	@Override
	public AnularFacturaResponse anularFactura(String numeroRegistro, String motivo) {
		AnularFacturaResponse response = new AnularFacturaResponse();
		try {
			InvoiceRegistry.Invoice invoice = REGISTRY.annul(numeroRegistro, motivo);
			AnularFactura factura = new AnularFactura();
			factura.setNumeroRegistro(invoice.numero);
			factura.setMotivo(motivo);
			response.setFactura(factura);
			response.setResultado(resultado("0", "Correcto"));
		} catch (InvoiceRegistry.Rejected e) {
			response.setResultado(resultado(e.codigo, e.getMessage()));
		}
		return response;
	}

	@Override
	public ConsultarFacturaResponse consultarFactura(String numeroRegistro) {
		ConsultarFacturaResponse response = new ConsultarFacturaResponse();
		try {
			InvoiceRegistry.Invoice invoice = REGISTRY.find(numeroRegistro);
			ConsultarFactura factura = new ConsultarFactura();
			factura.setTramitacion(estado(invoice.tramitacion()));
			factura.setAnulacion(estado(invoice.anulacion()));
			response.setFactura(factura);
			response.setResultado(resultado("0", "Correcto"));
		} catch (InvoiceRegistry.Rejected e) {
			response.setResultado(resultado(e.codigo, e.getMessage()));
		}
		return response;
	}

	@Override
	public EnviarFacturaOffLineResponse enviarListadoFacturasOffLine(EnviarFacturaRequest[] request) throws AxisFault {
		throw notServed();
	}

	@Override
	public ConsultarListadoFacturasOffLineResponse consultarListadoFacturasOffLine(String identificadorSolicitud) throws AxisFault {
		throw notServed();
	}

	@Override
	public ConsultarEstadosResponse consultarEstados() throws AxisFault {
		throw notServed();
	}

	@Override
	public ConsultarRelacionesResponse consultarUnidades() throws AxisFault {
		throw notServed();
	}

	@Override
	public ConsultarAdministracionesResponse consultarAdministraciones() throws AxisFault {
		throw notServed();
	}

	@Override
	public ConsultarRelacionesPorAdministracionResponse consultarUnidadesPorAdministracion(String codDirAdministracion) throws AxisFault {
		throw notServed();
	}

	@Override
	public ConsultarListadoFacturaResponse consultarListadoFacturas(String[] request) throws AxisFault {
		throw notServed();
	}

	private static AxisFault notServed() {
		return new AxisFault("Operación no disponible en este servicio sustituto");
	}

	private static EstadoFactura estado(String[] valores) {
		EstadoFactura estado = new EstadoFactura();
		estado.setCodigo(valores[0]);
		estado.setDescripcion(valores[1]);
		estado.setMotivo(valores[2]);
		return estado;
	}

	private static Resultado resultado(String codigo, String descripcion) {
		Resultado resultado = new Resultado();
		resultado.setCodigo(codigo);
		resultado.setDescripcion(descripcion);
		return resultado;
	}
}
