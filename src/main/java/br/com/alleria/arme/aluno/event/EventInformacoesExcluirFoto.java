/*
 * Clears the photo of the shared student in AlunoUtils.aluno after a yes/no confirmation, with no
 * permission check, and refreshes only the information tab. init must run before excluirFoto.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoInformacoes;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventInformacoesExcluirFotoAluno")
public class EventInformacoesExcluirFoto {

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

    //Excluir Foto do Aluno
    public void excluirFoto() {

        //Confirma exclusão da foto do aluno
        Integer confirmar = JOptionPane.showConfirmDialog(telaAluno,
                "Deseja excluir a foto do aluno?", "Confirmação",
                JOptionPane.YES_NO_OPTION);

        // 0 is the yes answer; no or closing the dialog keeps the photo.
        if (confirmar == 0) {
            // Only the in-memory field is set to null here; no fachada call is made in this
            // method.
            AlunoUtils.aluno.setFoto(null);
            controllerJFAlunoInformacoes.notify(telaAluno.getjBInformacoesExcluirFoto());
        }
    }
}
