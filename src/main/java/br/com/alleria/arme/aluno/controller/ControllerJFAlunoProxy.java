/*
 * Opens the student window centred on screen only when UsuarioUtils.usuario's permissions report
 * isAluno true, returning whether it did.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.usuario.util.UsuarioUtils;

import org.springframework.stereotype.Component;

@Component
public class ControllerJFAlunoProxy extends ControllerJFAluno {

    public boolean checkPermission() {
        if (UsuarioUtils.usuario.getPermissoes().isAluno()) {
            telaAluno.setLocationRelativeTo(null);
            telaAluno.setVisible(true);
            return true;
        } else {
            return false;
        }
    }
}
