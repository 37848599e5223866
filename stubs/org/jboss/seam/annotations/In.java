// Sustituto mínimo de JBoss Seam 2: campo que se rellena al crear el componente.
package org.jboss.seam.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface In {
	String value() default "";

	boolean create() default false;

	boolean required() default true;
}
