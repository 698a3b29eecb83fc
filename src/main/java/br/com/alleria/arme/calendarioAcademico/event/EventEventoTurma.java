/*
 * Resolves the class picked in the event dialog to a stored class and keeps it in the dialog's
 * controller, or clears it when the placeholder or nothing is chosen.
 */
package br.com.alleria.arme.calendarioAcademico.event;

import br.com.alleria.arme.calendarioAcademico.controller.ControllerJDEvento;
import br.com.alleria.arme.calendarioAcademico.view.JDEvento;
import br.com.alleria.arme.infraestrutura.service.Facade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventEventoTurma {

	private ControllerJDEvento controllerJDEvento;
	private JDEvento telaEvento;

	@Autowired
	private Facade fachada;

	public void init(ControllerJDEvento controllerJDEvento, JDEvento telaEvento) {
		this.controllerJDEvento = controllerJDEvento;
		this.telaEvento = telaEvento;
	}

	public void turma() {
		Object strTurma = telaEvento.getjCBTurma().getSelectedItem();
		if (strTurma != null && !strTurma.toString().equalsIgnoreCase("Não Informado")) {
			// The lookup uses the controller's course id, so a course must already be set, as
			// EventEventoCurso does when a named course is picked.
			controllerJDEvento.setTurma(fachada.findTurmaByNome(strTurma.toString(),
					controllerJDEvento.getInstituicao().getAnoLetivo().getId(), controllerJDEvento.getCurso().getId()));
		} else {
			controllerJDEvento.setTurma(null);
		}
	}
}
