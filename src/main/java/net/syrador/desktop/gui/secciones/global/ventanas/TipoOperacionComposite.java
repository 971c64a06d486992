/*
 * An SWT group in which the user marks an operation as subject, subject but exempt, or not
 * subject, then picks a cause from a combo whose entries depend on that choice. A radio click or
 * setTipoExento rebuilds the combo with loadTipoCombo and reports the category through the
 * abstract processTipoOperacionChanged hook; picking a combo entry reports the category and the
 * parsed cause through processCausaChanged. Combo entries are "id-description" strings that
 * TipoOperacionType.getTipoOperacion turns back into constants. The RE checkbox depends on the
 * regime flag, so setRegimenIVA51_52 must be called before the category changes for the flag to
 * take effect.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.util.ArrayList;
import java.util.List;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public abstract class TipoOperacionComposite extends Group {

  public static final int NO_APLICA = 0;

  /**
   * Category codes returned by getTipoExento and passed to both hooks; setTipoExento treats any
   * value other than 0 or 1 as NO_SUJETO.
   */
  public static final int SUJETO = 0;
  public static final int SUJETO_PERO_EXENTO = 1;
  public static final int NO_SUJETO = 2;

  private Button buttonSujeta;
  private Button buttonSujetaExenta;
  private Button buttonNoSujeta;
  private Label causaLabel;
  private Combo causaCombo;

  private Label labelOperacionRE;
  private Button checkOperacionRE;

  /**
   * The first letter of each id groups the constants: S for subject and E for exempt, which
   * searchTipoOperacion uses as a prefix; the not-subject codes OT, RL, VT and IE share no prefix,
   * so they are listed one by one.
   */
  public enum TipoOperacionType {

    S1(
        "S1",
        "Sin inversi\u00f3n de sujeto pasivo",
        "Subjektu pasiboaren inbertsiorik gabe"
    ),
    S2(
        "S2",
        "Con inversi\u00f3n de sujeto pasivo",
        "Subjektu pasiboaren inbertsioarekin"
    ),
    E1("E1", "Art\u00edculo 20 de la Ley del IVA (Exenciones en operaciones interiores)", "BEZaren Legearen 20. artikuluak salbuetsia"),
    E2("E2", "Art\u00edculo 21 de la Ley del IVA (Exenciones en las exportaciones de bienes)", "BEZaren Legearen 21. artikuluak salbuetsia"),
    E3(
        "E3",
        "Art\u00edculo 22 de la Ley del IVA (Exenciones en las operaciones asimiladas "
            + "a las exportaciones)",
        "BEZaren Legearen 22. artikuluak salbuetsia"
    ),
    E4(
        "E4",
        "Art\u00edculo 23 (Exenciones relativas a las zonas francas, dep\u00f3sitos francos y "
            + "otros dep\u00f3sitos) y Art\u00edculo 24 (Exenciones relativas a reg\u00edmenes "
            + "aduaneros y fiscales) de la Ley del IVA",
        "BEZaren Legearen 23. eta 24. artikuluek salbuetsia"
    ),
    E5("E5", "Art\u00edculo 25 de la Ley del IVA (Exenciones en las entregas de bienes destinados a otro Estado miembro)", "BEZaren Legearen 25. artikuluak salbuetsia"),
    E6("E6", "Otra causa", "Beste arrazoi bategatik salbuetsia"),
    OT(
        "OT",
        "Art\u00edculo 7 de la Ley de IVA (Otros supuestos de no sujeci\u00f3n)",
        "BEZaren Legearen 7. artikuluak lotu gabea (Lotu gabeko beste kasu batzuk)"
    ),
    RL(
        "RL",
        "No sujeto por reglas de localizaci\u00f3n",
        "Kargapean ez kokapen-arauak direla eta"
    ),
    VT(
        "VT",
        "No sujeto, suplidos o ventas realizadas por cuenta de terceros (importe no "
            + "computable a efectos de IVA ni de IRPF)",
        "Ez subjektua, hirugarrenen kontura egindako salmentak (BEZaren eta " +
            "PFEZaren ondorioetarako konputagarria ez den zenbatekoa)"
    ),
    IE(
        "IE",
        "No sujeto en el TAI por reglas de localizaci\u00f3n, pero repercute impuesto "
            + "extranjero, IPSI/IGIC o IVA en otro estado miembro de la UE",
        "Lokalizazio-arauak direla-eta ZALen subjektua ez dena, baina atzerriko zerga, " +
            "IPS/IGIC edo EBko beste estatu kide bateko BEZa eragiten duena"
    );

    private String id;
    private String descripcionEs;
    private String descripcionEu;

    TipoOperacionType(String id, String descripcionEs, String descripcionEu) {
      this.id = id;
      this.descripcionEs = descripcionEs;
      this.descripcionEu = descripcionEu;
    }

    public String getId() {
      return id;
    }

    public String getDescripcionEs() {
      return descripcionEs;
    }

    public String getDescripcionEu() {
      return descripcionEu;
    }

    /**
     * Reads the "idioma" preference on each call: es_ES and en_US give the Spanish text, and any
     * other value, including a missing one, gives the Basque text.
     */
    public String getDescripcion() {
      String idioma = ResourceHelper.getPreferences().getString("idioma");
      if ("es_ES".equals(idioma) || "en_US".equals(idioma)) {
        return descripcionEs;
      }
      return descripcionEu;
    }

    /**
     * Splits only at the first hyphen, so hyphens inside a description are kept; "E6-Otra causa"
     * gives "Otra causa", which matches E6. Text without a hyphen is compared whole, and the blank
     * combo entry "" matches no description, so it yields null.
     */
    public static TipoOperacionType getTipoOperacion(String descripcion) {
      String[] parts = descripcion.split("-", 2);
      String part2 = parts.length > 1 ? parts[1]: parts[0];
      for (TipoOperacionType tipoOperacion : values()) {
        if (tipoOperacion.getDescripcion().equals(part2)) {
          return tipoOperacion;
        }
        if (tipoOperacion.getDescripcionEs().equals(part2)) {
          return tipoOperacion;
        }
        if (tipoOperacion.getDescripcionEu().equals(part2)) {
          return tipoOperacion;
        }
      }
      return null;
    }

    /**
     * Prefix match in declaration order: "S" gives [S1, S2], "E" gives E1 to E6, and an empty
     * prefix returns every constant.
     */
    public static List<TipoOperacionType> searchTipoOperacion(String id) {
      List<TipoOperacionType> tipoOperaciones = new ArrayList<TipoOperacionType>();

      for (TipoOperacionType tipoOperacion : values()) {
        if (tipoOperacion.getId().startsWith(id)) {
          tipoOperaciones.add(tipoOperacion);
        }
      }
      return tipoOperaciones;
    }

    /**
     * Maps an id to a category code; any other string, including unknown ids or "", falls through
     * to SUJETO_PERO_EXENTO, and a null argument throws NullPointerException.
     */
    public static int getTipoExento(String tipoOperacion) {
      if (tipoOperacion.equals(S1.id) || tipoOperacion.equals(S2.id)) {
        return TipoOperacionComposite.SUJETO;
      }
      if (tipoOperacion.equals(OT.id) ||
              tipoOperacion.equals(RL.id) ||
              tipoOperacion.equals(VT.id) ||
              tipoOperacion.equals(IE.id)) {
        return TipoOperacionComposite.NO_SUJETO;
      }
      return TipoOperacionComposite.SUJETO_PERO_EXENTO;
    }

    /**
     * Input of exactly two characters is compared only to ids, ignoring case ("e2" gives E2, "xx"
     * gives null). Other input is searched case-insensitively inside both descriptions, and the
     * first constant in declaration order wins, so "" matches S1.
     */
    public static TipoOperacionType match (String descripcion) {
      for (TipoOperacionType tipoOperacion: values()) {
        if (descripcion.length() == 2) {
          if (tipoOperacion.getId().equalsIgnoreCase(descripcion)) {
            return tipoOperacion;
          }
        } else {
          if (StringUtils.containsIgnoreCase(tipoOperacion.getDescripcionEs(), descripcion) ||
              StringUtils.containsIgnoreCase(tipoOperacion.getDescripcionEu(), descripcion)) {
            return tipoOperacion;
          }
        }
      }
      return null;
    }

  }

  /**
   * Column span that initialize gives this group inside the parent's GridLayout.
   */
  private int horizontalSpan = 1;
  /**
   * Stays false until setRegimenIVA51_52 is called; while false, the RE checkbox is disabled and
   * cleared on every category change.
   */
  private boolean isRegimenIVA51_52 = false;
  private boolean mostrarCheckRE;

  /**
   * Both fields are assigned before initialize runs, because the widgets are built right away and
   * read them.
   */
  public TipoOperacionComposite(
      Composite parent, int horizontalSpan, boolean mostrarCheckRE) {
    super(parent, SWT.SHADOW_ETCHED_IN);
    this.horizontalSpan = horizontalSpan;
    this.mostrarCheckRE = mostrarCheckRE;
    initialize();
  }

  protected void checkSubclass() {
    // Disable the check that prevents subclassing of SWT components
  }

  /**
   * This method initializes this
   *
   */
  private void initialize() {
    this.setText(LanguageResource.getLanguage().getString("tipoOperacionComposite.tipoOperacion"));

    GridData gridData = new GridData();
    gridData.horizontalAlignment = GridData.FILL;
    gridData.verticalAlignment = GridData.FILL;
    gridData.grabExcessHorizontalSpace = true;
    gridData.horizontalSpan = this.horizontalSpan;
    this.setLayoutData(gridData);

    // Three columns give three rows: the three radios; the cause label plus the combo spanning two
    // columns; the RE checkbox plus its label spanning two columns.
    GridLayout gridLayout = new GridLayout();
    gridLayout.numColumns = 3;
    this.setLayout(gridLayout);

    buttonSujeta = new Button(this, SWT.RADIO);
    buttonSujeta.setText(LanguageResource.getLanguage().getString("tipoOperacionComposite.tipo.sujeta"));
    // Subject is preselected, so the loadTipoCombo call at the end of initialize fills the combo
    // with the S entries.
    buttonSujeta.setSelection(true);
    // SWT also notifies the radio that loses the selection, so one click can reach the listener
    // more than once; the listener reads all three buttons instead of the event source.
    buttonSujeta.addSelectionListener(new TipoOperacionSelectionListener());

    GridData gridDataSujetaExenta = new GridData();
    // Fixed pixel indents (200 and 160) spread the radios across the first row.
    gridDataSujetaExenta.horizontalIndent = 200;
    gridDataSujetaExenta.grabExcessHorizontalSpace = true;
    buttonSujetaExenta = new Button(this, SWT.RADIO);
    buttonSujetaExenta.setText(LanguageResource.getLanguage().getString("tipoOperacionComposite.tipo.sujetaExenta"));
    buttonSujetaExenta.setLayoutData(gridDataSujetaExenta);
    buttonSujetaExenta.addSelectionListener(new TipoOperacionSelectionListener());

    GridData gridDataNoSujeta = new GridData();
    gridDataNoSujeta.horizontalIndent = 160;
    gridDataNoSujeta.grabExcessHorizontalSpace = true;
    buttonNoSujeta = new Button(this, SWT.RADIO);
    buttonNoSujeta.setText(LanguageResource.getLanguage().getString("tipoOperacionComposite.tipo.noSujeta"));
    buttonNoSujeta.setLayoutData(gridDataNoSujeta);
    buttonNoSujeta.addSelectionListener(new TipoOperacionSelectionListener());

    // combo:
    GridData gdCombo = new GridData();
    gdCombo.horizontalSpan = 1;
    causaLabel = new Label(this, SWT.NONE);
    causaLabel.setText(LanguageResource.getLanguage().getString("tipoOperacionComposite.causa"));
    causaLabel.setLayoutData(gdCombo);

    gdCombo = new GridData();
    gdCombo.horizontalSpan = 2;
    gdCombo.widthHint = 100;
    gdCombo.horizontalAlignment = GridData.FILL;
    // Read-only, so the user can only pick the listed entries.
    causaCombo = new Combo(this, SWT.READ_ONLY);
    causaCombo.setLayoutData(gdCombo);
    causaCombo.setVisibleItemCount(12);
    causaCombo.addSelectionListener(new ComboCausaListener());

    GridData gridDataCheckOperacionRE = new GridData();
    gridDataCheckOperacionRE.horizontalSpan = 1;
    gridDataCheckOperacionRE.horizontalAlignment = GridData.END;
    checkOperacionRE = new Button(this, SWT.CHECK);
    checkOperacionRE.setLayoutData(gridDataCheckOperacionRE);
    // Hidden widgets still take their grid cells, so the layout does not shift when the checkbox
    // is not shown.
    checkOperacionRE.setVisible(this.mostrarCheckRE);

    GridData gridDataCheckLabelOperacionRE = new GridData();
    gridDataCheckLabelOperacionRE.horizontalAlignment = GridData.FILL;
    gridDataCheckLabelOperacionRE.horizontalSpan = 2;
    labelOperacionRE = new Label(this, SWT.NONE);
    labelOperacionRE.setText(LanguageResource.getLanguage().getString("tipoOperacionComposite.operacionRE"));
    labelOperacionRE.setLayoutData(gridDataCheckLabelOperacionRE);
    labelOperacionRE.setVisible(this.mostrarCheckRE);

    loadTipoCombo();
  }

  /**
   * Clears the combo, adds a blank first entry, then one "id-description" entry per cause of the
   * selected category, and selects the blank entry. Any earlier cause is discarded each time the
   * category changes.
   */
  private void loadTipoCombo() {
    this.causaCombo.removeAll();
    causaCombo.add("");

    if (BooleanUtils.isTrue(buttonSujeta.getSelection())) {
      for (TipoOperacionType tipoOperacion: TipoOperacionType.searchTipoOperacion("S")) {
        String claveDesc = tipoOperacion.getId() + '-' + tipoOperacion.getDescripcion();
        causaCombo.add(claveDesc);
      }
    } else if (BooleanUtils.isTrue(buttonSujetaExenta.getSelection())) {
      for (TipoOperacionType tipoOperacion: TipoOperacionType.searchTipoOperacion("E")) {
        String claveDesc = tipoOperacion.getId() + '-' + tipoOperacion.getDescripcion();
        causaCombo.add(claveDesc);
      }
    } else {
      causaCombo.add(TipoOperacionType.OT.getId() + '-' + TipoOperacionType.OT.getDescripcion());
      causaCombo.add(TipoOperacionType.RL.getId() + '-' + TipoOperacionType.RL.getDescripcion());
      causaCombo.add(TipoOperacionType.VT.getId() + '-' + TipoOperacionType.VT.getDescripcion());
      causaCombo.add(TipoOperacionType.IE.getId() + '-' + TipoOperacionType.IE.getDescripcion());

    }

    causaCombo.select(0);
  }

  /**
   * Checks the radios in order; if neither of the first two is selected, NO_SUJETO is returned.
   */
  public int getTipoExento() {
    if (BooleanUtils.isTrue(buttonSujeta.getSelection())) {
      return SUJETO;
    }
    if (BooleanUtils.isTrue(buttonSujetaExenta.getSelection())) {
      return SUJETO_PERO_EXENTO;
    }
    return NO_SUJETO;
  }

  /**
   * Setting radios from code does not fire their listener, so the combo reload, the hook and the
   * checkbox update are called directly. Because loadTipoCombo clears the cause, setCausaExento
   * and setOperacionRE must be called after this method.
   */
  public void setTipoExento(int tipoExento) {
    if (tipoExento == SUJETO) {
      buttonSujeta.setSelection(true);
      buttonSujetaExenta.setSelection(false);
      buttonNoSujeta.setSelection(false);
    } else if (tipoExento == SUJETO_PERO_EXENTO) {
      buttonSujeta.setSelection(false);
      buttonSujetaExenta.setSelection(true);
      buttonNoSujeta.setSelection(false);
    } else {
      buttonSujeta.setSelection(false);
      buttonSujetaExenta.setSelection(false);
      buttonNoSujeta.setSelection(true);
    }

    loadTipoCombo();
    processTipoOperacionChanged(tipoExento);
    // The checkbox is enabled and ticked only for a subject operation under the 51/52 regime; in
    // every other case it is disabled and cleared.
    enableCheckOperacionRE(isRegimenIVA51_52 && SUJETO == tipoExento);
  }

  /**
   * Selection follows the enabled state, so enabling ticks the box by default and disabling clears
   * it.
   */
  private void enableCheckOperacionRE(boolean enable) {
    checkOperacionRE.setEnabled(enable);
    checkOperacionRE.setSelection(enable);
  }

  /**
   * Returns the full "id-description" text, or "" for the blank entry; with no selection,
   * getSelectionIndex returns -1 and SWT's getItem throws.
   */
  public String getCausaExento() {
    return causaCombo.getItem(this.causaCombo.getSelectionIndex());
  }

  /**
   * Expects an entry exactly as listed, in the current language. SWT's setText does not fire
   * selection events, so processCausaChanged is not called.
   */
  public void setCausaExento(String causaExento) {
    this.causaCombo.setText(causaExento);
  }

  public boolean isOperacionRE() {
    return BooleanUtils.isTrue(this.checkOperacionRE.getSelection());
  }

  /**
   * Ignored while the checkbox is disabled, so this takes effect only after setTipoExento has
   * enabled it.
   */
  public void setOperacionRE(boolean setChecked) {
    if (this.checkOperacionRE.getEnabled()) {
      this.checkOperacionRE.setSelection(setChecked);
    }
  }

  /**
   * Only stores the flag; the checkbox changes at the next setTipoExento call or radio click.
   */
  public void setRegimenIVA51_52(boolean isRegimenIVA51_52) {
    this.isRegimenIVA51_52 = isRegimenIVA51_52;
  }

  /**
   * The listener calls this hook before the combo is reloaded, but setTipoExento calls it after,
   * so implementations should not depend on the combo's contents at that point.
   */
  protected abstract void processTipoOperacionChanged(int tipoExento);

  /**
   * The cause is null when the blank entry is picked or the text matches no description.
   */
  protected abstract void processCausaChanged(int tipoExento, TipoOperacionType causa);

  private class TipoOperacionSelectionListener implements SelectionListener {
    public void widgetDefaultSelected(SelectionEvent selectionEvent) {
      widgetSelected(selectionEvent);
    }

    public void widgetSelected(SelectionEvent selectionEvent) {
      if (BooleanUtils.isTrue(buttonSujeta.getSelection())) {
        processTipoOperacionChanged(SUJETO);
      } else if (BooleanUtils.isTrue(buttonSujetaExenta.getSelection())) {
        processTipoOperacionChanged(SUJETO_PERO_EXENTO);
      } else {
        processTipoOperacionChanged(NO_SUJETO);
      }
      loadTipoCombo();
      // The checkbox rule matches setTipoExento: it is enabled and ticked only when the regime
      // flag is set and Subject is selected.
      enableCheckOperacionRE(isRegimenIVA51_52 && BooleanUtils.isTrue(buttonSujeta.getSelection()));
    }
  }

  class ComboCausaListener implements SelectionListener {
    public void widgetDefaultSelected(SelectionEvent event) {
      widgetSelected(event);
    }

    /**
     * Reads the category from the radios at the moment of the pick, because the combo only holds
     * causes of the category that was current when it was last loaded.
     */
    public void widgetSelected(SelectionEvent event) {
      if (BooleanUtils.isTrue(buttonSujeta.getSelection())) {
        processCausaChanged(SUJETO, TipoOperacionType.getTipoOperacion(getCausaExento()));
      } else if (BooleanUtils.isTrue(buttonSujetaExenta.getSelection())) {
        processCausaChanged(SUJETO_PERO_EXENTO, TipoOperacionType.getTipoOperacion(getCausaExento()));
      } else {
        processCausaChanged(NO_SUJETO, TipoOperacionType.getTipoOperacion(getCausaExento()));
      }
    }
  }

}
