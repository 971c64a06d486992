/*
 * Checks a Receptor's tax identifier before it is created and returns a localized error message,
 * or null when every check passes. validateCrearReceptor runs the checks in a fixed order and
 * stops at the first failure. A non-Spanish country with identification type 2 must be a known
 * European country, the identifier must start with the country prefix, and the rest must match
 * that country's pattern. No other receptor may share the identifier in the department. The prefix
 * is EL for Greece; otherwise it is the CountryType2 code mapped from the receptor's country.
 */
package net.syrador.desktop.gui.utils;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.enumeration.EuropeanCountry;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.PersonaHelper;
import net.syrador.persistent.model.helper.ReceptorHelper;
import net.syrador.persistent.model.helper.xml.syrador30.PaisType;
import net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta.CountryType2;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class IdentificadorFiscalValidator {

  private static final Logger LOGGER = LogManager.getLogger(IdentificadorFiscalValidator.class);

  private static final String VALIDATION_002 = "002";

  /**
   * Maps each prefix to the pattern the identifier must match once its two prefix letters are
   * removed. The constant names are the prefixes themselves, so there is no GR and Greece uses EL.
   * For example, DK accepts "12 34 56 78" with single spaces, and IE accepts either of two shapes
   * joined by |.
   */
  private enum IdentificadorFiscalType {
    AT("^[U][0-9]{8}$"),
    BE("^[01][0-9]{9}$"),
    BG("^[0-9]{9,10}$"),
    CY("^[0-9]{8}[A-Z]{1}$"),
    CZ("^[0-9]{8,10}$"),
    DE("^[0-9]{9}$"),
    DK("^[0-9]{2}\\s[0-9]{2}\\s[0-9]{2}\\s[0-9]{2}$"),
    EE("^[0-9]{9}$"),
    EL("^[0-9]{9}$"),
    FI("^[0-9]{8}$"),
    FR("^[0-9A-Z]{2}[0-9]{9}$"),
    HR("^[0-9]{11}$"),
    HU("^[0-9]{8}$"),
    IE("^[0-9]{1}[0-9A-Z+*]{1}[0-9]{5}[A-Z]{1}$|^[0-9]{7}[A-Z]{1,2}$"),
    IT("^[0-9]{11}$"),
    LT("^[0-9]{9}$|^[0-9]{12}$"),
    LU("^[0-9]{8}$"),
    LV("^[0-9]{11}$"),
    MT("^[0-9]{8}$"),
    NL("^[0-9A-Z+*]{12}$"),
    PL("^[0-9]{10}$"),
    PT("^[0-9]{9}$"),
    RO("^[0-9]{2,10}$"),
    SE("^[0-9]{12}$"),
    SI("^[0-9]{8}$"),
    SK("^[0-9]{10}$"),
    XI("^[0-9]{3}\\s[0-9]{4}\\s[0-9]{2}$|^[0-9]{3}\\s[0-9]{4}\\s[0-9]{2}\\s[0-9]{3}$|^[G][D][0-9]{3}$|^[H][A][0-9]{3}$");

    private final String regEx;

    IdentificadorFiscalType(String regEx) {
      this.regEx = regEx;
    }

    public String getRegEx() {
      return regEx;
    }

    /**
     * Throws IllegalArgumentException for any prefix without a constant, which
     * validateIdentificadorFiscalNoNacional treats as nothing to check.
     */
    public static IdentificadorFiscalType fromValue(String v) throws IllegalArgumentException {
      return valueOf(v);
    }
  }


  public static String validateCrearReceptor(Receptor receptor) {
    // A blank country counts as Spain, so the European-country check below is skipped for it.
    String codigoPais = StringUtils.defaultIfBlank(receptor.getCodigoPais(), PaisType.ESP.value());

    // Identification type 2 with a country outside the European list fails here, before any format
    // check.
    if(!PaisType.ESP.value().equals(codigoPais) && EuropeanCountry.findByAlfa2(receptor.getCodigoPais()) == null
        && receptor.getTipoIdentificacion() == 2) {
      return LanguageResource.getLanguage().getString("identificador.validation.europe");
    }
    if (!validate002(receptor)) {
      String nombre = obtenerNombreReceptor(receptor);

      String prefijo;
      // Para Grecia el prefijo es EL
      if (PaisType.GRC.name().equals(codigoPais)){
        prefijo="EL";
      }else{
        Map<String, CountryType2> convertCodigoPaisSyradorToCodigoPaisTicketBai = PersonaHelper.convertCodigoPaisSyradorToCodigoPaisTicketBai();
        CountryType2 countryType2 = convertCodigoPaisSyradorToCodigoPaisTicketBai.get(codigoPais);
        prefijo = countryType2.value();
      }

      // The message receives the receptor's display name and the expected prefix, for example EL
      // for a Greek receptor.
      return MessageFormat.format(LanguageResource.getLanguage().getString("ticketbai.validation.002"), nombre, prefijo);
    }
    if (!validateIdentificadorFiscalNoNacional(receptor)) {
      String prefijo;
      if (PaisType.GRC.name().equals(codigoPais)) {
        prefijo = "EL";
      } else {
        Map<String, CountryType2> convertCodigoPaisSyradorToCodigoPaisTicketBai = PersonaHelper.convertCodigoPaisSyradorToCodigoPaisTicketBai();
        CountryType2 countryType2 = convertCodigoPaisSyradorToCodigoPaisTicketBai.get(codigoPais);
        prefijo = countryType2.value();
      }
      String validationMsg =  LanguageResource.getLanguage().getString("identificador.validation");
      // The country-specific hint is looked up by a key built from the prefix, for example
      // identificador.validation.EL for Greece.
      String countryFormatMessage =   LanguageResource.getLanguage().getString("identificador.validation."+prefijo);
      return MessageFormat.format("{0} {1}", validationMsg, countryFormatMessage);

    }

    // Runs last, so a duplicate is reported only for an identifier whose format has already
    // passed.
    if (!validateMismoIdentificadorFiscalDepartamento(receptor)) {
      return  LanguageResource.getLanguage().getString("identificador.validation.existe");
    }
    return null;
  }

  private static String obtenerNombreReceptor(Receptor receptor) {
    // For a physical person the name parts are joined with single spaces and a null part becomes
    // empty, so a missing second surname leaves a trailing space; any other type uses the company
    // name.
    return PersonaHelper.TIPO_FISICA_VALUE == receptor.getTipo() ?
        StringUtils.join(new String[] {receptor.getNombre(), receptor.getPrimerApellido(), receptor.getSegundoApellido()}, " ") :
        receptor.getRazonSocial();
  }

  private static boolean validate002(Receptor receptor) {
    // Type 2 becomes "02"; only that type, for a non-resident, is checked here, so residents and
    // other types always pass.
    String idType = "0"+ receptor.getTipoIdentificacion();
    // Assumes the identifier has at least two characters; a shorter one makes substring throw.
    String id = receptor.getCif().substring(0,2);

    String codigoPais = StringUtils.defaultIfBlank(receptor.getCodigoPais(), PaisType.ESP.value());

    String prefijo;
    // Para Grecia el prefijo es EL
    if (PaisType.GRC.name().equals(codigoPais)){
      prefijo="EL";
    }else{
      Map<String, CountryType2> convertCodigoPaisSyradorToCodigoPaisTicketBai = PersonaHelper.convertCodigoPaisSyradorToCodigoPaisTicketBai();
      CountryType2 countryType2 = convertCodigoPaisSyradorToCodigoPaisTicketBai.get(codigoPais);
      prefijo = countryType2.value();
    }


    // Example: for a non-resident Greek receptor of type 2 with identifier EL123456789, the first
    // two characters EL equal the prefix, so it passes.
    if (receptor.getTipoResidencia() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE && "02".equals(idType) && ! id.equals(prefijo)) {
      return false;
    }
    return true;
  }

  private static boolean validateIdentificadorFiscalNoNacional(Receptor receptor) {
    String idType = "0" + receptor.getTipoIdentificacion();
    // Drops the two prefix letters; EL123456789 leaves 123456789, which matches the EL pattern of
    // nine digits.
    String id = receptor.getCif().substring(2, receptor.getCif().length());

    String codigoPais = StringUtils.defaultIfBlank(receptor.getCodigoPais(), PaisType.ESP.value());

    String prefijo;

    if (PaisType.GRC.name().equals(codigoPais)){
      prefijo="EL";
    }else{
      Map<String, CountryType2> convertCodigoPaisSyradorToCodigoPaisTicketBai = PersonaHelper.convertCodigoPaisSyradorToCodigoPaisTicketBai();
      CountryType2 countryType2 = convertCodigoPaisSyradorToCodigoPaisTicketBai.get(codigoPais);
      prefijo = countryType2.value();
    }

    try {
      // Compiled on every call; a prefix with no enum constant throws here and is caught below.
      Pattern pattern = Pattern.compile(IdentificadorFiscalType.fromValue(prefijo).getRegEx());
      Matcher matcher = pattern.matcher(id);
      if (receptor.getTipoResidencia() != PersonaHelper.TIPO_RESIDENCIA_RESIDENTE_VALUE && "02".equals(idType) && !matcher.matches()) {
        return false;
      }
      return true;
    } catch (IllegalArgumentException iae) {
      LOGGER.info(iae.getMessage());
      return true;
    }
  }

  private static boolean validateMismoIdentificadorFiscalDepartamento(Receptor receptor) {
    // Any receptor returned for the same identifier and department, however many, makes the new
    // one invalid; null or an empty list passes.
    List<Receptor> receptorList = ReceptorHelper.getReceptorByCifDepartamento(receptor);
    if (receptorList != null && !receptorList.isEmpty()) {
      return false;
    }
    return true;
  }
}
