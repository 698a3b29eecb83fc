/*
 * Fills the screen's year and school-days fields from its start and end date choosers, writing
 * nothing unless both dates are set; EventTermino repeats the same computation.
 */
package br.com.alleria.arme.instituicao.event;

import br.com.alleria.arme.instituicao.controller.ControllerJFInstituicao;
import br.com.alleria.arme.instituicao.view.JFInstituicao;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Component;

@Component
public class EventInicio {

    private ControllerJFInstituicao controllerJFInstituicao;
    private JFInstituicao telaInstituicao;
    
    public void init(ControllerJFInstituicao controllerJFInstituicao,
            JFInstituicao telaInstituicao) {
        this.controllerJFInstituicao = controllerJFInstituicao;
        this.telaInstituicao = telaInstituicao;
    }

    public void inicio() {
        
        Date inicio = telaInstituicao.getjDCInicio().getDate();
        Date termino = telaInstituicao.getjDCTermino().getDate();

        if ((inicio != null) && (termino != null)) {
            // Whole days between the dates, truncated: 1 Jan 00:00 to 11 Jan 12:00 gives 10, and
            // an end before the start gives a negative count.
            Long diferenca = TimeUnit.DAYS.convert(termino.getTime() - inicio.getTime(), TimeUnit.MILLISECONDS);
            // getYear counts from 1900, so 124 becomes 2024.
            telaInstituicao.getjFTFAno().setText(Integer.toString(inicio.getYear() + 1900));
            telaInstituicao.getjFTFDiasLetivos().setText(diferenca.toString());
        }
    }
}
