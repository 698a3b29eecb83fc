/*
 * Three audience options, each holding a display label set in the constructor and readable through
 * getDescricao or straight from the public field.
 */
package br.com.alleria.arme.infraestrutura.enums;

/**
 * Enum utilizada para definição do público alvo (destinatários).
 */

public enum Destinatarios {
    ALUNOS("Alunos"),
    RESPONSAVEIS("Responsáveis"), 
    FUNCIONARIOS("Funcionários");
    
    public String descricao;
    
    Destinatarios(String descricao){
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
    
    
    
}
