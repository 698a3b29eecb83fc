/*
 * Builds the school-history entries for the student held in AlunoUtils.aluno, opens the history
 * dialog and hands the entries to two sub-controllers. historicoDados() takes the entries already
 * stored in the student's history and adds a generated entry for each enrolment whose school year
 * has none yet, then returns them sorted. init must run first. It fills the list before it creates
 * the dialog and before the sub-controllers are initialised, because
 * ControllerJDHistoricoDados.init reads both through the getters. That controller keeps a
 * reference to the same list object, which recarregar later refills in place.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.aluno.model.AlunoHistorico;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDados;
import br.com.alleria.arme.aluno.model.AlunoHistoricoDadosDisciplina;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDHistorico;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.turma.model.Turma;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDHistorico {
    
    private JDHistorico telaHistoricoEscolar;
    private ControllerJFAlunoTurmas controllerJFAlunoTurmas;
    
    /**
     * Same list object the data controller holds after init; setHistoricoDados only changes this
     * field, so the data controller would keep reading the old list.
     */
    private List<AlunoHistoricoDados> historicoDados;
    
    @Autowired
    private Facade fachada;
    
    @Autowired
    private ControllerJDHistoricoDados controllerDados;
    
    @Autowired
    private ControllerJDHistoricoDisciplinas controllerDisciplinas;

    /**
     * Order matters: the list and the dialog must exist before controllerDados.init reads them
     * through getHistoricoDados and getTelaHistoricoEscolar.
     */
    public void init(ControllerJFAlunoTurmas controllerJFAlunoTurmas, JFAluno telaAluno) {
        this.controllerJFAlunoTurmas = controllerJFAlunoTurmas;
        
        historicoDados = historicoDados();
        
        telaHistoricoEscolar = new JDHistorico(telaAluno, true);
        
        controllerDados.init(this);
        controllerDisciplinas.init(this);
        
        // Tab 1 stays disabled until a row of the data table is clicked;
        // ControllerJDHistoricoDados.mouseClicked enables it then.
        telaHistoricoEscolar.getjTPHistorico().setEnabledAt(1, false);
        
        telaHistoricoEscolar.setLocationRelativeTo(null);
        telaHistoricoEscolar.setVisible(true);
    }
    
    public List<AlunoHistoricoDados> historicoDados() {
        // The institution with id 1 supplies state, city and name for every generated entry; it is
        // fetched once per call.
        Instituicao instituicao = fachada.findInstituicaoById(1L);
        
        List<AlunoHistoricoDados> list = new ArrayList<>();
        
        // Sorting a copy leaves the order of the student's own enrolment collection untouched; the
        // order comes from AlunoMatricula's natural ordering.
        List<AlunoMatricula> matriculas = new ArrayList<>(AlunoUtils.aluno.getMatriculas());
        Collections.sort(matriculas);
        
        // Stored entries go into the list first. With no history, an empty one is attached so
        // later getHistorico calls find an object, and the list then holds only generated entries.
        if (AlunoUtils.aluno.getHistorico() != null) {
            AlunoUtils.aluno.getHistorico().getInformacoes().forEach((AlunoHistoricoDados ahd1) -> {
                list.add(ahd1);
            });
        } else {
            AlunoUtils.aluno.setHistorico(new AlunoHistorico());
        }

        // Generate entries only for school years not already present in the history
        for (AlunoMatricula am : matriculas) {
            // sign turns true when any entry, stored or generated earlier in this loop, has the
            // same year, so each year yields at most one entry. Example: stored 2019, enrolments
            // 2019, 2020, 2020 give one new entry, for the first 2020 enrolment after sorting.
            boolean sign = false;
            for (AlunoHistoricoDados ahd : list) {
                if (ahd.getAnoLetivo().equals(am.getAnoLetivo().getAno())) {
                    sign = true;
                }
            }

            if (!sign) {
                AlunoHistoricoDados ahd = new AlunoHistoricoDados();
                ahd.setAnoLetivo(am.getAnoLetivo().getAno());
                ahd.setCursoTurma(cursoTurma(am.getCurso(), am.getTurma()));
                ahd.setDiasLetivos(am.getAnoLetivo().getDiasLetivos());
                ahd.setLocalEstado(instituicao.getEstado());
                ahd.setLocalCidade(instituicao.getCidade());
                ahd.setInstituicao(instituicao.getNome());
                ahd.setAprovacao(am.getAprovacao());
                ahd.setGeradoAutomaticamente(true);
                
                // Sum of the hours of all subjects added below. Example: subjects of 80, 80 and 40
                // hours give 200.
                Integer cargaHorariaTotal = 0;

                // Concept-graded courses get no final grade (null); grade-based courses copy each
                // subject's mediaFinal. Any other method adds no subjects and leaves the total at
                // 0.
                if (am.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
                    for (AlunoConceito ac : am.getConceitos()) {
                        AlunoHistoricoDadosDisciplina ahdd = new AlunoHistoricoDadosDisciplina();
                        ahdd.setDisciplina(ac.getDisciplina().getNome());
                        ahdd.setMediaFinal(null);
                        ahdd.setCargaHoraria(ac.getDisciplina().getCargaHoraria());
                        ahdd.setBaseNacionalComum(ac.getDisciplina().getBaseNacionalComum());
                        
                        ahd.getDisciplinas().add(ahdd);
                        
                        cargaHorariaTotal += ac.getDisciplina().getCargaHoraria();
                    }
                }

                if (am.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
                    for (AlunoNota an : am.getNotas()) {
                        AlunoHistoricoDadosDisciplina ahdd = new AlunoHistoricoDadosDisciplina();
                        ahdd.setDisciplina(an.getDisciplina().getNome());
                        ahdd.setMediaFinal(an.getMediaFinal());
                        ahdd.setCargaHoraria(an.getDisciplina().getCargaHoraria());
                        ahdd.setBaseNacionalComum(an.getDisciplina().getBaseNacionalComum());
                        
                        ahd.getDisciplinas().add(ahdd);
                        cargaHorariaTotal += an.getDisciplina().getCargaHoraria();
                    }
                }
                
                ahd.setCargaHorariaTotal(cargaHorariaTotal);
                
                list.add(ahd);
            }
        }

        // Returns a new list in AlunoHistoricoDados natural order, not the list built above.
        return list.stream().sorted().collect(Collectors.toList());
    }

    /**
     * After a save: the stored history, whose entries carry their ids, takes the place of the one
     * in memory, so a later save does not insert them again; the list shared with the
     * sub-controllers is refilled in place.
     */
    public void recarregar() {
        // The student is read again by id so the history comes from the store rather than from
        // memory.
        AlunoUtils.aluno.setHistorico(fachada.findAlunoById(AlunoUtils.aluno.getId()).getHistorico());
        historicoDados.clear();
        historicoDados.addAll(historicoDados());
        controllerDisciplinas.recarregar();
    }

    /**
     * Maps course and class names to a label by substring tests; the first test that matches wins.
     * A Fundamental II course name also contains "ENSINO FUNDAMENTAL I", so it enters that block
     * first and returns from it only if the class name holds a digit 1 to 5. Example: "7º ANO" has
     * none of these, goes on to the II block and gets "Ensino Fundamental II / 7° Ano".
     */
    private String cursoTurma(Curso curso, Turma turma) {
        if (curso.getNome().contains("EDUCAÇÃO INFANTIL")) {
            if (turma.getNome().contains("3")) {
                return "Educação Infantil / Grupo 3";
            } else if (turma.getNome().contains("4")) {
                return "Educação Infantil / Grupo 4";
            } else if (turma.getNome().contains("5")) {
                return "Educação Infantil / Grupo 5";
            }
        }
        
        if (curso.getNome().contains("ENSINO FUNDAMENTAL I")) {
            if (turma.getNome().contains("1")) {
                return "Ensino Fundamental I / 1° Ano";
            } else if (turma.getNome().contains("2")) {
                return "Ensino Fundamental I / 2° Ano";
            } else if (turma.getNome().contains("3")) {
                return "Ensino Fundamental I / 3° Ano";
            } else if (turma.getNome().contains("4")) {
                return "Ensino Fundamental I / 4° Ano";
            } else if (turma.getNome().contains("5")) {
                return "Ensino Fundamental I / 5° Ano";
            }
        }
        
        if (curso.getNome().contains("ENSINO FUNDAMENTAL II")) {
            if (turma.getNome().contains("6")) {
                return "Ensino Fundamental II / 6° Ano";
            } else if (turma.getNome().contains("7")) {
                return "Ensino Fundamental II / 7° Ano";
            } else if (turma.getNome().contains("8")) {
                return "Ensino Fundamental II / 8° Ano";
            } else if (turma.getNome().contains("9")) {
                return "Ensino Fundamental II / 9° Ano";
            }
        }
        
        if (curso.getNome().contains("ENSINO MÉDIO")) {
            if (turma.getNome().contains("1")) {
                return "Ensino Médio / 1ª Série";
            } else if (turma.getNome().contains("2")) {
                return "Ensino Médio / 2ª Série";
            } else if (turma.getNome().contains("3")) {
                return "Ensino Médio / 3ª Série";
            }
        }
        
        // Fallback when no course name matches or the class name lacks every digit tested for that
        // course.
        return "Não Informado";
    }

    public List<AlunoHistoricoDados> getHistoricoDados() {
        return historicoDados;
    }

    public void setHistoricoDados(List<AlunoHistoricoDados> historicoDados) {
        this.historicoDados = historicoDados;
    }
    
    public JDHistorico getTelaHistoricoEscolar() {
        return telaHistoricoEscolar;
    }
    
    public ControllerJDHistoricoDados getControllerDados() {
        return controllerDados;
    }

    public ControllerJDHistoricoDisciplinas getControllerDisciplinas() {
        return controllerDisciplinas;
    }
    
    public ControllerJFAlunoTurmas getControllerJFAlunoTurmas() {
        return controllerJFAlunoTurmas;
    }
}
