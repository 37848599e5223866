// Sustituto mínimo de JBoss Seam 2: las vistas alcanzan los componentes por su nombre.
package org.jboss.seam.el;

import java.beans.FeatureDescriptor;
import java.util.Iterator;

import javax.el.ELContext;
import javax.el.ELResolver;

import org.jboss.seam.Component;

public class SeamELResolver extends ELResolver {

	@Override
	public Object getValue(ELContext contexto, Object base, Object propiedad) {
		// Only top-level names of registered components resolve here; unlike Seam's resolver, a
		// base object such as a namespace is never resolved.
		if (base != null || propiedad == null || !Component.existe(propiedad.toString())) {
			return null;
		}
		contexto.setPropertyResolved(true);
		return Component.getInstance(propiedad.toString(), true);
	}

	@Override
	public Class<?> getType(ELContext contexto, Object base, Object propiedad) {
		return null;
	}

	@Override
	public void setValue(ELContext contexto, Object base, Object propiedad, Object valor) {
	}

	@Override
	public boolean isReadOnly(ELContext contexto, Object base, Object propiedad) {
		return false;
	}

	@Override
	public Iterator<FeatureDescriptor> getFeatureDescriptors(ELContext contexto, Object base) {
		return null;
	}

	@Override
	public Class<?> getCommonPropertyType(ELContext contexto, Object base) {
		return String.class;
	}
}
