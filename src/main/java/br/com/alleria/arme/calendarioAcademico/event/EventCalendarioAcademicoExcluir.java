/*
 * Deletes the calendar window's selected event after a yes/no confirmation, then rebuilds the
 * calendar's highlighted dates from every event still stored. The order is: delete through the
 * facade, drop the event from the controller's list, swap the day chooser's date evaluator,
 * redraw, notify the controller with Event.DELETE, and show a success message.
 */
package br.com.alleria.arme.calendarioAcademico.event;

import br.com.alleria.arme.calendarioAcademico.controller.ControllerJFCalendarioAcademico;
import br.com.alleria.arme.calendarioAcademico.view.JFCalendarioAcademico;
import br.com.alleria.arme.infraestrutura.enums.Event;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.suport.SpecialDateEvaluator;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventCalendarioAcademicoExcluir {

	private ControllerJFCalendarioAcademico controllerJFEvento;
	private JFCalendarioAcademico telaCalendarioAcademico;

	@Autowired
	private Facade fachada;

	public void init(ControllerJFCalendarioAcademico controllerJFEvento, JFCalendarioAcademico telaCalendarioAcademico) {
		this.controllerJFEvento = controllerJFEvento;
		this.telaCalendarioAcademico = telaCalendarioAcademico;
	}

	public void excluir() {
		Integer confirmar = JOptionPane.showConfirmDialog(telaCalendarioAcademico, "Deseja excluir o evento selecionado?", "Confirmação", JOptionPane.YES_NO_OPTION);
		// JOptionPane.YES_OPTION is 0, so only an explicit Yes proceeds; No or closing the dialog
		// does nothing.
		if (confirmar == 0) {
			try {
				fachada.delete(controllerJFEvento.getEvento());
				controllerJFEvento.getEventos().remove(controllerJFEvento.getEvento());
				// The old evaluator is removed while the controller still references it; replacing
				// the reference first would leave the old evaluator attached to the day chooser.
				telaCalendarioAcademico.getjCCalendario().getDayChooser().removeDateEvaluator(controllerJFEvento.getSpecialDateEvaluator());
				SpecialDateEvaluator specialDateEvaluator = new SpecialDateEvaluator();
				specialDateEvaluator.getSpecialDates().addAll(fachada.findAllEventos());
				controllerJFEvento.setSpecialDateEvaluator(specialDateEvaluator);
				telaCalendarioAcademico.getjCCalendario().getDayChooser().addDateEvaluator(specialDateEvaluator);
				// Re-applies the current calendar so the day chooser is redrawn with the new evaluator.
				telaCalendarioAcademico.getjCCalendario().setCalendar(telaCalendarioAcademico.getjCCalendario().getCalendar());
				controllerJFEvento.notify(Event.DELETE);
				JOptionPane.showMessageDialog(telaCalendarioAcademico, "Evento excluído com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
			} catch (Exception ex) {
				// Any failure, including one in the facade delete, is shown with its message, and
				// steps already done before the failure are not undone.
				JOptionPane.showMessageDialog(telaCalendarioAcademico, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
			}
		}
	}
}
