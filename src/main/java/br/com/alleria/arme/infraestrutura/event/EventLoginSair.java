/*
 * Ends the whole JVM with exit status zero when called.
 */
package br.com.alleria.arme.infraestrutura.event;

import org.springframework.stereotype.Component;

@Component("eventLoginSair")
public class EventLoginSair {

    public void sair() {
        System.exit(0);
    }

}
