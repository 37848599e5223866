/*
 * Query of one group's top-level messages, optionally filtered by a title substring and ordered on
 * fechaCreacion through setOrderColumn, 25 rows per page.
 */
package beans;

import java.util.Arrays;

import modelo.Mensaje;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityQuery;

/**
 * MensajeListGrupo. 
 * Esta clase permite obtener los mensajes de un grupo
 */
@Name("mensajeListGrupo")
public class MensajeListGrupo extends EntityQuery<Mensaje> {

	/**
	 * A primitive int never evaluates to null, so the group restriction is always applied and
	 * matches grupo id 0 until a value is set.
	 */
	private int idGrupo;
	
	private static final String EJBQL = "select mensaje from Mensaje mensaje where mensaje.mensaje is null ";

	private static final String[] RESTRICTIONS = {
		"lower(mensaje.titulo) like lower(concat('%',#{mensajeListGrupo.mensaje.titulo},'%'))",
		"mensaje.grupo.idGrupo=#{mensajeListGrupo.idGrupo}"
	};

	private Mensaje mensaje = new Mensaje();

	public MensajeListGrupo() {
		setEjbql(EJBQL);
		setOrderColumn("mensaje.fechaCreacion");
		setRestrictionExpressionStrings(Arrays.asList(RESTRICTIONS));
		setMaxResults(25);
	}

	public Mensaje getMensaje() {
		return mensaje;
	}

	public int getIdGrupo() {
		return idGrupo;
	}

	public void setIdGrupo(int idGrupo) {
		this.idGrupo = idGrupo;
	}
}
