/*
 * Swing table model that shows an in-memory list of events as rows of name, start and end, taking
 * its headers from the columns array in IEventsTableModel. Each mutator changes the list and then
 * calls fireTableDataChanged, so attached tables redraw every row.
 */
package br.com.alleria.arme.calendarioAcademico.tableModel;

import br.com.alleria.arme.calendarioAcademico.model.Evento;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.springframework.stereotype.Component;

@Component
public class EventosTableModel extends AbstractTableModel implements IEventsTableModel {
	private final List<Evento> events = new ArrayList<>();

	@Override
	public String getColumnName(int column) {
		return columns[column];
	}

	@Override
	public int getRowCount() {
		return events.size();
	}

	@Override
	public int getColumnCount() {
		return columns.length;
	}

	/**
	 * Both date columns use two-digit day and month, four-digit year and 24-hour time, and expect
	 * non-null dates; any column index past 2 yields null.
	 */
	@Override
	public Object getValueAt(int row, int column) {
		switch (column) {
			case 0:
				return this.events.get(row).getNome();
			case 1:
				return this.events.get(row).getDataHoraInicio().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"));
			case 2:
				return this.events.get(row).getDataHoraTermino().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"));
			default:
				return null;
		}
	}

	public void addElement(Evento event) {
		this.events.add(event);
		super.fireTableDataChanged();
	}

	public void addAllElements(List<Evento> events) {
		this.events.addAll(events);
		super.fireTableDataChanged();
	}

	/**
	 * Removes only the first element equal to the argument, following List.remove.
	 */
	public void removeElement(Evento event) {
		this.events.remove(event);
		super.fireTableDataChanged();
	}

	public void removeAllElements() {
		this.events.removeAll(this.events);
		super.fireTableDataChanged();
	}
}
