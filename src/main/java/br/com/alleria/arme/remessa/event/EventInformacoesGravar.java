/*
 * Persists the remessa held by the informações controller through the Facade and reports the
 * outcome in a dialog. init must run first to supply that controller and the JFRemessa window.
 */
package br.com.alleria.arme.remessa.event;

import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.remessa.controller.ControllerJFRemessaInformacoes;
import br.com.alleria.arme.remessa.view.JFRemessa;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesGravarRemessa")
public class EventInformacoesGravar {

    private ControllerJFRemessaInformacoes controllerJFRemessaInformacoes;
    private JFRemessa telaRemessa;

    @Autowired
    private Facade fachada;

    public void init(ControllerJFRemessaInformacoes controllerJFRemessaInformacoes, JFRemessa telaRemessa) {
        this.controllerJFRemessaInformacoes = controllerJFRemessaInformacoes;
        this.telaRemessa = telaRemessa;
    }

    public void gravar() {

        try {
            // A remessa being edited is updated. A new one is saved and then the bank data's
            // remessa counter is advanced, so the counter moves only on the first save.
            if (controllerJFRemessaInformacoes.isEditando()) {
                fachada.update(controllerJFRemessaInformacoes.getRemessa());
            } else {
                fachada.save(controllerJFRemessaInformacoes.getRemessa());
                updateDadosBancarios();
            }
            // The controller is notified with the Gravar button only after persistence succeeds.
            // Any exception skips this step and shows its message instead.
            controllerJFRemessaInformacoes.notify(telaRemessa.getjBInformacoesGravar());
            JOptionPane.showMessageDialog(telaRemessa, "Dados gravados com sucesso!", "Confirmação",
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaRemessa, "Erro! " + ex.getMessage(), "Erro",
                    JOptionPane.ERROR_MESSAGE);
        }
    }
    
    private void updateDadosBancarios() {
        DadosBancarios dadosBancarios = controllerJFRemessaInformacoes.getDadosBancarios();
        // Example: a counter of 41 becomes 42 and is written back through the facade.
        dadosBancarios.setNumeroRemessa((dadosBancarios.getNumeroRemessa() + 1));
        fachada.update(dadosBancarios);
    }
    
}
