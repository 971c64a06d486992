/*
 * Persists, deletes and queries CentroAdministrativo records over one Hibernate session held in a
 * field, either opened here or passed in. attach and delete reload the stored row by id and save
 * or remove it inside a transaction that a runtime failure rolls back. findById reads one row
 * under a row lock. The two findAllByReceptor overloads list a receptor's centres: the
 * four-argument one also filters by role type and optional centre codes and sorts by description,
 * while the one-argument one returns them unsorted.
 */
package net.syrador.persistent.model.hbm;

import java.util.Collections;
import java.util.List;

import net.syrador.persistent.core.SessionFactoryHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Restrictions;

/**
 * Home object for domain model class CentroAdministrativo.
 * 
 * @see CentroAdministrativo
 */
public class CentroAdministrativoHome {	
	
	private static final Logger LOGGER = LogManager.getLogger(CentroAdministrativoHome.class);
	private Session session = null;

	public CentroAdministrativoHome() {
		setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}

	public CentroAdministrativoHome(Session session) {
		// Sharing a session lets this home work in the same persistence context as others;
		// closeSession here closes it for all of them.
		setSession(session);
	}

	protected SessionFactory getSessionFactory() {
		return SessionFactoryHelper.getSessionFactory();
	}

	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}

	public void closeSession() {
		this.session.flush();
		this.session.close();
	}

	public void attach(CentroAdministrativo instance) {
		LOGGER.debug("attaching dirty CentroAdministrativo instance");
		Transaction tx = null;
		CentroAdministrativo updateInstance = null;
		
		try {
			// Se lee la instancia persistida para modificar
			if (instance.getId() != null) {
				// The merge copies the caller's values onto the loaded entity before the
				// transaction starts; a null id means a new row instead.
				updateInstance = (CentroAdministrativo) getSession().load(CentroAdministrativo.class, instance.getId());
				if (updateInstance != null) {
					// Se modifica
					updateInstance = updateInstance.merge(instance);
				} else {
					updateInstance = instance;
				}	
			} else {
				updateInstance = instance;
			}	
			// Se guarda
			tx = getSession().beginTransaction();
			getSession().saveOrUpdate(updateInstance);
			tx.commit();
			LOGGER.debug("attach dirty successful");
		} catch (RuntimeException re) {
			LOGGER.error("attach dirty failed", re);
			if (tx != null) tx.rollback();
			throw re;
		}
	}

	public void delete(CentroAdministrativo delete) {
		LOGGER.debug("deleting CentroAdministrativo instance");
		Transaction tx = null;
		try {
			tx = getSession().beginTransaction();
			if (delete.getId() != null) {
				// A delete request needs only the id; an object without one commits an empty
				// transaction.
				delete = (CentroAdministrativo) getSession().load(CentroAdministrativo.class, delete.getId());
				if (delete != null) {
					getSession().delete(delete);
				}				
			}
			tx.commit();
			LOGGER.debug("delete successful");
		} catch (RuntimeException re) {
			LOGGER.error("delete failed", re);
			tx.rollback();
			throw re;
		}
	}
			
	public CentroAdministrativo findById(Integer id) {
		LOGGER.debug("finding CentroAdministrativo instance with id: " + id);
		try {
			// Returns null for an unknown id; UPGRADE requests a select for update on the row.
			CentroAdministrativo instance = (CentroAdministrativo) getSession().get("net.syrador.persistent.model.hbm.CentroAdministrativo", id,
					LockMode.UPGRADE);
			LOGGER.debug("findById successful");
			return instance;
		} catch (RuntimeException re) {
			LOGGER.error("findById failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<CentroAdministrativo> findAllByReceptor(Receptor receptor, String firstLevelCentreCode, 
			String secondLevelCentreCode, String roleTypeCode) {
		LOGGER.debug("finding CentroAdministrativo instance by receptor");
		List<CentroAdministrativo> results = null;
		try {					
			Criteria criteria = getSession().createCriteria(CentroAdministrativo.class);
			Criterion criterionIdReceptor = Restrictions.eq("receptor", receptor);
			Criterion criterionRoleTypeCode = Restrictions.eq("roleTypeCode", roleTypeCode);
			Criterion criterionCodEntidadRelFirst = null;
			Criterion criterionCodEntidadRelSecond = null;
			// All restrictions are joined with AND. receptor and roleTypeCode are always applied,
			// and each code only when it is non-null: firstLevelCentreCode "A1" with a null second
			// code filters on codEntidadRel = A1 and leaves codPrimaryEntidadRel free.
			Conjunction conjunction = Restrictions.conjunction();
			conjunction.add(criterionIdReceptor);
			conjunction.add(criterionRoleTypeCode);
			if (firstLevelCentreCode != null) {
				criterionCodEntidadRelFirst = Restrictions.eq("codEntidadRel", firstLevelCentreCode);
				conjunction.add(criterionCodEntidadRelFirst);
			}
			if (secondLevelCentreCode != null) {
				criterionCodEntidadRelSecond = Restrictions.eq("codPrimaryEntidadRel", secondLevelCentreCode);
				conjunction.add(criterionCodEntidadRelSecond);
			}
			criteria.add(conjunction);
			
			results = (List<CentroAdministrativo>) criteria.list();
			// Se ordena la lista de centros administrativos
			CentroAdministrativoCompare centroAdminCompare = new CentroAdministrativoCompare();
			// Sorting happens in memory, case-insensitively by centre description; a null
			// description counts as empty text and sorts first, so null, "Alpha", "beta" come out
			// in that order.
			Collections.sort(results, centroAdminCompare);	
			
			LOGGER.debug("findAllByReceptor successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("findAllByReceptor failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<CentroAdministrativo> findAllByReceptor(Receptor receptor) {
		LOGGER.debug("finding CentroAdministrativo instance by receptor");
		Criteria c = null;
		try {		
			// The probe is a fresh CentroAdministrativo, so only properties that are non-null on a
			// new object become filters; the receptor condition does the real selection.
			c = getSession().createCriteria("net.syrador.persistent.model.hbm.CentroAdministrativo").add(Example.create(new CentroAdministrativo()));
			Criterion criterionRoleTypeCode = Restrictions.eq("receptor", receptor);
			Conjunction conjunction = Restrictions.conjunction();
			conjunction.add(criterionRoleTypeCode);
			c.add(conjunction);
						
			List<CentroAdministrativo> results = (List<CentroAdministrativo>) c.list();
			LOGGER.debug("findAllByReceptor successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("findAllByReceptor failed", re);
			throw re;
		}
	}
	

}
