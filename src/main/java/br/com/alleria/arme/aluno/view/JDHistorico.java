/*
 * Swing dialog that builds two tabbed forms, Dados and Disciplinas, each with a strip of icon-only
 * buttons, one or two rows of titled input fields and a read-only table, all placed with
 * GroupLayout. Everything is built once in initComponents, called from the constructor before the
 * window icon is set. Every input starts disabled, and only the Inserir buttons and Imprimir start
 * enabled. Callers reach each widget through its getter and set state, models and listeners from
 * outside.
 */
package br.com.alleria.arme.aluno.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Font;
import java.awt.Toolkit;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

/**
 * Two-tab dialog for a student's school record. The "Dados" tab lists one entry per school year and
 * the "Disciplinas" tab lists the disciplines of the entry selected there. The class only builds
 * and lays out the widgets and exposes them through getters; it registers no listeners and loads
 * no data.
 */
public class JDHistorico extends JDialog {

    /**
     * The Dados tab has six action buttons and the Disciplinas tab five, the same set without
     * Imprimir; each shows an icon and a tooltip but no text.
     */
    private JButton jBDadosCancelar;
    private JButton jBDadosEditar;
    private JButton jBDadosExcluir;
    private JButton jBDadosGravar;
    private JButton jBDadosImprimir;
    private JButton jBDadosInserir;
    private JButton jBDisciplinasCancelar;
    private JButton jBDisciplinasEditar;
    private JButton jBDisciplinasExcluir;
    private JButton jBDisciplinasGravar;
    private JButton jBDisciplinasInserir;
    /**
     * Typed to String, so getSelectedItem returns one of the labels set in initComponents and
     * callers compare by text.
     */
    private JComboBox<String> jCBDadosAprovacao;
    private JComboBox<String> jCBDadosCursoTurma;
    private JComboBox<String> jCBDadosLocalEstado;
    private JComboBox<String> jCBDisciplinasBaseNacionalComum;
    /**
     * Each numeric field gets a NumberFormatter over a DecimalFormat pattern in initComponents.
     */
    private JFormattedTextField jFTFDadosAnoLetivo;
    private JFormattedTextField jFTFDadosCargaHorariaTotal;
    private JFormattedTextField jFTFDadosDiasLetivos;
    private JFormattedTextField jFTFDisciplinasCargaHoraria;
    private JFormattedTextField jFTFDisciplinasMediaFinal;
    private JPanel jPDados;
    private JPanel jPDisciplinas;
    /**
     * jScrollPane1 holds the observation area, jScrollPane2 the Dados list and jScrollPane3 the
     * Disciplinas list; none of them has a getter.
     */
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JTextArea jTADadosObservacao;
    private JTable jTDadosLista;
    private JTable jTDisciplinasLista;
    private JTextField jTFDadosInstituicao;
    private JTextField jTFDadosLocalCidade;
    private JTextField jTFDisciplinasDisciplina;
    private JTabbedPane jTPHistorico;

    /**
     * The modal flag is passed straight to JDialog. When true, setVisible(true) blocks the caller
     * until the dialog closes.
     */
    public JDHistorico(java.awt.Frame parent, boolean modal) {
        // JDialog accepts a null parent and then uses a shared hidden frame as owner.
        super(parent, modal);
        // Builds and lays out every widget and ends with pack, so the size is fixed before the
        // caller positions or shows the dialog.
        initComponents();
        // Loaded from /images/logo.png at the classpath root after the components exist; the image
        // has to be packaged with the resources for the window to show it.
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    /**
     * Runs once, from the constructor; it creates every component, configures both tabs, lays them
     * out and packs the dialog, in that order.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // All components are created before any is configured, so the settings and layouts below
        // can refer to any of them.
        jTPHistorico = new JTabbedPane();
        jPDados = new JPanel();
        jBDadosInserir = new JButton();
        jBDadosEditar = new JButton();
        jBDadosGravar = new JButton();
        jBDadosExcluir = new JButton();
        jBDadosCancelar = new JButton();
        jBDadosImprimir = new JButton();
        jFTFDadosAnoLetivo = new JFormattedTextField();
        jCBDadosCursoTurma = new JComboBox<>();
        jFTFDadosDiasLetivos = new JFormattedTextField();
        jFTFDadosCargaHorariaTotal = new JFormattedTextField();
        jCBDadosAprovacao = new JComboBox<>();
        jTFDadosInstituicao = new JTextField();
        jTFDadosLocalCidade = new JTextField();
        jCBDadosLocalEstado = new JComboBox<>();
        jScrollPane1 = new JScrollPane();
        jTADadosObservacao = new JTextArea();
        jScrollPane2 = new JScrollPane();
        jTDadosLista = new JTable();
        jPDisciplinas = new JPanel();
        jBDisciplinasInserir = new JButton();
        jBDisciplinasEditar = new JButton();
        jBDisciplinasGravar = new JButton();
        jBDisciplinasExcluir = new JButton();
        jBDisciplinasCancelar = new JButton();
        jTFDisciplinasDisciplina = new JTextField();
        jFTFDisciplinasMediaFinal = new JFormattedTextField();
        jFTFDisciplinasCargaHoraria = new JFormattedTextField();
        jCBDisciplinasBaseNacionalComum = new JComboBox<>();
        jScrollPane3 = new JScrollPane();
        // The Disciplinas components are created here too, although their tab is filled only after
        // the Dados layout below.
        jTDisciplinasLista = new JTable();

        // Closing disposes the dialog; ControllerJDHistorico builds a new one on every init.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Title bar text; the icon is set later in the constructor, after this method returns.
        setTitle("Histórico Escolar");
        // With resizing off, the preferred size computed by pack at the end of this method is the
        // size the user gets.
        setResizable(false);

        // Aba Dados - botões

        // Inserir and Imprimir start enabled, the same state HistoricoDadosEstadoBotoes restores
        // after Gravar, Excluir or Cancelar. Editar and Excluir need a selected row.
        jBDadosInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        jBDadosInserir.setToolTipText("Cadastrar");
        jBDadosInserir.setHorizontalTextPosition(SwingConstants.CENTER);
        // CENTER and BOTTOM would put button text centred below the icon; no strip button is given
        // text, so only the icon shows and the tooltip names the action.
        jBDadosInserir.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBDadosEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
        jBDadosEditar.setToolTipText("Editar");
        jBDadosEditar.setEnabled(false);
        jBDadosEditar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBDadosEditar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBDadosGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16));
        jBDadosGravar.setToolTipText("Salvar");
        jBDadosGravar.setEnabled(false);
        jBDadosGravar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBDadosGravar.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Requested with 14, 16 rather than the 16, 16 of most icons; the layout still gives the
        // button 40 px each way.
        jBDadosExcluir.setIcon(SVGUtils.getIcon("delete.svg", 14, 16));
        jBDadosExcluir.setToolTipText("Excluir");
        jBDadosExcluir.setEnabled(false);
        jBDadosExcluir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBDadosExcluir.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Requested with 16, 20; like the rest of the strip the button is laid out 40 by 40 px.
        jBDadosCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 16, 20));
        jBDadosCancelar.setToolTipText("Cancelar");
        jBDadosCancelar.setEnabled(false);
        jBDadosCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBDadosCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);

        // The Ensino Fundamental / Ensino Médio choice is asked by EventHistoricoDadosImprimir
        // itself, so this tab has no combo for it.
        jBDadosImprimir.setIcon(SVGUtils.getIcon("print.svg", 16, 16));
        jBDadosImprimir.setToolTipText("Imprimir");
        jBDadosImprimir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBDadosImprimir.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Aba Dados - campos

        jFTFDadosAnoLetivo.setBorder(BorderFactory.createTitledBorder(null, "Ano Letivo", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        // Whole numbers without grouping, as ControllerJDHistoricoDados reads them with
        // Integer.parseInt(getText()). PERSIST keeps the text exactly as typed or set.
        jFTFDadosAnoLetivo.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0"))));
        jFTFDadosAnoLetivo.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFDadosAnoLetivo.setFont(new Font("Tahoma", 0, 12));
        // Every input of both tabs starts disabled; a disabled field takes no typing or focus, but
        // setText and setValue from code still work.
        jFTFDadosAnoLetivo.setEnabled(false);
        // Opaque so the field fills its own background instead of letting the panel show through.
        jFTFDadosAnoLetivo.setOpaque(true);

        // The labels ControllerJDHistorico.cursoTurma generates and ImprimirHistorico matches,
        // after the "Não Informado" default that HistoricoDadosEstadoCampos.clean selects.
        jCBDadosCursoTurma.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado",
            "Educação Infantil / Grupo 3", "Educação Infantil / Grupo 4", "Educação Infantil / Grupo 5",
            "Ensino Fundamental I / 1° Ano", "Ensino Fundamental I / 2° Ano", "Ensino Fundamental I / 3° Ano", "Ensino Fundamental I / 4° Ano", "Ensino Fundamental I / 5° Ano",
            "Ensino Fundamental II / 6° Ano", "Ensino Fundamental II / 7° Ano", "Ensino Fundamental II / 8° Ano", "Ensino Fundamental II / 9° Ano",
            "Ensino Médio / 1ª Série", "Ensino Médio / 2ª Série", "Ensino Médio / 3ª Série" }));
        // A DefaultComboBoxModel built from an array selects its first element, so this combo
        // opens on "Não Informado" at index 0, with the course labels at indexes 1 to 15. The
        // title uses bold Segoe UI, as do Ano Letivo, Situação and Disciplina; the other titled
        // borders keep the look and feel's font.
        jCBDadosCursoTurma.setBorder(BorderFactory.createTitledBorder(null, "Curso / Turma", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        // Tahoma plain 12 pt, as on every input; if the family is not installed, Java falls back
        // to its default logical font.
        jCBDadosCursoTurma.setFont(new Font("Tahoma", 0, 12));
        jCBDadosCursoTurma.setEnabled(false);
        jCBDadosCursoTurma.setOpaque(true);

        // Titled with the default border font, unlike Ano Letivo beside it.
        jFTFDadosDiasLetivos.setBorder(BorderFactory.createTitledBorder("Dias Letivos"));
        jFTFDadosDiasLetivos.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0"))));
        jFTFDadosDiasLetivos.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFDadosDiasLetivos.setFont(new Font("Tahoma", 0, 12));
        jFTFDadosDiasLetivos.setEnabled(false);
        jFTFDadosDiasLetivos.setOpaque(true);

        // Display only: HistoricoDadosEstadoCampos never enables it; the total is the sum of the
        // disciplines' hours.
        jFTFDadosCargaHorariaTotal.setBorder(BorderFactory.createTitledBorder("Carga Horária Total"));
        // "#0" formats a value such as 1200 as 1200, with no thousands separator in any locale and
        // no decimals.
        jFTFDadosCargaHorariaTotal.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0"))));
        jFTFDadosCargaHorariaTotal.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFDadosCargaHorariaTotal.setFont(new Font("Tahoma", 0, 12));
        jFTFDadosCargaHorariaTotal.setEnabled(false);
        jFTFDadosCargaHorariaTotal.setOpaque(true);

        // Aprovacao.toEnum reads the selected text ignoring case, and fill() selects
        // StringUtils.capitalize of the enum name, so the entries follow the enum order.
        jCBDadosAprovacao.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Aprovado", "Cursando", "Reprovado" }));
        // Four entries at indexes 0 to 3, opening on "Não Informado" because the model selects its
        // first entry.
        jCBDadosAprovacao.setBorder(BorderFactory.createTitledBorder(null, "Situação", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jCBDadosAprovacao.setFont(new Font("Tahoma", 0, 12));
        jCBDadosAprovacao.setEnabled(false);
        jCBDadosAprovacao.setOpaque(true);

        // A plain JTextField with no formatter, so any text can be entered and is read back
        // unparsed with getText.
        jTFDadosInstituicao.setBorder(BorderFactory.createTitledBorder("Instituição"));
        jTFDadosInstituicao.setFont(new Font("Tahoma", 0, 12));
        jTFDadosInstituicao.setEnabled(false);
        jTFDadosInstituicao.setOpaque(true);

        // Free text like Instituição; only Estado offers a fixed list.
        jTFDadosLocalCidade.setBorder(BorderFactory.createTitledBorder("Cidade"));
        jTFDadosLocalCidade.setFont(new Font("Tahoma", 0, 12));
        jTFDadosLocalCidade.setEnabled(false);
        jTFDadosLocalCidade.setOpaque(true);

        // Same state list as the Estado combos of the record windows; entries generated from the
        // enrollment take the institution's state.
        jCBDadosLocalEstado.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Acre", "Alagoas", "Amapá", "Amazonas", "Bahia", "Ceará",
            "Distrito Federal", "Espírito Santo", "Goiás", "Maranhão", "Mato Grosso", "Mato Grosso do Sul", "Minas Gerais", "Pará", "Paraíba", "Paraná",
            "Pernambuco", "Piauí", "Rio de Janeiro", "Rio Grande do Norte", "Rio Grande do Sul", "Rondônia", "Roraima", "Santa Catarina", "São Paulo", "Sergipe", "Tocantins"}));
        // 28 entries: "Não Informado" at index 0, then the 27 federative units in alphabetical
        // order at indexes 1 to 27.
        jCBDadosLocalEstado.setBorder(BorderFactory.createTitledBorder("Estado"));
        jCBDadosLocalEstado.setFont(new Font("Tahoma", 0, 12));
        jCBDadosLocalEstado.setEnabled(false);
        // Disabled like the rest; its selection can still be set from code with setSelectedItem or
        // setSelectedIndex.
        jCBDadosLocalEstado.setOpaque(true);

        jTADadosObservacao.setColumns(20);
        // 20 columns by 3 rows set the area's preferred size; jScrollPane1 enters the vertical
        // layout at preferred size, so these 3 rows fix its height while its width stretches to
        // the content column.
        jTADadosObservacao.setRows(3);
        jTADadosObservacao.setLineWrap(true);
        // Wraps at word boundaries, so long observations grow downward inside the scroll pane
        // instead of scrolling sideways.
        jTADadosObservacao.setWrapStyleWord(true);
        jTADadosObservacao.setBorder(BorderFactory.createTitledBorder("Observação"));
        jTADadosObservacao.setEnabled(false);
        // The titled border belongs to the text area inside the viewport, so it scrolls with the
        // text.
        jScrollPane1.setViewportView(jTADadosObservacao);

        // Read-only placeholder with the headers of AlunoHistoricoDadosTableModel, which
        // ControllerJDHistoricoDados sets in its place.
        jTDadosLista.setFont(new Font("Tahoma", 0, 12));
        // Starts with no rows; the four column names fix the column count at 4.
        jTDadosLista.setModel(new DefaultTableModel(new Object[][]{}, new String[]{ "Ano Letivo", "Curso / Turma", "Instituição", "Situação" }) {
            boolean[] canEdit = new boolean[]{ false, false, false, false };

            // Anonymous subclass so that editing is decided per column; the other model methods
            // keep DefaultTableModel's behaviour.
            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Indexed by column, so columnIndex must be 0 to 3; every entry is false, so
                // double-clicking a cell never opens an editor, while row selection still works.
                return canEdit[columnIndex];
            }
        });
        // Draws both the horizontal and the vertical cell lines.
        jTDadosLista.setShowGrid(true);
        // Inside a scroll pane the table's header row is shown automatically; a JTable placed
        // directly in a panel shows no header.
        jScrollPane2.setViewportView(jTDadosLista);

        // Each component must appear in both the horizontal and the vertical group of this
        // GroupLayout, or GroupLayout throws when the panel is laid out.
        GroupLayout jPDadosLayout = new GroupLayout(jPDados);
        // Each field row sums to 602 px before its three related gaps: 100 + 242 + 110 + 150 and
        // 125 + 184 + 150 + 143, while the lists prefer 620 px. Only Curso / Turma and Instituição
        // have an unbounded maximum in their rows, so any extra width goes to them, and the strip
        // of six 40 px buttons stays at the left.
        jPDados.setLayout(jPDadosLayout);
        // 12 px margins around a 620 px content column: the six-button strip, two rows of fields,
        // the observation box and the list.
        jPDadosLayout.setHorizontalGroup(
            jPDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPDadosLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPDadosLayout.createSequentialGroup()
                        .addComponent(jBDadosInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBDadosEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBDadosGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBDadosExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBDadosCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBDadosImprimir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPDadosLayout.createSequentialGroup()
                        .addComponent(jFTFDadosAnoLetivo, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBDadosCursoTurma, 0, 242, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jFTFDadosDiasLetivos, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jFTFDadosCargaHorariaTotal, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPDadosLayout.createSequentialGroup()
                        .addComponent(jCBDadosAprovacao, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTFDadosInstituicao, GroupLayout.DEFAULT_SIZE, 184, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jTFDadosLocalCidade, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBDadosLocalEstado, GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 620, Short.MAX_VALUE)
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 620, Short.MAX_VALUE))
                .addGap(12, 12, 12))
        );
        // Every input is 40 px tall; the list is fixed at 200 px, so extra rows scroll.
        jPDadosLayout.setVerticalGroup(
            jPDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPDadosLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jPDadosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBDadosInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBDadosEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBDadosGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBDadosExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBDadosCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBDadosImprimir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jFTFDadosAnoLetivo, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBDadosCursoTurma, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFDadosDiasLetivos, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFDadosCargaHorariaTotal, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jCBDadosAprovacao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFDadosInstituicao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFDadosLocalCidade, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBDadosLocalEstado, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13))
        );

        // Tab 0. ControllerJDHistorico disables tab 1 until a row of this list is clicked.
        jTPHistorico.addTab("Dados", jPDados);

        // Aba Disciplinas - botões

        // Inserir starts enabled: a click on the Dados list enables this tab but does not change
        // these buttons, and HistoricoDisciplinasEstadoBotoes restores Inserir after Gravar,
        // Excluir or Cancelar.
        jBDisciplinasInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        // Tooltip Cadastrar, with the same add.svg icon and text placement as the Dados Inserir
        // button.
        jBDisciplinasInserir.setToolTipText("Cadastrar");
        jBDisciplinasInserir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBDisciplinasInserir.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBDisciplinasEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
        jBDisciplinasEditar.setToolTipText("Editar");
        // Editar, Gravar, Excluir and Cancelar of this tab all start disabled, as on the Dados
        // tab.
        jBDisciplinasEditar.setEnabled(false);
        jBDisciplinasEditar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBDisciplinasEditar.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBDisciplinasGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16));
        jBDisciplinasGravar.setToolTipText("Salvar");
        jBDisciplinasGravar.setEnabled(false);
        jBDisciplinasGravar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBDisciplinasGravar.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Same 14, 16 icon request as the Dados Excluir button.
        jBDisciplinasExcluir.setIcon(SVGUtils.getIcon("delete.svg", 14, 16));
        jBDisciplinasExcluir.setToolTipText("Excluir");
        jBDisciplinasExcluir.setEnabled(false);
        jBDisciplinasExcluir.setHorizontalTextPosition(SwingConstants.CENTER);
        jBDisciplinasExcluir.setVerticalTextPosition(SwingConstants.BOTTOM);

        jBDisciplinasCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 16, 20));
        jBDisciplinasCancelar.setToolTipText("Cancelar");
        jBDisciplinasCancelar.setEnabled(false);
        jBDisciplinasCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        jBDisciplinasCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);

        // Aba Disciplinas - campos

        jTFDisciplinasDisciplina.setBorder(BorderFactory.createTitledBorder(null, "Disciplina", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12)));
        jTFDisciplinasDisciplina.setFont(new Font("Tahoma", 0, 12));
        // Disciplina is the only field of its row with an unbounded maximum width, so it takes any
        // extra width of the tab.
        jTFDisciplinasDisciplina.setEnabled(false);
        jTFDisciplinasDisciplina.setOpaque(true);

        // Same "#0.00" pattern as the Média field of the course window. The controller reads the
        // text and accepts a decimal comma; PERSIST leaves the "-" shown for a missing grade as it
        // is.
        jFTFDisciplinasMediaFinal.setBorder(BorderFactory.createTitledBorder("Média Final"));
        // "#0.00" always prints two decimals, so 7.5 shows as 7.50 and 10 as 10.00, with the
        // locale's decimal separator; 7.456 is rounded to 7.46 by DecimalFormat's default
        // HALF_EVEN rounding.
        jFTFDisciplinasMediaFinal.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0.00"))));
        jFTFDisciplinasMediaFinal.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFDisciplinasMediaFinal.setFont(new Font("Tahoma", 0, 12));
        jFTFDisciplinasMediaFinal.setEnabled(false);
        jFTFDisciplinasMediaFinal.setOpaque(true);

        // Carga Horária of one discipline, a whole number with the same "#0" pattern as Dias
        // Letivos and Carga Horária Total.
        jFTFDisciplinasCargaHoraria.setBorder(BorderFactory.createTitledBorder("Carga Horária"));
        jFTFDisciplinasCargaHoraria.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0"))));
        jFTFDisciplinasCargaHoraria.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFDisciplinasCargaHoraria.setFont(new Font("Tahoma", 0, 12));
        jFTFDisciplinasCargaHoraria.setEnabled(false);
        jFTFDisciplinasCargaHoraria.setOpaque(true);

        // ImprimirHistorico splits the disciplines by "Sim" and "Não"; "Não Informado" is the
        // default that clean() selects.
        jCBDisciplinasBaseNacionalComum.setModel(new DefaultComboBoxModel<>(new String[]{ "Não Informado", "Sim", "Não" }));
        // Three entries at indexes 0 to 2, opening on "Não Informado" at index 0.
        jCBDisciplinasBaseNacionalComum.setBorder(BorderFactory.createTitledBorder("Base Nacional Comum"));
        jCBDisciplinasBaseNacionalComum.setFont(new Font("Tahoma", 0, 12));
        jCBDisciplinasBaseNacionalComum.setEnabled(false);
        jCBDisciplinasBaseNacionalComum.setOpaque(true);

        // Read-only placeholder with the headers of AlunoHistoricoDadosDisciplinaTableModel, which
        // ControllerJDHistoricoDisciplinas sets in its place.
        jTDisciplinasLista.setFont(new Font("Tahoma", 0, 12));
        jTDisciplinasLista.setModel(new DefaultTableModel(new Object[][]{}, new String[]{ "Disciplina", "Média Final", "Carga Horária", "Base Nacional Comum" }) {
            boolean[] canEdit = new boolean[]{ false, false, false, false };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Same rule as the Dados list: columnIndex 0 to 3, all false, so no cell editor
                // opens.
                return canEdit[columnIndex];
            }
        });
        jTDisciplinasLista.setShowGrid(true);
        // Wrapped in jScrollPane3 so the header shows and rows beyond the visible height scroll.
        jScrollPane3.setViewportView(jTDisciplinasLista);

        // Second panel, laid out in the same pattern as Dados: the button strip, one field row and
        // the list, with 12 px side margins.
        GroupLayout jPDisciplinasLayout = new GroupLayout(jPDisciplinas);
        jPDisciplinas.setLayout(jPDisciplinasLayout);
        // The field row is 226 + 100 + 110 + 166 = 602 px before its three related gaps, the same
        // total as the Dados rows, beside the list's 620 px preferred width.
        jPDisciplinasLayout.setHorizontalGroup(
            jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPDisciplinasLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPDisciplinasLayout.createSequentialGroup()
                        .addComponent(jBDisciplinasInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBDisciplinasEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBDisciplinasGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBDisciplinasExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jBDisciplinasCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPDisciplinasLayout.createSequentialGroup()
                        .addComponent(jTFDisciplinasDisciplina, GroupLayout.DEFAULT_SIZE, 226, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jFTFDisciplinasMediaFinal, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jFTFDisciplinasCargaHoraria, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jCBDisciplinasBaseNacionalComum, GroupLayout.PREFERRED_SIZE, 166, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 620, Short.MAX_VALUE))
                .addGap(12, 12, 12))
        );
        // The list takes whatever height the Dados tab needs beyond the strip and the field row.
        jPDisciplinasLayout.setVerticalGroup(
            jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPDisciplinasLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jBDisciplinasInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBDisciplinasEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBDisciplinasGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBDisciplinasExcluir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jBDisciplinasCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPDisciplinasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jTFDisciplinasDisciplina, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFDisciplinasMediaFinal, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFDisciplinasCargaHoraria, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBDisciplinasBaseNacionalComum, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                .addGap(13, 13, 13))
        );

        // JTabbedPane prefers the largest preferred size among its tabs, so both panels are shown
        // at one common size.
        jTPHistorico.addTab("Disciplinas", jPDisciplinas);

        // The tabbed pane is the only child of the content pane and fills it in both directions.
        GroupLayout layout = new GroupLayout(this.getContentPane());
        // Built for getContentPane() rather than the dialog: JDialog forwards setLayout to its
        // content pane, and GroupLayout refuses to lay out a container other than the one it was
        // created for.
        this.getContentPane().setLayout(layout);
        // With a single component and no gaps, the content pane's preferred size is exactly the
        // tabbed pane's, so pack leaves no margin around it.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jTPHistorico));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jTPHistorico));

        // pack reads the preferred sizes from the layouts just set, so it has to come after every
        // setHorizontalGroup and setVerticalGroup call.
        pack();
    }

    /**
     * Each getter returns the live component, so text, models or listeners set through it act
     * directly on what the dialog shows.
     */
    public JButton getjBDadosCancelar() {
        return jBDadosCancelar;
    }

    public JButton getjBDadosEditar() {
        return jBDadosEditar;
    }

    public JButton getjBDadosExcluir() {
        return jBDadosExcluir;
    }

    public JButton getjBDadosGravar() {
        return jBDadosGravar;
    }

    public JButton getjBDadosImprimir() {
        // Imprimir exists only on the Dados tab; the Disciplinas tab has no counterpart.
        return jBDadosImprimir;
    }

    public JButton getjBDadosInserir() {
        return jBDadosInserir;
    }

    public JButton getjBDisciplinasCancelar() {
        return jBDisciplinasCancelar;
    }

    public JButton getjBDisciplinasEditar() {
        return jBDisciplinasEditar;
    }

    public JButton getjBDisciplinasExcluir() {
        return jBDisciplinasExcluir;
    }

    public JButton getjBDisciplinasGravar() {
        return jBDisciplinasGravar;
    }

    public JButton getjBDisciplinasInserir() {
        return jBDisciplinasInserir;
    }

    public JComboBox<String> getjCBDadosAprovacao() {
        // On these non-editable combos, setSelectedItem with text that is not in the list leaves
        // the selection unchanged, so callers must pass one of the four entries exactly.
        return jCBDadosAprovacao;
    }

    public JComboBox<String> getjCBDadosCursoTurma() {
        // Same rule, with the sixteen labels, including their degree and ordinal signs.
        return jCBDadosCursoTurma;
    }

    public JComboBox<String> getjCBDadosLocalEstado() {
        // Same rule: the text must be one of the 28 entries.
        return jCBDadosLocalEstado;
    }

    public JComboBox<String> getjCBDisciplinasBaseNacionalComum() {
        // Same rule, with the three entries "Não Informado", "Sim" and "Não".
        return jCBDisciplinasBaseNacionalComum;
    }

    public JFormattedTextField getjFTFDadosAnoLetivo() {
        // Under PERSIST, getValue returns the last committed number and can differ from getText,
        // which holds whatever was typed; reading getText sees the user's latest input.
        return jFTFDadosAnoLetivo;
    }

    public JFormattedTextField getjFTFDadosCargaHorariaTotal() {
        return jFTFDadosCargaHorariaTotal;
    }

    public JFormattedTextField getjFTFDadosDiasLetivos() {
        return jFTFDadosDiasLetivos;
    }

    public JFormattedTextField getjFTFDisciplinasCargaHoraria() {
        return jFTFDisciplinasCargaHoraria;
    }

    public JFormattedTextField getjFTFDisciplinasMediaFinal() {
        // The text may hold a decimal comma or point, depending on the locale the "#0.00" format
        // was built with.
        return jFTFDisciplinasMediaFinal;
    }

    public JTextArea getjTADadosObservacao() {
        // Returns the text area, not jScrollPane1, so its text and enabled state are read and set
        // here.
        return jTADadosObservacao;
    }

    public JTable getjTDadosLista() {
        // Returns the table, not its model; calling setModel on it replaces the placeholder
        // DefaultTableModel together with its read-only rule.
        return jTDadosLista;
    }

    public JTable getjTDisciplinasLista() {
        // Same as the Dados list: setModel replaces the placeholder with its four headers.
        return jTDisciplinasLista;
    }

    public JTextField getjTFDadosInstituicao() {
        // Plain text fields: getText returns the typed text with no parsing.
        return jTFDadosInstituicao;
    }

    public JTextField getjTFDadosLocalCidade() {
        return jTFDadosLocalCidade;
    }

    public JTextField getjTFDisciplinasDisciplina() {
        return jTFDisciplinasDisciplina;
    }

    /**
     * Tab 0 is Dados and tab 1 is Disciplinas; the controllers toggle tab 1 with setEnabledAt.
     */
    public JTabbedPane getjTPHistorico() {
        return jTPHistorico;
    }

}
