/*
 * Query of one user's top-level messages, optionally filtered by a title substring and ordered on
 * fechaCreacion, 25 rows per page.
 */
package beans;

import java.util.Arrays;

import modelo.Mensaje;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityQuery;

@Name("mensajeListUsuario")
public class MensajeListUsuario extends EntityQuery<Mensaje> {

	/**
	 * Being an int, idUsuario is never null, so the user restriction always applies and matches
	 * user id 0 until set.
	 */
	private int idUsuario;
	
	private static final String EJBQL = "select mensaje from Mensaje mensaje where mensaje.mensaje is null ";

	private static final String[] RESTRICTIONS = {
		"lower(mensaje.titulo) like lower(concat('%',#{mensajeListUsuario.mensaje.titulo},'%'))",
		"mensaje.usuario.idUsuario=#{mensajeListUsuario.idUsuario}"
	};

	private Mensaje mensaje = new Mensaje();

	public MensajeListUsuario() {
		setEjbql(EJBQL);
		setOrderColumn("mensaje.fechaCreacion");
		setRestrictionExpressionStrings(Arrays.asList(RESTRICTIONS));
		setMaxResults(25);
	}

	public Mensaje getMensaje() {
		return mensaje;
	}

	public int getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(int idUsuario) {
		this.idUsuario = idUsuario;
	}

}
