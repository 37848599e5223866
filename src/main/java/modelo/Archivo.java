/*
 * JPA entity that stores one file: its name, description, document type, raw bytes and creation
 * date, linked to one Grupo and one Usuario. Its grupo and usuario fields are the owning sides
 * that Grupo.archivos and Usuario.archivos are mapped by. There is no id setter, because the
 * database assigns the id.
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
public class Archivo {

	/**
	 * Identity generation leaves the id null until the row is inserted, so it cannot serve as a
	 * key before persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idArchivo;
	private String nombre;
	private String descripcion;
	private String tipodocumento;
	/**
	 * Stored as a binary large object; as a basic field it is fetched eagerly by default, so
	 * loading an Archivo loads its whole content.
	 */
	@Lob
	private byte[] contenido;
	private Date fechaCre;
	/**
	 * Owning side of the foreign key: adding to Grupo.archivos alone writes nothing, so this field
	 * must be set.
	 */
	@ManyToOne
	private Grupo grupo;
	@ManyToOne
	private Usuario usuario;

	public Integer getIdArchivo() {
		return idArchivo;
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

	public String getTipodocumento() {
		return tipodocumento;
	}

	public void setTipodocumento(String tipodocumento) {
		this.tipodocumento = tipodocumento;
	}

	public byte[] getContenido() {
		return contenido;
	}

	public void setContenido(byte[] contenido) {
		this.contenido = contenido;
	}

	public Date getFechaCre() {
		return fechaCre;
	}

	public void setFechaCre(Date fechaCre) {
		this.fechaCre = fechaCre;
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
}
