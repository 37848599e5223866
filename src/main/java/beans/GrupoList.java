/*
 * Query of groups filtered by description, name and activo, with 25 rows per page.
 */
package beans;

import java.util.Arrays;

import modelo.Grupo;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityQuery;

/**
 * GrupoList.java 
 * Esta clase se utiliza para obtener los grupos
 */

@Name("grupoList")
public class GrupoList extends EntityQuery<Grupo> {

	private static final String EJBQL = "select grupo from Grupo grupo";

	/**
	 * Each filter matches values that start with the entered text, ignoring case, and an empty
	 * field drops its filter. No order is set, so row order is left to the database.
	 */
	private static final String[] RESTRICTIONS = {
			"lower(grupo.descripcion) like lower(concat(#{grupoList.grupo.descripcion},'%'))",
			"lower(grupo.nombre) like lower(concat(#{grupoList.grupo.nombre},'%'))",
			"lower(grupo.activo) like lower(concat(#{grupoList.grupo.activo},'%'))" };

	private Grupo grupo = new Grupo();

	public GrupoList() {
		setEjbql(EJBQL);
		setRestrictionExpressionStrings(Arrays.asList(RESTRICTIONS));
		setMaxResults(25);
	}

	public Grupo getGrupo() {
		return grupo;
	}

}
