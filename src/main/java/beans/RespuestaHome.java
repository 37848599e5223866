/*
 * Manages one Mensaje as a Seam entity home registered as "RespuestaHome". The id set through
 * setMensajeIdMensaje selects the message that getInstance loads. wire copies the group and user
 * from the injected group and user homes when those have ids. guardar stamps the session user onto
 * the message before persisting it.
 */
package beans;

import java.util.ArrayList;
import java.util.List;

import modelo.Grupo;
import modelo.Mensaje;
import modelo.Usuario;

import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.framework.EntityHome;

@Name("RespuestaHome")
public class RespuestaHome extends EntityHome<Mensaje>{

	@In(create=true)
    GrupoHome grupoHome;
	@In(create=true)
    RespuestaHome mensajeHome;
	@In(create=true)
    UsuarioHome usuarioHome;
    @In(create=true)
    MensajeHome mensajePadre;
	
	
	


	public void setMensajeIdMensaje(Integer id) {
		setId(id);
	}
	

	public Integer getMensajeIdMensaje() {
		return (Integer) getId();
	}

	@Override
	protected Mensaje createInstance() {
		return new Mensaje();
	}
	
	

	public void load() {
		if (isIdDefined()) {
			wire();
		}
	}

	

	/**
	 * Each link is copied only when the other home has an id defined, so an unset home leaves the
	 * message's existing group or user untouched.
	 */
	public void wire() {
		Mensaje instance = getInstance();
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
		Mensaje mensaje = getInstance();
		if (mensaje.getGrupo() == null) {
			return false;}
		if (mensaje.getUsuario() == null) {
			return false;}
		return true;
	}

	public Mensaje getDefinedInstance() {
		return isIdDefined() ? getInstance() : null;
	}
	
	public List<Mensaje> getMensajes(){
		return getInstance()==null ? null: new ArrayList(getInstance().getMensajes());
	}

	
	/**
	 * The author always comes from the session's current user, replacing any user wire attached,
	 * and the framework's persist outcome string is returned.
	 */
	public String guardar(){
        Usuario currentUser = UsuarioHome.getCurrentUsuario();
        getInstance().setUsuario(currentUser);      
    
        return    persist();
        
	}



}
