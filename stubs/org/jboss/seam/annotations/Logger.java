// Sustituto mínimo de JBoss Seam 2: campo que recibe un Log.
package org.jboss.seam.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Logger {
}
