/*
 * Maps the audience chosen in the event dialog onto the event's visibilidade, and enables the
 * course combo only for students. Choosing students also refills that combo with the sorted course
 * names of the institution's current school year.
 */
package br.com.alleria.arme.calendarioAcademico.event;

import br.com.alleria.arme.calendarioAcademico.controller.ControllerJDEvento;
import br.com.alleria.arme.calendarioAcademico.view.JDEvento;
import br.com.alleria.arme.infraestrutura.enums.Destinatarios;
import br.com.alleria.arme.infraestrutura.service.Facade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventEventoVisibilidade {

	private ControllerJDEvento controllerJDEvento;
	private JDEvento telaEvento;

	@Autowired
	private Facade fachada;

	public void init(ControllerJDEvento controllerJDEvento, JDEvento telaEvento) {
		this.controllerJDEvento = controllerJDEvento;
		this.telaEvento = telaEvento;
	}

	public void visibilidade() {
		Object visibilidade = telaEvento.getjCBVisibilidade().getSelectedItem();
		if (visibilidade != null && !visibilidade.toString().equalsIgnoreCase("Não Informado")) {
			// Labels are compared ignoring case: "Alunos" gives ALUNOS, "Responsáveis" gives
			// RESPONSAVEIS and "Funcionários" gives FUNCIONARIOS. Any other non-placeholder label
			// leaves visibilidade unchanged but still disables the course combo.
			if (visibilidade.toString().equalsIgnoreCase("Alunos")) {
				controllerJDEvento.getEvento().setVisibilidade(Destinatarios.ALUNOS);
				telaEvento.getjCBCurso().removeAllItems();
				telaEvento.getjCBCurso().addItem("Não Informado");
				fachada.findCursosByAnoLetivo(controllerJDEvento.getInstituicao().getAnoLetivo().getId()).stream()
						.sorted().forEach(curso -> {
							telaEvento.getjCBCurso().addItem(curso.getNome());
						});
				telaEvento.getjCBCurso().setEnabled(true);
			} else {
				if (visibilidade.toString().equalsIgnoreCase("Responsáveis")) {
					controllerJDEvento.getEvento().setVisibilidade(Destinatarios.RESPONSAVEIS);
				}
				if (visibilidade.toString().equalsIgnoreCase("Funcionários")) {
					controllerJDEvento.getEvento().setVisibilidade(Destinatarios.FUNCIONARIOS);
				}
				telaEvento.getjCBCurso().setEnabled(false);
			}
		} else {
			controllerJDEvento.getEvento().setVisibilidade(null);
			telaEvento.getjCBCurso().setEnabled(false);
		}

		// Every branch resets the course combo to the placeholder, so a stale course does not stay
		// shown after the audience changes.
		telaEvento.getjCBCurso().setSelectedItem("Não Informado");

	}
}
