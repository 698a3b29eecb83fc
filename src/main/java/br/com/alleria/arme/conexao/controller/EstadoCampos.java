/*
 * Mirrors each action onto the connection dialog's text fields and refreshes the list of stored
 * connections. Once init registers it, update receives the source component as the event and
 * chooses among clearing, filling, enabling or disabling the fields. After Gravar, Excluir,
 * Cancelar and Conectar it also rebuilds the subject's connection collections from the facade. The
 * subject has to be a ControllerJDConexoes, because the refresh casts it.
 */
package br.com.alleria.arme.conexao.controller;

import br.com.alleria.arme.conexao.model.Conexao;
import br.com.alleria.arme.conexao.view.JDConexoes;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "estadoCamposConexao")
public class EstadoCampos implements Observer {

    private Subject subject;
    private JDConexoes telaConexao;

    @Autowired
    private Facade fachada;

    /**
     * Has to precede any notification, because update compares events against telaConexao's
     * components and the refresh casts subject.
     */
    public void init(final Subject subject, final JDConexoes telaConexao) {
        this.subject = subject;
        this.subject.add(this);
        this.telaConexao = telaConexao;
    }

    @Override
    public void update(Object objeto, Object evento) {
        if (evento == telaConexao.getjBInserir()) {
            limpar();
            disponibilizar();
        } else if (evento == telaConexao.getjBEditar()) {
            // For edit and list events, objeto is cast to Conexao, so the notifier must pass the
            // current connection along with these events.
            preencher((Conexao) objeto);
            disponibilizar();
        } else if (evento == telaConexao.getjBGravar()) {
            limpar();
            indisponibilizar();
            atualizar();
        } else if (evento == telaConexao.getjBExcluir()) {
            limpar();
            indisponibilizar();
            atualizar();
        } else if (evento == telaConexao.getjBCancelar()) {
            limpar();
            indisponibilizar();
            atualizar();
        } else if (evento == telaConexao.getjBConectar()) {
            limpar();
            indisponibilizar();
            this.atualizar();
        } else if (evento == telaConexao.getjTListaConexoes()) {
            // Selecting shows the chosen connection read-only; the fields are enabled only through
            // insert or edit.
            preencher((Conexao) objeto);
            indisponibilizar();
        }
    }

    private void disponibilizar() {
        this.atualizar(true, true, true, true, true);
    }

    private void indisponibilizar() {
        this.atualizar(false, false, false, false, false);
    }

    /**
     * Passing null through the String overload empties every field, including the password.
     */
    private void limpar() {
        this.atualizar(null, null, null, null, null);
    }

    private void preencher(final Conexao conexao) {
        this.atualizar(conexao.getNome(), conexao.getEndereco(), conexao.getBancoDados(),
                conexao.getUsuario(), conexao.getSenha());
    }

    /**
     * The two methods are overloaded by argument type: the boolean version toggles each field's
     * enabled state, while the String version below sets its text, in the same field order.
     */
    private void atualizar(final boolean nome,
            final boolean endereco,
            final boolean bancoDados,
            final boolean usuario,
            final boolean senha) {
        telaConexao.getjTFNome().setEnabled(nome);
        telaConexao.getjTFEnderecoServidor().setEnabled(endereco);
        telaConexao.getjTFBancoDados().setEnabled(bancoDados);
        telaConexao.getjTFUsuario().setEnabled(usuario);
        telaConexao.getjPFSenha().setEnabled(senha);
    }

    private void atualizar(final String nome,
            final String enderecoServidor,
            final String bancoDados,
            final String usuario,
            final String senha) {
        telaConexao.getjTFNome().setText(nome);
        telaConexao.getjTFEnderecoServidor().setText(enderecoServidor);
        telaConexao.getjTFBancoDados().setText(bancoDados);
        telaConexao.getjTFUsuario().setText(usuario);
        telaConexao.getjPFSenha().setText(senha);
    }

    private void atualizar() {
        // Clears both collections from the last index down, so each remove(i) on getConexoes hits
        // an index that is still in range; with 3 rows it removes 2, then 1, then 0.
        final int linhas = ((ControllerJDConexoes) subject).getConexoes().size();
        for (int i = linhas - 1; i >= 0; i--) {
            ((ControllerJDConexoes) subject).getConexoes().remove(i);
            ((ControllerJDConexoes) subject).getConexoesTB().removeElement(i);
        }
        // Reloads from the facade and sorts by Conexao's natural ordering, so both collections are
        // filled in the same order.
        List<Conexao> conexoes = fachada.findAllConexoes();
        Collections.sort(conexoes);
        for (Conexao c : conexoes) {
            ((ControllerJDConexoes) subject).getConexoes().add(c);
            ((ControllerJDConexoes) subject).getConexoesTB().addElement(c);
        }
    }
}
