/*
 * Exposes a default-strength BCryptPasswordEncoder bean that Spring injects wherever passwords are
 * hashed or matched.
 */
package br.com.alleria.arme.infraestrutura.configuration;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

@Configuration
public class Encoder {
    @Bean
    public BCryptPasswordEncoder bCryptPasswordEncoder(){
        return new BCryptPasswordEncoder();
    }
}
