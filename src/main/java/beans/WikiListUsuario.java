/*
 * Pages one user's wikis, 25 at a time with the newest first, with an optional title-substring
 * filter.
 */
package beans;

import java.util.Arrays;

import modelo.Wiki;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityQuery;

@Name("wikiListUsuario")
public class WikiListUsuario extends EntityQuery<Wiki> {

	/**
	 * An int never evaluates to null, so the user restriction always applies; if unset, it matches
	 * user id 0.
	 */
	private int idUsuario;
	private final String EJBQL = "select wiki from Wiki wiki ";

	private final static String[] RESTRICTIONS = {
        "lower(wiki.titulo) like lower(concat('%',#{wikiListUsuario.wiki.titulo},'%'))",
        "wiki.usuario.idUsuario=#{wikiListUsuario.idUsuario}",
    
    };

    private Wiki wiki = new Wiki();

    public WikiListUsuario() {
        setEjbql(EJBQL);
        setRestrictionExpressionStrings( Arrays.asList(RESTRICTIONS) );
        setOrder("wiki.fechaCreacion desc");
        setMaxResults(25);
    }

    public Wiki getWiki() {
        return wiki;
    }

	public int getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(int idUsuario) {
		this.idUsuario = idUsuario;
	}
}
