/*
 * Drives the institution window as a user would and checks the results in the store through
 * fachada. Each test opens the window with abrir, works its fields and buttons, disposes it, and
 * reads the saved rows back. The permission test instead expects abrir to find no window at all.
 * Names and years are new on each run, by nanoTime or by a free-year search, so no check can match
 * rows left by earlier runs.
 */
package br.com.alleria.arme.instituicao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoInformacoes;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.instituicao.view.JFInstituicao;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class InstituicaoTest extends TesteBase {

    @Autowired
    private EventPrincipalInstituicaoInformacoes informacoes;

    /**
     * Runs init(null) and then informacoes() inside naTela, in that order, and looks the frame up
     * by name. The result is null when the window did not open, which semPermissaoAJanelaNaoAbre
     * relies on.
     */
    private JFInstituicao abrir() {
        naTela(() -> {
            informacoes.init(null);
            informacoes.informacoes();
        });
        return (JFInstituicao) aberta("JFInstituicao");
    }

    @Test
    void editaInformacoesELogo() throws Exception {
        File png = imagem(40, 30);
        String nome = "Escola " + System.nanoTime();
        JFInstituicao tela = abrir();
        clicar(tela.getjBEditar());
        naTela(() -> {
            tela.getjTFNome().setText(nome);
            tela.getjTFLogradouro().setText("Rua A");
            tela.getjFTFCNPJ().setText("11.222.333/0001-81");
            tela.getjTFEmail().setText("escola@exemplo.com");
            tela.getjPFSenha().setText("segredo");
            tela.getjTFPortariaAutorizacao().setText("Portaria 12");
        });
        // Set before the Buscar Logo click, since that click is where the window asks for a file.
        Dialogos.arquivo = png;
        clicar(tela.getjBBuscarLogo());
        clicar(tela.getjBGravar());
        naTela(tela::dispose);

        // The window is expected to edit the institution with id 1. Joining the six fields with |
        // lets one assertion show every mismatch.
        Instituicao i = fachada.findInstituicaoById(1L);
        assertEquals(nome + "|Rua A|11.222.333/0001-81|escola@exemplo.com|segredo|Portaria 12",
                String.join("|", i.getNome(), i.getLogradouro(), i.getCnpj(), i.getEmail(), i.getSenha(), i.getPortariaAutorizacao()));
        BufferedImage logo = ImageIO.read(new ByteArrayInputStream(i.getLogo()));
        // Only the area is checked: 125 × 175 = 21875 pixels, so either orientation passes, while
        // the 40 by 30 source (1200 pixels) would fail.
        assertEquals(125 * 175, logo.getWidth() * logo.getHeight());

        JFInstituicao reaberta = abrir();
        assertEquals(nome, reaberta.getjTFNome().getText());
        clicar(reaberta.getjBEditar());
        clicar(reaberta.getjBExcluirLogo());
        clicar(reaberta.getjBGravar());
        naTela(reaberta::dispose);
        assertNull(fachada.findInstituicaoById(1L).getLogo());
    }

    @Test
    void insereAnoLetivoERecusaZeroDias() {
        List<Integer> usados = fachada.findAllAnosLetivos().stream().map(AnoLetivo::getAno).collect(Collectors.toList());
        // Picks an even year from 3000 to 8998 whose value and the next one are both unused. For
        // example, a draw of 500 gives 4000, and 4000 and 4001 must both be free, or the loop
        // draws again.
        int livre;
        do {
            livre = 3000 + 2 * new Random().nextInt(3000);
        } while (usados.contains(livre) || usados.contains(livre + 1));
        // Copied to an effectively final local because livre is reassigned in the loop and lambdas
        // cannot capture it.
        int ano = livre;
        JFInstituicao tela = abrir();
        clicar(tela.getjBInserir());
        naTela(() -> {
            // A start equal to the end gives zero days, which Gravar must refuse.
            tela.getjDCInicio().setDate(data(ano, 2, 1));
            tela.getjDCTermino().setDate(data(ano, 2, 1));
        });
        clicar(tela.getjBGravar());
        assertEquals("Erro! Número de dias letivos inválido!", Dialogos.ultima());

        naTela(() -> tela.getjDCTermino().setDate(data(ano, 12, 1)));
        clicar(tela.getjBGravar());
        // a second year inserted in the same window is a new row, not the first one rewritten
        clicar(tela.getjBInserir());
        naTela(() -> {
            tela.getjDCInicio().setDate(data(ano + 1, 2, 1));
            tela.getjDCTermino().setDate(data(ano + 1, 3, 1));
        });
        clicar(tela.getjBGravar());
        naTela(tela::dispose);
        AnoLetivo salvo = fachada.findAnoLetivoByAno(ano);
        // The school days must equal the day count with the end excluded: 303 for these months in
        // a common year, 304 in a leap year.
        assertEquals(LocalDate.of(ano, 2, 1) + " " + LocalDate.of(ano, 12, 1) + " " + ChronoUnit.DAYS.between(LocalDate.of(ano, 2, 1), LocalDate.of(ano, 12, 1)),
                salvo.getInicio() + " " + salvo.getTermino() + " " + salvo.getDiasLetivos());
        assertEquals(LocalDate.of(ano + 1, 3, 1), fachada.findAnoLetivoByAno(ano + 1).getTermino());
    }

    @Test
    void semPermissaoAJanelaNaoAbre() {
        UsuarioUtils.usuario.getPermissoes().setInstituicao(false);
        assertNull(abrir());
        assertEquals("Erro! Permissão negada!", Dialogos.ultima());
    }
}
