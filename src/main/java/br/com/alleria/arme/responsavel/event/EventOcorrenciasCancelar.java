/*
 * Cancels the occurrences operation on the responsible-person screen once the user confirms it in
 * a yes/no dialog, then notifies three controllers with the occurrences cancel button as the
 * source. init must run before cancelar, because both fields are null until then.
 */
package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelOcorrencias;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

@Component("eventOcorrenciasCancelarResponsavel")
public class EventOcorrenciasCancelar {

	private ControllerJFResponsavelOcorrencias controllerJFResponsavelOcorrencias;
	private JFResponsavel telaResponsavel;
	
	public void init(ControllerJFResponsavelOcorrencias controllerJFResponsavelOcorrencias, JFResponsavel telaResponsavel) {
		this.controllerJFResponsavelOcorrencias = controllerJFResponsavelOcorrencias;
		this.telaResponsavel = telaResponsavel;
	}

	public void cancelar() {
		Integer confirmar = JOptionPane.showConfirmDialog(telaResponsavel, "Deseja cancelar a operação?", "Confirmação",
				JOptionPane.YES_NO_OPTION);

		// Choosing No or closing the dialog returns a value other than YES_OPTION, so nothing is
		// notified.
		if (confirmar == JOptionPane.YES_OPTION) {
			controllerJFResponsavelOcorrencias.notify(telaResponsavel.getjBOcorrenciasCancelar());
			// The information and links controllers are reached through the parent controller,
			// after the occurrences controller.
			controllerJFResponsavelOcorrencias.getControllerJFResponsavel().getControllerJFResponsavelInformacoes().notify(telaResponsavel.getjBOcorrenciasCancelar());
			controllerJFResponsavelOcorrencias.getControllerJFResponsavel().getControllerJFResponsavelVinculos().notify(telaResponsavel.getjBOcorrenciasCancelar());
		}
	}

}
