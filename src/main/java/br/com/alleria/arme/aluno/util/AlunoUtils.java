/*
 * Derives a student's results for one turma from raw data. calcularFaltas sums each aula's
 * frequência records into absence counts per semester or per bimester. processarMatricula turns
 * bimester averages and those counts into totals, a final average from the course's own formula,
 * and approval states for each nota and then the whole matrícula. Both change the objects reached
 * from the Aluno passed in and return that same instance. Throughout, -1 marks a period with
 * nothing recorded, and the helpers carry that sentinel through their sums. For CONCEITO courses
 * only absences are computed here, and the matrícula result is read from approvals already stored
 * on each conceito.
 */
package br.com.alleria.arme.aluno.util;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoConceito;
import br.com.alleria.arme.aluno.model.AlunoFrequencia;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.infraestrutura.enums.Aprovacao;
import br.com.alleria.arme.infraestrutura.enums.Bimestre;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.enums.Semestre;
import br.com.alleria.arme.turma.model.Aula;
import br.com.alleria.arme.turma.model.Turma;

import groovy.lang.GroovyShell;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.codehaus.groovy.ast.expr.BinaryExpression;
import org.codehaus.groovy.ast.expr.BooleanExpression;
import org.codehaus.groovy.ast.expr.ConstantExpression;
import org.codehaus.groovy.ast.expr.TernaryExpression;
import org.codehaus.groovy.ast.expr.UnaryMinusExpression;
import org.codehaus.groovy.ast.expr.UnaryPlusExpression;
import org.codehaus.groovy.ast.stmt.BlockStatement;
import org.codehaus.groovy.ast.stmt.ExpressionStatement;
import org.codehaus.groovy.control.CompilerConfiguration;
import org.codehaus.groovy.control.customizers.SecureASTCustomizer;

public abstract class AlunoUtils {
    public static Aluno aluno;

    // A fórmula do curso, com TP e RF já trocados por números, só pode ter números, operadores e
    // parênteses: chamadas, variáveis, classes e laços são recusados ao compilar
    public static final CompilerConfiguration CONFIGURACAO_FORMULA = new CompilerConfiguration();

    static {
        SecureASTCustomizer somenteContas = new SecureASTCustomizer();
        somenteContas.setMethodDefinitionAllowed(false);
        somenteContas.setAllowedStatements(List.of(BlockStatement.class, ExpressionStatement.class));
        // Besides constants and unary signs, the list admits binary, ternary and boolean
        // expressions, so a formula can compare and choose, e.g. RF > TP ? RF : TP. Any name still
        // left after substitution is a variable expression, so evaluation fails with a compilation
        // error instead of running it.
        somenteContas.setAllowedExpressions(List.of(ConstantExpression.class, BinaryExpression.class, UnaryMinusExpression.class,
                UnaryPlusExpression.class, TernaryExpression.class, BooleanExpression.class));
        // Every call shares this configuration; calcularMediaFinal builds a new GroovyShell on it
        // each time.
        CONFIGURACAO_FORMULA.addCompilationCustomizers(somenteContas);
    }

    /**
     * Recomputes grades for the matrículas of the given turma, matched by equals. The order of
     * steps per NOTA nota matters: verificarAprovacao reads the media final set just before it,
     * and the matrícula approval afterwards reads the nota approvals set in this loop. The
     * bimester absences totalled here are read from the nota, where calcularFaltas stores them.
     */
    public static Aluno processarMatricula(Aluno aluno, Turma turma) {
        for (AlunoMatricula matricula : aluno.getMatriculas()) {
            if (matricula.getTurma().equals(turma)) {
                if (matricula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
                    for (AlunoNota nota : matricula.getNotas()) {
                        nota.setTotalPontos(calcularTotalPontos(nota));
                        // Overwrites the total that calcularFaltas stored: this one stays -1 when
                        // no bimester has a count, where calcularFaltas stores 0.
                        nota.setTotalFaltas(calcularTotalFaltas(nota));
                        nota.setMediaFinal(calcularMediaFinal(nota));
                        nota.setAprovacao(verificarAprovacao(nota));
                    }
                }
                // Runs for CONCEITO courses too, and there it relies on approvals already stored
                // on each conceito, since this method sets none of them.
                matricula.setAprovacao(verificarAprovacao(matricula));
            }
        }

        return aluno;
    }

    /**
     * Fills the per-period absence fields of each conceito or nota in the matrícula for the given
     * turma. It scans every aula of the turma in the same disciplina and sums the faltas of the
     * frequência records whose aluno id equals this student's. A period without a matching record
     * keeps -1.
     */
    public static Aluno calcularFaltas(Aluno aluno, Turma turma) {
        for (AlunoMatricula matricula : aluno.getMatriculas()) {
            if (matricula.getTurma().equals(turma)) {

                if (matricula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
                    for (AlunoConceito conceito : matricula.getConceitos()) {
                        // -1 indica que ainda não há frequência lançada no período
                        Integer semestre_1_faltas = -1;
                        Integer semestre_2_faltas = -1;

                        for (Aula aula : turma.getAulas()) {
                            if (aula.getDisciplina().equals(conceito.getDisciplina())) {
                                if (aula.getSemestre() == Semestre.SEMESTRE_1) {
                                    for (AlunoFrequencia frequencia : aula.getFrequencia()) {
                                        // Students are matched by id, not by equals on the Aluno
                                        // objects.
                                        if (frequencia.getAluno().getId().equals(aluno.getId())) {
                                            // The first match replaces the sentinel instead of
                                            // adding to it: records of 0 and 2 faltas give -1 + (0
                                            // + 1) = 0, then 0 + 2 = 2.
                                            semestre_1_faltas = semestre_1_faltas
                                                                + (semestre_1_faltas == -1 ? frequencia.getFaltas() + 1 : frequencia.getFaltas());
                                        }
                                    }
                                } else if (aula.getSemestre() == Semestre.SEMESTRE_2) {
                                    for (AlunoFrequencia frequencia : aula.getFrequencia()) {
                                        if (frequencia.getAluno().getId().equals(aluno.getId())) {
                                            semestre_2_faltas = semestre_2_faltas
                                                                + (semestre_2_faltas == -1 ? frequencia.getFaltas() + 1 : frequencia.getFaltas());
                                        }
                                    }
                                }
                            }
                        }

                        conceito.setSemestre_1_faltas(semestre_1_faltas);
                        conceito.setSemestre_2_faltas(semestre_2_faltas);
                        // A semester still at -1 counts as 0 here, so 3 and -1 give a total of 3.
                        conceito.setTotalFaltas((semestre_1_faltas >= 0 ? semestre_1_faltas : 0)
                                                + (semestre_2_faltas >= 0 ? semestre_2_faltas : 0));
                    }
                }

                if (matricula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
                    for (AlunoNota nota : matricula.getNotas()) {
                        Integer bimestre_1_faltas = -1;
                        Integer bimestre_2_faltas = -1;
                        Integer bimestre_3_faltas = -1;
                        Integer bimestre_4_faltas = -1;

                        for (Aula aula : turma.getAulas()) {
                            if (aula.getDisciplina().equals(nota.getDisciplina())) {
                                // Aulas of the disciplina whose bimestre is none of the four add
                                // to no period.
                                if (aula.getBimestre().equals(Bimestre.BIMESTRE_1)) {
                                    for (AlunoFrequencia frequencia : aula.getFrequencia()) {
                                        if (frequencia.getAluno().getId().equals(aluno.getId())) {
                                            bimestre_1_faltas = bimestre_1_faltas
                                                                + (bimestre_1_faltas == -1 ? frequencia.getFaltas() + 1
                                                                                           : frequencia.getFaltas());
                                        }
                                    }
                                } else if (aula.getBimestre().equals(Bimestre.BIMESTRE_2)) {
                                    for (AlunoFrequencia frequencia : aula.getFrequencia()) {
                                        if (frequencia.getAluno().getId().equals(aluno.getId())) {
                                            bimestre_2_faltas = bimestre_2_faltas
                                                                + (bimestre_2_faltas == -1 ? frequencia.getFaltas() + 1
                                                                                           : frequencia.getFaltas());
                                        }
                                    }
                                } else if (aula.getBimestre().equals(Bimestre.BIMESTRE_3)) {
                                    for (AlunoFrequencia frequencia : aula.getFrequencia()) {
                                        if (frequencia.getAluno().getId().equals(aluno.getId())) {
                                            bimestre_3_faltas = bimestre_3_faltas
                                                                + (bimestre_3_faltas == -1 ? frequencia.getFaltas() + 1
                                                                                           : frequencia.getFaltas());
                                        }
                                    }
                                } else if (aula.getBimestre().equals(Bimestre.BIMESTRE_4)) {
                                    for (AlunoFrequencia frequencia : aula.getFrequencia()) {
                                        if (frequencia.getAluno().getId().equals(aluno.getId())) {
                                            bimestre_4_faltas = bimestre_4_faltas
                                                                + (bimestre_4_faltas == -1 ? frequencia.getFaltas() + 1
                                                                                           : frequencia.getFaltas());
                                        }
                                    }
                                }
                            }
                        }

                        nota.setBimestre_1_faltas(bimestre_1_faltas);
                        nota.setBimestre_2_faltas(bimestre_2_faltas);
                        nota.setBimestre_3_faltas(bimestre_3_faltas);
                        nota.setBimestre_4_faltas(bimestre_4_faltas);
                        // Same rule as for semesters: bimesters at 2, -1, 4 and 0 give a total of
                        // 6.
                        nota.setTotalFaltas((bimestre_1_faltas >= 0 ? bimestre_1_faltas : 0)
                                            + (bimestre_2_faltas >= 0 ? bimestre_2_faltas : 0)
                                            + (bimestre_3_faltas >= 0 ? bimestre_3_faltas : 0)
                                            + (bimestre_4_faltas >= 0 ? bimestre_4_faltas : 0));
                    }
                }
            }
        }

        return aluno;
    }

    /**
     * Sums the four bimester averages and skips those at -1. The first one counted cancels the -1
     * start, so 7.0, -1, 6.5 and 8.0 give 21.5, and all four at -1 give -1.0.
     */
    private static Double calcularTotalPontos(AlunoNota nota) {
        Double totalPontos = -1.0;

        if (nota.getBimestre_1_media() != -1) {
            totalPontos += (totalPontos == -1 ? nota.getBimestre_1_media() + 1 : nota.getBimestre_1_media());
        }
        if (nota.getBimestre_2_media() != -1) {
            totalPontos += (totalPontos == -1 ? nota.getBimestre_2_media() + 1 : nota.getBimestre_2_media());
        }
        if (nota.getBimestre_3_media() != -1) {
            totalPontos += (totalPontos == -1 ? nota.getBimestre_3_media() + 1 : nota.getBimestre_3_media());
        }
        if (nota.getBimestre_4_media() != -1) {
            totalPontos += (totalPontos == -1 ? nota.getBimestre_4_media() + 1 : nota.getBimestre_4_media());
        }

        return totalPontos;
    }

    /**
     * Same sentinel sum over bimester absences: 2, -1, 0 and 3 give 5, and -1 comes back only when
     * no bimester has a count.
     */
    private static Integer calcularTotalFaltas(AlunoNota nota) {
        Integer totalFaltas = -1;

        if (nota.getBimestre_1_faltas() != -1) {
            totalFaltas += (totalFaltas == -1 ? nota.getBimestre_1_faltas() + 1 : nota.getBimestre_1_faltas());
        }
        if (nota.getBimestre_2_faltas() != -1) {
            totalFaltas += (totalFaltas == -1 ? nota.getBimestre_2_faltas() + 1 : nota.getBimestre_2_faltas());
        }
        if (nota.getBimestre_3_faltas() != -1) {
            totalFaltas += (totalFaltas == -1 ? nota.getBimestre_3_faltas() + 1 : nota.getBimestre_3_faltas());
        }
        if (nota.getBimestre_4_faltas() != -1) {
            totalFaltas += (totalFaltas == -1 ? nota.getBimestre_4_faltas() + 1 : nota.getBimestre_4_faltas());
        }

        return totalFaltas;
    }

    /**
     * Evaluates the course formula with TP, recomputed here the same way as in
     * calcularTotalPontos, and RF, the recuperação final. Sentinels go in as the number -1.0, so a
     * formula that uses RF sees -1.0 until one is recorded. Example: averages 7.0, 6.5, -1 and 8.0
     * with the formula TP / 4 become 21.5 / 4, which gives 5.375.
     */
    private static Double calcularMediaFinal(AlunoNota nota) {
        GroovyShell shell = new GroovyShell(CONFIGURACAO_FORMULA);

        String formula = nota.getDisciplina().getCurso().getFormula();
        Double totalPontos = -1.0;
        Double recuperacaoFinal = -1.0;

        if (nota.getBimestre_1_media() != -1) {
            totalPontos += (totalPontos == -1 ? nota.getBimestre_1_media() + 1 : nota.getBimestre_1_media());
        }
        if (nota.getBimestre_2_media() != -1) {
            totalPontos += (totalPontos == -1 ? nota.getBimestre_2_media() + 1 : nota.getBimestre_2_media());
        }
        if (nota.getBimestre_3_media() != -1) {
            totalPontos += (totalPontos == -1 ? nota.getBimestre_3_media() + 1 : nota.getBimestre_3_media());
        }
        if (nota.getBimestre_4_media() != -1) {
            totalPontos += (totalPontos == -1 ? nota.getBimestre_4_media() + 1 : nota.getBimestre_4_media());
        }
        if (nota.getRecuperacaoFinal() != -1) {
            recuperacaoFinal = nota.getRecuperacaoFinal();
        }

        // A fórmula do curso usa TP (total de pontos) e RF (recuperação final)
        formula = formula.replace("TP", Double.toString(totalPontos));
        // Replacement is plain text, so every occurrence of the letters TP or RF anywhere in the
        // formula becomes a number; TP is replaced first.
        formula = formula.replace("RF", Double.toString(recuperacaoFinal));

        // Groovy evaluates decimal literals, such as the substituted values, to BigDecimal, which
        // is the type this cast expects.
        return ((BigDecimal) shell.evaluate(formula)).doubleValue();
    }

    /**
     * A nota stays CURSANDO until all four bimesters have both an average and an absence count.
     * Only then is the media final compared with the course minimum, inclusively, so 6.0 against
     * 6.0 passes. Absences are not weighed here; they count at matrícula level, in
     * verificarReprovacaoFalta.
     */
    private static Aprovacao verificarAprovacao(AlunoNota nota) {
        if (nota.getBimestre_1_media() == -1
            || nota.getBimestre_2_media() == -1
            || nota.getBimestre_3_media() == -1
            || nota.getBimestre_4_media() == -1) {
            return Aprovacao.CURSANDO;
        }

        if (nota.getBimestre_1_faltas() == -1
            || nota.getBimestre_2_faltas() == -1
            || nota.getBimestre_3_faltas() == -1
            || nota.getBimestre_4_faltas() == -1) {
            return Aprovacao.CURSANDO;
        }

        if (nota.getMediaFinal() >= nota.getDisciplina().getCurso().getMedia()) {
            return Aprovacao.APROVADO;
        }

        return Aprovacao.REPROVADO;
    }

    /**
     * Both evaluation methods follow the same rule. The result is CURSANDO while any item is still
     * in progress, then REPROVADO if any item failed or, for NOTA, absences pass the limit, and
     * otherwise APROVADO. Any other method falls through to CURSANDO. A matrícula with no
     * conceitos or notas comes out APROVADO, because nothing is in progress or failed and zero
     * absences stay within the limit.
     */
    private static Aprovacao verificarAprovacao(AlunoMatricula matricula) {
        if (matricula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
            if (!verificarCursando(matricula)) {
                if (!verificarReprovacao(matricula)) {
                    return Aprovacao.APROVADO;
                } else {
                    return Aprovacao.REPROVADO;
                }
            }
        }
        if (matricula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
            if (!verificarCursando(matricula)) {
                if (!verificarReprovacao(matricula)) {
                    return Aprovacao.APROVADO;
                } else {
                    return Aprovacao.REPROVADO;
                }
            }
        }
        return Aprovacao.CURSANDO;
    }

    /**
     * Returns true as soon as one conceito or nota is CURSANDO, and false for an empty set.
     */
    private static boolean verificarCursando(AlunoMatricula matricula) {
        if (matricula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
            for (AlunoConceito conceito : matricula.getConceitos()) {
                if (conceito.getAprovacao() == Aprovacao.CURSANDO) {
                    return true;
                }
            }
        }
        if (matricula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
            for (AlunoNota nota : matricula.getNotas()) {
                if (nota.getAprovacao() == Aprovacao.CURSANDO) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * verificarAprovacao calls this only after verificarCursando returned false. For NOTA, that
     * means every nota has all four bimester absence counts, so each total summed in
     * verificarReprovacaoFalta is a real sum rather than the -1 sentinel.
     */
    private static boolean verificarReprovacao(AlunoMatricula matricula) {
        if (matricula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
            for (AlunoConceito conceito : matricula.getConceitos()) {
                if (conceito.getAprovacao() == Aprovacao.REPROVADO) {
                    return true;
                }
            }
        }
        if (matricula.getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
            for (AlunoNota nota : matricula.getNotas()) {
                if (nota.getAprovacao() == Aprovacao.REPROVADO) {
                    return true;
                }
            }
            // A single failed disciplina decides first; otherwise the absences across all notas
            // are checked together.
            return verificarReprovacaoFalta(matricula.getNotas());
        }
        return false;
    }

    /**
     * Pools absences and workload over every nota of the matrícula rather than checking each
     * disciplina on its own.
     */
    private static boolean verificarReprovacaoFalta(Set<AlunoNota> notas) {
        Integer totalFaltas = 0;
        Integer cargaHoraria = 0;
        Integer duracaoAula = 0;

        for (AlunoNota nota : notas) {
            totalFaltas += nota.getTotalFaltas();
        }
        for (AlunoNota nota : notas) {
            cargaHoraria += nota.getDisciplina().getCargaHoraria();
        }
        for (AlunoNota nota : notas) {
            // Keeps the duration from whichever nota the loop visits last, so the set's iteration
            // order picks it when courses differ; with an empty set it stays 0.
            duracaoAula = nota.getDisciplina().getCurso().getDuracaoAula();
        }

        // Reprova quando as faltas, em minutos, passam de 25% da carga horária
        Integer faltasMinutos = totalFaltas * duracaoAula;
        // Integer arithmetic that takes cargaHoraria as hours: 80 hours give 80 * 60 * 25 / 100 =
        // 1200 minutes. With 50-minute aulas, 24 faltas make 1200 minutes and pass, while 25 make
        // 1250 and fail, because the test below is strictly greater.
        Integer limiteFaltas = (cargaHoraria * 60 * 25) / 100;

        return faltasMinutos > limiteFaltas;
    }
}
