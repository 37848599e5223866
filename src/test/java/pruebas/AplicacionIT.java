/*
 * End-to-end tests that drive the running web application over HTTP with HtmlUnit, filling JSF
 * forms and following links as a user would. The helpers build on one another: abrir loads a page
 * with JavaScript off, enviar fills fields by id and clicks a button, and registrar, entrar,
 * usuarioNuevo, crearGrupo, publicar and subir turn those into user steps. Each test makes its
 * names unique through nuevo, because accounts and groups stay on the server between calls and
 * duplicate names, e-mails and passwords are rejected. Assertions read only the visible text,
 * URLs, button labels and download responses.
 */
package pruebas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.htmlunit.Page;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlFileInput;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.htmlunit.html.HtmlTextArea;
import org.junit.Test;

/**
 * Recorre la aplicación arrancada en Jetty (mvn verify) como lo haría una persona.
 */
public class AplicacionIT {

	/**
	 * Every page path is appended to this, so the application must already listen on port 8080
	 * when the tests start.
	 */
	private static final String URL = "http://localhost:8080/";
	/**
	 * Static and never reset, so each nuevo call in one run of the class gives a different name.
	 */
	private static int contador;

	/**
	 * Adds a running number between underscores, e.g. the first call nuevo("ana") gives "ana_1_"
	 * and the next nuevo("bea") gives "bea_2_"; with the closing underscore, "ana_1_" is not a
	 * substring of "ana_10_", so text checks cannot mix the two up.
	 */
	private static String nuevo(String nombre) {
		return nombre + "_" + (++contador) + "_";
	}

	private static HtmlPage abrir(WebClient cliente, String pagina) throws Exception {
		// Turned off on every open, including for a client carried over from an earlier page, so
		// clicks submit forms without running any page script.
		cliente.getOptions().setJavaScriptEnabled(false);
		return cliente.getPage(URL + pagina);
	}

	/** Rellena los campos (id y valor, a pares) del formulario y pulsa el botón. */
	private static HtmlPage enviar(HtmlPage pagina, String formulario, String boton, String... campos) throws Exception {
		// campos must hold id and value pairs; an odd count reads past the end of the array and
		// throws.
		for (int i = 0; i < campos.length; i += 2) {
			// JSF prefixes each field id with its form id, e.g. form "login" and field "usuario"
			// give "login:usuario"; a missing id makes HtmlUnit throw ElementNotFoundException.
			HtmlElement campo = pagina.getHtmlElementById(formulario + ":" + campos[i]);
			// Selects choose the option by its visible text, not its value; any element that is
			// not a select, text area or HtmlInput fails the cast.
			if (campo instanceof HtmlSelect) {
				((HtmlSelect) campo).getOptionByText(campos[i + 1]).setSelected(true);
			} else if (campo instanceof HtmlTextArea) {
				((HtmlTextArea) campo).setText(campos[i + 1]);
			} else {
				((HtmlInput) campo).setValue(campos[i + 1]);
			}
		}
		// The button id takes the same form prefix; the result is whatever page the server answers
		// with after the submit, error or success.
		return pagina.getHtmlElementById(formulario + ":" + boton).click();
	}

	private static HtmlPage registrar(String usuario, String password, String email) throws Exception {
		// Each call uses a new WebClient, so registration runs with no session from earlier steps.
		return enviar(abrir(new WebClient(), "usuarioEdit.xhtml"), "usuario", "guardar", "usuario", usuario,
				"password", password, "email", email);
	}

	private static HtmlPage entrar(String usuario, String password) throws Exception {
		// Logs in from the root page with a new client; the returned page's client keeps the
		// logged-in session, which later steps reach through getWebClient or by clicking links.
		return enviar(abrir(new WebClient(), ""), "login", "entrar", "usuario", usuario, "password", password);
	}

	/** Registra un usuario nuevo y entra con él: devuelve su página de inicio. */
	private static HtmlPage usuarioNuevo(String usuario) throws Exception {
		registrar(usuario, "pw" + usuario, usuario + "@grupos.es");
		return entrar(usuario, "pw" + usuario);
	}

	private static HtmlPage crearGrupo(HtmlPage inicio, String nombre) throws Exception {
		// Needs a page with a "Crear grupo" link; the description is always "Sobre " plus the
		// name, and later assertions rely on that text.
		return enviar(inicio.getAnchorByText("Crear grupo").click(), "grupo", "guardar", "nombre", nombre,
				"descripcion", "Sobre " + nombre);
	}

	private static HtmlPage ir(HtmlPage pagina, String enlace) throws Exception {
		return pagina.getAnchorByText(enlace).click();
	}

	private static boolean dice(HtmlPage pagina, String texto) {
		// Compares against HtmlUnit's normalized visible text, where block elements are separated
		// by newlines; that is why expectations such as name + "\nSobre " + name contain \n.
		return pagina.asNormalizedText().contains(texto);
	}

	private static HtmlPage publicar(HtmlPage grupo, String enlace, String titulo) throws Exception {
		HtmlPage formulario = ir(grupo, enlace);
		// The form id is taken from the first form on the page, and the button id depends on the
		// link: "guardar" for a new wiki, "enviar" for a new message or a reply.
		return enviar(formulario, formulario.getForms().get(0).getId(), "Nueva wiki".equals(enlace) ? "guardar" : "enviar",
				"titulo", titulo, "contenido", "Texto de " + titulo);
	}

	private static HtmlPage subir(HtmlPage grupo, String nombre, String tipo, byte[] datos) throws Exception {
		// The file input is found by form name and its full JSF name; HtmlUnit then sends the
		// given bytes and content type under the given file name without reading the disk.
		HtmlFileInput fichero = grupo.getFormByName("archivo").getInputByName("archivo:fichero");
		fichero.setValue(nombre);
		fichero.setData(datos);
		fichero.setContentType(tipo);
		// Only the description goes through enviar; the file must already be attached to the input
		// above.
		return enviar(grupo, "archivo", "subir", "descripcion", "Sobre " + nombre);
	}

	private static String boton(HtmlPage pagina, String id) {
		// Reads the value attribute, which is the button's label, e.g. Desactivar or Activar.
		return ((HtmlInput) pagina.getHtmlElementById(id)).getValue();
	}

	@Test
	public void registrarUsuario() throws Exception {
		String ana = nuevo("ana");
		// Success redirects to the login page; each of the next three attempts reuses exactly one
		// of the taken e-mail, name and password, so each one triggers a single uniqueness
		// message.
		assertTrue(registrar(ana, "pw" + ana, ana + "@grupos.es").getUrl().getPath().startsWith("/login.xhtml"));
		assertTrue(dice(registrar("x" + ana, "x" + ana, ana + "@grupos.es"), "Ya existe un usuario con ese e-mail"));
		assertTrue(dice(registrar(ana, "x" + ana, "x" + ana), "Ya existe un usuario con ese nombre"));
		assertTrue(dice(registrar("x" + ana, "pw" + ana, "x" + ana), "Esa contraseña ya existe"));
		// None of the rejected attempts created an account, so logging in as "x" plus the name
		// fails.
		assertTrue(dice(entrar("x" + ana, "x" + ana), "Usuario o contraseña incorrectos"));
	}

	@Test
	public void entrarYSalir() throws Exception {
		String bea = nuevo("bea");
		registrar(bea, "pw" + bea, bea + "@grupos.es");
		HtmlPage fallo = entrar(bea, "otra");
		assertTrue(fallo.getUrl().getPath().startsWith("/login.xhtml"));
		assertTrue(dice(fallo, "Usuario o contraseña incorrectos"));
		HtmlPage inicio = entrar(bea, "pw" + bea);
		assertTrue(dice(inicio, "Bienvenido, " + bea));
		// A wrong password sent again from the already logged-in client still shows the error
		// instead of the home page.
		assertTrue(dice(enviar(abrir(inicio.getWebClient(), ""), "login", "entrar", "usuario", bea, "password", "otra"), "Usuario o contraseña incorrectos"));
		// The salir form's button logs out and returns to the login page.
		assertTrue(enviar(inicio, "salir", "salir").getUrl().getPath().startsWith("/login.xhtml"));
	}

	@Test
	public void crearGrupo() throws Exception {
		String grupo = nuevo("Coro");
		HtmlPage inicio = usuarioNuevo(nuevo("carla"));
		HtmlPage pagina = crearGrupo(inicio, grupo);
		// A new group's page is addressed by its generated id in the query string.
		assertTrue(pagina.getUrl().toString().contains("grupo.xhtml?grupoIdGrupo="));
		// A new group starts active (S), and its creator is listed as Propietario.
		assertTrue(dice(pagina, grupo + "\nSobre " + grupo + "\nActivo: S"));
		assertTrue(dice(pagina, "(Propietario)"));
		// Group names are unique across users, so a second user reusing the name is rejected.
		assertTrue(dice(crearGrupo(usuarioNuevo(nuevo("dani")), grupo), "Ya existe un grupo con ese nombre"));
	}

	@Test
	public void editarGrupo() throws Exception {
		HtmlPage inicio = usuarioNuevo(nuevo("elena"));
		String otro = nuevo("Teatro");
		crearGrupo(inicio, otro);
		// The user owns both groups; Danza is first renamed to the taken Teatro name, which is
		// rejected, and then to Ballet.
		HtmlPage editar = ir(crearGrupo(inicio, nuevo("Danza")), "Editar");
		assertTrue(dice(enviar(editar, "grupo", "actualizar", "nombre", otro), "Ya existe un grupo con ese nombre"));
		String nombre = nuevo("Ballet");
		// The same edit page is submitted again after the rejection; only nombre changes, so the
		// description stays "Sobre Danza_n_", of which "Sobre Danza" is a prefix.
		HtmlPage pagina = enviar(editar, "grupo", "actualizar", "nombre", nombre);
		assertTrue(dice(pagina, nombre + "\nSobre Danza"));
	}

	@Test
	public void desactivarGrupo() throws Exception {
		HtmlPage pagina = crearGrupo(usuarioNuevo(nuevo("fede")), nuevo("Ajedrez"));
		// One button, estado:eliminar, toggles the state, and its label names the next action.
		assertEquals("Desactivar", boton(pagina, "estado:eliminar"));
		pagina = enviar(pagina, "estado", "eliminar");
		assertTrue(dice(pagina, "Activo: N"));
		assertEquals("Activar", boton(pagina, "estado:eliminar"));
		assertTrue(dice(enviar(pagina, "estado", "eliminar"), "Activo: S"));
	}

	@Test
	public void buscarGrupos() throws Exception {
		HtmlPage inicio = usuarioNuevo(nuevo("gema"));
		String activo = nuevo("Montaña"), inactivo = nuevo("Montañismo");
		crearGrupo(inicio, activo);
		// The second group is deactivated right after creation through the estado form on its
		// page.
		enviar(crearGrupo(inicio, inactivo), "estado", "eliminar");
		HtmlPage lista = ir(inicio, "Grupos");
		// "Montaña_n_" and "Montañismo_m_" share only "Montaña", so the lowercased full name
		// matches just the first group, which shows the name search ignores case.
		HtmlPage porNombre = enviar(lista, "buscar", "buscar", "nombre", activo.toLowerCase());
		assertTrue(dice(porNombre, activo) && !dice(porNombre, inactivo));
		// Both descriptions begin "Sobre Montañ", so only the activo filter set to No can leave
		// out the active group; the lowercase "sobre" still matches.
		HtmlPage inactivos = enviar(ir(inicio, "Grupos"), "buscar", "buscar", "descripcion", "sobre montañ", "activo", "No");
		assertTrue(dice(inactivos, inactivo) && !dice(inactivos, activo));
		assertTrue(dice(ir(inactivos, inactivo), "Activo: N"));
	}

	@Test
	public void verGrupo() throws Exception {
		String grupo = nuevo("Cine"), hugo = nuevo("hugo");
		HtmlPage pagina = crearGrupo(usuarioNuevo(hugo), grupo);
		assertTrue(dice(pagina, hugo + " (Propietario)"));
		// A second user opens the same group URL in their own session and sees the group but not
		// the owner's Editar or Añadir miembro controls.
		HtmlPage ajena = usuarioNuevo(nuevo("ines")).getWebClient().getPage(pagina.getUrl());
		assertTrue(dice(ajena, grupo + "\nSobre " + grupo));
		assertFalse(dice(ajena, "Editar") || dice(ajena, "Añadir miembro"));
	}

	@Test
	public void anadirMiembro() throws Exception {
		String juan = nuevo("juan");
		usuarioNuevo(juan);
		HtmlPage pagina = crearGrupo(usuarioNuevo(nuevo("kike")), nuevo("Coro"));
		// After the first user joins as Moderador, that user is no longer offered in the user
		// list, and Propietario is never offered as a role.
		pagina = enviar(pagina, "miembro", "asociar", "usuario", juan, "rol", "Moderador");
		assertTrue(dice(pagina, juan + " (Moderador)"));
		HtmlSelect libres = pagina.getHtmlElementById("miembro:usuario");
		assertTrue(libres.getOptions().stream().noneMatch(o -> o.getText().equals(juan)));
		assertTrue(((HtmlSelect) pagina.getHtmlElementById("miembro:rol")).getOptions().stream()
				.noneMatch(o -> o.getText().equals("Propietario")));
	}

	@Test
	public void verPerfil() throws Exception {
		String luis = nuevo("luis"), grupo = nuevo("Club");
		HtmlPage inicio = usuarioNuevo(luis);
		crearGrupo(inicio, grupo);
		HtmlPage perfil = ir(inicio, "Mi perfil");
		// The profile shows name, e-mail and active flag on one line and lists the user's group
		// with its role, linking back to the group page.
		assertTrue(dice(perfil, luis + "\nE-mail: " + luis + "@grupos.es. Activo: S"));
		assertTrue(dice(perfil, grupo + " (Propietario)"));
		assertTrue(dice(ir(perfil, grupo), "Sobre " + grupo));
	}

	@Test
	public void editarPerfil() throws Exception {
		String mar = nuevo("mar"), nora = nuevo("nora");
		usuarioNuevo(nora);
		HtmlPage editar = ir(ir(usuarioNuevo(mar), "Mi perfil"), "Editar");
		// Taking another account's e-mail is rejected; the next submit takes that account's name
		// and is rejected for the name.
		assertTrue(dice(enviar(editar, "usuario", "actualizar", "email", nora + "@grupos.es"), "Ya existe un usuario con ese e-mail"));
		assertTrue(dice(enviar(editar, "usuario", "actualizar", "email", mar, "usuario", nora), "Ya existe un usuario con ese nombre"));
		// The rejected edits leave the account usable: the user still logs in under the original
		// name and password.
		assertTrue(dice(entrar(mar, "pw" + mar), "Bienvenido, " + mar));
		// The same edit form is sent again with valid values, and the profile shows the new
		// e-mail.
		assertTrue(dice(enviar(editar, "usuario", "actualizar", "usuario", mar, "email", "nuevo@" + mar), "E-mail: nuevo@" + mar));
	}

	@Test
	public void cambiarPassword() throws Exception {
		String olga = nuevo("olga"), paula = nuevo("paula");
		usuarioNuevo(paula);
		HtmlPage perfil = ir(usuarioNuevo(olga), "Mi perfil");
		// A wrong current password is rejected, and so is a new password that another account
		// already uses.
		assertTrue(dice(enviar(perfil, "password", "cambiar", "antigua", "mala", "nueva", "n" + olga), "La contraseña anterior no es correcta"));
		assertTrue(dice(enviar(perfil, "password", "cambiar", "antigua", "pw" + olga, "nueva", "pw" + paula), "Esa contraseña ya existe"));
		enviar(perfil, "password", "cambiar", "antigua", "pw" + olga, "nueva", "n" + olga);
		// After a successful change the old password stops working and the new one logs in.
		assertTrue(dice(entrar(olga, "pw" + olga), "Usuario o contraseña incorrectos"));
		assertTrue(dice(entrar(olga, "n" + olga), "Bienvenido, " + olga));
	}

	@Test
	public void desactivarUsuario() throws Exception {
		HtmlPage perfil = ir(usuarioNuevo(nuevo("rosa")), "Mi perfil");
		assertEquals("Desactivar", boton(perfil, "estado:eliminar"));
		HtmlPage desactivado = enviar(perfil, "estado", "eliminar");
		assertTrue(dice(desactivado, "Activo: N"));
		assertEquals("Activar", boton(desactivado, "estado:eliminar"));
		HtmlPage ajeno = usuarioNuevo(nuevo("sara")).getWebClient().getPage(perfil.getUrl());
		// Another user sees the deactivated state on this profile but gets neither the toggle
		// button nor the Editar link.
		assertTrue(dice(ajeno, "Activo: N") && ajeno.getElementById("estado:eliminar") == null && !dice(ajeno, "Editar"));
	}

	@Test
	public void publicarMensaje() throws Exception {
		HtmlPage grupo = crearGrupo(usuarioNuevo(nuevo("teo")), nuevo("Foro"));
		// The group page lists Segundo right after the Mensajes heading, so the later message
		// comes first.
		grupo = publicar(publicar(grupo, "Nuevo mensaje", "Primero"), "Nuevo mensaje", "Segundo");
		assertTrue(dice(grupo, "Mensajes\nSegundo"));
		// Opening the message form directly, with no group in the request, gives "No se ha
		// indicado el grupo".
		assertTrue(dice(enviar(abrir(grupo.getWebClient(), "mensajeEdit.xhtml"), "mensaje", "enviar", "titulo", "Suelto"),
				"No se ha indicado el grupo"));
	}

	@Test
	public void responderMensaje() throws Exception {
		String foro = nuevo("Foro");
		HtmlPage grupo = publicar(crearGrupo(usuarioNuevo(nuevo("ursula")), foro), "Nuevo mensaje", "Pregunta");
		// The reply is published from the message's own page through Responder; that page then
		// shows the question, a Respuestas section with the reply's title and an opening
		// parenthesis, and the reply's text.
		HtmlPage mensaje = publicar(ir(grupo, "Pregunta"), "Responder", "Respuesta");
		assertTrue(dice(mensaje, "Pregunta\n"));
		assertTrue(dice(mensaje, "Respuestas\nRespuesta (") && dice(mensaje, "Texto de Respuesta"));
		// The group page does not list replies, only the messages posted to the group itself.
		assertFalse(dice(ir(mensaje, foro), "Respuesta"));
	}

	@Test
	public void escribirWiki() throws Exception {
		HtmlPage grupo = publicar(crearGrupo(usuarioNuevo(nuevo("victor")), nuevo("Wiki")), "Nueva wiki", "Normas");
		assertTrue(dice(ir(grupo, "Normas"), "Texto de Normas"));
		// As with messages, the wiki form opened with no group is rejected.
		assertTrue(dice(enviar(abrir(grupo.getWebClient(), "wiki.xhtml"), "wiki", "guardar", "titulo", "Suelta"),
				"No se ha indicado el grupo"));
	}

	@Test
	public void editarWiki() throws Exception {
		HtmlPage grupo = publicar(crearGrupo(usuarioNuevo(nuevo("wendy")), nuevo("Wiki")), "Nueva wiki", "Horario");
		// Only contenido changes on the wiki page's own form, and the title stays Horario.
		HtmlPage wiki = enviar(ir(grupo, "Horario"), "wiki", "actualizar", "contenido", "Martes");
		// "Modificada: 2" checks only that some value beginning with 2 follows the label after the
		// update.
		assertTrue(dice(wiki, "Modificada: 2") && dice(wiki, "Martes"));
		// Loading the URL again shows the new text, so it was stored and not only echoed by the
		// form.
		assertTrue(dice(wiki.getWebClient().getPage(wiki.getUrl()), "Martes"));
	}

	@Test
	public void buscarMensajesYWikis() throws Exception {
		String xavi = nuevo("xavi");
		HtmlPage inicio = usuarioNuevo(xavi);
		// A Roma message in another group of the same user shows that group searches stay inside
		// one group.
		publicar(crearGrupo(inicio, nuevo("Otro")), "Nuevo mensaje", "Roma en otro grupo");
		HtmlPage grupo = publicar(publicar(crearGrupo(inicio, nuevo("Viajes")), "Nuevo mensaje", "Roma"), "Nuevo mensaje", "Cena");
		grupo = publicar(grupo, "Nueva wiki", "Guía de Roma");
		// A second user opens the group and posts there, so the group holds posts by two authors.
		HtmlPage ajeno = publicar(usuarioNuevo(nuevo("yoli")).getWebClient().getPage(grupo.getUrl()), "Nuevo mensaje", "Roma ajena");
		// ROMA and roma both find their titles, so message and wiki searches ignore case.
		HtmlPage delGrupo = enviar(ajeno, "buscar", "buscar", "mensaje", "ROMA", "wiki", "roma");
		assertTrue(dice(delGrupo, "Roma ajena") && dice(delGrupo, "Guía de Roma") && !dice(delGrupo, "Cena") && !dice(delGrupo, "otro grupo"));
		// The profile search covers only this user's own messages, across all of the user's
		// groups.
		HtmlPage delUsuario = enviar(ir(inicio, "Mi perfil"), "buscar", "buscar", "mensaje", "roma");
		assertTrue(dice(delUsuario, "otro grupo") && !dice(delUsuario, "ajena") && !dice(delUsuario, "Cena"));
		// The page reached through Sus aportaciones shows this user's matches in this group only,
		// with the title followed by the author's name.
		HtmlPage delMiembro = enviar(ir(grupo, "Sus aportaciones"), "buscar", "buscar", "mensaje", "roma");
		assertTrue(dice(delMiembro, "\nRoma " + xavi));
		assertFalse(dice(delMiembro, "otro grupo") || dice(delMiembro, "ajena") || dice(delMiembro, "Cena"));
		// Swapping /grupo. for /miembro. keeps the grupoIdGrupo query string; with no search it
		// shows every message and wiki of the group, by both authors.
		HtmlPage todoElGrupo = ajeno.getWebClient().getPage(grupo.getUrl().toString().replace("/grupo.", "/miembro."));
		assertTrue(dice(todoElGrupo, "Roma ajena") && dice(todoElGrupo, "Cena") && dice(todoElGrupo, "Guía de Roma"));
	}

	@Test
	public void subirArchivo() throws Exception {
		String zoe = nuevo("zoe");
		HtmlPage grupo = subir(crearGrupo(usuarioNuevo(zoe), nuevo("Fotos")), "acta.txt", "text/plain", "Acta".getBytes());
		// The group page lists the file as name, description and uploader on one line.
		assertTrue(dice(grupo, "acta.txt Sobre acta.txt " + zoe));
	}

	@Test
	public void descargarArchivo() throws Exception {
		HtmlPage grupo = crearGrupo(usuarioNuevo(nuevo("abel")), nuevo("Fotos"));
		// A CRLF line end and bytes outside ASCII would change under any text conversion, so
		// byte-exact equality shows the download is served unaltered.
		byte[][] datos = { "Hola\r\n".getBytes("UTF-8"), { 0, 1, (byte) 200, (byte) 255, 10 } };
		String[][] archivos = { { "hola.txt", "text/plain" }, { "logo.png", "image/png" } };
		for (int i = 0; i < datos.length; i++) {
			// Each upload returns the group page, where the file name is the download link.
			Page descarga = subir(grupo, archivos[i][0], archivos[i][1], datos[i]).getAnchorByText(archivos[i][0]).click();
			assertArrayEquals(datos[i], descarga.getWebResponse().getContentAsStream().readAllBytes());
			assertEquals(archivos[i][1], descarga.getWebResponse().getContentType());
			// The download must be an attachment named after the uploaded file, with the content
			// type given at upload.
			assertEquals("attachment; filename=\"" + archivos[i][0] + "\"", descarga.getWebResponse().getResponseHeaderValue("Content-disposition"));
		}
	}

	@Test
	public void buscarArchivos() throws Exception {
		String bruno = nuevo("bruno");
		HtmlPage inicio = usuarioNuevo(bruno);
		// The PDF in another group must stay out of this group's searches.
		subir(crearGrupo(inicio, nuevo("Otro")), "plano.pdf", "application/pdf", new byte[] { 1 });
		HtmlPage grupo = subir(subir(crearGrupo(inicio, nuevo("Obra")), "plano.txt", "text/plain", new byte[] { 2 }), "foto.png", "image/png", new byte[] { 3 });
		// The group search on archivo matches plano.txt but not foto.png.
		HtmlPage delGrupo = enviar(grupo, "buscar", "buscar", "archivo", "plano");
		assertTrue(dice(delGrupo, "plano.txt") && !dice(delGrupo, "plano.pdf") && !dice(delGrupo, "foto.png"));
		// The profile search spans all the user's groups and matches descriptions without regard
		// to case, so "sobre plano" finds both plano files.
		HtmlPage delUsuario = enviar(ir(inicio, "Mi perfil"), "buscar", "buscar", "archivo", "sobre plano");
		assertTrue(dice(delUsuario, "plano.txt") && dice(delUsuario, "plano.pdf") && !dice(delUsuario, "foto.png"));
		// Searching nombre for PNG in capitals still finds foto.png.
		HtmlPage delMiembro = enviar(ir(grupo, "Sus aportaciones"), "buscar", "buscar", "nombre", "PNG");
		assertTrue(dice(delMiembro, "foto.png") && !dice(delMiembro, "plano"));
		// With no member chosen, this page lists every file of the group but not the other group's
		// PDF.
		HtmlPage todoElGrupo = grupo.getWebClient().getPage(grupo.getUrl().toString().replace("/grupo.", "/miembro."));
		assertTrue(dice(todoElGrupo, "plano.txt") && dice(todoElGrupo, "foto.png") && !dice(todoElGrupo, "plano.pdf"));
	}
}
