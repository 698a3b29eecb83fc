/*
 * Handles the main window's disciplinas action by delegating to a Spring-injected
 * ControllerJFDisciplinasProxy. If the proxy's permission check fails, it shows a
 * permission-denied dialog. init must run before disciplinas because it records the window used as
 * the dialog parent and initialises the proxy.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.disciplina.controller.ControllerJFDisciplinasProxy;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalInstituicaoDisciplinas {

    private JFPrincipal telaPrincipal;


    private final ControllerJFDisciplinasProxy controllerJFDisciplinasProxy;

    @Autowired
    public EventPrincipalInstituicaoDisciplinas(ControllerJFDisciplinasProxy controllerJFDisciplinasProxy) {
        this.controllerJFDisciplinasProxy = controllerJFDisciplinasProxy;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
        controllerJFDisciplinasProxy.init();
    }
    
    public void disciplinas() {
        // When checkPermission returns true, this method does nothing more itself.
        if (!controllerJFDisciplinasProxy.checkPermission()) {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }


 }
