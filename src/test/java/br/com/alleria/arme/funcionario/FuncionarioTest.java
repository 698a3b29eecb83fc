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
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.usuario.model.UsuarioPermissoes;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/** Jobs 34 (employee register) and 27 (employee incidents), from the main window's Funcionário button. */
class FuncionarioTest extends TesteBase {

    @Autowired
    private ControllerJFFuncionarioProxy controller;
    @Autowired
    private BCryptPasswordEncoder encoder;

    private JFFuncionario abrir() {
        naTela(controller::init);
        naTela(() -> assertTrue(controller.checkPermission()));
        return janela(JFFuncionario.class);
    }

    private Funcionario buscarNoBanco(String nome) {
        return fachada.findFuncionarioById(fachada.findFuncionariosByNomeContainingOrCpfContaining(nome, nome).get(0).getId());
    }

    private void buscar(JFFuncionario tela, String texto) {
        clicarDepois(tela.getjBInformacoesBuscar());
        JDBuscarFuncionario busca = janela(JDBuscarFuncionario.class);
        naTela(() -> busca.getjTFInformacao().setText(texto));
        clicar(busca.getjBBuscar());
        naTela(() -> busca.getjLListaFuncionario().setSelectedIndex(0));
        clicarEm(busca.getjLListaFuncionario());
        clicar(busca.getjBSelecionar());
    }

    private Funcionario funcionario(String nome) {
        Funcionario f = new Funcionario();
        f.setNome(nome);
        f.setDataNascimento(LocalDate.of(1980, 5, 1));
        f.setSexo("Feminino");
        f.setCpf(cpf());
        return fachada.save(f);
    }

    @Test
    void cadastrarBuscarEditarFotoExcluir() throws Exception {
        JFFuncionario tela = abrir();
        String sobrenome = UUID.randomUUID().toString().substring(0, 8);
        String nome = "FUNC " + sobrenome.toUpperCase();
        String cpf = cpf();

        clicar(tela.getjBInformacoesInserir());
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

        Funcionario gravado = buscarNoBanco(nome);
        assertEquals(cpf, gravado.getCpf());
        assertTrue(gravado.isDocente());
        assertEquals(gravado.getEmail(), gravado.getUsuario());
        assertTrue(encoder.matches(sobrenome.toUpperCase() + "." + cpf.replace(".", "").replace("-", ""), gravado.getSenha()));

        buscar(tela, cpf);
        assertEquals(nome, tela.getjTFInformacoesNome().getText());
        clicar(tela.getjBInformacoesEditar());
        File foto = File.createTempFile("foto", ".png");
        ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "png", foto);
        Dialogos.arquivo = foto;
        clicar(tela.getjBInformacoesBuscarFoto());
        naTela(() -> tela.getjTFInformacoesApelido().setText("prof"));
        clicar(tela.getjBInformacoesGravar());
        assertEquals("Dados gravados com sucesso!", Dialogos.ultima());
        gravado = buscarNoBanco(nome);
        assertEquals("PROF", gravado.getApelido());
        assertNotNull(gravado.getFoto());

        clicar(tela.getjBInformacoesEditar());
        clicar(tela.getjBInformacoesExcluirFoto());
        clicar(tela.getjBInformacoesGravar());
        assertNull(buscarNoBanco(nome).getFoto());
        clicar(tela.getjBInformacoesExcluir());
        assertEquals("Funcionário excluído com sucesso!", Dialogos.ultima());
        Long id = gravado.getId();
        assertThrows(ObjectNotFoundException.class, () -> fachada.findFuncionarioById(id));
        naTela(tela::dispose);
    }

    @Test
    void turmasEDisciplinasSoLeitura() {
        String nome = "DOC " + UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        AnoLetivo ano = fachada.findInstituicaoById(1L).getAnoLetivo();
        Curso curso = new Curso();
        curso.setNome("CURSO " + nome);
        curso.setAnoLetivo(ano);
        curso.setMetodoAvaliacao(MetodoAvaliacao.NOTA);
        fachada.save(curso);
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
        Funcionario f = funcionario(nome);
        FuncionarioTurma vinculo = new FuncionarioTurma();
        vinculo.setAnoLetivo(ano);
        vinculo.setTurma(turma);
        vinculo.getDisciplinas().add(disciplina);
        f.getTurmas().add(vinculo);
        fachada.update(f);

        JFFuncionario tela = abrir();
        buscar(tela, nome);
        assertEquals(1, tela.getjTTurmasDisciplinasTurmas().getRowCount());
        assertEquals(ano.getAno(), tela.getjTTurmasDisciplinasTurmas().getValueAt(0, 0));
        assertEquals(curso.getNome(), tela.getjTTurmasDisciplinasTurmas().getValueAt(0, 1));
        assertEquals(turma.getNome(), tela.getjTTurmasDisciplinasTurmas().getValueAt(0, 2));
        naTela(() -> tela.getjTTurmasDisciplinasTurmas().setRowSelectionInterval(0, 0));
        clicarEm(tela.getjTTurmasDisciplinasTurmas());
        assertEquals(disciplina.getNome(), tela.getjTTurmasDisciplinasDisciplinas().getValueAt(0, 0));
        naTela(tela::dispose);
    }

    @Test
    void ocorrenciasPorDataComPermissoesDoFuncionario() {
        String nome = "OCORF " + UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        Funcionario f = funcionario(nome);
        UsuarioPermissoes p = UsuarioUtils.usuario.getPermissoes();
        p.setResponsavel_editar_ocorrencia(false);
        p.setResponsavel_excluir_ocorrencia(false);

        JFFuncionario tela = abrir();
        buscar(tela, nome);
        for (int dia : new int[] {20, 10}) {
            clicar(tela.getjBOcorrenciasInserir());
            naTela(() -> {
                tela.getjDCOcorrenciasData().setDate(Date.from(LocalDate.of(2024, 3, dia).atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant()));
                tela.getjCBOcorrenciasMotivo().setSelectedItem("Outros");
                tela.getjTAOcorrenciasDescricao().setText("dia " + dia);
            });
            clicar(tela.getjBOcorrenciasGravar());
            assertEquals("Dados gravados com sucesso!", Dialogos.ultima());
        }
        assertEquals("10/03/2024", tela.getjTOcorrenciasListaOcorrencias().getValueAt(0, 0));
        assertEquals("20/03/2024", tela.getjTOcorrenciasListaOcorrencias().getValueAt(1, 0));

        naTela(() -> tela.getjTOcorrenciasListaOcorrencias().setRowSelectionInterval(0, 0));
        clicarEm(tela.getjTOcorrenciasListaOcorrencias());
        clicar(tela.getjBOcorrenciasEditar());
        naTela(() -> tela.getjTAOcorrenciasDescricao().setText("editada"));
        clicar(tela.getjBOcorrenciasGravar());
        assertEquals("Dados gravados com sucesso!", Dialogos.ultima());
        assertTrue(fachada.findFuncionarioById(f.getId()).getOcorrencias().stream().anyMatch(o -> "editada".equals(o.getDescricao())));

        naTela(() -> tela.getjTOcorrenciasListaOcorrencias().setRowSelectionInterval(1, 1));
        clicarEm(tela.getjTOcorrenciasListaOcorrencias());
        clicar(tela.getjBOcorrenciasExcluir());
        assertEquals("Ocorrência excluída com sucesso!", Dialogos.ultima());
        assertEquals(1, fachada.findFuncionarioById(f.getId()).getOcorrencias().size());

        p.setFuncionario_editar_ocorrencia(false);
        p.setFuncionario_excluir_ocorrencia(false);
        naTela(() -> tela.getjTOcorrenciasListaOcorrencias().setRowSelectionInterval(0, 0));
        clicarEm(tela.getjTOcorrenciasListaOcorrencias());
        clicar(tela.getjBOcorrenciasEditar());
        assertEquals("Erro! Permissão negada!", Dialogos.ultima());
        Dialogos.mensagens.clear();
        clicar(tela.getjBOcorrenciasExcluir());
        assertEquals("Erro! Permissão negada!", Dialogos.ultima());
        assertEquals(1, fachada.findFuncionarioById(f.getId()).getOcorrencias().size());
        naTela(tela::dispose);
    }
}
