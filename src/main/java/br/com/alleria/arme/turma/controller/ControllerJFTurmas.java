/*
 * Runs the class-management window. init builds a new frame, table model and lists, loads the
 * current academic year's classes into both the list and the table model in the same order, fills
 * the course combo, and only then registers this object as listener. Each button click is routed
 * to its event object, which is first handed this controller and the frame. A table click picks
 * the class at the clicked row and notifies observers with it. init must run before anything else,
 * because the observers, turmas and telaTurmas fields are created there.
 */
package br.com.alleria.arme.turma.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.turma.event.EventTurmaCancelar;
import br.com.alleria.arme.turma.event.EventTurmaEditar;
import br.com.alleria.arme.turma.event.EventTurmaExcluir;
import br.com.alleria.arme.turma.event.EventTurmaGravar;
import br.com.alleria.arme.turma.event.EventTurmaInserir;
import br.com.alleria.arme.turma.event.EventTurmaVinculos;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.turma.tableModel.TurmasTableModel;
import br.com.alleria.arme.turma.view.JFTurmas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingConstants;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFTurmas implements ActionListener, MouseListener, Subject {

    /**
     * Created in init, so add and notify only work after init has run.
     */
    private List<Observer> observers;

    /**
     * Kept parallel to the rows of turmasTM, so a selected table row index is also an index into
     * this list.
     */
    private List<Turma> turmas;
    private TurmasTableModel turmasTM;
    private Turma turma;
    /**
     * Exposed through isEditando and setEditando; this class itself never reads it.
     */
    private boolean editando;

    /**
     * Protected so the proxy subclass can position and show the same frame.
     */
    protected JFTurmas telaTurmas;

    @Autowired
    private Facade fachada;

    @Autowired
    private TurmasEstadoBotoes estadoBotoes;
    @Autowired
    private TurmasEstadoCampos estadoCampos;

    @Autowired
    private EventTurmaInserir evtInserir;
    @Autowired
    private EventTurmaEditar evtEditar;
    @Autowired
    private EventTurmaGravar evtGravar;
    @Autowired
    private EventTurmaExcluir evtExcluir;
    @Autowired
    private EventTurmaCancelar evtCancelar;
    @Autowired
    private EventTurmaVinculos evtVinculos;

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Dispatch compares the event source by identity against each button, so only the six
        // buttons wired in addEvents trigger anything.
        if (ae.getSource() == telaTurmas.getjBInserir()) {
            // Each event object is re-initialised with this controller and the current frame
            // before every action.
            evtInserir.init(this, telaTurmas);
            evtInserir.inserir();
        } else if (ae.getSource() == telaTurmas.getjBEditar()) {
            evtEditar.init(this, telaTurmas);
            evtEditar.editar();
        } else if (ae.getSource() == telaTurmas.getjBGravar()) {
            evtGravar.init(this, telaTurmas);
            evtGravar.gravar();
        } else if (ae.getSource() == telaTurmas.getjBExcluir()) {
            evtExcluir.init(this, telaTurmas);
            evtExcluir.excluir();
        } else if (ae.getSource() == telaTurmas.getjBCancelar()) {
            evtCancelar.init(this, telaTurmas);
            evtCancelar.cancelar();
        } else if (ae.getSource() == telaTurmas.getjBVinculos()) {
            evtVinculos.init(this, telaTurmas);
            evtVinculos.vinculos();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        Integer linha = telaTurmas.getjTListaTurmas().getSelectedRow();

        // Clicks are ignored when no row is selected (-1) or the table is disabled.
        if (linha != -1 && telaTurmas.getjTListaTurmas().isEnabled()) {
            // The selection is looked up by row index in turmas, which is correct only while the
            // list and table model share the same order.
            this.turma = turmas.get(linha);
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

    @Override
    public void add(Observer o) {
        observers.add(o);
    }

    @Override
    public void notify(Object o) {
        // Every observer gets the currently held turma plus the click source, so a turma set
        // earlier through setTurma is what gets sent if it has not been replaced.
        observers.forEach(observer -> observer.update(turma, o));
    }

    private void addEvents() {
        telaTurmas.getjBInserir().addActionListener(this);
        telaTurmas.getjBEditar().addActionListener(this);
        telaTurmas.getjBGravar().addActionListener(this);
        telaTurmas.getjBExcluir().addActionListener(this);
        telaTurmas.getjBCancelar().addActionListener(this);
        telaTurmas.getjBVinculos().addActionListener(this);
        // Only the table gets the mouse listener, so mouseClicked fires only for table clicks.
        telaTurmas.getjTListaTurmas().addMouseListener(this);
    }

    public void init() {
        observers = new ArrayList<>();
        turmas = new ArrayList<>();
        turmasTM = new TurmasTableModel();

        telaTurmas = new JFTurmas();

        estadoBotoes.init(this, telaTurmas);
        estadoCampos.init(this, telaTurmas);

        telaTurmas.getjTListaTurmas().setModel(turmasTM);

        // Widths assume the model has at least four columns; indexes 0 to 3 are fixed here.
        telaTurmas.getjTListaTurmas().getColumnModel().getColumn(0).setPreferredWidth(175);
        telaTurmas.getjTListaTurmas().getColumnModel().getColumn(1).setPreferredWidth(199);
        telaTurmas.getjTListaTurmas().getColumnModel().getColumn(2).setPreferredWidth(75);
        telaTurmas.getjTListaTurmas().getColumnModel().getColumn(3).setPreferredWidth(75);

        for (int i = 0; i < telaTurmas.getjTListaTurmas().getColumnCount(); i++) {
            telaTurmas.getjTListaTurmas().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(SwingConstants.CENTER));

            // Column 0 keeps its default cell renderer while every other column is centred.
            if (i != 0) {
                telaTurmas.getjTListaTurmas().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(SwingConstants.CENTER));
            }
        }

        // Both collections are emptied together so their indexes stay aligned before loading.
        turmas.removeAll(turmas);
        turmasTM.removeAllElements();

        // RECUPERA E ORDENA TURMAS DE ACORDO COM O ANO LETIVO ATUAL
        AnoLetivo anoLetivo = fachada.findInstituicaoById(1L).getAnoLetivo();
        // Each class from the year query is fetched again by id, sorted by Turma's natural order,
        // and then added to the list and the model in one step, which keeps row i equal to
        // turmas.get(i).
        fachada.findTurmasByAnoLetivo(anoLetivo.getId())
                .stream()
                .map(x -> fachada.findTurmaById(x.getId()))
                .sorted()
                .forEach(t -> {
                    turmas.add(t);
                    turmasTM.addElement(t);
                });

        telaTurmas.getjCBCurso().removeAllItems();
        // The placeholder is always the first combo entry; getTurma sends whatever text is
        // selected, including this one, to findCursoByNome.
        telaTurmas.getjCBCurso().addItem("Não Informado");
        fachada.findCursosByAnoLetivo(anoLetivo.getId())
                .stream()
                .sorted()
                .forEach(c -> telaTurmas.getjCBCurso().addItem(c.getNome()));

        // getTurma later parses this text back with Integer.parseInt to look up the academic year
        // by its number.
        telaTurmas.getjFTFAnoLetivo().setText(Integer.toString(anoLetivo.getAno()));

        // Listeners are added last, after data is loaded, and on a newly created frame, so a
        // repeated init does not stack listeners on the same buttons.
        addEvents();
    }

    /**
     * Writes the form fields into the held turma in place, so turma must be non-null (set by a
     * table click or setTurma). A non-numeric year or capacity makes parseInt throw
     * NumberFormatException. An empty capacity field leaves the previous capacity unchanged. The
     * course is looked up by the selected name within the academic year that was assigned just
     * before it.
     */
    public Turma getTurma() {
        turma.setNome(telaTurmas.getjTFNome().getText());
        turma.setAnoLetivo(fachada.findAnoLetivoByAno(Integer.parseInt(telaTurmas.getjFTFAnoLetivo().getText())));
        turma.setCurso(fachada.findCursoByNome(telaTurmas.getjCBCurso().getSelectedItem().toString(), turma.getAnoLetivo().getId()));
        turma.setPeriodo(telaTurmas.getjCBPeriodo().getSelectedItem().toString());
        if (!telaTurmas.getjFTFCapacidade().getText().isEmpty()) {
            turma.setCapacidade(Integer.parseInt(telaTurmas.getjFTFCapacidade().getText()));
        }

        return turma;
    }

    public void setTurma(Turma turma) {
        this.turma = turma;
    }

    public boolean isEditando() {
        return editando;
    }

    public void setEditando(boolean editando) {
        this.editando = editando;
    }

    /**
     * Returns the live list, not a copy; changes made by callers must be mirrored in turmasTM to
     * keep row indexes aligned.
     */
    public List<Turma> getTurmas() {
        return turmas;
    }

    public TurmasTableModel getTurmasTM() {
        return turmasTM;
    }

}
