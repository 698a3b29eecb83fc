/*
 * Saves the grades-and-absences screen. gravar() runs AlunoUtils.processarMatricula on every
 * student in the controller list against the current turma. It then persists each student through
 * the facade, locks the table again and shows a confirmation. init must be called first. Any
 * exception from processing or saving is reported in an error dialog instead of propagating.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFConceitosFaltas;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFConceitosFaltas;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventConceitosFaltasGravar {
    
    private ControllerJFConceitosFaltas controllerJFConceitosFaltas;
    private JFConceitosFaltas telaConceitos;
    
    @Autowired
    private Facade fachada;
    
    public void init(ControllerJFConceitosFaltas controllerJFConceitosFaltas, JFConceitosFaltas telaConceitos) {
        this.controllerJFConceitosFaltas = controllerJFConceitosFaltas;
        this.telaConceitos = telaConceitos;
    }
    
    public void gravar() {
        try {
            // Processa as matrículas dos alunos e grava no banco de dados
            controllerJFConceitosFaltas.getAlunos().forEach(aluno -> AlunoUtils.processarMatricula(aluno, controllerJFConceitosFaltas.getTurma()));
            controllerJFConceitosFaltas.getAlunos().forEach(aluno -> fachada.update(aluno));
            // Coluna e linhas não editáveis
            controllerJFConceitosFaltas.getAlunosTM().cellEditableFalse();
            controllerJFConceitosFaltas.notify(telaConceitos.getjBGravar());
            JOptionPane.showMessageDialog(telaConceitos, "Dados gravados com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
        } catch(Exception ex) {
            JOptionPane.showMessageDialog(telaConceitos, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }    
}
