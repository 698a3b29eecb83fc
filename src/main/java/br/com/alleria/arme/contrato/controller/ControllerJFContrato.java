/*
 * Lets the user pick a .docx file and stores its bytes as the Contrato of the current school year
 * of institution 1, inserting a new record or updating the one already tied to that year. init
 * must run first: it creates the window and registers this controller on the import button. A
 * click on that button calls getContrato, which opens the file chooser, finds or creates the
 * Contrato and fills it through getBytes. The Contrato is then saved or updated through the
 * Facade, and the outcome is shown in a dialog.
 */
package br.com.alleria.arme.contrato.controller;

import br.com.alleria.arme.contrato.model.Contrato;
import br.com.alleria.arme.contrato.view.JFContrato;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.AnoLetivo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFContrato implements ActionListener {

    /**
     * Stays null until init runs, so actionPerformed and the subclass's checkPermission depend on
     * init being called first.
     */
    protected JFContrato telaContrato;

    @Autowired
    private Facade fachada;
    
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Only the import button is handled here; events from any other source are ignored.
        if(ae.getSource() == telaContrato.getJBImportarArquivo()) {
            Contrato contrato = getContrato();
            if(contrato != null) {
                try {
                    // A null id means getContrato built a new Contrato because no existing one
                    // matched the year, so it is inserted; otherwise the existing row is updated.
                    if(contrato.getId() == null) {
                        fachada.save(contrato);
                    } else {
                        fachada.update(contrato);
                    }
                    JOptionPane.showMessageDialog(telaContrato, "Contrato importado com sucesso!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception ex) {
                    // Any exception from the facade is caught and shown as an error dialog with
                    // its message; nothing is rethrown to Swing.
                    JOptionPane.showMessageDialog(telaContrato, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    } 
    
    private void addEvents() {
        telaContrato.getJBImportarArquivo().addActionListener(this);
    }
    
    /**
     * Each call builds a fresh window and registers this listener on that window's button only.
     */
    public void init() {
        telaContrato = new JFContrato();
        
        addEvents();
    }
    
    /**
     * Returns null when the chooser is cancelled or closed, so actionPerformed then does nothing.
     */
    private Contrato getContrato() {
        //Procurar o arquivo
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Procurar arquivo");
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Documentos", "docx");
        fc.setFileFilter(filter);
        int file = fc.showOpenDialog(telaContrato);
        if(file == JFileChooser.APPROVE_OPTION) {
            AnoLetivo anoLetivo =  fachada.findInstituicaoById(1L).getAnoLetivo();
            Contrato contrato = null;
            List<Contrato> contratos =  fachada.findAllContratos();
            // The loop never breaks, so if several contracts share the year, the last matching one
            // in the list is used.
            for(Contrato c : contratos) {
                if(c.getAnoLetivo() != null) {
                    if(c.getAnoLetivo().equals(anoLetivo)) {
                        contrato = c;
                    }
                }
            }            
            if(contrato == null) {
                contrato = new Contrato();
            }
            
            contrato.setAnoLetivo(anoLetivo);
            // getBytes returns null when the file cannot be read, and the Contrato still carries
            // that null content.
            byte[] bytes = getBytes(fc.getSelectedFile());
           
            contrato.setContrato(bytes);
            
            return contrato;
        }
        
        return null;
    }
    
    private byte[] getBytes(File file) {
       byte[] bytes = new byte[(int) file.length()];
       try (InputStream is = new FileInputStream(file)) {
           int offset = 0;
           int numRead = 0;
           // A single read may return fewer bytes than requested, so reading repeats until the
           // buffer is full or read returns -1; for a 10-byte file read as 6 then 4 bytes, offset
           // goes 0, 6, 10 and the loop stops.
           while (offset < bytes.length
                  && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
               offset += numRead;
           }
       } catch (FileNotFoundException ex) {
            // On either failure the error is logged and null is returned instead of a partially
            // filled buffer.
            Logger.getLogger(ControllerJFContrato.class.getName()).log(Level.SEVERE, null, ex);
            return null;
       } catch (IOException ex) {
           Logger.getLogger(ControllerJFContrato.class.getName()).log(Level.SEVERE, null, ex);
           return null;
       }
       
       return bytes;
    }
}
