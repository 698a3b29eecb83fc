/*
 * Starts the application as a Spring Boot program with a desktop user interface. Once the Spring
 * context is built, run prepares the machine step by step. It sets the system look and feel. It
 * makes sure the administrator account and the institution with id 1 exist. It deletes leftover
 * files from the working directory. Only then does it open the login window. If any step throws,
 * an error dialog is shown and the process ends, so the login window never opens on a
 * half-prepared setup.
 */
package br.com.alleria.arme;

import br.com.alleria.arme.infraestrutura.controller.ControllerJFLogin;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.FileUtils;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.usuario.model.Usuario;

import java.io.File;
import java.time.LocalDate;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

@SpringBootApplication
public class ArmeApplication implements CommandLineRunner {

  /**
   * All three collaborators are injected once through the constructor and never reassigned.
   */
  private final Facade fachada;
  private final BCryptPasswordEncoder encoder;
  private final ControllerJFLogin controllerJFLogin;

  @Autowired
  public ArmeApplication(final Facade fachada,
	  final BCryptPasswordEncoder encoder,
	  final ControllerJFLogin controllerJFLogin) {

	this.fachada = fachada;
	this.encoder = encoder;
	this.controllerJFLogin = controllerJFLogin;
  }

  public static void main(String[] args) {
	try {
	  // headless(false) is required: without it Spring Boot runs headless, and the Swing dialogs
	  // and windows opened later could not be created.
	  final SpringApplicationBuilder builder = new SpringApplicationBuilder(ArmeApplication.class);
	  builder.headless(false).run(args);
	} catch (final BeanCreationException ex) {
	  // A failure while the context is built happens before run is ever called, so it is reported
	  // here with a plain dialog instead.
	  JOptionPane.showMessageDialog(null, ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
	}
  }

  @Override
  public void run(String... args) {
	try {
	  // The look and feel is set before any window is created, so that every window built
	  // afterwards uses it.
	  UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
	  checkDefaultUser();
	  checkDefaultInstitution();
	  checkUnnecessaryFilesAndFolders();
	  controllerJFLogin.init();
	  controllerJFLogin.showJFrame();
	} catch (final Exception ex) {
	  // Any failure in the steps above, including a failed save, stops start-up: the message is
	  // shown and the JVM exits with status 0.
	  JOptionPane.showMessageDialog(null, ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
	  System.exit(0);
	}
  }

  /**
   * When the account named "arme" is found, saveDefaultUser overwrites its name, password, status
   * and permissions on every start. A fresh Usuario is built only when the lookup throws
   * ObjectNotFoundException.
   */
  private void checkDefaultUser() {
	try {
	  saveDefaultUser(fachada.findUsuarioByUsuario("arme"));
	} catch (final ObjectNotFoundException ex) {
	  saveDefaultUser(new Usuario());
	}
  }

  private void checkDefaultInstitution() {
	try {
	  // Only the existence of id 1 is checked; the returned institution is ignored, and it is not
	  // changed if it already exists.
	  fachada.findInstituicaoById((long) 1);
	} catch (final ObjectNotFoundException ex) {
	  saveDefaultInstitution();
	}
  }

  private void checkUnnecessaryFilesAndFolders() {
	// These relative paths resolve against the process working directory. The exists check means a
	// file that is absent is skipped and not passed to FileUtils.delete.
	final File arme = new File("ARME");
	if (arme.exists()) {
	  FileUtils.delete(arme);
	}

	final File boletim = new File("Boletim.pdf");
	if (boletim.exists()) {
	  FileUtils.delete(boletim);
	}

	final File boletins = new File("Boletins.pdf");
	if (boletins.exists()) {
	  FileUtils.delete(boletins);
	}

	final File boletos = new File("Boletos.pdf");
	if (boletos.exists()) {
	  FileUtils.delete(boletos);
	}

	final File comprovante = new File("Comprovante.pdf");
	if (comprovante.exists()) {
	  FileUtils.delete(comprovante);
	}

	final File contrato = new File("Contrato.docx");
	if (contrato.exists()) {
	  FileUtils.delete(contrato);
	}

	final File declaracao = new File("Declaracao.pdf");
	if (declaracao.exists()) {
	  FileUtils.delete(declaracao);
	}

	final File historico = new File("Historico.pdf");
	if (historico.exists()) {
	  FileUtils.delete(historico);
	}

	final File relacao = new File("Relacao.pdf");
	if (relacao.exists()) {
	  FileUtils.delete(relacao);
	}

	final File template = new File("template.pdf");
	if (template.exists()) {
	  FileUtils.delete(template);
	}

	final File gitattributes = new File(".gitattributes");
	if (gitattributes.exists()) {
	  FileUtils.delete(gitattributes);
	}
  }

  private void saveDefaultUser(final Usuario usuario) {
	usuario.setNome("Administrador");
	usuario.setUsuario("arme");
	// The password is stored only as its BCrypt hash, so a reset always writes a freshly salted
	// hash.
	usuario.setSenha(encoder.encode("30032020"));
	usuario.setSituacao(true);
	usuario.getPermissoes().setContrato(true);
	usuario.getPermissoes().setCursos(true);
	usuario.getPermissoes().setDados_bancarios(true);
	usuario.getPermissoes().setDescontos(true);
	usuario.getPermissoes().setDisciplinas(true);
	usuario.getPermissoes().setInstituicao(true);
	usuario.getPermissoes().setPlanos_pagamento(true);
	usuario.getPermissoes().setTurmas(true);
	usuario.getPermissoes().setCalendario_academico(true);
	usuario.getPermissoes().setDiario_classe(true);
	usuario.getPermissoes().setInserir_notas_faltas(true);
	usuario.getPermissoes().setBoletins(true);
	usuario.getPermissoes().setRelacao_alunos(true);
	usuario.getPermissoes().setBackup_sistema(true);
	usuario.getPermissoes().setEnviar_email(true);
	usuario.getPermissoes().setTroca_arquivos(true);
	usuario.getPermissoes().setUsuarios_sistema(true);
	usuario.getPermissoes().setVerificar_atualizacoes(true);
	usuario.getPermissoes().setAluno(true);
	usuario.getPermissoes().setResponsavel(true);
	usuario.getPermissoes().setFuncionario(true);
	usuario.getPermissoes().setAluno_inserir(true);
	usuario.getPermissoes().setAluno_editar(true);
	usuario.getPermissoes().setAluno_excluir(true);
	usuario.getPermissoes().setAluno_inserir_turma(true);
	usuario.getPermissoes().setAluno_editar_turma(true);
	usuario.getPermissoes().setAluno_excluir_turma(true);
	usuario.getPermissoes().setAluno_inserir_ocorrencia(true);
	usuario.getPermissoes().setAluno_editar_ocorrencia(true);
	usuario.getPermissoes().setAluno_excluir_ocorrencia(true);
	usuario.getPermissoes().setAluno_inserir_cobranca(true);
	usuario.getPermissoes().setAluno_receber_cobranca(true);
	usuario.getPermissoes().setAluno_estornar_cobranca(true);
	usuario.getPermissoes().setResponsavel_inserir(true);
	usuario.getPermissoes().setResponsavel_editar(true);
	usuario.getPermissoes().setResponsavel_excluir(true);
	usuario.getPermissoes().setResponsavel_inserir_ocorrencia(true);
	usuario.getPermissoes().setResponsavel_editar_ocorrencia(true);
	usuario.getPermissoes().setResponsavel_excluir_ocorrencia(true);
	usuario.getPermissoes().setFuncionario_inserir(true);
	usuario.getPermissoes().setFuncionario_editar(true);
	usuario.getPermissoes().setFuncionario_excluir(true);
	usuario.getPermissoes().setFuncionario_inserir_ocorrencia(true);
	usuario.getPermissoes().setFuncionario_editar_ocorrencia(true);
	usuario.getPermissoes().setFuncionario_excluir_ocorrencia(true);
	usuario.getPermissoes().setUsuario_inserir(true);
	usuario.getPermissoes().setUsuario_editar(true);
	usuario.getPermissoes().setUsuario_permissoes(true);

	// A user loaded from the facade already has an id and is updated. The new Usuario from the
	// not-found branch has none and is inserted.
	if (usuario.getId() != null) {
	  fachada.update(usuario);
	} else {
	  fachada.save(usuario);
	}
  }

  private void saveDefaultInstitution() {
	// The school year spans one fixed calendar year with 200 school days. It is saved before the
	// institution that references it.
	final AnoLetivo anoLetivo = new AnoLetivo();
	anoLetivo.setAno(2022);
	anoLetivo.setDiasLetivos(200);
	anoLetivo.setInicio(LocalDate.of(2022, 1, 1));
	anoLetivo.setTermino(LocalDate.of(2022, 12, 31));
	fachada.save(anoLetivo);

	final Instituicao instituicao = new Instituicao();
	// The id is set by hand to 1, which is the id that checkDefaultInstitution looks up on the
	// next start.
	instituicao.setId((long) 1);
	instituicao.setEstado("Não Informado");
	instituicao.setAnoLetivo(anoLetivo);
	fachada.save(instituicao);
  }
}
