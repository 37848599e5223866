// Sustituto mínimo de JBoss Seam 2: marca de un campo publicado en un contexto.
package org.jboss.seam.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jboss.seam.ScopeType;

@Retention(RetentionPolicy.RUNTIME)
public @interface Out {
	boolean required() default true;

	ScopeType scope() default ScopeType.EVENT;
}
