/*
 * Checks that every predefined legal literal code has a non-blank short text and a non-blank long
 * text in the language bundle. It then saves a draft twice with the same chosen texts and checks
 * that exactly one stored literal remains per text.
 */
package net.syrador.persistent.model.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.LiteralLegal;

/**
 * Legal literals of an invoice (CrearLiteralLegalWindow): the predefined texts come from
 * LiteralLegalHelper; the chosen ones are stored with the draft, one LiteralLegal each.
 */
@ExtendWith(FacturasPrueba.class)
class LiteralLegalHelperTest {

	@Test
	void predefinedLiteralsAreFoundByListRowAndKeptWithTheDraft() throws Exception {
		ResourceBundle textos = LanguageResource.getLanguage();
		List<Integer> codigos = LiteralLegalHelper.getAllTypes();
		// the window lists the short texts in this order and turns row i into code i + 1
		for (int fila = 0; fila < codigos.size(); fila++) {
			// Codes must run 1, 2, 3 with no gap. A list such as [1, 3] fails at row 1, because
			// the window would turn that row into code 2.
			assertEquals(fila + 1, codigos.get(fila));
			assertFalse(textos.getString(LiteralLegalHelper.getDescriptionShortKey(fila + 1)).isBlank());
			assertFalse(textos.getString(LiteralLegalHelper.getDescriptionKey(fila + 1)).isBlank());
		}

		// getString throws MissingResourceException when a key is absent, so code 3 must exist for
		// this line to pass.
		String predefinido = textos.getString(LiteralLegalHelper.getDescriptionKey(3));
		Factura factura = FacturasPrueba.borrador("3.2.2");
		// CrearFacturaWindow builds the set again from the chosen texts on every save
		for (int guardado = 0; guardado < 2; guardado++) {
			// Each save gets a new set of new LiteralLegal objects, as the window builds them. The
			// size of 2 asserted below, rather than 4, shows that the second save replaces the
			// literals instead of adding to them.
			Set<LiteralLegal> literales = new LinkedHashSet<LiteralLegal>();
			for (String texto : List.of(predefinido, "Texto propio")) {
				LiteralLegal literal = new LiteralLegal();
				literal.setDescripcion(texto);
				literales.add(literal);
			}
			factura.setLiteralesLegales(literales);
			FacturaHelper.save(factura);
		}
		Set<LiteralLegal> guardados = FacturaHelper.findById(factura.getId()).getLiteralesLegales();
		assertEquals(2, guardados.size());
		assertEquals(Set.of(predefinido, "Texto propio"), guardados.stream().map(LiteralLegal::getDescripcion).collect(Collectors.toSet()));
	}
}
