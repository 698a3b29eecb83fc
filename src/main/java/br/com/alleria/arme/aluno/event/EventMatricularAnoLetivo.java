/*
 * Reacts to a change of the school-year combo on the enrollment dialog by refilling the course
 * combo. The dialog is set through init, which must run before anoLetivo, and the Facade is wired
 * by Spring. A real year loads its AnoLetivo and lists only the courses tied to it. The
 * placeholder entry locks the course combo instead.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.view.JDMatricularAluno;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.AnoLetivo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventMatricularAnoLetivoAluno")
public class EventMatricularAnoLetivo {
    
    private JDMatricularAluno telaMatricularAluno;
    @Autowired
    private Facade fachada;
    
    public EventMatricularAnoLetivo() {}
    
    public void init(JDMatricularAluno telaMatricularAluno) {
        this.telaMatricularAluno = telaMatricularAluno;
    }
    
    public void anoLetivo() {
        String strAnoLetivo = telaMatricularAluno.getjCBTurmaAnoLetivo().getSelectedItem().toString();
        
        // Any entry other than the placeholder must be a numeric year, since it is parsed with
        // Integer.parseInt.
        if (!strAnoLetivo.equalsIgnoreCase("Não Informado")) {
            AnoLetivo anoletivo = fachada.findAnoLetivoByAno(Integer.parseInt(strAnoLetivo));

            // Clearing first keeps courses from a previously chosen year out, and the placeholder
            // goes back as the first item.
            telaMatricularAluno.getjCBTurmaCurso().removeAllItems();
            telaMatricularAluno.getjCBTurmaCurso().addItem("Não Informado");
            fachada.findAllCursos().forEach(curso -> {
                if (curso.getAnoLetivo().equals(anoletivo)) {

                    telaMatricularAluno.getjCBTurmaCurso().addItem(curso.getNome());
                }
            });
            telaMatricularAluno.getjCBTurmaCurso().setEnabled(true);            
        } else {
            telaMatricularAluno.getjCBTurmaCurso().setSelectedItem("Não Informado");
            telaMatricularAluno.getjCBTurmaCurso().setEnabled(false);      
        }
    }    
}
