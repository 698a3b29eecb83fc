package br.com.alleria.arme.infraestrutura.util;

public abstract class CPFUtils {

    /**
     * Valida um CPF de 11 dígitos (sem pontos e traço) pelos dois dígitos verificadores. CPFs com
     * todos os dígitos iguais são inválidos.
     */
    public static boolean validar(String cpf) {
        if (cpf == null || !cpf.matches("\\d{11}") || cpf.chars().distinct().count() == 1) {
            return false;
        }
        return digito(cpf, 9) == cpf.charAt(9) - '0' && digito(cpf, 10) == cpf.charAt(10) - '0';
    }

    private static int digito(String cpf, int tamanho) {
        int soma = 0;
        for (int i = 0; i < tamanho; i++) {
            soma += (cpf.charAt(i) - '0') * (tamanho + 1 - i);
        }
        int resto = soma * 10 % 11;
        return resto == 10 ? 0 : resto;
    }
}
