/*
 * Prints the report card of the student and enrollment currently held by the student controller,
 * and reports any failure both to the user and to the log.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBoletim;
import br.com.alleria.arme.aluno.view.JDBoletim;
import br.com.alleria.arme.infraestrutura.suport.ImprimirBoletim;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "eventBoletimImprimirAluno")
public class EventBoletimImprimir {

    private ControllerJDBoletim controllerJDBoletim;

    private JDBoletim telaBoletim;

    @Autowired
    private ImprimirBoletim imprimirBoletim;

    /**
     * Must run before imprimir. The controller supplies the student and enrollment, which are read
     * at print time, not at init.
     */
    public void init(ControllerJDBoletim controllerJDBoletim, JDBoletim telaBoletim) {
        this.controllerJDBoletim = controllerJDBoletim;
        this.telaBoletim = telaBoletim;
    }

    public void imprimir() {
        try {
            // Both calls sit inside the try, so a failure in init is handled the same way as a
            // failure while printing.
            this.imprimirBoletim.init();
            
            this.imprimirBoletim.imprimir(
                    this.controllerJDBoletim.getControllerJFAluno().getAluno(),
                    this.controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().getMatricula()
            );
        } catch (Exception ex) {
            // The dialog carries no detail; the exception itself goes only to the log at SEVERE
            // level.
            JOptionPane.showMessageDialog(this.telaBoletim, "Erro! Não foi possível gerar o boletim do aluno!", "Erro", JOptionPane.ERROR_MESSAGE);
            Logger.getLogger(EventBoletimImprimir.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
