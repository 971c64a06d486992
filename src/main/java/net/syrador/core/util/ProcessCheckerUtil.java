/*
 * Declares a class-level logger and a fixed port constant of 5000, with no methods.
 */
package net.syrador.core.util;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProcessCheckerUtil {

	private static final Logger LOGGER = LogManager.getLogger(ProcessCheckerUtil.class);

	private static final Integer PORT = 5000;
}
