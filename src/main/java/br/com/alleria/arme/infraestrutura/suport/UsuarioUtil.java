package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.usuario.model.Usuario;

public class UsuarioUtil {
    public static Usuario user;

    public static void setCurrentUser(Usuario user) {
        UsuarioUtil.user = user;
    }
}
