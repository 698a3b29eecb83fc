/*
 * Names the four bimesters of mark-graded courses and converts between each constant and the label
 * shown in the period combo boxes.
 */
package br.com.alleria.arme.infraestrutura.enums;

public enum Bimestre {
    BIMESTRE_1, BIMESTRE_2, BIMESTRE_3, BIMESTRE_4;

    /**
     * Gives the display label, as the period combo boxes list it. A null argument returns null.
     */
    public static String toString(Bimestre bimestre) {
        if (bimestre == BIMESTRE_1) {
            return "1° Bimestre";
        } else if (bimestre == BIMESTRE_2) {
            return "2° Bimestre";
        } else if (bimestre == BIMESTRE_3) {
            return "3° Bimestre";
        } else if (bimestre == BIMESTRE_4) {
            return "4° Bimestre";
        }
        return null;
    }

    /**
     * Takes the first of the digits 1 to 4 found anywhere in the text, checked in that order. So
     * "3° Bimestre" gives BIMESTRE_3, a text holding both 1 and 3 gives BIMESTRE_1, and a text
     * with none of these digits gives null.
     */
    public static Bimestre toEnum(String texto) {
        if (texto.contains("1")) {
            return BIMESTRE_1;
        } else if (texto.contains("2")) {
            return BIMESTRE_2;
        } else if (texto.contains("3")) {
            return BIMESTRE_3;
        } else if (texto.contains("4")) {
            return BIMESTRE_4;
        }
        return null;
    }
}
