/*
 * Drives the window for entering concept grades and absences. init loads the institution with id
 * 1, creates the window and its table model, and configures an 11-column table with widths,
 * renderers and combo-box editors. It fills the course combo and then registers listeners.
 * actionPerformed sends each button or combo event to its own event object, first binding it to
 * this controller and the window. Those objects then share state through this class's getters and
 * setters (course, class, subject, student list, table model). As a Subject it forwards notify
 * payloads to registered observers. Nothing works before init, which creates the lists and the
 * window.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.event.EventConceitosFaltasCancelar;
import br.com.alleria.arme.infraestrutura.event.EventConceitosFaltasCurso;
import br.com.alleria.arme.infraestrutura.event.EventConceitosFaltasDisciplina;
import br.com.alleria.arme.infraestrutura.event.EventConceitosFaltasEditar;
import br.com.alleria.arme.infraestrutura.event.EventConceitosFaltasGravar;
import br.com.alleria.arme.infraestrutura.event.EventConceitosFaltasTurma;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.tableModel.AlunosConceitosFaltasTableModel;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.infraestrutura.view.JFConceitosFaltas;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.turma.model.Turma;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingConstants;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFConceitosFaltas implements ActionListener, Subject {
    private Instituicao instituicao;
    private Curso curso;
    private Turma turma;
    private Disciplina disciplina;
    /**
     * Created in init, so observers added before a later init are discarded, and add throws
     * NullPointerException if called before init.
     */
    private List<Observer> observers;
    /**
     * Handed out by reference through getAlunos, so callers change this same list.
     */
    private List<Aluno> alunos;
    private AlunosConceitosFaltasTableModel alunosTM;
    /**
     * Protected so the permission-checking subclass can position and show the window.
     */
    protected JFConceitosFaltas telaConceitos;
    @Autowired private Facade fachada;
    /**
     * Helpers bound to this controller and the window in init, before the table and combos are
     * configured.
     */
    @Autowired private ConceitosFaltasEstadoBotoes estadoBotoes;
    @Autowired private ConceitosFaltasEstadoCampos estadoCampos;
    @Autowired private EventConceitosFaltasEditar evtEditar;
    @Autowired private EventConceitosFaltasGravar evtGravar;
    @Autowired private EventConceitosFaltasCancelar evtCancelar;
    @Autowired private EventConceitosFaltasCurso evtCurso;
    @Autowired private EventConceitosFaltasTurma evtTurma;
    @Autowired private EventConceitosFaltasDisciplina evtDisciplina;
    
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Each branch calls init(this, telaConceitos) before the action, so the event object
        // always acts on the window created by the latest init. At most one branch runs per event,
        // and unlisted sources do nothing.
        if (ae.getSource() == telaConceitos.getjBEditar()) {
            evtEditar.init(this, telaConceitos);
            evtEditar.editar();
        } else if (ae.getSource() == telaConceitos.getjBGravar()) {
            evtGravar.init(this, telaConceitos);
            evtGravar.gravar();
        } else if (ae.getSource() == telaConceitos.getjBCancelar()) {
            evtCancelar.init(this, telaConceitos);
            evtCancelar.cancelar();
        } else if (ae.getSource() == telaConceitos.getjCBCurso()) {
            evtCurso.init(this, telaConceitos);
            evtCurso.curso();
        } else if (ae.getSource() == telaConceitos.getjCBTurma()) {
            evtTurma.init(this, telaConceitos);
            evtTurma.turma();
        } else if (ae.getSource() == telaConceitos.getjCBDisciplina()) {
            evtDisciplina.init(this, telaConceitos);
            evtDisciplina.disciplina();
        }
    }
    
    @Override
    public void add(Observer o) {
        observers.add(o);
    }
    
    @Override
    public void notify(Object o) {
        // Calls update on each observer in registration order, with null as the first argument and
        // the payload as the second.
        observers.forEach(observer -> observer.update(null, o));
    }
    
    private void addEvents() {
        telaConceitos.getjBEditar().addActionListener(this);
        telaConceitos.getjBGravar().addActionListener(this);
        telaConceitos.getjBCancelar().addActionListener(this);
        telaConceitos.getjCBCurso().addActionListener(this);
        telaConceitos.getjCBTurma().addActionListener(this);
        telaConceitos.getjCBDisciplina().addActionListener(this);
    }
    
    /**
     * Call order matters: the window and model must exist before the helpers and the table setup
     * use them, and addEvents comes last.
     */
    public void init() {
        instituicao = fachada.findInstituicaoById(1L);
        telaConceitos = new JFConceitosFaltas();
        observers = new ArrayList<>();
        alunos = new ArrayList<>();
        alunosTM = new AlunosConceitosFaltasTableModel();
        estadoBotoes.init(this, telaConceitos);
        estadoCampos.init(this, telaConceitos);
        alunos.removeAll(alunos);
        alunosTM.removeAllElements();
        // The model has to be installed before the column model is read, because the table's
        // columns come from the model.
        telaConceitos.getjTConceitos().setModel(alunosTM);
        // Eleven columns, indices 0 to 10: index 0 is widest (300), 3, 6 and 9 are narrow (50),
        // and the rest are 150.
        telaConceitos.getjTConceitos().getColumnModel().getColumn(0).setPreferredWidth(300);
        telaConceitos.getjTConceitos().getColumnModel().getColumn(1).setPreferredWidth(150);
        telaConceitos.getjTConceitos().getColumnModel().getColumn(2).setPreferredWidth(150);
        telaConceitos.getjTConceitos().getColumnModel().getColumn(3).setPreferredWidth(50 );
        telaConceitos.getjTConceitos().getColumnModel().getColumn(4).setPreferredWidth(150);
        telaConceitos.getjTConceitos().getColumnModel().getColumn(5).setPreferredWidth(150);
        telaConceitos.getjTConceitos().getColumnModel().getColumn(6).setPreferredWidth(50 );
        telaConceitos.getjTConceitos().getColumnModel().getColumn(7).setPreferredWidth(150);
        telaConceitos.getjTConceitos().getColumnModel().getColumn(8).setPreferredWidth(150);
        telaConceitos.getjTConceitos().getColumnModel().getColumn(9).setPreferredWidth(50 );
        telaConceitos.getjTConceitos().getColumnModel().getColumn(10).setPreferredWidth(150);
        // Every header is centred; the loop bound comes from the table, so it follows the model's
        // column count.
        for (int i = 0; i < telaConceitos.getjTConceitos().getColumnCount(); i++) {
            telaConceitos.getjTConceitos().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(SwingConstants.CENTER));
        }
        telaConceitos.getjTConceitos().getColumnModel().getColumn(0).setCellRenderer(JTableUtils.setCellRenderer(SwingConstants.LEFT));
        // Columns 1, 3, 4, 6, 7, 9 and 10 are centred; 2, 5 and 8 fall to the else branch and are
        // left-aligned, like column 0.
        for (int i = 1; i < telaConceitos.getjTConceitos().getColumnCount(); i++) {
            if (i == 1 || i == 3 || i == 4 || i == 6 || i == 7 || i == 9 || i == 10)
                telaConceitos.getjTConceitos().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(SwingConstants.CENTER));
            else
                telaConceitos.getjTConceitos().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(SwingConstants.LEFT));
        }
        // Columns 1, 4 and 7 receive the same list, "Não Informado" followed by seven two-letter
        // concept codes, so the cells there can only be set to one of these strings.
        telaConceitos.getjTConceitos().getColumnModel().getColumn(1).setCellEditor(JTableUtils.setCellEditorComboBox(new String[]{
            "Não Informado",
            "AC - CONHECIMENTO A SER CONSTRUIDO",
            "BO - BOM",
            "CC - CONHECIMENTO CONSTRUIDO",
            "ED - EM DESENVOLVIMENTO",
            "OT - OTIMO",
            "PI - PERCURSO INTERROMPIDO",
            "SC - CONHECIMENTO SENDO CONSTRUIDO"
        }));
        telaConceitos.getjTConceitos().getColumnModel().getColumn(4).setCellEditor(JTableUtils.setCellEditorComboBox(new String[]{
            "Não Informado",
            "AC - CONHECIMENTO A SER CONSTRUIDO",
            "BO - BOM",
            "CC - CONHECIMENTO CONSTRUIDO",
            "ED - EM DESENVOLVIMENTO",
            "OT - OTIMO",
            "PI - PERCURSO INTERROMPIDO",
            "SC - CONHECIMENTO SENDO CONSTRUIDO"
        }));
        telaConceitos.getjTConceitos().getColumnModel().getColumn(7).setCellEditor(JTableUtils.setCellEditorComboBox(new String[]{
            "Não Informado",
            "AC - CONHECIMENTO A SER CONSTRUIDO",
            "BO - BOM",
            "CC - CONHECIMENTO CONSTRUIDO",
            "ED - EM DESENVOLVIMENTO",
            "OT - OTIMO",
            "PI - PERCURSO INTERROMPIDO",
            "SC - CONHECIMENTO SENDO CONSTRUIDO"
        }));
        // Column 10 can only hold one of three status strings.
        telaConceitos.getjTConceitos().getColumnModel().getColumn(10).setCellEditor(JTableUtils.setCellEditorComboBox(new String[]{
            "Aprovado",
            "Cursando",
            "Reprovado"
        }));
        // Clearing the combo and adding "Não Informado" first puts the placeholder at index 0,
        // ahead of any course.
        telaConceitos.getjCBCurso().removeAllItems();
        telaConceitos.getjCBCurso().addItem("Não Informado");
        // Keeps only courses of the institution's current school year whose evaluation method is
        // CONCEITO, ordered by Curso's natural ordering; only names are added, so the chosen item
        // is a course name, not a Curso.
        fachada.findCursosByAnoLetivo(instituicao.getAnoLetivo().getId()).stream().filter((curso) -> (curso.getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO)).sorted().forEach((curso) -> {
            telaConceitos.getjCBCurso().addItem(curso.getNome());
        });
        // Listeners are attached only after the combos are filled, so the removeAllItems and
        // addItem calls above do not reach actionPerformed.
        addEvents();
    }
    
    public Instituicao getInstituicao() {
        return instituicao;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Aluno> getAlunos() {
        return alunos;
    }

    public AlunosConceitosFaltasTableModel getAlunosTM() {
        return alunosTM;
    }

    
    public Curso getCurso() {
        return curso;
    }

    /**
     * Stores the value as given, including null; the event objects read it back through getCurso.
     */
    public void setCurso(Curso curso) {
        this.curso = curso;
    }
    
    public Turma getTurma() {
        return turma;
    }

    public void setTurma(Turma turma) {
        this.turma = turma;
    }
    
    public Disciplina getDisciplina() {
        return disciplina;
    }

    public void setDisciplina(Disciplina disciplina) {
        this.disciplina = disciplina;
    }
}
