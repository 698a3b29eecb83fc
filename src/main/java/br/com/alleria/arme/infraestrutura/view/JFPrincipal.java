/*
 * Builds the main application window: a row of five icon buttons at the top, a coloured panel with
 * a logo image in the middle, a status line of two labels at the bottom, and a menu bar of five
 * menus, some with nested submenus. The constructor calls initComponents, which creates every
 * component, sets its text and icon, nests the menu items, lays everything out with GroupLayout
 * and packs the frame; only then is the window icon set. No listeners are attached here. The
 * public getters hand out the same instances built during construction, so callers can attach
 * actions or change the label texts after the constructor returns.
 */
package br.com.alleria.arme.infraestrutura.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * Tela principal do sistema.
 */
public class JFPrincipal extends JFrame {

	/**
	 * The five top-row buttons; each is given an icon and a caption under it, and a fixed 100 by
	 * 75 size by the layout.
	 */
	private JButton jBAluno;
	private JButton jBFuncionario;
	private JButton jBResponsavel;
	private JButton jBSair;
	private JButton jBTrocarUsuario;
	/**
	 * The two status labels at the bottom of the window; their starting text is only a caption,
	 * and the getters let other code change it.
	 */
	private JLabel jLFuncionario;
	private JLabel jLVersao;
	private JLabel jLabel1;
	/**
	 * Top-level menus. Their order on the bar comes from the order in which initComponents adds
	 * them, not from the order of these declarations.
	 */
	private JMenu jMAcademico;
	private JMenu jMAjuda;
	private JMenu jMArquivo;
	private JMenuBar jMBBarraMenus;
	private JMenuItem jMIBackupSistema;
	private JMenuItem jMIBoletins;
	private JMenuItem jMICalendario;
	private JMenuItem jMIConceitosFaltas;
	private JMenuItem jMIContrato;
	private JMenuItem jMICursos;
	private JMenuItem jMIDadosBancarios;
	private JMenuItem jMIDescontos;
	private JMenuItem jMIDiarioClasse;
	private JMenuItem jMIDisciplinas;
	private JMenuItem jMIEnviarEmailAluno;
	private JMenuItem jMIEnviarEmailFuncionario;
	private JMenuItem jMIEnviarEmailResponsavel;
	private JMenuItem jMIGerarArquivoRemessa;
	private JMenuItem jMIInformacoes;
	private JMenuItem jMINotasAtualizacao;
	private JMenuItem jMINotasFaltas;
	private JMenuItem jMIPlanoPagamento;
	private JMenuItem jMIProcessarArquivoRetorno;
	private JMenuItem jMIRelacaoAlunos;
	private JMenuItem jMIRelatarProblema;
	private JMenuItem jMISair;
	private JMenuItem jMISugestao;
	private JMenuItem jMISuporte;
	private JMenuItem jMITrocarUsuario;
	private JMenuItem jMITurmas;
	private JMenuItem jMIUsuariosSistema;
	private JMenuItem jMIVerificarAtualizacoes;
	private JMenu jMRelatorios;
	private JMenu jMUtilitarios;
	/**
	 * Submenus: jMenu1 ("Instituição") sits inside Arquivo, while jMenu2 ("Enviar Email") and
	 * jMenu3 ("Troca de Arquivos") sit inside Utilitários.
	 */
	private JMenu jMenu1;
	private JMenu jMenu2;
	private JMenu jMenu3;
	/**
	 * Middle panel that holds the logo label and takes all extra window height.
	 */
	private JPanel jPanel1;

	/**
	 * initComponents must run first, because every field is null until it does.
	 */
	public JFPrincipal() {
		initComponents();
		// The resource is looked up on the classpath relative to its root, since the path starts
		// with "/".
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
	}

	/**
	 * Works in fixed phases: it creates all components, sets texts and icons, nests items into
	 * menus and menus into the bar, builds the two GroupLayouts, and calls pack() last so the
	 * frame is sized from the finished layout.
	 */
	private void initComponents() {

		jPanel1 = new JPanel();
		jLabel1 = new JLabel();
		jBAluno = new JButton();
		jBResponsavel = new JButton();
		jBFuncionario = new JButton();
		jBTrocarUsuario = new JButton();
		jBSair = new JButton();
		jLVersao = new JLabel();
		jLFuncionario = new JLabel();
		jMBBarraMenus = new JMenuBar();
		jMArquivo = new JMenu();
		jMenu1 = new JMenu();
		jMIContrato = new JMenuItem();
		jMICursos = new JMenuItem();
		jMIDadosBancarios = new JMenuItem();
		jMIDescontos = new JMenuItem();
		jMIDisciplinas = new JMenuItem();
		jMIInformacoes = new JMenuItem();
		jMIPlanoPagamento = new JMenuItem();
		jMITurmas = new JMenuItem();
		jMITrocarUsuario = new JMenuItem();
		jMISair = new JMenuItem();
		jMAcademico = new JMenu();
		jMICalendario = new JMenuItem();
		jMIConceitosFaltas = new JMenuItem();
		jMIDiarioClasse = new JMenuItem();
		jMINotasFaltas = new JMenuItem();
		jMRelatorios = new JMenu();
		jMIBoletins = new JMenuItem();
		jMIRelacaoAlunos = new JMenuItem();
		jMUtilitarios = new JMenu();
		jMIBackupSistema = new JMenuItem();
		jMenu2 = new JMenu();
		jMIEnviarEmailAluno = new JMenuItem();
		jMIEnviarEmailFuncionario = new JMenuItem();
		jMIEnviarEmailResponsavel = new JMenuItem();
		jMenu3 = new JMenu();
		jMIGerarArquivoRemessa = new JMenuItem();
		jMIProcessarArquivoRetorno = new JMenuItem();
		jMIUsuariosSistema = new JMenuItem();
		jMIVerificarAtualizacoes = new JMenuItem();
		jMAjuda = new JMenu();
		jMINotasAtualizacao = new JMenuItem();
		jMIRelatarProblema = new JMenuItem();
		jMISugestao = new JMenuItem();
		jMISuporte = new JMenuItem();

		// Closing this window ends the whole JVM, not just this frame.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setTitle("ARME");

		jPanel1.setBackground(new java.awt.Color(0, 156, 178));

		// getResource returns null when the image is not on the classpath, and ImageIcon's URL
		// constructor then fails while the frame is being built.
		jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/complete-logo.png")));

		// Pins the logo to the bottom-right corner of the panel. Horizontally, a stretchable
		// container gap sits before the label. Vertically, a gap of at least 199 pixels sits above
		// it, which can grow without limit. When the window grows taller, the extra space goes
		// into that top gap. The logo keeps only the small container gaps to its right and below.
		javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
						.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(jLabel1)
						.addContainerGap())
		);
		jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
						.addContainerGap(199, Short.MAX_VALUE)
						.addComponent(jLabel1)
						.addContainerGap())
		);

		// Each button shows its icon with the caption centred underneath. Most icons are requested
		// at 24, 24, but the parent and employee icons pass 24, 20 and 20, 24.
		jBAluno.setIcon(SVGUtils.getIcon("student.svg", 24, 24));
		jBAluno.setText("Aluno");
		jBAluno.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		jBAluno.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);

		jBResponsavel.setIcon(SVGUtils.getIcon("parent.svg", 24, 20));
		jBResponsavel.setText("Responsável");
		jBResponsavel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		jBResponsavel.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);

		jBFuncionario.setIcon(SVGUtils.getIcon("employee.svg", 20, 24));
		jBFuncionario.setText("Funcionário");
		jBFuncionario.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		jBFuncionario.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);

		jBTrocarUsuario.setIcon(SVGUtils.getIcon("logout.svg", 24, 24));
		// Swing renders text that starts with "<html>" as HTML. This splits the two-word caption
		// onto two centred lines so it fits the fixed 100-pixel button width like the one-word
		// captions.
		jBTrocarUsuario.setText(
				"<html>\n" +
						"\t<center>\n" +
						"\t\t<p>Trocar</p>\n" +
						"\t\t<p>Usuário</p>\n" +
						"\t</center>\n" +
						"</html>"
		);
		jBTrocarUsuario.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		jBTrocarUsuario.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);

		jBSair.setIcon(SVGUtils.getIcon("power-off.svg", 24, 24));
		jBSair.setText("Sair");
		jBSair.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		jBSair.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);

		jLVersao.setText("Versão:");
		// A width of 0 leaves the width to the layout, which fixes this label at 188 pixels. The
		// height of 20 gives the bottom row its fixed height.
		jLVersao.setPreferredSize(new java.awt.Dimension(0, 20));

		// Right alignment keeps this text against the window's right edge, because the layout
		// stretches the label over the rest of the bottom row.
		jLFuncionario.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		jLFuncionario.setText("Funcionário(a): ");
		jLFuncionario.setPreferredSize(new java.awt.Dimension(0, 20));

		jMArquivo.setText("Arquivo");

		jMenu1.setText("Instituição");

		jMIContrato.setText("Contrato");
		jMenu1.add(jMIContrato);

		jMICursos.setText("Cursos");
		jMenu1.add(jMICursos);

		jMIDadosBancarios.setText("Dados Bancários");
		jMenu1.add(jMIDadosBancarios);

		jMIDescontos.setText("Descontos");
		jMenu1.add(jMIDescontos);

		jMIDisciplinas.setText("Disciplinas");
		jMenu1.add(jMIDisciplinas);

		jMIInformacoes.setText("Informações");
		jMenu1.add(jMIInformacoes);

		jMIPlanoPagamento.setText("Planos de Pagamento");
		jMenu1.add(jMIPlanoPagamento);

		jMITurmas.setText("Turmas");
		jMenu1.add(jMITurmas);

		// Added after its eight items are filled in and before the other two entries, so
		// "Instituição" appears first in Arquivo, above "Trocar Usuário" and "Sair".
		jMArquivo.add(jMenu1);

		jMITrocarUsuario.setText("Trocar Usuário");
		jMArquivo.add(jMITrocarUsuario);

		jMISair.setText("Sair");
		jMArquivo.add(jMISair);

		// Menus appear on the bar in the order they are added: Arquivo, Acadêmico, Relatórios,
		// Utilitários, Ajuda.
		jMBBarraMenus.add(jMArquivo);

		jMAcademico.setText("Acadêmico");

		jMICalendario.setText("Calendário");
		jMAcademico.add(jMICalendario);

		jMIConceitosFaltas.setText("Conceitos e Faltas");
		jMAcademico.add(jMIConceitosFaltas);

		jMIDiarioClasse.setText("Diário de Classe");
		jMAcademico.add(jMIDiarioClasse);

		jMINotasFaltas.setText("Notas e Faltas");
		jMAcademico.add(jMINotasFaltas);

		jMBBarraMenus.add(jMAcademico);

		jMRelatorios.setText("Relatórios");

		jMIBoletins.setText("Boletins");
		jMRelatorios.add(jMIBoletins);

		jMIRelacaoAlunos.setText("Relação de Alunos");
		jMRelatorios.add(jMIRelacaoAlunos);

		jMBBarraMenus.add(jMRelatorios);

		jMUtilitarios.setText("Utilitários");

		jMIBackupSistema.setText("Backup do Sistema");
		jMUtilitarios.add(jMIBackupSistema);

		jMenu2.setText("Enviar Email");

		jMIEnviarEmailAluno.setText("Aluno");
		jMenu2.add(jMIEnviarEmailAluno);

		jMIEnviarEmailFuncionario.setText("Funcionário");
		jMenu2.add(jMIEnviarEmailFuncionario);

		jMIEnviarEmailResponsavel.setText("Responsável");
		jMenu2.add(jMIEnviarEmailResponsavel);

		// Within Utilitários the order becomes Backup, Enviar Email, Troca de Arquivos, Usuários
		// do Sistema, Verificar Atualizações, as each add call places its entry last.
		jMUtilitarios.add(jMenu2);

		jMenu3.setText("Troca de Arquivos");

		jMIGerarArquivoRemessa.setText("Gerar Arquivo de Remessa");
		jMenu3.add(jMIGerarArquivoRemessa);

		jMIProcessarArquivoRetorno.setText("Processar Arquivo de Retorno");
		jMenu3.add(jMIProcessarArquivoRetorno);

		jMUtilitarios.add(jMenu3);

		jMIUsuariosSistema.setText("Usuários do Sistema");
		jMUtilitarios.add(jMIUsuariosSistema);

		jMIVerificarAtualizacoes.setText("Verificar Atualizações");
		jMUtilitarios.add(jMIVerificarAtualizacoes);

		jMBBarraMenus.add(jMUtilitarios);

		jMAjuda.setText("Ajuda");

		jMINotasAtualizacao.setText("Notas da Atualização");
		jMAjuda.add(jMINotasAtualizacao);

		jMIRelatarProblema.setText("Relatar um Problema");
		jMAjuda.add(jMIRelatarProblema);

		jMISugestao.setText("Sugestão");
		jMAjuda.add(jMISugestao);

		jMISuporte.setText("Suporte");
		jMAjuda.add(jMISuporte);

		jMBBarraMenus.add(jMAjuda);

		// Installs the bar on the frame, outside the content pane, so it takes no part in the
		// GroupLayout below.
		setJMenuBar(jMBBarraMenus);

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Horizontally, the logo panel spans the full width. Below a 7-pixel left margin there are
		// two rows. The first row holds the five buttons, each fixed at 100 pixels, with related
		// gaps between them and a trailing gap of at least 212 pixels that absorbs extra width.
		// The second row holds the version label fixed at 188 pixels, then the employee label,
		// which stretches, then a 7-pixel right margin. So the minimum width is 7 + 500 + 212 =
		// 719 pixels plus the four related gaps between buttons.
		layout.setHorizontalGroup(
				layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGroup(layout.createSequentialGroup()
								.addGap(7, 7, 7)
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
										.addGroup(layout.createSequentialGroup()
												.addComponent(jBAluno, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(jBResponsavel, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(jBFuncionario, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(jBTrocarUsuario, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(jBSair, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
												.addContainerGap(212, Short.MAX_VALUE)
										)
										.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
												.addComponent(jLVersao, javax.swing.GroupLayout.PREFERRED_SIZE, 188, javax.swing.GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(jLFuncionario, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addGap(7, 7, 7)
										)
								)
						)
		);
		// Vertically, the stack is: a 7-pixel gap, the 75-pixel button row, a related gap, the
		// logo panel, a 4-pixel gap, the two 20-pixel labels aligned on their text baseline, and a
		// final 4-pixel gap. Only the panel has an unbounded maximum, so resizing the window
		// changes the panel's height and nothing else. The last two buttons sit in a nested group
		// aligned to its trailing edge; since all five are 75 pixels tall, they line up with the
		// rest.
		layout.setVerticalGroup(
				layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
								.addGap(7, 7, 7)
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
										.addComponent(jBAluno, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addComponent(jBResponsavel, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addComponent(jBFuncionario, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
												.addComponent(jBTrocarUsuario, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
												.addComponent(jBSair, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
										)
								)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addGap(4, 4, 4)
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
										.addComponent(jLVersao, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addComponent(jLFuncionario, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								)
								.addGap(4, 4, 4)
						)
		);

		// Sizes the frame to the layout's preferred sizes. It must follow the layout setup, or the
		// frame would be sized before the constraints exist.
		pack();
	}

	/**
	 * Like every getter below, this returns the live component created in initComponents rather
	 * than a copy. Listeners added to it act on the visible menu entry.
	 */
	public JMenuItem getjMIContrato() {
		return jMIContrato;
	}

	public JMenuItem getjMICursos() {
		return jMICursos;
	}

	public JMenuItem getjMIDadosBancarios() {
		return jMIDadosBancarios;
	}

	public JMenuItem getjMIDescontos() {
		return jMIDescontos;
	}

	public JMenuItem getjMIDisciplinas() {
		return jMIDisciplinas;
	}

	public JMenuItem getjMIInformacoes() {
		return jMIInformacoes;
	}

	public JMenuItem getjMIPlanoPagamento() {
		return jMIPlanoPagamento;
	}

	public JMenuItem getjMITurmas() {
		return jMITurmas;
	}

	/**
	 * "Trocar Usuário" is reachable both from this menu item and from jBTrocarUsuario. They are
	 * separate components, so each needs its own listener for the two to behave the same.
	 */
	public JMenuItem getjMITrocarUsuario() {
		return jMITrocarUsuario;
	}

	/**
	 * Likewise, "Sair" exists as this menu item and as jBSair, and each must be wired on its own.
	 * Closing the window with the title-bar button exits regardless.
	 */
	public JMenuItem getjMISair() {
		return jMISair;
	}

	public JMenuItem getjMICalendario() {
		return jMICalendario;
	}

	public JMenuItem getjMIConceitosFaltas() {
		return jMIConceitosFaltas;
	}

	public JMenuItem getjMIDiarioClasse() {
		return jMIDiarioClasse;
	}

	public JMenuItem getjMINotasFaltas() {
		return jMINotasFaltas;
	}

	public JMenuItem getjMIBoletins() {
		return jMIBoletins;
	}

	public JMenuItem getjMIRelacaoAlunos() {
		return jMIRelacaoAlunos;
	}

	public JMenuItem getjMIBackupSistema() {
		return jMIBackupSistema;
	}

	public JMenuItem getjMIEnviarEmailAluno() {
		return jMIEnviarEmailAluno;
	}

	public JMenuItem getjMIEnviarEmailFuncionario() {
		return jMIEnviarEmailFuncionario;
	}

	public JMenuItem getjMIEnviarEmailResponsavel() {
		return jMIEnviarEmailResponsavel;
	}

	public JMenuItem getjMIGerarArquivoRemessa() {
		return jMIGerarArquivoRemessa;
	}

	public JMenuItem getjMIProcessarArquivoRetorno() {
		return jMIProcessarArquivoRetorno;
	}

	public JMenuItem getjMIUsuariosSistema() {
		return jMIUsuariosSistema;
	}

	public JMenuItem getjMIVerificarAtualizacoes() {
		return jMIVerificarAtualizacoes;
	}

	public JMenuItem getjMINotasAtualizacao() {
		return jMINotasAtualizacao;
	}

	public JMenuItem getjMIRelatarProblema() {
		return jMIRelatarProblema;
	}

	public JMenuItem getjMISugestao() {
		return jMISugestao;
	}

	public JMenuItem getjMISuporte() {
		return jMISuporte;
	}

	/**
	 * The button getters follow the same pattern as the menu getters. The buttons already carry
	 * their icons and captions, so callers only need to add actions.
	 */
	public JButton getjBAluno() {
		return jBAluno;
	}

	public JButton getjBFuncionario() {
		return jBFuncionario;
	}

	public JButton getjBResponsavel() {
		return jBResponsavel;
	}

	public JButton getjBSair() {
		return jBSair;
	}

	public JButton getjBTrocarUsuario() {
		return jBTrocarUsuario;
	}

	/**
	 * Returns the label that starts as "Funcionário(a): ". Setting its text replaces that caption
	 * in full rather than appending to it.
	 */
	public JLabel getjLFuncionario() {
		return jLFuncionario;
	}

	/**
	 * Returns the label that starts as "Versão:". Its width is fixed at 188 pixels by the layout,
	 * so longer text may be cut off rather than widening the window.
	 */
	public JLabel getjLVersao() {
		return jLVersao;
	}

}
