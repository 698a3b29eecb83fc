/*
 * Runs a guardian search dialog, registered as the bean "controllerJDBuscarResponsavelAluno".
 * Buscar queries the facade with the typed text as name or CPF fragment and fills the visible list
 * and the responsaveis list in the same order. opcao, given to init, picks which field of the
 * shared AlunoUtils.aluno takes the chosen guardian: 0 the financial guardian, 1 the first
 * filiation, 2 the second. After the assignment, the information controller is notified with the
 * frame button that matches that field, and the dialog is disposed.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDBuscarResponsavel;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.responsavel.projection.ResponsavelIdNome;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "controllerJDBuscarResponsavelAluno")
public class ControllerJDBuscarResponsavel implements ActionListener, MouseListener {

    /**
     * Index-aligned with the JList model so the selected row maps to a guardian id.
     */
    private List<ResponsavelIdNome> responsaveis;
    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    private JFAluno telaAluno;
    private JDBuscarResponsavel telaBuscarResponsavel;
    /**
     * Compared by unboxing, so it must be non-null when Selecionar runs. A value other than 0, 1
     * or 2 closes the dialog with nothing changed.
     */
    private Integer opcao;

    @Autowired
    private Facade fachada;

    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == telaBuscarResponsavel.getjBBuscar()) {
            evtBuscar();
        } else if (ae.getSource() == telaBuscarResponsavel.getjBSelecionar()) {
            evtSelecionar();
        } else if (ae.getSource() == telaBuscarResponsavel.getjBCancelar()) {
            evtCancelar();
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        // Selecionar is enabled only while a row is selected (index other than -1) after a click.
        Integer linha = telaBuscarResponsavel.getjLListaResponsavel().getSelectedIndex();
        if (linha != -1) {
            telaBuscarResponsavel.getjBSelecionar().setEnabled(true);
        } else {
            telaBuscarResponsavel.getjBSelecionar().setEnabled(false);
        }
    }

    @Override
    public void mousePressed(MouseEvent me) {
    }

    @Override
    public void mouseReleased(MouseEvent me) {
    }

    @Override
    public void mouseEntered(MouseEvent me) {
    }

    @Override
    public void mouseExited(MouseEvent me) {
    }

    private void addEvents() {
        telaBuscarResponsavel.getjBBuscar().addActionListener(this);
        telaBuscarResponsavel.getjBSelecionar().addActionListener(this);
        telaBuscarResponsavel.getjBCancelar().addActionListener(this);
        telaBuscarResponsavel.getjLListaResponsavel().addMouseListener(this);
    }

    public void init(ControllerJFAlunoInformacoes controllerJFAlunoInformacoes, JFAluno telaAluno, Integer opcao) {
        this.controllerJFAlunoInformacoes = controllerJFAlunoInformacoes;
        this.telaAluno = telaAluno;
        this.opcao = opcao;
        // A new result list for each dialog opened through init.
        responsaveis = new ArrayList<>();

        telaBuscarResponsavel = new JDBuscarResponsavel(telaAluno, true);

        addEvents();

        telaBuscarResponsavel.setLocationRelativeTo(null);
        telaBuscarResponsavel.setVisible(true);
    }

    private void evtBuscar() {

        DefaultListModel lista = new DefaultListModel<>();
        // The same upper-cased text goes in as both the name and the CPF argument.
        String informacao = telaBuscarResponsavel.getjTFInformacao().getText().toUpperCase();
        responsaveis.removeAll(responsaveis);

        List<ResponsavelIdNome> aux = fachada.findResponsaveisByNomeContainingOrCpfContaining(informacao, informacao);

        // A null result does nothing: the old list model stays and no message is shown.
        if (aux != null) {
            if (aux.size() > 0) {
                // Sorted case-insensitively by name, e.g. "carla" before "Davi". Name and
                // projection are added together to keep the indexes aligned.
                aux.stream().sorted((a, b) -> a.getNome().compareToIgnoreCase(b.getNome())).forEach((r) -> {
                    lista.addElement(r.getNome());
                    responsaveis.add(r);
                });

                telaBuscarResponsavel.getjLListaResponsavel().setModel(lista);
            } else {

                // An empty result swaps in an empty model so previous names vanish, then shows the
                // error.
                responsaveis.removeAll(responsaveis);
                lista.removeAllElements();
                telaBuscarResponsavel.getjLListaResponsavel().setModel(lista);
                JOptionPane.showMessageDialog(telaBuscarResponsavel, "Erro! Nenhum responsável encontrado!", "Erro", JOptionPane.ERROR_MESSAGE);

            }
        }

    }

    private void evtSelecionar() {
        Integer linha = telaBuscarResponsavel.getjLListaResponsavel().getSelectedIndex();
        if (linha != -1) {
            
            // Each branch fetches the full guardian by id and sets one field on AlunoUtils.aluno,
            // which must already hold a student. It then notifies with the matching button: opcao
            // 1 fills filiação um and signals getjBInformacoesVincularFiliacaoUm.
            if (opcao == 0) {
                AlunoUtils.aluno.setResponsavelFinanceiro(fachada.findResponsavelById(responsaveis.get(linha).getId()));
                controllerJFAlunoInformacoes.notify(telaAluno.getjBInformacoesVincularResponsavelFinanceiro());
            }
            if (opcao == 1) {
                AlunoUtils.aluno.setFiliacaoUm(fachada.findResponsavelById(responsaveis.get(linha).getId()));
                controllerJFAlunoInformacoes.notify(telaAluno.getjBInformacoesVincularFiliacaoUm());
            }
            if (opcao == 2) {
                AlunoUtils.aluno.setFiliacaoDois(fachada.findResponsavelById(responsaveis.get(linha).getId()));
                controllerJFAlunoInformacoes.notify(telaAluno.getjBInformacoesVincularFiliacaoDois());
            }

            // Disposed only after the chosen branch has updated the student and notified the
            // controller.
            telaBuscarResponsavel.dispose();
        } else {
            JOptionPane.showMessageDialog(telaBuscarResponsavel, "Erro! Nenhum funcionário foi selecionado!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void evtCancelar() {
        telaBuscarResponsavel.dispose();
    }

}
