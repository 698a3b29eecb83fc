/*
 * A Swing window shows an institution's record: name, slogan, address, CNPJ, phone, authorization
 * ordinance, current school year, e-mail and password. It also holds a logo area and a school-year
 * panel with a year, start and end dates, and a count of school days. The constructor builds every
 * component through initComponents and then sets the window icon. At start only the insert and
 * edit buttons are enabled, and every input and the save, cancel and logo buttons are disabled.
 * The class attaches no listeners and keeps no data of its own; its public getters hand out the
 * live components, so any behavior comes from the code that uses them.
 */
package br.com.alleria.arme.instituicao.view;

import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JFormattedTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * A fixed-size frame whose state lives entirely in its Swing components; reading or changing the
 * record means going through the getters below.
 */
public class JFInstituicao extends javax.swing.JFrame {

    /**
     * initComponents runs first because every field is null until it assigns them, so nothing else
     * in the class may touch a component before this call returns.
     */
    public JFInstituicao() {
        initComponents();
        // The icon is looked up on the classpath relative to the class, so the image must sit at
        // the root "images" folder of the packaged resources.
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/logo.png")));
    }

    /**
     * Creates and configures each component, builds two GroupLayouts (the school-year panel first,
     * then the content pane that nests it) and finally packs the frame. Calling it a second time
     * would replace every field with fresh, unlaid-out components.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // All components are instantiated before any is configured or laid out, because both
        // GroupLayouts below reference them by field.
        jBInserir = new javax.swing.JButton();
        jBEditar = new javax.swing.JButton();
        jBGravar = new javax.swing.JButton();
        jBCancelar = new javax.swing.JButton();
        jTFNome = new javax.swing.JTextField();
        jLLogo = new javax.swing.JLabel();
        jTFSlogan = new javax.swing.JTextField();
        jTFBairro = new javax.swing.JTextField();
        jFTFNumero = new javax.swing.JFormattedTextField();
        jTFLogradouro = new javax.swing.JTextField();
        jCBEstado = new javax.swing.JComboBox<>();
        jTFCidade = new javax.swing.JTextField();
        jFTFCEP = new javax.swing.JFormattedTextField();
        jBBuscarLogo = new javax.swing.JButton();
        jBExcluirLogo = new javax.swing.JButton();
        jFTFCNPJ = new javax.swing.JFormattedTextField();
        jFTFTelefone = new javax.swing.JFormattedTextField();
        jTFPortariaAutorizacao = new javax.swing.JTextField();
        jCBAnoLetivoAtual = new javax.swing.JComboBox<>();
        jTFEmail = new javax.swing.JTextField();
        jPFSenha = new javax.swing.JPasswordField();
        jPConfiguracoesAnoLetivo = new javax.swing.JPanel();
        jFTFAno = new javax.swing.JFormattedTextField();
        jFTFDiasLetivos = new javax.swing.JFormattedTextField();
        jDCInicio = new com.toedter.calendar.JDateChooser();
        jDCTermino = new com.toedter.calendar.JDateChooser();
        
        // Closing disposes only this frame and does not end the application; together with
        // setResizable(false) it keeps the fixed pixel widths in the layout exactly as designed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Institui\u00e7\u00e3o");
        setResizable(false);

        jBInserir.setIcon(SVGUtils.getIcon("add.svg", 16, 16));
        jBInserir.setToolTipText("Cadastrar ano letivo");

        jBEditar.setIcon(SVGUtils.getIcon("update.svg", 16, 16));
        jBEditar.setToolTipText("Editar dados da institui\u00e7\u00e3o");

        jBGravar.setIcon(SVGUtils.getIcon("save.svg", 16, 16));
        jBGravar.setToolTipText("Salvar");
        // Save and cancel start disabled while insert and edit start enabled, so the window opens
        // in a read-only browsing state.
        jBGravar.setEnabled(false);

        // The cancel icon is requested at 16 by 20 pixels, unlike the 16 by 16 icons of the other
        // toolbar buttons.
        jBCancelar.setIcon(SVGUtils.getIcon("cancel.svg", 16, 20));
        jBCancelar.setToolTipText("Cancelar");
        jBCancelar.setEnabled(false);

        // Style 1 is Font.BOLD at 12 points; only name, CNPJ, year and current school year get
        // this bold title, and the other titled borders use the look-and-feel default font.
        jTFNome.setBorder(BorderFactory.createTitledBorder(null, "Nome", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); //NOI18N
        jTFNome.setEnabled(false);
        // Each disabled input is also made opaque so its background is painted rather than showing
        // the frame behind it.
        jTFNome.setOpaque(true);

        jLLogo.setHorizontalAlignment(SwingConstants.CENTER);
        // The label starts with a 36 by 36 placeholder icon; code holding it through getjLLogo can
        // swap the icon to show a chosen logo.
        jLLogo.setIcon(SVGUtils.getIcon("school.svg",36,36));
        jLLogo.setBorder(BorderFactory.createEtchedBorder());
        jLLogo.setHorizontalTextPosition(SwingConstants.CENTER);

        jTFSlogan.setBorder(BorderFactory.createTitledBorder("Slogan"));
        jTFSlogan.setEnabled(false);
        jTFSlogan.setOpaque(true);

        jTFBairro.setBorder(BorderFactory.createTitledBorder("Bairro"));
        jTFBairro.setEnabled(false);
        jTFBairro.setOpaque(true);

        jFTFNumero.setBorder(BorderFactory.createTitledBorder("N\u00b0"));
        try {
            // In a MaskFormatter an asterisk accepts any character, so the number field takes up
            // to five characters of any kind, letters included.
            jFTFNumero.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("*****")));
        } catch (ParseException ex) {
            // The MaskFormatter constructor throws ParseException only for a malformed mask; if
            // that ever happened the stack trace is printed and the field is left without a mask
            // but still usable.
            ex.printStackTrace();
        }
        jFTFNumero.setEnabled(false);
        // PERSIST keeps whatever text is in the field when focus leaves, neither committing nor
        // reverting it; under the default COMMIT_OR_REVERT a half-typed value would be thrown
        // away.
        jFTFNumero.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFNumero.setOpaque(true);

        jTFLogradouro.setBorder(BorderFactory.createTitledBorder("Logradouro"));
        jTFLogradouro.setEnabled(false);
        jTFLogradouro.setOpaque(true);

        // Index 0 is the "Não Informado" placeholder, followed by the 27 Brazilian federative
        // units spelled out in full and sorted alphabetically, so the selected item is a full
        // name, not an abbreviation.
        jCBEstado.setModel(new DefaultComboBoxModel<>(new String[]{
            "N\u00e3o Informado",
            "Acre",
            "Alagoas",
            "Amap\u00e1",
            "Amazonas",
            "Bahia",
            "Cear\u00e1",
            "Distrito Federal",
            "Esp\u00edrito Santo",
            "Goi\u00e1s",
            "Maranh\u00e3o",
            "Mato Grosso",
            "Mato Grosso do Sul",
            "Minas Gerais",
            "Par\u00e1",
            "Para\u00edba",
            "Paran\u00e1",
            "Pernambuco",
            "Piau\u00ed",
            "Rio de Janeiro",
            "Rio Grande do Norte",
            "Rio Grande do Sul",
            "Rond\u00f4nia",
            "Roraima",
            "Santa Catarina",
            "S\u00e3o Paulo",
            "Sergipe",
            "Tocantins"
        }));
        jCBEstado.setBorder(BorderFactory.createTitledBorder("Estado"));
        jCBEstado.setEnabled(false);
        jCBEstado.setOpaque(true);

        jTFCidade.setBorder(BorderFactory.createTitledBorder("Cidade"));
        jTFCidade.setEnabled(false);
        jTFCidade.setOpaque(true);

        jFTFCEP.setBorder(BorderFactory.createTitledBorder("CEP"));
        try {
            // A hash accepts one digit and the hyphen is a literal, so typing 01001000 displays as
            // 01001-000, and getText returns the hyphenated nine-character form.
            jFTFCEP.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("#####-###")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFCEP.setToolTipText("");
        jFTFCEP.setEnabled(false);
        jFTFCEP.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFCEP.setOpaque(true);

        // Both logo buttons start disabled, like the inputs, and are drawn with smaller 10-pixel
        // icons to fit their 25-pixel width.
        jBBuscarLogo.setIcon(SVGUtils.getIcon("find.svg", 10, 10));
        jBBuscarLogo.setToolTipText("Buscar imagem");
        jBBuscarLogo.setEnabled(false);

        jBExcluirLogo.setIcon(SVGUtils.getIcon("delete.svg", 10, 12));
        jBExcluirLogo.setToolTipText("Excluir imagem");
        jBExcluirLogo.setEnabled(false);

        jFTFCNPJ.setBorder(BorderFactory.createTitledBorder(null, "CNPJ", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Segoe UI", 1, 12))); //NOI18N
        try {
            // The mask holds 14 digits in groups of 2, 3, 3, 4 and 2 separated by literal dots, a
            // slash and a hyphen, 18 characters in all.
            jFTFCNPJ.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("##.###.###/####-##")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFCNPJ.setEnabled(false);
        jFTFCNPJ.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFCNPJ.setOpaque(true);

        jFTFTelefone.setBorder(BorderFactory.createTitledBorder("Telefone"));
        try {
            // The mask takes exactly ten digits, a two-digit area code in parentheses and an
            // eight-digit number, shown as (11) 3333-4444 for the digits 1133334444.
            jFTFTelefone.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("(##) ####-####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jFTFTelefone.setEnabled(false);
        jFTFTelefone.setFocusLostBehavior(JFormattedTextField.PERSIST);
        jFTFTelefone.setOpaque(true);

        jTFPortariaAutorizacao.setBorder(BorderFactory.createTitledBorder("Portaria de Autoriza\u00e7\u00e3o"));
        jTFPortariaAutorizacao.setEnabled(false);
        jTFPortariaAutorizacao.setOpaque(true);

        // The school-year list starts with only the placeholder entry; any real years have to be
        // added to this model through getjCBAnoLetivoAtual.
        jCBAnoLetivoAtual.setModel(new DefaultComboBoxModel<>(new String[]{
            "N\u00e3o Informado"
        }));
        jCBAnoLetivoAtual.setBorder(BorderFactory.createTitledBorder(null,"Ano Letivo Atual",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,new Font("Segoe UI",1,12)));   //NOI18N
        jCBAnoLetivoAtual.setEnabled(false);
        jCBAnoLetivoAtual.setOpaque(true);

        jTFEmail.setToolTipText("");
        jTFEmail.setBorder(BorderFactory.createTitledBorder("E-mail"));
        jTFEmail.setEnabled(false);
        jTFEmail.setOpaque(true);

        jPFSenha.setBorder(BorderFactory.createTitledBorder("Senha"));
        jPFSenha.setEnabled(false);
        jPFSenha.setOpaque(true);

        // The panel title is centered over an etched line, unlike the left-aligned titles on the
        // individual fields.
        jPConfiguracoesAnoLetivo.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Ano Letivo", TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION));

        jFTFAno.setBorder(BorderFactory.createTitledBorder(null,"Ano",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,new Font("Segoe UI",1,12)));   //NOI18N
        try {
            // Four hash positions accept exactly a four-digit year.
            jFTFAno.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        // The year field gets no PERSIST setting, so it keeps the default COMMIT_OR_REVERT: an
        // incomplete entry such as "20" is reverted to the last valid value when focus leaves.
        jFTFAno.setEnabled(false);
        jFTFAno.setOpaque(true);

        // No formatter factory is set on this field, so no mask limits what is typed into the
        // school-days count.
        jFTFDiasLetivos.setBorder(BorderFactory.createTitledBorder("Dias Letivos"));
        jFTFDiasLetivos.setEnabled(false);
        jFTFDiasLetivos.setOpaque(true);

        jDCInicio.setBackground(new Color(255, 255, 255));
        jDCInicio.setBorder(BorderFactory.createTitledBorder("In\u00edcio"));
        // The pattern shows dates as two-digit day, two-digit month and four-digit year separated
        // by slashes, day first.
        jDCInicio.setDateFormatString("dd/MM/yyyy");
        jDCInicio.setEnabled(false);
        jDCInicio.setOpaque(true);

        jDCTermino.setBackground(new Color(255, 255, 255));
        jDCTermino.setBorder(BorderFactory.createTitledBorder("T\u00e9rmino"));
        jDCTermino.setDateFormatString("dd/MM/yyyy");
        jDCTermino.setEnabled(false);
        jDCTermino.setOpaque(true);

        // The school-year panel lays out one row: year at 138 pixels, start and end at 125 each
        // and school days at 90, with only the trailing gap allowed to stretch.
        GroupLayout jPConfiguracoesAnoLetivoLayout = new GroupLayout(jPConfiguracoesAnoLetivo);
        jPConfiguracoesAnoLetivo.setLayout(jPConfiguracoesAnoLetivoLayout);
        jPConfiguracoesAnoLetivoLayout.setHorizontalGroup(
            jPConfiguracoesAnoLetivoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPConfiguracoesAnoLetivoLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jFTFAno, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jDCInicio, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jDCTermino, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jFTFDiasLetivos, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // All four panel fields are fixed at 40 pixels high and placed in parallel groups, so they
        // share a single row vertically.
        jPConfiguracoesAnoLetivoLayout.setVerticalGroup(
            jPConfiguracoesAnoLetivoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPConfiguracoesAnoLetivoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPConfiguracoesAnoLetivoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPConfiguracoesAnoLetivoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jFTFDiasLetivos, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jFTFAno, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPConfiguracoesAnoLetivoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jDCInicio, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jDCTermino, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // Horizontally the content pane has a 12-pixel margin on each side, a toolbar row of four
        // 40-pixel buttons, and below it a form column next to a logo column. State at 165 and
        // city at 115 pixels match CNPJ at 165 and phone at 115, so those two columns line up
        // across rows. CEP, neighborhood, ordinance, e-mail and the name and slogan fields absorb
        // the remaining width.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(12)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                    .addComponent(jTFNome)
                                    .addComponent(jTFSlogan)
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(jTFLogradouro, GroupLayout.PREFERRED_SIZE, 230, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jFTFNumero, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jTFBairro))
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(jCBEstado, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jTFCidade, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jFTFCEP, GroupLayout.DEFAULT_SIZE, 166, Short.MAX_VALUE)))
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(7)
                                        .addComponent(jLLogo, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(37)
                                        .addComponent(jBBuscarLogo, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jBExcluirLogo, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jFTFCNPJ, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jFTFTelefone, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jTFPortariaAutorizacao)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jCBAnoLetivoAtual, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jTFEmail)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jPFSenha, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jPConfiguracoesAnoLetivo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(12))))
        );
        // Vertically the frame has a 7-pixel top gap and then the 40-pixel toolbar. Next comes a
        // block where the 165-pixel logo stands beside the four 40-pixel rows for name, slogan,
        // address and state. The CNPJ row, the e-mail row and the school-year panel follow, with a
        // 13-pixel bottom margin.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(7)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jBInserir, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBEditar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jBGravar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jBCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLLogo, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jBBuscarLogo, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jBExcluirLogo, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jTFNome, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(jTFSlogan, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jTFLogradouro, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTFBairro, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jFTFNumero, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jCBEstado, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(jTFCidade, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jFTFCEP, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)))))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jFTFCNPJ, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jFTFTelefone, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTFPortariaAutorizacao, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCBAnoLetivoAtual, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jTFEmail, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPFSenha, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jPConfiguracoesAnoLetivo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(13))
        );

        // pack sizes the frame to the layouts' preferred sizes, and since resizing is off this is
        // the window's final size.
        pack();
    }                        

    /**
     * Each getter returns the component instance itself, not a copy, so text, enabled state or
     * listeners set through it take effect in this window at once.
     */
    public javax.swing.JButton getjBBuscarLogo() {
        return jBBuscarLogo;
    }

    public javax.swing.JButton getjBCancelar() {
        return jBCancelar;
    }

    public javax.swing.JButton getjBEditar() {
        return jBEditar;
    }

    public javax.swing.JButton getjBExcluirLogo() {
        return jBExcluirLogo;
    }

    public javax.swing.JButton getjBGravar() {
        return jBGravar;
    }

    public javax.swing.JButton getjBInserir() {
        return jBInserir;
    }

    /**
     * The combo boxes are typed to String, so items added through these getters must be strings,
     * matching the placeholder entries set in initComponents.
     */
    public javax.swing.JComboBox<String> getjCBAnoLetivoAtual() {
        return jCBAnoLetivoAtual;
    }

    public javax.swing.JComboBox<String> getjCBEstado() {
        return jCBEstado;
    }

    /**
     * The date choosers come from the JCalendar library; their dates show in the day-first pattern
     * set in initComponents.
     */
    public com.toedter.calendar.JDateChooser getjDCInicio() {
        return jDCInicio;
    }

    public com.toedter.calendar.JDateChooser getjDCTermino() {
        return jDCTermino;
    }

    public javax.swing.JFormattedTextField getjFTFAno() {
        return jFTFAno;
    }

    public javax.swing.JFormattedTextField getjFTFCEP() {
        return jFTFCEP;
    }

    public javax.swing.JFormattedTextField getjFTFCNPJ() {
        return jFTFCNPJ;
    }

    public javax.swing.JFormattedTextField getjFTFDiasLetivos() {
        return jFTFDiasLetivos;
    }

    public javax.swing.JFormattedTextField getjFTFNumero() {
        return jFTFNumero;
    }

    public javax.swing.JFormattedTextField getjFTFTelefone() {
        return jFTFTelefone;
    }

    /**
     * As a JPasswordField, this component returns its content as a char array from getPassword
     * rather than as a String.
     */
    public javax.swing.JPasswordField getjPFSenha() {
        return jPFSenha;
    }

    public javax.swing.JTextField getjTFBairro() {
        return jTFBairro;
    }

    public javax.swing.JTextField getjTFCidade() {
        return jTFCidade;
    }

    public javax.swing.JTextField getjTFEmail() {
        return jTFEmail;
    }

    public javax.swing.JTextField getjTFLogradouro() {
        return jTFLogradouro;
    }

    public javax.swing.JTextField getjTFNome() {
        return jTFNome;
    }

    public javax.swing.JTextField getjTFPortariaAutorizacao() {
        return jTFPortariaAutorizacao;
    }

    public javax.swing.JTextField getjTFSlogan() {
        return jTFSlogan;
    }

    /**
     * Replacing this label's icon is the way to change the logo shown in the frame.
     */
    public javax.swing.JLabel getjLLogo() {
        return jLLogo;
    }


    /**
     * Every component field is assigned only inside initComponents and is null before the
     * constructor calls it.
     */
    private javax.swing.JButton jBBuscarLogo;
    private javax.swing.JButton jBCancelar;
    private javax.swing.JButton jBEditar;
    private javax.swing.JButton jBExcluirLogo;
    private javax.swing.JButton jBGravar;
    private javax.swing.JButton jBInserir;
    private javax.swing.JComboBox<String> jCBAnoLetivoAtual;
    private javax.swing.JComboBox<String> jCBEstado;
    private com.toedter.calendar.JDateChooser jDCInicio;
    private com.toedter.calendar.JDateChooser jDCTermino;
    private javax.swing.JFormattedTextField jFTFAno;
    private javax.swing.JFormattedTextField jFTFCEP;
    private javax.swing.JFormattedTextField jFTFCNPJ;
    private javax.swing.JFormattedTextField jFTFDiasLetivos;
    private javax.swing.JFormattedTextField jFTFNumero;
    private javax.swing.JFormattedTextField jFTFTelefone;
    private javax.swing.JLabel jLLogo;
    /**
     * The school-year panel is the only component with no getter, so outside code reaches its four
     * fields through their own getters, never through the panel.
     */
    private javax.swing.JPanel jPConfiguracoesAnoLetivo;
    private javax.swing.JPasswordField jPFSenha;
    private javax.swing.JTextField jTFBairro;
    private javax.swing.JTextField jTFCidade;
    private javax.swing.JTextField jTFEmail;
    private javax.swing.JTextField jTFLogradouro;
    private javax.swing.JTextField jTFNome;
    private javax.swing.JTextField jTFPortariaAutorizacao;
    private javax.swing.JTextField jTFSlogan;

}
