/*
 * Lets the user pick a JPG, JPEG or PNG file, scales it to 125 by 175 and stores its bytes as the
 * photo of FuncionarioUtils.funcionario. That static field holds the shared employee record, which
 * the other event classes in this package also read and replace. init must run before buscarFoto,
 * because the controller and window fields start out null. Once the photo is stored, the
 * informacoes controller is notified with the search-photo button.
 */
package br.com.alleria.arme.funcionario.event;

import br.com.alleria.arme.funcionario.controller.ControllerJFFuncionarioInformacoes;
import br.com.alleria.arme.funcionario.util.FuncionarioUtils;
import br.com.alleria.arme.funcionario.view.JFFuncionario;
import br.com.alleria.arme.infraestrutura.util.ImageUtils;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.springframework.stereotype.Component;

@Component("eventInformacoesBuscarFotoFuncionario")
public class EventInformacoesBuscarFoto {

    private ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes;
    private JFFuncionario telaFuncionario;

    public void init(ControllerJFFuncionarioInformacoes controllerJFFuncionarioInformacoes, JFFuncionario telaFuncionario) {
        this.controllerJFFuncionarioInformacoes = controllerJFFuncionarioInformacoes;
        this.telaFuncionario = telaFuncionario;
    }

    public void buscarFoto() {
        
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Procurar arquivo");
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fc.setFileFilter(new FileNameExtensionFilter("Imagens", "jpg", "jpeg", "png"));
        // Cancelling or closing the dialog returns something other than APPROVE_OPTION, so the
        // stored photo and the screen stay unchanged.
        if (fc.showOpenDialog(telaFuncionario) == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();
            BufferedImage imagem = ImageUtils.setImageSize(file.getAbsolutePath(), 125, 175);
            FuncionarioUtils.funcionario.setFoto(ImageUtils.getImageBytes(imagem));
            controllerJFFuncionarioInformacoes.notify(telaFuncionario.getjBInformacoesBuscarFoto());
        }
    }
}
