/*
 * Query of one group's Archivo records, optionally narrowed by a description substring, newest
 * fechaCre first, 25 rows per page.
 */
package beans;

import java.util.Arrays;

import modelo.Archivo;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityQuery;

@Name("archivoListGrupo")
public class ArchivoListGrupo extends EntityQuery<Archivo> {

	
	/**
	 * Grupo al que pertenece la carpeta o archivo
	 */
	private int idGrupo;
	
	
	private static final String EJBQL = "select archivo from Archivo archivo";

	/**
	 * Seam drops a restriction whose value is null or empty, but idGrupo is a primitive int, so
	 * the group filter always applies and matches grupo id 0 until set.
	 */
	private static final String[] RESTRICTIONS = {
			"lower(archivo.descripcion) like lower(concat('%',#{archivoListGrupo.archivo.descripcion},'%'))",
			"archivo.grupo.idGrupo=#{archivoListGrupo.idGrupo}"

	};

	private Archivo archivo = new Archivo();

	public ArchivoListGrupo() {
		setEjbql(EJBQL);
		setRestrictionExpressionStrings(Arrays.asList(RESTRICTIONS));
		setOrder("archivo.fechaCre desc");
		setMaxResults(25);
	}

	public Archivo getArchivo() {
		return archivo;
	}

	
	public int getIdGrupo() {
		return idGrupo;
	}

	public void setIdGrupo(int idGrupo) {
		this.idGrupo = idGrupo;
	}
}
