/*
 * Persists the institution screen's data through the facade and reports the outcome in a dialog.
 * When the controller is editing, it updates the controller's institution; otherwise it saves the
 * controller's ano letivo. init must supply the controller and frame before gravar runs.
 */
package br.com.alleria.arme.instituicao.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.controller.ControllerJFInstituicao;
import br.com.alleria.arme.instituicao.view.JFInstituicao;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventGravarInstituicao")
public class EventGravar {
	private ControllerJFInstituicao controllerJFInstituicao;
	private JFInstituicao telaInstituicao;
	@Autowired
	private Facade fachada;
	
	public void init(ControllerJFInstituicao controllerJFInstituicao, JFInstituicao telaInstituicao) {
		this.controllerJFInstituicao = controllerJFInstituicao;
		this.telaInstituicao = telaInstituicao;
	}
	
	public void gravar() {
		try {
			if (controllerJFInstituicao.isEditando()) {
				fachada.update(controllerJFInstituicao.getInstituicao());
			} else {
				fachada.save(controllerJFInstituicao.getAnoLetivo());
			}
			
			// Reached only after the facade call returns, so the controller is notified only of a
			// successful write.
			controllerJFInstituicao.notify(telaInstituicao.getjBGravar());
			JOptionPane.showMessageDialog(telaInstituicao, "Dados gravados com sucesso!",
					"Confirmação", JOptionPane.INFORMATION_MESSAGE);			
		} catch(Exception ex) {
			// Any exception is printed and its message shown in an error dialog, and the
			// controller is then not notified.
			ex.printStackTrace();
			JOptionPane.showMessageDialog(	telaInstituicao, 
											"Erro! " + ex.getMessage(),
											"Erro", 
											JOptionPane.ERROR_MESSAGE);
		}
	}	
}
