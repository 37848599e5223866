// Sustituto mínimo de JBoss Seam 2: una consulta EJBQL con restricciones #{...}; las vacías se omiten
// y los valores van como parámetros.
package org.jboss.seam.framework;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.jboss.seam.Component;

public class EntityQuery<E> {

	private String ejbql;
	private List<String> restricciones = new ArrayList<String>();
	private String order;
	private String orderColumn;
	private String orderDirection;
	private Integer maxResults;

	public void setEjbql(String ejbql) {
		this.ejbql = ejbql;
	}

	public void setRestrictionExpressionStrings(List<String> restricciones) {
		this.restricciones = restricciones;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public void setOrderColumn(String orderColumn) {
		this.orderColumn = orderColumn;
	}

	public void setOrderDirection(String orderDirection) {
		this.orderDirection = orderDirection;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * Builds and runs the query again on every call, unlike Seam's EntityQuery, which keeps its
	 * result list until a restriction value changes or refresh is called.
	 */
	@SuppressWarnings("unchecked")
	public List<E> getResultList() {
		StringBuilder consulta = new StringBuilder(ejbql);
		List<Object> valores = new ArrayList<Object>();
		for (String restriccion : restricciones) {
			int inicio = restriccion.indexOf("#{");
			int fin = restriccion.indexOf('}', inicio) + 1;
			Object valor = Component.evaluar(restriccion.substring(inicio, fin));
			if (valor == null || "".equals(valor)) {
				continue;
			}
			consulta.append(valores.isEmpty() && !ejbql.toLowerCase().contains(" where ") ? " where " : " and ")
					.append(restriccion, 0, inicio).append(":p").append(valores.size())
					.append(restriccion.substring(fin));
			valores.add(valor);
		}
		if (order != null) {
			consulta.append(" order by ").append(order);
		} else if (orderColumn != null) {
			consulta.append(" order by ").append(orderColumn).append(orderDirection == null ? "" : " " + orderDirection);
		}
		Query query = ((EntityManager) Component.getInstance("entityManager", true)).createQuery(consulta.toString());
		for (int i = 0; i < valores.size(); i++) {
			query.setParameter("p" + i, valores.get(i));
		}
		if (maxResults != null) {
			query.setMaxResults(maxResults);
		}
		return query.getResultList();
	}
}
