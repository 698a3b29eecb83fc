/*
 * Searches stored remessas by financial institution and generation date, then fills the parent
 * controller's remessa list and the table model with the results. init must run before buscar,
 * because buscar reads the controller and screen it stores. The facade is injected by Spring. An
 * invalid institution or a future date shows an error and leaves the table as it was. A valid
 * search with no results clears the table and then shows an error.
 */
package br.com.alleria.arme.remessa.event;

import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.remessa.controller.ControllerJFRemessaInformacoes;
import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.remessa.view.JFRemessa;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesBuscarRemessa")
public class EventInformacoesBuscar {
    /**
     * Set only by init and used by every step of buscar.
     */
    private ControllerJFRemessaInformacoes controllerJFRemessaInformacoes;
    private JFRemessa telaRemessa;

    @Autowired
    private Facade fachada;

    // Construtor Padrão das Classes de Event
    public EventInformacoesBuscar() {
    }

    /**
     * Método para iniciar a classe
     * @param controllerJFRemessaInformacoes O Objeto de Negócio da Interface
     * @param telaRemessa Objeto que representa a Interface Gráfica
     */
    public void init(ControllerJFRemessaInformacoes controllerJFRemessaInformacoes, JFRemessa telaRemessa) {
        this.controllerJFRemessaInformacoes = controllerJFRemessaInformacoes;
        this.telaRemessa = telaRemessa;
    }

    /**
     * Método para buscar as remessas na base de dados
     */
    public void buscar() {
        try {
            // Conferir Objetos da Tela
            String instituicao = telaRemessa.getjCBInformacoesBuscaInstituicaoFinanceira().getSelectedItem().toString();
            // An empty date chooser falls back to the current moment, which means today's date.
            Date dataGeracao = telaRemessa.getjDCInformacoesBuscaDataGeracao().getDate() != null ?
                    telaRemessa.getjDCInformacoesBuscaDataGeracao().getDate() :
                    new Date();
            // Date.getYear counts years from 1900 and getMonth counts from 0, hence the +1900 and
            // +1. The time is cut to midnight so that today still passes the check below.
            LocalDateTime dataHoraGeracao = LocalDateTime.of(dataGeracao.getYear()+1900, dataGeracao.getMonth()+1, dataGeracao.getDate(), 0, 0, 0);

            // Conferir Informações
            if (!instituicao.equalsIgnoreCase("Não Informado")) {
                // Today's midnight is never later than now, so today is accepted and any later day
                // is rejected.
                if(dataHoraGeracao.compareTo(LocalDateTime.now()) <= 0) {
                    instituicao = !instituicao.equalsIgnoreCase("Todos") ? instituicao : "";

                    // Limpar Informações da Tabela
                    controllerJFRemessaInformacoes.getControllerJFRemessa().getRemessas().removeAll(controllerJFRemessaInformacoes.getControllerJFRemessa().getRemessas());
                    controllerJFRemessaInformacoes.getRemessasTM().removeAllElements();
                    // Buscar Remessas
                    List<Remessa> remessas = fachada.findRemessasByInstituicaoAndData(instituicao, dataHoraGeracao);
                    // Preencher Informações  da Tabela
                    if(remessas.size() > 0) {
                        // Each result is reloaded by id and sorted by its natural order. It is
                        // then added to both the list and the table in that same order.
                        remessas.stream()
                                .map(remessa -> fachada.findRemessaById(remessa.getId()))
                                .sorted()
                                .forEach(remessa -> {
                            controllerJFRemessaInformacoes.getControllerJFRemessa().getRemessas().add(remessa);
                            controllerJFRemessaInformacoes.getRemessasTM().addElement(remessa);
                        });
                        // Retornar o Status para Consulta
                        controllerJFRemessaInformacoes.notify(telaRemessa.getjBInformacoesBuscar());
                    } else {
                        JOptionPane.showMessageDialog(telaRemessa, "Erro! Nenhum resultado encontrado!", "Error", JOptionPane.ERROR_MESSAGE);
                    }
                } else {
                    JOptionPane.showMessageDialog(telaRemessa, "Erro! Data de geração não pode ser superior a data atual!", "Erro", JOptionPane.ERROR_MESSAGE);
                }
            } else {
                JOptionPane.showMessageDialog(telaRemessa, "Instituição financeira inválida!", "Error", JOptionPane.ERROR_MESSAGE);
            }
        } catch (ValidationException ex) {
            // A ValidationException ends the search with its message shown in a dialog.
            JOptionPane.showMessageDialog(telaRemessa, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
