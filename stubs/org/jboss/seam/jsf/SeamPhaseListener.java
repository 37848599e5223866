// Sustituto mínimo de JBoss Seam 2: como los parámetros de página de Seam, los f:viewParam de la vista
// se aplican a los componentes justo tras restaurarla, también al volver a enviarla.
package org.jboss.seam.jsf;

import javax.faces.component.UIViewParameter;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;
import javax.faces.view.ViewMetadata;

public class SeamPhaseListener implements PhaseListener {

	@Override
	public void afterPhase(PhaseEvent evento) {
		FacesContext facesContext = evento.getFacesContext();
		if (facesContext.isPostback()) {
			for (UIViewParameter parametro : ViewMetadata.getViewParameters(facesContext.getViewRoot())) {
				parametro.processDecodes(facesContext);
				parametro.processValidators(facesContext);
				parametro.processUpdates(facesContext);
			}
		}
	}

	@Override
	public void beforePhase(PhaseEvent evento) {
	}

	@Override
	public PhaseId getPhaseId() {
		return PhaseId.RESTORE_VIEW;
	}
}
