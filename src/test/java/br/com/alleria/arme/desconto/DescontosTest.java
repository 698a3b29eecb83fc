/*
 * Exercises the discounts window. One test inserts, edits and deletes a discount, checked through
 * the Facade. The other checks the messages for an empty name, a percentage over 100 and a
 * repeated name. Names end in System.nanoTime so each run works on records of its own, which
 * buscar finds among all discounts.
 */
package br.com.alleria.arme.desconto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.desconto.model.Desconto;
import br.com.alleria.arme.desconto.view.JFDescontos;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoDescontos;

import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class DescontosTest extends TesteBase {

    @Autowired
    private EventPrincipalInstituicaoDescontos descontos;

    private JFDescontos abrir() {
        naTela(() -> {
            descontos.init(null);
            descontos.descontos();
        });
        return janela(JFDescontos.class);
    }

    /**
     * Empty when no discount has exactly that name.
     */
    private Optional<Desconto> buscar(String nome) {
        return fachada.findAllDescontos().stream().filter(d -> d.getNome().equals(nome)).findFirst();
    }

    private static void preencher(JFDescontos tela, String nome, String tipo, String valor) {
        naTela(() -> {
            tela.getjTFNome().setText(nome);
            tela.getjCBTipo().setSelectedItem(tipo);
            tela.getjFTFValor().setText(valor);
        });
    }

    @Test
    void insereEditaExcluiDesconto() {
        String nome = "Irmãos " + System.nanoTime();
        JFDescontos tela = abrir();
        clicar(tela.getjBInserir());
        // The value is typed with a decimal comma and is expected to be stored as 10.5.
        preencher(tela, nome, "Porcentagem (%)", "10,5");
        clicar(tela.getjBGravar());
        assertEquals("Porcentagem (%) 10.5", buscar(nome).map(d -> d.getTipo() + " " + d.getValor()).orElse(null));

        clicarNaLinha(tela.getjTListaDescontos(), 0, nome);
        clicar(tela.getjBEditar());
        // The edit changes both the type and the value; 150 is read back as 150.0.
        preencher(tela, nome, "Real (R$)", "150");
        clicar(tela.getjBGravar());
        assertEquals("Real (R$) 150.0", buscar(nome).map(d -> d.getTipo() + " " + d.getValor()).orElse(null));

        clicarNaLinha(tela.getjTListaDescontos(), 0, nome);
        clicar(tela.getjBExcluir());
        naTela(tela::dispose);
        assertTrue(buscar(nome).isEmpty());
    }

    @Test
    void recusaNomeVazioPorcentagemAcimaDeCemEDuplicado() {
        String nome = "Bolsa " + System.nanoTime();
        JFDescontos tela = abrir();
        clicar(tela.getjBInserir());
        preencher(tela, "", "Real (R$)", "10");
        clicar(tela.getjBGravar());
        assertEquals("Erro! Nome do desconto inválido!", Dialogos.ultima());
        // 100,5 is refused for a percentage while 100 is then accepted.
        preencher(tela, nome, "Porcentagem (%)", "100,5");
        clicar(tela.getjBGravar());
        assertEquals("Erro! Valor do desconto inválido!", Dialogos.ultima());
        preencher(tela, nome, "Porcentagem (%)", "100");
        clicar(tela.getjBGravar());
        // The second insert repeats the name with another type and is still refused, so the name
        // alone makes a discount a duplicate.
        clicar(tela.getjBInserir());
        preencher(tela, nome, "Real (R$)", "10");
        clicar(tela.getjBGravar());
        naTela(tela::dispose);
        assertEquals("Erro! Desconto já cadastrado!", Dialogos.ultima());
    }
}
