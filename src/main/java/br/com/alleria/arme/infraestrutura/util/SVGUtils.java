/*
 * Renders a classpath SVG into a transparent, antialiased bitmap of the requested size and wraps
 * it as an icon. Each call reloads and re-renders the file, and the icon is a fixed bitmap, so
 * another size needs another call.
 */
package br.com.alleria.arme.infraestrutura.util;

import com.github.weisj.jsvg.SVGDocument;
import com.github.weisj.jsvg.attributes.ViewBox;
import com.github.weisj.jsvg.parser.SVGLoader;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public abstract class SVGUtils {

    /**
     * Desenha o ícone /icons/nome (um .svg do classpath) no tamanho largura x altura.
     */
    public static Icon getIcon(String nome, int largura, int altura) {
        SVGDocument documento = new SVGLoader().load(SVGUtils.class.getResource("/icons/" + nome));
        // ARGB keeps the icon's background transparent.
        BufferedImage imagem = new BufferedImage(largura, altura, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = imagem.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        documento.render(null, g, new ViewBox(largura, altura));
        g.dispose();
        return new ImageIcon(imagem);
    }
}
