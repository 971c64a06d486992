/*
 * Shows a selectable party (a client in receptor mode, a supplier in emitter mode) in an SWT
 * group, with its address, an editable additional-contact field and, in receptor mode only, a
 * payment-type combo and a button that opens the contractor-data windows. The combo items and
 * listaReceptores are kept index-aligned, so a combo selection index is used directly as a list
 * index. loadLabels refreshes the display from the selected party and manages the shared
 * datosContratante and datosContratanteTemp maps under keys "01" to "04" and "RECEPTOR". The
 * selection listener validates each change and, on rejection, restores the last accepted index
 * held in indiceReceptorSeleccionado. Several values are static and read from CrearFacturaWindow,
 * so state is shared across instances and windows.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.ventanas;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CrearDatosContratanteWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CrearFacturaWindow;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CrearFilterSetWindow;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.FechaComposite;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.desktop.gui.utils.TicketBaiValidator;
import net.syrador.desktop.gui.utils.administrativecentrefilter.FilterManager;
import net.syrador.desktop.gui.utils.administrativecentrefilter.FilterManagerFactory;
import net.syrador.desktop.gui.utils.administrativecentrefilter.FilterSet;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.ReceptorHelper;
import net.syrador.persistent.model.helper.TipoPagoHelper;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class MostrarReceptoresComposite extends Composite {
	/**
	 * Payment code used when the selected receptor has none, and the text the payment combo starts
	 * with.
	 */
	private static final Integer DEFAUL_TIPO_PAGO_CODIGO = TipoPagoHelper.PaymentMeansType.TRANSFERENCIA.getCodeInteger();
	
	/**
	 * Mode values compared against the mode field; MODE_RECEPTOR adds the payment-type combo and
	 * the contractor-data button, and loads role 0 parties instead of role 1.
	 */
	public static int MODE_EMISOR=0;
	public static int MODE_RECEPTOR=1;

	private Composite parent = null;
	private Group groupReceptor = null;
	private Label labelSujeto = null;
	private Label labelDireccion = null;
	/**
	 * Static, so each new instance replaces the combo every other instance refers to through this
	 * field.
	 */
	public static Combo comboSujeto = null;
	private Label labelValueDireccion = null;
	private Text textInformacionAdicionalValue=null;
	private List<Receptor> listaReceptores = null; 
	private Combo comboTipoPago = null;
	private int mode = MODE_EMISOR;
	/**
	 * Counts loadLabels calls in receptor mode; the first call, made while the widgets are built,
	 * is skipped by the contractor-data checks.
	 */
	private int NUM_CAMBIOS_COMBO_SUJETO = 0;
	private Button botonDatosContratante = null;
	/**
	 * Contractor data keyed "01" to "04" plus "RECEPTOR"; loadLabels reads it unguarded, so it
	 * must be non-null, and the button listener may replace it with the map its window returns.
	 */
	private Map<String,Object> datosContratante = null; 
	private FacturaRecibida facturaRecibida ;
	/**
	 * Static line count written by each constructor; the selection listener blocks
	 * version-changing selections while it is above zero.
	 */
	public static int numeroLineasFactura;
	/**
	 * Holds the previous contractor data after the user agrees to clear it for a different
	 * receptor; a non-empty map also lets a same-receptor reload clear "01" to "04" without
	 * asking.
	 */
	private Map<String,Object> datosContratanteTemp = null; 
	/**
	 * Last accepted combo index, restored whenever a selection is rejected; it stays 0 until a
	 * selection is accepted or setSelectedReceptor(Factura) finds a match.
	 */
	private int indiceReceptorSeleccionado = 0;
	
	/**
	 * Maps a payment code to combo index code minus one, so code 3 selects item 2; this relies on
	 * getAllTypes listing the codes in order starting at 1.
	 */
	public void setTipoPago(int codigo){
		comboTipoPago.select(codigo-1);
		
	}
	
	/**
	 * Returns the combo index, not the code; under setTipoPago's mapping the code is this value
	 * plus one, and -1 means no selection.
	 */
	public int getSelectedTipoPago(){
		return comboTipoPago.getSelectionIndex();
	}
	
	/**
	 * Fills one localized description per code in getAllTypes order, then shows the default code's
	 * description as the initial text.
	 */
	private void loadComboTipoPago(){
		List<Integer> tipoPagoCodeList = TipoPagoHelper.getAllTypes();
		for (Integer codigo: tipoPagoCodeList){
			comboTipoPago.add(LanguageResource.getLanguage().getString(TipoPagoHelper.getDescriptionKey(codigo)));
		}	
		comboTipoPago.setText(LanguageResource.getLanguage().getString(TipoPagoHelper.getDescriptionKey(DEFAUL_TIPO_PAGO_CODIGO)));
	
	}

	/**
	 * All state must be set before initialize, because building the widgets calls loadLabels,
	 * which reads the maps, facturaRecibida and mode.
	 */
	public MostrarReceptoresComposite(Composite parent, int style,FacturaRecibida facturaRecibida, FechaComposite fechaVencimieto, FechaComposite fechaEmision, int mode,Map<String,Object> datosContratante,Map<String,Object> datosContratanteTemp, int numeroLineasFactura ) {
		super(parent, style);
		this.parent = parent;
		this.mode = mode;
		this.datosContratante = datosContratante;
		this.datosContratanteTemp = datosContratanteTemp;
		this.facturaRecibida =facturaRecibida;
		// Stored statically, so the count given to the most recently constructed instance is the
		// one every listener checks.
		MostrarReceptoresComposite.numeroLineasFactura= numeroLineasFactura;
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {


		this.setLayout(new GridLayout());
		GridData gd = new GridData();
		gd.horizontalAlignment = SWT.FILL;
		gd.verticalAlignment= SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		this.setLayoutData(gd);

		createCompositeCampos();

	}

	/**
	 * Builds a two-column grid of label and value pairs; the receptor-only widgets are created
	 * conditionally, so later code guards every use of them with the same mode check.
	 */
	private void createCompositeCampos() {
		
		groupReceptor = new Group(this, SWT.SHADOW_ETCHED_IN);
		
		if ( mode == MostrarReceptoresComposite.MODE_RECEPTOR ){
			groupReceptor.setText(LanguageResource.getLanguage().getString("facturas.crear.group.receptor")); //$NON-NLS-1$
		}else{
			groupReceptor.setText(LanguageResource.getLanguage().getString("facturas.crear.group.emisor")); //$NON-NLS-1$
		}
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing=1;
		gridLayout.horizontalSpacing=40;
		groupReceptor.setLayout(gridLayout);
		GridData gdGroup = new GridData();
		gdGroup.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
		gdGroup.grabExcessHorizontalSpace = true;
		groupReceptor.setLayoutData(gdGroup);
		
		// Shared by the party combo and the payment combo; the small width hint keeps long party
		// descriptions from widening the group, while FILL still stretches the combo.
		GridData gdCombo = new GridData();
		gdCombo.horizontalAlignment = GridData.FILL;
		gdCombo.grabExcessHorizontalSpace = true;
		gdCombo.widthHint= 50;
		
		GridData gdComunValor = new GridData();
		gdComunValor.horizontalAlignment = GridData.FILL;
		gdComunValor.grabExcessHorizontalSpace = true;

		GridData gdSujeto = new GridData();
		gdSujeto.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
		labelSujeto = new Label(groupReceptor, SWT.NONE);
		labelSujeto.setText(LanguageResource.getLanguage().getString("facturas.receptores.mostrar.razon_social")); //$NON-NLS-1$
		labelSujeto.setLayoutData(gdSujeto);

		comboSujeto = new Combo(groupReceptor, SWT.READ_ONLY);
		comboSujeto.setLayoutData(gdCombo);
		comboSujeto.setVisibleItemCount(12);

		GridData gdDireccion = new GridData();
		gdDireccion.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
		labelDireccion = new Label(groupReceptor, SWT.NONE);
		labelDireccion.setText(LanguageResource.getLanguage().getString("facturas.receptores.mostrar.direccion")); //$NON-NLS-1$
		labelDireccion.setLayoutData(gdDireccion);
		
		labelValueDireccion = new Label(groupReceptor, SWT.BORDER);
		labelValueDireccion.setLayoutData(gdComunValor);
		
	
		//Informacion Adicional Receptor
		Label labelInformacionAdicional = new Label(groupReceptor, SWT.NULL);
		labelInformacionAdicional.setText(LanguageResource.getLanguage().getString("facturas.receptores.mostrar.contacto_adicional")); //$NON-NLS-1$
		GridData gdia = new GridData();
		gdia.horizontalAlignment = GridData.FILL;
		gdia.grabExcessHorizontalSpace = true;
		textInformacionAdicionalValue = new Text(groupReceptor, SWT.BORDER);
		// Caps additional-contact input at 60 characters.
		textInformacionAdicionalValue.setTextLimit(60);
		textInformacionAdicionalValue.setLayoutData(gdia);

	       
		if ( mode == MostrarReceptoresComposite.MODE_RECEPTOR ){
			Label labelTipoPago = new Label(groupReceptor, SWT.NONE);
			labelTipoPago.setText(LanguageResource.getLanguage().getString("facturas.receptores.tipo.pago")); //$NON-NLS-1$
			comboTipoPago = new Combo(groupReceptor, SWT.READ_ONLY);
			comboTipoPago.setLayoutData(gdCombo);
			comboTipoPago.setVisibleItemCount(12);
			loadComboTipoPago();
		}
		
		// The button spans both columns, so it sits centred on a row of its own beneath the
		// payment combo.
		if ( mode == MostrarReceptoresComposite.MODE_RECEPTOR ){
			botonDatosContratante = new Button(groupReceptor,SWT.CENTER);
			botonDatosContratante.setText(LanguageResource.getLanguage().getString("facturas.receptores.datos_contratante.boton") );
			
			GridData gdbotonDatosContratante = new GridData();
			gdbotonDatosContratante.horizontalAlignment = GridData.CENTER;
			gdbotonDatosContratante.horizontalSpan=2;
			gdbotonDatosContratante.widthHint=250;
			gdbotonDatosContratante.verticalIndent=10;
			botonDatosContratante.setLayoutData(gdbotonDatosContratante);
		}

		
		//Carga de los sujetos en el combo
		loadComboSujeto();
		
		// Runs once with the first party selected, which also sets the invoice window's version;
		// the listeners are attached only afterwards.
		loadLabels();
		comboSujeto.addSelectionListener(new ComboSujetoListener());		
		if ( mode == MostrarReceptoresComposite.MODE_RECEPTOR ){
			botonDatosContratante.addSelectionListener(new BotonDatosContratanteListener());
		}
	}
	
	/**
	 * Rebuilds the combo and list together, keeping combo item i and list entry i the same party,
	 * then selects the first one.
	 */
	public void loadComboSujeto(){

		comboSujeto.removeAll();

		if ( mode == MostrarReceptoresComposite.MODE_RECEPTOR )
			listaReceptores = ReceptorHelper.getAllByRol(0);   //Rol Cliente
		else
			listaReceptores = ReceptorHelper.getAllByRol(1);     //Rol Proveedor
    			
		// Each item reads "description - CIF", the same format addFakeReceptor uses for inserted
		// entries.
		for (Receptor rece: listaReceptores){
			String sujeto = ReceptorHelper.getDescripcion(rece) +" - "+ ValidatorHelper.formatedText(rece.getCif()); //$NON-NLS-1$
			this.comboSujeto.add(sujeto);
		}
		
		if ( listaReceptores != null )
			this.comboSujeto.select(0);
	}
	


	/**
	 * Pushes the selected party's version to the invoice window, reconciles the contractor data
	 * when in receptor mode, then fills the address, contact and payment fields.
	 */
	public void loadLabels(){
		boolean selectValorDefecto = false;
		// Receptor the current contractor data belongs to, or null when none has been entered.
		Receptor receptorFactura = (Receptor)datosContratante.get("RECEPTOR" );
		
		Receptor receptor = this.getSelectedReceptor();
		
		// The receptor's Syrador version is pushed to the invoice window only when no received
		// invoice was given.
		if(facturaRecibida==null && receptor != null){
			//Ponemos la versión por defecto del receptor seleccionado.
			seleccionarVersionSyrador(receptor);
		}
		
		// The counter reaches 1 during construction, so the checks below start from the second
		// call, which comes from a user selection or a setSelectedReceptor call.
		if ( mode == MostrarReceptoresComposite.MODE_RECEPTOR ){
			NUM_CAMBIOS_COMBO_SUJETO++;
			if( NUM_CAMBIOS_COMBO_SUJETO > 1 ){
				// The same receptor is recognised by equal CIF and address; a different one, with
				// contractor data present, asks before the data is discarded.
				if ( receptorFactura != null ){
					//Control que el cambio de receptor no afecte a otra cosa que no sean sus datos
					if ( receptorFactura.getCif().equals(receptor.getCif() )&&
							receptorFactura.getDireccion().equals(receptor.getDireccion() ) ){
						// With a saved copy in datosContratanteTemp, reselecting the same receptor
						// clears the current values without asking.
						if ( datosContratanteTemp.size()>0 )
						{
							datosContratante.put("01", null);
				        	datosContratante.put("02", null);
				        	datosContratante.put("03", null);
				        	datosContratante.put("04", null);   
						}
					}else{
						// Confirming moves "01" to "04" and the receptor into datosContratanteTemp
						// and clears them in datosContratante; declining restores the combo
						// instead.
						AlertDialog alertDialog = new AlertDialog(parent.getShell());
						boolean result = alertDialog.open(LanguageResource.getLanguage().getString("info.borrado.datos_contratante"));
						if ( result) {
							datosContratanteTemp.put("01",datosContratante.get("01"));
							datosContratanteTemp.put("02",datosContratante.get("02"));
							datosContratanteTemp.put("03",datosContratante.get("03"));
							datosContratanteTemp.put("04",datosContratante.get("04"));
							datosContratanteTemp.put("RECEPTOR",datosContratante.get("RECEPTOR"));
							
							datosContratante.put("01", null);
							datosContratante.put("02", null);
							datosContratante.put("03", null);
							datosContratante.put("04", null);
						  	
						}else{
							// The combo is put back on the previous index, but receptor still
							// holds the new selection, so the flag makes the fields below show
							// receptorFactura.
							selectValorDefecto= true;
							seleccionarReceptorAnterior();
						}
							
					}
				}else{
					// No contractor receptor recorded, so stale values are cleared without a
					// prompt.
					datosContratante.put("01", null);
		        	datosContratante.put("02", null);
		        	datosContratante.put("03", null);
		        	datosContratante.put("04", null);
				}
			}
		}
		
		if (receptor != null){
			if ( mode == MostrarReceptoresComposite.MODE_RECEPTOR  && selectValorDefecto)
				receptor = receptorFactura;
			
			// Address line is "direccion, provincia poblacion, codigo postal", each part passed
			// through ValidatorHelper.formatedText.
			labelValueDireccion.setText(ValidatorHelper.formatedText(receptor.getDireccion()) + ", "+ ValidatorHelper.formatedText(receptor.getProvincia()) +" "+ ValidatorHelper.formatedText(receptor.getPoblacion()) + ", " + ValidatorHelper.formatedText(receptor.getCodigoPostal())); //$NON-NLS-1$
			
			textInformacionAdicionalValue.setText(ValidatorHelper.formatedText(receptor.getContactoAdicional() ) );
			if (mode == MostrarReceptoresComposite.MODE_RECEPTOR){
				// Receptor mode only, since comboTipoPago exists only there; a null payment code
				// falls back to the default code.
				if (null != receptor.getTipoPago())
				{
					setTipoPago(receptor.getTipoPago());
				}else{
					setTipoPago(MostrarReceptoresComposite.DEFAUL_TIPO_PAGO_CODIGO);
				}
			}
			if( null != receptor.getTipoPagoDiferencial() ){
				GregorianCalendar fechaVencimientoDiferencial = new GregorianCalendar();
				fechaVencimientoDiferencial.add(Calendar.MONTH, receptor.getTipoPagoDiferencial());
			}
		}
	}
	
	/**
	 * Seleccionamos receptor anterior del combo
	 */
	private void seleccionarReceptorAnterior() {
		// Programmatic select does not send a selection event in SWT, so restoring the index does
		// not run the listener again.
		comboSujeto.select(indiceReceptorSeleccionado);
	}

	/**
	 * Mostramos el aviso de cambio no permitido.
	 */
	private void mostrarAvisoCambioNoPermitido() {
		// Shown when a receptor with another version is chosen while the invoice already has
		// lines.
		InfoDialog alertDialog = new InfoDialog(parent.getShell());
		alertDialog.open(LanguageResource.getLanguage().getString("info.cambio.datos_contratante"));
	}
	
	/**
	 * Selecciona la versión de syrador del receptor en la ventana de crear factura
	 * en caso de ser facturas emitidas 
	 * @param receptor
	 */
	private void seleccionarVersionSyrador(Receptor receptor) {
		// The invoice window's version field is static and may be absent or disposed, for example
		// when this composite is used elsewhere.
		if(CrearFacturaWindow.textVersionSyrador!=null && !CrearFacturaWindow.textVersionSyrador.isDisposed()){
			CrearFacturaWindow.textVersionSyrador.setText(receptor.getVersionSyrador());
		}
		// Version "3.2.2" shows the legal texts, assignee, disbursements and
		// additional-information controls; "3.2" shows only disbursements; any other version shows
		// none of them.
		if("3.2.2".equals(receptor.getVersionSyrador())){
			//Habilitamos opciones de la 3.2.2
			CrearFacturaWindow.setBotonLiteralesLegalesVisible(true);
			CrearFacturaWindow.setBotonCesionarioVisible(true);
			CrearFacturaWindow.setBotonSuplidosVisible(true);
			CrearFacturaWindow.setInformacionAdicionalVisible(true);
		}else{
			//Deshabilitamos opciones de versiones diferentes.
			CrearFacturaWindow.setBotonLiteralesLegalesVisible(false);
			CrearFacturaWindow.setBotonCesionarioVisible(false);
			CrearFacturaWindow.setBotonSuplidosVisible(false);
			CrearFacturaWindow.setInformacionAdicionalVisible(false);
			if("3.2".equals(receptor.getVersionSyrador())){
				CrearFacturaWindow.setBotonSuplidosVisible(true);
			}
		}
	}
	
	/**
	 * Se añade el receptor especial 
	 * @param fakeReceptor
	 */
	private void addFakeReceptor( Receptor fakeReceptor) {

		// Insertion happens only if no listed party has the same CIF, so a known issuer keeps its
		// stored record.
		boolean control = false;
		for( int i = 0 ; i < listaReceptores.size(); i ++ ){
			if ( listaReceptores.get(i).getCif().equals(fakeReceptor.getCif() )){
				control = true;
				break;
			}
		}
		if ( !control ){
			String message = ReceptorHelper.getDescripcion(fakeReceptor) +" - "+ ValidatorHelper.formatedText(fakeReceptor.getCif()); //$NON-NLS-1$
			// Inserting at index 0 in both the combo and the list keeps them aligned, shifting
			// every existing entry up by one.
			this.comboSujeto.add(message, 0); 
			listaReceptores.add(0,fakeReceptor);
		}
	}

	/**
	 * Returns null only when the combo is empty; otherwise the selection index is used as a list
	 * index, so it relies on the combo and list staying aligned.
	 */
	public Receptor getSelectedReceptor(){
		Receptor receptor = null;
		if ( comboSujeto.getItemCount()>0){

			receptor = listaReceptores.get(comboSujeto.getSelectionIndex());
		}
		return receptor;
	}
	
	/**
	 * Devuelve el contacto adicional del receptor.
	 * @return
	 */
	public String getContactoAdicionalReceptor(){
		return textInformacionAdicionalValue.getText();
	}

	
	
	/**
	 * Establece el contacto adicional del receptor.
	 * @param contactoAdicional
	 */
	public void setContactoAdicionalReceptor(String contactoAdicional){
		// Values go through ValidatorHelper.formatedText, the same formatting loadLabels applies
		// when filling this field.
		textInformacionAdicionalValue.setText( ValidatorHelper.formatedText(contactoAdicional ) );
	}

	/**
	 * 
	 * @param factura
	 */
	public void setSelectedReceptor(Factura factura){

		// Matches by id without breaking, so the last match wins. This also sets the index
		// seleccionarReceptorAnterior goes back to.
		for( int i = 0 ; i < listaReceptores.size(); i ++ ){
			// If no entry matches, the combo selection and the restore index are left unchanged
			// before the labels are reloaded.
			if ( listaReceptores.get(i).getId().equals(factura.getReceptor().getId() )){
				comboSujeto.select(i);
				this.indiceReceptorSeleccionado = i;
			}
		}
		loadLabels();
	}

	/**
	 * 
	 * @param facturaRecibida
	 */
	public void setSelectedReceptor(FacturaRecibida facturaRecibida){
		// Builds an unsaved party from the received invoice's issuer fields, with web-service,
		// e-mail and payment fields blanked, so an issuer missing from the list can still be
		// shown.
		Receptor receptor = new Receptor();
		receptor.setTimestamp(new Date());
		receptor.setFacturas(null);
		receptor.setWsEndpoint("");
		receptor.setWsNamespace("");
		receptor.setWsNodename("");
		receptor.setWsOperation("");
		receptor.setTipoPago(null);
		receptor.setTipoPagoDiferencial(null);
		receptor.setFavorito(false);
		receptor.setRol(null);
		receptor.setCorreoEnvio("");
		receptor.setCif(facturaRecibida.getEmisorCif());
		receptor.setTipo(facturaRecibida.getEmisorTipo());
		receptor.setRazonSocial(facturaRecibida.getEmisorRazonSocial());
		receptor.setNombre(facturaRecibida.getEmisorNombre());
		receptor.setPrimerApellido(facturaRecibida.getEmisorPrimerApellido());
		receptor.setSegundoApellido(facturaRecibida.getEmisorSegundoApellido());
		receptor.setTipoResidencia(facturaRecibida.getEmisorTipoResidencia());
		receptor.setDireccion(facturaRecibida.getEmisorDireccion());
		receptor.setCodigoPostal(facturaRecibida.getEmisorCodigoPostal());
		receptor.setPais(facturaRecibida.getEmisorPais());
		receptor.setPoblacion(facturaRecibida.getEmisorPoblacion());
		receptor.setProvincia(facturaRecibida.getEmisorProvincia());
		receptor.setCorreo(facturaRecibida.getEmisorCorreo());
		receptor.setContactoAdicional(facturaRecibida.getContactoAdicionalEmisor());
		addFakeReceptor(receptor);
		// Selects the first CIF match; after addFakeReceptor this is either the stored party with
		// that CIF or the inserted one at index 0, and the restore index is not updated.
		for( int i = 0 ; i < listaReceptores.size(); i ++ ){
			if ( listaReceptores.get(i).getCif().equals(facturaRecibida.getEmisorCif() )){
				comboSujeto.select(i);
				break;
			}
		}
		loadLabels();
	}

	/**
	 * 
	 * @param title
	 */
	public void setGroupTitle(String title)
	{
		// Replaces the mode-based title set while the group was built.
		groupReceptor.setText(title);
	}
	
	public void disable()
	{

		// The payment combo exists only in receptor mode, hence the guard; the contractor-data
		// button is left enabled.
		comboSujeto.setEnabled(false);
		labelValueDireccion.setEnabled(false);
		textInformacionAdicionalValue.setEnabled(false);
		if (mode == MostrarReceptoresComposite.MODE_RECEPTOR)
			comboTipoPago.setEnabled(false);
		
	}
	
	/**
	 * After the contractor-data button is used this may be a different map from the one passed to
	 * the constructor, so read the current data through this getter.
	 */
	public Map<String, Object> getDatosContratante() {
		return datosContratante;
	}

	/**
	 * Replaces the map loadLabels and the button listener work on; a null map makes loadLabels
	 * fail.
	 */
	public void setDatosContratante(Map<String, Object> datosContratante) {
		this.datosContratante = datosContratante;
	}
	
	public Map<String, Object> getDatosContratanteTemp() {
		return datosContratanteTemp;
	}

	public void setDatosContratanteTemp(Map<String, Object> datosContratanteTemp) {
		this.datosContratanteTemp = datosContratanteTemp;
	}
	
	//// HANDLERS ////
	class ComboSujetoListener implements SelectionListener {

		@Override
		public void widgetSelected(SelectionEvent e) {
			// The emitter comes from the sibling MostrarEmisoresComposite in the same parent, or
			// null if there is none.
			Receptor receptorSeleccionado = getSelectedReceptor();
			Emisor emisor = getSelectedEmisor();
			
			Integer idAdmonTributaria = obtenerAdmonTributaria();
			// Tax-authority checks run only when the emitter has a non-zero authority; a missing
			// emitter gives null and a null authority gives 0, so both skip them.
			if (idAdmonTributaria != null && idAdmonTributaria != 0){
				List<String> avisosValidacion = TicketBaiValidator.validarCambioEmisor(emisor, receptorSeleccionado);
				// Emitter/receptor warnings restore the previous selection, as a rejected
				// receptor below also does.
				if (!avisosValidacion.isEmpty()){
					InfoDialog infoDialog = new InfoDialog(getShell());
					infoDialog.open(avisosValidacion);
					seleccionarReceptorAnterior();
					return;
				}
				
				String avisoValidacionReceptor = TicketBaiValidator.validateAceptarReceptor(receptorSeleccionado, idAdmonTributaria);
				if (StringUtils.isNotBlank(avisoValidacionReceptor)){
					InfoDialog alertDialog = new InfoDialog(getParent().getShell());
					alertDialog.open(avisoValidacionReceptor);
					
					seleccionarReceptorAnterior();
					return;
				}
			}
			
			
			// An empty version when the invoice window's field is unavailable means any receptor
			// with a version is treated as a change.
			String idVersionSyrador = "";
			if(CrearFacturaWindow.textVersionSyrador!=null && !CrearFacturaWindow.textVersionSyrador.isDisposed()){
				idVersionSyrador = CrearFacturaWindow.textVersionSyrador.getText();
			}
					
			//Control para no cambiar de versión con líneas de factura.
			if( !receptorSeleccionado.getVersionSyrador().equals(idVersionSyrador)
					&& MostrarReceptoresComposite.numeroLineasFactura > 0 ){
				mostrarAvisoCambioNoPermitido();
				seleccionarReceptorAnterior();
			}else{
				loadLabels();
				// The restore index is updated only for accepted selections, which is what lets
				// rejected ones go back to it.
				indiceReceptorSeleccionado = comboSujeto.getSelectionIndex();
			}
			
		}

		/**
		 * Returns the first MostrarEmisoresComposite among this composite's siblings.
		 */
		private MostrarEmisoresComposite getMostrarEmisoresComposite(){
			Control[] children = MostrarReceptoresComposite.this.getParent().getChildren();
			for (Control control : children) {
				if (control instanceof MostrarEmisoresComposite){				
					return (MostrarEmisoresComposite) control;
				}
			}
			return null;
		}

		private Emisor getSelectedEmisor(){
			MostrarEmisoresComposite mostrarEmisoresComposite = getMostrarEmisoresComposite();
			return mostrarEmisoresComposite == null? null : mostrarEmisoresComposite.getEmisor();
		}

		private Integer obtenerAdmonTributaria(){
			Emisor emisor = getSelectedEmisor();
			// Turns the emitter's authority into an Integer, mapping a null authority to 0, so
			// only a missing emitter yields null.
			return emisor==null? null : Integer.valueOf(emisor.getAdmonTribCompetente()==null? 0:emisor.getAdmonTribCompetente().intValue());
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			// Treats a default selection like a normal one, so both run the same checks.
			widgetSelected(e);
		}	

	};
	
	/**
	 * BotonDatosContratanteListener
	 *
	 */
	class BotonDatosContratanteListener implements SelectionListener {

		@Override
		public void widgetSelected(SelectionEvent e) {
			Receptor receptor = getSelectedReceptor();
			boolean tieneDatos = false;
			
			// Existing data means "01", "02" and "03" are all set; "04" is not checked.
			if ( datosContratante.get("01")!=null &&  datosContratante.get("02")!=null && datosContratante.get("03")!=null){
				tieneDatos = true;
			}
			
			String cifcontratante = receptor.getCif();
			// A filter manager for the receptor's CIF adds a filter-set step before the
			// contractor-data window; without one the window opens directly.
			FilterManager filterManager = FilterManagerFactory.getInstance().getFilterManager(cifcontratante);
			if (filterManager == null){
				CrearDatosContratanteWindow crearDatosContratanteWindow = new CrearDatosContratanteWindow(parent.getShell(), receptor, datosContratante,tieneDatos);
				// The returned map replaces datosContratante, and the next loadLabels works on it.
				datosContratante = crearDatosContratanteWindow.createSShell();
			}else{
				CrearFilterSetWindow crearFilterSetWindow = new CrearFilterSetWindow(parent.getShell(), filterManager);
				FilterSet filterSet = crearFilterSetWindow.createSShell();
				// A null filter set, when the chooser returns none, leaves datosContratante
				// unchanged.
				if (filterSet != null){
					CrearDatosContratanteWindow crearDatosContratanteWindow = new CrearDatosContratanteWindow(parent.getShell(), receptor, datosContratante,filterSet,!tieneDatos);
					datosContratante = crearDatosContratanteWindow.createSShell();
				}
			}
			
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}	
	};
}
