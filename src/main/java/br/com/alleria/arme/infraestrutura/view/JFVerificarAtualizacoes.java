/*
 * Builds a non-resizable window that reports update-check progress: a progress bar with its
 * percentage painted on it and a centered status label below it, both inside an etched-border
 * panel. The constructor builds the layout first and then sets the window icon. The two getters
 * return the same component objects the window displays, so any change made through them shows up
 * on screen.
 */
package br.com.alleria.arme.infraestrutura.view;

import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

public class JFVerificarAtualizacoes extends JFrame {

    public JFVerificarAtualizacoes() {

        initComponents();
        // The leading slash makes the icon path resolve from the classpath root, not from this
        // class's package.
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/Logo_Icon.png")));

    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPVerificarAtualizacoes = new JPanel();
        jPBStatus = new JProgressBar();
        jLStatus = new JLabel();

        // Closing this window disposes only this frame and does not exit the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Verificar Atualizações");
        setResizable(false);        

        jPVerificarAtualizacoes.setBorder(BorderFactory.createEtchedBorder());

        jPBStatus.setFont(new java.awt.Font("Tahoma", 0, 14));
        jPBStatus.setForeground(new java.awt.Color(0, 153, 51));
        jPBStatus.setToolTipText("");
        jPBStatus.setValue(0);
        // With the default range of 0 to 100 and a value of 0, the painted text starts at 0%.
        jPBStatus.setStringPainted(true);

        jLStatus.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLStatus.setHorizontalAlignment(SwingConstants.CENTER);
        jLStatus.setText("Carregando...");
        jLStatus.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout jPVerificarAtualizacoesLayout = new GroupLayout(jPVerificarAtualizacoes);
        jPVerificarAtualizacoes.setLayout(jPVerificarAtualizacoesLayout);
        jPVerificarAtualizacoesLayout.setHorizontalGroup(
                jPVerificarAtualizacoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPVerificarAtualizacoesLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPVerificarAtualizacoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPBStatus, GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
                .addComponent(jLStatus, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // From top to bottom: a 36 px gap, the 30 px bar, a related-component gap, the 25 px
        // label, and a bottom gap of 24 px that may grow.
        jPVerificarAtualizacoesLayout.setVerticalGroup(
                jPVerificarAtualizacoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPVerificarAtualizacoesLayout.createSequentialGroup()
                .addGap(36, 36, 36)
                .addComponent(jPBStatus, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLStatus, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(24, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPVerificarAtualizacoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPVerificarAtualizacoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Sizes the frame from the preferred sizes, so it has to run after both layouts are set.
        pack();

    }                                            

    public JLabel getjLStatus() {
        return jLStatus;
    }

    public JProgressBar getjPBStatus() {
        return jPBStatus;
    }
   
    private JLabel jLStatus;
    private JProgressBar jPBStatus;
    private JPanel jPVerificarAtualizacoes;

}
