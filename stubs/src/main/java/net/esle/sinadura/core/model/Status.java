/*
 * Stand-in for the signature library's Status, written for this project: result of a signature
 * validation or of one of its checks.
 */
package net.esle.sinadura.core.model;

public enum Status {
	VALID, VALID_WARNING, UNKNOWN, INVALID
}
