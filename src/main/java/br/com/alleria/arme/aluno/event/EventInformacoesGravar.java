package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoInformacoes;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.responsavel.model.Responsavel;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesGravarAluno")
public class EventInformacoesGravar {

    //Dependência
    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    
    //Dependência
    private JFAluno telaAluno;

    //Serviços da camada de negócio
    @Autowired
    private Facade fachada;

    //Injeção de dependências
    public void init(ControllerJFAlunoInformacoes controllerJFAlunoInformacoes,
            JFAluno telaAluno) {

        this.controllerJFAlunoInformacoes = controllerJFAlunoInformacoes;
        this.telaAluno = telaAluno;
    }

    //Gravar Aluno
    public void gravar() {

        // A failure in any step, including after the save has run, shows only the exception
        // message, and the tabs are then not notified.
        try {
            //Recupera o Aluno da Controller
            Aluno aluno = controllerJFAlunoInformacoes.getControllerJFAluno().getAluno();

            //Verifica se está alterando ou incluindo o aluno
            if (controllerJFAlunoInformacoes.isEditando()) {
                //Update
                fachada.update(aluno);
            } else {
                //Inserir
                fachada.save(aluno);

                //Insere número de matrícula
                generateNumeroMatricula(aluno);

                //Update
                fachada.update(aluno);
            }

            //Atualiza o vínculo com os responsavéis que estão vinculados ao aluno
            updateParentLinks(aluno);

            //Notifica as demais áreas da tela
            controllerJFAlunoInformacoes.notify(telaAluno.getjBInformacoesGravar());
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoTurmas().
                    notify(telaAluno.getjBInformacoesGravar());
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoOcorrencias().
                    notify(telaAluno.getjBInformacoesGravar());
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoCobrancas().
                    notify(telaAluno.getjBInformacoesGravar());

            //Mostra msg ao usuário
            JOptionPane.showMessageDialog(telaAluno, "Dados gravados com sucesso!",
                    "Confirmação", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(telaAluno, "Erro! " + ex.getMessage(),
                    "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Must run after save, because the number ends with the id assigned there; the second update
     * then stores it. Example: ano 2024 and id 57 give "202457". The year comes from the
     * institution with id 1, and a number that is already set is kept.
     */
    private void generateNumeroMatricula(Aluno aluno) {
        //Verifica se o Aluno não possúi número de matrícula e insere se for o caso
        if (aluno.getNumeroMatricula().isEmpty()) {
            aluno.setNumeroMatricula(fachada.findInstituicaoById(1L).
                    getAnoLetivo().getAno().toString() + aluno.getId());
        }
    }

    /**
     * Adds the student to the vinculos of the responsável financeiro, and of each filiação that is
     * set and not equal to it. Each responsável is read again by id and updated separately. This
     * runs after every save, for inserts and edits alike.
     */
    public void updateParentLinks(Aluno aluno) {

        //Recupera responsável Financeiro
        Responsavel responsavelFincanceiro = fachada.findResponsavelById(aluno.getResponsavelFinanceiro().getId());

        //Cria o vinculo no responsável
        responsavelFincanceiro.getVinculos().add(aluno);

        //Persiste a entidade com o novo vínculo com o aluno
        fachada.update(responsavelFincanceiro);

        //Verifica se a Filiação Um não é nula e é diferente do responsável financeiro
        if (aluno.getFiliacaoUm() != null && !aluno.getFiliacaoUm().equals(responsavelFincanceiro)) {

            //Recupera filiação um
            Responsavel filiacaoUm = fachada.findResponsavelById(aluno.getFiliacaoUm().getId());

            //Cria o vinculo no responsável
            filiacaoUm.getVinculos().add(aluno);

            //Persiste a entidade com o novo vínculo
            fachada.update(filiacaoUm);
        }

        //Verifica se a Filiação Dois não é nula e é diferente do responsável financeiro
        if (aluno.getFiliacaoDois() != null && !aluno.getFiliacaoDois().equals(aluno.getResponsavelFinanceiro())) {

            //Recupera filiação dois
            Responsavel filiacaoDois = fachada.findResponsavelById(aluno.getFiliacaoDois().getId());

            //Cria o vinculo no responsável
            filiacaoDois.getVinculos().add(aluno);

            //Persiste a entidade com o novo vínculo
            fachada.update(filiacaoDois);
        }
    }
}
