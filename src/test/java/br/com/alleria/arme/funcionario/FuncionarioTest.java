/*
 * Drives the employee window through its controller as a user would, then checks the outcome on
 * screen and in the database through the inherited facade. Each test opens the window with abrir,
 * finds a record with buscar through the search dialog, and disposes the window at the end. The
 * first test takes one employee from insertion to deletion. The second seeds a class and a subject
 * through the facade and reads them in the window's tables. The third records incidents, then
 * revokes permissions on the shared logged-in user.
 */
package br.com.alleria.arme.funcionario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioProxy;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.funcionario.model.FuncionarioTurma;
import br.com.alleria.arme.funcionario.view.JDBuscarFuncionario;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.usuario.model.UsuarioPermissoes;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.util.Date;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/** The employee register and the employee's incidents, from the main window's Funcionário button. */
class FuncionarioTest extends TesteBase {

    @Autowired
    private ControllerJFFuncionarioProxy controller;
    @Autowired
    private BCryptPasswordEncoder encoder;

    /**
     * Runs the controller's init, requires checkPermission to pass, and returns the open
     * JFFuncionario; a failed permission check ends the test before the window is used.
     */
    private JFFuncionario abrir() {
        naTela(controller::init);
        naTela(() -> assertTrue(controller.checkPermission()));
        return janela(JFFuncionario.class);
    }

    /**
     * Matches the text against both name and CPF, takes the first hit and reloads it by id. It
     * relies on the random suffixes in the tests to make that first hit the right record, and
     * get(0) fails when nothing matches.
     */
    private Funcionario buscarNoBanco(String nome) {
        return fachada.findFuncionarioById(fachada.findFuncionariosByNomeContainingOrCpfContaining(nome, nome).get(0).getId());
    }

    /**
     * Opens the search dialog from Buscar, types the text, runs the search, selects the first
     * result and then clicks the list, as a user would, before confirming with Selecionar.
     */
    private void buscar(JFFuncionario tela, String texto) {
        JDBuscarFuncionario busca = abrirModal(tela.getjBInformacoesBuscar(), JDBuscarFuncionario.class);
        naTela(() -> busca.getjTFInformacao().setText(texto));
        clicar(busca.getjBBuscar());
        naTela(() -> busca.getjLListaFuncionario().setSelectedIndex(0));
        clicarEm(busca.getjLListaFuncionario());
        clicar(busca.getjBSelecionar());
    }

    @Test
    void cadastrarBuscarEditarFotoExcluir() throws Exception {
        JFFuncionario tela = abrir();
        // Eight random characters keep the name unique between runs. The window stores names in
        // upper case, so nome is built upper-cased for lookups while the field gets mixed-case
        // text.
        String sobrenome = UUID.randomUUID().toString().substring(0, 8);
        String nome = "FUNC " + sobrenome.toUpperCase();
        String cpf = cpf();

        clicar(tela.getjBInformacoesInserir());
        // Gravar right after Inserir, with every field empty, is expected to fail on the name
        // first.
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Erro! Nome inválido!", Dialogos.ultima());

        naTela(() -> {
            tela.getjTFInformacoesNome().setText("Func " + sobrenome);
            tela.getjDCInformacoesDataNascimento().setDate(new Date());
            tela.getJCBInformacoesSexo().setSelectedItem("Feminino");
            tela.getjFTFInformacoesCPF().setText("123.456.789-00");
            tela.getjTFInformacoesEmail().setText(sobrenome + "@func.com");
            tela.getjCBInformacoesDocente().setSelectedItem("Sim");
        });
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Erro! CPF inválido!", Dialogos.ultima());
        naTela(() -> tela.getjFTFInformacoesCPF().setText(cpf));
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Dados gravados com sucesso!", Dialogos.ultima());

        // The saved login equals the e-mail. The password hash matches the upper-cased surname, a
        // dot and the bare CPF digits: surname 1a2b3c4d with CPF 529.982.247-25 would give
        // 1A2B3C4D.52998224725.
        Funcionario gravado = buscarNoBanco(nome);
        assertEquals(cpf, gravado.getCpf());
        assertTrue(gravado.isDocente());
        assertEquals(gravado.getEmail(), gravado.getUsuario());
        assertTrue(encoder.matches(sobrenome.toUpperCase() + "." + cpf.replace(".", "").replace("-", ""), gravado.getSenha()));

        buscar(tela, cpf);
        assertEquals(nome, tela.getjTFInformacoesNome().getText());
        clicar(tela.getjBInformacoesEditar());
        // The 20 by 20 image is put in Dialogos.arquivo before Buscar Foto, and the save must then
        // store a photo. The nickname typed as prof is stored as PROF.
        Dialogos.arquivo = imagem(20, 20);
        clicar(tela.getjBInformacoesBuscarFoto());
        naTela(() -> tela.getjTFInformacoesApelido().setText("prof"));
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Dados gravados com sucesso!", Dialogos.ultima());
        gravado = buscarNoBanco(nome);
        assertEquals("PROF", gravado.getApelido());
        assertNotNull(gravado.getFoto());

        // Excluir Foto followed by Gravar must leave the stored photo null. Excluir then removes
        // the employee, so a lookup by its id throws.
        clicar(tela.getjBInformacoesEditar());
        clicar(tela.getjBInformacoesExcluirFoto());
        clicar(tela.getjBInformacoesGravar());
        assertNull(buscarNoBanco(nome).getFoto());
        clicar(tela.getjBInformacoesExcluir());
        assertEquals("Funcionário excluído com sucesso!", Dialogos.ultima());
        // Copied to a local because the assertThrows lambda needs an effectively final variable,
        // and gravado is reassigned above.
        Long id = gravado.getId();
        assertThrows(ObjectNotFoundException.class, () -> fachada.findFuncionarioById(id));
        naTela(tela::dispose);
    }

    @Test
    void turmasEDisciplinasSoLeitura() {
        // Builds the data outside the window: a course, a class and a 40-hour subject in that
        // course's school year, plus an employee linked to the class and subject through a
        // FuncionarioTurma.
        String nome = "DOC " + unico();
        Curso curso = fachada.save(curso("CURSO " + nome));
        AnoLetivo ano = curso.getAnoLetivo();
        Turma turma = new Turma();
        turma.setNome("TURMA " + nome);
        turma.setAnoLetivo(ano);
        turma.setCurso(curso);
        fachada.save(turma);
        Disciplina disciplina = new Disciplina();
        disciplina.setNome("DISC " + nome);
        disciplina.setAnoLetivo(ano);
        disciplina.setCurso(curso);
        disciplina.setCargaHoraria(40);
        disciplina.setBaseNacionalComum("Sim");
        fachada.save(disciplina);
        Funcionario f = fachada.save(pessoa(new Funcionario(), nome));
        FuncionarioTurma vinculo = new FuncionarioTurma();
        vinculo.setAnoLetivo(ano);
        vinculo.setTurma(turma);
        vinculo.getDisciplinas().add(disciplina);
        f.getTurmas().add(vinculo);
        fachada.update(f);

        JFFuncionario tela = abrir();
        buscar(tela, nome);
        // The classes table has one row per link, with year, course and class in columns 0 to 2.
        // Clicking that row fills the subjects table.
        assertEquals(1, tela.getjTTurmasDisciplinasTurmas().getRowCount());
        assertEquals(ano.getAno(), tela.getjTTurmasDisciplinasTurmas().getValueAt(0, 0));
        assertEquals(curso.getNome(), tela.getjTTurmasDisciplinasTurmas().getValueAt(0, 1));
        assertEquals(turma.getNome(), tela.getjTTurmasDisciplinasTurmas().getValueAt(0, 2));
        clicarLinha(tela.getjTTurmasDisciplinasTurmas(), 0);
        assertEquals(disciplina.getNome(), tela.getjTTurmasDisciplinasDisciplinas().getValueAt(0, 0));
        naTela(tela::dispose);
    }

    @Test
    void ocorrenciasPorDataComPermissoesDoFuncionario() {
        String nome = "OCORF " + unico();
        Funcionario f = fachada.save(pessoa(new Funcionario(), nome));
        // Permissions are changed on the logged-in user's own object. With the responsible-party
        // incident flags off, employee incidents are still edited and deleted below.
        UsuarioPermissoes p = UsuarioUtils.usuario.getPermissoes();
        p.setResponsavel_editar_ocorrencia(false);
        p.setResponsavel_excluir_ocorrencia(false);

        JFFuncionario tela = abrir();
        buscar(tela, nome);
        // The 20th is entered before the 10th, yet 10/03/2024 is listed first, so rows follow the
        // date, not the order of entry.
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

        // After sorting, row 0 is the 10th and is edited to editada; row 1, the 20th, is then
        // deleted, leaving one stored incident.
        clicarLinha(tela.getjTOcorrenciasListaOcorrencias(), 0);
        clicar(tela.getjBOcorrenciasEditar());
        naTela(() -> tela.getjTAOcorrenciasDescricao().setText("editada"));
        clicar(tela.getjBOcorrenciasGravar());
        assertEquals("Dados gravados com sucesso!", Dialogos.ultima());
        assertTrue(fachada.findFuncionarioById(f.getId()).getOcorrencias().stream().anyMatch(o -> "editada".equals(o.getDescricao())));

        clicarLinha(tela.getjTOcorrenciasListaOcorrencias(), 1);
        clicar(tela.getjBOcorrenciasExcluir());
        assertEquals("Ocorrência excluída com sucesso!", Dialogos.ultima());
        assertEquals(1, fachada.findFuncionarioById(f.getId()).getOcorrencias().size());

        // With the employee incident flags off, both Editar and Excluir give the permission error.
        // The messages are cleared between them so the second assertion cannot pass on the first
        // message.
        p.setFuncionario_editar_ocorrencia(false);
        p.setFuncionario_excluir_ocorrencia(false);
        clicarLinha(tela.getjTOcorrenciasListaOcorrencias(), 0);
        clicar(tela.getjBOcorrenciasEditar());
        assertEquals("Erro! Permissão negada!", Dialogos.ultima());
        Dialogos.mensagens.clear();
        clicar(tela.getjBOcorrenciasExcluir());
        assertEquals("Erro! Permissão negada!", Dialogos.ultima());
        assertEquals(1, fachada.findFuncionarioById(f.getId()).getOcorrencias().size());
        naTela(tela::dispose);
    }
}
