package br.com.alleria.arme.infraestrutura.view;

import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Login window, the first one shown. It holds the user and password fields, the Entrar and Sair
 * buttons and the version label. It has no logic of its own; the controller wires the components
 * through the getters. It is also the owner frame of the connections dialog.
 */
public class JFLogin extends JFrame {

    public JFLogin() {
        initComponents();
        // The icon is loaded from the classpath after the components have been built.
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPLogin = new JPanel();
        jTFUsuario = new JTextField();
        jPFSenha = new JPasswordField();
        jBTEntrar = new JButton();
        jBTSair = new JButton();
        jLVersao = new JLabel();

        // No other window is open before login, so closing this one ends the program, the same as
        // the Sair button.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("ARME - Login");
        setResizable(false);

        jPLogin.setBorder(BorderFactory.createEtchedBorder());

        // Font style 1 is Font.BOLD. The titled border acts as the field's label.
        jTFUsuario.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jTFUsuario.setBorder(BorderFactory.createTitledBorder(null, "Usuário", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        jTFUsuario.setOpaque(false);

        jPFSenha.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jPFSenha.setBorder(BorderFactory.createTitledBorder(null, "Senha", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); // NOI18N
        jPFSenha.setOpaque(false);

        jBTEntrar.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jBTEntrar.setText("Entrar");

        jBTSair.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jBTSair.setText("Sair");

        // The controller replaces this text with the application version.
        jLVersao.setFont(new Font("Tahoma", 0, 11)); // NOI18N
        jLVersao.setHorizontalAlignment(SwingConstants.RIGHT);
        jLVersao.setText("Versão:");
        jLVersao.setPreferredSize(new java.awt.Dimension(0, 20));

        GroupLayout jPLoginLayout = new GroupLayout(jPLogin);
        jPLogin.setLayout(jPLoginLayout);
        // Both fields are 260 px wide; the two buttons share that width below them.
        jPLoginLayout.setHorizontalGroup(
                jPLoginLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPLoginLayout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addGroup(jPLoginLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(jTFUsuario, GroupLayout.PREFERRED_SIZE, 260, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jPFSenha, GroupLayout.PREFERRED_SIZE, 260, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPLoginLayout.createSequentialGroup()
                                        .addComponent(jBTEntrar, GroupLayout.DEFAULT_SIZE, 127, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(jBTSair, GroupLayout.DEFAULT_SIZE, 127, Short.MAX_VALUE))
                                .addComponent(jLVersao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(12, 12, 12))
        );
        // Every input is 40 px tall and each button 30 px; the version label closes the panel.
        jPLoginLayout.setVerticalGroup(
                jPLoginLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPLoginLayout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(jTFUsuario, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jPFSenha, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPLoginLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jBTEntrar, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jBTSair, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLVersao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(4, 4, 4))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPLogin, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPLogin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Must run after both layout groups are set, since it sizes the frame from them.
        pack();
    }

    public JTextField getjTFUsuario() {
        return jTFUsuario;
    }

    public JPasswordField getjPFSenha() {
        return jPFSenha;
    }

    public JButton getjBTEntrar() {
        return jBTEntrar;
    }

    public JButton getjBTSair() {
        return jBTSair;
    }

    public JLabel getjLVersao() {
        return jLVersao;
    }

    private JButton jBTEntrar;
    private JButton jBTSair;
    private JLabel jLVersao;
    private JPanel jPLogin;
    private JPasswordField jPFSenha;
    private JTextField jTFUsuario;
}
