/*
 * Builds the student window, wires four tab controllers to it, and reads the information tab's
 * fields back into the shared student object. init creates one JFAluno and passes it, along with
 * this controller, to the information, classes, occurrences and charges controllers, so each one
 * registers its listeners on that same window. getAluno copies every form field into the static
 * AlunoUtils.aluno instance. It derives login credentials when name, e-mail and CPF are filled,
 * then returns that shared instance. init must run before getAluno or any getter that touches the
 * window, because telaAluno stays null until then.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;

import java.time.ZoneId;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFAluno {
    /**
     * Window owned by this controller. It is null until init runs, and each init call replaces it
     * with a fresh frame that is also handed to every sub-controller.
     */
    protected JFAluno telaAluno;
    // <editor-fold defaultstate="collapsed" desc="Controller's">
    @Autowired
    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    @Autowired
    private ControllerJFAlunoTurmas controllerJFAlunoTurmas;
    @Autowired
    private ControllerJFAlunoOcorrencias controllerJFAlunoOcorrencias;
    @Autowired
    private ControllerJFAlunoCobrancas controllerJFAlunoCobrancas;
    /**
     * Hashes the generated password in getAluno. BCrypt salts each hash, so two calls with the
     * same name and CPF store different hash strings.
     */
    @Autowired
    private BCryptPasswordEncoder encoder;
    
    /**
     * The frame is created first because each sub-controller's init receives it and attaches
     * listeners to its components; with the order reversed they would get the previous or a null
     * window.
     */
    public void init() {
        telaAluno = new JFAluno();
    
        controllerJFAlunoInformacoes.init(this, telaAluno);
        controllerJFAlunoTurmas.init(this, telaAluno);
        controllerJFAlunoOcorrencias.init(this, telaAluno);
        controllerJFAlunoCobrancas.init(this, telaAluno);
    }
    
    /**
     * Overwrites every field of the static AlunoUtils.aluno with the current widget values and
     * returns that same object, so anyone holding it from an earlier call sees the new values.
     * Each combo box is read with getSelectedItem().toString(), so every combo needs a selection
     * when this runs.
     */
    public Aluno getAluno() {
        AlunoUtils.aluno.setNome(telaAluno.getjTFInformacoesNome().getText());
        AlunoUtils.aluno.setNumeroMatricula(telaAluno.getjTFInformacoesNumeroMatricula().getText());
        // An empty date chooser yields null. Otherwise the Date is converted to a LocalDate in the
        // America/Sao_Paulo zone, so an instant near midnight lands on the Sao Paulo calendar day
        // whatever the JVM default zone is.
        AlunoUtils.aluno.setDataNascimento(telaAluno.getjDCInformacoesDataNascimento().getDate() != null
                ? telaAluno.getjDCInformacoesDataNascimento().getDate().toInstant().atZone(ZoneId.of("America/Sao_Paulo")).toLocalDate()
                : null);
        AlunoUtils.aluno.setSexo(telaAluno.getjCBInformacoesSexo().getSelectedItem().toString());
        AlunoUtils.aluno.setEstadoCivil(telaAluno.getjCBInformacoesEstadoCivil().getSelectedItem().toString());
        AlunoUtils.aluno.setCorRaca(telaAluno.getjCBInformacoesCorRaca().getSelectedItem().toString());
        AlunoUtils.aluno.setResponsavelFinanceiroParentesco(telaAluno.getjCBInformacoesResponsavelFinanceiroParentesco().getSelectedItem().toString());
        AlunoUtils.aluno.setCpf(telaAluno.getjFTFInformacoesCPF().getText());
        AlunoUtils.aluno.setRg(telaAluno.getjTFInformacoesRG().getText());
        AlunoUtils.aluno.setOrgaoEmissor(telaAluno.getjTFInformacoesOrgaoEmissor().getText());
        // Same null-or-Sao-Paulo-date rule as the birth date above.
        AlunoUtils.aluno.setDataEmissao(telaAluno.getjDCInformacoesDataEmissao().getDate() != null
                ? telaAluno.getjDCInformacoesDataEmissao().getDate().toInstant().atZone(ZoneId.of("America/Sao_Paulo")).toLocalDate()
                : null);
        AlunoUtils.aluno.setEmail(telaAluno.getjTFInformacoesEmail().getText());
        AlunoUtils.aluno.setTelefoneCelular(telaAluno.getjFTFInformacoesTelefoneCelular().getText());
        AlunoUtils.aluno.setLogradouro(telaAluno.getjTFInformacoesLogradouro().getText());
        AlunoUtils.aluno.setNumero(telaAluno.getjFTFInformacoesNumero().getText());
        AlunoUtils.aluno.setBairro(telaAluno.getjTFInformacoesBairro().getText());
        AlunoUtils.aluno.setComplemento(telaAluno.getjTFInformacoesComplemento().getText());
        AlunoUtils.aluno.setCidade(telaAluno.getjTFInformacoesCidade().getText());
        AlunoUtils.aluno.setEstado(telaAluno.getjCBInformacoesEstado().getSelectedItem().toString());
        AlunoUtils.aluno.setCep(telaAluno.getjFTFInformacoesCEP().getText());
        AlunoUtils.aluno.setTelefoneResidencial(telaAluno.getjFTFInformacoesTelefoneResidencial().getText());
        AlunoUtils.aluno.setInstituicaoAnterior(telaAluno.getjTFInformacoesInstituicaoAnterior().getText());
        AlunoUtils.aluno.setNacionalidade(telaAluno.getjTFInformacoesNacionalidade().getText());
        AlunoUtils.aluno.setNaturalidadeEstado(telaAluno.getjCBInformacoesNaturalidadeEstado().getSelectedItem().toString());
        AlunoUtils.aluno.setNaturalidadeCidade(telaAluno.getjTFInformacoesNaturalidadeCidade().getText());
        AlunoUtils.aluno.setReligiao(telaAluno.getjCBInformacoesReligiao().getSelectedItem().toString());
        AlunoUtils.aluno.setNis(telaAluno.getjTFInformacoesNIS().getText());
        AlunoUtils.aluno.setResponsavelAlternativoNome(telaAluno.getjTFInformacoesResponsavelAlternativoNome().getText());
        AlunoUtils.aluno.setResponsavelAlternativoTelefoneCelular(telaAluno.getjFTFInformacoesResponsavelAlternativoTelefoneCelular().getText());
        AlunoUtils.aluno.setResponsavelAlternativoTelefoneResidencial(telaAluno.getjFTFInformacoesResponsavelAlternativoTelefoneResidencial().getText());
        AlunoUtils.aluno.setResponsavelAlternativoLogradouro(telaAluno.getjTFInformacoesResponsavelAlternativoLogradouro().getText());
        AlunoUtils.aluno.setResponsavelAlternativoBairro(telaAluno.getjTFInformacoesResponsavelAlternativoBairro().getText());
        AlunoUtils.aluno.setResponsavelAlternativoParentesco(telaAluno.getjTFInformacoesResponsavelAlternativoParentesco().getText());
        AlunoUtils.aluno.setHospital(telaAluno.getjTFInformacoesHospital().getText());
        AlunoUtils.aluno.setHospitalEndereco(telaAluno.getjTFInformacoesHospitalEndereco().getText());
        AlunoUtils.aluno.setHospitalTelefone(telaAluno.getjFTFInformacoesHospitalTelefone().getText());
        AlunoUtils.aluno.setTipoSanguineo(telaAluno.getjCBInformacoesTipoSanguineo().getSelectedItem().toString());
        AlunoUtils.aluno.setAlergia(telaAluno.getjTFInformacoesAlergia().getText());
        AlunoUtils.aluno.setNecessidadesEspeciais(telaAluno.getjTFInformacoesNecessidadesEspeciais().getText());
        AlunoUtils.aluno.setOutrasInformacoes(telaAluno.getjTAInformacoesOutrasInformacoes().getText());

        // Se houver nome, e-mail e CPF informados...
        if (!AlunoUtils.aluno.getNome().isEmpty() && !AlunoUtils.aluno.getEmail().isEmpty() && !AlunoUtils.aluno.getCpf().equalsIgnoreCase("   .   .   -  ")) {
            // Cria usuário (e-mail) e senha (último nome + "." + CPF sem pontuação) para o estudante
            String[] nome = AlunoUtils.aluno.getNome().split(" ");
            // Worked example: the name "Ana Maria Souza" with CPF "123.456.789-00" gives the
            // e-mail as user and the hash of "Souza.12345678900" as password. split drops trailing
            // empty strings, so a trailing space still ends on the last word, while a name with no
            // spaces uses the whole name.
            AlunoUtils.aluno.setUsuario(AlunoUtils.aluno.getEmail());
            AlunoUtils.aluno.setSenha(encoder.encode(nome[nome.length - 1] + "." + AlunoUtils.aluno.getCpf().replace(".", "").replace("-", "")));
        } else {
            // Without all three values the credentials are cleared, so a login derived on an
            // earlier call to the shared object does not survive.
            AlunoUtils.aluno.setUsuario(null);
            AlunoUtils.aluno.setSenha(null);
        }
        
        return AlunoUtils.aluno;
    }
    
    /**
     * Exposes the injected sub-controllers so code holding this controller can reach sibling tabs;
     * Spring sets them before init is called.
     */
    public ControllerJFAlunoInformacoes getControllerJFAlunoInformacoes() {
        return controllerJFAlunoInformacoes;
    }

    public ControllerJFAlunoTurmas getControllerJFAlunoTurmas() {
        return controllerJFAlunoTurmas;
    }
    
    public ControllerJFAlunoOcorrencias getControllerJFAlunoOcorrencias() {
        return controllerJFAlunoOcorrencias;
    }
    
    public ControllerJFAlunoCobrancas getControllerJFAlunoCobrancas() {
        return controllerJFAlunoCobrancas;
    }
    
    /**
     * Returns null before init and the most recently created frame after it.
     */
    public JFAluno getTelaAluno() {
        return telaAluno;
    }
    // </editor-fold>
}
