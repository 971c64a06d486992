/*
 * Loads the certificate keystore for the given shell as a JFace progress task with an
 * indeterminate bar, for a progress dialog to run.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.lang.reflect.InvocationTargetException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import net.syrador.core.exception.CoreException;
import net.syrador.core.exception.CorePKCS12Exception;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

import sun.security.pkcs11.wrapper.PKCS11Exception;

/*
 * Muestra el progreso de la carga del almacén de certificados.
 */
public class CargarKeyStoreProgress implements IRunnableWithProgress {

	private Shell sShell = null;
	
	public CargarKeyStoreProgress(Shell sShell) {
		
		this.sShell = sShell;
	}

	@Override
	public void run(IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {
		monitor.beginTask("Cargando certificado", IProgressMonitor.UNKNOWN);
		try {
			
			//Tarea que consume tiempo
			FirmarFacturaHelper.cargarKeyStore(this.sShell);			
			
		} catch (KeyStoreException | PKCS11Exception | NoSuchAlgorithmException
				| CoreException | CorePKCS12Exception e) {
			
			// A failure after the user cancelled is reported as an interruption. Any other listed
			// failure is wrapped in InvocationTargetException for the caller to unwrap.
			if (monitor.isCanceled()) {
				throw new InterruptedException("The long running operation was cancelled");
			}
			throw new InvocationTargetException(e);
		}
		
		// Reached only when loading succeeded, since both failure paths throw.
		monitor.done();
	}

}
