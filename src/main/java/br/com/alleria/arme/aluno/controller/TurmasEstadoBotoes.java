/*
 * Observer that enables or disables the five controls of the student screen's class section,
 * depending on which component raised the notification. After init registers it with a Subject,
 * each update call compares the event object by reference against known buttons and the class
 * table of the JFAluno screen. It then applies one fixed pattern through the private five-flag
 * update. The cancel case also reads the shared static student in AlunoUtils, so a saved student
 * keeps the section usable and an unsaved one locks it.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import org.springframework.stereotype.Component;

@Component("estadoBotoesTurmasAluno")
public class TurmasEstadoBotoes implements Observer {

    private Subject subject;
    private JFAluno telaAluno;

    public TurmasEstadoBotoes() {
    }

    /**
     * Must run before any notification arrives, because update dereferences telaAluno. Registering
     * with the subject is what makes this object receive events at all.
     */
    public void init(Subject subject, JFAluno telaAluno) {
        this.subject = subject;
        this.subject.add(this);
        this.telaAluno = telaAluno;
    }

    @Override
    public void update(Object objeto, Object evento) {
        // Events are matched by identity (==), so only the exact component instances held by
        // telaAluno select a branch. Any other event leaves the buttons unchanged.
        if (evento == telaAluno.getjBInformacoesBuscar()) {
            update(true, false, false, true, true);
        } else if (evento == telaAluno.getjBInformacoesInserir()) {
            update(false, false, false, false, false);
        } else if (evento == telaAluno.getjBInformacoesEditar()) {
            update(false, false, false, false, false);
        } else if (evento == telaAluno.getjBInformacoesGravar()) {
            update(true, false, false, true, true);
        } else if (evento == telaAluno.getjBInformacoesExcluir()) {
            update(false, false, false, false, false);
        } else if (evento == telaAluno.getjBInformacoesCancelar()) {
            // A student with an id already exists in the database, so insert, history and the
            // class table come back on. A new, unsaved student has no id, so everything stays
            // disabled.
            if (AlunoUtils.aluno.getId() != null) {
                update(true, false, false, true, true);
            } else {
                update(false, false, false, false, false);
            }
        } else if (evento == telaAluno.getjBTurmasOpcoes()) {
            update(true, false, false, true, true);
        } else if (evento == telaAluno.getjTTurmasListaTurmas()) {
            // Selecting a row in the class table is the only case that also enables options and
            // report card, since both act on a chosen enrollment.
            update(true, true, true, true, true);
        } else if (evento == telaAluno.getjBOcorrenciasInserir()) {
            update(false, false, false, false, false);
        } else if (evento == telaAluno.getjBOcorrenciasEditar()) {
            update(false, false, false, false, false);
        } else if (evento == telaAluno.getjBOcorrenciasGravar()) {
            update(true, false, false, true, true);
        } else if (evento == telaAluno.getjBOcorrenciasExcluir()) {
            // excluir ocorrência não altera os botões de turmas
        } else if (evento == telaAluno.getjBOcorrenciasCancelar()) {
            update(true, false, false, true, true);
        }
    }

    /**
     * Flags map in order to insert, options, report card, history and the class table. For
     * example, (true, false, false, true, true) allows inserting and viewing history, but not
     * options or report card until a row is chosen.
     */
    private void update(boolean inserir, boolean opcoes, boolean boletim, boolean historico, boolean listaMatriculas) {
        telaAluno.getjBTurmasInserir().setEnabled(inserir);
        telaAluno.getjBTurmasOpcoes().setEnabled(opcoes);
        telaAluno.getjBTurmasBoletim().setEnabled(boletim);
        telaAluno.getjBTurmasHistorico().setEnabled(historico);
        telaAluno.getjTTurmasListaTurmas().setEnabled(listaMatriculas);
    }
}
