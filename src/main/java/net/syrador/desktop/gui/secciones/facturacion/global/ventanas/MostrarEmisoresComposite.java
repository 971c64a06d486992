/*
 * SWT panel that lets the user pick an issuer (Emisor) and shows that issuer's address and, for
 * issued invoices, its bank accounts. The Factura constructor also drives the caller's series and
 * number fields and a ticket button; the FacturaRecibida constructor sets tipo to RECIBIDA, which
 * drops the accounts row. initialize builds the widgets, then fills the issuer combo, the labels
 * and the account combo in that order. Each selection change repeats that refresh and caches the
 * chosen issuer. listaEmisores must stay index-aligned with comboSujeto's items, because
 * getSelectedEmisor maps the combo's selection index straight into the list.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.ventanas;

import java.util.List;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.persistent.model.hbm.Cuentas;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.hbm.Factura;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.CuentasHelper;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.FacturaHelper;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.BooleanUtils;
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
import org.eclipse.swt.widgets.Text;

public class MostrarEmisoresComposite extends Composite {

	private Group groupEmisor = null;

	private Label labelSujeto = null;

	private Label labelDireccion = null;

	private Label labelCuenta = null;

	private Combo comboSujeto = null;

	private Label labelValueDireccion = null;

	private Combo comboCuenta = null;

	/**
	 * Holds issuers in the same order as comboSujeto's items, so index i in one is index i in the
	 * other; addFakeEmisor inserts into both at 0 to keep that.
	 */
	private List<Emisor> listaEmisores = null;

	/**
	 * Index-aligned with comboCuenta's items except the empty entry loadComboCuentas appends last.
	 */
	private List<Cuentas> listaCuentas = null;

	private Factura factura = null;

	private FacturaRecibida facturaRecibida = null;

	private Text textNumeroFacturaValue = null;

	private Text textSerieFacturaValue = null;

	/**
	 * Null when built through the FacturaRecibida constructor; the selection listener only toggles
	 * it when it is set.
	 */
	private Button bottonTicketBai = null;

	/**
	 * Cached selection set by loadComboSujeto and the selection listener; neither
	 * setSelectedEmisor overload updates it.
	 */
	private Emisor emisor = null;

	/**
	 * Stays 0 for issued invoices; only the FacturaRecibida constructor sets RECIBIDA, which skips
	 * the accounts row and switches loadLabels to the address-only branch.
	 */
	private int tipo = 0;

	private static final int RECIBIDA = 1;

	/**
	 * The mode only chooses the group title key in createCompositeCampos.
	 */
	public static int MODE_EMISOR = 0;

	public static int MODE_RECEPTOR = 1;

	private int mode = MODE_EMISOR;

	/**
	 * The fields must be assigned before initialize(), because building the widgets already reads
	 * factura (its type and id) and writes the series and number fields.
	 */
	public MostrarEmisoresComposite(final Composite parent, final int style, final Factura factura, final Text serie,
	        final Text numero, final Button bottonTicketBai, final int mode) {
		super(parent, style);
		this.factura = factura;
		this.facturaRecibida = null;
		this.textSerieFacturaValue = serie;
		this.textNumeroFacturaValue = numero;
		this.bottonTicketBai = bottonTicketBai;
		this.mode = mode;
		initialize();
	}

	/**
	 * tipo is set before initialize() so the accounts row is never created; comboCuenta therefore
	 * stays null for this instance.
	 */
	public MostrarEmisoresComposite(final Composite parent, final int style, final FacturaRecibida facturaRecibida,
	        final Text serie, final Text numero, final int mode) {
		super(parent, style);
		this.factura = null;
		this.facturaRecibida = facturaRecibida;
		this.textSerieFacturaValue = serie;
		this.textNumeroFacturaValue = numero;
		this.mode = mode;
		this.tipo = MostrarEmisoresComposite.RECIBIDA;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setLayout(new GridLayout());
		final GridData gd = new GridData();
		gd.horizontalAlignment = SWT.FILL;
		gd.verticalAlignment = SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		this.setLayoutData(gd);

		createCompositeCampos();
	}

	/**
	 * This method initializes groupEmisor
	 * 
	 */
	private void createCompositeCampos() {
		this.groupEmisor = new Group(this, SWT.SHADOW_ETCHED_IN);
		if (this.mode == MODE_EMISOR) {
			this.groupEmisor.setText(LanguageResource.getLanguage().getString("facturas.crear.group.emisor"));
		} else {
			this.groupEmisor.setText(LanguageResource.getLanguage().getString("facturas.crear.group.receptor"));
		}
		// Two columns put each caption label beside its combo or value label.
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 1;
		gridLayout.horizontalSpacing = 40;

		this.groupEmisor.setLayout(gridLayout);
		final GridData gdGroup = new GridData();
		gdGroup.horizontalAlignment = SWT.FILL;
		gdGroup.grabExcessHorizontalSpace = true;
		this.groupEmisor.setLayoutData(gdGroup);

		// GridData Combo
		final GridData gdCombo = new GridData();
		// The same layout data is applied to both comboSujeto and comboCuenta.
		gdCombo.horizontalAlignment = SWT.FILL;
		gdCombo.grabExcessHorizontalSpace = true;

		// GridData label dato comun
		final GridData gdComunValor = new GridData();
		gdComunValor.horizontalAlignment = SWT.FILL;
		gdComunValor.grabExcessHorizontalSpace = true;

		this.labelSujeto = new Label(this.groupEmisor, SWT.NONE);
		this.labelSujeto.setText(LanguageResource.getLanguage().getString("facturas.emisores.mostrar.razon_social"));
		final GridData gdSujeto = new GridData();
		gdSujeto.horizontalAlignment = SWT.FILL;
		this.labelSujeto.setLayoutData(gdSujeto);
		this.comboSujeto = new Combo(this.groupEmisor, SWT.READ_ONLY);
		this.comboSujeto.setLayoutData(gdCombo);
		this.comboSujeto.setVisibleItemCount(12);

		// NORMAL
		this.labelDireccion = new Label(this.groupEmisor, SWT.NONE);
		this.labelDireccion.setText(LanguageResource.getLanguage().getString("facturas.emisores.mostrar.direccion"));
		final GridData gdDireccion = new GridData();
		gdDireccion.horizontalAlignment = SWT.FILL;
		this.labelDireccion.setLayoutData(gdDireccion);
		this.labelValueDireccion = new Label(this.groupEmisor, SWT.BORDER);
		this.labelValueDireccion.setLayoutData(gdComunValor);

		// Cuenta solo si no es RECIBIDA
		if (this.tipo != MostrarEmisoresComposite.RECIBIDA) {
			// Only issued invoices get this row, so every later call to loadComboCuentas is
			// guarded by the same tipo check.
			this.labelCuenta = new Label(this.groupEmisor, SWT.NONE);
			this.labelCuenta.setText(LanguageResource.getLanguage()
			        .getString("facturas.emisores.mostrar.numero_cuenta"));
			final GridData gdCuenta = new GridData();
			gdCuenta.horizontalAlignment = SWT.FILL;
			this.labelCuenta.setLayoutData(gdCuenta);
			this.comboCuenta = new Combo(this.groupEmisor, SWT.READ_ONLY);
			this.comboCuenta.setLayoutData(gdCombo);
			this.comboCuenta.setVisibleItemCount(12);
		}

		// The issuer combo must be filled first, because loadLabels reads its selection; accounts
		// are loaded only when an issuer was found.
		loadComboSujeto();
		final Emisor emisor = loadLabels();
		if ((this.tipo != MostrarEmisoresComposite.RECIBIDA) && (emisor != null)) {
			loadComboCuentas(emisor, false);
		}

		// Listeners
		this.comboSujeto.addSelectionListener(new ComboSujetoListener());
	}

	/**
	 * Rebuilds the combo from EmisorHelper.getAll(), one "description - CIF" item per issuer,
	 * selects the first item and caches it in emisor.
	 */
	public void loadComboSujeto() {
		this.comboSujeto.removeAll();

		// Combo Emisores
		this.listaEmisores = EmisorHelper.getAll();

		for (final Emisor emisor : this.listaEmisores) {
			this.comboSujeto.add(EmisorHelper.getDescripcion(emisor) + " - "
			        + ValidatorHelper.formatedText(emisor.getCif()));
		}

		if (this.listaEmisores != null) {
			this.comboSujeto.select(0);
		}
		this.emisor = getSelectedEmisor();
	}

	/**
	 * Rebuilds the account list for the given issuer and appends an empty entry last. For an
	 * existing invoice when modificada is false, it selects the account matching the stored IBAN
	 * and account number, also the SWIFT when both sides have one; otherwise it selects the active
	 * account. Because select runs inside the loop, the last match wins. Example: accounts A and B
	 * with B active gives items [A, B, ""] with index 1 selected.
	 */
	public void loadComboCuentas(final Emisor emisor, final boolean modificada) {
		this.comboCuenta.removeAll();
		// Load Cuentas
		this.listaCuentas = CuentasHelper.findByEmisor(emisor);

		// The comparison uses the copy fetched by id, not the invoice held in memory.
		Factura facturaExistente = new Factura();
		if (this.factura.getId() != null) {
			facturaExistente = FacturaHelper.findById(this.factura.getId());
		}

		// Seleccionar la cuenta por defecto si existe
		int selectCuenta = 0;
		if (!this.listaCuentas.isEmpty()) {
			this.comboCuenta.setEnabled(true);
			for (final Cuentas cuenta : this.listaCuentas) {
				// The SWIFT suffix is added only when the account's SWIFT is not the empty string.
				String swift = "";
				if (!"".equals(cuenta.getSwift())) {
					swift = CuentasHelper.formatSwift(cuenta.getSwift());
				}
				this.comboCuenta.add(cuenta.getIban() + " - " + cuenta.getCuenta() + swift);
				// si estamos modificar bien cargamos los valores que tenemos ahora
				if ((this.factura.getId() != null) && !modificada) {
					if (StringUtils.isNotBlank(cuenta.getSwift())
					        && StringUtils.isNotBlank(facturaExistente.getEmisorSwift())) {
						if (cuenta.getIban().equals(facturaExistente.getEmisorIban())
						        && cuenta.getCuenta().equals(facturaExistente.getEmisorCuenta())
						        && cuenta.getSwift().equals(facturaExistente.getEmisorSwift())) {
							this.comboCuenta.select(selectCuenta);
						}
					} else if (cuenta.getIban().equals(facturaExistente.getEmisorIban())
					        && cuenta.getCuenta().equals(facturaExistente.getEmisorCuenta())) {
						this.comboCuenta.select(selectCuenta);
					}
				} else if (cuenta.getActivo()) {
					this.comboCuenta.select(selectCuenta);
				}
				selectCuenta++;
			}
		} else {
			// With no accounts the combo is disabled and holds only the empty entry, which
			// getSelectedCuenta turns into null.
			this.comboCuenta.setEnabled(false);
		}
		this.comboCuenta.add("");
	}

	/**
	 * Fills the address label as "direccion, provincia poblacion, cp" and returns the issuer used.
	 * For received invoices the issuer is the first one matching the invoice's issuer CIF, falling
	 * back to the combo selection. For issued invoices it also sets the series and number fields.
	 */
	public Emisor loadLabels() {
		Emisor emisor = null;

		if (this.tipo == MostrarEmisoresComposite.RECIBIDA) {
			String direccion = "";
			String provincia = "";
			String poblacion = "";
			String cp = "";

			if (this.facturaRecibida == null) {
				emisor = getSelectedEmisor();
				direccion = ValidatorHelper.formatedText(emisor.getDireccion());
				provincia = ValidatorHelper.formatedText(emisor.getProvincia());
				poblacion = ValidatorHelper.formatedText(emisor.getPoblacion());
				cp = ValidatorHelper.formatedText(emisor.getCodigoPostal());
			} else {
				final List<Emisor> emisores = EmisorHelper.getEmisorByCif(this.facturaRecibida.getEmisorCif());
				if (!emisores.isEmpty()) {
					emisor = emisores.get(0);
					direccion = ValidatorHelper.formatedText(emisor.getDireccion());
					provincia = ValidatorHelper.formatedText(emisor.getProvincia());
					poblacion = ValidatorHelper.formatedText(emisor.getPoblacion());
					cp = ValidatorHelper.formatedText(emisor.getCodigoPostal());
				} else {
					emisor = getSelectedEmisor();
					if (emisor != null) {
						direccion = ValidatorHelper.formatedText(emisor.getDireccion());
						provincia = ValidatorHelper.formatedText(emisor.getProvincia());
						poblacion = ValidatorHelper.formatedText(emisor.getPoblacion());
						cp = ValidatorHelper.formatedText(emisor.getCodigoPostal());
					}
				}
			}
			this.labelValueDireccion.setText(direccion + ", " + provincia + " " + poblacion + ", " + cp);
		} else {
			emisor = getSelectedEmisor();
			if (emisor == null) {
				// No issuer selected: the labels and the series and number fields keep their
				// previous text.
				return null;
			}
			this.labelValueDireccion.setText(ValidatorHelper.formatedText(emisor.getDireccion()) + ", "
			        + ValidatorHelper.formatedText(emisor.getProvincia()) + " "
			        + ValidatorHelper.formatedText(emisor.getPoblacion()) + ", "
			        + ValidatorHelper.formatedText(emisor.getCodigoPostal()));

			String maxNumero = "";
			// Corrective invoices take their series and next number from the corrective series;
			// all other types use the regular series.
			if (this.factura.getTipo() == FacturaHelper.TIPO_RECTIFICADA_VALUE) {
				maxNumero = FacturaHelper.getUltimoNumeroSerieRectificativa(emisor);
				if (emisor.getSerieRectificativas() != null) {
					this.textSerieFacturaValue.setText(emisor.getSerieRectificativas());
				} else {
					this.textSerieFacturaValue.setText("");
				}
			} else {
				maxNumero = FacturaHelper.getUltimoNumeroSerie(emisor);
				if (emisor.getSerieFacturas() != null) {
					this.textSerieFacturaValue.setText(ValidatorHelper.formatedText(emisor.getSerieFacturas()));
				} else {
					this.textSerieFacturaValue.setText("");
				}
			}

			// The saved number is kept only when editing an existing invoice of the same issuer
			// whose base series equals the shown series. Any other case, such as switching issuer,
			// shows the number returned by getUltimoNumeroSerie or
			// getUltimoNumeroSerieRectificativa.
			if ((this.factura.getId() != null) && (this.factura.getEmisor() != null)
			        && this.factura.getEmisor().getId().equals(emisor.getId())
			        && this.factura.getSerieBase().equals(this.textSerieFacturaValue.getText())) {
				this.textNumeroFacturaValue.setText(this.factura.getSerieNumero());
			} else {
				this.textNumeroFacturaValue.setText(maxNumero);
			}
		}
		return emisor;
	}

	/**
	 * Adds the issuer at position 0 of both the combo and listaEmisores only when no listed issuer
	 * has the same CIF, keeping both index-aligned.
	 */
	private void addFakeEmisor(final Emisor fakeEmisor) {
		boolean control = false;
		// comprobar que no es una empresa existente
		for (int i = 0; i < this.listaEmisores.size(); i++) {
			if (this.listaEmisores.get(i).getCif().equals(fakeEmisor.getCif())) {
				control = true;
				break;
			}
		}
		// si no existe añadirla al principio de la lista y del combo
		if (!control) {
			final String message = EmisorHelper.getDescripcion(fakeEmisor) + " - "
			        + ValidatorHelper.formatedText(fakeEmisor.getCif());
			this.comboSujeto.add(message, 0);
			this.listaEmisores.add(0, fakeEmisor);
		}
	}

	/**
	 * Returns null only when the combo has no items; otherwise it relies on index alignment with
	 * listaEmisores.
	 */
	public Emisor getSelectedEmisor() {
		if (this.comboSujeto.getItemCount() > 0) {
			return this.listaEmisores.get(this.comboSujeto.getSelectionIndex());
		} else {
			return null;
		}
	}

	public Cuentas getSelectedCuenta() {
		if (this.comboCuenta.getItemCount() > 0) {
			// Empty text means the trailing empty entry (or no choice), so no account is returned.
			if (!this.comboCuenta.getText().equals("")) {
				return this.listaCuentas.get(this.comboCuenta.getSelectionIndex());
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Selects the combo entry whose id matches the invoice's issuer (the last match if several),
	 * then refreshes the labels and, for issued invoices, reloads accounts with modificada false
	 * so the stored account is preselected.
	 */
	public void setSelectedEmisor(final Factura factura) {

		// seleccionar el emisor de la factura
		for (int i = 0; i < this.listaEmisores.size(); i++) {
			if (this.listaEmisores.get(i).getId().equals(factura.getEmisor().getId())) {
				this.comboSujeto.select(i);
			}
		}

		final Emisor emisor = loadLabels();
		if (this.tipo != MostrarEmisoresComposite.RECIBIDA) {
			loadComboCuentas(emisor, false);
		}
	}

	public void setSelectedEmisor(final FacturaRecibida facturaRecibida) {
		// Builds an unsaved Emisor from the invoice's receptor fields so that it can be listed and
		// selected like a stored issuer.
		Emisor fakeEmisor = new Emisor();

		// Rellenar con Valores de Receptor
		fakeEmisor.setFacturas(null);
		fakeEmisor.setSerieFacturas("");
		fakeEmisor.setSerieRectificativas("");
		fakeEmisor.setCif(facturaRecibida.getReceptorCif());
		fakeEmisor.setTipo(facturaRecibida.getReceptorTipo());
		fakeEmisor.setRazonSocial(facturaRecibida.getReceptorRazonSocial());
		fakeEmisor.setNombre(facturaRecibida.getReceptorNombre());
		fakeEmisor.setPrimerApellido(facturaRecibida.getReceptorPrimerApellido());
		fakeEmisor.setSegundoApellido(facturaRecibida.getReceptorSegundoApellido());
		fakeEmisor.setTipoResidencia(facturaRecibida.getReceptorTipoResidencia());
		fakeEmisor.setDireccion(facturaRecibida.getReceptorDireccion());
		fakeEmisor.setCodigoPostal(facturaRecibida.getReceptorCodigoPostal());
		fakeEmisor.setPais(facturaRecibida.getReceptorPais());
		fakeEmisor.setPoblacion(facturaRecibida.getReceptorPoblacion());
		fakeEmisor.setProvincia(facturaRecibida.getReceptorProvincia());
		fakeEmisor.setCorreo(facturaRecibida.getReceptorCorreo());

		addFakeEmisor(fakeEmisor);

		// Poner en seleccion el emisor indicado
		for (int i = 0; i < this.listaEmisores.size(); i++) {
			if (this.listaEmisores.get(i).getCif().equals(facturaRecibida.getReceptorCif())) {
				this.comboSujeto.select(i);
				break;
			}
		}

		// When the facturaRecibida field is set, loadLabels looks up the address by that field's
		// issuer CIF, not by this parameter's receptor CIF.
		loadLabels();
	}

	public void setGroupTitle(final String text) {
		this.groupEmisor.setText(text);
	}

	public Emisor getEmisor() {
		return this.emisor;
	}

	/**
	 * Leaves comboCuenta enabled; only the issuer combo and the address label are disabled.
	 */
	public void disable() {
		this.comboSujeto.setEnabled(false);
		this.labelValueDireccion.setEnabled(false);
	}

	/**
	 * On each issuer change it refreshes the labels and, for issued invoices, reloads accounts
	 * preferring the active one. It shows the ticket button only when the issuer's flag is TRUE
	 * (null counts as false) and then caches the new issuer.
	 */
	class ComboSujetoListener implements SelectionListener {

		public void widgetSelected(final SelectionEvent event) {
			final Emisor emisor = loadLabels();
			if (MostrarEmisoresComposite.this.tipo != MostrarEmisoresComposite.RECIBIDA) {
				loadComboCuentas(emisor, true);
			}

			if (MostrarEmisoresComposite.this.bottonTicketBai != null) {
				if (BooleanUtils.isTrue(emisor.getTicketBai())) {
					MostrarEmisoresComposite.this.bottonTicketBai.setVisible(true);
				} else {
					MostrarEmisoresComposite.this.bottonTicketBai.setVisible(false);
				}
			}

			MostrarEmisoresComposite.this.emisor = emisor;
		}

		/**
		 * Default selection is handled exactly like a normal selection.
		 */
		public void widgetDefaultSelected(final SelectionEvent event) {
			widgetSelected(event);
		}
	}

}
