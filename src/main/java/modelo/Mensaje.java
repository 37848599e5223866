/*
 * JPA entity for a message posted in a group by a user. The self-referencing mensaje field points
 * to the message it answers, and mensajes holds the answers that point back to it, which forms a
 * reply tree of any depth. Like the other relations, the tree is written only through the owning
 * field mensaje.
 */
package modelo;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

@Entity
public class Mensaje {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idMensaje;
	@ManyToOne
	private Grupo grupo;
	@ManyToOne
	private Usuario usuario;
	/**
	 * Parent message; a reply is linked by setting this field, and the parent's mensajes set in
	 * memory does not change until it is reloaded.
	 */
	@ManyToOne
	private Mensaje mensaje;
	@OneToMany(mappedBy = "mensaje")
	private Set<Mensaje> mensajes = new HashSet<Mensaje>(0);
	private String titulo;
	@Lob
	private String contenido;
	private Date fechaCreacion;

	public Integer getIdMensaje() {
		return idMensaje;
	}

	public Grupo getGrupo() {
		return grupo;
	}

	public void setGrupo(Grupo grupo) {
		this.grupo = grupo;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public Mensaje getMensaje() {
		return mensaje;
	}

	public void setMensaje(Mensaje mensaje) {
		this.mensaje = mensaje;
	}

	public Set<Mensaje> getMensajes() {
		return mensajes;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public String getContenido() {
		return contenido;
	}

	public void setContenido(String contenido) {
		this.contenido = contenido;
	}

	public Date getFechaCreacion() {
		return fechaCreacion;
	}

	public void setFechaCreacion(Date fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}
}
