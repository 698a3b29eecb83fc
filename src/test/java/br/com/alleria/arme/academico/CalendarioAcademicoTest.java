/*
 * Tests the academic calendar window. The first test inserts an event through JDEvento with
 * visibility, course, class and highlight colour, checks that it is listed and coloured on its
 * day, then edits and deletes it. The second checks that the edit dialog rejects an end before the
 * start while keeping the course and class. Each test builds its own data with
 * DadosAcademicos.criar and names its event with that data's sufixo, then finds the event by name
 * or id. Dialogs open through abrirModal, while Gravar and Excluir use clicar, which waits, so the
 * database can be checked right after.
 */
package br.com.alleria.arme.academico;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.calendarioAcademico.controller.ControllerJFCalendarioAcademicoProxy;
import br.com.alleria.arme.calendarioAcademico.model.Evento;
import br.com.alleria.arme.calendarioAcademico.view.JDEvento;
import br.com.alleria.arme.calendarioAcademico.view.JFCalendarioAcademico;
import br.com.alleria.arme.infraestrutura.enums.Destinatarios;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalAcademicoCalendario;

import java.awt.Color;
import java.awt.Component;
import java.time.LocalDateTime;
import java.util.Random;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CalendarioAcademicoTest extends TesteBase {

    @Autowired
    private EventPrincipalAcademicoCalendario principal;
    @Autowired
    private ControllerJFCalendarioAcademicoProxy controller;

    /** A random day, so that events of other runs seldom share it. */
    private final LocalDateTime inicio = LocalDateTime.of(2040, 1, 1, 10, 30).plusDays(new Random().nextInt(20000));

    private JFCalendarioAcademico abrir() {
        naTela(() -> {
            // Runs on the event thread; the window is taken from the proxy controller rather than
            // looked up with janela.
            principal.init(null);
            principal.calendarioAcademico();
        });
        return controller.getTelaCalendarioAcademico();
    }

    private Evento buscar(String nome) {
        // Returns the first event with exactly this name, or null, in which case the test fails at
        // the first getter it calls.
        return fachada.findAllEventos().stream().filter(e -> e.getNome().equals(nome)).findFirst().orElse(null);
    }

    /** Foreground of the day's button on the calendar (the calendar must show that month). */
    private static Color corDoDia(JFCalendarioAcademico tela, int dia) {
        for (Component c : tela.getjCCalendario().getDayChooser().getDayPanel().getComponents()) {
            // Only visible buttons whose text equals the day count, so day 5 matches "5" and never
            // "15".
            if (c instanceof JButton && c.isVisible() && ((JButton) c).getText().equals(String.valueOf(dia))) {
                return c.getForeground();
            }
        }
        throw new AssertionError("dia " + dia);
    }

    @Test
    void insereEventoComCorMarcaNoCalendarioEditaEExclui() {
        DadosAcademicos d = DadosAcademicos.criar(fachada, MetodoAvaliacao.NOTA, 0);
        String nome = "Reunião " + d.sufixo;
        // Red 0x12, green 0x34, blue 0x56 is stored as "#123456", as the assertion below checks.
        Color cor = new Color(0x12, 0x34, 0x56);
        JFCalendarioAcademico tela = abrir();

        JDEvento dialogo = abrirModal(tela.getjBInserir(), JDEvento.class);
        naTela(() -> {
            dialogo.getjTFNome().setText(nome);
            dialogo.getjDCDataHoraInicio().setDate(Telas.data(inicio));
            // The end is two hours after the start, so it passes the end-before-start check.
            dialogo.getjDCDataHoraTermino().setDate(Telas.data(inicio.plusHours(2)));
            dialogo.getjCBVisibilidade().setSelectedItem("Alunos");
            dialogo.getjCBCurso().setSelectedItem(d.curso.getNome());
            dialogo.getjCBTurma().setSelectedItem(d.turma.getNome());
            dialogo.getjCCCorDestaque().setColor(cor);
        });
        clicar(dialogo.getjBGravar());
        Evento salvo = buscar(nome);
        assertEquals(inicio, salvo.getDataHoraInicio());
        assertEquals(Destinatarios.ALUNOS, salvo.getVisibilidade());
        assertEquals(d.turma, salvo.getTurma());
        assertEquals("#123456", salvo.getCorDestaque());

        // Choosing the date lists its events and the day shows the event's colour.
        naTela(() -> tela.getjCCalendario().setDate(Telas.data(inicio)));
        assertEquals(1, tela.getjTListaEventos().getRowCount());
        assertEquals(nome, tela.getjTListaEventos().getValueAt(0, 0));
        assertEquals(cor, corDoDia(tela, inicio.getDayOfMonth()));

        clicarLinha(tela.getjTListaEventos(), 0);
        JDEvento edicao = abrirModal(tela.getjBEditar(), JDEvento.class);
        // Only the name is changed; the checks that follow show the dialog kept the start, colour
        // and class.
        naTela(() -> edicao.getjTFNome().setText(nome + " editado"));
        clicar(edicao.getjBGravar());
        Evento editado = fachada.findEventoById(salvo.getId());
        assertEquals(nome + " editado", editado.getNome());
        assertEquals(inicio, editado.getDataHoraInicio());
        assertEquals("#123456", editado.getCorDestaque());
        assertEquals(d.turma, editado.getTurma());

        clicarLinha(tela.getjTListaEventos(), 0);
        clicar(tela.getjBExcluir());
        // clicar returns only after the modal message has been answered, so Dialogos has already
        // recorded it.
        assertEquals("Evento excluído com sucesso!", Dialogos.ultima());
        assertFalse(fachada.findAllEventos().stream().anyMatch(e -> e.getId().equals(salvo.getId())));
        assertEquals(0, tela.getjTListaEventos().getRowCount());
        // With the event gone, the day no longer shows its colour.
        assertNotEquals(cor, corDoDia(tela, inicio.getDayOfMonth()));
        naTela(tela::dispose);
    }

    /** An event's dialog rejects an end before the start and keeps the event's course and class. */
    @Test
    void edicaoRecusaTerminoAntesDoInicioEMantemCursoETurma() {
        DadosAcademicos d = DadosAcademicos.criar(fachada, MetodoAvaliacao.CONCEITO, 0);
        Evento evento = new Evento();
        evento.setNome("Feira " + d.sufixo);
        evento.setDataHoraInicio(inicio);
        evento.setDataHoraTermino(inicio.plusHours(1));
        evento.setVisibilidade(Destinatarios.ALUNOS);
        evento.setCurso(d.curso);
        evento.setTurma(d.turma);
        // The event is saved directly, so only the edit path goes through the window.
        fachada.save(evento);
        JFCalendarioAcademico tela = abrir();
        naTela(() -> tela.getjCCalendario().setDate(Telas.data(inicio)));
        clicarLinha(tela.getjTListaEventos(), 0);
        JDEvento edicao = abrirModal(tela.getjBEditar(), JDEvento.class);
        // For example, a start at 10:30 and an end of 10:29 is rejected, and the database keeps
        // the 11:30 end.
        naTela(() -> edicao.getjDCDataHoraTermino().setDate(Telas.data(inicio.minusMinutes(1))));
        // clicar blocks while the error dialog is open; a modal dialog keeps pumping events, so
        // the Dialogos thread can still answer it.
        clicar(edicao.getjBGravar());
        assertEquals("Erro! Data e hora de término não pode ser anterior a data e hora de início!", Dialogos.ultima());
        assertEquals(inicio.plusHours(1), fachada.findEventoById(evento.getId()).getDataHoraTermino());
        // An end equal to the start is accepted and saved.
        naTela(() -> edicao.getjDCDataHoraTermino().setDate(Telas.data(inicio)));
        clicar(edicao.getjBGravar());
        Evento editado = fachada.findEventoById(evento.getId());
        assertEquals(inicio, editado.getDataHoraTermino());
        assertEquals(d.curso, editado.getCurso());
        assertEquals(d.turma, editado.getTurma());
        // The window does not delete the event, so the test removes it itself.
        fachada.delete(editado);
        naTela(tela::dispose);
    }
}
