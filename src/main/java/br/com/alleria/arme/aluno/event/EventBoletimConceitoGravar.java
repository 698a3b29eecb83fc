/*
 * Saves the concept report card by passing the shared student and the class of the selected
 * enrollment to AlunoUtils.processarMatricula, then sending the result to the Facade's update.
 * Only after that call returns does it leave edit mode, reset the buttons and notify the classes
 * controller. A failure therefore keeps the dialog editable with its data in place.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBoletimConceitos;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDBoletimConceito;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventBoletimConceitoGravar {

    private ControllerJDBoletimConceitos controllerJDBoletim;
    private JFAluno telaAluno;
    private JDBoletimConceito telaBoletim;
    @Autowired
    private Facade fachada;

    public void init(ControllerJDBoletimConceitos controllerJDBoletim, JFAluno telaAluno, JDBoletimConceito telaBoletim) {
        this.controllerJDBoletim = controllerJDBoletim;
        this.telaAluno = telaAluno;
        this.telaBoletim = telaBoletim;
    }

    public void gravar() {
        try {
            fachada.update(AlunoUtils.processarMatricula(AlunoUtils.aluno, controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().getMatricula().getTurma()));
            controllerJDBoletim.setEditando(false);
            controllerJDBoletim.setEnabledButtons(true, false, false, true, false);
            // Observers that handle the report card button, such as TurmasEstadoCampos, rebuild
            // the enrollment list from the saved student.
            controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().notify(telaAluno.getjBTurmasBoletim());
            JOptionPane.showMessageDialog(telaBoletim, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaBoletim, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
