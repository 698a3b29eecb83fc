/*
 * Drives the classes tab of the student window. init stores the parent controller and the window,
 * creates the observer list, the enrolment list and its table model, hands itself to the button
 * and field state helpers, formats five table columns, and registers itself on four buttons and
 * the table. Button clicks are routed by source to injected event objects, each given this
 * controller and the window before acting. A table click stores the matching AlunoMatricula and
 * notifies observers with the table as the event. init must precede every other call.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.event.EventTurmasBoletim;
import br.com.alleria.arme.aluno.event.EventTurmasHistorico;
import br.com.alleria.arme.aluno.event.EventTurmasInserir;
import br.com.alleria.arme.aluno.event.EventTurmasOpcoes;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.tableModel.AlunoMatriculaTableModel;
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

import javax.swing.JLabel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFAlunoTurmas implements
        ActionListener, MouseListener, Subject {

    //Components
    private ControllerJFAluno controllerJFAluno;
    private List<Observer> observers;
    /**
     * Kept in table-row order, since mouseClicked indexes this list with the selected row.
     */
    private List<AlunoMatricula> matriculas;
    private AlunoMatriculaTableModel matriculasTM;
    private JFAluno telaAluno;

    /**
     * Selected enrolment, sent to observers by notify and returned unchanged by getMatricula; no
     * form values are copied into it.
     */
    private AlunoMatricula matricula;

    //Spring
    @Autowired
    private TurmasEstadoBotoes estadoBotoes;
    @Autowired
    private TurmasEstadoCampos estadoCampos;

    // <editor-fold defaultstate="collapsed" desc="Events">
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Sources are compared by reference. init before each action points the event object at
        // this controller and window, and other sources are ignored.
        if (ae.getSource() == telaAluno.getjBTurmasInserir()) {
            evtInserir.init(this, telaAluno);
            evtInserir.inserir();
        } else if (ae.getSource() == telaAluno.getjBTurmasOpcoes()) {
            evtOpcoes.init(this, telaAluno);
            evtOpcoes.opcoes();
        } else if (ae.getSource() == telaAluno.getjBTurmasBoletim()) {
            evtBoletim.init(this, telaAluno);
            evtBoletim.boletim();
        } else if (ae.getSource() == telaAluno.getjBTurmasHistorico()) {
            evtHistorico.init(this, telaAluno);
            evtHistorico.historico();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        Integer linha = telaAluno.getjTTurmasListaTurmas().getSelectedRow();
        // Skips clicks when no row is selected (-1) or when the table is disabled.
        if (linha != -1 && telaAluno.getjTTurmasListaTurmas().isEnabled()) {
            matricula = matriculas.get(linha);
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
    private EventTurmasInserir evtInserir;
    @Autowired
    private EventTurmasOpcoes evtOpcoes;
    @Autowired
    private EventTurmasBoletim evtBoletim;
    @Autowired
    private EventTurmasHistorico evtHistorico;
    // </editor-fold>

    //Observers
    @Override
    public void add(Observer observer) {
        observers.add(observer);
    }

    @Override
    public void notify(Object evento) {
        // Each observer gets the stored enrolment, which is null until a row is chosen or
        // setMatricula is called, plus the event source.
        observers.forEach(observer -> observer.update(matricula, evento));
    }

    private void addEvents() {
        telaAluno.getjBTurmasInserir().addActionListener(this);
        telaAluno.getjBTurmasOpcoes().addActionListener(this);
        telaAluno.getjBTurmasBoletim().addActionListener(this);
        telaAluno.getjBTurmasHistorico().addActionListener(this);
        telaAluno.getjTTurmasListaTurmas().addMouseListener(this);
    }

    //Controles
    public void init(ControllerJFAluno controllerJFAluno, JFAluno telaAluno) {

        this.controllerJFAluno = controllerJFAluno;
        this.telaAluno = telaAluno;

        observers = new ArrayList<>();
        matriculas = new ArrayList<>();
        matriculasTM = new AlunoMatriculaTableModel();

        // Called after observers is created, so a helper that registers through add finds a list.
        estadoBotoes.init(this, telaAluno);
        estadoCampos.init(this, telaAluno);

        //Configurando JTable
        this.telaAluno.getjTTurmasListaTurmas().setModel(matriculasTM);
        // Widths 75, 100, 295, 125 and 100 require at least five columns in the model.
        this.telaAluno.getjTTurmasListaTurmas().getColumnModel().getColumn(0).setPreferredWidth(75);
        this.telaAluno.getjTTurmasListaTurmas().getColumnModel().getColumn(1).setPreferredWidth(100);
        this.telaAluno.getjTTurmasListaTurmas().getColumnModel().getColumn(2).setPreferredWidth(295);
        this.telaAluno.getjTTurmasListaTurmas().getColumnModel().getColumn(3).setPreferredWidth(125);
        this.telaAluno.getjTTurmasListaTurmas().getColumnModel().getColumn(4).setPreferredWidth(100);

        // Every header and every cell in this table is centred, with no column left out.
        for (int i = 0; i < telaAluno.getjTTurmasListaTurmas().getColumnCount(); i++) {
            this.telaAluno.getjTTurmasListaTurmas().getColumnModel().getColumn(i).setHeaderRenderer(
                    JTableUtils.setHeaderRenderer(JLabel.CENTER));
            this.telaAluno.getjTTurmasListaTurmas().getColumnModel().getColumn(i).setCellRenderer(
                    JTableUtils.setCellRenderer(JLabel.CENTER));
        }

        // These clear freshly created, empty collections, so nothing changes here.
        matriculas.removeAll(matriculas);
        matriculasTM.removeAllElements();

        addEvents();
    }

    public AlunoMatricula getMatricula() {
        return matricula;
    }

    public void setMatricula(AlunoMatricula matricula) {
        this.matricula = matricula;
    }

    public List<AlunoMatricula> getMatriculas() {
        return matriculas;
    }

    public AlunoMatriculaTableModel getMatriculasTM() {
        return matriculasTM;
    }

    public ControllerJFAluno getControllerJFAluno() {
        return controllerJFAluno;
    }
}
