/*
 * Runs the search dialog for responsaveis. init builds and shows the dialog, and the search button
 * fills its list through the facade. The select button loads the chosen record into the shared
 * ResponsavelUtils.responsavel and notifies the information, links and occurrences controllers.
 * The projections in responsaveis stay in the same order as the rows of the on-screen list, so a
 * selected index maps straight to a record. Clicking the list only toggles whether the select
 * button is enabled.
 */
package br.com.alleria.arme.responsavel.controller;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.responsavel.projection.ResponsavelIdNome;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JDBuscarResponsavel;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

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
public class ControllerJDBuscarResponsavel implements ActionListener, MouseListener{

    /**
     * Search results in the order shown on screen; index i here is row i of the dialog's list,
     * which evtSelecionar relies on.
     */
    private List<ResponsavelIdNome> responsaveis;
    private ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes;
    private JFResponsavel telaResponsavel;
    private JDBuscarResponsavel telaBuscarResponsavel;
    @Autowired
    private Facade fachada;

    /**
     * Routes each click by comparing the event source with the dialog's three buttons; any other
     * source is ignored.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        if(ae.getSource() == telaBuscarResponsavel.getjBBuscar()){
            evtBuscar();
        } else if(ae.getSource() == telaBuscarResponsavel.getjBSelecionar()){
            evtSelecionar();
        } else if(ae.getSource() == telaBuscarResponsavel.getjBCancelar()){
            evtCancelar();
        }
    }

    /**
     * Keeps the select button enabled only while a row is selected; getSelectedIndex returns -1
     * when none is.
     */
    @Override
    public void mouseClicked(MouseEvent me) {
        int linha = telaBuscarResponsavel.getjLListaResponsavel().getSelectedIndex();
        if(linha != -1){
            telaBuscarResponsavel.getjBSelecionar().setEnabled(true);
        } else{
            telaBuscarResponsavel.getjBSelecionar().setEnabled(false);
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
    
    private void addEvents() {
        telaBuscarResponsavel.getjBBuscar().addActionListener(this);
        telaBuscarResponsavel.getjBSelecionar().addActionListener(this);
        telaBuscarResponsavel.getjBCancelar().addActionListener(this);
        telaBuscarResponsavel.getjLListaResponsavel().addMouseListener(this);
    }
    
    /**
     * Must be called before the dialog is used. It stores the parent controller and window, resets
     * the results and creates a new dialog owned by the main window. Listeners are attached before
     * the dialog is shown, so its controls respond from the start.
     */
    public void init(ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes, JFResponsavel telaResponsavel){
        this.controllerJFResponsavelInformacoes = controllerJFResponsavelInformacoes;
        this.telaResponsavel = telaResponsavel;        
        responsaveis = new ArrayList<>();
        telaBuscarResponsavel = new JDBuscarResponsavel(telaResponsavel, true);
        addEvents();
        // Passing null centers the dialog on the screen.
        telaBuscarResponsavel.setLocationRelativeTo(null);
        telaBuscarResponsavel.setVisible(true);
    }
    
    private void evtBuscar(){
        DefaultListModel lista = new DefaultListModel();
        // The typed text is upper-cased and sent as both the name term and the CPF term, so one
        // box searches either field.
        String informacao = telaBuscarResponsavel.getjTFInformacao().getText().toUpperCase();        
        // Drops earlier results so old entries cannot shift the index mapping used on selection.
        responsaveis.removeAll(responsaveis);
        List<ResponsavelIdNome> aux = fachada.findResponsaveisByNomeContainingOrCpfContaining(informacao, informacao);
        if(aux != null){
            if(aux.size() > 0){
                // Sorting by name ignoring case, then adding each item to the model and to
                // responsaveis in the same step, keeps both in the same order; for example,
                // results "Bruno" and "ana" are listed as "ana", "Bruno".
                aux.stream().sorted((a, b) -> a.getNome().compareToIgnoreCase(b.getNome())).forEach((r) -> {
                    lista.addElement(r.getNome());
                    responsaveis.add(r);
                });
                telaBuscarResponsavel.getjLListaResponsavel().setModel(lista);
            } else{
                // With no matches, the list is emptied and an error dialog is shown.
                responsaveis.removeAll(responsaveis);
                lista.removeAllElements();
                telaBuscarResponsavel.getjLListaResponsavel().setModel(lista);
                JOptionPane.showMessageDialog(telaBuscarResponsavel, "Erro! Nenhum responsável encontrado!", "Erro", JOptionPane.ERROR_MESSAGE);
            }
        }        
    }
    
    private void evtSelecionar(){
        Integer linha = telaBuscarResponsavel.getjLListaResponsavel().getSelectedIndex();
        if(linha != -1){
            // Loads the full record by the id of the projection at the selected row into the
            // shared static field that the other controllers read.
            ResponsavelUtils.responsavel = fachada.findResponsavelById(responsaveis.get(linha).getId());
            // Each notify receives the main window's Buscar button as its argument; the
            // information controller passes that button to its observers together with the shared
            // responsavel.
            controllerJFResponsavelInformacoes.notify(telaResponsavel.getjBInformacoesBuscar());
            controllerJFResponsavelInformacoes.getControllerJFResponsavel().getControllerJFResponsavelVinculos().notify(telaResponsavel.getjBInformacoesBuscar());
            controllerJFResponsavelInformacoes.getControllerJFResponsavel().getControllerJFResponsavelOcorrencias().notify(telaResponsavel.getjBInformacoesBuscar());
            telaBuscarResponsavel.dispose();
        } else{
            JOptionPane.showMessageDialog(telaBuscarResponsavel, "Erro! Nenhum funcionário foi selecionado!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    private void evtCancelar(){
        telaBuscarResponsavel.dispose();        
    }
}
