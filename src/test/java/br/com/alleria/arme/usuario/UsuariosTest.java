/*
 * Drives the user-management window through its controller proxy and checks stored users via
 * fachada and the bcrypt encoder. The main test inserts a disabled user, enables it, grants a
 * single permission, then logs in as that user. A menu the user may use then opens its screen, and
 * a denied one yields an error message. The second test shows that an existing login is refused
 * and the window stays open.
 */
package br.com.alleria.arme.usuario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFLogin;
import br.com.alleria.arme.infraestrutura.view.JFDiarioClasse;
import br.com.alleria.arme.infraestrutura.view.JFLogin;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.usuario.controller.ControllerJFUsuariosProxy;
import br.com.alleria.arme.usuario.model.Usuario;
import br.com.alleria.arme.usuario.model.UsuarioPermissoes;
import br.com.alleria.arme.usuario.view.JDPermissoes;
import br.com.alleria.arme.usuario.view.JFUsuarios;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

class UsuariosTest extends TesteBase {

    @Autowired
    private ControllerJFUsuariosProxy controller;
    @Autowired
    private ControllerJFLogin controllerJFLogin;
    @Autowired
    private BCryptPasswordEncoder encoder;

    private JFUsuarios abrir() {
        naTela(() -> {
            controller.init();
            controller.checkPermission();
        });
        return janela(JFUsuarios.class);
    }

    /**
     * Runs a whole insert: Inserir, fill the fields, Gravar. The password is always "segredo",
     * which the hash check and the login step both reuse.
     */
    private void preencher(JFUsuarios tela, String login, String situacao) {
        clicar(tela.getjBInserir());
        naTela(() -> {
            tela.getjTFNome().setText("Usuário " + login);
            tela.getjTFUsuario().setText(login);
            tela.getjPFSenha().setText("segredo");
            tela.getjCBSituacao().setSelectedItem(situacao);
        });
        clicar(tela.getjBGravar());
    }

    /** Selects the user's row and clicks it, then Editar. */
    private void editar(JFUsuarios tela, String login) {
        // The row index is the user's position in the controller's list. It is -1 when the user is
        // not in that list.
        clicarLinha(tela.getjTListaUsuarios(), controller.getUsuarios().indexOf(fachada.findUsuarioByUsuario(login)));
        clicar(tela.getjBEditar());
    }

    @Test
    void inserirEditarEDarPermissoesAUmUsuarioQueEntaoEntraComElas() {
        // An 8-character slice of a random UUID makes the login unique per run.
        String login = "u" + UUID.randomUUID().toString().substring(0, 8);
        JFUsuarios tela = abrir();
        // Column 1 must never show "arme", although the second test shows that login already
        // exists.
        for (int i = 0; i < tela.getjTListaUsuarios().getRowCount(); i++) {
            assertFalse("arme".equals(tela.getjTListaUsuarios().getValueAt(i, 1)));
        }

        preencher(tela, login, "Desativado");
        Usuario usuario = fachada.findUsuarioByUsuario(login);
        // The stored password is a bcrypt hash, so it is compared with matches and not with
        // equals.
        assertTrue(encoder.matches("segredo", usuario.getSenha()));
        assertFalse(usuario.isSituacao());

        editar(tela, login);
        naTela(() -> tela.getjCBSituacao().setSelectedItem("Ativado"));
        clicar(tela.getjBGravar());
        assertTrue(fachada.findUsuarioByUsuario(login).isSituacao());

        editar(tela, login);
        JDPermissoes permissoes = abrirModal(tela.getjBPermissoes(), JDPermissoes.class);
        // Editar is clicked first; only after that are the checkboxes and buttons used.
        clicar(permissoes.getjBEditar());
        clicar(permissoes.getjBMarcarTodos());
        assertTrue(permissoes.getjCBFuncionario_ExcluirOcorrencia().isSelected());
        clicar(permissoes.getjBDesmarcarTodos());
        clicar(permissoes.getjCBDiarioClasse());
        // Clicking Cursos twice leaves it unchecked, which the check on isCursos below confirms.
        clicar(permissoes.getjCBCursos());
        clicar(permissoes.getjCBCursos());
        clicar(permissoes.getjBConfirmar());
        naTela(permissoes::dispose);
        clicar(tela.getjBGravar());
        naTela(tela::dispose);
        UsuarioPermissoes gravadas = fachada.findUsuarioByUsuario(login).getPermissoes();
        assertTrue(gravadas.isDiario_classe());
        assertFalse(gravadas.isInserir_notas_faltas() || gravadas.isCursos() || gravadas.isFuncionario_excluir_ocorrencia());

        // The new user logs in and sees only what its permissions allow.
        naTela(() -> {
            controllerJFLogin.init();
            controllerJFLogin.showJFrame();
        });
        JFLogin login1 = janela(JFLogin.class);
        naTela(() -> {
            login1.getjTFUsuario().setText(login);
            login1.getjPFSenha().setText("segredo");
        });
        clicar(login1.getjBTEntrar());
        JFPrincipal principal = janela(JFPrincipal.class);
        // The label shows the name that preencher built from the login.
        assertEquals("Funcionário(a): Usuário " + login, principal.getjLFuncionario().getText());
        clicar(principal.getjMIDiarioClasse());
        naTela(janela(JFDiarioClasse.class)::dispose);
        // The denied menu gives a message instead of a window, so the click does not wait and
        // esperarMensagem watches for the error.
        clicarSemEsperar(principal.getjMICursos());
        esperarMensagem("Erro! Permissão negada!");
        naTela(principal::dispose);
    }

    @Test
    void loginRepetidoERecusado() {
        JFUsuarios tela = abrir();
        preencher(tela, "arme", "Ativado");
        assertEquals("Erro! Usuário já cadastrado!", Dialogos.ultima());
        // After the refusal, the JFUsuarios window must still be open.
        assertTrue(aberta("JFUsuarios") != null);
        naTela(tela::dispose);
    }
}
