package br.com.alleria.arme.remessa.event;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.aluno.model.AlunoMatricula;
import br.com.alleria.arme.infraestrutura.model.Titulo;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.remessa.controller.ControllerJDBuscarTitulos;
import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.remessa.tableModel.TitulosBuscaTableModel;
import br.com.alleria.arme.remessa.view.JDBuscarTitulos;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Searches title candidates for a remessa by student, responsible and due-date range, excluding
 * charges already in any remessa.
 */
@Component("eventBuscarBuscarRemessa")
public class EventBuscarBuscar {
    private ControllerJDBuscarTitulos controllerJDBuscarTitulos;
    private JDBuscarTitulos telaBuscarTitulos;

    @Autowired
    private Facade fachada;

    // Construtor Padrão das Classes de Event
    public EventBuscarBuscar() {
    }

    /**
     * Método para iniciar a classe
     * @param controllerJDBuscarTitulos O Objeto de Negócio da Interface
     * @param telaBuscarTitulos Objeto que representa a Interface Gráfica
     */
    public void init(ControllerJDBuscarTitulos controllerJDBuscarTitulos, JDBuscarTitulos telaBuscarTitulos) {
        this.controllerJDBuscarTitulos = controllerJDBuscarTitulos;
        this.telaBuscarTitulos = telaBuscarTitulos;
    }

    /**
     * Método para buscar os Títulos na Base de Dados através de diversos critérios
     */
    public void buscar() {
        String alunoDado = telaBuscarTitulos.getjTFAluno().getText().toUpperCase();
        String responsavelDado = telaBuscarTitulos.getjTFResponsavel().getText().toUpperCase();
        // Dates are read in the JVM default zone, as the date chooser shows them. An empty
        // start defaults to today, which leaves past-due charges out.
        LocalDate vencimentoInicial = telaBuscarTitulos.getjDCVencimentoInicial().getDate() != null ? telaBuscarTitulos.getjDCVencimentoInicial().getDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate() :
                LocalDate.now();
        // An empty end defaults to December 31 of the current year.
        LocalDate vencimentoFinal = telaBuscarTitulos.getjDCVencimentoFinal().getDate() != null ? telaBuscarTitulos.getjDCVencimentoFinal().getDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate() :
                LocalDate.of(LocalDate.now().getYear(), 12, 31);
        List<Aluno> alunos = fachada.findAlunosByAlunoAndResponsavel(alunoDado, responsavelDado);
        List<Remessa> remessas = fachada.findAllRemessas();
        List<Titulo> titulos = controllerJDBuscarTitulos.getTitulos();
        TitulosBuscaTableModel titulosTM = controllerJDBuscarTitulos.getTitulosTM();

        // The list and table are cleared before the query, so both stay empty when nothing is
        // found.
        titulos.removeAll(titulos);
        titulosTM.removeAllElements();

        if(alunos.size() > 0) {
            // Duplicate students are dropped, and each student and remessa is reloaded by id so
            // their matrículas and títulos are fully populated.
            alunos = alunos.stream().distinct().map(aluno1 -> fachada.findAlunoById(aluno1.getId())).collect(Collectors.toList());
            remessas = remessas.stream().map(remessa1 -> fachada.findRemessaById(remessa1.getId())).collect(Collectors.toList());
            // Remover os Títulos que já foram incluídos em outras remessas para que não seja possível utilizá-los novamente
            for(Remessa remessa: remessas) {
                for(Aluno aluno: alunos) {
                    for(AlunoMatricula matricula: aluno.getMatriculas()) {
                        for(Titulo titulo:  remessa.getTitulos()) {
                            // Each pass replaces the matrícula's charges with a new set lacking
                            // that title's charge. Matching relies on AlunoCobranca.equals. Cost
                            // grows with remessas × students × matrículas × titles.
                            matricula.setCobrancas(matricula.getCobrancas().stream().filter(cobranca1 -> !cobranca1.equals(titulo.getCobranca())).collect(Collectors.toSet()));
                        }
                    }
                }
            }
            // Guarda os Títulos encontrados na lista
            for(Aluno aluno: alunos) {
                for(AlunoMatricula matricula: aluno.getMatriculas()) {
                    for(AlunoCobranca cobranca: matricula.getCobrancas()) {
                        // Only unregistered charges due within the inclusive start–end range
                        // become titles.
                        if(!cobranca.isRegistrado()) {
                            if(cobranca.getVencimento().compareTo(vencimentoInicial) >= 0 && cobranca.getVencimento().compareTo(vencimentoFinal) <= 0) {
                                Titulo titulo = new Titulo();
                                titulo.setAluno(aluno);
                                titulo.setResponsavel(aluno.getResponsavelFinanceiro());
                                titulo.setTitulo(cobranca);
                                titulos.add(titulo);
                            }
                        }
                    }
                }
            }
            // Preenche a Lista dos Títulos Encontrada. The list is sorted in place, so table rows line
            // up with the indexes Confirmar reads from it.
            titulos.sort(null);
            titulos.stream().sorted().forEach(titulo -> titulosTM.addElement(titulo));
        } else {
            // Alerta informando que não possui resultados
            JOptionPane.showMessageDialog(telaBuscarTitulos,
                    "Erro! Nenhum resultado encontrado!",
                    "Erro",
                    JOptionPane.ERROR_MESSAGE);
        }
    }
}
