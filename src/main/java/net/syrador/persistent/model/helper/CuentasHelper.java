/*
 * Static helpers that store, delete and query Cuentas records through CuentasHome. Each call makes
 * its own home and closes its session before returning. Most list reads call getCuenta on each
 * record so that value is loaded while the session is still open. update and desactive load every
 * account of the given emisor, set the activo flag on each one and save each through save.
 * Hibernate constraint violations are rethrown as DBRemoveException with the same message.
 */
package net.syrador.persistent.model.helper;

import java.util.List;

import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Cuentas;
import net.syrador.persistent.model.hbm.CuentasHome;
import net.syrador.persistent.model.hbm.Emisor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CuentasHelper {
    private static final Logger LOGGER = LogManager.getLogger(AdjuntoHelper.class);

    private CuentasHelper() {
    }

    public static void save(Cuentas cuentas) {
        saveSimple(cuentas);
    }

    /**
     * The entity is attached in a session that is closed at once, so every save runs in its own
     * short session.
     */
    private static void saveSimple(Cuentas cuentas) {
        CuentasHome cuentasHome = new CuentasHome();
        cuentasHome.attach(cuentas);
        cuentasHome.closeSession();
    }

    public static void delete(Cuentas cuentas) throws DBRemoveException {
        CuentasHome cuentasHome = new CuentasHome();
        try {
            cuentasHome.delete(cuentas);
        } catch (org.hibernate.exception.ConstraintViolationException cve) {
            throw new DBRemoveException(cve.getMessage());
        } finally {
            // Runs on both success and failure, so the session is closed even when the constraint
            // violation is wrapped and rethrown.
            cuentasHome.closeSession();
        }
    }

    /**
     * Defaults to loading getCuenta on each record before the session closes.
     */
    public static List<Cuentas> getAll() {
        return getAll(true);
    }

    public static List<Cuentas> getAll(boolean traerCuentas) {
        CuentasHome cuentasHome = new CuentasHome();
        // An empty Cuentas is passed as the example, so the query is not narrowed by any field.
        List<Cuentas> cuentasList = cuentasHome.findByExample(new Cuentas());
        if (traerCuentas) {
            // touch the account so it is loaded before the session closes
            for (Cuentas c : cuentasList) {
                c.getCuenta();
            }
        }
        cuentasHome.closeSession();
        return cuentasList;
    }

    public static List<Cuentas> findByEmisor(Emisor emisor) {
        CuentasHome cuentasHome = new CuentasHome();
        List<Cuentas> cuentasList = cuentasHome.findByEmisor(emisor);
        cuentasHome.closeSession();
        return cuentasList;
    }


    /**
     * Returns the first record with getActivo true, in the order findByEmisor gives. Returns null
     * when the emisor has no accounts or none is active.
     */
    public static Cuentas findCuentaActiva(Emisor emisor) {
        List<Cuentas> cuentasList = findByEmisor(emisor);
        if (!cuentasList.isEmpty()) {
            for (Cuentas cuentas : cuentasList) {
                if (cuentas.getActivo()) {
                    return cuentas;
                }
            }
        }
        return null;
    }

    public static List<Cuentas> findByExample(Cuentas one_cuenta) {
        CuentasHome cuentasHome = new CuentasHome();
        List<Cuentas> cuentasList = cuentasHome.findByExample(one_cuenta);
        for (Cuentas c : cuentasList) {
            c.getCuenta();
        }
        cuentasHome.closeSession();
        return cuentasList;

    }

    /**
     * Example: the emisor has ids 3, 5 and 7, and one_cuenta has id 5. Then 5 is saved as active,
     * and 3 and 7 are saved as inactive. Each save opens and closes its own session, apart from
     * the one used for the lookup.
     */
    public static void update(Cuentas one_cuenta) throws DBRemoveException {
        try {
            CuentasHome cuentasHome = new CuentasHome();
            List<Cuentas> listaCuentas = cuentasHome.findByEmisor(one_cuenta.getEmisor());
            // only the given account stays active for its emisor
            for (Cuentas c : listaCuentas) {
                if (c.getId().equals(one_cuenta.getId())) c.setActivo(true);
                else c.setActivo(false);
                save(c);
            }

            cuentasHome.closeSession();
        } catch (org.hibernate.exception.ConstraintViolationException cve) {
            LOGGER.error("ConstraintViolationException", cve);
            throw new DBRemoveException(cve.getMessage());
        }
    }

    /**
     * Unlike update, this clears activo on every account of the emisor, including one_cuenta
     * itself.
     */
    public static void desactive(Cuentas one_cuenta) throws DBRemoveException {
        try {
            CuentasHome cuentasHome = new CuentasHome();
            List<Cuentas> listaCuentas = cuentasHome.findByEmisor(one_cuenta.getEmisor());
            for (Cuentas c : listaCuentas) {
                c.setActivo(false);
                save(c);
            }

            cuentasHome.closeSession();
        } catch (org.hibernate.exception.ConstraintViolationException cve) {
            throw new DBRemoveException(cve.getMessage());
        }
    }

    /**
     * Prefixes the value with " - ", so "ABC" becomes " - ABC".
     */
    public static String formatSwift(String swift) {
        return " - " + swift;

    }
}
