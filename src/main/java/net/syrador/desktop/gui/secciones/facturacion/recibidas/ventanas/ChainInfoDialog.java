/*
 * Shows a signature's certificate chain as a nested tree and the details of the chosen
 * certificate. open builds the tree from the chain, selects the signer, and runs a modal event
 * loop until the shell is disposed. The tree's selection listener and the initial selection both
 * fill the detail text through mostrarDetalle. The shell, chain and detail text are fields so that
 * open, the listener and mostrarDetalle can share them.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.List;

import net.esle.sinadura.core.certificate.CertificateUtil;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Cadena de certificados de una firma: el árbol va de la raíz (último de la lista) al certificado
 * firmante (primero), y debajo se muestran los datos del certificado seleccionado.
 */
public class ChainInfoDialog extends Dialog {

	private Shell sShell = null;

	/**
	 * Expected in order from the signer at index 0 up to the root at the last index.
	 */
	private List<X509Certificate> chain = null;

	/**
	 * Created after the tree but written by its listener, which can only fire once the shell is
	 * open.
	 */
	private Text textDetalle = null;

	public ChainInfoDialog(Shell parent, List<X509Certificate> chain) {
		super(parent);
		this.chain = chain;
	}

	public void open() {
		// RESIZE is on, and both the tree and the text use FILL_BOTH, so they grow with the
		// window.
		sShell = new Shell(getParent(), SWT.TITLE | SWT.CLOSE | SWT.BORDER | SWT.RESIZE | SWT.APPLICATION_MODAL);
		sShell.setText(LanguageResource.getLanguage().getString("validation.show.certificate"));
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 10;
		sShell.setLayout(gridLayout);

		Tree tree = new Tree(sShell, SWT.BORDER | SWT.SINGLE);
		GridData gdTree = new GridData(GridData.FILL_BOTH);
		gdTree.widthHint = 520;
		gdTree.heightHint = 120;
		tree.setLayoutData(gdTree);

		TreeItem item = null;
		// Each certificate becomes the child of the previous one. For a chain of signer,
		// intermediate and root (size 3): i=2 makes the root a top-level item, i=1 nests the
		// intermediate under it, and i=0 nests the signer under that, so item ends on the signer.
		for (int i = chain.size() - 1; i >= 0; i--) {
			X509Certificate certificate = chain.get(i);
			item = (item == null) ? new TreeItem(tree, SWT.NONE) : new TreeItem(item, SWT.NONE);
			item.setText(CertificateUtil.getFormattedName(certificate));
			// Storing the certificate on the item lets the listener read it back without searching
			// the list.
			item.setData(certificate);
		}
		tree.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// event.item is the clicked TreeItem, whose data is always an X509Certificate set
				// above.
				mostrarDetalle((X509Certificate) event.item.getData());
			}
		});

		textDetalle = new Text(sShell, SWT.MULTI | SWT.WRAP | SWT.READ_ONLY | SWT.BORDER | SWT.V_SCROLL);
		GridData gdDetalle = new GridData(GridData.FILL_BOTH);
		gdDetalle.widthHint = 520;
		gdDetalle.heightHint = 140;
		textDetalle.setLayoutData(gdDetalle);

		// El certificado firmante queda seleccionado y visible.
		if (item != null) {
			tree.setSelection(item);
			tree.showItem(item);
			// A programmatic setSelection sends no selection event in SWT, so the details are
			// filled in directly. With an empty chain item is null, the tree is empty and the text
			// stays blank.
			mostrarDetalle((X509Certificate) item.getData());
		}

		Button buttonCerrar = new Button(sShell, SWT.NONE);
		buttonCerrar.setText(LanguageResource.getLanguage().getString("boton.cerrar"));
		buttonCerrar.setImage(new Image(sShell.getDisplay(), ImagesResource.VOLVER_IMG));
		buttonCerrar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		buttonCerrar.addSelectionListener(new BotonCancelarListener());

		sShell.pack();
		sShell.open();
		// Blocks open until the shell is disposed.
		try {
			while (!sShell.isDisposed()) {
				if (!sShell.getDisplay().readAndDispatch())
					sShell.getDisplay().sleep();
			}
		} catch (NoSuchMethodError e) {

		}
	}

	/**
	 * Replaces the whole text with subject, issuer, serial, and validity start and end, one per
	 * line.
	 */
	private void mostrarDetalle(X509Certificate certificate) {
		// Both validity dates use the full formatter.
		SimpleDateFormat dateFormat = LanguageResource.getFullFormater();
		String detalle = LanguageResource.getLanguage().getString("certificado.sujeto") + " "
				+ certificate.getSubjectX500Principal().getName() + "\n"
				+ LanguageResource.getLanguage().getString("certificado.emisor") + " "
				+ certificate.getIssuerX500Principal().getName() + "\n"
				+ LanguageResource.getLanguage().getString("certificado.numero_serie") + " "
				+ certificate.getSerialNumber().toString(16).toUpperCase() + "\n"
				+ LanguageResource.getLanguage().getString("certificado.valido_desde") + " "
				+ dateFormat.format(certificate.getNotBefore()) + "\n"
				+ LanguageResource.getLanguage().getString("certificado.valido_hasta") + " "
				+ dateFormat.format(certificate.getNotAfter());
		textDetalle.setText(detalle);
	}

}
