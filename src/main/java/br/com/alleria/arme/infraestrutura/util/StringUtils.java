package br.com.alleria.arme.infraestrutura.util;

import java.text.Normalizer;

public class StringUtils {

    /**
     *Dado uma String verifica se esta está nula
     *
     * @param str
     * @return
     */
    public static boolean isNull(final String str) {
        return (str == null);
    }

    /**
     * Dado uma String verifica se está esta vazia
     *
     * @param str
     * @return
     */
    public static boolean isEmpty(final String str) {
        return (((isNull(str)) ? true : str.trim().equals("")));
    }

    /**
     * Dada uma String verifica se está esta, nula e vazia
     *
     * @param str
     * @return
     */
    public static boolean isNullAndEmpty(final String str) {
        return (isNull(str)) && (isEmpty(str));
    }

    /**
     * Dada uma String verifica se está esta, nula ou vazia
     *
     * @param str
     * @return
     */
    public static boolean isNullOrEmpty(final String str) {
        return (isNull(str)) || (isEmpty(str));
    }

    /**
     * Remove os acentos de uma string
     *
     * @param str
     * @return
     */
    public static String removeAccent(String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Primeira letra maiúscula e as demais minúsculas (CURSANDO vira Cursando)
     *
     * @param str
     * @return
     */
    public static String capitalize(String str) {
        return str.isEmpty() ? str : str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
    }

}
