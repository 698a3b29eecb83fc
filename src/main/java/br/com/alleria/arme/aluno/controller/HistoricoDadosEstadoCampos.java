/*
 * Keeps the data fields of the school history dialog in step with its buttons and list. init
 * stores the subject and registers this object with it; the subject then calls update(objeto,
 * evento), and the source is matched by reference to a button or the data table. Each case
 * combines clearing, enabling or disabling, filling from the chosen record and, after saving or
 * deleting, rebuilding the table model from the subject's list. The rebuild casts the subject to
 * ControllerJDHistoricoDados, so only that controller may be passed to init.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.util.StringUtils;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Component;

@Component(value = "estadoCamposHistoricoDadosAluno")
public class HistoricoDadosEstadoCampos implements Observer {

    private Subject subject;
    private JDHistorico telaHistoricoEscolar;

    public void init(Subject subject, JDHistorico telaHistoricoEscolar) {
        this.subject = subject;
        this.subject.add(this);
        this.telaHistoricoEscolar = telaHistoricoEscolar;
    }

    @Override
    public void update(Object objeto, Object evento) {
        // Events matching none of the six sources are ignored.
        if (evento == telaHistoricoEscolar.getjBDadosInserir()) { //* 1 EVENTO - INSERIR
            clean();
            enabled();
        } else if (evento == telaHistoricoEscolar.getjBDadosEditar()) { //* 2 EVENTO - EDITAR
            enabled();
        } else if (evento == telaHistoricoEscolar.getjBDadosGravar()) { //* 3 EVENTO - GRAVAR
            clean();
            disabled();
            // After a save, the table is rebuilt so it shows the subject's list in sorted order.
            update();
        } else if (evento == telaHistoricoEscolar.getjBDadosExcluir()) { //* 4 EVENTO - EXCLUIR 
            clean();
            disabled();
            update();
        } else if (evento == telaHistoricoEscolar.getjBDadosCancelar()) { //* 5 EVENTO - CANCELAR
            clean();
            disabled();
        } else if (evento == telaHistoricoEscolar.getjTDadosLista()) { //* 6 EVENTO - TABELA
            // objeto is the record the subject sent for the clicked row; the fields show it
            // read-only.
            fill((AlunoHistoricoDados) objeto);
            disabled();
        }
    }

    //* MÉTODOS PARA CAMPOS INTERNOS
    private void enabled() {
        // Total hours (the fourth argument) stays disabled even while inserting or editing.
        update(true, true, true, false, true, true, true, true, true);
    }

    private void disabled() {
        update(false, false, false, false, false, false, false, false, false);
    }

    private void clean() {
        // Text fields are emptied with null, while the course, approval and state combos are set
        // to "Não Informado".
        update(null, "Não Informado", null, null, "Não Informado",
                "Não Informado", null, null, null);
    }

    //* MÉTODOS PARA DADOS INTERNOS (tabela)
    private void fill(AlunoHistoricoDados alunoHistorico) {
        // Numbers are turned into text; the approval value goes through toString and
        // StringUtils.capitalize before being selected, so it must not be null.
        update(Integer.toString(alunoHistorico.getAnoLetivo()), alunoHistorico.getCursoTurma(),
                Integer.toString(alunoHistorico.getDiasLetivos()), Integer.toString(alunoHistorico.getCargaHorariaTotal()),
                StringUtils.capitalize(alunoHistorico.getAprovacao().toString()), alunoHistorico.getLocalEstado(),
                alunoHistorico.getLocalCidade(), alunoHistorico.getInstituicao(), alunoHistorico.getObservacao());
    }

    private void update(boolean anoLetivo, boolean cursoTurma, boolean diasLetivos, boolean cargaHorariaTotal,
            boolean aprovacao, boolean localEstado, boolean localCidade, boolean instituicao, boolean observacao) {
        telaHistoricoEscolar.getjFTFDadosAnoLetivo().setEnabled(anoLetivo);
        telaHistoricoEscolar.getjCBDadosCursoTurma().setEnabled(cursoTurma);
        telaHistoricoEscolar.getjFTFDadosDiasLetivos().setEnabled(diasLetivos);
        telaHistoricoEscolar.getjFTFDadosCargaHorariaTotal().setEnabled(cargaHorariaTotal);
        telaHistoricoEscolar.getjCBDadosAprovacao().setEnabled(aprovacao);
        telaHistoricoEscolar.getjCBDadosLocalEstado().setEnabled(localEstado);
        telaHistoricoEscolar.getjTFDadosLocalCidade().setEnabled(localCidade);
        telaHistoricoEscolar.getjTFDadosInstituicao().setEnabled(instituicao);
        telaHistoricoEscolar.getjTADadosObservacao().setEnabled(observacao);
    }

    private void update(String anoLetivo, String cursoTurma, String diasLetivos, String cargaHorariaTotal,
            String aprovacao, String localEstado, String localCidade, String instituicao, String observacao) {
        telaHistoricoEscolar.getjFTFDadosAnoLetivo().setText(anoLetivo);
        telaHistoricoEscolar.getjCBDadosCursoTurma().setSelectedItem(cursoTurma);
        telaHistoricoEscolar.getjFTFDadosDiasLetivos().setText(diasLetivos);
        telaHistoricoEscolar.getjFTFDadosCargaHorariaTotal().setText(cargaHorariaTotal);
        telaHistoricoEscolar.getjCBDadosAprovacao().setSelectedItem(aprovacao);
        telaHistoricoEscolar.getjCBDadosLocalEstado().setSelectedItem(localEstado);
        telaHistoricoEscolar.getjTFDadosLocalCidade().setText(localCidade);
        telaHistoricoEscolar.getjTFDadosInstituicao().setText(instituicao);
        telaHistoricoEscolar.getjTADadosObservacao().setText(observacao);
    }

    /**
     * Empties the table model, sorts the subject's own list in place by natural order and re-adds
     * every record, so list indices and table rows keep the same order.
     */
    private void update() {
        ((ControllerJDHistoricoDados) subject).getHistoricoDadosTM().removeAllElements();
        List<AlunoHistoricoDados> ahds = ((ControllerJDHistoricoDados) subject).getHistoricoDados();
        Collections.sort(ahds);
        ahds.forEach((ahd) -> {
            ((ControllerJDHistoricoDados) subject).getHistoricoDadosTM().addElement(ahd);
        });
    }
}
