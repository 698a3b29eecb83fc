package br.com.alleria.arme.email.tableModel;

import br.com.alleria.arme.infraestrutura.model.Pessoa;

import java.util.ArrayList;
import java.util.List;

public interface IDestinatariosTableModel
{
	List<Pessoa> destinatarios = new ArrayList<>();
	String[] colunas = {"Nome", "Email"};
}
