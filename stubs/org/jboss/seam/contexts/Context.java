// Sustituto mínimo de JBoss Seam 2: un contexto con nombre sobre un mapa de atributos.
package org.jboss.seam.contexts;

import java.util.Map;

public class Context {

	private final Map<String, Object> atributos;

	Context(Map<String, Object> atributos) {
		this.atributos = atributos;
	}

	public Object get(String nombre) {
		return atributos.get(nombre);
	}

	public void set(String nombre, Object valor) {
		atributos.put(nombre, valor);
	}
}
