// Sustituto mínimo de JBoss Seam 2 (ningún registro lo sirve): ámbitos de los componentes.
package org.jboss.seam;

public enum ScopeType {
	EVENT, SESSION
}
