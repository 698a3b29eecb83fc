/*
 * Checks connections before passing them to `ConexaoRepository`, and forwards reads, connecting
 * and default selection unchanged. `save` and `update` reject null, then require a non-empty name,
 * address, user and password. `delete` instead requires that the record exists and is not the
 * default. Failures surface as `ValidationException` or `ObjectNotFoundException`.
 */
package br.com.alleria.arme.conexao.service;

import br.com.alleria.arme.conexao.model.Conexao;
import br.com.alleria.arme.conexao.repository.ConexaoRepository;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.StringUtils;

import java.sql.Connection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConexaoService {
    @Autowired
    private ConexaoRepository conexaoRepository;

    public List<Conexao> findAll() {
        return conexaoRepository.findAll();
    }

    /**
     * Returns the argument itself, not any result from the repository.
     */
    public Conexao save(Conexao conexao) {
        if (conexao == null) {
            throw new ValidationException("Conexão nula!");
        }
        // `validateConexao` either throws or returns true, so the repository call runs whenever
        // validation completes.
        if (validateConexao(conexao)) {
            conexaoRepository.save(conexao);
        }
        return conexao;
    }

    public Conexao update(Conexao conexao) {
        if (conexao == null) {
            throw new ValidationException("Conexão nula!");
        }
        if (validateConexao(conexao)) {
            conexaoRepository.update(conexao);
        }
        return conexao;
    }

    public void delete(Conexao conexao) {
        if (conexao == null) {
            throw new ValidationException("Conexão nula!");
        }
        // Checks run in the order null, existence by id, then default flag, so a missing record is
        // reported before the default check.
        if (conexaoRepository.findById(conexao.getId()) == null) {
            throw new ObjectNotFoundException("Conexão não encontrada!");
        }
        if (conexao.isPadrao()) {
            throw new ValidationException("Conexão definida como padrão!");
        }
        conexaoRepository.delete(conexao);
    }

    /**
     * No validation here; the repository receives the object as given, as in `definirPadrao`.
     */
    public Connection conectar(Conexao conexao) {
        return conexaoRepository.conectar(conexao);
    }

    public Conexao definirPadrao(Conexao conexao) {
        return conexaoRepository.definirPadrao(conexao);
    }

    /**
     * Stops at the first empty field, and the database name is never checked. For example, a blank
     * name and a blank password yield only the name message.
     */
    private boolean validateConexao(Conexao conexao) {
        if (StringUtils.isNullOrEmpty(conexao.getNome())) {
            throw new ValidationException("Nome da conexão inválido!");
        }
        if (StringUtils.isNullOrEmpty(conexao.getEndereco())) {
            throw new ValidationException("Endereço do servidor da conexão inválido!");
        }
        if (StringUtils.isNullOrEmpty(conexao.getUsuario())) {
            throw new ValidationException("Usuário da conexão inválido!");
        }
        if (StringUtils.isNullOrEmpty(conexao.getSenha())) {
            throw new ValidationException("Senha da conexão inválida!");
        }
        return true;
    }
}
