// Sustituto mínimo de JBoss Seam 2: acceso a la sesión HTTP como contexto.
package org.jboss.seam.contexts;

import javax.faces.context.FacesContext;

public class Contexts {

	public static Context getSessionContext() {
		return new Context(FacesContext.getCurrentInstance().getExternalContext().getSessionMap());
	}
}
