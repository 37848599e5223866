/*
 * Pages Rol rows, at most 25 at a time, excluding the row whose idRol is 2, and filters by prefix
 * on descripcion and nombre taken from the rol example object.
 */
package beans;

import java.util.Arrays;

import modelo.Rol;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityQuery;

@Name("rolList")
public class RolList extends EntityQuery<Rol> {

	private static final String EJBQL = "select rol from Rol rol where rol.idRol != 2";

	private static final String[] RESTRICTIONS = {
			"lower(rol.descripcion) like lower(concat(#{rolList.rol.descripcion},'%'))",
			"lower(rol.nombre) like lower(concat(#{rolList.rol.nombre},'%'))", };

	/**
	 * Example object read by the restriction expressions; a field left empty drops its filter.
	 */
	private Rol rol = new Rol();

	public RolList() {
		setEjbql(EJBQL);
		setRestrictionExpressionStrings(Arrays.asList(RESTRICTIONS));
		setMaxResults(25);
	}

	public Rol getRol() {
		return rol;
	}
}
