package br.com.alleria.arme.aluno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.aluno.controller.ControllerJFAlunoProxy;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.responsavel.model.Responsavel;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The student window opens from its controller as the main window opens it, and its Informações tab stores a student. */
class JFAlunoTest extends TesteBase {

    @Autowired
    private ControllerJFAlunoProxy controller;

    @Test
    void inserirPreencherGravar() {
        String nome = "ALUNO " + unico();
        Responsavel r = fachada.save(pessoa(new Responsavel(), "RF " + nome));

        naTela(controller::init);
        naTela(() -> assertTrue(controller.checkPermission()));
        JFAluno tela = janela(JFAluno.class);
        clicar(tela.getjBInformacoesInserir());
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Erro! Nome inválido!", Dialogos.ultima());

        naTela(() -> {
            tela.getjTFInformacoesNome().setText(nome);
            tela.getjDCInformacoesDataNascimento().setDate(new Date());
            tela.getjCBInformacoesSexo().setSelectedItem("Masculino");
            tela.getjCBInformacoesResponsavelFinanceiroParentesco().setSelectedItem("Mãe");
        });
        Escola.vincular(tela.getjBInformacoesVincularResponsavelFinanceiro(), r.getCpf());
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Dados gravados com sucesso!", Dialogos.ultima());

        Aluno gravado = fachada.findAlunoById(fachada.findAlunosByNomeContainingOrCpfContaining(nome, nome).get(0).getId());
        assertEquals(r.getId(), gravado.getResponsavelFinanceiro().getId());
        assertEquals(fachada.findInstituicaoById(1L).getAnoLetivo().getAno() + "" + gravado.getId(), gravado.getNumeroMatricula());
        naTela(tela::dispose);
    }
}
