/*
 * Pages Usuariogruporol rows, 25 at a time, restricted to those belonging to the user id held in
 * idUsuario.
 */
package beans;

import java.util.Arrays;

import modelo.Usuariogruporol;
import modelo.UsuariogruporolId;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityQuery;

@Name("usuariogruporolList")
public class UsuariogruporolList extends EntityQuery<Usuariogruporol> {

	/**
	 * A primitive int never evaluates to null, so the user restriction always applies; until it is
	 * set, the list matches user id 0.
	 */
	private int idUsuario;

    
	private final static String EJBQL = "select usuariogruporol from Usuariogruporol usuariogruporol";
    
	private final static String[] RESTRICTIONS = {
        "usuariogruporol.usuario.idUsuario=#{usuariogruporolList.idUsuario}",
    };

    /**
     * Example instance given an empty composite key; no restriction here reads it.
     */
    private Usuariogruporol usuariogruporol = new Usuariogruporol();

    public UsuariogruporolList() {
        usuariogruporol.setId( new UsuariogruporolId() );
        setEjbql(EJBQL);
        setRestrictionExpressionStrings( Arrays.asList(RESTRICTIONS) );
        setMaxResults(25);
    }

    public Usuariogruporol getUsuariogruporol() {
        return usuariogruporol;
    }

	public int getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(int idUsuario) {
		this.idUsuario = idUsuario;
	}
}
