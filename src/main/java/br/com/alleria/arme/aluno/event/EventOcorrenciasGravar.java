/*
 * Writes the occurrence held by ControllerJFAlunoOcorrencias into the current student and saves
 * it, using the controller's editing flag to choose between replacing an entry and adding one. It
 * then refreshes the occurrences, information, classes and charges controllers with the save
 * button as the source. Both paths replace AlunoUtils.aluno with the object returned by
 * fachada.update. Any exception from the save or the refreshes ends in one error dialog and skips
 * the success message.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoOcorrencias;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventOcorrenciasGravarAluno")
public class EventOcorrenciasGravar {

    private ControllerJFAlunoOcorrencias controllerJFAlunoOcorrencias;
    private JFAluno telaAluno;

    @Autowired
    private Facade fachada;

    public void init(ControllerJFAlunoOcorrencias controllerJFAlunoOcorrencias, JFAluno telaAluno) {
        this.controllerJFAlunoOcorrencias = controllerJFAlunoOcorrencias;
        this.telaAluno = telaAluno;
    }

    public void gravar() {

        try {
            if (controllerJFAlunoOcorrencias.isEditando()) {
                update();
            } else {
                save();
            }

            controllerJFAlunoOcorrencias.notify(telaAluno.getjBOcorrenciasGravar());

            controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoInformacoes().notify(telaAluno.getjBOcorrenciasGravar());
            controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoTurmas().notify(telaAluno.getjBOcorrenciasGravar());
            controllerJFAlunoOcorrencias.getControllerJFAluno().getControllerJFAlunoCobrancas().notify(telaAluno.getjBOcorrenciasGravar());

            JOptionPane.showMessageDialog(telaAluno, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaAluno, "Erro! "+ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void update() {
        // Drops occurrences without an id, meaning entries not yet saved, before the edited one is
        // swapped in.
        AlunoUtils.aluno.getOcorrencias().removeIf((ocorrencia) -> (ocorrencia.getId() == null));
        // Removing and then re-adding replaces the old entry with the controller's current object.
        // Finding the entry to remove relies on AlunoOcorrencia's equality.
        AlunoUtils.aluno.getOcorrencias().remove(controllerJFAlunoOcorrencias.getOcorrencia());
        AlunoUtils.aluno.getOcorrencias().add(controllerJFAlunoOcorrencias.getOcorrencia());
        AlunoUtils.aluno = fachada.update(AlunoUtils.aluno);
    }

    private void save() {
        AlunoUtils.aluno.getOcorrencias().removeIf((ocorrencia) -> (ocorrencia.getId() == null));
        AlunoUtils.aluno.getOcorrencias().add(controllerJFAlunoOcorrencias.getOcorrencia());
        AlunoUtils.aluno = fachada.update(AlunoUtils.aluno);
    }

}
