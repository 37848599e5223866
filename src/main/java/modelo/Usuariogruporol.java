/*
 * Join entity that ties a user to a group with a role, keyed by a composite id of the three ids.
 * The three relations reuse the id's columns with insertable and updatable false, so only
 * UsuariogruporolId writes those keys. Calling setUsuario, setRol or setGrupo alone changes
 * nothing in the database.
 */
package modelo;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class Usuariogruporol {

	@EmbeddedId
	private UsuariogruporolId id;
	@ManyToOne
	@JoinColumn(name = "usuarioIdUsuario", insertable = false, updatable = false)
	private Usuario usuario;
	@ManyToOne
	@JoinColumn(name = "rolIdRol", insertable = false, updatable = false)
	private Rol rol;
	@ManyToOne
	@JoinColumn(name = "grupoIdGrupo", insertable = false, updatable = false)
	private Grupo grupo;

	public UsuariogruporolId getId() {
		return id;
	}

	public void setId(UsuariogruporolId id) {
		this.id = id;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public Rol getRol() {
		return rol;
	}

	public void setRol(Rol rol) {
		this.rol = rol;
	}

	public Grupo getGrupo() {
		return grupo;
	}

	public void setGrupo(Grupo grupo) {
		this.grupo = grupo;
	}
}
