/*
 * Owns the main employee frame and assembles a Funcionario from its form. init creates the frame
 * and hands it, together with this controller, to the three tab controllers in turn; they reach
 * each other through the getters here. getFuncionario writes every form field into the shared
 * FuncionarioUtils.funcionario instance rather than a new object, decides the login credentials
 * and returns that same instance, so that instance must already be non-null when it is called.
 */
package br.com.alleria.arme.funcionario.controller;

import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.funcionario.util.FuncionarioUtils;
import br.com.alleria.arme.funcionario.view.JFFuncionario;

import java.time.ZoneId;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFFuncionario {

    /**
     * Set only by init, so it stays null until init runs.
     */
    protected JFFuncionario telaFuncionario;
    
    @Autowired
    private ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes;
    
    @Autowired
    private ControllerJFFuncionarioTurmasDisciplinas controllerJFFuncionarioTurmasDisciplinas;
    
    @Autowired
    private ControllerJFFuncionarioOcorrencias controllerJFFuncionarioOcorrencias;
    
    /**
     * Used only to hash the generated initial password before it is stored on the employee.
     */
    @Autowired
    private BCryptPasswordEncoder encoder;
    
    public void init() {
        // A new frame is built on every init and passed to the sub-controllers, so they are given
        // this frame rather than an earlier one.
        telaFuncionario = new JFFuncionario();
        
        controllerJFFuncionarioInformacoes.init(this, telaFuncionario);
        controllerJFFuncionarioTurmasDisciplinas.init(this, telaFuncionario);
        controllerJFFuncionarioOcorrencias.init(this, telaFuncionario);
    }
    
    public Funcionario getFuncionario() {
        // Each setter copies one widget's current value; text from formatted fields is copied as
        // shown, including mask characters such as dots and hyphens.
        FuncionarioUtils.funcionario.setNome(telaFuncionario.getjTFInformacoesNome().getText());
        // The date chooser holds a java.util.Date instant, which is converted to a calendar date
        // in the America/Sao_Paulo zone; an empty chooser yields null instead of failing.
        FuncionarioUtils.funcionario.setDataNascimento(telaFuncionario.getjDCInformacoesDataNascimento().getDate() != null ? telaFuncionario.getjDCInformacoesDataNascimento().getDate().toInstant().atZone(ZoneId.of("America/Sao_Paulo")).toLocalDate() : null);
        // Combo boxes are stored as the text of the selected item.
        FuncionarioUtils.funcionario.setSexo(telaFuncionario.getJCBInformacoesSexo().getSelectedItem().toString());
        FuncionarioUtils.funcionario.setEstadoCivil(telaFuncionario.getjCBInformacoesEstadoCivil().getSelectedItem().toString());
        FuncionarioUtils.funcionario.setApelido(telaFuncionario.getjTFInformacoesApelido().getText());
        FuncionarioUtils.funcionario.setCpf(telaFuncionario.getjFTFInformacoesCPF().getText());
        FuncionarioUtils.funcionario.setRg(telaFuncionario.getjTFInformacoesRG().getText());
        FuncionarioUtils.funcionario.setOrgaoEmissor(telaFuncionario.getjTFInformacoesOrgaoEmissor().getText());
        FuncionarioUtils.funcionario.setDataEmissao(telaFuncionario.getjDCInformacoesDataEmissao().getDate() != null ? telaFuncionario.getjDCInformacoesDataEmissao().getDate().toInstant().atZone(ZoneId.of("America/Sao_Paulo")).toLocalDate() : null);
        FuncionarioUtils.funcionario.setEmail(telaFuncionario.getjTFInformacoesEmail().getText());
        FuncionarioUtils.funcionario.setTelefoneCelular(telaFuncionario.getjFTFInformacoesTelefoneCelular().getText());
        FuncionarioUtils.funcionario.setLogradouro(telaFuncionario.getjTFInformacoesLogradouro().getText());
        FuncionarioUtils.funcionario.setNumero(telaFuncionario.getjFTFInformacoesNumero().getText());
        FuncionarioUtils.funcionario.setBairro(telaFuncionario.getjTFInformacoesBairro().getText());
        FuncionarioUtils.funcionario.setComplemento(telaFuncionario.getjTFInformacoesComplemento().getText());
        FuncionarioUtils.funcionario.setCidade(telaFuncionario.getjTFInformacoesCidade().getText());
        FuncionarioUtils.funcionario.setEstado(telaFuncionario.getjCBInformacoesEstado().getSelectedItem().toString());
        FuncionarioUtils.funcionario.setCep(telaFuncionario.getjFTFInformacoesCEP().getText());
        FuncionarioUtils.funcionario.setTelefoneResidencial(telaFuncionario.getjFTFInformacoesTelefoneResidencial().getText());
        FuncionarioUtils.funcionario.setNacionalidade(telaFuncionario.getjTFInformacoesNacionalidade().getText());
        FuncionarioUtils.funcionario.setNaturalidadeEstado(telaFuncionario.getjCBInformacoesNaturalidadeEstado().getSelectedItem().toString());
        FuncionarioUtils.funcionario.setNaturalidadeCidade(telaFuncionario.getjTFInformacoesNaturalidadeCidade().getText());
        FuncionarioUtils.funcionario.setFiliacaoUm(telaFuncionario.getjTFInformacoesFiliacaoUm().getText());
        FuncionarioUtils.funcionario.setFiliacaoDois(telaFuncionario.getjTFInformacoesFiliacaoDois().getText());
        FuncionarioUtils.funcionario.setEscolaridade(telaFuncionario.getjTFInformacoesEscolaridade().getText());
        FuncionarioUtils.funcionario.setDataAdmissao(telaFuncionario.getjDCInformacoesDataAdmissao().getDate() != null ? telaFuncionario.getjDCInformacoesDataAdmissao().getDate().toInstant().atZone(ZoneId.of("America/Sao_Paulo")).toLocalDate() : null);
        FuncionarioUtils.funcionario.setDataRescisao(telaFuncionario.getjDCInformacoesDataRescisao().getDate() != null ? telaFuncionario.getjDCInformacoesDataRescisao().getDate().toInstant().atZone(ZoneId.of("America/Sao_Paulo")).toLocalDate() : null);
        // Docente is true only when the combo reads "Sim", compared ignoring case; any other
        // option means not a teacher.
        FuncionarioUtils.funcionario.setDocente(telaFuncionario.getjCBInformacoesDocente().getSelectedItem().toString().equalsIgnoreCase("Sim"));

        // Only teachers with name, e-mail and a filled-in CPF get a login; the initial
        // password is the last name plus the CPF digits.
        if (FuncionarioUtils.funcionario.getNome().isEmpty() || FuncionarioUtils.funcionario.getEmail().isEmpty()
                || FuncionarioUtils.funcionario.getCpf().equalsIgnoreCase("   .   .   -  ") || !FuncionarioUtils.funcionario.isDocente()) {
            // Both fields are cleared, so non-teachers and incomplete records carry no credentials
            // even if they had some before.
            FuncionarioUtils.funcionario.setUsuario(null);
            FuncionarioUtils.funcionario.setSenha(null);
        } else {
            // The last space-separated word of the name forms the password prefix: name "Ana Maria
            // Souza" with CPF "123.456.789-00" gives "Souza.12345678900", which is then
            // BCrypt-hashed, and the e-mail becomes the user name.
            String[] nome = FuncionarioUtils.funcionario.getNome().split(" ");
            FuncionarioUtils.funcionario.setUsuario(FuncionarioUtils.funcionario.getEmail());
            // A new hash is computed on every call, and BCrypt salts each one, so the stored value
            // differs between calls even for the same input.
            FuncionarioUtils.funcionario.setSenha(encoder.encode(nome[nome.length-1] + "." + FuncionarioUtils.funcionario.getCpf().replace(".", "").replace("-", "")));
        }

        // The shared instance itself is returned, so callers and the other controllers see the
        // same updated object.
        return FuncionarioUtils.funcionario;
    }

    public ControllerJFFuncionarioInformacoes getControllerJFFuncionarioInformacoes() {
        return controllerJFFuncionarioInformacoes;
    }

    public ControllerJFFuncionarioTurmasDisciplinas getControllerJFFuncionarioTurmasDisciplinas() {
        return controllerJFFuncionarioTurmasDisciplinas;
    }

    public ControllerJFFuncionarioOcorrencias getControllerJFFuncionarioOcorrencias() {
        return controllerJFFuncionarioOcorrencias;
    }
}
