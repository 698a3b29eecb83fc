/*
 * Builds a new permission set from the ticked state of each checkbox in the permissions dialog. It
 * attaches that set to the user currently held by the users-screen controller, then notifies the
 * dialog controller's observers with the Confirmar button as the event. `init` must run first so
 * the dialog and its controller are available.
 */
package br.com.alleria.arme.usuario.event;

import br.com.alleria.arme.usuario.controller.ControllerJDPermissoes;
import br.com.alleria.arme.usuario.model.UsuarioPermissoes;
import br.com.alleria.arme.usuario.view.JDPermissoes;

import org.springframework.stereotype.Component;

@Component
public class EventPermissoesConfirmar {
    
    private ControllerJDPermissoes controleJDPermissoes;
    private JDPermissoes telaPermissoes;
    
    public void init(ControllerJDPermissoes controleJDPermissoes, JDPermissoes telaPermissoes) {
        this.controleJDPermissoes = controleJDPermissoes;
        this.telaPermissoes = telaPermissoes;
    }
    
    /**
     * Every flag is set explicitly from its checkbox, so the result reflects only the dialog's
     * current ticks and nothing carries over from the user's previous permissions.
     */
    public void confirmar() {
        UsuarioPermissoes permissoes = new UsuarioPermissoes();
        // Module-level flags come first. Most follow their checkbox names, but some differ:
        // `getjCBCalendario` feeds `calendario_academico`, `getjCBNotasFaltas` feeds
        // `inserir_notas_faltas` and `getjCBImprimirBoletins` feeds `boletins`. Keep these
        // pairings in mind when adding or renaming a box.
        permissoes.setContrato(telaPermissoes.getjCBContrato().isSelected());
        permissoes.setCursos(telaPermissoes.getjCBCursos().isSelected());
        permissoes.setDados_bancarios(telaPermissoes.getjCBDadosBancarios().isSelected());
        permissoes.setDescontos(telaPermissoes.getjCBDescontos().isSelected());
        permissoes.setDisciplinas(telaPermissoes.getjCBDisciplinas().isSelected()); 
        permissoes.setInstituicao(telaPermissoes.getjCBInstituicao().isSelected()); 
        permissoes.setPlanos_pagamento(telaPermissoes.getjCBPlanosPagamento().isSelected()); 
        permissoes.setTurmas(telaPermissoes.getjCBTurmas().isSelected()); 
        permissoes.setCalendario_academico(telaPermissoes.getjCBCalendario().isSelected()); 
        permissoes.setDiario_classe(telaPermissoes.getjCBDiarioClasse().isSelected()); 
        permissoes.setInserir_notas_faltas(telaPermissoes.getjCBNotasFaltas().isSelected()); 
        permissoes.setBoletins(telaPermissoes.getjCBImprimirBoletins().isSelected()); 
        permissoes.setRelacao_alunos(telaPermissoes.getjCBRelacaoAlunos().isSelected());
        permissoes.setBackup_sistema(telaPermissoes.getjCBBackupSistema().isSelected());
        permissoes.setEnviar_email(telaPermissoes.getjCBEnviarEmail().isSelected());
        permissoes.setTroca_arquivos(telaPermissoes.getjCBTrocaArquivos().isSelected());
        permissoes.setUsuarios_sistema(telaPermissoes.getjCBUsuariosSistema().isSelected());
        permissoes.setVerificar_atualizacoes(telaPermissoes.getjCBVerificarAtualizacoes().isSelected());
        // Access flags for the three people screens: aluno, responsável and funcionário.
        permissoes.setAluno(telaPermissoes.getjCBAluno().isSelected());
        permissoes.setResponsavel(telaPermissoes.getjCBResponsavel().isSelected());
        permissoes.setFuncionario(telaPermissoes.getjCBFuncionario().isSelected());
        // Per-action flags, grouped by entity. Each setter's suffix matches its checkbox's suffix,
        // for example `getjCBAluno_EstornarCobranca` feeds `aluno_estornar_cobranca`.
        permissoes.setUsuario_inserir(telaPermissoes.getjCBUsuario_Inserir().isSelected());
        permissoes.setUsuario_editar(telaPermissoes.getjCBUsuario_Editar().isSelected());
        permissoes.setUsuario_permissoes(telaPermissoes.getjCBUsuario_Permissoes().isSelected());
        permissoes.setAluno_inserir(telaPermissoes.getjCBAluno_Inserir().isSelected());
        permissoes.setAluno_editar(telaPermissoes.getjCBAluno_Editar().isSelected());
        permissoes.setAluno_excluir(telaPermissoes.getjCBAluno_Excluir().isSelected());
        permissoes.setAluno_inserir_turma(telaPermissoes.getjCBAluno_InserirTurma().isSelected());
        permissoes.setAluno_editar_turma(telaPermissoes.getjCBAluno_EditarTurma().isSelected());
        permissoes.setAluno_excluir_turma(telaPermissoes.getjCBAluno_ExcluirTurma().isSelected());
        permissoes.setAluno_inserir_ocorrencia(telaPermissoes.getjCBAluno_InserirOcorrencia().isSelected());
        permissoes.setAluno_editar_ocorrencia(telaPermissoes.getjCBAluno_EditarOcorrencia().isSelected());
        permissoes.setAluno_excluir_ocorrencia(telaPermissoes.getjCBAluno_ExcluirOcorrencia().isSelected());
        permissoes.setAluno_inserir_cobranca(telaPermissoes.getjCBAluno_InserirCobranca().isSelected());
        permissoes.setAluno_receber_cobranca(telaPermissoes.getjCBAluno_ReceberCobranca().isSelected());
        permissoes.setAluno_estornar_cobranca(telaPermissoes.getjCBAluno_EstornarCobranca().isSelected());
        permissoes.setResponsavel_inserir(telaPermissoes.getjCBResponsavel_Inserir().isSelected());
        permissoes.setResponsavel_editar(telaPermissoes.getjCBResponsavel_Editar().isSelected());
        permissoes.setResponsavel_excluir(telaPermissoes.getjCBResponsavel_Excluir().isSelected());
        permissoes.setResponsavel_inserir_ocorrencia(telaPermissoes.getjCBResponsavel_InserirOcorrencia().isSelected());
        permissoes.setResponsavel_editar_ocorrencia(telaPermissoes.getjCBResponsavel_EditarOcorrencia().isSelected());
        permissoes.setResponsavel_excluir_ocorrencia(telaPermissoes.getjCBResponsavel_ExcluirOcorrencia().isSelected());
        permissoes.setFuncionario_inserir(telaPermissoes.getjCBFuncionario_Inserir().isSelected());
        permissoes.setFuncionario_editar(telaPermissoes.getjCBFuncionario_Editar().isSelected());
        permissoes.setFuncionario_excluir(telaPermissoes.getjCBFuncionario_Excluir().isSelected());
        permissoes.setFuncionario_inserir_ocorrencia(telaPermissoes.getjCBFuncionario_InserirOcorrencia().isSelected());
        permissoes.setFuncionario_editar_ocorrencia(telaPermissoes.getjCBFuncionario_EditarOcorrencia().isSelected());
        permissoes.setFuncionario_excluir_ocorrencia(telaPermissoes.getjCBFuncionario_ExcluirOcorrencia().isSelected());
        
        // Changes only the in-memory user. Nothing reaches storage here; the new permissions are
        // written when that controller's user is later saved through EventUsuariosGravar.
        controleJDPermissoes.getControllerJFUsuarios().getUsuario().setPermissoes(permissoes);
        // Comes after the permissions are set, so observers reacting to Confirmar already see the
        // new permissions on the user.
        controleJDPermissoes.notify(telaPermissoes.getjBConfirmar());
       
    }
    
}
