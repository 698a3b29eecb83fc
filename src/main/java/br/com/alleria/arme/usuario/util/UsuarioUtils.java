/*
 * Holds the logged-in Usuario in one public static field shared by the whole program.
 */
package br.com.alleria.arme.usuario.util;

import br.com.alleria.arme.usuario.model.Usuario;

public class UsuarioUtils {
    public static Usuario usuario;

    public static void setCurrentUser(Usuario usuario) {
        // Overwrites any earlier user. Passing null clears the field.
        UsuarioUtils.usuario = usuario;
    }
}
