/*
 * Fills the titles tab of the return screen. When a row of the information table is clicked, it
 * copies that Retorno's Titulo items into its own list, shows them sorted in the titles table and
 * enables tab 1. It reads rows by index from the retornos list it shares with the parent and the
 * information controller. init sets up the titles table model, column widths and renderers, and
 * registers this listener only on the information table.
 */
package br.com.alleria.arme.retorno.controller;

import br.com.alleria.arme.infraestrutura.model.Titulo;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.retorno.model.Retorno;
import br.com.alleria.arme.retorno.tableModel.TitulosTableModel;
import br.com.alleria.arme.retorno.view.JFRetorno;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFRetornoTitulos implements MouseListener {
    
    private ControllerJFRetorno controllerJFRetorno;
    private JFRetorno telaRetorno;
    
    private List<Retorno> retornos;
    
    /**
     * A list owned by this controller and rebuilt in place on every selection in the information
     * table.
     */
    private List<Titulo> titulos;
    private TitulosTableModel titulosTM;
    
    private Retorno retorno;
    private Titulo titulo;
    
    @Override
    public void mouseClicked(MouseEvent me) {
        
        // Only the information table is registered in addEvents, so this branch is the one that
        // handles those clicks.
        if (me.getSource() == telaRetorno.getjTInformacoesLista()) {
            
            Integer linha = telaRetorno.getjTInformacoesLista().getSelectedRow();
            
            if(linha != -1){
                retorno = retornos.get(linha);
                
                // Cleared in place before copying, so titles from the previously selected record
                // do not remain.
                titulos.removeAll(titulos);
                
                retorno.getTitulos().forEach(titulo -> {
                    titulos.add(titulo);
                });
                
                updateJTListaTitulos();
                
                // Enables the titles tab only after a valid row has been loaded into the table.
                telaRetorno.getjTPRetorno().setEnabledAt(1, true);
            }
        }
        
        if (me.getSource() == telaRetorno.getjTTiulosLista()) {
            
            Integer linha = telaRetorno.getjTTiulosLista().getSelectedRow();
            
            if(linha != -1){
                titulo = titulos.get(linha);
                
            }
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
    
    private void addEvents(){
        this.telaRetorno.getjTInformacoesLista().addMouseListener(this);
    }
    
    public void init(ControllerJFRetorno controllerJFRetorno, JFRetorno telaRetorno, List<Retorno> retornos) {
        this.controllerJFRetorno = controllerJFRetorno;
        this.telaRetorno = telaRetorno;
        this.retornos = retornos;
        
        this.titulos = new ArrayList<>();
        this.titulosTM = new TitulosTableModel();
        
        this.telaRetorno.getjTTiulosLista().setModel(this.titulosTM);
        // Widths are set for columns 0 to 3, so the titles model needs at least four columns.
        this.telaRetorno.getjTTiulosLista().getColumnModel().getColumn(0).setPreferredWidth(65);
        this.telaRetorno.getjTTiulosLista().getColumnModel().getColumn(1).setPreferredWidth(203);
        this.telaRetorno.getjTTiulosLista().getColumnModel().getColumn(2).setPreferredWidth(202);
        this.telaRetorno.getjTTiulosLista().getColumnModel().getColumn(3).setPreferredWidth(125);
        
        for(int i = 0; i< this.telaRetorno.getjTTiulosLista().getColumnCount(); i++) {
            
            this.telaRetorno.getjTTiulosLista().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
            
            // Columns 1 and 2 keep the table's default cell renderer; only the other columns get
            // the custom renderer built with argument 0.
            if (i != 1 && i != 2) {
                this.telaRetorno.getjTTiulosLista().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
            }
        }
        
        addEvents();
        
        // At this point titulos has just been created, so it is never null here and the clear
        // leaves an empty list.
        if(this.titulos != null) {
            this.titulos.removeAll(titulos);
        }
        
        this.titulosTM.removeAllElements();
    }
    
    /**
     * Rebuilds the titles table from scratch on each call: it empties the model and then adds
     * every element of titulos.
     */
    private void updateJTListaTitulos(){
        this.titulosTM.removeAllElements();
        
        // sorted() uses the natural ordering, so Titulo must implement Comparable or this throws
        // ClassCastException. Only the table gets the sorted order; the titulos list keeps the
        // order it was copied in.
        this.titulos.stream().
                sorted().
                forEach(titulo -> {
                    this.titulosTM.addElement(titulo);
                });
    }
}
