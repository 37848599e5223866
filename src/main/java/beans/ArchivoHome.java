/*
 * Seam home component for Archivo records that ties a record to the group and user selected in
 * grupoHome and usuarioHome, saves new uploads under the session user, and streams a stored file's
 * bytes back to the browser. load() and wire() copy the related homes' defined instances onto the
 * lazily loaded or created instance. guardar() then replaces the user before persisting.
 */
package beans;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import modelo.Archivo;
import modelo.Grupo;
import modelo.Usuario;

import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.faces.FacesMessages;
import org.jboss.seam.framework.EntityHome;

import utils.DateUtils;

/**
 * Home object for components to edit and save Archivo entities.
 */
@Name("archivoHome")
public class ArchivoHome extends EntityHome<Archivo> {

	@In(create=true)
    GrupoHome grupoHome;
	@In(create=true)
    UsuarioHome usuarioHome;
	@In
    private FacesMessages facesMessages;    
    @In("#{facesContext.externalContext}")
    private ExternalContext extCtx;
    @In("#{facesContext}")
    FacesContext facesContext;
    
    
    
	
	public void setArchivoIdArchivo(Integer id) {
		setId(id);
	}
	
	public Integer getArchivoIdArchivo() {
		return (Integer) getId();
	}

    @Override
    protected Archivo createInstance() {
    	return new Archivo();
    }
    
    /**
     * Wiring happens only when an id is set, so a brand-new record gets no group or user from this
     * call.
     */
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

	public Archivo getDefinedInstance() {
		return isIdDefined() ? getInstance() : null;
	}
	
	public String guardar() {
		try{
			// The session user replaces whatever user wire() copied in, so the record belongs to
			// whoever saves it.
			Usuario currentUser = UsuarioHome.getCurrentUsuario();
			getInstance().setUsuario(currentUser);
			getInstance().setFechaCre(DateUtils.hoy());
			persist();
			return "persisted";
		}catch (Exception e) {
			// Any failure, including one from persist(), is shown on the error control with the
			// exception text and yields the error outcome.
			facesMessages.addToControl("error", "\nFailure : "+e.toString()+"\n");
			return "error";
		}
		
	}
	
	public String download() {
        getInstance();
        HttpServletResponse response = (HttpServletResponse)extCtx.getResponse();
        response.setContentType(getInstance().getTipodocumento());
        response.addHeader("Content-disposition", "attachment; filename=\""+getInstance().getNombre()+"\"");
        try {
            ServletOutputStream os = response.getOutputStream();
            os.write(getInstance().getContenido());
            os.flush();
            os.close();
            // responseComplete tells JSF the bytes are already written, so no page is rendered
            // after the download. Returning null keeps the current view when an exception is
            // reported instead.
            facesContext.responseComplete();
        } catch (Exception e) {
        	facesMessages.addToControl("error", "\nFailure : "+e.toString()+"\n");
        }
        return null;
    }
}
