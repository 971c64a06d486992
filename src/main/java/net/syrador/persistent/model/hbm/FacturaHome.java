/*
 * Stores, deletes and queries Factura rows through one Hibernate session held by the object,
 * either opened here or handed in by the caller. Writes go through attach and delete, each
 * wrapping its work in its own transaction and rolling back then rethrowing on a runtime failure.
 * Reads build Criteria queries, mostly equality restrictions or query-by-example, and several add
 * a descending sort so the newest invoices come first. The session stays open between calls until
 * closeSession flushes and closes it, after which the object must not be reused.
 */
package net.syrador.persistent.model.hbm;

import java.util.Date;
import java.util.List;

import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.persistent.core.SessionFactoryHelper;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.lang3.StringUtils;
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
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class FacturaHome {

	private static final Logger LOGGER = LogManager.getLogger(FacturaHome.class);

	/**
	 * The one session every method uses; no method opens another, so objects loaded by one call
	 * stay attached for the next.
	 */
	private Session session = null;


	/**
	 * Opens a fresh session from SessionFactoryHelper; the caller owns it and must finish with
	 * closeSession.
	 */
	public FacturaHome() {
		setSession(SessionFactoryHelper.getSessionFactory().openSession());
	}

	/**
	 * Shares a caller's session so several Home objects can load and save within the same session.
	 */
	public FacturaHome(Session session) {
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

	/**
	 * Flushes pending changes before closing so writes still queued in the session reach the
	 * database; any later call on this object fails on the closed session.
	 */
	public void closeSession() {
		session.flush();
		session.close();
	}
	
	public void attach(Factura instance) {
		LOGGER.debug("attaching dirty Factura instance");
		// Series fields are trimmed first, so a value like " A " is saved as "A" and matches the
		// equality lookups in findByNumeroSerie; StringUtils.trim leaves null as null.
		instance.setSerieBase(StringUtils.trim(instance.getSerieBase()));
		instance.setSerieNumero(StringUtils.trim(instance.getSerieNumero()));
		Transaction tx = null;
		Factura updateInstanace = null;
		try {
			//1. Cargamos la instancia desde la BBDD para tener el estado actual
			if (instance.getId() != null) {
				// With an id, the stored row is loaded and the incoming values are merged onto it,
				// so the object saved is the one this session already tracks rather than a second
				// copy with the same id.
				updateInstanace = (Factura) getSession().load(Factura.class, instance.getId());
				//2. Se asigna a la instancia anterior los nuevos valores
				if (updateInstanace != null) {
					updateInstanace = updateInstanace.merge(instance); 
				} else {
					updateInstanace = instance;
				}
			} else {
				// Without an id the instance is new and saveOrUpdate inserts it.
				updateInstanace = instance;
			}
			
			//3. Se asigna el timestamp si no lo tiene
			if (updateInstanace.getTimestamp() == null) {
				updateInstanace.setTimestamp(new Date(System.currentTimeMillis()));
			} 
			
			//4. Se salva la instancia
			tx = getSession().beginTransaction();
			// The transaction opened just above begins only after the load and merge, so a failure
			// in those steps leaves tx null and skips the rollback.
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

	public void delete(Factura delete) {
		LOGGER.debug("deleting Factura instance");
		Transaction tx = null;
		try {
			// The transaction is opened before loading, so the lookup and the delete commit
			// together.
			tx = getSession().beginTransaction();
			// A Factura without an id is not deleted; the empty transaction still commits and the
			// call returns normally.
			if (delete.getId() != null) {
				delete = (Factura) getSession().load(Factura.class, delete.getId());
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

	public Factura findById(java.lang.Integer id) {
		LOGGER.debug("getting Factura instance with id: " + id);
		try {
			// Session.get returns null when no row has this id; LockMode.UPGRADE asks the database
			// for a pessimistic row lock held until the surrounding transaction ends.
			Factura instance = (Factura) getSession().get("net.syrador.persistent.model.hbm.Factura", id, LockMode.UPGRADE);
			LOGGER.debug("findById successful");
			return instance;			
		} catch (RuntimeException re) {
			LOGGER.error("get failed", re);
			throw re;
		}
	}	
	
	public Factura FindByPdfAndxmlFile(String pathPDF, String pathSyrador) {
		LOGGER.debug("finding Factura instance by pdf and xml filename");
		Criteria c = null;
		try {
			//1. Select *
			c = getSession().createCriteria("net.syrador.persistent.model.hbm.Factura").add(Example.create(new Factura())); 	
			//2. Where
			Conjunction conjunction = Restrictions.conjunction();
			// Both paths must match exactly; uniqueResult returns null for no match and throws if
			// more than one row matches.
			Criterion criterionPdf = Restrictions.eq("rutaPDF", pathPDF);
			Criterion criterionSyradorXml = Restrictions.eq("rutaSyrador", pathSyrador);
			conjunction.add(criterionPdf);
			conjunction.add(criterionSyradorXml);				
			c.add(conjunction);
			return (Factura)c.uniqueResult();
		} catch (RuntimeException re) {
			LOGGER.error("findByEmisor failed", re);
			throw re;
		}
	}	
	
	@SuppressWarnings("unchecked")
	public List<Factura> findByEmisor(Integer tipo, Integer estado, Emisor emisor) {
		LOGGER.debug("finding Factura instance by emisor");
		Criteria c = null;
		try {	
			//1. Select *
			c = getSession().createCriteria("net.syrador.persistent.model.hbm.Factura").add(Example.create(new Factura())); 	
			//2. Where
			Criterion criterionTipo 		= Restrictions.eq("tipo",  tipo);
			Criterion criterionEstado 		= Restrictions.eq("estado",  estado);
			Criterion criterionEmisor 		= Restrictions.eq("emisor",  emisor);
			
			// All three values must match at once; no sort is added, so the list comes back in
			// database order and may be empty.
			Conjunction conjunction = Restrictions.conjunction();
			conjunction.add(criterionTipo);
			conjunction.add(criterionEstado);
			conjunction.add(criterionEmisor);
			c.add(conjunction);
			List<Factura> results = (List<Factura>) c.list();
			LOGGER.debug("findByEmisor successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("findByEmisor failed", re);
			throw re;
		}
	}	
	
	@SuppressWarnings("unchecked")
	public List<Factura> findByReceptor(Receptor receptor) {
		LOGGER.debug("finding Factura instance by receptor");
		Criteria c = null;
		try {	
			//1. Select *
			c = getSession().createCriteria("net.syrador.persistent.model.hbm.Factura").add(Example.create(new Factura())); 	
			//2. Where
			Criterion criterionRoleTypeCode = Restrictions.eq("receptor",  receptor);
			
			// The condition is on the receptor association, so Hibernate compares by the
			// receptor's identifier.
			Conjunction conjunction = Restrictions.conjunction();
			conjunction.add(criterionRoleTypeCode);
			c.add(conjunction);
			List<Factura> results = (List<Factura>) c.list();
			LOGGER.debug("findByReceptor successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("findByReceptor failed", re);
			throw re;
		}
	}	
	
	public Factura findByNumeroSerie(String serie, String serieBase) {
		LOGGER.debug("finding Factura instance by numeroSerie and serieBase");
		Criteria c = null;
		try {
			//1. Select *
			c = getSession().createCriteria("net.syrador.persistent.model.hbm.Factura").add(Example.create(new Factura())); 	
			//2. Where
			Criterion criterionSerieNumero = Restrictions.eq("serieNumero",  serie);
			Conjunction conjunction = Restrictions.conjunction();
			conjunction.add(criterionSerieNumero);
			
			// A null serieBase drops that condition, so only serieNumero is matched; for example
			// serie "F15" finds rows of any base with that number.
			if (serieBase != null) {
				Criterion criterionSerieBase = Restrictions.eq("serieBase",  serieBase);
				conjunction.add(criterionSerieBase);
			}
			c.add(conjunction); 
							
			//4. Get data
			List<Factura> results = (List<Factura>)c.list();
			LOGGER.debug("findByNumeroSerie successful, result size: " + results.size());	
			// No sort is added, so with several matches the row returned is whichever the database
			// lists first; an empty result gives null.
			return results.isEmpty() ? null : results.get(0);
		} catch (RuntimeException re) {
			LOGGER.error("findByNumeroSerie failed", re);
			throw re;
		}
	}	
	
	public Factura findByNumeroSerieTicketBai(String serie) {
		LOGGER.debug("finding Factura instance by numeroSerie");
		Criteria c = null;
		try {
			//1. Select *
			c = getSession().createCriteria("net.syrador.persistent.model.hbm.Factura").add(Example.create(new Factura())); 	
			//2. Where
			Criterion criterionSerieNumero = Restrictions.eq("serieNumero",  serie);
			// Rows whose estado equals ESTADO_BORRADOR_VALUE are left out of the candidates.
			Criterion criterionEstado = Restrictions.ne("estado", FacturaHelper.ESTADO_BORRADOR_VALUE);
			Conjunction conjunction = Restrictions.conjunction();
			conjunction.add(criterionSerieNumero);
			conjunction.add(criterionEstado);
			c.add(conjunction); 
		
			//4. Get data
			List<Factura> results = (List<Factura>)c.list();
			Factura facturaAnterior = null;
			Date maxDate = null;
			Date date;
			// Keeps the row with the latest emission date-time from SyradorUtils; the strict
			// comparison keeps the first seen on ties, e.g. times 10:00, 12:00, 12:00 return the
			// first 12:00 row, and no rows return null.
			for (Factura factura : results) {
				date = SyradorUtils.getFechaHoraEmisionFactura(factura);
				if (maxDate == null) {
					maxDate = date;
					facturaAnterior = factura;
				} else if (maxDate.compareTo(date)<0) {
					maxDate = date;
					facturaAnterior = factura;
				}
			}
			LOGGER.debug("findByNumeroSerieTicketBai successful, result size: " + results.size());	
			return facturaAnterior;
		} catch (RuntimeException re) {
			LOGGER.error("findByNumeroSerieTicketBai failed", re);
			throw re;
		}
	}	
	
	
	/**
	 * Sets idFacturaOriginal on a fresh Factura and reports true when findByExample returns at
	 * least one row for it.
	 */
	public boolean isRectificada(int idFacturaOriginal){
		boolean rectificada = false;
		Factura f = new Factura();
		f.setIdFacturaOriginal(idFacturaOriginal);
		List<Factura> list = findByExample(f);			
		if (!list.isEmpty()) {
			rectificada = true;
		}
		return rectificada;
	}
	
	public List<Factura> findNormalicedOnes() {
		LOGGER.debug("finding Factura instance NormalicedOnes");
		Criteria c = null;
		try {	
			//1. Select *
			c = getSession().createCriteria("net.syrador.persistent.model.hbm.Factura"); 	
			//2. Where
			c.add(Restrictions.isNull("emisorCif"));
			List<Factura> results = (List<Factura>) c.list();
			LOGGER.debug("find NormalicedOnes successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find NormalicedOnes failed", re);
			throw re;
		}
	}		
	
	@SuppressWarnings("unchecked")
	public List<Factura> findByExample(Factura instance) {
		LOGGER.debug("finding Factura instance by example");
		Criteria c = null;
		try {
			c = getSession().createCriteria(Factura.class).add(Example.create(instance));
			// Sort keys apply in sequence, all descending: newest fechaEmision first, then
			// horaEmision within a day, then emisor, serieBase and serieNumero to order rows that
			// tie on all earlier keys.
			Order o = Order.desc("fechaEmision");
			c.addOrder(o);
			Order o1 = Order.desc("horaEmision");
			c.addOrder(o1);
			Order o2 = Order.desc("emisor");
			c.addOrder(o2);
			Order o3 = Order.desc("serieBase");
			c.addOrder(o3);
			Order o4 = Order.desc("serieNumero");
			c.addOrder(o4);			
			List<Factura> results = (List<Factura>) c.list();
			LOGGER.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<Factura> findByExamplePagination(Factura instance, int lastPageNumber, int numMaxRegistros) {
		LOGGER.debug("finding Factura instance by example");
		Criteria c = null;
		try {
			c = getSession().createCriteria(Factura.class).add(Example.create(instance));
			// Page numbers are 1-based: page 1 starts at row 0, page 3 with 20 rows per page
			// starts at row 40 and returns at most 20 rows, in the same order as findByExample.
			c.setFirstResult((lastPageNumber -1) * numMaxRegistros);
			c.setMaxResults(numMaxRegistros);			
			Order o = Order.desc("fechaEmision");
			c.addOrder(o);
			Order o1 = Order.desc("horaEmision");
			c.addOrder(o1);
			Order o2 = Order.desc("emisor");
			c.addOrder(o2);
			Order o3 = Order.desc("serieBase");
			c.addOrder(o3);
			Order o4 = Order.desc("serieNumero");
			c.addOrder(o4);			
			List<Factura> results = (List<Factura>) c.list();
			LOGGER.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			LOGGER.error("find by example failed", re);
			throw re;
		}
	}	
	
	public Long getCount() {
		Criteria criteriaCount;
		criteriaCount = getSession().createCriteria(Factura.class);
		// The rowCount projection makes the query return one Long, the count of all Factura rows.
		criteriaCount.setProjection(Projections.rowCount());
		return (Long)criteriaCount.uniqueResult();
	}
	
	public int getCount(Factura factura) {
		Criteria criteriaCount;
		criteriaCount = getSession().createCriteria(Factura.class).add(Example.create(factura));
		criteriaCount.setProjection(Projections.rowCount());
		// The Long count is narrowed to int with intValue.
		return ((Long)criteriaCount.uniqueResult()).intValue();
	}	
	
	public Integer getLastId() {
		Criteria criteriaMaxId = null;
		try {
			criteriaMaxId = getSession().createCriteria(Factura.class);
			criteriaMaxId.setProjection(Projections.max("id"));
			Integer maxId = (Integer) criteriaMaxId.uniqueResult();
			// Max over an empty table is null, so 0 is returned when no Factura exists yet.
			return (maxId != null) ? maxId.intValue() : 0;
		} catch (RuntimeException re) {
			throw re;
		}
	}	
}
