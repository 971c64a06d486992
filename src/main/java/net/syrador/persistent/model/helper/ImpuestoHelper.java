/*
 * Looks up, stores and deletes tax-rate records (Impuesto), each call opening its own ImpuestoHome
 * and closing its session before returning, so no session outlives a call. Read results come back
 * as plain lists or objects. getAll can also reorder the fetched rows, and deleteIVAObsoletos
 * narrows a list to a fixed set of rate values.
 */
package net.syrador.persistent.model.helper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Impuesto;
import net.syrador.persistent.model.hbm.ImpuestoHome;

import org.hibernate.exception.ConstraintViolationException;

public class ImpuestoHelper {

	/**
	 * Index-style constants; nothing in this class reads them.
	 */
	public static final Integer IVA_0 = new Integer(0);
    public static final Integer IVA_4 = new Integer(1);	
    public static final Integer IVA_7 = new Integer(2);
    public static final Integer IVA_16 = new Integer(3);
    public static final Integer IVA_8 = new Integer(4);
    public static final Integer IVA_18 = new Integer(5);
    public static final Integer IVA_10 = new Integer(6);
    public static final Integer IVA_21 = new Integer(7);
    
    public static final String TIPO_IVA = "IVA";
    /**
     * Compared against BigDecimal.toString(), so they match only percentages stored with a scale
     * of two, e.g. 4.00 but not 4.0 or 4.
     */
    public static final String VALOR_IVA_0 = "0.00";
    public static final String VALOR_IVA_4 = "4.00";
    public static final String VALOR_IVA_5 = "5.00";
    public static final String VALOR_IVA_7 = "7.00";
    public static final String VALOR_IVA_8 = "8.00";
    public static final String VALOR_IVA_10 = "10.00";
    public static final String VALOR_IVA_16 = "16.00";
    public static final String VALOR_IVA_18 = "18.00";
    public static final String VALOR_IVA_21 = "21.00";
  
    /**
     * Runs on a fresh home whose session is closed right after the attach, so the caller needs no
     * session of its own.
     */
    public static void save(Impuesto o) {
    	
    	ImpuestoHome unidadHome = new ImpuestoHome();
    	unidadHome.attach(o);
    	unidadHome.closeSession();
    }
	
	/**
	 * A database constraint violation (e.g. the rate is still referenced) is rethrown as
	 * DBRemoveException with the same message.
	 */
	public static void delete(Impuesto o) throws DBRemoveException {

		try {
			ImpuestoHome unidadHome = new ImpuestoHome();
			unidadHome.delete(o);
			unidadHome.closeSession();
		} catch (ConstraintViolationException e) {
			throw new DBRemoveException(e.getMessage());
		}
	}    

	public static List<Impuesto> getAll() {
		ImpuestoHome unidadHome = new ImpuestoHome();
		// An empty example entity acts as a filter with no constraints, so every stored rate is
		// returned.
		List<Impuesto> o = unidadHome.findByExample(new Impuesto());
		unidadHome.closeSession();
		
		// reorders the eight known rates by fixed index positions
		List<Impuesto> o2 = new ArrayList<Impuesto>();
		// With eight or more rows, exactly eight come back in index order 7,6,1,0,5,4,3,2 and any
		// row past index 7 is left out. With seven or fewer, the fetched list is returned
		// unchanged.
		if(o.size() > 7){
			o2.add(o.get(7)); o2.add(o.get(6)); o2.add(o.get(1)); o2.add(o.get(0)); o2.add(o.get(5));  o2.add(o.get(4)); o2.add(o.get(3)); o2.add(o.get(2));
			return o2;
		}else		
			return o;
	}
	
	public static Impuesto findByPorcentaje(BigDecimal porcentaje) {
		ImpuestoHome unidadHome = new ImpuestoHome();
		Impuesto o = unidadHome.findByPorcentaje(porcentaje);
		unidadHome.closeSession();
		return o;
	}
	
	/**
	 * Builds "<tipo> <percent> %", with the percentage formatted by the shared short decimal
	 * format.
	 */
	public static String getFormatedImpuesto(Impuesto o) {
		return o.getTipo() + " " + ValidatorHelper.DECIMAL_FORMAT_SHORT.format(o.getPorcentaje()) + " %";
	}

	public static Impuesto getById(Integer id) {
		ImpuestoHome o = new ImpuestoHome();
		Impuesto os = o.findById(id);
		o.closeSession();
		return os;
	}
	
	/**
	 * Filter to remove obsoletes ivas
	 */
	public static List<Impuesto> deleteIVAObsoletos(List<Impuesto> listaImpuesto) {
		List<Impuesto> impuestosNoObsoletos = new ArrayList<Impuesto>(); 
		for(Impuesto impuesto: listaImpuesto){
			// A rate is kept when its percentage text is exactly "0.00", "4.00", "10.00" or
			// "21.00". Every other value, including the same number at another scale, is dropped.
			// Input order is preserved.
			if(impuesto.getPorcentaje().toString().equals(VALOR_IVA_0) || impuesto.getPorcentaje().toString().equals(VALOR_IVA_4)
			|| impuesto.getPorcentaje().toString().equals(VALOR_IVA_10)|| impuesto.getPorcentaje().toString().equals(VALOR_IVA_21))
				impuestosNoObsoletos.add(impuesto);
		}
		return impuestosNoObsoletos;
	}	
}
