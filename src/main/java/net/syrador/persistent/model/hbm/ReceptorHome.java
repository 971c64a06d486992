/*
 * Reads and writes Receptor records through one Hibernate session held by the object. The session
 * is opened from the shared factory or passed in, and closeSession flushes and closes it. attach
 * and delete follow a load-merge-save and a load-delete pattern inside their own transactions. The
 * finders filter by example, by role, by CIF and role with an optional department, or by
 * normalised CIF and department excluding the receptor itself. Results from the example and role
 * finders are sorted by ReceptorCompare.
 */
package net.syrador.persistent.model.hbm;

import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class ReceptorHome {

	private static final Logger LOGGER = LogManager.getLogger(ReceptorHome.class);

	private org.hibernate.Session session = null;

	public ReceptorHome() {
		setSession(net.syrador.persistent.core.SessionFactoryHelper.getSessionFactory().openSession());
	}

	public ReceptorHome(org.hibernate.Session session) {
		setSession(session);
	}

	protected SessionFactory getSessionFactory() {
		return net.syrador.persistent.core.SessionFactoryHelper.getSessionFactory();
	}

	/**
	 * @return the session
	 */
	public org.hibernate.Session getSession() {
		return this.session;
	}

	/**
	 * @param aSession
	 *            the session to set
	 */
	public void setSession(org.hibernate.Session aSession) {
		this.session = aSession;
	}

	public void closeSession() {
		session.flush();
		session.close();
	}

	public void attach(Receptor instance) {
		LOGGER.debug("attaching dirty TipoUnidad instance");
		Transaction tx = null;
		Receptor updateInstanace = null;
		try {
			// With an id, the stored Receptor is loaded and takes the caller's values through
			// merge before saveOrUpdate. Without an id, the caller's object is saved directly as a
			// new row.
			if (instance.getId() != null) {
				updateInstanace = (Receptor) this.getSession().load(Receptor.class, instance.getId());
				if (updateInstanace != null) {
					updateInstanace = updateInstanace.merge(instance);
				} else {
					updateInstanace = instance;
				}
			} else {
				updateInstanace = instance;
			}
			// Beginning the transaction after the lookup leaves tx null if load or merge throws,
			// so rollback is guarded.
			tx = getSession().beginTransaction();
			getSession().saveOrUpdate(updateInstanace);
			tx.commit();
			LOGGER.debug("attach dirty successful");
		} catch (RuntimeException re) {
			LOGGER.error("attach dirty failed", re);
			if (tx != null) {
				tx.rollback();
			}
			throw re;
		}
	}

	public void delete(Receptor delete) {
		LOGGER.debug("deleting TipoUnidad instance");
		Transaction tx = null;
		try {
			tx = getSession().beginTransaction();
			// A Receptor without an id is not deleted; the transaction commits with no change.
			if (delete.getId() != null) {
				delete = (Receptor) this.getSession().load(Receptor.class, delete.getId());
				if (delete != null) {
					this.getSession().delete(delete);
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

	public Receptor findById(java.lang.Integer id) {
		LOGGER.debug("getting Receptor instance with id: " + id);
		LOGGER.debug("getting TipoUnidad instance with id: " + id);
		try {
			// UPGRADE locks the row for the rest of the current transaction. A missing id yields
			// null.
			Receptor instance = (Receptor) this.getSession()
					.get("net.syrador.persistent.model.hbm.Receptor", id, LockMode.UPGRADE);
			LOGGER.debug("findById successful");
			return instance;
		} catch (RuntimeException re) {
			LOGGER.error("get failed", re);
			throw re;
		}
	}

	public List<Receptor> findByExample(Receptor instance) {
		LOGGER.debug("finding Receptor instance by example");
		Criteria c = null;
		try {

			c = this.getSession().createCriteria("net.syrador.persistent.model.hbm.Receptor")
					.add(Example.create(instance));
			// Sorting is done in memory after the query, so the database order does not matter;
			// favourites come first, then by description.
			List<Receptor> results = c.list();
			ReceptorCompare receptorCompare = new ReceptorCompare();
			Collections.sort(results, receptorCompare);
			LOGGER.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find by example failed", re);
			throw re;
		}
	}

	public List<Receptor> findByRoles(Integer rol) {
		LOGGER.debug("finding Receptores instance by roles");
		List<Receptor> results = null;
		try {
			Criteria criteria = this.getSession().createCriteria(Receptor.class);
			// Role 2 is always accepted alongside the requested one, so rol=0 returns receptors
			// whose rol is 0 or 2.
			Criterion criterionRol = Restrictions.eq("rol", rol);
			Criterion criterionAmbos = Restrictions.eq("rol", 2);
			// Cualquiera de los dos
			Disjunction disjunction = Restrictions.disjunction();
			disjunction.add(criterionRol);
			disjunction.add(criterionAmbos);
			criteria.add(disjunction);

			List<Receptor> list = criteria.list();
			results = list;
			ReceptorCompare receptorCompare = new ReceptorCompare();
			Collections.sort(results, receptorCompare);

			LOGGER.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find by example failed", re);
			throw re;
		}
	}

	public List<Receptor> findByCifAndRol(String cif, String codDpto, Integer rol) {
		LOGGER.debug("finding Receptores instance by cif and rol");
		List<Receptor> results = null;
		Transaction tx = null;
		// The transaction is opened before the try block and committed only after the list has
		// been read.
		tx = getSession().beginTransaction();
		try {
			Criteria criteria = this.getSession().createCriteria(Receptor.class);
			// like is given the cif without added wildcards, so it matches exactly unless the
			// caller passes % or _.
			Criterion criterionCif = Restrictions.like("cif", cif);
			Criterion criterionRol = Restrictions.eq("rol", rol);
			Criterion criterionAmbos = Restrictions.eq("rol", 2);
			Criterion criterionDpto = Restrictions.like("numeroDepartamento", codDpto);
			// Cualquiera de los dos
			Disjunction disjunction = Restrictions.disjunction();
			disjunction.add(criterionRol);
			disjunction.add(criterionAmbos);
			// Y cif
			Conjunction conjunction = Restrictions.conjunction();
			conjunction.add(criterionCif);
			conjunction.add(disjunction);
			// Si hay código de departamento hay que aplicarlo también
			if (codDpto != null && !codDpto.equals("")) {
				conjunction.add(criterionDpto);
			}
			criteria.add(conjunction);

			List<Receptor> list = criteria.list();
			results = list;
			tx.commit();

			LOGGER.debug("find by cif and rol successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find by cif and rol failed", re);
			throw re;
		}
	}

	/**
	 * Only the exact role is counted; role 2 is not added as it is in the finders. rowCount
	 * returns a Long, which is narrowed to int.
	 */
	public Integer count(int rol) {
		LOGGER.debug("Counting Receptores");
		Criteria crit = session.createCriteria(Receptor.class);
		crit.add(Restrictions.eq("rol", rol));
		crit.setProjection(Projections.rowCount());
		return ((Long) crit.uniqueResult()).intValue();
	}

	public List<Receptor> findByCifAndDepartamento(Receptor receptor) {
		LOGGER.debug("finding Receptores instance by cif and departamento");
		// Estandarizar el cif
		String cif = receptor.getCif().trim().toUpperCase();
		if (cif.startsWith("ES")) {
			cif = cif.replaceFirst("ES", "");
		}
		// estandarizar el codigo de departamento
		String numeroDepartamento = receptor.getNumeroDepartamento() != null
				? receptor.getNumeroDepartamento().trim().toUpperCase() : null;

		List<Receptor> results = null;
		Transaction tx = null;
		tx = getSession().beginTransaction();
		try {
			String hql = "FROM net.syrador.persistent.model.hbm.Receptor WHERE ";
			// The receptor's own row is excluded, so it never appears among the results. The
			// Integer id is concatenated into the HQL text.
			if (receptor.getId() != null) {
				hql += "id<>" + receptor.getId() + " ";
			} else {
				// aunque si no tuviera id se supone que no estaría insertado en la BBDD,
				// lo incluimos porque siempre se comprueba que los de BBDD tengan Id distinto de null
				hql += "id IS NOT NULL ";
			}
			hql += "AND UPPER(cif) LIKE :cif ";
			// With a department, " a1 " is compared as "A1" against the stored value trimmed and
			// upper-cased. Without one, only rows whose department is null or blank match.
			boolean conDepartamento = numeroDepartamento != null && numeroDepartamento.length() > 0;
			if (conDepartamento) {
				hql += "AND LTRIM(RTRIM(UPPER(numeroDepartamento)))=:numeroDepartamento ";
			} else {
				hql += "AND (numeroDepartamento IS NULL OR LTRIM(RTRIM(numeroDepartamento))='')";
			}
			Query query = this.getSession().createQuery(hql);
			// The CIF is wrapped in %, so "123" matches any upper-cased stored cif containing it,
			// such as "ES123".
			query.setString("cif", "%" + cif + "%");
			if (conDepartamento) {
				query.setString("numeroDepartamento", numeroDepartamento);
			}
			// The query selects the whole entity, so each element is a Receptor.
			List<Receptor> list = query.list();
			results = list;
			tx.commit();
			LOGGER.debug("find by cif and departamento successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find by cif and departamento failed", re);
			throw re;
		}
	}
}
