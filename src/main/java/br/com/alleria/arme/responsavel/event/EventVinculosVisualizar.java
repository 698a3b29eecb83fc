package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoProxy;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelVinculos;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Event - Responsável por carregar todas as informações do aluno no perfil para visualizar.
 */

@Component("eventVinculosVisualizarResponsavel")
public class EventVinculosVisualizar {


    /**
     * Set by init. Fachada and the proxy come from the constructor and never change.
     */
    private ControllerJFResponsavelVinculos controllerJFResponsavelVinculos;
    private JFResponsavel telaResponsavel;
    private final Facade fachada;
    private final ControllerJFAlunoProxy controllerJFAlunoProxy;


    @Autowired
    public EventVinculosVisualizar(Facade fachada, ControllerJFAlunoProxy controllerJFAlunoProxy) {

        this.fachada = fachada;
        this.controllerJFAlunoProxy = controllerJFAlunoProxy;
    }

    /**
     * Responsável por receber o controller de vínculos do responsável
     * @param controllerJFResponsavelVinculos
     * @param telaResponsavel
     */
    public void init(ControllerJFResponsavelVinculos controllerJFResponsavelVinculos,
                     JFResponsavel telaResponsavel) {

        this.controllerJFResponsavelVinculos = controllerJFResponsavelVinculos;
        this.telaResponsavel = telaResponsavel;
    }


    /**
     * Responsável por levar o usuário até o perfil do aluno.
     */
    public void visualizar() {

        controllerJFAlunoProxy.init(); // inicializa o proxy dos controllers do aluno
        if (controllerJFAlunoProxy.checkPermission()){  // verifica se o usuário pode acessar o cadastro de alunos
            // The student is reloaded by id instead of being taken from the vínculo. It is stored
            // in the shared AlunoUtils.aluno before any of the notifications below.
            AlunoUtils.aluno = fachada.findAlunoById(controllerJFResponsavelVinculos.getAluno().getId());

            //enviar mensagem ao proxy para carregar as informações do aluno na tela
            controllerJFAlunoProxy.getControllerJFAlunoInformacoes().
                    notify(controllerJFAlunoProxy.getTelaAluno().getjBInformacoesBuscar());
            // All four controllers get the same buscar button as the source, so each one treats it
            // as a load request.
            controllerJFAlunoProxy.getControllerJFAlunoTurmas().
                    notify(controllerJFAlunoProxy.getTelaAluno().getjBInformacoesBuscar());
            controllerJFAlunoProxy.getControllerJFAlunoOcorrencias().
                    notify(controllerJFAlunoProxy.getTelaAluno().getjBInformacoesBuscar());
            controllerJFAlunoProxy.getControllerJFAlunoCobrancas().
                    notify(controllerJFAlunoProxy.getTelaAluno().getjBInformacoesBuscar());
        }
        else {

            // When access is denied, nothing is loaded and AlunoUtils.aluno is left as it was.
            JOptionPane.showMessageDialog(telaResponsavel, "Erro! Permissão negada!",
                    "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
