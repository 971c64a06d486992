/*
 * Stand-in for the FACe v2 invoice service (FacturaSSPPWebServiceProxyPort, SOAP 1.1 RPC/encoded in
 * https://webservice.face2.gob.es), also serving its unit directory, written for this project from
 * the client in es.gob.face2.webservice and SenderFace2: enviarFactura registers the invoice in this
 * platform's InvoiceRegistry, consultarFactura reports its states, anularFactura annuls it; every
 * answer carries a result whose code "0" means done, any other code (InvoiceRegistry.ERROR_*) a
 * refusal with its reason. consultarUnidadesPorAdministracion and listarRelaciones answer the
 * OG/UT/OC relations of an administration (DIR3 code, as in AdministracionesFACe.json) from the
 * small directory below.
 */
package standins;

import es.gob.face2.webservice.AnexoFile;
import es.gob.face2.webservice.AnularFactura;
import es.gob.face2.webservice.AnularFacturaResponse;
import es.gob.face2.webservice.ConsultarFactura;
import es.gob.face2.webservice.ConsultarFacturaResponse;
import es.gob.face2.webservice.ConsultarRelacionesPorAdministracionResponse;
import es.gob.face2.webservice.EnviarFactura;
import es.gob.face2.webservice.EnviarFacturaRequest;
import es.gob.face2.webservice.EnviarFacturaResponse;
import es.gob.face2.webservice.EstadoFactura;
import es.gob.face2.webservice.FacturaFile;
import es.gob.face2.webservice.FacturaSSPPWebServiceProxyPort_PortType;
import es.gob.face2.webservice.ListarRelacionesRequest;
import es.gob.face2.webservice.ListarRelacionesResponse;
import es.gob.face2.webservice.OGUTOC;
import es.gob.face2.webservice.Relacion;
import es.gob.face2.webservice.Resultado;
import es.gob.face2.webservice.UnidadDir3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Face2Service implements FacturaSSPPWebServiceProxyPort_PortType {

	static final String NAME = "face2";

	private static final InvoiceRegistry REGISTRY = InvoiceRegistry.of(NAME, 2);

	/**
	 * The directory: administration, organo gestor, unidad tramitadora and oficina contable (code and
	 * name of each), one relation a row.
	 */
	private static final String[][] RELACIONES = {
		{"A16003011", "A16003020", "Departamento de Economía y Hacienda", "A16003021", "Dirección de Presupuestos", "A16007243", "Oficina Contable del Gobierno Vasco"},
		{"A16003011", "A16017846", "Departamento de Educación", "A16017847", "Instituto de Educación Secundaria n.º 1 de Bilbao", "A16017845", "Oficina Contable de Centros Docentes Públicos"},
		{"A16003011", "A16017846", "Departamento de Educación", "A16017848", "Colegio de Educación Infantil y Primaria n.º 2 de Donostia", "A16017845", "Oficina Contable de Centros Docentes Públicos"},
		{"L02000048", "L02000048", "Diputación Foral de Bizkaia", "LA0002346", "Departamento de Hacienda y Finanzas", "LA0002345", "Intervención General"},
		{"L02000020", "L02000020", "Diputación Foral de Gipuzkoa", "LA0003102", "Departamento de Hacienda y Finanzas", "LA0003101", "Intervención General"},
		{"L02000001", "L02000001", "Diputación Foral de Álava", "LA0006402", "Departamento de Hacienda, Finanzas y Presupuestos", "LA0006401", "Intervención General"},
		{"L01480209", "L01480209", "Ayuntamiento de Bilbao", "LA0007102", "Área de Hacienda", "LA0007101", "Intervención General"},
		{"L01480209", "L01480209", "Ayuntamiento de Bilbao", "LA0007103", "Área de Obras y Proyectos Estratégicos", "LA0007101", "Intervención General"},
		{"L01200696", "L01200696", "Ayuntamiento de Donostia/San Sebastián", "LA0008102", "Servicio de Contabilidad", "LA0008101", "Intervención"},
		{"L01010590", "L01010590", "Ayuntamiento de Vitoria-Gasteiz", "LA0004202", "Servicio de Contabilidad", "LA0004201", "Intervención General"},
		{"L01480440", "L01480440", "Ayuntamiento de Getxo", "LA0005302", "Tesorería", "LA0005301", "Intervención"},
		{"E05188501", "E05188501", "Ministerio de Hacienda", "EA0003249", "Subsecretaría de Hacienda", "EA0003248", "Intervención Delegada en el Ministerio de Hacienda"},
		{"E05188501", "E05188501", "Ministerio de Hacienda", "EA0003250", "Dirección General del Patrimonio del Estado", "EA0003248", "Intervención Delegada en el Ministerio de Hacienda"},
		{"U00800001", "U00800001", "Universidad del País Vasco/Euskal Herriko Unibertsitatea", "U00800003", "Vicegerencia de Economía", "U00800002", "Servicio de Contabilidad"},
	};

	/**
	 * The service in the server deployment.
	 */
	static String deployment() {
		return InvoiceServices.service(NAME, "rpc", "encoded", "https://webservice.face2.gob.es", Face2Service.class, """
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
				<operation name="consultarUnidadesPorAdministracion" qname="ns:consultarUnidadesPorAdministracion" returnQName="return" returnType="ns:ConsultarRelacionesPorAdministracionResponse">
					<parameter qname="codDirAdministracion" type="xsd:string"/>
				</operation>
				<operation name="listarRelaciones" qname="ns:listarRelaciones" returnQName="return" returnType="ns:ListarRelacionesResponse">
					<parameter qname="request" type="ns:ListarRelacionesRequest"/>
				</operation>
				<arrayMapping qname="ns:ArrayOfAnexoFile" languageSpecificType="java:es.gob.face2.webservice.AnexoFile[]" innerType="ns:AnexoFile"/>
				<arrayMapping qname="ns:ArrayOfOGUTOC" languageSpecificType="java:es.gob.face2.webservice.OGUTOC[]" innerType="ns:OGUTOC"/>
				<arrayMapping qname="ns:ArrayOfRelacion" languageSpecificType="java:es.gob.face2.webservice.Relacion[]" innerType="ns:Relacion"/>
				""", EnviarFacturaRequest.class, FacturaFile.class, AnexoFile.class, EnviarFacturaResponse.class, Resultado.class,
				EnviarFactura.class, AnularFacturaResponse.class, AnularFactura.class, ConsultarFacturaResponse.class,
				ConsultarFactura.class, EstadoFactura.class, ConsultarRelacionesPorAdministracionResponse.class, OGUTOC.class,
				UnidadDir3.class, ListarRelacionesRequest.class, ListarRelacionesResponse.class, Relacion.class);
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
			factura.setMensaje("Solicitud de anulación de la factura " + invoice.numero + " aceptada");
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
	public ConsultarRelacionesPorAdministracionResponse consultarUnidadesPorAdministracion(String codDirAdministracion) {
		List<OGUTOC> relaciones = new ArrayList<OGUTOC>();
		for (String[] fila : relaciones(codDirAdministracion)) {
			relaciones.add(new OGUTOC(new UnidadDir3(fila[1], fila[2]), new UnidadDir3(fila[3], fila[4]),
					new UnidadDir3(fila[5], fila[6])));
		}
		ConsultarRelacionesPorAdministracionResponse response = new ConsultarRelacionesPorAdministracionResponse();
		if (relaciones.isEmpty()) {
			response.setResultado(resultado(InvoiceRegistry.ERROR_NO_EXISTE,
					"No existe la administración " + codDirAdministracion + " en el directorio"));
		} else {
			response.setResultado(resultado("0", "Correcto"));
			response.setRelaciones(relaciones.toArray(new OGUTOC[0]));
		}
		return response;
	}

	/**
	 * This operation has no result code: an unknown administration has no relations.
	 */
	@Override
	public ListarRelacionesResponse listarRelaciones(ListarRelacionesRequest request) {
		List<Relacion> relaciones = new ArrayList<Relacion>();
		for (String[] fila : relaciones(request == null ? null : request.getAdministracion())) {
			Relacion relacion = new Relacion();
			relacion.setOg(new UnidadDir3(fila[1], fila[2]));
			relacion.setUt(new UnidadDir3(fila[3], fila[4]));
			relacion.setOc(new UnidadDir3(fila[5], fila[6]));
			relaciones.add(relacion);
		}
		ListarRelacionesResponse response = new ListarRelacionesResponse();
		response.setRelaciones(relaciones.toArray(new Relacion[0]));
		return response;
	}

	/**
	 * Only the administrations in the fixed RELACIONES table are known here, matched on their code
	 * with case and surrounding spaces ignored, whereas the real FACe directory answers for every
	 * administration that has joined it, so a code FACe knows can still yield ERROR_NO_EXISTE or
	 * an empty list in this stub.
	 */
	private static List<String[]> relaciones(String administracion) {
		List<String[]> filas = new ArrayList<String[]>();
		for (String[] fila : RELACIONES) {
			if (administracion != null && fila[0].equalsIgnoreCase(administracion.trim())) {
				filas.add(fila);
			}
		}
		return filas;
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
