/*
 * Runs the course maintenance window. init builds the window and table model, registers
 * EstadoBotoes and EstadoCampos as observers, loads the sorted courses of institution 1's current
 * school year and wires the listeners. Button clicks go to injected event objects, each handed
 * this controller and the window before it acts. A table click selects a course and notifies the
 * observers with the table as the source. The cursos list and cursosTB model are kept in the same
 * order, so a table row index picks the matching course. getCurso copies the form fields into the
 * current course.
 */
package br.com.alleria.arme.curso.controller;

import br.com.alleria.arme.curso.event.EventCancelar;
import br.com.alleria.arme.curso.event.EventEditar;
import br.com.alleria.arme.curso.event.EventExcluir;
import br.com.alleria.arme.curso.event.EventGravar;
import br.com.alleria.arme.curso.event.EventInserir;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.curso.tableModel.CursosTableModel;
import br.com.alleria.arme.curso.view.JFCursos;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFCursos implements ActionListener, MouseListener, Subject {

    /**
     * Filled during init when EstadoBotoes and EstadoCampos call add on this controller.
     */
    private List<Observer> observers;
    /**
     * Parallel to the table model's rows: mouseClicked uses the selected row index directly on
     * this list, so both must be filled in the same order.
     */
    private List<Curso> cursos;
    private CursosTableModel cursosTB;
    /**
     * The selected or edited course passed to observers on notify; getCurso overwrites its fields
     * from the form and returns this same instance.
     */
    private Curso curso;
    private boolean editando;
    
    protected JFCursos telaCursos;

    // Services
    @Autowired
    private Facade fachada;

    // Executores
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
        // The event objects are shared injected beans, so each is given this controller and the
        // current window right before it runs.
        if (ae.getSource() == telaCursos.getjBInserir()) {
            evtInserir.init(this, telaCursos);
            evtInserir.inserir();
        } else if (ae.getSource() == telaCursos.getjBEditar()) {
            evtEditar.init(this, telaCursos);
            evtEditar.editar();
        } else if (ae.getSource() == telaCursos.getjBGravar()) {
            evtGravar.init(this, telaCursos);
            evtGravar.gravar();
        } else if (ae.getSource() == telaCursos.getjBExcluir()) {
            evtExcluir.init(this, telaCursos);
            evtExcluir.excluir();
        } else if (ae.getSource() == telaCursos.getjBCancelar()) {
            evtCancelar.init(this, telaCursos);
            evtCancelar.cancelar();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        int linha = telaCursos.getjTListaCursos().getSelectedRow();
        // Clicks are ignored when no row is selected (-1) or when the table is disabled, which
        // EstadoBotoes does while inserting or editing.
        if (linha != -1 && telaCursos.getjTListaCursos().isEnabled()) {
            curso = cursos.get(linha);
            notify(me.getSource());
        }
    }

    // Não serão usados
    @Override
    public void mousePressed(MouseEvent me) {}

    @Override
    public void mouseReleased(MouseEvent me) {}

    @Override
    public void mouseEntered(MouseEvent me) {}

    @Override
    public void mouseExited(MouseEvent me) {}

    @Override
    public void add(Observer o) {
        observers.add(o);
    }

    @Override
    public void notify(Object o) {
        // Each observer gets the current course and the event source, and compares that source
        // against the window's buttons and table to pick its reaction.
        observers.forEach((observer) -> {
            observer.update(curso, o);
        });
    }
    
    private void addEvents() {
        telaCursos.getjBInserir().addActionListener(this);
        telaCursos.getjBEditar().addActionListener(this);
        telaCursos.getjBGravar().addActionListener(this);
        telaCursos.getjBExcluir().addActionListener(this);
        telaCursos.getjBCancelar().addActionListener(this);
        telaCursos.getjTListaCursos().addMouseListener(this);
    }

    public void init() {
        this.telaCursos = new JFCursos();
        
        // Must exist before the two init calls below, because they register themselves through
        // add.
        this.observers = new ArrayList<>();
        this.curso = new Curso();
        this.cursos = new ArrayList<>();
        this.cursosTB = new CursosTableModel();
        
        this.estadoBotoes.init(this, this.telaCursos);
        this.estadoCampos.init(this, this.telaCursos);

        this.telaCursos.getjTListaCursos().setModel(this.cursosTB);
        // Fixed widths of 374, 50 and 100 for the first three columns, so the model needs at least
        // three columns.
        this.telaCursos.getjTListaCursos().getColumnModel().getColumn(0).setPreferredWidth(374);
        this.telaCursos.getjTListaCursos().getColumnModel().getColumn(1).setPreferredWidth(50);
        this.telaCursos.getjTListaCursos().getColumnModel().getColumn(2).setPreferredWidth(100);
        for (int i = 0; i < telaCursos.getjTListaCursos().getColumnCount(); i++) {
            telaCursos.getjTListaCursos().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
            // Every column gets the header renderer, but the first column keeps the table's
            // default cell renderer.
            if (i != 0) {
                telaCursos.getjTListaCursos().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
            }
        }

        cursos.removeAll(cursos);
        cursosTB.removeAllElements();
        AnoLetivo anoLetivo = fachada.findInstituicaoById(1L).getAnoLetivo();
        // sorted() uses Curso's natural ordering, and each course goes into both the list and the
        // model at the same step, keeping row indexes aligned.
        fachada.findCursosByAnoLetivo(anoLetivo.getId()).stream().sorted().forEach((c) -> {
            this.cursos.add(c);
            this.cursosTB.addElement(c);
        });
        // getCurso later parses this text back to an int to look up the AnoLetivo, so it must hold
        // the bare year.
        telaCursos.getjFTFAnoLetivo().setText(Integer.toString(anoLetivo.getAno()));

        addEvents();
    }
    
    // Getters & Setters
    public Curso getCurso() {
        // The same curso instance is modified and returned, so callers and observers share it.
        this.curso.setNome(telaCursos.getjTFNome().getText());
        curso.setAnoLetivo(fachada.findAnoLetivoByAno(Integer.parseInt(telaCursos.getjFTFAnoLetivo().getText())));
        curso.setMetodoAvaliacao(MetodoAvaliacao.toEnum(telaCursos.getjCBMetodoAvaliacao().getSelectedItem().toString()));
        curso.setFormula(telaCursos.getjTFFormula().getText().toUpperCase().trim());
        // If a number doesn't parse, the save stops with a message.
        try {
            // A comma is replaced by a dot so "7,5" parses as 7.5; an empty field throws and
            // becomes the ValidationException below.
            curso.setMedia(Double.parseDouble(telaCursos.getjFTFMediaAprovacao().getText().replace(",", ".")));
            // Only a whole number parses here: "45" is accepted, "45.0" is not.
            curso.setDuracaoAula(Integer.parseInt(telaCursos.getjFTFDuracaoAula().getText()));
        } catch(NumberFormatException e) {
            throw new ValidationException("Média de aprovação e duração da aula devem ser numéricas.");
        }
        return curso;
    }

    public void setCurso(Curso curso) {
        this.curso = curso;
    }

    public boolean isEditando() {
        return editando;
    }

    public void setEditando(boolean editando) {
        this.editando = editando;
    }

    public List<Curso> getCursos() {
        return cursos;
    }

    public CursosTableModel getCursosTB() {
        return cursosTB;
    }
}
