/*
 * Builds the link dialog for the class (turma) selected in ControllerJFTurmas and keeps the four
 * lists that its two sub-controllers read through the getters. init derives the linked teachers
 * from the turma, then the available teachers and available subjects from those, and leaves the
 * linked subjects empty. It then hands itself and the dialog to the teacher and subject
 * controllers, disables the second tab and shows the dialog. updateDocenteList edits the turma's
 * own teacher list, not the copy held here.
 */
package br.com.alleria.arme.turma.controller;

import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.turma.view.JDVinculos;
import br.com.alleria.arme.turma.view.JFTurmas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDVinculos {
	
	/**
	 * ATRIBUTOS DE CLASSE.
	 */

	private ControllerJFTurmas			controllerJFTurmas;
	private List<Funcionario>			docentesDisponiveis;
	private List<Funcionario>			docentesVinculados;
	private List<Disciplina>			disciplinasDisponiveis;
	private List<Disciplina>			disciplinasVinculadas;
	private JDVinculos					telaVinculos;
	
	@Autowired private Facade						facade;
	@Autowired	private ControllerJDVinculosDocentes	controllerJDVinculosDocentes;
	@Autowired	private ControllerJDVinculosDisciplinas	controllerJDVinculosDisciplinas;
	
	public void init(ControllerJFTurmas controllerJFTurmas, JFTurmas telaTurmas) {
		this.controllerJFTurmas = controllerJFTurmas;
		// A new dialog is created on every init, so no state from an earlier opening carries over.
		telaVinculos = new JDVinculos(telaTurmas, true);
		
		// Must run first: docentesDisponiveis and disciplinasDisponiveis both read
		// docentesVinculados to filter their results.
		docentesVinculados		= docentesVinculados();
		docentesDisponiveis		= docentesDisponiveis();
		
		disciplinasVinculadas	= disciplinasVinculadas();
		disciplinasDisponiveis	= disciplinasDisponiveis();
		
		// The sub-controllers read these lists during their own init (the teacher controller sorts
		// and displays them), so the lists must be filled before this call.
		controllerJDVinculosDocentes	  .init(this, telaVinculos);
		controllerJDVinculosDisciplinas	  .init(this, telaVinculos);

		// The subjects tab stays disabled until a linked teacher is clicked, which enables it in
		// the teacher controller.
		telaVinculos.getjTPDocentesDisciplinas().setEnabledAt(1, false);
		
		telaVinculos.setLocationRelativeTo(null);
		telaVinculos.setVisible(true);
	}

	/**
	 * GETTERS AND SETTERS.
	 */
	
	public List<Funcionario> getDocentesDisponiveis() {
		return docentesDisponiveis;
	}

	public List<Funcionario> getDocentesVinculados() {
		return docentesVinculados;
	}

	public List<Disciplina> getDisciplinasDisponiveis() {
		return disciplinasDisponiveis;
	}

	public List<Disciplina> getDisciplinasVinculadas() {
		return disciplinasVinculadas;
	}

	public ControllerJFTurmas getControllerJFTurmas() {
		return controllerJFTurmas;
	}

	public ControllerJDVinculosDocentes getControllerJDVinculosDocentes() {
		return controllerJDVinculosDocentes;
	}

	public ControllerJDVinculosDisciplinas getControllerJDVinculosDisciplinas() {
		return controllerJDVinculosDisciplinas;
	}

	/**
	 * PRIVATE METHODS.
	 */
	
	private List<Funcionario> docentesDisponiveis() {
		
		// crio uma lista e asseguro que esteja vazia
		List<Funcionario> docentes = new ArrayList<>();
		// Each teacher is reloaded by id, and the reloaded object is what goes into the list.
		facade.findAllDocentes().forEach(docente -> { 
			docentes.add(facade.findFuncionarioById(docente.getId())); });
		
		// removo da lista de disponiveis todos os docentes vinculados
		// a turma selecionada.
		Iterator<Funcionario> iterator = docentes.iterator();
		while (iterator.hasNext()) {
			Funcionario docente = iterator.next();
			// Matching uses Funcionario.equals; for example 5 teachers with 2 linked leave 3
			// available.
			if (docentesVinculados.contains(docente)) {
				iterator.remove();
			}
		}
		
		return docentes;
	}
	
	private List<Funcionario> docentesVinculados() {
		// A copy, so changes to this list do not touch the turma's own collection.
		return new ArrayList<>(controllerJFTurmas.getTurma().getDocentes());
	}
	
	// remove as disciplinas de outros cursos e as ja vinculadas a algum docente da turma
	private List<Disciplina> disciplinasDisponiveis() {
			
		List<Disciplina> disciplinas = facade.findAllDisciplinas();
		
		Iterator<Disciplina> iterator = disciplinas.iterator();
		
		while (iterator.hasNext()) {
			Disciplina disciplina = iterator.next();
			
			// Subjects of another course are dropped first, skipping the teacher scan.
			if (!disciplina.getCurso().equals(controllerJFTurmas.getTurma().getCurso())) {
				iterator.remove();
				continue;
			}
			
			// One-element array because the lambda below cannot assign a local variable.
			boolean[] vinculada = { false };
			docentesVinculados.forEach(docente -> {
				docente.getTurmas().forEach(vinculo -> {
					// A subject is only taken as linked when the link belongs to this same turma;
					// links to other turmas keep it available.
					if (vinculo.getTurma().equals(controllerJFTurmas.getTurma()) && vinculo.getDisciplinas().contains(disciplina)) {
						vinculada[0] = true;
					}
				});
			});
			
			if (vinculada[0]) {
				iterator.remove();
			}
		}
		
		return disciplinas;
	}
	
	private List<Disciplina> disciplinasVinculadas() {
		// Starts empty and is refilled by the subject controller when a linked teacher is clicked.
		return new ArrayList<>();
	}
	
	/**
	 * Removes every entry equal to docente from the turma's list, then appends it when add is
	 * true, so adding never leaves duplicates and false just removes it.
	 */
	public void updateDocenteList(Funcionario docente, boolean add) {
		// remove o docente, se já tenha aberto remove.
		Iterator<Funcionario> iterator = controllerJFTurmas.getTurma().getDocentes().iterator();
    	while(iterator.hasNext()){
    	    Funcionario f = iterator.next();
    	    if(f.equals(docente)){
    	        iterator.remove();
    	    }
    	}
    	
    	if (add) {
    		controllerJFTurmas.getTurma().getDocentes().add(docente);
    	}
	}
}
