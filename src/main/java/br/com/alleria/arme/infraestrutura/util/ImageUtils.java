/*
 * setImageSize reads a file and scales it to a fixed size, and getImageBytes encodes an image as
 * PNG. Both rethrow IOException as UncheckedIOException, so callers need no checked handling.
 */
package br.com.alleria.arme.infraestrutura.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public abstract class ImageUtils {

    /**
     * Lê a imagem do caminho e a redimensiona para largura x altura.
     */
    public static BufferedImage setImageSize(String caminho, int largura, int altura) {
        try {
            BufferedImage original = ImageIO.read(new File(caminho));
            // TYPE_INT_RGB has no alpha channel, so transparent parts of the source come out
            // black.
            BufferedImage imagem = new BufferedImage(largura, altura, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = imagem.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            // Stretches the image to exactly largura x altura without keeping the aspect ratio;
            // bilinear interpolation smooths the scaling.
            g.drawImage(original, 0, 0, largura, altura, null);
            g.dispose();
            return imagem;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * Os bytes da imagem em PNG.
     */
    public static byte[] getImageBytes(BufferedImage imagem) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The result is lossless PNG whatever format the image was read from.
            ImageIO.write(imagem, "png", out);
            return out.toByteArray();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
