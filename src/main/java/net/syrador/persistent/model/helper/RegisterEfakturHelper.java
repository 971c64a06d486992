/*
 * Static wrappers around RegisterEfakturHome: each method creates its own Home, runs one count,
 * save, query or delete on it and closes that session before returning, so no session or state
 * carries over from one call to the next.
 */
package net.syrador.persistent.model.helper;

import java.sql.SQLException;
import java.util.List;

import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.RegisterEfaktur;
import net.syrador.persistent.model.hbm.RegisterEfakturHome;

import org.hibernate.HibernateException;
import org.hibernate.exception.ConstraintViolationException;

public class RegisterEfakturHelper {
	
	public static Integer count() throws HibernateException, SQLException {
		RegisterEfakturHome rec = new RegisterEfakturHome();
		Integer count = rec.count();
		rec.closeSession();
		return count;
	}
	
    public static void Save(RegisterEfaktur o) {
        RegisterEfakturHome rec = new RegisterEfakturHome();
        rec.attach(o);
        rec.closeSession();
    }

    public static List<RegisterEfaktur> getAll() {
        RegisterEfakturHome rec = new RegisterEfakturHome();
        // The query example is a new RegisterEfaktur with no fields set.
        List<RegisterEfaktur> registerEfaktursList = rec.findByExample(new RegisterEfaktur());
        rec.closeSession();
        return registerEfaktursList;
    }

    public static RegisterEfaktur getFirst() {
        RegisterEfakturHome rec = new RegisterEfakturHome();
        RegisterEfaktur registerEfaktur = rec.findOneByExample(new RegisterEfaktur());
        rec.closeSession();
        return registerEfaktur;
    }

	/**
	 * A ConstraintViolationException from the delete is rethrown as a DBRemoveException with the
	 * same message, and the finally block closes the session whether the delete succeeds or
	 * throws.
	 */
	public static void delete(RegisterEfaktur o) 
			throws DBRemoveException {
		RegisterEfakturHome rec = new RegisterEfakturHome();
		try{
			rec.delete(o);
		} catch (ConstraintViolationException e){
			throw new DBRemoveException(e.getMessage());
		} finally {
			rec.closeSession();
		}
	}

	public static void deleteAll() {
        RegisterEfakturHome rec = new RegisterEfakturHome();
		rec.deleteAll();
		rec.closeSession();
	}

}
