package br.com.alleria.arme.remessa.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.remessa.view.JFRemessa;

import org.springframework.stereotype.Component;

/**
 * Observer that sets which Títulos tab buttons and list are usable after each action.
 */
@Component("titulosEstadoBotoesRemessa")
public class TitulosEstadoBotoes implements Observer {
    private Subject subject;
    private JFRemessa telaGerarRemessa;

    // Construtor Padrão do Controller
    public TitulosEstadoBotoes() {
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
        // Inserir locks everything except Gravar until the titles are saved. Gravar and Excluir
        // return to browsing, with Excluir off until a row is chosen. Picking a row turns Excluir
        // on. Gravar is enabled only in the insert state.
        if(evento == telaGerarRemessa.getjBTitulosInserir()) {
            // Habilitar e Desabilitar Botões
            update(false, true, false, false);
        } else if(evento == telaGerarRemessa.getjBTitulosGravar()) {
            // Habilitar e Desabilitar Botões
            update(true, false, false, true);
        } else if(evento == telaGerarRemessa.getjBTitulosExcluir()) {
            // Habilitar e Desabilitar Botões
            update(true, false, false, true);
        } else if(evento == telaGerarRemessa.getjTTitulosLista()) {
            // Habilitar e Desabilitar Botões
            update(true, false, true, true);
        }
    }

    /**
     * Método que alterará o estado dos botões da Aba Títulos
     * @param inserir O estado do Botão Inserir
     * @param gravar O estado do Botão Gravar
     * @param excluir O estado do Botão Excluir
     * @param lista O estado da Lista
     */
    private void update(boolean inserir, boolean gravar, boolean excluir, boolean lista) {
        telaGerarRemessa.getjBTitulosInserir().setEnabled(inserir);
        telaGerarRemessa.getjBTitulosGravar().setEnabled(gravar);
        telaGerarRemessa.getjBTitulosExcluir().setEnabled(excluir);
        telaGerarRemessa.getjTTitulosLista().setEnabled(lista);
    }
}
