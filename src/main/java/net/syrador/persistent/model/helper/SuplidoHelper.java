/*
 * Static wrappers around SuplidoHome: most methods create their own Home, run one count, save,
 * query or delete and close that session, while save(Session, Suplido) works inside a session the
 * caller already holds.
 */
package net.syrador.persistent.model.helper;

import java.sql.SQLException;
import java.util.List;

import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.Suplido;
import net.syrador.persistent.model.hbm.SuplidoHome;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.exception.ConstraintViolationException;

public class SuplidoHelper {
	
	public static Integer count() throws HibernateException, SQLException {
		SuplidoHome suplidoHome = new SuplidoHome();
		Integer count = suplidoHome.count();
		suplidoHome.closeSession();
		return count;
	}
	
    public static void Save(Suplido o) {
        SuplidoHome suplidoHome = new SuplidoHome();
        suplidoHome.attach(o);
        suplidoHome.closeSession();
    }

    public static List<Suplido> getAll() {
        SuplidoHome suplidoHome = new SuplidoHome();
        // The query example is a new Suplido with no fields set.
        List<Suplido> suplidoList = suplidoHome.findByExample(new Suplido());
        suplidoHome.closeSession();
        return suplidoList;
    }

    public static Suplido getFirst() {
        SuplidoHome suplidoHome = new SuplidoHome();
        Suplido registerEfaktur = suplidoHome.findOneByExample(new Suplido());
        suplidoHome.closeSession();
        return registerEfaktur;
    }

	/**
	 * A ConstraintViolationException from the delete is rethrown as a DBRemoveException with the
	 * same message.
	 */
	public static void delete(Suplido o) 
			throws DBRemoveException {
		try{
			SuplidoHome suplidoHome = new SuplidoHome();
			suplidoHome.delete(o);
			suplidoHome.closeSession();
		} catch (ConstraintViolationException e){
			throw new DBRemoveException(e.getMessage());
		}
	}

	public static void deleteAll() {
        SuplidoHome suplidoHome = new SuplidoHome();
        suplidoHome.deleteAll();
        suplidoHome.closeSession();
	}

	public static List<Suplido> findByFactura(Factura factura) {
        SuplidoHome suplidoHome = new SuplidoHome();

        // The only field set on the example is the given factura.
        Suplido suplido = new Suplido();
        suplido.setFactura(factura);
        List<Suplido> suplidoList = suplidoHome.findByExample(suplido);
        suplidoHome.closeSession();
        return suplidoList;
	}

	/**
	 * Uses the caller's session and does not close it, so the caller decides when that session
	 * ends and can attach several instances within it.
	 */
	public static void save(Session session, Suplido instance) {
		SuplidoHome suplidoHome = new SuplidoHome(session);
		suplidoHome.attach(instance);
	}
}
