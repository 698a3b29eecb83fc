/*
 * Handles the student action of the main window. init records the window and initializes the
 * constructor-injected proxy. aluno then reports a refused permission check in an error dialog.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalAluno {
    
    private JFPrincipal telaPrincipal;
    
    private final ControllerJFAlunoProxy controllerJFAlunoProxy;
    
    @Autowired
    public EventPrincipalAluno(ControllerJFAlunoProxy controllerJFAlunoProxy) {
        this.controllerJFAlunoProxy = controllerJFAlunoProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        
        // init has to precede aluno, because the window used as the parent is stored only here.
        this.controllerJFAlunoProxy.init();
    }

    public void aluno(){
        // When checkPermission returns true, this method ends silently.
        if (!controllerJFAlunoProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

}
