/*
 * Keeps the responsável information fields of the screen in step with the Informacoes buttons. As
 * an Observer it is called with a Responsavel and the clicked component, and it picks by identity
 * of that component whether to clear, fill, enable or disable the fields. init must run first,
 * because it stores the screen and registers with the subject. Each action is split over three
 * overloaded update pairs, one per group of fields (personal and documents, address, origin and
 * login), with a boolean overload for enabled state and a value overload for contents; enabled,
 * disabled, clean and fill each call all three groups.
 */
package br.com.alleria.arme.responsavel.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.util.SVGUtils;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import javax.swing.ImageIcon;

import org.springframework.stereotype.Component;

@Component(value = "informacoesEstadoCamposResponsavel")
public class InformacoesEstadoCampos implements Observer {
    
    private Subject subject;
    private JFResponsavel telaResponsavel;
    
    /**
     * Registers this object with the subject, so it is called on every notify that subject sends;
     * calling init twice registers it twice.
     */
    public void init(Subject subject, JFResponsavel telaResponsavel) {
        this.subject = subject;
        this.subject.add(this);
        this.telaResponsavel = telaResponsavel;
    }
    
    /**
     * Events are matched with == against the screen's own buttons, so only those component
     * instances cause a change. Any other source falls through every branch and leaves the fields
     * as they are. The branches that fill cast objeto to Responsavel, so for them it must be a
     * non-null Responsavel.
     */
    @Override
    public void update(Object objeto, Object evento) {
        // Buscar
        if(evento == telaResponsavel.getjBInformacoesBuscar()) {
            clean();
            fill((Responsavel) objeto);
            disabled();
        }
        // Inserir
        else if(evento == telaResponsavel.getjBInformacoesInserir()) {
            clean();
            enabled();
        }
        // Editar
        else if(evento == telaResponsavel.getjBInformacoesEditar()) {
            // Editing fills from objeto without clearing first, then unlocks the fields except
            // usuario and senha.
            fill((Responsavel) objeto);
            enabled();
        }
        // Gravar
        else if(evento == telaResponsavel.getjBInformacoesGravar()) {
            fill((Responsavel) objeto);
            disabled();
        }
        // Excluir
        else if(evento == telaResponsavel.getjBInformacoesExcluir()) {
            clean();
            disabled();
        }
        // Cancelar
        else if(evento == telaResponsavel.getjBInformacoesCancelar()) {
            // Cancel needs the subject to be a ControllerJFResponsavelInformacoes, or the cast
            // throws. While editing, the fields are restored from objeto; after a cancelled insert
            // they are cleared.
            if(((ControllerJFResponsavelInformacoes) subject).isEditando()) {
                fill((Responsavel) objeto);
            } else {
                clean();
            }
                
            disabled();
        }
        else if(evento == telaResponsavel.getjBInformacoesBuscarFoto()) {
            fill((Responsavel) objeto);
        }
        // Excluir Foto
        else if(evento == telaResponsavel.getjBInformacoesExcluirFoto()) {
            fill((Responsavel) objeto);
        }
    }    

    /**
     * The third call passes false for usuario and senha, so those two fields stay disabled here as
     * well as in disabled().
     */
    private void enabled() {
        update(true, true, true, true, true, true, true, true, true, true, true, true, true);
        update(true, true, true, true, true, true, true, true);
        update(true, true, true, true, true, false, false);
    }
    
    private void disabled() {
        update(false, false, false, false, false, false, false, false, false, false, false, false, false);
        update(false, false, false, false, false, false, false, false);
        update(false, false, false, false, false, false, false);
    }
    
    /**
     * Null literals cannot match the boolean overloads, so each call resolves to the value
     * overload with the same number of parameters. The combo boxes for sexo, estado civil,
     * profissão, estado and naturalidade estado get the placeholder item "Não Informado" instead
     * of null, and the null foto brings back the default person icon.
     */
    private void clean() {
        update(null, null, "Não Informado", "Não Informado", "Não Informado", null, null, null, null, null, null, null, null, null);
        update(null, null, null, null, null, "Não Informado", null, null);
        update(null, "Não Informado", null, null, null, null, null);
    }
    
    /**
     * Reads every shown property before any field is touched, so a null responsavel throws
     * NullPointerException and the screen stays unchanged.
     */
    private void fill(Responsavel responsavel) {
        update(responsavel.getNome(), responsavel.getDataNascimento(), responsavel.getSexo(), responsavel.getEstadoCivil(), responsavel.getProfissao(), responsavel.getLocalTrabalho(), responsavel.getTelefoneTrabalho(), responsavel.getCpf(), responsavel.getRg(), responsavel.getOrgaoEmissor(), responsavel.getDataEmissao(), responsavel.getEmail(), responsavel.getTelefoneCelular(), responsavel.getFoto());
        update(responsavel.getLogradouro(), responsavel.getNumero(), responsavel.getBairro(), responsavel.getComplemento(), responsavel.getCidade(), responsavel.getEstado(), responsavel.getCep(), responsavel.getTelefoneResidencial());
        update(responsavel.getNacionalidade(), responsavel.getNaturalidadeEstado(), responsavel.getNaturalidadeCidade(), responsavel.getFiliacaoUm(), responsavel.getFiliacaoDois(), responsavel.getUsuario(), responsavel.getSenha());
    }

    /**
     * Only calls setEnabled; the contents stay, so enabled() and disabled() keep whatever fill or
     * clean last wrote.
     */
    private void update(boolean nome, boolean dataNascimento, boolean sexo, boolean estadoCivil, boolean profissao, boolean localTrabalho, boolean telefoneTrabalho, boolean cpf, boolean rg, boolean orgaoEmissor, boolean dataEmissao, boolean email, boolean telefoneCelular) {
        telaResponsavel.getjTFInformacoesNome().setEnabled(nome);
        telaResponsavel.getjDCInformacoesDataNascimento().setEnabled(dataNascimento);
        telaResponsavel.getjCBInformacoesSexo().setEnabled(sexo);
        telaResponsavel.getjCBInformacoesEstadoCivil().setEnabled(estadoCivil);
        telaResponsavel.getjCBInformacoesProfissao().setEnabled(profissao);
        telaResponsavel.getjTFInformacoesLocalTrabalho().setEnabled(localTrabalho);
        telaResponsavel.getjFTFInformacoesTelefoneTrabalho().setEnabled(telefoneTrabalho);
        telaResponsavel.getjFTFInformacoesCPF().setEnabled(cpf);
        telaResponsavel.getjTFInformacoesRG().setEnabled(rg);
        telaResponsavel.getjTFInformacoesOrgaoEmissor().setEnabled(orgaoEmissor);
        telaResponsavel.getjDCInformacoesDataEmissao().setEnabled(dataEmissao);
        telaResponsavel.getjTFInformacoesEmail().setEnabled(email);
        telaResponsavel.getjFTFInformacoesTelefoneCelular().setEnabled(telefoneCelular);
    }
    
    /**
     * Each date becomes a java.util.Date at midnight in the America/Sao_Paulo zone. For example,
     * with that zone at offset -03:00, the resulting Instant is 03:00 UTC on the same day. A null
     * LocalDate empties the date chooser instead.
     */
    private void update(String nome, LocalDate dataNascimento, String sexo, String estadoCivil, String profissao, String localTrabalho, String telefoneTrabalho, String cpf, String rg, String orgaoEmissor, LocalDate dataEmissao, String email, String telefoneCelular, byte[] foto) {
        telaResponsavel.getjTFInformacoesNome().setText(nome);
        telaResponsavel.getjDCInformacoesDataNascimento().setDate(
                dataNascimento != null
                ? Date.from(dataNascimento    .atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant())
                : null);
        telaResponsavel.getjCBInformacoesSexo().setSelectedItem(sexo);
        telaResponsavel.getjCBInformacoesEstadoCivil().setSelectedItem(estadoCivil);
        telaResponsavel.getjCBInformacoesProfissao().setSelectedItem(profissao);
        telaResponsavel.getjTFInformacoesLocalTrabalho().setText(localTrabalho);
        telaResponsavel.getjFTFInformacoesTelefoneTrabalho().setText(telefoneTrabalho);
        telaResponsavel.getjFTFInformacoesCPF().setText(cpf);
        telaResponsavel.getjTFInformacoesRG().setText(rg);
        telaResponsavel.getjTFInformacoesOrgaoEmissor().setText(orgaoEmissor);
        telaResponsavel.getjDCInformacoesDataEmissao().setDate(
            dataEmissao != null
            ? Date.from(dataEmissao    .atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant())
            : null);
        telaResponsavel.getjTFInformacoesEmail().setText(email);
        telaResponsavel.getjFTFInformacoesTelefoneCelular().setText(telefoneCelular);
        
        // A non-null foto is turned into an ImageIcon from its bytes; without one the label shows
        // person.svg at 36 by 36.
        if(foto != null)
            telaResponsavel.getjLInformacoesFoto().setIcon(new ImageIcon(foto));
        else
            telaResponsavel.getjLInformacoesFoto().setIcon(SVGUtils.getIcon("person.svg", 36, 36));
    }

    private void update(boolean logradouro, boolean numero, boolean bairro, boolean complemento, boolean cidade, boolean estado, boolean cep, boolean telefoneResidencial) {
        telaResponsavel.getjTFInformacoesLogradouro().setEnabled(logradouro);
        telaResponsavel.getjFTFInformacoesNumero().setEnabled(numero);
        telaResponsavel.getjTFInformacoesBairro().setEnabled(bairro);
        telaResponsavel.getjTFInformacoesComplemento().setEnabled(complemento);
        telaResponsavel.getjTFInformacoesCidade().setEnabled(cidade);
        telaResponsavel.getjCBInformacoesEstado().setEnabled(estado);
        telaResponsavel.getjFTFInformacoesCEP().setEnabled(cep);
        telaResponsavel.getjFTFInformacoesTelefoneResidencial().setEnabled(telefoneResidencial);
    }

    /**
     * The estado combo takes its value through setSelectedItem; on an uneditable combo a string
     * that is not one of its items leaves the current selection as it was.
     */
    private void update(String logradouro, String numero, String bairro, String complemento, String cidade, String estado, String cep, String telefoneResidencial) {
        telaResponsavel.getjTFInformacoesLogradouro().setText(logradouro);
        telaResponsavel.getjFTFInformacoesNumero().setText(numero);
        telaResponsavel.getjTFInformacoesBairro().setText(bairro);
        telaResponsavel.getjTFInformacoesComplemento().setText(complemento);
        telaResponsavel.getjTFInformacoesCidade().setText(cidade);
        telaResponsavel.getjCBInformacoesEstado().setSelectedItem(estado);
        telaResponsavel.getjFTFInformacoesCEP().setText(cep);
        telaResponsavel.getjFTFInformacoesTelefoneResidencial().setText(telefoneResidencial);
    }

    private void update(boolean nacionalidade, boolean naturalidadeEstado, boolean naturalidadeCidade, boolean filiacaoUm, boolean filiacaoDois, boolean usuario, boolean senha) {
        telaResponsavel.getjTFInformacoesNacionalidade().setEnabled(nacionalidade);
        telaResponsavel.getjCBInformacoesNaturalidadeEstado().setEnabled(naturalidadeEstado);
        telaResponsavel.getjTFInformacoesNaturalidadeCidade().setEnabled(naturalidadeCidade);
        telaResponsavel.getjTFInformacoesFiliacaoUm().setEnabled(filiacaoUm);
        telaResponsavel.getjTFInformacoesFiliacaoDois().setEnabled(filiacaoDois);
        telaResponsavel.getjTFInformacoesUsuario().setEnabled(usuario);
        telaResponsavel.getjPFInformacoesSenha().setEnabled(senha);
    }
    
    /**
     * The same setSelectedItem rule applies to the naturalidade estado combo.
     */
    private void update(String nacionalidade, String naturalidadeEstado, String naturalidadeCidade, String filiacaoUm, String filiacaoDois, String usuario, String senha) {
        telaResponsavel.getjTFInformacoesNacionalidade().setText(nacionalidade);
        telaResponsavel.getjCBInformacoesNaturalidadeEstado().setSelectedItem(naturalidadeEstado);
        telaResponsavel.getjTFInformacoesNaturalidadeCidade().setText(naturalidadeCidade);
        telaResponsavel.getjTFInformacoesFiliacaoUm().setText(filiacaoUm);
        telaResponsavel.getjTFInformacoesFiliacaoDois().setText(filiacaoDois);
        telaResponsavel.getjTFInformacoesUsuario().setText(usuario);
        telaResponsavel.getjPFInformacoesSenha().setText(senha);
    }
}
