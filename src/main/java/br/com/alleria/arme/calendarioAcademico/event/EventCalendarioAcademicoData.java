/*
 * Reloads the calendar window's event list with the stored events that start on the day picked in
 * the calendar widget, then notifies the window's controller. The controller and window come from
 * init, which must run before data is called, and the facade is injected.
 */
package br.com.alleria.arme.calendarioAcademico.event;

import br.com.alleria.arme.calendarioAcademico.controller.ControllerJFCalendarioAcademico;
import br.com.alleria.arme.calendarioAcademico.view.JFCalendarioAcademico;
import br.com.alleria.arme.infraestrutura.service.Facade;

import java.time.LocalDate;
import java.time.ZoneId;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventCalendarioAcademicoData {

	private ControllerJFCalendarioAcademico controllerJFEvento;
	private JFCalendarioAcademico telaCalendarioAcademico;

	@Autowired
	private Facade fachada;

	public void init(ControllerJFCalendarioAcademico controllerJFEvento, JFCalendarioAcademico telaCalendarioAcademico) {
		this.controllerJFEvento = controllerJFEvento;
		this.telaCalendarioAcademico = telaCalendarioAcademico;
	}

	public void data() {
		LocalDate data = telaCalendarioAcademico.getjCCalendario().getDate().toInstant().atZone(ZoneId.systemDefault())
				.toLocalDate();
		if (data != null) {
			// Passing the list to its own removeAll empties it, so events from a previously picked
			// day never stay in the list.
			controllerJFEvento.getEventos().removeAll(controllerJFEvento.getEventos());
			fachada.findAllEventos().stream().filter(evento -> {
				// Matches on day, month and year only, so an event starting at any time that day
				// qualifies; the matches are added in their natural sort order.
				return data.getDayOfMonth() == evento.getDataHoraInicio().getDayOfMonth()
						&& data.getMonthValue() == evento.getDataHoraInicio().getMonthValue()
						&& data.getYear() == evento.getDataHoraInicio().getYear();
			}).sorted().forEach(evento -> {
				controllerJFEvento.getEventos().add(evento);
			});
		} else {
			controllerJFEvento.getEventos().removeAll(controllerJFEvento.getEventos());
		}
		controllerJFEvento.notify(telaCalendarioAcademico.getjCCalendario());
	}
}
