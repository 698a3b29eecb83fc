/*
 * Computes a student's results in one class: absences per bimester from the recorded lessons, then
 * total points, total absences, a final average from the course formula, and a status for each
 * subject and for the enrollment. Both public methods change the notas of the aluno's matching
 * enrollments in place and return the same aluno. A unit value of -1 means not yet recorded, and
 * each sum starts at -1 and stays there until some unit is present. calcularFaltas fills the
 * per-bimester absences that processarNotasFaltas reads.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoFrequencia;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.aluno.model.AlunoNota;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.infraestrutura.enums.Bimestre;
import br.com.alleria.arme.turma.model.Aula;
import br.com.alleria.arme.turma.model.Turma;

import groovy.lang.GroovyShell;

import java.math.BigDecimal;
import java.util.Set;

public class AlunoUtil {

	/**

	 * Processa as notas, faltas, médias etc

	 * @param aluno aluno para processar

	 * @param turma turma para processar

	 * @return Aluno com tudo processado

	 */

	public static Aluno processarNotasFaltas(Aluno aluno, Turma turma){
		
		for(AlunoMatricula matricula : aluno.getMatriculas()){
			
			// Only enrollments in the given turma are touched; others keep their stored values.
			if(matricula.getTurma().equals(turma)){
				
				for(AlunoNota nota : matricula.getNotas()){					
					
					// The order matters: verificarSituacao reads the mediaFinal set just before
					// it, and the enrollment status below reads each nota's situacao.
					nota.setTotalPontos(calcularTotalPontos(nota));
					nota.setTotalFaltas(calcularTotalFaltas(nota));
					nota.setMediaFinal(calcularMediaFinal(nota));
					nota.setSituacao(verificarSituacao(nota));
				}
				
				// Runs after every nota of this enrollment has its situacao, because
				// verificarCursando and verificarReprovacao read those strings.
				matricula.setSituacao(verificarSituacao(matricula.getNotas()));
				
			}
			
		}					
		
		return aluno;
	}
	
	/**
	 * Calcula as faltas
	 * 
	 * @param aluno aluno para calcular as faltas
	 * @param turma turma que o aluno cursa
	 * @return aluno com as faltas calculadas
	 */
	public static Aluno calcularFaltas(Aluno aluno, Turma turma){
		
		for(AlunoMatricula matricula : aluno.getMatriculas()){
			
			if(matricula.getTurma().equals(turma)){
				  
				for(AlunoNota nota : matricula.getNotas()){
															
					// -1 marks a bimester with no frequency entry for this aluno in this
					// discipline; it stays -1 if none is found.
					Integer bimestre_1_faltas = new Integer(-1);
					Integer bimestre_2_faltas = new Integer(-1);
					Integer bimestre_3_faltas = new Integer(-1);
					Integer bimestre_4_faltas = new Integer(-1);
					
					for(Aula aula : turma.getAulas()){
						
						if(aula.getDisciplina().equals(nota.getDisciplina()) && aula.getBimestre().equals(Bimestre.BIMESTRE_1))					
							for(AlunoFrequencia frequencia : aula.getFrequencia()){
								
								// The first match adds faltas+1 to cancel the -1 start: with 2 and
								// then 3 absences, -1 + 3 = 2, then 2 + 3 = 5.
								if(frequencia.getAluno().equals(aluno))
									bimestre_1_faltas += (bimestre_1_faltas == -1 ? (frequencia.getFaltas()+1) : frequencia.getFaltas());
							}
						
						
						if(aula.getDisciplina().equals(nota.getDisciplina()) && aula.getBimestre().equals(Bimestre.BIMESTRE_2))							
							for(AlunoFrequencia frequencia : aula.getFrequencia()){
								
								if(frequencia.getAluno().equals(aluno))
									bimestre_2_faltas += (bimestre_2_faltas == -1 ? (frequencia.getFaltas()+1) : frequencia.getFaltas());
							}
						
						if(aula.getDisciplina().equals(nota.getDisciplina()) && aula.getBimestre().equals(Bimestre.BIMESTRE_3))							
							for(AlunoFrequencia frequencia : aula.getFrequencia()){
								
								if(frequencia.getAluno().equals(aluno))
									bimestre_3_faltas += (bimestre_3_faltas == -1 ? (frequencia.getFaltas()+1) : frequencia.getFaltas());
							}
						
						if(aula.getDisciplina().equals(nota.getDisciplina()) && aula.getBimestre().equals(Bimestre.BIMESTRE_4))							
							for(AlunoFrequencia frequencia : aula.getFrequencia()){
								
								if(frequencia.getAluno().equals(aluno))
									
									bimestre_4_faltas += (bimestre_4_faltas == -1 ? (frequencia.getFaltas()+1) : frequencia.getFaltas());
							}
					}
					
					nota.setUnidade_1_faltas(bimestre_1_faltas);
					nota.setUnidade_2_faltas(bimestre_2_faltas);
					nota.setUnidade_3_faltas(bimestre_3_faltas);
					nota.setUnidade_4_faltas(bimestre_4_faltas);
					
					// Bimesters still at -1 count as 0 here, so the total is never negative.
					nota.setTotalFaltas((bimestre_1_faltas>=0?bimestre_1_faltas:0) + (bimestre_2_faltas>=0?bimestre_2_faltas:0) + 
										(bimestre_3_faltas>=0?bimestre_3_faltas:0) + (bimestre_4_faltas>=0?bimestre_4_faltas:0));
				
				}												
							
			}
			
		}					
		
		return aluno;
	}
	
	private static Double calcularTotalPontos(AlunoNota nota){
		
		// Starts at -1 and adds the first present unit plus one: averages 7, -1, 8, -1 give -1 + 8
		// = 7, then 7 + 8 = 15. If no unit is present, the result is -1.
		Double totalPontos = new Double(-1);
		
		if(nota.getUnidade_1_media() != -1)			
			totalPontos += (totalPontos == -1.0 ? (nota.getUnidade_1_media()+1) : nota.getUnidade_1_media());				
		
		if(nota.getUnidade_2_media() != -1)			
			totalPontos += (totalPontos == -1.0 ? (nota.getUnidade_2_media()+1) : nota.getUnidade_2_media());	
		
		if(nota.getUnidade_3_media() != -1)			
			totalPontos += (totalPontos == -1.0 ? (nota.getUnidade_3_media()+1) : nota.getUnidade_3_media());	
		
		if(nota.getUnidade_4_media() != -1)			
			totalPontos += (totalPontos == -1.0 ? (nota.getUnidade_4_media()+1) : nota.getUnidade_4_media());
		
		return totalPontos;
	
	}
	
	/**
	 * Same sentinel sum as calcularTotalPontos but over unit absences; returns -1 when all four
	 * are unset.
	 */
	private static Integer calcularTotalFaltas(AlunoNota nota){
		
		Integer totalFaltas = new Integer(-1);
		
		if(nota.getUnidade_1_faltas() != -1)			
			totalFaltas += (totalFaltas == -1 ? (nota.getUnidade_1_faltas()+1) : nota.getUnidade_1_faltas());				
		
		if(nota.getUnidade_2_faltas() != -1)			
			totalFaltas += (totalFaltas == -1 ? (nota.getUnidade_2_faltas()+1) : nota.getUnidade_2_faltas());	
		
		if(nota.getUnidade_3_faltas() != -1)			
			totalFaltas += (totalFaltas == -1 ? (nota.getUnidade_3_faltas()+1) : nota.getUnidade_3_faltas());	
		
		if(nota.getUnidade_4_faltas() != -1)			
			totalFaltas += (totalFaltas == -1 ? (nota.getUnidade_4_faltas()+1) : nota.getUnidade_4_faltas());
		
		return totalFaltas;
	}
	
	private static Double calcularMediaFinal(AlunoNota nota){				
		
		// The shell uses the configuration from AlunoUtils.CONFIGURACAO_FORMULA.
		GroovyShell shell = new GroovyShell(AlunoUtils.CONFIGURACAO_FORMULA);
		String formula = nota.getDisciplina().getCurso().getFormula();
		
		// Computed the same way as calcularTotalPontos; an absent recuperação final stays -1.0.
		Double totalPontos = -1.0;
		Double recuperacaoFinal = -1.0;
				
		if(nota.getUnidade_1_media() != -1)			
			totalPontos += (totalPontos == -1.0 ? (nota.getUnidade_1_media()+1) : nota.getUnidade_1_media());				
		
		if(nota.getUnidade_2_media() != -1)			
			totalPontos += (totalPontos == -1.0 ? (nota.getUnidade_2_media()+1) : nota.getUnidade_2_media());	
		
		if(nota.getUnidade_3_media() != -1)			
			totalPontos += (totalPontos == -1.0 ? (nota.getUnidade_3_media()+1) : nota.getUnidade_3_media());	
		
		if(nota.getUnidade_4_media() != -1)			
			totalPontos += (totalPontos == -1.0 ? (nota.getUnidade_4_media()+1) : nota.getUnidade_4_media());
			
		if(nota.getRecuperacaoFinal() != -1)
			recuperacaoFinal = nota.getRecuperacaoFinal();		
		
		// Each literal occurrence of TP and then RF in the course formula becomes a decimal
		// string. With TP = 15.0 and RF = -1.0, the formula "TP/2" becomes "15.0/2".
		formula = formula.replace("TP", Double.toString(totalPontos));
		formula = formula.replace("RF", Double.toString(recuperacaoFinal));
		
		// The formula must evaluate to a BigDecimal, otherwise the cast throws ClassCastException.
		// Groovy decimal literals such as 15.0 are BigDecimal.
		return ((BigDecimal)shell.evaluate(formula)).doubleValue();				
	}
	
	private static String verificarSituacao(AlunoNota nota){
		
		// A nota is graded only when all four unit averages and all four unit absences are
		// present; anything missing keeps it "Cursando". The average is compared with >= against
		// the course's media.
		if(nota.getUnidade_1_media() != -1 && nota.getUnidade_2_media() != -1 && nota.getUnidade_3_media() != -1 &&
		   nota.getUnidade_4_media() != -1)
			
			if(nota.getUnidade_1_faltas() != -1 && nota.getUnidade_2_faltas() != -1 && 
			   nota.getUnidade_3_faltas() != -1 && nota.getUnidade_4_faltas() != -1)
			
				return (nota.getMediaFinal() >= nota.getDisciplina().getCurso().getMedia() ? "Aprovado" : "Reprovado");						
			
			else
				
				return "Cursando";
		
		else
			
			return "Cursando";
					
	}
	
	private static String verificarSituacao(Set<AlunoNota> notas){
		
		// "Cursando" wins over any failure; "Reprovado" needs no nota in progress. An empty set
		// gives "Aprovado", since the absence check then compares 0 > 0.
		if(!verificarCursando(notas))			
			if(!verificarReprovacao(notas))
				return "Aprovado";				 			
			else
				return "Reprovado";
		else
			return "Cursando";
			
	}
	
	private static boolean verificarCursando(Set<AlunoNota> notas){
		
		for(AlunoNota nota : notas)			
			if(nota.getSituacao().equalsIgnoreCase("Cursando"))
				return true;
				
		return false;			
	}
	
	/**
	 * A failed grade in any subject decides the result before absences are checked.
	 */
	private static boolean verificarReprovacao(Set<AlunoNota> notas){

		for(AlunoNota nota : notas)			
			if(nota.getSituacao().equalsIgnoreCase("Reprovado"))				
				return true;
		
		return verificarReprovacaoFalta(notas);
	}
	
	private static boolean verificarReprovacaoFalta(Set<AlunoNota> notas){
		
		Integer totalFaltas = 0;
		Integer cargaHoraria = 0;
		Integer duracaoAula = 0;
		
		for(AlunoNota nota : notas)			
			totalFaltas += nota.getTotalFaltas();
		
		for(AlunoNota nota : notas)			
			cargaHoraria += nota.getDisciplina().getCargaHoraria();
		
		// Each pass overwrites the value, so the last nota the set yields supplies the lesson
		// length. For an empty set it stays 0.
		for(AlunoNota nota : notas)			
			duracaoAula = nota.getDisciplina().getCurso().getDuracaoAula();
		
		Integer faltasMinutos = totalFaltas * duracaoAula;
		// limite de 25% da carga horária, em minutos
		Integer limiteFaltas = (cargaHoraria * 60 * 25) / 100;
	
		// Reaching exactly the limit does not fail the student; only exceeding it does.
		return faltasMinutos > limiteFaltas;
		
	}

}
