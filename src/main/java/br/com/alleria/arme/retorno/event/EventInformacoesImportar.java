/*
 * Runs the return-file import for each bank-data record flagged as default, picking one of three
 * injected processors by the record's bank name. init must be called first: it stores the window
 * that importar hands to the chosen processor and uses as the parent of every result dialog.
 */
package br.com.alleria.arme.retorno.event;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.suport.ProcessarRetornoBB;
import br.com.alleria.arme.infraestrutura.suport.ProcessarRetornoBradesco;
import br.com.alleria.arme.infraestrutura.suport.ProcessarRetornoCEF;
import br.com.alleria.arme.retorno.view.JFRetorno;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventInformacoesImportar {
    /**
     * Null until init runs; importar passes whatever it holds.
     */
    private JFRetorno telaRetorno;
        
    private final Facade fachada;
    
    private final ProcessarRetornoBB processarRetornoBB;
    private final ProcessarRetornoBradesco processarRetornoBradesco;
    private final ProcessarRetornoCEF processarRetornoCEF;

    @Autowired
    public EventInformacoesImportar(Facade fachada, ProcessarRetornoBB processarRetornoBB, ProcessarRetornoBradesco processarRetornoBradesco, ProcessarRetornoCEF processarRetornoCEF) {
        this.fachada = fachada;
        this.processarRetornoBB = processarRetornoBB;
        this.processarRetornoBradesco = processarRetornoBradesco;
        this.processarRetornoCEF = processarRetornoCEF;
    }

    public void init(JFRetorno telaRetorno) {
        this.telaRetorno = telaRetorno;
    }

    public void importar() {
        // Non-default records are skipped; each default record has its own try block, so a failure
        // shows an error dialog and is logged, then the loop continues with the next record.
        this.fachada.findAllDadosBancarios().forEach(dadosBancarios -> {
            if (dadosBancarios.isPadrao()) {
                try {
                    // Comparison ignores case and the three names differ, so at most one branch
                    // runs per record; a null bank name throws here and lands in the error dialog.
                    if (dadosBancarios.getBanco().equalsIgnoreCase("Banco do Brasil")) {
                        processarRetornoBB.init(telaRetorno);
                        processarRetornoBB.processar();
                    }
                    if (dadosBancarios.getBanco().equalsIgnoreCase("Bradesco")) {
                        processarRetornoBradesco.init(telaRetorno);
                        processarRetornoBradesco.processar();
                    }
                    if (dadosBancarios.getBanco().equalsIgnoreCase("Caixa Econômica Federal")) {
                        processarRetornoCEF.init(telaRetorno);
                        processarRetornoCEF.processar();
                    }
                    // Reached once per default record whose processing did not throw.
                    JOptionPane.showMessageDialog(telaRetorno, "Arquivo processado com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(telaRetorno, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                    Logger.getLogger(EventInformacoesImportar.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }
}
