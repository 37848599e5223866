/*
 * Query of the Archivo records created by one user, newest fechaCre first, with at most 25 rows
 * per page.
 */
package beans;

import java.util.Arrays;

import modelo.Archivo;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityQuery;

/**
 * ArchivoListUsuario.java 
 * Esta clase permite obtener los archivos de un Usuario
 */
@Name("archivoListUsuario")
public class ArchivoListUsuario extends EntityQuery<Archivo> {

	/**
	 * Usuario que creó la Carpeta o Archivo
	 */
	private int idUsuario;
	
	
	private static final String EJBQL = "select archivo from Archivo archivo";

	/**
	 * The description filter has no leading wildcard, so it matches descriptions that start with
	 * the entered text, ignoring case. idUsuario is an int, so the user filter is never dropped
	 * and matches 0 until set.
	 */
	private static final String[] RESTRICTIONS = {
			"lower(archivo.descripcion) like lower(concat(#{archivoListUsuario.archivo.descripcion},'%'))",
			"archivo.usuario.idUsuario=#{archivoListUsuario.idUsuario}",

	};

	private Archivo archivo = new Archivo();

	public ArchivoListUsuario() {
		setEjbql(EJBQL);
		setRestrictionExpressionStrings(Arrays.asList(RESTRICTIONS));
		setOrder("archivo.fechaCre desc");
		setMaxResults(25);
	}

	public Archivo getArchivo() {
		return archivo;
	}

	public int getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(int idUsuario) {
		this.idUsuario = idUsuario;
	}
}
