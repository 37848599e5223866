/*
 * Manages one Wiki entity. wire attaches the group and user from their homes when those have ids.
 * guardar stamps the session user and today's date and refuses to persist without a group.
 * actualizar stamps the modification date before updating. Exceptions from the persistence calls
 * are reported on the "error" control and yield "error".
 */
package beans;

import modelo.Grupo;
import modelo.Usuario;
import modelo.Wiki;

import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.faces.FacesMessages;
import org.jboss.seam.framework.EntityHome;

import utils.DateUtils;

@Name("wikiHome")
public class WikiHome extends EntityHome<Wiki> {

	@In(create=true)
    GrupoHome grupoHome;

	@In (create=true)
	UsuarioHome usuarioHome;

        @In
	private FacesMessages facesMessages;
        
	public void setWikiIdWiki(Integer id) {
		setId(id);
	}

	public Integer getWikiIdWiki() {
		return (Integer) getId();
	}

	@Override
	protected Wiki createInstance() {
		return new Wiki();
	}

	public void load() {
		if (isIdDefined()) {
			wire();
		}
	}

	public void wire() {
		Wiki instance = getInstance();
		Grupo grupo = grupoHome.getDefinedInstance();
		if (grupo != null) {
			instance.setGrupo(grupo);
		}
                
                Usuario usuario = usuarioHome.getDefinedInstance();
		if (usuario != null) {
			instance.setUsuario(usuario);
		}
	}

	public boolean isWired() {
		Wiki wiki = getInstance();
                if ( wiki.getGrupo()==null ) return false;
                if ( wiki.getUsuario()==null ) return false;
		return true;
	}

	public Wiki getDefinedInstance() {
		return isIdDefined() ? getInstance() : null;
	}

        /**
         * The author is always the session user, replacing any user wire attached. Only the group
         * must come from wire or the form, and a missing one adds "noGrupo" before any database
         * call.
         */
        public String guardar() {
        Usuario currentUser = UsuarioHome.getCurrentUsuario();
        
                       
        getInstance().setUsuario(currentUser);
        getInstance().setFechaCreacion(DateUtils.hoy());
        
        if(getInstance().getGrupo() == null){
        	facesMessages.addFromResourceBundle("noGrupo");
        	return "error";
        }
        
        try{
        	return   persist();
        }catch(Exception e){
        	facesMessages.addToControl("error", "\nFailure : "+e.toString()+"\n");
        }
		return "error";
        
	}

	/**
	 * Returns the framework's update outcome, or "error" with the exception text if updating
	 * throws.
	 */
	public String actualizar(){
		try{
			this.instance.setFechaModificacion(DateUtils.hoy());
			return update();
		}catch(Exception e){
			facesMessages.addToControl("error", "\nFailure : "+e.toString()+"\n");
		}
		return "error";
	}
}
