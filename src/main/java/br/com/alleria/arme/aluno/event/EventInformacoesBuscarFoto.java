/*
 * Lets the user pick an image file and stores it as the photo of the student in AlunoUtils.aluno.
 * ImageUtils sizes the image and converts it to bytes, and then the information controller is
 * notified with the find-photo button as the source. Nothing is persisted here; the photo exists
 * only on the in-memory student.
 */
package br.com.alleria.arme.aluno.event;

import br.com.alleria.arme.aluno.controller.ControllerJFAlunoInformacoes;
import br.com.alleria.arme.aluno.util.AlunoUtils;
import br.com.alleria.arme.aluno.view.JFAluno;
import br.com.alleria.arme.infraestrutura.util.ImageUtils;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.springframework.stereotype.Component;

@Component("eventInformacoesBuscarFotoAluno")
public class EventInformacoesBuscarFoto {

    private ControllerJFAlunoInformacoes controllerJFAlunoInformacoes;
    private JFAluno telaAluno;

    public void init(ControllerJFAlunoInformacoes controllerJFAlunoInformacoes, JFAluno telaAluno) {
        this.controllerJFAlunoInformacoes = controllerJFAlunoInformacoes;
        this.telaAluno = telaAluno;
    }

    public void buscarFoto() {
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Procurar arquivo");
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // The filter only limits which files the chooser lists, by the extensions jpg, jpeg and
        // png; it does not inspect file content.
        fc.setFileFilter(new FileNameExtensionFilter("Imagens", "jpg", "jpeg", "png"));
        // Cancelling or closing the chooser leaves the current photo unchanged.
        if (fc.showOpenDialog(telaAluno) == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();
            // The absolute path is passed together with the target dimensions 125 and 175.
            BufferedImage imagem = ImageUtils.setImageSize(file.getAbsolutePath(), 125, 175);
            AlunoUtils.aluno.setFoto(ImageUtils.getImageBytes(imagem));
            controllerJFAlunoInformacoes.notify(telaAluno.getjBInformacoesBuscarFoto());
        }
    }

}
