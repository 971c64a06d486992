/*
 * Stand-in for the cloud-signing client's FileInput, written for this project: one document handed
 * to GiltzaClient.giltzaSignData, with its MIME type, content, name and signature parameters (JSON).
 */
package com.izenpe.giltza.desktop.model;

public class FileInput {

	private final String mimeType;
	private final byte[] content;
	private final String fileName;
	private final String signParamsJSON;

	public FileInput(String mimeType, byte[] content, String fileName, String signParamsJSON) {
		this.mimeType = mimeType;
		this.content = content;
		this.fileName = fileName;
		this.signParamsJSON = signParamsJSON;
	}

	public String getMimeType() {
		return mimeType;
	}

	public byte[] getContent() {
		return content;
	}

	public String getFileName() {
		return fileName;
	}

	public String getSignParamsJSON() {
		return signParamsJSON;
	}
}
