/*
 * Runs the student enrolment dialog. init builds a new dialog and an empty charge list with its
 * table model. It pre-fills the student's name, enrolment number and today's date, and fills the
 * school-year combo from the facade. It then locks the payment tab, registers this controller as
 * listener and shows the dialog. actionPerformed sends each combo box or button to its event
 * object, calling that object's init right before the action. Some of those objects receive this
 * controller so they can read the enrolment and charges, and notify hands observers the current
 * enrolment together with the event source.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.event.EventMatricularAnoLetivo;
import br.com.alleria.arme.aluno.event.EventMatricularAvancar;
import br.com.alleria.arme.aluno.event.EventMatricularCancelar;
import br.com.alleria.arme.aluno.event.EventMatricularConcluir;
import br.com.alleria.arme.aluno.event.EventMatricularCurso;
import br.com.alleria.arme.aluno.event.EventMatricularInserir;
import br.com.alleria.arme.aluno.event.EventMatricularRemover;
import br.com.alleria.arme.aluno.event.EventMatricularTurma;
import br.com.alleria.arme.aluno.event.EventMatricularVencimento;
import br.com.alleria.arme.aluno.event.EventMatricularVoltar;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.tableModel.AlunoCobrancaMatriculaTableModel;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDMatricularAluno;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDMatricularAluno implements ActionListener, Subject
{
    /**
     * Stored only so event handlers can reach the parent controller through the getter.
     */
    private ControllerJFAlunoTurmas controllerJFAlunoTurmas;
    /**
     * Created in init, so add before init throws NullPointerException.
     */
    private List<Observer> observers;

    @Autowired
    private Facade fachada;

    /**
     * Starts empty on each init. The getter returns this instance itself, not a copy.
     */
    private List<AlunoCobranca> cobrancas;

    private AlunoCobrancaMatriculaTableModel cobrancasTM;

    private JFAluno telaAluno;
    /**
     * A new instance is created on each init, and setMatricula can replace it. notify passes
     * whatever is held at that moment.
     */
    private AlunoMatricula matricula;
    
    protected JDMatricularAluno telaMatricularAluno;

    @Autowired
    private MatricularEstadoBotoes estadoBotoes;
    @Autowired
    private MatricularEstadoCampos estadoCampos;
    
    @Autowired
    private EventMatricularAvancar evtAvancar;
    @Autowired
    private EventMatricularCancelar evtCancelar;
    @Autowired
    private EventMatricularConcluir evtConcluir;
    @Autowired
    private EventMatricularAnoLetivo evtAnoLetivo;
    @Autowired
    private EventMatricularCurso evtCurso;
    @Autowired
    private EventMatricularInserir evtInserir;
    @Autowired
    private EventMatricularRemover evtRemover;
    @Autowired
    private EventMatricularTurma evtTurma;
    @Autowired
    private EventMatricularVencimento evtVencimento;
    @Autowired
    private EventMatricularVoltar evtVoltar;

    /**
     * Each handler is re-initialized with the current dialog on every event before it acts. Both
     * cancel buttons share one handler.
     */
    @Override
    public void actionPerformed(ActionEvent ae) 
    {
        if (ae.getSource() == telaMatricularAluno.getjCBTurmaAnoLetivo()) 
        {
            evtAnoLetivo.init(telaMatricularAluno);
            evtAnoLetivo.anoLetivo();
        }
        else if (ae.getSource() == telaMatricularAluno.getjCBTurmaCurso()) 
        {
            evtCurso.init(telaMatricularAluno);
            evtCurso.curso();
        }
        else if (ae.getSource() == telaMatricularAluno.getjCBTurmaTurma()) 
        {
            evtTurma.init(this, telaMatricularAluno);
            evtTurma.turma();
        }
        else if (ae.getSource() == telaMatricularAluno.getjBPagamentoCancelar()
                || ae.getSource() == telaMatricularAluno.getjBTurmaCancelar())
        {
            evtCancelar.init(telaMatricularAluno);
            evtCancelar.cancelar();
        }
        else if (ae.getSource() == telaMatricularAluno.getjBTurmaAvancar()) 
        {
            evtAvancar.init(telaMatricularAluno);
            evtAvancar.avancar();
        }
        else if (ae.getSource() == telaMatricularAluno.getjBPagamentoDescontoInserir()) 
        {
            evtInserir.init(this, telaMatricularAluno);
            evtInserir.inserir();
        }
        else if (ae.getSource() == telaMatricularAluno.getjBPagamentoDescontoRemover()) 
        {
            evtRemover.init(this, telaMatricularAluno);
            evtRemover.remover();
        }
        else if (ae.getSource() == telaMatricularAluno.getjCBPagamentoVencimento()) 
        {
            evtVencimento.init(this, telaMatricularAluno);
            evtVencimento.vencimento();
        }
        else if (ae.getSource() == telaMatricularAluno.getjBPagamentoVoltar()) 
        {
            evtVoltar.init(telaMatricularAluno);
            evtVoltar.voltar();
        }
        else if (ae.getSource() == telaMatricularAluno.getjBPagamentoConcluir()) 
        {
            // Only the conclude handler also receives the student frame.
            evtConcluir.init(this, telaAluno, telaMatricularAluno);
            evtConcluir.concluir();
        }
    }

    @Override
    public void add(Observer o) 
    {
        observers.add(o);
    }

    @Override
    public void notify(Object o) 
    {
        observers.forEach((observer) -> {
            // Observers receive the enrolment object itself, not a copy made here.
            observer.update(matricula, o);
        });
    }

    private void addEvents() 
    {
        telaMatricularAluno.getjBTurmaCancelar().addActionListener(this);
        telaMatricularAluno.getjBTurmaAvancar().addActionListener(this);

        telaMatricularAluno.getjCBTurmaAnoLetivo().addActionListener(this);
        telaMatricularAluno.getjCBTurmaCurso().addActionListener(this);
        telaMatricularAluno.getjCBTurmaTurma().addActionListener(this);
        telaMatricularAluno.getjBPagamentoDescontoInserir().addActionListener(this);
        telaMatricularAluno.getjBPagamentoDescontoRemover().addActionListener(this);
        telaMatricularAluno.getjBPagamentoCancelar().addActionListener(this);
        telaMatricularAluno.getjBPagamentoVoltar().addActionListener(this);
        telaMatricularAluno.getjBPagamentoConcluir().addActionListener(this);
        telaMatricularAluno.getjCBPagamentoVencimento().addActionListener(this);
    }

    /**
     * Each call builds and shows a new dialog and replaces the observer list, enrolment and charge
     * list, discarding earlier state.
     */
    public void init(ControllerJFAlunoTurmas controllerJFAlunoTurmas, JFAluno telaAluno) 
    {
        this.controllerJFAlunoTurmas = controllerJFAlunoTurmas;        
        this.telaAluno = telaAluno;

        observers = new ArrayList<>();

        matricula = new AlunoMatricula();

        cobrancas = new ArrayList<>();
        cobrancasTM = new AlunoCobrancaMatriculaTableModel();
        
        telaMatricularAluno =  new JDMatricularAluno(telaAluno, true);
        
        estadoBotoes.init(this, telaMatricularAluno);
        estadoCampos.init(this, telaMatricularAluno);
        
        telaMatricularAluno.getjTPagamentoListaCobrancas().setModel(cobrancasTM);

        // Sets a preferred width of 0 on six columns, which requires the model to have at least
        // six.
        telaMatricularAluno.getjTPagamentoListaCobrancas().getColumnModel().getColumn(0).setPreferredWidth(0);
        telaMatricularAluno.getjTPagamentoListaCobrancas().getColumnModel().getColumn(1).setPreferredWidth(0);
        telaMatricularAluno.getjTPagamentoListaCobrancas().getColumnModel().getColumn(2).setPreferredWidth(0);
        telaMatricularAluno.getjTPagamentoListaCobrancas().getColumnModel().getColumn(3).setPreferredWidth(0);
        telaMatricularAluno.getjTPagamentoListaCobrancas().getColumnModel().getColumn(4).setPreferredWidth(0);
        telaMatricularAluno.getjTPagamentoListaCobrancas().getColumnModel().getColumn(5).setPreferredWidth(0);

        // Reads the student from the static AlunoUtils.aluno, which must be set before init, or
        // this throws NullPointerException.
        telaMatricularAluno.getjTFTurmaNome().setText(AlunoUtils.aluno.getNome());
        telaMatricularAluno.getjTFTurmaMatricula().setText(AlunoUtils.aluno.getNumeroMatricula());
        // Pattern dd/MM/yyyy gives two-digit day and month and a four-digit year.
        telaMatricularAluno.getjFTFTurmaDataMatricula().setText(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));

        telaMatricularAluno.getjCBTurmaAnoLetivo().removeAllItems();
        // The placeholder sits at index 0, so real years start at index 1.
        telaMatricularAluno.getjCBTurmaAnoLetivo().addItem("Não Informado");
        // sorted() uses natural ordering, so the school-year objects must be Comparable. Each one
        // is listed by its year number as text.
        fachada.findAllAnosLetivos().stream()
            .sorted()
            .forEach((anoLetivo) -> {
                telaMatricularAluno.getjCBTurmaAnoLetivo().addItem(Integer.toString(anoLetivo.getAno()));
        });
        
        telaMatricularAluno.getjTFPagamentoNome().setText(AlunoUtils.aluno.getNome());
        telaMatricularAluno.getjTFPagamentoMatricula().setText(AlunoUtils.aluno.getNumeroMatricula());
        
        // the payment tab stays locked until the class step is completed
        telaMatricularAluno.getjTPMatricula().setEnabledAt(1, false);
        
        // Listeners are added only after the combo box is filled, so the selection changes caused
        // by addItem trigger no event handler.
        addEvents();

        // A null argument centers the dialog on the screen.
        telaMatricularAluno.setLocationRelativeTo(null);
        telaMatricularAluno.setVisible(true);
    }

    public AlunoMatricula getMatricula() 
    {
        return matricula;
    }

    public void setMatricula(AlunoMatricula matricula) 
    {
        this.matricula = matricula;
    }

    /**
     * Returns the internal list itself, so changes made by callers are seen by this controller.
     */
    public List<AlunoCobranca> getCobrancas() 
    {
        return cobrancas;
    }

    public AlunoCobrancaMatriculaTableModel getCobrancasTM() 
    {
        return cobrancasTM;
    }

    public ControllerJFAlunoTurmas getControllerJFAlunoTurmas() 
    {
        return controllerJFAlunoTurmas;
    }
}
