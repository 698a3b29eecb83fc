/*
 * Runs the employee search dialog: typing a fragment and pressing search fills a list with
 * matching employees, and choosing one loads that employee and broadcasts the choice to the main
 * employee frame's controllers. init must run first, since it creates the dialog and registers
 * this object as the listener of its three buttons and its list; every handler then reads the
 * dialog through the telaBuscarFuncionario field. The funcionarios list is kept in the same order
 * as the visible rows, so a selected row index doubles as an index into it.
 */
package br.com.alleria.arme.funcionario.controller;

import br.com.alleria.arme.funcionario.projection.FuncionarioIdNome;
import br.com.alleria.arme.funcionario.util.FuncionarioUtils;
import br.com.alleria.arme.funcionario.view.JDBuscarFuncionario;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.service.Facade;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDBuscarFuncionario implements ActionListener, MouseListener  {

    /**
     * Search results in display order; row i of the dialog list is element i here, which
     * evtSelecionar depends on.
     */
    private List<FuncionarioIdNome> funcionarios;
    private ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes;
    private JFFuncionario telaFuncionario;
    private JDBuscarFuncionario telaBuscarFuncionario;

    @Autowired
    private Facade fachada;

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Buttons are told apart by object identity against the dialog's own components, so only
        // the three registered in addEvents are handled.
        if (ae.getSource() == telaBuscarFuncionario.getjBBuscar()) {
            evtBuscar();
        } else if (ae.getSource() == telaBuscarFuncionario.getjBSelecionar()) {
            evtSelecionar();
        } else if (ae.getSource() == telaBuscarFuncionario.getjBCancelar()) {
            evtCancelar();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        // The selection is checked on each click so the select button is enabled only while a row
        // is chosen; getSelectedIndex returns -1 when none is.
        int linha = telaBuscarFuncionario.getjLListaFuncionario().getSelectedIndex();
        if (linha != -1) {
            telaBuscarFuncionario.getjBSelecionar().setEnabled(true);
        } else {
            telaBuscarFuncionario.getjBSelecionar().setEnabled(false);
        }
    }

    /**
     * The remaining MouseListener methods are required by the interface and have no behaviour
     * here; only clicks matter.
     */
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
    
    private void addEvents() {
        telaBuscarFuncionario.getjBBuscar().addActionListener(this);
        telaBuscarFuncionario.getjBSelecionar().addActionListener(this);
        telaBuscarFuncionario.getjBCancelar().addActionListener(this);
        telaBuscarFuncionario.getjLListaFuncionario().addMouseListener(this);
    }

    public void init(ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes, JFFuncionario telaFuncionario) {
        this.controllerJFFuncionarioInformacoes = controllerJFFuncionarioInformacoes;
        this.telaFuncionario = telaFuncionario;

        // A fresh result list is made each time the dialog is opened, so results from an earlier
        // dialog do not carry over.
        funcionarios = new ArrayList<>();

        telaBuscarFuncionario = new JDBuscarFuncionario(this.telaFuncionario, true);

        addEvents();
        telaBuscarFuncionario.setLocationRelativeTo(null);
        telaBuscarFuncionario.setVisible(true);
    }

    private void evtBuscar() {
        DefaultListModel lista = new DefaultListModel();
        // The text is upper-cased and sent both as the name fragment and as the CPF fragment, so
        // one field searches either column.
        String informacao = telaBuscarFuncionario.getjTFInformacao().getText().toUpperCase();
        
        // Clears the previous results before the new query fills the list again.
        funcionarios.removeAll(funcionarios);
        
        List<FuncionarioIdNome> aux = fachada.findFuncionariosByNomeContainingOrCpfContaining(informacao, informacao);

        if (aux != null) {
            if (aux.size() > 0) {
                // Sorting ignores case, so "bruno" and "Ana" come out as Ana then bruno; the
                // visible model and funcionarios are filled in this same pass, which keeps their
                // indexes aligned.
                aux.stream().sorted((a, b) -> a.getNome().compareToIgnoreCase(b.getNome())).forEach((f) -> {
                    lista.addElement(f.getNome());
                    funcionarios.add(f);
                });

                telaBuscarFuncionario.getjLListaFuncionario().setModel(lista);
            } else {
                // On an empty result the list is cleared and an empty model is shown before the
                // error dialog, so no old rows remain selectable.
                funcionarios.removeAll(funcionarios);
                lista.removeAllElements();
                telaBuscarFuncionario.getjLListaFuncionario().setModel(lista);
                JOptionPane.showMessageDialog(telaBuscarFuncionario, "Erro! Nenhum funcionário encontrado!", "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    private void evtSelecionar() {
        Integer linha = telaBuscarFuncionario.getjLListaFuncionario().getSelectedIndex();

        if (linha != -1) {

            // The search returns only id and name, so the full record is fetched by id and stored
            // in the shared static slot that the other employee controllers read.
            FuncionarioUtils.funcionario = fachada.findFuncionarioById(funcionarios.get(linha).getId());
            
            // Each of the three controllers is notified with the main frame's search button as the
            // argument, so their observers react as they would to a search; the dialog closes only
            // afterward.
            controllerJFFuncionarioInformacoes.notify(telaFuncionario.getjBInformacoesBuscar());
            controllerJFFuncionarioInformacoes.getControllerJFFuncionario().getControllerJFFuncionarioTurmasDisciplinas().notify(telaFuncionario.getjBInformacoesBuscar());
            controllerJFFuncionarioInformacoes.getControllerJFFuncionario().getControllerJFFuncionarioOcorrencias().notify(telaFuncionario.getjBInformacoesBuscar());

            telaBuscarFuncionario.dispose();
        } else {
            JOptionPane.showMessageDialog(telaBuscarFuncionario, "Erro! Nenhum funcionário foi selecionado!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void evtCancelar() {
        telaBuscarFuncionario.dispose();
    }
}
