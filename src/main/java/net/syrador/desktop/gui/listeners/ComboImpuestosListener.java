package net.syrador.desktop.gui.listeners;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.administracion.ventanas.CrearConceptoWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CrearLineaFacturaWindow;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.helper.ImpuestoGenericoHelper;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Shell;

/**
 * Listener para el combo de impuestos
 */
public class ComboImpuestosListener extends SelectionAdapter{
	
	private Shell sShell = null;

	/*
	 *  Variable que indica el componente
	 */
	private Combo combo = null; 
	
	/*
	 * Ventanas (puede o no ser implementada)
	 */
	private CrearConceptoWindow crearConceptoWindow = null;
	/**
	 * The constructor used sets at most one of these windows. With the two-argument constructor
	 * neither is set, and cases 0 to 3 change nothing.
	 */
	private CrearLineaFacturaWindow crearLineaFacturaWindow = null;
	
	/* 
	 * Valor por defecto
	 */
	private static final int DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO  = ImpuestoGenericoHelper.TaxTypeCodeType.IRPF.getCodeInteger();
	
	/**
	 * Constructor del listener
	 * @param s
	 * @param combo
	 */
	public ComboImpuestosListener(Shell s, Combo combo){
		//Realizo asignación interna del parametro
		this.sShell = s;
		this.combo = combo;
	}
	
	/**
	 * Constructor del listener
	 * @param s
	 * @param combo
	 */
	public ComboImpuestosListener(Shell s, Combo combo, CrearConceptoWindow crearConceptoWindow){
		//Realizo asignación interna del parametro
		this.sShell = s;
		this.combo = combo;
		this.crearConceptoWindow = crearConceptoWindow;
		
	}
	
	
	/**
	 * Constructor del listener para crear la linea de factura
	 * @param s
	 * @param combo
	 */
	public ComboImpuestosListener(Shell s, Combo combo, CrearLineaFacturaWindow crearLineaFacturaWindow){
		//Realizo asignación interna del parametro
		this.sShell = s;
		this.combo = combo;
		this.crearLineaFacturaWindow = crearLineaFacturaWindow;
	}
	 
	@Override
	public void widgetSelected(SelectionEvent e) {

		//Obtengo que indice ha sido seleccionado y actualizo los campos segun este seleccionado
		int index = this.combo.getSelectionIndex();
		// Cases 0 to 2 fall through the empty statements into the IVA handling, and cases 4 to 7
		// fall through into the warning. Any other index, including -1 when nothing is selected,
		// does nothing.
		switch (index) {
			case 0://T_IVA
				;
			case 1://E_IVA
				;
			case 2://I_IVA
				// For IVA the repercussion combo is fixed to the IRPF description. Its amount is
				// set to "0,00", with a comma decimal, and both fields are locked.
				if(this.crearConceptoWindow != null) {
					//Recuperamos el objeto de los datos internacionalizados, segun el idioma seleccionado
					crearConceptoWindow.comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
					crearConceptoWindow.comboImpuestoRepercutido.setEnabled(false);
					//Desactivamos y dejamos en cero el campo de impuesto repercutido
					crearConceptoWindow.textImpuestoRepercutido.setText("0,00");
					crearConceptoWindow.textImpuestoRepercutido.setEnabled(false);
				}
				if(this.crearLineaFacturaWindow != null) {
					//Recuperamos el objeto de los datos internacionalizados, segun el idioma seleccionado
					crearLineaFacturaWindow.comboImpuestoRepercutido.setText(LanguageResource.getLanguage().getString(ImpuestoGenericoHelper.getLongDescriptionKey(DEFAUL_IMPUESTO_REPERCUTIDO_CODIGO)));
					crearLineaFacturaWindow.comboImpuestoRepercutido.setEnabled(false);
					//Desactivamos y dejamos en cero el campo de impuesto repercutido
					crearLineaFacturaWindow.textImpuestoRepercutido.setText("0,00");
					crearLineaFacturaWindow.textImpuestoRepercutido.setEnabled(false);
				}
				break;
			// I_RE only re-enables both fields; the text they held is left as it was.
			case 3://I_RE
				//Activamos los campos
				if(this.crearConceptoWindow != null) {
					crearConceptoWindow.comboImpuestoRepercutido.setEnabled(true);
					crearConceptoWindow.textImpuestoRepercutido.setEnabled(true);
				}
				if(this.crearLineaFacturaWindow != null) {
					crearLineaFacturaWindow.comboImpuestoRepercutido.setEnabled(true);
					crearLineaFacturaWindow.textImpuestoRepercutido.setEnabled(true);
				}
				break;
			case 4://T_IMP
				;
			case 5://E_IMP
				;
			case 6://I_IMP
				;
			case 7://I_IMPR_AGRI
				// These codes only show the deprecation warning; the fields keep their current
				// state.
				InfoDialog id = new InfoDialog(sShell);
				id.open(LanguageResource.getLanguage().getString("warning.iva.desuso"));
				break;
		}
	}
}
