package br.com.alleria.arme.remessa.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.remessa.view.JFRemessa;

import java.util.Collections;

import org.springframework.stereotype.Component;

/**
 * Observer that rebuilds the Títulos list and table after a deletion.
 */
@Component("titulosEstadoCamposRemessa")
public class TitulosEstadoCampos  implements Observer {
    private Subject subject;
    private JFRemessa telaGerarRemessa;

    // Construtor Padrão do Controller
    public TitulosEstadoCampos() {
    }

    /**
     * Método para iniciar a classe
     * @param subject O Objeto de Negócio da Interface
     * @param telaGerarRemessa Objeto que representa a Interface Gráfica
     */
    public void init(Subject subject, JFRemessa telaGerarRemessa) {
        this.subject = subject;
        this.subject.add(this);
        this.telaGerarRemessa = telaGerarRemessa;
    }

    /**
     * Método que recebe a notificação do objeto monitorados e lança a ação correspondente
     * @param objeto O objeto retornado do monitorado quando possuir algum tipo específico de retorno
     * @param evento O evento que aconteceu na tela relacionado ao monitoramento
     */
    @Override
    public void update(Object objeto, Object evento) {
        // Only Excluir reloads. Other Títulos events leave the list as it is.
        if(evento == telaGerarRemessa.getjBTitulosExcluir()) {
            update();
        }
    }

    // Recarrega a lista e a tabela com os títulos da remessa, ordenados
    private void update() {
        ((ControllerJFRemessaTitulos) subject).getTitulos().removeAll(((ControllerJFRemessaTitulos) subject).getTitulos());
        ((ControllerJFRemessaTitulos) subject).getTitulosTM().removeAllElements();
        ((ControllerJFRemessaTitulos) subject).getTitulos().addAll(((ControllerJFRemessaTitulos) subject).getRemessa().getTitulos());
        // The list is emptied and refilled in place, so other holders of the same list see the new
        // contents. The sort requires Titulo to be Comparable.
        Collections.sort(((ControllerJFRemessaTitulos) subject).getTitulos());
        ((ControllerJFRemessaTitulos) subject).getTitulosTM().addAllElements(((ControllerJFRemessaTitulos) subject).getTitulos());
    }
}
