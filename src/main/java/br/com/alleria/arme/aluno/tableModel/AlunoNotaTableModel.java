/*
 * Backs a Swing table of one student's grades, with one AlunoNota per row and 26 columns: the
 * discipline name; then, for each bimestre, three grades, a computed term result and the absences;
 * then final recovery, total points, final mean, total absences and status. Negative stored values
 * mean blank and display as "-". Reading a computed column also writes its result back into the
 * AlunoNota. Later columns read those stored results, so total points, final mean and status
 * reflect the term results as last computed by columns 4, 9, 14 and 19. Edit flags live in a
 * separate per-row list, which cellEditableTrue or cellEditableFalse must rebuild whenever the row
 * count changes.
 */
package br.com.alleria.arme.aluno.tableModel;

import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.util.StringUtils;

import groovy.lang.GroovyShell;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class AlunoNotaTableModel extends AbstractTableModel implements IAlunoNotaTableModel {
    /**
     * Row data in display order; the row index in every JTable callback is an index into this
     * list.
     */
    private final List<AlunoNota> notas = new ArrayList<>();
    /**
     * Holds one boolean[26] per row, indexed by column; it is filled only by cellEditableTrue and
     * cellEditableFalse, never by addElement.
     */
    private final ArrayList<boolean[]> celulasEditaveis = new ArrayList<>();

    /**
     * colunas is the header array from IAlunoNotaTableModel; its length also fixes getColumnCount.
     */
    @Override
    public String getColumnName(int coluna) {
        return colunas[coluna];
    }

    @Override
    public int getRowCount() {
        return notas.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    /**
     * Columns 4, 9, 14, 19 and 22 to 25 are computed on each read and, as a side effect, stored
     * back into the row's AlunoNota. Raw fields go through verificarCampo, so negatives show as
     * "-". Any column past 25 yields null.
     */
    @Override
    public Object getValueAt(int linha, int coluna) {
        switch (coluna) {
            case 0:
                return notas.get(linha).getDisciplina().getNome();

            case 1:
                return verificarCampo(notas.get(linha).getBimestre_1_nota1());

            case 2:
                return verificarCampo(notas.get(linha).getBimestre_1_nota2());

            case 3:
                return verificarCampo(notas.get(linha).getBimestre_1_nota3());

            case 4:
                return Bimestre_1_media(linha);

            case 5:
                return verificarCampo(notas.get(linha).getBimestre_1_faltas());

            case 6:
                return verificarCampo(notas.get(linha).getBimestre_2_nota1());

            case 7:
                return verificarCampo(notas.get(linha).getBimestre_2_nota2());

            case 8:
                return verificarCampo(notas.get(linha).getBimestre_2_nota3());

            case 9:
                return Bimestre_2_media(linha);

            case 10:
                return verificarCampo(notas.get(linha).getBimestre_2_faltas());

            case 11:
                return verificarCampo(notas.get(linha).getBimestre_3_nota1());

            case 12:
                return verificarCampo(notas.get(linha).getBimestre_3_nota2());

            case 13:
                return verificarCampo(notas.get(linha).getBimestre_3_nota3());

            case 14:
                return Bimestre_3_media(linha);

            case 15:
                return verificarCampo(notas.get(linha).getBimestre_3_faltas());

            case 16:
                return verificarCampo(notas.get(linha).getBimestre_4_nota1());

            case 17:
                return verificarCampo(notas.get(linha).getBimestre_4_nota2());

            case 18:
                return verificarCampo(notas.get(linha).getBimestre_4_nota3());

            case 19:
                return Bimestre_4_media(linha);

            case 20:
                return verificarCampo(notas.get(linha).getBimestre_4_faltas());

            case 21:
                return verificarCampo(notas.get(linha).getRecuperacaoFinal());

            case 22:
                return totalPontos(linha);

            case 23:
                return mediaFinal(linha);

            case 24:
                return totalFaltas(linha);

            case 25:
                return situacao(linha);

            default:
                return null;
        }
    }

    /**
     * Accepts the text typed into grade, absence and recovery columns. Commas become dots, so
     * "7,5" stores 7.5, and "-" becomes "-1", the blank marker. Absences use Integer.parseInt
     * without the comma swap, so "2,0" is rejected.
     */
    @Override
    public void setValueAt(Object objeto, int linha, int coluna) {
        try {
        switch (coluna) {
            case 1:
                notas.get(linha).setBimestre_1_nota1(Double.parseDouble(((String) objeto).replace(",", ".").replace("-", "-1")));
                break;
            case 2:
                notas.get(linha).setBimestre_1_nota2(Double.parseDouble(((String) objeto).replace(",", ".").replace("-", "-1")));
                break;
            case 3:
                notas.get(linha).setBimestre_1_nota3(Double.parseDouble(((String) objeto).replace(",", ".").replace("-", "-1")));
                break;

            case 5:
                notas.get(linha).setBimestre_1_faltas(Integer.parseInt(((String) objeto).replace("-", "-1")));
                break;

            case 6:
                notas.get(linha).setBimestre_2_nota1(Double.parseDouble(((String) objeto).replace(",", ".").replace("-", "-1")));
                break;
            case 7:
                notas.get(linha).setBimestre_2_nota2(Double.parseDouble(((String) objeto).replace(",", ".").replace("-", "-1")));
                break;
            case 8:
                notas.get(linha).setBimestre_2_nota3(Double.parseDouble(((String) objeto).replace(",", ".").replace("-", "-1")));
                break;

            case 10:
                notas.get(linha).setBimestre_2_faltas(Integer.parseInt(((String) objeto).replace("-", "-1")));
                break;

            case 11:
                notas.get(linha).setBimestre_3_nota1(Double.parseDouble(((String) objeto).replace(",", ".").replace("-", "-1")));
                break;
            case 12:
                notas.get(linha).setBimestre_3_nota2(Double.parseDouble(((String) objeto).replace(",", ".").replace("-", "-1")));
                break;
            case 13:
                notas.get(linha).setBimestre_3_nota3(Double.parseDouble(((String) objeto).replace(",", ".").replace("-", "-1")));
                break;

            case 15:
                notas.get(linha).setBimestre_3_faltas(Integer.parseInt(((String) objeto).replace("-", "-1")));
                break;

            case 16:
                notas.get(linha).setBimestre_4_nota1(Double.parseDouble(((String) objeto).replace(",", ".").replace("-", "-1")));
                break;
            case 17:
                notas.get(linha).setBimestre_4_nota2(Double.parseDouble(((String) objeto).replace(",", ".").replace("-", "-1")));
                break;
            case 18:
                notas.get(linha).setBimestre_4_nota3(Double.parseDouble(((String) objeto).replace(",", ".").replace("-", "-1")));
                break;

            case 20:
                notas.get(linha).setBimestre_4_faltas(Integer.parseInt(((String) objeto).replace("-", "-1")));
                break;

            case 21:
                notas.get(linha).setRecuperacaoFinal(Double.parseDouble(((String) objeto).replace(",", ".").replace("-", "-1")));
                break;
        }
        } catch (NumberFormatException e) {
            // Unparseable text leaves the field unchanged and skips the change event.
            return;
        }

        // This is also reached for columns the switch ignores. A full data change makes the table
        // read, and so recompute, the derived columns again.
        this.fireTableDataChanged();
    }

    @Override
    public boolean isCellEditable(int linha, int coluna) {
        // Throws if this row has no flag array yet, so cellEditableTrue or cellEditableFalse must
        // have run since the last row was added.
        return celulasEditaveis.get(linha)[coluna];
    }

    /**
     * Rebuilds the flags for the current rows. Only the grade columns 1-3, 6-8, 11-13 and 16-18
     * and the recovery column 21 are editable; absences, results and status stay read-only.
     * Calling removeAll with the list itself clears it.
     */
    public void cellEditableTrue() {
        celulasEditaveis.removeAll(celulasEditaveis);
        for (int i = 0; i < getRowCount(); i++) {
            celulasEditaveis.add(new boolean[]{false, true, true, true, false, false, true, true, true, false, false, true, true, true, false, false, true, true, true, false, false, true, false, false, false, false});
        }
        this.fireTableDataChanged();
    }

    /**
     * Same rebuild, with all 26 columns locked for every row.
     */
    public void cellEditableFalse() {
        celulasEditaveis.removeAll(celulasEditaveis);
        for (int i = 0; i < getRowCount(); i++) {
            celulasEditaveis.add(new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false});
        }
        this.fireTableDataChanged();
    }

    /**
     * Adds a row without an edit-flag array; a cellEditable method must run before the table asks
     * isCellEditable for it.
     */
    public void addElement(AlunoNota alunoNota) {
        notas.add(alunoNota);
        this.fireTableDataChanged();
    }

    public void removeElement(Integer posicao) {
        // Null or out-of-range positions are ignored, but listeners are still notified.
        if (posicao != null && posicao >= 0 && posicao < notas.size()) {
            // The cast selects List.remove(int index); passing the Integer itself would call
            // remove(Object) and look for an equal element.
            notas.remove((int) posicao);
        }
        this.fireTableDataChanged();
    }

    /**
     * Removes by equals; the edit-flag list keeps its length.
     */
    public void removeElement(AlunoNota alunoNota) {
        notas.remove(alunoNota);
        this.fireTableDataChanged();
    }

    public void removeAllElements() {
        notas.removeAll(notas);
        this.fireTableDataChanged();
    }

    /**
     * Formats a stored number for display. A Double of zero or more is formatted with the default
     * locale, and every comma is turned into a dot, so 7.5 shows as "7.50" whichever decimal
     * separator the locale uses, and 0.5 shows as ".50" because the pattern has no forced integer
     * digit. A negative Double fails the int cast below and gives "-". An Integer gives "-" when
     * negative, otherwise its plain text.
     */
    private String verificarCampo(Object campo) {
        try {
            // Casting the Object to double unboxes only a Double; an Integer throws
            // ClassCastException and falls through to the integer branch.
            if ((double) campo >= 0) {
                return new DecimalFormat("#,###.00").format(campo).replace(",", ".");
            }
        } catch (ClassCastException e) {
        }

        try {
            if ((int) campo < 0) {
                return "-";
            } else {
                return campo.toString();
            }
        } catch (ClassCastException e) {
            return "-";
        }
    }

    /**
     * Despite the name, the result is a sum, not an average. The -1 start marks "no grade yet":
     * the first non-blank grade is added plus 1 so that it cancels the marker, and later grades
     * are added as they are. Grades 3, blank, 4 give -1 + (3 + 1) = 3, then 3 + 4 = 7. All blank
     * leaves -1, which is stored and shown as "-".
     */
    private Object Bimestre_1_media(int linha) {
        double media = -1;

        if (!verificarCampo(notas.get(linha).getBimestre_1_nota1()).equalsIgnoreCase("-")) {
            media += (media == -1 ? notas.get(linha).getBimestre_1_nota1() + 1 : notas.get(linha).getBimestre_1_nota1());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_1_nota2()).equalsIgnoreCase("-")) {
            media += (media == -1 ? notas.get(linha).getBimestre_1_nota2() + 1 : notas.get(linha).getBimestre_1_nota2());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_1_nota3()).equalsIgnoreCase("-")) {
            media += (media == -1 ? notas.get(linha).getBimestre_1_nota3() + 1 : notas.get(linha).getBimestre_1_nota3());
        }

        // Stored so that totalPontos, mediaFinal and situacao can read it; until this column is
        // read, those see whatever value the row held before.
        notas.get(linha).setBimestre_1_media(media);
        return verificarCampo(media);
    }

    /**
     * Same sentinel sum as Bimestre_1_media, over the second bimestre's three grades.
     */
    private Object Bimestre_2_media(int linha) {
        double media = -1;

        if (!verificarCampo(notas.get(linha).getBimestre_2_nota1()).equalsIgnoreCase("-")) {
            media += (media == -1 ? notas.get(linha).getBimestre_2_nota1() + 1 : notas.get(linha).getBimestre_2_nota1());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_2_nota2()).equalsIgnoreCase("-")) {
            media += (media == -1 ? notas.get(linha).getBimestre_2_nota2() + 1 : notas.get(linha).getBimestre_2_nota2());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_2_nota3()).equalsIgnoreCase("-")) {
            media += (media == -1 ? notas.get(linha).getBimestre_2_nota3() + 1 : notas.get(linha).getBimestre_2_nota3());
        }

        notas.get(linha).setBimestre_2_media(media);
        return verificarCampo(media);
    }

    /**
     * Same sentinel sum as Bimestre_1_media, over the third bimestre's three grades.
     */
    private Object Bimestre_3_media(int linha) {
        double media = -1;

        if (!verificarCampo(notas.get(linha).getBimestre_3_nota1()).equalsIgnoreCase("-")) {
            media += (media == -1 ? notas.get(linha).getBimestre_3_nota1() + 1 : notas.get(linha).getBimestre_3_nota1());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_3_nota2()).equalsIgnoreCase("-")) {
            media += (media == -1 ? notas.get(linha).getBimestre_3_nota2() + 1 : notas.get(linha).getBimestre_3_nota2());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_3_nota3()).equalsIgnoreCase("-")) {
            media += (media == -1 ? notas.get(linha).getBimestre_3_nota3() + 1 : notas.get(linha).getBimestre_3_nota3());
        }

        notas.get(linha).setBimestre_3_media(media);
        return verificarCampo(media);
    }

    /**
     * Same sentinel sum as Bimestre_1_media, over the fourth bimestre's three grades.
     */
    private Object Bimestre_4_media(int linha) {
        double media = -1;

        if (!verificarCampo(notas.get(linha).getBimestre_4_nota1()).equalsIgnoreCase("-")) {
            media += (media == -1 ? notas.get(linha).getBimestre_4_nota1() + 1 : notas.get(linha).getBimestre_4_nota1());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_4_nota2()).equalsIgnoreCase("-")) {
            media += (media == -1 ? notas.get(linha).getBimestre_4_nota2() + 1 : notas.get(linha).getBimestre_4_nota2());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_4_nota3()).equalsIgnoreCase("-")) {
            media += (media == -1 ? notas.get(linha).getBimestre_4_nota3() + 1 : notas.get(linha).getBimestre_4_nota3());
        }

        notas.get(linha).setBimestre_4_media(media);
        return verificarCampo(media);
    }

    /**
     * Sums the four stored term results with the same -1 sentinel rule, skipping blank ones;
     * results 7, blank, 6 and 8 give 21.
     */
    private Object totalPontos(int linha) {
        double totalPontos = -1;

        if (!verificarCampo(notas.get(linha).getBimestre_1_media()).equalsIgnoreCase("-")) {
            totalPontos += (totalPontos == -1 ? notas.get(linha).getBimestre_1_media() + 1 : notas.get(linha).getBimestre_1_media());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_2_media()).equalsIgnoreCase("-")) {
            totalPontos += (totalPontos == -1 ? notas.get(linha).getBimestre_2_media() + 1 : notas.get(linha).getBimestre_2_media());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_3_media()).equalsIgnoreCase("-")) {
            totalPontos += (totalPontos == -1 ? notas.get(linha).getBimestre_3_media() + 1 : notas.get(linha).getBimestre_3_media());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_4_media()).equalsIgnoreCase("-")) {
            totalPontos += (totalPontos == -1 ? notas.get(linha).getBimestre_4_media() + 1 : notas.get(linha).getBimestre_4_media());
        }

        notas.get(linha).setTotalPontos(totalPontos);
        return verificarCampo(totalPontos);
    }

    /**
     * Recomputes the total the same way totalPontos does, then evaluates the course's formula in a
     * new GroovyShell after substituting the text TP and RF.
     */
    private Object mediaFinal(int linha) {
        GroovyShell shell = new GroovyShell(AlunoUtils.CONFIGURACAO_FORMULA);
        String formula = notas.get(linha).getDisciplina().getCurso().getFormula();

        // A blank total or recovery keeps -1 here and is substituted into the formula as "-1.0".
        double totalPontos = -1;
        double recuperacaoFinal = -1;

        if (!verificarCampo(notas.get(linha).getBimestre_1_media()).equalsIgnoreCase("-")) {
            totalPontos += (totalPontos == -1 ? notas.get(linha).getBimestre_1_media() + 1 : notas.get(linha).getBimestre_1_media());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_2_media()).equalsIgnoreCase("-")) {
            totalPontos += (totalPontos == -1 ? notas.get(linha).getBimestre_2_media() + 1 : notas.get(linha).getBimestre_2_media());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_3_media()).equalsIgnoreCase("-")) {
            totalPontos += (totalPontos == -1 ? notas.get(linha).getBimestre_3_media() + 1 : notas.get(linha).getBimestre_3_media());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_4_media()).equalsIgnoreCase("-")) {
            totalPontos += (totalPontos == -1 ? notas.get(linha).getBimestre_4_media() + 1 : notas.get(linha).getBimestre_4_media());
        }

        if (!verificarCampo(notas.get(linha).getRecuperacaoFinal()).equalsIgnoreCase("-")) {
            recuperacaoFinal = (notas.get(linha).getRecuperacaoFinal());
        }

        // This is plain substring replacement, so every occurrence of TP or RF in the formula text
        // is swapped; "TP / 4" with a total of 28.0 becomes "28.0 / 4".
        formula = formula.replace("TP", Double.toString(totalPontos)).replace("RF", Double.toString(recuperacaoFinal));

        // The cast requires the formula to yield a BigDecimal. Groovy reads "28.0" as a BigDecimal
        // literal, so "28.0 / 4" gives 7.0; a result of any other type throws ClassCastException.
        double mediaFinal = ((BigDecimal) shell.evaluate(formula)).doubleValue();

        // situacao compares this stored value with the course's media.
        notas.get(linha).setMediaFinal(mediaFinal);

        return verificarCampo(mediaFinal);
    }

    /**
     * Sums the four bimestre absence counts with the same -1 sentinel rule; absences 2, blank, 0
     * and 3 give 5, and if all are blank, -1 is stored.
     */
    private Object totalFaltas(int linha) {
        int totalFaltas = -1;

        if (!verificarCampo(notas.get(linha).getBimestre_1_faltas()).equalsIgnoreCase("-")) {
            totalFaltas += (totalFaltas == -1 ? notas.get(linha).getBimestre_1_faltas() + 1 : notas.get(linha).getBimestre_1_faltas());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_2_faltas()).equalsIgnoreCase("-")) {
            totalFaltas += (totalFaltas == -1 ? notas.get(linha).getBimestre_2_faltas() + 1 : notas.get(linha).getBimestre_2_faltas());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_3_faltas()).equalsIgnoreCase("-")) {
            totalFaltas += (totalFaltas == -1 ? notas.get(linha).getBimestre_3_faltas() + 1 : notas.get(linha).getBimestre_3_faltas());
        }

        if (!verificarCampo(notas.get(linha).getBimestre_4_faltas()).equalsIgnoreCase("-")) {
            totalFaltas += (totalFaltas == -1 ? notas.get(linha).getBimestre_4_faltas() + 1 : notas.get(linha).getBimestre_4_faltas());
        }

        notas.get(linha).setTotalFaltas(totalFaltas);
        return verificarCampo(totalFaltas);
    }

    /**
     * The status is CURSANDO while any term result or absence count is blank (negative). Once all
     * eight are filled, it is APROVADO if the stored final mean reaches the course's media,
     * otherwise REPROVADO. The status is stored on the row and shown through
     * StringUtils.capitalize.
     */
    private Object situacao(int linha) {
        Aprovacao aprovacao;

        if (verificarMedias(linha)) {
            if (verificarFaltas(linha)) {
                // Uses the mediaFinal stored when column 23 was last read, not a fresh
                // computation.
                if (notas.get(linha).getMediaFinal() >= notas.get(linha).getDisciplina().getCurso().getMedia()) {
                    aprovacao = Aprovacao.APROVADO;
                } else {
                    aprovacao = Aprovacao.REPROVADO;
                }
            } else {
                aprovacao = Aprovacao.CURSANDO;
            }
        } else {
            aprovacao = Aprovacao.CURSANDO;
        }

        notas.get(linha).setAprovacao(aprovacao);
        return StringUtils.capitalize(aprovacao.toString());
    }

    /**
     * True only when all four stored term results are zero or more.
     */
    private boolean verificarMedias(int linha) {
        if (verificarCampo(notas.get(linha).getBimestre_1_media()).equalsIgnoreCase("-")) {
            return false;
        }

        if (verificarCampo(notas.get(linha).getBimestre_2_media()).equalsIgnoreCase("-")) {
            return false;
        }

        if (verificarCampo(notas.get(linha).getBimestre_3_media()).equalsIgnoreCase("-")) {
            return false;
        }

        if (verificarCampo(notas.get(linha).getBimestre_4_media()).equalsIgnoreCase("-")) {
            return false;
        }

        return true;
    }

    /**
     * True only when all four stored absence counts are zero or more.
     */
    private boolean verificarFaltas(int linha) {
        if (verificarCampo(notas.get(linha).getBimestre_1_faltas()).equalsIgnoreCase("-")) {
            return false;
        }

        if (verificarCampo(notas.get(linha).getBimestre_2_faltas()).equalsIgnoreCase("-")) {
            return false;
        }

        if (verificarCampo(notas.get(linha).getBimestre_3_faltas()).equalsIgnoreCase("-")) {
            return false;
        }

        if (verificarCampo(notas.get(linha).getBimestre_4_faltas()).equalsIgnoreCase("-")) {
            return false;
        }

        return true;
    }
}
