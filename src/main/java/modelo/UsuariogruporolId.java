/*
 * Composite key of a membership row, made of the user, role and group ids as primitive ints. It is
 * Serializable and compares by value, as JPA requires of embedded ids, so two keys with the same
 * three ids name the same row.
 */
package modelo;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class UsuariogruporolId implements Serializable {

	private int usuarioIdUsuario;
	private int rolIdRol;
	private int grupoIdGrupo;

	/**
	 * JPA needs this no-arg constructor to build the key on load; it leaves all three ids at 0.
	 */
	public UsuariogruporolId() {
	}

	public UsuariogruporolId(int usuarioIdUsuario, int rolIdRol, int grupoIdGrupo) {
		this.usuarioIdUsuario = usuarioIdUsuario;
		this.rolIdRol = rolIdRol;
		this.grupoIdGrupo = grupoIdGrupo;
	}

	public int getUsuarioIdUsuario() {
		return usuarioIdUsuario;
	}

	public int getRolIdRol() {
		return rolIdRol;
	}

	public int getGrupoIdGrupo() {
		return grupoIdGrupo;
	}

	@Override
	public boolean equals(Object otro) {
		// instanceof is false for null, so equals(null) gives false without a null check.
		if (!(otro instanceof UsuariogruporolId)) {
			return false;
		}
		UsuariogruporolId id = (UsuariogruporolId) otro;
		return usuarioIdUsuario == id.usuarioIdUsuario && rolIdRol == id.rolIdRol
				&& grupoIdGrupo == id.grupoIdGrupo;
	}

	@Override
	public int hashCode() {
		return Objects.hash(usuarioIdUsuario, rolIdRol, grupoIdGrupo);
	}
}
