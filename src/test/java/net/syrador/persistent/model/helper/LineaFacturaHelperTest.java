package net.syrador.persistent.model.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.secciones.global.ventanas.TipoOperacionComposite;
import net.syrador.persistent.model.hbm.Albaran;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.LineaFactura;
import net.syrador.persistent.model.hbm.LineaFacturaHome;

/**
 * Líneas de factura y albaranes (CrearLineaFacturaWindow, GestionAlbaranesWindow): importes por
 * línea y de la factura, líneas y albaranes guardados con FacturaHelper.save, que al modificar el
 * borrador se sustituyen en vez de duplicarse, y los albaranes en el XML.
 */
@ExtendWith(FacturasPrueba.class)
class LineaFacturaHelperTest {

	@Test
	void lineasConAlbaranesSeSumanGuardanYModifican() throws Exception {
		Factura factura = FacturasPrueba.dosTiposDeIva(FacturasPrueba.emisor(null), FacturasPrueba.receptor("3.2.2"));
		// Obra: 3 x 4,115 = 12,35; -10 % (1,235 -> 1,24) = 11,11; IVA 21 % 2,33; IRPF 15 % 1,67
		LineaFactura obra = factura.getLineaFacturas().stream().filter(linea -> "Obra".equals(linea.getDescripcion())).findFirst().get();
		assertEquals(0, new BigDecimal("11.11").compareTo(obra.getImporteTotal()));
		// con la de libros, 4 x 12,50 = 50,00; IVA 4 % 2,00
		assertEquals(0, new BigDecimal("61.11").compareTo(factura.getBaseImponible()));
		assertEquals(0, new BigDecimal("4.33").compareTo(factura.getImpuestos()));
		assertEquals(0, new BigDecimal("63.77").compareTo(factura.getImporteTotal()), factura.getImporteTotal().toString());

		// Modificar el borrador: se quita un albarán de la primera línea
		Factura guardada = FacturaHelper.findById(factura.getId());
		assertEquals(List.of("ALB-1", "ALB-2"), albaranes(guardada));
		for (LineaFactura linea : guardada.getLineaFacturas()) {
			linea.getAlbaranes().removeIf(albaran -> "ALB-2".equals(albaran.getDescripcion()));
		}
		FacturasPrueba.guardar(guardada);

		Factura modificada = FacturaHelper.findById(factura.getId());
		assertEquals(2, modificada.getLineaFacturas().size());
		assertEquals(List.of("ALB-1"), albaranes(modificada));
		String xml = new String(Files.readAllBytes(Paths.get(modificada.getRutaSyrador())), StandardCharsets.UTF_8);
		assertTrue(xml.contains("<DeliveryNoteNumber>ALB-1</DeliveryNoteNumber>"), xml);
		assertFalse(xml.contains("ALB-2"));
		SyradorHelper.validarContable(modificada.getRutaSyrador(), "3.2.2");
	}

	@Test
	void lineaModificadaFueraDeSesionGuardaSuExencion() throws Exception {
		Factura factura = FacturasPrueba.borrador("3.2.2");
		LineaFactura linea = LineaFacturaHelper.findById(factura.getLineaFacturas().iterator().next().getId());
		// La línea pasa a exenta por el artículo 20 y se guarda sobre la fila que ya existe
		linea.setIndExento(TipoOperacionComposite.SUJETO_PERO_EXENTO);
		linea.setMotivoExento(TipoOperacionComposite.TipoOperacionType.E1.getId());
		LineaFacturaHome home = new LineaFacturaHome();
		home.attach(linea);
		home.closeSession();

		LineaFactura guardada = LineaFacturaHelper.findById(linea.getId());
		assertEquals(List.of(TipoOperacionComposite.SUJETO_PERO_EXENTO, "E1"), List.of(guardada.getIndExento(), guardada.getMotivoExento()));
	}

	private static List<String> albaranes(Factura factura) {
		List<String> descripciones = new ArrayList<String>();
		for (LineaFactura linea : factura.getLineaFacturas()) {
			for (Albaran albaran : linea.getAlbaranes()) {
				descripciones.add(albaran.getDescripcion());
			}
		}
		descripciones.sort(null);
		return descripciones;
	}
}
