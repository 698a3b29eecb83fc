package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDMatricularAluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDMatricularAluno;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.suport.ImprimirContrato;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Completes an enrollment from the matrícula dialog. The facade and contract printer come from the
 * constructor; the controller and both screens come from init, which must run before concluir. The
 * enrollment gets the chosen year, course and class, a timestamp in the America/Sao_Paulo zone
 * whatever the machine default is, and status CURSANDO. It also gets the dialog's charges, each
 * stamped with the student's responsável financeiro and the current user. Finally it gets one
 * CURSANDO entry per discipline of that course in that year: a conceito for CONCEITO courses, a
 * nota for NOTA courses, and none for any other method.
 */
@Component("eventMatricularConcluirAluno")
public class EventMatricularConcluir {

    //Dependências
    private ControllerJDMatricularAluno controllerJDMatricularAluno;
    private JFAluno telaAluno;
    private JDMatricularAluno telaMatricularAluno;

    //Serviços da camada de negócio
    private final Facade fachada;
    /**
     * Used only after the enrollment is stored and only on a second Yes. It prints from the
     * student read back by id together with the local matrícula object.
     */
    private final ImprimirContrato imprimirContrato;

    //Injeção de dependências - Construtor
    @Autowired
    public EventMatricularConcluir(Facade fachada, ImprimirContrato imprimirContrato) {

        this.fachada = fachada;
        this.imprimirContrato = imprimirContrato;
    }

    //Injeção de dependências
    public void init(ControllerJDMatricularAluno controllerJDMatricularAluno,
            JFAluno telaAluno, JDMatricularAluno telaMatricularAluno) {
        this.controllerJDMatricularAluno = controllerJDMatricularAluno;
        this.telaAluno = telaAluno;
        this.telaMatricularAluno = telaMatricularAluno;

    }

    //Concluir Matrícula
    public void concluir() {

        //Verifica se deseja concluir a matrícula
        Integer confirmar = JOptionPane.showConfirmDialog(telaMatricularAluno,
                "Deseja matricular o aluno?", "Confirmação",
                JOptionPane.YES_NO_OPTION);

        // 0 is the Yes answer; No, or closing the dialog, enrolls nothing.
        if (confirmar == 0) {

            // The year is parsed from the selected text. The course is looked up by name within
            // that year, and the class by name within year and course. A null selection, a
            // non-numeric year, or a null year or course from the lookups throws before the
            // update, so nothing is stored.
            try {
                //Recupera a matrícula da controller
                AlunoMatricula alunoMatricula = controllerJDMatricularAluno.getMatricula();

                //Recupera o ano letivo selecionado pelo usuário na tela de Matrícula
                AnoLetivo anoLetivo
                        = fachada.findAnoLetivoByAno(Integer.parseInt(
                                telaMatricularAluno.getjCBTurmaAnoLetivo().getSelectedItem().toString()));

                //Curso selecionado pelo usuário na tela de Matrícula
                String cursoNome = telaMatricularAluno.getjCBTurmaCurso().getSelectedItem().toString();

                //Turma selecionada pelo usuário na tela de Matrícula
                String turmaNome = telaMatricularAluno.getjCBTurmaTurma().getSelectedItem().toString();

                //Recupera o Curso pesquisado
                Curso curso = fachada.findCursoByNome(cursoNome, anoLetivo.getId());

                //Recupera a Turma pesquisada
                Turma turma = fachada.findTurmaByNome(turmaNome, anoLetivo.getId(), curso.getId());

                //Vinculando matrícula com o ano letivo selecionado
                alunoMatricula.setAnoLetivo(anoLetivo);

                //Inserindo o Curso selecionado na tela
                alunoMatricula.setCurso(curso);

                //Inserindo a Turma selecionada na tela
                alunoMatricula.setTurma(turma);

                //Inserindo a data de matrícula do aluno
                alunoMatricula.setDataHoraMatricula(LocalDateTime.now(ZoneId.of("America/Sao_Paulo")));

                //Inserindo informação de Aprovação do aluno
                alunoMatricula.setAprovacao(Aprovacao.CURSANDO);

                //Vinculando cobranças geradas na tela Matrícula
                for (AlunoCobranca cobranca : controllerJDMatricularAluno.getCobrancas()) {

                    //Inserindo Responsável Financeiro na cobrança
                    cobranca.setResponsavelFinanceiro(AlunoUtils.aluno.getResponsavelFinanceiro());

                    //Inserindo Ano Letivo na Cobrança
                    cobranca.setAnoLetivo(anoLetivo);

                    //Inserindo Curso na Cobrança
                    cobranca.setCurso(curso);

                    //Inserindo Turma na Cobrança
                    cobranca.setTurma(turma);

                    //Inserindo o usuário que está usando o sistema na ocasião
                    cobranca.setUsuario(UsuarioUtils.usuario);

                    //Adicionando a cobrança à Matrícula
                    alunoMatricula.getCobrancas().add(cobranca);
                }

                //Adiciona Disciplinas de acordo com o Curso matriculado
                alunoMatricula.getConceitos().clear();
                alunoMatricula.getNotas().clear();
                for (Disciplina disciplina : fachada.findDisciplinasByAnoLetivo(anoLetivo.getId())) {

                    //Verifica se a disciplina pertence ao curso selecionado
                    if (disciplina.getCurso().equals(curso)) {

                        //Verifica se o Curso utiliza Conceito
                        if (curso.getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {

                            //Instancia um Conceito
                            AlunoConceito conceito = new AlunoConceito();

                            //Inserindo a disciplina no conceito
                            conceito.setDisciplina(disciplina);

                            //Inserindo aprovação no conceito
                            conceito.setAprovacao(Aprovacao.CURSANDO);

                            //Adiciona o Conceito na Matrícula
                            alunoMatricula.getConceitos().add(conceito);
                        }

                        //Verifica se o Curso utiliza Nota
                        if (curso.getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {

                            //Instancia uma Nota
                            AlunoNota nota = new AlunoNota();

                            //Inserindo a disciplina na nota
                            nota.setDisciplina(disciplina);

                            //Inserindo aprovação na nota
                            nota.setAprovacao(Aprovacao.CURSANDO);

                            //Adiciona a Nota na Matrícula
                            alunoMatricula.getNotas().add(nota);
                        }
                    }
                }

                //Adiciona a matrícula ao aluno
                AlunoUtils.aluno.getMatriculas().add(alunoMatricula);

                //Grava as informações do aluno
                fachada.update(AlunoUtils.aluno);

                //Recupera o Aluno
                AlunoUtils.aluno = fachada.findAlunoById(AlunoUtils.aluno.getId());

                //Mostrar uma mensagem ao usuário
                JOptionPane.showMessageDialog(telaMatricularAluno,
                        "Aluno matriculado com sucesso!", "Confirmação",
                        JOptionPane.INFORMATION_MESSAGE);

                //Pergunta se o usuário deseja imprimir o contrato de prestação de serviço
                confirmar = JOptionPane.
                        showConfirmDialog(telaMatricularAluno,
                                "Deseja imprimir o contrato de prestação de serviço?",
                                "Confirmação", JOptionPane.YES_NO_OPTION);

                //Verifica se o usuário deseja imprimir
                if (confirmar == 0) {

                    //Inicia a classe para impressão
                    imprimirContrato.init();

                    //Imprime o documento
                    imprimirContrato.imprimir(AlunoUtils.aluno, alunoMatricula);
                }

                //Notifica as demais abas da tela referente ao Aluno
                controllerJDMatricularAluno.getControllerJFAlunoTurmas().
                        notify(telaAluno.getjBTurmasInserir());
                // Both tabs are notified with the Turmas insert button as source, and only after
                // the optional contract print.
                controllerJDMatricularAluno.getControllerJFAlunoTurmas().getControllerJFAluno().
                        getControllerJFAlunoCobrancas().notify(telaAluno.getjBTurmasInserir());

                //Fecha a tela de matrícula
                telaMatricularAluno.dispose();

            } catch (Exception ex) {
                // If the contract print throws, the enrollment is already stored. Even so, this
                // error is shown, the tabs are not notified and the dialog stays open.
                JOptionPane.showMessageDialog(telaMatricularAluno, "Erro! " + ex.getMessage(),
                        "Erro", JOptionPane.ERROR_MESSAGE);

                Logger.getLogger(EventMatricularConcluir.class.getName()).
                        log(Level.SEVERE, null, ex);
            }
        }
    }
}
