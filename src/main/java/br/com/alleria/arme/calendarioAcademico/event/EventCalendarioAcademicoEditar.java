/*
 * Opens the event dialog controller on the event currently held by the calendar window's
 * controller, so the user can edit it. init must supply that controller and window first; both are
 * handed on to ControllerJDEvento.init together with the event.
 */
package br.com.alleria.arme.calendarioAcademico.event;

import br.com.alleria.arme.calendarioAcademico.controller.ControllerJDEvento;
import br.com.alleria.arme.calendarioAcademico.controller.ControllerJFCalendarioAcademico;
import br.com.alleria.arme.calendarioAcademico.view.JFCalendarioAcademico;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventCalendarioAcademicoEditar {

	private ControllerJFCalendarioAcademico controllerJFCalendarioAcademico;
	private JFCalendarioAcademico telaCalendarioAcademico;

	@Autowired
	private ControllerJDEvento controllerJDEvento;

	public void init(ControllerJFCalendarioAcademico controllerJFCalendarioAcademico, JFCalendarioAcademico telaCalendarioAcademico) {
		this.controllerJFCalendarioAcademico = controllerJFCalendarioAcademico;
		this.telaCalendarioAcademico = telaCalendarioAcademico;
	}

	public void editar() {
		// Passes the selected event itself, not a new one, which is what separates editing from
		// inserting.
		controllerJDEvento.init(controllerJFCalendarioAcademico, telaCalendarioAcademico, controllerJFCalendarioAcademico.getEvento());
	}
}
