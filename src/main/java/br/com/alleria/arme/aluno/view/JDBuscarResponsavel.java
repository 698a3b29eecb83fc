/*
 * A Swing dialog for looking up a guardian: a titled text field for a name or CPF, a Buscar
 * button, a scrolling list of strings, and Selecionar and Cancelar buttons. It attaches no
 * listeners and runs no search itself. Its getters hand the live widgets to outside code, which
 * must add the actions, fill the list and enable selection.
 */
package br.com.alleria.arme.aluno.view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

public class JDBuscarResponsavel extends JDialog {
    private JButton jBBuscar;
    private JButton jBCancelar;
    private JButton jBSelecionar;
    private JList<String> jLListaResponsavel;
    private JPanel jPBuscarResponsavel;
    private JScrollPane jScrollPane1;
    private JTextField jTFInformacao;

    /**
     * The parent frame and modality go straight to JDialog, so when true, showing the dialog
     * blocks input to the parent. The window icon is then loaded from the classpath resource
     * /images/logo.png.
     */
    public JDBuscarResponsavel(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(
            getClass().getResource("/images/logo.png")));
    }

    /**
     * Creates the widgets, lays them out in the inner panel, puts that panel in the content pane
     * with a second GroupLayout, and finally packs the dialog.
     */
    private void initComponents() {
    	jPBuscarResponsavel = new JPanel();
    	jTFInformacao = new JTextField();
        jBBuscar = new JButton();
        jBSelecionar = new JButton();
        jBCancelar = new JButton();
        jScrollPane1 = new JScrollPane();
        jLListaResponsavel = new JList<>();

        // Closing from the title bar disposes the window instead of only hiding it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Buscar Responsável");
        setResizable(false);

        jPBuscarResponsavel.setBorder(BorderFactory.createEtchedBorder());
        // This fixed preferred size drives the dialog's final size, because the content pane keeps
        // the panel at its preferred height and pack() honours it.
        jPBuscarResponsavel.setPreferredSize(new Dimension(430, 450));

        jTFInformacao.setBorder(BorderFactory.createTitledBorder("Informe o nome ou CPF do responsável:"));
        jTFInformacao.setOpaque(true);

        jBBuscar.setText("Buscar");

        jBSelecionar.setText("Selecionar");
        // The button starts disabled, and nothing in this class turns it on, so only the code
        // using the dialog can enable it.
        jBSelecionar.setEnabled(false);

        jBCancelar.setText("Cancelar");

        jLListaResponsavel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(0, 0, 0)));
        // The list can't take keyboard focus, so tabbing moves only between the text field and the
        // buttons.
        jLListaResponsavel.setFocusable(false);
        jScrollPane1.setViewportView(jLListaResponsavel);

        GroupLayout jPBuscarResponsavelLayout = new GroupLayout(jPBuscarResponsavel);
        jPBuscarResponsavel.setLayout(jPBuscarResponsavelLayout);
        // In the -1 and -2 arguments, -1 means DEFAULT_SIZE and -2 means PREFERRED_SIZE. The left
        // column holds the field and the scroll pane, which grows from 295 wide. The button column
        // is built with resizable false, so the three buttons share one width, with Buscar's
        // preferred width at 100.
        jPBuscarResponsavelLayout.setHorizontalGroup(
            jPBuscarResponsavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPBuscarResponsavelLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPBuscarResponsavelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, GroupLayout.Alignment.LEADING,-1, 295, Short.MAX_VALUE)
                    .addComponent(jTFInformacao))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPBuscarResponsavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jBBuscar, -1, 100, Short.MAX_VALUE)
                    .addComponent(jBSelecionar, -1, -1, Short.MAX_VALUE)
                    .addComponent(jBCancelar, -1, -1, Short.MAX_VALUE))
                .addGap(12, 12, 12))
        );
        // Top row: the 40-high field and the 25-high Buscar, aligned on their baseline. Below
        // them, Selecionar and Cancelar stack beside the scroll pane, which starts at 374 high and
        // takes any extra height.
        jPBuscarResponsavelLayout.setVerticalGroup(
            jPBuscarResponsavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPBuscarResponsavelLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(jPBuscarResponsavelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTFInformacao, -2, 40, -2)
                    .addComponent(jBBuscar, -2, 25, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPBuscarResponsavelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPBuscarResponsavelLayout.createSequentialGroup()
                        .addComponent(jBSelecionar)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBCancelar)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jScrollPane1, -1, 374, Short.MAX_VALUE))
                .addGap(13, 13, 13))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPBuscarResponsavel, -1, -1, Short.MAX_VALUE));
        // -2 pins the panel to its preferred height of 450 instead of letting it stretch.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPBuscarResponsavel, -2, -1, -2));

        // The dialog is not resizable, so the size set here is final.
        pack();
    }

	/**
	 * Returns the component itself, so changes made through it appear in the open dialog.
	 */
	public JButton getjBBuscar() {
		return jBBuscar;
	}
	public JButton getjBCancelar() {
		return jBCancelar;
	}
	public JButton getjBSelecionar() {
		return jBSelecionar;
	}
	public JList<String> getjLListaResponsavel() {
		return jLListaResponsavel;
	}
	public JTextField getjTFInformacao() {
		return jTFInformacao;
	}
}
