/*
 * Puts the student screen into edit mode when the current user holds the edit permission, and
 * otherwise shows an error dialog. init must run first, since editar dereferences both fields it
 * sets. Setting the editing flag to true is what later makes gravar call fachada.update rather
 * than save.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoInformacoes;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventInformacoesEditarAluno")
public class EventInformacoesEditar {

    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    private JFAluno telaAluno;

    //Injeção de dependências
    public void init(ControllerJFAlunoInformacoes controllerJFAlunoInformacoes,
            JFAluno telaAluno) {
        this.controllerJFAlunoInformacoes = controllerJFAlunoInformacoes;
        this.telaAluno = telaAluno;
    }

    //Editar Aluno
    public void editar() {

        //Verifica permissões para editar aluno
        if (UsuarioUtils.usuario.getPermissoes().isAluno_editar()) {

            //Habilita edição dos dados do Aluno
            controllerJFAlunoInformacoes.setEditando(true);
            // The edit button is passed as the source to the information controller and then to
            // the class, occurrence and billing controllers, so all four tabs react to the same
            // event.
            controllerJFAlunoInformacoes.notify(telaAluno.getjBInformacoesEditar());

            //Notifica as abas abaixo da aba informações
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoTurmas().
                    notify(telaAluno.getjBInformacoesEditar());
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoOcorrencias().
                    notify(telaAluno.getjBInformacoesEditar());
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoCobrancas().
                    notify(telaAluno.getjBInformacoesEditar());
        } else {
            JOptionPane.showMessageDialog(telaAluno, "Erro! Permissão negada!",
                    "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
