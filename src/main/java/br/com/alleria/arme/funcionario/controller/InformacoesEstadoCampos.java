/*
 * Keeps the employee information form's fields in step with the record being shown and the action
 * just taken. The subject registered in init calls update with an employee object and the button
 * that fired. update identifies the button and combines four steps: clean, fill, enabled and
 * disabled. Each step goes through three overloaded update groups, one set for values and one for
 * enablement, each covering one block of the form: personal and document data, address, and
 * origin, employment and login data. init must run before any event arrives, because every branch
 * reads telaFuncionario.
 */
package br.com.alleria.arme.funcionario.controller;

import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.util.SVGUtils;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import javax.swing.ImageIcon;

import org.springframework.stereotype.Component;

@Component("informacoesEstadoCamposFuncionario")
public class InformacoesEstadoCampos implements Observer {

    /**
     * Source of events; the cancel branch casts it to ControllerJFFuncionarioInformacoes, so
     * cancelling only works when the subject is of that type.
     */
    private Subject subject;
    private JFFuncionario telaFuncionario;

    /**
     * Must be called before the first event; until then telaFuncionario is null and update would
     * throw NullPointerException on its first comparison.
     */
    public void init(final Subject subject, final JFFuncionario telaFuncionario) {
        this.subject = subject;
        this.subject.add(this);
        this.telaFuncionario = telaFuncionario;
    }

    @Override
    public void update(final Object objeto, final Object evento) {
        // Search: the form is reset, the found record is shown, and the fields are locked for
        // read-only viewing.
        if (evento == this.telaFuncionario.getjBInformacoesBuscar()) {
            this.clean();
            this.fill((Funcionario) objeto);
            this.disabled();
        } else if (evento == this.telaFuncionario.getjBInformacoesInserir()) {
            this.clean();
            this.enabled();
        } else if (evento == this.telaFuncionario.getjBInformacoesEditar()) {
            this.fill((Funcionario) objeto);
            this.enabled();
        } else if (evento == this.telaFuncionario.getjBInformacoesGravar()) {
            this.fill((Funcionario) objeto);
            this.disabled();
        } else if (evento == this.telaFuncionario.getjBInformacoesExcluir()) {
            this.clean();
            this.disabled();
        } else if (evento == this.telaFuncionario.getjBInformacoesCancelar()) {
            // Cancelling an edit shows the record from objeto again, while cancelling an insert
            // has nothing to restore and blanks the form; both paths end with the fields locked.
            if (((ControllerJFFuncionarioInformacoes) this.subject).isEditando()) {
                this.fill((Funcionario) objeto);
            } else {
                this.clean();
            }

            this.disabled();
        } else if (evento == this.telaFuncionario.getjBInformacoesBuscarFoto()) {
            this.fill((Funcionario) objeto);
        } else if (evento == this.telaFuncionario.getjBInformacoesExcluirFoto()) {
            this.fill((Funcionario) objeto);
        }
    }

    /**
     * The last call passes false for usuario and senha, so the login fields stay locked even while
     * the rest of the form is editable.
     */
    private void enabled() {
        this.update(true, true, true, true, true, true, true, true, true, true, true);
        this.update(true, true, true, true, true, true, true, true);
        this.update(true, true, true, true, true, true, true, true, true, false, false, false);
    }

    private void disabled() {
        this.update(false, false, false, false, false, false, false, false, false, false, false);
        this.update(false, false, false, false, false, false, false, false);
        this.update(false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * Null literals cannot bind to boolean, so these calls resolve by argument count (12, 8 and
     * 11) to the value overloads. The combo boxes for sexo, estado civil, estado, naturalidade
     * estado and docente get "Não Informado" selected, while text fields and date choosers are
     * emptied.
     */
    private void clean() {
        this.update(null, null, "Não Informado", "Não Informado", null, null, null, null, null, null, null, null);
        this.update(null, null, null, null, null, "Não Informado", null, null);
        this.update(null, "Não Informado", null, null, null, null, null, null, "Não Informado", null, null);
    }

    /**
     * Requires a non-null employee. The docente flag is turned into the string Sim or Não so that
     * it can be selected in its combo box like the other text values.
     */
    private void fill(final Funcionario funcionario) {
        this.update(funcionario.getNome(), funcionario.getDataNascimento(), funcionario.getSexo(), funcionario.getEstadoCivil(), funcionario.getApelido(), funcionario.getCpf(), funcionario.getRg(), funcionario.getOrgaoEmissor(), funcionario.getDataEmissao(), funcionario.getEmail(), funcionario.getTelefoneCelular(), funcionario.getFoto());
        this.update(funcionario.getLogradouro(), funcionario.getNumero(), funcionario.getBairro(), funcionario.getComplemento(), funcionario.getCidade(), funcionario.getEstado(), funcionario.getCep(), funcionario.getTelefoneResidencial());
        this.update(funcionario.getNacionalidade(), funcionario.getNaturalidadeEstado(), funcionario.getNaturalidadeCidade(), funcionario.getFiliacaoUm(), funcionario.getFiliacaoDois(), funcionario.getEscolaridade(), funcionario.getDataAdmissao(), funcionario.getDataRescisao(), funcionario.isDocente() ? "Sim" : "Não", funcionario.getUsuario(), funcionario.getSenha());
    }

    /**
     * Enablement for the first block; each flag drives exactly one component, in the same order as
     * the value overload that takes twelve arguments.
     */
    private void update(final boolean nome, final boolean dataNascimento, final boolean sexo, final boolean estadoCivil, final boolean apelido, final boolean cpf, final boolean rg, final boolean orgaoEmissor, final boolean dataEmissao, final boolean email, final boolean telefoneCelular) {
        this.telaFuncionario.getjTFInformacoesNome().setEnabled(nome);
        this.telaFuncionario.getjDCInformacoesDataNascimento().setEnabled(dataNascimento);
        this.telaFuncionario.getJCBInformacoesSexo().setEnabled(sexo);
        this.telaFuncionario.getjCBInformacoesEstadoCivil().setEnabled(estadoCivil);
        this.telaFuncionario.getjTFInformacoesApelido().setEnabled(apelido);
        this.telaFuncionario.getjFTFInformacoesCPF().setEnabled(cpf);
        this.telaFuncionario.getjTFInformacoesRG().setEnabled(rg);
        this.telaFuncionario.getjTFInformacoesOrgaoEmissor().setEnabled(orgaoEmissor);
        this.telaFuncionario.getjDCInformacoesDataEmissao().setEnabled(dataEmissao);
        this.telaFuncionario.getjTFInformacoesEmail().setEnabled(email);
        this.telaFuncionario.getjFTFInformacoesTelefoneCelular().setEnabled(telefoneCelular);
    }

    private void update(final boolean logradouro, final boolean numero, final boolean bairro, final boolean complemento, final boolean cidade, final boolean estado, final boolean cep, final boolean telefoneResidencial) {
        this.telaFuncionario.getjTFInformacoesLogradouro().setEnabled(logradouro);
        this.telaFuncionario.getjFTFInformacoesNumero().setEnabled(numero);
        this.telaFuncionario.getjTFInformacoesBairro().setEnabled(bairro);
        this.telaFuncionario.getjTFInformacoesComplemento().setEnabled(complemento);
        this.telaFuncionario.getjTFInformacoesCidade().setEnabled(cidade);
        this.telaFuncionario.getjCBInformacoesEstado().setEnabled(estado);
        this.telaFuncionario.getjFTFInformacoesCEP().setEnabled(cep);
        this.telaFuncionario.getjFTFInformacoesTelefoneResidencial().setEnabled(telefoneResidencial);
    }

    /**
     * Taking twelve booleans keeps this signature distinct from the eleven-boolean overload for
     * the first block, which otherwise would have an identical parameter list.
     */
    private void update(final boolean nacionalidade, final boolean naturalidadeEstado, final boolean naturalidadeCidade, final boolean filiacaoUm, final boolean filiacaoDois, final boolean escolaridade, final boolean dataAdmissao, final boolean dataRescisao, final boolean docente, final boolean usuario, final boolean senha, final boolean aux) {
        this.telaFuncionario.getjTFInformacoesNacionalidade().setEnabled(nacionalidade);
        this.telaFuncionario.getjCBInformacoesNaturalidadeEstado().setEnabled(naturalidadeEstado);
        this.telaFuncionario.getjTFInformacoesNaturalidadeCidade().setEnabled(naturalidadeCidade);
        this.telaFuncionario.getjTFInformacoesFiliacaoUm().setEnabled(filiacaoUm);
        this.telaFuncionario.getjTFInformacoesFiliacaoDois().setEnabled(filiacaoDois);
        this.telaFuncionario.getjTFInformacoesEscolaridade().setEnabled(escolaridade);
        this.telaFuncionario.getjDCInformacoesDataAdmissao().setEnabled(dataAdmissao);
        this.telaFuncionario.getjDCInformacoesDataRescisao().setEnabled(dataRescisao);
        this.telaFuncionario.getjCBInformacoesDocente().setEnabled(docente);
        this.telaFuncionario.getjTFInformacoesUsuario().setEnabled(usuario);
        this.telaFuncionario.getjPFInformacoesSenha().setEnabled(senha);
    }

    /**
     * Writes the first block and the photo. Combo boxes are set with setSelectedItem, so the
     * string must equal one of their items to show as selected.
     */
    private void update(final String nome, final LocalDate dataNascimento, final String sexo, final String estadoCivil, final String apelido, final String cpf, final String rg, final String orgaoEmissor, final LocalDate dataEmissao, final String email, final String telefoneCelular, final byte[] foto) {
        this.telaFuncionario.getjTFInformacoesNome().setText(nome);
        // A LocalDate is turned into midnight of that day in the America/Sao_Paulo zone and
        // wrapped as java.util.Date for the date chooser. For example, 2020-03-15 becomes the
        // instant 2020-03-15T03:00Z. Null clears the chooser.
        this.telaFuncionario.getjDCInformacoesDataNascimento().setDate(dataNascimento == null ? null : Date.from(dataNascimento.atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant()));
        this.telaFuncionario.getJCBInformacoesSexo().setSelectedItem(sexo);
        this.telaFuncionario.getjCBInformacoesEstadoCivil().setSelectedItem(estadoCivil);
        this.telaFuncionario.getjTFInformacoesApelido().setText(apelido);
        this.telaFuncionario.getjFTFInformacoesCPF().setText(cpf);
        this.telaFuncionario.getjTFInformacoesRG().setText(rg);
        this.telaFuncionario.getjTFInformacoesOrgaoEmissor().setText(orgaoEmissor);
        this.telaFuncionario.getjDCInformacoesDataEmissao().setDate(dataEmissao == null ? null : Date.from(dataEmissao.atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant()));
        this.telaFuncionario.getjTFInformacoesEmail().setText(email);
        this.telaFuncionario.getjFTFInformacoesTelefoneCelular().setText(telefoneCelular);

        // When no photo bytes are present, a 36x36 person.svg icon replaces whatever image was
        // shown before, so a previous employee's photo never lingers.
        if (foto != null) {
            this.telaFuncionario.getjLInformacoesFoto().setIcon(new ImageIcon(foto));
        } else {
            this.telaFuncionario.getjLInformacoesFoto().setIcon(SVGUtils.getIcon("person.svg", 36, 36));
        }
    }

    /**
     * Address block; estado is chosen in its combo box by matching the given string.
     */
    private void update(final String logradouro, final String numero, final String bairro, final String complemento, final String cidade, final String estado, final String cep, final String telefoneResidencial) {
        this.telaFuncionario.getjTFInformacoesLogradouro().setText(logradouro);
        this.telaFuncionario.getjFTFInformacoesNumero().setText(numero);
        this.telaFuncionario.getjTFInformacoesBairro().setText(bairro);
        this.telaFuncionario.getjTFInformacoesComplemento().setText(complemento);
        this.telaFuncionario.getjTFInformacoesCidade().setText(cidade);
        this.telaFuncionario.getjCBInformacoesEstado().setSelectedItem(estado);
        this.telaFuncionario.getjFTFInformacoesCEP().setText(cep);
        this.telaFuncionario.getjFTFInformacoesTelefoneResidencial().setText(telefoneResidencial);
    }

    /**
     * Third block. Admission and termination dates use the same São Paulo midnight conversion, and
     * senha is written as plain text into the password field.
     */
    private void update(final String nacionalidade, final String naturalidadeEstado, final String naturalidadeCidade, final String filiacaoUm, final String filiacaoDois, final String escolaridade, final LocalDate dataAdmissao, final LocalDate dataRescisao, final String docente, final String usuario, final String senha) {
        this.telaFuncionario.getjTFInformacoesNacionalidade().setText(nacionalidade);
        this.telaFuncionario.getjCBInformacoesNaturalidadeEstado().setSelectedItem(naturalidadeEstado);
        this.telaFuncionario.getjTFInformacoesNaturalidadeCidade().setText(naturalidadeCidade);
        this.telaFuncionario.getjTFInformacoesFiliacaoUm().setText(filiacaoUm);
        this.telaFuncionario.getjTFInformacoesFiliacaoDois().setText(filiacaoDois);
        this.telaFuncionario.getjTFInformacoesEscolaridade().setText(escolaridade);
        this.telaFuncionario.getjDCInformacoesDataAdmissao().setDate(dataAdmissao == null ? null : Date.from(dataAdmissao.atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant()));
        this.telaFuncionario.getjDCInformacoesDataRescisao().setDate(dataRescisao == null ? null : Date.from(dataRescisao.atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant()));
        this.telaFuncionario.getjCBInformacoesDocente().setSelectedItem(docente);
        this.telaFuncionario.getjTFInformacoesUsuario().setText(usuario);
        this.telaFuncionario.getjPFInformacoesSenha().setText(senha);
    }

}
