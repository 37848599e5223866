/*
 * Role entity with getters only; its id has no generator and must be assigned before insert.
 */
package modelo;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Rol {

	@Id
	private Integer idRol;
	private String nombre;
	private String descripcion;

	public Integer getIdRol() {
		return idRol;
	}

	public String getNombre() {
		return nombre;
	}

	public String getDescripcion() {
		return descripcion;
	}
}
