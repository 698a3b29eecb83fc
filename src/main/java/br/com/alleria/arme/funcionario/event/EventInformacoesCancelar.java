/*
 * Asks for confirmation and, on yes, discards unsaved edits to the shared employee by reloading it
 * from the facade. It then tells both the informacoes and the ocorrencias controllers that cancel
 * was pressed. cancelar uses the fields set by init, so init must be called first.
 */
package br.com.alleria.arme.funcionario.event;

import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioInformacoes;
import br.com.alleria.arme.funcionario.util.FuncionarioUtils;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesCancelarFuncionario")
public class EventInformacoesCancelar {

    private ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes;
    private JFFuncionario telaFuncionario;

    @Autowired
    private Facade fachada;

    public void init(ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes, JFFuncionario telaFuncionario) {
        this.controllerJFFuncionarioInformacoes = controllerJFFuncionarioInformacoes;
        this.telaFuncionario = telaFuncionario;
    }

    public void cancelar() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaFuncionario, "Deseja cancelar a operação?",
                "Confirmação", JOptionPane.YES_NO_OPTION);
        if (confirmar == JOptionPane.YES_OPTION) {
            // A record with no id has nothing stored to reload, so the in-memory object is kept as
            // it is. A record with an id is replaced by the copy the facade returns, which drops
            // its pending edits.
            if (FuncionarioUtils.funcionario.getId() != null) {
                FuncionarioUtils.funcionario = fachada.findFuncionarioById(FuncionarioUtils.funcionario.getId());
            }
            controllerJFFuncionarioInformacoes.notify(telaFuncionario.getjBInformacoesCancelar());
            controllerJFFuncionarioInformacoes.getControllerJFFuncionario().getControllerJFFuncionarioOcorrencias().notify(telaFuncionario.getjBInformacoesCancelar());
        }
    }
}
