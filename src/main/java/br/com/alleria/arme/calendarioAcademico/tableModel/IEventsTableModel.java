/*
 * Header labels for event tables; interface fields are implicitly public, static and final.
 */
package br.com.alleria.arme.calendarioAcademico.tableModel;

public interface IEventsTableModel {

    String [] columns = {
            "Nome",
            "Início",
            "Término"
    };

}
