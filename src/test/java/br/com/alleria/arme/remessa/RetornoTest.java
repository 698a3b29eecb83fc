/*
 * Imports return files from DadosTeste.arquivoRetorno into the return window and checks, by
 * reading from the store, what each movement does to the student's charge. importar closes any
 * earlier window, opens a new one through the main-window event and imports one file. The window
 * stays in tela for later list checks and is disposed after each test.
 */
package br.com.alleria.arme.remessa;

import static br.com.alleria.arme.remessa.DadosTeste.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalUtilitariosProcessarArquivoRetorno;
import br.com.alleria.arme.retorno.view.JFRetorno;

import java.io.File;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;

/** Utilitários > Troca de Arquivos > Processar Arquivo de Retorno. */
class RetornoTest extends TesteBase {

    @Autowired
    private EventPrincipalUtilitariosProcessarArquivoRetorno evento;

    @TempDir
    Path pasta;

    private JFRetorno tela;

    /** Opens the window from the main window's event and imports the file. */
    private void importar(File arquivo) throws Exception {
        fechar();
        naTela(() -> { evento.init(null); evento.processarArquivo(); });
        tela = janela(JFRetorno.class);
        Dialogos.arquivo = arquivo;
        clicar(tela.getjBInformacoesImportar());
    }

    @AfterEach
    void fechar() {
        if (tela != null) {
            naTela(tela::dispose);
        }
    }

    /**
     * Reloads the student by id, so the charge shows what the import stored rather than the object
     * the test holds.
     */
    private AlunoCobranca relida(Aluno aluno) {
        return cobranca(fachada.findAlunoById(aluno.getId()));
    }

    @Test
    void retornoMarcaCobrancaPagaEFicaListado() throws Exception {
        DadosBancarios conta = contaPadrao(fachada, "Banco do Brasil");
        // The service value is 300 plus fewer than 100000 random cents, so 300.00 to 1299.99. It
        // stays above the 299.90 paid and picks this import's row in the list.
        Aluno aluno = alunoComCobranca(fachada, 300 + ThreadLocalRandom.current().nextInt(100000) / 100.0);
        AlunoCobranca c = cobranca(aluno);
        // Movement 6 with 29990 cents must mark the charge Pago, with 299.90 received on the
        // file's date.
        importar(arquivoRetorno(pasta, fachada, conta, c.getId(), 6, 29990, LocalDate.of(2026, 3, 10)));
        assertEquals("Arquivo processado com sucesso!", Dialogos.ultima());
        AlunoCobranca paga = relida(aluno);
        assertEquals("Pago", paga.getSituacao());
        assertEquals(299.90, paga.getValorRecebido());
        assertEquals(LocalDate.of(2026, 3, 10), paga.getRecebimento());

        // The import is listed by date, with its title.
        naTela(() -> tela.getjCBInformacoesInstituicaoFinanceira().setSelectedItem("Banco do Brasil"));
        clicar(tela.getjBInformacoesBuscar());
        // Picks the row whose column 3 holds this charge's service value. Tab 1 then lists its
        // titles, the first being this charge.
        clicarNaLinha(tela.getjTInformacoesLista(), 3, c.getValorServico());
        assertTrue(tela.getjTPRetorno().isEnabledAt(1));
        assertEquals(c.getId(), tela.getjTTiulosLista().getValueAt(0, 0));
    }

    @Test
    void cadaBancoComSeuLayoutEOutraContaRecusada() throws Exception {
        // Bradesco CNAB400: paid, with its six-digit date.
        Aluno aluno = alunoComCobranca(fachada, 90.0);
        importar(arquivoRetorno(pasta, fachada, contaPadrao(fachada, "Bradesco"), cobranca(aluno).getId(), 6, 9000,
                LocalDate.of(2026, 4, 5)));
        // The six-digit date in the file must come back as the full date, and 9000 cents as 90.0.
        assertEquals(LocalDate.of(2026, 4, 5), relida(aluno).getRecebimento());
        assertEquals(90.0, relida(aluno).getValorRecebido());

        // Caixa CNAB240: movement 2 registers the charge, 9 unregisters it.
        DadosBancarios caixa = contaPadrao(fachada, "Caixa Econômica Federal");
        aluno = alunoComCobranca(fachada, 70.0);
        long id = cobranca(aluno).getId();
        // The amount is 0 because only the registration flag is checked. Both files share one
        // name, so the second overwrites the first.
        importar(arquivoRetorno(pasta, fachada, caixa, id, 2, 0, LocalDate.now()));
        assertTrue(relida(aluno).isRegistrado());
        importar(arquivoRetorno(pasta, fachada, caixa, id, 9, 0, LocalDate.now()));
        assertFalse(relida(aluno).isRegistrado());

        // Banco do Brasil: a file of another account is refused and changes nothing.
        DadosBancarios outra = contaPadrao(fachada, "Banco do Brasil");
        // Only the returned copy is changed, and it is never saved. The stored default keeps its
        // number while the file carries 11111.
        outra.setNumeroConta("11111");
        aluno = alunoComCobranca(fachada, 60.0);
        importar(arquivoRetorno(pasta, fachada, outra, cobranca(aluno).getId(), 6, 6000, LocalDate.now()));
        assertEquals("Erro! Número da conta inválido!", Dialogos.ultima());
        assertEquals("Aberto", relida(aluno).getSituacao());
    }
}
