/*
 * Reacts to a course choice in the event dialog: stores the matching course in the dialog's
 * controller and refills the class combo with that course's classes for the institution's current
 * school year.
 */
package br.com.alleria.arme.calendarioAcademico.event;

import br.com.alleria.arme.calendarioAcademico.controller.ControllerJDEvento;
import br.com.alleria.arme.calendarioAcademico.view.JDEvento;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.service.Facade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventEventoCurso {

	private ControllerJDEvento controllerJDEvento;
	private JDEvento telaEvento;

	@Autowired
	private Facade fachada;

	public void init(ControllerJDEvento controllerJDEvento, JDEvento telaEvento) {
		this.controllerJDEvento = controllerJDEvento;
		this.telaEvento = telaEvento;
	}

	public void curso() {
		Object strCurso = telaEvento.getjCBCurso().getSelectedItem();
		// "Não Informado" is the no-choice placeholder; choosing it, or having no selection,
		// clears the course and disables the class combo.
		if (strCurso != null && !strCurso.toString().equalsIgnoreCase("Não Informado")) {
			Curso curso = fachada.findCursoByNome(strCurso.toString(),
					controllerJDEvento.getInstituicao().getAnoLetivo().getId());
			controllerJDEvento.setCurso(curso);
			telaEvento.getjCBTurma().removeAllItems();
			telaEvento.getjCBTurma().addItem("Não Informado");
			// Loads every class of the school year, keeps those whose course equals the chosen
			// one, and adds their names in sorted order after the placeholder.
			fachada.findTurmasByAnoLetivo(controllerJDEvento.getInstituicao().getAnoLetivo().getId()).stream()
					.filter(turma -> turma.getCurso().equals(curso)).sorted().forEach(turma -> {
						telaEvento.getjCBTurma().addItem(turma.getNome());
					});
			telaEvento.getjCBTurma().setEnabled(true);
		} else {
			controllerJDEvento.setCurso(null);
			telaEvento.getjCBTurma().setEnabled(false);
		}

		telaEvento.getjCBTurma().setSelectedItem("Não Informado");

	}
}
