/*
 * Marker interface binding the employee occurrence model to the shared IOcorrenciaTableModel
 * contract.
 */
package br.com.alleria.arme.funcionario.tableModel;

import br.com.alleria.arme.infraestrutura.tableModel.IOcorrenciaTableModel;

public interface IFuncionarioOcorrenciaTableModel extends IOcorrenciaTableModel {
    
}
