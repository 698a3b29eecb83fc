/*
 * Holds a single Responsavel in a static field that any code can read or replace.
 */
package br.com.alleria.arme.responsavel.util;

import br.com.alleria.arme.responsavel.model.Responsavel;

public abstract class ResponsavelUtils {

    public static Responsavel responsavel;    
        
}
