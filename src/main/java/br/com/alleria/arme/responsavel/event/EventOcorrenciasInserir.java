package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelOcorrencias;
import br.com.alleria.arme.responsavel.model.ResponsavelOcorrencia;
import br.com.alleria.arme.responsavel.view.JFResponsavel;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.stereotype.Component;

/**
 * Event - Ocorrências do responsável.
 * Responsável por preparar a inserção de uma ocorrência relacionada a um responsável.
 */

@Component("eventOcorrenciasInserirResponsavel")
public class EventOcorrenciasInserir {

    /**
     * Set only by init; inserir must not be called before init has run.
     */
    private ControllerJFResponsavelOcorrencias controllerJFResponsavelOcorrencias;
    private JFResponsavel telaResponsavel;


    /**
     * Responsável por receber o controller das ocorrencias do responsável e o frame do responsável.
     * @param controllerJFResponsavelOcorrencias
     * @param telaResponsavel
     */
    public void init(ControllerJFResponsavelOcorrencias controllerJFResponsavelOcorrencias,
                     JFResponsavel telaResponsavel) {

        this.controllerJFResponsavelOcorrencias = controllerJFResponsavelOcorrencias;
        this.telaResponsavel = telaResponsavel;
    }


    /**
     * Responsável por iniciar a inserção de uma ocorrência para o responsável.
     */
    public void inserir() {

        // The permission comes from the user held in UsuarioUtils.usuario. When it is denied, no
        // state changes.
        if (UsuarioUtils.usuario.getPermissoes().isResponsavel_inserir_ocorrencia()) {
            // With the edit flag cleared, gravar takes the save path and appends the occurrence
            // instead of replacing one.
            controllerJFResponsavelOcorrencias.setEditando(false);
            // This empty occurrence is the object gravar will later add to the responsável.
            controllerJFResponsavelOcorrencias.setOcorrencia(new ResponsavelOcorrencia());

            //notificar tela principal
            controllerJFResponsavelOcorrencias.notify(telaResponsavel.getjBOcorrenciasInserir());
            //notificar controller informações e vínculos
            controllerJFResponsavelOcorrencias.getControllerJFResponsavel().getControllerJFResponsavelInformacoes().
                    notify(telaResponsavel.getjBOcorrenciasInserir());
            // Every controller gets the insert button as the source, so each one can tell which
            // action fired.
            controllerJFResponsavelOcorrencias.getControllerJFResponsavel().getControllerJFResponsavelVinculos().
                    notify(telaResponsavel.getjBOcorrenciasInserir());
        } else {

            JOptionPane.showMessageDialog(telaResponsavel, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
