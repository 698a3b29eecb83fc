/*
 * Puts the occurrences tab into edit mode when the user holds the occurrence-edit permission,
 * which is checked separately from the student edit permission; otherwise it shows an error
 * dialog. init must run before editar. The occurrences controller is notified first, then the
 * information, class and billing controllers reached through the shared student controller.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoOcorrencias;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventOcorrenciasEditarAluno")
public class EventOcorrenciasEditar {

    //Dependência
    private ControllerJFAlunoOcorrencias controllerJFAlunoOcorrencias;
    
    //Dependência
    private JFAluno telaAluno;

    //Injeção de dependências
    public void init(ControllerJFAlunoOcorrencias controllerJFAlunoOcorrencias,
            JFAluno telaAluno) {

        this.controllerJFAlunoOcorrencias = controllerJFAlunoOcorrencias;
        this.telaAluno = telaAluno;
    }

    //Editar ocorrência do Aluno
    public void editar() {
        
        //Verifica permissões para editar ocorrência
        if (UsuarioUtils.usuario.getPermissoes().isAluno_editar_ocorrencia()) {

            //Habilita a edição da ocorrência
            controllerJFAlunoOcorrencias.setEditando(true);
            // The flag is set before notify, so it already holds true while the notifications run.
            controllerJFAlunoOcorrencias.notify(telaAluno.getjBOcorrenciasEditar());

            //Notifica as demais áreas da tela
            controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoInformacoes().
                    notify(telaAluno.getjBOcorrenciasEditar());
            // Each of the other tabs receives the same occurrence edit button as the source.
            controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoTurmas().
                    notify(telaAluno.getjBOcorrenciasEditar());
            controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoCobrancas().
                    notify(telaAluno.getjBOcorrenciasEditar());
        } else {
            JOptionPane.showMessageDialog(telaAluno, "Erro! Permissão negada!",
                    "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
