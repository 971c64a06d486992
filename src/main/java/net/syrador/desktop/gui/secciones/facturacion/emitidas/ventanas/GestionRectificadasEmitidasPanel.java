/*
 * Builds an SWT panel that lists issued rectified invoices in a TablaFacturas, with a column of
 * action buttons beside it whose listeners each receive that table. initialize reads
 * Syrador.getStatus() once to decide whether any buttons are built at all. After that, selection
 * events on the table go through ButtonControlerListener to processChangeButton, which enables or
 * disables each button from how many invoices are selected and from the TicketBai state of a
 * single selection. refrescarContenido loads a page and stores the next page number in the pagina
 * field. MasRegistrosListener reads and advances that field when more rows are requested, so the
 * paging state is shared between the two paths.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import net.syrador.desktop.gui.Syrador;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.AnularFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ArchivarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.Emitidas2BorradorListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EnviarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.EnviarTicketBaiListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GestionarEnviosListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.PrevisualizarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.SubsanarTicketBaiListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BorrarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.BuscarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.ExportarFacturaListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.ExportarTicketBaiListener;
import net.syrador.desktop.gui.secciones.facturacion.global.eventos.GestionarAdjuntosListener;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.desktop.gui.utils.SyradorUtils;
import net.syrador.desktop.gui.utils.SWTUtils;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Column one holds the table, spanning 14 grid rows, and column two holds one control per row; the
 * paging counters below are shared by refrescarContenido and MasRegistrosListener.
 */
public class GestionRectificadasEmitidasPanel extends Composite {
	/**
	 * Every button, like labelBusqueda, stays null when initialize builds only the table, so
	 * methods that touch them depend on the button branch having run.
	 */
	private Button botonExportar = null;
	private Button botonEnviarTicketbai = null;
	private Button botonBuscar = null;
	private Button botonEliminar = null;
	private Button botonEnviar = null;
	private Button botonSubsanarTicketBai = null;
	private Button botonGestionEnvios = null;
	private Button botonPrevisualizar = null;
	private Button botonAdjuntos = null;	
	private Button botonEmitidas2Borrador = null;
	private Button botonArchivar = null;
	private Button botonMasRegistros = null;
	private Button botonExportarTicketBai = null;
	private Button botonAnularFactura = null;
	
	private Label labelBusqueda = null;
	private TablaFacturas tablaFacturas = null;
	
	/**
	 * Next page to request from the table; refrescarContenido sets it to the loaded page plus one,
	 * and each click on botonMasRegistros advances it by one.
	 */
	int pagina = 0;
	/**
	 * Count of all issued rectified invoices, fetched again on each refrescarContenido and
	 * compared with the rows loaded to decide whether botonMasRegistros is shown.
	 */
	int numeroTotalFacturas = 0;

	public GestionRectificadasEmitidasPanel(Composite parent, int style) {
		super(parent, style);
		initialize();
	}
	
	/**
	 * Builds the layout, then either the table alone or the table plus every button, depending on
	 * the status flags read at construction time.
	 */
	private void initialize() {
		
		// This GridData is set on the panel and, below, also on the table; its verticalSpan of 14
		// lets the table span the rows that the 14 controls created in the button branch fill in
		// the second column.
		GridData gdPanel = new GridData();
		gdPanel.verticalSpan = 14;
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		this.setLayoutData(gdPanel);
		
		// With two columns, controls fill the grid in creation order: the table takes column one,
		// and each following control drops into column two of the next free row.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		this.setLayout(gridLayout);
		
		GridData gdTabla = new GridData();
		gdTabla.horizontalAlignment = GridData.FILL;
		gdTabla.verticalAlignment = GridData.FILL;
		gdTabla.grabExcessHorizontalSpace = true;
		gdTabla.grabExcessVerticalSpace = true;
		// The table is fixed to rectified invoices in issued state; the same type and state are
		// read back from it for BuscarFacturaListener and used for the total count in
		// refrescarContenido.
		tablaFacturas = new TablaFacturas(this, FacturaHelper.TIPO_RECTIFICADA_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE, 0);
		// The button icons are created for this panel alone, so they are disposed with it.
		SWTUtils.liberarImagenesBotonesAlCerrar(this);
		tablaFacturas.setLayoutData(gdPanel);
		
		// Buttons are skipped only when an update is required and there are no issued rectified
		// invoices with unsent TicketBai; in that branch the table listener is still added, but
		// processChangeButton reaches the buttons only when isUpdateRequired returns false.
		if (!Syrador.getStatus().isIssuedRectifiedInvoicesWithNotSendTicketBai() && Syrador.getStatus().isUpdateRequired()) {
			tablaFacturas.addSelectionListener(new ButtonControlerListener());
		} else {
			
			// Creation order below fixes each button's row: counting from Enviar, the separator is
			// the tenth control and ExportarTicketBai the fourteenth, filling the 14 rows beside
			// the table.
			GridData gdEnviar = new GridData();
			gdEnviar.horizontalAlignment = GridData.FILL;
			botonEnviar = new Button(this, SWT.NONE);
			botonEnviar.setImage(new Image(getDisplay(), ImagesResource.SEND_IMG));
			botonEnviar.setLayoutData(gdEnviar);
			
			GridData gdSubsanar = new GridData();
			gdSubsanar.horizontalAlignment = GridData.FILL;
			botonSubsanarTicketBai = new Button(this, SWT.NONE);
			botonSubsanarTicketBai.setImage(new Image(getDisplay(),
					ImagesResource.UPDATE_IMG));
			botonSubsanarTicketBai.setLayoutData(gdSubsanar);
			
			GridData gdEnviarTB = new GridData();
			gdEnviarTB.horizontalAlignment = GridData.FILL;
			botonEnviarTicketbai = new Button(this, SWT.NONE);
			botonEnviarTicketbai.setImage(new Image(getDisplay(), ImagesResource.SEND_IMG));
			botonEnviarTicketbai.setLayoutData(gdEnviarTB);
			botonEnviarTicketbai.addSelectionListener(new EnviarTicketBaiListener(tablaFacturas));
			
			GridData gdGestionEnvios = new GridData();
			gdGestionEnvios.horizontalAlignment = GridData.FILL;
			botonGestionEnvios = new Button(this, SWT.NONE);
			botonGestionEnvios.setLayoutData(gdGestionEnvios);
			botonGestionEnvios.setImage(new Image(getDisplay(),
					ImagesResource.ENVIOS_HISTORICO_IMG));
			
			GridData gdPrevisualizar = new GridData();
			gdPrevisualizar.horizontalAlignment = GridData.FILL;
			botonPrevisualizar = new Button(this, SWT.NONE);
			botonPrevisualizar.setImage(new Image(getDisplay(),
					ImagesResource.VISUALIZAR_IMG));
			botonPrevisualizar.setLayoutData(gdPrevisualizar);
			
			
			GridData gdAdjuntos = new GridData();
			gdAdjuntos.horizontalAlignment = GridData.FILL;
			botonAdjuntos = new Button(this, SWT.NONE);
			botonAdjuntos.setLayoutData(gdAdjuntos);
			botonAdjuntos.setImage(new Image(getDisplay(),
					ImagesResource.ADJUNTOS_IMG));
			
			
			GridData gdArchivos = new GridData();
			gdArchivos.horizontalAlignment = GridData.FILL;
			gdArchivos.verticalAlignment = GridData.BEGINNING;
			botonArchivar = new Button(this, SWT.NONE);
			botonArchivar.setLayoutData(gdArchivos);
			botonArchivar.setImage(new Image(getDisplay(),
					ImagesResource.ARCHIVAR_IMG));
			
			GridData gdAnular = new GridData();
			gdAnular.horizontalAlignment = GridData.FILL;
			gdAnular.verticalAlignment = GridData.BEGINNING;
			botonAnularFactura = new Button(this, SWT.NONE);
			botonAnularFactura.setImage(new Image(getDisplay(),
					ImagesResource.ANULAR_IMG));
			botonAnularFactura.setLayoutData(gdAnular);
		
			GridData gdEmitidas2Borrador = new GridData();
			gdEmitidas2Borrador.horizontalAlignment = GridData.FILL;
			gdEmitidas2Borrador.verticalAlignment = GridData.BEGINNING;
			botonEmitidas2Borrador = new Button(this, SWT.NONE);
			botonEmitidas2Borrador.setImage(new Image(getDisplay(),
					ImagesResource.EMITIDAS2BORRADOR_IMG));
			botonEmitidas2Borrador.setLayoutData(gdEmitidas2Borrador);
					
			GridData gdLabel = new GridData();
			gdLabel.horizontalAlignment = GridData.FILL;
			Label label = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
			label.setLayoutData(gdLabel);

			GridData gdDelete = new GridData();
			gdDelete.horizontalAlignment = GridData.FILL;
			botonEliminar = new Button(this, SWT.NONE);
			botonEliminar.setImage(new Image(getDisplay(),
					ImagesResource.REMOVE_IMG));
			botonEliminar.setLayoutData(gdDelete);

			GridData gdBuscar = new GridData();
			gdBuscar.horizontalAlignment = GridData.FILL;
			botonBuscar = new Button(this, SWT.NONE);
			botonBuscar.setImage(new Image(getDisplay(), ImagesResource.SEARCH_IMG));
			botonBuscar.setLayoutData(gdBuscar);

			GridData gdExport = new GridData();
			gdExport.horizontalAlignment = GridData.FILL;
			gdExport.verticalAlignment = GridData.BEGINNING;
			botonExportar = new Button(this, SWT.NONE);
			botonExportar.setImage(new Image(getDisplay(), 
					ImagesResource.SAVE_IMG));
			botonExportar.setLayoutData(gdExport);
			
			GridData gdExportTicketBai = new GridData();
			gdExportTicketBai.horizontalAlignment = GridData.FILL;
			gdExportTicketBai.verticalAlignment = GridData.BEGINNING;
			botonExportarTicketBai = new Button(this, SWT.NONE);
			botonExportarTicketBai.setImage(new Image(getDisplay(), 
					ImagesResource.SAVE_IMG));
			botonExportarTicketBai.setLayoutData(gdExportTicketBai);
			
			// Created after the 14 spanned rows, this button lands in column one of row fifteen,
			// under the table, with labelBusqueda beside it in column two.
			botonMasRegistros = new Button(this, SWT.NONE);
			botonMasRegistros.setLayoutData(
					new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
			botonMasRegistros.setText(LanguageResource.getLanguage().getString("facturas.mas.registros"));
			botonMasRegistros.setImage(new Image(getDisplay(), 
					ImagesResource.MORE_IMG));
			botonMasRegistros.addSelectionListener(new MasRegistrosListener());
			
			// Starts empty; BuscarFacturaListener receives this label, and refrescarContenido
			// blanks it again after each reload.
			labelBusqueda = new Label(this, SWT.NONE);
			labelBusqueda.setText("");
			
			// Must run after every button exists, because it sets the text on each of them without
			// null checks.
			changeLanguage();
			
			// Asignamos listeners
			botonExportar.addSelectionListener(new ExportarFacturaListener(tablaFacturas));
			botonEnviar.addSelectionListener(new EnviarFacturaListener(tablaFacturas));
			botonSubsanarTicketBai.addSelectionListener(new SubsanarTicketBaiListener(tablaFacturas));
			botonGestionEnvios.addSelectionListener(new GestionarEnviosListener(tablaFacturas));
			botonEliminar.addSelectionListener(new BorrarFacturaListener(tablaFacturas));
			botonBuscar.addSelectionListener(
				new BuscarFacturaListener(tablaFacturas, labelBusqueda,
						tablaFacturas.getTipo(), tablaFacturas.getEstado(), 
						botonMasRegistros));
			botonPrevisualizar.addSelectionListener(
					new PrevisualizarFacturaListener(this.getParent(), tablaFacturas));
			botonAdjuntos.addSelectionListener(new GestionarAdjuntosListener(tablaFacturas));
			
			botonEmitidas2Borrador.addSelectionListener(new Emitidas2BorradorListener(tablaFacturas));
			
			botonArchivar.addSelectionListener(new ArchivarFacturaListener(tablaFacturas));
			
			botonExportarTicketBai.addSelectionListener(new ExportarTicketBaiListener(tablaFacturas, false));
			botonAnularFactura.addSelectionListener(new AnularFacturaListener(tablaFacturas, false));
			
			// Any selection change in the table from now on recomputes the button states through
			// processChangeButton.
			tablaFacturas.addSelectionListener(new ButtonControlerListener());
			
			// When issued rectified invoices with unsent TicketBai exist, most buttons start
			// disabled; those states hold until the next table selection, when
			// processChangeButton, if no update is required, sets every button again from the
			// selection.
			if (Syrador.getStatus().isIssuedRectifiedInvoicesWithNotSendTicketBai()) {
				this.unableNewVersionControls();						
			}
			
		}
	}
	

	/**
	 * Leaves only GestionEnvios, Previsualizar and Archivar enabled and does not change
	 * botonEnviarTicketbai; it dereferences every button, so it may only be called on a panel
	 * whose initialize took the button branch.
	 */
	public void unableNewVersionControls() {
		this.botonEnviar.setEnabled(false);
		this.botonExportar.setEnabled(false);
		this.botonSubsanarTicketBai.setEnabled(false);
		this.botonGestionEnvios.setEnabled(true);
		this.botonEliminar.setEnabled(false);
		this.botonBuscar.setEnabled(false);
		this.botonPrevisualizar.setEnabled(true);
		this.botonAnularFactura.setEnabled(false);
		this.botonEmitidas2Borrador.setEnabled(false);
		this.botonAdjuntos.setEnabled(false);
		this.botonArchivar.setEnabled(true);
		this.botonExportarTicketBai.setEnabled(false);
	}
	
	/**
	 * Sets each action button's localized label through ValidatorHelper.formatedTextButton;
	 * botonMasRegistros is labelled separately in initialize with the resource string as it
	 * stands.
	 */
	private void changeLanguage(){	
		this.botonEnviarTicketbai.setText(
				ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
						.getString("general.boton.enviar.ticketbai")));
		this.botonEnviar.setText(ValidatorHelper.formatedTextButton(LanguageResource
				.getLanguage().getString("general.boton.enviar.factura")));
		this.botonSubsanarTicketBai.setText(
				ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
						.getString("general.boton.subsanarTicketBai")));
		this.botonGestionEnvios.setText(
				ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
						.getString("general.boton.envios_historico")));
		this.botonPrevisualizar.setText(
				ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
						.getString("general.boton.previsualizar")));
		this.botonAdjuntos.setText(
				ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
						.getString("general.boton.adjuntos")));		
		this.botonEliminar.setText(
				ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
						.getString("general.boton.eliminar")));
		this.botonBuscar.setText(
				ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
						.getString("general.boton.buscar")));
		this.botonEmitidas2Borrador.setText(
				ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
						.getString("general.boton.emitidas2borrador")));
		this.botonArchivar.setText(
				ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
						.getString("general.boton.archivar")));
		this.botonExportar.setText(
				ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
						.getString("general.boton.guardar")));
		this.botonExportarTicketBai.setText(
				ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
						.getString("general.boton.guardarTicketBai")));
		this.botonAnularFactura.setText(
				ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
						.getString("general.boton.anular")));
	}
	
	/**
	 * Loads the given page, then recomputes button states and paging; the parameter shadows the
	 * field, so the increment below only matters for the value stored in this.pagina. For example,
	 * refrescarContenido(0) stores 1, and if 50 rows are loaded out of 120 invoices,
	 * botonMasRegistros stays visible.
	 */
	public void refrescarContenido(int pagina) {
		tablaFacturas.obtenerRegistros(pagina);
		// labelBusqueda and botonMasRegistros are null when initialize built only the table, hence
		// the checks in this method.
		if (labelBusqueda != null){
			labelBusqueda.setText("");
		}
		this.changeButtonEnabled();
		pagina++;
		this.pagina = pagina;
		// The total is queried again on every refresh, so a change in the number of stored issued
		// rectified invoices changes whether more pages are offered.
		numeroTotalFacturas = FacturaHelper.getNumeroFacturas(
				Integer.valueOf(FacturaHelper.TIPO_RECTIFICADA_VALUE),  
				Integer.valueOf(FacturaHelper.ESTADO_EMITIDA_VALUE));
		
		// Decidimos si mostramos más Registros
		boolean showRegistros = tablaFacturas.getAll().size() != numeroTotalFacturas;
		// The button is hidden as soon as the loaded rows equal the total, e.g. 120 of 120; any
		// other count, including a loaded count above the total, keeps it shown.
		if (botonMasRegistros != null){
			botonMasRegistros.setVisible(showRegistros);
		}
	}
	
	/**
	 * Registered on the table in both branches of initialize; a default selection is handled the
	 * same as a plain one, and both recompute the button states.
	 */
	class ButtonControlerListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			changeButtonEnabled();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			this.widgetSelected(event);
		}
	}
	
	/**
	 * Public entry point for recomputing button states; it only forwards to processChangeButton.
	 */
	public void changeButtonEnabled() {
		this.processChangeButton();
	}
	
	/**
	 * Does nothing while Syrador reports that an update is required, so the buttons keep whatever
	 * state they had; otherwise it picks a case from the number of selected invoices.
	 */
	public void processChangeButton() {
		if (!Syrador.getStatus().isUpdateRequired()) {
			// With nothing selected, searching is the only action left enabled.
			if (tablaFacturas.getSelectedFacturas().isEmpty()) {
				botonEnviar.setEnabled(false);
				botonSubsanarTicketBai.setEnabled(false);
				botonEnviarTicketbai.setEnabled(false);
				botonGestionEnvios.setEnabled(false);
				botonPrevisualizar.setEnabled(false);
				botonAdjuntos.setEnabled(false);
				botonEliminar.setEnabled(false);
				botonBuscar.setEnabled(true);
				botonExportar.setEnabled(false);
				botonEmitidas2Borrador.setEnabled(false);
				botonArchivar.setEnabled(false);
				botonExportarTicketBai.setEnabled(false);	
				botonAnularFactura.setEnabled(false);
			}else if(tablaFacturas.getSelectedFacturas().size() == 1){
				botonEnviar.setEnabled(true);
				botonGestionEnvios.setEnabled(true);
				botonPrevisualizar.setEnabled(true);
				botonAdjuntos.setEnabled(true);
				botonEliminar.setEnabled(true);
				botonBuscar.setEnabled(true);
				botonExportar.setEnabled(true);
				botonEmitidas2Borrador.setEnabled(true);
				botonArchivar.setEnabled(true);
				botonAnularFactura.setEnabled(true);
				
				botonEnviarTicketbai.setEnabled(false);
				botonExportarTicketBai.setEnabled(false);
				botonSubsanarTicketBai.setEnabled(false);
				// An invoice whose TicketBai was already sent can be exported, and corrected only
				// when SyradorUtils allows it.
				if(FacturaHelper.isTicketBaiSent(((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEnvios(), false)){
					botonExportarTicketBai.setEnabled(true);
					botonSubsanarTicketBai.setEnabled(
							SyradorUtils.isBotonSubsanarEnabled(tablaFacturas));
				}else if(BooleanUtils.isTrue(((Factura) tablaFacturas.getSelectedFacturas().get(0)).getEmisorTicketBai())){
					botonEnviarTicketbai.setEnabled(true);
					botonEnviar.setEnabled(false);
					botonSubsanarTicketBai.setEnabled(false);
					botonAnularFactura.setEnabled(false);
				}

				
			}else if(tablaFacturas.getSelectedFacturas().size() > 1){
				botonEnviar.setEnabled(true);
				botonSubsanarTicketBai.setEnabled(false);
				botonEnviarTicketbai.setEnabled(false);
				
				botonGestionEnvios.setEnabled(false);
				botonPrevisualizar.setEnabled(false);
				botonAdjuntos.setEnabled(false);
				botonEliminar.setEnabled(true);
				botonBuscar.setEnabled(true);
				botonExportar.setEnabled(true);
				botonEmitidas2Borrador.setEnabled(false);
				botonArchivar.setEnabled(true);
				botonExportarTicketBai.setEnabled(false);
				botonAnularFactura.setEnabled(false);
			}else{
				botonEnviar.setEnabled(true);
				botonSubsanarTicketBai.setEnabled(false);
				botonEnviarTicketbai.setEnabled(false);
				
				botonGestionEnvios.setEnabled(false);
				botonPrevisualizar.setEnabled(false);
				botonAdjuntos.setEnabled(false);
				botonEliminar.setEnabled(true);
				botonBuscar.setEnabled(true);
				botonExportar.setEnabled(false);
				botonEmitidas2Borrador.setEnabled(false);
				botonArchivar.setEnabled(true);
				botonExportarTicketBai.setEnabled(false);
				botonAnularFactura.setEnabled(false);
			}
		}
	}
	
	// Clase que gestiona el comportamiento del boton "+ registros"
	class MasRegistrosListener implements SelectionListener {

		@Override
		public void widgetDefaultSelected(SelectionEvent selectionEvent) {
			widgetSelected(selectionEvent);
		}

		/**
		 * Fetches the page held in pagina, then advances pagina so the next click requests the
		 * following page; e.g. after refrescarContenido(0), the first click asks for page 1 and
		 * leaves pagina at 2.
		 */
		@Override
		public void widgetSelected(SelectionEvent selectionEvent) {
			tablaFacturas.obtenerMasRegistros(pagina);
			// Decidimos si mostramos más Registros
			boolean showRegistros = tablaFacturas.getAll().size() != numeroTotalFacturas;
			// Once the loaded rows reach numeroTotalFacturas, the button is hidden, so no further
			// page is requested from it.
			botonMasRegistros.setVisible(showRegistros);
			pagina++;
		}
		
	}

}
