/*
 * Inherits all of its behavior from OcorrenciaTableModel unchanged and adds only the
 * IAlunoOcorrenciaTableModel type.
 */
package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.infraestrutura.tableModel.OcorrenciaTableModel;

public class AlunoOcorrenciaTableModel extends OcorrenciaTableModel implements IAlunoOcorrenciaTableModel {

}
