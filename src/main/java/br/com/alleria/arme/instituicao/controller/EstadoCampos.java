/*
 * Observes the institution controller and sets the form's fields after each button action. It
 * enables, disables, clears or refills the four school-year fields (year, start, end, school days)
 * and the fourteen institution fields. update receives the institution and the button that caused
 * the event, compares the button by reference with the window's buttons and picks a branch. On
 * Gravar and Cancelar it also reads the controller's editando flag, so the subject must be a
 * ControllerJFInstituicao. Refilling asks the Facade for the school-year list again, so years
 * saved since init appear in the combo.
 */
package br.com.alleria.arme.instituicao.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.SVGUtils;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.instituicao.view.JFInstituicao;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import javax.swing.ImageIcon;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("estadoCamposInstituicao")
public class EstadoCampos implements Observer {

    private Subject subject;
    private JFInstituicao telaInstituicao;

    @Autowired
    private Facade fachada;

    public void init(Subject subject, JFInstituicao telaInstituicao) {
        this.subject = subject;
        this.subject.add(this);
        this.telaInstituicao = telaInstituicao;
    }

    @Override
    public void update(Object objeto, Object evento) {
        if (evento == this.telaInstituicao.getjBInserir()) {
            this.cleanAnoLetivo();
            this.enabledAnoLetivo();

        } else if (evento == this.telaInstituicao.getjBEditar()) {
            this.enabledInstituicao();

        } else if (evento == this.telaInstituicao.getjBGravar()) {
            // The cast throws ClassCastException unless the subject is a ControllerJFInstituicao
            // or its subclass. When editing, the institution fields are locked; otherwise the
            // school-year fields are cleared and locked. In both cases the form is then refilled
            // from the institution sent by notify.
            if (((ControllerJFInstituicao) this.subject).isEditando()) {
                this.disabledInstituicao();
            } else {
                this.cleanAnoLetivo();
                this.disabledAnoLetivo();
            }
            this.fillInstituicao((Instituicao) objeto);

        } else if (evento == this.telaInstituicao.getjBCancelar()) {
            // Cancelling while editing locks the institution fields and refills them from the
            // institution sent by notify, replacing what was typed. Otherwise only the school-year
            // fields are cleared and locked.
            if (((ControllerJFInstituicao) this.subject).isEditando()) {
                this.disabledInstituicao();
                this.fillInstituicao((Instituicao) objeto);
            } else {
                this.cleanAnoLetivo();
                this.disabledAnoLetivo();
            }

        } else if (evento == this.telaInstituicao.getjBBuscarLogo()) {
            // Refilling shows the logo the institution object holds now, or the default icon when
            // it is null.
            this.fillInstituicao((Instituicao) objeto);

        } else if (evento == this.telaInstituicao.getjBExcluirLogo()) {
            this.fillInstituicao((Instituicao) objeto);

        }

    }

    private void enabledAnoLetivo() {
        // Only the start and end date pickers are enabled; the year and school-days fields stay
        // disabled.
        this.update(false, true, true, false);
    }

    private void enabledInstituicao() {
        this.update(true, true, true, true, true, true, true, true, true, true, true, true, true, true);
    }

    private void disabledAnoLetivo() {
        this.update(false, false, false, false);
    }

    private void disabledInstituicao() {
        this.update(false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    private void cleanAnoLetivo() {
        // Four nulls cannot match the boolean overload, so this resolves to the String/LocalDate
        // version. That version empties both text fields and both date pickers.
        this.update(null, null, null, null);
    }

    private void fillInstituicao(Instituicao instituicao) {
        // The current year is passed as its decimal string so it can match an item of the rebuilt
        // combo; getAnoLetivo() must not be null here.
        this.update(instituicao.getNome(), instituicao.getSlogan(),
                instituicao.getLogradouro(), instituicao.getNumero(),
                instituicao.getBairro(), instituicao.getEstado(),
                instituicao.getCidade(), instituicao.getCep(),
                instituicao.getCnpj(), instituicao.getTelefone(),
                instituicao.getEmail(), instituicao.getSenha(),
                instituicao.getPortariaAutorizacao(), Integer.toString(instituicao.getAnoLetivo().getAno()),
                instituicao.getLogo());
    }

    /**
     * The overloads differ by arity and type: four booleans set the school-year fields, fourteen
     * set the institution fields.
     */
    private void update(boolean ano, boolean inicio, boolean termino, boolean diasLetivos) {
        this.telaInstituicao.getjFTFAno().setEnabled(ano);
        this.telaInstituicao.getjDCInicio().setEnabled(inicio);
        this.telaInstituicao.getjDCTermino().setEnabled(termino);
        this.telaInstituicao.getjFTFDiasLetivos().setEnabled(diasLetivos);
    }

    private void update(boolean nome, boolean slogan,
            boolean logradouro, boolean numero,
            boolean bairro, boolean estado,
            boolean cidade, boolean cep,
            boolean cnpj, boolean telefone,
            boolean email, boolean senha,
            boolean portariaAutorizacao, boolean anoLetivoAtual) {

        this.telaInstituicao.getjTFNome().setEnabled(nome);
        this.telaInstituicao.getjTFSlogan().setEnabled(slogan);
        this.telaInstituicao.getjTFLogradouro().setEnabled(logradouro);
        this.telaInstituicao.getjFTFNumero().setEnabled(numero);
        this.telaInstituicao.getjTFBairro().setEnabled(bairro);
        this.telaInstituicao.getjCBEstado().setEnabled(estado);
        this.telaInstituicao.getjTFCidade().setEnabled(cidade);
        this.telaInstituicao.getjFTFCEP().setEnabled(cep);
        this.telaInstituicao.getjFTFCNPJ().setEnabled(cnpj);
        this.telaInstituicao.getjFTFTelefone().setEnabled(telefone);
        this.telaInstituicao.getjTFEmail().setEnabled(email);
        this.telaInstituicao.getjPFSenha().setEnabled(senha);
        this.telaInstituicao.getjTFPortariaAutorizacao().setEnabled(portariaAutorizacao);
        this.telaInstituicao.getjCBAnoLetivoAtual().setEnabled(anoLetivoAtual);
    }

    private void update(String ano, LocalDate inicio, LocalDate termino, String diasLetivos) {
        this.telaInstituicao.getjFTFAno().setText(ano);
        // A day becomes the instant of its midnight in America/Sao_Paulo. The controller reads it
        // back in the same zone, so the picker shows the same day.
        this.telaInstituicao.getjDCInicio().setDate(inicio != null ? Date.from(inicio.atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant()) : null);
        this.telaInstituicao.getjDCTermino().setDate(termino != null ? Date.from(termino.atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant()) : null);
        this.telaInstituicao.getjFTFDiasLetivos().setText(diasLetivos);
    }

    private void update(String nome, String slogan,
            String logradouro, String numero,
            String bairro, String estado,
            String cidade, String cep,
            String cnpj, String telefone,
            String email, String senha,
            String portariaAutorizacao,
            String anoLetivoAtual,
            byte[] logo) {

        // The combo is rebuilt with the placeholder first before any field is set, so the final
        // setSelectedItem searches the current year list.
        this.telaInstituicao.getjCBAnoLetivoAtual().removeAllItems();
        this.telaInstituicao.getjCBAnoLetivoAtual().addItem("Não Informado");
        for (AnoLetivo a : this.fachada.findAllAnosLetivos()) {
            this.telaInstituicao.getjCBAnoLetivoAtual().addItem(Integer.toString(a.getAno()));
        }

        this.telaInstituicao.getjTFNome().setText(nome);
        this.telaInstituicao.getjTFSlogan().setText(slogan);
        this.telaInstituicao.getjTFLogradouro().setText(logradouro);
        this.telaInstituicao.getjFTFNumero().setText(numero);
        this.telaInstituicao.getjTFBairro().setText(bairro);
        this.telaInstituicao.getjCBEstado().setSelectedItem(estado);
        this.telaInstituicao.getjTFCidade().setText(cidade);
        this.telaInstituicao.getjFTFCEP().setText(cep);
        this.telaInstituicao.getjFTFCNPJ().setText(cnpj);
        this.telaInstituicao.getjFTFTelefone().setText(telefone);
        this.telaInstituicao.getjTFEmail().setText(email);
        this.telaInstituicao.getjPFSenha().setText(senha);
        this.telaInstituicao.getjTFPortariaAutorizacao().setText(portariaAutorizacao);
        this.telaInstituicao.getjCBAnoLetivoAtual().setSelectedItem(anoLetivoAtual);
        // Non-null bytes are decoded into an icon; null shows the bundled school.svg at 36 by 36
        // pixels.
        if (logo != null) {
            this.telaInstituicao.getjLLogo().setIcon(new ImageIcon(logo));
        } else {
            this.telaInstituicao.getjLLogo().setIcon(SVGUtils.getIcon("school.svg", 36, 36));
        }
    }
}
