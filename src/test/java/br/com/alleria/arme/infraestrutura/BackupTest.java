/*
 * Runs Backup do Sistema with Dialogos.arquivo set to a temporary folder and waits for the success
 * message. It then checks that the folder holds a single file with the expected name, which
 * pg_restore --list must read and which must list the usuario table.
 */
package br.com.alleria.arme.infraestrutura;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.infraestrutura.controller.ControllerJFPrincipal;
import br.com.alleria.arme.infraestrutura.view.JFPrincipal;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;

/** Utilitários > Backup do Sistema runs pg_dump into the chosen folder. */
class BackupTest extends TesteBase {

    @Autowired
    private ControllerJFPrincipal controllerJFPrincipal;

    @Test
    void backupGravaNaPastaEscolhidaUmArquivoQueOPgRestoreLe(@TempDir File pasta) throws Exception {
        Dialogos.arquivo = pasta;
        JFPrincipal principal = abrirPrincipal(controllerJFPrincipal);
        clicarSemEsperar(principal.getjMIBackupSistema());
        esperarMensagem("Backup realizado com sucesso!");
        naTela(principal::dispose);

        File[] arquivos = pasta.listFiles();
        assertEquals(1, arquivos.length);
        // A name such as backup-05-03-2024 14-30.backup fits the pattern.
        assertTrue(arquivos[0].getName().matches("backup-\\d\\d-\\d\\d-\\d{4} \\d\\d-\\d\\d\\.backup"));
        // Error output is merged into the captured text so a pg_restore failure shows in the
        // assertion message. The output is read in full before waitFor.
        Process lista = new ProcessBuilder("pg_restore", "--list", arquivos[0].getPath()).redirectErrorStream(true).start();
        String saida = new String(lista.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, lista.waitFor(), saida);
        assertTrue(saida.contains("TABLE public usuario "), saida);
    }
}
