/*
 * Runs pg_dump as a child process to write a custom-format dump of the database behind the
 * connection marked as default, into a folder the user picks. init must be called first with the
 * main window, which becomes the parent of the folder chooser and of the result dialogs. backup()
 * picks the executable from the OS name and builds the argument list in order, leaving the output
 * path last. It then starts the process with the password in its environment, drains its error
 * stream until the end, waits for the exit code and shows a success or failure dialog.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.conexao.model.Conexao;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Classe utilizada apenas para gerar um backup manual do banco de dados.
 */
@Component
public class BackupSistema {

    /**
     * Parent of the chooser and message dialogs; it stays null until init runs.
     */
    private JFPrincipal telaPrincipal;

    @Autowired
    private Facade fachada;

    public void init(JFPrincipal telaPrincipal) {
        this.telaPrincipal = telaPrincipal;
    }

    /**
     * Utilizado para gerar backup individual, sem agendamento automático.
     *
     * @throws IOException
     */
    public void backup() throws IOException {
        // The order matters: the executable goes first, then the flags, and the output path after
        // "-f" is added only once the user approves a folder.
        List<String> comandos = new ArrayList<>();
        // Fallback object, kept only when no stored connection is marked as default.
        Conexao conexao = new Conexao();
        JFileChooser jfc = new JFileChooser();
        // Matching uses contains, so names such as "Windows 10" or "Mac OS X" still select a
        // branch.
        String so = getSOName();

        // PATH do executável pg_dump
        if (so.contains("Windows")) {
            // pathWindows throws a RuntimeException when no known install is found, so the failure
            // happens before any dialog opens.
            comandos.add(pathWindows());
        }
        if (so.contains("Linux")) {
            comandos.add("pg_dump");
        }
        if (so.contains("Mac")) {
            comandos.add("pg_dump");
        }

        // CONEXÃO
        for (Conexao c : fachada.findAllConexoes()) {
            // The loop never breaks, so when several connections are marked default the last one
            // returned wins.
            if (c.isPadrao()) {
                conexao = c;
            }
        }

        // ARGUMENTOS
        comandos.add("-h");
        comandos.add(conexao.getEndereco());
        comandos.add("-p");
        // The port is fixed at 5432; the connection's own settings are not consulted for it.
        comandos.add("5432");
        comandos.add("-U");
        comandos.add(conexao.getUsuario());
        comandos.add("-d");
        comandos.add(conexao.getBancoDados());
        // "-F c" selects pg_dump's custom archive format, "-b" includes large objects, "-v" writes
        // progress to stderr, and "-f" takes the output file added below.
        comandos.add("-F");
        comandos.add("c");
        comandos.add("-b");
        comandos.add("-v");
        comandos.add("-f");

        // CONFIGURAÇÃO DO FILECHOOSER
        jfc.setDialogTitle("Destino do backup");
        // Only folders can be selected, so getSelectedFile() is the target directory and the file
        // name is built from it.
        jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        int res = jfc.showOpenDialog(telaPrincipal);

        // Cancelling or closing the chooser returns without starting pg_dump.
        if (res == JFileChooser.APPROVE_OPTION) {
            // The file name is backup-dd-MM-yyyy HH-mm.backup in São Paulo time, joined to the
            // folder with the platform's separator. Two backups in the same minute get the same name.
            comandos.add(jfc.getSelectedFile().getPath()
                    + File.separator + "backup-"
                    + LocalDateTime.now(ZoneId.of("America/Sao_Paulo")).format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH-mm"))
                    + ".backup");
            ProcessBuilder pb = new ProcessBuilder(comandos);
            // pg_dump reads PGPASSWORD from its environment, so it does not stop to prompt for a
            // password.
            pb.environment().put("PGPASSWORD", conexao.getSenha());
            Process processo = pb.start();
            // Verbose output arrives on stderr, and reading it to the end keeps the child from
            // blocking on a full pipe. The lines are discarded, so the failure dialog carries no
            // detail.
            BufferedReader br = new BufferedReader(new InputStreamReader(processo.getErrorStream()));
            String line;
            while ((line = br.readLine()) != null) {
                // consome a saída de erro até o pg_dump terminar
            }
            int status;
            try {
                // Called only after stderr hits end of stream, so it returns pg_dump's exit code
                // soon after it finishes.
                status = processo.waitFor();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before wrapping, so callers see a single IOException
                // type while the thread still reports the interrupt.
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
            // Any non-zero exit code counts as a failed backup.
            if (status != 0) {
                JOptionPane.showMessageDialog(telaPrincipal,
                        "Falha ao realizar o backup!",
                        "Erro",
                        JOptionPane.ERROR_MESSAGE);
                return;
            }
            
            JOptionPane.showMessageDialog(telaPrincipal,
                    "Backup realizado com sucesso!",
                    "Confirmação",
                    JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Retorna o Sistema operacional definido na variável "os.name".
     *
     * @return String
     */
    private String getSOName() {
        // String.valueOf turns a missing property into "null", so the contains checks in backup
        // never see a null.
        return String.valueOf(
                System.getProperty("os.name")
        );
    }
    
    /**
     * Checks ten fixed paths for PostgreSQL 10 to 14, each under both the "Arquivos de programas"
     * and the "Program files" folder, from version 10 upward. The first one that exists is
     * returned, so version 10 is chosen over 14 when both are installed.
     */
    private String pathWindows() {
        // Versão
        File path1 = new File("C:\\Arquivos de programas\\PostgreSQL\\10\\bin\\pg_dump.exe");
        File path2 = new File("C:\\Program files\\PostgreSQL\\10\\bin\\pg_dump.exe");
        File path3 = new File("C:\\Arquivos de programas\\PostgreSQL\\11\\bin\\pg_dump.exe");
        File path4 = new File("C:\\Program files\\PostgreSQL\\11\\bin\\pg_dump.exe");
        File path5 = new File("C:\\Arquivos de programas\\PostgreSQL\\12\\bin\\pg_dump.exe");
        File path6 = new File("C:\\Program files\\PostgreSQL\\12\\bin\\pg_dump.exe");
        File path7 = new File("C:\\Arquivos de programas\\PostgreSQL\\13\\bin\\pg_dump.exe");
        File path8 = new File("C:\\Program files\\PostgreSQL\\13\\bin\\pg_dump.exe");
        File path9 = new File("C:\\Arquivos de programas\\PostgreSQL\\14\\bin\\pg_dump.exe");
        File path10 = new File("C:\\Program files\\PostgreSQL\\14\\bin\\pg_dump.exe");
        
        if (path1.exists()) return path1.getPath();
        if (path2.exists()) return path2.getPath();
        if (path3.exists()) return path3.getPath();
        if (path4.exists()) return path4.getPath();
        if (path5.exists()) return path5.getPath();
        if (path6.exists()) return path6.getPath();
        if (path7.exists()) return path7.getPath();
        if (path8.exists()) return path8.getPath();
        if (path9.exists()) return path9.getPath();
        if (path10.exists()) return path10.getPath();
        
        // This unchecked exception propagates out of backup() uncaught.
        throw new RuntimeException("Arquivo pg_dump não encontrado!");
    }
}
