/*
 * Abstract holder of one static, mutable Funcionario reference shared application-wide.
 */
package br.com.alleria.arme.funcionario.util;

import br.com.alleria.arme.funcionario.model.Funcionario;

public abstract class FuncionarioUtils {
    public static Funcionario funcionario;
}
