/*
 * Converts free text to an approval state by comparing it, ignoring case, with each constant's
 * name. Any other text gives null.
 */
package br.com.alleria.arme.infraestrutura.enums;

public enum Aprovacao {
    APROVADO, CURSANDO, REPROVADO;

    public static Aprovacao toEnum(String texto) {
        if (texto.equalsIgnoreCase(APROVADO.toString())) {
            return APROVADO;
        } else if (texto.equalsIgnoreCase(CURSANDO.toString())) {
            return CURSANDO;
        } else if (texto.equalsIgnoreCase(REPROVADO.toString())) {
            return REPROVADO;
        }
        return null;
    }
}
