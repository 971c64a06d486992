/*
 * A two-column composite holding a bordered SubtextLabel that shows the additional-information
 * text and an image button beside it. A mouse release on the label or a selection of the button
 * opens DescripcionAdicionalDialog seeded with the current text; a non-null result is stored
 * through setInformacion, which updates both the field and the label. The composite assigns itself
 * GridData, which only a GridLayout parent reads.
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

public class InformacionAdicionalComposite extends Composite 
{
	private static final String RESOURCES_PATH = "resources";
	private static final String IMAGES_PATH = RESOURCES_PATH + File.separatorChar + "images";
	/**
	 * The path is relative to the working directory, so the image loads only when the program runs
	 * from the folder that contains resources/images.
	 */
	private static final String SEARCH_IMG = IMAGES_PATH + File.separatorChar + "sign2.png";
	
	private Text descripcionLabel = null;
	private Button button = null;
	
	/**
	 * Number of parent grid columns this composite spans. It is set in the constructor before
	 * initialize reads it.
	 */
	private int horizontalSpan = 1;
	/**
	 * Holds the value getInformacion returns, kept alongside the label text; the two are changed
	 * together only through setInformacion.
	 */
	private String informacion = "";
	
	public InformacionAdicionalComposite(Composite parent, int style, int horizontalSpan)
	{
		super(parent, style);
		this.horizontalSpan = horizontalSpan;
		
		initialize();
	}
	
	private void initialize()
	{		
		GridData gridData = new GridData ();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.horizontalSpan = horizontalSpan;
		setLayoutData(gridData);
		
		GridLayout gridLayout = new GridLayout ();
		gridLayout.numColumns = 2;
		setLayout (gridLayout);
				
		GridData gridDataLabel = new GridData ();
		gridDataLabel.horizontalAlignment = GridData.FILL;
		gridDataLabel.grabExcessHorizontalSpace = true;
		
		gridDataLabel.heightHint = 18;
		descripcionLabel = new SubtextLabel(this, SWT.BORDER);
		descripcionLabel.setText("");
		descripcionLabel.setLayoutData(gridDataLabel);
		descripcionLabel.addMouseListener(new LabelListener());
		
		button = new Button (this, SWT.PUSH);
		button.setImage(new Image(getDisplay(), SEARCH_IMG));
		button.addSelectionListener(new ButtonListener());
	}
	
	public void setInformacion(String descripcion)
	{
		informacion = descripcion;
		descripcionLabel.setText(descripcion);
	}
	
	public String getInformacion()
	{
		return informacion;
	}
	
	/**
	 * Disabling also clears the stored text, so getInformacion returns an empty string afterwards;
	 * enabling again does not restore the old value.
	 */
	public void setEnable(boolean enable)
	{
		button.setEnabled(enable);
		descripcionLabel.setEnabled(enable);
		
		if (!enable)
		{
			descripcionLabel.setText("");
			this.setInformacion("");
		}
	}
	
	class LabelListener implements MouseListener
	{
		/**
		 * Fires on release of any mouse button over the label. A null result from createSShell
		 * leaves the current text unchanged.
		 */
		public void mouseUp(MouseEvent arg0)
		{
			DescripcionAdicionalDialog descripcionDialog = new DescripcionAdicionalDialog(getParent().getShell());	
			String newDescripcion = descripcionDialog.createSShell(informacion);
			
			if (newDescripcion != null)
			{
				setInformacion(newDescripcion);
			}
		}

		public void mouseDown(MouseEvent arg0) {}
		public void mouseDoubleClick(MouseEvent arg0) {}
		
	}
	
	class ButtonListener implements SelectionListener
	{
		/**
		 * Works the same way as a label click; a default selection runs the same path.
		 */
		public void widgetSelected(SelectionEvent event)
		{
			DescripcionAdicionalDialog descripcionDialog = new DescripcionAdicionalDialog(getParent().getShell());	
			String newDescripcion = descripcionDialog.createSShell(informacion);
			
			if (newDescripcion != null)
			{
				setInformacion(newDescripcion);
			}
		}

		public void widgetDefaultSelected(SelectionEvent event)
		{
			widgetSelected(event);
		}
	}
	
}
