/*
 * Manages a Usuario entity: registering, editing, toggling active state and changing the password.
 * Each of these is guarded by uniqueness queries on email, user name or password digest, run
 * through the injected EntityManager. Passwords are stored as PasswordUtils.resumen digests, so
 * each comparison hashes the plain value first. Static helpers read the logged-in user from the
 * Seam session attribute "currentUser", which the message and wiki homes use to stamp authors. The
 * list getters copy the instance's related collections and sort them for display.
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
import modelo.Wiki;

import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.contexts.Contexts;
import org.jboss.seam.faces.FacesMessages;
import org.jboss.seam.framework.EntityHome;

import utils.DateUtils;
import utils.PasswordUtils;

@Name("usuarioHome")
public class UsuarioHome extends EntityHome<Usuario> {

	@In
	private FacesMessages facesMessages;

	@In
	EntityManager entityManager;

	/**
	 * Plain-text values from the password-change form; changePassword hashes both before comparing
	 * or storing them.
	 */
	private String oldPassword;
	private String newPassword;

	public void setUsuarioIdUsuario(Integer id) {
		setId(id);
	}

	public Integer getUsuarioIdUsuario() {
		return (Integer) getId();
	}

	@Override
	protected Usuario createInstance() {
		return new Usuario();
	}

	public void load() {
		if (isIdDefined()) {
			wire();
		}
	}

	/**
	 * Only forces the instance to be loaded; nothing is attached.
	 */
	public void wire() {
		getInstance();
	}

	public boolean isWired() {
		return true;
	}

	public Usuario getDefinedInstance() {
		return isIdDefined() ? getInstance() : null;
	}

	/**
	 * Returns the user's files newest first, because the comparator puts archivo2 before archivo1
	 * and so reverses the natural order of fechaCre.
	 */
	public List<Archivo> getArchivos() {

		List<Archivo> lista = getInstance() == null ? null : new ArrayList(
				getInstance().getArchivos());
		// ordeno los archivos por fecha de creación descending
		Collections.sort(lista, new Comparator<Archivo>() {
			public int compare(Archivo archivo1, Archivo archivo2) {
				return archivo2.getFechaCre().compareTo(archivo1.getFechaCre());
			}
		});
		return lista;
	}

	public List<Mensaje> getMensajes() {
		// recupero los mensajes del usuario
		List<Mensaje> lista = getInstance() == null ? null : new ArrayList(
				getInstance().getMensajes());

		// aqui solo me quedo con los mensajes que sean publicaciones (mensajes
		// padre)
		// no me interesa mostrar mis respuestas por separado, si no de forma
		// anidada
		List<Mensaje> listaPadre = new ArrayList();
		for (int i = 0; i < lista.size(); i++) {
			// A null parent marks a top-level post; replies point to their parent through
			// getMensaje.
			if (lista.get(i).getMensaje() == null) {
				listaPadre.add(lista.get(i));
			}
		}

		// ordeno los mensajes por id descending
		Collections.sort(listaPadre, new Comparator<Mensaje>() {
			// Reversed arguments give descending ids, for example 3, 7, 5 sorts to 7, 5, 3.
			public int compare(Mensaje mensaje1, Mensaje mensaje2) {
				return mensaje2.getIdMensaje().compareTo(
						mensaje1.getIdMensaje());
			}
		});
		return listaPadre;
	}

	public List<Wiki> getWikis() {
		// recupero los wikis del usuario
		List<Wiki> lista = getInstance() == null ? null : new ArrayList(
				getInstance().getWikis());
		// ordeno los wikis por id descending
		Collections.sort(lista, new Comparator<Wiki>() {
			public int compare(Wiki wiki1, Wiki wiki2) {
				return wiki2.getIdWiki().compareTo(wiki1.getIdWiki());
			}
		});
		return lista;
	}

	/**
	 * Copies the association into a list so callers can index it by position, as getGrupoUsuario
	 * does.
	 */
	public List<Usuariogruporol> getUsuariogruporols() {
		return getInstance() == null ? null : new ArrayList(
				getInstance().getUsuariogruporols());
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	/**
	 * Order matters. The digest of newPassword is first checked against every stored password,
	 * this user's own included, so reusing any existing password is rejected with "exists" before
	 * the old one is verified. Only when the digest of oldPassword equals the stored digest is the
	 * new digest saved via update. Otherwise the "oldPassword" message is queued and false
	 * returned.
	 */
	public boolean changePassword() {
		if (existePassword(newPassword)) {
			this.facesMessages.addFromResourceBundle("exists");
			return false;
		}
		// el password antiguo tiene que coincidir con el actual del usuario;
		// si coincide, se actualiza con el nuevo password

		if (PasswordUtils.resumen(oldPassword).equals(this.instance.getPassword())) {
			this.instance.setPassword(PasswordUtils.resumen(newPassword));
			update();
			return true;
		}

		this.facesMessages.addFromResourceBundle("oldPassword");

		return false;
	}

	/**
	 * Takes a plain-text password and hashes it itself, so callers must pass the unhashed value.
	 * Any query exception returns true, and callers then treat it as a clash.
	 */
	public boolean existePassword(String newPassword) {
		try {
			List<Usuario> usuarios = entityManager
					.createQuery("from Usuario where password = :newPassword")
					.setParameter("newPassword", PasswordUtils.resumen(newPassword)).getResultList();

			if (usuarios.isEmpty()) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			return true;
		}
	}

	/**
	 * True only when the session user's id equals this instance's id.
	 */
	public boolean esUsuarioSesion() {
		boolean trobat = false;

		// obtinc l'usuari de la sessio
		Usuario usuario = getCurrentUsuario();

		// comprovo que sigui el mateix que l'usuari de la instància
		if (usuario.getIdUsuario().equals(this.getInstance()
				.getIdUsuario())) {
			trobat = true;
		}
		return trobat;
	}

	public static int getCurrentUser() {
		return getCurrentUsuario().getIdUsuario();
	}

	/**
	 * Reads the user object stored under "currentUser" in the Seam session context; getCurrentUser
	 * unboxes its id to an int.
	 */
	public static Usuario getCurrentUsuario() {
		return (Usuario) Contexts.getSessionContext().get("currentUser");
	}

	/**
	 * Adds one group per Usuariogruporol row, so a user holding two roles in the same group yields
	 * that group twice.
	 */
	public List<Grupo> getGrupoUsuario() {
		List<Grupo> grupos = new ArrayList();
		List<Usuariogruporol> ugr = getUsuariogruporols();

		for (int i = 0; i < ugr.size(); i++) {
			grupos.add(ugr.get(i).getGrupo());
		}

		return grupos;
	}

	/**
	 * Checks run in order: email, user name, password, each stopping with its own message and
	 * "error". The password is hashed only after existePassword, which hashes its argument itself.
	 * New users start active ("S") with today's creation date. Exceptions are reported on the
	 * "error" control.
	 */
	public String guardar() {
		try {
			if (existeEmail()) {
				this.facesMessages.addFromResourceBundle("emailExists");
				return "error";
			}

			if (existeUser()) {
				this.facesMessages.addFromResourceBundle("userExists");
				return "error";
			}

			if (existePassword(this.instance.getPassword())) {
				this.facesMessages.addFromResourceBundle("exists");
				return "error";
			}

			this.instance.setFechaCrea(DateUtils.hoy());
			this.instance.setActivo("S");
			this.instance.setPassword(PasswordUtils.resumen(this.instance.getPassword()));

			persist();
			return "persisted";
		} catch (Exception e) {
			this.facesMessages.addToControl("error", "\nFailure : "+e.toString()+"\n");
		}
		return "error";
	}

	/**
	 * Re-checks email and user-name uniqueness, which let the user's own row pass, but not the
	 * password, then stamps fechaMod before update.
	 */
	public String actualizar() {
		try {
			if (existeEmail()) {
				this.facesMessages.addFromResourceBundle("emailExists");
				return "error";
			}

			if (existeUser()) {
				this.facesMessages.addFromResourceBundle("userExists");
				return "error";
			}

			this.instance.setFechaMod(DateUtils.hoy());
			update();
			return "updated";
		} catch (Exception e) {
			this.facesMessages.addToControl("error", "\nFailure : "+e.toString()+"\n");
		}
		return "error";
	}

	/**
	 * Does not delete the user: it flips activo between "S" and "N", so calling it twice restores
	 * the original state, and both directions return "removed".
	 */
	public String eliminar() {
		try {
			this.instance.setFechaMod(DateUtils.hoy());

			if (esUsuarioActivo()) {
				this.instance.setActivo("N");
			} else {
				this.instance.setActivo("S");
			}

			update();
			return "removed";
		} catch (Exception e) {
			this.facesMessages.addToControl("error", "\nFailure : "+e.toString()+"\n");
		}
		return "error";
	}

	/**
	 * Returns false when no user has this email or when the only match is this same instance, so
	 * saving an unchanged email on edit passes. Two matching rows, or one belonging to another id,
	 * give true, as does any query exception.
	 */
	private boolean existeEmail() {
		try {
			List<Usuario> usuarios = entityManager
					.createQuery("from Usuario where email = :email")
					.setParameter("email",
							this.instance.getEmail())
					.getResultList();

			// No s'ha obtingut cap resultat
			if (usuarios.isEmpty()) {
				return false;
			}

			// S'ha obtingut algun resultat i a més és l'objecte que estic
			// consultant

			if ((usuarios.size() == 1)
					&& (usuarios.get(0).getIdUsuario()
							.equals(this.instance.getIdUsuario()))) {
				return false;
			}
		} catch (Exception e) {
			return true;
		}

		return true;
	}

	/**
	 * Applies the same rule as existeEmail to the usuario field.
	 */
	private boolean existeUser() {
		try {
			List<Usuario> usuarios = entityManager
					.createQuery("from Usuario where usuario = :usuario")
					.setParameter("usuario", this.instance.getUsuario())
					.getResultList();

			if (usuarios.isEmpty()) {
				return false;
			}

			// S'ha obtingut algun resultat i a més és l'objecte que estic
			// consultant

			if ((usuarios.size() == 1)
					&& (usuarios.get(0).getIdUsuario()
							.equals(this.instance.getIdUsuario()))) {
				return false;
			}
		} catch (Exception e) {
			return true;
		}

		return true;
	}

	/**
	 * The comparison ignores case, so "s" also counts as active; any other value counts as
	 * inactive.
	 */
	public boolean esUsuarioActivo() {
		boolean activo = false;

		if (this.instance.getActivo().equalsIgnoreCase("S")) {
			activo = true;
		}

		return activo;
	}

}
