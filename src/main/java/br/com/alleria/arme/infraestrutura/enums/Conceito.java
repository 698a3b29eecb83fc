/*
 * Lists the concept grades, each with a numeric code and a description, and resolves free text to
 * a grade by substring search.
 */
package br.com.alleria.arme.infraestrutura.enums;

public enum Conceito {
    AC(1, "CONHECIMENTO A SER CONSTRUIDO"),
    BO(2, "BOM"),
    CC(3, "CONHECIMENTO CONSTRUIDO"),
    ED(4, "EM DESENVOLVIMENTO"),
    OT(5, "OTIMO"),
    PI(6, "PERCURSO INTERROMPIDO"),
    SC(7, "CONHECIMENTO SENDO CONSTRUIDO");

    private Integer codigo;
    private String descricao;

    private Conceito(Integer codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Checks each constant in declaration order for its name or its description appearing anywhere
     * in the text, and the first hit wins. For example, "OTIMO" contains none of AC, BO, CC or ED
     * nor their descriptions, so it gives OT. Text with no match gives null.
     */
    public static Conceito toEnum(String texto) {
        if (texto.contains(AC.toString()) || texto.contains(AC.getDescricao())) {
            return AC;
        } else if (texto.contains(BO.toString()) || texto.contains(BO.getDescricao())) {
            return BO;
        } else if (texto.contains(CC.toString()) || texto.contains(CC.getDescricao())) {
            return CC;
        } else if (texto.contains(ED.toString()) || texto.contains(ED.getDescricao())) {
            return ED;
        } else if (texto.contains(OT.toString()) || texto.contains(OT.getDescricao())) {
            return OT;
        } else if (texto.contains(PI.toString()) || texto.contains(PI.getDescricao())) {
            return PI;
        } else if (texto.contains(SC.toString()) || texto.contains(SC.getDescricao())) {
            return SC;
        }
        return null;
    }
}
