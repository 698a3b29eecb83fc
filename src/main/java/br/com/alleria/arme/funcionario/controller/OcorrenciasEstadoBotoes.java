/*
 * Decides which occurrence-tab buttons and the occurrence list are usable, reacting both to the
 * information tab's buttons and to the occurrence tab's own events. Each event maps to one pattern
 * of six flags passed to the private update, in the order insert, edit, save, delete, cancel,
 * list. Browsing turns on insert and the list, editing an occurrence turns on only save and
 * cancel, and a selected occurrence turns on everything but save and cancel. Everything is off
 * while the employee is being inserted or edited and after the employee is deleted.
 */
package br.com.alleria.arme.funcionario.controller;

import br.com.alleria.arme.funcionario.util.FuncionarioUtils;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component("ocorrenciasEstadoBotoesFuncionario")
public class OcorrenciasEstadoBotoes implements Observer {

    private Subject subject;
    private JFFuncionario telaFuncionario;

    /**
     * Must run before events arrive, since update compares evento against components of
     * telaFuncionario.
     */
    public void init(final Subject subject, final JFFuncionario telaFuncionario) {
        this.subject = subject;
        this.subject.add(this);
        this.telaFuncionario = telaFuncionario;
    }

    @Override
    public void update(final Object objeto, final Object evento) {
        if (evento == this.telaFuncionario.getjBInformacoesBuscar()) {
            this.update(true, false, false, false, false, true);
        } else if (evento == this.telaFuncionario.getjBInformacoesInserir()) {
            this.update(false, false, false, false, false, false);
        } else if (evento == this.telaFuncionario.getjBInformacoesEditar()) {
            // Editing the employee locks the occurrence tab, and the list selection is cleared so
            // no occurrence stays highlighted from before.
            this.update(false, false, false, false, false, false);
            this.telaFuncionario.getjTOcorrenciasListaOcorrencias().clearSelection();
        } else if (evento == this.telaFuncionario.getjBInformacoesGravar()) {
            this.update(true, false, false, false, false, true);
        } else if (evento == this.telaFuncionario.getjBInformacoesExcluir()) {
            this.update(false, false, false, false, false, false);
        } else if (evento == this.telaFuncionario.getjBInformacoesCancelar()) {
            // A non-null id means the employee shown is already stored, so browsing resumes; a
            // null id, as after cancelling an insert, keeps everything off.
            // FuncionarioUtils.funcionario must itself be non-null here.
            if (FuncionarioUtils.funcionario.getId() != null) {
                this.update(true, false, false, false, false, true);
            } else {
                this.update(false, false, false, false, false, false);
            }
        } else if (evento == this.telaFuncionario.getjBOcorrenciasInserir()) {
            this.update(false, false, true, false, true, false);
        } else if (evento == this.telaFuncionario.getjBOcorrenciasEditar()) {
            this.update(false, false, true, false, true, false);
        } else if (evento == this.telaFuncionario.getjBOcorrenciasGravar()) {
            this.update(true, false, false, false, false, true);
        } else if (evento == this.telaFuncionario.getjBOcorrenciasExcluir()) {
            this.update(true, false, false, false, false, true);
        } else if (evento == this.telaFuncionario.getjBOcorrenciasCancelar()) {
            this.update(true, false, false, false, false, true);
            this.telaFuncionario.getjTOcorrenciasListaOcorrencias().clearSelection();
        } else if (evento == this.telaFuncionario.getjTOcorrenciasListaOcorrencias()) {
            this.update(true, true, false, true, false, true);
        }
    }

    private void update(final boolean inserir, final boolean editar, final boolean gravar, final boolean excluir, final boolean cancelar, final boolean listaOcorrencias) {
        this.telaFuncionario.getjBOcorrenciasInserir().setEnabled(inserir);
        this.telaFuncionario.getjBOcorrenciasEditar().setEnabled(editar);
        this.telaFuncionario.getjBOcorrenciasGravar().setEnabled(gravar);
        this.telaFuncionario.getjBOcorrenciasExcluir().setEnabled(excluir);
        this.telaFuncionario.getjBOcorrenciasCancelar().setEnabled(cancelar);
        this.telaFuncionario.getjTOcorrenciasListaOcorrencias().setEnabled(listaOcorrencias);
    }

}
