/*
 * Query of top-level messages, meaning those without a parent, filterable by content or title
 * substring, group and user. Results are ordered newest fechaCreacion first, 25 rows per page.
 */
package beans;

import java.util.Arrays;

import modelo.Mensaje;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityQuery;

/**
 * MensajeList. 
 * Esta clase se utiliza para obtener los mensajes y buscar por id grupo, id usuario
 */
@Name("mensajeList")
public class MensajeList extends EntityQuery<Mensaje> {

	/**
	 * idGrupo and idUsuario are Integer, so leaving them null makes Seam drop their restrictions
	 * and search across all groups or users.
	 */
	private Integer idGrupo;
	private Integer idUsuario;
	/**
	 * The fixed where clause keeps replies out, and Seam appends the active restrictions to it
	 * with and.
	 */
	private static final String EJBQL = "select mensaje from Mensaje mensaje where mensaje.mensaje is null";

	private static String[] RESTRICTIONS = {
			"lower(mensaje.contenido) like lower(concat('%',#{mensajeList.mensaje.contenido},'%'))",
			"lower(mensaje.titulo) like lower(concat('%',#{mensajeList.mensaje.titulo},'%'))",
			"mensaje.grupo.idGrupo=#{mensajeList.idGrupo}",
			"mensaje.usuario.idUsuario=#{mensajeList.idUsuario}"

	};

	private Mensaje mensaje = new Mensaje();

	public MensajeList() {
		setEjbql(EJBQL);
		setRestrictionExpressionStrings(Arrays.asList(RESTRICTIONS));
		setOrder("mensaje.fechaCreacion desc");
		setMaxResults(25);
	}

	public Mensaje getMensaje() {
		return mensaje;
	}

	public Integer getIdGrupo() {
		return idGrupo;
	}

	public void setIdGrupo(Integer idGrupo) {
		this.idGrupo = idGrupo;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

}
