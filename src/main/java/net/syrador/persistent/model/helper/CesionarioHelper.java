/*
 * Static helpers for assignee (Cesionario) records. They build display names from an invoice's
 * issuer fields or from a Cesionario, and save, delete and query records, each call through its
 * own CesionarioHome whose session is closed before returning. They also build localized option
 * arrays for combo boxes, copy an imported EmpresaType into a new unsaved Cesionario, and validate
 * account, IBAN and BIC entries. Validation reports a failure by opening an InfoDialog and
 * returning false. It loads the BIC-SWIFT code map on first need into static state that every
 * later validation shares.
 */
package net.syrador.persistent.model.helper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.administracion.ventanas.helper.BicSwiftHelper;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.iban.AccountValidator;
import net.syrador.desktop.gui.utils.iban.AccountValidatorFactory;
import net.syrador.desktop.gui.utils.iban.IbanValidator;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Cesionario;
import net.syrador.persistent.model.hbm.CesionarioHome;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.xml.syrador30.EmpresaType;
import net.syrador.persistent.model.helper.xml.syrador30.PersonTypeCodeType;

import org.apache.commons.lang.StringUtils;
import org.hibernate.exception.ConstraintViolationException;

public class CesionarioHelper extends PersonaHelper {

	/**
	 * Set to true only after getBicSwiftCodes returns without throwing. While it is false, every
	 * BIC validation tries the load again, so a failed download is retried on the next call.
	 */
	private static boolean BIC_SWIFT_CODE_FILE_DOWNLOADED = false;
	/**
	 * Maps a bank code (the first four characters of an account) to a BIC. It stays null until a
	 * load succeeds, and while it is null the bank-code cross-check below is skipped.
	 */
	private static Map<String, String> BIC_SWIFT_CODE_MAP;

	/**
	 * Legal entities and entities without legal personality use the business name; natural persons
	 * use "nombre primerApellido" with null parts as empty, so a name of "Ana" with no surname
	 * gives "Ana " with a trailing space. Any other type code gives "".
	 */
	public static String getDescripcion(Factura factura) {
		if (factura.getEmisorTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE
				|| factura.getEmisorTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			String razonSocial = factura.getEmisorRazonSocial();
			return razonSocial == null ? "" : razonSocial;
		} else if (factura.getEmisorTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {
			String nombre = factura.getEmisorNombre();
			String primerApellido = factura.getEmisorPrimerApellido();
			return (nombre != null ? nombre : "") + " " + (primerApellido != null ? primerApellido : "");
		} else {
			return "";
		}
	}

	/**
	 * Same branching as the invoice overload, but the values are not null-guarded: a null business
	 * name is returned as null, and a null name part is concatenated as the text "null".
	 */
	public static String getDescripcion(Cesionario cesionario) {
		if (cesionario.getTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE
				|| cesionario.getTipo().intValue() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			return cesionario.getRazonSocial();
		} else if (cesionario.getTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {
			return cesionario.getNombre() + " " + cesionario.getPrimerApellido();
		} else {
			return "";
		}
	}

	/**
	 * attach runs on a fresh home, so each save uses its own session, which is closed right after.
	 */
	public static void save(Cesionario cesionario) {
		CesionarioHome home = new CesionarioHome();
		home.attach(cesionario);
		home.closeSession();
	}

	/**
	 * A ConstraintViolationException from the delete is rethrown as DBRemoveException with the
	 * same message, so callers handle one checked type; other exceptions propagate unchanged.
	 */
	public static void delete(Cesionario cesionario) throws DBRemoveException {
		try {
			CesionarioHome home = new CesionarioHome();
			home.delete(cesionario);
			home.closeSession();
		} catch (ConstraintViolationException cve) {
			throw new DBRemoveException(cve.getMessage());
		}

	}

	/**
	 * An example object with only the CIF set is passed to findByExample, and the session is
	 * closed before the list is returned.
	 */
	public static List<Cesionario> getCesionarioByCif(String cif) {
		Cesionario exp = new Cesionario();
		exp.setCif(cif);
		CesionarioHome home = new CesionarioHome();
		List<Cesionario> results = home.findByExample(exp);
		home.closeSession();
		return results;
	}

	/**
	 * Passes an empty example Cesionario, so no field is set to filter on.
	 */
	public static List<Cesionario> getAll() {
		CesionarioHome home = new CesionarioHome();
		List<Cesionario> results = home.findByExample(new Cesionario());
		home.closeSession();
		return results;
	}

	/**
	 * The leading "" gives an unselected choice at index 0, and the order of the adds fixes the
	 * index of each option; the other option builders below follow the same pattern.
	 */
	public static String[] getNaturalezaList() {
		List<String> tmp = new ArrayList<String>();
		tmp.add("");
		tmp.add(LanguageResource.getLanguage().getString("otros_datos.cesion.naturaleza.acuerdo"));
		tmp.add(LanguageResource.getLanguage().getString("otros_datos.cesion.naturaleza.poder"));
		tmp.add(LanguageResource.getLanguage().getString("otros_datos.cesion.naturaleza.otros"));

		String[] tmpArray = new String[tmp.size()];
		return tmp.toArray(tmpArray);
	}

	public static String[] getRepresentacionList() {
		List<String> tmp = new ArrayList<String>();
		tmp.add("");
		tmp.add(LanguageResource.getLanguage().getString("otros_datos.cesion.representacion.cedente"));
		tmp.add(LanguageResource.getLanguage().getString("otros_datos.cesion.representacion.cesionario"));
		tmp.add(LanguageResource.getLanguage().getString("otros_datos.cesion.representacion.notificacion"));

		String[] tmpArray = new String[tmp.size()];
		return tmp.toArray(tmpArray);
	}

	public static String[] getTipoList() {
		List<String> tmp = new ArrayList<String>();
		tmp.add("");
		tmp.add(LanguageResource.getLanguage().getString("otros_datos.cesion.tipo.escritura"));
		tmp.add(LanguageResource.getLanguage().getString("otros_datos.cesion.tipo.documento"));

		String[] tmpArray = new String[tmp.size()];
		return tmp.toArray(tmpArray);
	}

	public static String[] getArchivoList() {
		List<String> tmp = new ArrayList<String>();
		tmp.add("");
		tmp.add(LanguageResource.getLanguage().getString("otros_datos.cesion.archivo.cgn"));
		tmp.add(LanguageResource.getLanguage().getString("otros_datos.cesion.archivo.rolece"));
		tmp.add(LanguageResource.getLanguage().getString("otros_datos.cesion.archivo.rea"));
		tmp.add(LanguageResource.getLanguage().getString("otros_datos.cesion.archivo.otros"));

		String[] tmpArray = new String[tmp.size()];
		return tmp.toArray(tmpArray);
	}

	/**
	 * Crea un objeto Cesionario a partir del la empresa pasada
	 */
	public static Cesionario empresaType2Cesionario(EmpresaType empresa) {
		// The type is set only for person codes J and F. The branches below read it back to decide
		// which part of EmpresaType (legal entity or individual) to copy.
		Cesionario cesionario = new Cesionario();

		// TIPO
		if (empresa.getTaxIdentification().getPersonTypeCode() == PersonTypeCodeType.J)
			cesionario.setTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
		else if (empresa.getTaxIdentification().getPersonTypeCode() == PersonTypeCodeType.F)
			cesionario.setTipo(PersonaHelper.TIPO_FISICA_VALUE);

		// CIF
		cesionario.setCif(empresa.getTaxIdentification().getTaxIdentificationNumber());

		// TIMESTAMP
		cesionario.setTimestamp(new Date(System.currentTimeMillis()));

		// Legal entities copy the corporate name, then residency picks the address source. The
		// e-mail is copied only in the resident case, whereas individuals get it in both cases.
		if (cesionario.getTipo().intValue() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			cesionario.setRazonSocial(empresa.getLegalEntity().getCorporateName());
			if (cesionario.getTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				cesionario.setCodigoPostal(empresa.getLegalEntity().getAddressInSpain().getPostCode());
				cesionario.setCorreo(empresa.getLegalEntity().getContactDetails().getElectronicMail());
				cesionario.setDireccion(empresa.getLegalEntity().getAddressInSpain().getAddress());
				cesionario.setPoblacion(empresa.getLegalEntity().getAddressInSpain().getTown());
				cesionario.setProvincia(empresa.getLegalEntity().getAddressInSpain().getProvince());
			} else {
				// For overseas addresses the combined post-code-and-town string is stored whole in
				// codigoPostal, and town and street stay unset; the country code enum is stored as
				// its string form.
				cesionario.setCodigoPostal(empresa.getLegalEntity().getOverseasAddress().getPostCodeAndTown());
				cesionario.setProvincia(empresa.getLegalEntity().getOverseasAddress().getProvince());
				cesionario.setPais(empresa.getLegalEntity().getOverseasAddress().getCountryCode().toString());
			}

		} else if (cesionario.getTipo().intValue() == PersonaHelper.TIPO_FISICA_VALUE) {
			// Name, both surnames and e-mail are copied before the residency check, so they are
			// set for residents and non-residents alike.
			cesionario.setNombre(empresa.getIndividual().getName());
			cesionario.setPrimerApellido(empresa.getIndividual().getFirstSurname());
			cesionario.setSegundoApellido(empresa.getIndividual().getSecondSurname());
			cesionario.setCorreo(empresa.getIndividual().getContactDetails().getElectronicMail());

			if (cesionario.getTipoResidencia().intValue() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				cesionario.setCodigoPostal(empresa.getIndividual().getAddressInSpain().getPostCode());
				cesionario.setDireccion(empresa.getIndividual().getAddressInSpain().getAddress());
				cesionario.setPoblacion(empresa.getIndividual().getAddressInSpain().getTown());
				cesionario.setProvincia(empresa.getIndividual().getAddressInSpain().getProvince());
			} else {
				cesionario.setCodigoPostal(empresa.getIndividual().getOverseasAddress().getPostCodeAndTown());
				cesionario.setProvincia(empresa.getIndividual().getOverseasAddress().getProvince());
				cesionario.setPais(empresa.getIndividual().getOverseasAddress().getCountryCode().toString());
			}
		}

		// The result is not persisted; callers must pass it to save.
		return cesionario;
	}

	/**
	 * Valida los datos introducidos en los campos IBAN y BIC-SWIFT.
	 */
	private static boolean validarDatos(String cuenta, String bic, String iban) {
		// "Absent" means exactly the empty string; these two flags choose the branch below and are
		// reused by the BIC checks.
		boolean ibanNull = "".equals(iban);
		boolean cuentaNull = "".equals(cuenta);

		// With no IBAN prefix, only the domestic account is checked, with the "ES" validator. An
		// empty account with an empty IBAN passes this stage.
		if (ibanNull) {
			// ***** ACCOUNT Validation *****//
			if (!cuentaNull) {
				AccountValidator accountValidator = AccountValidatorFactory.getInstance().getAccountValidator("ES");
				if (!accountValidator.checkAccount(cuenta)) {
					// account does not match standards
					InfoDialog di = new InfoDialog(null);
					di.open(LanguageResource.getLanguage().getString("info.formato.iban.cuentaIncorrecta"));

					return false;
				}
			}

		} else {
			// Comprobamos la longitud del campo IBAN
			if (iban.length() != 4) {
				// The IBAN field carries only the leading four characters, which are joined to the
				// account below to form the full IBAN, so any other length is rejected before
				// anything else.
				InfoDialog di = new InfoDialog(null);
				di.open(LanguageResource.getLanguage().getString("info.formato.iban.longitudIncorrecta"));
				return false;
			}

			if (cuentaNull) {
				// En caso de estar vacio el campo de la cuenta bancaria,
				// exigiremos que el usuario lo rellene
				InfoDialog di = new InfoDialog(null);
				di.open(LanguageResource.getLanguage().getString("info.formato.iban.sinCuenta"));
				return false;
			}

			// validate whole IBAN
			String wholeIban = iban + cuenta;
			// For example, a four-character prefix joined to a 20-digit account gives the
			// 24-character string passed to checkIban.
			IbanValidator ibanValidator = IbanValidator.getInstance();

			if (!ibanValidator.checkIban(wholeIban)) {
				// IBAN is incorrect
				InfoDialog di = new InfoDialog(null);
				di.open(LanguageResource.getLanguage().getString("info.formato.iban.incorrecto"));

				return false;
			}
		}

		// ***** BIC Validation *****//
		if (StringUtils.isNotBlank(bic)) {

			// A BIC needs an account because its bank code is taken from the account's first four
			// characters further down.
			if (cuentaNull) {
				// En caso de estar vacio el campo de la cuenta bancaria,
				// exigiremos que el usuario lo rellene
				InfoDialog di = new InfoDialog(null);
				di.open(LanguageResource.getLanguage().getString("info.formato.bic.sinCuenta"));
				return false;
			}

			IbanValidator ibanValidator = IbanValidator.getInstance();

			// The format check runs before the code file is consulted, so a malformed BIC never
			// triggers the download.
			if (!ibanValidator.checkBic(bic)) {
				// BIC does not match standards
				InfoDialog di = new InfoDialog(null);
				di.open(LanguageResource.getLanguage().getString("info.formato.bic.error.validacion"));
				return false;
			}

			// Comprobamos si la relación BIC + Cuenta es correcta
			// utilizando el fichero de códigos BIC-SWIFT
			try {
				// On IOException the user is told and validation continues with the map as it was
				// (null on a first failure), so the bank-code check is skipped. Any other
				// exception aborts validation wrapped in a RuntimeException.
				if (!BIC_SWIFT_CODE_FILE_DOWNLOADED) {
					BIC_SWIFT_CODE_MAP = BicSwiftHelper.getBicSwiftCodes();
					BIC_SWIFT_CODE_FILE_DOWNLOADED = true;
				}
			} catch (IOException e) {
				// Al no poderse descargar el fichero de códigos se le informa
				// de manera no intrusiva.
				InfoDialog di = new InfoDialog(null);
				di.open(LanguageResource.getLanguage().getString("error.update.bic"));
			} catch (Exception e) {
				throw new RuntimeException("Error en la actualizacion del fichero BIC-SWIFT", e);
			}

			// Compruebo si existen los cuatro primeros dígitos de la cuenta
			// corriente para ver si existe la relación BIC_Cuenta.
			String codBanco = cuenta.substring(0, 4);
			// Only bank codes present in the map are cross-checked; an unknown code lets the BIC
			// pass.
			if (BIC_SWIFT_CODE_MAP != null && BIC_SWIFT_CODE_MAP.containsKey(codBanco)) {
				boolean isBicValid = false;
				boolean encontrado = false;

				// Map keys are unique, so the first entry whose key equals the bank code decides:
				// an equal BIC marks it valid, and a different one marks it found but mismatched.
				// For example, with "1234" mapped to "AAAAESMMXXX", the bank code "1234" and an
				// entered BIC of "AAAAESMMXXY" give found=true and valid=false, so the user sees
				// the error.
				Set<Map.Entry<String, String>> entrySet = BIC_SWIFT_CODE_MAP.entrySet();
				Iterator<Map.Entry<String, String>> it = entrySet.iterator();
				while (it.hasNext()) {
					Map.Entry<String, String> entry = it.next();
					if (entry.getKey().equals(codBanco) && entry.getValue().equals(bic)) {
						isBicValid = true;
						encontrado = true;
						break;

					} else if (entry.getKey().equals(codBanco) && !entry.getValue().equals(bic)) {
						encontrado = true;
						break;
					}
				}

				// The comparison is exact String.equals, so an 8-character BIC does not match an
				// 11-character map entry for the same bank.
				if (!isBicValid && encontrado) {
					// BIC does not match the bank code
					InfoDialog di = new InfoDialog(null);
					di.open(LanguageResource.getLanguage().getString("info.formato.bic.incorrecto"));
					return false;
				}
			}
		}

		// Reached also when the IBAN, account and BIC are all empty.
		return true;
	}
}
