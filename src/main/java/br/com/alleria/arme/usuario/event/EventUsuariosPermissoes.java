/*
 * Handles the Permissões button by passing the users controller, its screen and the currently held
 * user to a permissions-dialog proxy, then asking the proxy to check access. When
 * `checkPermission` returns false, a permission-denied dialog is shown. The proxy is injected
 * through the constructor, while the controller and screen arrive later through `init`.
 */
package br.com.alleria.arme.usuario.event;

import br.com.alleria.arme.usuario.controller.ControllerJDPermissoesProxy;
import br.com.alleria.arme.usuario.controller.ControllerJFUsuarios;
import br.com.alleria.arme.usuario.view.JFUsuarios;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventUsuariosPermissoes {

    private ControllerJFUsuarios controleJFUsuarios;
    private JFUsuarios telaUsuarios;

    /**
     * Injected once through the constructor and shared across every call to `permissoes`; each
     * call re-initialises it with the current user.
     */
    private final ControllerJDPermissoesProxy controllerJDPermissoesProxy;

    // Construtor para injeção de dependência
    @Autowired
    public EventUsuariosPermissoes(ControllerJDPermissoesProxy controllerJDPermissoesProxy) {
        this.controllerJDPermissoesProxy = controllerJDPermissoesProxy;
    }

    /**
     * Must run before `permissoes`, which would otherwise pass null to the proxy and throw on
     * `getUsuario()`.
     */
    public void init(ControllerJFUsuarios controleJFUsuarios, JFUsuarios telaUsuarios) {
        this.controleJFUsuarios = controleJFUsuarios;
        this.telaUsuarios = telaUsuarios;
    }

    public void permissoes() {
        // Inicializa o proxy com o usuário selecionado
        controllerJDPermissoesProxy.init(controleJFUsuarios, telaUsuarios, controleJFUsuarios.getUsuario());

        if (!controllerJDPermissoesProxy.checkPermission()) {
            // Exibe mensagem de erro se não houver permissão
            JOptionPane.showMessageDialog(telaUsuarios, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
