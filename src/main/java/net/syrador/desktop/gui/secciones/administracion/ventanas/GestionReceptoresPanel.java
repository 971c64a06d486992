/*
 * Builds the receptor management section: a bold localized title over a receptor table, with a
 * column of seven action buttons beside it. Each button has its own inner listener. Add, modify,
 * delete and import change data and then call refrescarContenido on the shared table. Search,
 * contractor data and export open windows or file dialogs. Selection events on the table run
 * changeButtonEnabled, which enables or disables buttons from how many receptors are selected, so
 * the table and buttons must exist before that method first runs.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.text.MessageFormat;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.ReceptorHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.hibernate.exception.GenericJDBCException;

public class GestionReceptoresPanel extends Composite {

  private static final Logger LOGGER = LogManager.getLogger(GestionReceptoresPanel.class);

  /**
   * Kept so that the create, modify, error and import dialogs open over the parent's shell rather
   * than this composite's.
   */
  private Composite parent = null;

  private Button botonAnyadir = null;

  private Button botonModificar = null;

  private Button botonDatosContratante = null;

  private Button botonEliminar = null;

  private Button botonBuscar = null;

  private Button botonExportar = null;

  private Button botonImportar = null;

  /**
   * Every listener reads the current selection from this table, and each data-changing action ends
   * by reloading it.
   */
  private TablaReceptores tablaReceptores = null;

  /**
   * This is the default constructor
   * 
   * @param parent
   *          Composite.
   * @param style
   *          int.
   */
  public GestionReceptoresPanel(Composite parent, int style) {
    super(parent, style);
    this.parent = parent;
    // Must come before changeButtonEnabled, because that method dereferences the table and every
    // button created here; calling it first would throw a NullPointerException.
    initialize();
    // Sets the initial button states from the table's starting selection, which is normally empty,
    // leaving only add and import enabled.
    this.changeButtonEnabled();
  }

  /**
   * This method initializes this.
   */
  private void initialize() {
    GridData gdPanel = new GridData();
    gdPanel.horizontalAlignment = GridData.FILL;
    gdPanel.verticalAlignment = GridData.FILL;
    gdPanel.grabExcessHorizontalSpace = true;
    gdPanel.grabExcessVerticalSpace = true;
    this.setLayoutData(gdPanel);
    GridLayout gridLayout = new GridLayout();
    // Two columns: the table in the first, the stacked buttons in the second.
    gridLayout.numColumns = 2;
    this.setLayout(gridLayout);
    String textoTitle = LanguageResource.getLanguage().getString("receptores.section.title");
    StyledText styledTitle = new StyledText(this, SWT.NONE);
    GridData gdTitle = new GridData();
    gdTitle.horizontalAlignment = GridData.CENTER;
    // Spanning both columns centres the title above the table and the buttons together.
    gdTitle.horizontalSpan = 2;
    gdTitle.grabExcessHorizontalSpace = true;
    styledTitle.setLayoutData(gdTitle);
    styledTitle.setText(textoTitle);

    styledTitle.setEditable(false);
    // Matching the panel background makes the read-only StyledText look like a plain label.
    styledTitle.setBackground(this.getBackground());

    StyleRange stylerangeTxtTitle = new StyleRange();
    stylerangeTxtTitle.start = 0;
    // The range covers the whole title, so every character is bold at size 12; a 20-character
    // title gives start 0 and length 20.
    stylerangeTxtTitle.length = textoTitle.length();
    stylerangeTxtTitle.font = new Font(this.getDisplay(), "", 12, SWT.BOLD);

    styledTitle.setStyleRange(stylerangeTxtTitle);
    tablaReceptores = new TablaReceptores(this, SWT.NONE);
    GridData gdTable = new GridData();
    // Seven rows, one for each button in the second column, so the table stands as tall as the
    // whole button stack.
    gdTable.verticalSpan = 7;
    gdTable.horizontalAlignment = GridData.FILL;
    gdTable.verticalAlignment = GridData.FILL;
    gdTable.grabExcessHorizontalSpace = true;
    gdTable.grabExcessVerticalSpace = true;
    tablaReceptores.setLayoutData(gdTable);

    botonAnyadir = new Button(this, SWT.NONE);
    botonAnyadir.setImage(new Image(this.getDisplay(), ImagesResource.ADD_IMG));
    GridData gdAddFile = new GridData();
    gdAddFile.horizontalAlignment = GridData.FILL;
    botonAnyadir.setLayoutData(gdAddFile);

    botonModificar = new Button(this, SWT.NONE);
    botonModificar.setImage(new Image(this.getDisplay(), ImagesResource.UPDATE_IMG));
    GridData gdUpdate = new GridData();
    gdUpdate.horizontalAlignment = GridData.FILL;
    botonModificar.setLayoutData(gdUpdate);

    botonDatosContratante = new Button(this, SWT.NONE);
    botonDatosContratante.setImage(new Image(this.getDisplay(), ImagesResource.CONTRACTOR_DATA_IMG));
    GridData gdDatosContratante = new GridData();
    gdDatosContratante.horizontalAlignment = GridData.FILL;
    botonDatosContratante.setLayoutData(gdDatosContratante);

    botonEliminar = new Button(this, SWT.NONE);
    botonEliminar.setImage(new Image(this.getDisplay(), ImagesResource.REMOVE_IMG));
    GridData gdDelete = new GridData();
    gdDelete.horizontalAlignment = GridData.FILL;
    botonEliminar.setLayoutData(gdDelete);

    botonBuscar = new Button(this, SWT.NONE);
    botonBuscar.setImage(new Image(this.getDisplay(), ImagesResource.SEARCH_IMG));
    GridData gdBuscar = new GridData();
    gdBuscar.horizontalAlignment = GridData.FILL;
    botonBuscar.setLayoutData(gdBuscar);
    botonExportar = new Button(this, SWT.NONE);
    botonExportar.setImage(new Image(this.getDisplay(), ImagesResource.EXPORT_IMG));
    GridData gdExportar = new GridData();
    gdExportar.horizontalAlignment = GridData.FILL;
    botonExportar.setLayoutData(gdExportar);
    botonImportar = new Button(this, SWT.NONE);
    botonImportar.setImage(new Image(this.getDisplay(), ImagesResource.IMPORT_IMG));
    GridData gdImportar = new GridData();
    gdImportar.horizontalAlignment = GridData.FILL;
    // The last button sits at the top of its cell instead of being centred if its row grows
    // taller.
    gdImportar.verticalAlignment = GridData.BEGINNING;
    botonImportar.setLayoutData(gdImportar);
    // Button texts are set here, after every button exists and before any listener is attached.
    this.changeLanguage();

    // eventos
    botonAnyadir.addSelectionListener(new BotonAddListener());
    botonModificar.addSelectionListener(new BotonModificarListener());
    botonDatosContratante.addSelectionListener(new BotonDatosContratanteListener());
    botonEliminar.addSelectionListener(new BotonEliminarListener());
    botonBuscar.addSelectionListener(new BotonBuscarListener());
    botonExportar.addSelectionListener(new BotonExportarListener());
    botonImportar.addSelectionListener(new BotonImportarListener());

    // Any change in table selection re-evaluates which buttons are usable.
    tablaReceptores.addSelectionListener(new ButtonControlerListener());

  }

  /**
   * Cambiamos el idioma de los componentes del panel.
   */
  private void changeLanguage() {
    // Each label is looked up by key in the current language bundle and passed through
    // formatedTextButton before it is shown.
    botonAnyadir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.aniadir")));
    botonModificar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.modificar")));
    botonDatosContratante.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString(
        "facturas.receptores.datos_contratante.boton")));
    botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
    botonBuscar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.buscar")));
    botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.exportar")));
    botonImportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.importar")));
  }

  /**
   * Controlador de los botones.
   */
  private void changeButtonEnabled() {
    // Three cases by selection count: none, exactly one, or several. With three receptors
    // selected, for example, add, delete, export and import are enabled, while modify and
    // contractor data are disabled.
    if (tablaReceptores.getSelectedReceptores().isEmpty()) {
      botonAnyadir.setEnabled(true);
      botonModificar.setEnabled(false);
      botonDatosContratante.setEnabled(false);
      botonEliminar.setEnabled(false);
      botonExportar.setEnabled(false);
      botonImportar.setEnabled(true);

    } else if (tablaReceptores.getSelectedReceptores().size() == 1) {
      Receptor receptor = tablaReceptores.getSelectedReceptor();
      String archivoDatosContratante = receptor.getArchivoDatosContratante();
      botonAnyadir.setEnabled(true);
      botonModificar.setEnabled(true);
      // With one receptor selected, contractor data is enabled only when that receptor's
      // contractor-data file name is null or blank after trimming.
      botonDatosContratante.setEnabled((archivoDatosContratante == null || "".equals(archivoDatosContratante.trim())));
      botonEliminar.setEnabled(true);
      botonExportar.setEnabled(true);
      botonImportar.setEnabled(true);

    } else {
      botonAnyadir.setEnabled(true);
      botonModificar.setEnabled(false);
      botonDatosContratante.setEnabled(false);
      botonEliminar.setEnabled(true);
      botonExportar.setEnabled(true);
      botonImportar.setEnabled(true);
    }
  }

  /**
   * Clase para controlar los botones y la lista a través de los eventos generados por los mismos.
   */
  class ButtonControlerListener implements SelectionListener {

    /**
     * Interceptamos el evento.
     * 
     * @param event
     *          genérico.
     */
    @Override
    public void widgetSelected(SelectionEvent event) {
      // Recomputes button states from the table's selection at the moment of the event.
      changeButtonEnabled();
    }

    /**
     * Interceptamos el evento.
     * 
     * @param event
     *          genérico.
     */
    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
      // A default selection, such as a double-click or Enter on a row, is handled exactly like a
      // normal selection.
      widgetSelected(event);
    }
  }

  /**
   * Clase con lo mínimo necesario para hacer reaccionar el botón de añadir a un evento.
   */
  class BotonAddListener implements SelectionListener {
    @Override
    public void widgetSelected(SelectionEvent event) {
      // The creation window is built over the parent shell, and the table is reloaded once
      // createSShell returns.
      CrearReceptorWindow crearSujetoWindow = new CrearReceptorWindow(parent.getShell());
      crearSujetoWindow.createSShell();
      tablaReceptores.refrescarContenido();
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
      this.widgetSelected(event);
    }
  }

  /**
   * Clase con lo mínimo necesario para hacer reaccionar el botón de modificar a un evento.
   */
  class BotonModificarListener implements SelectionListener {
    @Override
    public void widgetSelected(SelectionEvent event) {
      // Guards against an empty selection; if nothing is selected, the error is logged and printed
      // and no window opens.
      if (tablaReceptores.getSelectedReceptor() != null) {
        Receptor receptor = tablaReceptores.getSelectedReceptor();
        CrearReceptorWindow crearSujetoWindow = new CrearReceptorWindow(parent.getShell(), receptor);
        crearSujetoWindow.createSShell();
        tablaReceptores.refrescarContenido();
      } else {
        LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
        LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
      }
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
      this.widgetSelected(event);
    }
  }

  /**
   * Clase con lo mínimo necesario para hacer reaccionar el botón de datos contratante al evento.
   */
  class BotonDatosContratanteListener implements SelectionListener {
    @Override
    public void widgetSelected(SelectionEvent event) {
      // Passes the selected receptor without a null check; the button that triggers this is
      // enabled only when exactly one receptor is selected.
      DatosContratanteWindow datosContractante = new DatosContratanteWindow(tablaReceptores.getShell(), tablaReceptores.getSelectedReceptor());
      datosContractante.createSShell();
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
      this.widgetSelected(event);
    }
  }

  /**
   * Clase con lo mínimo necesario para hacer reaccionar el botón de eliminar a un evento.
   */
  class BotonEliminarListener implements SelectionListener {
    @Override
    public void widgetSelected(SelectionEvent event) {
      // An empty selection skips confirmation entirely and only reports the no-selection error.
      if (!tablaReceptores.getSelectedReceptores().isEmpty()) {
        boolean borrar = true;
        AlertDialog ad = new AlertDialog(tablaReceptores.getShell());
        // Nothing is deleted unless the user confirms the alert.
        borrar = ad.open(LanguageResource.getLanguage().getString("warning.borrar"));
        if (borrar) {
          // Deletes receptors one at a time. A DBRemoveException or GenericJDBCException on one
          // receptor is reported in an info dialog, and the loop then continues with the rest.
          for (Receptor receptor : tablaReceptores.getSelectedReceptores()) {
            try {
              ReceptorHelper.delete(receptor);
              String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.remove_element"), ReceptorHelper.getDescripcion(receptor));
              LoggingDesktopController.printInfo(m);
              LOGGER.info(m);
            } catch (DBRemoveException e) {
              String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.remove_element"), ReceptorHelper.getDescripcion(receptor));
              LoggingDesktopController.printError(m);
              LOGGER.fatal("DBRemoveException: ", e);
              InfoDialog id = new InfoDialog(parent.getShell());
              id.open(m);
            } catch (GenericJDBCException e) {
              String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.remove_element"), ReceptorHelper.getDescripcion(receptor));
              LoggingDesktopController.printError(m);
              LOGGER.fatal("GenericJDBCException: ", e);
              InfoDialog id = new InfoDialog(parent.getShell());
              id.open(m);
            }
          }
          // Reloaded once after the whole loop, whether every deletion succeeded or not, so
          // removed rows disappear from the table.
          tablaReceptores.refrescarContenido();
        }
      } else {
        LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
        LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
      }
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
      this.widgetSelected(event);
    }
  }

  /**
   * Clase con lo mínimo necesario para hacer reaccionar el botón de buscar a un evento.
   */
  class BotonBuscarListener implements SelectionListener {
    @Override
    public void widgetSelected(SelectionEvent event) {
      // The search window receives the table itself rather than a selected receptor.
      BuscarReceptorWindow buscarReceptorWindow = new BuscarReceptorWindow(tablaReceptores.getShell(), tablaReceptores);
      buscarReceptorWindow.createSShell();
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
      this.widgetSelected(event);
    }
  }

  /**
   * Tratamos el evento interceptado para la opción de exportar a CSV.
   */
  class BotonExportarListener implements SelectionListener {
    @Override
    public void widgetSelected(SelectionEvent event) {
      if (!tablaReceptores.getSelectedReceptores().isEmpty()) {
        // Asks for a target file with the csv extension; a null result skips the export.
        String fileName = FileDialogs.saveDialog(tablaReceptores.getShell(), "csv");
        if (fileName != null) {
          // Only the selected receptors are turned into CSV and written to the chosen file.
          ExportHelper.exportCSV(fileName, ReceptorHelper.getCSV(tablaReceptores.getSelectedReceptores()));
        }
      } else {
        LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
        LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
      }
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
      this.widgetSelected(event);
    }
  }

  /**
   * Clase que implementa el listener para convertir un evento en importación de fichero en CSV.
   */
  class BotonImportarListener implements SelectionListener {
    @Override
    public void widgetSelected(SelectionEvent event) {
      // A null file name from the open dialog leaves the data untouched.
      String fileName = FileDialogs.openDialog(tablaReceptores.getShell(), "csv");
      if (fileName != null) {
        try {
          // Reads the CSV file and adds its receptors through ReceptorHelper; the table is
          // reloaded only when this succeeds.
          ReceptorHelper.addCSV(ExportHelper.importCSV(fileName));
          String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.csv_imported"), fileName);
          LoggingDesktopController.printInfo(m);
          LOGGER.info("Message: " + m);
          tablaReceptores.refrescarContenido();
        } catch (Exception e) {
          String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.importing_csv"), fileName);
          LoggingDesktopController.printError(m);
          LOGGER.fatal("No se ha podido importar los receptores.");
          LOGGER.fatal("Exception: ", e);
          InfoDialog id = new InfoDialog(parent.getShell());
          id.open(m);
        }
      }
    }

    @Override
    public void widgetDefaultSelected(SelectionEvent event) {
      this.widgetSelected(event);
    }
  }
}
