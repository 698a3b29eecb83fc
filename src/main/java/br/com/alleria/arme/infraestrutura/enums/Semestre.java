/*
 * Names the two semesters offered as periods to concept-graded courses and converts to and from
 * their labels. toEnum takes the first of "1" or "2" found in the text, else null.
 */
package br.com.alleria.arme.infraestrutura.enums;

public enum Semestre {
    SEMESTRE_1, SEMESTRE_2;

    public static String toString(Semestre semestre) {
        if (semestre == SEMESTRE_1) {
            return "1° Semestre";
        } else if (semestre == SEMESTRE_2) {
            return "2° Semestre";
        }
        return null;
    }

    public static Semestre toEnum(String texto) {
        if (texto.contains("1")) {
            return SEMESTRE_1;
        } else if (texto.contains("2")) {
            return SEMESTRE_2;
        }
        return null;
    }
}
