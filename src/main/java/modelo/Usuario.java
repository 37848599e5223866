/*
 * JPA entity for a user account, with login name, stored password, e-mail, an activo flag and
 * creation and modification dates. It also holds inverse sets of the user's files, messages, wikis
 * and group memberships, each mapped by the usuario relation field of the child entity. Links are
 * therefore written from the child side. The getters return the live sets, not copies.
 */
package modelo;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;

@Entity
public class Usuario {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idUsuario;
	/**
	 * Login name: a JPQL alias such as "usuario" in "select usuario from Usuario usuario" is the
	 * entity, while usuario.usuario is this column.
	 */
	private String usuario;
	/**
	 * Kept exactly as passed to setPassword; this entity does no hashing of its own.
	 */
	private String password;
	private String email;
	private String activo;
	private Date fechaCrea;
	private Date fechaMod;
	/**
	 * mappedBy here names the usuario relation field of Archivo, not this entity's own login field
	 * of the same name.
	 */
	@OneToMany(mappedBy = "usuario")
	private Set<Archivo> archivos = new HashSet<Archivo>(0);
	@OneToMany(mappedBy = "usuario")
	private Set<Mensaje> mensajes = new HashSet<Mensaje>(0);
	@OneToMany(mappedBy = "usuario")
	private Set<Wiki> wikis = new HashSet<Wiki>(0);
	@OneToMany(mappedBy = "usuario")
	private Set<Usuariogruporol> usuariogruporols = new HashSet<Usuariogruporol>(0);

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getActivo() {
		return activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public Date getFechaCrea() {
		return fechaCrea;
	}

	public void setFechaCrea(Date fechaCrea) {
		this.fechaCrea = fechaCrea;
	}

	public Date getFechaMod() {
		return fechaMod;
	}

	public void setFechaMod(Date fechaMod) {
		this.fechaMod = fechaMod;
	}

	public Set<Archivo> getArchivos() {
		return archivos;
	}

	public Set<Mensaje> getMensajes() {
		return mensajes;
	}

	public Set<Wiki> getWikis() {
		return wikis;
	}

	public Set<Usuariogruporol> getUsuariogruporols() {
		return usuariogruporols;
	}
}
