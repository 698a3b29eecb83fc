/*
 * Employee-side occurrence table model that adds nothing to the inherited OcorrenciaTableModel
 * behaviour.
 */
package br.com.alleria.arme.funcionario.tableModel;

import br.com.alleria.arme.infraestrutura.tableModel.OcorrenciaTableModel;

public class FuncionarioOcorrenciaTableModel extends OcorrenciaTableModel implements IFuncionarioOcorrenciaTableModel {
    
}
