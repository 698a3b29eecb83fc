/*
 * Builds a fixed-size dialog with a version label, a notes pane and an OK button stacked in one
 * column. The constructor lays them out and packs the window to their preferred sizes, and only
 * then sets the window icon. No listener is registered and no content is loaded here, so the
 * caller must fill the label and pane and give the button its behaviour before showing the dialog.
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
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/**
 * Dialog showing the application version and the release notes. The caller fills the version
 * label and the HTML content through the getters.
 */
public class JDNotasAtualizacao extends JDialog {

	private JButton jBOK;
	private JEditorPane jEPConteudo;
	private JLabel jLVersao;
	private JScrollPane jScrollPane1;

	public JDNotasAtualizacao(Frame parent, boolean modal) {
		super(parent, modal);
		this.initComponents();
		// The resource path starts with a slash, so it resolves from the classpath root whatever
		// class getClass() returns.
		super.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
	}

	private void initComponents() {

		jLVersao = new JLabel();
		jScrollPane1 = new JScrollPane();
		jEPConteudo = new JEditorPane();
		jBOK = new JButton();

		super.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		super.setTitle("Notas da Atualização");
		super.setResizable(false);

		jLVersao.setFont(new Font("Segoe UI", Font.BOLD, 12));
		jLVersao.setText("Versão:");

		// The content is HTML set by the caller; it is shown read-only.
		jEPConteudo.setContentType("text/html");
		jEPConteudo.setEditable(false);
		jScrollPane1.setBorder(BorderFactory.createTitledBorder(null, "Notas", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", Font.BOLD, 12)));
		jScrollPane1.setViewportView(jEPConteudo);

		jBOK.setIcon(SVGUtils.getIcon("confirm.svg", 16, 16));
		jBOK.setToolTipText("OK");

		// Criação do Layout
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Width traced: a 12 gap, then the widest member of the column, which is the 476 of the
		// notes pane, then 12, so the packed content is 500 wide. The OK button ends up
		// right-aligned because its row is TRAILING-aligned and opens with a gap that can stretch
		// from 0 to Short.MAX_VALUE.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGap(12, 12, 12)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(jLVersao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 476, Short.MAX_VALUE)
					.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addGap(0, 0, Short.MAX_VALUE)
						.addComponent(jBOK, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
				.addGap(12, 12, 12))
		);
		// Height traced: 7 + 25 + 300 + 40 + 13 = 385, plus two related gaps whose size the look
		// and feel chooses.
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGap(7, 7, 7)
				.addComponent(jLVersao, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jBOK, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
				.addGap(13, 13, 13))
		);

		// Modificação do tamanho da Janela.
		pack();
	}

	/**
	 * No listener is attached to this button here, so until the caller adds one, clicking it does
	 * not close the dialog.
	 */
	public JButton getjBOK() {
		return jBOK;
	}

	/**
	 * Text the caller sets on this pane after construction is parsed as HTML, because the content
	 * type was switched to text/html while the pane was being built.
	 */
	public JEditorPane getjEPConteudo() {
		return jEPConteudo;
	}

	public JLabel getjLVersao() {
		return jLVersao;
	}
}
