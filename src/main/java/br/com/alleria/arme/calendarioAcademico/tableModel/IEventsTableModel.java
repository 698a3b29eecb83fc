package br.com.alleria.arme.calendarioAcademico.tableModel;

import br.com.alleria.arme.calendarioAcademico.model.Evento;

import java.util.ArrayList;
import java.util.List;

public interface IEventsTableModel {

    /**
     * Interface fields are static and final: one list for all implementations.
     */
    List<Evento> events = new ArrayList<>();

    String [] columns = {
            "Nome",
            "Início",
            "Término"
    };

}
