/*
 * Runs the users screen. init builds the frame, the table model and the lists, registers the state
 * observers, and styles the table columns. It then loads every user from the Facade except the
 * login arme, in natural sort order, into both the list and the table model. A click on a table
 * row selects the user at the same index and notifies the observers with that user and the clicked
 * component. The buttons dispatch to shared event beans, and getUsuario writes the form back into
 * the selected user, hashing the password with BCrypt.
 */
package br.com.alleria.arme.usuario.controller;

import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.util.JTableUtils;
import br.com.alleria.arme.usuario.event.EventUsuariosCancelar;
import br.com.alleria.arme.usuario.event.EventUsuariosEditar;
import br.com.alleria.arme.usuario.event.EventUsuariosGravar;
import br.com.alleria.arme.usuario.event.EventUsuariosInserir;
import br.com.alleria.arme.usuario.event.EventUsuariosPermissoes;
import br.com.alleria.arme.usuario.model.Usuario;
import br.com.alleria.arme.usuario.tableModel.UsuariosTableModel;
import br.com.alleria.arme.usuario.util.UsuarioUtils;
import br.com.alleria.arme.usuario.view.JFUsuarios;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Component;

@Component
public class ControllerJFUsuarios implements ActionListener, MouseListener, Subject {

	/**
	 * Kept in the same order as the rows of usuariosTM, because mouseClicked maps a selected row
	 * index straight to an index in this list. Any add or remove must touch both.
	 */
	private List<Usuario> usuarios;

	private UsuariosTableModel usuariosTM;

	private List<Observer> observers;

	/**
	 * The selected user, set by mouseClicked or setUsuario. It is null until one of them runs, and
	 * getUsuario then throws NullPointerException.
	 */
	private Usuario usuario;

	/**
	 * Chooses the password rule in getUsuario: false hashes the field on every call, true
	 * re-hashes only in the case described there.
	 */
	private boolean editando;

	protected JFUsuarios telaUsuarios;

	@Autowired
	private Facade fachada;

	@Autowired
	private UsuariosEstadoBotoes estadoBotoes;

	@Autowired
	private UsuariosEstadoCampos estadoCampos;

	@Autowired
	private EventUsuariosInserir evtInserir;

	@Autowired
	private EventUsuariosEditar evtEditar;

	@Autowired
	private EventUsuariosGravar evtGravar;

	@Autowired
	private EventUsuariosCancelar evtCancelar;

	@Autowired
	private EventUsuariosPermissoes evtPermissoes;

	@Autowired
	private BCryptPasswordEncoder encoder;

	@Override
	public void actionPerformed(ActionEvent ae) {
		// Same dispatch pattern as the permissions controller: identity match on the button, then
		// init and run the shared event bean.
		if (ae.getSource() == telaUsuarios.getjBInserir()) {
			evtInserir.init(this, telaUsuarios);
			evtInserir.inserir();
		} else if (ae.getSource() == telaUsuarios.getjBEditar()) {
			evtEditar.init(this, telaUsuarios);
			evtEditar.editar();
		} else if (ae.getSource() == telaUsuarios.getjBGravar()) {
			evtGravar.init(this, telaUsuarios);
			evtGravar.gravar();
		} else if (ae.getSource() == telaUsuarios.getjBCancelar()) {
			evtCancelar.init(this, telaUsuarios);
			evtCancelar.cancelar();
		} else if (ae.getSource() == telaUsuarios.getjBPermissoes()) {
			evtPermissoes.init(this, telaUsuarios);
			evtPermissoes.permissoes();
		}

	}

	@Override
	public void mouseClicked(MouseEvent me) {
		// getSelectedRow returns -1 when no row is selected. Clicks while the table is disabled
		// are ignored as well, so the selection cannot change at those times.
		Integer linha = telaUsuarios.getjTListaUsuarios().getSelectedRow();
		if (linha != -1 && telaUsuarios.getjTListaUsuarios().isEnabled()) {
			// Relies on the list and the table model holding the same order. Observers then
			// receive this user together with the table as the event.
			usuario = usuarios.get(linha);
			notify(me.getSource());
		}

	}

	@Override
	public void mousePressed(MouseEvent me) {

	}

	@Override
	public void mouseReleased(MouseEvent me) {

	}

	@Override
	public void mouseEntered(MouseEvent me) {

	}

	@Override
	public void mouseExited(MouseEvent me) {

	}

	@Override
	public void add(Observer o) {
		observers.add(o);
	}

	@Override
	public void notify(Object o) {
		// Unlike the permissions controller, this sends the current selection as the observed
		// object, and it may be null if nothing has been selected yet.
		observers.forEach(observer -> observer.update(usuario, o));
	}

	private void addEvents() {
		telaUsuarios.getjBInserir().addActionListener(this);
		telaUsuarios.getjBEditar().addActionListener(this);
		telaUsuarios.getjBGravar().addActionListener(this);
		telaUsuarios.getjBCancelar().addActionListener(this);
		telaUsuarios.getjBPermissoes().addActionListener(this);

		telaUsuarios.getjTListaUsuarios().addMouseListener(this);
	}

	/**
	 * The observer list has to exist before the estado init calls, because those register
	 * themselves through add.
	 */
	public void init() {
		this.telaUsuarios = new JFUsuarios();
		this.usuariosTM = new UsuariosTableModel();
		this.usuarios = new ArrayList<>();
		this.observers = new ArrayList<>();

		this.estadoBotoes.init(this, telaUsuarios);
		this.estadoCampos.init(this, telaUsuarios);

		telaUsuarios.getjTListaUsuarios().setModel(usuariosTM);

		// Columns 0 to 2 are addressed directly, so the table model must expose at least three
		// columns or getColumn throws.
		telaUsuarios.getjTListaUsuarios().getColumnModel().getColumn(0).setPreferredWidth(250);
		telaUsuarios.getjTListaUsuarios().getColumnModel().getColumn(1).setPreferredWidth(75);
		telaUsuarios.getjTListaUsuarios().getColumnModel().getColumn(2).setPreferredWidth(50);

		for (int i = 0; i < telaUsuarios.getjTListaUsuarios().getColumnCount(); i++) {
			telaUsuarios.getjTListaUsuarios().getColumnModel().getColumn(i)
					.setHeaderRenderer(JTableUtils.setHeaderRenderer(0));
			// Every column gets the same header renderer, and only column 2 also gets a custom
			// cell renderer.
			if (i == 2) {
				telaUsuarios.getjTListaUsuarios().getColumnModel().getColumn(i)
						.setCellRenderer(JTableUtils.setCellRenderer(0));
			}
		}

		// Both collections are cleared together so that row indexes stay aligned with list
		// indexes.
		usuarios.removeAll(usuarios);
		usuariosTM.removeAllElements();

		// The login arme is skipped case-insensitively, so ARME or Arme is dropped as well.
		// sorted() needs Usuario to be Comparable, otherwise it throws ClassCastException. Each
		// user is added to the list and the model in the same step to keep them in step.
		fachada.findAllUsuarios().stream().filter(u -> !u.getUsuario().equalsIgnoreCase("arme")).sorted().forEach(u -> {
			usuarios.add(u);
			usuariosTM.addElement(u);
		});

		addEvents();
	}

	/**
	 * Mutates and returns the selected user itself rather than a copy. Situacao becomes true only
	 * when the combo text equals Ativado, ignoring case, so any other item gives false.
	 */
	public Usuario getUsuario() {
		usuario.setNome(telaUsuarios.getjTFNome().getText());
		usuario.setUsuario(telaUsuarios.getjTFUsuario().getText());
		usuario.setSituacao(telaUsuarios.getjCBSituacao().getSelectedItem().toString().equalsIgnoreCase("Ativado")
				? true
				: false);
		// For a new user, the password field is always hashed. BCrypt salts each encode call, so
		// the same text gives a different hash every time.
		if (!editando) {
			usuario.setSenha(encoder.encode(telaUsuarios.getjPFSenha().getText()));
		}
		// While editing, the password changes only when the edited user equals
		// UsuarioUtils.usuario. For that user, a field that still holds the stored hash keeps the
		// hash, and any other text is hashed anew. When editing someone else, the stored password
		// is left unchanged.
		if (editando) {
			if (UsuarioUtils.usuario.equals(usuario)) {
				// The stored value is the hash, so the comparison is against the hash text and not
				// against the plain password.
				if (!usuario.getSenha().equals(telaUsuarios.getjPFSenha().getText())) {
					usuario.setSenha(encoder.encode(telaUsuarios.getjPFSenha().getText()));
				}
			}
		}
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public boolean isEditando() {
		return editando;
	}

	public void setEditando(boolean editando) {
		this.editando = editando;
	}

	/**
	 * Returns the live list that mouseClicked indexes, so outside changes here must be mirrored in
	 * getUsuariosTM.
	 */
	public List<Usuario> getUsuarios() {
		return usuarios;
	}

	public UsuariosTableModel getUsuariosTM() {
		return usuariosTM;
	}

}
