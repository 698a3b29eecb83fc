/*
 * Stand-in for the update server of Utilitários > Verificar Atualizações, for tries and tests on
 * this machine only (the real server can't be reached here). It serves the two paths that
 * VerificarAtualizacoes downloads, as zip archives built at each request:
 *   /version/zip/master   ARME-Version-master/version.txt holding the version it is given;
 *   /releases/zip/master  ARME-Releases-master/ holding the files of the folder it is given.
 * Run: java stubs/atualizacoes/ServidorAtualizacoes.java PORT VERSION FOLDER
 * then start the program with --arme.atualizacoes.endereco=http://localhost:PORT
 */
package atualizacoes;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ServidorAtualizacoes {

    private ServidorAtualizacoes() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer servidor = iniciar(Integer.parseInt(args[0]), args[1], new File(args[2]));
        System.out.println("Servidor de atualizações em http://localhost:" + servidor.getAddress().getPort());
    }

    /** Starts the server on localhost; port 0 takes a free one (see getAddress().getPort()). */
    public static HttpServer iniciar(int porta, String versao, File pasta) throws IOException {
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        servidor.createContext("/version/zip/master", troca -> responder(troca, zipVersao(versao)));
        servidor.createContext("/releases/zip/master", troca -> responder(troca, zipPasta(pasta.toPath())));
        servidor.start();
        return servidor;
    }

    private static byte[] zipVersao(String versao) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("ARME-Version-master/version.txt"));
            zip.write((versao + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static byte[] zipPasta(Path pasta) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        List<Path> arquivos;
        try (Stream<Path> caminhos = Files.walk(pasta)) {
            arquivos = caminhos.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Path arquivo : arquivos) {
                zip.putNextEntry(new ZipEntry("ARME-Releases-master/" + pasta.relativize(arquivo).toString().replace(File.separatorChar, '/')));
                zip.write(Files.readAllBytes(arquivo));
            }
        }
        return bytes.toByteArray();
    }

    private static void responder(HttpExchange troca, byte[] corpo) throws IOException {
        troca.getResponseHeaders().set("Content-Type", "application/zip");
        troca.sendResponseHeaders(200, corpo.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(corpo);
        }
    }
}
