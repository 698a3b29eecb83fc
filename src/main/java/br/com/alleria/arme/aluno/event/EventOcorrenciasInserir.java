/*
 * Starts a new occurrence when the user holds the insert permission. It clears the editing flag,
 * gives the controller a fresh AlunoOcorrencia, and notifies the occurrences, information, classes
 * and charges controllers with the insert button as the source. Without the permission it only
 * shows an error. Nothing is saved here.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoOcorrencias;
import br.com.alleria.arme.aluno.model.AlunoOcorrencia;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventOcorrenciasInserirAluno")
public class EventOcorrenciasInserir {

    private ControllerJFAlunoOcorrencias controllerJFAlunoOcorrencias;
    private JFAluno telaAluno;

    public void init(ControllerJFAlunoOcorrencias controllerJFAlunoOcorrencias, JFAluno telaAluno) {
        this.controllerJFAlunoOcorrencias = controllerJFAlunoOcorrencias;
        this.telaAluno = telaAluno;
    }

    public void inserir() {
        if (UsuarioUtils.usuario.getPermissoes().isAluno_inserir_ocorrencia()) {
            // The false flag makes EventOcorrenciasGravar take its save path, which appends the
            // occurrence rather than replacing an existing one.
            controllerJFAlunoOcorrencias.setEditando(false);
            controllerJFAlunoOcorrencias.setOcorrencia(new AlunoOcorrencia());
            controllerJFAlunoOcorrencias.notify(telaAluno.getjBOcorrenciasInserir());
            controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoInformacoes().notify(telaAluno.getjBOcorrenciasInserir());
            controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoTurmas().notify(telaAluno.getjBOcorrenciasInserir());
            controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoCobrancas().notify(telaAluno.getjBOcorrenciasInserir());
        } else {
            JOptionPane.showMessageDialog(telaAluno, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
