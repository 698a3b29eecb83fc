/*
 * Column headers for the class-diary table, indexed by column number.
 */
package br.com.alleria.arme.infraestrutura.tableModel;

public interface IDiarioClasseTableModel {

	static final String[] colunas = new String[] {"Data", "Docente", "Campo / Eixo", "Ausentes"};

}
