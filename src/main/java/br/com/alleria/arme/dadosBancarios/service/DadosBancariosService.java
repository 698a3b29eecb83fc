/*
 * Manages bank-account records (DadosBancarios) on top of DadosBancariosRepository: lookups,
 * create, update, delete and choosing the default record. Every write path first rejects null.
 * Update, delete and definirPadrao also require the id to already exist. Save, update and
 * definirPadrao run validateDadosBancarios, which throws ValidationException on the first failing
 * rule. That validation dispatches on the bank name to a per-bank check-digit routine, then asks
 * the repository for a duplicate with the same bank, agency, account and carteira.
 */
package br.com.alleria.arme.dadosBancarios.service;

import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.dadosBancarios.repository.DadosBancariosRepository;
import br.com.alleria.arme.infraestrutura.exception.ObjectNotFoundException;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.util.StringUtils;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DadosBancariosService {

    @Autowired
    private DadosBancariosRepository dadosBancariosRepository;

    /**
     * Unwraps the repository Optional, turning an absent id into ObjectNotFoundException instead
     * of returning null.
     */
    public DadosBancarios findById(Long id) {
        Optional<DadosBancarios> dadosBancarios = dadosBancariosRepository.findById(id);

        if(!dadosBancarios.isPresent()) {
            throw new ObjectNotFoundException("Dados bancários não encontrado!");
        }

        return dadosBancarios.get();
    }

    public List<DadosBancarios> findAll() {
        return dadosBancariosRepository.findAll();
    }

    /**
     * Returns the same instance it was given, not the object returned by the repository's save. A
     * validation failure throws before anything is persisted.
     */
    public DadosBancarios save(DadosBancarios dadosBancarios) {
        if(dadosBancarios == null) {
            throw new ValidationException("Dados bancários nulo!");
        }

        if(validateDadosBancarios(dadosBancarios)){
            dadosBancariosRepository.save(dadosBancarios);
        }

        return dadosBancarios;
    }

    /**
     * Existence is checked by getId() before validation, so an unknown id fails with
     * ObjectNotFoundException even when the fields are also invalid.
     */
    public DadosBancarios update(DadosBancarios dadosBancarios) {
        if(dadosBancarios == null) {
            throw new ValidationException("Dados bancários nulo!");
        }

        if(!dadosBancariosRepository.findById(dadosBancarios.getId()).isPresent()) {
            throw new ObjectNotFoundException("Dados bancários não encontrado!");
        }

        if(validateDadosBancarios(dadosBancarios)) {
            dadosBancariosRepository.save(dadosBancarios);
        }

        return dadosBancarios;
    }

    /**
     * The padrao record cannot be removed; another record must be made default first through
     * definirPadrao. Any exception from the repository delete is rethrown as a ValidationException
     * with a generic message, and the cause is not kept.
     */
    public void delete(DadosBancarios dadosBancarios) {
        if (dadosBancarios == null) {
            throw new ValidationException("Dados bancários nulo!");
        }

        if (!dadosBancariosRepository.findById(dadosBancarios.getId()).isPresent()) {
            throw new ObjectNotFoundException("Dados bancários não encontrado!");
        }

        if (dadosBancarios.isPadrao()) {
            throw new ValidationException("Dados bancários definido como padrão!");
        }

        try {
            dadosBancariosRepository.delete(dadosBancarios);
        } catch (Exception e) {
            throw new ValidationException("Não é possível excluir os dados bancários!");
        }
    }

    public void definirPadrao(DadosBancarios dadosBancarios) {
        if(dadosBancarios == null) {
            throw new ValidationException("Dados bancários nulo!");
        }

        if(!dadosBancariosRepository.findById(dadosBancarios.getId()).isPresent()) {
            throw new ObjectNotFoundException("Dados bancários não encontrado!");
        }

        if(validateDadosBancarios(dadosBancarios)) {
            // Rewrites every stored record. The one equal to the argument (by
            // DadosBancarios.equals) gets padrao true and all others false, and each is saved on
            // its own, so with no match every record ends up non-default. The loaded instances are
            // saved, not the argument, so other edits on the argument are not persisted here.
            findAll().forEach(db -> {
                if (db.equals(dadosBancarios)) {
                    db.setPadrao(true);
                } else {
                    db.setPadrao(false);
                }
                dadosBancariosRepository.save(db);
            });
        }
    }

    /**
     * Either returns true or throws on the first failed rule, so the callers' if branches run
     * whenever it returns. The checks run in order: bank not "Não Informado", the required text
     * fields, variação only for Banco do Brasil, a nonzero numeroRemessa, the per-bank check
     * digits, then uniqueness.
     */
    private boolean validateDadosBancarios(DadosBancarios dadosBancarios) {
        if (dadosBancarios.getBanco().equalsIgnoreCase("Não Informado")) {
            throw new ValidationException("Banco inválido!");
        }

        if (StringUtils.isNullOrEmpty(dadosBancarios.getAgencia())) {
            throw new ValidationException("Agência inválida!");
        }

        if (StringUtils.isNullOrEmpty(dadosBancarios.getNumeroConta())) {
            throw new ValidationException("Número da conta inválido!");
        }

        if (StringUtils.isNullOrEmpty(dadosBancarios.getNumeroContaDigito())) {
            throw new ValidationException("Digito da conta inválido!");
        }

        if (StringUtils.isNullOrEmpty(dadosBancarios.getConvenio())) {
            throw new ValidationException("Convenio inválido!");
        }

        if (dadosBancarios.getBanco().equalsIgnoreCase("Banco do Brasil")) {
            if (StringUtils.isNullOrEmpty(dadosBancarios.getVariacao())) {
                throw new ValidationException("Variação inválida!");
            }
        }

        if (StringUtils.isNullOrEmpty(dadosBancarios.getCarteira())) {
            throw new ValidationException("Carteira inválida!");
        }

        if (dadosBancarios.getNumeroRemessa() == 0) {
            throw new ValidationException("Número da remessa inválido!");
        }

        if (!validateAgenciaContaCarteira(dadosBancarios)) {
            throw new ValidationException("Dados da agência e/ou conta inválido(s)!");
        }

        // A match equal to the record being validated is allowed, so updating a record does not
        // flag itself; any other match counts as a duplicate.
        if(findByBancoAgenciaContaCarteira(dadosBancarios) != null) {
            if (!findByBancoAgenciaContaCarteira(dadosBancarios).equals(dadosBancarios)) {
                throw new ValidationException("Dados bancários já cadastrado!");
            }
        }

        return true;
    }

    private DadosBancarios findByBancoAgenciaContaCarteira(DadosBancarios dadosBancarios) {
        return dadosBancariosRepository.findByBancoAgenciaContaCarteira(
                dadosBancarios.getBanco(),
                dadosBancarios.getAgencia(),
                dadosBancarios.getAgenciaDigito(),
                dadosBancarios.getNumeroConta(),
                dadosBancarios.getNumeroContaDigito(),
                dadosBancarios.getCarteira());
    }

    /**
     * The bank name is matched case-insensitively against three names. Any other bank yields
     * false, which the caller reports as "Dados da agência e/ou conta inválido(s)!".
     */
    private boolean validateAgenciaContaCarteira(DadosBancarios dadosBancarios) {
        if (dadosBancarios.getBanco().equalsIgnoreCase("Banco do Brasil")) {
            return validateBancoBrasil(dadosBancarios);
        } else if (dadosBancarios.getBanco().equalsIgnoreCase("Bradesco")) {
            return validateBradesco(dadosBancarios);
        } else if (dadosBancarios.getBanco().equalsIgnoreCase("Caixa Econômica Federal")) {
            return validateCaixaEconomica(dadosBancarios);
        }

        return false;
    }

    private boolean validateBancoBrasil(DadosBancarios dadosBancarios) {
        int soma = 0;
        int resto = 0;

        // Agencia
        int i, j;
        // Weights run 2..9 from the rightmost digit and wrap, since j is reset to 1 and then
        // incremented to 2. Example: agency "1234" gives 4*2+3*3+2*4+1*5 = 30, and 300 % 11 = 3,
        // so agenciaDigito must be "3". A non-numeric digit string makes Integer.parseInt throw
        // NumberFormatException instead of returning false.
        for (i = dadosBancarios.getAgencia().length() - 1, j = 2; i >= 0; i--, j++) {
            soma += (Character.getNumericValue(dadosBancarios.getAgencia().charAt(i))) * (j);
            if (j == 9)
                j = 1;
        }
        soma *= 10;
        resto = soma % 11;
        if (resto != Integer.parseInt(dadosBancarios.getAgenciaDigito()))
            return false;

        // Conta
        soma = 0;
        for (i = dadosBancarios.getNumeroConta().length() - 1, j = 2; i >= 0; i--, j++) {
            soma += (Character.getNumericValue(dadosBancarios.getNumeroConta().charAt(i))) * (j);
            if (j == 9)
                j = 1;
        }
        // Example: account "12345" gives 5*2+4*3+3*4+2*5+1*6 = 50, and 50 % 11 = 6, so 11 - 6 = 5
        // and the account digit must be "5".
        resto = soma % 11;
        // 11 - resto ranges from 1 to 11; 10 needs "X", 11 needs digit 0, others the parsed digit.
        if (resto == 1) {
            if (!"X".equalsIgnoreCase(dadosBancarios.getNumeroContaDigito()))
                return false;
        } else if ((resto == 0 ? 0 : 11 - resto) != Integer.parseInt(dadosBancarios.getNumeroContaDigito()))
            return false;

        return true;
    }

    private boolean validateBradesco(DadosBancarios dadosBancarios) {
        int soma = 0;
        int resto = 0;

        // Agencia
        int i, j;
        for (i = dadosBancarios.getAgencia().length() - 1, j = 2; i >= 0; i--, j++) {
            soma += (Character.getNumericValue(dadosBancarios.getAgencia().charAt(i))) * (j);
            if (j == 9)
                j = 1;
        }
        soma *= 10;
        resto = soma % 11;
        if (resto != Integer.parseInt(dadosBancarios.getAgenciaDigito()))
            return false;

        // Conta(Validar Conta Bradesco - Verificáveis)
        soma = 0; resto = 0;
        for (i = dadosBancarios.getNumeroConta().length() - 1, j = 2; i >= 0; i--, j++) {
            soma += (Character.getNumericValue(dadosBancarios.getNumeroConta().charAt(i))) * (j);
            // Weights cycle 2..7 here instead of 2..9. Example: account "1234567" gives
            // 7*2+6*3+5*4+4*5+3*6+2*7+1*2 = 106, and 106 % 11 = 7, so the digit is 11 - 7 = 4. A
            // remainder of 0 requires digit 0 and a remainder of 1 requires "P".
            if (j == 7)
                j = 1;
        }
        resto = soma % 11;
        if (resto == 0) {
            if (0 != Integer.parseInt(dadosBancarios.getNumeroContaDigito()))
                return false;
        } else if (resto == 1) {
            if (!"P".equalsIgnoreCase(dadosBancarios.getNumeroContaDigito()))
                return false;
        } else if ((11 - resto) != Integer.parseInt(dadosBancarios.getNumeroContaDigito()))
            return false;

        return true;
    }

    /**
     * Only numeroContaDigito is checked, against a mod-11 digit computed over the agency and
     * account concatenated; agenciaDigito is not read.
     */
    private boolean validateCaixaEconomica(DadosBancarios dadosBancarios) {
        String conta = dadosBancarios.getAgencia() + dadosBancarios.getNumeroConta();
        int soma = 0;
        int resto = 0;

        // Conta
        int i, j;
        for (i = conta.length() - 1, j = 2; i >= 0; i--, j++) {
            soma += (Character.getNumericValue(conta.charAt(i))) * (j);
            if (j == 9)
                j = 1;
        }
        soma *= 10;
        // For a non-negative soma this is the negated remainder of soma / 11, so after taking the
        // absolute value resto is soma % 11, and a remainder of 10 maps to 0. Example: agency
        // "0001" and account "23" give "000123", so 3*2+2*3+1*4 = 16, then 160 - 154 = 6 and the
        // digit must be "6".
        resto = (((soma / 11) * 11) - soma);
        if (resto < 0)
            resto *= -1;
        if (resto > 9)
            resto = 0;
        if (resto != Integer.parseInt(dadosBancarios.getNumeroContaDigito()))
            return false;

        return true;
    }

}
