/*
 * Fills the lesson end time whenever a start date is set, adding the course's lesson length in
 * minutes (times 60000 ms). For example, a 50-minute lesson starting at 08:00 ends at 08:50. init
 * must run first.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJDAula;
import br.com.alleria.arme.infraestrutura.view.JDAula;

import java.util.Date;

import org.springframework.stereotype.Component;

@Component
public class EventAulaInicio {

    private ControllerJDAula controllerJDAula;
    private JDAula telaAula;

    public void init(ControllerJDAula controllerJDAula, JDAula telaAula) {
        this.controllerJDAula = controllerJDAula;
        this.telaAula = telaAula;
    }

    public void inicio() {
        if (telaAula.getjDCDataHoraInicio().getDate() != null) {
            telaAula.getjDCDataHoraTermino().setDate(new Date(telaAula.getjDCDataHoraInicio().getDate().getTime() + (controllerJDAula.getCurso().getDuracaoAula() * 60000)));
        }
    }
}
