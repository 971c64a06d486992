/*
 * Stand-in for the signature library's MessageInfo, written for this project: one line of a
 * validation result, a status and its text.
 */
package net.esle.sinadura.core.interpreter;

import net.esle.sinadura.core.model.Status;

public class MessageInfo {

	private Status simpleStatus;
	private String text;

	public MessageInfo() {
	}

	public MessageInfo(Status simpleStatus, String text) {
		this.simpleStatus = simpleStatus;
		this.text = text;
	}

	public Status getSimpleStatus() {
		return simpleStatus;
	}

	public void setSimpleStatus(Status simpleStatus) {
		this.simpleStatus = simpleStatus;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
