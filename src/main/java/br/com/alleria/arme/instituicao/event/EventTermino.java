/*
 * Recomputes the year and school-days fields from the start and end date choosers, the same work
 * EventInicio does, so both fields stay current whichever date changes. Fields are left untouched
 * while either date is empty.
 */
package br.com.alleria.arme.instituicao.event;

import br.com.alleria.arme.instituicao.controller.ControllerJFInstituicao;
import br.com.alleria.arme.instituicao.view.JFInstituicao;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Component;

@Component
public class EventTermino {

    private ControllerJFInstituicao controllerJFInstituicao;
    private JFInstituicao telaInstituicao;
    
    public void init(ControllerJFInstituicao controllerJFInstituicao,
            JFInstituicao telaInstituicao) {
        this.controllerJFInstituicao = controllerJFInstituicao;
        this.telaInstituicao = telaInstituicao;
    }

    public void termino() {
        Date inicio = telaInstituicao.getjDCInicio().getDate();
        Date termino = telaInstituicao.getjDCTermino().getDate();

        if ((inicio != null) && (termino != null)) {
            // Millisecond gap converted to days, dropping any partial day; 3 Mar 08:00 to 5 Mar
            // 07:00 yields 1.
            Long diferenca = TimeUnit.DAYS.convert(termino.getTime() - inicio.getTime(), TimeUnit.MILLISECONDS);
            // The year always comes from the start date, adding 1900 to getYear.
            telaInstituicao.getjFTFAno().setText(Integer.toString(inicio.getYear() + 1900));
            telaInstituicao.getjFTFDiasLetivos().setText(diferenca.toString());
        }
    }
}
