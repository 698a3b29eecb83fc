/*
 * Drives the occurrences tab of the student window. init stores the parent controller and the
 * window, builds fresh lists and the table model, hands itself to the button and field state
 * helpers, formats the table, and attaches itself as listener to the five buttons and the table.
 * Each button click is routed by its source to an injected event object, which is first given this
 * controller and the window. A table click picks the matching AlunoOcorrencia and notifies
 * observers with the table as the event. init must run before any other call, since it creates
 * observers and ocorrencias.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.event.EventOcorrenciasCancelar;
import br.com.alleria.arme.aluno.event.EventOcorrenciasEditar;
import br.com.alleria.arme.aluno.event.EventOcorrenciasExcluir;
import br.com.alleria.arme.aluno.event.EventOcorrenciasGravar;
import br.com.alleria.arme.aluno.event.EventOcorrenciasInserir;
import br.com.alleria.arme.aluno.model.AlunoOcorrencia;
import br.com.alleria.arme.aluno.tableModel.AlunoOcorrenciaTableModel;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFAlunoOcorrencias implements
        ActionListener, MouseListener, Subject {

    //Component
    private List<Observer> observers;
    /**
     * Holds the occurrences in the same order as the table model rows; mouseClicked uses the
     * selected row index to fetch from this list, so both must be changed together.
     */
    private List<AlunoOcorrencia> ocorrencias;
    private AlunoOcorrenciaTableModel ocorrenciasTM;
    private ControllerJFAluno controllerJFAluno;
    private JFAluno telaAluno;

    /**
     * Current occurrence: set by a table click or by setOcorrencia, sent to observers by notify,
     * and overwritten with form values by getOcorrencia.
     */
    private AlunoOcorrencia ocorrencia;
    private boolean editando;

    //Spring
    @Autowired
    private OcorrenciasEstadoBotoes estadoBotoes;
    @Autowired
    private OcorrenciasEstadoCampos estadoCampos;

    // <editor-fold defaultstate="collapsed" desc="Events">
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Matches the source by reference against each button. Every branch calls init before the
        // action, so the event object works on this controller and the current window; unknown
        // sources do nothing.
        if (ae.getSource() == telaAluno.getjBOcorrenciasInserir()) {
            evtInserir.init(this, telaAluno);
            evtInserir.inserir();
        } else if (ae.getSource() == telaAluno.getjBOcorrenciasEditar()) {
            evtEditar.init(this, telaAluno);
            evtEditar.editar();
        } else if (ae.getSource() == telaAluno.getjBOcorrenciasGravar()) {
            evtGravar.init(this, telaAluno);
            evtGravar.gravar();
        } else if (ae.getSource() == telaAluno.getjBOcorrenciasExcluir()) {
            evtExcluir.init(this, telaAluno);
            evtExcluir.excluir();
        } else if (ae.getSource() == telaAluno.getjBOcorrenciasCancelar()) {
            evtCancelar.init(this, telaAluno);
            evtCancelar.cancelar();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        Integer linha = telaAluno.getjTOcorrenciasListaOcorrencias().getSelectedRow();
        // getSelectedRow gives -1 when no row is selected, and clicks on a disabled table are
        // ignored, so the current occurrence is not replaced while the table is locked.
        if (linha != -1 && telaAluno.getjTOcorrenciasListaOcorrencias().isEnabled()) {
            ocorrencia = ocorrencias.get(linha);
            // The table itself is passed as the event, letting observers tell row selection apart
            // from button actions.
            notify(me.getSource());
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

    @Autowired
    private EventOcorrenciasInserir evtInserir;
    @Autowired
    private EventOcorrenciasEditar evtEditar;
    @Autowired
    private EventOcorrenciasGravar evtGravar;
    @Autowired
    private EventOcorrenciasExcluir evtExcluir;
    @Autowired
    private EventOcorrenciasCancelar evtCancelar;
    // </editor-fold>

    //Observers
    @Override
    public void add(Observer observer) {
        observers.add(observer);
    }

    @Override
    public void notify(Object evento) {
        // Observers receive the current occurrence, which is null until one is selected or set,
        // together with the event source.
        observers.forEach(observer -> observer.update(ocorrencia, evento));
    }

    private void addEvents() {
        telaAluno.getjBOcorrenciasInserir().addActionListener(this);
        telaAluno.getjBOcorrenciasEditar().addActionListener(this);
        telaAluno.getjBOcorrenciasGravar().addActionListener(this);
        telaAluno.getjBOcorrenciasExcluir().addActionListener(this);
        telaAluno.getjBOcorrenciasCancelar().addActionListener(this);
        telaAluno.getjTOcorrenciasListaOcorrencias().addMouseListener(this);
    }

    //Controles
    public void init(ControllerJFAluno controllerJFAluno, JFAluno telaAluno) {
        this.controllerJFAluno = controllerJFAluno;
        this.telaAluno = telaAluno;

        observers = new ArrayList<>();
        ocorrencias = new ArrayList<>();
        ocorrenciasTM = new AlunoOcorrenciaTableModel();

        // The helpers are initialised after observers exists, so any add they call has a list to
        // append to.
        estadoBotoes.init(this, telaAluno);
        estadoCampos.init(this, telaAluno);

        //Configurando JTable
        this.telaAluno.getjTOcorrenciasListaOcorrencias().setModel(ocorrenciasTM);
        // Widths 75, 175 and 445 assume the model exposes at least three columns.
        this.telaAluno.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(0).setPreferredWidth(75);
        this.telaAluno.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(1).setPreferredWidth(175);
        this.telaAluno.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(2).setPreferredWidth(445);

        for (int i = 0; i < telaAluno.getjTOcorrenciasListaOcorrencias().getColumnCount(); i++) {
            this.telaAluno.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(i).setHeaderRenderer(
                    JTableUtils.setHeaderRenderer(JLabel.CENTER));
            // Column 2 keeps the table's default cell renderer; every other column, and every
            // header, is centred.
            if (i != 2) {
                this.telaAluno.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(i).setCellRenderer(
                        JTableUtils.setCellRenderer(JLabel.CENTER));
            }
        }

        // Both collections were just created empty, so these calls leave them empty.
        ocorrencias.removeAll(ocorrencias);
        ocorrenciasTM.removeAllElements();

        addEvents();
    }

    public AlunoOcorrencia getOcorrencia() {
        // The chooser's Date becomes a LocalDate in the America/Sao_Paulo zone, so
        // 2020-03-10T01:00Z turns into 2020-03-09; a missing date is stored as null.
        ocorrencia.setData(telaAluno.getjDCOcorrenciasData().getDate() != null
                ? telaAluno.getjDCOcorrenciasData().getDate().toInstant().atZone(ZoneId.of("America/Sao_Paulo")).toLocalDate()
                : null);
        // Requires ocorrencia to be non-null and a motive to be selected, because
        // getSelectedItem().toString() is called directly.
        ocorrencia.setMotivo(telaAluno.getjCBOcorrenciasMotivo().getSelectedItem().toString());
        ocorrencia.setDescricao(telaAluno.getjTAOcorrenciasDescricao().getText());
        return ocorrencia;
    }

    public void setOcorrencia(AlunoOcorrencia ocorrencia) {
        this.ocorrencia = ocorrencia;
    }

    public boolean isEditando() {
        return editando;
    }

    public void setEditando(boolean editando) {
        this.editando = editando;
    }

    public List<AlunoOcorrencia> getOcorrencias() {
        return ocorrencias;
    }

    public AlunoOcorrenciaTableModel getOcorrenciasTM() {
        return ocorrenciasTM;
    }

    public ControllerJFAluno getControllerJFAluno() {
        return controllerJFAluno;
    }
}
