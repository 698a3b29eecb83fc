/*
 * Drives the student window, opened through its controller proxy, over data that Escola prepares
 * before each test. It covers registering and editing a student with a photo and linked guardians,
 * and enrolling through the enrolment dialog with its charges and discounts. It also covers the
 * Opções actions on an enrolment (status, subjects, contract, deletion), the grade and concept
 * report cards, the school history and the occurrence list. Dialog answers are queued in Dialogos
 * before the click that raises them. Each check reloads the student through the Facade rather than
 * reading the window.
 */
package br.com.alleria.arme.aluno;

import static br.com.alleria.arme.aluno.Escola.abrirAluno;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.aluno.controller.ControllerJFAlunoProxy;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.controller.ControllerJDMatricularAluno;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;
import br.com.alleria.arme.aluno.view.JDBoletimConceito;
import br.com.alleria.arme.aluno.view.JDBoletimNota;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.aluno.view.JDMatricularAluno;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/** The student window from the main window's Aluno button, and the rules it rests on. */
class AlunoTest extends TesteBase {

    @Autowired
    private ControllerJFAlunoProxy proxy;
    /**
     * Used only to check the stored password hash.
     */
    @Autowired
    private BCryptPasswordEncoder encoder;

    @BeforeEach
    void escola() throws Exception {
        // Prepares the school data that the tests read from Escola's static fields, before each
        // test.
        Escola.preparar(fachada);
    }

    /**
     * Queues answers for the dialogs that the next click opens; they are consumed in the given
     * order.
     */
    private static void responder(Object... respostas) {
        Dialogos.respostas.addAll(List.of(respostas));
    }

    @Test
    void cadastraAlunoComFotoEResponsaveis() throws Exception {
        // The email is the name lower-cased with spaces turned into dots, at a fixed domain; cpf()
        // supplies a number the window accepts.
        String nome = "ALUNA " + unico(), cpf = cpf(), email = nome.replace(' ', '.').toLowerCase() + "@escola.br";
        naTela(() -> {
            proxy.init();
            proxy.checkPermission();
        });
        JFAluno tela = proxy.getTelaAluno();
        clicar(tela.getjBInformacoesInserir());
        // Saving right after Inserir, with the name still empty, is refused with the name error.
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Erro! Nome inválido!", Dialogos.ultima());
        // Links the financial guardian and the first parent through their search dialogs, by name,
        // before the other fields are filled.
        Escola.vincular(tela.getjBInformacoesVincularResponsavelFinanceiro(), Escola.responsavel.getNome());
        Escola.vincular(tela.getjBInformacoesVincularFiliacaoUm(), Escola.mae.getNome());
        naTela(() -> {
            tela.getjTFInformacoesNome().setText(nome);
            tela.getjDCInformacoesDataNascimento().setDate(data(2012, 3, 15));
            tela.getjCBInformacoesSexo().setSelectedItem("Feminino");
            tela.getjCBInformacoesResponsavelFinanceiroParentesco().setSelectedItem("Pai");
            tela.getjTFInformacoesEmail().setText(email);
            // A CPF that the window refuses, so the first save with every other field filled still
            // fails.
            tela.getjFTFInformacoesCPF().setText("111.222.333-44");
        });
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Erro! CPF inválido!", Dialogos.ultima());
        naTela(() -> tela.getjFTFInformacoesCPF().setText(cpf));
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Dados gravados com sucesso!", Dialogos.ultima());

        // AlunoUtils.aluno holds the student the window just saved; its id is used to reload the
        // student from the store.
        Aluno aluno = fachada.findAlunoById(AlunoUtils.aluno.getId());
        // The registration number is the school year's digits followed directly by the id's
        // digits, with no separator.
        assertEquals(fachada.findInstituicaoById(1L).getAnoLetivo().getAno() + "" + aluno.getId(), aluno.getNumeroMatricula());
        assertEquals(email, aluno.getUsuario());
        // The password is stored as a bcrypt hash, so it is checked with matches. It is the second
        // word of the name, a dot, and the CPF with every non-digit removed.
        assertTrue(encoder.matches(nome.split(" ")[1] + "." + cpf.replaceAll("\\D", ""), aluno.getSenha()));
        assertEquals(Escola.mae, aluno.getFiliacaoUm());
        // Linking is written both ways: each linked guardian lists the student among its links.
        assertTrue(fachada.findResponsavelById(Escola.responsavel.getId()).getVinculos().contains(aluno));
        assertTrue(fachada.findResponsavelById(Escola.mae.getId()).getVinculos().contains(aluno));

        // Buscar by CPF, Editar: photo from a file, unlink the mother, another city
        Escola.buscar(tela, cpf);
        // The next file chooser returns a 300 × 400 picture.
        Dialogos.arquivo = imagem(300, 400);
        clicar(tela.getjBInformacoesEditar());
        clicar(tela.getjBInformacoesBuscarFoto());
        clicar(tela.getjBInformacoesDesvincularFiliacaoUm());
        naTela(() -> tela.getjTFInformacoesCidade().setText("ILHEUS"));
        clicar(tela.getjBInformacoesGravar());
        aluno = fachada.findAlunoById(aluno.getId());
        assertEquals("ILHEUS", aluno.getCidade());
        // The stored photo is rescaled: the 400-pixel-high picture comes back 175 pixels high.
        assertEquals(175, ImageIO.read(new ByteArrayInputStream(aluno.getFoto())).getHeight());
        assertNull(aluno.getFiliacaoUm());
        // Unlinking also removes the student from the mother's links.
        assertFalse(fachada.findResponsavelById(Escola.mae.getId()).getVinculos().contains(aluno));

        clicar(tela.getjBInformacoesEditar());
        clicar(tela.getjBInformacoesExcluirFoto());
        clicar(tela.getjBInformacoesGravar());
        // Excluir Foto followed by Gravar leaves no photo stored.
        assertNull(fachada.findAlunoById(aluno.getId()).getFoto());

        clicar(tela.getjBInformacoesExcluir());
        assertEquals("Aluno excluído com sucesso!", Dialogos.ultima());
        // Copied to a local so the lambda below can use it; after deletion, the lookup throws.
        Long id = aluno.getId();
        assertThrows(RuntimeException.class, () -> fachada.findAlunoById(id));
        naTela(tela::dispose);
    }

    @Test
    void matriculaComUmaCobrancaPorParcelaENotaPorDisciplina() {
        Aluno aluno = Escola.novoAluno(fachada);
        // abrirAluno opens the window with this student already loaded.
        JFAluno tela = abrirAluno(proxy, aluno.getNome());
        JDMatricularAluno matricular = abrirModal(tela.getjBTurmasInserir(), JDMatricularAluno.class);
        naTela(() -> {
            matricular.getjCBTurmaAnoLetivo().setSelectedItem(Escola.ano.getAno().toString());
            matricular.getjCBTurmaCurso().setSelectedItem(Escola.curso.getNome());
            matricular.getjCBTurmaTurma().setSelectedItem(Escola.turma.getNome());
            // Avançar moves to the payment step, where the due day is chosen.
            matricular.getjBTurmaAvancar().doClick();
            matricular.getjCBPagamentoVencimento().setSelectedItem("10");
        });
        // Answers the discount prompts: first the kind, then which discount of that kind.
        responder("Real (R$)", Escola.real.getNome());
        clicar(matricular.getjBPagamentoDescontoInserir());
        // Concluir asks two questions, answered yes and then no.
        responder(JOptionPane.YES_OPTION, JOptionPane.NO_OPTION);
        clicar(matricular.getjBPagamentoConcluir());

        AlunoMatricula matricula = fachada.findAlunoById(aluno.getId()).getMatriculas().iterator().next();
        assertEquals(Aprovacao.CURSANDO, matricula.getAprovacao());
        assertEquals(Escola.turma, matricula.getTurma());
        List<AlunoCobranca> cobrancas = matricula.getCobrancas().stream()
                .sorted(Comparator.comparing(AlunoCobranca::getParcela)).collect(Collectors.toList());
        // Three charges, one per instalment of the plan. Each is 85.0 after the real discount and
        // falls due on day 10 of months 1 to 3 of the school year.
        assertEquals(3, cobrancas.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(85.0, cobrancas.get(i).getValorServico());
            assertEquals(LocalDate.of(Escola.ano.getAno(), i + 1, 10), cobrancas.get(i).getVencimento());
            assertEquals(Escola.real, cobrancas.get(i).getDesconto());
        }
        // One grade record per subject of the course, compared by sorted name.
        assertEquals(List.of(Escola.historia.getNome(), Escola.matematica.getNome()), matricula.getNotas().stream()
                .map(n -> n.getDisciplina().getNome()).sorted().collect(Collectors.toList()));
        naTela(tela::dispose);
    }

    @Test
    void alteraSituacaoDisciplinasEExcluiMatricula() {
        Aluno aluno = Escola.matricular(fachada, Escola.novoAluno(fachada), "Aberto", Escola.curso);
        JFAluno tela = abrirAluno(proxy, aluno.getNome());
        clicarLinha(tela.getjTTurmasListaTurmas(), 0);
        // Opções asks for the action, a confirmation and the new status, so the answers are queued
        // in that order.
        responder("Alterar a situação do aluno na turma", JOptionPane.YES_OPTION, "Aprovado");
        clicar(tela.getjBTurmasOpcoes());
        assertEquals(Aprovacao.APROVADO, matricula(aluno).getAprovacao());

        // The row is selected again before each Opções click.
        clicarLinha(tela.getjTTurmasListaTurmas(), 0);
        responder("Inserir disciplina", JOptionPane.YES_OPTION, Escola.historia.getNome());
        clicar(tela.getjBTurmasOpcoes());
        clicarLinha(tela.getjTTurmasListaTurmas(), 0);
        responder("Remover disciplina", JOptionPane.YES_OPTION, Escola.matematica.getNome());
        clicar(tela.getjBTurmasOpcoes());
        // After História is inserted and Matemática removed, the enrolment's grade records hold
        // História only.
        assertEquals(List.of(Escola.historia), matricula(aluno).getNotas().stream().map(n -> n.getDisciplina()).collect(Collectors.toList()));

        clicarLinha(tela.getjTTurmasListaTurmas(), 0);
        responder("Excluir matrícula do aluno", JOptionPane.YES_OPTION);
        clicar(tela.getjBTurmasOpcoes());
        // Deletion is refused while the status is Aprovado.
        assertEquals("Erro! Não é possível excluir a matrícula! Situação do aluno da turma inválida!", Dialogos.ultima());
        // Setting the status back to Cursando lets the same deletion go through.
        responder("Alterar a situação do aluno na turma", JOptionPane.YES_OPTION, "Cursando");
        clicar(tela.getjBTurmasOpcoes());
        clicarLinha(tela.getjTTurmasListaTurmas(), 0);
        responder("Excluir matrícula do aluno", JOptionPane.YES_OPTION);
        clicar(tela.getjBTurmasOpcoes());
        assertEquals("Matrícula excluída com sucesso!", Dialogos.ultima());
        assertTrue(fachada.findAlunoById(aluno.getId()).getMatriculas().isEmpty());
        naTela(tela::dispose);
    }

    private AlunoMatricula matricula(Aluno aluno) {
        return fachada.findAlunoById(aluno.getId()).getMatriculas().iterator().next();
    }

    @Test
    void imprimeContratoComAsChavesPreenchidas() throws Exception {
        Aluno aluno = Escola.matricular(fachada, Escola.novoAluno(fachada), "Aberto", Escola.curso);
        JFAluno tela = abrirAluno(proxy, aluno.getNome());
        // Removes any earlier Contrato.docx, so the file read below was written by this click.
        File contrato = new File("Contrato.docx");
        contrato.delete();
        clicarLinha(tela.getjTTurmasListaTurmas(), 0);
        responder("Imprimir Contrato de Prestação de Serviços");
        clicar(tela.getjBTurmasOpcoes());
        // Under Xvfb Desktop.open throws after the file is written; the event shows it as an error.
        try (XWPFWordExtractor texto = new XWPFWordExtractor(new XWPFDocument(new FileInputStream(contrato)))) {
            // The document's whole text must be these values joined by single spaces: student,
            // registration number, financial guardian, mother, father, course, class, period and
            // year. So every key in the contract was replaced.
            assertEquals(String.join(" ", aluno.getNome(), aluno.getNumeroMatricula(), Escola.responsavel.getNome(),
                    Escola.mae.getNome(), Escola.pai.getNome(), Escola.curso.getNome(), Escola.turma.getNome(), "MATUTINO",
                    Escola.ano.getAno().toString()), texto.getText().trim());
        }
        naTela(tela::dispose);
    }

    @Test
    void boletimCalculaPelaFormulaEImprime() throws Exception {
        Aluno aluno = Escola.matricular(fachada, Escola.novoAluno(fachada), "Aberto", Escola.curso);
        JFAluno tela = abrirAluno(proxy, aluno.getNome());
        clicarLinha(tela.getjTTurmasListaTurmas(), 0);
        // abrirModal clicks the button and returns the grade card dialog it opens.
        JDBoletimNota boletim = abrirModal(tela.getjBTurmasBoletim(), JDBoletimNota.class);
        clicar(boletim.getjBEditar());
        naTela(() -> {
            // For each bimester, column 1+5b takes the grade 7 and column 5+5b zero absences, the
            // same layout as the grades window.
            for (int bimestre = 0; bimestre < 4; bimestre++) {
                boletim.getjTNotas().setValueAt("7", 0, 1 + 5 * bimestre);
                boletim.getjTNotas().setValueAt("0", 0, 5 + 5 * bimestre);
            }
            boletim.getjTNotas().paintImmediately(boletim.getjTNotas().getVisibleRect());
        });
        clicar(boletim.getjBGravar());
        AlunoMatricula matricula = matricula(aluno);
        // Four bimesters of 7 with no absences give a final average of 7.0 and an approved
        // enrolment.
        assertEquals(7.0, matricula.getNotas().iterator().next().getMediaFinal());
        assertEquals(Aprovacao.APROVADO, matricula.getAprovacao());

        File pdf = new File("Boletim.pdf");
        // Deleted first, so the text read below comes from this print.
        pdf.delete();
        clicar(boletim.getjBImprimir());
        // Only the first page is read; it must name the student and the Matemática subject.
        String texto = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1);
        assertTrue(texto.contains(aluno.getNome()) && texto.contains(Escola.matematica.getNome()), texto);
        naTela(() -> {
            boletim.dispose();
            tela.dispose();
        });
    }

    // Rule (25, concepts): Cancelar discards what was typed since Editar.
    @Test
    void boletimConceitoCancelarDescartaAEdicao() {
        Aluno aluno = Escola.matricular(fachada, Escola.novoAluno(fachada), "Aberto", Escola.cursoConceito);
        JFAluno tela = abrirAluno(proxy, aluno.getNome());
        clicarLinha(tela.getjTTurmasListaTurmas(), 0);
        JDBoletimConceito boletim = abrirModal(tela.getjBTurmasBoletim(), JDBoletimConceito.class);
        // Editar makes the concept table editable.
        clicar(boletim.getjBEditar());
        naTela(() -> boletim.getjTConceitos().setValueAt("MUITO BOM", 0, 2));
        // Cancelar asks for confirmation, so the yes answer is queued first.
        responder(JOptionPane.YES_OPTION);
        clicar(boletim.getjBCancelar());
        // The typed text is gone and the cell is back to null.
        assertNull(boletim.getjTConceitos().getValueAt(0, 2));
        naTela(() -> {
            boletim.dispose();
            tela.dispose();
        });
    }

    @Test
    void historicoComAnosEDisciplinasImprimeFundamentalEMedio() throws Exception {
        Aluno aluno = Escola.matricular(fachada, Escola.novoAluno(fachada), "Aberto", Escola.curso);
        JFAluno tela = abrirAluno(proxy, aluno.getNome());
        JDHistorico historico = abrirModal(tela.getjBTurmasHistorico(), JDHistorico.class);
        // Inserir opens the year form; all fields below are filled before Gravar.
        clicar(historico.getjBDadosInserir());
        naTela(() -> {
            historico.getjFTFDadosAnoLetivo().setText(Escola.ano.getAno().toString());
            historico.getjCBDadosCursoTurma().setSelectedItem("Ensino Fundamental I / 1° Ano");
            historico.getjFTFDadosDiasLetivos().setText("200");
            historico.getjCBDadosAprovacao().setSelectedItem("Aprovado");
            historico.getjCBDadosLocalEstado().setSelectedItem("Bahia");
            historico.getjTFDadosLocalCidade().setText("SALVADOR");
            historico.getjTFDadosInstituicao().setText("ESCOLA ANTERIOR");
        });
        clicar(historico.getjBDadosGravar());
        assertEquals("Dados gravados com sucesso!", Dialogos.ultima());
        naTela(historico::dispose);

        // Reopened: the stored year takes the place of the one built from the enrolment.
        JDHistorico reaberto = abrirModal(tela.getjBTurmasHistorico(), JDHistorico.class);
        // One row: the year just saved.
        assertEquals(1, reaberto.getjTDadosLista().getRowCount());
        clicarLinha(reaberto.getjTDadosLista(), 0);
        clicar(reaberto.getjBDisciplinasInserir());
        naTela(() -> {
            reaberto.getjTFDisciplinasDisciplina().setText("FILOSOFIA");
            // The average is typed with a comma as the decimal separator.
            reaberto.getjFTFDisciplinasMediaFinal().setText("8,5");
            reaberto.getjFTFDisciplinasCargaHoraria().setText("40");
            reaberto.getjCBDisciplinasBaseNacionalComum().setSelectedItem("Sim");
        });
        clicar(reaberto.getjBDisciplinasGravar());
        clicarLinha(reaberto.getjTDadosLista(), 0);
        clicar(reaberto.getjBDadosEditar());
        naTela(() -> reaberto.getjTFDadosLocalCidade().setText("ILHEUS"));
        clicar(reaberto.getjBDadosGravar());
        // Editing the year after adding a subject keeps a single year record instead of adding
        // another.
        assertEquals(1, fachada.findAlunoById(aluno.getId()).getHistorico().getInformacoes().size());
        AlunoHistoricoDados dados = fachada.findAlunoById(aluno.getId()).getHistorico().getInformacoes().iterator().next();
        assertEquals("ILHEUS", dados.getLocalCidade());
        // The year's total hours come from its one subject: 40.
        assertEquals(40, dados.getCargaHorariaTotal());
        assertEquals("FILOSOFIA", dados.getDisciplinas().iterator().next().getDisciplina());

        File pdf = new File("Historico.pdf");
        // The same history is printed once for each school level chosen at the prompt. The year
        // was filed under an Ensino Fundamental class, so its subject appears only in that print.
        for (String tipo : new String[]{"Ensino Fundamental", "Ensino Médio"}) {
            pdf.delete();
            responder(tipo);
            clicar(reaberto.getjBDadosImprimir());
            String texto = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1);
            assertTrue(texto.contains("HISTÓRICO ESCOLAR - " + tipo.toUpperCase()) && texto.contains(aluno.getNome()), texto);
            assertEquals(tipo.equals("Ensino Fundamental"), texto.contains("FILOSOFIA"));
        }

        // Deleting the subject empties the year's subject list, and deleting the year then empties
        // the history.
        clicarLinha(reaberto.getjTDadosLista(), 0);
        clicarLinha(reaberto.getjTDisciplinasLista(), 0);
        clicar(reaberto.getjBDisciplinasExcluir());
        assertTrue(fachada.findAlunoById(aluno.getId()).getHistorico().getInformacoes().iterator().next().getDisciplinas().isEmpty());
        clicarLinha(reaberto.getjTDadosLista(), 0);
        clicar(reaberto.getjBDadosExcluir());
        assertTrue(fachada.findAlunoById(aluno.getId()).getHistorico().getInformacoes().isEmpty());
        naTela(() -> {
            reaberto.dispose();
            tela.dispose();
        });
    }

    @Test
    void ocorrenciasListadasPorData() {
        Aluno aluno = Escola.novoAluno(fachada);
        JFAluno tela = abrirAluno(proxy, aluno.getNome());
        // Each row holds day of the month, reason and description; the later day is inserted
        // first.
        String[][] ocorrencias = {{"10", "Mal comportamento", "BRIGA"}, {"1", "Outros", "ATRASO"}};
        for (String[] o : ocorrencias) {
            clicar(tela.getjBOcorrenciasInserir());
            naTela(() -> {
                tela.getjDCOcorrenciasData().setDate(data(2024, 3, Integer.parseInt(o[0])));
                tela.getjCBOcorrenciasMotivo().setSelectedItem(o[1]);
                tela.getjTAOcorrenciasDescricao().setText(o[2]);
            });
            clicar(tela.getjBOcorrenciasGravar());
        }
        // Row 0 is the earlier occurrence, so the list is ordered by date, not by insertion.
        assertEquals("ATRASO", tela.getjTOcorrenciasListaOcorrencias().getValueAt(0, 2));
        clicarLinha(tela.getjTOcorrenciasListaOcorrencias(), 0);
        clicar(tela.getjBOcorrenciasEditar());
        naTela(() -> tela.getjTAOcorrenciasDescricao().setText("ATRASO DE 1 HORA"));
        clicar(tela.getjBOcorrenciasGravar());
        // Row 1 is now the later occurrence, which is deleted, leaving only the edited one.
        clicarLinha(tela.getjTOcorrenciasListaOcorrencias(), 1);
        clicar(tela.getjBOcorrenciasExcluir());
        assertEquals(List.of("ATRASO DE 1 HORA"), fachada.findAlunoById(aluno.getId()).getOcorrencias().stream()
                .map(o -> o.getDescricao()).collect(Collectors.toList()));
        naTela(tela::dispose);
    }

    // Rules: a course without a plan is refused; charges follow the plan, less a percentage or a real discount.
    @Test
    void cobrancasDoPlanoComDescontoPercentualEReal(@Autowired ControllerJDMatricularAluno controller) {
        Aluno aluno = Escola.novoAluno(fachada);
        JFAluno tela = abrirAluno(proxy, aluno.getNome());
        JDMatricularAluno matricular = abrirModal(tela.getjBTurmasInserir(), JDMatricularAluno.class);
        naTela(() -> {
            matricular.getjCBTurmaAnoLetivo().setSelectedItem(Escola.ano.getAno().toString());
            matricular.getjCBTurmaCurso().setSelectedItem(Escola.cursoConceito.getNome());
        });
        // Choosing the concept course, which has no payment plan, reports the error as soon as it
        // is selected.
        assertEquals("Erro! Nenhum plano de pagamento cadastrado para esse curso!", Dialogos.ultima());
        naTela(() -> {
            matricular.getjCBTurmaCurso().setSelectedItem(Escola.curso.getNome());
            matricular.getjCBTurmaTurma().setSelectedItem(Escola.turma.getNome());
        });
        // The charges are read from the controller before anything is saved: three of 100.0, with
        // the third due on day 1 of the third month, since no due day has been chosen yet.
        assertEquals(List.of(100.0, 100.0, 100.0), valores(controller));
        assertEquals(LocalDate.of(Escola.ano.getAno(), 3, 1), controller.getCobrancas().get(2).getVencimento());
        responder("Porcentagem (%)", Escola.porcentagem.getNome());
        // A percentage discount lowers each charge from 100.0 to 90.0.
        clicar(matricular.getjBPagamentoDescontoInserir());
        assertEquals(List.of(90.0, 90.0, 90.0), valores(controller));
        responder(JOptionPane.YES_OPTION);
        // Removing it, after the yes answer, restores the plan values.
        clicar(matricular.getjBPagamentoDescontoRemover());
        assertEquals(List.of(100.0, 100.0, 100.0), valores(controller));
        responder("Real (R$)", Escola.real.getNome());
        clicar(matricular.getjBPagamentoDescontoInserir());
        // A real discount brings each charge to 85.0.
        assertEquals(List.of(85.0, 85.0, 85.0), valores(controller));

        clicar(matricular.getjBPagamentoVoltar());
        clicar(matricular.getjBTurmaCancelar());
        // Voltar then Cancelar close the dialog with no enrolment saved.
        assertTrue(!matricular.isShowing() && fachada.findAlunoById(aluno.getId()).getMatriculas().isEmpty());
        naTela(tela::dispose);
    }

    /**
     * Lists the charge values the controller holds, in the order it keeps them.
     */
    private static List<Double> valores(ControllerJDMatricularAluno controller) {
        return controller.getCobrancas().stream().map(AlunoCobranca::getValorServico).collect(Collectors.toList());
    }

    // Rule: an enrolment with a paid charge is not deleted.
    @Test
    void matriculaComCobrancaPagaNaoEExcluida() {
        // Enrolled with the Pago state passed to Escola.matricular, instead of Aberto.
        Aluno aluno = Escola.matricular(fachada, Escola.novoAluno(fachada), "Pago", Escola.curso);
        JFAluno tela = abrirAluno(proxy, aluno.getNome());
        clicarLinha(tela.getjTTurmasListaTurmas(), 0);
        responder("Excluir matrícula do aluno", JOptionPane.YES_OPTION);
        clicar(tela.getjBTurmasOpcoes());
        // Deletion is refused and the enrolment is still stored.
        assertEquals("Erro! Não é possível excluir a matrícula! Há titulos liquidados!", Dialogos.ultima());
        assertEquals(1, fachada.findAlunoById(aluno.getId()).getMatriculas().size());
        naTela(tela::dispose);
    }
}
