/*
 * Builds and lays out the lesson form: course, class, subject and period selectors, start and end
 * date-times, field and content text, and the attendance table. It holds no listeners or data; a
 * controller fills, enables and reads the components and swaps in the table model. Every input
 * except Curso starts disabled, so the form does nothing until the controller enables the next
 * step.
 */
package br.com.alleria.arme.infraestrutura.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import com.toedter.calendar.JDateChooser;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Dialog for entering a lesson of the class diary and the absences of its students. The getters
 * return the live components rather than copies of their values.
 */
public class JDAula extends JDialog {

	/**
	 * Every field is assigned in initComponents, which the constructor runs first, so the getters
	 * never return null.
	 */
	private JButton jBGravar;
	private JComboBox<String> jCBCurso;
	private JComboBox<String> jCBDisciplina;
	private JComboBox<String> jCBPeriodo;
	private JComboBox<String> jCBTurma;
	private JDateChooser jDCDataHoraInicio;
	private JDateChooser jDCDataHoraTermino;
	/**
	 * jScrollPane1 holds the content area and jScrollPane2 the students table.
	 */
	private JScrollPane jScrollPane1;
	private JScrollPane jScrollPane2;
	private JTextArea jTAConteudo;
	private JTextField jTFCampoEixo;
	private JTable jTListaAlunos;

	/**
	 * When modal is true, setVisible(true) blocks the caller until the dialog closes.
	 */
	public JDAula(Frame parent, boolean modal) {
		super(parent, modal);
		this.initComponents();
		// The window icon is loaded from /images/logo.png on the classpath, after the components
		// exist.
		super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
	}

	/**
	 * Creates every component, then configures each one, then builds the layout. pack must stay
	 * last because it sizes the window from the finished layout.
	 */
	private void initComponents() {

		jBGravar = new JButton();
		jCBCurso = new JComboBox<>();
		jCBTurma = new JComboBox<>();
		jCBDisciplina = new JComboBox<>();
		jCBPeriodo = new JComboBox<>();
		jDCDataHoraInicio = new JDateChooser();
		jDCDataHoraTermino = new JDateChooser();
		jTFCampoEixo = new JTextField();
		jScrollPane1 = new JScrollPane();
		jTAConteudo = new JTextArea();
		jScrollPane2 = new JScrollPane();
		jTListaAlunos = new JTable();

		// Closing disposes the window; nothing here saves on close.
		super.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// The controller replaces this title with "Cadastrar Aula" or "Editar Cadastro da Aula".
		super.setTitle("Aula");
		// The size stays what pack computes from the layout below.
		super.setResizable(false);

		// An icon-only button: a 16 x 16 SVG with a tooltip and no text.
		jBGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16));
		jBGravar.setToolTipText("Salvar");
		// Enabled once a period is chosen or an existing lesson is loaded.
		jBGravar.setEnabled(false);

		// Only Curso starts enabled. Curso, Turma and Disciplina hold the "Não Informado"
		// placeholder; Período starts empty, since its items, placeholder included, are added by
		// the controller and the events.
		jCBCurso.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado"}));
		// Each field carries its label as a titled border in bold 12-point Segoe UI; where that
		// font is absent, Java substitutes a default one.
		jCBCurso.setBorder(BorderFactory.createTitledBorder(null, "Curso", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		// The combo is not opaque, so the dialog's background shows around the border title.
		jCBCurso.setOpaque(false);

		jCBTurma.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado"}));
		jCBTurma.setBorder(BorderFactory.createTitledBorder(null, "Turma", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jCBTurma.setEnabled(false);
		jCBTurma.setOpaque(false);

		jCBDisciplina.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado"}));
		jCBDisciplina.setBorder(BorderFactory.createTitledBorder(null, "Disciplina", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jCBDisciplina.setEnabled(false);
		jCBDisciplina.setOpaque(false);

		// Período gets no model here, so it starts with no items and, in the layout, takes
		// whatever width is left on its row.
		jCBPeriodo.setBorder(BorderFactory.createTitledBorder(null, "Período", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jCBPeriodo.setEnabled(false);
		jCBPeriodo.setOpaque(false);

		jDCDataHoraInicio.setBorder(BorderFactory.createTitledBorder(null, "Início", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		// The pattern includes HH:mm, so the chosen value carries a time of day as well as the
		// date.
		jDCDataHoraInicio.setDateFormatString("dd/MM/yyyy HH:mm");
		jDCDataHoraInicio.setEnabled(false);
		jDCDataHoraInicio.setOpaque(false);

		// The end is computed from the start and the course's lesson length, so it stays disabled.
		jDCDataHoraTermino.setBorder(BorderFactory.createTitledBorder(null, "Término", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jDCDataHoraTermino.setDateFormatString("dd/MM/yyyy HH:mm");
		jDCDataHoraTermino.setEnabled(false);
		jDCDataHoraTermino.setOpaque(false);

		// Typed text uses plain Tahoma, unlike the bold Segoe UI titles.
		jTFCampoEixo.setFont(new Font("Tahoma", Font.PLAIN, 12));
		jTFCampoEixo.setBorder(BorderFactory.createTitledBorder(null, "Campo / Eixo", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jTFCampoEixo.setEnabled(false);
		jTFCampoEixo.setOpaque(false);

		// The 20 columns and 5 rows only set the area's preferred size; the layout fixes its
		// scroll pane at 110 pixels high, and word wrapping avoids a horizontal scroll bar.
		jTAConteudo.setColumns(20);
		jTAConteudo.setFont(new Font("Tahoma", Font.PLAIN, 12));
		jTAConteudo.setLineWrap(true);
		jTAConteudo.setRows(5);
		jTAConteudo.setWrapStyleWord(true);
		jTAConteudo.setBorder(BorderFactory.createTitledBorder(null, "Conteúdo", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jTAConteudo.setEnabled(false);
		// The titled border belongs to the text area, not the scroll pane, so it scrolls with the
		// text.
		jScrollPane1.setViewportView(jTAConteudo);

		// Placeholder model with the same two headers as AlunosFrequenciaTableModel, which the
		// controller sets in its place.
		jTListaAlunos.setModel(new DefaultTableModel(
				new Object[][]{

				},
				new String[]{
						"Nome", "Faltas"
				}
		) {
			// One flag per column, indexed by columnIndex, so both placeholder columns are
			// read-only.
			boolean[] canEdit = new boolean[]{
					false, false
			};

			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return canEdit[columnIndex];
			}
		});
		jTListaAlunos.setShowGrid(true);
		// A disabled table takes no mouse or keyboard input, whatever the model's isCellEditable
		// returns.
		jTListaAlunos.setEnabled(false);
		jScrollPane2.setViewportView(jTListaAlunos);

		// Criação do Layout
		GroupLayout layout = new GroupLayout(getContentPane());
		// GroupLayout needs each component in both a horizontal and a vertical group; a component
		// missing from either throws IllegalStateException when the layout runs.
		getContentPane().setLayout(layout);
		// A single leading column sits between 12-pixel margins. The students pane prefers 818
		// pixels, which makes the content 12 + 818 + 12 = 842 wide. The first row's fixed 218 +
		// 150 + 218 = 586 pixels leave the rest to Período, and Campo / Eixo fills what the two
		// 150-pixel date-times leave on their row.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGap(12, 12, 12)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addGroup(layout.createSequentialGroup()
						.addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jCBTurma, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jCBDisciplina, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jCBPeriodo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addGroup(layout.createSequentialGroup()
						.addComponent(jDCDataHoraInicio, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jDCDataHoraTermino, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jTFCampoEixo))
					.addComponent(jScrollPane1)
					.addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 818, Short.MAX_VALUE))
				.addGap(12, 12, 12))
		);
		// Vertical order, top to bottom: save button, selection, date-times and field, content,
		// students.
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGap(7, 7, 7)
				.addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jCBTurma, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jCBDisciplina, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jCBPeriodo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(jDCDataHoraInicio, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jDCDataHoraTermino, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jTFCampoEixo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
				.addGap(13, 13, 13))
		);

		// Modificação do tamanho da Janela.
		pack();
	}

	/**
	 * There are no setters: the controller changes state through these components and never
	 * replaces them.
	 */
	public JButton getjBGravar() {
		return jBGravar;
	}

	public JComboBox<String> getjCBCurso() {
		return jCBCurso;
	}

	public JComboBox<String> getjCBDisciplina() {
		return jCBDisciplina;
	}

	public JComboBox<String> getjCBPeriodo() {
		return jCBPeriodo;
	}

	public JComboBox<String> getjCBTurma() {
		return jCBTurma;
	}

	public JDateChooser getjDCDataHoraInicio() {
		return jDCDataHoraInicio;
	}

	public JDateChooser getjDCDataHoraTermino() {
		return jDCDataHoraTermino;
	}

	public JTextArea getjTAConteudo() {
		return jTAConteudo;
	}

	public JTextField getjTFCampoEixo() {
		return jTFCampoEixo;
	}

	public JTable getjTListaAlunos() {
		return jTListaAlunos;
	}
}
