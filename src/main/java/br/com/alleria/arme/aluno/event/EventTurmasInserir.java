/*
 * Opens the enrollment dialog for the current student only when the user holds the insert-class
 * permission and none of the student's enrollments is Aprovacao.CURSANDO. The enrollments are read
 * from the ControllerJFAlunoTurmas supplied by init. ControllerJDMatricularAluno is injected
 * through the constructor.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDMatricularAluno;
import br.com.alleria.arme.aluno.controller.ControllerJFAlunoTurmas;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventTurmasInserirAluno")
public class EventTurmasInserir {

    private ControllerJFAlunoTurmas controllerJFAlunoTurmas;
    private JFAluno telaAluno;
    private final ControllerJDMatricularAluno controllerJDMatricularAluno;

    @Autowired
    public EventTurmasInserir(ControllerJDMatricularAluno controllerJDMatricularAluno) {
        this.controllerJDMatricularAluno = controllerJDMatricularAluno;
    }

    public void init(ControllerJFAlunoTurmas controllerJFAlunoTurmas, JFAluno telaAluno) {
        this.controllerJFAlunoTurmas = controllerJFAlunoTurmas;
        this.telaAluno = telaAluno;
    }

    public void inserir() {
        if (UsuarioUtils.usuario.getPermissoes().isAluno_inserir_turma()) {
            // Becomes true once any enrollment is still in progress, and that blocks the dialog
            // from opening.
            boolean sign = false;
            // The loop does not stop at the first match, so a student with two in-progress
            // enrollments sees the error dialog twice. An empty list leaves the flag false and
            // opens the dialog.
            for (AlunoMatricula matricula : controllerJFAlunoTurmas.getMatriculas()) {
                if (matricula.getAprovacao() == Aprovacao.CURSANDO) {
                    sign = true;
                    JOptionPane.showMessageDialog(telaAluno, "Erro! O aluno já está cursando uma série/ano!", "Erro", JOptionPane.ERROR_MESSAGE);
                }
            }
            if (!sign) {
                controllerJDMatricularAluno.init(controllerJFAlunoTurmas, telaAluno);
            }
        } else {
            JOptionPane.showMessageDialog(telaAluno, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
