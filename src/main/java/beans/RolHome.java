/*
 * Seam component "rolHome" that loads or creates one Rol by id; getDefinedInstance gives null
 * until an id has been set.
 */
package beans;

import modelo.Rol;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityHome;

@Name("rolHome")
public class RolHome extends EntityHome<Rol> {

	public void setRolIdRol(Integer id) {
		setId(id);
	}

	public Integer getRolIdRol() {
		return (Integer) getId();
	}

	@Override
	protected Rol createInstance() {
		return new Rol();
	}

	public Rol getDefinedInstance() {
		// Checking isIdDefined first stops getInstance from building a new, unsaved Rol through
		// createInstance.
		return isIdDefined() ? getInstance() : null;
	}
}
