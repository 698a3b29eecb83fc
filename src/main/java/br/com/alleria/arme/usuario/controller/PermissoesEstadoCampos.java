/*
 * Observer that acts on every JCheckBox placed directly inside the five panels of the permissions
 * dialog. Editar enables them and Confirmar disables them without changing their checked state.
 * Marcar checks them all and Desmarcar unchecks them all. getComponents returns only the immediate
 * children of each panel, so a checkbox nested inside a sub-panel is not reached. Other component
 * types in the panels are skipped by the instanceof test.
 */
package br.com.alleria.arme.usuario.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.usuario.view.JDPermissoes;

import javax.swing.JCheckBox;

import org.springframework.stereotype.Component;

@Component("estadoCamposPermissoes")
public class PermissoesEstadoCampos implements Observer {

	// responsavel por monitorar o sujeito
	private Subject subject;
	private JDPermissoes telaPermissoes;

	/**
	 * Registers itself on the subject, which therefore must already have its observer list in
	 * place.
	 */
	public void init(Subject subject, JDPermissoes telaPermissoes) {
		// inicialização
		this.subject = subject;

		// add como observador
		this.subject.add(this);

		this.telaPermissoes = telaPermissoes;
	}

	@Override
	public void update(Object objeto, Object evento) {
		// regras
		if (evento == telaPermissoes.getjBEditar()) {
			setEnabledAll(true);
		} else if (evento == telaPermissoes.getjBConfirmar()) {
			setEnabledAll(false);
		} else if (evento == telaPermissoes.getjBMarcarTodos()) {
			setSelectedAll(true);
		} else if (evento == telaPermissoes.getjBDesmarcarTodos()) {
			setSelectedAll(false);
		}
	}

	/**
	 * The same scan is repeated for each panel: general, user, student, guardian and employee. A
	 * panel added to the dialog later is not covered unless a loop is added here and in
	 * setSelectedAll.
	 */
	private void setEnabledAll(boolean b) {
		for (java.awt.Component c : telaPermissoes.getjPGeral().getComponents()) {
			if (c instanceof JCheckBox) {
				c.setEnabled(b);
			}
		}
		for (java.awt.Component c : telaPermissoes.getjPUsuario().getComponents()) {
			if (c instanceof JCheckBox) {
				c.setEnabled(b);
			}
		}
		for (java.awt.Component c : telaPermissoes.getjPAluno().getComponents()) {
			if (c instanceof JCheckBox) {
				c.setEnabled(b);
			}
		}
		for (java.awt.Component c : telaPermissoes.getjPResponsavel().getComponents()) {
			if (c instanceof JCheckBox) {
				c.setEnabled(b);
			}
		}
		for (java.awt.Component c : telaPermissoes.getjPFuncionario().getComponents()) {
			if (c instanceof JCheckBox) {
				c.setEnabled(b);
			}
		}

	}

	/**
	 * Changes only the checked state on screen. The Usuario permissions object is not touched
	 * here.
	 */
	private void setSelectedAll(boolean b) {
		for (java.awt.Component c : telaPermissoes.getjPGeral().getComponents()) {
			if (c instanceof JCheckBox) {
				((JCheckBox) c).setSelected(b);
			}
		}
		for (java.awt.Component c : telaPermissoes.getjPUsuario().getComponents()) {
			if (c instanceof JCheckBox) {
				((JCheckBox) c).setSelected(b);
			}
		}
		for (java.awt.Component c : telaPermissoes.getjPAluno().getComponents()) {
			if (c instanceof JCheckBox) {
				((JCheckBox) c).setSelected(b);
			}
		}
		for (java.awt.Component c : telaPermissoes.getjPResponsavel().getComponents()) {
			if (c instanceof JCheckBox) {
				((JCheckBox) c).setSelected(b);
			}
		}
		for (java.awt.Component c : telaPermissoes.getjPFuncionario().getComponents()) {
			if (c instanceof JCheckBox) {
				((JCheckBox) c).setSelected(b);
			}
		}

	}
}
