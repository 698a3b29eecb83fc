package br.com.alleria.arme.infraestrutura.util;

public abstract class ApplicationUtils {
    /**
     * The version of this build, shown on the login and main windows and compared with the
     * update server's version.txt.
     */
    public static String version = "1.0.0";
}
