/*
 * Prints the list of students in one class. It uses the same permission check and the same year,
 * course and class selection dialogs as the report-card handler, then passes the sorted students
 * with the course and class to ImprimirRelacaoAlunos. Unlike the report cards, students are sorted
 * as returned without being fetched again by id, and only the printing runs inside the try. init
 * must run first to set the dialog parent window.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.suport.ImprimirRelacaoAlunos;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalRelatoriosRelacaoAlunos {

    private JFPrincipal telaPrincipal;
    private final Facade fachada;
    private final ImprimirRelacaoAlunos imprimirRelacaoAlunos;

    @Autowired
    public EventPrincipalRelatoriosRelacaoAlunos(Facade fachada, ImprimirRelacaoAlunos imprimirRelacaoAlunos) {
        this.fachada = fachada;
        this.imprimirRelacaoAlunos = imprimirRelacaoAlunos;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
    }

    public void relacaoAlunos() {
        // This check uses the isRelacao_alunos flag of the user in the static UsuarioUtils.usuario
        // field.
        if (UsuarioUtils.usuario.getPermissoes().isRelacao_alunos()) {
            imprimir();
        } else {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void imprimir() {
        AnoLetivo anoLetivo = anoLetivo();
        // A null from any selection step, caused by a cancel or the placeholder, ends the flow
        // with no dialog.
        if (anoLetivo != null) {
            Curso curso = curso(anoLetivo);
            if (curso != null) {
                Turma turma = turma(anoLetivo, curso);
                if (turma != null) {
                    // An exception from this lookup or the sort is outside the try below, so it
                    // reaches the caller instead of showing the error dialog.
                    List<Aluno> alunos = fachada.findAlunosByCursoAndTurma(curso.getId(), turma.getId()).stream().sorted().collect(Collectors.toList());
                    // An empty class gets an enrolment error. Otherwise init is called before
                    // imprimir, and only failures there produce the generic error dialog.
                    if (alunos.size() > 0) {
                        try {
                            imprimirRelacaoAlunos.init();
                            imprimirRelacaoAlunos.imprimir(alunos, curso, turma);
                        } catch (Exception ex) {
                            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Não foi possível gerar o documento solicitado!", "Erro", JOptionPane.ERROR_MESSAGE);
                        }
                    } else {
                        JOptionPane.showMessageDialog(telaPrincipal, "Erro! Nenhum aluno foi matriculado nessa turma!", "Erro", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }
    }

    /**
     * The placeholder sits at index 0 and is preselected, followed by each year's getAno in sorted
     * order, with anosLetivos kept parallel. The selection is matched with equals, so a cancel or
     * the placeholder returns null unless some getAno equals that text; duplicate values resolve
     * to the first in sorted order.
     */
    private AnoLetivo anoLetivo() {
        List<AnoLetivo> anosLetivos = new ArrayList<>();
        List opcoes = new ArrayList();
        opcoes.add("Não Informado");
        fachada.findAllAnosLetivos().stream().sorted().forEach((anoLetivo) -> {
            opcoes.add(anoLetivo.getAno());
            anosLetivos.add(anoLetivo);
        });
        Object object = JOptionPane.showInputDialog(telaPrincipal, "Selecione o ano letivo", "Boletins", JOptionPane.INFORMATION_MESSAGE, null, opcoes.toArray(), opcoes.toArray()[0]);
        return object != null ? anosLetivos.stream().filter((anoletivo) -> (anoletivo.getAno().equals(object))).findFirst().orElse(null) : null;
    }

    /**
     * Only courses of the chosen year are listed. Matching is by name ignoring case, so names
     * differing only in case resolve to the first in sorted order.
     */
    private Curso curso(AnoLetivo anoletivo) {
        List<Curso> cursos = new ArrayList<>();
        List opcoes = new ArrayList();
        opcoes.add("Não Informado");
        fachada.findCursosByAnoLetivo(anoletivo.getId()).stream().sorted().forEach((curso) -> {
            opcoes.add(curso.getNome());
            cursos.add(curso);
        });
        Object objeto = JOptionPane.showInputDialog(telaPrincipal, "Selecione o curso", "Boletins", JOptionPane.INFORMATION_MESSAGE, null, opcoes.toArray(), opcoes.toArray()[0]);
        return objeto != null ? cursos.stream().filter((curso) -> (curso.getNome().equalsIgnoreCase((String) objeto))).findFirst().orElse(null) : null;
    }

    private Turma turma(AnoLetivo anoletivo, Curso curso) {
        List<Turma> turmas = new ArrayList<>();
        List opcoes = new ArrayList();
        opcoes.add("Não Informado");
        // The year's classes are filtered to those whose getCurso equals the chosen course, so
        // inclusion depends on Curso.equals.
        fachada.findTurmasByAnoLetivo(anoletivo.getId()).stream().filter((turma) -> (turma.getCurso().equals(curso))).sorted().forEach((turma) -> {
            opcoes.add(turma.getNome());
            turmas.add(turma);
        });
        Object objeto = JOptionPane.showInputDialog(telaPrincipal, "Selecione a turma", "Boletins", JOptionPane.INFORMATION_MESSAGE, null, opcoes.toArray(), opcoes.toArray()[0]);
        return objeto != null ? turmas.stream().filter((turma) -> (turma.getNome().equalsIgnoreCase((String) objeto))).findFirst().orElse(null) : null;
    }
}
