/*
 * Flattens a list of invoices into a table of strings for CSV export: a header row, then one data
 * row per delivery note of each invoice line. getCSV walks invoices, then their lines, then each
 * line's delivery notes, and copies the invoice-level and line-level values into every row.
 * crearCabecera fixes the column order, and each data row must match it position by position.
 * obtenerAlbaranes supplies a blank placeholder note, so a line without notes still gives one row.
 * compararConIva0 decides how an exemption reason is matched to an operation type; bank details
 * and TicketBAI codes are looked up through persistence helpers for each invoice.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearEmisorWindow;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.persistent.model.hbm.Albaran;
import net.syrador.persistent.model.hbm.Cuentas;
import net.syrador.persistent.model.hbm.CuentasHome;
import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.helper.DatoEspecificoTicketBaiHelper;
import net.syrador.persistent.model.helper.FacturaHelper;
import net.syrador.persistent.model.helper.ImpuestoHelper;
import net.syrador.persistent.model.helper.LineaFacturaHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Holds only static methods; the private constructor keeps it from being instantiated.
 */
public class FacturaCsvHelper {

	private FacturaCsvHelper(){
	}
	
	
	
	/**
	 * Index 0 of the result is always the header. An invoice adds, for each of its lines, one row
	 * per delivery note or one row if the line has none. Example: an invoice with two lines, the
	 * first with three notes and the second with none, adds four rows. An empty invoice list
	 * returns the header alone.
	 */
	public static List<List<String>> getCSV(List<Factura> facturas) {
		
		List<List<String>> csvArray = new ArrayList<List<String>>();
		
		List<String> cabecera = crearCabecera();
		csvArray.add(cabecera);
		
		// correlativoConceptos is never reset between invoices, so concept ids are unique across
		// the whole export. Example: invoice 0 with two lines gives concepts 0 and 1, and the
		// first line of invoice 1 gets concept 2. An invoice with no lines still uses up a factura
		// id but emits no rows.
		int correlativoConceptos=0;
		int correlativoFacturas=0;
		
		for (Factura factura: facturas) {
			
			String receptorCif = ValidatorHelper.formatedText(factura.getReceptorCif());
			String versionSyrador = ValidatorHelper.formatedText(factura.getVersion());
			String serieFactura = ValidatorHelper.formatedText(factura.getSerieBase());
			String numeroFactura = ValidatorHelper.formatedText(factura.getSerieNumero());
			
			// Draft invoices export an empty emission date whatever date is stored.
			String fechaEmision = (factura.getEstado() == FacturaHelper.ESTADO_BORRADOR_VALUE) ? "" : ValidatorHelper.formatedDate(factura.getFechaEmision());
			String fechaFacturacionInicio = ValidatorHelper.formatedDate(factura.getFechaFacturacionInicio());
			String fechaFacturacionFin = ValidatorHelper.formatedDate(factura.getFechaFacturacionFin());
			String fechaOperacion = ValidatorHelper.formatedDate(factura.getFechaOperacion());
			String infoDescripcion = ValidatorHelper.formatedText(factura.getInformacionAdicional());
			String descripcionAdicional = ValidatorHelper.formatedText(factura.getDescripcionAdicional());
			String tipoPago = (factura.getTipoPago() != null) ? ValidatorHelper.formatedText(factura.getTipoPago().toString()) : "";
			String fechaVencimiento = ValidatorHelper.formatedDate(factura.getFechaVencimiento());
			String bruto = ValidatorHelper.formatedBigDecimal(factura.getBruto());
			String descuentoTotal = ValidatorHelper.formatedBigDecimal(factura.getDescuento());
			String baseImponible = ValidatorHelper.formatedBigDecimal(factura.getBaseImponible());
			String impuestos = ValidatorHelper.formatedBigDecimal(factura.getImpuestos());
			String impuestosRetenidos = ValidatorHelper.formatedBigDecimal(factura.getImpuestosRetenidos());
			String importeTotalFactura = ValidatorHelper.formatedBigDecimal(factura.getImporteTotal());
			String  gastosFinancieros = ValidatorHelper.formatedBigDecimal(factura.getGastosFinancieros());
			String emisorCif = ValidatorHelper.formatedText(factura.getEmisorCif());
			String codigoPedidoGlobal=ValidatorHelper.formatedText(factura.getCodigoPedido());
			String codigoContratoGlobal=ValidatorHelper.formatedText(factura.getCodigoContrato());
			String numeroExpedienteGlobal=ValidatorHelper.formatedText(factura.getNumeroExpediente());
			// A null operation type becomes an empty string before formatting; any other value is
			// turned into text by string concatenation.
			String tipoOperacionTicketBai = ValidatorHelper.formatedText((factura.getTipoOperacionTicketBai() == null) ? "" : "" + factura.getTipoOperacionTicketBai());
			
			// The emission time goes into the row exactly as returned, without passing through
			// ValidatorHelper.
			String horaEmision = factura.getHoraEmision();
			
			String iban = "";
			String cuentaBancaria = "";
			String swift = "";
			
			// The three bank fields stay empty unless one of the issuer's stored accounts matches
			// both the invoice's IBAN and its account number, ignoring case. The first match wins,
			// and its values are taken from the invoice, not from the stored account. A blank
			// SWIFT becomes "".
			CuentasHome cuentasHome = new CuentasHome();
			List<Cuentas> cuentas = cuentasHome.findByEmisor(factura.getEmisor());
			for (Cuentas cuenta : cuentas) {
				if (cuenta.getIban().equalsIgnoreCase(factura.getEmisorIban())
						&& cuenta.getCuenta().equalsIgnoreCase(factura.getEmisorCuenta())) {
					iban = factura.getEmisorIban();
					cuentaBancaria = factura.getEmisorCuenta();
					swift = StringUtils.isBlank(factura.getEmisorSwift()) ? "" : factura.getEmisorSwift();
					break;
				}
			}
			
			// BooleanUtils.isTrue treats a null flag as false. The code is exported only when the
			// issuer uses TicketBAI and findByCodigo still resolves it; otherwise the column is
			// empty.
			String datosEspecificoTicketBai = "";
			if (BooleanUtils.isTrue(factura.getEmisorTicketBai()) && factura.getDatoEspecificoTicketBai() != null) {
				DatoEspecificoTicketBai datoEspecifico = DatoEspecificoTicketBaiHelper.findByCodigo(factura.getDatoEspecificoTicketBai().getCodigo());
				if (datoEspecifico != null) {
					datosEspecificoTicketBai = factura.getDatoEspecificoTicketBai().getCodigo();
				}
			}
			
			// The epigraph code has the same conditions, plus the issuer's competent tax
			// administration must resolve to DFB.
			String datosEspecificoEpigrafeTicketBai = "";
			if (BooleanUtils.isTrue(factura.getEmisorTicketBai()) && 
					factura.getDatoEspecificoEpigrafeTicketBai() != null &&
						CrearEmisorWindow.AdmonTribCompetenteType.DFB == CrearEmisorWindow.AdmonTribCompetenteType
								.getAdmonTribCompetente(factura.getEmisorAdmonTribCompetente())) {
				DatoEspecificoTicketBai datoEspecificoEpigrafe = DatoEspecificoTicketBaiHelper
						.findByCodigo(factura.getDatoEspecificoEpigrafeTicketBai().getCodigo());
				if (datoEspecificoEpigrafe != null) {
					datosEspecificoEpigrafeTicketBai = factura.getDatoEspecificoEpigrafeTicketBai().getCodigo();
				}
			}
			
			for (LineaFactura lineaFactura: factura.getLineaFacturas()) {
				
				String codigoPedidoEmisor=ValidatorHelper.formatedText(lineaFactura.getCodigoPedido());
				String codigoContratoEmisor=ValidatorHelper.formatedText(lineaFactura.getCodigoContrato());
				String codigoPedidoReceptior=ValidatorHelper.formatedText(lineaFactura.getCodigoPedidoReceptor());
				String codigoContratoReceptor=ValidatorHelper.formatedText(lineaFactura.getCodigoContratoReceptor());
				String numeroExpediente=ValidatorHelper.formatedText(lineaFactura.getNumeroExpediente());
				// Ids are fixed before the delivery-note loop, so every row of one line shares the
				// same concepto and factura id.
				String conceptoId = String.valueOf(correlativoConceptos);
				String facturaId = String.valueOf(correlativoFacturas);
				

				ImpuestoGenerico impuestoGenericoRepercutido =LineaFacturaHelper.getImpuestoGenericoRepercutido(lineaFactura);
							
				// When a generic passed-on tax exists, both its code and its percentage are
				// formatted. Otherwise impuestoId keeps "01", and the rate is replaced by the
				// line's own tax percentage as raw text, or "" when the line has none. So the
				// initial "0" rate never reaches a row.
				String impuestoId ="01";
				String impuestoRate = "0";
								
				if(impuestoGenericoRepercutido != null){
					impuestoId = ValidatorHelper.formatedText(impuestoGenericoRepercutido.getCodigo().toString());					
					impuestoRate =ValidatorHelper.formatedBigDecimal(impuestoGenericoRepercutido.getPorcentaje());
				}else
					impuestoRate = (lineaFactura.getImpuesto() != null && lineaFactura.getImpuesto().getPorcentaje() != null) ? ""+lineaFactura.getImpuesto().getPorcentaje() :"" ; 
					
				
				String descAlternative=LineaFacturaHelper.getDescripcionAlternativa(lineaFactura);
				String descripcion=ValidatorHelper.formatedText(descAlternative);
				
				
				
				String cantidad=ValidatorHelper.formatedBigDecimal(lineaFactura.getCantidad());
				String importeUnitario=ValidatorHelper.formatedBigDecimal(lineaFactura.getImporteUnitario());
				String descuentoRate=ValidatorHelper.formatedBigDecimal(lineaFactura.getDescuento());
				String importeTotal=ValidatorHelper.formatedBigDecimal(lineaFactura.getImporteTotal());
				String importeTotalImpuestos=ValidatorHelper.formatedBigDecimal(lineaFactura.getImporteTotalImpuestos());
				String fechaDevengo = ValidatorHelper.formatedDate(lineaFactura.getFechaDevengo());
				
				ImpuestoGenerico impuestoGenericoRetenido=LineaFacturaHelper.getImpuestoGenericoRetenido(lineaFactura);
				
				// Without a retained tax, both retention columns export "0".
				String retencionId="0";
				String retencionPorcentaje="0";
				
				if (impuestoGenericoRetenido!= null){
					retencionId=ValidatorHelper.formatedText(impuestoGenericoRetenido.getCodigo().toString());	
					retencionPorcentaje=ValidatorHelper.formatedBigDecimal(impuestoGenericoRetenido.getPorcentaje());
				}
				
				String recequivPorcentaje=ValidatorHelper.formatedBigDecimal(lineaFactura.getRecargoEquivalenciaPercent());
				String causaTipoOperacion = "";
				// A blank exemption reason leaves the cause empty and skips the enum lookup
				// entirely.
				if (StringUtils.isNotBlank(lineaFactura.getMotivoExento())) {
					// Tries an exact enum name first. Only if valueOf rejects it does the prefix
					// match below run. The prefix length depends on impuestoRate, which is
					// compared numerically with IVA_0: 3 characters above it, 9 characters when
					// equal. Below IVA_0, with no rate, or when the reason is too short, the cause
					// stays blank.
					try {
						causaTipoOperacion = TipoOperacionComposite.TipoOperacionType.valueOf(lineaFactura.getMotivoExento()).getId();
					} catch (IllegalArgumentException e) {
						// Not an exact enum name: match by the prefix of the exemption reason
						Integer comparacionIva0 = compararConIva0(impuestoRate);
						// Example: with impuestoRate "21" and reason "ABCDEF", the comparison is
						// positive and match receives "ABC". With rate "0.00" the comparison is 0,
						// so the reason needs at least 9 characters. compararConIva0 runs inside
						// the catch block, so a NumberFormatException from a non-numeric rate
						// propagates out of getCSV.
						if (comparacionIva0 != null && comparacionIva0 > 0 && lineaFactura.getMotivoExento().length() >= 3) {
							TipoOperacionComposite.TipoOperacionType tipoOperacion = TipoOperacionComposite.TipoOperacionType.match(lineaFactura.getMotivoExento().substring(0, 3));
							if (tipoOperacion != null) {
								causaTipoOperacion = tipoOperacion.getId();
							}
						} else if (comparacionIva0 != null && comparacionIva0 == 0 && lineaFactura.getMotivoExento().length() >= 9) {
							TipoOperacionComposite.TipoOperacionType tipoOperacion = TipoOperacionComposite.TipoOperacionType.match(lineaFactura.getMotivoExento().substring(0, 9));
							if (tipoOperacion != null) {
								causaTipoOperacion = tipoOperacion.getId();
							}
						}
					}
				}
					
				// These public-administration codes belong to the invoice, so every line of that
				// invoice carries the same values.
				String oficinaContableCod=ValidatorHelper.formatedText(factura.getOficinaContableCentreCode());
				String organoGestorCod=ValidatorHelper.formatedText(factura.getOrganoGestorCentreCode());
				String unidadTramitadoraCod=ValidatorHelper.formatedText(factura.getUnidadTramitadoraCentreCode());
				String organoProponente=ValidatorHelper.formatedText(factura.getOrganoProponenteCentreCode());
				
				// Always yields at least one element, which keeps lines without delivery notes in
				// the export.
				Set<Albaran> albaranes=obtenerAlbaranes(lineaFactura);
				
				for(Albaran albaran:albaranes)
				{
					String numeroAlbaran=ValidatorHelper.formatedText(albaran.getDescripcion());
					String fechaAlbaran=ValidatorHelper.formatedDate(albaran.getFechaAlbaran());
					
					// Values must be added in exactly the order of crearCabecera; both have 56
					// entries. Inserting or moving one value here without the matching header
					// change shifts every later column.
					List<String> linea=new ArrayList<String>();
					linea.add(receptorCif);
					linea.add(versionSyrador);
					linea.add(serieFactura);
					linea.add(numeroFactura);
					linea.add(fechaEmision);
					linea.add(fechaFacturacionInicio);
					linea.add(fechaFacturacionFin);
					linea.add(fechaOperacion);
					linea.add(infoDescripcion);
					linea.add(codigoPedidoEmisor);
					linea.add(codigoContratoEmisor);
					linea.add(codigoPedidoReceptior);
					linea.add(codigoContratoReceptor);
					linea.add(numeroExpediente);
					linea.add(tipoPago);
					linea.add(fechaVencimiento);
					linea.add(bruto);
					linea.add(descuentoTotal);
					linea.add(baseImponible);
					linea.add(impuestos);
					linea.add(impuestosRetenidos);
					linea.add(importeTotalFactura);
					linea.add(gastosFinancieros);
					linea.add(facturaId);
					linea.add(conceptoId);
					linea.add(impuestoId);
					linea.add(impuestoRate);
					linea.add(descripcion);
					linea.add(cantidad);
					linea.add(importeUnitario);
					linea.add(descuentoRate);
					linea.add(importeTotal);
					linea.add(importeTotalImpuestos);
					linea.add(fechaDevengo);
					linea.add(retencionId);
					linea.add(retencionPorcentaje);
					linea.add(recequivPorcentaje);
					linea.add(numeroAlbaran);
					linea.add(fechaAlbaran);
					linea.add(emisorCif);
					linea.add(descripcionAdicional);
					// The invoice-level order, contract and file codes fill the *_GLOBAL columns,
					// separate from the line-level codes added earlier in the row.
					linea.add(codigoPedidoGlobal);
					linea.add(codigoContratoGlobal);
					linea.add(numeroExpedienteGlobal);
					linea.add(oficinaContableCod);
					linea.add(organoGestorCod);
					linea.add(unidadTramitadoraCod);
					linea.add(organoProponente);
					linea.add(causaTipoOperacion);
					linea.add(iban);
					linea.add(cuentaBancaria);
					linea.add(swift);
					linea.add(datosEspecificoTicketBai);
					linea.add(datosEspecificoEpigrafeTicketBai);
					linea.add(horaEmision);
					linea.add(tipoOperacionTicketBai);
					
					csvArray.add(linea);
				}
				
				// Advances once per line, after all its rows, however many delivery notes the line
				// had.
				correlativoConceptos ++;
				
			}
			
			// Advances once per invoice, even when the invoice had no lines.
			correlativoFacturas ++;
			
		}
		
		return csvArray;
		
	}
	
	
	/**
	 * Builds a new list on each call, so callers can change the returned header without affecting
	 * later exports.
	 */
	private static List<String> crearCabecera(){
		List<String> cabecera =new ArrayList<String>();
		cabecera.add("RECEPTOR_CIF");
    	cabecera.add("VERSION_SYRADOR");
    	cabecera.add("SERIE_FACTURA");
    	cabecera.add("NUMERO_FACTURA");
    	cabecera.add("FECHA_EMISION");
    	cabecera.add("FECHA_FACTURACION_INICIO");
    	cabecera.add("FECHA_FACTURACION_FIN");
    	cabecera.add("FECHA_OPERACION");
    	cabecera.add("INFO_DESCRIPCION");
    	cabecera.add("CODIGO_PEDIDO_EMISOR");
    	cabecera.add("CODIGO_CONTRATO_EMISOR");
    	cabecera.add("CODIGO_PEDIDO_RECEPTOR");
    	cabecera.add("CODIGO_CONTRATO_RECEPTOR");
    	cabecera.add("NUMERO_EXPEDIENTE");
    	cabecera.add("TIPO_PAGO");
    	cabecera.add("FECHA_VENCIMIENTO");
    	cabecera.add("BRUTO");
    	cabecera.add("DESCUENTO_TOTAL");
    	cabecera.add("BASE_IMPONIBLE");
    	cabecera.add("IMPUESTOS");
    	cabecera.add("IMPUESTOS_RETENIDOS");
    	cabecera.add("IMPORTE_TOTAL_FACTURA");
    	cabecera.add("GASTOS_FINANCIEROS");
    	cabecera.add("FACTURA_ID");
    	cabecera.add("CONCEPTO_ID");
    	cabecera.add("IMPUESTO_ID");
    	cabecera.add("IMPUESTO_RATE");
    	cabecera.add("DESCRIPCION");
    	cabecera.add("CANTIDAD");
    	cabecera.add("IMPORTE_UNITARIO");
    	cabecera.add("DESCUENTO_RATE");
    	cabecera.add("IMPORTE_TOTAL");
    	cabecera.add("IMPORTE_TOTAL_IMPUESTOS");
    	cabecera.add("FECHA_DEVENGO");
    	cabecera.add("RETENCION_ID");
    	cabecera.add("RETENCION_PORCENTAJE");
    	cabecera.add("RECEQUIV_PORCENTAJE");
    	cabecera.add("NUMERO_ALBARAN");
    	cabecera.add("FECHA_ALBARAN");
    	cabecera.add("EMISOR_CIF");
    	cabecera.add("DESCRIPCION_ADICIONAL");
    	cabecera.add("CODIGO_PEDIDO_RECEPTOR_GLOBAL");
		cabecera.add("CODIGO_CONTRATO_RECEPTOR_GLOBAL");
		cabecera.add("NUMERO_EXPEDIENTE_GLOBAL");
		cabecera.add("OFICINA_CONTABLE_COD");
		cabecera.add("ORGANO_GESTOR_COD");
		cabecera.add("UNIDAD_TRAMITADORA_COD");
		cabecera.add("ORGANO_PROPONENTE_COD");
		cabecera.add("CAUSA_TIPO_OPERACION");
		cabecera.add("IBAN");
		cabecera.add("CUENTA_BANCARIA");
		cabecera.add("BIC_SWIFT");
		cabecera.add("CODIGO_REGI_IVA_TICKETBAI");
		cabecera.add("CODIGO_EPIGRAFE_TICKETBAI");
		cabecera.add("HORA_EMISION");
		cabecera.add("TIPO_OPERACION_TICKETBAI");
		
		return cabecera;
	}
	
	/**
	 * Returns null for a blank rate; otherwise the sign of rate compared with the integer value of
	 * IVA_0. BigDecimal.compareTo ignores scale, so "0.00" and "0" both give 0. A non-numeric rate
	 * throws NumberFormatException from the BigDecimal constructor.
	 */
	private static Integer compararConIva0(String rate) {
		if (StringUtils.isBlank(rate)) {
			return null;
		}
		return new BigDecimal(rate.trim()).compareTo(BigDecimal.valueOf(ImpuestoHelper.IVA_0.intValue()));
	}
	
	/**
	 * A line whose notes are null or empty gets a new one-element set holding an Albaran with an
	 * empty description and a null date. Otherwise the line's own set is returned as is.
	 */
	private static Set<Albaran>  obtenerAlbaranes(LineaFactura lineaFactura){
		Set<Albaran> albaranes;
		if(lineaFactura.getAlbaranes()==null || lineaFactura.getAlbaranes().isEmpty())
		{
			Albaran albaran=new Albaran();
			albaran.setDescripcion("");
			albaran.setFechaAlbaran(null);
			albaranes=new HashSet<Albaran>();
			albaranes.add(albaran);
		}else
			albaranes=lineaFactura.getAlbaranes();
		return albaranes;
	}
	
}
