/*
 * Drives the lesson dialog for creating or editing an Aula. init builds the dialog, registers the
 * two state observers and fills the course combo. For an existing lesson, it also seeds the
 * selections from the diary controller, fills the class, discipline and period combos, loads
 * attendance and broadcasts Event.UPDATE so the observers fill and enable the fields. Combo and
 * save actions are forwarded to event handlers, each bound to this controller and dialog right
 * before use, and getAula copies the dialog's values back into the lesson.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.aluno.model.AlunoFrequencia;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.infraestrutura.enums.Bimestre;
import br.com.alleria.arme.infraestrutura.enums.Event;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.enums.Semestre;
import br.com.alleria.arme.infraestrutura.event.EventAulaCurso;
import br.com.alleria.arme.infraestrutura.event.EventAulaDisciplina;
import br.com.alleria.arme.infraestrutura.event.EventAulaGravar;
import br.com.alleria.arme.infraestrutura.event.EventAulaInicio;
import br.com.alleria.arme.infraestrutura.event.EventAulaPeriodo;
import br.com.alleria.arme.infraestrutura.event.EventAulaTurma;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.tableModel.AlunosFrequenciaTableModel;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.infraestrutura.view.JDAula;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.turma.model.Aula;
import br.com.alleria.arme.turma.model.Turma;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.table.TableColumn;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@SuppressWarnings("NonPublicExported")
public class ControllerJDAula implements ActionListener, Subject {

    @Autowired
    private Facade fachada;
    @Autowired
    private AulaEstadoBotoes estadoBotoes;
    @Autowired
    private AulaEstadoCampos estadoCampos;
    @Autowired
    private EventAulaGravar evtGravar;
    @Autowired
    private EventAulaCurso evtCurso;
    @Autowired
    private EventAulaTurma evtTurma;
    @Autowired
    private EventAulaDisciplina evtDisciplina;
    @Autowired
    private EventAulaPeriodo evtPeriodo;
    @Autowired
    private EventAulaInicio evtInicio;

    private ControllerJFDiarioClasse controllerJFDiarioClasse;
    private Instituicao instituicao;
    /**
     * Current selections: seeded from the diary controller when editing, otherwise null until set
     * through the setters; read by getAula and AulaEstadoCampos.
     */
    private Curso curso;
    private Turma turma;
    private Disciplina disciplina;
    private Bimestre bimestre;
    private Semestre semestre;

    /**
     * The lesson being edited; notify passes it to every observer, and getAula fills it in place.
     */
    private Aula aula;
    /**
     * Attendance rows behind frequenciaTM. AulaEstadoCampos reloads the model from this list on a
     * period change, and getAula copies the list into the lesson.
     */
    private List<AlunoFrequencia> frequencia;
    private AlunosFrequenciaTableModel frequenciaTM;

    private List<Observer> observers;

    /**
     * Protected so ControllerJDAulaProxy can position and show the dialog after init.
     */
    protected JDAula telaAula;

    /**
     * Sources are compared by identity with the dialog's components. Each handler gets init(this,
     * telaAula) just before its call, so it acts on the dialog built by the latest init.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == this.telaAula.getjBGravar()) {
            evtGravar.init(this, this.telaAula);
            evtGravar.gravar();
        } else if (ae.getSource() == this.telaAula.getjCBCurso()) {
            evtCurso.init(this, this.telaAula);
            evtCurso.curso();
        } else if (ae.getSource() == this.telaAula.getjCBTurma()) {
            evtTurma.init(this, this.telaAula);
            evtTurma.turma();
        } else if (ae.getSource() == this.telaAula.getjCBDisciplina()) {
            evtDisciplina.init(this, this.telaAula);
            evtDisciplina.disciplina();
        } else if (ae.getSource() == this.telaAula.getjCBPeriodo()) {
            evtPeriodo.init(this, this.telaAula);
            evtPeriodo.periodo();
        }
    }

    @Override
    public void add(Observer o) {
        this.observers.add(o);
    }

    /**
     * Every observer receives the current lesson together with the event, which is what lets
     * AulaEstadoCampos cast its first argument to Aula.
     */
    @Override
    public void notify(Object o) {
        this.observers.forEach((observer) -> {
            observer.update(aula, o);
        });
    }

    /**
     * The start date chooser reports through a property listener on its editor. The listener is
     * registered without a property name, so any property change runs the start handler.
     */
    private void addEvents() {
        this.telaAula.getjBGravar().addActionListener(this);
        this.telaAula.getjCBCurso().addActionListener(this);
        this.telaAula.getjCBTurma().addActionListener(this);
        this.telaAula.getjCBDisciplina().addActionListener(this);
        this.telaAula.getjCBPeriodo().addActionListener(this);
        this.telaAula.getjDCDataHoraInicio().getDateEditor().addPropertyChangeListener((PropertyChangeEvent evt) -> {
            evtInicio.init(this, this.telaAula);
            evtInicio.inicio();
        });
    }

    /**
     * The order matters. The dialog comes first because the observers keep a reference to it, and
     * the observers list is created before they register. The combos are filled before notify so
     * the selected names exist, and the listeners are attached last.
     */
    public void init(ControllerJFDiarioClasse controllerJFDiarioClasse, Aula aula) {
        this.telaAula = new JDAula(controllerJFDiarioClasse.telaDiarioClasse, true);

        this.observers = new ArrayList<>();
        this.frequencia = new ArrayList<>();
        this.frequenciaTM = new AlunosFrequenciaTableModel();
        this.controllerJFDiarioClasse = controllerJFDiarioClasse;
        this.aula = aula;

        this.estadoBotoes.init(this, this.telaAula);
        this.estadoCampos.init(this, this.telaAula);

        this.frequencia.removeAll(frequencia);
        this.frequenciaTM.removeAllElements();

        // Loads the institution with id 1L. Its academic year decides which courses fill the
        // course combo, which are sorted by their natural order.
        this.instituicao = this.fachada.findInstituicaoById(1L);

        this.fachada.findCursosByAnoLetivo(this.instituicao.getAnoLetivo().getId())
                .stream()
                .sorted()
                .forEach((c) -> {
                    this.telaAula.getjCBCurso().addItem(c.getNome());
                });

        // A lesson without an id is new: selections stay null, only the course combo is filled,
        // and no notify happens, so the fields keep their default states.
        if (this.aula.getId() == null) {
            this.curso = null;
            this.turma = null;
            this.disciplina = null;
            this.bimestre = null;
            this.semestre = null;
            this.telaAula.setTitle("Cadastrar Aula");
        } else {
            // Editing reuses the diary's current course, class, discipline and period. curso must
            // therefore be non-null, because its method is read below and classes and disciplines
            // are filtered by it.
            this.curso = controllerJFDiarioClasse.getCurso();
            this.turma = controllerJFDiarioClasse.getTurma();
            this.disciplina = controllerJFDiarioClasse.getDisciplina();
            this.bimestre = controllerJFDiarioClasse.getBimestre();
            this.semestre = controllerJFDiarioClasse.getSemestre();

            // A sorted copy kept apart from the lesson's own collection, so getAula can clear that
            // collection without losing these rows.
            this.frequencia = this.aula.getFrequencia().stream().sorted().collect(Collectors.toList());
            this.frequenciaTM.addAllElements(frequencia);
            this.frequenciaTM.cellEditableTrue();

            this.fachada.findAllTurmas()
                    .stream()
                    .filter((t) -> (t.getCurso().equals(curso)))
                    .sorted()
                    .forEach((t) -> {
                        this.telaAula.getjCBTurma().addItem(t.getNome());
                    });

            this.fachada.findAllDisciplinas()
                    .stream()
                    .filter((d) -> (d.getCurso().equals(curso)))
                    .sorted()
                    .forEach((d) -> {
                        this.telaAula.getjCBDisciplina().addItem(d.getNome());
                    });

            // CONCEITO courses get the semester list and NOTA courses the bimester list, each led
            // by "Não Informado" (three and five entries). Any other method leaves the combo
            // empty.
            if (this.curso.getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
                Arrays.asList("Não Informado", "1° Semestre", "2° Semestre").forEach((item) -> {
                    this.telaAula.getjCBPeriodo().addItem(item);
                });
            }

            if (this.curso.getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
                Arrays.asList("Não Informado", "1° Bimestre", "2° Bimestre", "3° Bimestre", "4° Bimestre").forEach((item) -> {
                    this.telaAula.getjCBPeriodo().addItem(item);
                });
            }

            this.telaAula.setTitle("Editar Cadastro da Aula");

            // Runs after the combos are filled and both observers are registered, so
            // AulaEstadoCampos can select the seeded values and AulaEstadoBotoes can enable
            // saving.
            notify(Event.UPDATE);
        }

        // Applied in both modes; getColumn(1) assumes the model has at least two columns.
        this.telaAula.getjTListaAlunos().setModel(this.frequenciaTM);
        this.telaAula.getjTListaAlunos().getColumnModel().getColumn(0).setPreferredWidth(768);
        this.telaAula.getjTListaAlunos().getColumnModel().getColumn(1).setPreferredWidth(50);

        for (int i = 0; i < this.telaAula.getjTListaAlunos().getColumnCount(); i++) {
            TableColumn column = this.telaAula.getjTListaAlunos().getColumnModel().getColumn(i);

            column.setHeaderRenderer(JTableUtils.setHeaderRenderer(0));

            if (i != 0) {
                column.setCellRenderer(JTableUtils.setCellRenderer(0));
            }
        }

        // Listeners are attached last because JComboBox fires action events when items are added
        // or selections are set, so attaching them earlier would run the handlers during setup.
        addEvents();
    }

    /**
     * Both date choosers must hold a date, because a null getDate() would throw. Dates become
     * LocalDateTime at the system default zone, and the same lesson instance is returned.
     */
    public Aula getAula() {
        this.aula.setDocente(null);
        this.aula.setDisciplina(disciplina);
        this.aula.setBimestre(bimestre);
        this.aula.setSemestre(semestre);
        this.aula.setDataHoraInicio(this.telaAula.getjDCDataHoraInicio().getDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime());
        this.aula.setDataHoraTermino(this.telaAula.getjDCDataHoraTermino().getDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime());
        this.aula.setCampoEixo(this.telaAula.getjTFCampoEixo().getText());
        this.aula.setConteudo(this.telaAula.getjTAConteudo().getText());

        // The lesson's own collection is emptied and refilled rather than replaced, so the same
        // collection object stays attached to the lesson.
        this.aula.getFrequencia().removeAll(this.aula.getFrequencia());
        this.aula.getFrequencia().addAll(frequencia);

        return this.aula;
    }

    public List<AlunoFrequencia> getFrequencia() {
        return frequencia;
    }

    public AlunosFrequenciaTableModel getFrequenciaTM() {
        return frequenciaTM;
    }

    public Instituicao getInstituicao() {
        return instituicao;
    }

    public Curso getCurso() {
        return curso;
    }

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

    public Bimestre getBimestre() {
        return bimestre;
    }

    public void setBimestre(Bimestre bimestre) {
        this.bimestre = bimestre;
    }

    public Semestre getSemestre() {
        return semestre;
    }

    public void setSemestre(Semestre semestre) {
        this.semestre = semestre;
    }

    /**
     * Replaces the list but not frequenciaTM; the table shows the new rows only after the model is
     * reloaded, as AulaEstadoCampos does on a period change.
     */
    public void setFrequencia(List<AlunoFrequencia> alunos) {
        this.frequencia = alunos;
    }

}
