/*
 * Asks the user to confirm cancelling an occurrences operation and, on yes, notifies the
 * occurrences controller and then the information controller, each with the window's cancel button
 * as source. init must supply both before cancelar runs.
 */
package br.com.alleria.arme.funcionario.event;

import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioOcorrencias;
import br.com.alleria.arme.funcionario.view.JFFuncionario;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventOcorrenciasCancelarFuncionario")
public class EventOcorrenciasCancelar {
    
    private ControllerJFFuncionarioOcorrencias controllerJFFuncionarioOcorrencias;
    private JFFuncionario telaFuncionario;
    
    public void init(ControllerJFFuncionarioOcorrencias controllerJFFuncionarioOcorrencias, JFFuncionario telaFuncionario){
        this.controllerJFFuncionarioOcorrencias = controllerJFFuncionarioOcorrencias;
        this.telaFuncionario = telaFuncionario;
    }
    
    public void cancelar(){
        // Answering No or closing the dialog yields a value other than YES_OPTION, so nothing is
        // notified.
        Integer confirmar = JOptionPane.showConfirmDialog(telaFuncionario, "Deseja cancelar a operação?", "Confirmação" ,JOptionPane.YES_NO_OPTION);
        
        if(confirmar == JOptionPane.YES_OPTION){
            controllerJFFuncionarioOcorrencias.notify(telaFuncionario.getjBOcorrenciasCancelar());
            // The information controller is reached through the occurrences controller's parent,
            // not stored here.
            controllerJFFuncionarioOcorrencias.getControllerJFFuncionario().getControllerJFFuncionarioInformacoes().notify(telaFuncionario.getjBOcorrenciasCancelar());
        }
    }
    
}
