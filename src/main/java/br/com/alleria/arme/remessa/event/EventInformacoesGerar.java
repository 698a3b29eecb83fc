/*
 * Writes a remessa file to a folder the user picks, choosing the bank generator by the remessa's
 * financial institution name. init must run first to supply the controller holding the current
 * Remessa and the JFRemessa window, which is the parent of every dialog. gerar asks for the folder
 * and builds a six-digit file name from the remessa number. It then passes the Remessa and File to
 * the matching GerarRemessa bean, which runs inside a try block that reports success or failure in
 * a dialog.
 */
package br.com.alleria.arme.remessa.event;

import br.com.alleria.arme.infraestrutura.suport.GerarRemessaBB;
import br.com.alleria.arme.infraestrutura.suport.GerarRemessaBradesco;
import br.com.alleria.arme.infraestrutura.suport.GerarRemessaCEF;
import br.com.alleria.arme.remessa.controller.ControllerJFRemessaInformacoes;
import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.remessa.view.JFRemessa;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("eventInformacoesGerarRemessa")
public class EventInformacoesGerar {

    /**
     * Set only by init; gerar and the dialogs depend on both, so init has to be called before
     * gerar.
     */
    private ControllerJFRemessaInformacoes controllerJFRemessaInformacoes;
    private JFRemessa telaRemessa;

    @Autowired
    private GerarRemessaBB gerarRemessaBB;
    @Autowired
    private GerarRemessaBradesco gerarRemessaBradesco;
    @Autowired
    private GerarRemessaCEF gerarRemessaCEF;

    public void init(ControllerJFRemessaInformacoes controllerJFRemessaInformacoes, JFRemessa telaRemessa) {
        this.controllerJFRemessaInformacoes = controllerJFRemessaInformacoes;
        this.telaRemessa = telaRemessa;
    }

    public void gerar() {
        String instituicaoFinanceira = controllerJFRemessaInformacoes.getRemessa().getInstituicaoFinanceira();
        Remessa remessa = controllerJFRemessaInformacoes.getRemessa();
        String destino = destinoArquivoRemessa(remessa.getNumero());
        // An empty destination means the folder dialog was not approved, so nothing is generated
        // and no message is shown.
        if (destino.isEmpty()) {
            return;
        }
        File arquivoRemessa = new File(destino);
        // The three checks compare case-insensitively and are independent. A name matching none of
        // them generates no file and shows no dialog.
        if (instituicaoFinanceira.equalsIgnoreCase("Banco do Brasil")) {
            gerarRemessaBancoBrasil(remessa, arquivoRemessa);
        }
        if (instituicaoFinanceira.equalsIgnoreCase("Bradesco")) {
            gerarRemessaBradesco(remessa, arquivoRemessa);
        }
        if (instituicaoFinanceira.equalsIgnoreCase("Caixa Econômica Federal")) {
            gerarRemessaCaixa(remessa, arquivoRemessa);
        }
    }
    
    /**
     * Returns the full path for the remessa file, or an empty string when the user cancels or
     * closes the directory chooser.
     */
    private String destinoArquivoRemessa(int numRemessa) {
        String destino = "";
        
        JFileChooser jfc = new JFileChooser();
        jfc.setDialogTitle("Destino do arquivo de remessa");
        jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if(jfc.showOpenDialog(telaRemessa) == JFileChooser.APPROVE_OPTION) {
            String filename = "";
            // Number of leading zeros needed to reach six digits: for 42, 6 - 2 = 4 gives 000042.
            // With six or more digits this is zero or negative, so the loop does not run and the
            // number is used unpadded.
            int length = 6 - Integer.toString(numRemessa).length();
            for(int i = 0; i < length; i++) {
                filename += "0";
            }
            filename += numRemessa;
            // Folder and file name are joined with the platform's separator, e.g. /rem/000042.REM.
            destino = jfc.getSelectedFile().getPath() + File.separator + filename + ".REM";
        }
        
        return destino;
    }

    private void gerarRemessaBancoBrasil(Remessa remessa, File arquivoRemessa) {
        try {
            // The generator is initialised before each run. An exception from either call skips
            // the success dialog, is logged at SEVERE and is shown as a generic error.
            gerarRemessaBB.init();
            gerarRemessaBB.gerarRemessa(remessa, arquivoRemessa);
            JOptionPane.showMessageDialog(telaRemessa, "Remessa gerada com sucesso!", "Confirmação",
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            Logger.getLogger(EventInformacoesGerar.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(telaRemessa, "Erro! Não foi possível gerar o arquivo de remessa!", "Erro",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Same flow as the Banco do Brasil case, using the Bradesco generator bean.
     */
    private void gerarRemessaBradesco(Remessa remessa, File arquivoRemessa) {
        try {
            gerarRemessaBradesco.init();
            gerarRemessaBradesco.gerarRemessa(remessa, arquivoRemessa);
            JOptionPane.showMessageDialog(telaRemessa, "Remessa gerada com sucesso!", "Confirmação",
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            Logger.getLogger(EventInformacoesGerar.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(telaRemessa, "Erro! Não foi possível gerar o arquivo de remessa!", "Erro",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Same flow as the Banco do Brasil case, using the CEF generator bean.
     */
    private void gerarRemessaCaixa(Remessa remessa, File arquivoRemessa) {
        try {
            gerarRemessaCEF.init();
            gerarRemessaCEF.gerarRemessa(remessa, arquivoRemessa);
            JOptionPane.showMessageDialog(telaRemessa, "Remessa gerada com sucesso!", "Confirmação",
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            Logger.getLogger(EventInformacoesGerar.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(telaRemessa, "Erro! Não foi possível gerar o arquivo de remessa!", "Erro",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

}
