/*
 * Keeps the fields of the student "Informações" tab in step with the student workflow by acting as
 * an observer of the subject passed to init. Each notification carries the clicked component as
 * the event, and update tells it apart by reference identity. Depending on the component, it
 * clears the fields, refills them from an Aluno, and enables or disables them. Enabling, text and
 * selection are spread over four overload pairs covering personal data, address, complementary
 * data and health data, each pair taking its arguments in the same field order. init must run
 * before any notification, because every handler reads telaAluno.
 */
package br.com.alleria.arme.aluno.controller;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import javax.swing.ImageIcon;

import org.springframework.stereotype.Component;

@Component("estadoCamposInformacoesAluno")
public class InformacoesEstadoCampos implements Observer {

    /**
     * Kept only so handlers can cast it back to ControllerJFAlunoInformacoes; init must therefore
     * receive that controller type or the cancel and financial-guardian branches throw
     * ClassCastException.
     */
    private Subject subject;
    private JFAluno telaAluno;

    /**
     * Registers this instance with the subject before storing the screen, so a notification
     * delivered during registration would meet a null telaAluno.
     */
    public void init(Subject subject, JFAluno telaAluno) {
        this.subject = subject;
        this.subject.add(this);
        this.telaAluno = telaAluno;
    }

    @Override
    public void update(Object objeto, Object evento) {
        // The comparisons use ==, so evento must be the exact component instance returned by the
        // screen's getter, not an equal copy.
        if (evento == telaAluno.getjBInformacoesBuscar()) {
            // A search clears first so that values from the previous student do not remain in
            // fields the new student leaves empty, then shows the found student read-only.
            clean();
            fill((Aluno) objeto);
            disabled();
        } else if (evento == telaAluno.getjBInformacoesInserir()) {
            // A new record gets editable, empty fields; matricula number, user and password stay
            // disabled even here, as the enabled flags show.
            enabled();
            clean();
        } else if (evento == telaAluno.getjBInformacoesEditar()) {
            // Editing refills from the supplied student before unlocking, so the user starts from
            // the stored values.
            fill((Aluno) objeto);
            enabled();
        } else if (evento == telaAluno.getjBInformacoesGravar()) {
            fill((Aluno) objeto);
            disabled();
        } else if (evento == telaAluno.getjBInformacoesExcluir()) {
            clean();
            disabled();
        } else if (evento == telaAluno.getjBInformacoesCancelar()) {
            // Cancelling always locks the fields; if the controller reports an edit in progress,
            // the supplied student is shown again, otherwise a cancelled insert leaves the form
            // empty.
            disabled();
            if (((ControllerJFAlunoInformacoes) subject).isEditando())
                fill((Aluno) objeto);
            else
                clean();
        } else if (evento == telaAluno.getjBInformacoesVincularResponsavelFinanceiro()) {
            // Unlike the sibling branches, this one reads the student from the parent controller
            // rather than from the notification's object.
            fill(((ControllerJFAlunoInformacoes) subject).getControllerJFAluno().getAluno());
        } else if (evento == telaAluno.getjBInformacoesVincularFiliacaoUm()) {
            // Linking or unlinking a parent and picking or removing a photo only redisplay the
            // student and leave the enabled state as it was.
            fill((Aluno) objeto);
        } else if (evento == telaAluno.getjBInformacoesDesvincularFiliacaoUm()) {
            fill((Aluno) objeto);
        } else if (evento == telaAluno.getjBInformacoesVincularFiliacaoDois()) {
            fill((Aluno) objeto);
        } else if (evento == telaAluno.getjBInformacoesDesvincularFiliacaoDois()) {
            fill((Aluno) objeto);
        } else if (evento == telaAluno.getjBInformacoesBuscarFoto()) {
            fill((Aluno) objeto);
        } else if (evento == telaAluno.getjBInformacoesExcluirFoto()) {
            fill((Aluno) objeto);
        }
    }

    /**
     * Each call passes one flag per field, in the order of the matching overload's parameters, so
     * adding a field means extending both the flag list here and the one in disabled.
     */
    private void enabled() {
        // The second flag is the matricula number, kept false so it cannot be typed in.
        update(true, false, true, true, true, true, true, true, true, true, true, true, true, true, true, true);
        update(true, true, true, true, true, true, true, true);
        // The last two flags, user and password, stay false while every other field in this group
        // opens.
        update(true, true, true, true, true, true, true, true, true, true, true, true, false, false);
        update(true, true, true, true, true, true, true);
    }

    /**
     * Locks every field in all four groups, leaving the values shown as they are.
     */
    private void disabled() {
        update(false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        update(false, false, false, false, false, false, false, false);
        update(false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        update(false, false, false, false, false, false, false);
    }

    /**
     * Text fields and date choosers get null, while combo boxes get "Não Informado", which selects
     * that entry when the box's list contains it; null foto makes the photo label fall back to the
     * placeholder icon.
     */
    private void clean() {
        // "Não Informado" goes to sex, marital status, race and financial-guardian kinship; every
        // other value here is null.
        update(null, null, null, "Não Informado", "Não Informado", "Não Informado", null, "Não Informado", null, null, null, null, null, null, null, null, null);
        // Only the state combo receives "Não Informado" in the address group.
        update(null, null, null, null, null, "Não Informado", null, null);
        // Religion and birth state are the combos in this group that get "Não Informado".
        update(null, null, "Não Informado", null, "Não Informado", null, null, null, null, null, null, null, null, null);
        // Blood type is the only combo in the health group.
        update(null, null, null, "Não Informado", null, null, null);
    }

    /**
     * Copies every displayed attribute from the student; the linked financial guardian and both
     * parents are shown by name, with an empty string when the link is null.
     */
    private void fill(Aluno aluno) {
        // The ternaries avoid a NullPointerException when no person is linked; the photo bytes
        // pass through unchanged to the overload that builds the icon.
        update(aluno.getNome(), aluno.getNumeroMatricula(), aluno.getDataNascimento(), aluno.getSexo(), aluno.getEstadoCivil(), aluno.getCorRaca(), aluno.getResponsavelFinanceiro() != null ? aluno.getResponsavelFinanceiro().getNome() : "", aluno.getResponsavelFinanceiroParentesco(), aluno.getFiliacaoUm() != null ? aluno.getFiliacaoUm().getNome() : "", aluno.getFiliacaoDois() != null ? aluno.getFiliacaoDois().getNome() : "", aluno.getCpf(), aluno.getRg(), aluno.getOrgaoEmissor(), aluno.getDataEmissao(), aluno.getEmail(), aluno.getTelefoneCelular(), aluno.getFoto());
        update(aluno.getLogradouro(), aluno.getNumero(), aluno.getBairro(), aluno.getComplemento(), aluno.getCidade(), aluno.getEstado(), aluno.getCep(), aluno.getTelefoneResidencial());
        update(aluno.getInstituicaoAnterior(), aluno.getNacionalidade(), aluno.getReligiao(), aluno.getNis(),
                aluno.getNaturalidadeEstado(), aluno.getNaturalidadeCidade(), aluno.getResponsavelAlternativoNome(),
                aluno.getResponsavelAlternativoTelefoneCelular(), aluno.getResponsavelAlternativoTelefoneResidencial(),
                aluno.getResponsavelAlternativoLogradouro(), aluno.getResponsavelAlternativoBairro(),
                aluno.getResponsavelAlternativoParentesco(), aluno.getUsuario(), aluno.getSenha());
        update(aluno.getHospital(), aluno.getHospitalEndereco(),
                aluno.getHospitalTelefone(), aluno.getTipoSanguineo(),
                aluno.getAlergia(), aluno.getNecessidadesEspeciais(), aluno.getOutrasInformacoes());
    }

    /**
     * Sets only the enabled state of the sixteen personal-data fields; the photo label has no flag
     * here.
     */
    private void update(boolean nome, boolean numeroMatricula, boolean dataNascimento, boolean sexo, boolean estadoCivil,
                        boolean corRaca, boolean responsavelFinanceiroNome, boolean responsavelFinanceiroParentesco,
                        boolean filiacaoUm, boolean filiacaoDois, boolean cpf, boolean rg, boolean orgaoEmissor,
                        boolean dataEmissao, boolean email, boolean telefoneCelular) {
        telaAluno.getjTFInformacoesNome().setEnabled(nome);
        telaAluno.getjTFInformacoesNumeroMatricula().setEnabled(numeroMatricula);
        telaAluno.getjDCInformacoesDataNascimento().setEnabled(dataNascimento);
        telaAluno.getjCBInformacoesSexo().setEnabled(sexo);
        telaAluno.getjCBInformacoesEstadoCivil().setEnabled(estadoCivil);
        telaAluno.getjCBInformacoesCorRaca().setEnabled(corRaca);
        telaAluno.getjTFInformacoesResponsavelFinanceiro().setEnabled(responsavelFinanceiroNome);
        telaAluno.getjCBInformacoesResponsavelFinanceiroParentesco().setEnabled(responsavelFinanceiroParentesco);
        telaAluno.getjTFInformacoesFiliacaoUm().setEnabled(filiacaoUm);
        telaAluno.getjTFInformacoesFiliacaoDois().setEnabled(filiacaoDois);
        telaAluno.getjFTFInformacoesCPF().setEnabled(cpf);
        telaAluno.getjTFInformacoesRG().setEnabled(rg);
        telaAluno.getjTFInformacoesOrgaoEmissor().setEnabled(orgaoEmissor);
        telaAluno.getjDCInformacoesDataEmissao().setEnabled(dataEmissao);
        telaAluno.getjTFInformacoesEmail().setEnabled(email);
        telaAluno.getjFTFInformacoesTelefoneCelular().setEnabled(telefoneCelular);
    }

    /**
     * Writes the personal-data values; the extra foto parameter is what separates this overload
     * from the boolean one in length as well as type.
     */
    private void update(String nome, String numeroMatricula, LocalDate dataNascimento, String sexo, String estadoCivil, String corRaca,
                        String responsavelFinanceiroNome, String responsavelFinanceiroParentesco, String filiacaoUm,
                        String filiacaoDois, String cpf, String rg, String orgaoEmissor, LocalDate dataEmissao,
                        String email, String telefoneCelular, byte[] foto) {
        telaAluno.getjTFInformacoesNome().setText(nome);
        telaAluno.getjTFInformacoesNumeroMatricula().setText(numeroMatricula);
        // Converts the LocalDate to a java.util.Date at midnight in the America/Sao_Paulo zone; at
        // a -03:00 offset that instant is 03:00 UTC, and a null date clears the chooser.
        telaAluno.getjDCInformacoesDataNascimento().setDate(dataNascimento != null ? Date.from(dataNascimento.atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant()) : null);
        // setSelectedItem selects the value only when it matches an entry in a non-editable
        // combo's list, so values stored in another spelling leave the previous selection in
        // place.
        telaAluno.getjCBInformacoesSexo().setSelectedItem(sexo);
        telaAluno.getjCBInformacoesEstadoCivil().setSelectedItem(estadoCivil);
        telaAluno.getjCBInformacoesCorRaca().setSelectedItem(corRaca);
        telaAluno.getjTFInformacoesResponsavelFinanceiro().setText(responsavelFinanceiroNome);
        telaAluno.getjCBInformacoesResponsavelFinanceiroParentesco().setSelectedItem(responsavelFinanceiroParentesco);
        telaAluno.getjTFInformacoesFiliacaoUm().setText(filiacaoUm);
        telaAluno.getjTFInformacoesFiliacaoDois().setText(filiacaoDois);
        telaAluno.getjFTFInformacoesCPF().setText(cpf);
        telaAluno.getjTFInformacoesRG().setText(rg);
        telaAluno.getjTFInformacoesOrgaoEmissor().setText(orgaoEmissor);
        telaAluno.getjDCInformacoesDataEmissao().setDate(dataEmissao != null ? Date.from(dataEmissao.atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant()) : null);
        telaAluno.getjTFInformacoesEmail().setText(email);
        telaAluno.getjFTFInformacoesTelefoneCelular().setText(telefoneCelular);
        // Bytes become an ImageIcon directly; without bytes a 36 by 36 person.svg icon is shown
        // instead of leaving the previous student's photo.
        if (foto != null) {
            telaAluno.getjLFoto().setIcon(new ImageIcon(foto));
        } else {
            telaAluno.getjLFoto().setIcon(SVGUtils.getIcon("person.svg", 36, 36));
        }
    }

    /**
     * Enables or disables the eight address fields in the same order used by fill and clean.
     */
    private void update(boolean logradouro, boolean numero, boolean bairro, boolean complemento, boolean cidade,
                        boolean estado, boolean cep, boolean telefoneResidencial) {
        telaAluno.getjTFInformacoesLogradouro().setEnabled(logradouro);
        telaAluno.getjFTFInformacoesNumero().setEnabled(numero);
        telaAluno.getjTFInformacoesBairro().setEnabled(bairro);
        telaAluno.getjTFInformacoesComplemento().setEnabled(complemento);
        telaAluno.getjTFInformacoesCidade().setEnabled(cidade);
        telaAluno.getjCBInformacoesEstado().setEnabled(estado);
        telaAluno.getjFTFInformacoesCEP().setEnabled(cep);
        telaAluno.getjFTFInformacoesTelefoneResidencial().setEnabled(telefoneResidencial);
    }

    /**
     * Writes the address values; only the state is a combo box, so it alone goes through
     * setSelectedItem.
     */
    private void update(String logradouro, String numero, String bairro, String complemento, String cidade, String estado,
                        String cep, String telefoneResidencial) {
        telaAluno.getjTFInformacoesLogradouro().setText(logradouro);
        telaAluno.getjFTFInformacoesNumero().setText(numero);
        telaAluno.getjTFInformacoesBairro().setText(bairro);
        telaAluno.getjTFInformacoesComplemento().setText(complemento);
        telaAluno.getjTFInformacoesCidade().setText(cidade);
        telaAluno.getjCBInformacoesEstado().setSelectedItem(estado);
        telaAluno.getjFTFInformacoesCEP().setText(cep);
        telaAluno.getjFTFInformacoesTelefoneResidencial().setText(telefoneResidencial);
    }

    /**
     * Enables or disables the complementary data, alternate guardian contact and login fields; the
     * last two parameters control user and password.
     */
    private void update(boolean instituicaoAnterior, boolean nacionalidade, boolean religiao, boolean nis,
                        boolean naturalidadeEstado, boolean naturalidadeCidade, boolean responsavelAlternativoNome,
                        boolean responsavelAlternativoTelefoneCelular,
                        boolean responsavelAlternativoTelefoneResidencial,
                        boolean responsavelAlternativoLogradouro, boolean responsavelAlternativoBairro,
                        boolean responsavelAlternativoParentesco, boolean usuario, boolean senha) {
        telaAluno.getjTFInformacoesInstituicaoAnterior().setEnabled(instituicaoAnterior);
        telaAluno.getjTFInformacoesNacionalidade().setEnabled(nacionalidade);
        telaAluno.getjCBInformacoesReligiao().setEnabled(religiao);
        telaAluno.getjTFInformacoesNIS().setEnabled(nis);
        telaAluno.getjCBInformacoesNaturalidadeEstado().setEnabled(naturalidadeEstado);
        telaAluno.getjTFInformacoesNaturalidadeCidade().setEnabled(naturalidadeCidade);
        telaAluno.getjTFInformacoesResponsavelAlternativoNome().setEnabled(responsavelAlternativoNome);
        telaAluno.getjFTFInformacoesResponsavelAlternativoTelefoneCelular().setEnabled(responsavelAlternativoTelefoneCelular);
        telaAluno.getjFTFInformacoesResponsavelAlternativoTelefoneResidencial().setEnabled(responsavelAlternativoTelefoneResidencial);
        telaAluno.getjTFInformacoesResponsavelAlternativoLogradouro().setEnabled(responsavelAlternativoLogradouro);
        telaAluno.getjTFInformacoesResponsavelAlternativoBairro().setEnabled(responsavelAlternativoBairro);
        telaAluno.getjTFInformacoesResponsavelAlternativoParentesco().setEnabled(responsavelAlternativoParentesco);
        telaAluno.getjTFInformacoesUsuario().setEnabled(usuario);
        telaAluno.getjTFInformacoesSenha().setEnabled(senha);
    }

    /**
     * Writes the complementary values; religion and birth state are combo boxes, everything else
     * is plain text.
     */
    private void update(String instituicaoAnterior, String nacionalidade, String religiao, String nis,
                        String naturalidadeEstado, String naturalidadeCidade, String responsavelAlternativoNome,
                        String responsavelAlternativoTelefoneCelular,
                        String responsavelAlternativoTelefoneResidencial,
                        String responsavelAlternativoLogradouro, String responsavelAlternativoBairro,
                        String responsavelAlternativoParentesco, String usuario, String senha) {
        telaAluno.getjTFInformacoesInstituicaoAnterior().setText(instituicaoAnterior);
        telaAluno.getjTFInformacoesNacionalidade().setText(nacionalidade);
        telaAluno.getjCBInformacoesReligiao().setSelectedItem(religiao);
        telaAluno.getjTFInformacoesNIS().setText(nis);
        telaAluno.getjCBInformacoesNaturalidadeEstado().setSelectedItem(naturalidadeEstado);
        telaAluno.getjTFInformacoesNaturalidadeCidade().setText(naturalidadeCidade);
        telaAluno.getjTFInformacoesResponsavelAlternativoNome().setText(responsavelAlternativoNome);
        telaAluno.getjFTFInformacoesResponsavelAlternativoTelefoneCelular().setText(responsavelAlternativoTelefoneCelular);
        telaAluno.getjFTFInformacoesResponsavelAlternativoTelefoneResidencial().setText(responsavelAlternativoTelefoneResidencial);
        telaAluno.getjTFInformacoesResponsavelAlternativoLogradouro().setText(responsavelAlternativoLogradouro);
        telaAluno.getjTFInformacoesResponsavelAlternativoBairro().setText(responsavelAlternativoBairro);
        telaAluno.getjTFInformacoesResponsavelAlternativoParentesco().setText(responsavelAlternativoParentesco);
        telaAluno.getjTFInformacoesUsuario().setText(usuario);
        telaAluno.getjTFInformacoesSenha().setText(senha);
    }

    /**
     * Enables or disables the health fields, including the free-text area for other information.
     */
    private void update(boolean hospitalNome, boolean hospitalEndereco, boolean hospitalTelefone, boolean tipoSanguineo,
                        boolean alergia, boolean necessidadesEspeciais, boolean outrasInformacoes) {
        telaAluno.getjTFInformacoesHospital().setEnabled(hospitalNome);
        telaAluno.getjTFInformacoesHospitalEndereco().setEnabled(hospitalEndereco);
        telaAluno.getjFTFInformacoesHospitalTelefone().setEnabled(hospitalTelefone);
        telaAluno.getjCBInformacoesTipoSanguineo().setEnabled(tipoSanguineo);
        telaAluno.getjTFInformacoesAlergia().setEnabled(alergia);
        telaAluno.getjTFInformacoesNecessidadesEspeciais().setEnabled(necessidadesEspeciais);
        telaAluno.getjTAInformacoesOutrasInformacoes().setEnabled(outrasInformacoes);
    }

    /**
     * Writes the health values; blood type is selected in its combo box and the rest set as text.
     */
    private void update(String hospital, String hospitalEndereco, String hospitalTelefone, String tipoSanguineo,
                        String alergia, String necessidadesEspeciais, String outrasInformacoes) {
        telaAluno.getjTFInformacoesHospital().setText(hospital);
        telaAluno.getjTFInformacoesHospitalEndereco().setText(hospitalEndereco);
        telaAluno.getjFTFInformacoesHospitalTelefone().setText(hospitalTelefone);
        telaAluno.getjCBInformacoesTipoSanguineo().setSelectedItem(tipoSanguineo);
        telaAluno.getjTFInformacoesAlergia().setText(alergia);
        telaAluno.getjTFInformacoesNecessidadesEspeciais().setText(necessidadesEspeciais);
        telaAluno.getjTAInformacoesOutrasInformacoes().setText(outrasInformacoes);
    }

}
