/*
 * Runs a student search dialog. init stores the parent controller and frame, builds the dialog,
 * registers this object on its three buttons and result list, and shows it. Buscar queries the
 * facade with the typed text as both name and CPF fragment. It fills the visible list and the
 * alunos list in one sorted order, so a list index names the same student in both. Selecionar
 * loads the full student into the static AlunoUtils.aluno, notifies the information, classes,
 * occurrences and billing controllers, and then disposes the dialog.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.projection.AlunoIdNome;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JDBuscarAluno;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.service.Facade;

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

@Component
public class ControllerJDBuscarAluno implements ActionListener, MouseListener {
    
    /**
     * Kept index-aligned with the JList model; evtSelecionar turns the selected index into an id
     * through this list.
     */
    private List<AlunoIdNome> alunos;
    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    private JFAluno telaAluno;
    private JDBuscarAluno telaBuscarAluno;
    
    @Autowired
    private Facade fachada;

    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == telaBuscarAluno.getjBBuscar()) {
            evtBuscar();
        } else if (ae.getSource() == telaBuscarAluno.getjBSelecionar()) {
            evtSelecionar();
        } else if (ae.getSource() == telaBuscarAluno.getjBCancelar()) {
            evtCancelar();
        }

    }

    @Override
    public void mouseClicked(MouseEvent me) {
        // getSelectedIndex is -1 with no selection, so Selecionar is enabled only while a row is
        // selected after a click.
        Integer linha = telaBuscarAluno.getjLListaAlunos().getSelectedIndex();
        if (linha != -1) {
            telaBuscarAluno.getjBSelecionar().setEnabled(true);
        } else {
            telaBuscarAluno.getjBSelecionar().setEnabled(false);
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
        telaBuscarAluno.getjBBuscar().addActionListener(this);
        telaBuscarAluno.getjBSelecionar().addActionListener(this);
        telaBuscarAluno.getjBCancelar().addActionListener(this);
        telaBuscarAluno.getjLListaAlunos().addMouseListener(this);
    }

    public void init(ControllerJFAlunoInformacoes controllerJFAlunoInformacoes, JFAluno telaAluno) {
        this.controllerJFAlunoInformacoes = controllerJFAlunoInformacoes;
        this.telaAluno = telaAluno;
        // A fresh list for each opened dialog, so results from an earlier search window never
        // carry over.
        alunos = new ArrayList<>();
        
        telaBuscarAluno = new JDBuscarAluno(telaAluno, true);

        addEvents();
        
        telaBuscarAluno.setLocationRelativeTo(null);
        telaBuscarAluno.setVisible(true);
    }

    private void evtBuscar() {

        DefaultListModel lista = new DefaultListModel<>();
        // Upper-cased text is sent as both the name and the CPF argument, so one input matches
        // either field.
        String informacao = telaBuscarAluno.getjTFInformacao().getText().toUpperCase();
        // Removing the list's own contents empties it before the new results come in.
        alunos.removeAll(alunos);

        List<AlunoIdNome> aux = fachada.findAlunosByNomeContainingOrCpfContaining(informacao, informacao);

        // A null result skips both branches: no message appears and the previous list model stays
        // on screen.
        if (aux != null) {
            if (aux.size() > 0) {
                // Case-insensitive sort by name, so "ana" comes before "Bruno". Each student goes
                // into both lists in the same step, which keeps the indexes aligned.
                aux.stream().sorted((a, b) -> a.getNome().compareToIgnoreCase(b.getNome())).forEach((a) -> {
                    lista.addElement(a.getNome());
                    alunos.add(a);
                });

                telaBuscarAluno.getjLListaAlunos().setModel(lista);
            } else {

                // With no matches, an empty model replaces the old one so stale names disappear
                // before the error dialog.
                alunos.removeAll(alunos);
                lista.removeAllElements();
                telaBuscarAluno.getjLListaAlunos().setModel(lista);
                JOptionPane.showMessageDialog(telaBuscarAluno, "Erro! Nenhum aluno encontrado!", "Erro", JOptionPane.ERROR_MESSAGE);

            }
        }

    }

    private void evtSelecionar() {
        Integer linha = telaBuscarAluno.getjLListaAlunos().getSelectedIndex();
        if (linha != -1) {
            
            // Replaces the shared AlunoUtils.aluno with the full entity fetched by the id at the
            // selected index.
            AlunoUtils.aluno = fachada.findAlunoById(alunos.get(linha).getId());

            // All four controllers are notified with the frame's search button as the source, each
            // from the same updated shared student.
            controllerJFAlunoInformacoes.notify(telaAluno.getjBInformacoesBuscar());
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoTurmas().notify(telaAluno.getjBInformacoesBuscar());
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoOcorrencias().notify(telaAluno.getjBInformacoesBuscar());
            controllerJFAlunoInformacoes.getControllerJFAluno().getControllerJFAlunoCobrancas().notify(telaAluno.getjBInformacoesBuscar());
            
            // The dialog closes only after every notification has run.
            telaBuscarAluno.dispose();
        } else {
            JOptionPane.showMessageDialog(telaBuscarAluno, "Erro! Nenhum aluno foi selecionado!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void evtCancelar() {
        telaBuscarAluno.dispose();
    }
}
