/*
 * Persists grade changes by handing the shared student and the class of the selected enrollment to
 * AlunoUtils.processarMatricula, then saving the result through the Facade. Edit mode, the button
 * reset and the observer notification follow only a successful update. An exception therefore
 * keeps the dialog editable.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBoletimNotas;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDBoletimNota;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventBoletimNotasGravarAluno")
public class EventBoletimNotasGravar {

    private ControllerJDBoletimNotas controllerJDBoletim;
    private JFAluno telaAluno;
    private JDBoletimNota telaBoletim;
    @Autowired
    private Facade fachada;

    public void init(ControllerJDBoletimNotas controllerJDBoletim, JFAluno telaAluno, JDBoletimNota telaBoletim) {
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
