/*
 * Local EJB contract whose authenticate() reports whether a login succeeded.
 */
package beans;

import javax.ejb.Local;

@Local
public interface Authenticator {
	public boolean authenticate();
}
