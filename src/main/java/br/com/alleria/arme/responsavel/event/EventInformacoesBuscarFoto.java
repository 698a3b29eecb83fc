/*
 * Lets the user choose an image file, resizes it through ImageUtils, stores its bytes as the photo
 * of the shared ResponsavelUtils.responsavel, and notifies the informações controller with the
 * buscar foto button as the event. init must be called before buscarFoto.
 */
package br.com.alleria.arme.responsavel.event;

import br.com.alleria.arme.infraestrutura.util.ImageUtils;
import br.com.alleria.arme.responsavel.controller.ControllerJFResponsavelInformacoes;
import br.com.alleria.arme.responsavel.util.ResponsavelUtils;
import br.com.alleria.arme.responsavel.view.JFResponsavel;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.springframework.stereotype.Component;

@Component("eventInformacoesBuscarFotoResponsavel")
public class EventInformacoesBuscarFoto {

    private ControllerJFResponsavelInformacoes controleJFResponsavelInformacoes;
    private JFResponsavel telaResponsavel;

    public void init(ControllerJFResponsavelInformacoes controleJFResponsavelInformacoes, JFResponsavel telaResponsavel){
        this.controleJFResponsavelInformacoes = controleJFResponsavelInformacoes;
        this.telaResponsavel = telaResponsavel;
    }

    public void buscarFoto(){
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Procurar arquivo");
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fc.setFileFilter(new FileNameExtensionFilter("Imagens", "jpg", "jpeg", "png"));

        // If the dialog is cancelled or closed, the photo is left as it was and no notification is
        // sent.
        if (fc.showOpenDialog(telaResponsavel) == JFileChooser.APPROVE_OPTION){
            File file = fc.getSelectedFile();
            // The image is scaled with 125 and 175 as the target size before it is converted to
            // bytes.
            BufferedImage imagem = ImageUtils.setImageSize(file.getAbsolutePath(), 125, 175);
            ResponsavelUtils.responsavel.setFoto(ImageUtils.getImageBytes(imagem));
            // Observers are notified only after the new bytes are set, so they read the updated
            // photo.
            controleJFResponsavelInformacoes.notify(telaResponsavel.getjBInformacoesBuscarFoto());
        }
    }
}
