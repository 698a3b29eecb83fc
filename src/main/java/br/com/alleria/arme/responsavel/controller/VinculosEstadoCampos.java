/*
 * Observer that refreshes the vínculos list and its table model from the shared
 * ResponsavelUtils.responsavel when the informações buscar, inserir or excluir button is the
 * event. The Subject given to init must be a ControllerJFResponsavelVinculos, because update casts
 * it to reach both collections.
 */
package br.com.alleria.arme.responsavel.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import org.springframework.stereotype.Component;

@Component("vinculosEstadoCamposResponsavel")
public class VinculosEstadoCampos implements Observer {

    private Subject subject;
    private JFResponsavel telaResponsavel;

    public void init(Subject subject, JFResponsavel telaResponsavel){
        this.subject = subject;
        this.subject.add(this);
        this.telaResponsavel = telaResponsavel;
    }

    @Override
    public void update(Object objeto, Object evento) {
        if(evento == telaResponsavel.getjBInformacoesBuscar()){
            update();
        } else if(evento == telaResponsavel.getjBInformacoesInserir()){
            update();
        } else if(evento == telaResponsavel.getjBInformacoesExcluir()){
            update();
        }
    }

    /**
     * Both collections are emptied and then refilled from responsavel.getVinculos() in one pass,
     * so they hold the same alunos in the same order. With three linked alunos, each ends with
     * three entries.
     */
    public void update(){
        ((ControllerJFResponsavelVinculos) subject).getVinculos().removeAll(((ControllerJFResponsavelVinculos)subject).getVinculos());
        ((ControllerJFResponsavelVinculos) subject).getVinculosTM().removeAllElements();

        ResponsavelUtils.responsavel.getVinculos().forEach(aluno -> {
            ((ControllerJFResponsavelVinculos) subject).getVinculos().add(aluno);
            ((ControllerJFResponsavelVinculos) subject).getVinculosTM().addElement(aluno);
        });
    }
}
