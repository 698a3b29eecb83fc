package br.com.alleria.arme;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

class InicioTest extends TesteBase {

    @Test
    void programaSobeEInstituicaoExiste() {
        assertNotNull(fachada.findInstituicaoById(1L));
    }
}
