/*
 * Drives the student window's charges tab end to end. Each test builds a student with three open
 * charges through DadosCobrancas, opens JFAluno for that name, and clicks rows and buttons with
 * the dialog answers already placed in Dialogos. Results are checked in two ways. The test reloads
 * the student through the fachada and sorts its charges with cobrancas, and it reads the PDFs that
 * printing writes into the working directory with iText. The tela field is shared between a test
 * and fechar, which disposes the window after every test.
 */
package br.com.alleria.arme.aluno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.aluno.controller.ControllerJFAlunoProxy;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.enums.FormaPagamento;
import br.com.alleria.arme.infraestrutura.enums.LocalPagamento;
import br.com.alleria.arme.infraestrutura.suport.ImprimirCobranca;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The student's charges from the main window's Aluno button. */
class CobrancasTest extends TesteBase {

    @Autowired
    private ControllerJFAlunoProxy proxy;
    @Autowired
    private ImprimirCobranca imprimirCobranca;

    /**
     * Set by each test once the window opens; it stays null if a test fails before that, which
     * fechar checks.
     */
    private JFAluno tela;

    @AfterEach
    void fechar() {
        if (tela != null) {
            naTela(tela::dispose);
        }
    }

    @Test
    void receberCobranca() throws IOException {
        Aluno aluno = DadosCobrancas.aluno(fachada);
        tela = Escola.abrirAluno(proxy, aluno.getNome());
        // Filters the table to 2022 and Aberto, so all three instalments of the new student are
        // listed.
        naTela(() -> tela.getjCBCobrancasAnoLetivo().setSelectedItem("2022"));
        naTela(() -> tela.getjCBCobrancasSituacao().setSelectedItem("Aberto"));
        assertEquals(3, tela.getjTCobrancasListaCobrancas().getRowCount());
        clicarLinha(tela.getjTCobrancasListaCobrancas(), 0);
        // Answers for the receive flow are PIX and 200,00. With a 150.00 charge the change is
        // 200.00 - 150.00 = 50.0, the figure the message below must show.
        Dialogos.respostas.add(FormaPagamento.PIX);
        Dialogos.respostas.add("200,00");
        // Deletes any earlier receipt so the PDF read at the end is the one written by this click.
        apagar("Comprovante.pdf");
        clicar(tela.getjBCobrancasReceber());
        // Paying one of three open charges leaves two rows under the Aberto filter.
        assertEquals(2, tela.getjTCobrancasListaCobrancas().getRowCount(), "the open charges left");

        // Reloads the student so the asserts see the stored state rather than the window's
        // objects, and expects the charge clicked at row 0 to be first in natural order.
        AlunoCobranca c = cobrancas(fachada.findAlunoById(aluno.getId())).get(0);
        assertEquals("Pago", c.getSituacao());
        // Compared with today in the São Paulo zone, so the receipt date is expected in that zone
        // whatever the machine's default.
        assertEquals(LocalDate.now(ZoneId.of("America/Sao_Paulo")), c.getRecebimento());
        assertEquals(LocalPagamento.PROPRIA_INSTITUICAO, c.getLocalPagamento());
        assertEquals(FormaPagamento.PIX, c.getFormaPagamento());
        assertTrue(Dialogos.mensagens.contains("Pagamento realizado com sucesso!\nTroco: R$ 50.0"), Dialogos.mensagens.toString());
        assertTrue(textoPdf("Comprovante.pdf").contains("Aluno: " + aluno.getNome()));
    }

    @Test
    void estornarPagamento() {
        // Starts from a charge already paid at the institution, the only place from which a
        // reversal is accepted, as the refused case further down shows.
        Aluno aluno = pagar(DadosCobrancas.aluno(fachada), LocalPagamento.PROPRIA_INSTITUICAO);
        tela = Escola.abrirAluno(proxy, aluno.getNome());
        clicarLinha(tela.getjTCobrancasListaCobrancas(), 0);
        clicar(tela.getjBCobrancasEstornar());

        AlunoCobranca c = cobrancas(fachada.findAlunoById(aluno.getId())).get(0);
        assertEquals("Aberto", c.getSituacao());
        // A reversal must clear the receipt date and amount as well as the status.
        assertNull(c.getRecebimento());
        assertNull(c.getValorRecebido());
    }

    @Test
    void imprimirBoletosDosTresBancos() throws IOException {
        Aluno aluno = DadosCobrancas.aluno(fachada);
        tela = Escola.abrirAluno(proxy, aluno.getNome());
        // Each entry holds a bank name and its code with check digit. The same three charges are
        // printed once per bank after that bank's account becomes the default.
        for (String[] banco : new String[][] {{"Banco do Brasil", "001-9"}, {"Bradesco", "237-2"}, {"Caixa Econômica Federal", "104-0"}}) {
            DadosCobrancas.contaPadrao(fachada, banco[0]);
            apagar("Boletos.pdf");
            // Dialogos.resposta answers the print-choice dialog. Printing every listed charge
            // gives one page per charge, so three pages.
            Dialogos.resposta = "Todos os Títulos";
            clicar(tela.getjBCobrancasImprimir());
            PdfReader pdf = new PdfReader("Boletos.pdf");
            assertEquals(3, pdf.getNumberOfPages(), banco[0]);
            String pagina = PdfTextExtractor.getTextFromPage(pdf, 1);
            // Page one must show the bank code and a typeable line that starts with its
            // three-digit prefix, e.g. 001 for Banco do Brasil, then the digit groups of the
            // pattern. (?s) lets .* match across line breaks.
            assertTrue(pagina.contains(banco[1]) && pagina.matches("(?s).*" + banco[1].substring(0, 3) + "\\d\\d\\.\\d{5} \\d{5}\\.\\d{6} \\d{5}\\.\\d{6} \\d \\d{14}.*"), pagina);
            assertEquals(3, imagens(pdf), "two bank logos and the barcode");
            pdf.close();
        }
        // Row 1 is the second instalment, due 2022-02-10, so printing only the selection gives one
        // page carrying that date.
        clicarLinha(tela.getjTCobrancasListaCobrancas(), 1);
        apagar("Boletos.pdf");
        Dialogos.resposta = "Título(s) Selecionado(s)";
        clicar(tela.getjBCobrancasImprimir());
        PdfReader pdf = new PdfReader("Boletos.pdf");
        assertEquals(1, pdf.getNumberOfPages());
        assertTrue(PdfTextExtractor.getTextFromPage(pdf, 1).contains("10/02/2022"));
        pdf.close();
    }

    @Test
    void imprimirComprovante() throws IOException {
        Aluno aluno = pagar(DadosCobrancas.aluno(fachada), LocalPagamento.PROPRIA_INSTITUICAO);
        tela = Escola.abrirAluno(proxy, aluno.getNome());
        clicarLinha(tela.getjTCobrancasListaCobrancas(), 0);
        apagar("Comprovante.pdf");
        // The option text must match the choice exactly as the window offers it.
        Dialogos.resposta = "Comprovate de Pagamento";
        clicar(tela.getjBCobrancasImprimir());
        String texto = textoPdf("Comprovante.pdf");
        // The receipt names the charge by its id. cobrancas(aluno) reads the student returned by
        // pagar, whose first charge is the one it paid.
        assertTrue(texto.contains("COMPROVANTE DE PAGAMENTO") && texto.contains("Título Nº: " + cobrancas(aluno).get(0).getId()), texto);
    }

    @Test
    void imprimirDeclaracoes() throws IOException {
        Aluno aluno = pagar(DadosCobrancas.aluno(fachada), LocalPagamento.PROPRIA_INSTITUICAO);
        tela = Escola.abrirAluno(proxy, aluno.getNome());
        // Both declarations come from the information tab's print button. Line breaks are turned
        // into spaces so that a phrase split across lines still matches.
        for (String opcao : new String[] {"Declaração de Transferência", "Declaração de Vínculo"}) {
            apagar("Declaracao.pdf");
            Dialogos.resposta = opcao;
            clicar(tela.getjBInformacoesImprimir());
            String texto = textoPdf("Declaracao.pdf").replace("\n", " ");
            assertTrue(texto.contains(aluno.getNome()) && texto.contains(" do Ensino Médio"), texto);
        }
        // With the table filtered to 2022 and Pago, only the instalment paid by pagar (R$ 150) is
        // listed, and that is the amount the income-tax declaration must state next to the
        // guardian's CPF.
        naTela(() -> tela.getjCBCobrancasAnoLetivo().setSelectedItem("2022"));
        naTela(() -> tela.getjCBCobrancasSituacao().setSelectedItem("Pago"));
        apagar("Declaracao.pdf");
        Dialogos.resposta = "Declaração para Imposto de Renda";
        clicar(tela.getjBCobrancasImprimir());
        String texto = textoPdf("Declaracao.pdf").replace("\n", " ");
        assertTrue(texto.contains("na 1ª Série do Ensino Médio em 2022") && texto.contains(aluno.getResponsavelFinanceiro().getCpf() + ", o seguinte valor: R$ 150"), texto);
    }

    /** Receiving less than the charge, and reversing a charge paid outside the institution, are refused. */
    @Test
    void recebimentoAbaixoEEstornoDePagoForaSaoRecusados() {
        // Paid outside the institution (LOTERICA_AGENCIA_INTERNET), so the reversal below must be
        // refused.
        Aluno aluno = pagar(DadosCobrancas.aluno(fachada), LocalPagamento.LOTERICA_AGENCIA_INTERNET);
        tela = Escola.abrirAluno(proxy, aluno.getNome());
        clicarLinha(tela.getjTCobrancasListaCobrancas(), 0);
        clicar(tela.getjBCobrancasEstornar());
        assertEquals("Erro! Não é possível estornar o pagamento de títulos que não foram pagos na instituição!", Dialogos.ultima());

        clicarLinha(tela.getjTCobrancasListaCobrancas(), 1);
        Dialogos.respostas.add(FormaPagamento.DINHEIRO);
        // 149,99 is one cent below the 150.00 charge, the smallest shortfall, and must be refused.
        Dialogos.respostas.add("149,99");
        clicar(tela.getjBCobrancasReceber());
        assertEquals("Erro! Valor inválido!", Dialogos.ultima());

        // Both refusals must leave the stored charges as they were.
        List<AlunoCobranca> c = cobrancas(fachada.findAlunoById(aluno.getId()));
        assertEquals("Pago", c.get(0).getSituacao());
        assertEquals("Aberto", c.get(1).getSituacao());
    }

    /** The nosso número and its check digit by each bank's rule, for the documents (charge ids) given. */
    @Test
    void digitoDoNossoNumeroPorBanco() throws Exception {
        // A stored charge supplies the guardian, value and due date, so only the id differs
        // between the printed titles.
        AlunoCobranca modelo = cobrancas(DadosCobrancas.aluno(fachada)).get(0);
        // Expected nosso número text per bank, keyed by charge id. Each bank gets two ids whose
        // expected check digits differ.
        Map<String, Map<Long, String>> esperado = Map.of(
                "Banco do Brasil", Map.of(2L, "12340000002-X", 8L, "12340000008-9"),
                "Bradesco", Map.of(2L, "09/00000000002-P", 7L, "09/00000000007-0"),
                "Caixa Econômica Federal", Map.of(3L, "14000000000000003-0", 8L, "14000000000000008-1"));
        for (Map.Entry<String, Map<Long, String>> banco : esperado.entrySet()) {
            DadosCobrancas.contaPadrao(fachada, banco.getKey());
            List<AlunoCobranca> titulos = new ArrayList<>();
            for (Long documento : banco.getValue().keySet()) {
                // An unsaved charge built only for printing; its id appears inside the expected
                // nosso número.
                AlunoCobranca c = new AlunoCobranca();
                c.setId(documento);
                c.setResponsavelFinanceiro(modelo.getResponsavelFinanceiro());
                c.setValorServico(modelo.getValorServico());
                c.setVencimento(modelo.getVencimento());
                titulos.add(c);
            }
            // init runs before each print, after contaPadrao has switched the default account.
            imprimirCobranca.init();
            try {
                imprimirCobranca.imprimir(titulos);
            } catch (UnsupportedOperationException | IOException semVisualizador) {
                // thrown by Desktop.open once Boletos.pdf is written
            }
            PdfReader pdf = new PdfReader("Boletos.pdf");
            // Reads page i+1 for title i, so it expects one page per title in list order. The
            // expected text is looked up by that title's id.
            for (int i = 0; i < titulos.size(); i++) {
                String pagina = PdfTextExtractor.getTextFromPage(pdf, i + 1);
                assertTrue(pagina.contains(banco.getValue().get(titulos.get(i).getId())), banco.getKey() + ": " + pagina);
            }
            pdf.close();
        }
    }

    // ---- helpers ----

    /** Marks the first charge paid at the given place, through the Facade. */
    private Aluno pagar(Aluno aluno, LocalPagamento local) {
        // Changes the first charge in natural order in place. The charge belongs to the student's
        // enrollment, so updating the student stores the change.
        AlunoCobranca c = cobrancas(aluno).get(0);
        c.setSituacao("Pago");
        c.setLocalPagamento(local);
        c.setFormaPagamento(FormaPagamento.DINHEIRO);
        c.setValorRecebido(c.getValorServico());
        c.setRecebimento(LocalDate.now());
        // Recorded as received by the user whose login is arme.
        c.setUsuario(fachada.findUsuarioByUsuario("arme"));
        // Returns the student from the fachada's update, which callers use to open the window and
        // read ids.
        return fachada.update(aluno);
    }

    private static List<AlunoCobranca> cobrancas(Aluno aluno) {
        // Copies the first enrollment's charges into a new list, so sorting never reorders the
        // entity's own collection. The test students have one enrollment each.
        List<AlunoCobranca> l = new ArrayList<>(aluno.getMatriculas().iterator().next().getCobrancas());
        l.sort(Comparator.naturalOrder());
        return l;
    }

    private static void apagar(String arquivo) {
        // File.delete returns false when the file is absent, and that result is ignored.
        new File(arquivo).delete();
    }

    private static int imagens(PdfReader pdf) throws IOException {
        // A one-element array is used because the anonymous listener can read but not reassign a
        // local variable.
        int[] n = {0};
        // Parses only page 1; each rendered image bumps the count, and text events do nothing.
        new PdfReaderContentParser(pdf).processContent(1, new RenderListener() {
            public void renderImage(ImageRenderInfo info) {
                n[0]++;
            }
            public void beginTextBlock() {
            }
            public void renderText(TextRenderInfo info) {
            }
            public void endTextBlock() {
            }
        });
        return n[0];
    }
}
