/*
 * Imports and exports emitters (Emisor) as CSV rows, converts an XML EmpresaType into an Emisor,
 * and wraps EmisorHome queries, saves and deletes, each of which opens and closes its own session.
 * addCSV reads rows in the same 24-column order that getCSV writes. For each row it runs
 * validarDatos on the account, SWIFT and IBAN columns, then either creates an emitter or updates
 * the one found by CIF through getEmisorByCif, saving the emitter before its account. validarDatos
 * shows one InfoDialog for each rejected row and loads a static bank-code-to-BIC map the first
 * time a BIC needs checking.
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
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.administracion.ventanas.helper.BicSwiftHelper;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.iban.AccountValidator;
import net.syrador.desktop.gui.utils.iban.AccountValidatorFactory;
import net.syrador.desktop.gui.utils.iban.IbanValidator;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Cuentas;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.EmisorHome;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.xml.syrador30.EmpresaType;
import net.syrador.persistent.model.helper.xml.syrador30.PersonTypeCodeType;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.hibernate.exception.ConstraintViolationException;

public class EmisorHelper extends PersonaHelper {

	/**
	 * Zero-based column of the CIF in each CSV row; addCSV looks up existing emitters by this
	 * value and getCSV writes the CIF at the same position.
	 */
	private static final int CIF_POSITION = 21;
	/**
	 * Set only after BicSwiftHelper returns a map, so a load that fails with IOException leaves it
	 * false and the next BIC check tries again; being static, one load serves every later call in
	 * the process.
	 */
	private static boolean BIC_SWIFT_CODE_FILE_DOWNLOADED = false;
	/**
	 * Keyed by bank code, the first four characters of the account, and compared against the BIC;
	 * while it is null the bank-code check in validarDatos is skipped.
	 */
	private static Map<String, String> BIC_SWIFT_CODE_MAP;

	/**
	 * Agrega un CSV a la BD
	 * 
	 * @param array
	 *            CSV parseado
	 */
	public static void addCSV(List<List<String>> array) throws Exception {
		// Starts at 1 because row 0 is the header row, as getCSV produces it.
		for (int i = 1; i < array.size(); i++) {
			List<String> list = array.get(i);
			String cif = list.get(CIF_POSITION);
			
			// Validacion de campos referentes a la Cuenta Bancaria
			if (validarDatos(list.get(11), list.get(12), list.get(13))) {
				Cuentas cuentaFinal = null;
				// Decides whether cuentaFinal is saved at the end; the create branch sets it even
				// when no account is built, which is why the final save also checks for null.
				Boolean sw = false;
				Emisor emisor;
				// An empty result means no emitter has this CIF, so one is created; otherwise the
				// first match is updated.
				if (getEmisorByCif(cif).size() == 0) {
					// SE CREA AMBOS, CUENTA Y EMISOR
					sw = true;
					emisor = new Emisor();
					emisor.setTipo(Integer.parseInt(list.get(0)));
					emisor.setTipoResidencia(Integer.parseInt(list.get(1)));
					emisor.setRazonSocial(list.get(2));
					emisor.setNombre(list.get(3));
					emisor.setPrimerApellido(list.get(4));
					emisor.setSegundoApellido(list.get(5));
					emisor.setDireccion(list.get(6));
					emisor.setCodigoPostal(list.get(7));
					emisor.setPoblacion(list.get(8));
					emisor.setProvincia(list.get(9));
					emisor.setCorreo(list.get(10));
					// An account is only built when both the account and IBAN columns are filled;
					// SWIFT is optional and left unset when blank.
					if (!"".equals(list.get(11)) && !"".equals(list.get(13))) {
						cuentaFinal = new Cuentas();
						cuentaFinal.setCuenta(list.get(11));
						if (!"".equals(list.get(12))) {
							cuentaFinal.setSwift(list.get(12));
						}
						cuentaFinal.setIban(list.get(13));
						cuentaFinal.setActivo(true);
						cuentaFinal.setEmisor(emisor);
					}
					emisor.setOtrosDatos(list.get(14));
					
					emisor.setLocalidadRegistro(list.get(15));
					emisor.setTomo(list.get(16));
					emisor.setLibro(list.get(17));
					emisor.setSeccion(list.get(18));
					emisor.setFolio(list.get(19));
					emisor.setHoja(list.get(20));
					
					emisor.setCif(list.get(21));
					
					// Datos de TicketBai
					try {
						// Rows with only 22 columns make list.get(22) throw
						// IndexOutOfBoundsException, and the defaults below apply; only that
						// exception is caught, so a non-numeric column 23 still aborts the import.
						emisor.setTicketBai(Boolean.parseBoolean(list.get(22)));
						emisor.setAdmonTribCompetente(Integer.parseInt(list.get(23)));
					} catch (IndexOutOfBoundsException e) {
						emisor.setTicketBai(false);
						emisor.setAdmonTribCompetente(0);
					 	LoggingDesktopController.printError("El CSV a importar no tiene las columnas asociadas a TicketBai. Se indican los valores por defecto.");
					}				
					
					
				} else {
					// SE ACTUALIZA EL EMISOR Y SU CUENTA
					emisor = getEmisorByCif(cif).get(0);
					emisor.setTipo(Integer.parseInt(list.get(0)));
					emisor.setTipoResidencia(Integer.parseInt(list.get(1)));
					emisor.setRazonSocial(list.get(2));
					emisor.setNombre(list.get(3));
					emisor.setPrimerApellido(list.get(4));
					emisor.setSegundoApellido(list.get(5));
					emisor.setDireccion(list.get(6));
					emisor.setCodigoPostal(list.get(7));
					emisor.setPoblacion(list.get(8));
					emisor.setProvincia(list.get(9));
					emisor.setCorreo(list.get(10));
					emisor.setOtrosDatos(list.get(14));
					emisor.setLocalidadRegistro(list.get(15));
					emisor.setTomo(list.get(16));
					emisor.setLibro(list.get(17));
					emisor.setSeccion(list.get(18));
					emisor.setFolio(list.get(19));
					emisor.setHoja(list.get(20));
					
					emisor.setCif(list.get(21));
					
									
					// Datos de Ticket BAI
					try {
						emisor.setTicketBai(Boolean.parseBoolean(list.get(22)));
						emisor.setAdmonTribCompetente(Integer.parseInt(list.get(23)));
					} catch (IndexOutOfBoundsException e) {
						emisor.setTicketBai(false);
						emisor.setAdmonTribCompetente(0);
					 	LoggingDesktopController.printError("El CSV a importar no tiene las columnas asociadas a TicketBai. Se indican los valores por defecto.");
					}				
					
					List<Cuentas> listaCuentas = CuentasHelper
							.findByEmisor(emisor);
					// Codes: 0 means the emitter has accounts but none matches column 11, 1 means
					// one matches (the last match is kept), and 3 means it had no accounts; 3 has
					// no case in the switch below.
					int cuentaExiste = 0; // Cuenta no existe
					if (listaCuentas.size() > 0) {
						for (Cuentas cuenta : listaCuentas) {
							if (cuenta.getCuenta().toString()
									.equals(list.get(11))) {
								cuentaExiste = 1; // Cuenta encontrada y
													// duplicada
								cuentaFinal = cuenta; // La asignamos para
														// actualizar
							}
						}
					} else {
						cuentaExiste = 3; // El emisor no tenia cuentas
						// With no earlier accounts and a blank account or IBAN, cuentaFinal stays
						// null and sw stays false, so only the emitter is saved.
						if (!"".equals(list.get(11)) && !"".equals(list.get(13))) {
							cuentaFinal = new Cuentas();
							cuentaFinal.setActivo(true); // Por ser la primera la activamos
							sw = true;
						}
					}
					// Case 0 adds a new inactive account instead of replacing the active one, so
					// an emitter can build up several accounts; case 1 reuses the matching account
					// and leaves its active flag as it was.
					switch (cuentaExiste) {
					case 0: // valor por defecto
							// se crea una cuenta con valor no activo
						cuentaFinal = new Cuentas();
						cuentaFinal.setActivo(false);
						sw = true;
						break;
					case 1:
						sw = true;
						if (!cuentaFinal.getActivo()) {
							cuentaFinal.setActivo(false);
						}
						break;
					}
					// Every path of the update branch that has an account sets sw. That account is
					// therefore always overwritten with the CSV values, including a blank SWIFT.
					if (sw) {
						cuentaFinal.setCuenta(list.get(11));
						cuentaFinal.setSwift(list.get(12));
						cuentaFinal.setIban(list.get(13));
						cuentaFinal.setEmisor(emisor);
					}
				}
				// The emitter is saved before the account so that the account refers to an emitter
				// already stored.
				save(emisor);

				if (cuentaFinal != null && sw) {
					CuentasHelper.save(cuentaFinal);
				}

			}
		}
	}

	/**
	 * Devuelve un CSV con los emisores facilitados
	 * 
	 * @param list
	 *            lista de los emisores
	 */
	public static List<List<String>> getCSV(List<Emisor> list) {
		List<List<String>> array = new ArrayList<List<String>>();
		// Header names in the column order addCSV reads back, 24 in all, with the CIF at
		// CIF_POSITION.
		List<String> l = new ArrayList<String>();
		l.add("Tipo");
		l.add("Tipo residencia");
		l.add("Razón social");
		l.add("Nombre");
		l.add("Primer apellido");
		l.add("Segundo apellido");
		l.add("Dirección");
		l.add("Código postal");
		l.add("Población");
		l.add("Provincia");
		l.add("Correo");
		l.add("Numero Cuenta");
		l.add("SWIFT");
		l.add("IBAN");
		l.add("Otros datos");
		l.add("Registro Mercantil");
		l.add("Tomo");
		l.add("Libro");
		l.add("Seccion");
		l.add("Folio");
		l.add("Hoja");
		l.add("CIF");
		l.add("TicketBAI");
		l.add("Admon. Trib. Competente");

		array.add(l);
		for (Emisor emisor : list) {
			// Only the active account is exported; with none, the three account columns are blank,
			// which validarDatos accepts on re-import because it passes when all three are empty.
			Cuentas cuenta = CuentasHelper.findCuentaActiva(emisor);
			l = new ArrayList<String>();
			l.add(emisor.getTipo() + "");
			l.add(emisor.getTipoResidencia() + "");
			l.add(ValidatorHelper.formatedText(emisor.getRazonSocial()));
			l.add(ValidatorHelper.formatedText(emisor.getNombre()));
			l.add(ValidatorHelper.formatedText(emisor.getPrimerApellido()));
			l.add(ValidatorHelper.formatedText(emisor.getSegundoApellido()));
			l.add(ValidatorHelper.formatedText(emisor.getDireccion()));

			l.add(ValidatorHelper.formatedText(emisor.getCodigoPostal()));
			l.add(ValidatorHelper.formatedText(emisor.getPoblacion()));
			l.add(ValidatorHelper.formatedText(emisor.getProvincia()));
			l.add(ValidatorHelper.formatedText(emisor.getCorreo()));
			if (cuenta != null) {
				l.add(ValidatorHelper.formatedText(cuenta.getCuenta()));
				l.add(ValidatorHelper.formatedText(cuenta.getSwift()));
				l.add(ValidatorHelper.formatedText(cuenta.getIban()));
			} else {
				l.add("");
				l.add("");
				l.add("");
			}
			
			l.add(ValidatorHelper.formatedText(emisor.getOtrosDatos()));
			
			
			l.add(ValidatorHelper.formatedText(emisor.getLocalidadRegistro()));
			l.add(ValidatorHelper.formatedText(emisor.getTomo()));
			l.add(ValidatorHelper.formatedText(emisor.getLibro()));
			l.add(ValidatorHelper.formatedText(emisor.getSeccion()));
			l.add(ValidatorHelper.formatedText(emisor.getFolio()));
			l.add(ValidatorHelper.formatedText(emisor.getHoja()));
			
			l.add(ValidatorHelper.formatedText(emisor.getCif()));
			
			
			// Written as "true" or "false" so that Boolean.parseBoolean in addCSV reads it back; a
			// null flag exports as "false" and a null administration as "0", the same defaults
			// addCSV applies to missing columns.
			l.add(ValidatorHelper.formatedText(BooleanUtils.isTrue(emisor.getTicketBai())?"true":"false"));			
			l.add(ValidatorHelper.formatedText(emisor.getAdmonTribCompetente()==null?"0":emisor.getAdmonTribCompetente().toString()));
			
			array.add(l);
		}
		return array;
	}

	/**
	 * Devuelve la razon social o el nombre del emisor de la factura
	 * 
	 * @param f
	 *            factura
	 */
	public static String getDescripcion(Factura f) {
		// Reads the emitter data stored on the invoice, not the Emisor entity. Null parts become
		// empty strings: a natural person with a null name and surname "X" gives " X"; any other
		// type gives "".
		if (f.getEmisorTipo() == PersonaHelper.TIPO_JURIDICA_VALUE || f.getEmisorTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			String razonSocial = f.getEmisorRazonSocial();
			return razonSocial == null ? "" : razonSocial;
		} else if (f.getEmisorTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			String nombre = f.getEmisorNombre();
			String primerApellido = f.getEmisorPrimerApellido();
			return (nombre == null ? "" : nombre) + " "
					+ (primerApellido == null ? "" : primerApellido);
		}
		return "";
	}

	/**
	 * Nombre o razon social del emisor segun sea fisico o juridico
	 * 
	 * @param o
	 *            emisor
	 */
	public static String getDescripcion(Emisor o) {
		// Unlike the invoice version, nulls are kept: a natural person with a null first surname
		// yields the name followed by " null", and a legal entity without a corporate name returns
		// null.
		if (o.getTipo() == PersonaHelper.TIPO_JURIDICA_VALUE || o.getTipo() == PersonaHelper.TIPO_SIN_PERSONALIDAD_VALUE) {
			return o.getRazonSocial();
		} else if (o.getTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			return o.getNombre() + " " + o.getPrimerApellido();
		}
		return "";
	}

	public static void save(Emisor o) {
		// Every helper method creates its own EmisorHome and closes its session after one
		// operation, so the entities returned come from a closed session.
		EmisorHome h = new EmisorHome();
		h.attach(o);
		h.closeSession();
	}

	public static void delete(Emisor o) throws DBRemoveException {
		try {
			EmisorHome h = new EmisorHome();
			h.delete(o);
			h.closeSession();
		} catch (ConstraintViolationException e) {
			// A constraint rejection from the database is rethrown as DBRemoveException with the
			// same message, the checked type this method declares.
			throw new DBRemoveException(e.getMessage());
		}
	}

	public static List<Emisor> getEmisorByCif(String cif) {
		// Query by example with only the CIF set; addCSV treats an empty list as "not present" and
		// otherwise uses the first element.
		Emisor e = new Emisor();
		e.setCif(cif);
		EmisorHome h = new EmisorHome();
		List<Emisor> o = h.findByExample(e);
		h.closeSession();

		return o;
	}

	public static List<Emisor> getAll() {
		EmisorHome h = new EmisorHome();
		// A blank Emisor is passed as the example.
		List<Emisor> o = h.findByExample(new Emisor());
		h.closeSession();
		return o;
	}

	public static Integer count() {
		EmisorHome h = new EmisorHome();
		Integer count = h.count();
		h.closeSession();
		return count;
	}

	/**
	 * Convierte el objeto EmpresaType en un objeto emisor
	 * 
	 * @param o
	 *            EmpresaType
	 */
	public static Emisor empresaType2Emisor(EmpresaType o) {
		Emisor e = new Emisor();
		// Only codes J and F set a type; any other code leaves tipo as the new Emisor has it, and
		// neither of the branches below runs.
		if (o.getTaxIdentification().getPersonTypeCode() == PersonTypeCodeType.J) {
			e.setTipo(PersonaHelper.TIPO_JURIDICA_VALUE);
		} else if (o.getTaxIdentification().getPersonTypeCode() == PersonTypeCodeType.F) {
			e.setTipo(PersonaHelper.TIPO_FISICA_VALUE);
		}
		e.setCif(o.getTaxIdentification().getTaxIdentificationNumber());
		// The timestamp is the time of conversion, not any date taken from the XML.
		e.setTimestamp(new Date(System.currentTimeMillis()));

		if (e.getTipo() == PersonaHelper.TIPO_JURIDICA_VALUE) {
			e.setRazonSocial(o.getLegalEntity().getCorporateName());
			// Residents take the Spanish address; otherwise the overseas address supplies its
			// combined postcode and town into the postcode field, plus province and country code.
			// Legal entities get an e-mail only in the resident branch.
			if (e.getTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				e.setCodigoPostal(o.getLegalEntity().getAddressInSpain()
						.getPostCode());
				e.setCorreo(o.getLegalEntity().getContactDetails()
						.getElectronicMail());
				e.setDireccion(o.getLegalEntity().getAddressInSpain()
						.getAddress());
				e.setPoblacion(o.getLegalEntity().getAddressInSpain()
						.getTown());
				e.setProvincia(o.getLegalEntity().getAddressInSpain()
						.getProvince());
			} else {
				e.setCodigoPostal(o.getLegalEntity().getOverseasAddress()
						.getPostCodeAndTown());
				e.setProvincia(o.getLegalEntity().getOverseasAddress()
						.getProvince());
				e.setPais(o.getLegalEntity().getOverseasAddress()
						.getCountryCode().toString());
			}
		} else if (e.getTipo() == PersonaHelper.TIPO_FISICA_VALUE) {
			e.setNombre(o.getIndividual().getName());
			e.setPrimerApellido(o.getIndividual().getFirstSurname());
			e.setSegundoApellido(o.getIndividual().getSecondSurname());
			// Natural persons get the e-mail whatever their residence.
			e.setCorreo(o.getIndividual().getContactDetails()
					.getElectronicMail());
			if (e.getTipoResidencia() == PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE) {
				e.setCodigoPostal(o.getIndividual().getAddressInSpain()
						.getPostCode());
				e.setDireccion(o.getIndividual().getAddressInSpain()
						.getAddress());
				e.setPoblacion(o.getIndividual().getAddressInSpain().getTown());
				e.setProvincia(o.getIndividual().getAddressInSpain()
						.getProvince());
			} else {
				e.setCodigoPostal(o.getIndividual().getOverseasAddress()
						.getPostCodeAndTown());
				e.setProvincia(o.getIndividual().getOverseasAddress()
						.getProvince());
				e.setPais(o.getIndividual().getOverseasAddress()
						.getCountryCode().toString());
			}
		}
		return e;
	}
	
	/**
	 * Returns false after one InfoDialog for the first problem found; true lets the row be
	 * imported, including the case where all three values are empty.
	 */
	private static boolean validarDatos(String cuenta, String bic, String iban) {
		
		// Only exact empty strings count as missing here, while the BIC check uses isNotBlank, so
		// a BIC of only spaces skips BIC validation.
		final boolean emptyIban = "".equals(iban);
		final boolean emptyCuenta = "".equals(cuenta);
		// IBAN
		if (emptyIban) {
			// With no IBAN, a filled account is checked as a Spanish ("ES") account number.
			if (!emptyCuenta) {
				AccountValidator accountValidator = AccountValidatorFactory
						.getInstance().getAccountValidator("ES");
				if (!accountValidator.checkAccount(cuenta)) {
					InfoDialog infoDialog = new InfoDialog(null);
					infoDialog.open(LanguageResource.getLanguage().getString(
							"info.formato.iban.cuentaIncorrecta"));
					return false;
				}
			}
		}

		else {
			int ibanLength = iban.length();
			// The IBAN column holds only the four leading characters; the full IBAN is that prefix
			// plus the account, so 4 + 20 characters give the 24-character string passed to
			// checkIban.
			if (ibanLength != 4) {
				InfoDialog infoDialog = new InfoDialog(null);
				infoDialog.open(LanguageResource.getLanguage().getString(
						"info.formato.iban.longitudIncorrecta"));
				return false;
			} else if (emptyCuenta) {
				InfoDialog infoDialog = new InfoDialog(null);
				infoDialog.open(LanguageResource.getLanguage().getString(
						"info.formato.iban.sinCuenta"));
				return false;
			} else {
				final String ibanCode = iban + cuenta;
				final boolean isValidIban = IbanValidator.getInstance().checkIban(ibanCode);

				if (!isValidIban) {
					InfoDialog infoDialog = new InfoDialog(null);
					infoDialog.open(LanguageResource.getLanguage().getString(
							"info.formato.iban.incorrecto"));
					return false;
				}
			}
		}
			
		//BIC
		if (StringUtils.isNotBlank(bic)) {
			
			// A BIC without an account is rejected, since the bank code is taken from the account.
			if (emptyCuenta) {
				InfoDialog infoDialog = new InfoDialog(null);
				infoDialog.open(LanguageResource.getLanguage().getString(
						"info.formato.bic.sinCuenta"));
				return false;
				
			} else {
				
				final boolean isValidBic = IbanValidator.getInstance().checkBic(bic);
				if (!isValidBic) {
					InfoDialog infoDialog = new InfoDialog(null);
					infoDialog.open(LanguageResource.getLanguage().getString(
							"info.formato.bic.error.validacion"));
					return false;
				} else {
					try {
						
						if (!BIC_SWIFT_CODE_FILE_DOWNLOADED) {
							BIC_SWIFT_CODE_MAP = BicSwiftHelper.getBicSwiftCodes();
							BIC_SWIFT_CODE_FILE_DOWNLOADED = true;
						}
						
					}  catch (IOException e) {
						InfoDialog infoDialog = new InfoDialog(null);
						infoDialog.open(LanguageResource.getLanguage().getString(
								"error.update.bic"));
						
					} catch (Exception e) {
						throw new RuntimeException(
								"Error en la actualizacion del fichero BIC-SWIFT",
								e);
					}
					
					// The first four characters of the account become the map key; an account
					// shorter than four characters throws StringIndexOutOfBoundsException here.
					final String codBanco = cuenta.substring(0, 4);
					
					// When there is no map, or the bank code is not in it, the BIC is accepted
					// after its format check alone.
					if (BIC_SWIFT_CODE_MAP != null && BIC_SWIFT_CODE_MAP.containsKey(codBanco)) {
						
						boolean isBicValid = false;
						boolean encontrado = false;
						Set<Map.Entry<String, String>> entrySet = BIC_SWIFT_CODE_MAP.entrySet();
						Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
						// Because containsKey succeeded and map keys are unique, the loop stops at
						// the single entry for codBanco and just compares its value with the BIC,
						// so encontrado always ends true.
						while (iterator.hasNext()) { 
							Map.Entry<String, String> entry = iterator.next();
							
							if (entry.getKey().equals(codBanco) && entry.getValue().equals(bic)) {
								isBicValid = true;
								encontrado = true;
								break;
								
							} else if (entry.getKey().equals(codBanco) && !entry.getValue().equals(bic)) {
								encontrado = true;
								break;
							}	
						}
						
						// A differing BIC for a known bank code is rejected; an equal one returns
						// true.
						if (!isBicValid && encontrado) {
							InfoDialog infoDialog = new InfoDialog(null);
							infoDialog.open(LanguageResource.getLanguage().getString(
									"info.formato.bic.incorrecto"));
							
							return false;
						} else {
							return true;
						}
					}
					
				}
			}				
		}
		
		// Reached when the BIC is blank, or when the bank-code lookup was skipped.
		return true;
	}
}
