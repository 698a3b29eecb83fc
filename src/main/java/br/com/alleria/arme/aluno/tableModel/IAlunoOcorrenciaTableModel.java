/*
 * Extends IOcorrenciaTableModel without declaring any members of its own, so it inherits
 * everything unchanged.
 */
package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.infraestrutura.tableModel.IOcorrenciaTableModel;

public interface IAlunoOcorrenciaTableModel extends IOcorrenciaTableModel {

}
