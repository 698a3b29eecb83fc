/*
 * Observer that drives the event dialog's input fields when its subject broadcasts an edit. On an
 * UPDATE notification it enables the name, start, end and visibility fields, then copies the
 * notified Evento into them. init must run before any notification, because it registers with the
 * subject and stores the dialog these fields belong to. Two private overloads named update do the
 * widget work, one setting the enabled state and one setting the values. The helpers that clear or
 * disable the fields reuse the same overloads.
 */
package br.com.alleria.arme.calendarioAcademico.controller;

import br.com.alleria.arme.calendarioAcademico.model.Evento;
import br.com.alleria.arme.calendarioAcademico.view.JDEvento;
import br.com.alleria.arme.infraestrutura.enums.Event;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;

import java.awt.Color;
import java.time.ZoneId;
import java.util.Date;

import org.springframework.stereotype.Component;

@Component
public class EstadoCamposEvento implements Observer{

    private Subject subject;
    private JDEvento telaEvento;

    public void init(Subject subject, JDEvento telaEvento) {
        this.subject = subject;
        this.subject.add(this);
        this.telaEvento = telaEvento; 
    }
        
    @Override
    public void update(Object object, Object event) {
        // Other events are ignored, and the object is cast to Evento only in this branch.
        if(event == Event.UPDATE){
            this.enabled();
            this.fill((Evento)object);
        }
    }
    
    /**
     * Empty text, no dates, and the "Não Informado" visibility entry.
     */
    private void clean(){
        this.update(null, null, null, "Não Informado");
    }

    private void disabled() {
        this.update(false, false, false, false);
    }
    
    private void enabled() {
        this.update(true, true, true, true);
    }
    
    private void fill(Evento evento){
        // Each date-time is turned into a java.util.Date in the system default time zone for the
        // date choosers, and a null stays null so the chooser is left empty. The visibility must
        // be non-null, because its description is read directly.
        this.update(
                evento.getNome(), 
                evento.getDataHoraInicio() != null ? Date.from(evento.getDataHoraInicio().atZone(ZoneId.systemDefault()).toInstant()) : null, 
                evento.getDataHoraTermino() != null ? Date.from(evento.getDataHoraTermino().atZone(ZoneId.systemDefault()).toInstant()) : null, 
                evento.getVisibilidade().getDescricao());
        // Color.decode accepts forms such as "#FF0000" and throws NumberFormatException on
        // malformed text. With no stored colour, the chooser keeps whatever colour it already had.
        if (evento.getCorDestaque() != null) {
            this.telaEvento.getjCCCorDestaque().setColor(Color.decode(evento.getCorDestaque()));
        }
    }
    
    private void update(boolean nome, boolean inicio, boolean termino, boolean visibilidade){
        this.telaEvento.getjTFNome().setEnabled(nome);
        this.telaEvento.getjDCDataHoraInicio().setEnabled(inicio);
        this.telaEvento.getjDCDataHoraTermino().setEnabled(termino);
        this.telaEvento.getjCBVisibilidade().setEnabled(visibilidade);
    }
    
    private void update(String nome, Date inicio, Date termino, String visibilidade){
        this.telaEvento.getjTFNome().setText(nome);
        this.telaEvento.getjDCDataHoraInicio().setDate(inicio);
        this.telaEvento.getjDCDataHoraTermino().setDate(termino);
        // The combo box selects the item that equals this description string.
        this.telaEvento.getjCBVisibilidade().setSelectedItem(visibilidade);
    }
    
}
