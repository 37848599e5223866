/*
 * Seam home component for Grupo records. It exposes a group's files, messages, wikis and members
 * as sorted or filtered lists, and creates, renames and toggles groups. Creating a group also
 * persists a membership row giving the current user the PROPIETARIO role. Name uniqueness is
 * checked against the database before creating or updating.
 */
package beans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.persistence.EntityManager;

import modelo.Archivo;
import modelo.Grupo;
import modelo.Mensaje;
import modelo.Usuario;
import modelo.Usuariogruporol;
import modelo.UsuariogruporolId;
import modelo.Wiki;

import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.faces.FacesMessages;
import org.jboss.seam.framework.EntityHome;

import utils.DateUtils;

/**
 * Home object for components to edit and save Grupo entities.
 */
@Name("grupoHome")
public class GrupoHome extends EntityHome<Grupo> {

	@In
    private FacesMessages facesMessages;

	@In
	EntityManager entityManager;

	public void setGrupoIdGrupo(Integer id) {
		setId(id);
	}

	public Integer getGrupoIdGrupo() {
		return (Integer) getId();
	}

	@Override
	protected Grupo createInstance() {
		return new Grupo();
	}

	public void load() {
		if (isIdDefined()) {
			wire();
		}
	}

	/**
	 * There are no associations to copy; getInstance() just forces the group to be loaded or
	 * created.
	 */
	public void wire() {
		getInstance();
	}

	public boolean isWired() {
		return true;
	}

	public Grupo getDefinedInstance() {
		return isIdDefined() ? getInstance() : null;
	}

	public List<Archivo> getArchivos() {
		// Sorting a copied list leaves the entity's own collection untouched; files come out
		// newest fechaCre first.
		List<Archivo> lista = (getInstance() == null ? null : new ArrayList<Archivo>(getInstance().getArchivos()));
		Collections.sort(lista,  new Comparator<Archivo>(){
	           public int compare(Archivo p1, Archivo p2) {
	                return p2.getFechaCre().compareTo(p1.getFechaCre());
	           }
		});
		return lista;
	}

	public List<Mensaje> getMensajes() {
		List<Mensaje> lista = (getInstance() == null ? null : new ArrayList<Mensaje>(getInstance().getMensajes()));
		// Primero filtrar los mensajes sin padre
		List<Mensaje> listaPadre = new ArrayList<Mensaje>();
		// Only messages without a parent message are kept, then ordered by idMensaje descending;
		// for example, ids 3, 9, 5 come out as 9, 5, 3.
		for (int i = 0; i < lista.size(); i++) {
			if (lista.get(i).getMensaje() == null) {
				listaPadre.add(lista.get(i));
			}
		}
		Collections.sort(listaPadre,  new Comparator<Mensaje>(){
	           public int compare(Mensaje p1, Mensaje p2) {
	                return p2.getIdMensaje().compareTo(p1.getIdMensaje());
	           }
		});
		return listaPadre;
	}

	public List<Wiki> getWikis() {
		List<Wiki> lista = (getInstance() == null ? null : new ArrayList<Wiki>(getInstance().getWikis()));
		// Wikis are ordered by idWiki, highest first.
		Collections.sort(lista,  new Comparator<Wiki>(){
	           public int compare(Wiki p1, Wiki p2) {
	                return p2.getIdWiki().compareTo(p1.getIdWiki());
	           }
		});
		return lista;
	}

	public List<Usuariogruporol> getUsuariogruporols() {
		return getInstance() == null ? null : new ArrayList<Usuariogruporol>(getInstance().getUsuariogruporols());
	}
	
	public List<Usuario> getUsuarioGrupo() {
		List <Usuario> usuarios = new ArrayList<Usuario>();
		List <Usuariogruporol> ugr = getUsuariogruporols();
		// One entry is added per membership row, so a user holding two roles in this group appears
		// twice.
		for (int i = 0; i < ugr.size(); i++){
			usuarios.add(ugr.get(i).getUsuario());
		}
		return usuarios;
	}
	
	public List<Usuario> getUsuarioFreeGrupo() {
		UsuarioList usuarioList = new UsuarioList();
		List<Usuario> usuarios = usuarioList.getResultList();
		List<Usuario> usuariosFree = new ArrayList<Usuario>();
		List <Usuariogruporol> ugr = getUsuariogruporols();
		// Each user is added and then removed again as soon as any membership row of this group
		// has an equal usuario, leaving only non-members.
		for (int i = 0; i < usuarios.size(); i++){
			Usuario usuario = usuarios.get(i);
			usuariosFree.add(usuario);
			for (int j = 0; j < ugr.size(); j++){
				if (ugr.get(j).getUsuario().equals(usuario)){
					usuariosFree.remove(usuario);
					break;
				}
			}
		}
		return usuariosFree;
	}
	
	public boolean esPropietario(){
		boolean propietario = false;
		Usuario usuario = UsuarioHome.getCurrentUsuario();
		List <Usuariogruporol> ugr = getUsuariogruporols();
		for (int j = 0; j < ugr.size(); j++){
			// True when any membership row pairs the current user's id with the PROPIETARIO role
			// id.
			if (ugr.get(j).getUsuario().getIdUsuario().equals(usuario.getIdUsuario())
					&& ugr.get(j).getRol().getIdRol().equals(UsuariogruporolHome.PROPIETARIO))
				propietario = true;
		}
		return propietario;
	}
	
	private boolean existeGrupo(){
		try{
			List<Grupo> grupos = entityManager.createQuery(
					"from Grupo where nombre = :nombre")
					.setParameter("nombre", instance.getNombre()).getResultList();
			// No group with this name means the name is free. One match is acceptable only when it
			// is this instance, as when group 5 is edited without renaming. A new group with a
			// null id against an existing name, two matches, or a failed query all count as taken.
			if (grupos.isEmpty())
				return false;
			else
				if ((grupos.size() == 1) && (grupos.get(0).getIdGrupo().equals(instance.getIdGrupo())))
					return false;
				else
					return true;
		}catch (Exception e) {
			return true;
		}
	}
	
	public String guardarGrupo () {
		try{
			if (existeGrupo()) {
				facesMessages.addFromResourceBundle("grupoExists");
				return "error";
			}else {
				instance.setActivo("S");
				instance.setFechaCre(DateUtils.hoy());
				// persist must run before the membership is built, because the composite
				// UsuariogruporolId needs the id the new group receives.
				persist();
				Usuario usuario = UsuarioHome.getCurrentUsuario();
				UsuariogruporolHome ugr = new UsuariogruporolHome();
				ugr.createInstance();
				RolHome rol = new RolHome();
				rol.createInstance();
				rol.setRolIdRol(UsuariogruporolHome.PROPIETARIO);
				ugr.getInstance().setGrupo(instance);
				ugr.getInstance().setUsuario(usuario);
				ugr.getInstance().setRol(rol.getInstance());
				ugr.getInstance().setId(new UsuariogruporolId(usuario.getIdUsuario(),UsuariogruporolHome.PROPIETARIO,instance.getIdGrupo()));
				ugr.persist();
				return "persisted";
			}
		}catch (Exception e) {
			// Any failure yields the error outcome without adding a message.
			return "error";
		}
		
	}
	
	public String actualizar (){
		try{
			if (existeGrupo()) {
				facesMessages.addFromResourceBundle("grupoExists");
				return "error";
			}else{
				instance.setFechaMod(DateUtils.hoy());
				update();
				return "updated";
			}
		}catch (Exception e) {
			return "error";
		}
	}
	
	public String eliminar (){
		try{
			instance.setFechaMod(DateUtils.hoy());
			// Deletion is a toggle: an active group becomes N and an inactive one is restored to
			// S. Both cases return removed.
			if (esGrupoActivo())
				instance.setActivo("N");
			else
				instance.setActivo("S");
			update();
			return "removed";
		}catch (Exception e) {
			return "error";
		}
	}
	
	public boolean esGrupoActivo(){
		boolean activo=false;
		// The comparison ignores case, so a lowercase s also counts as active.
		if (instance.getActivo().equalsIgnoreCase("S"))
			activo = true;
		return activo;
		
	}
}
