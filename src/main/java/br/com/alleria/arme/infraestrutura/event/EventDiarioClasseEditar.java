/*
 * Links the class diary window to the lesson dialog: editar hands the diary controller and its
 * current lesson to the injected ControllerJDAulaProxy.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJDAulaProxy;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFDiarioClasse;
import br.com.alleria.arme.infraestrutura.view.JFDiarioClasse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventDiarioClasseEditar")
public class EventDiarioClasseEditar {
    private ControllerJFDiarioClasse controllerJFDiarioClasse;
    private JFDiarioClasse telaDiarioClasse;
    
    @Autowired
    private ControllerJDAulaProxy controllerJDAulaProxy;
    
    public void init(ControllerJFDiarioClasse controllerJFDiarioClasse, JFDiarioClasse telaDiarioClasse){
        this.controllerJFDiarioClasse = controllerJFDiarioClasse;
        this.telaDiarioClasse = telaDiarioClasse;
    }
    
    public void editar(){
        // The lesson is read when editar runs, so the proxy gets whatever lesson the diary
        // controller holds at that moment.
        controllerJDAulaProxy.init(controllerJFDiarioClasse, controllerJFDiarioClasse.getAula());
    }
    
}
