/*
 * Produces report cards for one class. After a permission check, three successive selection
 * dialogs ask for an academic year, then a course of that year, then a class of that course. The
 * enrolled students are then loaded through the Facade, sorted and passed with the year to
 * ImprimirBoletim. Cancelling or choosing the placeholder at any step ends the flow without a
 * message. init must be called first so that every dialog has the main window as parent.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.suport.ImprimirBoletim;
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
public class EventPrincipalRelatoriosBoletins {

    private JFPrincipal telaPrincipal;
    private final Facade fachada;
    private final ImprimirBoletim imprimirBoletim;

    @Autowired
    public EventPrincipalRelatoriosBoletins(Facade fachada, ImprimirBoletim imprimirBoletim) {
        this.fachada = fachada;
        this.imprimirBoletim = imprimirBoletim;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
    }

    public void boletins() {
        // The permission flag is read from the user held in the static UsuarioUtils.usuario field;
        // if that field is null, a NullPointerException is thrown here.
        if (UsuarioUtils.usuario.getPermissoes().isBoletins()) {
            imprimir();
        } else {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Each selection step returns null on cancel or on the placeholder, and each null check stops
     * the chain before the next dialog appears.
     */
    private void imprimir() {
        AnoLetivo anoletivo = anoLetivo();
        if (anoletivo != null) {
            Curso curso = curso(anoletivo);
            if (curso != null) {
                Turma turma = turma(anoletivo, curso);
                if (turma != null) {
                    try {
                        // Each student returned for the course and class is fetched again by id
                        // before sorting by Aluno's natural order. Any exception from these
                        // lookups, the sort or the printing is caught below and shown as a generic
                        // failure dialog.
                        List<Aluno> alunos = fachada.findAlunosByCursoAndTurma(curso.getId(), turma.getId()).stream().map((aluno) -> {
                            return fachada.findAlunoById(aluno.getId());
                        }).sorted().collect(Collectors.toList());
                        if (alunos.size() > 0) {
                            // The printer's init is called before every imprimir run.
                            imprimirBoletim.init();
                            imprimirBoletim.imprimir(alunos, anoletivo);
                        } else {
                            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Nenhum aluno foi matriculado nessa turma!", "Erro", JOptionPane.ERROR_MESSAGE);
                        }
                    } catch (Exception ex) {
                        JOptionPane.showMessageDialog(telaPrincipal, "Erro! Não foi possível gerar o documento solicitado!", "Erro", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }
    }

    /**
     * The options array holds the placeholder at index 0, which is also the preselected value,
     * followed by each year's getAno in sorted order; anosLetivos is filled in the same order. The
     * chosen object is matched back with equals, so a cancel (null) or the placeholder yields null
     * unless some getAno equals that text, and duplicate ano values resolve to the first in sorted
     * order.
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
     * Only courses of the given year are offered. The choice is matched back by name ignoring
     * case, so names differing only in case resolve to the first course in sorted order.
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
        // The year's classes are narrowed to those whose getCurso equals the chosen course, so the
        // result depends on Curso.equals. Names are then matched ignoring case, as for courses.
        fachada.findTurmasByAnoLetivo(anoletivo.getId()).stream().filter((turma) -> (turma.getCurso().equals(curso))).sorted().forEach((turma) -> {
            opcoes.add(turma.getNome());
            turmas.add(turma);
        });
        Object objeto = JOptionPane.showInputDialog(telaPrincipal, "Selecione a turma", "Boletins", JOptionPane.INFORMATION_MESSAGE, null, opcoes.toArray(), opcoes.toArray()[0]);
        return objeto != null ? turmas.stream().filter((turma) -> (turma.getNome().equalsIgnoreCase((String) objeto))).findFirst().orElse(null) : null;
    }
}
