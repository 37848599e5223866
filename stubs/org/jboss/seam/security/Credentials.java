// Sustituto mínimo de JBoss Seam 2: usuario y contraseña de la sesión.
package org.jboss.seam.security;

import org.jboss.seam.annotations.Name;

@Name("credentials")
public class Credentials {

	private String username;
	private String password;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
