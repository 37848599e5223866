/*
 * Stateless login bean that looks up the Usuario matching the submitted username and the password
 * passed through PasswordUtils.resumen. On a match it publishes that user to the session as
 * currentUser and grants the Seam identity a role for each of the user's memberships.
 */
package beans;

import java.util.Set;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;

import modelo.Usuario;
import modelo.Usuariogruporol;

import org.jboss.seam.ScopeType;
import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Logger;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.annotations.Out;
import org.jboss.seam.contexts.Contexts;
import org.jboss.seam.log.Log;
import org.jboss.seam.security.Credentials;
import org.jboss.seam.security.Identity;

import utils.PasswordUtils;

@Stateless
@Name("authenticator")
public class AuthenticatorBean implements Authenticator {

	@Logger
	private Log log;

	@In
	Identity identity;

	@In
	Credentials credentials;

	@In
	EntityManager entityManager;

	@In(required = false)
	@Out(required = false, scope = ScopeType.SESSION)
	private Usuario currentUser;

	public boolean authenticate() {
		log.info("authenticating {0}", credentials.getUsername());

		try {
			// getSingleResult throws when no row or more than one row matches, and the catch turns
			// each such failure into a rejected login.
			currentUser = (Usuario) entityManager.createQuery(
					"from Usuario where USUARIO = :username AND PASSWORD = :login")
					.setParameter("username", credentials.getUsername()).setParameter("login", PasswordUtils.resumen(credentials.getPassword())).getSingleResult();
		} catch (Exception e) {
			currentUser = null;
		}

		if (currentUser != null) {

			Contexts.getSessionContext().set(
					"currentUser", currentUser);

			Set<Usuariogruporol> roles = currentUser.getUsuariogruporols();

			// Only the role name is added, not its group, so holding a role in one group grants
			// that role name for the whole session.
			for (Usuariogruporol r : roles) {
				identity.addRole(r.getRol().getNombre());
			}
			return true;
		} else {
			return false;
		}

	}
}
