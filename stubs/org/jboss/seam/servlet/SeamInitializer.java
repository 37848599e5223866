// Sustituto mínimo de JBoss Seam 2: al arrancar registra las clases @Name y abre la unidad de persistencia;
// cierra el EntityManager de cada petición al terminar esta.
package org.jboss.seam.servlet;

import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.servlet.ServletContainerInitializer;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;
import javax.servlet.annotation.HandlesTypes;

import org.jboss.seam.Component;
import org.jboss.seam.annotations.Name;

@HandlesTypes(Name.class)
public class SeamInitializer implements ServletContainerInitializer, ServletRequestListener {

	@Override
	public void onStartup(Set<Class<?>> clases, ServletContext servletContext) {
		for (Class<?> clase : clases) {
			Component.registrar(clase);
		}
		Component.entityManagerFactory = Persistence.createEntityManagerFactory("grupos");
		servletContext.addListener(this);
	}

	@Override
	public void requestDestroyed(ServletRequestEvent evento) {
		EntityManager entityManager = (EntityManager) evento.getServletRequest().getAttribute("entityManager");
		if (entityManager != null) {
			entityManager.close();
		}
	}

	@Override
	public void requestInitialized(ServletRequestEvent evento) {
	}
}
