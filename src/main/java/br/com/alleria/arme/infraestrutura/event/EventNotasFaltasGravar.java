/*
 * Saves the grades and absences held in the controller's student list. First, every student is
 * processed by AlunoUtils.processarMatricula against the controller's current class. Then every
 * student is persisted through the facade. After that the table cells are locked, the controller
 * is notified with the save button, and a success dialog appears. Any exception from these steps
 * is caught and its message shown in an error dialog.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFNotasFaltas;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFNotasFaltas;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventGravarNotasFaltas")
public class EventNotasFaltasGravar {

    private ControllerJFNotasFaltas controllerJFNotasFaltas;
    private JFNotasFaltas telaNotas;
    @Autowired
    private Facade fachada;

    public void init(ControllerJFNotasFaltas controllerJFNotasFaltas, JFNotasFaltas telaNotas) {
        this.controllerJFNotasFaltas = controllerJFNotasFaltas;
        this.telaNotas = telaNotas;
    }

    public void gravar() {

        try {
            // Processing finishes for all students before any update starts. A failure while
            // processing therefore saves nothing, while a failure during the updates leaves
            // earlier students already saved.
            controllerJFNotasFaltas.getAlunos()
                    .forEach((aluno) -> {
                        AlunoUtils.processarMatricula(aluno, controllerJFNotasFaltas.getTurma());
                    });

            controllerJFNotasFaltas.getAlunos().forEach((aluno) -> fachada.update(aluno));

            controllerJFNotasFaltas.getAlunosTM().cellEditableFalse();

            controllerJFNotasFaltas.notify(telaNotas.getjBGravar());

            // Reached only when processing, every update and the notification all complete without
            // an exception.
            JOptionPane.showMessageDialog(telaNotas, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaNotas, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
