/*
 * Spring-managed handler that opens the update-notes dialog over the main window and turns a
 * missing-file failure into a message for the user.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJDNotasAtualizacao;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import java.io.FileNotFoundException;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalAjudaNotasAtualizacao {

    private JFPrincipal telaPrincipal;
    @Autowired
    private ControllerJDNotasAtualizacao controllerJDNotasAtualizacao;

    /**
     * Call this before notasAtualizacao, because the stored window is passed to the controller as
     * the dialog's parent and stays null until then.
     */
    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
    }

    public void notasAtualizacao() {
        try {
            controllerJDNotasAtualizacao.init(telaPrincipal);
        }catch (FileNotFoundException e){
            e.printStackTrace();
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Não foi possível concluir a operação! Por favor, contate o suporte técnico!");
        }
    }

}
