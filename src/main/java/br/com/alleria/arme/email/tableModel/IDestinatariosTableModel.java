/*
 * Column headers, name then email, shared by recipient table models.
 */
package br.com.alleria.arme.email.tableModel;

public interface IDestinatariosTableModel
{
	String[] colunas = {"Nome", "Email"};
}
