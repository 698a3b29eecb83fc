/*
 * Column headers for a student attendance table: name, then absences.
 */
package br.com.alleria.arme.infraestrutura.tableModel;

public interface IAlunosFrequenciaTableModel {

	static final String[] colunas = new String[] {"Nome", "Faltas"};

}
