/*
 * Creates the main responsavel window and hands it, with this controller, to the information,
 * links and occurrences controllers, which act on their parts of it. It also copies the form's
 * fields into the shared ResponsavelUtils.responsavel and derives a login and password when enough
 * data is present. The sub-controllers reach each other through the getters here, as the search
 * dialog does when it notifies all three after a selection.
 */
package br.com.alleria.arme.responsavel.controller;

import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import java.time.ZoneId;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFResponsavel {
    
    /**
     * Window created in init; it is null until init runs, so getResponsavel must not be called
     * earlier.
     */
    protected JFResponsavel telaResponsavel;
    @Autowired
    private ControllerJFResponsavelInformacoes controllerJFResponsavelInformacoes;
    @Autowired
    private ControllerJFResponsavelVinculos controllerJFResponsavelVinculos;
    @Autowired
    private ControllerJFResponsavelOcorrencias controllerJFResponsavelOcorrencias;
    @Autowired
    private BCryptPasswordEncoder encoder;
    
    /**
     * Each call builds a new window and re-initializes all three sub-controllers against it.
     */
    public void init(){
        telaResponsavel = new JFResponsavel();
        controllerJFResponsavelInformacoes.init(this, telaResponsavel);
        controllerJFResponsavelVinculos.init(this, telaResponsavel);
        controllerJFResponsavelOcorrencias.init(this, telaResponsavel);
    }
    
    /**
     * Writes every form field into the existing ResponsavelUtils.responsavel and returns that same
     * object, so that field must already be non-null. Each combo box needs a selected item,
     * because toString is called on it.
     */
    public Responsavel getResponsavel(){
        ResponsavelUtils.responsavel.setNome(telaResponsavel.getjTFInformacoesNome().getText());
        // The picked date is read in the America/Sao_Paulo zone and reduced to a LocalDate; an
        // empty date picker yields null.
        ResponsavelUtils.responsavel.setDataNascimento(telaResponsavel.getjDCInformacoesDataNascimento().getDate() != null ? telaResponsavel.getjDCInformacoesDataNascimento().getDate().toInstant().atZone(ZoneId.of("America/Sao_Paulo")).toLocalDate() : null);
        ResponsavelUtils.responsavel.setSexo(telaResponsavel.getjCBInformacoesSexo().getSelectedItem().toString());
        ResponsavelUtils.responsavel.setEstadoCivil(telaResponsavel.getjCBInformacoesEstadoCivil().getSelectedItem().toString());
        ResponsavelUtils.responsavel.setProfissao(telaResponsavel.getjCBInformacoesProfissao().getSelectedItem().toString());
        ResponsavelUtils.responsavel.setLocalTrabalho(telaResponsavel.getjTFInformacoesLocalTrabalho().getText());
        ResponsavelUtils.responsavel.setTelefoneTrabalho(telaResponsavel.getjFTFInformacoesTelefoneTrabalho().getText());
        ResponsavelUtils.responsavel.setCpf(telaResponsavel.getjFTFInformacoesCPF().getText());
        ResponsavelUtils.responsavel.setRg(telaResponsavel.getjTFInformacoesRG().getText());
        ResponsavelUtils.responsavel.setOrgaoEmissor(telaResponsavel.getjTFInformacoesOrgaoEmissor().getText());
        ResponsavelUtils.responsavel.setDataEmissao(telaResponsavel.getjDCInformacoesDataEmissao().getDate() != null ? telaResponsavel.getjDCInformacoesDataEmissao().getDate().toInstant().atZone(ZoneId.of("America/Sao_Paulo")).toLocalDate() : null);
        ResponsavelUtils.responsavel.setEmail(telaResponsavel.getjTFInformacoesEmail().getText());
        ResponsavelUtils.responsavel.setTelefoneCelular(telaResponsavel.getjFTFInformacoesTelefoneCelular().getText());
        ResponsavelUtils.responsavel.setLogradouro(telaResponsavel.getjTFInformacoesLogradouro().getText());
        ResponsavelUtils.responsavel.setNumero(telaResponsavel.getjFTFInformacoesNumero().getText());
        ResponsavelUtils.responsavel.setBairro(telaResponsavel.getjTFInformacoesBairro().getText());
        ResponsavelUtils.responsavel.setComplemento(telaResponsavel.getjTFInformacoesComplemento().getText());
        ResponsavelUtils.responsavel.setCidade(telaResponsavel.getjTFInformacoesCidade().getText());
        ResponsavelUtils.responsavel.setEstado(telaResponsavel.getjCBInformacoesEstado().getSelectedItem().toString());
        ResponsavelUtils.responsavel.setCep(telaResponsavel.getjFTFInformacoesCEP().getText());
        ResponsavelUtils.responsavel.setTelefoneResidencial(telaResponsavel.getjFTFInformacoesTelefoneResidencial().getText());
        ResponsavelUtils.responsavel.setNacionalidade(telaResponsavel.getjTFInformacoesNacionalidade().getText());
        ResponsavelUtils.responsavel.setNaturalidadeEstado(telaResponsavel.getjCBInformacoesNaturalidadeEstado().getSelectedItem().toString());
        ResponsavelUtils.responsavel.setNaturalidadeCidade(telaResponsavel.getjTFInformacoesNaturalidadeCidade().getText());
        ResponsavelUtils.responsavel.setFiliacaoUm(telaResponsavel.getjTFInformacoesFiliacaoUm().getText());
        ResponsavelUtils.responsavel.setFiliacaoDois(telaResponsavel.getjTFInformacoesFiliacaoDois().getText());
        // A login and password are set only when name and e-mail are non-empty and the CPF text is
        // not the string made only of spaces, dots and a hyphen.
        if(!ResponsavelUtils.responsavel.getNome().isEmpty() && !ResponsavelUtils.responsavel.getEmail().isEmpty() && !ResponsavelUtils.responsavel.getCpf().equalsIgnoreCase("   .   .   -  ")){
            // Splitting on single spaces drops trailing empty pieces, so the last element is the
            // final word; for example, "Ana Maria Souza " gives "Souza".
            String[] nome = ResponsavelUtils.responsavel.getNome().split(" ");
            // The e-mail doubles as the login name.
            ResponsavelUtils.responsavel.setUsuario(ResponsavelUtils.responsavel.getEmail());
            // The password is the BCrypt hash of the last name, a dot and the CPF digits: "Souza"
            // with "123.456.789-09" hashes "Souza.12345678909".
            ResponsavelUtils.responsavel.setSenha(encoder.encode(nome[nome.length - 1] + "." + ResponsavelUtils.responsavel.getCpf().replace(".", "").replace("-", "")));
        } else{
            // Incomplete data clears any earlier login and password on the shared object.
            ResponsavelUtils.responsavel.setUsuario(null);
            ResponsavelUtils.responsavel.setSenha(null);
        }
        return ResponsavelUtils.responsavel;
    }
    
    public ControllerJFResponsavelInformacoes getControllerJFResponsavelInformacoes() {
        return controllerJFResponsavelInformacoes;
    }
    
    public ControllerJFResponsavelVinculos getControllerJFResponsavelVinculos() {
        return controllerJFResponsavelVinculos;
    }

    public ControllerJFResponsavelOcorrencias getControllerJFResponsavelOcorrencias() {
        return controllerJFResponsavelOcorrencias;
    }
}
