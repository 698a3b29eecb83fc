/*
 * Runs a system backup from the main window's utilities action when the user in
 * UsuarioUtils.usuario has the isBackup_sistema permission; otherwise it shows a permission-denied
 * dialog. init must run first because it stores the window passed on to BackupSistema and used as
 * the dialog parent.
 */
package br.com.alleria.arme.infraestrutura.event;

import br.com.alleria.arme.infraestrutura.suport.BackupSistema;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;
import br.com.alleria.arme.usuario.util.UsuarioUtils;

import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EventPrincipalUtilitariosBackupSistema {

    private JFPrincipal telaPrincipal;
    private final BackupSistema backupSistema;

    @Autowired
    public EventPrincipalUtilitariosBackupSistema(BackupSistema backupSistema) {
        this.backupSistema = backupSistema;
    }

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
    }

    public void backupSistema() {
        if (UsuarioUtils.usuario.getPermissoes().isBackup_sistema()) {
            try {
                // BackupSistema receives the main window on every run, before backup is called.
                backupSistema.init(telaPrincipal);
                backupSistema.backup();
            } catch (Exception ex) {
                ex.printStackTrace();
                JOptionPane.showMessageDialog(telaPrincipal, "Erro! " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
            }
        } else {
            JOptionPane.showMessageDialog(telaPrincipal, "Erro! Permissão negada!", "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
