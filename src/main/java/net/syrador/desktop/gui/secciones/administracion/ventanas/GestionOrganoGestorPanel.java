/*
 * Builds an SWT panel listing the CentroAdministrativo entries of one Receptor for a fixed role
 * code in a TablaDatosContacto, with add, modify, remove, export and import buttons in a column to
 * its right. The constructor saves the receptor and then creates all widgets, giving the table and
 * the action listeners the same receptor, table and code. Both table selection events and calls to
 * refrescarContenido lead to changeButtonEnabled, which enables or disables each button according
 * to how many rows are selected. Button captions are read from the language bundle once, during
 * construction.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.administracion.eventos.BorrarCentroAdministrativoListener;
import net.syrador.desktop.gui.secciones.administracion.eventos.ExportarCentroAdministrativoListener;
import net.syrador.desktop.gui.secciones.administracion.eventos.ImportarCentroAdministrativoListener;
import net.syrador.desktop.gui.secciones.administracion.eventos.ModificarCentroAdministrativoListener;
import net.syrador.desktop.gui.secciones.administracion.eventos.NuevoCentroAdministrativoListener;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.Receptor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class GestionOrganoGestorPanel extends Composite
{
    /**
     * Role code handed unchanged to the table and to the add, modify and import listeners; the
     * remove and export listeners only get the table.
     */
    private static final String ROLE_TYPE_CODE="02";
    private Button addButton = null;
    private Button modifyButton = null;
    private Button removeButton = null;
    private Button exportButton = null;
    private Button importButton = null;
    /**
     * The table holds the current selection: all action listeners share this instance, and
     * changeButtonEnabled reads getSelecteds from it.
     */
    private TablaDatosContacto tablaDatosContacto = null;
    /**
     * Receptor whose records the table lists; also given to the add, modify and import listeners.
     */
    private Receptor receptor = null;

    /**
     * Creates the full panel right away; parent and style are forwarded to Composite.
     */
    public GestionOrganoGestorPanel(Composite parent, Receptor receptor, int style) 
    {
        super(parent, style);
        // Has to be set before initialize, which passes this.receptor to the table and three
        // listeners; in the opposite order they would receive null.
        this.receptor = receptor;
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() 
    {
        GridData gridData = new GridData();
        // The verticalSpan of 6 applies to the table, which receives this GridData below: in a
        // two-column grid, the table's cell covers six rows, while the six later controls (add,
        // modify, remove, separator, export, import) take one row each in the second column.
        gridData.verticalSpan = 6;
        gridData.horizontalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData.verticalAlignment = org.eclipse.swt.layout.GridData.FILL;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;
        this.setLayoutData(gridData);
        
        GridLayout gridLayout = new GridLayout();
        // The table goes in the left column and the buttons in the right; SWT places children in
        // creation order, so moving the constructor calls below rearranges the layout.
        gridLayout.numColumns = 2;
        this.setLayout(gridLayout);

        GridData tablaDatosContactoGD = new GridData();
        tablaDatosContactoGD.horizontalAlignment = GridData.FILL;
        tablaDatosContactoGD.verticalAlignment = GridData.FILL;
        tablaDatosContactoGD.grabExcessHorizontalSpace = true;
        tablaDatosContactoGD.grabExcessVerticalSpace = true;
        // Created ahead of the buttons so that it occupies the first grid cell, at the top left.
        this.tablaDatosContacto = new TablaDatosContacto(this, this.receptor, GestionOrganoGestorPanel.ROLE_TYPE_CODE, 0);
        this.tablaDatosContacto.setLayoutData(gridData);

        
        GridData addButtonGD = new GridData();
        addButtonGD.horizontalAlignment = GridData.FILL;
        this.addButton = new Button(this, 0);
        this.addButton.setImage(new Image(this.getDisplay(), ImagesResource.ADD_IMG));
        this.addButton.setLayoutData(addButtonGD);

        GridData modifyButtonGD = new GridData();
        modifyButtonGD.horizontalAlignment = GridData.FILL;
        // SWT.LEFT aligns this button's content to the left; the other buttons use style 0.
        this.modifyButton = new Button(this, SWT.LEFT);
        this.modifyButton.setImage(new Image(this.getDisplay(), ImagesResource.UPDATE_IMG));
        this.modifyButton.setLayoutData(modifyButtonGD);
        
        GridData removeButtonGD = new GridData();
        removeButtonGD.horizontalAlignment = GridData.FILL;
        this.removeButton = new Button(this, 0);
        this.removeButton.setImage(new Image(this.getDisplay(), ImagesResource.REMOVE_IMG));
        this.removeButton.setLayoutData(removeButtonGD);
        
        GridData separatorGD = new GridData();
        separatorGD.horizontalAlignment = GridData.FILL;
        // The separator takes the fourth row of the right column, between the remove and export
        // buttons.
        Label separator = new Label(this, SWT.HORIZONTAL | SWT.SEPARATOR);
        separator.setLayoutData(separatorGD);
        
        GridData exportButtonGD = new GridData();
        exportButtonGD.horizontalAlignment = GridData.FILL;
        this.exportButton = new Button(this, 0);
        this.exportButton.setImage(new Image(this.getDisplay(), ImagesResource.EXPORT_IMG));
        this.exportButton.setLayoutData(exportButtonGD);
        
        GridData importButtonGD = new GridData();
        importButtonGD.horizontalAlignment = GridData.FILL;
        // BEGINNING keeps the import button at the top of its cell when the last row is taller
        // than the button.
        importButtonGD.verticalAlignment = GridData.BEGINNING;
        this.importButton = new Button(this, 0);
        this.importButton.setImage(new Image(this.getDisplay(), ImagesResource.IMPORT_IMG));
        this.importButton.setLayoutData(importButtonGD);
        
        // Both calls must follow the creation of every button, since each of them touches all five
        // button fields.
        changeLanguage();
        // Sets the starting enabled state from the selection the table reports right after it is
        // built.
        changeButtonEnabled();
        // The add, modify and import listeners get the table, the receptor and the role code; the
        // remove and export listeners rely on the table only.
        this.addButton.addSelectionListener(new NuevoCentroAdministrativoListener(this.tablaDatosContacto, this.receptor, GestionOrganoGestorPanel.ROLE_TYPE_CODE));
        this.modifyButton.addSelectionListener(new ModificarCentroAdministrativoListener(this.tablaDatosContacto, this.receptor, GestionOrganoGestorPanel.ROLE_TYPE_CODE));
        this.removeButton.addSelectionListener(new BorrarCentroAdministrativoListener(this.tablaDatosContacto));
        this.exportButton.addSelectionListener(new ExportarCentroAdministrativoListener(this.tablaDatosContacto));
        this.importButton.addSelectionListener(new ImportarCentroAdministrativoListener(this.tablaDatosContacto, this.receptor, GestionOrganoGestorPanel.ROLE_TYPE_CODE));
        // Added last; each later selection change in the table re-runs the button enabling.
        this.tablaDatosContacto.addSelectionListener(new ButtonControlerListener());
    }

    
    
    /**
     * Cambia el contenido de los literales al idioma seleccionado
     */
    private void changeLanguage()
    {
        // Each caption is fetched by key from the current language bundle and formatted by
        // ValidatorHelper.formatedTextButton before it is set.
        this.addButton.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.aniadir")));
        this.modifyButton.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.modificar")));
        this.removeButton.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
        this.exportButton.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.exportar")));
        this.importButton.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.importar")));
    }
    
    /**
     * Refresca el contenido de los datos
     */
    public void refrescarContenido()
    {
        // Reloads the table before recomputing the buttons, so the buttons match the selection
        // that exists after the reload.
        this.tablaDatosContacto.refrescarContenido();
        changeButtonEnabled();
    }
    
    /**
     * Cambia la habilitacion de los botones
     * dependiendo si hay datos seleccionados o no 
     */
    public void changeButtonEnabled()
    {
        // Only the count of selected entries matters here; the list must not be null, because
        // size() is called on it.
        List<CentroAdministrativo> listado = this.tablaDatosContacto.getSelecteds();
        
        int tamanio = listado.size();
        // No selection: only add and import are enabled.
        if (tamanio == 0)
        {
            this.addButton.setEnabled(true);
            this.modifyButton.setEnabled(false);
            this.removeButton.setEnabled(false);
            this.exportButton.setEnabled(false);
            this.importButton.setEnabled(true);
        }
        else if (tamanio == 1)
        {
            // One entry selected: every button is enabled.
            this.addButton.setEnabled(true);
            this.modifyButton.setEnabled(true);
            this.removeButton.setEnabled(true);            
            this.exportButton.setEnabled(true);
            this.importButton.setEnabled(true);
        }
        else
        {
            // Several selected, for instance three rows: modify and export are switched off, while
            // remove, add and import stay on.
            this.addButton.setEnabled(true);
            this.modifyButton.setEnabled(false);
            this.removeButton.setEnabled(true);            
            this.exportButton.setEnabled(false);
            this.importButton.setEnabled(true);
        }
    }

    /**
     * SelectionListener que actualiza la habilitacion de los botones
     * cuando cambia la seleccion de la tabla
     */
    class ButtonControlerListener implements SelectionListener
    {
        public void widgetSelected(SelectionEvent e)
        {
            // Inner class, so this calls changeButtonEnabled on the enclosing panel.
            changeButtonEnabled();
        }

        public void widgetDefaultSelected(SelectionEvent e)
        {
            // A default selection, such as a double-click or Enter, is handled exactly like a
            // normal selection.
            widgetSelected(e);
        }
    }
}
