/*
 * Drives the information tab of the return screen. Its import and search buttons are routed to
 * injected event objects. A click in the information table takes the Retorno at the selected row
 * and pushes it, together with the click source, to every registered observer. init must run
 * first: it stores the shared list, creates the observer list and table model, sets column widths
 * and renderers, clears the data and registers listeners.
 */
package br.com.alleria.arme.retorno.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.retorno.event.EventInformacoesBuscar;
import br.com.alleria.arme.retorno.event.EventInformacoesImportar;
import br.com.alleria.arme.retorno.model.Retorno;
import br.com.alleria.arme.retorno.tableModel.RetornosTableModel;
import br.com.alleria.arme.retorno.view.JFRetorno;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFRetornoInformacoes implements ActionListener, MouseListener, Subject {
    
    /**
     * Created in init, so calling add before init fails with a NullPointerException.
     */
    private List<Observer> observers;
    
    /**
     * The same list instance held by ControllerJFRetorno and ControllerJFRetornoTitulos, so a
     * table row index here is also an index into their list.
     */
    private List<Retorno> retornos;
    private RetornosTableModel retornosTM;
    
    private ControllerJFRetorno controllerJFRetorno;
    private JFRetorno telaRetorno;
    
    /**
     * The last record picked from the table; notify sends it to each observer.
     */
    private Retorno retorno;
    
    @Autowired
    private InformacoesEstadoBotoes estadoBotoes;
    @Autowired
    private InformacoesEstadoCampos estadoCampos;
    
    @Autowired
    private EventInformacoesImportar evtImportar;
    @Autowired
    private EventInformacoesBuscar evtBuscar;
    
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Tells the two buttons apart by reference identity of the event source.
        if (ae.getSource() == telaRetorno.getjBInformacoesImportar()) {
            // init runs on every click before importar, so the event always works on the current
            // screen.
            this.evtImportar.init(telaRetorno);
            this.evtImportar.importar();
        } else if(ae.getSource() == telaRetorno.getjBInformacoesBuscar()){
            // Unlike import, search also receives this controller along with the screen.
            this.evtBuscar.init(this, telaRetorno);
            this.evtBuscar.buscar();
        }
    }
    
    @Override
    public void mouseClicked(MouseEvent me) {
        // getSelectedRow returns -1 when no row is selected.
        Integer linha = telaRetorno.getjTInformacoesLista().getSelectedRow();
        
        if(linha != -1){
            // The row index is used directly as a list index, so the table rows must stay in the
            // same order as retornos.
            retorno = retornos.get(linha);
            
            notify(me.getSource());
            
            // Tab 1 is disabled on both branches here. ControllerJFRetornoTitulos listens on the
            // same table and enables that tab when a row is selected.
            telaRetorno.getjTPRetorno().setEnabledAt(1, false);
        } else {
            telaRetorno.getjTPRetorno().setEnabledAt(1, false);
        }
    }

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
        this.observers.add(o);
    }

    @Override
    public void notify(Object o) {
        // Observers are called in the order they were added, each with the current retorno and the
        // source passed in.
        observers.forEach(observer -> {
            observer.update(this.retorno, o);
        });
    }
    
    private void addEvents() {
        this.telaRetorno.getjBInformacoesImportar().addActionListener(this);
        this.telaRetorno.getjBInformacoesBuscar().addActionListener(this);
        
        this.telaRetorno.getjTInformacoesLista().addMouseListener(this);
    }
    
    public void init(ControllerJFRetorno controllerJFRetorno, JFRetorno telaRetorno, List<Retorno> retornos) {
        this.controllerJFRetorno = controllerJFRetorno;
        this.telaRetorno = telaRetorno;
        this.retornos = retornos;
        
        this.observers = new ArrayList<>();
        this.retornosTM = new RetornosTableModel();
        
        this.estadoBotoes.init(this, telaRetorno);
        this.estadoCampos.init(this, telaRetorno);
        
        this.telaRetorno.getjTInformacoesLista().setModel(this.retornosTM);
        // Widths are set for columns 0 to 3, so the model needs at least four columns or getColumn
        // throws.
        this.telaRetorno.getjTInformacoesLista().getColumnModel().getColumn(0).setPreferredWidth(75);
        this.telaRetorno.getjTInformacoesLista().getColumnModel().getColumn(1).setPreferredWidth(395);
        this.telaRetorno.getjTInformacoesLista().getColumnModel().getColumn(2).setPreferredWidth(75);
        this.telaRetorno.getjTInformacoesLista().getColumnModel().getColumn(3).setPreferredWidth(75);
        
        // Every column gets the same header and cell renderer, built with argument 0.
        for(int i = 0; i < telaRetorno.getjTInformacoesLista().getColumnCount(); i++){
            this.telaRetorno.getjTInformacoesLista().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
            this.telaRetorno.getjTInformacoesLista().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
        }
        
        // Removing all elements empties the shared list in place, so the other controllers keep a
        // valid reference to it.
        this.retornos.removeAll(retornos);
        this.retornosTM.removeAllElements();
        
        // Listeners are added on each call, so calling init twice makes every click and button
        // press handled twice.
        addEvents();
    }

    public List<Retorno> getRetornos() {
        return retornos;
    }

    public RetornosTableModel getRetornosTM() {
        return retornosTM;
    }
}
