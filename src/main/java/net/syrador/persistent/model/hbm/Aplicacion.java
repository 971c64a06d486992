package net.syrador.persistent.model.hbm;

import java.io.Serializable;

/**
 * Domain model class Aplicacion.
 */
public class Aplicacion implements Serializable {

	/**
	 * Domain model holding one id and the dbVersion number.
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;
	private Long	dbVersion;


    public Integer getId() {
		return id;
	}


	public void setId(Integer id) {
		this.id = id;
	}


	public Long getDbVersion() {
		return dbVersion;
	}


	public void setDbVersion(Long dbVersion) {
		this.dbVersion = dbVersion;
	}

	/**
	 * Se modifica el objeto con los valores pasados como parametros
	 * @param merge objeto del que se copian los valores
	 * @return este mismo objeto, ya modificado
	 */
	public Aplicacion merge(Aplicacion merge) {		
		// The id is copied as well, so after merge this object takes the other object's identity,
		// including a null id.
		setId(merge.getId());
		setDbVersion(merge.getDbVersion());		
		return this;
	}
	
	@Override
	public String toString() {
		return "Aplicacion ["+				
				"id=" + id +
				", dbVersion=" + dbVersion +
				"]";
	}

}
