package net.syrador.core.validate;

import net.esle.sinadura.core.interpreter.MessageInfo;
import net.esle.sinadura.core.interpreter.SignatureInfo;
import net.esle.sinadura.core.model.Status;

/**
 * Clase que contiene la información de la validación y los posibles mensajes de error/advertencia de cada una de las validaciones.
 * 
 */
public class ValidationInfo {

	/**
	 * Plain holder with no checks. Every field stays null until its setter is called, and getters
	 * return the stored references.
	 */
	private Status status;
	private MessageInfo validacionFormato;
	private MessageInfo validacionFormatoImportar;
	private MessageInfo validacionContable;
	private SignatureInfo validacionFirma;
	/**
	 * A free-form string. Nothing in this class limits its values.
	 */
	private String validacionFirmaTipo;
	/**
	 * Exposed through getErrorMessageAmpliar and setErrorMessageAmpliar, whose names differ from
	 * the field name.
	 */
	private String messageErrorAmpliar;
	

	public void setStatus(Status status){
		this.status = status;
	}
	
	public Status getStatus(){
		return this.status;
	}
	
	/**
	 * @param validacionFormato the validacionFormato to set
	 */
	public void setValidacionFormato(MessageInfo validacionFormato) {
		this.validacionFormato = validacionFormato;
	}
	

	/**
	 * @return the validacionFormato
	 */
	public MessageInfo getValidacionFormato() {
		return validacionFormato;
	}
	
	/**
	 * @param validacionContable the validacionContable to set
	 */
	public void setValidacionContable(MessageInfo validacionContable) {
		this.validacionContable = validacionContable;
	}
	
	/**
	 * @return the validacionContable
	 */
	public MessageInfo getValidacionContable() {
		return validacionContable;
	}
		
	/**
	 * @param validacionFirmaTipo the validacionFirmaTipo to set
	 */
	public void setValidacionFirmaTipo(String validacionFirmaTipo) {
		this.validacionFirmaTipo = validacionFirmaTipo;
	}
	
	/**
	 * @return the validacionFirmaTipo
	 */
	public String getValidacionFirmaTipo() {
		return validacionFirmaTipo;
	}

	/**
	 * @param validacionFirma the validacionFirma to set
	 */
	public void setValidacionFirma(SignatureInfo validacionFirma) {
		this.validacionFirma = validacionFirma;
	}
	
	/**
	 * @return the validacionFirma
	 */
	public SignatureInfo getValidacionFirma() {
		return validacionFirma;
	}
	
	/**
	 * @param validacionFormatoImportar the validacionFormatoImportar to set
	 */
	public void setValidacionFormatoImportar(MessageInfo validacionFormatoImportar) {
		this.validacionFormatoImportar = validacionFormatoImportar;
	}
	

	/**
	 * @return the validacionFormatoImportar
	 */
	public MessageInfo getValidacionFormatoImportar() {
		return validacionFormatoImportar;	}
	
	/**
	 * Devuelve el mensaje de ampliación de error 
	 * @return mensaje de ampliación de error
	 */
	public String getErrorMessageAmpliar() {
		return messageErrorAmpliar;
	}

	/**
	 * Establece el mensaje de ampliación de error 
	 * @param messageAmpliar mensaje de ampliación de error
	 */
	public void setErrorMessageAmpliar(String messageAmpliar) {
		this.messageErrorAmpliar = messageAmpliar;
	}
}
