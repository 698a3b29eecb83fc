/*
 * Deletes the student held in AlunoUtils.aluno after a permission check and a yes/no confirmation.
 * fachada comes from constructor injection, while the controller and window arrive later through
 * init, which must run before excluir. On success the four tab controllers are notified with the
 * delete button as the source, and a confirmation dialog is shown. Without the permission the
 * method returns with no dialog.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoInformacoes;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesExcluirAluno")
public class EventInformacoesExcluir {

    //Dependência
    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    
    //Dependência
    private JFAluno telaAluno;

    //Serviços da camada de negócio
    private final Facade fachada;

    //Construtor
    @Autowired
    public EventInformacoesExcluir(Facade fachada) {

        this.fachada = fachada;
    }

    //Injeção de dependências
    public void init(ControllerJFAlunoInformacoes controllerJFAlunoInformacoes,
            JFAluno telaAluno) {

        this.controllerJFAlunoInformacoes = controllerJFAlunoInformacoes;
        this.telaAluno = telaAluno;
    }

    //Excluir Aluno
    public void excluir() {

        //Verifica permissões para excluir aluno
        if (UsuarioUtils.usuario.getPermissoes().isAluno_excluir()) {

            //Confirma exclusão do aluno
            Integer confirmar = JOptionPane.showConfirmDialog(telaAluno,
                    "Deseja excluir o aluno?", "Confirmação",
                    JOptionPane.YES_NO_OPTION);

            // showConfirmDialog returns 0 (YES_OPTION) for yes. No gives 1 and closing the dialog
            // gives -1, and both leave the student untouched.
            if (confirmar == 0) {

                // If fachada.delete throws, none of the notifications or the success message run,
                // and the catch shows the exception message instead; an exception from any
                // notification ends there too.
                try {
                    //Excluir Aluno
                    fachada.delete(AlunoUtils.aluno);

                    //Notifica as demais áreas da tela
                    controllerJFAlunoInformacoes.notify(telaAluno.getjBInformacoesExcluir());
                    controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoTurmas().
                            notify(telaAluno.getjBInformacoesExcluir());
                    controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoOcorrencias().
                            notify(telaAluno.getjBInformacoesExcluir());
                    controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoCobrancas().
                            notify(telaAluno.getjBInformacoesExcluir());

                    //Mostra uma mensagem ao usuário
                    JOptionPane.showMessageDialog(telaAluno,
                            "Aluno excluído com sucesso!", "Confirmação",
                            JOptionPane.INFORMATION_MESSAGE);

                } catch (Exception ex) {
                    //Captura alguma mensagem de erro
                    JOptionPane.showMessageDialog(telaAluno, "Erro! " + ex.getMessage(),
                            "Erro", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }
}
