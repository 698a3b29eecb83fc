/*
 * Factories for table renderers and a combo-box cell editor. Despite the set prefix, each call
 * only builds and returns a new object, which the caller installs on a column or header.
 */
package br.com.alleria.arme.infraestrutura.util;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public abstract class JTableUtils {

    /**
     * Renderizador de cabeçalho com o alinhamento dado (JLabel.CENTER, LEFT...).
     */
    public static TableCellRenderer setHeaderRenderer(int alinhamento) {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(alinhamento);
        // The header's border and background are copied from the look and feel when this runs, so
        // a later look-and-feel switch does not update this renderer.
        renderer.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        renderer.setBackground(UIManager.getColor("TableHeader.background"));
        return renderer;
    }

    /**
     * Renderizador de célula com o alinhamento dado.
     */
    public static TableCellRenderer setCellRenderer(int alinhamento) {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(alinhamento);
        return renderer;
    }

    /**
     * Editor de célula que escolhe entre os itens dados.
     */
    public static TableCellEditor setCellEditorComboBox(String[] itens) {
        JComboBox<String> comboBox = new JComboBox<>(itens);
        ((JLabel) comboBox.getRenderer()).setHorizontalAlignment(JLabel.CENTER);
        return new DefaultCellEditor(comboBox);
    }
}
