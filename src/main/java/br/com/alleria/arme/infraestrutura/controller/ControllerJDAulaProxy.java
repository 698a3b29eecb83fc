/*
 * Variant of ControllerJDAula that, after the full setup, centers the lesson dialog on screen and
 * makes it visible.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.turma.model.Aula;

import org.springframework.stereotype.Component;

@Component
public class ControllerJDAulaProxy extends ControllerJDAula {

    @Override
    public void init(ControllerJFDiarioClasse controllerJFDiarioClasse, Aula aula) {
        super.init(controllerJFDiarioClasse, aula);
        super.telaAula.setLocationRelativeTo(null);
        super.telaAula.setVisible(true);
    }

}
