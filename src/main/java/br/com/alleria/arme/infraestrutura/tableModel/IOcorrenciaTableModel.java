/*
 * Column headers for the occurrence table, in display order.
 */
package br.com.alleria.arme.infraestrutura.tableModel;

public interface IOcorrenciaTableModel {

	static final String[] colunas = new String[] {"Data", "Motivo", "Descrição"};

}
