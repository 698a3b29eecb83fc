/*
 * Drives the occurrences tab of the responsavel window: a table of ResponsavelOcorrencia entries
 * plus insert, edit, save, delete and cancel buttons. Button clicks go to injected event objects
 * after each is given this controller and the window through init. Clicking a row of the enabled
 * table makes that entry the current ocorrencia and notifies observers, which receive it with the
 * table as the source. The ocorrencias list and the table model are separate collections exposed
 * by getters; callers must keep them in the same order so that a table row index also indexes the
 * list.
 */
package br.com.alleria.arme.responsavel.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.responsavel.event.EventOcorrenciasCancelar;
import br.com.alleria.arme.responsavel.event.EventOcorrenciasEditar;
import br.com.alleria.arme.responsavel.event.EventOcorrenciasExcluir;
import br.com.alleria.arme.responsavel.event.EventOcorrenciasGravar;
import br.com.alleria.arme.responsavel.event.EventOcorrenciasInserir;
import br.com.alleria.arme.responsavel.model.ResponsavelOcorrencia;
import br.com.alleria.arme.responsavel.tableModel.ResponsavelOcorrenciaTableModel;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFResponsavelOcorrencias implements ActionListener, MouseListener, Subject{
    
    private List<Observer> observers;
    /**
     * Backing list whose index i must correspond to table row i.
     */
    private List<ResponsavelOcorrencia> ocorrencias;
    private ResponsavelOcorrenciaTableModel ocorrenciasTM;
    private ControllerJFResponsavel controllerJFResponsavel;
    private JFResponsavel telaResponsavel;
    /**
     * Current entry, set by a row click or by setOcorrencia and filled from the form by
     * getOcorrencia.
     */
    private ResponsavelOcorrencia ocorrencia;
    private boolean editando;
    @Autowired
    private OcorrenciasEstadoBotoes estadoBotoes;
    @Autowired
    private OcorrenciasEstadoCampos estadoCampos;
    @Autowired
    private EventOcorrenciasInserir evtInserir;
    @Autowired
    private EventOcorrenciasEditar evtEditar;
    @Autowired
    private EventOcorrenciasGravar evtGravar;
    @Autowired
    private EventOcorrenciasExcluir evtExcluir;
    @Autowired
    private EventOcorrenciasCancelar evtCancelar;

    /**
     * Same dispatch as the information tab: match the source button, re-initialize its event
     * object, then run it; other sources are ignored.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        if(ae.getSource() == telaResponsavel.getjBOcorrenciasInserir()){
            evtInserir.init(this, telaResponsavel);
            evtInserir.inserir();
        } else if(ae.getSource() == telaResponsavel.getjBOcorrenciasEditar()){
            evtEditar.init(this, telaResponsavel);
            evtEditar.editar();
        } else if(ae.getSource() == telaResponsavel.getjBOcorrenciasGravar()){
            evtGravar.init(this, telaResponsavel);
            evtGravar.gravar();
        } else if(ae.getSource() == telaResponsavel.getjBOcorrenciasExcluir()){
            evtExcluir.init(this, telaResponsavel);
            evtExcluir.excluir();
        } else if(ae.getSource() == telaResponsavel.getjBOcorrenciasCancelar()){
            evtCancelar.init(this, telaResponsavel);
            evtCancelar.cancelar();
        }
    }

    /**
     * Clicks on a disabled table are ignored, so they cannot change the current entry.
     */
    @Override
    public void mouseClicked(MouseEvent me) {
        // getSelectedRow returns -1 when no row is selected; otherwise the row number is used
        // directly as a list index.
        Integer linha = telaResponsavel.getjTOcorrenciasListaOcorrencias().getSelectedRow();
        if(linha != -1 && telaResponsavel.getjTOcorrenciasListaOcorrencias().isEnabled()){
            ocorrencia = ocorrencias.get(linha);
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
    public void add(Observer o) {
        observers.add(o);
    }
    
    /**
     * Broadcasts the current ocorrencia, which is null if none has been picked or set, with o
     * naming the trigger.
     */
    @Override
    public void notify(Object o) {
        observers.forEach((observer) -> {
            observer.update(ocorrencia, o);
        });
    }
    
    private void addEvents() {
        telaResponsavel.getjBOcorrenciasInserir().addActionListener(this);
        telaResponsavel.getjBOcorrenciasEditar().addActionListener(this);
        telaResponsavel.getjBOcorrenciasGravar().addActionListener(this);
        telaResponsavel.getjBOcorrenciasExcluir().addActionListener(this);
        telaResponsavel.getjBOcorrenciasCancelar().addActionListener(this);
        telaResponsavel.getjTOcorrenciasListaOcorrencias().addMouseListener(this);
    }
    
    /**
     * Must run before the controller is used. It creates the lists and the table model, sets up
     * the state helpers and configures the table, and only then attaches listeners.
     */
    public void init(ControllerJFResponsavel controllerJFResponsavel, JFResponsavel telaResponsavel){
        this.controllerJFResponsavel = controllerJFResponsavel;
        this.telaResponsavel = telaResponsavel;
        observers = new ArrayList<>();
        ocorrencias = new ArrayList<>();
        ocorrenciasTM = new ResponsavelOcorrenciaTableModel();
        estadoBotoes.init(this, telaResponsavel);
        estadoCampos.init(this, telaResponsavel);
        this.telaResponsavel.getjTOcorrenciasListaOcorrencias().setModel(ocorrenciasTM);
        // Fixed widths of 75, 175 and 455 pixels for the first three columns; the model must have
        // at least three columns for these calls.
        this.telaResponsavel.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(0).setPreferredWidth(75);
        this.telaResponsavel.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(1).setPreferredWidth(175);
        this.telaResponsavel.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(2).setPreferredWidth(455);
        // Every header is centered; only column 0 also centers its cells.
        for(int i = 0; i < telaResponsavel.getjTOcorrenciasListaOcorrencias().getColumnCount(); i++){
            this.telaResponsavel.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(JLabel.CENTER));
            if(i == 0){
                this.telaResponsavel.getjTOcorrenciasListaOcorrencias().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(JLabel.CENTER));
            }
        }
        // Leaves both the list and the table model empty at start.
        ocorrencias.removeAll(ocorrencias);
        ocorrenciasTM.removeAllElements();
        addEvents();
    }
    
    /**
     * Copies the date, motive and description from the form into the current ocorrencia and
     * returns that object. ocorrencia must be non-null, and the motive combo must have a
     * selection.
     */
    public ResponsavelOcorrencia getOcorrencia() {
        // The date is converted through America/Sao_Paulo to a LocalDate, or null when no date is
        // picked.
        ocorrencia.setData(telaResponsavel.getjDCOcorrenciasData().getDate() != null ? telaResponsavel.getjDCOcorrenciasData().getDate().toInstant().atZone(ZoneId.of("America/Sao_Paulo")).toLocalDate() : null);
        ocorrencia.setMotivo(telaResponsavel.getjCBOcorrenciasMotivo().getSelectedItem().toString());
        ocorrencia.setDescricao(telaResponsavel.getjTAOcorrenciasDescricao().getText());
        return ocorrencia;
    }

    public void setOcorrencia(ResponsavelOcorrencia ocorrencia) {
        this.ocorrencia = ocorrencia;
    }
    
    public boolean isEditando() {
        return editando;
    }

    public void setEditando(boolean editando) {
        this.editando = editando;
    }

    public ControllerJFResponsavel getControllerJFResponsavel() {
        return controllerJFResponsavel;
    }
    
    /**
     * Returns the live list, so changes made by callers are seen here and by mouseClicked.
     */
    public List<ResponsavelOcorrencia> getOcorrencias() {
        return ocorrencias;
    }
    
    /**
     * The table's model; changing it does not touch ocorrencias, so both must be updated together.
     */
    public ResponsavelOcorrenciaTableModel getOcorrenciasTM() {
        return ocorrenciasTM;
    }
}
