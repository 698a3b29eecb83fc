/*
 * Drives the list of students linked to a responsável. init builds the table model, hands this
 * controller to the button and field state objects, and attaches itself as listener to the
 * Visualizar button and the student table. A Visualizar click goes to EventVinculosVisualizar, and
 * a click on a row of the enabled table stores the matching Aluno and passes it, with the clicked
 * table, to every registered observer. init must run before any other method, because it creates
 * the observer and student lists.
 */
package br.com.alleria.arme.responsavel.controller;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.responsavel.event.EventVinculosVisualizar;
import br.com.alleria.arme.responsavel.tableModel.ResponsavelVinculoTableModel;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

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
public class ControllerJFResponsavelVinculos implements ActionListener, MouseListener, Subject {

    private List<Observer> observers;
    private List<Aluno> vinculos;
    private ResponsavelVinculoTableModel vinculosTM;
    private ControllerJFResponsavel controllerJFResponsavel;
    private JFResponsavel telaResponsavel;
    private Aluno aluno;
    @Autowired
    private VinculosEstadoBotoes estadoBotoes;
    @Autowired
    private VinculosEstadoCampos estadoCampos;
    @Autowired
    private EventVinculosVisualizar evtVisualizar;
            
    @Override
    public void actionPerformed(ActionEvent ae) {
        // The event helper is initialised again on every click with this controller and the
        // screen, and only then runs visualizar.
        if(ae.getSource() == telaResponsavel.getjBAlunosVinculadosVisualizar()) {
            evtVisualizar.init(this, telaResponsavel);
            evtVisualizar.visualizar();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        Integer linha = telaResponsavel.getjTAlunosVinculadosListaAlunos().getSelectedRow();

        // The row index is used directly on vinculos, so the list must hold the students in the
        // same order as the table rows. -1 means no row is selected, and clicks on a disabled
        // table are ignored.
        if(linha != -1 && telaResponsavel.getjTAlunosVinculadosListaAlunos().isEnabled()) {
            this.aluno = vinculos.get(linha);
            notify(me.getSource());
        }            
    }

    @Override
    public void mousePressed(MouseEvent me) {
        // Método não utilizado
    }

    @Override
    public void mouseReleased(MouseEvent me) {
        // Método não utilizado
    }

    @Override
    public void mouseEntered(MouseEvent me) {
        // Método não utilizado
    }

    @Override
    public void mouseExited(MouseEvent me) {
        // Método não utilizado
    }

    @Override
    public void add(Observer o) {
        observers.add(o);
    }

    @Override
    public void notify(Object o) {
        observers.forEach((observer) -> {
            // Each observer gets the selected aluno and the event source, which for a row click is
            // the table component.
            observer.update(this.aluno, o);
        });
    }
    
    private void addEvents() {
        telaResponsavel.getjBAlunosVinculadosVisualizar().addActionListener(this);   
        telaResponsavel.getjTAlunosVinculadosListaAlunos().addMouseListener(this);
    }

    public void init(ControllerJFResponsavel controllerJFResponsavel, JFResponsavel telaResponsavel) {
        this.controllerJFResponsavel = controllerJFResponsavel;
        this.telaResponsavel = telaResponsavel;
        
        // Until this runs, add and notify throw NullPointerException; each init also replaces the
        // observer list, which drops earlier registrations.
        observers = new ArrayList<>();
        vinculos = new ArrayList<>();        
        vinculosTM = new ResponsavelVinculoTableModel();        
                
        estadoBotoes.init(this, telaResponsavel);
        estadoCampos.init(this, telaResponsavel);
               
                
        this.telaResponsavel.getjTAlunosVinculadosListaAlunos().setModel(vinculosTM);
        // Column 0 gets a centred header and left-aligned cells, so the model must have at least
        // one column.
        this.telaResponsavel.getjTAlunosVinculadosListaAlunos().getColumnModel().getColumn(0).setHeaderRenderer(JTableUtils.setHeaderRenderer(SwingConstants.CENTER));
        this.telaResponsavel.getjTAlunosVinculadosListaAlunos().getColumnModel().getColumn(0).setCellRenderer(JTableUtils.setCellRenderer(SwingConstants.LEFT));
                
        vinculos.removeAll(vinculos);
        vinculosTM.removeAllElements();
 
        // Each call of init attaches this controller to the button and table again, so after a
        // second init every click is handled twice.
        addEvents();
    }

    public Aluno getAluno() {
        return aluno;
    }

    public List<Aluno> getVinculos() {
        return vinculos;
    }

    public ResponsavelVinculoTableModel getVinculosTM() {
        return vinculosTM;
    }

    public ControllerJFResponsavel getControllerJFResponsavel() {
        return controllerJFResponsavel;
    }    
}
