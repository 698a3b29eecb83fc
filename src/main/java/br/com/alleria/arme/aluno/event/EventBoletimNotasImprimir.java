/*
 * Prints the grades report card for the shared student and the enrollment currently selected in
 * the classes controller, delegating to ImprimirBoletim. The printer's init runs before every
 * print. Any failure shows a fixed error message and is logged at SEVERE, leaving the dialog state
 * unchanged.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDBoletimNotas;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDBoletimNota;
import br.com.alleria.arme.infraestrutura.suport.ImprimirBoletim;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventBoletimNotasImprimirAluno")
public class EventBoletimNotasImprimir {

    private ControllerJDBoletimNotas controllerJDBoletim;
    private JDBoletimNota telaBoletim;
    @Autowired
    private ImprimirBoletim imprimirBoletim;

    public void init(ControllerJDBoletimNotas controllerJDBoletim, JDBoletimNota telaBoletim) {
        this.controllerJDBoletim = controllerJDBoletim;
        this.telaBoletim = telaBoletim;
    }
    
    public void imprimir() {
        try {    
            imprimirBoletim.init();
            imprimirBoletim.imprimir(AlunoUtils.aluno, controllerJDBoletim.getControllerJFAluno().getControllerJFAlunoTurmas().getMatricula());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaBoletim, "Erro! Não foi possível gerar o boletim do aluno!", "Erro", JOptionPane.ERROR_MESSAGE);
            Logger.getLogger(EventBoletimNotasImprimir.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
