/*
 * Runs the login window. init builds the frame, writes the version label with a " - DEV" suffix
 * when the active profile is development, and registers this object on the user field, the
 * password field and both buttons. Enter in either field and the Entrar button all trigger the
 * same sign-in event, while Sair triggers the exit event. showJFrame clears the fields and centres
 * the window, and it needs init to have run first.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.event.EventLoginEntrar;
import br.com.alleria.arme.infraestrutura.event.EventLoginSair;
import br.com.alleria.arme.infraestrutura.util.ApplicationUtils;
import br.com.alleria.arme.infraestrutura.view.JFLogin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFLogin implements ActionListener {

	private JFLogin telaLogin;
	
	/**
	 * Injected from the spring.profiles.active property and compared case-insensitively in init.
	 */
	@Value("${spring.profiles.active}")
	private String activeProfile;
	
	@Autowired
	private EventLoginEntrar evtEntrar;
	@Autowired
	private EventLoginSair evtSair;
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Text and password fields fire an action event on Enter, so pressing Enter in either one
		// signs in just like the button does.
		if (ae.getSource() == telaLogin.getjTFUsuario()) {
			evtEntrar.init(telaLogin);
			evtEntrar.entrar();
		} else if (ae.getSource() == telaLogin.getjPFSenha()) {
			evtEntrar.init(telaLogin);
			evtEntrar.entrar();
		} else if (ae.getSource() == telaLogin.getjBTEntrar()) {
			evtEntrar.init(telaLogin);
			evtEntrar.entrar();
		} else if (ae.getSource() == telaLogin.getjBTSair()) {
			// The exit event takes no init call, so it does not use the login frame.
			evtSair.sair();
		}
	}
	
	private void addEvents() {
		telaLogin.getjTFUsuario().addActionListener(this);
		telaLogin.getjPFSenha().addActionListener(this);
		telaLogin.getjBTEntrar().addActionListener(this);
		telaLogin.getjBTSair().addActionListener(this);
	}
	
	public void init() {
		this.telaLogin = new JFLogin();
		this.telaLogin.getjLVersao().setText("v. " + ApplicationUtils.version + 
				(activeProfile.equalsIgnoreCase("development") ? " - DEV" : ""));
		addEvents();
	}

	public void showJFrame() {
		// Clears both fields so that earlier input is not shown when the window is shown again.
		this.telaLogin.getjTFUsuario().setText(null);
		this.telaLogin.getjPFSenha().setText(null);
		this.telaLogin.setLocationRelativeTo(null);
		this.telaLogin.setVisible(true);
	}
	
}
