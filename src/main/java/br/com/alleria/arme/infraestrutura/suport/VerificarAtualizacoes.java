/*
 * Checks a remote address for a different program version and, if the user agrees, downloads and
 * installs it, then ends the process. verificar fetches a version archive, compares the version
 * text inside it with ApplicationUtils.version, and asks the user. The release download, unpacking
 * and copy run on a separate thread that reports progress on the screen's label and progress bar.
 * Every file path is relative, so the files land in the working directory.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.infraestrutura.util.ApplicationUtils;
import br.com.alleria.arme.infraestrutura.util.FileUtils;
import br.com.alleria.arme.infraestrutura.view.JFVerificarAtualizacoes;

import java.awt.HeadlessException;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

public class VerificarAtualizacoes {

    private final JFVerificarAtualizacoes telaVerificarAtualizacoes;
    private final String endereco;

    public VerificarAtualizacoes(JFVerificarAtualizacoes telaVerificarAtualizacoes, String endereco) {

        this.telaVerificarAtualizacoes = telaVerificarAtualizacoes;
        this.endereco = endereco;
    }

    /**
     * Progress is reset to 0 first. A HeadlessException or IOException from the version download
     * or comparison shows an error dialog, logs it and closes the screen.
     */
    public void verificar() {
        try {
            telaVerificarAtualizacoes.getjPBStatus().setValue(0);
            telaVerificarAtualizacoes.getjLStatus().setText("Verificando se existe atualizações disponíveis. Por favor, aguarde!");
            // Both the version archive and the release archive are unpacked into this directory.
            File ARME = new File("ARME");
            if (baixarArquivoVersao(ARME)) {
                if (verificarArquivoVersao()) {
                    int opcao = JOptionPane.showConfirmDialog(telaVerificarAtualizacoes, "Há atualizações disponíveis! Deseja atualizar agora?", "Atualização disponível", JOptionPane.YES_NO_OPTION);
                    if (opcao == JOptionPane.YES_OPTION) {
                        baixarARMEAtualizado(ARME);
                    } else {
                        telaVerificarAtualizacoes.dispose();
                    }
                } else {
                    JOptionPane.showMessageDialog(telaVerificarAtualizacoes, "Seu sistema está atualizado!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                    telaVerificarAtualizacoes.dispose();
                }
            }
        } catch (HeadlessException | IOException ex) {
            JOptionPane.showMessageDialog(telaVerificarAtualizacoes, "Erro! Não foi possível instalar a atualização! Por favor, contate o suporte técnico!", "Erro", JOptionPane.ERROR_MESSAGE);
            Logger.getLogger(VerificarAtualizacoes.class.getName()).log(Level.SEVERE, null, ex);
            telaVerificarAtualizacoes.dispose();
        }
    }

    /**
     * Streams the response one byte at a time into version.zip, then passes it to FileUtils.unzip
     * with ARME as target. It returns true on every completed path, so failure shows only as a
     * thrown IOException.
     */
    private boolean baixarArquivoVersao(File ARME) throws IOException {
        URL url = new URL(endereco + "/version/zip/master");
        File versao = new File("version.zip");
        int bytes;
        try (InputStream is = url.openStream(); FileOutputStream fos = new FileOutputStream(versao)) {
            while ((bytes = is.read()) != -1) {
                fos.write(bytes);
            }
        }
        FileUtils.unzip(versao, ARME);
        return true;
    }

    /**
     * Starts the work on a new thread and returns at once, so verificar finishes while the install
     * is still running.
     */
    private void baixarARMEAtualizado(File ARME) {
        File ARME_Zip = new File("ARME.zip");
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(endereco + "/releases/zip/master");
                    HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
                    try (BufferedInputStream is = new BufferedInputStream(httpConnection.getInputStream());
                            FileOutputStream fos = new FileOutputStream(ARME_Zip);
                            BufferedOutputStream bos = new BufferedOutputStream(fos, 1024)) {
                        byte[] data = new byte[1024];
                        long downloadedFile = 0;
                        int x;
                        telaVerificarAtualizacoes.getjPBStatus().setValue(33);
                        telaVerificarAtualizacoes.getjPBStatus().setString("33%");
                        DecimalFormat df = new DecimalFormat("#0.00");
                        // Reads up to 1024 bytes per pass and shows the running total in units of
                        // 1,000,000 bytes: 2,500,000 bytes shows as 2.50, with the locale's
                        // decimal separator.
                        while ((x = is.read(data, 0, 1024)) > 0) {
                            downloadedFile += x;
                            double currentProgress = ((double) downloadedFile) / ((double) 1000000);
                            telaVerificarAtualizacoes.getjLStatus().setText("Baixando atualização. Por favor, aguarde! " + df.format(currentProgress) + "MB concluido!");
                            bos.write(data, 0, x);
                        }
                    } finally {
                        // Disconnects whether or not the copy loop finished, after the streams are
                        // closed.
                        httpConnection.disconnect();
                    }
                    FileUtils.unzip(ARME_Zip, ARME);
                    telaVerificarAtualizacoes.getjPBStatus().setValue(66);
                    telaVerificarAtualizacoes.getjPBStatus().setString("66%");
                    telaVerificarAtualizacoes.getjLStatus().setText("Instalando");
                    // The unpacked release folder inside ARME is copied to a folder named ARME one
                    // level above the working directory.
                    File ARME_Source = new File(".." + File.separator + "ARME");
                    File ARME_Descompactado = new File("ARME" + File.separator + "ARME-Releases-master");
                    FileUtils.copyAll(ARME_Descompactado, ARME_Source, true);
                    telaVerificarAtualizacoes.getjPBStatus().setValue(100);
                    telaVerificarAtualizacoes.getjPBStatus().setString("100%");
                    telaVerificarAtualizacoes.getjLStatus().setText("Instalação concluida!");
                    JOptionPane.showMessageDialog(telaVerificarAtualizacoes, "O sistema será encerrado para concluir a instalação!", "Confirmação", JOptionPane.INFORMATION_MESSAGE);
                    // Ends the whole JVM once the user closes the dialog.
                    System.exit(0);
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(telaVerificarAtualizacoes, "Erro! Não foi possível instalar a atualização! Por favor, contate o suporte técnico!", "Erro", JOptionPane.ERROR_MESSAGE);
                    Logger.getLogger(VerificarAtualizacoes.class.getName()).log(Level.SEVERE, null, ex);
                    telaVerificarAtualizacoes.dispose();
                }
            }
        };
        thread.start();
    }

    /**
     * Only the first line of the downloaded version.txt is read. Any difference from
     * ApplicationUtils.version, ignoring case, counts as an update, not just a higher version.
     */
    private boolean verificarArquivoVersao() throws IOException {
        FileReader fileReaderVersaoInternet = new FileReader("ARME" + File.separator + "ARME-Version-master" + File.separator + "version.txt");
        try (BufferedReader bufferedReaderVersaoInternet = new BufferedReader(fileReaderVersaoInternet)) {
            String versaoInternet = bufferedReaderVersaoInternet.readLine();
            return !(versaoInternet.equalsIgnoreCase(ApplicationUtils.version));
        }
    }
}
