/*
 * Exercises the payment-plan window: insert, edit and delete of a plan, and the refusals of a
 * missing instalment count and of a repeated plan. Each test saves its own course through fachada,
 * fills the window with preencher, and checks the stored plan found by its nanoTime name.
 */
package br.com.alleria.arme.planoPagamento;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoPlanosPagamento;
import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;
import br.com.alleria.arme.planoPagamento.view.JFPlanosPagamento;

import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class PlanosPagamentoTest extends TesteBase {

    @Autowired
    private EventPrincipalInstituicaoPlanosPagamento planos;

    private JFPlanosPagamento abrir() {
        naTela(() -> {
            planos.init(null);
            planos.planosPagamento();
        });
        return janela(JFPlanosPagamento.class);
    }

    /**
     * Matches the exact name over every stored plan. The result is empty when there is no match,
     * which the delete check relies on.
     */
    private Optional<PlanoPagamento> buscar(String nome) {
        return fachada.findAllPlanosPagamento().stream().filter(p -> p.getNome().equals(nome)).findFirst();
    }

    /**
     * The course combo is selected by its name text, and the monthly fee is typed with digitar
     * instead of setText.
     */
    private static void preencher(JFPlanosPagamento tela, String nome, Curso curso, String parcelas, String mensalidade) {
        naTela(() -> {
            tela.getjTFNome().setText(nome);
            tela.getjCBCurso().setSelectedItem(curso.getNome());
            tela.getjCBParcelas().setSelectedItem(parcelas);
            digitar(tela.getjFTFMensalidade(), mensalidade);
        });
    }

    @Test
    void insereEditaExcluiPlano() {
        Curso curso = fachada.save(curso("CURSO " + System.nanoTime()));
        String nome = "Plano " + System.nanoTime();
        JFPlanosPagamento tela = abrir();
        clicar(tela.getjBInserir());
        preencher(tela, nome, curso, "10", "150,50");
        clicar(tela.getjBGravar());
        // Worked values: the fee typed as 150,50 is stored as 150.5, and the annual total is 10 ×
        // 150.5 = 1505.0.
        assertEquals(curso.getId() + " 10 150.5 1505.0", buscar(nome)
                .map(p -> p.getCurso().getId() + " " + p.getParcelas() + " " + p.getMensalidade() + " " + p.getAnuidade()).orElse(null));

        clicarNaLinha(tela.getjTListaPlanos(), 0, nome);
        clicar(tela.getjBEditar());
        // With 12 instalments, the expected total becomes 12 × 150.5 = 1806.0.
        naTela(() -> tela.getjCBParcelas().setSelectedItem("12"));
        clicar(tela.getjBGravar());
        assertEquals(1806.0, buscar(nome).get().getAnuidade());

        clicarNaLinha(tela.getjTListaPlanos(), 0, nome);
        clicar(tela.getjBExcluir());
        naTela(tela::dispose);
        assertTrue(buscar(nome).isEmpty());
    }

    @Test
    void recusaParcelasNaoInformadasEDuplicado() {
        Curso curso = fachada.save(curso("CURSO " + System.nanoTime()));
        String nome = "Plano " + System.nanoTime();
        JFPlanosPagamento tela = abrir();
        clicar(tela.getjBInserir());
        preencher(tela, nome, curso, "Não Informado", "100");
        clicar(tela.getjBGravar());
        assertEquals("Erro! Quantidade de parcelas inválido!", Dialogos.ultima());
        // The same pending record, now with 5 instalments, is saved. The following Inserir starts
        // a second plan with the same name and course, which must be refused.
        preencher(tela, nome, curso, "5", "100");
        clicar(tela.getjBGravar());
        clicar(tela.getjBInserir());
        preencher(tela, nome, curso, "2", "100");
        clicar(tela.getjBGravar());
        naTela(tela::dispose);
        assertEquals("Erro! Plano de pagamento já cadastrado!", Dialogos.ultima());
    }
}
