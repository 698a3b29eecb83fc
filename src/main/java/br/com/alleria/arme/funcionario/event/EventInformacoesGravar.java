/*
 * Writes the employee from the informacoes panel through the facade, using update when the panel
 * is in edit mode and save otherwise. It then notifies the informacoes and ocorrencias controllers
 * with the save button and reports success. EventInformacoesEditar sets the edit flag to true and
 * EventInformacoesInserir sets it to false. The record written is the one returned by the main
 * controller's getFuncionario.
 */
package br.com.alleria.arme.funcionario.event;

import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioInformacoes;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesGravarFuncionario")
public class EventInformacoesGravar {

    private ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes;
    private JFFuncionario telaFuncionario;

    @Autowired
    private Facade fachada;

    public void init(ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes, JFFuncionario telaFuncionario) {
        this.controllerJFFuncionarioInformacoes = controllerJFFuncionarioInformacoes;
        this.telaFuncionario = telaFuncionario;
    }

    public void gravar() {
        try {
            // Example: after Inserir the flag is false, so the new record goes to save; after
            // Editar it is true, so the existing record goes to update.
            if (controllerJFFuncionarioInformacoes.isEditando()) {
                fachada.update(controllerJFFuncionarioInformacoes.getControllerJFFuncionario().getFuncionario());
            } else {
                fachada.save(controllerJFFuncionarioInformacoes.getControllerJFFuncionario().getFuncionario());
            }
            controllerJFFuncionarioInformacoes.notify(telaFuncionario.getjBInformacoesGravar());
            controllerJFFuncionarioInformacoes.getControllerJFFuncionario().getControllerJFFuncionarioOcorrencias().notify(telaFuncionario.getjBInformacoesGravar());
            JOptionPane.showMessageDialog(telaFuncionario, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaFuncionario, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
