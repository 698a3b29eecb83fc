/*
 * Handler for the cancel action of the concept report card dialog, working on the lists held by
 * ControllerJDBoletimConceitos. init must supply the controller and dialog before cancelar runs.
 * After a yes answer, removeOldData discards the in-memory concepts and reloads the student
 * through the Facade into the shared AlunoUtils.aluno. It then refills the dialog from the
 * reloaded enrollment that matches the one selected in the classes controller, and the dialog
 * leaves edit mode.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBoletimConceitos;
import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDBoletimConceito;
import br.com.alleria.arme.infraestrutura.service.Facade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Cancels editing of the concept report card after confirmation. It restores concepts from the
 * student reloaded from the database.
 */
@Component
public class EventBoletimConceitoCancelar {

    private ControllerJDBoletimConceitos controllerJDBoletim;
    private JDBoletimConceito telaBoletim;
    @Autowired
    private Facade fachada;

    public void init(ControllerJDBoletimConceitos controllerJDBoletim, JDBoletimConceito telaBoletim) {
        this.controllerJDBoletim = controllerJDBoletim;
        this.telaBoletim = telaBoletim;
    }
    
    public void cancelar() {
        Integer confirmar = JOptionPane.showConfirmDialog(telaBoletim, "Deseja cancelar a operação?", "Confirmação", JOptionPane.YES_NO_OPTION);
        
        // Any answer other than yes, including closing the confirmation, leaves the edits and
        // button states untouched.
        if(confirmar == JOptionPane.YES_OPTION ) {
            removeOldData();
            controllerJDBoletim.setEditando(false);
            // This is the same button pattern the save handler sets after a successful write.
            controllerJDBoletim.setEnabledButtons(true, false, false, true, false);
        }
    }
    
    public void removeOldData() {
        controllerJDBoletim.getConceitos().removeIf(x -> true);
        controllerJDBoletim.getConceitosTM().removeAllElements();
        // Replaces the shared student object, so edits made on the previous instance are dropped
        // for every screen that reads AlunoUtils.aluno.
        AlunoUtils.aluno = fachada.findAlunoById(AlunoUtils.aluno.getId());
        AlunoMatricula matriculaOld = controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().getMatricula();
        
        for (AlunoMatricula matriculaNew : AlunoUtils.aluno.getMatriculas()) {
            // The reload yields new instances, so the match relies on equals. Copying the concepts
            // through a HashSet drops duplicates (by equals) before they are sorted and added to
            // the list and table model.
            if (matriculaNew.equals(matriculaOld)) {
                (new ArrayList<AlunoConceito>(new HashSet<AlunoConceito>(matriculaNew.getConceitos())))
                        .stream()
                        .sorted()
                        .forEach((conceito) -> {
                            controllerJDBoletim.getConceitos().add(conceito);
                            controllerJDBoletim.getConceitosTM().addElement(conceito);
                        });
                // The selected enrollment and its entry in the classes list are swapped for the
                // reloaded instance. Later saves and prints then read the freshly loaded data.
                controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().setMatricula(matriculaNew);
                Collections.replaceAll(controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().getMatriculas(), matriculaOld, matriculaNew);
            }
        }
    }
}
