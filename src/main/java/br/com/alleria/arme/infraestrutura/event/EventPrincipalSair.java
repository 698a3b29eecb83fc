/*
 * Spring bean whose sair method ends the whole JVM with status zero.
 */
package br.com.alleria.arme.infraestrutura.event;

import org.springframework.stereotype.Component;

@Component
public class EventPrincipalSair {

    public void init() {
    
    }
    
    public void sair() {
        System.exit(0);
    }
    
}
