/*
 * Imports two Word contracts in turn through the contract window and checks that the current
 * school year keeps only one contract, holding the bytes of the second file. Each import opens the
 * window through the main-menu event and hands the file to Dialogos. It then clicks Importar,
 * closes the window and reads the last message shown.
 */
package br.com.alleria.arme.contrato;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.alleria.arme.Dialogos;
import br.com.alleria.arme.TesteBase;
import br.com.alleria.arme.contrato.model.Contrato;
import br.com.alleria.arme.contrato.view.JFContrato;
import br.com.alleria.arme.infraestrutura.event.EventPrincipalInstituicaoContrato;
import br.com.alleria.arme.instituicao.model.AnoLetivo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ContratoTest extends TesteBase {

    @Autowired
    private EventPrincipalInstituicaoContrato contrato;

    /**
     * Writes a temporary .docx with one paragraph; try-with-resources closes the document and the
     * stream before the file is returned.
     */
    private static File docx(String texto) throws Exception {
        File arquivo = File.createTempFile("contrato", ".docx");
        try (XWPFDocument documento = new XWPFDocument(); FileOutputStream saida = new FileOutputStream(arquivo)) {
            documento.createParagraph().createRun().setText(texto);
            documento.write(saida);
        }
        return arquivo;
    }

    private void importar(File arquivo) {
        naTela(() -> {
            contrato.init(null);
            contrato.contrato();
        });
        JFContrato tela = janela(JFContrato.class);
        Dialogos.arquivo = arquivo;
        clicar(tela.getJBImportarArquivo());
        naTela(tela::dispose);
        assertEquals("Contrato importado com sucesso!", Dialogos.ultima());
    }

    @Test
    void importaESubstituiContratoDoAnoLetivo() throws Exception {
        // The year of institution 1; the contracts are filtered by this year after both imports.
        AnoLetivo ano = fachada.findInstituicaoById(1L).getAnoLetivo();
        importar(docx("Contrato de prestação de serviços"));
        // nanoTime makes the second text differ from the first, so the byte comparison tells the
        // two files apart.
        File segundo = docx("Contrato novo " + System.nanoTime());
        importar(segundo);
        List<Contrato> doAno = fachada.findAllContratos().stream()
                .filter(c -> ano.equals(c.getAnoLetivo())).collect(Collectors.toList());
        assertEquals(1, doAno.size());
        assertArrayEquals(Files.readAllBytes(segundo.toPath()), doAno.get(0).getContrato());
    }
}
