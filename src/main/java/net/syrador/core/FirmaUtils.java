/*
 * Picks the signer certificate out of OCSP and timestamp-authority responses. For OCSP it matches
 * the responder name against each embedded certificate's subject. For TSA it takes the last
 * certificate in the token. Each method throws its own core exception when nothing fitting is
 * found.
 */
package net.syrador.core;

import java.security.cert.X509Certificate;

import net.syrador.core.exception.CoreOCSPException;
import net.syrador.core.exception.CoreTSAException;
import net.syrador.core.ocsp.OCSPResponse;
import net.syrador.core.tsa.TSResponse;

import sun.security.pkcs.PKCS7;
import sun.security.x509.X509CertImpl;

public class FirmaUtils
{
	public static X509CertImpl getOCSPCertificate(OCSPResponse response) throws CoreOCSPException
    {
		X509CertImpl [] certificados = response.getX509Certs();
		
    	// All spaces are removed from both names so that "CN=A, O=B" and "CN=A,O=B" compare equal;
    	// the first matching certificate wins.
    	String senderName = response.getResponderName().toString().replaceAll(" ", "");
		
    	for(int i=0;i<certificados.length;i++)
    	{
    		String certName = certificados[i].getSubjectX500Principal().getName().replaceAll(" ", "");
    		if(certName.equals(senderName)) 
    		{
    			return certificados[i];
    		}    		
    	}
    	
		throw new CoreOCSPException("No se ha podido obtener ning\u00fan certificado de la respuesta OCSP");
    }
	
	public static X509Certificate getTSACertificate(TSResponse response) throws CoreTSAException
    {
		PKCS7 token = response.getToken();
		
		X509Certificate [] certificates = token.getCertificates();
		
		int length = certificates == null ? 0 : certificates.length;
		
		// Only the last element is checked. A null array, an empty array or a null final entry all
		// lead to the exception below.
		if(length>0 && certificates[length-1]!=null) return certificates[length-1];

		throw new CoreTSAException("No se ha podido obtener ning\u00fan certificado de la respuesta TSA");
    }
}
