/*
 * Tests issuer persistence, the CSV export and re-import of issuers with their bank accounts, and
 * the rule that an issuer has at most one active account. The delete test gives one issuer a draft
 * invoice, so deleting that issuer must fail. The CSV test writes a file, deletes the account and
 * the issuer, and imports both back. It then edits the first data row to import the same CIF with
 * a changed name and another account. The account test calls desactive, save, update and delete in
 * the order the windows use them.
 */
package net.syrador.persistent.model.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Cuentas;
import net.syrador.persistent.model.hbm.Emisor;

/**
 * Issuers (Gestión › Emisores): what GestionEmisoresPanel, CrearEmisorWindow and the account
 * windows do through EmisorHelper and CuentasHelper. The CSV import checks a BIC against the
 * bank-code table the distribution server serves.
 */
@ExtendWith(FacturasPrueba.class)
class EmisorHelperTest {

	@Test
	void issuerIsCreatedEditedAndDeletedUnlessItHasInvoices() throws Exception {
		Emisor emisor = FacturasPrueba.emisor(null);
		emisor.setRazonSocial("Editada " + emisor.getCif());
		EmisorHelper.save(emisor);
		List<Emisor> guardados = EmisorHelper.getEmisorByCif(emisor.getCif());
		assertEquals(1, guardados.size());
		assertEquals("Editada " + emisor.getCif(), guardados.get(0).getRazonSocial());

		// With invoices the panel keeps the issuer: the delete fails with DBRemoveException
		Emisor conFacturas = FacturasPrueba.emisor(null);
		// Creates one draft for this issuer; the count by CIF must be exactly 1 before the delete
		// is tried.
		FacturasPrueba.borrador(conFacturas, FacturasPrueba.receptor("3.2.2"));
		assertEquals(1, FacturaHelper.getNumeroFacturasByEmisor(conFacturas.getCif()));
		assertThrows(DBRemoveException.class, () -> EmisorHelper.delete(conFacturas));
		assertEquals(1, EmisorHelper.getEmisorByCif(conFacturas.getCif()).size());

		EmisorHelper.delete(emisor);
		assertTrue(EmisorHelper.getEmisorByCif(emisor.getCif()).isEmpty());
	}

	@Test
	void issuersCsvExportedImportsBackWithTheActiveAccount(@TempDir Path carpeta) throws Exception {
		Emisor emisor = FacturasPrueba.emisor(null);
		// The comma and the embedded quotes check that the export's quoting comes back unchanged
		// through the import.
		emisor.setDireccion("Gran Vía, 1 \"bis\"");
		emisor.setTicketBai(true);
		emisor.setAdmonTribCompetente(2);
		EmisorHelper.save(emisor);
		Cuentas cuenta = cuenta(emisor, "ES91", "21000418450200051332", "CAIXESBBXXX", true);
		String fichero = carpeta.resolve("emisores.csv").toString();
		ExportHelper.exportCSV(fichero, EmisorHelper.getCSV(List.of(emisor)));

		// Both rows are removed so the import has to recreate the issuer and its account from the
		// file alone.
		CuentasHelper.delete(cuenta);
		EmisorHelper.delete(emisor);
		EmisorHelper.addCSV(ExportHelper.importCSV(fichero));
		Emisor importado = EmisorHelper.getEmisorByCif(emisor.getCif()).get(0);
		assertEquals("Gran Vía, 1 \"bis\"", importado.getDireccion());
		assertTrue(importado.getTicketBai());
		assertEquals(2, importado.getAdmonTribCompetente());
		Cuentas activa = CuentasHelper.findCuentaActiva(importado);
		assertEquals("ES91 21000418450200051332 CAIXESBBXXX",
				activa.getIban() + " " + activa.getCuenta() + " " + activa.getSwift());

		// The same issuer with another account: updated in place, the new account added inactive
		List<List<String>> filas = ExportHelper.importCSV(fichero);
		// Row 0 is the header; column 2 holds the name, and columns 11 to 13 get another account
		// number, a blank BIC and another IBAN prefix.
		filas.get(1).set(2, "Renombrada");
		filas.get(1).set(11, "00491500010512345678");
		filas.get(1).set(12, "");
		filas.get(1).set(13, "ES70");
		EmisorHelper.addCSV(filas);
		List<Emisor> emisores = EmisorHelper.getEmisorByCif(emisor.getCif());
		// The CIF already exists, so the issuer is updated in place and not duplicated.
		assertEquals(1, emisores.size());
		assertEquals("Renombrada", emisores.get(0).getRazonSocial());
		List<Cuentas> cuentas = CuentasHelper.findByEmisor(emisores.get(0));
		assertEquals(2, cuentas.size());
		// The account that was active before stays the active one, and the new account is stored
		// inactive.
		assertEquals(activa.getId(), CuentasHelper.findCuentaActiva(emisores.get(0)).getId());
	}

	@Test
	void onlyOneAccountOfAnIssuerIsActive() throws Exception {
		Emisor emisor = FacturasPrueba.emisor(null);
		Cuentas primera = cuenta(emisor, "ES91", "21000418450200051332", "", true);
		// CrearCuentaWindow with "active" ticked: the others are deactivated, then it is saved
		Cuentas segunda = new Cuentas();
		segunda.setEmisor(emisor);
		segunda.setIban("ES93");
		segunda.setCuenta("01820001340200012345");
		segunda.setActivo(true);
		// desactive runs before save and turns off the issuer's other accounts, so saving the new
		// active one leaves only one active account.
		CuentasHelper.desactive(segunda);
		CuentasHelper.save(segunda);
		assertEquals(segunda.getId(), CuentasHelper.findCuentaActiva(emisor).getId());

		// GestionCuentasDialog's activate button
		CuentasHelper.update(primera);
		List<Cuentas> cuentas = CuentasHelper.findByEmisor(emisor);
		assertEquals(List.of(primera.getId()),
				cuentas.stream().filter(Cuentas::getActivo).map(Cuentas::getId).collect(Collectors.toList()));

		// Deleting the now inactive second account leaves only the first.
		CuentasHelper.delete(segunda);
		assertEquals(List.of(primera.getId()),
				CuentasHelper.findByEmisor(emisor).stream().map(Cuentas::getId).collect(Collectors.toList()));
	}

	/**
	 * Saves the account through CuentasHelper.save alone, with no desactive call first.
	 */
	private static Cuentas cuenta(Emisor emisor, String iban, String numero, String swift, boolean activa) {
		Cuentas cuenta = new Cuentas();
		cuenta.setEmisor(emisor);
		cuenta.setIban(iban);
		cuenta.setCuenta(numero);
		cuenta.setSwift(swift);
		cuenta.setActivo(activa);
		CuentasHelper.save(cuenta);
		return cuenta;
	}
}
