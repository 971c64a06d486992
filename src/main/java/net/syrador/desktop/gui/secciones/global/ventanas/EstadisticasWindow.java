/*
 * Shows a modal window with the invoice counts for one year, split by type (normal and
 * rectificada) and by state (borrador, emitida, enviada, archivada), plus their total. The
 * constructor builds the list of selectable years. createSShell builds the field labels, the year
 * combo and the accept button, fills the counts through reloadLabels, and then runs its own event
 * loop until the shell is disposed. Each change of the combo calls reloadLabels again for the
 * chosen year. The accept button disposes the shell, which ends the loop and returns control to
 * the caller.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.util.Calendar;
import java.util.GregorianCalendar;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Muestra las estadística de las facturas generadas
 * 
 *
 */
public class EstadisticasWindow extends Dialog {

	
	/**
	 * Value labels written by reloadLabels. They stay null until createCompositeCampos creates
	 * them, so reloadLabels cannot run before it.
	 */
	private Label labelBorradoresValue = null;
	private Label labelEmitidasValue = null;
	private Label labelEnviadasValue = null;
	private Label labelArchivadasValue = null;
	private Label labelRectificadasBorradoresValue = null;
	private Label labelRectificadasEmitidasValue = null;
	private Label labelRectificadasEnviadasValue = null;
	private Label labelRectificadasArchivadasValue = null;
	/**
	 * Holds the sum of the eight counts above and is recomputed on every reload.
	 */
	private Label labelTotalValue = null;
	
	/**
	 * Shell built by createSShell rather than one managed by Dialog. The accept listener disposes
	 * it, which ends the event loop.
	 */
	private Shell sShell = null;
	/**
	 * Its text is parsed as an int on every reload, so it has to hold one of the entries of years.
	 */
	private Combo comboYear = null;
	private Button bottonAceptar = null;
	
	
	/**
	 * How many years the combo offers, counting back from the current one.
	 */
	private static final int NUMBER_OF_YEARS = 10;
	/**
	 * Filled once in the constructor, newest first.
	 */
	private String[] years = null;

	public EstadisticasWindow(Shell parent) {
		super(parent);
		//Calculo los ultimos años
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		years = new String[NUMBER_OF_YEARS];
		// For a current year Y the array becomes "Y", "Y-1" and so on down to "Y-9", so index 0 is
		// the current year.
		for (int i = 0 ; i < NUMBER_OF_YEARS; i++) { 
			years[i] = String.valueOf(year - i);
		}
	}	
	
	/**
	 * This method initializes sShell
	 */
	public void createSShell(){
		
		// Parent shell given to the constructor. Its display drives the event loop below.
		Shell parent = getParentShell();
	    // APPLICATION_MODAL blocks input to the application's other windows while this one is
	    // open.
	    sShell = new Shell(parent, SWT.APPLICATION_MODAL | SWT.TITLE | SWT.DIALOG_TRIM);
	    sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
	    sShell.setText(LanguageResource.getLanguage().getString("estadisticas.titulo_ventana"));
	    GridLayout gridLayout = new GridLayout();
	    // Two columns: the fields composite takes one cell, while the combo and button composites
	    // each span both columns and so get rows of their own.
	    gridLayout.numColumns = 2;
	    gridLayout.verticalSpacing = 10;
	    gridLayout.marginTop = 10;
	    sShell.setLayout(gridLayout);
	    
	    //Campos
	    createCompositeCampos();
	    //Combo
	    createCompositeCombo();
	    //Botones
        createCompositeBotones();
        
        // Must come after createCompositeCampos and createCompositeCombo, because it writes to the
        // value labels and reads the combo's year.
        reloadLabels();
	    	
        // Sizes the shell to its laid-out content before it is shown, since no explicit size is
        // set.
        sShell.pack();
        sShell.open();
		try {
			Display display = parent.getDisplay();
	        // Blocks createSShell until the shell is disposed, by the accept button or the window
	        // trim, and dispatches events meanwhile so the combo and button listeners run.
	        while (!sShell.isDisposed()) {
	            if (!display.readAndDispatch()) {
	                display.sleep();
	            }
	        }	        
		} catch (java.lang.NoSuchMethodError ex) {
		}
	}
	
	 /**
     * Crea el composite de Campos
     */
    private void createCompositeCampos() {
    	// Two-column grid: each row pairs a caption with its value label, while the description
    	// and the separators span both columns.
    	Composite compositeEmail = new Composite(sShell, SWT.NONE);
    	GridData gd = new GridData();
	    gd.horizontalAlignment = GridData.FILL;
	    gd.verticalAlignment = GridData.FILL;
	    gd.grabExcessHorizontalSpace = true;
	    gd.grabExcessVerticalSpace = true;
	    compositeEmail.setLayoutData(gd);	    
	    GridLayout gridLayout = new GridLayout();
	    gridLayout.numColumns = 2;
	    gridLayout.verticalSpacing = 5;
	    gridLayout.horizontalSpacing = 50;
	    compositeEmail.setLayout(gridLayout);
	    
	    // One GridData object is set on all nine value labels, so any change to it applies to
	    // every one of them.
	    GridData gdComun = new GridData();
	    gdComun.horizontalAlignment = GridData.FILL;
	    gdComun.grabExcessHorizontalSpace = true;
	    
	    //Descripcion
	    Label labelDescripcion = new Label(compositeEmail, SWT.None);	    
	    GridData gdDescripcion = new GridData();
	    gdDescripcion.horizontalAlignment = GridData.FILL;	    
	    gdDescripcion.horizontalSpan = 2;
	    labelDescripcion.setLayoutData(gdDescripcion);
	    labelDescripcion.setText(LanguageResource.getLanguage().getString("estadisticas.descripcion"));
	    
	    //Separador
	    Label l1 = new Label( compositeEmail, SWT.SEPARATOR | SWT.HORIZONTAL );
	    // Shared by the three separators so each spans the full width of both columns.
	    GridData gdDoble = new GridData();
	    gdDoble.horizontalAlignment = GridData.FILL;	    
	    gdDoble.horizontalSpan = 2;
	    l1.setLayoutData(gdDoble);
	    
	    //Borradores
	    Label labelBorradores = new Label(compositeEmail, SWT.None);
	    labelBorradores.setText(LanguageResource.getLanguage().getString("estadisticas.facturas.borrador"));
	    labelBorradoresValue = new Label(compositeEmail, SWT.None);
	    labelBorradoresValue.setLayoutData(gdComun);
	    
	    //Emitidas
	    Label labelEmitidas = new Label(compositeEmail, SWT.None);
	    labelEmitidas.setText(LanguageResource.getLanguage().getString("estadisticas.facturas.emitidas"));
	    labelEmitidasValue = new Label(compositeEmail, SWT.None);
	    labelEmitidasValue.setLayoutData(gdComun);
	    
	    //Enviadas
	    Label labelEnviadas = new Label(compositeEmail, SWT.None);
	    labelEnviadas.setText(LanguageResource.getLanguage().getString("estadisticas.facturas.enviadas"));
	    labelEnviadasValue = new Label(compositeEmail, SWT.None);
	    labelEnviadasValue.setLayoutData(gdComun);
	    
	    //Archivadas
	    Label labelArchivadas = new Label(compositeEmail, SWT.None);
	    labelArchivadas.setText(LanguageResource.getLanguage().getString("estadisticas.facturas.archivadas"));
	    labelArchivadasValue = new Label(compositeEmail, SWT.None);
	    labelArchivadasValue.setLayoutData(gdComun);
	    
	    //Separador
	    Label l2 = new Label( compositeEmail, SWT.SEPARATOR | SWT.HORIZONTAL );
	    l2.setLayoutData(gdDoble);
	    
	    //Rectificadas Borradores
	    Label labelRectificadasBorradores = new Label(compositeEmail, SWT.None);
	    labelRectificadasBorradores.setText(LanguageResource.getLanguage().getString("estadisticas.facturas.rectificadas_borrador"));
	    labelRectificadasBorradoresValue = new Label(compositeEmail, SWT.None);
	    labelRectificadasBorradoresValue.setLayoutData(gdComun);
	    
	    //Rectificadas Emitidas
	    Label labelRectificadasEmitidas = new Label(compositeEmail, SWT.None);
	    labelRectificadasEmitidas.setText(LanguageResource.getLanguage().getString("estadisticas.facturas.rectificadas_emitidas"));
	    labelRectificadasEmitidasValue = new Label(compositeEmail, SWT.None);
	    labelRectificadasEmitidasValue.setLayoutData(gdComun);
	    
	    //Rectificadas Enviadas
	    Label labelRectificadasEnviadas = new Label(compositeEmail, SWT.None);
	    labelRectificadasEnviadas.setText(LanguageResource.getLanguage().getString("estadisticas.facturas.rectificadas_enviadas"));
	    labelRectificadasEnviadasValue = new Label(compositeEmail, SWT.None);
	    labelRectificadasEnviadasValue.setLayoutData(gdComun);
	    
	    //Rectificadas Archivadas
	    Label labelRectificadasArchivadas = new Label(compositeEmail, SWT.None);
	    labelRectificadasArchivadas.setText(LanguageResource.getLanguage().getString("estadisticas.facturas.rectificadas_archivadas"));
	    labelRectificadasArchivadasValue = new Label(compositeEmail, SWT.None);
	    labelRectificadasArchivadasValue.setLayoutData(gdComun);
	    
	    //Separador
	    Label l3 = new Label( compositeEmail, SWT.SEPARATOR | SWT.HORIZONTAL );
	    // Separates the eight individual counts from the total.
	    l3.setLayoutData(gdDoble);
	    
	    //Total
	    Label labelTotal = new Label(compositeEmail, SWT.None);
	    labelTotal.setText(LanguageResource.getLanguage().getString("estadisticas.facturas.total"));
	    labelTotalValue = new Label(compositeEmail, SWT.None);
	    labelTotalValue.setLayoutData(gdComun);
	    
    }
    
    /**
     * Asks FacturaHelper for one count per type and state pair, for the year in the combo, and
     * shows each count as text. The combo text is parsed once per call.
     */
    private void reloadLabels() {
    	labelBorradoresValue.setText(""+ FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE, Integer.parseInt(comboYear.getText())));
    	labelEmitidasValue.setText(""+ FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE, Integer.parseInt(comboYear.getText())));
    	labelEnviadasValue.setText(""+ FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_ENVIADA_VALUE, Integer.parseInt(comboYear.getText())));
    	labelArchivadasValue.setText(""+ FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_NORMAL_VALUE, FacturaHelper.ESTADO_ARCHIVADA_VALUE, Integer.parseInt(comboYear.getText())));
    	labelRectificadasBorradoresValue.setText(""+ FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_RECTIFICADA_VALUE, FacturaHelper.ESTADO_BORRADOR_VALUE, Integer.parseInt(comboYear.getText())));
    	labelRectificadasEmitidasValue.setText(""+ FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_RECTIFICADA_VALUE, FacturaHelper.ESTADO_EMITIDA_VALUE, Integer.parseInt(comboYear.getText())));
    	labelRectificadasEnviadasValue.setText(""+ FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_RECTIFICADA_VALUE, FacturaHelper.ESTADO_ENVIADA_VALUE, Integer.parseInt(comboYear.getText())));
    	labelRectificadasArchivadasValue.setText(""+ FacturaHelper.getNumeroFacturas(FacturaHelper.TIPO_RECTIFICADA_VALUE, FacturaHelper.ESTADO_ARCHIVADA_VALUE, Integer.parseInt(comboYear.getText())));
    	
    	// The total is rebuilt by parsing the eight label texts just set, so each must be a plain
    	// integer. For example, counts 3, 5, 2, 0, 1, 0, 0 and 0 give 11.
    	int total = 0;
    	total+= Integer.parseInt(labelBorradoresValue.getText());
    	total+= Integer.parseInt(labelEmitidasValue.getText());
    	total+= Integer.parseInt(labelEnviadasValue.getText());
    	total+= Integer.parseInt(labelArchivadasValue.getText());
    	total+= Integer.parseInt(labelRectificadasBorradoresValue.getText());
    	total+= Integer.parseInt(labelRectificadasEmitidasValue.getText());
    	total+= Integer.parseInt(labelRectificadasEnviadasValue.getText());
    	total+= Integer.parseInt(labelRectificadasArchivadasValue.getText());
    	labelTotalValue.setText(total +"");
    }

    /**
     * Centred single-column row spanning both shell columns.
     */
    private void createCompositeCombo() {   
    	Composite compositeCombo = new Composite(sShell, SWT.NONE);
        GridData gd10 = new GridData();
        gd10.horizontalAlignment = GridData.CENTER;
        gd10.horizontalSpan = 2;
        compositeCombo.setLayoutData(gd10);
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 1;
        gridLayout.horizontalSpacing = 30;
        compositeCombo.setLayout(gridLayout);
        
        // READ_ONLY limits the text to the listed years, which keeps the parse in reloadLabels
        // from failing.
        comboYear = new Combo(compositeCombo, SWT.READ_ONLY);
        comboYear.setItems(years);
        GregorianCalendar gc = new GregorianCalendar();
        // Starts on the current year, the same value as years[0]. reloadLabels needs this text to
        // be set before it runs.
        comboYear.setText("" + gc.get(GregorianCalendar.YEAR));
        // Each selection triggers a full reload of the nine values.
        comboYear.addSelectionListener(new ComboYearListener()); 
    }
    
    /**
     * Centred row spanning both shell columns that holds the single accept button.
     */
    private void createCompositeBotones() {
    	Composite compositeBotones = new Composite(sShell, SWT.NONE);
        GridData gd10 = new GridData();
        gd10.horizontalAlignment = GridData.CENTER;
        gd10.horizontalSpan = 2;
        compositeBotones.setLayoutData(gd10);
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 1;
        gridLayout.horizontalSpacing = 30;
        compositeBotones.setLayout(gridLayout);
        
	    bottonAceptar = new Button(compositeBotones, SWT.NONE);
	    bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
	    bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
	    bottonAceptar.addSelectionListener(new BotonAceptarListener());
    }
    
    /**
     * Default selection and normal selection both recompute the counts for the newly chosen year.
     */
    class ComboYearListener implements SelectionListener {

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

		public void widgetSelected(SelectionEvent event) {
			reloadLabels();
		}
		
		
	}
	
	/**
	 * Closes the window. Disposing sShell ends the event loop in createSShell.
	 */
	class BotonAceptarListener implements SelectionListener {

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}

		public void widgetSelected(SelectionEvent event) {
			try {
				sShell.dispose();
			} catch (java.lang.NoSuchMethodError ex) {
			}
		}
		
		
	}

}
