/*
 * Tests for received invoices, combining helper calls with SWT windows driven through
 * FacturasPrueba.conVentana and pulsar. Invoices are either built by hand, with the private linea
 * and guardar helpers that repeat what the windows do, or obtained by saving an issued draft and
 * importing its XML with FacturasPrueba.recibir. An imported invoice is then found in getAllEstado
 * by the issuer's CIF, which cif() draws at random for every new issuer. Attachments are copied
 * from files in a temporary directory shared by the class. Each window test creates a Shell on the
 * default Display and disposes it at the end.
 */
package net.syrador.persistent.model.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.CrearLineaFacturaRecibidaWindow;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaAdjuntosFacturaRecibida;
import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.persistent.model.hbm.AdjuntoFacturaRecibida;
import net.syrador.persistent.model.hbm.Concepto;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.hbm.ImpuestoGenerico;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLinea;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaFacturaRecibida;
import net.syrador.persistent.model.hbm.LineaFacturaRecibida;
import net.syrador.persistent.model.hbm.Receptor;

/**
 * Facturas recibidas: alta y modificación a mano (lo que guarda RecibirFacturaWindow al aceptar,
 * con las líneas de CrearLineaFacturaRecibidaWindow), adjuntos (CrearAdjuntoRecibidaWindow) y
 * borrado (BorrarFacturaRecibidaListener).
 */
@ExtendWith(FacturasPrueba.class)
class FacturaRecibidaHelperTest {

	/**
	 * Being static, this is one directory for the whole class; JUnit deletes it after the last
	 * test.
	 */
	@TempDir
	static File carpeta;

	/** Al modificar, las líneas y sus impuestos se sustituyen por las nuevas, sin quedar las anteriores. */
	@Test
	void altaYModificacionManual() throws Exception {
		// Roles swap for a received invoice: the supplier (a Receptor) fills the emisor fields and
		// the company's own Emisor fills the receptor fields.
		Emisor empresa = FacturasPrueba.emisor(null);
		Receptor proveedor = FacturasPrueba.receptor("3.2.2");
		FacturaRecibida factura = new FacturaRecibida();
		factura.setTipo(FacturaRecibidaHelper.TIPO_NORMAL_VALUE);
		factura.setEstado(FacturaRecibidaHelper.ESTADO_BORRADOR_VALUE);
		factura.setOrigen(FacturaRecibidaHelper.ORIGEN_NUEVA);
		factura.setVersion("3.2.2");
		factura.setSerieBase("R");
		// A unique series number keeps this row apart from those of other tests in the shared
		// database.
		factura.setSerieNumero(FacturasPrueba.unico());
		factura.setFechaEmision(new Date());
		factura.setFechaRecepcion(new Date());
		// setEmisor y setReceptor de la ventana
		factura.setEmisorTipo(proveedor.getTipo());
		factura.setEmisorTipoResidencia(proveedor.getTipoResidencia());
		factura.setEmisorRazonSocial(proveedor.getRazonSocial());
		factura.setEmisorDireccion(proveedor.getDireccion());
		factura.setEmisorCodigoPostal(proveedor.getCodigoPostal());
		factura.setEmisorPoblacion(proveedor.getPoblacion());
		factura.setEmisorProvincia(proveedor.getProvincia());
		factura.setEmisorPais(proveedor.getCodigoPais());
		factura.setEmisorCif(proveedor.getCif());
		factura.setReceptorTipo(empresa.getTipo());
		factura.setReceptorTipoResidencia(empresa.getTipoResidencia());
		factura.setReceptorRazonSocial(empresa.getRazonSocial());
		factura.setReceptorDireccion(empresa.getDireccion());
		factura.setReceptorCodigoPostal(empresa.getCodigoPostal());
		factura.setReceptorPoblacion(empresa.getPoblacion());
		factura.setReceptorProvincia(empresa.getProvincia());
		factura.setReceptorPais(empresa.getCodigoPais());
		factura.setReceptorCif(empresa.getCif());
		// One line of 2 x 100 with IVA 21 % and IRPF 15 %.
		guardar(factura, linea("Material", "2", "100", "21", "15"));

		FacturaRecibida guardada = FacturaRecibidaHelper.findById(factura.getId());
		assertEquals(1, guardada.getLineasFacturaRecibida().size());
		LineaFacturaRecibida linea = guardada.getLineasFacturaRecibida().iterator().next();
		// compareTo ignores scale, so 15 and 15.00 match where equals would not.
		assertEquals(0, new BigDecimal("15").compareTo(
				LineaFacturaRecibidaHelper.getImpuestoGenericoRetenido(linea).getPorcentaje()));
		// 200 + 21 % - 15 %
		assertEquals(0, new BigDecimal("212.00").compareTo(guardada.getImporteTotal()));

		// ModificarFacturaRecibidaListener abre la ventana con la factura de la tabla (getAllEstado)
		FacturaRecibida deLaTabla = FacturaRecibidaHelper.getAllEstado().stream()
				.filter(r -> factura.getId().equals(r.getId())).findFirst().get();
		// The table's instance from getAllEstado is edited and saved again, as the modify listener
		// does, rather than a fresh findById.
		deLaTabla.setObservaciones("Corregida");
		// New totals: 100 + 21 % = 121 and 50 + 4 % = 52, giving 173 with no retention.
		guardar(deLaTabla, linea("Material", "1", "100", "21", "0"), linea("Libros", "1", "50", "4", "0"));
		FacturaRecibida modificada = FacturaRecibidaHelper.findById(factura.getId());
		assertEquals("Corregida", modificada.getObservaciones());
		assertEquals(Set.of("Material", "Libros"), modificada.getLineasFacturaRecibida().stream()
				.map(LineaFacturaRecibida::getDescripcion).collect(Collectors.toSet()));
		// The set of descriptions would merge a leftover old "Material" line with the new one, so
		// the count is checked too.
		assertEquals(2, modificada.getLineasFacturaRecibida().size());
		// The old line's IRPF retention must be gone along with the line.
		assertTrue(modificada.getLineasFacturaRecibida().stream()
				.allMatch(l -> l.getImpuestosGenericosLineaFacturaRecibida().isEmpty()));
		assertEquals(0, new BigDecimal("173.00").compareTo(modificada.getImporteTotal()));
	}

	/** Una línea hecha con el constructor completo guarda los impuestos genéricos que se le dan. */
	@Test
	void lineaConImpuestosGenericos() throws Exception {
		// The full constructor takes ImpuestoGenericoLinea objects from the issued-invoice model;
		// the assertion checks they come back as the line's retention after saving.
		ImpuestoGenerico retencion = new ImpuestoGenerico();
		retencion.setCodigo(ImpuestoGenericoHelper.TaxTypeCodeType.IRPF.getCodeInteger());
		retencion.setPorcentaje(new BigDecimal("15"));
		retencion.setTipo(ImpuestoGenericoLineaHelper.TIPO_RETENIDO);
		ImpuestoGenericoLinea impuesto = new ImpuestoGenericoLinea();
		impuesto.setTimestamp(new Date());
		impuesto.setImpuestoGenerico(retencion);
		// The draft is imported as a received invoice and then found by its issuer's random CIF.
		Factura borrador = FacturasPrueba.borrador("3.2.2");
		assertTrue(FacturasPrueba.recibir(borrador.getRutaSyrador()));
		FacturaRecibida factura = FacturaRecibidaHelper.getAllEstado().stream()
				.filter(r -> borrador.getEmisorCif().equals(r.getEmisorCif())).findFirst().get();
		LineaFacturaRecibida linea = new LineaFacturaRecibida(factura, ConceptoHelper.getById(ConceptoHelper.GENERIC_ID),
				ImpuestoHelper.findByPorcentaje(new BigDecimal("21")), "Asesoría", new BigDecimal("2"), new BigDecimal("100"),
				BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, new Date(), Set.of(impuesto));
		linea.setRecargoEquivalenciaPercent(BigDecimal.ZERO);
		// Totals must be filled before guardar, because guardar sums the lines' totals.
		LineaFacturaRecibidaHelper.actualizarTotalesLinea(linea);
		// guardar replaces the imported lines with this one, so the reloaded invoice's only line
		// is this one.
		guardar(factura, linea);

		LineaFacturaRecibida guardada = FacturaRecibidaHelper.findById(factura.getId()).getLineasFacturaRecibida().iterator().next();
		assertEquals(0, new BigDecimal("15").compareTo(LineaFacturaRecibidaHelper.getImpuestoGenericoRetenido(guardada).getPorcentaje()));
	}

	/** Modificar una línea en CrearLineaFacturaRecibidaWindow y aceptar la deja con su concepto, aunque no sea el primero. */
	@Test
	void modificarLineaConservaElConcepto() throws Throwable {
		Concepto concepto = new Concepto();
		concepto.setTimestamp(new Date());
		concepto.setDescripcion("Reforma " + FacturasPrueba.unico());
		concepto.setDivisa(0);
		concepto.setPrecio(new BigDecimal("12.5"));
		concepto.setImpuesto(ImpuestoHelper.findByPorcentaje(new BigDecimal("21")));
		concepto.setTipoUnidad(TipoUnidadHelper.findById(2));
		concepto.setIndExento(TipoOperacionComposite.SUJETO);
		ConceptoHelper.save(concepto);
		// The new concept must not be the first in the list, so the test shows the window keeps
		// the line's concept instead of defaulting to the first.
		assertNotEquals(concepto.getId(), ConceptoHelper.getAll().get(0).getId());
		LineaFacturaRecibida linea = linea("Reforma del local", "2", "100", "21", "0");
		linea.setConcepto(concepto);

		Shell shell = new Shell(Display.getDefault());
		// A one-element array lets the lambda store the result, since captured locals must be
		// effectively final.
		LineaFacturaRecibida[] aceptada = new LineaFacturaRecibida[1];
		// conVentana waits for the window with this title and presses Accept; createSShell's
		// return value is taken as the accepted line.
		FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("facturas.linea_factura.crear.titulo_ventana"),
				ventana -> FacturasPrueba.pulsar(ventana, LanguageResource.getLanguage().getString("boton.aceptar")),
				() -> aceptada[0] = new CrearLineaFacturaRecibidaWindow(shell, "3.2.2", linea).createSShell());
		shell.dispose();
		// Compared by id, because the window may hand back another instance of the same concept.
		assertEquals(concepto.getId(), aceptada[0].getConcepto().getId());
		assertEquals("Reforma del local", aceptada[0].getDescripcion());
	}

	/** Escribir un IVA nuevo tecla a tecla en CrearLineaFacturaRecibidaWindow y cancelar no guarda ningún impuesto; aceptar guarda solo el final. */
	@Test
	void ivaNuevoSeGuardaAlAceptar() throws Throwable {
		// Cancel runs before Accept; in the other order the cancel pass would find the 37.9 rate
		// saved by the accept pass.
		for (String boton : List.of("boton.cancelar", "boton.aceptar")) {
			Shell shell = new Shell(Display.getDefault());
			FacturasPrueba.conVentana(LanguageResource.getLanguage().getString("facturas.linea_factura.crear.titulo_ventana"),
					ventana -> {
						// The field is the first Text after the label whose text starts with that
						// caption.
						Text iva = FacturasPrueba.campo(ventana, LanguageResource.getLanguage().getString("facturas.conceptos.seleccionar.impuesto"), Text.class);
						// Each step sets the text and fires KeyUp, so listeners see the
						// intermediate values 3, 37 and "37," with a comma decimal separator.
						for (String tecleado : List.of("3", "37", "37,", "37,9")) {
							iva.setText(tecleado);
							iva.notifyListeners(SWT.KeyUp, new Event());
						}
						FacturasPrueba.pulsar(ventana, LanguageResource.getLanguage().getString(boton));
					},
					() -> new CrearLineaFacturaRecibidaWindow(shell, "3.2.2", linea("Asesoría", "1", "100", "21", "0")).createSShell());
			shell.dispose();
			// No intermediate value may be stored, whichever button is pressed.
			assertNull(ImpuestoHelper.findByPorcentaje(new BigDecimal("37")));
			// The 37.9 rate must exist only after the Accept pass.
			assertEquals("boton.aceptar".equals(boton), ImpuestoHelper.findByPorcentaje(new BigDecimal("37.9")) != null);
		}
	}

	/** Borrar una recibida con un adjunto quita la fila, la copia del adjunto y la del fichero recibido. */
	@Test
	void borrarConAdjuntos() throws Exception {
		Factura borrador = FacturasPrueba.borrador("3.2.2");
		assertTrue(FacturasPrueba.recibir(borrador.getRutaSyrador()));
		FacturaRecibida recibida = FacturaRecibidaHelper.getAllEstado().stream()
				.filter(r -> borrador.getEmisorCif().equals(r.getEmisorCif())).findFirst().get();
		// The import keeps its own copy of the file, which deletion must remove.
		File fichero = new File(recibida.getRutaSyrador());
		assertTrue(fichero.isFile());

		File origen = new File(carpeta, "albaran.txt");
		Files.writeString(origen.toPath(), "Albarán firmado");
		AdjuntoFacturaRecibida adjunto = new AdjuntoFacturaRecibida();
		adjunto.setFacturaRecibida(recibida);
		adjunto.setRuta(origen.getPath());
		adjunto.setDescripcion("Albarán");
		adjunto.setTimestamp(new Date());
		// Saving copies the source into the attachments folder, named by the new id plus the
		// source's extension, as the next assertions show.
		AdjuntoFacturaRecibidaHelper.save(adjunto);
		File copia = new File(AdjuntoFacturaRecibidaHelper.ADJUNTOS_FACTURA_RECEIBIDA_PATH + adjunto.getId() + ".txt");
		assertEquals("Albarán firmado", Files.readString(copia.toPath()));
		// The set is copied into a list only to index its single element.
		List<AdjuntoFacturaRecibida> adjuntos = List.copyOf(
				FacturaRecibidaHelper.findById(recibida.getId()).getAdjuntosFacturaRecibida());
		assertEquals(1, adjuntos.size());
		// The stored path points to the copy, not to the temporary source.
		assertEquals(copia.getPath(), adjuntos.get(0).getRuta());

		// A freshly loaded entity is deleted, so its attachments collection comes from the
		// database.
		FacturaRecibidaHelper.delete(FacturaRecibidaHelper.findById(recibida.getId()));
		assertNull(FacturaRecibidaHelper.findById(recibida.getId()));
		assertFalse(copia.exists());
		assertFalse(fichero.exists());
	}

	/** En la tabla de adjuntos ordenada de forma descendente, cada fila es el adjunto que se elige al seleccionarla. */
	@Test
	void adjuntosOrdenadosDescendente() throws Exception {
		Factura borrador = FacturasPrueba.borrador("3.2.2");
		assertTrue(FacturasPrueba.recibir(borrador.getRutaSyrador()));
		FacturaRecibida recibida = FacturaRecibidaHelper.getAllEstado().stream()
				.filter(r -> borrador.getEmisorCif().equals(r.getEmisorCif())).findFirst().get();
		// Lower and upper case "b" test how the sort orders by case; unico() keeps the file names
		// distinct.
		for (String descripcion : List.of("b", "a", "B")) {
			File origen = new File(carpeta, "adjunto-" + descripcion + FacturasPrueba.unico() + ".txt");
			Files.writeString(origen.toPath(), descripcion);
			AdjuntoFacturaRecibida adjunto = new AdjuntoFacturaRecibida();
			adjunto.setFacturaRecibida(recibida);
			adjunto.setRuta(origen.getPath());
			adjunto.setDescripcion(descripcion);
			adjunto.setTimestamp(new Date());
			AdjuntoFacturaRecibidaHelper.save(adjunto);
		}

		Shell shell = new Shell(Display.getDefault());
		TablaAdjuntosFacturaRecibida tabla = new TablaAdjuntosFacturaRecibida(shell, SWT.NONE, recibida);
		// The first Table found inside the composite is the attachments grid.
		Table table = FacturasPrueba.controles(tabla, Table.class).get(0);
		// Two header clicks leave the table sorted descending, as asserted next.
		table.getColumn(0).notifyListeners(SWT.Selection, new Event());
		table.getColumn(0).notifyListeners(SWT.Selection, new Event());
		assertEquals(SWT.DOWN, table.getSortDirection());
		// Every row must resolve to the attachment it displays, so selection follows the sorted
		// order.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.setSelection(i);
			assertEquals(table.getItem(i).getText(), tabla.getSelectedAdjuntoFacturaRecibida().getDescripcion());
		}
		shell.dispose();
	}

	/** La tabla de adjuntos hecha con una factura (no recibida) se abre vacía y se puede ordenar. */
	@Test
	void adjuntosDeUnaFactura() throws Exception {
		Factura borrador = FacturasPrueba.borrador("3.2.2");
		Shell shell = new Shell(Display.getDefault());
		// This constructor takes an issued Factura, which has no received attachments.
		TablaAdjuntosFacturaRecibida tabla = new TablaAdjuntosFacturaRecibida(shell, SWT.NONE, borrador);
		Table table = FacturasPrueba.controles(tabla, Table.class).get(0);
		// Sorting an empty table must not throw.
		table.getColumn(0).notifyListeners(SWT.Selection, new Event());
		assertEquals(0, table.getItemCount());
		// With no rows, no attachment is selected.
		assertNull(tabla.getSelectedAdjuntoFacturaRecibida());
		shell.dispose();
	}

	/** Búsqueda de BuscarFacturaRecibidaWindow (modo 0): número exacto, CIF del emisor e importe "=" o ">" (estricto). */
	@Test
	void buscar() throws Exception {
		Factura borrador = FacturasPrueba.borrador("3.2.2");
		assertTrue(FacturasPrueba.recibir(borrador.getRutaSyrador()));
		// The range runs from the epoch to tomorrow, so today's invoice matches whatever its time.
		Date desde = new Date(0);
		Date hasta = new Date(System.currentTimeMillis() + 24 * 3600 * 1000L);
		// The series number is numeric because FacturasPrueba.factura draws it as a random
		// integer.
		long numero = Long.parseLong(borrador.getSerieNumero());
		// The borrador total: 180 + 37.80 IVA - 27.00 IRPF.
		BigDecimal total = new BigDecimal("190.80");

		List<FacturaRecibida> iguales = FacturaRecibidaHelper.executeQuery(true, 0, numero, "", "", borrador.getEmisorCif(), "",
				"", desde, hasta, desde, hasta, "=", total);
		// Exactly one match, because the number and the random CIF single out this invoice.
		assertEquals(1, iguales.size());
		assertEquals(borrador.getSerieNumero(), iguales.get(0).getSerieNumero());
		// ">" is strict: 190.80 > 190.80 is false, so nothing matches.
		assertTrue(FacturaRecibidaHelper.executeQuery(true, 0, numero, "", "", borrador.getEmisorCif(), "", "", desde, hasta,
				desde, hasta, ">", total).isEmpty());
	}

	/** Como BotonAceptarListener: totales de las líneas y guardado. */
	private static void guardar(FacturaRecibida factura, LineaFacturaRecibida... lineas) {
		List<LineaFacturaRecibida> lista = List.of(lineas);
		// The totals come back in a throwaway FacturaRecibida, and only its amounts are copied.
		FacturaRecibida totales = LineaFacturaRecibidaHelper.getTotalesFactura(lista);
		factura.setTimestamp(new Date());
		factura.setBruto(totales.getBruto());
		factura.setDescuento(totales.getDescuento());
		factura.setBaseImponible(totales.getBaseImponible());
		factura.setImpuestos(totales.getImpuestos());
		factura.setImpuestosRetenidos(totales.getImpuestosRetenidos());
		factura.setImporteTotal(totales.getImporteTotal());
		factura.setGastosFinancieros(BigDecimal.ZERO);
		// With no financial costs, the total plus costs equals the total.
		factura.setImporteTotalMasGastos(factura.getImporteTotal());
		// A new set replaces the lines wholesale; the modification test relies on this to drop the
		// old lines.
		factura.setLineasFacturaRecibida(new HashSet<LineaFacturaRecibida>(lista));
		FacturaRecibidaHelper.save(factura);
	}

	/** Línea como la de CrearLineaFacturaRecibidaWindow, con retención de IRPF si no es cero. */
	private static LineaFacturaRecibida linea(String descripcion, String cantidad, String precio, String iva, String irpf) {
		LineaFacturaRecibida linea = new LineaFacturaRecibida();
		// Every line uses the generic concept; one test overwrites it afterwards.
		linea.setConcepto(ConceptoHelper.getById(ConceptoHelper.GENERIC_ID));
		linea.setDescripcion(descripcion);
		linea.setCantidad(new BigDecimal(cantidad));
		linea.setImporteUnitario(new BigDecimal(precio));
		linea.setDescuento(BigDecimal.ZERO);
		// La ventana los lee de sus etiquetas de totales; aquí los calcula actualizarTotalesLinea
		linea.setImporteTotal(BigDecimal.ZERO);
		linea.setImporteTotalImpuestos(BigDecimal.ZERO);
		linea.setImpuesto(ImpuestoHelper.findByPorcentaje(new BigDecimal(iva)));
		linea.setFechaDevengo(new Date());
		linea.setRecargoEquivalenciaPercent(BigDecimal.ZERO);
		// A fresh set lets the retention be added, and leaves lines without IRPF with the empty
		// set the modification test expects.
		linea.setImpuestosGenericosLineaFacturaRecibida(new HashSet<ImpuestoGenericoLineaFacturaRecibida>());
		// signum treats "0" and "0.00" alike as no retention.
		if (new BigDecimal(irpf).signum() != 0) {
			ImpuestoGenerico retencion = new ImpuestoGenerico();
			retencion.setCodigo(ImpuestoGenericoHelper.TaxTypeCodeType.IRPF.getCodeInteger());
			retencion.setPorcentaje(new BigDecimal(irpf));
			retencion.setTipo(ImpuestoGenericoLineaHelper.TIPO_RETENIDO);
			ImpuestoGenericoLineaFacturaRecibida impuesto = new ImpuestoGenericoLineaFacturaRecibida();
			impuesto.setTimestamp(new Date());
			impuesto.setLineaFacturaRecibida(linea);
			impuesto.setImpuestoGenerico(retencion);
			linea.getImpuestosGenericosLineaFacturaRecibida().add(impuesto);
		}
		// Totals are computed last, once tax and retention are attached.
		LineaFacturaRecibidaHelper.actualizarTotalesLinea(linea);
		return linea;
	}
}
