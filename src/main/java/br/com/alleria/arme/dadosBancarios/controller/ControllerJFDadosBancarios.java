/*
 * Drives the bank-details window: init builds the screen, the empty lists and the table model,
 * registers the button and field observers, loads every record sorted into both list and table,
 * then attaches itself as listener. Button and combo-box actions go by source to a matching event
 * object, which gets this controller and the screen just before its action runs. A table click
 * stores the chosen record as the current one and notifies observers with the table as the event,
 * so EstadoBotoes and EstadoCampos switch button and field states. The list and table model keep
 * the same order, so a row index picks the matching record.
 */
package br.com.alleria.arme.dadosBancarios.controller;

import br.com.alleria.arme.dadosBancarios.event.EventBanco;
import br.com.alleria.arme.dadosBancarios.event.EventCancelar;
import br.com.alleria.arme.dadosBancarios.event.EventEditar;
import br.com.alleria.arme.dadosBancarios.event.EventExcluir;
import br.com.alleria.arme.dadosBancarios.event.EventGravar;
import br.com.alleria.arme.dadosBancarios.event.EventInserir;
import br.com.alleria.arme.dadosBancarios.event.EventPadrao;
import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.dadosBancarios.tableModel.DadosBancariosTableModel;
import br.com.alleria.arme.dadosBancarios.view.JFDadosBancarios;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFDadosBancarios implements ActionListener, MouseListener, Subject
{
    /**
     * Observers that notify reaches, in the order added; created in init, so add must not run
     * before it.
     */
    private List<Observer> observers;
    /**
     * Records in the same order as the table rows, which lets mouseClicked use the selected row
     * index as a list index.
     */
    private List<DadosBancarios> dadosBancarios;
    private DadosBancariosTableModel dadosBancariosTM;
    /**
     * Current record: set by a table click or setdB, handed to observers by notify, and
     * overwritten with form values by getdB.
     */
    private DadosBancarios dB;
    private boolean editando;
    
    /**
     * Created in init; protected so the proxy subclass can show it.
     */
    protected JFDadosBancarios telaDadosBancarios;
    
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
    
    @Autowired
    private EventPadrao evtPadrao;
    
    @Autowired
    private EventBanco evtBanco;

    @Override
    public void actionPerformed(ActionEvent ae)
    {
        // Sources are compared by identity with the screen's components; the same injected event
        // instance serves every click, so init passes it this controller and the screen right
        // before its action method. Sources matching nothing are ignored.
        if(ae.getSource() == telaDadosBancarios.getjBInserir())
        {
            evtInserir.init(this, telaDadosBancarios);
            evtInserir.inserir();
        }
        else if(ae.getSource() == telaDadosBancarios.getjBEditar())
        {
            evtEditar.init(this, telaDadosBancarios);
            evtEditar.editar();
        }
        else if(ae.getSource() == telaDadosBancarios.getjBGravar())
        {
            evtGravar.init(this, telaDadosBancarios);
            evtGravar.gravar();
        }
        else if(ae.getSource() == telaDadosBancarios.getjBExcluir())
        {
            evtExcluir.init(this, telaDadosBancarios);
            evtExcluir.excluir();
        }
        else if(ae.getSource() == telaDadosBancarios.getjBCancelar())
        {
            evtCancelar.init(this, telaDadosBancarios);
            evtCancelar.cancelar();
        }
        else if(ae.getSource() == telaDadosBancarios.getjBPadrao())
        {
            evtPadrao.init(this, telaDadosBancarios);
            evtPadrao.padrao();
        }
        else if(ae.getSource() == telaDadosBancarios.getjCBBanco())
        {
            evtBanco.init(this, telaDadosBancarios);
            evtBanco.banco();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me)
    {
        // -1 means no row is selected; a disabled table (EstadoBotoes turns it off during Inserir)
        // ignores clicks, so fields being typed are not replaced.
        int linha = telaDadosBancarios.getjTListaDadosBancarios().getSelectedRow();
        
        if(linha != -1 && telaDadosBancarios.getjTListaDadosBancarios().isEnabled())
        {
            dB = dadosBancarios.get(linha);
            // The table itself is passed as the event, which both observers test for to enter the
            // selected state.
            notify(me.getSource());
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
    public void add(Observer o)
    {
        observers.add(o);
    }

    @Override
    public void notify(Object o)
    {
        // Each observer gets the current record and the event source; EstadoBotoes runs before
        // EstadoCampos because init registers it first.
        observers.forEach((observer) ->
        {
            observer.update(dB, o);
        });
    }
    
    /**
     * The combo box is registered too, so choosing a bank reaches actionPerformed and the bank
     * event.
     */
    private void addEvents()
    {
        telaDadosBancarios.getjBInserir().addActionListener(this);
        telaDadosBancarios.getjBEditar().addActionListener(this);
        telaDadosBancarios.getjBGravar().addActionListener(this);
        telaDadosBancarios.getjBExcluir().addActionListener(this);
        telaDadosBancarios.getjBCancelar().addActionListener(this);
        telaDadosBancarios.getjBPadrao().addActionListener(this);
        telaDadosBancarios.getjTListaDadosBancarios().addMouseListener(this);
        telaDadosBancarios.getjCBBanco().addActionListener(this);
    }
    
    /**
     * Must run before any other method here: it creates the screen and lists the rest uses, and
     * observers must exist before the two state objects register through add.
     */
    public void init()
    {
        telaDadosBancarios = new JFDadosBancarios();
        
        dB = new DadosBancarios();
        
        observers = new ArrayList<>();
        dadosBancarios = new ArrayList<>();
        dadosBancariosTM = new DadosBancariosTableModel();
        
        estadoBotoes.init(this, telaDadosBancarios);
        estadoCampos.init(this, telaDadosBancarios);
        
        telaDadosBancarios.getjTListaDadosBancarios().setModel(dadosBancariosTM);
        
        // Assumes the model has at least seven columns; getColumn throws for a missing index.
        telaDadosBancarios.getjTListaDadosBancarios().getColumnModel().getColumn(0).setPreferredWidth(186);
        telaDadosBancarios.getjTListaDadosBancarios().getColumnModel().getColumn(1).setPreferredWidth(50);
        telaDadosBancarios.getjTListaDadosBancarios().getColumnModel().getColumn(2).setPreferredWidth(50);
        telaDadosBancarios.getjTListaDadosBancarios().getColumnModel().getColumn(3).setPreferredWidth(110);
        telaDadosBancarios.getjTListaDadosBancarios().getColumnModel().getColumn(4).setPreferredWidth(50);
        telaDadosBancarios.getjTListaDadosBancarios().getColumnModel().getColumn(5).setPreferredWidth(50);
        telaDadosBancarios.getjTListaDadosBancarios().getColumnModel().getColumn(6).setPreferredWidth(50);

        // Every header gets the same renderer; the first column keeps the table's default cell
        // renderer while the others get JTableUtils' one.
        for(int i = 0; i < telaDadosBancarios.getjTListaDadosBancarios().getColumnCount(); i++)
        {
            telaDadosBancarios.getjTListaDadosBancarios().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
            
            if(i != 0)
                telaDadosBancarios.getjTListaDadosBancarios().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
        }
        
        // Records are loaded in natural (Comparable) order and added to list and model in
        // lockstep, so table row i is list element i.
        dadosBancarios.removeAll(dadosBancarios);
        dadosBancariosTM.removeAllElements();
        fachada.findAllDadosBancarios().stream().sorted().forEach((db) ->
        {
            dadosBancarios.add(db);
            dadosBancariosTM.addElement(db);
        });
        
        addEvents();
    }
    
    /***** GET & SET ******/
    
    public DadosBancarios getdB()
    {
        // Not a plain getter: copies the form into the current record and returns that same
        // object. Dots are stripped from the agency, and dots and spaces from the account number,
        // e.g. "12.345 6" becomes "123456".
        dB.setBanco(telaDadosBancarios.getjCBBanco().getSelectedItem().toString());
        dB.setAgencia(telaDadosBancarios.getjFTFAgencia().getText().replace(".", "").trim());
        dB.setAgenciaDigito(telaDadosBancarios.getjFTFAgenciaDigito().getText().trim());
        dB.setNumeroConta(telaDadosBancarios.getjFTFNumeroConta().getText().replace(".", "").replace(" ", "").trim());
        dB.setNumeroContaDigito(telaDadosBancarios.getjFTFNumeroContaDigito().getText().trim());
        dB.setConvenio(telaDadosBancarios.getjFTFConvenio().getText().trim());
        dB.setVariacao(telaDadosBancarios.getjFTFVariacao().getText().trim());
        dB.setCarteira(telaDadosBancarios.getjFTFCarteira().getText().trim());
        
        // An empty jFTFNumeroRemessa keeps the record's previous value; non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        if(!telaDadosBancarios.getjFTFNumeroRemessa().getText().isEmpty())
            dB.setNumeroRemessa(Integer.parseInt(telaDadosBancarios.getjFTFNumeroRemessa().getText()));
        
        return dB;
    }

    public void setdB(DadosBancarios dB)
    {
        this.dB = dB;
    }

    public boolean isEditando()
    {
        return editando;
    }

    public void setEditando(boolean editando)
    {
        this.editando = editando;
    }

    /**
     * Returns the live list, not a copy; EstadoCampos clears and refills it through this getter.
     */
    public List<DadosBancarios> getDadosBancarios()
    {
        return dadosBancarios;
    }

    public DadosBancariosTableModel getDadosBancariosTM()
    {
        return dadosBancariosTM;
    }
}
