/*
 * Builds a modal suggestion dialog and emails what the user typed. The flow mirrors the problem
 * report: init creates the dialog, prefills it from the institution with id 1 and today's date,
 * then registers the send button. evtEnviar builds the message from the current field values and
 * sends it with the subject "Sugestão". On success the dialog is confirmed and disposed. On
 * MessagingException it stays open and an error is shown.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.suport.EnviarEmail;
import br.com.alleria.arme.infraestrutura.view.JDSugestao;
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
public class ControllerJDSugestao implements ActionListener {
    @Autowired private Facade fachada;
    @Autowired private EnviarEmail enviarEmail;
    private Instituicao instituicao;
    /**
     * Recreated by each init, so the send button never carries more than one listener from this
     * controller.
     */
    private JDSugestao telaSugestao;

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Only the send button triggers work; other sources are ignored.
        if (ae.getSource() == telaSugestao.getjBEnviar())
            evtEnviar();
    }

    private void addEvents() {
        telaSugestao.getjBEnviar().addActionListener(this);
    }

    /**
     * Must precede any button event, since evtEnviar reads the dialog created here.
     */
    public void init(JFPrincipal telaPrincipal) {
        telaSugestao = new JDSugestao(telaPrincipal, true);
        instituicao = fachada.findInstituicaoById(1L);
        telaSugestao.getjTFCliente().setText(instituicao.getNome());
        // Address format "street, number, district, city - STATE"; the number is trimmed and the
        // state upper-cased, and either being null throws NullPointerException.
        telaSugestao.getjTFEndereco().setText(instituicao.getLogradouro() + ", " + instituicao.getNumero().trim() + ", " + instituicao.getBairro() + ", " + instituicao.getCidade() + " - " + instituicao.getEstado().toUpperCase());
        telaSugestao.getjTFCNPJ().setText(instituicao.getCnpj());
        telaSugestao.getjTFTelefone().setText(instituicao.getTelefone());
        telaSugestao.getjTFDataEnvio().setText(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        // Starts each suggestion with an empty description.
        telaSugestao.getjTADescricao().setText(null);
        addEvents();
        telaSugestao.setLocationRelativeTo(null);
        telaSugestao.setVisible(true);
    }

    private void evtEnviar() {
        // Fields are read at the moment of sending, so the user's edits to any field reach the
        // message; CNPJ and phone share a tab-separated line.
        String conteudo = "CLIENTE: " + telaSugestao.getjTFCliente().getText() + "\n" +
                          "ENDEREÇO: " + telaSugestao.getjTFEndereco().getText() + "\n" +
                          "CNPJ: " + telaSugestao.getjTFCNPJ().getText() + "\t" + "TELEFONE: " + telaSugestao.getjTFTelefone().getText() + "\n\n" +
                          "DESCRIÇÃO\n" + telaSugestao.getjTADescricao().getText();
        try {
            // Only MessagingException is caught here; other runtime failures escape the listener
            // without feedback to the user.
            enviarEmail.enviar("sistema@veltra.example", new String(Base64.getDecoder().decode("SHllcThVQ2thS1p1".getBytes())), "sistema@veltra.example", "Sugestão", conteudo);
            JOptionPane.showMessageDialog(telaSugestao, "Sugestão enviada com sucesso!\n" +
                                          "A equipe de desenvolvimento da VELTRA irá avaliar a viabilidade técnica da sugestão em até 30 dias, segundo a cláusula 6.1 do CONTRATO PARTICULAR DE LOCAÇÃO DE SOFTWARE E PRESTAÇÃO DE SERVIÇO DE SUPORTE TECNICO.",
                                          "Confirmação", JOptionPane.INFORMATION_MESSAGE);
            // Disposed only after the send succeeds.
            telaSugestao.dispose();
        } catch (MessagingException ex) {
            ex.printStackTrace();
            // Leaves the dialog open so the user can try again without retyping.
            JOptionPane.showMessageDialog(telaSugestao, "Erro! Não foi possível enviar a sugestão! Por favor, contate o suporte técnico!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
