/*
 * Opens the event dialog controller with a fresh, empty Evento so the user can create an event.
 * init must first supply the calendar window's controller and window, which are passed along to
 * ControllerJDEvento.init.
 */
package br.com.alleria.arme.calendarioAcademico.event;

import br.com.alleria.arme.calendarioAcademico.controller.ControllerJDEvento;
import br.com.alleria.arme.calendarioAcademico.controller.ControllerJFCalendarioAcademico;
import br.com.alleria.arme.calendarioAcademico.model.Evento;
import br.com.alleria.arme.calendarioAcademico.view.JFCalendarioAcademico;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventCalendarioAcademicoInserir {

	private ControllerJFCalendarioAcademico controllerJFCalendarioAcademico;
	private JFCalendarioAcademico telaCalendarioAcademico;

	@Autowired
	private ControllerJDEvento controllerJDEvento;

	public void init(ControllerJFCalendarioAcademico controllerJFCalendarioAcademico, JFCalendarioAcademico telaCalendarioAcademico) {
		this.controllerJFCalendarioAcademico = controllerJFCalendarioAcademico;
		this.telaCalendarioAcademico = telaCalendarioAcademico;
	}

	public void inserir() {
		// Because each call creates a new Evento, a previous dialog's data is never reused;
		// editing instead passes the selected event.
		controllerJDEvento.init(controllerJFCalendarioAcademico, telaCalendarioAcademico, new Evento());
	}
}
