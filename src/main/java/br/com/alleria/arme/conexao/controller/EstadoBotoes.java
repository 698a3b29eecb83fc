/*
 * Keeps the enabled state of the connection dialog's buttons and connection list in step with the
 * last action. After init registers it with a Subject, each update call receives the source
 * component as the event. That component is matched by reference against the dialog's controls,
 * and the matching case passes a fixed pattern of seven flags to atualizar. Events that match no
 * control leave every control unchanged.
 */
package br.com.alleria.arme.conexao.controller;

import br.com.alleria.arme.conexao.view.JDConexoes;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component(value = "estadoBotoesConexao")
public class EstadoBotoes implements Observer {

    private Subject subject;
    private JDConexoes telaConexao;

    /**
     * Must run before the first notification, because update reads telaConexao for every
     * comparison.
     */
    public void init(final Subject subject, final JDConexoes telaConexao) {
        this.subject = subject;
        this.subject.add(this);
        this.telaConexao = telaConexao;
    }

    @Override
    public void update(Object objeto, Object evento) {
        if (evento == telaConexao.getjBInserir()) {
            // Insert and edit both leave only Gravar and Cancelar enabled, which locks the list
            // until the edit ends.
            atualizar(false, false, true, false, true, false, false);
        } else if (evento == telaConexao.getjBEditar()) {
            atualizar(false, false, true, false, true, false, false);
        } else if (evento == telaConexao.getjBGravar()) {
            atualizar(true, false, false, false, false, false, true);
        } else if (evento == telaConexao.getjBExcluir()) {
            atualizar(true, false, false, false, false, false, true);
        } else if (evento == telaConexao.getjBCancelar()) {
            atualizar(true, false, false, false, false, false, true);
            // Dropping the selection here means no connection stays highlighted once the edit is
            // abandoned.
            telaConexao.getjTListaConexoes().clearSelection();
        } else if (evento == telaConexao.getjBConectar()) {
            atualizar(true, false, false, false, false, false, true);
        } else if (evento == telaConexao.getjTListaConexoes()) {
            // Selecting an entry enables every control except Gravar and Cancelar, the exact
            // inverse of the editing state.
            atualizar(true, true, false, true, false, true, true);
        }
    }

    private void atualizar(final boolean inserir, final boolean editar,
            final boolean gravar, final boolean excluir,
            final boolean cancelar, final boolean conectar,
            final boolean listaConexoes) {
        telaConexao.getjBInserir().setEnabled(inserir);
        telaConexao.getjBEditar().setEnabled(editar);
        telaConexao.getjBGravar().setEnabled(gravar);
        telaConexao.getjBExcluir().setEnabled(excluir);
        telaConexao.getjBCancelar().setEnabled(cancelar);
        telaConexao.getjBConectar().setEnabled(conectar);
        telaConexao.getjTListaConexoes().setEnabled(listaConexoes);
    }
}
