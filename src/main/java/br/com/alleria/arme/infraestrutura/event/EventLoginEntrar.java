/*
 * Runs the login button. init supplies the login window, then entrar() reads the user and password
 * fields. One fixed user/password pair opens the connections dialog instead of signing in. Any
 * other pair is checked against the stored BCrypt hash of the user found by name. On a match the
 * user is stored in UsuarioUtils.usuario, the main window is initialized and shown, and the login
 * window is disposed.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.conexao.controller.ControllerJDConexoes;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFPrincipal;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFLogin;
import br.com.alleria.arme.usuario.model.Usuario;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Component;

@Component("eventLoginEntrar") 
public class EventLoginEntrar {
    
    private JFLogin telaLogin;
    
    private final Facade fachada;
    private final BCryptPasswordEncoder encoder;
    private final ControllerJFPrincipal controllerJFPrincipal;
    private final ControllerJDConexoes controllerJDConexoes;
    
    /**
     * Collaborators arrive through constructor injection, so they are final and set once, while
     * telaLogin comes later through init.
     */
    @Autowired
    public EventLoginEntrar(Facade fachada, BCryptPasswordEncoder encoder, 
            ControllerJFPrincipal controllerJFPrincipal, ControllerJDConexoes controllerJDConexoes) {
        this.fachada = fachada;
        this.encoder = encoder;
        this.controllerJFPrincipal = controllerJFPrincipal;
        this.controllerJDConexoes = controllerJDConexoes;
    }
    
    public void entrar() {
        String usuario = telaLogin.getjTFUsuario().getText();
        String senha = telaLogin.getjPFSenha().getText();
        // Conexões
        if(usuario.equals("ARME") && senha.equals("<SUPPORT_PASSWORD>")) {
            controllerJDConexoes.init(telaLogin);
            controllerJDConexoes.showJFrame();
        } else {
            try {
                // Lookup failures surface as exceptions handled by the catch block below, whose
                // message is shown as is.
                Usuario user = fachada.findUsuarioByUsuario(usuario);
                // matches hashes the typed password with the salt held in the stored hash and
                // compares the results, so the plaintext is never compared directly.
                if(encoder.matches(senha, user.getSenha())) {
                    // The user is stored in the static field before the main controller's init
                    // runs.
                    UsuarioUtils.usuario = user;
                    controllerJFPrincipal.init();
                    controllerJFPrincipal.showJFrame();
                    // The login window is disposed only on success; after a wrong password or an
                    // error it stays open for another attempt.
                    telaLogin.dispose();
                } else
                    JOptionPane.showMessageDialog(telaLogin, "Erro! Senha inválida!", "Erro", JOptionPane.ERROR_MESSAGE);
            } catch(Exception ex) {
                JOptionPane.showMessageDialog(telaLogin, ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
    
    /**
     * Must be called before entrar(), which dereferences telaLogin without a null check.
     */
    public void init(JFLogin telaLogin) {
        this.telaLogin = telaLogin;
    }
}
