/*
 * Extends IOcorrenciaTableModel for Responsavel occurrence tables and adds no members.
 */
package br.com.alleria.arme.responsavel.tableModel;

import br.com.alleria.arme.infraestrutura.tableModel.IOcorrenciaTableModel;

public interface IResponsavelOcorrenciaTableModel extends IOcorrenciaTableModel {
    
}
