/*
 * Exercises the bank accounts window in two tests. The first inserts an account with a wrong digit
 * and then the right one, edits the remittance number, makes the account the default and deletes
 * it. The second stores accounts whose digit is X or 0. A random carteira from 100 to 999 marks
 * each record the run creates: buscar finds it among all records, and the same value picks its row
 * in the list. A default account cannot be deleted, so the first test restores the earlier default
 * before removing its own account.
 */
package br.com.alleria.arme.dadosBancarios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.dadosBancarios.view.JFDadosBancarios;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoDadosBancarios;

import java.util.List;
import java.util.Optional;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class DadosBancariosTest extends TesteBase {

    @Autowired
    private EventPrincipalInstituicaoDadosBancarios dadosBancarios;

    private JFDadosBancarios abrir() {
        naTela(() -> {
            dadosBancarios.init(null);
            dadosBancarios.dadosBancarios();
        });
        return janela(JFDadosBancarios.class);
    }

    /**
     * Empty when no record has that carteira; with duplicates, the first in findAll's order.
     */
    private Optional<DadosBancarios> buscar(String carteira) {
        return fachada.findAllDadosBancarios().stream().filter(d -> d.getCarteira().equals(carteira)).findFirst();
    }

    /** Banco do Brasil agency 01234-3, account 12345-5; the carteira tells this run's record apart. */
    private static void preencher(JFDadosBancarios tela, String digitoConta, String carteira) {
        naTela(() -> {
            tela.getjCBBanco().setSelectedItem("Banco do Brasil");
            tela.getjFTFAgencia().setText("01234");
            tela.getjFTFAgenciaDigito().setText("3");
            // The account number goes through digitar rather than setText, unlike the other
            // fields.
            digitar(tela.getjFTFNumeroConta(), "12345");
            tela.getjFTFNumeroContaDigito().setText(digitoConta);
            tela.getjFTFConvenio().setText("1234567");
            tela.getjFTFVariacao().setText("019");
            tela.getjFTFCarteira().setText(carteira);
            tela.getjFTFNumeroRemessa().setText("1");
        });
    }

    @Test
    void insereEditaTornaPadraoEExcluiConta() {
        Optional<DadosBancarios> padraoAnterior = fachada.findAllDadosBancarios().stream().filter(DadosBancarios::isPadrao).findFirst();
        // nextInt(900) yields 0 to 899, so the carteira is always a three-digit number from 100 to
        // 999.
        String carteira = Integer.toString(100 + new Random().nextInt(900));
        JFDadosBancarios tela = abrir();
        clicar(tela.getjBInserir());
        // Digit 4 is refused for account 12345, and 5 is then accepted.
        preencher(tela, "4", carteira);
        clicar(tela.getjBGravar());
        assertEquals("Erro! Dados da agência e/ou conta inválido(s)!", Dialogos.ultima());
        preencher(tela, "5", carteira);
        clicar(tela.getjBGravar());
        // All the fields are joined into one string so a single assertion checks the stored
        // record, with agency and account written as number-dash-digit.
        assertEquals("Banco do Brasil 01234-3 12345-5 1234567 019 1", buscar(carteira).map(d -> d.getBanco() + " " + d.getAgencia() + "-"
                + d.getAgenciaDigito() + " " + d.getNumeroConta() + "-" + d.getNumeroContaDigito() + " " + d.getConvenio() + " "
                + d.getVariacao() + " " + d.getNumeroRemessa()).orElse(null));

        clicarNaLinha(tela.getjTListaDadosBancarios(), 5, carteira);
        clicar(tela.getjBEditar());
        naTela(() -> tela.getjFTFNumeroRemessa().setText("7"));
        clicar(tela.getjBGravar());
        // The remittance typed as "7" is read back as the number 7.
        assertEquals(7, buscar(carteira).get().getNumeroRemessa());

        clicarNaLinha(tela.getjTListaDadosBancarios(), 5, carteira);
        clicar(tela.getjBPadrao());
        assertTrue(buscar(carteira).get().isPadrao());
        // Making this account the default leaves exactly one default among all records.
        assertEquals(1, fachada.findAllDadosBancarios().stream().filter(DadosBancarios::isPadrao).count());
        clicarNaLinha(tela.getjTListaDadosBancarios(), 5, carteira);
        clicar(tela.getjBExcluir());
        assertEquals("Erro! Dados bancários definido como padrão!", Dialogos.ultima());
        naTela(tela::dispose);

        // puts the earlier default back, so the account can go
        DadosBancarios minha = buscar(carteira).get();
        // definirPadrao on the earlier default moves the flag back to it; with no earlier default,
        // the flag is cleared directly on this record.
        if (padraoAnterior.isPresent()) {
            fachada.definirPadrao(padraoAnterior.get());
        } else {
            minha.setPadrao(false);
            fachada.update(minha);
        }
        // The first window was disposed, so a new one is opened to delete the account.
        JFDadosBancarios reaberta = abrir();
        clicarNaLinha(reaberta.getjTListaDadosBancarios(), 5, carteira);
        clicar(reaberta.getjBExcluir());
        naTela(reaberta::dispose);
        assertTrue(buscar(carteira).isEmpty());
    }

    /** Banco do Brasil's account digit is X where the remainder is 1, and 0 where it is 0. */
    @Test
    void aceitaDigitoDaContaXEZero() {
        JFDadosBancarios tela = abrir();
        for (String conta : List.of("12348-X", "12342-0")) {
            String carteira = Integer.toString(100 + new Random().nextInt(900));
            clicar(tela.getjBInserir());
            // For "12348-X", substring(6) is "X" and substring(0, 5) is "12348"; for "12342-0"
            // they are "0" and "12342".
            preencher(tela, conta.substring(6), carteira);
            // Types the five-digit number over the 12345 that preencher entered.
            naTela(() -> digitar(tela.getjFTFNumeroConta(), conta.substring(0, 5)));
            clicar(tela.getjBGravar());
            assertEquals("Dados gravados com sucesso!", Dialogos.ultima());
            // Each accepted record is deleted through the Facade at once, so the loop leaves none
            // of its records behind.
            fachada.delete(buscar(carteira).get());
        }
        naTela(tela::dispose);
    }
}
