/*
 * Spring Data JPA repository for Usuario keyed by Long. findByUsuario is derived from its name,
 * matches the usuario field exactly and returns null when no row matches.
 */
package br.com.alleria.arme.usuario.repository;

import br.com.alleria.arme.usuario.model.Usuario;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UsuarioRepository extends JpaRepository<Usuario, Long> {

    Usuario findByUsuario(String usuario);
}
