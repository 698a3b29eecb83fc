/*
 * Runs the Swing screen for registering subjects (disciplinas): `init` builds the frame, hooks up
 * the field-state observers and the table model, loads the subjects and courses of the school year
 * of institution 1, and then attaches its own listeners. Button clicks go to the matching event
 * object. Each event object is first given this controller and the frame through `init`. Clicks on
 * a table row set the current `disciplina` and notify the observers. The `disciplinas` list and
 * `disciplinasTM` are filled in step, so a table row index is also a list index. `init` must run
 * before any other method, because it creates every collection and the frame.
 */
package br.com.alleria.arme.disciplina.controller;

import br.com.alleria.arme.disciplina.event.EventCancelar;
import br.com.alleria.arme.disciplina.event.EventEditar;
import br.com.alleria.arme.disciplina.event.EventExcluir;
import br.com.alleria.arme.disciplina.event.EventGravar;
import br.com.alleria.arme.disciplina.event.EventInserir;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.disciplina.tableModel.DisciplinasTableModel;
import br.com.alleria.arme.disciplina.view.JFDisciplinas;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.instituicao.model.AnoLetivo;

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
public class ControllerJFDisciplinas implements ActionListener, MouseListener, Subject {

    /**
     * Observers registered through `add`; the list is created in `init`, so `add` before `init`
     * throws NullPointerException.
     */
    private List<Observer> observers;

    /**
     * Kept in the same order as `disciplinasTM`; `mouseClicked` uses the selected table row
     * directly as an index into this list.
     */
    private List<Disciplina> disciplinas;
    private DisciplinasTableModel disciplinasTM;

    /**
     * Current subject: set by a row click or `setDisciplina`, passed to every observer in
     * `notify`, and overwritten from the form fields by `getDisciplina`.
     */
    private Disciplina disciplina;
    private boolean editando;

    /**
     * Protected so the proxy subclass can position and show the frame.
     */
    protected JFDisciplinas telaDisciplinas;

    @Autowired
    private Facade fachada;

    @Autowired
    private EstadoBotoes estadoBotoes;

    @Autowired
    private EstadoCampos estadoCampos;

    @Autowired
    private EventInserir evtInserir;

    @Autowired
    private EventEditar evtEditar;

    @Autowired
    private EventGravar evtGravar;

    @Autowired
    private EventExcluir evtExcluir;

    @Autowired
    private EventCancelar evtCancelar;

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Compares the source by identity with each of the five buttons; any other source is
        // ignored.
        if(ae.getSource() == telaDisciplinas.getjBInserir()) {
            evtInserir.init(this, telaDisciplinas);
            evtInserir.inserir();
        }
        else if(ae.getSource() == telaDisciplinas.getjBEditar()) {
            evtEditar.init(this, telaDisciplinas);
            evtEditar.editar();
        }
        else if(ae.getSource() == telaDisciplinas.getjBGravar()) {
            evtGravar.init(this, telaDisciplinas);
            evtGravar.gravar();
        }
        else if(ae.getSource() == telaDisciplinas.getjBExcluir()) {
            evtExcluir.init(this, telaDisciplinas);
            evtExcluir.excluir();
        }
        else if(ae.getSource() == telaDisciplinas.getjBCancelar()) {
            evtCancelar.init(this, telaDisciplinas);
            evtCancelar.cancelar();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        // `getSelectedRow` gives -1 when nothing is selected, and clicks on a disabled table are
        // ignored, so in both cases `disciplina` stays unchanged.
        Integer linha = telaDisciplinas.getjTListaDisciplinas().getSelectedRow();
        if (linha != -1 && telaDisciplinas.getjTListaDisciplinas().isEnabled()) {
            disciplina = disciplinas.get(linha);
            // The event source is the table itself, which `EstadoCampos.update` matches to fill
            // the fields and lock them.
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
        // Every observer gets the current `disciplina` together with the event source, and picks
        // its reaction by comparing that source with the frame's components.
        observers.forEach(observer -> {observer.update(disciplina, o);});
    }

    private void addEvents() {
        telaDisciplinas.getjBInserir().addActionListener(this);
        telaDisciplinas.getjBEditar().addActionListener(this);
        telaDisciplinas.getjBGravar().addActionListener(this);
        telaDisciplinas.getjBExcluir().addActionListener(this);
        telaDisciplinas.getjBCancelar().addActionListener(this);
        telaDisciplinas.getjTListaDisciplinas().addMouseListener(this);
    }

    /**
     * Every call builds a new frame and new collections, then wires listeners onto that new frame.
     */
    public void init() {
        telaDisciplinas = new JFDisciplinas();
        // Must exist before the `estado*.init` calls below, because `EstadoCampos.init` registers
        // itself through `add`.
        observers = new ArrayList<>();

        disciplina = new Disciplina();
        disciplinas = new ArrayList<>();
        disciplinasTM = new DisciplinasTableModel();

        estadoBotoes.init(this, telaDisciplinas);
        estadoCampos.init(this, telaDisciplinas);

        telaDisciplinas.getjTListaDisciplinas().setModel(disciplinasTM);
        // Assumes the table model has at least three columns; a smaller model makes `getColumn`
        // throw.
        telaDisciplinas.getjTListaDisciplinas().getColumnModel().getColumn(0).setPreferredWidth(240);
        telaDisciplinas.getjTListaDisciplinas().getColumnModel().getColumn(1).setPreferredWidth(199);
        telaDisciplinas.getjTListaDisciplinas().getColumnModel().getColumn(2).setPreferredWidth(85);
        // Every header is centered; body cells are centered in every column except column 0, which
        // keeps the default renderer.
        for(int i = 0; i < telaDisciplinas.getjTListaDisciplinas().getColumnCount(); i++) {
            telaDisciplinas.getjTListaDisciplinas().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(SwingConstants.CENTER));
            if (i != 0) telaDisciplinas.getjTListaDisciplinas().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(SwingConstants.CENTER));
        }

        // Empties the list (`removeAll` with itself); on the freshly created list this does
        // nothing.
        disciplinas.removeAll(disciplinas);
        disciplinasTM.removeAllElements();
        // The school year comes from the institution with id 1, and both the subject and course
        // queries below filter by its id.
        AnoLetivo anoLetivo = fachada.findInstituicaoById(1L).getAnoLetivo();
        // Sorted by `Disciplina`'s natural order; each subject is added to the list and the model
        // in the same step, which keeps their indices aligned.
        fachada.findDisciplinasByAnoLetivo(anoLetivo.getId()).stream().sorted()
        .forEach(d -> {disciplinas.add(d); disciplinasTM.addElement(d);});

        telaDisciplinas.getjCBCurso().removeAllItems();
        // Placeholder first item; `EstadoCampos.clean` selects this same text.
        telaDisciplinas.getjCBCurso().addItem("Não Informado");
        fachada.findCursosByAnoLetivo(anoLetivo.getId()).stream().sorted()
        .forEach(c -> telaDisciplinas.getjCBCurso().addItem(c.getNome()));

        telaDisciplinas.getjFTFAnoLetivo().setText(Integer.toString(anoLetivo.getAno()));

        addEvents();
    }

    /**
     * Writes the form values onto the existing `disciplina` instance and returns it, so the object
     * from the last row click or `setDisciplina` is changed in place.
     */
    public Disciplina getDisciplina() {
        disciplina.setNome(telaDisciplinas.getjTFNome().getText());
        // `parseInt` throws NumberFormatException when the year text is not an integer; the school
        // year is then looked up by that number.
        disciplina.setAnoLetivo(fachada.findAnoLetivoByAno(Integer.parseInt(telaDisciplinas.getjFTFAnoLetivo().getText())));
        // The course is looked up by the selected combo text within the year found above; the
        // placeholder text is also sent as a name.
        disciplina.setCurso(fachada.findCursoByNome(
            telaDisciplinas.getjCBCurso().getSelectedItem().toString(), 
            disciplina.getAnoLetivo().getId()
        ));
        // Same parsing rule: empty or non-numeric text throws NumberFormatException before any
        // save is attempted.
        disciplina.setCargaHoraria(Integer.parseInt(telaDisciplinas.getjFTFCargaHoraria().getText()));
        disciplina.setBaseNacionalComum(telaDisciplinas.getjCBBaseNacionalComum().getSelectedItem().toString());

        return disciplina;
    }

    public void setDisciplina(Disciplina disciplina) {
        this.disciplina = disciplina;
    }

    public boolean isEditando() {
        return editando;
    }

    public void setEditando(boolean editando) {
        this.editando = editando;
    }

    public List<Disciplina> getDisciplinas() {
        return disciplinas;
    }

    public DisciplinasTableModel getDisciplinasTM() {
        return disciplinasTM;
    }
}
