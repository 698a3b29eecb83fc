package br.com.alleria.arme.remessa.event;

import br.com.alleria.arme.infraestrutura.model.Titulo;
import br.com.alleria.arme.remessa.controller.ControllerJDBuscarTitulos;
import br.com.alleria.arme.remessa.view.JDBuscarTitulos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Moves the titles chosen in the search dialog into the remessa's Títulos list.
 */
@Component("eventBuscarConfirmarRemessa")
public class EventBuscarConfirmar {
    private ControllerJDBuscarTitulos controllerJDBuscarTitulos;
    private JDBuscarTitulos telaBuscarTitulos;

    // Construtor Padrão das Classes de Event
    public EventBuscarConfirmar() {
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
     * Método para incluir os Títulos selecionados na lista de inclusão da remessa
     */
    public void confirmar() {
        int[] indexs = telaBuscarTitulos.getjTTitulosLista().getSelectedRows();
        List<Titulo> titulosSelecionados = new ArrayList<>();

        for (int i = 0; i < indexs.length; i++) {
            titulosSelecionados.add(controllerJDBuscarTitulos.getTitulos().get(indexs[i]));
        }

        // With no row selected, the dialog only closes and the remessa list is left unchanged.
        if(titulosSelecionados.size() > 0) {
            List<Titulo> titulos = controllerJDBuscarTitulos.getControllerJFRemessaTitulos().getTitulos();

            titulos.addAll(titulosSelecionados);
            // The whole list is re-sorted and the table rebuilt, so the new titles appear in order
            // among the existing ones.
            Collections.sort(titulos);
            controllerJDBuscarTitulos.getControllerJFRemessaTitulos().getTitulosTM().removeAllElements();
            controllerJDBuscarTitulos.getControllerJFRemessaTitulos().getTitulosTM().addAllElements(titulos);
            // A Inclusão dos títulos está sendo simulada neste caso utilizando a ação do botão inserir remessa
            controllerJDBuscarTitulos.getControllerJFRemessaTitulos().notify(controllerJDBuscarTitulos.getTelaRemessa().getjBTitulosInserir());
        }
        // Fecha a tela
        telaBuscarTitulos.dispose();
    }
}
