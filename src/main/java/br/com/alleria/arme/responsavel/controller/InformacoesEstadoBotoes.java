/*
 * Sets which of the eight buttons on the Informações tab of the responsible-person screen are
 * enabled, reacting to events sent by a subject. Call init first: it registers this observer with
 * the subject and keeps the screen. From then on, update matches the event against the screen's
 * components and applies a fixed on/off pattern through the private eight-flag update. Some
 * events, including those from the Ocorrências tab, also reset the Informações buttons, while
 * others leave every button unchanged.
 */
package br.com.alleria.arme.responsavel.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import org.springframework.stereotype.Component;

/**
 * Spring creates this bean without filling the fields, so init must still be called before any
 * event arrives.
 */
@Component("informacoesEstadoBotoesResponsavel")
public class InformacoesEstadoBotoes implements Observer {

    /**
     * Kept so the Cancelar branch can ask it whether an edit is in progress.
     */
    private Subject subject;
    private JFResponsavel telaResponsavel;
    
    /**
     * Must run before the first event, since update reads telaResponsavel and would throw
     * NullPointerException while it is null.
     */
    public void init(Subject subject, JFResponsavel telaResponsavel){
        
        this.subject = subject;
        this.subject.add(this);
        this.telaResponsavel = telaResponsavel;
        
    }

    @Override
    public void update(Object objeto, Object evento) {

        // The checks use == reference identity, so the event must be the very component instance
        // the screen returns, and an unmatched event changes nothing. For example, Buscar turns on
        // Buscar, Inserir, Editar and Excluir, and turns off Gravar, Cancelar and both photo
        // buttons.
        if (evento == telaResponsavel.getjBInformacoesBuscar()) {

            // Aba Informações
            update(true, true, true, false, true, false, false, false);

        } else if (evento == telaResponsavel.getjBInformacoesInserir()) {

            // Aba Informações
            update(false, false, false, true, false, true, false, false);

        } else if (evento == telaResponsavel.getjBInformacoesEditar()) {

            // Aba Informações
            update(false, false, false, true, false, true, true, true);

        } else if (evento == telaResponsavel.getjBInformacoesGravar()) {

            // Aba Informações
            update(true, true, true, false, true, false, false, false);

        } else if (evento == telaResponsavel.getjBInformacoesExcluir()) {

            // Aba Informações
            update(true, true, false, false, false, false, false, false);

        } else if (evento == telaResponsavel.getjBInformacoesCancelar()) {

            // The cast throws ClassCastException unless the subject is a
            // ControllerJFResponsavelInformacoes. If an edit is in progress, the buttons go back
            // to the after-search pattern with Editar on; otherwise only Buscar and Inserir stay
            // enabled.
            if (((ControllerJFResponsavelInformacoes) subject).isEditando()) {

                // Aba Informações
                update(true, true, true, false, true, false, false, false);

            } else {

                // Aba Informações
                update(true, true, false, false, false, false, false, false);

            }
            
        } else if (evento == telaResponsavel.getjBInformacoesBuscarFoto()) {

            // Não faz nada

        } else if (evento == telaResponsavel.getjBInformacoesExcluirFoto()) {

            // Não faz nada

        } else if (evento == telaResponsavel.getjBAlunosVinculadosVisualizar()) {

            // Não faz nada

        } else if (evento == telaResponsavel.getjBOcorrenciasInserir()) {

            // Aba Ocorrencias
            update(false, false, false, false, false, false, false, false);

        } else if (evento == telaResponsavel.getjBOcorrenciasEditar()) {

            // Aba Ocorrencias
            update(false, false, false, false, false, false, false, false);

        } else if (evento == telaResponsavel.getjBOcorrenciasGravar()) {

            // Aba Ocorrencias
            update(true, true, true, false, true, false, false, false);

        } else if (evento == telaResponsavel.getjBOcorrenciasExcluir()) {

            // Não faz nada

        } else if (evento == telaResponsavel.getjBOcorrenciasCancelar()) {

            // Aba Ocorrencias
            update(true, true, true, false, true, false, false, false);

        } else if (evento == telaResponsavel.getjTOcorrenciasListaOcorrencias()) {

            // Não faz nada

        }

    }
    
    // Aba Informações
    private void update(
            boolean buscar, 
            boolean inserir, 
            boolean editar, 
            boolean gravar, 
            boolean excluir,
            boolean cancelar,
            boolean buscarFoto,
            boolean excluirFoto) {
        
        // The flags are positional, so swapping two arguments at a call site silently enables the
        // wrong button.
        telaResponsavel.getjBInformacoesBuscar().setEnabled(buscar);
        telaResponsavel.getjBInformacoesInserir().setEnabled(inserir);
        telaResponsavel.getjBInformacoesEditar().setEnabled(editar);
        telaResponsavel.getjBInformacoesGravar().setEnabled(gravar);
        telaResponsavel.getjBInformacoesExcluir().setEnabled(excluir);
        telaResponsavel.getjBInformacoesCancelar().setEnabled(cancelar);
        telaResponsavel.getjBInformacoesBuscarFoto().setEnabled(buscarFoto);
        telaResponsavel.getjBInformacoesExcluirFoto().setEnabled(excluirFoto);
        
    }

}
