/*
 * Registers a single BCryptPasswordEncoder as a Spring bean so other components can have it
 * injected to hash and check passwords.
 */
package br.com.alleria.arme.infraestrutura.suport;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

@Configuration
public class Encoder {

    @Bean
    public BCryptPasswordEncoder bCryptPasswordEncoder() {
        return new BCryptPasswordEncoder();
    }

}
