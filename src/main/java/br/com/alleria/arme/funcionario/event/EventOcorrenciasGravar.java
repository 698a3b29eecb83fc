/*
 * Persists the occurrence being edited or inserted on the ocorrencias panel. It places the
 * occurrence in the shared employee's occurrence collection and sends the whole employee to the
 * facade's update, whose result replaces FuncionarioUtils.funcionario. The edit flag set by
 * EventOcorrenciasEditar or EventOcorrenciasInserir chooses between the two private helpers. After
 * either helper, both the ocorrencias and informacoes controllers are notified and a success
 * message is shown.
 */
package br.com.alleria.arme.funcionario.event;

import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioOcorrencias;
import br.com.alleria.arme.funcionario.util.FuncionarioUtils;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.service.Facade;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventOcorrenciasGravarFuncionario")
public class EventOcorrenciasGravar {

	private ControllerJFFuncionarioOcorrencias controllerJFFuncionarioOcorrencias;
	private JFFuncionario telaFuncionario;

	@Autowired
	private Facade fachada;

	public void init(ControllerJFFuncionarioOcorrencias controllerJFFuncionarioOcorrencias, JFFuncionario telaFuncionario) {
		this.controllerJFFuncionarioOcorrencias = controllerJFFuncionarioOcorrencias;
		this.telaFuncionario = telaFuncionario;
	}

	public void gravar() {
		try {
			if (controllerJFFuncionarioOcorrencias.isEditando()) {
				update();
			} else {
				save();
			}

			controllerJFFuncionarioOcorrencias.notify(telaFuncionario.getjBOcorrenciasGravar());
			controllerJFFuncionarioOcorrencias.getControllerJFFuncionario().getControllerJFFuncionarioInformacoes().notify(telaFuncionario.getjBOcorrenciasGravar());
			JOptionPane.showMessageDialog(telaFuncionario, "Dados gravados com sucesso!", "Confirmação",
					JOptionPane.INFORMATION_MESSAGE);
		} catch (Exception ex) {
			// An exception from either helper skips the notifications. By then the collection may
			// already have been changed in memory.
			JOptionPane.showMessageDialog(telaFuncionario, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

    /**
     * Removing the selected occurrence and adding it back leaves a single entry for it, carrying
     * its edited fields, when the collection's remove matches it.
     */
    private void update() {
        // Entries with a null id are dropped before the update. Example: a collection holding
        // stored A and B plus an unsaved C keeps only A and B, and then the selected occurrence is
        // put in.
        FuncionarioUtils.funcionario.getOcorrencias().removeIf(ocorrencia -> ocorrencia.getId() == null);
        FuncionarioUtils.funcionario.getOcorrencias().remove(controllerJFFuncionarioOcorrencias.getOcorrencia());
        FuncionarioUtils.funcionario.getOcorrencias().add(controllerJFFuncionarioOcorrencias.getOcorrencia());
        FuncionarioUtils.funcionario = fachada.update(FuncionarioUtils.funcionario);
    }

    /**
     * Works like update but without the remove, since a new occurrence is not yet in the
     * collection. It still goes through fachada.update of the whole employee, and the returned
     * employee replaces the shared one.
     */
    private void save() {
        FuncionarioUtils.funcionario.getOcorrencias().removeIf(ocorrencia -> ocorrencia.getId() == null);
        FuncionarioUtils.funcionario.getOcorrencias().add(controllerJFFuncionarioOcorrencias.getOcorrencia());
        FuncionarioUtils.funcionario = fachada.update(FuncionarioUtils.funcionario);
    }
}
