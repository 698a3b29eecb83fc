/*
 * Discards unsaved report-card edits after the user confirms: it empties the grade list and its
 * table model, reloads the student through the facade, refills both from the reloaded enrollment
 * equal to the current one, and swaps the reloaded student and enrollment into the controllers.
 * init must run first, since it supplies the controller and the dialog.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBoletim;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.aluno.view.JDBoletim;
import br.com.alleria.arme.infraestrutura.service.Facade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventBoletimCancelarAluno")
public class EventBoletimCancelar {

    private ControllerJDBoletim controllerJDBoletim;

    private JDBoletim telaBoletim;

    @Autowired
    private Facade fachada;

    public void init(ControllerJDBoletim controllerJDBoletim, JDBoletim telaBoletim) {
        this.controllerJDBoletim = controllerJDBoletim;
        this.telaBoletim = telaBoletim;
    }

    public void cancelar() {
        // Option type 0 asks yes/no and 0 is the yes answer, so choosing No or closing the dialog
        // changes nothing.
        Integer confirmar = JOptionPane.showConfirmDialog(this.telaBoletim, "Deseja cancelar a operação?", "Confirmação", 0);

        if (confirmar == 0) {
            this.controllerJDBoletim.getNotas().removeAll(this.controllerJDBoletim.getNotas());

            this.controllerJDBoletim.getNotasTM().removeAllElements();

            // Recarrega o aluno do banco para descartar as alterações não gravadas
            Aluno aluno = this.fachada.findAlunoById(this.controllerJDBoletim.getControllerJFAluno().getAluno().getId());

            // Read before removerDadosAntigos replaces it, because it is both the key for the
            // match below and the element swapped out afterwards.
            AlunoMatricula matriculaOld = this.controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().getMatricula();

            aluno.getMatriculas().forEach(matriculaNew -> {
                if (matriculaNew.equals(matriculaOld)) {
                    // The HashSet drops grades that are equal to one another, then their natural
                    // order fixes the row order. If no enrollment matches, the list and the model
                    // stay empty and the old student stays in place.
                    List<AlunoNota> notas = new ArrayList<>(new HashSet(matriculaNew.getNotas()));

                    Collections.sort(notas);

                    notas.forEach(nota -> {
                        this.controllerJDBoletim.getNotas().add(nota);
                        this.controllerJDBoletim.getNotasTM().addElement(nota);
                    });

                    removerDadosAntigos(aluno, matriculaOld, matriculaNew);
                }
            });

            this.controllerJDBoletim.setEnabledButtons(true, false, false, true, false);
        }
    }

    private void removerDadosAntigos(Aluno aluno, AlunoMatricula matriculaOld, AlunoMatricula matriculaNew) {
        this.controllerJDBoletim.getControllerJFAluno().setAluno(aluno);

        this.controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().setMatricula(matriculaNew);

        // Every element equal to the old enrollment is replaced by the reloaded instance, so the
        // enrollment list points at the fresh data.
        Collections.replaceAll(this.controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().getMatriculas(), matriculaOld, matriculaNew);
    }
}
