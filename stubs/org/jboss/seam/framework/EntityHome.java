// Sustituto mínimo de JBoss Seam 2: una entidad que se busca por id o se crea, y se escribe en su propia transacción.
package org.jboss.seam.framework;

import java.lang.reflect.ParameterizedType;
import java.util.Objects;

import javax.persistence.EntityManager;

import org.jboss.seam.Component;

public abstract class EntityHome<E> {

	protected E instance;
	private Object id;

	protected abstract E createInstance();

	public Object getId() {
		return id;
	}

	public void setId(Object id) {
		if (!Objects.equals(id, this.id)) {
			instance = null;
		}
		this.id = id;
	}

	public boolean isIdDefined() {
		return id != null && !"".equals(id);
	}

	@SuppressWarnings("unchecked")
	public E getInstance() {
		if (instance == null) {
			instance = isIdDefined() ? getEntityManager().find(
					(Class<E>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0], id)
					: createInstance();
		}
		return instance;
	}

	/**
	 * Unlike Seam's EntityHome, the new id is not stored back with setId, and no created message
	 * or event is raised.
	 */
	public String persist() {
		escribir(true);
		return "persisted";
	}

	public String update() {
		escribir(false);
		return "updated";
	}

	private void escribir(boolean nueva) {
		EntityManager entityManager = getEntityManager();
		entityManager.getTransaction().begin();
		try {
			if (nueva) {
				entityManager.persist(getInstance());
			}
			entityManager.getTransaction().commit();
		} finally {
			if (entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().rollback();
			}
		}
	}

	private EntityManager getEntityManager() {
		return (EntityManager) Component.getInstance("entityManager", true);
	}
}
