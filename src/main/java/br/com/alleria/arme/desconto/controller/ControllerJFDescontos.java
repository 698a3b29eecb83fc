/*
 * Runs the discounts window: init builds the frame, loads every discount from the facade in sorted
 * order into both a list and the table model, and wires the buttons and the table to this object.
 * Button clicks are routed by source to a matching event object, which is first given this
 * controller and the window. A click on the table stores the chosen discount and notifies the
 * registered observers with it and the click source. The event objects share state through the
 * getters: the current discount, the editing flag, the list and the table model.
 */
package br.com.alleria.arme.desconto.controller;

import br.com.alleria.arme.desconto.event.EventCancelar;
import br.com.alleria.arme.desconto.event.EventEditar;
import br.com.alleria.arme.desconto.event.EventExcluir;
import br.com.alleria.arme.desconto.event.EventGravar;
import br.com.alleria.arme.desconto.event.EventInserir;
import br.com.alleria.arme.desconto.model.Desconto;
import br.com.alleria.arme.desconto.tableModel.DescontosTableModel;
import br.com.alleria.arme.desconto.view.JFDescontos;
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
public class ControllerJFDescontos implements ActionListener, MouseListener, Subject {
    /**
     * Holds the same discounts, in the same order, as descontosTM; a selected table row index is
     * used directly as an index here, so both must always be changed together.
     */
    private List<Desconto> descontos;
    /**
     * Created in init; add and notify both need it non-null.
     */
    private List<Observer> observers;
    private DescontosTableModel descontosTM;

    /**
     * Discount being worked on; set by a table click or setDesconto, and overwritten with form
     * values by getDesconto.
     */
    private Desconto desconto;
    /**
     * Only stored here, for the event objects to read and set.
     */
    private boolean editando;

    /**
     * Null until init creates it; protected so the proxy subclass can show it.
     */
    protected JFDescontos telaDescontos;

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
        if (ae.getSource() == telaDescontos.getjBInserir()) {
            evtInserir.init(this, telaDescontos);
            evtInserir.inserir();
        } else if (ae.getSource() == telaDescontos.getjBEditar()) {
            evtEditar.init(this, telaDescontos);
            evtEditar.editar();
        } else if (ae.getSource() == telaDescontos.getjBGravar()) {
            evtGravar.init(this, telaDescontos);
            evtGravar.gravar();
        } else if (ae.getSource() == telaDescontos.getjBExcluir()) {
            evtExcluir.init(this, telaDescontos);
            evtExcluir.excluir();
        } else if (ae.getSource() == telaDescontos.getjBCancelar()) {
            evtCancelar.init(this, telaDescontos);
            evtCancelar.cancelar();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        // getSelectedRow returns -1 when no row is selected.
        int linha = telaDescontos.getjTListaDescontos().getSelectedRow();
        // Clicks on a disabled table are ignored, so the current discount can't change while the
        // table is locked.
        if (linha != -1 && telaDescontos.getjTListaDescontos().isEnabled()) {
            // Row 2 picks descontos.get(2), which is correct only while the list mirrors the table
            // order.
            desconto = descontos.get(linha);
            notify(me.getSource());
        }
    }

    //Métodos não utilizados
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
        observers.forEach(observer -> observer.update(desconto, o));
    }

    /**
     * Adds this object once per component; calling it a second time would register it twice and
     * run each action twice.
     */
    private void addEvents() {
        telaDescontos.getjBInserir().addActionListener(this);
        telaDescontos.getjBEditar().addActionListener(this);
        telaDescontos.getjBGravar().addActionListener(this);
        telaDescontos.getjBExcluir().addActionListener(this);
        telaDescontos.getjBCancelar().addActionListener(this);
        telaDescontos.getjTListaDescontos().addMouseListener(this);
    }

    /**
     * Must run before the window is used. Order matters: the window first, since the state objects
     * and addEvents read it, and the model is set on the table before columns are sized, since the
     * columns come from that model.
     */
    public void init() {
        telaDescontos = new JFDescontos();
        this.observers = new ArrayList<>();

        this.descontos = new ArrayList<>();
        this.descontosTM = new DescontosTableModel();

        this.estadoBotoes.init(this, telaDescontos);
        this.estadoCampos.init(this, telaDescontos);

        //Inicialização da JTable:
        telaDescontos.getjTListaDescontos().setModel(descontosTM);
        //Seta a largura das colunas
        telaDescontos.getjTListaDescontos().getColumnModel().getColumn(0).setPreferredWidth(324);
        // With column 0 set to 324 just above, the widths are 324 + 75 + 125 = 524 pixels, close
        // to the table's 523 preferred width in the window layout.
        telaDescontos.getjTListaDescontos().getColumnModel().getColumn(1).setPreferredWidth(75);
        telaDescontos.getjTListaDescontos().getColumnModel().getColumn(2).setPreferredWidth(125);

        //Configura o cabeçalho e o conteúdo das colunas
        for (int i = 0; i < telaDescontos.getjTListaDescontos().getColumnCount(); i++) {
            telaDescontos.getjTListaDescontos().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
            //Deixa o conteúdo centralizado para as colunas Valor e Tipo
            if (i != 0) {
                telaDescontos.getjTListaDescontos().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
            }
        }

        // Empties both before loading so they start equal; on the lists just created in init this
        // changes nothing.
        descontos.removeAll(descontos);
        descontosTM.removeAllElements();
        // sorted() uses Desconto's natural ordering; each item is added to both lists in the same
        // order, keeping row and list indexes aligned.
        fachada.findAllDescontos().stream().sorted().forEach(d -> {
            descontos.add(d);
            descontosTM.addElement(d);
        });

        this.addEvents();
    }

    /**
     * Copies the form into the held discount and returns that same object, so a discount must have
     * been set first. The type is the combo's selected item as text, which may be typed by hand
     * because the combo is editable.
     */
    public Desconto getDesconto() {
        desconto.setNome(telaDescontos.getjTFNome().getText());
        desconto.setTipo(telaDescontos.getjCBTipo().getSelectedItem().toString());
        // An empty value field leaves the previous valor untouched.
        if (!telaDescontos.getjFTFValor().getText().isEmpty()) {
            // A comma is turned into a dot so Double.parseDouble accepts it: "12,50" gives 12.5;
            // text that still doesn't parse throws NumberFormatException.
            desconto.setValor(Double.parseDouble(telaDescontos.getjFTFValor().getText().replace(",", ".")));
        }
        return desconto;
    }

    public void setDesconto(Desconto desconto) {
        this.desconto = desconto;
    }

    public boolean isEditando() {
        return editando;
    }

    public void setEditando(boolean editando) {
        this.editando = editando;
    }

    /**
     * Returns the live list; whoever adds or removes here must do the same on the table model to
     * keep rows aligned.
     */
    public List<Desconto> getDescontos() {
        return descontos;
    }

    public DescontosTableModel getDescontosTM() {
        return descontosTM;
    }

}
