/*
 * JPA entity for a wiki page in a group, with title, a large text body, its author and creation
 * and modification dates. grupo and usuario are the owning sides that Grupo.wikis and
 * Usuario.wikis are mapped by.
 */
package modelo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

@Entity
public class Wiki {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idWiki;
	@ManyToOne
	private Grupo grupo;
	@ManyToOne
	private Usuario usuario;
	private String titulo;
	/**
	 * The body is a character large object rather than a length-limited column.
	 */
	@Lob
	private String contenido;
	private Date fechaCreacion;
	/**
	 * Kept apart from fechaCreacion, so an edit can record a new time and leave the creation date
	 * unchanged.
	 */
	private Date fechaModificacion;

	public Integer getIdWiki() {
		return idWiki;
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

	public Date getFechaModificacion() {
		return fechaModificacion;
	}

	public void setFechaModificacion(Date fechaModificacion) {
		this.fechaModificacion = fechaModificacion;
	}
}
