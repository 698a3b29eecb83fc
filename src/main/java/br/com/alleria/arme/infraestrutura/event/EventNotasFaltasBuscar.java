package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFNotasFaltas;
import br.com.alleria.arme.infraestrutura.view.JFNotasFaltas;

import org.springframework.stereotype.Component;

/**
 * Evento de que representa o botão buscar da <code>JFNotasFaltas</code> da aplicação. Responsável 
 * por notificar o <code>ControllerJFNotasFaltas</code> a realizar uma operação de lógica de negócio.
 * 
 */

@Component("eventBuscarNotasFaltas")
public class EventNotasFaltasBuscar {
    
    /**
     * Not injected by the container; this and telaNotas are set only through init, so the
     * component is unusable until init runs.
     */
    private ControllerJFNotasFaltas controllerJFNotasFaltas;
    private JFNotasFaltas telaNotas;
    
    /**
     * Realiza a injeção de dependência de uma instância de <code>ControllerJFNotasFaltas</code> e uma instância de
     * <code>JFNotasFaltas</code> nessa classe.
     * 
     * @param controllerJFNotas controller a ser notificado quando o botão buscar for acionado
     * @param telaNotas tela que contém o botão buscar
     */
    
    public void init(br.com.alleria.arme.infraestrutura.controller.ControllerJFNotasFaltas controllerJFNotas, JFNotasFaltas telaNotas){
        this.controllerJFNotasFaltas = controllerJFNotas;
        this.telaNotas = telaNotas;
    }
    
    /**
     * Método que deve ser chamado quando o botão buscar da <code>JFNotasFaltas</code> seja acionado.
     */
    
    public void buscar(){
        // Calling this before init throws NullPointerException. The controller receives the
        // screen's buscar button itself as the notification argument.
        controllerJFNotasFaltas.notify(telaNotas.getjBBuscar());    
    }
}
