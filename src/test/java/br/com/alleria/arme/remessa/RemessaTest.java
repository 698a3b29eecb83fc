/*
 * Drives the remittance window to build and generate files. Each file is read back with the
 * library's remittance layout to check every title's nosso número and amount. gerar holds the
 * flow: set the bank's default account, insert and save a remittance, attach the student's charges
 * from the title search, and generate into a temporary folder. The window stays in tela, so the
 * after-each hook or the next gerar can dispose it, and tests keep using it after gerar returns.
 */
package br.com.alleria.arme.remessa;

import static br.com.alleria.arme.remessa.DadosTeste.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalUtilitariosGerarArquivoRemessa;
import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.remessa.view.JDBuscarTitulos;
import br.com.alleria.arme.remessa.view.JFRemessa;

import com.github.braully.boleto.LayoutsSuportados;
import com.github.braully.boleto.RetornoArquivo;
import com.github.braully.boleto.TagLayout;
import com.github.braully.boleto.TituloArquivo;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;

/** Utilitários > Troca de Arquivos > Gerar Arquivo de Remessa. */
class RemessaTest extends TesteBase {

    @Autowired
    private EventPrincipalUtilitariosGerarArquivoRemessa evento;

    @TempDir
    Path pasta;

    private JFRemessa tela;

    @AfterEach
    void fechar() {
        if (tela != null) {
            naTela(tela::dispose);
        }
    }

    /**
     * Inserir and Gravar a remittance (the account's number goes up by one), add the student's charges
     * to it (all of them, or the first row found), Gerar; returns the detail records read back.
     */
    private List<TituloArquivo> gerar(String banco, TagLayout layout, Aluno aluno, boolean todos) throws Exception {
        // Closes the window left by an earlier gerar in the same test.
        fechar();
        // Reads the number before Gravar: it must rise by one on Gravar, and this old value names
        // the generated file.
        int numero = contaPadrao(fachada, banco).getNumeroRemessa();
        naTela(() -> { evento.init(null); evento.gerarRemessa(); });
        tela = janela(JFRemessa.class);
        String descricao = "REMESSA " + aluno.getNome();
        clicar(tela.getjBInformacoesInserir());
        naTela(() -> tela.getjTFInformacoesDescricao().setText(descricao));
        clicar(tela.getjBInformacoesGravar());
        assertEquals(numero + 1, contaPadrao(fachada, banco).getNumeroRemessa());
        naTela(() -> tela.getjCBInformacoesBuscaInstituicaoFinanceira().setSelectedItem(banco));
        clicar(tela.getjBInformacoesBuscar());
        // Selects the row whose column 1 shows this remittance's description.
        clicarNaLinha(tela.getjTInformacoesLista(), 1, descricao);

        JDBuscarTitulos busca = abrirModal(tela.getjBTitulosInserir(), JDBuscarTitulos.class);
        naTela(() -> busca.getjTFAluno().setText(aluno.getNome()));
        clicar(busca.getjBBuscar());
        if (todos) {
            clicar(busca.getjCBMarcarTodos());
        } else {
            naTela(() -> busca.getjTTitulosLista().setRowSelectionInterval(0, 0));
        }
        clicar(busca.getjBConfirmar());
        clicar(tela.getjBTitulosGravar());

        Dialogos.arquivo = pasta.toFile();
        clicar(tela.getjBInformacoesGerar());
        assertEquals("Remessa gerada com sucesso!", Dialogos.ultima());
        RetornoArquivo arquivo = new RetornoArquivo(layout);
        // The number is padded to six digits, so 7 gives 000007.REM.
        arquivo.parse(Files.readAllLines(new File(pasta.toFile(), String.format("%06d.REM", numero)).toPath()));
        return arquivo.detalhesAsTitulos();
    }

    @Test
    void geraRemessaBancoDoBrasil() throws Exception {
        Aluno aluno = alunoComCobranca(fachada, 150.5);
        long id = cobranca(aluno).getId();
        // CNAB240 writes more than one segment per title, and only segment P holds the nosso
        // número and amount checked here.
        List<TituloArquivo> p = gerar("Banco do Brasil", LayoutsSuportados.LAYOUT_BB_CNAB240_COBRANCA_REMESSA, aluno, true)
                .stream().filter(t -> "P".equals(t.segmento())).collect(Collectors.toList());
        assertEquals(1, p.size());
        // Expects agreement 1234567 followed by the charge id in ten digits, so id 42 gives
        // 12345670000000042. The amount 150.5 is written in cents as 15050.
        assertEquals(String.format("1234567%010d", id), p.get(0).nossoNumero().trim());
        assertEquals(15050, Long.parseLong(p.get(0).valor()));
    }

    @Test
    void cadaBancoComSeuLayoutETitulosDaRemessa() throws Exception {
        // Bradesco CNAB400: one detail record per title.
        Aluno aluno = alunoComCobranca(fachada, 80.0);
        TituloArquivo t = gerar("Bradesco", LayoutsSuportados.LAYOUT_BRADESCO_CNAB400_COBRANCA_REMESSA, aluno, true).get(0);
        // Here the id fills eleven digits, so 42 gives 00000000042, and 80.0 is written as 8000.
        assertEquals(String.format("%011d", cobranca(aluno).getId()), t.nossoNumero());
        assertEquals(8000, Long.parseLong(t.valor()));
        clicar(tela.getjBInformacoesExcluir());
        assertEquals("Erro! Não é possível excluir a remessa!", Dialogos.ultima());
        // Excluir the title takes it out of the stored remittance.
        clicarLinha(tela.getjTTitulosLista(), 0);
        clicar(tela.getjBTitulosExcluir());
        String descricao = "REMESSA " + aluno.getNome();
        // Found by its unique description, then reloaded by id so the title count reflects the
        // stored remittance.
        Remessa remessa = fachada.findAllRemessas().stream().filter(r -> descricao.equals(r.getDescricao())).findFirst().get();
        assertEquals(0, fachada.findRemessaById(remessa.getId()).getTitulos().size());

        // Caixa CNAB240, picking the first of two instalments in the search.
        aluno = alunoComCobranca(fachada, 70.0, 75.0);
        // Only the first search row is picked. That row must be instalment 1 (70.0, written as
        // 7000), although it was stored after instalment 2.
        List<TituloArquivo> p = gerar("Caixa Econômica Federal", LayoutsSuportados.LAYOUT_CAIXA_CNAB240_COBRANCA_REMESSA, aluno, false)
                .stream().filter(d -> "P".equals(d.segmento())).collect(Collectors.toList());
        assertEquals(1, p.size());
        assertEquals(String.format("%015d", cobranca(aluno).getId()), p.get(0).nossoNumero());
        assertEquals(7000, Long.parseLong(p.get(0).valor()));
    }
}
