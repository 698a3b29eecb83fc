/*
 * Unlinks the second guardian from the student in AlunoUtils.aluno. The guardian is reloaded
 * through the facade, the student is removed from its links and the guardian is saved. The
 * student's own reference is then cleared only in memory, and the information controller is
 * notified.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoInformacoes;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.responsavel.model.Responsavel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesDesvincularFiliacaoDoisAluno")
public class EventInformacoesDesvincularFiliacaoDois {

    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    private JFAluno telaAluno;

    @Autowired
    private Facade fachada;

    public void init(ControllerJFAlunoInformacoes controllerJFAlunoInformacoes, JFAluno telaAluno) {
        this.controllerJFAlunoInformacoes = controllerJFAlunoInformacoes;
        this.telaAluno = telaAluno;
    }

    public void desvincular() {
        // This must run before the reference is cleared, because removeStudentLink reads it from
        // the student.
        removeStudentLink();
        AlunoUtils.aluno.setFiliacaoDois(null);
        controllerJFAlunoInformacoes.notify(telaAluno.getjBInformacoesDesvincularFiliacaoDois());
    }

    private void removeStudentLink() {
        Responsavel filiacaoDois = AlunoUtils.aluno.getFiliacaoDois();
        // With no second guardian, nothing is loaded or written, but desvincular still clears and
        // notifies.
        if (filiacaoDois != null) {
            // Reloading by id works on the stored guardian rather than the instance held by the
            // student. The removal from its links depends on Aluno equality matching the student.
            filiacaoDois = fachada.findResponsavelById(filiacaoDois.getId());
            filiacaoDois.getVinculos().remove(AlunoUtils.aluno);
            fachada.update(filiacaoDois);
        }
    }

}
