/*
 * Drives the institution form. init loads the institution with id 1 and every school year through
 * the Facade, fills the JFInstituicao window, registers the two state observers and wires the
 * buttons and date pickers. Each button click or date change goes to a matching event bean, which
 * gets this controller and the window through init before its action method runs. getInstituicao
 * and getAnoLetivo copy the form back into model objects. notify hands the stored institution and
 * an event object to every registered observer. init must run before any other method, since it
 * creates the observer list and the window.
 */
package br.com.alleria.arme.instituicao.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.SVGUtils;
import br.com.alleria.arme.instituicao.event.EventBuscarLogo;
import br.com.alleria.arme.instituicao.event.EventCancelar;
import br.com.alleria.arme.instituicao.event.EventEditar;
import br.com.alleria.arme.instituicao.event.EventExcluirLogo;
import br.com.alleria.arme.instituicao.event.EventGravar;
import br.com.alleria.arme.instituicao.event.EventInicio;
import br.com.alleria.arme.instituicao.event.EventInserir;
import br.com.alleria.arme.instituicao.event.EventTermino;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.instituicao.view.JFInstituicao;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFInstituicao implements ActionListener, Subject {

    /**
     * Filled by the observers' own init calls during init. It is null until init runs, so add or
     * notify before then throws NullPointerException.
     */
    private List<Observer> observers;
    /**
     * Replaced by a new instance on every getAnoLetivo call, so each returned object is distinct
     * from the ones returned before.
     */
    private AnoLetivo anoLetivo;
    /**
     * Loaded once in init and then edited in place by getInstituicao. notify sends this same
     * object, not a fresh read of the form.
     */
    private Instituicao instituicao;
    /**
     * Read by EstadoCampos on Gravar and Cancelar to choose between locking the institution fields
     * and clearing the school-year fields.
     */
    private boolean editando;

    /**
     * Protected so the proxy subclass can show the window; it is created only in init.
     */
    protected JFInstituicao telaInstituicao;

    @Autowired
    private Facade fachada;

    @Autowired
    private EstadoBotoes estadoBotoes;

    @Autowired
    private EstadoCampos estadoCampos;

    @Autowired
    private EventInserir evtInserir;

    @Autowired
    private EventEditar evtEditar;

    @Autowired
    private EventGravar evtGravar;

    @Autowired
    private EventCancelar evtCancelar;

    @Autowired
    private EventBuscarLogo evtBuscarLogo;

    @Autowired
    private EventExcluirLogo evtExcluirLogo;

    @Autowired
    private EventInicio evtInicio;

    @Autowired
    private EventTermino evtTermino;

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Matches the source by reference against each button, and a source that is none of the
        // six buttons is ignored. Each event bean gets init before its action, so it acts on this
        // controller and window.
        if (ae.getSource() == this.telaInstituicao.getjBInserir()) {
            this.evtInserir.init(this, this.telaInstituicao);
            this.evtInserir.inserir();
        } else if (ae.getSource() == this.telaInstituicao.getjBEditar()) {
            this.evtEditar.init(this, this.telaInstituicao);
            this.evtEditar.editar();
        } else if (ae.getSource() == this.telaInstituicao.getjBGravar()) {
            this.evtGravar.init(this, this.telaInstituicao);
            this.evtGravar.gravar();
        } else if (ae.getSource() == this.telaInstituicao.getjBCancelar()) {
            this.evtCancelar.init(this, this.telaInstituicao);
            this.evtCancelar.cancelar();
        } else if (ae.getSource() == this.telaInstituicao.getjBBuscarLogo()) {
            this.evtBuscarLogo.init(this, this.telaInstituicao);
            this.evtBuscarLogo.buscarLogo();
        } else if (ae.getSource() == this.telaInstituicao.getjBExcluirLogo()) {
            this.evtExcluirLogo.init(this, this.telaInstituicao);
            this.evtExcluirLogo.excluirLogo();
        }
    }

    @Override
    public void add(Observer o) {
        this.observers.add(o);
    }

    @Override
    public void notify(Object o) {
        // Observers run in the order they were added, which in init is EstadoBotoes then
        // EstadoCampos. Each gets the stored institution as the first argument and the caller's
        // event object as the second.
        this.observers.forEach(observer -> {
            observer.update(this.instituicao, o);
        });
    }

    private void addEvents() {
        this.telaInstituicao.getjBInserir().addActionListener(this);
        this.telaInstituicao.getjBEditar().addActionListener(this);
        this.telaInstituicao.getjBGravar().addActionListener(this);
        this.telaInstituicao.getjBCancelar().addActionListener(this);
        this.telaInstituicao.getjBBuscarLogo().addActionListener(this);
        this.telaInstituicao.getjBExcluirLogo().addActionListener(this);

        // Listens only to the "date" property of each picker, so a change to the chosen date runs
        // the matching event bean after it gets init.
        this.telaInstituicao.getjDCInicio().addPropertyChangeListener("date", (PropertyChangeEvent evt) -> {
            this.evtInicio.init(this, this.telaInstituicao);
            this.evtInicio.inicio();
        });
        this.telaInstituicao.getjDCTermino().addPropertyChangeListener("date", (PropertyChangeEvent evt) -> {
            this.evtTermino.init(this, this.telaInstituicao);
            this.evtTermino.termino();
        });
    }

    public void init() {
        // The list must exist before the two state beans call add below, and the window must exist
        // before they store it.
        this.observers = new ArrayList<>();
        this.telaInstituicao = new JFInstituicao();
        this.anoLetivo = new AnoLetivo();
        // Always loads the institution with id 1, so the form edits that one record.
        this.instituicao = this.fachada.findInstituicaoById(1L);

        this.estadoBotoes.init(this, this.telaInstituicao);
        this.estadoCampos.init(this, this.telaInstituicao);

        this.addEvents();

        // Clears first so a repeated init adds no duplicate entries. "Não Informado" goes first,
        // and each year is added as its decimal string, the same form used to select the current
        // year below.
        this.telaInstituicao.getjCBAnoLetivoAtual().removeAllItems();
        this.telaInstituicao.getjCBAnoLetivoAtual().addItem("Não Informado");
        for (AnoLetivo a : this.fachada.findAllAnosLetivos()) {
            this.telaInstituicao.getjCBAnoLetivoAtual().addItem(Integer.toString(a.getAno()));
        }

        this.telaInstituicao.getjTFNome().setText(this.instituicao.getNome());
        this.telaInstituicao.getjTFSlogan().setText(this.instituicao.getSlogan());
        this.telaInstituicao.getjTFLogradouro().setText(this.instituicao.getLogradouro());
        this.telaInstituicao.getjFTFNumero().setText(this.instituicao.getNumero());
        this.telaInstituicao.getjTFBairro().setText(this.instituicao.getBairro());
        this.telaInstituicao.getjCBEstado().setSelectedItem(this.instituicao.getEstado());
        this.telaInstituicao.getjTFCidade().setText(this.instituicao.getCidade());
        this.telaInstituicao.getjFTFCEP().setText(this.instituicao.getCep());
        this.telaInstituicao.getjFTFCNPJ().setText(this.instituicao.getCnpj());
        this.telaInstituicao.getjFTFTelefone().setText(this.instituicao.getTelefone());
        this.telaInstituicao.getjTFEmail().setText(this.instituicao.getEmail());
        this.telaInstituicao.getjPFSenha().setText(this.instituicao.getSenha());
        this.telaInstituicao.getjTFPortariaAutorizacao().setText(this.instituicao.getPortariaAutorizacao());
        // Selects by string, so a year of 2024 matches the item "2024". The institution must have
        // a school year, since getAnoLetivo().getAno() is called with no null check.
        this.telaInstituicao.getjCBAnoLetivoAtual().setSelectedItem(Integer.toString(this.instituicao.getAnoLetivo().getAno()));
        // Stored logo bytes are decoded into an icon; with no logo the bundled school.svg is drawn
        // at 36 by 36 pixels.
        if (this.instituicao.getLogo() != null) {
            this.telaInstituicao.getjLLogo().setIcon(new ImageIcon(this.instituicao.getLogo()));
        } else {
            this.telaInstituicao.getjLLogo().setIcon(SVGUtils.getIcon("school.svg", 36, 36));
        }
    }

    /**
     * Copies the form into a new AnoLetivo, so a year saved before is not rewritten by the next
     * insert. An empty year or day field becomes 0. Text that is not a whole number makes parseInt
     * throw NumberFormatException.
     */
    public AnoLetivo getAnoLetivo() {
        this.anoLetivo = new AnoLetivo();
        this.anoLetivo.setAno(!this.telaInstituicao.getjFTFAno().getText().isEmpty() ? Integer.parseInt(this.telaInstituicao.getjFTFAno().getText()) : 0);
        // The picker's Date is an instant, and it becomes a calendar day in the America/Sao_Paulo
        // zone. EstadoCampos reverses this with the same zone, so a day read back matches the day
        // shown.
        this.anoLetivo.setInicio(this.telaInstituicao.getjDCInicio().getDate() != null ? this.telaInstituicao.getjDCInicio().getDate().toInstant().atZone(ZoneId.of("America/Sao_Paulo")).toLocalDate() : null);
        this.anoLetivo.setTermino(this.telaInstituicao.getjDCTermino().getDate() != null ? this.telaInstituicao.getjDCTermino().getDate().toInstant().atZone(ZoneId.of("America/Sao_Paulo")).toLocalDate() : null);
        this.anoLetivo.setDiasLetivos(!this.telaInstituicao.getjFTFDiasLetivos().getText().isEmpty() ? Integer.parseInt(this.telaInstituicao.getjFTFDiasLetivos().getText()) : 0);

        return this.anoLetivo;
    }

    public Instituicao getInstituicao() {
        // Writes the form into the institution loaded by init rather than into a new object, so
        // the field notify later sends holds these edits.
        this.instituicao.setNome(this.telaInstituicao.getjTFNome().getText());
        this.instituicao.setSlogan(this.telaInstituicao.getjTFSlogan().getText());
        this.instituicao.setLogradouro(this.telaInstituicao.getjTFLogradouro().getText());
        this.instituicao.setNumero(this.telaInstituicao.getjFTFNumero().getText());
        this.instituicao.setBairro(this.telaInstituicao.getjTFBairro().getText());
        this.instituicao.setEstado(this.telaInstituicao.getjCBEstado().getSelectedItem().toString());
        this.instituicao.setCidade(this.telaInstituicao.getjTFCidade().getText());
        this.instituicao.setCep(this.telaInstituicao.getjFTFCEP().getText());
        this.instituicao.setCnpj(this.telaInstituicao.getjFTFCNPJ().getText());
        this.instituicao.setTelefone(this.telaInstituicao.getjFTFTelefone().getText());
        this.instituicao.setEmail(this.telaInstituicao.getjTFEmail().getText());
        this.instituicao.setSenha(this.telaInstituicao.getjPFSenha().getText());
        this.instituicao.setPortariaAutorizacao(this.telaInstituicao.getjTFPortariaAutorizacao().getText());
        // The combo holds year strings, so parseInt turns "2024" into 2024 and the Facade looks up
        // that school year. With "Não Informado" selected, parseInt throws NumberFormatException.
        Integer ano = Integer.parseInt(this.telaInstituicao.getjCBAnoLetivoAtual().getSelectedItem().toString());
        this.instituicao.setAnoLetivo(this.fachada.findAnoLetivoByAno(ano));

        return this.instituicao;
    }

    public boolean isEditando() {
        return this.editando;
    }

    public void setEditando(boolean editando) {
        this.editando = editando;
    }
}
