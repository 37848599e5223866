/*
 * Pages wikis, 25 at a time with the newest creation date first, filtered by a title substring and
 * optionally by group and user id.
 */
package beans;

import java.util.Arrays;

import modelo.Wiki;

import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityQuery;

@Name("wikiList")
public class WikiList extends EntityQuery<Wiki> {

    /**
     * These are Integer rather than int, so leaving either one null drops its restriction and the
     * list spans all groups or all users.
     */
    private Integer idGrupo;
    private Integer idUsuario;
    
	private final static String EJBQL = "select wiki from Wiki wiki";

	/**
	 * The title pattern wraps the value in '%' on both sides and lower-cases both sides, so "ki"
	 * matches "Wiki".
	 */
	private final static String[] RESTRICTIONS = {
        "lower(wiki.titulo) like lower(concat('%',#{wikiList.wiki.titulo},'%'))",
        "wiki.grupo.idGrupo=#{wikiList.idGrupo}",
        "wiki.usuario.idUsuario=#{wikiList.idUsuario}",
    };

    private Wiki wiki = new Wiki();

    public WikiList() {
        setEjbql(EJBQL);
        setRestrictionExpressionStrings( Arrays.asList(RESTRICTIONS) );
        setOrder("wiki.fechaCreacion desc");
        setMaxResults(25);
    }

    public Wiki getWiki() {
        return wiki;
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
