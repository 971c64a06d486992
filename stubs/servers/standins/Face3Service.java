/*
 * Stand-in for the FACe v3 invoice service (proveedores v1: Proveedoresv1FacturaPort, SOAP 1.1
 * RPC/encoded in https://webservice.face.gob.es/proveedores/v1), written for this project from the
 * client in es.gob.face3.webservice and SenderFace3: enviarFactura registers the invoice in this
 * platform's InvoiceRegistry and answers its registration (number and reception date-time),
 * detalleFactura reports its processing and annulment states, solicitarAnulacion annuls it and
 * answers the reason back. A refused request is a SOAP fault whose detail carries the reason.
 */
package standins;

import es.gob.face3.webservice.AnexoFile;
import es.gob.face3.webservice.ArrayOfAnexoFile;
import es.gob.face3.webservice.DetalleFacturaRequest;
import es.gob.face3.webservice.DetalleFacturaResponse;
import es.gob.face3.webservice.EnviarFacturaRequest;
import es.gob.face3.webservice.EnviarFacturaResponse;
import es.gob.face3.webservice.Estado;
import es.gob.face3.webservice.Factura;
import es.gob.face3.webservice.FacturaFile;
import es.gob.face3.webservice.Proveedoresv1FacturaPort_PortType;
import es.gob.face3.webservice.Registro;
import es.gob.face3.webservice.SolicitarAnulacionRequest;
import es.gob.face3.webservice.SolicitarAnulacionResponse;
import es.gob.face3.webservice.SolicitudAnulacion;

import java.util.Arrays;
import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;

public class Face3Service implements Proveedoresv1FacturaPort_PortType {

	static final String NAME = "face3";

	private static final String NAMESPACE = "https://webservice.face.gob.es/proveedores/v1";

	private static final InvoiceRegistry REGISTRY = InvoiceRegistry.of(NAME, 3);

	/**
	 * The service in the server deployment.
	 */
	static String deployment() {
		return InvoiceServices.service(NAME, "rpc", "encoded", NAMESPACE, Face3Service.class, """
				<operation name="enviarFactura" qname="ns:enviarFactura" returnQName="return" returnType="ns:EnviarFacturaResponse">
					<parameter qname="request" type="ns:EnviarFacturaRequest"/>
				</operation>
				<operation name="solicitarAnulacion" qname="ns:solicitarAnulacion" returnQName="return" returnType="ns:SolicitarAnulacionResponse">
					<parameter qname="request" type="ns:SolicitarAnulacionRequest"/>
				</operation>
				<operation name="detalleFactura" qname="ns:detalleFactura" returnQName="return" returnType="ns:DetalleFacturaResponse">
					<parameter qname="request" type="ns:DetalleFacturaRequest"/>
				</operation>
				""", EnviarFacturaRequest.class, FacturaFile.class, ArrayOfAnexoFile.class, AnexoFile.class,
				EnviarFacturaResponse.class, Factura.class, Registro.class, Estado.class, SolicitarAnulacionRequest.class,
				SolicitarAnulacionResponse.class, SolicitudAnulacion.class, DetalleFacturaRequest.class,
				DetalleFacturaResponse.class);
	}

	@Override
	public EnviarFacturaResponse enviarFactura(EnviarFacturaRequest request) throws AxisFault {
		try {
			if (request == null || request.getFactura() == null) {
				throw new InvoiceRegistry.Rejected(InvoiceRegistry.ERROR_PETICION, "Falta el fichero de factura");
			}
			AnexoFile[] items = request.getAnexos() == null ? null : request.getAnexos().getItem();
			String[][] anexos = items == null ? new String[0][] : Arrays.stream(items).filter(anexo -> anexo != null)
					.map(anexo -> new String[] {anexo.getNombre(), anexo.getAnexo()}).toArray(String[][]::new);
			InvoiceRegistry.Invoice invoice = REGISTRY.register(request.getCorreo(), request.getFactura().getNombre(),
					request.getFactura().getFactura(), anexos);
			Factura factura = new Factura();
			factura.setRegistro(registro(invoice));
			EnviarFacturaResponse response = new EnviarFacturaResponse();
			response.setFactura(factura);
			return response;
		} catch (InvoiceRegistry.Rejected e) {
			throw fault(e);
		}
	}

	@Override
	public SolicitarAnulacionResponse solicitarAnulacion(SolicitarAnulacionRequest request) throws AxisFault {
		try {
			InvoiceRegistry.Invoice invoice = REGISTRY.annul(request == null ? null : request.getNumeroRegistro(),
					request == null ? null : request.getMotivo());
			SolicitudAnulacion solicitud = new SolicitudAnulacion();
			solicitud.setMotivo(request.getMotivo());
			SolicitarAnulacionResponse response = new SolicitarAnulacionResponse();
			response.setRegistro(registro(invoice));
			response.setSolicitudAnulacion(solicitud);
			return response;
		} catch (InvoiceRegistry.Rejected e) {
			throw fault(e);
		}
	}

	@Override
	public DetalleFacturaResponse detalleFactura(DetalleFacturaRequest request) throws AxisFault {
		try {
			InvoiceRegistry.Invoice invoice = REGISTRY.find(request == null ? null : request.getNumeroRegistro());
			Factura factura = new Factura();
			factura.setRegistro(registro(invoice));
			factura.setEstadoTramitacion(estado(invoice.tramitacion()));
			factura.setEstadoAnulacion(estado(invoice.anulacion()));
			DetalleFacturaResponse response = new DetalleFacturaResponse();
			response.setFactura(factura);
			return response;
		} catch (InvoiceRegistry.Rejected e) {
			throw fault(e);
		}
	}

	private static Registro registro(InvoiceRegistry.Invoice invoice) {
		Calendar fecha = Calendar.getInstance();
		fecha.setTime(invoice.recepcion);
		Registro registro = new Registro();
		registro.setCodigo(invoice.numero);
		registro.setFecha(fecha);
		return registro;
	}

	private static Estado estado(String[] valores) {
		Estado estado = new Estado();
		estado.setCodigo(valores[0]);
		estado.setNombre(valores[1]);
		return estado;
	}

	/**
	 * A fault with the reason as its only detail (the sender appends the details to its message).
	 */
	private static AxisFault fault(InvoiceRegistry.Rejected e) {
		AxisFault fault = new AxisFault(e.getMessage());
		fault.clearFaultDetails();
		fault.addFaultDetail(new QName(NAMESPACE, "error"), e.codigo + " " + e.getMessage());
		return fault;
	}
}
