/*
 * Drives a two-tab Swing window for emailing people who have an email address. init loads one kind
 * of recipient into a table, and the user selects rows, writes a subject and body, and sends. The
 * controller receives the frame's buttons, checkbox and menu items through actionPerformed, which
 * switches tabs, closes the window, selects all rows, sends, or appends a placeholder word to the
 * message body. The list destinatarios and the table model DestinatariosTableModel are filled
 * together in the same order, so a selected table row number also works as an index into the list
 * when evtEnviar builds the Email. init must run before any event, because it creates the frame,
 * the collections and the institution record that the handlers read.
 */
package br.com.alleria.arme.email.controller;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.email.model.Email;
import br.com.alleria.arme.email.tableModel.DestinatariosTableModel;
import br.com.alleria.arme.email.view.JFEnviarEmail;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.infraestrutura.model.Pessoa;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.suport.EnviarEmail;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so that fachada and enviarEmail can be injected. The other fields
 * are not set at construction; they are assigned in init, which is why every handler depends on
 * init having run for the current window.
 */
@Component
public class ControllerJFEnviarEmail implements ActionListener
{

    /**
     * People offered as recipients, in the same order as the rows of destinatariosTB. evtEnviar
     * and evtMarcarTodos index into this list with table row numbers. Any code that adds or
     * removes an element here must make the same change in the table model at the same position.
     */
    private List<Pessoa> destinatarios;
    /**
     * Table model behind the recipients table. init fills it in lockstep with destinatarios, one
     * addElement for each add, so row i shows destinatarios.get(i).
     */
    private DestinatariosTableModel destinatariosTB;
    /**
     * Institution record loaded in init. Its email fills the displayed sender field and is also
     * the sender of the Email, and its password is copied into the Email in evtEnviar. If the
     * lookup returns null, init throws a NullPointerException at the getEmail call.
     */
    private Instituicao instituicao;
    /**
     * The window under control, replaced with a new frame on each init call. actionPerformed
     * identifies event sources by comparing them with this frame's components. Once a newer frame
     * is stored here, events from an earlier frame that still has this controller as listener
     * match no branch.
     */
    protected JFEnviarEmail telaEnviarEmail;

    /**
     * Service facade used in init for the institution lookup and for the three recipient queries.
     */
    @Autowired
    private Facade fachada;

    /**
     * Component that performs the delivery. evtEnviar hands it a filled Email and turns any
     * exception it throws into an error dialog.
     */
    @Autowired
    private EnviarEmail enviarEmail;

    /**
     * Single dispatcher for the components registered in addEvents. Sources are compared by
     * reference (==) with the frame's getters in sequence, and the first match wins. The first six
     * branches handle navigation, select-all and sending, and all later branches append a
     * placeholder word to the message body.
     */
    @Override
    public void actionPerformed(ActionEvent ae)
    {
        // A checkbox fires an action both when it is checked and when it is unchecked, so
        // evtMarcarTodos reads isSelected itself to decide whether to act.
        if (ae.getSource() == telaEnviarEmail.getjCBDestinatariosMarcarTodos())
        {
            evtMarcarTodos();
        } else if (ae.getSource() == telaEnviarEmail.getjBDestinatariosCancelar())
        {
            // Each tab has its own cancel button, and both route to the same handler. Cancelling
            // from either tab disposes the whole frame, including any subject and body already
            // typed.
            evtCancelar();
        } else if (ae.getSource() == telaEnviarEmail.getjBDestinatariosAvancar())
        {
            // Avancar only switches tabs and does no validation. The message tab can therefore be
            // reached with no rows selected, and evtEnviar then builds an Email with empty
            // recipient lists.
            evtAvancar();
        } else if (ae.getSource() == telaEnviarEmail.getjBMensagemCancelar())
        {
            evtCancelar();
        } else if (ae.getSource() == telaEnviarEmail.getjBMensagemVoltar())
        {
            evtVoltar();
        } else if (ae.getSource() == telaEnviarEmail.getjBMensagemEnviar())
        {
            // Sending reads the table selection and the text fields at the moment of the click.
            // The rows chosen on the recipients tab must still be selected when Enviar is pressed
            // on the message tab.
            evtEnviar();
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoNome())
        {
            // Each placeholder branch builds the old text plus one token and a trailing space,
            // then replaces the whole body with setText. The token goes at the end of the text,
            // not at the caret. The trailing space keeps consecutive tokens apart: clicking Nome
            // and then CPF on an empty body gives the text "nomeA cpfA ".
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "nomeA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoNumeroMatricula())
        {
            // Tokens from the student group end in A. This class does not replace them with data:
            // evtEnviar passes the body to Email.setMensagem exactly as it appears in the text
            // pane, tokens included.
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "matriculaA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoDataNascimento())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "dataNascimentoA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoSexo())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "sexoA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoEstadoCivil())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "estadoCivilA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoCorRaca())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "corRacaA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroParentesco())
        {
            // This item belongs to the student group of getters and keeps the A suffix, although
            // its token starts with responsavelFinanceiro. Tokens ending in RF come from a
            // separate group of getters named jMIAlunoResponsavelFinanceiro.
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "responsavelFinanceiroParentescoA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoCPF())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cpfA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoRG())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "rgA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoOrgaoEmissor())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "orgaoEmissorA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoDataEmissao())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "dataEmissaoA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoEmail())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "emailA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoTelefoneCelular())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneCelularA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoLogradouro())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "logradouroA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoNumero())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "numeroA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoBairro())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "bairroA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoComplemento())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "complementoA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoCidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cidadeA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoEstado())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "estadoA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoUF())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "ufA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoCEP())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cepA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoTelefoneResidencial())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneResidencialA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoNacionalidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "nacionalidadeA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoNaturalidadeEstado())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "naturalidadeEstadoA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoNaturalidadeCidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "naturalidadeCidadeA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoUsuario())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "usuarioA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoSenha())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "senhaA ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroNome())
        {
            // From here on, tokens end in RF and come from the jMIAlunoResponsavelFinanceiro
            // getters. This group shares most field names with the student group. It adds
            // profissao, localTrabalho and telefoneTrabalho, and has no numeroMatricula, corRaca
            // or parentesco entries.
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "nomeRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroDataNascimento())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "dataNascimentoRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroSexo())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "sexoRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroEstadoCivil())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "estadoCivilRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroProfissao())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "profissaoRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroLocalTrabalho())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "localTrabalhoRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroTelefoneTrabalho())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneTrabalhoRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroCPF())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cpfRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroRG())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "rgRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroOrgaoEmissor())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "orgaoEmissorRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroDataEmissao())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "dataEmissaoRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroEmail())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "emailRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroTelefoneCelular())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneCelularRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroLogradouro())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "logradouroRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroNumero())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "numeroRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroBairro())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "bairroRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroComplemento())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "complementoRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroCidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cidadeRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroEstado())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "estadoRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroUF())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "ufRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroCEP())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cepRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroTelefoneResidencial())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneResidencialRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroNacionalidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "nacionalidadeRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroNaturalidadeEstado())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "naturalidadeEstadoRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroNaturalidadeCidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "naturalidadeCidadeRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroUsuario())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "usuarioRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoResponsavelFinanceiroSenha())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "senhaRF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmNome())
        {
            // Tokens ending in FU come from the jMIAlunoFiliacaoUm getters and use the same 27
            // field names as the RF group. For example, nomeFU and nomeRF differ only in the
            // suffix, and that suffix is the only thing telling the groups apart in the body text.
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "nomeFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmDataNascimento())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "dataNascimentoFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmSexo())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "sexoFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmEstadoCivil())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "estadoCivilFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmProfissao())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "profissaoFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmLocalTrabalho())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "localTrabalhoFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmTelefoneTrabalho())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneTrabalhoFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmCPF())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cpfFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmRG())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "rgFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmOrgaoEmissor())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "orgaoEmissorFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmDataEmissao())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "dataEmissaoFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmEmail())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "emailFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmTelefoneCelular())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneCelularFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmLogradouro())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "logradouroFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmNumero())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "numeroFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmBairro())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "bairroFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmComplemento())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "complementoFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmCidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cidadeFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmEstado())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "estadoFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmUF())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "ufFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmCEP())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cepFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmTelefoneResidencial())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneResidencialFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmNacionalidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "nacionalidadeFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmNaturalidadeEstado())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "naturalidadeEstadoFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmNaturalidadeCidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "naturalidadeCidadeFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmUsuario())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "usuarioFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoUmSenha())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "senhaFU ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisNome())
        {
            // Tokens ending in FD mirror the FU list field for field, from the
            // jMIAlunoFiliacaoDois getters. A new field in any group needs three things: a branch
            // here, a registration in addEvents and a getter on the frame. Without a branch, the
            // click reaches this method and does nothing.
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "nomeFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisDataNascimento())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "dataNascimentoFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisSexo())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "sexoFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisEstadoCivil())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "estadoCivilFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisProfissao())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "profissaoFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisLocalTrabalho())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "localTrabalhoFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisTelefoneTrabalho())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneTrabalhoFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisCPF())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cpfFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisRG())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "rgFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisOrgaoEmissor())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "orgaoEmissorFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisDataEmissao())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "dataEmissaoFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisEmail())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "emailFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisTelefoneCelular())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneCelularFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisLogradouro())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "logradouroFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisNumero())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "numeroFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisBairro())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "bairroFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisComplemento())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "complementoFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisCidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cidadeFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisEstado())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "estadoFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisUF())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "ufFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisCEP())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cepFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisTelefoneResidencial())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneResidencialFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisNacionalidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "nacionalidadeFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisNaturalidadeEstado())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "naturalidadeEstadoFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisNaturalidadeCidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "naturalidadeCidadeFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisUsuario())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "usuarioFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIAlunoFiliacaoDoisSenha())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "senhaFD ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioNome())
        {
            // Employee tokens end in a single F and come from the jMIFuncionario getters. This
            // group has apelido, which no other group has, and lacks profissao, localTrabalho and
            // telefoneTrabalho. init disables jMFuncionario when pessoa is 0 or 2.
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "nomeF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioDataNascimento())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "dataNascimentoF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioSexo())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "sexoF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioEstadoCivil())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "estadoCivilF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioApelido())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "apelidoF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioCPF())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cpfF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioRG())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "rgF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioOrgaoEmissor())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "orgaoEmissorF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioDataEmissao())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "dataEmissaoF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioEmail())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "emailF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioTelefoneCelular())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneCelularF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioLogradouro())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "logradouroF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioNumero())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "numeroF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioBairro())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "bairroF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioComplemento())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "complementoF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioCidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cidadeF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioEstado())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "estadoF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioUF())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "ufF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioCEP())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cepF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioTelefoneResidencial())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneResidencialF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioNacionalidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "nacionalidadeF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioNaturalidadeEstado())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "naturalidadeEstadoF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioNaturalidadeCidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "naturalidadeCidadeF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioUsuario())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "usuarioF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIFuncionarioSenha())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "senhaF ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelNome())
        {
            // Tokens ending in R come from the jMIResponsavel getters and use the same field names
            // as the RF, FU and FD groups. When pessoa is 2, init disables jMAluno and
            // jMFuncionario, leaving jMResponsavel enabled.
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "nomeR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelDataNascimento())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "dataNascimentoR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelSexo())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "sexoR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelEstadoCivil())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "estadoCivilR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelProfissao())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "profissaoR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelLocalTrabalho())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "localTrabalhoR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelTelefoneTrabalho())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneTrabalhoR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelCPF())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cpfR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelRG())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "rgR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelOrgaoEmissor())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "orgaoEmissorR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelDataEmissao())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "dataEmissaoR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelEmail())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "emailR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelTelefoneCelular())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneCelularR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelLogradouro())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "logradouroR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelNumero())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "numeroR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelBairro())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "bairroR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelComplemento())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "complementoR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelCidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cidadeR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelEstado())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "estadoR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelUF())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "ufR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelCEP())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "cepR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelTelefoneResidencial())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "telefoneResidencialR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelNacionalidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "nacionalidadeR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelNaturalidadeEstado())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "naturalidadeEstadoR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelNaturalidadeCidade())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "naturalidadeCidadeR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelUsuario())
        {
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "usuarioR ");
        } else if (ae.getSource() == telaEnviarEmail.getjMIResponsavelSenha())
        {
            // Last branch of the chain. With no final else, an event from any other source,
            // including components of an older frame, passes through without effect.
            telaEnviarEmail.getjTPMensagemCorpo().setText(telaEnviarEmail.getjTPMensagemCorpo().getText() + "senhaR ");
        }
    }

    /**
     * Subscribes this controller to the components that actionPerformed tests, grouped in the same
     * way as the dispatcher. It runs from init after the new frame exists. Because each init
     * creates a new frame and calls this once, each component of that frame gets one registration.
     */
    private void addEvents()
    {
        // Student group, 27 registrations. Registration only routes the click to actionPerformed;
        // the matching branch there is what appends the token.
        telaEnviarEmail.getjMIAlunoNome().addActionListener(this);
        telaEnviarEmail.getjMIAlunoNumeroMatricula().addActionListener(this);
        telaEnviarEmail.getjMIAlunoDataNascimento().addActionListener(this);
        telaEnviarEmail.getjMIAlunoSexo().addActionListener(this);
        telaEnviarEmail.getjMIAlunoEstadoCivil().addActionListener(this);
        telaEnviarEmail.getjMIAlunoCorRaca().addActionListener(this);
        // The parentesco item is registered here with the student items, matching its dispatcher
        // branch, which appends a token ending in A.
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroParentesco().addActionListener(this);
        telaEnviarEmail.getjMIAlunoCPF().addActionListener(this);
        telaEnviarEmail.getjMIAlunoRG().addActionListener(this);
        telaEnviarEmail.getjMIAlunoOrgaoEmissor().addActionListener(this);
        telaEnviarEmail.getjMIAlunoDataEmissao().addActionListener(this);
        telaEnviarEmail.getjMIAlunoEmail().addActionListener(this);
        telaEnviarEmail.getjMIAlunoTelefoneCelular().addActionListener(this);
        telaEnviarEmail.getjMIAlunoLogradouro().addActionListener(this);
        telaEnviarEmail.getjMIAlunoNumero().addActionListener(this);
        telaEnviarEmail.getjMIAlunoBairro().addActionListener(this);
        telaEnviarEmail.getjMIAlunoComplemento().addActionListener(this);
        telaEnviarEmail.getjMIAlunoCidade().addActionListener(this);
        telaEnviarEmail.getjMIAlunoEstado().addActionListener(this);
        telaEnviarEmail.getjMIAlunoUF().addActionListener(this);
        telaEnviarEmail.getjMIAlunoCEP().addActionListener(this);
        telaEnviarEmail.getjMIAlunoTelefoneResidencial().addActionListener(this);
        telaEnviarEmail.getjMIAlunoNacionalidade().addActionListener(this);
        telaEnviarEmail.getjMIAlunoNaturalidadeEstado().addActionListener(this);
        telaEnviarEmail.getjMIAlunoNaturalidadeCidade().addActionListener(this);
        telaEnviarEmail.getjMIAlunoUsuario().addActionListener(this);
        telaEnviarEmail.getjMIAlunoSenha().addActionListener(this);

        // RF group, 27 registrations, one for each branch that appends a token ending in RF.
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroNome().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroDataNascimento().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroSexo().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroEstadoCivil().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroProfissao().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroLocalTrabalho().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroTelefoneTrabalho().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroCPF().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroRG().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroOrgaoEmissor().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroDataEmissao().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroEmail().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroTelefoneCelular().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroLogradouro().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroNumero().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroBairro().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroComplemento().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroCidade().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroEstado().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroUF().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroCEP().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroTelefoneResidencial().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroNacionalidade().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroNaturalidadeEstado().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroNaturalidadeCidade().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroUsuario().addActionListener(this);
        telaEnviarEmail.getjMIAlunoResponsavelFinanceiroSenha().addActionListener(this);

        // The two filiacao groups, Um here and Dois below, each register 27 items in the same
        // order as their dispatcher branches.
        telaEnviarEmail.getjMIAlunoFiliacaoUmNome().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmDataNascimento().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmSexo().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmEstadoCivil().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmProfissao().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmLocalTrabalho().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmTelefoneTrabalho().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmCPF().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmRG().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmOrgaoEmissor().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmDataEmissao().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmEmail().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmTelefoneCelular().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmLogradouro().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmNumero().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmBairro().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmComplemento().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmCidade().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmEstado().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmUF().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmCEP().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmTelefoneResidencial().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmNacionalidade().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmNaturalidadeEstado().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmNaturalidadeCidade().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmUsuario().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoUmSenha().addActionListener(this);

        telaEnviarEmail.getjMIAlunoFiliacaoDoisNome().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisDataNascimento().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisSexo().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisEstadoCivil().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisProfissao().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisLocalTrabalho().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisTelefoneTrabalho().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisCPF().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisRG().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisOrgaoEmissor().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisDataEmissao().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisEmail().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisTelefoneCelular().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisLogradouro().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisNumero().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisBairro().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisComplemento().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisCidade().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisEstado().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisUF().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisCEP().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisTelefoneResidencial().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisNacionalidade().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisNaturalidadeEstado().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisNaturalidadeCidade().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisUsuario().addActionListener(this);
        telaEnviarEmail.getjMIAlunoFiliacaoDoisSenha().addActionListener(this);

        // Employee group, 25 registrations. That is two fewer than the other person groups: it has
        // no profissao, localTrabalho or telefoneTrabalho items but adds apelido.
        telaEnviarEmail.getjMIFuncionarioNome().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioDataNascimento().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioSexo().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioEstadoCivil().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioApelido().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioCPF().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioRG().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioOrgaoEmissor().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioDataEmissao().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioEmail().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioTelefoneCelular().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioLogradouro().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioNumero().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioBairro().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioComplemento().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioCidade().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioEstado().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioUF().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioCEP().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioTelefoneResidencial().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioNacionalidade().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioNaturalidadeEstado().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioNaturalidadeCidade().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioUsuario().addActionListener(this);
        telaEnviarEmail.getjMIFuncionarioSenha().addActionListener(this);

        // Responsavel group, 27 registrations, matching the branches that append tokens ending in
        // R.
        telaEnviarEmail.getjMIResponsavelNome().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelDataNascimento().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelSexo().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelEstadoCivil().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelProfissao().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelLocalTrabalho().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelTelefoneTrabalho().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelCPF().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelRG().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelOrgaoEmissor().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelDataEmissao().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelEmail().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelTelefoneCelular().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelLogradouro().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelNumero().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelBairro().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelComplemento().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelCidade().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelEstado().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelUF().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelCEP().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelTelefoneResidencial().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelNacionalidade().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelNaturalidadeEstado().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelNaturalidadeCidade().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelUsuario().addActionListener(this);
        telaEnviarEmail.getjMIResponsavelSenha().addActionListener(this);

        // Navigation, select-all and send controls. The order of registration does not affect
        // dispatch, because actionPerformed identifies each source by reference.
        telaEnviarEmail.getjCBDestinatariosMarcarTodos().addActionListener(this);
        telaEnviarEmail.getjBDestinatariosCancelar().addActionListener(this);
        telaEnviarEmail.getjBDestinatariosAvancar().addActionListener(this);
        telaEnviarEmail.getjBMensagemCancelar().addActionListener(this);
        telaEnviarEmail.getjBMensagemVoltar().addActionListener(this);
        telaEnviarEmail.getjBMensagemEnviar().addActionListener(this);
    }

    // pessoa: 0 = alunos, 1 = funcionarios, 2 = responsaveis
    public void init(Integer pessoa)
    {
        // Builds a fresh window state on each call. The institution with id 1 is loaded first
        // because its email fills the sender field a few steps later, and its email and password
        // are read again at send time.
        instituicao = fachada.findInstituicaoById(1L);

        // New collections on each call, so a second init does not carry recipients over from an
        // earlier window.
        destinatarios = new ArrayList<>();
        destinatariosTB = new DestinatariosTableModel();

        // A new frame is created here, not reused. The table model, renderers and listeners set
        // below all attach to this instance, and the previous frame is not touched.
        telaEnviarEmail = new JFEnviarEmail();

        // The model is set before the loop. By default a JTable rebuilds its columns from a newly
        // set model, so getColumnCount in the loop counts the columns of DestinatariosTableModel.
        telaEnviarEmail.getjTDestinatariosLista().setModel(destinatariosTB);
        for (int i = 0; i < telaEnviarEmail.getjTDestinatariosLista().getColumnCount(); i++)
        {
            // Every column gets the header renderer returned by JTableUtils.setHeaderRenderer(0),
            // including column 0.
            telaEnviarEmail.getjTDestinatariosLista().getColumnModel().getColumn(i).setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
            // Column 0 keeps the table's default cell renderer for the class the model reports for
            // that column. The remaining columns use JTableUtils.setCellRenderer(0): with three
            // columns, columns 1 and 2 are restyled and column 0 is not.
            if (i != 0)
            {
                telaEnviarEmail.getjTDestinatariosLista().getColumnModel().getColumn(i).setCellRenderer(JTableUtils.setCellRenderer(0));
            }
        }

        // Listeners are registered only after telaEnviarEmail refers to the new frame, because
        // addEvents reads every component through that field.
        addEvents();
        // Shows the institution address as the sender. evtEnviar reads the sender from
        // instituicao, not from this field, so editing the field does not change the address the
        // Email carries.
        telaEnviarEmail.getjTFMensagemRemetente().setText(instituicao.getEmail());

        // Both containers are emptied together. The list and the table model then start from the
        // same state before the same elements are appended to each in the same order.
        destinatarios.removeAll(destinatarios);
        destinatariosTB.removeAllElements();
        // pessoa is an Integer compared with int literals, so it is unboxed here and a null
        // argument throws NullPointerException. A value other than 0, 1 or 2 leaves both
        // containers empty and all three menus enabled.
        if (pessoa == 0)
        {
            // Stream.sorted uses natural ordering, so the returned objects must implement
            // Comparable or the stream throws ClassCastException. Each element is added to the
            // list and to the table model inside the same lambda. This keeps row i and
            // destinatarios.get(i) on the same person; adding to only one container would make
            // evtEnviar pick the wrong people.
            fachada.findAlunosWithEmail().stream().sorted().forEach(aluno ->
                    {
                        destinatarios.add(aluno);
                        destinatariosTB.addElement(aluno);
                    });
            // Disables the employee and responsavel menus, so for student recipients only the
            // student menu and its token items stay usable.
            telaEnviarEmail.getjMFuncionario().setEnabled(false);
            telaEnviarEmail.getjMResponsavel().setEnabled(false);
        } else if (pessoa == 1)
        {
            // Employees follow the same pattern: sorted by natural order and appended to both
            // containers in one step, keeping the row and list indices aligned.
            fachada.findFuncionariosWithEmail().stream().sorted().forEach(funcionario ->
                    {
                        destinatarios.add(funcionario);
                        destinatariosTB.addElement(funcionario);
                    });
            // Leaves jMFuncionario as the only enabled menu of the three.
            telaEnviarEmail.getjMAluno().setEnabled(false);
            telaEnviarEmail.getjMResponsavel().setEnabled(false);
        } else if (pessoa == 2)
        {
            // Responsavel recipients are ordered and inserted the same way. jMAluno and
            // jMFuncionario are disabled just below.
            fachada.findResponsaveisWithEmail().stream().sorted().forEach(responsavel ->
                    {
                        destinatarios.add(responsavel);
                        destinatariosTB.addElement(responsavel);
                    });
            telaEnviarEmail.getjMAluno().setEnabled(false);
            telaEnviarEmail.getjMFuncionario().setEnabled(false);
        }
    }

    /**
     * Moves the tabbed pane to index 1. No recipient check happens here; evtEnviar works with
     * whatever selection exists when it runs.
     */
    private void evtAvancar()
    {
        telaEnviarEmail.getjTPEnviarEmail().setSelectedIndex(1);
    }

    /**
     * Disposes the frame. The controller's fields keep pointing at the disposed frame and its
     * collections until the next init replaces them.
     */
    private void evtCancelar()
    {
        telaEnviarEmail.dispose();
    }

    /**
     * Collects the selected recipients into a new Email, then copies in the sender address and
     * password, subject, body and user, and calls enviarEmail.enviar. After a successful call the
     * window stays open and no confirmation is shown here; only a thrown exception produces a
     * dialog.
     */
    private void evtEnviar()
    {
        // getSelectedRows returns view row indices in ascending order, and they are used directly
        // as indices into destinatarios. This matches model order while the table shows rows
        // unsorted and unfiltered, and nothing in this class changes that. With rows 0 and 2
        // selected, indexs is {0, 2} and the first and third people in the list are added. With
        // nothing selected, the array is empty.
        int indexs[] = telaEnviarEmail.getjTDestinatariosLista().getSelectedRows();
        // A new Email for each send, so recipients from earlier sends do not accumulate.
        // Recipients are added directly to the lists returned by getAlunos, getResponsaveis and
        // getFuncionarios.
        Email email = new Email();

        for (int i = 0; i < indexs.length; i++)
        {
            // The three instanceof tests are separate if statements, not an else-if chain. An
            // object that is an instance of more than one of these types is added to each matching
            // list. An object that matches none is skipped without error.
            if (destinatarios.get(indexs[i]) instanceof Aluno)
            {
                email.getAlunos().add((Aluno) destinatarios.get(indexs[i]));
            }
            // Responsavel recipients go to their own list, separate from students, so the Email
            // keeps the three kinds of person apart.
            if (destinatarios.get(indexs[i]) instanceof Responsavel)
            {
                email.getResponsaveis().add((Responsavel) destinatarios.get(indexs[i]));
            }
            if (destinatarios.get(indexs[i]) instanceof Funcionario)
            {
                email.getFuncionarios().add((Funcionario) destinatarios.get(indexs[i]));
            }
        }

        // Sender address and password come from the institution loaded in init, not from the
        // sender text field shown on screen.
        email.setRemetente(instituicao.getEmail()); // remetente
        email.setSenha(instituicao.getSenha());

        // Subject and body are read as plain text at click time. Placeholder tokens inserted
        // through the menus are passed along unchanged inside the message.
        email.setAssunto(telaEnviarEmail.getjTFMensagemAssunto().getText());  // assunto
        email.setMensagem(telaEnviarEmail.getjTPMensagemCorpo().getText()); //mensagem
        // Stores on the Email the value the static UsuarioUtils.usuario field holds at the moment
        // of sending.
        email.setUsuario(UsuarioUtils.usuario);

        // Any Exception from enviar is caught, so a failed send leaves the window open with its
        // selection and text intact and the user can press Enviar again.
        try
        {
            enviarEmail.enviar(email);
        } catch (Exception ex)
        {
            // The dialog is parented to the frame and shows the exception message after the word
            // Erro. An exception whose message is null displays the text "Erro! null", because
            // string concatenation turns null into that word.
            JOptionPane.showMessageDialog(telaEnviarEmail,
                                          "Erro! " + ex.getMessage(),
                                          "Erro",
                                          JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Selects every row when the checkbox is checked and there is at least one recipient.
     * Unchecking does nothing here, so rows selected by an earlier check stay selected.
     */
    private void evtMarcarTodos()
    {
        // The emptiness test prevents a call to setRowSelectionInterval(0, -1), which JTable
        // rejects with IllegalArgumentException because -1 is not a valid row.
        if (telaEnviarEmail.getjCBDestinatariosMarcarTodos().isSelected() && !destinatarios.isEmpty())
        {
            // The interval is inclusive: with 5 recipients it selects rows 0 through 4. It uses
            // the list size as the row count, which relies on the list and the table model holding
            // the same number of elements.
            telaEnviarEmail.getjTDestinatariosLista().setRowSelectionInterval(0, destinatarios.size() - 1);
        }
    }

    /**
     * Returns the tabbed pane to index 0. The table selection and the typed subject and body are
     * left unchanged, so moving back and forward again keeps the draft.
     */
    private void evtVoltar()
    {
        telaEnviarEmail.getjTPEnviarEmail().setSelectedIndex(0);
    }
}
