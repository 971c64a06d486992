/*
 * Shows one receptor's administrative centres, filtered by a fixed role code, in a contact-data
 * table with add, modify, remove, export and import buttons beside it. The same receptor and
 * ROLE_TYPE_CODE go to the table and to the add, modify and import listeners; the remove and
 * export listeners only receive the table. Table selection events and the public
 * refrescarContenido both end in changeButtonEnabled, which sets each button's state from the
 * number of selected centres.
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

/**
 * Clase para ofrecer un panel con los centros administrativos de tipo unidad tramitadora de un receptor.
 */
public class GestionUnidadTramitadoraPanel extends Composite {
  /**
   * One code shared by the table and by the add, modify and import listeners, so all of them work
   * on the same kind of centre.
   */
  private static final String ROLE_TYPE_CODE = "03";

  private Button addButton = null;

  private Button modifyButton = null;

  private Button removeButton = null;

  private Button exportButton = null;

  private Button importButton = null;

  private TablaDatosContacto tablaDatosContacto = null;

  /**
   * The receptor whose centres are listed; it is passed to the table and to the listeners that
   * create, modify or import centres.
   */
  private Receptor receptor = null;

  /**
   * Constructor del panel de unidades tramitadoras.
   * 
   * @param parent
   *          Composite.
   * @param receptor
   *          Receptor.
   * @param style
   *          int.
   */
  public GestionUnidadTramitadoraPanel(Composite parent, Receptor receptor, int style) {
    super(parent, style);
    this.receptor = receptor;
    // Button states are first set inside initialize, after all buttons exist.
    this.initialize();
  }

  /**
   * This method initializes this.
   */
  private void initialize() {
    GridData gridData = new GridData();
    // Six rows, matching the six controls stacked in the second column: three buttons, a separator
    // and two more buttons.
    gridData.verticalSpan = 6;
    gridData.horizontalAlignment = GridData.FILL;
    gridData.verticalAlignment = GridData.FILL;
    gridData.grabExcessHorizontalSpace = true;
    gridData.grabExcessVerticalSpace = true;
    this.setLayoutData(gridData);
    GridLayout gridLayout = new GridLayout();
    gridLayout.numColumns = 2;
    this.setLayout(gridLayout);

    GridData tablaGridData = new GridData();
    tablaGridData.horizontalAlignment = GridData.FILL;
    tablaGridData.verticalAlignment = GridData.FILL;
    tablaGridData.grabExcessHorizontalSpace = true;
    tablaGridData.grabExcessVerticalSpace = true;
    // The table loads only centres of this receptor that match ROLE_TYPE_CODE.
    tablaDatosContacto = new TablaDatosContacto(this, receptor, ROLE_TYPE_CODE, SWT.NONE);
    tablaDatosContacto.setLayoutData(gridData);

    GridData addGridData = new GridData();
    addGridData.horizontalAlignment = GridData.FILL;
    addButton = new Button(this, SWT.NONE);
    addButton.setImage(new Image(this.getDisplay(), ImagesResource.ADD_IMG));
    addButton.setLayoutData(addGridData);

    GridData modifyGridData = new GridData();
    modifyGridData.horizontalAlignment = GridData.FILL;
    modifyButton = new Button(this, SWT.LEFT);
    modifyButton.setImage(new Image(this.getDisplay(), ImagesResource.UPDATE_IMG));
    modifyButton.setLayoutData(modifyGridData);

    GridData removeGridData = new GridData();
    removeGridData.horizontalAlignment = GridData.FILL;
    removeButton = new Button(this, SWT.NONE);
    removeButton.setImage(new Image(this.getDisplay(), ImagesResource.REMOVE_IMG));
    removeButton.setLayoutData(removeGridData);

    GridData separator1GridData = new GridData();
    separator1GridData.horizontalAlignment = GridData.FILL;
    // The separator takes a row in the button column, dividing the editing buttons from export and
    // import.
    Label separatorLabel = new Label(this, SWT.HORIZONTAL | SWT.SEPARATOR);
    separatorLabel.setLayoutData(separator1GridData);

    GridData exportGridData = new GridData();
    exportGridData.horizontalAlignment = GridData.FILL;
    exportButton = new Button(this, SWT.NONE);
    exportButton.setImage(new Image(this.getDisplay(), ImagesResource.EXPORT_IMG));
    exportButton.setLayoutData(exportGridData);

    GridData importGridData = new GridData();
    importGridData.horizontalAlignment = GridData.FILL;
    // The last button keeps to the top of its cell instead of being centred when its row grows.
    importGridData.verticalAlignment = GridData.BEGINNING;
    importButton = new Button(this, SWT.NONE);
    importButton.setImage(new Image(this.getDisplay(), ImagesResource.IMPORT_IMG));
    importButton.setLayoutData(importGridData);

    this.changeLanguage();
    // Runs after every button exists, because it sets their enabled state.
    this.changeButtonEnabled();

    // listeners
    addButton.addSelectionListener(new NuevoCentroAdministrativoListener(tablaDatosContacto, receptor, ROLE_TYPE_CODE));
    modifyButton.addSelectionListener(new ModificarCentroAdministrativoListener(tablaDatosContacto, receptor, ROLE_TYPE_CODE));
    removeButton.addSelectionListener(new BorrarCentroAdministrativoListener(tablaDatosContacto));
    exportButton.addSelectionListener(new ExportarCentroAdministrativoListener(tablaDatosContacto));
    importButton.addSelectionListener(new ImportarCentroAdministrativoListener(tablaDatosContacto, receptor, ROLE_TYPE_CODE));

    // Any change in table selection re-evaluates which buttons are usable.
    tablaDatosContacto.addSelectionListener(new ButtonControlerListener());
  }

  /**
   * Cambia el idioma de todos los elementos del panel.
   */
  private void changeLanguage() {
    addButton.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.aniadir")));
    modifyButton.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.modificar")));
    removeButton.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
    exportButton.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.exportar")));
    importButton.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.importar")));
  }

  /**
   * Función utilizada para el refresco de datos.
   */
  public void refrescarContenido() {
    // Reloads the table first so that button states are computed against the new rows and
    // selection.
    tablaDatosContacto.refrescarContenido();
    changeButtonEnabled();
  }

  /**
   * Función con la lógica para el control de botones.
   */
  public void changeButtonEnabled() {
    List<CentroAdministrativo> selecteds = tablaDatosContacto.getSelecteds();
    // The number of selected centres alone decides the button states.
    int size = selecteds.size();

    if (size == 0) {
      addButton.setEnabled(true);
      modifyButton.setEnabled(false);
      removeButton.setEnabled(false);
      exportButton.setEnabled(false);
      importButton.setEnabled(true);
    } else if (size == 1) {
      addButton.setEnabled(true);
      modifyButton.setEnabled(true);
      removeButton.setEnabled(true);
      exportButton.setEnabled(true);
      importButton.setEnabled(true);
    } else {
      addButton.setEnabled(true);
      modifyButton.setEnabled(false);
      removeButton.setEnabled(true);
      exportButton.setEnabled(false);
      importButton.setEnabled(true);
    }
  }

  /**
   * Clase para controlar los botones y la lista a través de los eventos generados por los mismos.
   */
  class ButtonControlerListener implements SelectionListener {
    @Override
    public void widgetSelected(SelectionEvent event) {
      // Recomputes button states from the table's selection at the moment of the event.
      changeButtonEnabled();
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
      // A default selection, such as a double-click or Enter on a row, is handled exactly like a
      // normal selection.
      widgetSelected(event);
    }
  }
}
