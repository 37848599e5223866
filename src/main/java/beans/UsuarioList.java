/*
 * Seam query component "usuarioList" whose fixed JPQL query lists every Usuario, unfiltered.
 */
package beans;

import modelo.Usuario;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityQuery;

@Name("usuarioList")
public class UsuarioList extends EntityQuery<Usuario> {

	public UsuarioList() {
		setEjbql("select usuario from Usuario usuario");
	}
}
