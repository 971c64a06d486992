/*
 * Runs the receiver checks done before saving through
 * IdentificadorFiscalValidator.validateCrearReceptor, which returns null when the receiver is
 * accepted and the message text otherwise. One receiver is first checked against an existing one
 * for duplicates, then for its department. Others are checked for a French VAT number, including a
 * wrong prefix and a wrong length, and for a country outside the Union.
 */
package net.syrador.desktop.gui.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.FacturasPrueba;
import net.syrador.persistent.model.helper.PersonaHelper;

/**
 * The checks CrearReceptorWindow runs on a receiver before saving it: no other receiver with the
 * same identifier and department, and for a foreign one identified by VAT number (type 2) a
 * country of the Union, its prefix and its format. The window shows the text returned.
 */
@ExtendWith(FacturasPrueba.class)
class IdentificadorFiscalValidatorTest {

	@Test
	void receiverIdentifierRulesBeforeSaving() {
		ResourceBundle textos = LanguageResource.getLanguage();
		Receptor existente = FacturasPrueba.receptor("3.2.2");
		// Built with the existing receiver's CIF, so it duplicates it unless something else tells
		// them apart.
		Receptor nuevo = receptor(PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE, PersonaHelper.ESPANIA, existente.getCif());
		// Even with no identification type, the duplicate is still detected.
		nuevo.setTipoIdentificacion(null);
		assertEquals(textos.getString("identificador.validation.existe"), IdentificadorFiscalValidator.validateCrearReceptor(nuevo));
		// An "ES" prefix and lower case still match the stored CIF, so both must be ignored when
		// comparing identifiers.
		nuevo.setCif("ES" + existente.getCif().toLowerCase());
		assertEquals(textos.getString("identificador.validation.existe"), IdentificadorFiscalValidator.validateCrearReceptor(nuevo));
		nuevo.setNumeroDepartamento("D1");
		// A department number is enough to make the same identifier acceptable.
		assertNull(IdentificadorFiscalValidator.validateCrearReceptor(nuevo));

		// Nine digits from the clock, zero-padded; for example, a remainder of 42 gives
		// "000000042".
		String numero = String.format("%09d", System.nanoTime() % 1000000000L);
		Receptor frances = receptor(PersonaHelper.TIPO_RESIDENCIA_EUROPEO_VALUE, "Francia", "FRAB" + numero);
		assertNull(IdentificadorFiscalValidator.validateCrearReceptor(frances));
		frances.setCif("DEAB" + numero);
		// A German prefix on a French receiver gives message 002, filled with the company name and
		// the expected "FR".
		assertEquals(MessageFormat.format(textos.getString("ticketbai.validation.002"), frances.getRazonSocial(), "FR"),
				IdentificadorFiscalValidator.validateCrearReceptor(frances));
		// Dropping one digit leaves the prefix right but fails the French format, giving the
		// general validation text followed by the FR-specific one.
		frances.setCif("FRAB" + numero.substring(1));
		assertEquals(textos.getString("identificador.validation") + " " + textos.getString("identificador.validation.FR"),
				IdentificadorFiscalValidator.validateCrearReceptor(frances));

		Receptor estadounidense = receptor(PersonaHelper.TIPO_RESIDENCIA_EXTRANJERO_VALUE, "Estados Unidos", "US" + numero);
		// A VAT number on a receiver outside the Union is rejected with the europe message.
		assertEquals(textos.getString("identificador.validation.europe"), IdentificadorFiscalValidator.validateCrearReceptor(estadounidense));
	}

	/** As CrearReceptorWindow fills it before the checks: a company, identified by VAT number (type 2). */
	private static Receptor receptor(int residencia, String pais, String cif) {
		Receptor receptor = new Receptor();
		receptor.setTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
		receptor.setTipoResidencia(residencia);
		receptor.setPais(pais);
		// Identification type NIF_IVA is the one that triggers the EU prefix and format checks.
		receptor.setTipoIdentificacion(PersonaHelper.TipoIdentificacionType.NIF_IVA.getId());
		receptor.setCif(cif);
		receptor.setRazonSocial("Receptor " + cif);
		return receptor;
	}
}
