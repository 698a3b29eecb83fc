package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelOcorrencias;
import br.com.alleria.arme.responsavel.model.ResponsavelOcorrencia;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Event - Ocorrências do responsável.
 * Responsável por gravar uma ocorrência relacionada a um responsável na base de dados.
 */
@Component("eventOcorrenciasGravarResponsavel")
public class EventOcorrenciasGravar {

    /**
     * Set only by init; gravar must not be called before init has run.
     */
    private ControllerJFResponsavelOcorrencias controllerJFResponsavelOcorrencias;
    private JFResponsavel telaResponsavel;
    @Autowired
    private Facade fachada; //serviço


    /**
     * Responsável por receber o controller de todas as ocorrencias de responsaveis e o frame do responsavel
     * @param controllerJFResponsavelOcorrencias
     * @param telaResponsavel
     */
    public void init(ControllerJFResponsavelOcorrencias controllerJFResponsavelOcorrencias,
                     JFResponsavel telaResponsavel) {

        this.controllerJFResponsavelOcorrencias = controllerJFResponsavelOcorrencias;
        this.telaResponsavel = telaResponsavel;
    }

    /**
     * Responsável por chamar a função de inserir ou de editar a ocorrência de responsável e notificar os
     * controllers da tela do responsável.
     */
    public void gravar() {

        // Any exception from saving or notifying becomes an error dialog. The success dialog
        // appears only after all three notifications have run.
        try {
            if (controllerJFResponsavelOcorrencias.isEditando()) {
                update();
            } else {
                save();
            }
            //notificar tela principal do responsável
            controllerJFResponsavelOcorrencias.notify(telaResponsavel.getjBOcorrenciasGravar());
            //notificar controller das informações e vínculos
            controllerJFResponsavelOcorrencias.getControllerJFResponsavel().getControllerJFResponsavelInformacoes().
                    notify(telaResponsavel.getjBOcorrenciasGravar());
            controllerJFResponsavelOcorrencias.getControllerJFResponsavel().getControllerJFResponsavelVinculos().
                    notify(telaResponsavel.getjBOcorrenciasGravar());
            JOptionPane.showMessageDialog(telaResponsavel, "Dados gravados com sucesso!",
                    "Confirmação", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaResponsavel, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Responsável por atualizar os dados das ocorrências do responsável
     */
    private void update() {

        // Entries without an id are dropped before the edited one is put back, so leftover unsaved
        // entries are not sent with this update.
        ResponsavelUtils.responsavel.getOcorrencias().removeIf((ResponsavelOcorrencia o) -> o.getId() == null);
        // Remove then add replaces the edited entry. Matching depends on how ResponsavelOcorrencia
        // defines equals.
        ResponsavelUtils.responsavel.getOcorrencias().remove(controllerJFResponsavelOcorrencias.getOcorrencia());
        ResponsavelUtils.responsavel.getOcorrencias().add(controllerJFResponsavelOcorrencias.getOcorrencia());
        // The shared responsavel is replaced by the returned object, so later edits start from the
        // state fachada.update gives back.
        ResponsavelUtils.responsavel = fachada.update(ResponsavelUtils.responsavel);
    }

    /**
     * Responsável por adicionar uma nova ocorrência ao responsável e gravá-lo
     */
    private void save() {

        // Same filter as update, so the new occurrence is the only entry without an id that is
        // sent.
        ResponsavelUtils.responsavel.getOcorrencias().removeIf((ResponsavelOcorrencia o) -> o.getId() == null);
        ResponsavelUtils.responsavel.getOcorrencias().add(controllerJFResponsavelOcorrencias.getOcorrencia());
        ResponsavelUtils.responsavel = fachada.update(ResponsavelUtils.responsavel);
    }

}
