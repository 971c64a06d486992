package net.syrador.core.validate;

import java.security.Key;

import javax.xml.crypto.KeySelectorResult;

/**
 * Clase auxiliar que contiene la clave pública seleccionada.
 */

public class CustomPublicKey implements KeySelectorResult {
	/**
	 * Holds exactly the key given to the constructor, which may be null.
	 */
	private Key key = null;
	
	public CustomPublicKey(Key key) { 
		this.key = key; 
	}
	
	@Override
	public Key getKey() {
		return this.key;
	} 
	
}
