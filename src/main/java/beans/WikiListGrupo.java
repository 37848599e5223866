/*
 * Pages one group's wikis, 25 at a time with the newest first, with an optional title-substring
 * filter.
 */
package beans;

import java.util.Arrays;

import modelo.Wiki;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityQuery;

@Name("wikiListGrupo")
public class WikiListGrupo extends EntityQuery<Wiki> {

	/**
	 * An int never evaluates to null, so the group restriction always applies; if unset, it
	 * matches group id 0.
	 */
	private int idGrupo;
    
	private final static String EJBQL = "select wiki from Wiki wiki";

	private final static String[] RESTRICTIONS = {
        "lower(wiki.titulo) like lower(concat('%',#{wikiListGrupo.wiki.titulo},'%'))",
        "wiki.grupo.idGrupo=#{wikiListGrupo.idGrupo}",
    };

    private Wiki wiki = new Wiki();

    public WikiListGrupo() {
        setEjbql(EJBQL);
        setRestrictionExpressionStrings( Arrays.asList(RESTRICTIONS) );
        setOrder("wiki.fechaCreacion desc");
        setMaxResults(25);
    }

    public Wiki getWiki() {
        return wiki;
    }

	public int getIdGrupo() {
		return idGrupo;
	}

	public void setIdGrupo(int idGrupo) {
		this.idGrupo = idGrupo;
	}
}
