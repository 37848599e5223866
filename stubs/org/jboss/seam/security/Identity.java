// Sustituto mínimo de JBoss Seam 2: la identidad de la sesión; login() llama a #{authenticator.authenticate}.
package org.jboss.seam.security;

import java.util.HashSet;
import java.util.Set;

import javax.faces.context.FacesContext;

import org.jboss.seam.Component;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.faces.FacesMessages;

@Name("identity")
public class Identity {

	private boolean loggedIn;
	private final Set<String> roles = new HashSet<String>();

	public void addRole(String rol) {
		roles.add(rol);
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	/**
	 * Unlike Seam's Identity, no login success or failure events are raised here.
	 */
	public String login() {
		loggedIn = (Boolean) Component.evaluar("#{authenticator.authenticate()}");
		if (loggedIn) {
			return "loggedIn";
		}
		((FacesMessages) Component.getInstance("facesMessages", true)).addFromResourceBundle("loginFailed");
		return null;
	}

	public String logout() {
		FacesContext.getCurrentInstance().getExternalContext().invalidateSession();
		return "loggedOut";
	}
}
