// Sustituto mínimo de JBoss Seam 2: registro con marcas {0}, {1}... sobre java.util.logging.
package org.jboss.seam.log;

import java.text.MessageFormat;
import java.util.logging.Logger;

public class Log {

	private final Logger logger;

	public Log(Class<?> clase) {
		logger = Logger.getLogger(clase.getName());
	}

	public void info(String plantilla, Object... parametros) {
		logger.info(MessageFormat.format(plantilla, parametros));
	}
}
