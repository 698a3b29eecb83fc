package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoCobrancas;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;

import java.util.Collections;

import org.springframework.stereotype.Component;

@Component
public class EventCobrancaAnoLetivo {

    private ControllerJFAlunoCobrancas controllerJFAlunoCobrancas;
    private JFAluno telaAluno;

    public void init(ControllerJFAlunoCobrancas controllerJFAlunoCobrancas, JFAluno telaAluno) {
        this.controllerJFAlunoCobrancas = controllerJFAlunoCobrancas;
        this.telaAluno = telaAluno;
    }
    
    public void anoLetivo() {        
        Object anoLetivo = telaAluno.getjCBCobrancasAnoLetivo().getSelectedItem();
        Object situacao = telaAluno.getjCBCobrancasSituacao().getSelectedItem();
        
        if (anoLetivo != null) {
            // The list and table model are rebuilt from scratch on each call, so changing a filter
            // never accumulates rows.
            controllerJFAlunoCobrancas.getCobrancas().removeAll(controllerJFAlunoCobrancas.getCobrancas());
            controllerJFAlunoCobrancas.getCobrancasTM().removeAllElements();
            AlunoUtils.aluno.getMatriculas().forEach((matricula) -> {
                matricula.getCobrancas().forEach((cobranca) -> {
                    controllerJFAlunoCobrancas.getCobrancas().add(cobranca);
                });
            });
            // Sorting happens before filtering, so the table shows the remaining charges in their
            // natural order.
            Collections.sort(controllerJFAlunoCobrancas.getCobrancas());
            if (!anoLetivo.toString().equalsIgnoreCase("Todos")) {
                controllerJFAlunoCobrancas.getCobrancas().removeIf((cobranca) -> !cobranca.getAnoLetivo().getAno().equals(Integer.parseInt(anoLetivo.toString())));
            }
            
            if (!situacao.toString().equalsIgnoreCase("Todos")) {
                // The status comparison ignores case, so a charge whose status differs only in
                // capitalisation from the selected text is kept.
                controllerJFAlunoCobrancas.getCobrancas().removeIf((cobranca) -> !cobranca.getSituacao().equalsIgnoreCase(situacao.toString()));
            }
            
            controllerJFAlunoCobrancas.getCobrancas().stream().forEach((cobranca) -> {
                controllerJFAlunoCobrancas.getCobrancasTM().addElement(cobranca);
            });
        }
    }
}
