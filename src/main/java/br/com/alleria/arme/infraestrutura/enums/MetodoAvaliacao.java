/*
 * Separates courses graded by concept from courses graded by numeric mark. toEnum matches constant
 * names ignoring case and gives null for anything else.
 */
package br.com.alleria.arme.infraestrutura.enums;

public enum MetodoAvaliacao {
    CONCEITO, NOTA;

    public static MetodoAvaliacao toEnum(String texto) {
        if (texto.equalsIgnoreCase(CONCEITO.toString())) {
            return CONCEITO;
        } else if (texto.equalsIgnoreCase(NOTA.toString())) {
            return NOTA;
        }
        return null;
    }
}
