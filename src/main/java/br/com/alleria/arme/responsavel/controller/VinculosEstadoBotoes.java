/*
 * Keeps the vínculos tab's visualizar button and linked-students list enabled or disabled
 * according to which component of JFResponsavel raised the event. init registers the observer on a
 * Subject and stores the screen, and it must run before any notification because update reads the
 * screen's components. Each recognised event maps to a pair of flags passed to update(boolean,
 * boolean). The cancel case also reads the shared ResponsavelUtils.responsavel.
 */
package br.com.alleria.arme.responsavel.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import org.springframework.stereotype.Component;

@Component("vinculosEstadoBotoesResponsavel")
public class VinculosEstadoBotoes implements Observer {

    private Subject subject;
    private JFResponsavel telaResponsavel;

    public void init(Subject subject, JFResponsavel telaResponsavel){
        this.subject = subject;
        this.subject.add(this);
        this.telaResponsavel = telaResponsavel;
    }

    @Override
    public void update(Object objeto, Object evento) {
        // Events are matched by reference (==) against the screen's own components, so the
        // notifier must pass the component instance itself. An unrecognised object matches no
        // branch and leaves both controls unchanged.
        if(evento == telaResponsavel.getjBInformacoesBuscar()){
            update(false, true);
        } else if(evento == telaResponsavel.getjBInformacoesInserir()){
            update(false, false);
        } else if(evento == telaResponsavel.getjBInformacoesEditar()){
            update(false, false);
            telaResponsavel.getjTAlunosVinculadosListaAlunos().clearSelection();
        } else if(evento == telaResponsavel.getjBInformacoesGravar()){
            update(false, true);
        } else if(evento == telaResponsavel.getjBInformacoesExcluir()){
            update(false,false);
        } else if(evento == telaResponsavel.getjBInformacoesCancelar()){
            // After a cancel, a responsavel that has an id keeps the list enabled, while one with
            // a null id has both controls disabled.
            if(ResponsavelUtils.responsavel.getId() != null){
                update(false, true);
            } else {
                update(false, false);
            }
        } else if(evento == telaResponsavel.getjBInformacoesBuscarFoto()
                || evento == telaResponsavel.getjBInformacoesExcluirFoto()
                || evento == telaResponsavel.getjBAlunosVinculadosVisualizar()){

        } else if(evento == telaResponsavel.getjTAlunosVinculadosListaAlunos()){
            // Only a selection event from the list enables the visualizar button.
            update(true,true);
        } else if(evento == telaResponsavel.getjBOcorrenciasInserir()){
            update(false, false);
            telaResponsavel.getjTAlunosVinculadosListaAlunos().clearSelection();
        } else if(evento == telaResponsavel.getjBOcorrenciasEditar()){
            update(false, false);
            telaResponsavel.getjTAlunosVinculadosListaAlunos().clearSelection();
        } else if(evento == telaResponsavel.getjBOcorrenciasGravar()){
            update(false, true);
        } else if(evento == telaResponsavel.getjBOcorrenciasExcluir()){

        } else if(evento == telaResponsavel.getjBOcorrenciasCancelar()){
            update(false, true);
        }
    }

    /**
     * The first flag drives the visualizar button and the second drives the students list.
     */
    public void update(boolean visualizar, boolean listaAlunos){
        telaResponsavel.getjBAlunosVinculadosVisualizar().setEnabled(visualizar);
        telaResponsavel.getjTAlunosVinculadosListaAlunos().setEnabled(listaAlunos);
    }
}
