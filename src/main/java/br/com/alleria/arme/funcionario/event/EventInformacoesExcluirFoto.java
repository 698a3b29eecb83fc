/*
 * After a yes/no confirmation, clears the photo of the shared employee record and notifies the
 * informacoes controller with the delete-photo button. The change is made in memory only, because
 * this class writes nothing through the facade.
 */
package br.com.alleria.arme.funcionario.event;

import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioInformacoes;
import br.com.alleria.arme.funcionario.util.FuncionarioUtils;
import br.com.alleria.arme.funcionario.view.JFFuncionario;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventInformacoesExcluirFotoFuncionario")
public class EventInformacoesExcluirFoto {

    private ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes;
    private JFFuncionario telaFuncionario;

    public void init(ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes, JFFuncionario telaFuncionario) {
        this.controllerJFFuncionarioInformacoes = controllerJFFuncionarioInformacoes;
        this.telaFuncionario = telaFuncionario;
    }

    public void excluirFoto() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaFuncionario, "Deseja excluir a foto do funcionário?",
                "Confirmação", JOptionPane.YES_NO_OPTION);
        // Answering No or closing the dialog leaves the photo untouched.
        if (confirmar == JOptionPane.YES_OPTION) {
            FuncionarioUtils.funcionario.setFoto(null);
            controllerJFFuncionarioInformacoes.notify(telaFuncionario.getjBInformacoesExcluirFoto());
        }
    }
}
