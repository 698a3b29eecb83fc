/*
 * Guards saving and lookup of Usuario records on top of the repository. Both save and update
 * reject null, run the same field checks and enforce a unique login before writing. update also
 * demands that the id already exists. Lookup by login turns a missing row into
 * ObjectNotFoundException, so callers never get null from it.
 */
package br.com.alleria.arme.usuario.service;

import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.StringUtils;
import br.com.alleria.arme.usuario.model.Usuario;
import br.com.alleria.arme.usuario.repository.UsuarioRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UsuarioService {

    @Autowired
    private UsuarioRepository usuarioRepository;

    public Usuario findByUsuario(String usuario) {
        // The repository returns null for an unknown login, which is converted to an exception
        // here.
        Usuario u = usuarioRepository.findByUsuario(usuario);
        if (u == null) {
            throw new ObjectNotFoundException("Usuário não encontrado!");
        }
        return u;
    }

    public List<Usuario> findAll() {
        return usuarioRepository.findAll();
    }

    public Usuario save(Usuario usuario) {
        //null
        if (usuario == null) {
            throw new ValidationException("Usuário nulo!");
        }
        // validateUsuario either returns true or throws, so saving happens exactly when every
        // check passes.
        if (validateUsuario(usuario)) {
            usuarioRepository.save(usuario);
        }
        // Returns the argument itself, not the instance the repository's save hands back.
        return usuario;
    }

    /**
     * Needs a non-null id: findById is called with usuario.getId() before validation, and Spring
     * Data rejects a null id with IllegalArgumentException.
     */
    public Usuario update(Usuario usuario) {
        //null
        if (usuario == null) {
            throw new ValidationException("Usuário nulo!");
        }
        //not found
        if (!usuarioRepository.findById(usuario.getId()).isPresent()) {
            throw new ObjectNotFoundException("Usuário não encontrado!");
        }
        if (validateUsuario(usuario)) {
            usuarioRepository.save(usuario);
        }
        return usuario;
    }

    /**
     * Checks run in a fixed order (nome, usuario, senha, then uniqueness), and the first failure
     * throws with its own message. Blank input is judged by StringUtils.isNullOrEmpty.
     */
    private boolean validateUsuario(Usuario usuario) {
        //vazio
        if (StringUtils.isNullOrEmpty(usuario.getNome())) {
            throw new ValidationException("Nome do usuário inválido!");
        }
        //vazio
        if (StringUtils.isNullOrEmpty(usuario.getUsuario())) {
            throw new ValidationException("Usuário inválido!");
        }
        //vazio
        if (StringUtils.isNullOrEmpty(usuario.getSenha())) {
            throw new ValidationException("Senha do usuário inválida!");
        }
        //repetição
        Usuario existente = usuarioRepository.findByUsuario(usuario.getUsuario());
        // A row found under the same login passes only when it equals the given user, which covers
        // updating a user without changing the login. Any other owner of that login is a
        // duplicate.
        if (existente != null && !existente.equals(usuario)) {
            throw new ValidationException("Usuário já cadastrado!");
        }
        return true;
    }
}
