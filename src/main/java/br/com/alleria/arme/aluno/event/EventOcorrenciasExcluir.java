/*
 * Deletes the selected occurrence from the student held in AlunoUtils.aluno, after a permission
 * check and a yes/no dialog, and saves the student through the Facade. It then has the
 * occurrences, information, classes and charges controllers refresh, passing the delete button as
 * the source. init must run before excluir, since both fields stay null until then.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoOcorrencias;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventOcorrenciasExcluirAluno")
public class EventOcorrenciasExcluir {

    private ControllerJFAlunoOcorrencias controllerJFAlunoOcorrencias;
    private JFAluno telaAluno;
    private final Facade fachada;

    @Autowired
    public EventOcorrenciasExcluir(Facade fachada) {
        this.fachada = fachada;
    }

    public void init(ControllerJFAlunoOcorrencias controllerJFAlunoOcorrencias, JFAluno telaAluno) {
        this.controllerJFAlunoOcorrencias = controllerJFAlunoOcorrencias;
        this.telaAluno = telaAluno;
    }

    public void excluir() {

        if (UsuarioUtils.usuario.getPermissoes().isAluno_excluir_ocorrencia()) {
            Integer confirmar = JOptionPane.showConfirmDialog(telaAluno, "Deseja excluir a ocorrência selecionada?", "Confirmação", JOptionPane.YES_NO_OPTION);
            // showConfirmDialog returns 0 for YES_OPTION, so choosing No or closing the dialog
            // leaves the list untouched.
            if (confirmar == 0) {
                // Records whether the save finished, so the catch block knows whether the removal
                // from memory still needs undoing.
                boolean atualizado = false;
                try {
                    AlunoUtils.aluno.getOcorrencias().remove(controllerJFAlunoOcorrencias.getOcorrencia());
                    fachada.update(AlunoUtils.aluno);
                    atualizado = true;

                    controllerJFAlunoOcorrencias.notify(telaAluno.getjBOcorrenciasExcluir());

                    controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoInformacoes().notify(telaAluno.getjBOcorrenciasExcluir());
                    controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoTurmas().notify(telaAluno.getjBOcorrenciasExcluir());
                    controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoCobrancas().notify(telaAluno.getjBOcorrenciasExcluir());

                    JOptionPane.showMessageDialog(telaAluno, "Ocorrência excluída com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception ex) {
                    // A failure before or during fachada.update puts the occurrence back, so the
                    // in-memory student matches what was stored. A failure in a later refresh
                    // keeps the removal, because it was already saved.
                    if (!atualizado) {
                        AlunoUtils.aluno.getOcorrencias().add(controllerJFAlunoOcorrencias.getOcorrencia());
                    }
                    JOptionPane.showMessageDialog(telaAluno, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                }
            }
        } else {
            JOptionPane.showMessageDialog(telaAluno, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
