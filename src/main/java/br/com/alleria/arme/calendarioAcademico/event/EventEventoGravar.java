package br.com.alleria.arme.calendarioAcademico.event;

import br.com.alleria.arme.calendarioAcademico.controller.ControllerJDEvento;
import br.com.alleria.arme.calendarioAcademico.model.Evento;
import br.com.alleria.arme.calendarioAcademico.view.JDEvento;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.suport.SpecialDateEvaluator;

import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventEventoGravar {

	private ControllerJDEvento controllerJDEvento;
	private JDEvento telaEvento;

	@Autowired
	private Facade fachada;

	public void init(ControllerJDEvento controllerJDEvento, JDEvento telaEvento) {
		this.controllerJDEvento = controllerJDEvento;
		this.telaEvento = telaEvento;
	}

	/**
	 * Saves the dialog's event, reloads the stored events into the calendar's highlighted dates,
	 * then closes the dialog. The event list keeps the chosen date's events. On any exception the
	 * message is shown and the dialog stays open.
	 */
	public void gravar() {
		try {
			fachada.save(controllerJDEvento.getEvento());
			JOptionPane.showMessageDialog(telaEvento, "Dados gravados com sucesso!", "Confirmação",
					JOptionPane.INFORMATION_MESSAGE);
			List<Evento> eventos = fachada.findAllEventos();
			SpecialDateEvaluator specialDateEvaluator = new SpecialDateEvaluator();
			specialDateEvaluator.getSpecialDates().addAll(eventos);
			// The old evaluator is removed before the new one is added. Otherwise both would stay
			// registered on the day chooser.
			controllerJDEvento.getControllerJFCalendarioAcademico().getTelaCalendarioAcademico().getjCCalendario()
					.getDayChooser().removeDateEvaluator(controllerJDEvento.getControllerJFCalendarioAcademico().getSpecialDateEvaluator());
			controllerJDEvento.getControllerJFCalendarioAcademico().getTelaCalendarioAcademico().getjCCalendario()
					.getDayChooser().addDateEvaluator(specialDateEvaluator);
			controllerJDEvento.getControllerJFCalendarioAcademico().setSpecialDateEvaluator(specialDateEvaluator);
			// Re-applies the current calendar so the day chooser is redrawn with the new evaluator.
			controllerJDEvento.getControllerJFCalendarioAcademico().getTelaCalendarioAcademico().getjCCalendario()
					.setCalendar(controllerJDEvento.getControllerJFCalendarioAcademico().getTelaCalendarioAcademico().getjCCalendario().getCalendar());
			telaEvento.dispose();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(telaEvento, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
}
