/*
 * Returns the student enrollment dialog to its first tab by selecting index 0 of its tabbed pane;
 * init must supply the dialog before voltar runs.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.view.JDMatricularAluno;

import org.springframework.stereotype.Component;

/**
 * Evento de voltar a matricula do aluno.
 *
 */
@Component("eventMatricularVoltarAluno")
public class EventMatricularVoltar {

    private JDMatricularAluno telaMatricularAluno;

    public void init(JDMatricularAluno telaMatricularAluno) {
        this.telaMatricularAluno = telaMatricularAluno;
    }
    
    public void voltar() {
        telaMatricularAluno.getjTPMatricula().setSelectedIndex(0);
    }

}
