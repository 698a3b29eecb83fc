/*
 * Sets the due date of every charge held by the enrollment controller from the due day and school
 * year chosen on the enrollment dialog, then notifies the controller with the due-day combo box as
 * the source. init must run before vencimento. Charge k, counting from 1, is dated in month k of
 * the selected year, with the day trimmed to fit that month.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJDMatricularAluno;
import br.com.alleria.arme.aluno.view.JDMatricularAluno;

import java.time.LocalDate;

import org.springframework.stereotype.Component;

/**
 * Evento de vencimento da matricula.
 *
 */
@Component("eventMatricularVencimentoAluno")
public class EventMatricularVencimento {

    private ControllerJDMatricularAluno controllerJDMatricularAluno;
    private JDMatricularAluno telaMatricularAluno;

    public void init(ControllerJDMatricularAluno controllerJDMatricularAluno, JDMatricularAluno telaMatricularAluno) {
        this.controllerJDMatricularAluno = controllerJDMatricularAluno;
        this.telaMatricularAluno = telaMatricularAluno;
    }
    
    public void vencimento() {
        Integer parcelas = controllerJDMatricularAluno.getCobrancas().size();
        // The index plus one is the month, so more than twelve charges would pass month 13 to
        // LocalDate.of, which throws.
        for(int i = 0; i < parcelas; i++) controllerJDMatricularAluno.getCobrancas().get(i).setVencimento(vencimento(i + 1));
        controllerJDMatricularAluno.notify(telaMatricularAluno.getjCBPagamentoVencimento());
    }
    
    private LocalDate vencimento(Integer mes) {
        // Both combo boxes are read on each call, and their selected items must parse as integers
        // or parseInt throws NumberFormatException.
        Integer dia = Integer.parseInt(telaMatricularAluno.getjCBPagamentoVencimento().getSelectedItem().toString());
        Integer ano = Integer.parseInt(telaMatricularAluno.getjCBTurmaAnoLetivo().getSelectedItem().toString());
        // February trim: a year divisible by 4 but not by 100 gives day 29, and any other year
        // gives 28. For example, day 31 in 2023 gives 28 February.
        if ((dia == 29 || dia == 30 || dia == 31) && mes == 2) {
            if ((ano % 4) == 0 && (ano % 100) != 0) {
                dia = 29;
            } else {
                dia = 28;
            }
        }
        // Outside February only day 31 needs trimming. For example, installment 4 with day 31
        // falls on 30 April, while 31-day months keep 31.
        if (dia == 31) {
            switch (mes) {
                case (1): {
                    dia = 31;
                    break;
                }
                case (3): {
                    dia = 31;
                    break;
                }
                case (4): {
                    dia = 30;
                    break;
                }
                case (5): {
                    dia = 31;
                    break;
                }
                case (6): {
                    dia = 30;
                    break;
                }
                case (7): {
                    dia = 31;
                    break;
                }
                case (8): {
                    dia = 31;
                    break;
                }
                case (9): {
                    dia = 30;
                    break;
                }
                case (10): {
                    dia = 31;
                    break;
                }
                case (11): {
                    dia = 30;
                    break;
                }
                case (12): {
                    dia = 31;
                    break;
                }
            }
        }
        return LocalDate.of(ano, mes, dia);
    }

}
