/*
 * Creates the remittance frame and hands it, with itself, to the information and titles
 * controllers, which share the remittance list through getRemessas. init must run before the frame
 * or the list is used.
 */
package br.com.alleria.arme.remessa.controller;

import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.remessa.view.JFRemessa;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFRemessa {

	private List<Remessa> remessas;

	/**
	 * Protected so that the permission-checking subclass can show the frame built here.
	 */
	protected JFRemessa telaRemessa;

	@Autowired
	private ControllerJFRemessaInformacoes controllerJFRemessaInformacoes;
	@Autowired
	private ControllerJFRemessaTitulos controllerJFRemessaTitulos;

	public void init() {
		this.remessas = new ArrayList<>();

		this.telaRemessa = new JFRemessa();

		this.controllerJFRemessaInformacoes.init(this, this.telaRemessa);
		this.controllerJFRemessaTitulos.init(this, this.telaRemessa);
		// The second tab starts disabled; the titles controller enables it only when a remittance
		// row is clicked.
		this.telaRemessa.getjTBRemessa().setEnabledAt(1, false);
	}

	public List<Remessa> getRemessas() {
		return remessas;
	}
}
