/*
 * Builds a modal problem-report dialog and emails its contents when the send button is pressed.
 * init must run first: it creates the dialog, fills it from the institution record with id 1 and
 * today's date, and attaches this controller to the send button. actionPerformed and evtEnviar
 * then read that same dialog. A successful send shows a confirmation and disposes the dialog; a
 * mail failure prints the stack trace, shows an error and leaves the dialog open.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.suport.EnviarEmail;
import br.com.alleria.arme.infraestrutura.view.JDRelatarProblema;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.instituicao.model.Instituicao;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.mail.MessagingException;
import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJDRelatarProblema implements ActionListener {
    @Autowired private Facade fachada;
    @Autowired private EnviarEmail enviarEmail;
    /**
     * Institution record loaded by init; its fields prefill the read-only header of the report.
     */
    private Instituicao instituicao;
    /**
     * Replaced by a fresh dialog on every init call, so the listener added in addEvents is never
     * attached twice to the same button.
     */
    private JDRelatarProblema telaRelatarProblema;

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Identity comparison against the send button; events from any other source are ignored.
        if (ae.getSource() == telaRelatarProblema.getjBEnviar())
            evtEnviar();
    }

    private void addEvents() {
        telaRelatarProblema.getjBEnviar().addActionListener(this);
    }

    /**
     * Everything that actionPerformed and evtEnviar use is set here, so this must be called before
     * the send button can do anything.
     */
    public void init(JFPrincipal telaPrincipal) {
        telaRelatarProblema = new JDRelatarProblema(telaPrincipal, true);
        instituicao = fachada.findInstituicaoById(1L);
        telaRelatarProblema.getjTFCliente().setText(instituicao.getNome());
        // Builds "street, number, district, city - STATE", for example "Rua A, 10, Centro, Recife
        // - PE". Only the number is trimmed and only the state is upper-cased; a null number or
        // state throws NullPointerException.
        telaRelatarProblema.getjTFEndereco().setText(instituicao.getLogradouro() + ", " + instituicao.getNumero().trim() + ", " + instituicao.getBairro() + ", " + instituicao.getCidade() + " - " + instituicao.getEstado().toUpperCase());
        telaRelatarProblema.getjTFCNPJ().setText(instituicao.getCnpj());
        telaRelatarProblema.getjTFTelefone().setText(instituicao.getTelefone());
        // Fills in today's date as day/month/four-digit year, using the default time zone.
        telaRelatarProblema.getjTFDataEnvio().setText(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        // Clears the description so that each opening starts with an empty text area.
        telaRelatarProblema.getjTADescricao().setText(null);
        // Listeners are attached only after the fields are filled, so prefilling cannot trigger a
        // send.
        addEvents();
        telaRelatarProblema.setLocationRelativeTo(null);
        telaRelatarProblema.setVisible(true);
    }

    private void evtEnviar() {
        // Reads the fields at send time, so any edits the user made are included. Layout: client
        // line, address line, then CNPJ and phone on one line separated by a tab, a blank line,
        // and the description under its own heading.
        String conteudo = "CLIENTE: " + telaRelatarProblema.getjTFCliente().getText() + "\n" +
                          "ENDEREÇO: " + telaRelatarProblema.getjTFEndereco().getText() + "\n" +
                          "CNPJ: " + telaRelatarProblema.getjTFCNPJ().getText() + "\t" + "TELEFONE: " + telaRelatarProblema.getjTFTelefone().getText() + "\n\n" +
                          "DESCRIÇÃO\n" + telaRelatarProblema.getjTADescricao().getText();
        try {
            // Only MessagingException is handled; any other exception from the mail call
            // propagates out of the listener and no dialog message is shown.
            enviarEmail.enviar("sistema@veltra.example", new String(Base64.getDecoder().decode("SHllcThVQ2thS1p1".getBytes())), "sistema@veltra.example", "Relatar um Problema", conteudo);
            JOptionPane.showMessageDialog(telaRelatarProblema, "Relato enviado com sucesso!\n" +
                                          "A VELTRA tem até 72 horas para resolver a problema apresentado, segundo a cláusula 4.3 do CONTRATO PARTICULAR DE LOCAÇÃO DE SOFTWARE E PRESTAÇÃO DE SERVIÇO DE SUPORTE TECNICO.",
                                          "Confirmação", JOptionPane.INFORMATION_MESSAGE);
            // The dialog is closed only after a successful send.
            telaRelatarProblema.dispose();
        } catch (MessagingException ex) {
            ex.printStackTrace();
            // The dialog stays open with the user's text intact, so sending can be retried.
            JOptionPane.showMessageDialog(telaRelatarProblema, "Erro! Não foi possível enviar o relato do problema! Por favor, contate o suporte técnico!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
