/*
 * Drives the connections dialog. `init` builds the `JDConexoes` window, a table model and a
 * parallel list, loads every connection from the facade in sorted order, and only then attaches
 * itself as listener to six buttons and the table. A button click is routed to the matching
 * injected event object, which first receives this controller and the window through its own
 * `init`. A row click stores the chosen `Conexao` and pushes it to registered observers. The
 * observers, the loaded list and the table model all live in this instance, so `init` must run
 * before `add`, `showJFrame` or any click.
 */
package br.com.alleria.arme.conexao.controller;

import br.com.alleria.arme.conexao.event.EventCancelar;
import br.com.alleria.arme.conexao.event.EventConectar;
import br.com.alleria.arme.conexao.event.EventEditar;
import br.com.alleria.arme.conexao.event.EventExcluir;
import br.com.alleria.arme.conexao.event.EventGravar;
import br.com.alleria.arme.conexao.event.EventInserir;
import br.com.alleria.arme.conexao.model.Conexao;
import br.com.alleria.arme.conexao.tableModel.ConexoesTableModel;
import br.com.alleria.arme.conexao.view.JDConexoes;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.infraestrutura.view.JFLogin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDConexoes implements ActionListener, MouseListener, Subject {
    /**
     * Created in `init`; calling `add` before `init` hits a null list.
     */
    private List<Observer> observers;
    /**
     * Kept in the same order as the table rows, so a selected row index is used directly as an
     * index into this list.
     */
    private List<Conexao> conexoes;
    private JDConexoes telaConexoes;
    private ConexoesTableModel conexoesTB;
    /**
     * Current connection, set by a row click or `setConexao`, and shared with observers and
     * `getConexao`.
     */
    private Conexao conexao;
    /**
     * Exposed only through `isEditando` and `setEditando`; nothing in this class changes it.
     */
    private boolean editando;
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
    private EventConectar evtConectar;

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Buttons are matched by reference against the window's own components; a source that is
        // none of the six is ignored.
        if (ae.getSource() == telaConexoes.getjBInserir()) {
            // Each handler gets `init` with this controller and the window right before its action
            // runs, so it works on the dialog built by the latest `init`.
            evtInserir.init(this, telaConexoes);
            evtInserir.inserir();
        } else if (ae.getSource() == telaConexoes.getjBEditar()) {
            evtEditar.init(this, telaConexoes);
            evtEditar.editar();
        } else if (ae.getSource() == telaConexoes.getjBGravar()) {
            evtGravar.init(this, telaConexoes);
            evtGravar.gravar();
        } else if (ae.getSource() == telaConexoes.getjBExcluir()) {
            evtExcluir.init(this, telaConexoes);
            evtExcluir.excluir();
        } else if (ae.getSource() == telaConexoes.getjBCancelar()) {
            evtCancelar.init(this, telaConexoes);
            evtCancelar.cancelar();
        } else if (ae.getSource() == telaConexoes.getjBConectar()) {
            evtConectar.init(this, telaConexoes);
            evtConectar.conectar();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        // `getSelectedRow` gives -1 when no row is selected; clicks on a disabled table change
        // nothing here.
        int linha = telaConexoes.getjTListaConexoes().getSelectedRow();
        if (linha != -1 && telaConexoes.getjTListaConexoes().isEnabled()) {
            conexao = conexoes.get(linha);
            // The table itself goes to observers as the notification source, next to the selected
            // connection.
            notify(telaConexoes.getjTListaConexoes());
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
        // Every observer receives the current `conexao`, which is still null if no row was picked
        // and `setConexao` was never called, plus the caller-supplied source.
        observers.forEach((observer) -> {
            observer.update(conexao, o);
        });
    }

    /**
     * Each call registers the listeners again and Swing keeps duplicates, so running it twice on
     * one window would fire every action twice.
     */
    private void addEvents() {
        telaConexoes.getjBInserir().addActionListener(this);
        telaConexoes.getjBEditar().addActionListener(this);
        telaConexoes.getjBGravar().addActionListener(this);
        telaConexoes.getjBExcluir().addActionListener(this);
        telaConexoes.getjBCancelar().addActionListener(this);
        telaConexoes.getjBConectar().addActionListener(this);
        telaConexoes.getjTListaConexoes().addMouseListener(this);
    }

    public void init(JFLogin telaLogin) {
        // A new modal dialog owned by the login frame replaces any previous window held by this
        // controller.
        telaConexoes = new JDConexoes(telaLogin, true);
        observers = new ArrayList<>();
        conexoes = new ArrayList<>();
        conexoesTB = new ConexoesTableModel();
        // The state helpers are bound to this controller and the new window before any data is
        // loaded.
        estadoBotoes.init(this, telaConexoes);
        estadoCampos.init(this, telaConexoes);
        // Installing a model makes `JTable` rebuild its columns, so widths and renderers set in
        // `JDConexoes` are lost and set again below; the model must expose at least four columns
        // or `getColumn` throws.
        telaConexoes.getjTListaConexoes().setModel(conexoesTB);
        telaConexoes.getjTListaConexoes().getColumnModel().getColumn(0).setPreferredWidth(125);
        telaConexoes.getjTListaConexoes().getColumnModel().getColumn(1).setPreferredWidth(242);
        telaConexoes.getjTListaConexoes().getColumnModel().getColumn(2).setPreferredWidth(100);
        telaConexoes.getjTListaConexoes().getColumnModel().getColumn(3).setPreferredWidth(75);
        for (int i = 0; i < telaConexoes.getjTListaConexoes().getColumnCount(); i++) {
            telaConexoes.getjTListaConexoes().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
            telaConexoes.getjTListaConexoes().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
        }
        // Empties both containers so the list and the table model start aligned.
        conexoes.removeAll(conexoes);
        conexoesTB.removeAllElements();
        // `sorted()` uses `Conexao`'s natural ordering; each item is appended to the list and the
        // model together, so row 0 and list index 0 name the same connection.
        fachada.findAllConexoes().stream().sorted().forEach((c) -> {
            conexoes.add(c);
            conexoesTB.addElement(c);
        });
        // Listeners are attached last, after the table is filled.
        addEvents();
    }

    public void showJFrame() {
        // Centers on screen; the dialog is modal, so `setVisible(true)` blocks the caller until it
        // closes.
        telaConexoes.setLocationRelativeTo(null);
        telaConexoes.setVisible(true);
    }

    /**
     * Copies the five form fields into the current connection and returns that same object, so a
     * connection must already be set or this throws `NullPointerException`.
     */
    public Conexao getConexao() {
        conexao.setNome(telaConexoes.getjTFNome().getText());
        conexao.setEndereco(telaConexoes.getjTFEnderecoServidor().getText());
        conexao.setBancoDados(telaConexoes.getjTFBancoDados().getText());
        conexao.setUsuario(telaConexoes.getjTFUsuario().getText());
        conexao.setSenha(telaConexoes.getjPFSenha().getText());
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public boolean isEditando() {
        return editando;
    }

    public void setEditando(boolean editando) {
        this.editando = editando;
    }

    /**
     * Returns the live list, so any change made through it must be mirrored in the table model to
     * keep row indices aligned.
     */
    public List<Conexao> getConexoes() {
        return conexoes;
    }

    public ConexoesTableModel getConexoesTB() {
        return conexoesTB;
    }
}
