// Sustituto mínimo de JBoss Seam 2: mensajes de JSF, con los textos de messages.properties.
package org.jboss.seam.faces;

import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import org.jboss.seam.annotations.Name;

@Name("facesMessages")
public class FacesMessages {

	public void addFromResourceBundle(String clave) {
		addToControl(null, ResourceBundle.getBundle("messages").getString(clave));
	}

	public void addToControl(String id, String texto) {
		FacesContext.getCurrentInstance().addMessage(id, new FacesMessage(texto));
	}
}
