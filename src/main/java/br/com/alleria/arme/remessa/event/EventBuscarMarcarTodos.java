package br.com.alleria.arme.remessa.event;

import br.com.alleria.arme.remessa.controller.ControllerJDBuscarTitulos;
import br.com.alleria.arme.remessa.view.JDBuscarTitulos;

import org.springframework.stereotype.Component;

/**
 * Selects every row of the search result table.
 */
@Component("eventBuscarMarcarTodosRemessa")
public class EventBuscarMarcarTodos {
    private ControllerJDBuscarTitulos controllerJDBuscarTitulos;
    private JDBuscarTitulos telaBuscarTitulos;

    // Construtor Padrão das Classes de Event
    public EventBuscarMarcarTodos() {
    }

    /**
     * Método para iniciar a classe
     * @param controllerJDBuscarTitulos O Objeto de Negócio da Interface
     * @param telaBuscarTitulos Objeto que representa a Interface Gráfica
     */
    public void init(ControllerJDBuscarTitulos controllerJDBuscarTitulos, JDBuscarTitulos telaBuscarTitulos) {
        this.controllerJDBuscarTitulos = controllerJDBuscarTitulos;
        this.telaBuscarTitulos = telaBuscarTitulos;
    }

    /**
     * Método para selecionar todos os Títulos
     */
    public void marcarTodos() {
        Integer length = controllerJDBuscarTitulos.getTitulosTM().getRowCount();

        // Sem linhas na tabela não há o que selecionar
        if(length > 0) {
            // setRowSelectionInterval takes inclusive bounds, so 5 rows select indexes 0 to 4. An
            // empty table would make it throw, which the guard prevents.
            telaBuscarTitulos.getjTTitulosLista().setRowSelectionInterval(0, length - 1);
        }
    }
}
