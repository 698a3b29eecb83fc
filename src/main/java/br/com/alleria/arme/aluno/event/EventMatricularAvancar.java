/*
 * Moves the enrollment dialog's tabbed pane to its second tab (index 1); init must supply the
 * dialog before avancar is called.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.view.JDMatricularAluno;

import org.springframework.stereotype.Component;

@Component("eventMatricularAvancarAluno")
public class EventMatricularAvancar {
    
    private JDMatricularAluno telaMatricularAluno;
    
    public EventMatricularAvancar() {}
    
    public void init(JDMatricularAluno telaMatricularAluno) {
        this.telaMatricularAluno = telaMatricularAluno;
    }
    
    public void avancar() {
        telaMatricularAluno.getjTPMatricula().setSelectedIndex(1);
    }    
}
