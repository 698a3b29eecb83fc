/*
 * Reacts to a course choice on the enrollment dialog by refilling the class combo with the classes
 * of that course and school year. The year is read from the year combo and resolved to an
 * AnoLetivo, which is used with the course name to look up the Curso through the Facade. Classes
 * are offered only when at least one payment plan exists for that year and course. Otherwise the
 * class combo is locked and an error is shown.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.view.JDMatricularAluno;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventMatricularCursoAluno")
public class EventMatricularCurso {
    
    private JDMatricularAluno telaMatricularAluno;
    @Autowired
    private Facade fachada;
    
    public EventMatricularCurso() {}
    
    public void init(JDMatricularAluno telaMatricularAluno) {
        this.telaMatricularAluno = telaMatricularAluno;
    }
    
    public void curso() {
        Object objeto = telaMatricularAluno.getjCBTurmaCurso().getSelectedItem();
        // The selection is null while the combo holds no items, and in that case nothing is done.
        if (objeto != null) {
            if (!objeto.toString().equalsIgnoreCase("Não Informado")) {
                // This is reached only with a real course, so the year combo is expected to hold a
                // numeric year here.
                Integer ano = Integer.parseInt(telaMatricularAluno.getjCBTurmaAnoLetivo().getSelectedItem().toString());
                AnoLetivo anoLetivo = fachada.findAnoLetivoByAno(ano);
                Curso curso = fachada.findCursoByNome(objeto.toString(), anoLetivo.getId());    
                
                if (verificarPlanoPagamento(anoLetivo, curso)) {
                    // The list is rebuilt from scratch so that classes of a previously chosen
                    // course do not linger.
                    telaMatricularAluno.getjCBTurmaTurma().removeAllItems();
                    telaMatricularAluno.getjCBTurmaTurma().addItem("Não Informado");
                    fachada.findAllTurmas().forEach(turma -> {
                        if (turma.getAnoLetivo().equals(anoLetivo) && turma.getCurso().equals(curso)) {                            
                            telaMatricularAluno.getjCBTurmaTurma().addItem(turma.getNome());
                        }
                    });
                    telaMatricularAluno.getjCBTurmaTurma().setEnabled(true);
                } else {
                    // The class combo is cleared and locked on its placeholder.
                    telaMatricularAluno.getjCBTurmaTurma().removeAllItems();
                    telaMatricularAluno.getjCBTurmaTurma().addItem("Não Informado");
                    telaMatricularAluno.getjCBTurmaTurma().setEnabled(false);
                    JOptionPane.showMessageDialog(telaMatricularAluno, "Erro! Nenhum plano de pagamento cadastrado para esse curso!", "Erro", JOptionPane.ERROR_MESSAGE);
                }               
            } else {
                telaMatricularAluno.getjCBTurmaTurma().setSelectedItem("Não Informado");
                telaMatricularAluno.getjCBTurmaTurma().setEnabled(false);                
            }
        }
    }

    /**
     * Scans every payment plan in order and returns true at the first plan whose year and course
     * both equal the given ones. It returns false if none matches, including when there are no
     * plans at all.
     */
    private boolean verificarPlanoPagamento(AnoLetivo anoLetivo, Curso curso) {
        for (PlanoPagamento planoPagamento : fachada.findAllPlanosPagamento()) {
            if (planoPagamento.getAnoLetivo().equals(anoLetivo) && planoPagamento.getCurso().equals(curso)) {
                return true;
            }
        }
        return false;
    }
}
