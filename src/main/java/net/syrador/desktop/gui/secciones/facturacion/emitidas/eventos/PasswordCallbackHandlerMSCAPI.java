/*
 * Answers every PasswordCallback with no password and rejects all other callback types.
 * getPasswordProtection likewise carries no password.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.io.IOException;
import java.security.KeyStore;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Callback handler del almacén de certificados de Windows (MSCAPI): el propio sistema pide el PIN
 * cuando hace falta, así que a la aplicación no se le pide ninguna contraseña.
 */
public class PasswordCallbackHandlerMSCAPI implements CallbackHandler {

	@Override
	public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
		// Other callback types abort the call with UnsupportedCallbackException.
		for (Callback callback : callbacks) {
			if (!(callback instanceof PasswordCallback)) {
				throw new UnsupportedCallbackException(callback);
			}
			((PasswordCallback) callback).setPassword(null);
		}
	}

	/**
	 * Protección sin contraseña.
	 */
	public KeyStore.PasswordProtection getPasswordProtection() {
		return new KeyStore.PasswordProtection(null);
	}

}
