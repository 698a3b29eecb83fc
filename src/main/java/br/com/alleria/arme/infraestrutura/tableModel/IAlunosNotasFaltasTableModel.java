/*
 * Holds the 26 column headers used by the grades table model, in the order its getValueAt switch
 * indexes them.
 */
package br.com.alleria.arme.infraestrutura.tableModel;

import br.com.alleria.arme.aluno.model.Aluno;

public interface IAlunosNotasFaltasTableModel {

				String[] colunas = {
								"Aluno(a)", "1° AV", "2° AV", "3° AV", "MD", "F",
								"1° AV", "2° AV", "3° AV", "MD", "F",
								"1° AV", "2° AV", "3° AV", "MD", "F",
								"1° AV", "2° AV", "3° AV", "MD", "F",
								"RF", "TP", "MF", "TF", "Aprovação" };

}
