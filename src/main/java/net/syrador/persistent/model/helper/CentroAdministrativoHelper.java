/*
 * Static entry points for storing, deleting and looking up CentroAdministrativo rows. Each call
 * wraps one CentroAdministrativoHome, whose session opens on creation and is closed before the
 * method returns. Deletion logs a ConstraintViolationException and turns it into
 * DBRemoveException. Lookups by receptor come in two forms: one filtered by first- and
 * second-level centre codes and a role type, and one that takes only the receptor.
 */
package net.syrador.persistent.model.helper;

import java.util.List;

import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.CentroAdministrativoHome;
import net.syrador.persistent.model.hbm.Receptor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.exception.ConstraintViolationException;

public class CentroAdministrativoHelper extends PersonaHelper {
  private static final Logger LOGGER = LogManager.getLogger(CentroAdministrativoHelper.class);

  /**
   * Role codes are two-digit strings, so the leading zero is kept.
   */
  public static final String ROL_OFICINA_CONTABLE = "01";

  public static final String ROL_ORGANO_GESTOR = "02";

  public static final String ROL_UNIDAD_TRAMITADORA = "03";

  public static final String ROL_ORGANO_PROPONENTE = "04";

  public static final String VERSION_DATOS_CONTRATANTE = "VERSION_DATOS_CONTRATANTE";

  public static final String RECEPTOR_ACTUALIZADO = "ACTUALIZADO";

  public static final String RECEPTOR = "RECEPTOR";

  public static void save(CentroAdministrativo o) {
    CentroAdministrativoHome h = new CentroAdministrativoHome();
    h.attach(o);
    h.closeSession();
    // This is logged only after the session has closed, so it is skipped whenever attach throws.
    LOGGER.info("Centro administrativo creado/modificado en la base de datos.");
  }

  public static void delete(CentroAdministrativo o) throws DBRemoveException {
    try {
      CentroAdministrativoHome h = new CentroAdministrativoHome();
      h.delete(o);
      h.closeSession();
      LOGGER.info("Centro administrativo borrado en la Base de datos.");

    } catch (ConstraintViolationException e) {
      LOGGER.error("CentroAdministrativoHelper - delete: ", e);
      throw new DBRemoveException(e.getMessage());
    }
  }

  public static CentroAdministrativo getById(Integer id) {
    // The result comes straight from CentroAdministrativoHome.findById, and the session is closed
    // before the entity is returned.
    CentroAdministrativoHome h = new CentroAdministrativoHome();
    CentroAdministrativo o = h.findById(id);
    h.closeSession();
    return o;
  }

  public static List<CentroAdministrativo> getAllByReceptor(Receptor receptor,
      String firstLevelCentreCode, String secondLevelCentreCode, String roleTypeCode) {
    CentroAdministrativoHome h = new CentroAdministrativoHome();
    // All four arguments pass unchanged to findAllByReceptor, and the list is returned after the
    // session closes.
    List<CentroAdministrativo> o = h.findAllByReceptor(receptor, firstLevelCentreCode,
        secondLevelCentreCode, roleTypeCode);
    h.closeSession();
    return o;
  }

  public static List<CentroAdministrativo> getAllByReceptor(Receptor receptor) {
    CentroAdministrativoHome h = new CentroAdministrativoHome();
    List<CentroAdministrativo> o = h.findAllByReceptor(receptor);
    h.closeSession();
    return o;
  }
}
