package br.com.alleria.arme.remessa.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.remessa.controller.ControllerJFRemessaInformacoes;
import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.remessa.view.JFRemessa;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Deletes the selected remessa after confirmation, only when it holds no titles.
 */
@Component("eventInformacoesExcluirRemessa")
public class EventInformacoesExcluir {
    private ControllerJFRemessaInformacoes controllerJFRemessaInformacoes;
    private JFRemessa telaRemessa;

    @Autowired
    private Facade fachada;

    // Construtor Padrão das Classes de Event
    public EventInformacoesExcluir() {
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
     * Método para excluir a remessa da Base de Dados
     */
    public void excluir() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaRemessa, "Deseja excluir a remessa selecionada?", "Confirmação", JOptionPane.YES_NO_OPTION);

        // Only YES_OPTION (0) deletes. Closing the dialog counts as "No".
        if(confirmar == 0) {
            Remessa remessa = controllerJFRemessaInformacoes.getRemessa();

            // A remessa with titles is refused before touching the database.
            if(remessa.getTitulos().isEmpty()) {
                // The database delete runs first. If it throws, the list, the table and the field
                // state are left as they were.
                try {
                    // Remover Remessa da Base de Dados
                    fachada.delete(remessa);
                    // Remover Remessa da Lista
                    controllerJFRemessaInformacoes.getControllerJFRemessa().getRemessas().remove(remessa);
                    // Remover Remessa da Tabela
                    controllerJFRemessaInformacoes.getRemessasTM().removeElement(remessa);
                    // Retornar o Status para Consulta
                    controllerJFRemessaInformacoes.notify(telaRemessa.getjBInformacoesExcluir());
                    // Alerta avisando se foi efetuado com sucesso
                    JOptionPane.showMessageDialog(telaRemessa, "Remessa excluída com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception ex) {
                    // Alerta avisando se houver e qual foi o erro
                    JOptionPane.showMessageDialog(telaRemessa, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                }
            } else {
                // Alerta avisando que a remessa possui títulos e não pode ser excluída
                JOptionPane.showMessageDialog(telaRemessa, "Erro! Não é possível excluir a remessa!", "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
