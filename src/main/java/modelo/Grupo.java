/*
 * JPA entity for a group, with name, description, an activo flag and creation and modification
 * dates, plus four inverse one-to-many sets of the files, messages, wikis and membership rows that
 * point to it. Each set is mapped by the grupo field of the child entity, so a link is written by
 * setting that child field, not by adding to the set. The getters return the live sets, not
 * copies. The pages in the tests show activo as S or N, but this entity stores any String.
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
public class Grupo {

	/**
	 * The id comes from the database identity column on insert and has no setter.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idGrupo;
	private String nombre;
	private String descripcion;
	private String activo;
	private Date fechaCre;
	private Date fechaMod;
	/**
	 * Starts empty, so a new Grupo gives an empty set instead of null; once loaded, the
	 * persistence provider may replace it with its own collection.
	 */
	@OneToMany(mappedBy = "grupo")
	private Set<Archivo> archivos = new HashSet<Archivo>(0);
	@OneToMany(mappedBy = "grupo")
	private Set<Mensaje> mensajes = new HashSet<Mensaje>(0);
	@OneToMany(mappedBy = "grupo")
	private Set<Wiki> wikis = new HashSet<Wiki>(0);
	@OneToMany(mappedBy = "grupo")
	private Set<Usuariogruporol> usuariogruporols = new HashSet<Usuariogruporol>(0);

	public Integer getIdGrupo() {
		return idGrupo;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getActivo() {
		return activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public Date getFechaCre() {
		return fechaCre;
	}

	public void setFechaCre(Date fechaCre) {
		this.fechaCre = fechaCre;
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
