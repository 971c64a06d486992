/*
 * Stand-in for the cloud-signing client's GiltzaSignData, written for this project: the signed
 * documents, in the order in which they were handed in.
 */
package com.izenpe.giltza.desktop.model;

import java.util.List;

public class GiltzaSignData {

	private final List<byte[]> docSignedList;

	public GiltzaSignData(List<byte[]> docSignedList) {
		this.docSignedList = docSignedList;
	}

	public List<byte[]> getDocSignedList() {
		return docSignedList;
	}
}
