/*
 * Lays out a non-resizable report dialog: an Enviar button at the top, then rows of titled text
 * fields for client and send date, address, and CNPJ and phone, and a scrolling, word-wrapping
 * description at the bottom. The constructor builds and packs everything before it sets the icon,
 * so a subclass constructor such as JDSugestao's can still change the title after the super call
 * returns. No field is made read-only and no listener is added, so the caller both fills the
 * fields and reacts to Enviar through the getters.
 */
package br.com.alleria.arme.infraestrutura.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/**
 * Dialog for reporting a problem: the institution's data, prefilled by the caller, and a free
 * description, sent with the Enviar button. The getters return the live components.
 */
public class JDRelatarProblema extends JDialog {

	private JButton jBEnviar;
	private JScrollPane jScrollPane1;
	private JTextArea jTADescricao;
	private JTextField jTFCNPJ;
	private JTextField jTFCliente;
	private JTextField jTFDataEnvio;
	private JTextField jTFEndereco;
	private JTextField jTFTelefone;

	public JDRelatarProblema(Frame parent, boolean modal) {
		super(parent, modal);
		this.initComponents();
		// The leading slash makes the path resolve from the classpath root, so the same image is
		// found when getClass() returns a subclass such as JDSugestao.
		super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
	}

	private void initComponents() {

		jBEnviar = new JButton();
		jTFCliente = new JTextField();
		jTFDataEnvio = new JTextField();
		jTFEndereco = new JTextField();
		jTFCNPJ = new JTextField();
		jTFTelefone = new JTextField();
		jScrollPane1 = new JScrollPane();
		jTADescricao = new JTextArea();

		super.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		super.setTitle("Relatar um Problema");
		super.setResizable(false);

		jBEnviar.setIcon(SVGUtils.getIcon("confirm.svg", 16, 16));
		jBEnviar.setToolTipText("Enviar");

		jTFCliente.setFont(new Font("Tahoma", Font.PLAIN, 12));
		jTFCliente.setBorder(BorderFactory.createTitledBorder(null, "Cliente", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		// With opacity off, the field paints no background of its own, so the dialog's background
		// shows behind the text and the titled border. The other four fields repeat this setup.
		jTFCliente.setOpaque(false);

		jTFDataEnvio.setFont(new Font("Tahoma", Font.PLAIN, 12));
		jTFDataEnvio.setBorder(BorderFactory.createTitledBorder(null, "Data de Envio", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jTFDataEnvio.setOpaque(false);

		jTFEndereco.setFont(new Font("Tahoma", Font.PLAIN, 12));
		jTFEndereco.setBorder(BorderFactory.createTitledBorder(null, "Endereço", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jTFEndereco.setOpaque(false);

		jTFCNPJ.setFont(new Font("Tahoma", Font.PLAIN, 12));
		jTFCNPJ.setBorder(BorderFactory.createTitledBorder(null, "CNPJ", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jTFCNPJ.setOpaque(false);

		jTFTelefone.setFont(new Font("Tahoma", Font.PLAIN, 12));
		jTFTelefone.setBorder(BorderFactory.createTitledBorder(null, "Telefone", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jTFTelefone.setOpaque(false);

		// Columns and rows only shape the area's own preferred size, while the layout below fixes
		// the scroll pane at 526 by 200. Line wrap makes the area track the viewport width, so
		// long text wraps at word boundaries instead of scrolling sideways.
		jTADescricao.setColumns(20);
		jTADescricao.setFont(new Font("Tahoma", Font.PLAIN, 12));
		jTADescricao.setLineWrap(true);
		jTADescricao.setRows(5);
		jTADescricao.setWrapStyleWord(true);
		// The title border belongs to the text area, which is the scrolled view, so the Descrição
		// title scrolls out of sight with the text.
		jTADescricao.setBorder(BorderFactory.createTitledBorder(null, "Descrição", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jScrollPane1.setViewportView(jTADescricao);

		// Criação do Layout
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Width traced: 12 + 526 + 12 = 550 while the description pane is the widest member. The
		// Cliente row needs 400 + 120 plus one related gap, which stays within 526 only while that
		// gap is at most 6. Only Cliente may grow, so any spare width in that row goes to it and
		// not to the 120-wide date field.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGap(12, 12, 12)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(jBEnviar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addGroup(layout.createSequentialGroup()
						.addComponent(jTFCliente, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jTFDataEnvio, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
					.addComponent(jTFEndereco)
					.addGroup(layout.createSequentialGroup()
						.addComponent(jTFCNPJ, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jTFTelefone, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
					.addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 526, Short.MAX_VALUE))
				.addGap(12, 12, 12))
		);
		// Height traced: 7 + 4 × 40 + 200 + 13 = 380, plus three related gaps and one wider
		// unrelated gap before the description, all chosen by the look and feel.
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGap(7, 7, 7)
				.addComponent(jBEnviar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jTFCliente, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jTFDataEnvio, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jTFEndereco, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jTFCNPJ, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addComponent(jTFTelefone, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
				.addGap(13, 13, 13))
		);

		// Modificação do tamanho da Janela.
		pack();
	}

	/**
	 * This class attaches no listener to the button, so sending happens only in code the caller
	 * adds.
	 */
	public JButton getjBEnviar() {
		return jBEnviar;
	}

	public JTextArea getjTADescricao() {
		return jTADescricao;
	}

	public JTextField getjTFCNPJ() {
		return jTFCNPJ;
	}

	public JTextField getjTFCliente() {
		return jTFCliente;
	}

	/**
	 * The send-date field starts empty, and nothing in this class fills it or checks its format.
	 */
	public JTextField getjTFDataEnvio() {
		return jTFDataEnvio;
	}

	public JTextField getjTFEndereco() {
		return jTFEndereco;
	}

	public JTextField getjTFTelefone() {
		return jTFTelefone;
	}
}
