/*
 * Adds no behaviour to OcorrenciaTableModel, but its type also satisfies
 * IResponsavelOcorrenciaTableModel wherever that interface is expected.
 */
package br.com.alleria.arme.responsavel.tableModel;

import br.com.alleria.arme.infraestrutura.tableModel.OcorrenciaTableModel;

public class ResponsavelOcorrenciaTableModel extends OcorrenciaTableModel implements IResponsavelOcorrenciaTableModel {
    
}
