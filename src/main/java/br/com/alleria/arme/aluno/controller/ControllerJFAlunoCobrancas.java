/*
 * Drives the charges tab of the student window. It fills the charges table, routes button and
 * combo actions to injected event beans, and broadcasts row selections to registered observers.
 * init must run first: it stores the window, creates the observer list, the backing list and the
 * table model, and sizes the columns, and only then registers this object as listener. Clicking a
 * row copies the matching element of cobrancas into cobranca and notifies observers with it and
 * the clicked component. Event beans are given this controller on each action, and the list, model
 * and selection are exposed through accessors.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.event.EventCobrancaAnoLetivo;
import br.com.alleria.arme.aluno.event.EventCobrancaSituacao;
import br.com.alleria.arme.aluno.event.EventCobrancasEstornar;
import br.com.alleria.arme.aluno.event.EventCobrancasImprimir;
import br.com.alleria.arme.aluno.event.EventCobrancasReceber;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.tableModel.AlunoCobrancaTableModel;
import br.com.alleria.arme.aluno.view.JFAluno;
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
public class ControllerJFAlunoCobrancas implements ActionListener, MouseListener, Subject {
    // <editor-fold defaultstate="collapsed" desc="Attributes">
    private List<Observer> observers;
    /**
     * Rows here must stay index-aligned with cobrancasTM, because mouseClicked uses the table's
     * selected row index to pick the element from this list.
     */
    private List<AlunoCobranca> cobrancas;
    private AlunoCobrancaTableModel cobrancasTM;
    private ControllerJFAluno controllerJFAluno;
    /**
     * Currently selected charge sent to observers. It is null until a row is clicked or
     * setCobranca is called.
     */
    private AlunoCobranca cobranca;
    private JFAluno telaAluno;
    
    // </editor-fold>
    @Autowired
    private CobrancasEstadoBotoes estadoBotoes;
    @Autowired
    private CobrancasEstadoCampos estadoCampos;
    @Autowired
    private EventCobrancasReceber evtReceber;
    @Autowired
    private EventCobrancasEstornar evtEstornar;
    @Autowired
    private EventCobrancasImprimir evtImprimir;
    @Autowired
    private EventCobrancaAnoLetivo evtAnoLetivo;
    @Autowired
    private EventCobrancaSituacao evtSituacao;
    
    // <editor-fold defaultstate="collapsed" desc="Events">
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Sources are matched by reference against the window's components. Each branch calls the
        // bean's init with this controller and the current window immediately before the action,
        // so the action runs on the frame from the latest ControllerJFAluno.init.
        if (ae.getSource() == telaAluno.getjBCobrancasReceber()) {
            evtReceber.init(this, telaAluno);
            evtReceber.receber();
        }else if (ae.getSource() == telaAluno.getjBCobrancasEstornar()) {
            evtEstornar.init(this, telaAluno);
            evtEstornar.estornar();
        } else if (ae.getSource() == telaAluno.getjBCobrancasImprimir()) {
            evtImprimir.init(this, telaAluno);
            evtImprimir.imprimir();
        } else if (ae.getSource() == telaAluno.getjCBCobrancasAnoLetivo()) {
            evtAnoLetivo.init(this, telaAluno);
            evtAnoLetivo.anoLetivo();
        } else if (ae.getSource() == telaAluno.getjCBCobrancasSituacao()) {
            evtSituacao.init(this, telaAluno);
            evtSituacao.situacao();
        }
    }
    
    @Override
    public void mouseClicked(MouseEvent me) {
        // getSelectedRow gives -1 when nothing is selected, and clicks on a disabled table are
        // ignored as well. Example: clicking the third row gives 2, which selects
        // cobrancas.get(2).
        Integer linha = telaAluno.getjTCobrancasListaCobrancas().getSelectedRow();
        if (linha != -1 && telaAluno.getjTCobrancasListaCobrancas().isEnabled()) {
            cobranca = cobrancas.get(linha);
            
            // The clicked component is forwarded so observers can tell which source caused the
            // update.
            notify(me.getSource());
        }
    }
    
    /**
     * Only clicks matter here; the other MouseListener callbacks stay empty.
     */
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
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Observer | Observable">

    @Override
    public void add(Observer o) {
        // Calling add before init fails because observers is created there. A later init replaces
        // the list, dropping observers added earlier.
        observers.add(o);
    }
    
    @Override
    public void notify(Object o) {
        // Every observer gets the current selection, which may still be null, plus the source
        // object passed in.
        observers.forEach((observer) -> { observer.update(cobranca, o); });
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Helper's">
    private void addEvents() {
        telaAluno.getjBCobrancasReceber().addActionListener(this);
        telaAluno.getjBCobrancasEstornar().addActionListener(this);
        telaAluno.getjBCobrancasImprimir().addActionListener(this);
        telaAluno.getjCBCobrancasAnoLetivo().addActionListener(this);
        telaAluno.getjCBCobrancasSituacao().addActionListener(this);
        
        telaAluno.getjTCobrancasListaCobrancas().addMouseListener(this);
    }
    
    /**
     * Sets up the tab for a new window. observers is created before the state helpers' init, so
     * anything they register during that call lands in the new list.
     */
    public void init(ControllerJFAluno controllerJFAluno, JFAluno telaAluno) {
        this.controllerJFAluno = controllerJFAluno;
        this.telaAluno = telaAluno;

        observers = new ArrayList<>();
        
        cobrancas = new ArrayList<>();
        cobrancasTM = new AlunoCobrancaTableModel();

        estadoBotoes.init(this, telaAluno);
        estadoCampos.init(this, telaAluno);
        
        this.telaAluno.getjTCobrancasListaCobrancas().setModel(cobrancasTM);
        // Preferred widths address columns 0 to 7 by index, so the table model must offer at least
        // eight columns.
        this.telaAluno.getjTCobrancasListaCobrancas().getColumnModel().getColumn(0).setPreferredWidth(65);
        this.telaAluno.getjTCobrancasListaCobrancas().getColumnModel().getColumn(1).setPreferredWidth(50);
        this.telaAluno.getjTCobrancasListaCobrancas().getColumnModel().getColumn(2).setPreferredWidth(200);
        this.telaAluno.getjTCobrancasListaCobrancas().getColumnModel().getColumn(3).setPreferredWidth(75);
        this.telaAluno.getjTCobrancasListaCobrancas().getColumnModel().getColumn(4).setPreferredWidth(85);
        this.telaAluno.getjTCobrancasListaCobrancas().getColumnModel().getColumn(5).setPreferredWidth(75);
        this.telaAluno.getjTCobrancasListaCobrancas().getColumnModel().getColumn(6).setPreferredWidth(75);
        this.telaAluno.getjTCobrancasListaCobrancas().getColumnModel().getColumn(7).setPreferredWidth(70);
        // Header and cell renderers go on every column the table reports, not only the eight sized
        // above.
        for (int i = 0; i < telaAluno.getjTCobrancasListaCobrancas().getColumnCount(); i++) {
            this.telaAluno.getjTCobrancasListaCobrancas().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
            this.telaAluno.getjTCobrancasListaCobrancas().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
        }
        // The list and the table model are emptied together to keep their rows aligned.
        cobrancas.removeAll(cobrancas);
        cobrancasTM.removeAllElements();
        
        // Listeners are attached last, after the model and renderers are in place.
        addEvents();
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Getter's">
    public AlunoCobranca getCobranca() {
        return cobranca;
    }
    /**
     * Lets other code replace the selection that notify sends to observers.
     */
    public void setCobranca(AlunoCobranca cobranca) {
        this.cobranca = cobranca;
    }
    
    public List<AlunoCobranca> getCobrancas() {
        return cobrancas;
    }
    
    public AlunoCobrancaTableModel getCobrancasTM() {
        return cobrancasTM;
    }
    
    public ControllerJFAluno getControllerJFAluno() {
        return controllerJFAluno;
    }
    // </editor-fold>
}
