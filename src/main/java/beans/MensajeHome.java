/*
 * Seam home component for Mensaje records that binds a message to the selected group and user. New
 * posts are saved either as top-level messages in the wired group or as replies to the message
 * whose id is held in padre.
 */
package beans;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import modelo.Grupo;
import modelo.Mensaje;
import modelo.Usuario;

import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.faces.FacesMessages;
import org.jboss.seam.framework.EntityHome;

import utils.DateUtils;

/**
 * Home object for components to edit and save Mensaje entities.
 */
@Name("mensajeHome")
public class MensajeHome extends EntityHome<Mensaje> {

	@In
	(create=true)
    GrupoHome grupoHome;
	
	@In
	(create=true)
	MensajeHome mensajeHome;
	
	@In
	(create=true)
    UsuarioHome usuarioHome;
	
	@In
    private FacesMessages facesMessages;    
	
	@In
	EntityManager entityManager;

	/**
	 * Id of the message being answered; 0 means the new message is top-level.
	 */
	private int padre;
    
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
   
    
  
    public void wire() {
		getInstance();
		
		Grupo grupo = grupoHome.getDefinedInstance();
		if (grupo != null) {
			getInstance().setGrupo(grupo);
		}
		
		Usuario usuario = usuarioHome.getDefinedInstance();
		if (usuario != null) {
			getInstance().setUsuario(usuario);
		}
	}
	
	public boolean isWired() {
		if (getInstance().getGrupo() == null) return false;
		if (getInstance().getUsuario() == null) return false;
		return true;
	}
	

	public Mensaje getDefinedInstance() {
		return isIdDefined() ? getInstance() : null;
	}
	
	public List<Mensaje> getMensajes() {
		return getInstance() == null ? null : new ArrayList<Mensaje>(getInstance().getMensajes());
		}
	
	public int getPadre() {
		return padre;
	}
	public void setPadre(int padre) {
		this.padre = padre;
	}

	public String guardar() {
		boolean respuesta = false ;
		try{
			Usuario currentUser = UsuarioHome.getCurrentUsuario();
			// The session user becomes the author, replacing any user that wire() copied in.
			getInstance().setUsuario(currentUser);
			getInstance().setFechaCreacion(DateUtils.hoy());
			if (padre != 0) { // con padre, el mensaje es una respuesta
				respuesta = true;
				MensajeHome msj = new MensajeHome();
				msj.createInstance();
				msj.setMensajeIdMensaje(padre);
				// A reply takes its group from the parent message, overriding the wired group; for
				// example, padre 12 puts the reply in message 12's group and links it to that
				// message.
				getInstance().setGrupo(msj.getInstance().getGrupo());
				getInstance().setMensaje(msj.getInstance());
			}
			// Without a group the save stops with the noGrupo message. Top-level posts return
			// persist()'s outcome and replies return persistedAnswer.
			if (getInstance().getGrupo() == null){
				facesMessages.addFromResourceBundle("noGrupo");
				return "error";
			}else{
				String res = persist();
				if (!respuesta)
					return res;
				else
					return "persistedAnswer";
			}
		}catch (Exception e) {
			return "error";
		}
		
	}

}
