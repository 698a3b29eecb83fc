/*
 * Asks for confirmation and closes the enrollment dialog only if the user agrees; init must set
 * the dialog first.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.view.JDMatricularAluno;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventMatricularCancelar")
public class EventMatricularCancelar {

    private JDMatricularAluno telaMatricularAluno;

    public EventMatricularCancelar() {}

    public void init(JDMatricularAluno telaMatricularAluno) {
        this.telaMatricularAluno = telaMatricularAluno;
    }

    public void cancelar() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaMatricularAluno, "Deseja cancelar a operação?", "Confirmação", JOptionPane.YES_NO_OPTION);
        
        // 0 is JOptionPane.YES_OPTION, so answering No or closing the prompt leaves the dialog
        // open.
        if (confirmar == 0) {
            telaMatricularAluno.dispose();
        }
    }
}
