/*
 * Drives the guardian window, opened through its controller proxy, through register, search, photo
 * and delete, the links to students, and guardian incidents. Rows are checked through fachada.
 * buscarNoBanco finds a guardian by a name or CPF fragment and reloads it by id. buscar goes
 * through the search dialog and loads its first hit into the window. The incidents test clears
 * permission flags on UsuarioUtils.usuario, employee flags first and guardian flags later, and
 * shows that the window follows the guardian ones.
 */
package br.com.alleria.arme.responsavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.aluno.controller.ControllerJFAlunoProxy;
import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelProxy;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.responsavel.view.JDBuscarResponsavel;
import br.com.alleria.arme.responsavel.view.JFResponsavel;
import br.com.alleria.arme.usuario.model.UsuarioPermissoes;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.util.Date;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/** The guardian register and the guardian's incidents, from the main window's Responsável button. */
class ResponsavelTest extends TesteBase {

    @Autowired
    private ControllerJFResponsavelProxy controller;
    @Autowired
    private BCryptPasswordEncoder encoder;
    @Autowired
    private ControllerJFAlunoProxy alunoProxy;

    private JFResponsavel abrir() {
        // Runs the controller's init, then asserts, still inside naTela, that its permission check
        // passes before the frame is fetched.
        naTela(controller::init);
        naTela(() -> assertTrue(controller.checkPermission()));
        return janela(JFResponsavel.class);
    }

    private Responsavel buscarNoBanco(String nome) {
        // Takes the first search hit and reloads it by id. An empty result throws
        // IndexOutOfBoundsException at get(0).
        return fachada.findResponsavelById(fachada.findResponsaveisByNomeContainingOrCpfContaining(nome, nome).get(0).getId());
    }

    private void buscar(JFResponsavel tela, String texto) {
        JDBuscarResponsavel busca = abrirModal(tela.getjBInformacoesBuscar(), JDBuscarResponsavel.class);
        naTela(() -> busca.getjTFInformacao().setText(texto));
        clicar(busca.getjBBuscar());
        // Sets index 0 and then clicks the list before Selecionar, which must fill the window with
        // that guardian.
        naTela(() -> busca.getjLListaResponsavel().setSelectedIndex(0));
        clicarEm(busca.getjLListaResponsavel());
        clicar(busca.getjBSelecionar());
    }

    @Test
    void cadastrarBuscarEditarFotoExcluir() throws Exception {
        JFResponsavel tela = abrir();
        String sobrenome = UUID.randomUUID().toString().substring(0, 8);
        String nome = "RESP " + sobrenome.toUpperCase();
        String cpf = cpf();

        clicar(tela.getjBInformacoesInserir());
        // Gravar on an empty new record must fail on the name first.
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Erro! Nome inválido!", Dialogos.ultima());

        naTela(() -> {
            // The name is typed in mixed case. Both buscarNoBanco(nome) and the check after the
            // search expect it stored in upper case.
            tela.getjTFInformacoesNome().setText("Resp " + sobrenome);
            tela.getjDCInformacoesDataNascimento().setDate(new Date());
            tela.getjCBInformacoesSexo().setSelectedItem("Masculino");
            // A CPF with wrong check digits, refused before the valid one from cpf() goes in.
            tela.getjFTFInformacoesCPF().setText("111.222.333-44");
            tela.getjTFInformacoesEmail().setText(nome.replace(' ', '.') + "@teste.com");
        });
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Erro! CPF inválido!", Dialogos.ultima());
        naTela(() -> tela.getjFTFInformacoesCPF().setText(cpf));
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Dados gravados com sucesso!", Dialogos.ultima());

        Responsavel gravado = buscarNoBanco(nome);
        assertEquals(cpf, gravado.getCpf());
        // The login must equal the e-mail. The password must be a BCrypt hash of the upper-case
        // surname, a dot and the CPF digits, so surname ab12cd34 gives AB12CD34. followed by
        // eleven digits.
        assertEquals(gravado.getEmail(), gravado.getUsuario());
        assertTrue(encoder.matches(sobrenome.toUpperCase() + "." + cpf.replace(".", "").replace("-", ""), gravado.getSenha()));

        // Buscar by CPF, Editar, a photo from a file, Gravar
        buscar(tela, "resp " + sobrenome);
        assertEquals(nome, tela.getjTFInformacoesNome().getText());
        clicar(tela.getjBInformacoesEditar());
        Dialogos.arquivo = imagem(20, 20);
        clicar(tela.getjBInformacoesBuscarFoto());
        naTela(() -> tela.getjTFInformacoesLocalTrabalho().setText("escola"));
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Dados gravados com sucesso!", Dialogos.ultima());
        gravado = buscarNoBanco(nome);
        // The workplace typed as escola must come back upper-case.
        assertEquals("ESCOLA", gravado.getLocalTrabalho());
        assertNotNull(gravado.getFoto());

        // Excluir Foto, then Excluir
        clicar(tela.getjBInformacoesEditar());
        clicar(tela.getjBInformacoesExcluirFoto());
        clicar(tela.getjBInformacoesGravar());
        assertNull(buscarNoBanco(nome).getFoto());
        clicar(tela.getjBInformacoesExcluir());
        assertEquals("Responsável excluído com sucesso!", Dialogos.ultima());
        // gravado is reassigned above, so the id is copied to a local the lambda can capture.
        Long id = gravado.getId();
        assertThrows(ObjectNotFoundException.class, () -> fachada.findResponsavelById(id));
        naTela(tela::dispose);
    }

    @Test
    void vinculosVisualizarEExclusaoRecusada() {
        String nome = "VINC " + unico();
        Responsavel r = fachada.save(pessoa(new Responsavel(), nome));
        Aluno a = pessoa(new Aluno(), "ALUNO " + nome);
        // The student names r as financial guardian, and r's vinculos gets the student too. The
        // window must then list one linked student and refuse to delete r.
        a.setResponsavelFinanceiro(r);
        a.setResponsavelFinanceiroParentesco("Mãe");
        a = fachada.save(a);
        r = fachada.findResponsavelById(r.getId());
        r.getVinculos().add(a);
        fachada.update(r);

        JFResponsavel tela = abrir();
        buscar(tela, r.getCpf());
        assertEquals(1, tela.getjTAlunosVinculadosListaAlunos().getRowCount());
        assertEquals(a.getNome(), tela.getjTAlunosVinculadosListaAlunos().getValueAt(0, 0));

        clicar(tela.getjBInformacoesExcluir());
        assertEquals("Erro! Não é possível excluir o responsável!", Dialogos.ultima());
        assertNotNull(fachada.findResponsavelById(r.getId()));

        clicarLinha(tela.getjTAlunosVinculadosListaAlunos(), 0);
        clicar(tela.getjBAlunosVinculadosVisualizar());
        JFAluno telaAluno = janela(JFAluno.class);
        assertEquals(a.getNome(), telaAluno.getjTFInformacoesNome().getText());
        naTela(telaAluno::dispose);
        naTela(tela::dispose);
    }

    @Test
    void ocorrenciasPorDataComPermissoesDoResponsavel() {
        String nome = "OCOR " + unico();
        Responsavel r = fachada.save(pessoa(new Responsavel(), nome));
        UsuarioPermissoes p = UsuarioUtils.usuario.getPermissoes();
        // Only the employee incident flags are off, yet Editar and Excluir below must still work
        // in this window.
        p.setFuncionario_editar_ocorrencia(false);
        p.setFuncionario_excluir_ocorrencia(false);

        JFResponsavel tela = abrir();
        buscar(tela, nome);
        // Day 20 goes in before day 10, so the order checked next comes from sorting by date, not
        // from insertion.
        for (int dia : new int[] {20, 10}) {
            clicar(tela.getjBOcorrenciasInserir());
            naTela(() -> {
                tela.getjDCOcorrenciasData().setDate(data(2024, 3, dia));
                tela.getjCBOcorrenciasMotivo().setSelectedItem("Outros");
                tela.getjTAOcorrenciasDescricao().setText("dia " + dia);
            });
            clicar(tela.getjBOcorrenciasGravar());
            assertEquals("Dados gravados com sucesso!", Dialogos.ultima());
        }
        assertEquals("10/03/2024", tela.getjTOcorrenciasListaOcorrencias().getValueAt(0, 0));
        assertEquals("20/03/2024", tela.getjTOcorrenciasListaOcorrencias().getValueAt(1, 0));
        // the student window, opened beside it, keeps its incidents apart
        naTela(alunoProxy::init);
        assertEquals(2, tela.getjTOcorrenciasListaOcorrencias().getRowCount());
        naTela(alunoProxy.getTelaAluno()::dispose);

        // Editar and Excluir go by the guardian flags
        clicarLinha(tela.getjTOcorrenciasListaOcorrencias(), 0);
        clicar(tela.getjBOcorrenciasEditar());
        naTela(() -> tela.getjTAOcorrenciasDescricao().setText("editada"));
        clicar(tela.getjBOcorrenciasGravar());
        assertEquals("Dados gravados com sucesso!", Dialogos.ultima());
        assertTrue(fachada.findResponsavelById(r.getId()).getOcorrencias().stream().anyMatch(o -> "editada".equals(o.getDescricao())));

        // After the edit, row 1 is the day-20 incident, and deleting it leaves one.
        clicarLinha(tela.getjTOcorrenciasListaOcorrencias(), 1);
        clicar(tela.getjBOcorrenciasExcluir());
        assertEquals("Ocorrência excluída com sucesso!", Dialogos.ultima());
        assertEquals(1, fachada.findResponsavelById(r.getId()).getOcorrencias().size());

        // With the guardian flags off, both actions are refused and the count stays at one.
        p.setResponsavel_editar_ocorrencia(false);
        p.setResponsavel_excluir_ocorrencia(false);
        clicarLinha(tela.getjTOcorrenciasListaOcorrencias(), 0);
        clicar(tela.getjBOcorrenciasEditar());
        assertEquals("Erro! Permissão negada!", Dialogos.ultima());
        // Clears the messages, so the next check cannot pass on the Editar denial still being the
        // latest one.
        Dialogos.mensagens.clear();
        clicar(tela.getjBOcorrenciasExcluir());
        assertEquals("Erro! Permissão negada!", Dialogos.ultima());
        assertEquals(1, fachada.findResponsavelById(r.getId()).getOcorrencias().size());
        naTela(tela::dispose);
    }
}
