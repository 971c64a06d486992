/*
 * Value object for one generic tax on a concepto or an invoice line. It has three nullable fields
 * with accessors and no behaviour. Having no id or merge, it is always copied whole together with
 * the row that holds it.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Impuesto repercutido o retenido de un concepto o de una línea: its code, a percentage and
 * whether it is repercutido (ImpuestoGenericoHelper.TIPO_REPERCUTIDO) or retenido
 * (TIPO_RETENIDO). It has no identity of its own and is stored as part of the
 * ImpuestoGenericoConcepto, ImpuestoGenericoLinea or ImpuestoGenericoLineaFacturaRecibida
 * row that holds it.
 */
public class ImpuestoGenerico implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer codigo;
	/**
	 * Plain Integer flag compared against the helper's constants. Nothing here checks that it
	 * holds one of them.
	 */
	private Integer tipo;
	private BigDecimal porcentaje;

	public ImpuestoGenerico() {
	}

	public Integer getCodigo() {
		return this.codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public Integer getTipo() {
		return this.tipo;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public BigDecimal getPorcentaje() {
		return this.porcentaje;
	}

	public void setPorcentaje(BigDecimal porcentaje) {
		this.porcentaje = porcentaje;
	}

}
