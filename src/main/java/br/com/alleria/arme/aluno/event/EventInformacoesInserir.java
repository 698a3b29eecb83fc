/*
 * Starts a new student entry when the user holds the insert permission, and otherwise shows an
 * error dialog. init must run before inserir. Setting the editing flag to false makes gravar take
 * the save path, then update again after it fills an empty enrolment number from the school year
 * and the new id.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoInformacoes;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventInformacoesInserirAluno")
public class EventInformacoesInserir  {

    //Dependência
    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    
    //Dependência
    private JFAluno telaAluno;

    //Injeção de dependências
    public void init(ControllerJFAlunoInformacoes controllerJFAlunoInformacoes,
            JFAluno telaAluno) {

        this.controllerJFAlunoInformacoes = controllerJFAlunoInformacoes;
        this.telaAluno = telaAluno;
    }

    //Incluir Aluno
    public void inserir() {

        //Verifica permissões para inserir aluno
        if (UsuarioUtils.usuario.getPermissoes().isAluno_inserir()) {

            //Habilita inclusão de Aluno
            controllerJFAlunoInformacoes.setEditando(false);

            //Instanciando Aluno
            AlunoUtils.aluno = new Aluno();

            //Notifica as demais áreas da tela
            controllerJFAlunoInformacoes.notify(telaAluno.getjBInformacoesInserir());
            // AlunoUtils.aluno already holds a fresh Aluno before these calls, so the information,
            // class, occurrence and billing tabs are notified with the insert button only after
            // the shared student has been reset.
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoTurmas().
                    notify(telaAluno.getjBInformacoesInserir());
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoOcorrencias().
                    notify(telaAluno.getjBInformacoesInserir());
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoCobrancas().
                    notify(telaAluno.getjBInformacoesInserir());

        } else {
            JOptionPane.showMessageDialog(telaAluno, "Erro! Permissão negada!",
                    "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
