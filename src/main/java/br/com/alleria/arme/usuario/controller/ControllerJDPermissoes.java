/*
 * Drives the permissions dialog for one user. init builds a new JDPermissoes, registers the
 * button-state and field-state observers, copies each permission flag of the given Usuario into
 * its checkbox, and then wires the four buttons to this listener. actionPerformed matches the
 * clicked button by reference, prepares the matching event bean with this controller and the
 * current dialog, and runs it. The observer list is recreated on every init, so add and notify
 * work only after init. notify sends null as the observed object and the triggering object as the
 * event.
 */
package br.com.alleria.arme.usuario.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.usuario.event.EventPermissoesConfirmar;
import br.com.alleria.arme.usuario.event.EventPermissoesDesmarcarTodos;
import br.com.alleria.arme.usuario.event.EventPermissoesEditar;
import br.com.alleria.arme.usuario.event.EventPermissoesMarcarTodos;
import br.com.alleria.arme.usuario.model.Usuario;
import br.com.alleria.arme.usuario.view.JDPermissoes;
import br.com.alleria.arme.usuario.view.JFUsuarios;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDPermissoes implements ActionListener, Subject {

	/**
	 * The users-screen controller that opened this dialog; stored only so that callers can reach
	 * it through getControllerJFUsuarios.
	 */
	private ControllerJFUsuarios controllerJFUsuarios;

	/**
	 * Null until init runs, so add or notify before the first init throws NullPointerException;
	 * each init discards the observers registered for an earlier dialog.
	 */
	private List<Observer> observers;

	/**
	 * The user whose flags fill the checkboxes; it is replaced on every init.
	 */
	protected Usuario usuario;

	/**
	 * Rebuilt on every init and protected so the proxy subclass can position and show it.
	 */
	protected JDPermissoes telaPermissoes;

	/**
	 * The state observers and event handlers are shared Spring beans, so each one is re-pointed at
	 * the current controller and dialog through its own init instead of holding a fixed reference.
	 */
	@Autowired
	private PermissoesEstadoBotoes estadoBotoes;

	@Autowired
	private PermissoesEstadoCampos estadoCampos;

	@Autowired
	private EventPermissoesEditar evtEditar;

	@Autowired
	private EventPermissoesConfirmar evtConfirmar;

	@Autowired
	private EventPermissoesMarcarTodos evtMarcarTodos;

	@Autowired
	private EventPermissoesDesmarcarTodos evtDesmarcarTodos;

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Sources are compared by identity with the current dialog's buttons. Each branch calls
		// init before the action so the shared event bean acts on this dialog and not on one from
		// an earlier init.
		if (ae.getSource() == telaPermissoes.getjBEditar()) {
			evtEditar.init(this, telaPermissoes);
			evtEditar.editar();
		} else if (ae.getSource() == telaPermissoes.getjBConfirmar()) {
			evtConfirmar.init(this, telaPermissoes);
			evtConfirmar.confirmar();
		} else if (ae.getSource() == telaPermissoes.getjBMarcarTodos()) {
			evtMarcarTodos.init(this, telaPermissoes);
			evtMarcarTodos.marcarTodos();
		} else if (ae.getSource() == telaPermissoes.getjBDesmarcarTodos()) {
			evtDesmarcarTodos.init(this, telaPermissoes);
			evtDesmarcarTodos.desmarcarTodos();
		}

	}

	@Override
	public void add(Observer o) {
		observers.add(o);
	}

	@Override
	public void notify(Object o) {
		// Both observers registered here test only the event argument, which is why null is enough
		// as the first argument.
		observers.forEach(observer -> observer.update(null, o));
	}

	/**
	 * Every init builds a fresh dialog, so this registers exactly one listener per button and
	 * clicks are never dispatched twice.
	 */
	private void addEvents() {

		telaPermissoes.getjBEditar().addActionListener(this);
		telaPermissoes.getjBConfirmar().addActionListener(this);
		telaPermissoes.getjBMarcarTodos().addActionListener(this);
		telaPermissoes.getjBDesmarcarTodos().addActionListener(this);

	}

	/**
	 * Order matters: the observer list must exist before the two estado init calls, because those
	 * call add on this subject. The checkboxes are filled before addEvents, so no button listener
	 * exists yet while the initial values are set.
	 */
	public void init(ControllerJFUsuarios controllerJFUsuarios, JFUsuarios telaUsuarios, Usuario usuario) {

		this.usuario = usuario;

		this.controllerJFUsuarios = controllerJFUsuarios;

		this.observers = new ArrayList<>();

		// A new dialog is created on every call with telaUsuarios as its parent argument, so no
		// checkbox state carries over from a previously edited user.
		this.telaPermissoes = new JDPermissoes(telaUsuarios, true);

		estadoBotoes.init(this, telaPermissoes);

		estadoCampos.init(this, telaPermissoes);

		// Geral
		telaPermissoes.getjCBContrato().setSelected(usuario.getPermissoes().isContrato());
		// Each checkbox mirrors exactly one boolean of usuario.getPermissoes(). A null Usuario or
		// permissions object throws NullPointerException in this block, before any listener is
		// wired.
		telaPermissoes.getjCBCursos().setSelected(usuario.getPermissoes().isCursos());
		telaPermissoes.getjCBDadosBancarios().setSelected(usuario.getPermissoes().isDados_bancarios());
		telaPermissoes.getjCBDescontos().setSelected(usuario.getPermissoes().isDescontos());
		telaPermissoes.getjCBDisciplinas().setSelected(usuario.getPermissoes().isDisciplinas());
		telaPermissoes.getjCBInstituicao().setSelected(usuario.getPermissoes().isInstituicao());
		telaPermissoes.getjCBPlanosPagamento().setSelected(usuario.getPermissoes().isPlanos_pagamento());
		telaPermissoes.getjCBTurmas().setSelected(usuario.getPermissoes().isTurmas());

		telaPermissoes.getjCBCalendario().setSelected(usuario.getPermissoes().isCalendario_academico());
		telaPermissoes.getjCBDiarioClasse().setSelected(usuario.getPermissoes().isDiario_classe());
		telaPermissoes.getjCBNotasFaltas().setSelected(usuario.getPermissoes().isInserir_notas_faltas());
		telaPermissoes.getjCBImprimirBoletins().setSelected(usuario.getPermissoes().isBoletins());
		telaPermissoes.getjCBRelacaoAlunos().setSelected(usuario.getPermissoes().isRelacao_alunos());

		telaPermissoes.getjCBBackupSistema().setSelected(usuario.getPermissoes().isBackup_sistema());
		telaPermissoes.getjCBEnviarEmail().setSelected(usuario.getPermissoes().isEnviar_email());
		telaPermissoes.getjCBTrocaArquivos().setSelected(usuario.getPermissoes().isTroca_arquivos());
		telaPermissoes.getjCBUsuariosSistema().setSelected(usuario.getPermissoes().isUsuarios_sistema());
		telaPermissoes.getjCBVerificarAtualizacoes().setSelected(usuario.getPermissoes().isVerificar_atualizacoes());

		// Usuario
		telaPermissoes.getjCBAluno().setSelected(usuario.getPermissoes().isAluno());
		telaPermissoes.getjCBResponsavel().setSelected(usuario.getPermissoes().isResponsavel());
		telaPermissoes.getjCBFuncionario().setSelected(usuario.getPermissoes().isFuncionario());

		telaPermissoes.getjCBUsuario_Inserir().setSelected(usuario.getPermissoes().isUsuario_inserir());
		telaPermissoes.getjCBUsuario_Editar().setSelected(usuario.getPermissoes().isUsuario_editar());
		telaPermissoes.getjCBUsuario_Permissoes().setSelected(usuario.getPermissoes().isUsuario_permissoes());

		// aluno
		telaPermissoes.getjCBAluno_Inserir().setSelected(usuario.getPermissoes().isAluno_inserir());
		telaPermissoes.getjCBAluno_Editar().setSelected(usuario.getPermissoes().isAluno_editar());
		telaPermissoes.getjCBAluno_Excluir().setSelected(usuario.getPermissoes().isAluno_excluir());
		telaPermissoes.getjCBAluno_InserirTurma().setSelected(usuario.getPermissoes().isAluno_inserir_turma());
		telaPermissoes.getjCBAluno_EditarTurma().setSelected(usuario.getPermissoes().isAluno_editar_turma());
		telaPermissoes.getjCBAluno_ExcluirTurma().setSelected(usuario.getPermissoes().isAluno_excluir_turma());
		telaPermissoes.getjCBAluno_InserirOcorrencia().setSelected(usuario.getPermissoes().isAluno_inserir_ocorrencia());
		telaPermissoes.getjCBAluno_EditarOcorrencia().setSelected(usuario.getPermissoes().isAluno_editar_ocorrencia());
		telaPermissoes.getjCBAluno_ExcluirOcorrencia()
				.setSelected(usuario.getPermissoes().isAluno_excluir_ocorrencia());
		telaPermissoes.getjCBAluno_InserirCobranca().setSelected(usuario.getPermissoes().isAluno_inserir_cobranca());
		telaPermissoes.getjCBAluno_ReceberCobranca().setSelected(usuario.getPermissoes().isAluno_receber_cobranca());
		telaPermissoes.getjCBAluno_EstornarCobranca().setSelected(usuario.getPermissoes().isAluno_estornar_cobranca());

		// responsavel
		telaPermissoes.getjCBResponsavel_Inserir().setSelected(usuario.getPermissoes().isResponsavel_inserir());
		telaPermissoes.getjCBResponsavel_Editar().setSelected(usuario.getPermissoes().isResponsavel_editar());
		telaPermissoes.getjCBResponsavel_Excluir().setSelected(usuario.getPermissoes().isResponsavel_excluir());
		telaPermissoes.getjCBResponsavel_InserirOcorrencia()
				.setSelected(usuario.getPermissoes().isResponsavel_inserir_ocorrencia());
		telaPermissoes.getjCBResponsavel_EditarOcorrencia()
				.setSelected(usuario.getPermissoes().isResponsavel_editar_ocorrencia());
		telaPermissoes.getjCBResponsavel_ExcluirOcorrencia()
				.setSelected(usuario.getPermissoes().isResponsavel_excluir_ocorrencia());

		// funcionario
		telaPermissoes.getjCBFuncionario_Inserir().setSelected(usuario.getPermissoes().isFuncionario_inserir());
		telaPermissoes.getjCBFuncionario_Editar().setSelected(usuario.getPermissoes().isFuncionario_editar());
		telaPermissoes.getjCBFuncionario_Excluir().setSelected(usuario.getPermissoes().isFuncionario_excluir());
		telaPermissoes.getjCBFuncionario_InserirOcorrencia()
				.setSelected(usuario.getPermissoes().isFuncionario_inserir_ocorrencia());
		telaPermissoes.getjCBFuncionario_EditarOcorrencia()
				.setSelected(usuario.getPermissoes().isFuncionario_editar_ocorrencia());
		telaPermissoes.getjCBFuncionario_ExcluirOcorrencia()
				.setSelected(usuario.getPermissoes().isFuncionario_excluir_ocorrencia());

		// Wiring comes last so that every button it touches belongs to the dialog built in this
		// call.
		addEvents();

	}

	public ControllerJFUsuarios getControllerJFUsuarios() {
		return controllerJFUsuarios;
	}
}
