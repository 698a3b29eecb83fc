/*
 * Observes the institution controller and enables or disables the six form buttons according to
 * which button the event object is. init registers this bean with the subject and stores the
 * window. It must get the same window the controller owns, since update compares the event by
 * reference with that window's buttons. After Inserir or Editar only Gravar and Cancelar are
 * usable, and Editar also enables the two logo buttons. After Gravar or Cancelar only Inserir and
 * Editar are enabled.
 */
package br.com.alleria.arme.instituicao.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.instituicao.view.JFInstituicao;

import org.springframework.stereotype.Component;

@Component("estadoBotoesInstituicao")
public class EstadoBotoes implements Observer {

    private Subject subject;
    private JFInstituicao telaInstituicao;

    public void init(Subject subject, JFInstituicao telaInstituicao) {
        this.subject = subject;
        this.subject.add(this);
        this.telaInstituicao = telaInstituicao;
    }

    @Override
    public void update(Object objeto, Object evento) {
        if (evento == this.telaInstituicao.getjBInserir()) {
            this.update(false, false, true, true, false, false);

        } else if (evento == this.telaInstituicao.getjBEditar()) {
            this.update(false, false, true, true, true, true);

        } else if (evento == this.telaInstituicao.getjBGravar() || evento == this.telaInstituicao.getjBCancelar()) {
            this.update(true, true, false, false, false, false);

        } else if (evento == this.telaInstituicao.getjBBuscarLogo() || evento == this.telaInstituicao.getjBExcluirLogo()) {
            // the logo buttons leave the button states unchanged
        }

    }

    /**
     * Arguments follow the button order Inserir, Editar, Gravar, Cancelar, BuscarLogo,
     * ExcluirLogo.
     */
    private void update(boolean inserir, boolean editar,
            boolean gravar, boolean cancelar,
            boolean buscarLogo, boolean excluirLogo) {

        this.telaInstituicao.getjBInserir().setEnabled(inserir);
        this.telaInstituicao.getjBEditar().setEnabled(editar);

        this.telaInstituicao.getjBGravar().setEnabled(gravar);
        this.telaInstituicao.getjBCancelar().setEnabled(cancelar);

        this.telaInstituicao.getjBBuscarLogo().setEnabled(buscarLogo);
        this.telaInstituicao.getjBExcluirLogo().setEnabled(excluirLogo);

    }
}
