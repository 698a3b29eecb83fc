package br.com.alleria.arme.infraestrutura.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class FileUtils {

    /**
     * Apaga um arquivo ou uma pasta com tudo o que ela contém. Não faz nada se não existir.
     */
    public static void delete(File file) {
        File[] filhos = file.listFiles();
        if (filhos != null) {
            for (File filho : filhos) {
                delete(filho);
            }
        }
        file.delete();
    }

    /**
     * Descompacta um arquivo zip dentro da pasta de destino.
     */
    public static void unzip(File zip, File destino) throws IOException {
        try (ZipFile zipFile = new ZipFile(zip)) {
            for (ZipEntry entrada : java.util.Collections.list(zipFile.entries())) {
                File arquivo = new File(destino, entrada.getName());
                if (!arquivo.getCanonicalPath().startsWith(destino.getCanonicalPath() + File.separator)) {
                    throw new IOException("Entrada fora da pasta de destino: " + entrada.getName());
                }
                if (entrada.isDirectory()) {
                    arquivo.mkdirs();
                } else {
                    arquivo.getParentFile().mkdirs();
                    try (InputStream in = zipFile.getInputStream(entrada)) {
                        Files.copy(in, arquivo.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /**
     * Copia o conteúdo da pasta de origem para a pasta de destino, com as subpastas. Arquivos que
     * já existem só são substituídos quando sobrescrever é verdadeiro.
     */
    public static void copyAll(File origem, File destino, boolean sobrescrever) throws IOException {
        if (origem.isDirectory()) {
            destino.mkdirs();
            for (File filho : origem.listFiles()) {
                copyAll(filho, new File(destino, filho.getName()), sobrescrever);
            }
        } else if (sobrescrever || !destino.exists()) {
            Files.copy(origem.toPath(), destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
