// Sustituto mínimo de JBoss Seam 2 (ningún registro lo sirve): los componentes @Name, creados al primer uso
// y guardados en la petición (identity y credentials en la sesión), con sus campos @In y @Logger rellenos.
package org.jboss.seam;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.persistence.EntityManagerFactory;

import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Logger;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.log.Log;

public class Component {

	private static final Map<String, Class<?>> clases = new HashMap<String, Class<?>>();
	private static final List<String> DE_SESION = Arrays.asList("identity", "credentials");
	private static final List<String> AUTOMATICOS = Arrays.asList("identity", "credentials", "facesMessages", "entityManager");
	public static EntityManagerFactory entityManagerFactory;

	public static void registrar(Class<?> clase) {
		clases.put(clase.getAnnotation(Name.class).value(), clase);
	}

	public static boolean existe(String nombre) {
		return clases.containsKey(nombre) || "entityManager".equals(nombre);
	}

	public static Object evaluar(String expresion) {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		return facesContext.getApplication().evaluateExpressionGet(facesContext, expresion, Object.class);
	}

	/**
	 * Looks only in the request map and then the session map; Seam instead searches every stateful
	 * context (event, page, conversation, session, business process, application).
	 */
	public static Object getInstance(String nombre, boolean crear) {
		ExternalContext contexto = FacesContext.getCurrentInstance().getExternalContext();
		Object componente = contexto.getRequestMap().get(nombre);
		if (componente == null) {
			componente = contexto.getSessionMap().get(nombre);
		}
		if (componente != null || !crear || !existe(nombre)) {
			return componente;
		}
		try {
			componente = "entityManager".equals(nombre) ? entityManagerFactory.createEntityManager()
					: clases.get(nombre).getConstructor().newInstance();
			(DE_SESION.contains(nombre) ? contexto.getSessionMap() : contexto.getRequestMap()).put(nombre, componente);
			// Injects @In fields once, at creation; Seam injects them before each method call
			// through its bijection interceptor.
			for (Class<?> clase = componente.getClass(); clase != Object.class; clase = clase.getSuperclass()) {
				for (Field campo : clase.getDeclaredFields()) {
					inyectar(componente, campo);
				}
			}
			return componente;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("No se puede crear el componente " + nombre, e);
		}
	}

	private static void inyectar(Object componente, Field campo) throws IllegalAccessException {
		In in = campo.getAnnotation(In.class);
		Object valor;
		if (campo.isAnnotationPresent(Logger.class)) {
			valor = new Log(componente.getClass());
		} else if (in == null) {
			return;
		} else if (in.value().startsWith("#{")) {
			valor = evaluar(in.value());
		} else {
			String nombre = in.value().isEmpty() ? campo.getName() : in.value();
			valor = getInstance(nombre, in.create() || AUTOMATICOS.contains(nombre));
			if (valor == null && in.required()) {
				throw new IllegalStateException("@In sin valor: " + nombre);
			}
		}
		campo.setAccessible(true);
		campo.set(componente, valor);
	}
}
