/*
 * Swing table model listing recipient Pessoa objects in two columns, name then email, with headers
 * taken from the shared colunas array. Each add or remove method changes the internal list, then
 * fires a full data-changed event so an attached JTable redraws.
 */
package br.com.alleria.arme.email.tableModel;

import br.com.alleria.arme.infraestrutura.model.Pessoa;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class DestinatariosTableModel extends AbstractTableModel implements IDestinatariosTableModel
{
	/**
	 * Rows keep insertion order, and addElement does not check for duplicates.
	 */
	private final List<Pessoa> destinatarios = new ArrayList<>();

	@Override
	public String getColumnName(int coluna)
	{
		return colunas[coluna];
	}
	
	@Override
	public int getRowCount()
	{
		return destinatarios.size();
	}
	
	@Override
	public int getColumnCount()
	{
		return colunas.length;
	}
	
	@Override
	public Object getValueAt(int linha, int coluna)
	{
		// Any column other than 0 or 1 yields null.
		switch(coluna)
		{
			case 0:
				return destinatarios.get(linha).getNome();
			case 1:
				return destinatarios.get(linha).getEmail();
			default:
				return null;
		}
	}

	public void addElement(Pessoa pessoa)
	{
		destinatarios.add(pessoa);
		fireTableDataChanged();
	}
	
	public void removeElement(Integer posicao)
	{
		// remove by index, not by object equality
		if(posicao != null && posicao >= 0 && posicao < destinatarios.size())
		{
			// intValue selects List.remove(int); passing the Integer would pick remove(Object) and
			// match no element.
			destinatarios.remove(posicao.intValue());
		}
		// Fires even when a null or out-of-range index left the list unchanged.
		fireTableDataChanged();
	}

	public void removeElement(Pessoa pessoa)
	{
		// Removes only the first element equal under Pessoa.equals, and does nothing if none
		// matches.
		destinatarios.remove(pessoa);
		fireTableDataChanged();
	}

	public void removeAllElements()
	{
		// Removing the list's own contents from itself empties it.
		destinatarios.removeAll(destinatarios);		
		fireTableDataChanged();
	}
	
}
