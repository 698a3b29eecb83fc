/*
 * Sets the input masks of the account number and account digit fields on the bank-details screen
 * according to the bank chosen in its combo box. Spring creates the bean without filling the
 * controller and screen fields, so init must run before banco, which reads the combo box through
 * that screen reference.
 */
package br.com.alleria.arme.dadosBancarios.event;

import br.com.alleria.arme.dadosBancarios.controller.ControllerJFDadosBancarios;
import br.com.alleria.arme.dadosBancarios.view.JFDadosBancarios;

import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import org.springframework.stereotype.Component;

/**
 * Evento para a tela de dados bancários que altera componentes da tela.
 *
 */
@Component(value = "eventBancoDadosBancarios")
public class EventBanco {

    private ControllerJFDadosBancarios controllerJFDadosBancarios;
    private JFDadosBancarios telaDadosBancarios;

    /**
     * Método init.
     *
     * @param controllerJFDadosBancarios
     * @param telaDadosBancarios
     */
    public void init(ControllerJFDadosBancarios controllerJFDadosBancarios, JFDadosBancarios telaDadosBancarios) {
        this.controllerJFDadosBancarios = controllerJFDadosBancarios;
        this.telaDadosBancarios = telaDadosBancarios;
    }

    /**
     * Define as máscaras dos campos da conta conforme o banco selecionado.
     */
    public void banco() {
        // The selected item is compared by its toString text, ignoring case. A bank outside these
        // four changes no mask, and each branch sets only one field, so choosing Bradesco after
        // Caixa keeps the 16-digit account mask.
        if (telaDadosBancarios.getjCBBanco().getSelectedItem().toString().equalsIgnoreCase("Bradesco")) {
            // In a MaskFormatter, '*' accepts any single character and '#' accepts one digit. The
            // Bradesco digit therefore takes one letter or digit, while the other banks' account
            // numbers take 16, 5 and 10 digits.
            setMaskFormatterNumeroContaDigito("*");
        } else if (telaDadosBancarios.getjCBBanco().getSelectedItem().toString().equalsIgnoreCase("Caixa Econômica Federal")) {
            setMaskFormatterNumeroConta("################");
        } else if (telaDadosBancarios.getjCBBanco().getSelectedItem().toString().equalsIgnoreCase("Itaú")) {
            setMaskFormatterNumeroConta("#####");
        } else if (telaDadosBancarios.getjCBBanco().getSelectedItem().toString().equalsIgnoreCase("Santander")) {
            setMaskFormatterNumeroConta("##########");
        }
    }

    /**
     * Define a formatação do campo número da conta.
     *
     * @param mascara
     */
    private void setMaskFormatterNumeroConta(String mascara) {
        try {
            // The MaskFormatter constructor throws ParseException on an invalid mask; the field
            // then keeps its previous formatter and the error is only logged.
            telaDadosBancarios.getjFTFNumeroConta().setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter(mascara)));
        } catch (ParseException ex) {
            Logger.getLogger(EventBanco.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Define a formatação do campo digito da conta.
     *
     * @param mascara
     */
    private void setMaskFormatterNumeroContaDigito(String mascara) {
        try {
            telaDadosBancarios.getjFTFNumeroContaDigito().setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter(mascara)));
        } catch (ParseException ex) {
            Logger.getLogger(EventBanco.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
