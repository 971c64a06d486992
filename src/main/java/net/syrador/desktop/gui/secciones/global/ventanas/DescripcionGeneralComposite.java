/*
 * Shows a one-line bordered text field and a push button that both open ConceptoDialog to edit a
 * stored text. Clicking the field (mouse up) or pressing the button passes the current
 * descripcionGeneral to the dialog. A non-null result goes through setDescripcionGeneral, which
 * keeps the field and the displayed text in step.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class DescripcionGeneralComposite extends Composite {

	private static final String RESOURCES_PATH = "resources";

	/**
	 * The relative path is built with the platform separator, giving resources/images/sign2.png,
	 * which is resolved against the working directory when the Image is loaded.
	 */
	private static final String IMAGES_PATH = RESOURCES_PATH
			+ File.separatorChar + "images";

	private static final String SEARCH_IMG = IMAGES_PATH + File.separatorChar
			+ "sign2.png";

	private Text descripcionGeneralLabel = null;

	private Button button = null;

	/**
	 * Number of parent grid columns this composite spans, applied in initialize.
	 */
	private int horizontalSpan = 1;

	/**
	 * Text held for the dialogs. setDescripcionGeneral is its only writer, so the displayed text
	 * and this value always change together.
	 */
	private String descripcionGeneral = "";

	public DescripcionGeneralComposite(Composite parent, int style,
			int horizontalSpan) {
		super(parent, style);
		this.horizontalSpan = horizontalSpan;
		initialize();
	}

	private void initialize() {
		GridData gridData = new GridData();
		gridData.horizontalAlignment = SWT.FILL;
		gridData.verticalAlignment = SWT.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalSpan = horizontalSpan;
		this.setLayoutData(gridData);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		this.setLayout(gridLayout);

		GridData gridDataLabel = new GridData();
		gridDataLabel.horizontalAlignment = SWT.FILL;
		gridDataLabel.grabExcessHorizontalSpace = true;
		gridDataLabel.heightHint = 18;

		// SubtextLabel is assigned to a Text field, so it must be a Text subclass. It only shows
		// the value; edits are made through the dialog.
		descripcionGeneralLabel = new SubtextLabel(this, SWT.BORDER);
		descripcionGeneralLabel.setText("");
		descripcionGeneralLabel.setLayoutData(gridDataLabel);
		descripcionGeneralLabel.addMouseListener(new LabelListener());

		button = new Button(this, SWT.PUSH);
		button.setImage(new Image(getDisplay(), DescripcionGeneralComposite.SEARCH_IMG));
		button.addSelectionListener(new ButtonListener());
	}

	public void setDescripcionGeneral(String descripcionGeneral) {
		this.descripcionGeneral = descripcionGeneral;
		// A null value here would reach Text.setText.
		descripcionGeneralLabel.setText(descripcionGeneral);
	}

	public String getDescripcionGeneral() {
		return descripcionGeneral;
	}

	/**
	 * Enables or disables both ways of opening the dialog together.
	 */
	public void setEnable(boolean enable) {
		button.setEnabled(enable);
		descripcionGeneralLabel.setEnabled(enable);
	}

	class LabelListener implements MouseListener {

		/**
		 * Mouse up opens the editor with the current value. A null result can come back only when
		 * null was passed in, and it is skipped.
		 */
		public void mouseUp(MouseEvent arg0) {
			ConceptoDialog descripcionGeneralDialog = new ConceptoDialog(
					getParent().getShell());
			String newDescripcionGeneral = descripcionGeneralDialog
					.createSShell(DescripcionGeneralComposite.this.descripcionGeneral);
			if (newDescripcionGeneral != null) {
				DescripcionGeneralComposite.this
						.setDescripcionGeneral(newDescripcionGeneral);
			}
		}

		public void mouseDown(MouseEvent arg0) {

		}

		public void mouseDoubleClick(MouseEvent arg0) {

		}
	}

	/**
	 * Repeats the label's flow: it opens ConceptoDialog on the stored text and keeps the result
	 * unless it is null.
	 */
	class ButtonListener implements SelectionListener {

		public void widgetSelected(SelectionEvent arg0) {
			ConceptoDialog conceptoDialog = new ConceptoDialog(getParent()
					.getShell());
			String newConcepto = conceptoDialog
					.createSShell(DescripcionGeneralComposite.this.descripcionGeneral);
			if (newConcepto != null) {
				DescripcionGeneralComposite.this
						.setDescripcionGeneral(newConcepto);
			}
		}

		public void widgetDefaultSelected(SelectionEvent arg0) {
			this.widgetSelected(arg0);
		}

	}
}
