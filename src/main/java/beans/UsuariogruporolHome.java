/*
 * Manages one user-group-role association keyed by a composite UsuariogruporolId of user, role and
 * group ids. wire pulls the group, role and user from their homes when those have ids. asociar
 * builds the key from those linked entities before persisting, and reports any failure on the
 * "error" control.
 */
package beans;

import javax.persistence.EntityManager;

import modelo.Grupo;
import modelo.Rol;
import modelo.Usuario;
import modelo.Usuariogruporol;
import modelo.UsuariogruporolId;

import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.faces.FacesMessages;
import org.jboss.seam.framework.EntityHome;

@Name("usuariogruporolHome")
public class UsuariogruporolHome extends EntityHome<Usuariogruporol> {

      @In (create=true)
	GrupoHome grupoHome;

      @In (create=true)
	RolHome rolHome;

      @In (create=true)
	UsuarioHome usuarioHome;
      
      @In
      EntityManager entityManager;

      @In
      private FacesMessages facesMessages;

      public static final int PROPIETARIO = 2;
      
	public void setUsuariogruporolId(UsuariogruporolId id) {
		setId(id);
	}

	public UsuariogruporolId getUsuariogruporolId() {
		return (UsuariogruporolId) getId();
	}

	/**
	 * Starts with an empty composite key so isIdDefined can read its parts instead of meeting a
	 * null id.
	 */
	public UsuariogruporolHome() {
		this.setUsuariogruporolId(new UsuariogruporolId());
	}

	/**
	 * The key counts as defined only when all three parts are non-zero; any zero part makes
	 * getDefinedInstance return null and makes load skip wiring.
	 */
	@Override
    public boolean isIdDefined() {
        if ( getUsuariogruporolId().getGrupoIdGrupo()==0 )
            return false;
        if ( getUsuariogruporolId().getRolIdRol()==0 )
            return false;
        if ( getUsuariogruporolId().getUsuarioIdUsuario()==0 )
            return false;
        return true;
    }

	@Override
	protected Usuariogruporol createInstance() {
		Usuariogruporol usuariogruporol = new Usuariogruporol();
		usuariogruporol.setId(new UsuariogruporolId());
		return usuariogruporol;
	}

	public void load() {
		if (isIdDefined()) {
			wire();
		}
	}

	public void wire() {
		Usuariogruporol instance = getInstance();
		Grupo grupo = grupoHome.getDefinedInstance();
		if (grupo != null) {
			instance.setGrupo(grupo);
		}
		Rol rol = rolHome.getDefinedInstance();
		if (rol != null) {
			instance.setRol(rol);
		}
		Usuario usuario = usuarioHome.getDefinedInstance();
		if (usuario != null) {
			instance.setUsuario(usuario);
		}
	}

	public boolean isWired() {
		Usuariogruporol usuariogruporol = getInstance();
        if ( usuariogruporol.getGrupo()==null ) return false;
        if ( usuariogruporol.getRol()==null ) return false;
        if ( usuariogruporol.getUsuario()==null ) return false;
        return true;
	}

	public Usuariogruporol getDefinedInstance() {
		return isIdDefined() ? getInstance() : null;
	}

	/**
	 * The key is rebuilt from the linked user, role and group because the instance starts with an
	 * empty one; the constructor takes user, role and group in that order. If any link is missing
	 * the call throws and "error" is returned.
	 */
	public String asociar() {
		try{
			getInstance().setId(
					new UsuariogruporolId(instance.getUsuario().getIdUsuario(),
							instance.getRol().getIdRol(),
							instance.getGrupo().getIdGrupo()));
			return persist();
		}catch(Exception e){
			facesMessages.addToControl("error", "\nFailure : "+e.toString()+"\n");
		}
		return "error";
	}
}
