/*
 * Lets the user pick an image file, resizes it and stores its bytes as the logo of the institution
 * held by the controller, then notifies the controller with the logo button as the source. init
 * must run before buscarLogo, since both collaborators stay null until then.
 */
package br.com.alleria.arme.instituicao.event;

import br.com.alleria.arme.infraestrutura.util.ImageUtils;
import br.com.alleria.arme.instituicao.controller.ControllerJFInstituicao;
import br.com.alleria.arme.instituicao.view.JFInstituicao;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.springframework.stereotype.Component;

@Component("eventBuscarLogoInstituicao")
public class EventBuscarLogo {
	private ControllerJFInstituicao controllerJFInstituicao;
	private JFInstituicao telaInstituicao;

	public void init(ControllerJFInstituicao controllerJFInstituicao, JFInstituicao telaInstituicao) {
		this.controllerJFInstituicao = controllerJFInstituicao;
		this.telaInstituicao = telaInstituicao;
	}

	public void buscarLogo() {
		JFileChooser fc = new JFileChooser();
		fc.setDialogTitle("Procurar arquivo");
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fc.setFileFilter(new FileNameExtensionFilter("Imagens", "jpg", "jpeg", "png"));
		// Cancelling or closing the dialog leaves the logo untouched and sends no notification;
		// the frame is the dialog's parent.
		if (fc.showOpenDialog(telaInstituicao) == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();

			// Redimensiona a imagem escolhida para o tamanho do logo
			BufferedImage imagem = ImageUtils.setImageSize(file.getAbsolutePath(), 125, 175);
			
			controllerJFInstituicao.getInstituicao().setLogo(ImageUtils.getImageBytes(imagem));
			controllerJFInstituicao.notify(telaInstituicao.getjBBuscarLogo());
		}
	}
}
