package beans;

import java.util.Arrays;

import modelo.Archivo;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityQuery;

/**
 * ArchivoList.java
 * Esta clase permite obtener los archivos de un grupo
 */

@Name("archivoList")
public class ArchivoList extends EntityQuery<Archivo> {

	/**
	 * Grupo a filtrar para mostrar sus Carpetas o Archivo
	 */
	private Integer idGrupo;
	/**
	 * Usuario que creo el Archivo o Carpeta
	 */
	private Integer idUsuario;
	
	private static final String EJBQL = "select archivo from Archivo archivo";

	private static final String[] RESTRICTIONS = {
			"lower(archivo.descripcion) like lower(concat('%',#{archivoList.archivo.descripcion},'%'))",
			"lower(archivo.nombre) like lower(concat('%',#{archivoList.archivo.nombre},'%'))",
			"archivo.grupo.idGrupo=#{archivoList.idGrupo}",
			"archivo.usuario.idUsuario=#{archivoList.idUsuario}",

	};

	private Archivo archivo = new Archivo();

	public ArchivoList() {
		setEjbql(EJBQL);
		setRestrictionExpressionStrings(Arrays.asList(RESTRICTIONS));
		setOrder("archivo.fechaCre desc");
		setMaxResults(25);
	}

	public Archivo getArchivo() {
		return archivo;
	}

	public Integer getIdGrupo() {
		return idGrupo;
	}

	public void setIdGrupo(Integer idGrupo) {
		this.idGrupo = idGrupo;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}
}
