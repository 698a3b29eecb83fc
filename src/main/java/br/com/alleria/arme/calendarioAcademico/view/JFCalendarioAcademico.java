/*
 * Builds the main calendar window: a row of insert, edit and delete buttons, a month calendar, and
 * a read-only table of events below it. initComponents creates the widgets, installs an empty
 * table model with the three headers, fixes column widths, lays everything out and packs the
 * window. No listeners are attached here; getters expose the buttons, calendar and table so other
 * code can wire behaviour to them.
 */
package br.com.alleria.arme.calendarioAcademico.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import com.toedter.calendar.JCalendar;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

public class JFCalendarioAcademico extends JFrame {

	private JButton jBEditar;
	private JButton jBExcluir;
	private JButton jBInserir;
	private JCalendar jCCalendario;
	private JScrollPane jScrollPane1;
	private JTable jTListaEventos;

	public JFCalendarioAcademico() {
		this.initComponents();
		super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
	}

	private void initComponents() {
		jScrollPane1 = new JScrollPane();
		jTListaEventos = new JTable();
		jCCalendario = new JCalendar();
		jBInserir = new JButton();
		jBEditar = new JButton();
		jBExcluir = new JButton();

		super.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		super.setTitle("Calendário Acadêmico");
		// The 500-pixel minimum width equals the layout's preferred width: 12 + 476 + 12 = 500.
		super.setMinimumSize(new Dimension(500, 500));
		super.setResizable(false);

		// The model starts with no rows and the same three headers as IEventsTableModel.columns;
		// its anonymous subclass makes every cell read-only through canEdit.
		jTListaEventos.setModel(new DefaultTableModel(
				new Object[][]{

				},
				new String[]{
						"Nome", "Início", "Término"
				}
		) {
			boolean[] canEdit = new boolean[]{
					false, false, false
			};

			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				// columnIndex indexes canEdit directly, so this model assumes exactly three
				// columns.
				return canEdit[columnIndex];
			}
		});
		jTListaEventos.setShowGrid(true);
		jScrollPane1.setViewportView(jTListaEventos);
		// With three header names the column model already holds columns, so this block runs; it
		// gives the name 300 pixels and each date 100, none resizable.
		if (jTListaEventos.getColumnModel().getColumnCount() > 0) {
			jTListaEventos.getColumnModel().getColumn(0).setResizable(false);
			jTListaEventos.getColumnModel().getColumn(0).setPreferredWidth(300);
			jTListaEventos.getColumnModel().getColumn(1).setResizable(false);
			jTListaEventos.getColumnModel().getColumn(1).setPreferredWidth(100);
			jTListaEventos.getColumnModel().getColumn(2).setResizable(false);
			jTListaEventos.getColumnModel().getColumn(2).setPreferredWidth(100);
		}

		jCCalendario.setBorder(BorderFactory.createEtchedBorder());

		jBInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
		jBInserir.setToolTipText("Cadastrar");

		jBEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
		jBEditar.setToolTipText("Editar");
		// Edit and delete start disabled, and nothing in this class enables them again.
		jBEditar.setEnabled(false);

		jBExcluir.setIcon(SVGUtils.getIcon("delete.svg", 14, 16));
		jBExcluir.setToolTipText("Excluir");
		jBExcluir.setEnabled(false);

		// Criação do Layout
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Horizontally, the buttons form a left-aligned row whose trailing container gap can grow,
		// while the calendar and the table's scroll pane share one column that can stretch to
		// Short.MAX_VALUE; the scroll pane prefers 476 pixels.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGap(12, 12, 12)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addGroup(layout.createSequentialGroup()
						.addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
							.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
							.addComponent(jCCalendario, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 476, Short.MAX_VALUE))
						.addGap(12, 12, 12))))
		);
		// Vertically: a 7-pixel top gap, the three 40-pixel buttons on a shared baseline, the
		// calendar at 223 pixels, the table area at 187 pixels, then a 13-pixel bottom gap.
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGap(7, 7, 7)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(jCCalendario, GroupLayout.PREFERRED_SIZE, 223, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 187, GroupLayout.PREFERRED_SIZE)
				.addGap(13, 13, 13))
		);

		// Modificação do tamanho da Janela.
		pack();
	}

	public JButton getjBEditar() {
		return jBEditar;
	}

	public JButton getjBExcluir() {
		return jBExcluir;
	}

	public JButton getjBInserir() {
		return jBInserir;
	}

	public JCalendar getjCCalendario() {
		return jCCalendario;
	}

	/**
	 * Returns the table itself, so callers can read its selection or give it a different model.
	 */
	public JTable getjTListaEventos() {
		return jTListaEventos;
	}
}
