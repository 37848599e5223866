// Sustituto mínimo de JBoss Seam 2: la etiqueta s:fileUpload; lee la parte del formulario multipart
// y pasa sus bytes, nombre y tipo a los atributos data, fileName y contentType.
package org.jboss.seam.ui;

import java.io.IOException;
import java.io.InputStream;

import javax.el.ValueExpression;
import javax.faces.FacesException;
import javax.faces.component.FacesComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;

@FacesComponent(value = "org.jboss.seam.ui.UIFileUpload", createTag = true, tagName = "fileUpload", namespace = "http://jboss.com/products/seam/taglib")
public class UIFileUpload extends UIComponentBase {

	@Override
	public String getFamily() {
		return "org.jboss.seam.ui.FileUpload";
	}

	@Override
	public void decode(FacesContext facesContext) {
		try {
			Part parte = ((HttpServletRequest) facesContext.getExternalContext().getRequest()).getPart(getClientId(facesContext));
			if (parte == null || parte.getSubmittedFileName().isEmpty()) {
				return;
			}
			try (InputStream datos = parte.getInputStream()) {
				asignar(facesContext, "data", datos.readAllBytes());
			}
			asignar(facesContext, "fileName", parte.getSubmittedFileName());
			asignar(facesContext, "contentType", parte.getContentType());
		} catch (IOException | ServletException e) {
			throw new FacesException(e);
		}
	}

	private void asignar(FacesContext facesContext, String atributo, Object valor) {
		ValueExpression expresion = getValueExpression(atributo);
		if (expresion != null) {
			expresion.setValue(facesContext.getELContext(), valor);
		}
	}

	@Override
	public void encodeEnd(FacesContext facesContext) throws IOException {
		// Writes only type and name; accept and styleClass are not rendered, unlike Seam's tag.
		ResponseWriter writer = facesContext.getResponseWriter();
		writer.startElement("input", this);
		writer.writeAttribute("type", "file", null);
		writer.writeAttribute("name", getClientId(facesContext), null);
		writer.endElement("input");
	}
}
