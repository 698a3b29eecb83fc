/*
 * Cancel handler for the grades report card dialog, following the same steps as the concept
 * version over ControllerJDBoletimNotas. After a yes confirmation, removeOldData empties the grade
 * list and its table model and reloads the student from the Facade into AlunoUtils.aluno. It then
 * refills both from the reloaded enrollment that equals the one currently selected, after which
 * edit mode is switched off and the buttons are reset.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBoletimNotas;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDBoletimNota;
import br.com.alleria.arme.infraestrutura.service.Facade;

import java.util.Collections;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventBoletimNotasCancelarAluno")
public class EventBoletimNotasCancelar {

    private ControllerJDBoletimNotas controllerJDBoletim;
    private JDBoletimNota telaBoletim;
    @Autowired
    private Facade fachada;

    public void init(ControllerJDBoletimNotas controllerJDBoletim, JDBoletimNota telaBoletim) {
        this.controllerJDBoletim = controllerJDBoletim;
        this.telaBoletim = telaBoletim;
    }
    
    public void cancelar() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaBoletim, "Deseja cancelar a operação?", "Confirmação", JOptionPane.YES_NO_OPTION);
        
        if(confirmar == JOptionPane.YES_OPTION ) {
            removeOldData();
            controllerJDBoletim.setEditando(false);
            controllerJDBoletim.setEnabledButtons(true, false, false, true, false);
        }
    }
    
    public void removeOldData() {
        // Clearing happens before the reload. If no reloaded enrollment matches the selected one,
        // the list and table model simply stay empty.
        controllerJDBoletim.getNotas().removeAll(controllerJDBoletim.getNotas());
        controllerJDBoletim.getNotasTM().removeAllElements();
        AlunoUtils.aluno = fachada.findAlunoById(AlunoUtils.aluno.getId());
        
        for (AlunoMatricula matricula : AlunoUtils.aluno.getMatriculas()) {
            // The reload yields new instances, so the match relies on equals against the
            // enrollment still held by the classes controller.
            if (matricula.equals(controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().getMatricula())) {
                // Unlike the concept version, grades are not passed through a set before sorting.
                // They are added in their natural order, in step, to the list and the table model.
                matricula.getNotas()
                        .stream()
                        .sorted()
                        .forEach((nota) -> {
                            controllerJDBoletim.getNotas().add(nota);
                            controllerJDBoletim.getNotasTM().addElement(nota);
                        });
                // Points the classes controller at the reloaded enrollment so later saves and
                // prints read the fresh instance.
                controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().setMatricula(matricula);
                Collections.replaceAll(controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().getMatriculas(), controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().getMatricula(), matricula);
            }
        }
    }
}
