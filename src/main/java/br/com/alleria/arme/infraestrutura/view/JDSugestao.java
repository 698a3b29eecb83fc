package br.com.alleria.arme.infraestrutura.view;

import java.awt.Frame;

/**
 * Dialog for sending a suggestion: the same fields as JDRelatarProblema (the institution's data,
 * prefilled by the caller, and a free description, sent with the Enviar button), under its own
 * title.
 */
public class JDSugestao extends JDRelatarProblema {

	public JDSugestao(Frame parent, boolean modal) {
		super(parent, modal);
		super.setTitle("Sugestão");
	}
}
