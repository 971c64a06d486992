/*
 * Builds the SWT panel for issued normal invoices: a TablaFacturas in the left column and, in the
 * right column, a stack of action buttons, each wired to a listener that is given the table and
 * acts on its selection. Table selection events reach ButtonControlerListener, which calls
 * changeButtonEnabled and then processChangeButton. Those enable buttons by how many invoices are
 * selected, their TicketBai submission state and the global status from Syrador.getStatus(). When
 * an update is required and no issued invoices await TicketBai, only the table is built and every
 * button field stays null. refrescarContenido loads a page and records the next page index and the
 * total count, which MasRegistrosListener uses to append pages and to hide its button once all
 * invoices are loaded.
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
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GenerarRectificativaListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.GestionarEnviosListener;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos.ImprimirFacturaListener;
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
 * Panel meant to sit in a parent with a GridLayout, since the constructor sets GridData on itself.
 */
public class GestionEmitidasPanel extends Composite { 
  
  /**
   * All button fields stay null when initialize takes the table-only path, so code that touches
   * them must only run after the full set of controls has been built.
   */
  private Button botonBuscar = null;

  private Button botonExportar = null;
  
  /**
   * unableNewVersionControls leaves this button untouched, so it keeps whatever state
   * processChangeButton gave it.
   */
  private Button botonEnviarTicketbai = null;
  
  private Button botonEnviar = null;

  private Button botonSubsanarTicketBai = null;
  
  private Button botonGestionEnvios = null;
  
  private Button botonPrevisualizar = null;
  
  private Button botonRectificativas = null;
  
  private Button botonAnularFactura = null;
  
  private Button botonAdjuntos = null;
  
  private Button botonArchivar = null;
  
  private Button botonEmitidas2Borrador = null;
  
  private Button botonImprimir = null;
  
  private Button botonEliminar = null;
  
  /**
   * Visible only while the table holds fewer rows than the stored total; it is placed under the
   * table rather than in the button column.
   */
  private Button botonMasRegistros = null;
  
  
  private Button botonExportarTicketBai = null;
  
 /**
  * Cleared on every refrescarContenido and handed to BuscarFacturaListener; null on the table-only
  * path, which is why refrescarContenido checks it.
  */
 private Label labelBusqueda = null;
   /**
   * Tabla de facturas
   */
  
  private TablaFacturas tablaFacturas = null;
  
  // Paginación
  int pagina = 0;
  /**
   * Set only by refrescarContenido, so it holds 0 until that method runs; pagina likewise holds
   * the index of the next page to request.
   */
  int numeroTotalFacturas = 0;

  /**
   * The constructor builds all controls at once, so the global status read in initialize fixes
   * which controls exist for the panel's lifetime.
   */
  public GestionEmitidasPanel(Composite parent, int style) {
    super(parent, style);
    initialize();
  }

  /**
   * Inicializamos el objeto panel
   */
  private void initialize() {
    // Layout data for the panel itself inside its parent, separate from the table's own layout
    // data below.
    GridData gridData3 = new GridData();
      gridData3.verticalSpan = 15;
      gridData3.horizontalAlignment = GridData.FILL;
      gridData3.verticalAlignment = GridData.FILL;
      gridData3.grabExcessHorizontalSpace = true;
      gridData3.grabExcessVerticalSpace = true;
    this.setLayoutData(gridData3);
    
    GridLayout gridLayout = new GridLayout();
      gridLayout.numColumns = 2;
    this.setLayout(gridLayout); 
      
    // The table spans 16 rows in column 0, one for each control stacked in column 1: fifteen
    // buttons and the separator.
    GridData gridData = new GridData();
      gridData.verticalSpan = 16;
      gridData.horizontalAlignment = GridData.FILL;
      gridData.verticalAlignment = GridData.FILL;
      gridData.grabExcessHorizontalSpace = true;
      gridData.grabExcessVerticalSpace = true;
    // Type and state select issued normal invoices; getTipo and getEstado later pass the same
    // values to the search listener.
    this.tablaFacturas = new TablaFacturas(this, FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE, 0);
    // The button icons are created for this panel alone, so they are disposed with it.
    SWTUtils.liberarImagenesBotonesAlCerrar(this);
      this.tablaFacturas.setLayoutData(gridData);
      
      //Si hay una actualización pendiente y no hay facturas emitidas pendientes de enviar TicketBai, solo se muestra la tabla
      if(! Syrador.getStatus().isIssuedInvoicesWithNotSendTicketBai() && Syrador.getStatus().isUpdateRequired()) {   
          // Only the table listener is added here. With no buttons, changeButtonEnabled stays
          // harmless because processChangeButton returns at once while the status still requires
          // an update, and the issued-pending case never reaches this branch.
          this.tablaFacturas.addSelectionListener(new ButtonControlerListener());
          return;
      }
       
      
      // Botón enviar facturas 
      GridData gridData4 = new GridData();
      gridData4.horizontalAlignment = GridData.FILL;
      // Each following control fills the next free cell of column 1, in creation order, because
      // column 0 is occupied by the table.
      this.botonEnviar = new Button(this, SWT.NONE);
      this.botonEnviar.setImage(new Image(this.getDisplay(), ImagesResource.SEND_IMG));
      this.botonEnviar.setLayoutData(gridData4);
      
      GridData gridData5 = new GridData();
      gridData5.horizontalAlignment = GridData.FILL;
      this.botonSubsanarTicketBai = new Button(this, SWT.NONE);
      this.botonSubsanarTicketBai.setImage(new Image(this.getDisplay(), ImagesResource.UPDATE_IMG));
      this.botonSubsanarTicketBai.setLayoutData(gridData5);
       
      
      // Botón enviar TicketBai 
      GridData gridDataEnviarTicketBai = new GridData();
      gridDataEnviarTicketBai.horizontalAlignment = GridData.FILL;
      this.botonEnviarTicketbai = new Button(this, SWT.NONE);
      this.botonEnviarTicketbai.setImage(new Image(this.getDisplay(), ImagesResource.SEND_IMG));
      this.botonEnviarTicketbai.setLayoutData(gridDataEnviarTicketBai);
      // This listener is attached as the button is created, while the other buttons get theirs
      // after changeButtonEnabled has run.
      this.botonEnviarTicketbai.addSelectionListener(new EnviarTicketBaiListener(this.tablaFacturas));
        
         
      // Botón histórico de envíos
      GridData gridDataEnvios = new GridData();
        gridDataEnvios.horizontalAlignment = GridData.FILL;
      this.botonGestionEnvios = new Button(this, SWT.NONE);
        this.botonGestionEnvios.setLayoutData(gridDataEnvios);
        this.botonGestionEnvios.setImage(new Image(this.getDisplay(), ImagesResource.ENVIOS_HISTORICO_IMG));
       
      // Botón previsualizar facturas
      GridData gridDataPrevisualizar = new GridData();
        gridDataPrevisualizar.horizontalAlignment = GridData.FILL;
      this.botonPrevisualizar = new Button(this, SWT.NONE);
          this.botonPrevisualizar.setImage(new Image(this.getDisplay(), ImagesResource.VISUALIZAR_IMG));
          this.botonPrevisualizar.setLayoutData(gridDataPrevisualizar);
         
          // Botón gestión de adjuntos
          GridData gridDataAdjuntos = new GridData();
          gridDataAdjuntos.horizontalAlignment = GridData.FILL;
          this.botonAdjuntos = new Button(this, SWT.NONE);
          this.botonAdjuntos.setLayoutData(gridDataAdjuntos);
          this.botonAdjuntos.setImage(new Image(this.getDisplay(), ImagesResource.ADJUNTOS_IMG));   
          
           // Botón archivar facturas
           GridData gridDataArchivar = new GridData();
           gridDataArchivar.horizontalAlignment = GridData.FILL;
           this.botonArchivar = new Button(this, SWT.NONE);
           this.botonArchivar.setLayoutData(gridDataArchivar);
           this.botonArchivar.setImage(new Image(this.getDisplay(), ImagesResource.ARCHIVAR_IMG));
          
            // Botón generar rectificativas
            GridData gridDataRectificar = new GridData();
            gridDataRectificar.horizontalAlignment = GridData.FILL;
            this.botonRectificativas = new Button(this, SWT.NONE);
                this.botonRectificativas.setImage(new Image(this.getDisplay(), ImagesResource.RECTIFICAR_IMG));
                this.botonRectificativas.setLayoutData(gridDataRectificar);
        
            // Botón anular factura
            GridData gridDataAnular = new GridData();
            gridDataAnular.horizontalAlignment = GridData.FILL;
            this.botonAnularFactura = new Button(this, SWT.NONE);
                this.botonAnularFactura.setImage(new Image(this.getDisplay(), ImagesResource.ANULAR_IMG));
                this.botonAnularFactura.setLayoutData(gridDataAnular);
          
          
                // Botón emitidas a borrador
               GridData gridDataEmitidas2Borrador = new GridData();
               gridDataEmitidas2Borrador.horizontalAlignment = GridData.FILL;
               gridDataEmitidas2Borrador.verticalAlignment = GridData.BEGINNING;
               this.botonEmitidas2Borrador = new Button(this, SWT.NONE);
               this.botonEmitidas2Borrador.setImage(new Image(this.getDisplay(), ImagesResource.EMITIDAS2BORRADOR_IMG));;
               this.botonEmitidas2Borrador.setLayoutData(gridDataEmitidas2Borrador);
               
            // Separador horizontal
            GridData gridDataLabelNumeroFacturas = new GridData();
               gridDataLabelNumeroFacturas.horizontalAlignment = GridData.FILL;
            // Takes one row in column 1 as a visual break between the send/manage group and the
            // delete/search/export group.
            Label labelNumeroFacturas = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);
               labelNumeroFacturas.setLayoutData(gridDataLabelNumeroFacturas);;
               
           // Botón borrar factura
            GridData gridDataRemove = new GridData();
              gridDataRemove.horizontalAlignment = GridData.FILL;
            this.botonEliminar = new Button(this, SWT.NONE);
                this.botonEliminar.setImage(new Image(this.getDisplay(), ImagesResource.REMOVE_IMG));
                this.botonEliminar.setLayoutData(gridDataRemove);
             
                // Botón buscador
            GridData gridDataSearch = new GridData();
              gridDataSearch.horizontalAlignment = GridData.FILL;
            this.botonBuscar = new Button(this, SWT.NONE);
            this.botonBuscar.setImage(new Image(this.getDisplay(), ImagesResource.SEARCH_IMG));
            this.botonBuscar.setLayoutData(gridDataSearch);    
            
            // Botón exportar
            GridData gridDataExportar = new GridData();
              gridDataExportar.horizontalAlignment = GridData.FILL;
              gridDataExportar.verticalAlignment = GridData.BEGINNING;
            this.botonExportar = new Button(this, SWT.NONE);
            this.botonExportar.setImage(new Image(this.getDisplay(), ImagesResource.SAVE_IMG));
            this.botonExportar.setLayoutData(gridDataExportar);
                
            
            // Botón exportarTicketBai
            GridData gridDataExportarTicketBai = new GridData();
            gridDataExportarTicketBai.horizontalAlignment = GridData.FILL;
            gridDataExportarTicketBai.verticalAlignment = GridData.BEGINNING;
            this.botonExportarTicketBai = new Button(this, SWT.NONE);
            this.botonExportarTicketBai.setImage(new Image(this.getDisplay(), ImagesResource.SAVE_IMG));
            this.botonExportarTicketBai.setLayoutData(gridDataExportarTicketBai);
                
            // Botón imprimir
            GridData gridDataImprimir = new GridData();
              gridDataImprimir.horizontalAlignment = GridData.FILL;
              gridDataImprimir.verticalAlignment = GridData.BEGINNING;
            this.botonImprimir = new Button(this, SWT.NONE);
            this.botonImprimir.setImage(new Image(this.getDisplay(), ImagesResource.EXPORT_IMG));
                this.botonImprimir.setLayoutData(gridDataImprimir);
            
            // Mas registros            
             this.botonMasRegistros = new Button(this, SWT.NONE);
              // After the 16 rows are filled, this button lands in column 0 of row 17, under the
              // table, and the search label takes column 1 of the same row.
              GridData gridDataMasRegistros = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
            this.botonMasRegistros.setLayoutData(gridDataMasRegistros);
              // This text is set once here and is not part of changeLanguage, so it skips the
              // ValidatorHelper formatting.
              this.botonMasRegistros.setText(LanguageResource.getLanguage().getString("facturas.mas.registros"));
            this.botonMasRegistros.setImage(new Image(this.getDisplay(), ImagesResource.MORE_IMG));
            // Needs pagina and numeroTotalFacturas, which refrescarContenido sets; until then the
            // total is 0.
            this.botonMasRegistros.addSelectionListener(new MasRegistrosListener());
            
            this.labelBusqueda = new Label(this, SWT.NONE);
            this.labelBusqueda.setText("");
            
            // Cambiamos los literales de idioma
            changeLanguage();
            
            // Activamos los botones en función de los cambios de la tabla
            changeButtonEnabled();
            
        // Asignación de escuchadores
        this.botonExportar.addSelectionListener(new ExportarFacturaListener(this.tablaFacturas));
        this.botonEnviar.addSelectionListener(new EnviarFacturaListener(this.tablaFacturas));
        this.botonSubsanarTicketBai.addSelectionListener(new SubsanarTicketBaiListener(this.tablaFacturas));
        this.botonGestionEnvios.addSelectionListener(new GestionarEnviosListener(this.tablaFacturas));
        this.botonEliminar.addSelectionListener(new BorrarFacturaListener(this.tablaFacturas));
        // The search listener gets the label and the more-records button along with the table, so
        // a search can change both.
        this.botonBuscar.addSelectionListener(new BuscarFacturaListener(this.tablaFacturas, this.labelBusqueda, this.tablaFacturas.getTipo(), this.tablaFacturas.getEstado(), this.botonMasRegistros));
        // Preview is the only listener given the panel's parent rather than just the table.
        this.botonPrevisualizar.addSelectionListener(new PrevisualizarFacturaListener(this.getParent(), this.tablaFacturas));
        this.botonRectificativas.addSelectionListener(new GenerarRectificativaListener(this.tablaFacturas));
        this.botonAnularFactura.addSelectionListener(new AnularFacturaListener(this.tablaFacturas, false));
        this.botonEmitidas2Borrador.addSelectionListener(new Emitidas2BorradorListener(this.tablaFacturas));
        this.botonAdjuntos.addSelectionListener(new GestionarAdjuntosListener(this.tablaFacturas));
        this.botonArchivar.addSelectionListener(new ArchivarFacturaListener(this.tablaFacturas));
        this.botonImprimir.addSelectionListener(new ImprimirFacturaListener(this.tablaFacturas));
        this.botonExportarTicketBai.addSelectionListener(new ExportarTicketBaiListener(this.tablaFacturas, false));
        
        // Registered last, so selection changes only start driving button states once every button
        // exists and has its listener.
        this.tablaFacturas.addSelectionListener(new ButtonControlerListener());
        
        //Si están pendientes de enviar facturas emitidas con TicketBai
        if(Syrador.getStatus().isIssuedInvoicesWithNotSendTicketBai()) {   
        	// If only issued invoices are pending, changeButtonEnabled returned without changing
        	// anything and the buttons kept the SWT default enabled state. This call then narrows
        	// them, leaving only history, preview and archive enabled, plus the TicketBai send
        	// button, which it does not touch.
        	this.unableNewVersionControls();
        }
  }
  

  /**
   * Disables every action except send history, preview and archive. It does not touch the
   * TicketBai send button or the more-records button. It expects the buttons to exist, so it must
   * not be called on a panel built on the table-only path.
   */
  public void unableNewVersionControls() {
  	this.botonEnviar.setEnabled(false);
    this.botonExportar.setEnabled(false);
    this.botonSubsanarTicketBai.setEnabled(false);
    this.botonGestionEnvios.setEnabled(true);
    this.botonEliminar.setEnabled(false);
    this.botonBuscar.setEnabled(false);
    this.botonPrevisualizar.setEnabled(true);
    this.botonRectificativas.setEnabled(false);
    this.botonAnularFactura.setEnabled(false);
    this.botonEmitidas2Borrador.setEnabled(false);
    this.botonAdjuntos.setEnabled(false);
    this.botonArchivar.setEnabled(true);
    this.botonImprimir.setEnabled(false);
    this.botonExportarTicketBai.setEnabled(false);
  }
  
  /**
   * Cambiamos el idioma de los Labels en base al idioma que hay seleccionado en la aplicación
   */
  private void changeLanguage(){
  	
  	// Each label is looked up in the current language bundle and passed through
  	// ValidatorHelper.formatedTextButton before it is set.
  	this.botonEnviarTicketbai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.enviar.ticketbai")));
    this.botonEnviar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.enviar.factura")));
    this.botonSubsanarTicketBai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.subsanarTicketBai")));
    this.botonGestionEnvios.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.envios_historico")));
    this.botonPrevisualizar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.previsualizar")));
    this.botonBuscar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.buscar")));
    this.botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
    this.botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardar")));
    this.botonRectificativas.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.rectificativas")));
    this.botonAnularFactura.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.anular")));
    this.botonEmitidas2Borrador.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.emitidas2borrador")));
    this.botonAdjuntos.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.adjuntos")));
    this.botonArchivar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.archivar")));
    this.botonImprimir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.imprimir")));
    this.botonExportarTicketBai.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.guardarTicketBai")));
    
    
  }
  
  /**
   * Reloads the given page, clears the search label and recomputes button states. It then stores
   * pagina + 1 so the next more-records click asks for the following page, and shows that button
   * only while fewer invoices are loaded than exist. Example: refrescarContenido(0) with 50 rows
   * loaded out of 120 leaves pagina at 1 and the button visible.
   */
  public void refrescarContenido(int pagina) {
      this.tablaFacturas.obtenerRegistros(pagina);
      if(this.labelBusqueda != null) {
    	  this.labelBusqueda.setText("");
      }
      // Button states are recomputed after the reload, because the table's selection may have
      // changed with the new rows.
      this.changeButtonEnabled();
      // The parameter is incremented locally before being stored, so the field always points one
      // page past what was just loaded.
      pagina++;
      this.pagina = pagina;
      // The total is counted over all issued normal invoices, with no search filter applied.
      this.numeroTotalFacturas = FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE);
      // The flag named desabilitar is true when the loaded count differs from the total; then the
      // button is shown. With 120 of 120 loaded it is false and the button is hidden.
      boolean desabilitar = (this.tablaFacturas.getAll().size()!=numeroTotalFacturas);
      // Null on the table-only path, where only the table exists.
      if(this.botonMasRegistros != null) {
    	  this.botonMasRegistros.setVisible(desabilitar);
      }
  }
    
  /**
   * Chooses whether to recompute button states from the two pending-TicketBai flags. Both pending
   * or neither pending leads to processChangeButton; exactly one pending leaves every button as it
   * was.
   */
  public void changeButtonEnabled() {
  	boolean issuedInvoicesWithNotSendTicketBai = Syrador.getStatus().isIssuedInvoicesWithNotSendTicketBai();
    boolean anulatedInvoicesWithNotSendTicketBai = Syrador.getStatus().isAnulatedInvoicesWithNotSendTicketBai();
    
    //Si están pendientes de enviar facturas emitidas y anuladas
    if(issuedInvoicesWithNotSendTicketBai && anulatedInvoicesWithNotSendTicketBai) {   
    	this.processChangeButton();
    	
    //Si solo hay pendientes de uno de los dos tipos no se hace nada
    }else if(issuedInvoicesWithNotSendTicketBai || anulatedInvoicesWithNotSendTicketBai) {   
    	// Example: issued pending and annulled not pending returns here, so a new selection
    	// changes no button state.
    	return;
    //No hay nada pendiente
    }else {
    	this.processChangeButton();
    	
    }
  	
  }
  
  /**
   * Sets each button's enabled state from the number of selected invoices and, for a single one,
   * from its TicketBai data. It then applies unableNewVersionControls when issued invoices are
   * pending, so that restriction overrides the selection-based states.
   */
  public void processChangeButton() {
  	  
  	  // Returning here leaves buttons untouched; it also keeps this method away from the null
  	  // buttons of the table-only path.
  	  if(Syrador.getStatus().isUpdateRequired()) {
			  return;
		  }
  	
      // With nothing selected, search is the only action left enabled.
      if(this.tablaFacturas.getSelectedFacturas().isEmpty()){
          this.botonEnviar.setEnabled(false);
          this.botonSubsanarTicketBai.setEnabled(false);
          this.botonEnviarTicketbai.setEnabled(false);
          this.botonGestionEnvios.setEnabled(false);
          this.botonPrevisualizar.setEnabled(false);
          this.botonAdjuntos.setEnabled(false);
          this.botonArchivar.setEnabled(false);
          this.botonBuscar.setEnabled(true);
          this.botonEliminar.setEnabled(false);
          this.botonExportar.setEnabled(false);
          this.botonRectificativas.setEnabled(false);
          this.botonAnularFactura.setEnabled(false);
          this.botonEmitidas2Borrador.setEnabled(false);
          this.botonExportarTicketBai.setEnabled(false);
        
      }else if(this.tablaFacturas.getSelectedFacturas().size() == 1){
          this.botonEnviar.setEnabled(true);
          this.botonGestionEnvios.setEnabled(true);
          this.botonPrevisualizar.setEnabled(true);
          this.botonAdjuntos.setEnabled(true);
          this.botonArchivar.setEnabled(true);
          this.botonBuscar.setEnabled(true);
          this.botonEliminar.setEnabled(true);
          this.botonExportar.setEnabled(true);
          this.botonRectificativas.setEnabled(true);
          this.botonAnularFactura.setEnabled(true);
          this.botonEmitidas2Borrador.setEnabled(true);
          //Los botones de TicketBai se habilitan según el estado del envío
          this.botonEnviarTicketbai.setEnabled(false);
          this.botonExportarTicketBai.setEnabled(false);
          this.botonSubsanarTicketBai.setEnabled(false);
          // A TicketBai submission already sent allows exporting it. Whether it can be corrected
          // is decided by SyradorUtils from the table.
          if (FacturaHelper.isTicketBaiSent(this.tablaFacturas.getSelectedFacturas().get(0).getEnvios(), false)) {
        	  this.botonExportarTicketBai.setEnabled(true);
        	  this.botonSubsanarTicketBai.setEnabled(SyradorUtils.isBotonSubsanarEnabled(this.tablaFacturas));
        	  
          }else if(BooleanUtils.isTrue(this.tablaFacturas.getSelectedFacturas().get(0).getEmisorTicketBai())) {
        	  this.botonEnviarTicketbai.setEnabled(true);
        	  this.botonEnviar.setEnabled(false);
        	  this.botonSubsanarTicketBai.setEnabled(false);
        	  this.botonAnularFactura.setEnabled(false);
          }
          
      }else if(this.tablaFacturas.getSelectedFacturas().size() > 1){
          this.botonEnviar.setEnabled(true);
          this.botonSubsanarTicketBai.setEnabled(false);
          this.botonEnviarTicketbai.setEnabled(false);
          this.botonGestionEnvios.setEnabled(false);
          this.botonPrevisualizar.setEnabled(false);
          this.botonAdjuntos.setEnabled(false);
          this.botonArchivar.setEnabled(true);
          this.botonBuscar.setEnabled(true);
          this.botonEliminar.setEnabled(true);
          this.botonExportar.setEnabled(true);
          this.botonRectificativas.setEnabled(false);
          this.botonAnularFactura.setEnabled(false);
          this.botonEmitidas2Borrador.setEnabled(false);
          this.botonExportarTicketBai.setEnabled(false);
      }else{
          this.botonEnviar.setEnabled(true);
          this.botonSubsanarTicketBai.setEnabled(false);
          this.botonEnviarTicketbai.setEnabled(false);
          this.botonGestionEnvios.setEnabled(false);
          this.botonPrevisualizar.setEnabled(false);
          this.botonAdjuntos.setEnabled(false);
          this.botonArchivar.setEnabled(true);
          this.botonBuscar.setEnabled(true);
          this.botonEliminar.setEnabled(true);
          this.botonExportar.setEnabled(false);
          this.botonRectificativas.setEnabled(false);
          this.botonAnularFactura.setEnabled(false);
          this.botonEmitidas2Borrador.setEnabled(false);
          this.botonExportarTicketBai.setEnabled(false);
      }
      //Si están pendientes de enviar facturas emitidas con TicketBai
      if(Syrador.getStatus().isIssuedInvoicesWithNotSendTicketBai()) {   
      	this.unableNewVersionControls();
      }
  
  }

  /**
   * Clase interna para cambiar el estado de los botones en función de la selección de la tabla
   *
   */
  class ButtonControlerListener implements SelectionListener{

    /**
     * Rechecks the global status on every table selection, so a status change takes effect at the
     * next click without rebuilding the panel.
     */
    public void widgetSelected(SelectionEvent e) {
    	changeButtonEnabled();
      
    }

    /**
     * Default selection, such as a double-click or Enter, is handled the same as a plain
     * selection.
     */
    public void widgetDefaultSelected(SelectionEvent e) {
      widgetSelected(e);
    }
  }
  
  /**
	 * Obtiene los siguiente registros al documento en base a la búsqueda realizada asociada a los parámetros de entrada
	 * establecidos en el objeto tabla
	 *
	 */
	class MasRegistrosListener implements SelectionListener {
		
		public void widgetDefaultSelected(SelectionEvent selectionEvent) {
			// Default selection on the button is treated the same as a click.
			widgetSelected(selectionEvent);
		}

		public void widgetSelected(SelectionEvent selectionEvent) {
			// Requests the page stored in pagina. Example: after refrescarContenido(0) that is
			// page 1, and pagina becomes 2 at the end.
			GestionEmitidasPanel.this.tablaFacturas.obtenerMasRegistros(pagina);
			// Hides the button once the table holds as many invoices as the stored total, so it
			// disappears after the last page is appended.
			boolean desabilitar = (GestionEmitidasPanel.this.tablaFacturas.getAll().size()!=numeroTotalFacturas);
			GestionEmitidasPanel.this.botonMasRegistros.setVisible(desabilitar);
			// Incremented after the request, so the next click asks for the following page.
			pagina++;
		}
	}
}
