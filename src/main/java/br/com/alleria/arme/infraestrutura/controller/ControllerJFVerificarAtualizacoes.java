/*
 * Holds the update-check window and runs the check off the caller's thread: init creates the
 * window, and run starts a new thread that passes the window and the configured server address to
 * VerificarAtualizacoes.verificar.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.suport.VerificarAtualizacoes;
import br.com.alleria.arme.infraestrutura.view.JFVerificarAtualizacoes;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFVerificarAtualizacoes {
    protected JFVerificarAtualizacoes telaVerificarAtualizacoes;

    /** The update server (setting arme.atualizacoes.endereco in application.properties). */
    @Value("${arme.atualizacoes.endereco}")
    private String enderecoAtualizacoes;

    public void init() {
        telaVerificarAtualizacoes = new JFVerificarAtualizacoes();
    }

    protected void run() {
        // init must come first, or a null window is handed to the check.
        new Thread(() -> new VerificarAtualizacoes(telaVerificarAtualizacoes, enderecoAtualizacoes).verificar()).start();
    }
}
