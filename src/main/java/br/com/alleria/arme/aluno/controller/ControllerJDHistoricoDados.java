/*
 * Drives the data tab of the history dialog. It fills the table from the list shared with
 * ControllerJDHistorico, routes the six buttons to their event objects and tracks the selected
 * entry. Clicking a row picks the entry at that index of the shared list, enables tab 1 and
 * notifies observers with the entry and the click source. getHistoricoDado copies the form fields
 * back into that entry. init must run before any event, because it creates the observer list and
 * the table model and initialises the state and event helpers before it attaches listeners.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.event.EventHistoricoDadosCancelar;
import br.com.alleria.arme.aluno.event.EventHistoricoDadosEditar;
import br.com.alleria.arme.aluno.event.EventHistoricoDadosExcluir;
import br.com.alleria.arme.aluno.event.EventHistoricoDadosGravar;
import br.com.alleria.arme.aluno.event.EventHistoricoDadosImprimir;
import br.com.alleria.arme.aluno.event.EventHistoricoDadosInserir;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;
import br.com.alleria.arme.aluno.tableModel.AlunoHistoricoDadosTableModel;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDHistoricoDados implements ActionListener, MouseListener, Subject {

    /**
     * Created in init; add called before init would hit a null list.
     */
    private ArrayList<Observer> observers;
    private ControllerJDHistorico controllerJDHistorico;

    /**
     * Same object as the parent's list; a table row index is used directly as an index here.
     */
    private List<AlunoHistoricoDados> historicoDados;
    private AlunoHistoricoDadosTableModel historicoDadosTM;

    private JDHistorico telaHistoricoEscolar;

    /**
     * Selected entry, null until a row is clicked or setHistoricoDado is called.
     */
    private AlunoHistoricoDados historicoDado;
    private boolean editando;

    @Autowired
    private HistoricoDadosEstadoBotoes estadoBotoes;

    @Autowired
    private HistoricoDadosEstadoCampos estadoCampos;

    @Autowired
    private EventHistoricoDadosInserir evtInserir;

    @Autowired
    private EventHistoricoDadosEditar evtEditar;

    @Autowired
    private EventHistoricoDadosGravar evtGravar;

    @Autowired
    private EventHistoricoDadosExcluir evtExcluir;

    @Autowired
    private EventHistoricoDadosCancelar evtCancelar;

    @Autowired
    private EventHistoricoDadosImprimir evtImprimir;

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Sources are compared by identity with the dialog's buttons; any other source is ignored.
        if (ae.getSource() == telaHistoricoEscolar.getjBDadosInserir()) {
            evtInserir.inserir();
        } else if (ae.getSource() == telaHistoricoEscolar.getjBDadosEditar()) {
            evtEditar.editar();
        } else if (ae.getSource() == telaHistoricoEscolar.getjBDadosGravar()) {
            evtGravar.gravar();
        } else if (ae.getSource() == telaHistoricoEscolar.getjBDadosExcluir()) {
            evtExcluir.excluir();
        } else if (ae.getSource() == telaHistoricoEscolar.getjBDadosCancelar()) {
            evtCancelar.cancelar();
        } else if (ae.getSource() == telaHistoricoEscolar.getjBDadosImprimir()) {
            evtImprimir.imprimir();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        // Uses the table's selected row, not the click point; -1 means nothing is selected.
        int linha = telaHistoricoEscolar.getjTDadosLista().getSelectedRow();

        // While the table is disabled, a click disables tab 1 instead of changing the selection.
        if (linha != -1 && telaHistoricoEscolar.getjTDadosLista().isEnabled()) {
            // Valid only while the table rows stay in list order, as init fills them.
            historicoDado = historicoDados.get(linha);
            telaHistoricoEscolar.getjTPHistorico().setEnabledAt(1, true);
            notify(me.getSource());
        } else {
            telaHistoricoEscolar.getjTPHistorico().setEnabledAt(1, false);
        }
    }

    @Override
    public void mousePressed(MouseEvent me) {
    }

    @Override
    public void mouseReleased(MouseEvent me) {
    }

    @Override
    public void mouseEntered(MouseEvent me) {
    }

    @Override
    public void mouseExited(MouseEvent me) {
    }

    @Override
    public void add(Observer o) {
        observers.add(o);
    }

    @Override
    public void notify(Object o) {
        observers.forEach((Observer observer) -> {
            // Each observer receives the current entry, null if nothing has been selected yet,
            // plus the event source.
            observer.update(historicoDado, o);
        });
    }

    public void init(ControllerJDHistorico controllerJDHistorico) {
        this.controllerJDHistorico = controllerJDHistorico;
        telaHistoricoEscolar = controllerJDHistorico.getTelaHistoricoEscolar();
        historicoDados = controllerJDHistorico.getHistoricoDados();

        // Created before the helpers are initialised, so any helper that calls add during its init
        // finds the list.
        observers = new ArrayList<>();
        historicoDadosTM = new AlunoHistoricoDadosTableModel();

        estadoBotoes.init(this, telaHistoricoEscolar);
        estadoCampos.init(this, telaHistoricoEscolar);

        evtInserir.init(this, telaHistoricoEscolar);
        evtEditar.init(this, telaHistoricoEscolar);
        evtGravar.init(this, telaHistoricoEscolar);
        evtExcluir.init(this, telaHistoricoEscolar);
        evtCancelar.init(this, telaHistoricoEscolar);
        evtImprimir.init(this, telaHistoricoEscolar);

        telaHistoricoEscolar.getjTDadosLista().setModel(historicoDadosTM);
        // Widths of 75, 210, 211 and 100 require the model to have at least four columns.
        telaHistoricoEscolar.getjTDadosLista().getColumnModel().getColumn(0).setPreferredWidth(75);
        telaHistoricoEscolar.getjTDadosLista().getColumnModel().getColumn(1).setPreferredWidth(210);
        telaHistoricoEscolar.getjTDadosLista().getColumnModel().getColumn(2).setPreferredWidth(211);
        telaHistoricoEscolar.getjTDadosLista().getColumnModel().getColumn(3).setPreferredWidth(100);

        for (int i = 0; i < telaHistoricoEscolar.getjTDadosLista().getColumnCount(); i++) {
            telaHistoricoEscolar.getjTDadosLista().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));

            // Column 2 keeps the table's default cell renderer; the others get the one from
            // JTableUtils.
            if (i != 2) {
                telaHistoricoEscolar.getjTDadosLista().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
            }
        }

        // Rows are added in list order, so row i shows entry i, the mapping mouseClicked depends
        // on.
        historicoDadosTM.removeAllElements();
        historicoDados.forEach(ahd -> {
            historicoDadosTM.addElement(ahd);
        });

        // Listeners are attached last, so no click or button is handled before everything above is
        // wired.
        addEvents();
    }

    private void addEvents() {
        telaHistoricoEscolar.getjBDadosInserir().addActionListener(this);
        telaHistoricoEscolar.getjBDadosEditar().addActionListener(this);
        telaHistoricoEscolar.getjBDadosGravar().addActionListener(this);
        telaHistoricoEscolar.getjBDadosExcluir().addActionListener(this);
        telaHistoricoEscolar.getjBDadosCancelar().addActionListener(this);
        telaHistoricoEscolar.getjBDadosImprimir().addActionListener(this);
        telaHistoricoEscolar.getjTDadosLista().addMouseListener(this);
    }

    public AlunoHistoricoDados getHistoricoDado() {
        // Writes the form into the selected entry, the same object held in the shared list, so the
        // list changes on every call even without saving. An empty year or days field gives 0;
        // text that is not a number throws NumberFormatException. Example: "2020" becomes 2020.
        historicoDado.setAnoLetivo(!telaHistoricoEscolar.getjFTFDadosAnoLetivo().getText().isEmpty() ? Integer.parseInt(telaHistoricoEscolar.getjFTFDadosAnoLetivo().getText()) : 0);
        // Each combo box must have an item selected, or toString is called on null.
        historicoDado.setCursoTurma(telaHistoricoEscolar.getjCBDadosCursoTurma().getSelectedItem().toString());
        historicoDado.setDiasLetivos(!telaHistoricoEscolar.getjFTFDadosDiasLetivos().getText().isEmpty() ? Integer.parseInt(telaHistoricoEscolar.getjFTFDadosDiasLetivos().getText()) : 0);
        historicoDado.setAprovacao(Aprovacao.toEnum(telaHistoricoEscolar.getjCBDadosAprovacao().getSelectedItem().toString()));
        historicoDado.setLocalEstado(telaHistoricoEscolar.getjCBDadosLocalEstado().getSelectedItem().toString());
        historicoDado.setLocalCidade(telaHistoricoEscolar.getjTFDadosLocalCidade().getText());
        historicoDado.setInstituicao(telaHistoricoEscolar.getjTFDadosInstituicao().getText());
        historicoDado.setObservacao(telaHistoricoEscolar.getjTADadosObservacao().getText());
        // A null total becomes 0; an existing total is kept, since the form has no field for it.
        historicoDado.setCargaHorariaTotal(historicoDado.getCargaHorariaTotal() != null ? historicoDado.getCargaHorariaTotal() : 0);

        return historicoDado;
    }

    public void setHistoricoDado(AlunoHistoricoDados historicoDado) {
        this.historicoDado = historicoDado;
    }

    public boolean isEditando() {
        return editando;
    }

    public void setEditando(boolean editando) {
        this.editando = editando;
    }

    public List<AlunoHistoricoDados> getHistoricoDados() {
        return historicoDados;
    }

    public AlunoHistoricoDadosTableModel getHistoricoDadosTM() {
        return historicoDadosTM;
    }

    public ControllerJDHistorico getControllerJDHistorico() {
        return controllerJDHistorico;
    }
}
