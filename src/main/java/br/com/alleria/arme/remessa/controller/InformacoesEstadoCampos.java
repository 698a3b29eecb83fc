package br.com.alleria.arme.remessa.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.remessa.view.JFRemessa;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Observer that switches the Informações tab fields between query, insert and edit states, driven
 * by the button or table passed as the event.
 */
@Component("informacoesEstadoCamposRemessa")
public class InformacoesEstadoCampos implements Observer {
    private Subject subject;
    private JFRemessa telaGerarRemessa;

    @Autowired
    private Facade fachada;

    // Construtor Padrão do Controller
    public InformacoesEstadoCampos() {
    }

    /**
     * Método para iniciar a classe
     * @param subject O Objeto de Negócio da Interface
     * @param telaGerarRemessa Objeto que representa a Interface Gráfica
     */
    public void init(Subject subject, JFRemessa telaGerarRemessa) {
        // init must run before any notification, since update reads telaGerarRemessa. The subject
        // must be a ControllerJFRemessaInformacoes or clean() fails on its cast.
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
        // Events are matched by identity against the screen's own components, so only those exact
        // instances trigger a change.
        if(evento == telaGerarRemessa.getjBInformacoesInserir()) {
            //  Limpar Objetos
            clean();
            // Habilitar Objetos para Inserir
            enabled();
            // Desabilitar Busca
            buscaDisabled();
        } else if(evento == telaGerarRemessa.getjBInformacoesEditar()) {
            //  Habilitar Objetos para Editar
            enabled();
            // Desabilitar Busca
            buscaDisabled();
        } else if(evento == telaGerarRemessa.getjBInformacoesGravar()) {
            // Limpar Objetos
            clean();
            // Desabilitar Objetos
            disabled();
            //  Habilitar Busca
            buscaEnabled();
        } else if(evento == telaGerarRemessa.getjBInformacoesExcluir()) {
            // Limpar Objetos
            clean();
            // Desabilitar Objetos
            disabled();
            // Habilitar Busca
            buscaEnabled();
        } else if(evento == telaGerarRemessa.getjBInformacoesCancelar()) {
            // 1 - Limpar Objetos
            clean();
            // 2 - Desabilitar Objetos
            disabled();
            // 3 - Habilitar Busca
            buscaEnabled();
        } else if(evento == telaGerarRemessa.getjBInformacoesBuscar()) {
            // Nenhuma alteração nos campos
        } else if(evento == telaGerarRemessa.getjTInformacoesLista()) {
            // The table event must carry a Remessa as objeto; fill reads it without a null check.
            fill((Remessa) objeto);
        }
    }

    /**
     * Método para habilitar o campo Busca por Instituição Financeira e Data de Geração
     */
    private void buscaEnabled() {
        // Both search fields always share one state: open while browsing, locked while inserting
        // or editing.
        buscaUpdate(true, true);
    }

    /**
     * Método para desabilitar o campo Busca por Instituição Financeira e Data de Geração
     */
    private void buscaDisabled() {
        buscaUpdate(false, false);
    }

    /**
     * Método para habilitar os campos para Inserir e Editar
     */
    private void enabled() {
        // Only Descrição becomes editable. The institution combo stays disabled in both insert and
        // edit, keeping the value set by clean() or fill().
        update(false, true);
    }

    /**
     * Método para desabilitar os campos para Inserir e Editar
     */
    private void disabled() {
        update(false, false);
    }

    /**
     * Método para limpar os campos para Inserir e Editar
     */
    private void clean() {
        // Cleared fields fall back to the bank from the controller's bank data instead of being
        // left empty.
        String instituicao = ((ControllerJFRemessaInformacoes) subject).getDadosBancarios().getBanco();

        // A String argument selects the value overload. Two booleans would select the
        // enable/disable overload, and two Objects the Observer callback.
        update(instituicao, null);
    }

    /**
     * Método para preencher os campos para Inserir e Editar
     * @param remessa Objeto de uma Remessa que possuirá as informações que serão preenchidas nos campos
     */
    private void fill(Remessa remessa) {
        update(remessa.getInstituicaoFinanceira(), remessa.getDescricao());
    }

    /**
     * Método que alterará o estado dos campos Busca por Instituição Financeira e Data de Geração
     * @param buscaInstituicao Valor que indicará o estado do campo Instituição financeira
     * @param buscaData Valor que indicará o estado do campo Data de Geração
     */
    private void buscaUpdate(boolean buscaInstituicao, boolean buscaData) {
        telaGerarRemessa.getjCBInformacoesBuscaInstituicaoFinanceira().setEnabled(buscaInstituicao);
        telaGerarRemessa.getjDCInformacoesBuscaDataGeracao().setEnabled(buscaData);
    }

    /**
     * Método que alterará o estado dos campos Instituição Financeira e Descrição
     * @param instituicao Valor que indicará o estado do campo Instituição financeira
     * @param descricao Valor que indicará o estado do campo Descrição
     */
    private void update(boolean instituicao, boolean descricao) {
        telaGerarRemessa.getjCBInformacoesInstituicaoFinanceira().setEnabled(instituicao);
        telaGerarRemessa.getjTFInformacoesDescricao().setEnabled(descricao);
    }

    private void update(String instituicao, String descricao) {
        telaGerarRemessa.getjCBInformacoesInstituicaoFinanceira().setSelectedItem(instituicao);
        // A null text empties the Descrição field.
        telaGerarRemessa.getjTFInformacoesDescricao().setText(descricao);
    }
}
