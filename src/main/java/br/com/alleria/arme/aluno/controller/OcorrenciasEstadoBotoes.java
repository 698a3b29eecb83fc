/*
 * Enables and disables the occurrence tab's buttons and list for each student or occurrence event
 * received from the subject registered in init. Every branch calls the six-flag update, in the
 * order insert, edit, save, delete, cancel, list. Some branches also clear the list selection so a
 * stale row does not stay selected.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component("estadoBotoesOcorrenciasAluno")
public class OcorrenciasEstadoBotoes implements Observer {

    private Subject subject;
    private JFAluno telaAluno;

    public void init(Subject subject, JFAluno telaAluno) {
        this.subject = subject;
        this.subject.add(this);
        this.telaAluno = telaAluno;
    }

    @Override
    public void update(Object objeto, Object evento) {
        // After a search or save a student is loaded, so only insert and the list are available.
        if (evento == telaAluno.getjBInformacoesBuscar()) {
            update(true, false, false, false, false, true);
        } else if (evento == telaAluno.getjBInformacoesInserir()) {
            update(false, false, false, false, false, false);
        } else if (evento == telaAluno.getjBInformacoesEditar()) {
            // While the student form is edited the whole tab is locked, and the list selection is
            // dropped.
            update(false, false, false, false, false, false);
            telaAluno.getjTOcorrenciasListaOcorrencias().clearSelection();
        } else if (evento == telaAluno.getjBInformacoesGravar()) {
            update(true, false, false, false, false, true);
        } else if (evento == telaAluno.getjBInformacoesExcluir()) {
            update(false, false, false, false, false, false);
        } else if (evento == telaAluno.getjBInformacoesCancelar()) {
            // A non-null id on the shared AlunoUtils.aluno means a stored student remains after
            // cancelling, so the tab reopens; otherwise it stays locked.
            if (AlunoUtils.aluno.getId() != null)
                update(true, false, false, false, false, true);
            else
                update(false, false, false, false, false, false);
        } else if (evento == telaAluno.getjBOcorrenciasInserir()) {
            // Creating or editing an occurrence leaves only save and cancel active.
            update(false, false, true, false, true, false);
        } else if (evento == telaAluno.getjBOcorrenciasEditar()) {
            update(false, false, true, false, true, false);
        } else if (evento == telaAluno.getjBOcorrenciasGravar()) {
            update(true, false, false, false, false, true);
        } else if (evento == telaAluno.getjBOcorrenciasExcluir()) {
            update(true, false, false, false, false, true);
        } else if (evento == telaAluno.getjBOcorrenciasCancelar()) {
            update(true, false, false, false, false, true);
            telaAluno.getjTOcorrenciasListaOcorrencias().clearSelection();
        } else if (evento == telaAluno.getjTOcorrenciasListaOcorrencias()) {
            // Selecting a row is the one event that enables edit and delete, since both need a
            // chosen occurrence.
            update(true, true, false, true, false, true);
        }
    }

    private void update(boolean inserir, boolean editar, boolean gravar, boolean excluir, boolean cancelar, boolean ocorrencias) {
        telaAluno.getjBOcorrenciasInserir().setEnabled(inserir);
        telaAluno.getjBOcorrenciasEditar().setEnabled(editar);
        telaAluno.getjBOcorrenciasGravar().setEnabled(gravar);
        telaAluno.getjBOcorrenciasExcluir().setEnabled(excluir);
        telaAluno.getjBOcorrenciasCancelar().setEnabled(cancelar);
        telaAluno.getjTOcorrenciasListaOcorrencias().setEnabled(ocorrencias);
    }

}
