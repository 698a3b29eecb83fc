/*
 * Builds a fixed-size lesson-list window: a row of three action buttons, a row of four filter
 * combos each seeded with one placeholder item, and a table with four headers whose cells cannot
 * be edited. The constructor creates, lays out and packs the components, then sets the icon.
 * Afterwards, state lives only in the nine component fields, which the caller fills and toggles
 * through the getters.
 */
package br.com.alleria.arme.infraestrutura.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Class diary window: course, class, discipline and period filters above the list of lessons, with
 * insert, edit and delete buttons. It registers no listeners; callers wire behaviour through the
 * getters.
 */
public class JFDiarioClasse extends JFrame {

	private JButton jBEditar;
	private JButton jBExcluir;
	private JButton jBInserir;
	private JComboBox<String> jCBCurso;
	private JComboBox<String> jCBDisciplina;
	private JComboBox<String> jCBPeriodo;
	private JComboBox<String> jCBTurma;
	private JScrollPane jScrollPane1;
	private JTable jTListaAulas;

	public JFDiarioClasse() {
		this.initComponents();
		// The slash-prefixed path is resolved from the classpath root.
		super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
	}

	private void initComponents() {
		jScrollPane1 = new JScrollPane();
		jTListaAulas = new JTable();
		jBInserir = new JButton();
		jBEditar = new JButton();
		jBExcluir = new JButton();
		jCBCurso = new JComboBox<>();
		jCBTurma = new JComboBox<>();
		jCBDisciplina = new JComboBox<>();
		jCBPeriodo = new JComboBox<>();

		// Closing releases only this frame; unlike EXIT_ON_CLOSE, it does not end the program.
		super.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		super.setTitle("Diário de Classe");
		super.setResizable(false);

		// Placeholder model with the same four headers as DiarioClasseTableModel.
		jTListaAulas.setModel(new DefaultTableModel(
				new Object[][]{

				},
				new String[]{
						"Data", "Docente", "Campo / Eixo", "Ausentes"
				}
		) {
			// One flag per column, looked up by model column index. The array must stay as long as
			// the header list, since a fifth column would make isCellEditable throw
			// ArrayIndexOutOfBoundsException.
			boolean[] canEdit = new boolean[]{
					false, false, false, false
			};

			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				// JTable converts a view column to its model index before asking, so dragging
				// columns into a new order still reads the right flag. With every flag false, no
				// cell opens an editor, while rows can still be selected.
				return canEdit[columnIndex];
			}
		});
		jTListaAulas.setShowGrid(true);
		jScrollPane1.setViewportView(jTListaAulas);

		jBInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
		jBInserir.setToolTipText("Cadastrar");

		jBEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
		jBEditar.setToolTipText("Editar");
		// Edit and delete start disabled; a click on a lesson enables them.
		jBEditar.setEnabled(false);

		jBExcluir.setIcon(SVGUtils.getIcon("delete.svg", 14, 16));
		jBExcluir.setToolTipText("Excluir");
		jBExcluir.setEnabled(false);

		// Each combo starts with the placeholder "Não Informado". Only Curso starts enabled; the
		// period items are added once a discipline is chosen.
		jCBCurso.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado"}));
		jCBCurso.setBorder(BorderFactory.createTitledBorder(null, "Curso", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jCBCurso.setOpaque(false);

		jCBTurma.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado"}));
		jCBTurma.setBorder(BorderFactory.createTitledBorder(null, "Turma", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jCBTurma.setEnabled(false);
		jCBTurma.setOpaque(false);

		jCBDisciplina.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado"}));
		jCBDisciplina.setBorder(BorderFactory.createTitledBorder(null, "Disciplina", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jCBDisciplina.setEnabled(false);
		jCBDisciplina.setOpaque(false);

		// Período gets the same one-item placeholder model as the other filters, and index 0 stays
		// selected until the caller changes the items.
		jCBPeriodo.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado"}));
		jCBPeriodo.setBorder(BorderFactory.createTitledBorder(null, "Período", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jCBPeriodo.setEnabled(false);
		jCBPeriodo.setOpaque(false);

		// Criação do Layout
		GroupLayout layout = new GroupLayout(getContentPane());
		// Height traced: 7 + 40 + 40 + 300 + 13 = 400, plus one related gap between the button and
		// filter rows and one wider unrelated gap above the list.
		getContentPane().setLayout(layout);
		// Width traced: the filter row needs 200 + 150 + 200 + 150 = 700 plus three related gaps,
		// which fits within the list's preferred 718 only while each gap is at most 6. In that
		// case the content is 12 + 718 + 12 = 742 wide; wider gaps widen the window instead.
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
						.addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
					.addGroup(layout.createSequentialGroup()
						.addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jCBTurma, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jCBDisciplina, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jCBPeriodo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
					.addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 718, Short.MAX_VALUE))
				.addGap(12, 12, 12))
		);
		// Vertical order, top to bottom: buttons, filters, lesson list.
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGap(7, 7, 7)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jBExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jCBTurma, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jCBDisciplina, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jCBPeriodo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
				.addGap(13, 13, 13))
		);

		// Modificação do tamanho da Janela.
		pack();
	}

	/**
	 * The button is returned still disabled from construction, and enabling it is left to the code
	 * that holds this reference.
	 */
	public JButton getjBEditar() {
		return jBEditar;
	}

	public JButton getjBExcluir() {
		return jBExcluir;
	}

	public JButton getjBInserir() {
		return jBInserir;
	}

	public JComboBox<String> getjCBCurso() {
		return jCBCurso;
	}

	public JComboBox<String> getjCBDisciplina() {
		return jCBDisciplina;
	}

	/**
	 * Until the caller adds items, the combo holds only its placeholder at index 0, which is also
	 * its selection.
	 */
	public JComboBox<String> getjCBPeriodo() {
		return jCBPeriodo;
	}

	public JComboBox<String> getjCBTurma() {
		return jCBTurma;
	}

	/**
	 * Replacing the model through this reference discards the read-only override above, so
	 * editability then depends on the new model's isCellEditable.
	 */
	public JTable getjTListaAulas() {
		return jTListaAulas;
	}
}
