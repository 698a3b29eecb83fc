/*
 * Handles the options menu for a student's enrollment in a class on the student screen. A choice
 * dialog dispatches to handlers that change the enrollment's approval status, delete the
 * enrollment, print its service contract, or add or remove a subject. Every handler works on the
 * enrollment returned by the turmas controller and on the student held in AlunoUtils.aluno.
 * Handlers that change data save that whole student through the Facade update call. Editing and
 * deleting are gated by the permissions of the user in UsuarioUtils.usuario, and init must be
 * called before opcoes because the handlers dereference both screen references.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoTurmas;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.model.Titulo;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.suport.ImprimirContrato;
import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component under an explicit bean name, which Spring uses in place of the
 * default name derived from the class name.
 */
@Component("eventTurmasOpcoesAluno")
public class EventTurmasOpcoes {

    /**
     * Set by init rather than by Spring, so it stays null until init runs; each handler reads it
     * to get the selected enrollment and to send notifications.
     */
    private ControllerJFAlunoTurmas controllerJFAlunoTurmas;
    /**
     * Owning window, used as the parent of every dialog and as the source of the options button
     * passed to the notify calls.
     */
    private JFAluno telaAluno;

    private final Facade fachada;
    private final ImprimirContrato imprimirContrato;

    /**
     * Constructor injection fills the two final collaborators, while the screen-specific
     * references arrive later through init.
     */
    @Autowired
    public EventTurmasOpcoes(Facade fachada, ImprimirContrato imprimirContrato) {

        this.fachada = fachada;
        this.imprimirContrato = imprimirContrato;

    }

    /**
     * Método chamado para inicializar as dependencias deste event.
     */
    public void init(ControllerJFAlunoTurmas controllerJFAlunoTurmas, JFAluno telaAluno) {

        // Calling init again replaces both references, so the event acts on the most recently
        // bound screen.
        this.controllerJFAlunoTurmas = controllerJFAlunoTurmas;
        this.telaAluno = telaAluno;

    }

    /**
     * Trigger para exibir todas as opções disponiveis nesse menu.
     */
    public void opcoes() {

        // The first entry, Não Informado, is also the preselected value; it has no case below, so
        // confirming it falls to default and shows the invalid-option error.
        String[] opcoes = new String[]{"Não Informado", "Alterar a situação do aluno na turma",
                "Excluir matrícula do aluno", "Imprimir Contrato de Prestação de Serviços",
                "Inserir disciplina", "Remover disciplina"};

        // Given an array of choices, showInputDialog shows a selection list and returns the chosen
        // element, or null when cancelled or closed.
        Object opcao = JOptionPane.showInputDialog(this.telaAluno, "Escolha uma opção abaixo",
                "Opções da Matricula", JOptionPane.INFORMATION_MESSAGE, null, opcoes, opcoes[0]);

        // A null result means the dialog was dismissed, and nothing happens.
        if (opcao != null) {
            // Matching is by exact label text, so each case string must stay identical to its
            // entry in opcoes.
            switch (opcao.toString()) {
                case "Alterar a situação do aluno na turma":
                    this.evtAlterarSituacaoTurma();
                    break;
                case "Excluir matrícula do aluno":
                    this.evtExcluirMatricula();
                    break;
                case "Imprimir Contrato de Prestação de Serviços":
                    this.evtImprimirContrato();
                    break;
                case "Inserir disciplina":
                    this.evtInserirDisciplina();
                    break;
                case "Remover disciplina":
                    this.evtRemoverDisciplina();
                    break;
                default:
                    JOptionPane.showMessageDialog(this.telaAluno, "Erro! Opção inválida!",
                            "Erro", JOptionPane.ERROR_MESSAGE);
                    break;
            }
        }
    }

    // PRIVATE
    private void evtAlterarSituacaoTurma() {

        // Permission is checked before asking for confirmation here, whereas the insert and remove
        // handlers confirm first.
        if (UsuarioUtils.usuario.getPermissoes().isAluno_editar_turma()) {

            Integer confirmar = JOptionPane.showConfirmDialog(this.telaAluno,
                    "Deseja alterar a situação do aluno na turma?", "Confirmação", JOptionPane.YES_NO_OPTION);

            // showConfirmDialog returns 0 (YES_OPTION) for the Yes button; No or closing the
            // dialog gives other values and ends the handler.
            if (confirmar == 0) {

                String[] opcoes = new String[]{"Cursando", "Aprovado", "Reprovado"};

                Object opcao = JOptionPane.showInputDialog(this.telaAluno, "Escolha uma situação abaixo",
                        "Alterar situação do aluno na turma", JOptionPane.INFORMATION_MESSAGE, null, opcoes, opcoes[0]);

                if (opcao != null) {

                    // The chosen label is converted by the enum's own toEnum and set in memory on
                    // the selected enrollment; it is persisted only by the student update that
                    // follows.
                    this.controllerJFAlunoTurmas
                            .getMatricula()
                            .setAprovacao(Aprovacao.toEnum(opcao.toString()));

                    this.fachada.update(AlunoUtils.aluno);
                    // Notifies the turmas controller, passing the options button, only after the
                    // save has returned.
                    this.controllerJFAlunoTurmas.notify(this.telaAluno.getjBTurmasOpcoes());
                    JOptionPane.showMessageDialog(this.telaAluno, "Dados gravados com sucesso!",
                            "Confirmação", JOptionPane.INFORMATION_MESSAGE);

                }

            }

        } else
            JOptionPane.showMessageDialog(this.telaAluno, "Erro! Permissão negada!",
                    "Erro", JOptionPane.ERROR_MESSAGE);

    }

    // PRIVATE
    private void evtExcluirMatricula() {

        // Deletion requires its own permission, separate from the edit permission used by the
        // other handlers.
        if (UsuarioUtils.usuario.getPermissoes().isAluno_excluir_turma()) {

            Integer confirmar = JOptionPane.showConfirmDialog(this.telaAluno,
                    "Deseja excluir a matrícula do aluno? Essa é uma ação irreversível!",
                    "Confirmação", JOptionPane.YES_NO_OPTION);

            if (confirmar == 0) {

                AlunoMatricula matricula = this.controllerJFAlunoTurmas.getMatricula();

                // Three checks must all pass, in order: status still CURSANDO, no paid charge, and
                // no charge bound to a remittance title. The first one that fails picks the error
                // message shown.
                if (this.verificarAprovacao(matricula)) {

                    if (this.verificarPagamentos(matricula)) {

                        if (this.verificarTitulos(matricula)) {

                            // The enrollment is removed from the student's list in memory, and the
                            // deletion takes effect only through saving the whole student.
                            AlunoUtils.aluno.getMatriculas().remove(matricula);

                            this.fachada.update(AlunoUtils.aluno);
                            this.controllerJFAlunoTurmas.notify(this.telaAluno.getjBTurmasOpcoes());

                            // The charges controller, reached through the main student controller,
                            // is notified as well, after the turmas one.
                            this.controllerJFAlunoTurmas.getControllerJFAluno()
                                    .getControllerJFAlunoCobrancas()
                                    .notify(this.telaAluno.getjBTurmasOpcoes());

                            JOptionPane.showMessageDialog(this.telaAluno, "Matrícula excluída com sucesso!",
                                    "Confirmação", JOptionPane.INFORMATION_MESSAGE);

                        } else
                            JOptionPane.showMessageDialog(this.telaAluno, "Erro! Não é possível excluir a matrícula! Há titulos vinculados a remessas!",
                                    "Erro", JOptionPane.ERROR_MESSAGE);

                    } else
                        JOptionPane.showMessageDialog(this.telaAluno, "Erro! Não é possível excluir a matrícula! Há titulos liquidados!",
                                "Erro", JOptionPane.ERROR_MESSAGE);

                } else
                    JOptionPane.showMessageDialog(this.telaAluno, "Erro! Não é possível excluir a matrícula! Situação do aluno da turma inválida!",
                            "Erro", JOptionPane.ERROR_MESSAGE);

            }

        } else
            JOptionPane.showMessageDialog(this.telaAluno, "Erro! Permissão negada!",
                    "Erro", JOptionPane.ERROR_MESSAGE);

    }

    // PRIVATE
    private void evtImprimirContrato() {

        try {

            // init runs before every print, so the printer is set up again each time a contract is
            // printed.
            this.imprimirContrato.init();
            this.imprimirContrato.imprimir(AlunoUtils.aluno,
                    this.controllerJFAlunoTurmas.getMatricula());

        } catch (Exception ex) {
            // Any failure in setup or printing is shown to the user with the exception message
            // instead of being propagated.
            JOptionPane.showMessageDialog(this.telaAluno, "Erro! " + ex.getMessage(),
                    "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    // PRIVATE
    private void evtInserirDisciplina() {

        Integer confirmar = JOptionPane.showConfirmDialog(this.telaAluno,
                "Deseja inserir uma disciplina na matrícula do aluno?", "Confirmação",
                JOptionPane.YES_NO_OPTION);

        if (confirmar == 0) {

            // Here the edit permission is checked only after the user has confirmed.
            if (UsuarioUtils.usuario.getPermissoes().isAluno_editar_turma()) {

                AlunoMatricula matricula = this.controllerJFAlunoTurmas.getMatricula();

                // Raw list of subject names that become the dialog choices.
                List disciplinas = new ArrayList<>();
                // Candidates are the subjects of the enrollment's course that have no entry yet
                // for this enrollment. In a CONCEITO course a subject is skipped if a concept
                // already points to it, and in a NOTA course if a grade does. sorted() uses
                // Disciplina's natural order, so it must implement Comparable or the stream throws
                // ClassCastException.
                this.fachada.findAllDisciplinas()
                        .stream()
                        .filter(disciplina -> disciplina.getCurso().equals(matricula.getCurso()))
                        .filter(disciplina -> {

                                if (matricula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO)
                                    for (AlunoConceito conceito : matricula.getConceitos())
                                        if (conceito.getDisciplina().equals(disciplina))
                                            return false;

                                if (matricula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA)
                                    for (AlunoNota nota : matricula.getNotas())
                                        if (nota.getDisciplina().equals(disciplina))
                                            return false;

                            return true;
                        })
                        .sorted()
                        .forEach(disciplina -> disciplinas.add(disciplina.getNome()));

                // With no candidate left the user gets an error instead of an empty dialog;
                // otherwise the first name is preselected.
                if (disciplinas.size() > 0) {

                    Object obj = JOptionPane.showInputDialog(this.telaAluno,
                            "Selecione a disciplina", "Inserir disciplina", JOptionPane.INFORMATION_MESSAGE,
                            null, disciplinas.toArray(), disciplinas.toArray()[0]);

                    if (obj != null) {

                        // The subject is looked up again by name, school year and course, while
                        // the candidate list above was filtered only by course.
                        Disciplina disciplina = this.fachada.findDisciplinaByNome(obj.toString(),
                                matricula.getAnoLetivo().getId(), matricula.getCurso().getId());

                        // The new entry starts as CURSANDO and goes to the concept list or the
                        // grade list according to the course's method; with any other method
                        // nothing is added, yet the student is still saved.
                        if (disciplina.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
                            AlunoConceito conceito = new AlunoConceito();
                            conceito.setDisciplina(disciplina);
                            conceito.setAprovacao(Aprovacao.CURSANDO);
                            matricula.getConceitos().add(conceito);
                        }

                        if (disciplina.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
                            AlunoNota nota = new AlunoNota();
                            nota.setDisciplina(disciplina);
                            nota.setAprovacao(Aprovacao.CURSANDO);
                            matricula.getNotas().add(nota);
                        }

                        try {

                            // The saved rows, with their ids, take the place of the ones in
                            // memory, so a later save does not insert the new row again.
                            this.fachada.update(AlunoUtils.aluno).getMatriculas().stream()
                                    .filter(salva -> salva.equals(matricula))
                                    .forEach(salva -> {
                                        // Matching uses equals on AlunoMatricula, so only the
                                        // saved enrollment equal to the selected one supplies its
                                        // lists.
                                        matricula.setNotas(salva.getNotas());
                                        matricula.setConceitos(salva.getConceitos());
                                    });

                            JOptionPane.showMessageDialog(this.telaAluno, "Dados gravados com sucesso",
                                    "Confirmação", JOptionPane.INFORMATION_MESSAGE);

                        } catch (Exception ex) {
                            // On a failed save only the message is shown; the entry added above
                            // remains in the in-memory lists.
                            JOptionPane.showMessageDialog(this.telaAluno, "Erro! " + ex.getMessage(),
                                    "Erro", JOptionPane.ERROR_MESSAGE);
                        }

                    }

                } else
                    JOptionPane.showMessageDialog(this.telaAluno, "Erro! Não foi possível encontrar uma ou mais disciplinas que pudessem ser adicionadas a matrícula do aluno!",
                            "Erro", JOptionPane.ERROR_MESSAGE);

            } else
                JOptionPane.showMessageDialog(this.telaAluno, "Erro! Permissão negada!",
                        "Erro", JOptionPane.ERROR_MESSAGE);

        }

    }

    // PRIVATE
    private void evtRemoverDisciplina() {

        Integer confirmar = JOptionPane.showConfirmDialog(this.telaAluno,
                "Deseja remover uma disciplina da matrícula do aluno?", "Confirmação",
                JOptionPane.YES_NO_OPTION);

        if (confirmar == 0) {

            if (UsuarioUtils.usuario.getPermissoes().isAluno_editar_turma()) {

                // The removable subjects are those already recorded on the enrollment, taken from
                // the concept or grade list according to the course's method.
                AlunoMatricula am = this.controllerJFAlunoTurmas.getMatricula();

                List disciplinas = new ArrayList<>();

                // sorted() here relies on the natural order of AlunoConceito and AlunoNota.
                if (am.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO)
                    am.getConceitos().stream().sorted().forEach(conceito -> disciplinas.add(conceito.getDisciplina().getNome()));

                if (am.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA)
                    am.getNotas().stream().sorted().forEach(nota -> disciplinas.add(nota.getDisciplina().getNome()));

                if (disciplinas.size() > 0) {

                    Object obj = JOptionPane.showInputDialog(this.telaAluno,
                            "Selecione a disciplina", "Remover disciplina", JOptionPane.INFORMATION_MESSAGE,
                            null, disciplinas.toArray(), disciplinas.toArray()[0]);

                    if (obj != null) {

                        // Removal matches by subject name ignoring case, so every matching entry
                        // goes; for example, entries named Física and física would both be removed
                        // when either is chosen.
                        if (am.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO)
                            am.getConceitos().removeIf(conceito -> conceito.getDisciplina().getNome().equalsIgnoreCase(obj.toString()));

                        if (am.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA)
                            am.getNotas().removeIf(nota -> nota.getDisciplina().getNome().equalsIgnoreCase(obj.toString()));

                        try {

                            // The whole student is saved; unlike insertion, the in-memory lists
                            // are not replaced with the saved ones afterwards.
                            this.fachada.update(AlunoUtils.aluno);

                            JOptionPane.showMessageDialog(this.telaAluno, "Disciplina removida com sucesso!",
                                    "Confirmação", JOptionPane.INFORMATION_MESSAGE);

                        } catch (Exception ex) {
                            JOptionPane.showMessageDialog(this.telaAluno, "Erro! " + ex.getMessage(),
                                    "Erro", JOptionPane.ERROR_MESSAGE);
                        }
                    }

                } else
                    JOptionPane.showMessageDialog(this.telaAluno, "Erro! Não foi encontrado uma ou mais disciplinas para remover!",
                            "Erro", JOptionPane.ERROR_MESSAGE);

            } else
                JOptionPane.showMessageDialog(this.telaAluno, "Erro! Permissão negada!",
                        "Erro", JOptionPane.ERROR_MESSAGE);

        }

    }

    // PRIVATE
    private boolean verificarAprovacao(AlunoMatricula matricula) {

        // Only an enrollment still CURSANDO may be deleted; Aprovado or Reprovado blocks it.
        return matricula.getAprovacao() == Aprovacao.CURSANDO;

    }

    // PRIVATE
    private boolean verificarPagamentos(AlunoMatricula matricula) {

        // Any charge whose situation is Pago, in any letter case, blocks deletion; an enrollment
        // with no charges passes.
        for (AlunoCobranca cobranca : matricula.getCobrancas())
            if (cobranca.getSituacao().equalsIgnoreCase("Pago"))
                return false;

        return true;

    }

    // PRIVATE
    private boolean verificarTitulos(AlunoMatricula matricula) {

        // All remittances are listed and each is fetched again by id before its titles are read,
        // so the check makes one extra lookup per remittance.
        for (Remessa remessa : this.fachada.findAllRemessas()
                .stream()
                .map(x -> this.fachada.findRemessaById(x.getId()))
                .collect(Collectors.toList())) {

            // Returns false on the first title whose charge equals one of the enrollment's
            // charges; returns true when no remittance holds any of them, including when there are
            // no remittances at all.
            for (Titulo titulo : remessa.getTitulos())
                for (AlunoCobranca cobranca : matricula.getCobrancas())
                    if (cobranca.equals(titulo.getCobranca()))
                        return false;

        }

        return true;

    }
}
