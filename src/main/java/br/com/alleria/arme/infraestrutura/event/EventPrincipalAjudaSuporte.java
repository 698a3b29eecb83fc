/*
 * Opens the support page in the system's default browser and shows an error dialog over the main
 * window if the launch fails with an I/O error.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component
public class EventPrincipalAjudaSuporte {

    private JFPrincipal telaPrincipal;

    /**
     * The window is used only as the error dialog's parent.
     */
    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
    }

    public void suporte() {
        try {
            // Only an IOException is caught below, so any other exception from the desktop call
            // reaches the caller.
            Desktop.getDesktop().browse(URI.create("https://helpdesk.example/suport"));
        } catch (IOException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Não foi possível abrir a página de suporte", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
