/*
 * Builds a fixed-size dialog for entering an event: name, start and end date-times, audience,
 * course, class and a highlight colour, plus a save button. initComponents creates and styles each
 * widget, lays them out with GroupLayout and calls pack, so the window takes its size from the
 * preferred sizes set there. The dialog holds no event data and adds no listeners; the getters
 * hand out the live components, so reading input and reacting to the save button happen in other
 * code.
 */
package br.com.alleria.arme.calendarioAcademico.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

public class JDEvento extends JDialog {

	private JButton jBGravar;
	private JComboBox<String> jCBCurso;
	private JComboBox<String> jCBTurma;
	private JComboBox<String> jCBVisibilidade;
	/**
	 * Colour picker embedded directly in the dialog rather than opened as a separate window.
	 */
	private JColorChooser jCCCorDestaque;
	private JDateChooser jDCDataHoraInicio;
	private JDateChooser jDCDataHoraTermino;
	private JTextField jTFNome;

	/**
	 * getResource with a leading slash looks the logo up from the classpath root.
	 */
	public JDEvento(Frame parent, boolean modal) {
		super(parent, modal);
		this.initComponents();
		super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
	}

	private void initComponents() {

		jCCCorDestaque = new JColorChooser(Color.BLUE);
		jBGravar = new JButton();
		jTFNome = new JTextField();
		jDCDataHoraInicio = new JDateChooser();
		jDCDataHoraTermino = new JDateChooser();
		jCBVisibilidade = new JComboBox<>();
		jCBCurso = new JComboBox<>();
		jCBTurma = new JComboBox<>();

		// Closing disposes the dialog instead of only hiding it.
		super.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		super.setTitle("Evento");
		super.setResizable(false);

		jBGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16));
		jBGravar.setToolTipText("Salvar");

		jTFNome.setBorder(BorderFactory.createTitledBorder(null, "Nome", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jTFNome.setOpaque(false);

		jDCDataHoraInicio.setBorder(BorderFactory.createTitledBorder(null, "Início", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		// The pattern includes hours and minutes, so the chooser shows and parses time as well as
		// date, in the same format the event table displays.
		jDCDataHoraInicio.setDateFormatString("dd/MM/yyyy HH:mm");
		jDCDataHoraInicio.setOpaque(false);

		jDCDataHoraTermino.setBorder(BorderFactory.createTitledBorder(null, "Término", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jDCDataHoraTermino.setDateFormatString("dd/MM/yyyy HH:mm");
		jDCDataHoraTermino.setOpaque(false);

		jCBVisibilidade.setFont(new Font("Tahoma", Font.PLAIN, 12));
		// Four fixed entries: "Não Informado" first, then three audiences.
		jCBVisibilidade.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado", "Alunos", "Responsáveis", "Funcionários"}));
		jCBVisibilidade.setBorder(BorderFactory.createTitledBorder(null, "Visível para", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jCBVisibilidade.setOpaque(false);

		// Course and class start disabled with a single "Não Informado" entry; nothing in this
		// class fills or enables them.
		jCBCurso.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado"}));
		jCBCurso.setBorder(BorderFactory.createTitledBorder("Curso"));
		jCBCurso.setEnabled(false);
		jCBCurso.setOpaque(false);

		jCBTurma.setModel(new DefaultComboBoxModel<>(new String[]{"Não Informado"}));
		jCBTurma.setBorder(BorderFactory.createTitledBorder("Turma"));
		jCBTurma.setEnabled(false);
		jCBTurma.setOpaque(false);

		// Criação do Layout
		
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Horizontally, the save button, name field and the start, end and audience row share one
		// column with 12-pixel margins; the name field is 444 pixels wide and the row is 150 + 150
		// + 130 plus two related gaps. Course and class, each 218 wide, are split by a gap that
		// can stretch to Short.MAX_VALUE, pushing them to opposite edges. The colour chooser takes
		// its own preferred width between 12-pixel margins.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addGroup(layout.createSequentialGroup()
						.addGap(12, 12, 12)
						.addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
					.addGroup(layout.createSequentialGroup()
						.addGap(12, 12, 12)
						.addComponent(jTFNome, GroupLayout.PREFERRED_SIZE, 444, GroupLayout.PREFERRED_SIZE))
					.addGroup(layout.createSequentialGroup()
						.addGap(12, 12, 12)
						.addComponent(jDCDataHoraInicio, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jDCDataHoraTermino, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jCBVisibilidade, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)))
				.addGap(12, 12, 12))
			.addGroup(layout.createSequentialGroup()
				.addGap(12, 12, 12)
					.addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(jCBTurma, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
				.addGap(12, 12, 12))
			.addGroup(layout.createSequentialGroup()
				.addGap(12, 12, 12)
					.addComponent(jCCCorDestaque)
				.addGap(12, 12, 12))
		);
		// Vertically the rows stack from the top: a 7-pixel gap, save button, name, the two dates
		// beside the audience box, course and class aligned on their baseline, then the colour
		// chooser and a 13-pixel bottom gap. Every input is fixed at 40 pixels high, while the
		// chooser keeps its preferred height.
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
				.addGap(7, 7, 7)
					.addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(jTFNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
						.addComponent(jDCDataHoraInicio, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
						.addComponent(jDCDataHoraTermino, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
					.addComponent(jCBVisibilidade, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jCBCurso, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jCBTurma, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(jCCCorDestaque)
				.addGap(13, 13, 13))
		);

		// Modificação do tamanho da Janela.
		pack();
	}

	/**
	 * Hands out the button itself, so any save listener has to be added from outside this class.
	 */
	public JButton getjBGravar() {
		return jBGravar;
	}

	public JComboBox<String> getjCBCurso() {
		return jCBCurso;
	}

	public JComboBox<String> getjCBTurma() {
		return jCBTurma;
	}

	public JComboBox<String> getjCBVisibilidade() {
		return jCBVisibilidade;
	}

	public JColorChooser getjCCCorDestaque() {
		return jCCCorDestaque;
	}

	public JDateChooser getjDCDataHoraInicio() {
		return jDCDataHoraInicio;
	}

	public JDateChooser getjDCDataHoraTermino() {
		return jDCDataHoraTermino;
	}

	public JTextField getjTFNome() {
		return jTFNome;
	}
}
