/*
 * Drives the subjects grid of the school-history dialog. ControllerJDHistorico must call init
 * first: it hands over the dialog and the shared history list, and init builds the observer list,
 * the subject list and the table model. It then initializes the button and field state helpers and
 * the five event handlers with this controller, sets up the table and registers listeners.
 * Clicking a history row loads that entry's subjects, sorted, into both the list and the table
 * model. Clicking an enabled subject row selects it. Either click then notifies observers with the
 * current subject and the clicked table, while button clicks go to the matching event handler.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.event.EventHistoricoDisciplinasCancelar;
import br.com.alleria.arme.aluno.event.EventHistoricoDisciplinasEditar;
import br.com.alleria.arme.aluno.event.EventHistoricoDisciplinasExcluir;
import br.com.alleria.arme.aluno.event.EventHistoricoDisciplinasGravar;
import br.com.alleria.arme.aluno.event.EventHistoricoDisciplinasInserir;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDadosDisciplina;
import br.com.alleria.arme.aluno.tableModel.AlunoHistoricoDadosDisciplinaTableModel;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDHistoricoDisciplinas implements ActionListener, MouseListener, Subject
{
    /**
     * Each observer receives (disciplina, source) from notify. The list is created in init, so
     * calling add before init throws NullPointerException.
     */
    private List<Observer> observers;
    
    private ControllerJDHistorico controllerJDHistorico;
    
    /**
     * Same list instance as ControllerJDHistorico's. The row index of jTDadosLista is used
     * directly as an index into it.
     */
    private List<AlunoHistoricoDados> historicoDados;    
    /**
     * Kept in the same order as the rows of disciplinasTM, so a selected row index of
     * jTDisciplinasLista picks the matching object here.
     */
    private List<AlunoHistoricoDadosDisciplina> disciplinas;
    private AlunoHistoricoDadosDisciplinaTableModel disciplinasTM;

    private JDHistorico telaHistoricoEscolar;

    /**
     * Stays null until a history row is clicked. recarregar and getDisciplina work from it.
     */
    private AlunoHistoricoDados historicoDado;
    /**
     * The subject that notify passes to observers and that getDisciplina fills from the form
     * fields.
     */
    private AlunoHistoricoDadosDisciplina disciplina;
    
    /**
     * Not read in this class; other components set and query it through the accessors.
     */
    private boolean editando;
    
    @Autowired
    private HistoricoDisciplinasEstadoBotoes estadoBotoes;
    @Autowired
    private HistoricoDisciplinasEstadoCampos estadoCampos;
    
    /**
     * Each handler is initialized in init with this controller and the dialog, and actionPerformed
     * then calls it with no arguments.
     */
    @Autowired
    private EventHistoricoDisciplinasInserir evtInserir;
    @Autowired
    private EventHistoricoDisciplinasEditar evtEditar;
    @Autowired
    private EventHistoricoDisciplinasGravar evtGravar;
    @Autowired
    private EventHistoricoDisciplinasExcluir evtExcluir;
    @Autowired
    private EventHistoricoDisciplinasCancelar evtCancelar;

    /**
     * Matches the event source by identity against the dialog's five buttons. A source that
     * matches none of them is ignored.
     */
    @Override
    public void actionPerformed(ActionEvent ae) 
    {
        if (ae.getSource() == telaHistoricoEscolar.getjBDisciplinasInserir()) 
        {
            evtInserir.inserir();
        }
        else if (ae.getSource() == telaHistoricoEscolar.getjBDisciplinasEditar()) 
        {
            evtEditar.editar();
        }
        else if (ae.getSource() == telaHistoricoEscolar.getjBDisciplinasGravar()) 
        {
            evtGravar.gravar();
        }
        else if (ae.getSource() == telaHistoricoEscolar.getjBDisciplinasExcluir()) 
        {
            evtExcluir.excluir();
        }
        else if (ae.getSource() == telaHistoricoEscolar.getjBDisciplinasCancelar()) 
        {
            evtCancelar.cancelar();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) 
    {
        if (me.getSource() == telaHistoricoEscolar.getjTDadosLista()) 
        {
            // getSelectedRow returns -1 when no row is selected, which the check below filters
            // out.
            Integer linha = telaHistoricoEscolar.getjTDadosLista().getSelectedRow();
            
            if (linha != -1)
            {
                historicoDado = historicoDados.get(linha);
                
                // Sorting a copy leaves the entry's own collection untouched. Collections.sort
                // uses the natural ordering of AlunoHistoricoDadosDisciplina, so that type must be
                // Comparable.
                List<AlunoHistoricoDadosDisciplina> list = new ArrayList<>(historicoDado.getDisciplinas());
                Collections.sort(list);
                
                // Empties the list in place instead of replacing it, so references obtained
                // earlier from getDisciplinas still see the new contents.
                disciplinas.removeAll(disciplinas);
                disciplinasTM.removeAllElements();

                // Filling both in the same loop keeps list index i and table row i on the same
                // object.
                list.forEach((ahdd) -> {
                    disciplinas.add(ahdd);
                    disciplinasTM.addElement(ahdd);
                });                
                
                // disciplina is not reset here, so observers get the previously selected subject,
                // or null if none was ever chosen.
                notify(me.getSource());
            }
        }
        else if (me.getSource() == telaHistoricoEscolar.getjTDisciplinasLista())
        {
            Integer linha = telaHistoricoEscolar.getjTDisciplinasLista().getSelectedRow();
            
            // Clicks on a disabled subjects table are ignored and leave the current selection
            // unchanged.
            if (linha != -1 && telaHistoricoEscolar.getjTDisciplinasLista().isEnabled())
            {
                disciplina = disciplinas.get(linha);
                
                notify(me.getSource());
            }
        }
    }

    @Override
    public void mousePressed(MouseEvent me) 
    {
    }

    @Override
    public void mouseReleased(MouseEvent me) 
    {
    }

    @Override
    public void mouseEntered(MouseEvent me) 
    {
    }

    @Override
    public void mouseExited(MouseEvent me) 
    {
    }

    @Override
    public void add(Observer o) 
    {
        observers.add(o);
    }

    @Override
    public void notify(Object o) 
    {
        // Observers are called in the order they were added.
        observers.forEach((observer) -> {
            observer.update(disciplina, o);
        });
    }

    public void init(ControllerJDHistorico controllerJDHistorico) 
    {
        this.controllerJDHistorico = controllerJDHistorico;
        // The dialog and history list come from the parent controller, so that controller must
        // already hold them when init runs.
        telaHistoricoEscolar = controllerJDHistorico.getTelaHistoricoEscolar();
        
        historicoDados = controllerJDHistorico.getHistoricoDados();
        
        // These are fresh instances on every init, so observers registered before a repeated init
        // are dropped.
        observers = new ArrayList<>();
        
        disciplinas = new ArrayList<>();
        disciplinasTM = new AlunoHistoricoDadosDisciplinaTableModel();

        estadoBotoes.init(this, telaHistoricoEscolar);
        estadoCampos.init(this, telaHistoricoEscolar);
        
        evtInserir.init(this, telaHistoricoEscolar);
        evtEditar.init(this, telaHistoricoEscolar);
        evtGravar.init(this, telaHistoricoEscolar);
        evtExcluir.init(this, telaHistoricoEscolar);
        evtCancelar.init(this, telaHistoricoEscolar);
        
        // The model has to be set before the column widths are adjusted, because the columns come
        // from the model. Indices 0 to 3 require at least four columns.
        telaHistoricoEscolar.getjTDisciplinasLista().setModel(disciplinasTM);

        telaHistoricoEscolar.getjTDisciplinasLista().getColumnModel().getColumn(0).setPreferredWidth(320);
        telaHistoricoEscolar.getjTDisciplinasLista().getColumnModel().getColumn(1).setPreferredWidth(75);
        telaHistoricoEscolar.getjTDisciplinasLista().getColumnModel().getColumn(2).setPreferredWidth(100);
        telaHistoricoEscolar.getjTDisciplinasLista().getColumnModel().getColumn(3).setPreferredWidth(125);
            
        for(int i = 0; i < telaHistoricoEscolar.getjTDisciplinasLista().getColumnCount(); i++)
        {
            // Every column gets the same header renderer.
            telaHistoricoEscolar.getjTDisciplinasLista().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
            
            // the first column keeps the default cell renderer
            if (i != 0)
                telaHistoricoEscolar.getjTDisciplinasLista().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
        }
        
        disciplinasTM.removeAllElements();
        
        // Runs last so no listener fires while the table is being configured. A second init would
        // register this listener again, and each click would then be handled twice.
        addEvents();
    }

    private void addEvents()
    {
        telaHistoricoEscolar.getjBDisciplinasInserir().addActionListener(this);
        telaHistoricoEscolar.getjBDisciplinasEditar().addActionListener(this);
        telaHistoricoEscolar.getjBDisciplinasGravar().addActionListener(this);
        telaHistoricoEscolar.getjBDisciplinasExcluir().addActionListener(this);
        telaHistoricoEscolar.getjBDisciplinasCancelar().addActionListener(this);
        
        telaHistoricoEscolar.getjTDadosLista().addMouseListener(this);
        telaHistoricoEscolar.getjTDisciplinasLista().addMouseListener(this);
    }

    /**
     * Points the chosen entry and its subjects at the reloaded copies, found by school year.
     */
    public void recarregar()
    {
        if (historicoDado != null)
        {
            // If no entry has an equal school year, historicoDado keeps the old object. The list
            // is refilled unsorted, and disciplinasTM is not updated here.
            historicoDados.stream().filter(ahd -> ahd.getAnoLetivo().equals(historicoDado.getAnoLetivo())).findFirst().ifPresent(ahd -> historicoDado = ahd);
            disciplinas.clear();
            disciplinas.addAll(historicoDado.getDisciplinas());
        }
    }

    public AlunoHistoricoDados getHistoricoDado() 
    {
        return historicoDado;
    }

    public boolean isEditando() 
    {
        return editando;
    }

    public void setEditando(boolean editando) 
    {
        this.editando = editando;
    }

    public AlunoHistoricoDadosDisciplinaTableModel getDisciplinasTM() 
    {
        return disciplinasTM;
    }

    public List<AlunoHistoricoDadosDisciplina> getDisciplinas() 
    {
        return disciplinas;
    }

    public AlunoHistoricoDadosDisciplina getDisciplina() 
    {
        // Requires disciplina and historicoDado to be non-null. The held subject object is changed
        // in place.
        disciplina.setDisciplina(telaHistoricoEscolar.getjTFDisciplinasDisciplina().getText());
        
        // An empty field gives -1.00. Commas become points, so "7,5" yields 7.5, and any other
        // non-numeric text throws NumberFormatException.
        disciplina.setMediaFinal(!telaHistoricoEscolar.getjFTFDisciplinasMediaFinal().getText().isEmpty() ? Double.parseDouble(telaHistoricoEscolar.getjFTFDisciplinasMediaFinal().getText().replace(",", ".")) : -1.00D);
        
        // An empty field gives -1, and that -1 enters the total below like any other workload.
        disciplina.setCargaHoraria(!telaHistoricoEscolar.getjFTFDisciplinasCargaHoraria().getText().isEmpty() ? Integer.parseInt(telaHistoricoEscolar.getjFTFDisciplinasCargaHoraria().getText()) : -1);
        
        // Throws NullPointerException if the combo box has no selection.
        disciplina.setBaseNacionalComum(telaHistoricoEscolar.getjCBDisciplinasBaseNacionalComum().getSelectedItem().toString());
        
        // a new discipline is not yet in the list, so its workload is counted separately
        Integer cargaHorariaTotal = disciplina.getId() == null ? disciplina.getCargaHoraria() : 0;
        
        // For an existing subject, the object came from this list in mouseClicked, so its just-set
        // workload is summed here. Example: a new subject of 40 alongside listed subjects of 60
        // and 80 gives 40+60+80=180.
        for (AlunoHistoricoDadosDisciplina ahdd : disciplinas)
        {
            cargaHorariaTotal += ahdd.getCargaHoraria();
        }
        
        historicoDado.setCargaHorariaTotal(cargaHorariaTotal);
        
        return disciplina;
    }

    public void setDisciplina(AlunoHistoricoDadosDisciplina disciplina) 
    {
        this.disciplina = disciplina;
    }

    public ControllerJDHistorico getControllerJDHistorico() 
    {
        return controllerJDHistorico;
    }
}
