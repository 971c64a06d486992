/*
 * Stand-in for the FACe v1 invoice service (SSPPWebServiceProxyPort, SOAP 1.1 RPC/encoded in
 * https://webservice.face.gob.es), written for this project from the client in es.gob.face.webservice
 * and SenderFace1: enviarFactura registers the invoice in this platform's InvoiceRegistry and answers
 * its registration number and reception date, consultarFactura reports its processing and annulment
 * states, anularFactura annuls it. This version has no result codes: a refused request (unknown
 * number, invoice not XML, no reason...) is a SOAP fault with the reason as fault string.
 */
package standins;

import es.gob.face.webservice.SSPPFactura;
import es.gob.face.webservice.SSPPFicheroAnexo;
import es.gob.face.webservice.SSPPFicheroFactura;
import es.gob.face.webservice.SSPPResultadoAnularFactura;
import es.gob.face.webservice.SSPPResultadoConsultarFactura;
import es.gob.face.webservice.SSPPResultadoConsultarFacturaEstado;
import es.gob.face.webservice.SSPPResultadoEnviarFactura;
import es.gob.face.webservice.SSPPWebServiceProxyPort;

import java.util.Arrays;

import org.apache.axis.AxisFault;

public class FaceService implements SSPPWebServiceProxyPort {

	static final String NAME = "face";

	private static final InvoiceRegistry REGISTRY = InvoiceRegistry.of(NAME, 1);

	/**
	 * The service in the server deployment.
	 */
	static String deployment() {
		return InvoiceServices.service(NAME, "rpc", "encoded", "https://webservice.face.gob.es", FaceService.class, """
				<operation name="enviarFactura" qname="ns:enviarFactura" returnQName="return" returnType="ns:SSPPResultadoEnviarFactura">
					<parameter qname="factura" type="ns:SSPPFactura"/>
				</operation>
				<operation name="anularFactura" qname="ns:anularFactura" returnQName="return" returnType="ns:SSPPResultadoAnularFactura">
					<parameter qname="numero_registro" type="xsd:string"/>
					<parameter qname="motivo" type="xsd:string"/>
				</operation>
				<operation name="consultarFactura" qname="ns:consultarFactura" returnQName="return" returnType="ns:SSPPResultadoConsultarFactura">
					<parameter qname="numero_registro" type="xsd:string"/>
				</operation>
				<arrayMapping qname="ns:ArrayOfSSPPFicheroAnexo" languageSpecificType="java:es.gob.face.webservice.SSPPFicheroAnexo[]" innerType="ns:SSPPFicheroAnexo"/>
				""", SSPPFactura.class, SSPPFicheroFactura.class, SSPPFicheroAnexo.class, SSPPResultadoEnviarFactura.class,
				SSPPResultadoAnularFactura.class, SSPPResultadoConsultarFactura.class, SSPPResultadoConsultarFacturaEstado.class);
	}

	@Override
	public SSPPResultadoEnviarFactura enviarFactura(SSPPFactura factura) throws AxisFault {
		try {
			if (factura == null || factura.getFichero_factura() == null) {
				throw new InvoiceRegistry.Rejected(InvoiceRegistry.ERROR_PETICION, "Falta el fichero de factura");
			}
			InvoiceRegistry.Invoice invoice = REGISTRY.register(factura.getCorreo(), factura.getFichero_factura().getNombre(),
					factura.getFichero_factura().getFactura(), anexos(factura.getFicheros_anexos()));
			return new SSPPResultadoEnviarFactura(invoice.numero, invoice.fechaRecepcion());
		} catch (InvoiceRegistry.Rejected e) {
			throw new AxisFault(e.getMessage());
		}
	}

	@Override
	public SSPPResultadoAnularFactura anularFactura(String numero_registro, String motivo) throws AxisFault {
		try {
			InvoiceRegistry.Invoice invoice = REGISTRY.annul(numero_registro, motivo);
			return new SSPPResultadoAnularFactura(invoice.numero, "Solicitud de anulación de la factura " + invoice.numero + " aceptada");
		} catch (InvoiceRegistry.Rejected e) {
			throw new AxisFault(e.getMessage());
		}
	}

	@Override
	public SSPPResultadoConsultarFactura consultarFactura(String numero_registro) throws AxisFault {
		try {
			InvoiceRegistry.Invoice invoice = REGISTRY.find(numero_registro);
			return new SSPPResultadoConsultarFactura(estado(invoice.tramitacion()), estado(invoice.anulacion()));
		} catch (InvoiceRegistry.Rejected e) {
			throw new AxisFault(e.getMessage());
		}
	}

	private static SSPPResultadoConsultarFacturaEstado estado(String[] estado) {
		return new SSPPResultadoConsultarFacturaEstado(estado[0], estado[1], estado[2]);
	}

	/**
	 * {name, base64} of each annex; the senders may leave empty slots at the end of the array.
	 */
	private static String[][] anexos(SSPPFicheroAnexo[] anexos) {
		if (anexos == null) {
			return new String[0][];
		}
		return Arrays.stream(anexos).filter(anexo -> anexo != null)
				.map(anexo -> new String[] {anexo.getNombre(), anexo.getAnexo()}).toArray(String[][]::new);
	}
}
