/*
 * Removes the título selected in the remessa window from its remessa, after a yes/no confirmation,
 * and refuses any título whose cobrança is already registered. init must run first to hand over
 * the controller and the window. excluir then reads the título and the remessa from the
 * controller, saves through the facade and tells the controller to refresh. Each outcome is
 * reported in a dialog.
 */
package br.com.alleria.arme.remessa.event;

import br.com.alleria.arme.infraestrutura.model.Titulo;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.remessa.controller.ControllerJFRemessaTitulos;
import br.com.alleria.arme.remessa.view.JFRemessa;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Classe responsável por tratar o evento de excluir um título do Controller.
 */
@Component("eventTitulosExcluirRemessa")
public class EventTitulosExcluir {

    /**
     * Both are set only by init, and excluir dereferences the controller directly, so a confirmed
     * exclusion before init throws a NullPointerException.
     */
    private ControllerJFRemessaTitulos controllerJFRemessaTitulos;
    private JFRemessa telaRemessa;
    
    @Autowired
    private Facade fachada;

    /**
     * Recebe o objeto do controller e a tela de remessa do título.
     * @param controllerJFRemessaTitulos
     * @param telaRemessa
     */
    public void init(ControllerJFRemessaTitulos controllerJFRemessaTitulos, JFRemessa telaRemessa) {
        this.controllerJFRemessaTitulos = controllerJFRemessaTitulos;
        this.telaRemessa = telaRemessa;
    }

    /**
     * Exclui o título do Controller irá atualizar os dados das tabelas
     */
    public void excluir() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaRemessa, "Deseja excluir o título selecionado?", "Confirmação", JOptionPane.YES_NO_OPTION);
        // 0 is JOptionPane.YES_OPTION; choosing NO (1) or closing the dialog (-1) does nothing.
        if (confirmar == 0) {
            Titulo titulo = this.controllerJFRemessaTitulos.getTitulo();
            if (!titulo.getCobranca().isRegistrado()) {
               
                try {
                    // Removes every título whose cobrança equals the selected one's, so títulos
                    // sharing that cobrança are removed together.
                    controllerJFRemessaTitulos.getRemessa().getTitulos().removeIf(t -> t.getCobranca().equals(titulo.getCobranca()));    
                    fachada.update(this.controllerJFRemessaTitulos.getRemessa());
                    // The delete button is passed to the controller's notify as the source of the
                    // change.
                    this.controllerJFRemessaTitulos.notify(telaRemessa.getjBTitulosExcluir());
                    JOptionPane.showMessageDialog(telaRemessa, "Título excluído com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(telaRemessa, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                }                        
            }else{ 
                JOptionPane.showMessageDialog(telaRemessa, "Erro! Não é possível excluir um título já registrado!","Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
    
}
