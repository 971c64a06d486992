/*
 * Collects a password through a modal SWT dialog for each PasswordCallback a key store asks for.
 * handle clears the previous answer, runs pedirPassword on the display thread and waits. It then
 * passes the typed characters to the callback or aborts with IOException. The button listeners
 * share the password, sShell and textPassword fields with pedirPassword: Aceptar stores the text
 * and disposes the shell, Cancelar only disposes it, and disposing the shell ends the dialog's
 * event loop. getPasswordProtection returns whatever the last handle call left in password.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.io.IOException;
import java.security.KeyStore;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

import net.syrador.core.keystore.KeyStoreBuilderFactory.KeyStoreTypes;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.utils.Pkcs11Utils;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Pide al usuario el PIN de la tarjeta o la contraseña del fichero PKCS#12 cuando el almacén de
 * certificados lo solicita. Puede llamarse desde un hilo que no es el de SWT (la carga del almacén
 * se hace con un ProgressMonitorDialog): la ventana se abre siempre en el hilo de SWT.
 */
public class PasswordCallbackHandlerDialog implements CallbackHandler {

	/**
	 * Owns the dialog, and its Display decides on which thread the dialog runs.
	 */
	private Shell parent = null;

	/** Contraseña introducida; null mientras no se haya pedido o si se canceló */
	private char[] password = null;

	/**
	 * Created again on every pedirPassword call and disposed by either button listener.
	 */
	private Shell sShell = null;
	private Text textPassword = null;

	public PasswordCallbackHandlerDialog(Shell parent) {
		this.parent = parent;
	}

	/**
	 * Atiende las PasswordCallback. Si el usuario cancela se lanza IOException y el almacén no se
	 * carga. El PIN de una tarjeta (PKCS#11) se guarda además cifrado para la sesión (Pkcs11Utils).
	 */
	@Override
	public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
		for (Callback callback : callbacks) {
			// Any other callback type fails the whole call, even after earlier callbacks in the
			// array were answered.
			if (!(callback instanceof PasswordCallback)) {
				throw new UnsupportedCallbackException(callback);
			}
			// Cleared first, so a cancel is never taken as the answer given to an earlier
			// callback.
			password = null;
			Display display = parent.getDisplay();
			// On the display thread the dialog runs directly. From any other thread, syncExec runs
			// it on the display thread and blocks the caller until pedirPassword returns.
			if (Display.getCurrent() == display) {
				pedirPassword();
			} else {
				display.syncExec(this::pedirPassword);
			}
			// Null means the shell was disposed without Aceptar, either by Cancelar or by closing
			// the window.
			if (password == null) {
				throw new IOException(LanguageResource.getLanguage().getString("error.operacion_cancelada"));
			}
			((PasswordCallback) callback).setPassword(password);
			// KEY_STORE_TYPE is read on each callback, so the PIN is kept only while the
			// configured store type is PKCS11.
			if (FirmarFacturaHelper.KEY_STORE_TYPE == KeyStoreTypes.PKCS11) {
				Pkcs11Utils.getInstance().save(new String(password));
			}
		}
	}

	/**
	 * La última contraseña introducida (null si no se ha introducido ninguna).
	 */
	public KeyStore.PasswordProtection getPasswordProtection() {
		// Built from the field on every call, so it reflects the latest handle call.
		return new KeyStore.PasswordProtection(password);
	}

	private void pedirPassword() {
		// APPLICATION_MODAL blocks input to the application's other windows while the password is
		// typed.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("password.alias.title"));
		GridLayout shellGridLayout = new GridLayout();
		shellGridLayout.numColumns = 1;
		shellGridLayout.verticalSpacing = 10;
		shellGridLayout.marginWidth = 15;
		shellGridLayout.marginTop = 10;
		sShell.setLayout(shellGridLayout);

		Label textoLabel = new Label(sShell, SWT.NONE);
		textoLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		textoLabel.setText(LanguageResource.getLanguage().getString("password.pin.mensaje"));

		// SWT.PASSWORD masks the typed characters.
		textPassword = new Text(sShell, SWT.SINGLE | SWT.BORDER | SWT.PASSWORD);
		GridData gdPassword = new GridData(GridData.FILL_HORIZONTAL);
		gdPassword.widthHint = 250;
		textPassword.setLayoutData(gdPassword);

		Composite botonesComposite = new Composite(sShell, SWT.NONE);
		botonesComposite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		GridLayout compositeGridLayout = new GridLayout();
		compositeGridLayout.numColumns = 2;
		compositeGridLayout.horizontalSpacing = 50;
		botonesComposite.setLayout(compositeGridLayout);

		Button bottonAceptar = new Button(botonesComposite, SWT.NONE);
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		Button bottonCancelar = new Button(botonesComposite, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());

		// Pressing Enter in the text field triggers Aceptar.
		sShell.setDefaultButton(bottonAceptar);
		sShell.pack();
		sShell.open();
		textPassword.setFocus();

		// This loop keeps pedirPassword from returning until sShell is disposed, so handle reads
		// password only after the user has answered.
		try {
			Display display = sShell.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError ex) {
		}
	}

	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			// An empty field gives an empty array, not null, so it is passed on as an empty
			// password rather than treated as a cancel.
			password = textPassword.getText().toCharArray();
			sShell.dispose();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	class BotonCancelarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			// password stays null, and handle turns that into an IOException.
			sShell.dispose();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

}
