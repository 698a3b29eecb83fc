/*
 * Holds one boolean per permission as columns of its own JPA entity, attached one-to-one to a
 * Usuario. The flags split into window-level flags and per-action flags for the aluno,
 * responsavel, funcionario and usuario areas. Each flag is a primitive boolean that starts false,
 * so a freshly built instance grants nothing until setters turn flags on. The class only stores
 * and exposes the flags, and nothing here ties one flag to another: an action flag can be true
 * while the matching window flag is false.
 */
package br.com.alleria.arme.usuario.model;

import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Entity;

/**
 * What a user may open and do: one flag per window or action.
 */
@Entity
public class UsuarioPermissoes extends AbstractEntity implements Serializable {

    /**
     * Each field maps to a column named after it under JPA's default naming. Renaming a field
     * therefore changes the stored column unless a naming strategy decides otherwise.
     */
    private boolean contrato;
    private boolean cursos;
    private boolean dados_bancarios;
    private boolean descontos;
    private boolean disciplinas;
    private boolean instituicao;
    private boolean planos_pagamento;
    private boolean turmas;
    private boolean calendario_academico;
    private boolean diario_classe;
    private boolean inserir_notas_faltas;
    private boolean boletins;
    private boolean relacao_alunos;
    private boolean backup_sistema;
    private boolean enviar_email;
    private boolean troca_arquivos;
    private boolean usuarios_sistema;
    private boolean verificar_atualizacoes;
    /**
     * The aluno, responsavel and funcionario flags stand apart from their action flags below.
     * Setting aluno to true sets none of aluno_inserir and the others.
     */
    private boolean aluno;
    private boolean responsavel;
    private boolean funcionario;
    /**
     * Action flags for aluno records come first, then the flags for their turma links and their
     * ocorrencias. Each flag is granted on its own.
     */
    private boolean aluno_inserir;
    private boolean aluno_editar;
    private boolean aluno_excluir;
    private boolean aluno_inserir_turma;
    private boolean aluno_editar_turma;
    private boolean aluno_excluir_turma;
    private boolean aluno_inserir_ocorrencia;
    private boolean aluno_editar_ocorrencia;
    private boolean aluno_excluir_ocorrencia;
    /**
     * aluno_inserir_cobranca, aluno_receber_cobranca and aluno_estornar_cobranca are separate
     * flags. Granting one grants neither of the others.
     */
    private boolean aluno_inserir_cobranca;
    private boolean aluno_receber_cobranca;
    private boolean aluno_estornar_cobranca;
    /**
     * responsavel has the same inserir, editar, excluir and ocorrencia flags as aluno, but no
     * turma or cobranca flags.
     */
    private boolean responsavel_inserir;
    private boolean responsavel_editar;
    private boolean responsavel_excluir;
    private boolean responsavel_inserir_ocorrencia;
    private boolean responsavel_editar_ocorrencia;
    private boolean responsavel_excluir_ocorrencia;
    /**
     * funcionario repeats responsavel's six action flags one for one.
     */
    private boolean funcionario_inserir;
    private boolean funcionario_editar;
    private boolean funcionario_excluir;
    private boolean funcionario_inserir_ocorrencia;
    private boolean funcionario_editar_ocorrencia;
    private boolean funcionario_excluir_ocorrencia;
    /**
     * The usuario group has inserir, editar and permissoes flags, but no excluir flag.
     */
    private boolean usuario_inserir;
    private boolean usuario_editar;
    private boolean usuario_permissoes;

    /**
     * Accessors follow JavaBeans naming, with an is-getter and a set-method for each field, so
     * bean introspection sees one boolean property per field.
     */
    public boolean isContrato() {
        return contrato;
    }

    public void setContrato(boolean contrato) {
        this.contrato = contrato;
    }

    public boolean isCursos() {
        return cursos;
    }

    public void setCursos(boolean cursos) {
        this.cursos = cursos;
    }

    /**
     * The underscore is kept in the accessor names, so introspection yields the property
     * dados_bancarios, not a camel-case name.
     */
    public boolean isDados_bancarios() {
        return dados_bancarios;
    }

    public void setDados_bancarios(boolean dados_bancarios) {
        this.dados_bancarios = dados_bancarios;
    }

    public boolean isDescontos() {
        return descontos;
    }

    public void setDescontos(boolean descontos) {
        this.descontos = descontos;
    }

    public boolean isDisciplinas() {
        return disciplinas;
    }

    public void setDisciplinas(boolean disciplinas) {
        this.disciplinas = disciplinas;
    }

    public boolean isInstituicao() {
        return instituicao;
    }

    public void setInstituicao(boolean instituicao) {
        this.instituicao = instituicao;
    }

    public boolean isPlanos_pagamento() {
        return planos_pagamento;
    }

    public void setPlanos_pagamento(boolean planos_pagamento) {
        this.planos_pagamento = planos_pagamento;
    }

    public boolean isTurmas() {
        return turmas;
    }

    public void setTurmas(boolean turmas) {
        this.turmas = turmas;
    }

    public boolean isCalendario_academico() {
        return calendario_academico;
    }

    public void setCalendario_academico(boolean calendario_academico) {
        this.calendario_academico = calendario_academico;
    }

    public boolean isDiario_classe() {
        return diario_classe;
    }

    public void setDiario_classe(boolean diario_classe) {
        this.diario_classe = diario_classe;
    }

    public boolean isInserir_notas_faltas() {
        return inserir_notas_faltas;
    }

    public void setInserir_notas_faltas(boolean inserir_notas_faltas) {
        this.inserir_notas_faltas = inserir_notas_faltas;
    }

    public boolean isBoletins() {
        return boletins;
    }

    public void setBoletins(boolean boletins) {
        this.boletins = boletins;
    }

    public boolean isRelacao_alunos() {
        return relacao_alunos;
    }

    public void setRelacao_alunos(boolean relacao_alunos) {
        this.relacao_alunos = relacao_alunos;
    }

    public boolean isBackup_sistema() {
        return backup_sistema;
    }

    public void setBackup_sistema(boolean backup_sistema) {
        this.backup_sistema = backup_sistema;
    }

    public boolean isEnviar_email() {
        return enviar_email;
    }

    public void setEnviar_email(boolean enviar_email) {
        this.enviar_email = enviar_email;
    }

    public boolean isTroca_arquivos() {
        return troca_arquivos;
    }

    public void setTroca_arquivos(boolean troca_arquivos) {
        this.troca_arquivos = troca_arquivos;
    }

    public boolean isUsuarios_sistema() {
        return usuarios_sistema;
    }

    public void setUsuarios_sistema(boolean usuarios_sistema) {
        this.usuarios_sistema = usuarios_sistema;
    }

    public boolean isVerificar_atualizacoes() {
        return verificar_atualizacoes;
    }

    public void setVerificar_atualizacoes(boolean verificar_atualizacoes) {
        this.verificar_atualizacoes = verificar_atualizacoes;
    }

    /**
     * Reads only the aluno field. No aluno_* action flag takes part.
     */
    public boolean isAluno() {
        return aluno;
    }

    public void setAluno(boolean aluno) {
        this.aluno = aluno;
    }

    public boolean isResponsavel() {
        return responsavel;
    }

    public void setResponsavel(boolean responsavel) {
        this.responsavel = responsavel;
    }

    public boolean isFuncionario() {
        return funcionario;
    }

    public void setFuncionario(boolean funcionario) {
        this.funcionario = funcionario;
    }

    /**
     * Setters only store the value they get. Turning aluno_inserir on leaves aluno as it was, and
     * the reverse holds too.
     */
    public boolean isAluno_inserir() {
        return aluno_inserir;
    }

    public void setAluno_inserir(boolean aluno_inserir) {
        this.aluno_inserir = aluno_inserir;
    }

    public boolean isAluno_editar() {
        return aluno_editar;
    }

    public void setAluno_editar(boolean aluno_editar) {
        this.aluno_editar = aluno_editar;
    }

    public boolean isAluno_excluir() {
        return aluno_excluir;
    }

    public void setAluno_excluir(boolean aluno_excluir) {
        this.aluno_excluir = aluno_excluir;
    }

    public boolean isAluno_inserir_turma() {
        return aluno_inserir_turma;
    }

    public void setAluno_inserir_turma(boolean aluno_inserir_turma) {
        this.aluno_inserir_turma = aluno_inserir_turma;
    }

    public boolean isAluno_editar_turma() {
        return aluno_editar_turma;
    }

    public void setAluno_editar_turma(boolean aluno_editar_turma) {
        this.aluno_editar_turma = aluno_editar_turma;
    }

    public boolean isAluno_excluir_turma() {
        return aluno_excluir_turma;
    }

    public void setAluno_excluir_turma(boolean aluno_excluir_turma) {
        this.aluno_excluir_turma = aluno_excluir_turma;
    }

    public boolean isAluno_inserir_ocorrencia() {
        return aluno_inserir_ocorrencia;
    }

    public void setAluno_inserir_ocorrencia(boolean aluno_inserir_ocorrencia) {
        this.aluno_inserir_ocorrencia = aluno_inserir_ocorrencia;
    }

    public boolean isAluno_editar_ocorrencia() {
        return aluno_editar_ocorrencia;
    }

    public void setAluno_editar_ocorrencia(boolean aluno_editar_ocorrencia) {
        this.aluno_editar_ocorrencia = aluno_editar_ocorrencia;
    }

    public boolean isAluno_excluir_ocorrencia() {
        return aluno_excluir_ocorrencia;
    }

    public void setAluno_excluir_ocorrencia(boolean aluno_excluir_ocorrencia) {
        this.aluno_excluir_ocorrencia = aluno_excluir_ocorrencia;
    }

    /**
     * Reads only aluno_inserir_cobranca. Rights over existing charges sit in the two flags that
     * follow.
     */
    public boolean isAluno_inserir_cobranca() {
        return aluno_inserir_cobranca;
    }

    public void setAluno_inserir_cobranca(boolean aluno_inserir_cobranca) {
        this.aluno_inserir_cobranca = aluno_inserir_cobranca;
    }

    public boolean isAluno_receber_cobranca() {
        return aluno_receber_cobranca;
    }

    public void setAluno_receber_cobranca(boolean aluno_receber_cobranca) {
        this.aluno_receber_cobranca = aluno_receber_cobranca;
    }

    public boolean isAluno_estornar_cobranca() {
        return aluno_estornar_cobranca;
    }

    public void setAluno_estornar_cobranca(boolean aluno_estornar_cobranca) {
        this.aluno_estornar_cobranca = aluno_estornar_cobranca;
    }

    public boolean isResponsavel_inserir() {
        return responsavel_inserir;
    }

    public void setResponsavel_inserir(boolean responsavel_inserir) {
        this.responsavel_inserir = responsavel_inserir;
    }

    public boolean isResponsavel_editar() {
        return responsavel_editar;
    }

    public void setResponsavel_editar(boolean responsavel_editar) {
        this.responsavel_editar = responsavel_editar;
    }

    public boolean isResponsavel_excluir() {
        return responsavel_excluir;
    }

    public void setResponsavel_excluir(boolean responsavel_excluir) {
        this.responsavel_excluir = responsavel_excluir;
    }

    public boolean isResponsavel_inserir_ocorrencia() {
        return responsavel_inserir_ocorrencia;
    }

    public void setResponsavel_inserir_ocorrencia(boolean responsavel_inserir_ocorrencia) {
        this.responsavel_inserir_ocorrencia = responsavel_inserir_ocorrencia;
    }

    public boolean isResponsavel_editar_ocorrencia() {
        return responsavel_editar_ocorrencia;
    }

    public void setResponsavel_editar_ocorrencia(boolean responsavel_editar_ocorrencia) {
        this.responsavel_editar_ocorrencia = responsavel_editar_ocorrencia;
    }

    public boolean isResponsavel_excluir_ocorrencia() {
        return responsavel_excluir_ocorrencia;
    }

    public void setResponsavel_excluir_ocorrencia(boolean responsavel_excluir_ocorrencia) {
        this.responsavel_excluir_ocorrencia = responsavel_excluir_ocorrencia;
    }

    public boolean isFuncionario_inserir() {
        return funcionario_inserir;
    }

    public void setFuncionario_inserir(boolean funcionario_inserir) {
        this.funcionario_inserir = funcionario_inserir;
    }

    public boolean isFuncionario_editar() {
        return funcionario_editar;
    }

    public void setFuncionario_editar(boolean funcionario_editar) {
        this.funcionario_editar = funcionario_editar;
    }

    public boolean isFuncionario_excluir() {
        return funcionario_excluir;
    }

    public void setFuncionario_excluir(boolean funcionario_excluir) {
        this.funcionario_excluir = funcionario_excluir;
    }

    public boolean isFuncionario_inserir_ocorrencia() {
        return funcionario_inserir_ocorrencia;
    }

    public void setFuncionario_inserir_ocorrencia(boolean funcionario_inserir_ocorrencia) {
        this.funcionario_inserir_ocorrencia = funcionario_inserir_ocorrencia;
    }

    public boolean isFuncionario_editar_ocorrencia() {
        return funcionario_editar_ocorrencia;
    }

    public void setFuncionario_editar_ocorrencia(boolean funcionario_editar_ocorrencia) {
        this.funcionario_editar_ocorrencia = funcionario_editar_ocorrencia;
    }

    public boolean isFuncionario_excluir_ocorrencia() {
        return funcionario_excluir_ocorrencia;
    }

    public void setFuncionario_excluir_ocorrencia(boolean funcionario_excluir_ocorrencia) {
        this.funcionario_excluir_ocorrencia = funcionario_excluir_ocorrencia;
    }

    public boolean isUsuario_inserir() {
        return usuario_inserir;
    }

    public void setUsuario_inserir(boolean usuario_inserir) {
        this.usuario_inserir = usuario_inserir;
    }

    public boolean isUsuario_editar() {
        return usuario_editar;
    }

    public void setUsuario_editar(boolean usuario_editar) {
        this.usuario_editar = usuario_editar;
    }

    /**
     * usuario_permissoes is a plain flag like the rest. Its value has no effect on how the other
     * flags are stored or read.
     */
    public boolean isUsuario_permissoes() {
        return usuario_permissoes;
    }

    public void setUsuario_permissoes(boolean usuario_permissoes) {
        this.usuario_permissoes = usuario_permissoes;
    }
}
