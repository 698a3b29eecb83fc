/*
 * Rebuilds the controller's charges list and its model from every enrollment of the current
 * student, then narrows them by the year and status combo boxes on the student window. init must
 * be called with the controller and window before situacao, because situacao reads both from the
 * fields init sets. The list is cleared, refilled, sorted and filtered in that order, and then
 * copied element by element into the model. The model therefore holds the same charges in the same
 * order as the list.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoCobrancas;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;

import java.util.Collections;

import org.springframework.stereotype.Component;

@Component
public class EventCobrancaSituacao {

    private ControllerJFAlunoCobrancas controllerJFAlunoCobrancas;
    private JFAluno telaAluno;

    public void init(ControllerJFAlunoCobrancas controllerJFAlunoCobrancas, JFAluno telaAluno) {
        this.controllerJFAlunoCobrancas = controllerJFAlunoCobrancas;
        this.telaAluno = telaAluno;
    }

    public void situacao() {
        Object anoLetivo = telaAluno.getjCBCobrancasAnoLetivo().getSelectedItem();
        Object situacao = telaAluno.getjCBCobrancasSituacao().getSelectedItem();
        // With no status selected nothing is rebuilt, so the list and model keep their previous
        // contents.
        if (situacao != null) {
            // Removing the list from itself empties it, so repeated calls do not pile up
            // duplicates.
            controllerJFAlunoCobrancas.getCobrancas().removeAll(controllerJFAlunoCobrancas.getCobrancas());
            controllerJFAlunoCobrancas.getCobrancasTM().removeAllElements();
            AlunoUtils.aluno.getMatriculas().forEach(matricula -> {
                matricula.getCobrancas().forEach(cobranca -> {
                    controllerJFAlunoCobrancas.getCobrancas().add(cobranca);
                });
            });
            // Sorting comes before filtering, so the surviving charges keep the natural order of
            // the charge type.
            Collections.sort(controllerJFAlunoCobrancas.getCobrancas());
            if (!anoLetivo.toString().equalsIgnoreCase("Todos")) {
                controllerJFAlunoCobrancas.getCobrancas().removeIf(cobranca -> {
                    return !cobranca.getAnoLetivo().getAno().equals(Integer.parseInt(anoLetivo.toString()));
                });
            }
            // Status matching ignores case, so "pago" and "Pago" select the same charges.
            if (!situacao.toString().equalsIgnoreCase("Todos")) {
                controllerJFAlunoCobrancas.getCobrancas().removeIf(cobranca -> {
                    return !cobranca.getSituacao().equalsIgnoreCase(situacao.toString());
                });
            }
            controllerJFAlunoCobrancas.getCobrancas().stream().forEach(cobranca -> {
                controllerJFAlunoCobrancas.getCobrancasTM().addElement(cobranca);
            });
        }
    }

}
