/*
 * Checks that a reimbursable expense added to a draft's set survives two saves as a single row
 * with all its fields intact. It then checks that clearing the set and saving again deletes the
 * row, so removal is driven by the set alone.
 */
package net.syrador.persistent.model.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Suplido;

/**
 * Reimbursable expenses of an invoice (CrearSuplidosWindow, CrearSuplidoWindow): added to and
 * removed from the draft's set, stored with it through SuplidoHelper.
 */
@ExtendWith(FacturasPrueba.class)
class SuplidoHelperTest {

	@Test
	void suplidosAreStoredWithTheDraftAndRemovedWithIt() throws Exception {
		Factura factura = FacturasPrueba.borrador("3.2.2");
		// as CrearSuplidoWindow stores them: combo indexes, 0 being the blank entry (1 legal, 2 natural person)
		Suplido suplido = new Suplido();
		// Both sides are linked: the suplido points at the invoice and also sits in the invoice's
		// set.
		suplido.setFactura(factura);
		suplido.setTipoEmisor(1);
		suplido.setTipoResidenciaEmisor(1);
		suplido.setCifEmisor("Q2826000H");
		suplido.setTipoReceptor(2);
		suplido.setTipoResidenciaReceptor(1);
		suplido.setCifReceptor("12345678Z");
		suplido.setImporte(new BigDecimal("1234.56"));
		factura.getSuplidos().add(suplido);
		FacturaHelper.save(factura);
		// The draft is saved twice on purpose. The size of 1 asserted below shows that the second
		// save does not insert the row again.
		FacturaHelper.save(factura);

		Set<Suplido> guardados = FacturaHelper.findById(factura.getId()).getSuplidos();
		assertEquals(1, guardados.size());
		Suplido guardado = guardados.iterator().next();
		// The amount is compared through toPlainString, so its scale counts: 1234.56 read back as
		// 1234.560 would fail.
		assertEquals(List.of(1, 1, "Q2826000H", 2, 1, "12345678Z", "1234.56"),
				List.of(guardado.getTipoEmisor(), guardado.getTipoResidenciaEmisor(), guardado.getCifEmisor(), guardado.getTipoReceptor(),
						guardado.getTipoResidenciaReceptor(), guardado.getCifReceptor(), guardado.getImporte().toPlainString()));

		// CrearSuplidosWindow's delete takes it out of the set; the next save removes the row
		factura.getSuplidos().clear();
		FacturaHelper.save(factura);
		assertTrue(FacturaHelper.findById(factura.getId()).getSuplidos().isEmpty());
	}
}
