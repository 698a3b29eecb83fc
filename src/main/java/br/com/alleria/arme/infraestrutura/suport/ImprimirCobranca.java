/*
 * Builds bank payment slips (boletos) with jrimum bopepo for a list of student charges, merges
 * them into one PDF over a bundled template and opens it with the desktop's default viewer. init()
 * loads institution 1 and the default bank data into fields that every helper reads, so it must
 * run before imprimir. For each charge, the institution becomes the cedente, the charge's
 * financial responsible becomes the sacado, and the account, nosso número and its check digit are
 * derived by matching the configured bank name case-insensitively. Bank names other than the three
 * handled ones raise ValidationException.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.aluno.model.AlunoCobranca;
import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.infraestrutura.exception.ValidationException;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.instituicao.model.Instituicao;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.jrimum.bopepo.BancosSuportados;
import org.jrimum.bopepo.Boleto;
import org.jrimum.bopepo.view.BoletoViewer;
import org.jrimum.domkee.banco.Agencia;
import org.jrimum.domkee.banco.Banco;
import org.jrimum.domkee.banco.Carteira;
import org.jrimum.domkee.banco.Cedente;
import org.jrimum.domkee.banco.ContaBancaria;
import org.jrimum.domkee.banco.NumeroDaConta;
import org.jrimum.domkee.banco.Sacado;
import org.jrimum.domkee.banco.TipoDeTitulo;
import org.jrimum.domkee.banco.Titulo;
import org.jrimum.domkee.pessoa.CEP;
import org.jrimum.domkee.pessoa.Endereco;
import org.jrimum.domkee.pessoa.UnidadeFederativa;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ImprimirCobranca {

	/**
	 * Both fields stay null until init() runs; the helpers dereference them without checks.
	 */
	private Instituicao instituicao;
	private DadosBancarios dadosBancarios;

	@Autowired
	private Facade fachada;

	/**
	 * Both checks run only after the loop, so a missing institution is reported even when bank
	 * data also fails.
	 */
	public void init() {
		instituicao = fachada.findInstituicaoById(1L);
		dadosBancarios = null;
		// The lambda assigns a field rather than a local, which a lambda could not reassign; if
		// several entries are marked default, the last one iterated wins.
		fachada.findAllDadosBancarios().forEach(db -> {
			if (db.isPadrao()) {
				dadosBancarios = db;
			}
		});

		if (instituicao == null) {
			throw new ValidationException("Não foi possível obter os dados sobre a instituição");
		}

		if (dadosBancarios == null) {
			throw new ValidationException("Nenhum dado bancário definido como padrão!");
		}

	}

	/**
	 * Builds one Titulo and Boleto per charge in list order, then renders them all into a single
	 * file.
	 */
	public void imprimir(List<AlunoCobranca> cobrancas) throws IOException, ParseException, URISyntaxException {

		List<Boleto> boletos = new ArrayList<>();

		for (AlunoCobranca alunoCobranca : cobrancas) {

			// Cedente and account are rebuilt for every charge from the same cached fields, so
			// each Titulo gets its own objects.
			Cedente cedente = cedente();
			Sacado sacado = sacado(alunoCobranca);
			ContaBancaria contaBancaria = contaBancaria();

			Titulo titulo = new Titulo(contaBancaria, sacado, cedente);

			// The document number is set first because the nosso número helpers pad it, and the
			// nosso número must exist before its check digit is computed from it.
			titulo.setNumeroDoDocumento(Long.toString(alunoCobranca.getId()));
			titulo.setNossoNumero(nossoNumero(titulo));
			titulo.setDigitoDoNossoNumero(digitoNossoNumero(titulo.getNossoNumero()));
			titulo.setValor(BigDecimal.valueOf(alunoCobranca.getValorServico()));
			titulo.setDataDoDocumento(new Date());
			// The due date becomes midnight São Paulo time on the charge's LocalDate.
			titulo.setDataDoVencimento(Date.from(alunoCobranca.getVencimento().atStartOfDay(ZoneId.of("America/Sao_Paulo")).toInstant()));
			titulo.setTipoDeDocumento(TipoDeTitulo.DM_DUPLICATA_MERCANTIL);
			titulo.setAceite(Titulo.Aceite.N);
			titulo.setDesconto(new BigDecimal(0));
			titulo.setDeducao(BigDecimal.ZERO);
			titulo.setMora(BigDecimal.ZERO);
			titulo.setAcrecimo(BigDecimal.ZERO);
			titulo.setValorCobrado(BigDecimal.ZERO);

			Boleto boleto = new Boleto(titulo);

			boleto.setInstrucao1("Não receber após o vencimento.");
			boleto.setInstrucao2("Não receber este boleto com cheque.");
			boleto.setLocalPagamento("Pagável em qualquer banco e casas lotéricas até o vencimento.");

			boletos.add(boleto);

		}

		// template.pdf is written to the working directory and overwritten on every call; the
		// merged output is Boletos.pdf.
		File template = new File("template.pdf");
		FileUtils.copyInputStreamToFile(getClass().getResourceAsStream("/files/BoletoCarne.pdf"), template);

		File fileBoletos = BoletoViewer.groupInOnePdfWithTemplate(boletos, "Boletos.pdf", template);

		Desktop.getDesktop().open(fileBoletos);

	}

	private Cedente cedente() {
		Cedente cedente = new Cedente(instituicao.getNome(), instituicao.getCnpj());

		Endereco endereco = new Endereco();
		endereco.setUF(uf(instituicao.getUf()));
		endereco.setLocalidade(instituicao.getCidade());
		endereco.setCep(new CEP(instituicao.getCep()));
		endereco.setBairro(instituicao.getBairro());
		endereco.setLogradouro(instituicao.getLogradouro());
		endereco.setNumero(instituicao.getNumero());
		cedente.setEnderecos(Arrays.asList(endereco));

		return cedente;
	}

	private Sacado sacado(AlunoCobranca alunoCobranca) {
		Sacado sacado = new Sacado(alunoCobranca.getResponsavelFinanceiro().getNome(),
				alunoCobranca.getResponsavelFinanceiro().getCpf());

		Endereco endereco = new Endereco();
		endereco.setUF(uf(alunoCobranca.getResponsavelFinanceiro().getUf()));
		endereco.setLocalidade(alunoCobranca.getResponsavelFinanceiro().getCidade());
		endereco.setCep(new CEP(alunoCobranca.getResponsavelFinanceiro().getCep()));
		endereco.setBairro(alunoCobranca.getResponsavelFinanceiro().getBairro());
		endereco.setLogradouro(alunoCobranca.getResponsavelFinanceiro().getLogradouro());
		endereco.setNumero(alunoCobranca.getResponsavelFinanceiro().getNumero());
		sacado.setEnderecos(Arrays.asList(endereco));

		return sacado;
	}

	/**
	 * banco() runs first, so an unsupported name fails before any field is parsed; any non-numeric
	 * agency, account, convênio or carteira throws NumberFormatException.
	 */
	private ContaBancaria contaBancaria() {
		ContaBancaria contaBancaria = new ContaBancaria(banco());

		if (dadosBancarios.getBanco().equalsIgnoreCase("Banco do Brasil")
				|| dadosBancarios.getBanco().equalsIgnoreCase("Bradesco")) {

			contaBancaria.setAgencia(
					new Agencia(Integer.parseInt(dadosBancarios.getAgencia()), dadosBancarios.getAgenciaDigito()));

			contaBancaria.setNumeroDaConta(new NumeroDaConta(Integer.parseInt(dadosBancarios.getNumeroConta()),
					dadosBancarios.getNumeroContaDigito()));
			contaBancaria.setCarteira(new Carteira(Integer.parseInt(dadosBancarios.getCarteira())));

		}

		// Banco Caixa
		if (dadosBancarios.getBanco().equalsIgnoreCase("Caixa Econômica Federal")) {

			contaBancaria.setAgencia(
					new Agencia(Integer.parseInt(dadosBancarios.getAgencia()), dadosBancarios.getAgenciaDigito()));

			contaBancaria.setNumeroDaConta(new NumeroDaConta(Integer.parseInt(dadosBancarios.getConvenio())));

			contaBancaria.setCarteira(new Carteira(Integer.parseInt(dadosBancarios.getCarteira())));

		}

		return contaBancaria;
	}

	/**
	 * Maps the configured name, ignoring case, to the matching jrimum bank.
	 */
	private Banco banco() {

		if (dadosBancarios.getBanco().equalsIgnoreCase("Banco do Brasil")) {
			return BancosSuportados.BANCO_DO_BRASIL.create();
		}
		if (dadosBancarios.getBanco().equalsIgnoreCase("Bradesco")) {
			return BancosSuportados.BANCO_BRADESCO.create();
		}
		if (dadosBancarios.getBanco().equalsIgnoreCase("Caixa Econômica Federal")) {
			return BancosSuportados.CAIXA_ECONOMICA_FEDERAL.create();
		}

		throw new ValidationException("Banco não suportado!");
	}

	/**
	 * Codes must be uppercase; anything unmatched, including lowercase, maps to DESCONHECIDO,
	 * while a null code throws NullPointerException from the string switch.
	 */
	private UnidadeFederativa uf(String uf) {
		switch (uf) {
		case "AC":
			return UnidadeFederativa.AC;
		case "AL":
			return UnidadeFederativa.AL;
		case "AP":
			return UnidadeFederativa.AP;
		case "AM":
			return UnidadeFederativa.AM;
		case "BA":
			return UnidadeFederativa.BA;
		case "CE":
			return UnidadeFederativa.CE;
		case "DF":
			return UnidadeFederativa.DF;
		case "ES":
			return UnidadeFederativa.ES;
		case "GO":
			return UnidadeFederativa.GO;
		case "MA":
			return UnidadeFederativa.MA;
		case "MT":
			return UnidadeFederativa.MT;
		case "MS":
			return UnidadeFederativa.MS;
		case "MG":
			return UnidadeFederativa.MG;
		case "PA":
			return UnidadeFederativa.PA;
		case "PB":
			return UnidadeFederativa.PB;
		case "PR":
			return UnidadeFederativa.PR;
		case "PE":
			return UnidadeFederativa.PE;
		case "PI":
			return UnidadeFederativa.PI;
		case "RJ":
			return UnidadeFederativa.RJ;
		case "RN":
			return UnidadeFederativa.RN;
		case "RS":
			return UnidadeFederativa.RS;
		case "RO":
			return UnidadeFederativa.RO;
		case "RR":
			return UnidadeFederativa.RR;
		case "SC":
			return UnidadeFederativa.SC;
		case "SP":
			return UnidadeFederativa.SP;
		case "SE":
			return UnidadeFederativa.SE;
		case "TO":
			return UnidadeFederativa.TO;
		default:
			return UnidadeFederativa.DESCONHECIDO;
		}
	}

	/**
	 * Dispatches on the same bank name as banco(), so the same three names are accepted.
	 */
	private String nossoNumero(Titulo titulo) {

		if (dadosBancarios.getBanco().equalsIgnoreCase("Banco do Brasil")) {
			return nossoNumeroBancoBrasil(titulo);
		}

		if (dadosBancarios.getBanco().equalsIgnoreCase("Bradesco")) {
			return nossoNumeroBradesco(titulo);
		}

		if (dadosBancarios.getBanco().equalsIgnoreCase("Caixa Econômica Federal")) {
			return nossoNumeroCaixa(titulo);
		}

		throw new ValidationException("Erro! Banco inválido!");
	}

	/**
	 * The document number is left-padded with zeros after the convênio: a 4-digit convênio pads to
	 * 7 and a 6-digit one to 5, both giving 11 characters, while a 7-digit one pads to 10, giving
	 * 17. Example: convênio "1234" and id 56 give "1234" + "00000" + "56" = "12340000056". Other
	 * convênio lengths return the convênio unchanged.
	 */
	private String nossoNumeroBancoBrasil(Titulo titulo) {

		String nossoNumero = dadosBancarios.getConvenio();

		if (nossoNumero.length() == 4) {

			// If the document number is already longer than the width, length is negative, the
			// loop adds nothing and the result grows past the expected size.
			int length = 7 - titulo.getNumeroDoDocumento().length();

			for (int i = 0; i < length; i++) {
				nossoNumero += "0";
			}

			nossoNumero += titulo.getNumeroDoDocumento();

		} else if (nossoNumero.length() == 6) {

			int length = 5 - titulo.getNumeroDoDocumento().length();

			for (int i = 0; i < length; i++) {
				nossoNumero += "0";
			}

			nossoNumero += titulo.getNumeroDoDocumento();

		} else if (nossoNumero.length() == 7) {

			int length = 10 - titulo.getNumeroDoDocumento().length();

			for (int i = 0; i < length; i++) {
				nossoNumero += "0";
			}

			nossoNumero += titulo.getNumeroDoDocumento();

		}

		return nossoNumero;
	}

	/**
	 * The id is left-padded to 11 digits, e.g. 42 becomes "00000000042".
	 */
	private String nossoNumeroBradesco(Titulo titulo) {

		String nossoNumero = "";

		Integer length = 11 - titulo.getNumeroDoDocumento().length();

		for (int i = 0; i < length; i++) {
			nossoNumero += "0";
		}

		nossoNumero += titulo.getNumeroDoDocumento();

		return nossoNumero;
	}

	/**
	 * Carteira followed by the id padded to 15 digits; a 2-digit carteira yields the 17 digits the
	 * Caixa check digit expects.
	 */
	private String nossoNumeroCaixa(Titulo titulo) {

		String nossoNumero = dadosBancarios.getCarteira();

		Integer length = 15 - titulo.getNumeroDoDocumento().length();

		for (int i = 0; i < length; i++) {
			nossoNumero += "0";
		}

		nossoNumero += titulo.getNumeroDoDocumento();

		return nossoNumero;
	}

	private String digitoNossoNumero(String nossoNumero) {

		if (dadosBancarios.getBanco().equalsIgnoreCase("Banco do Brasil")) {
			return digitoNossoNumeroBancoBrasil(nossoNumero);

		}

		if (dadosBancarios.getBanco().equalsIgnoreCase("Bradesco")) {
			return digitoNossoNumeroBradesco(nossoNumero);

		}

		if (dadosBancarios.getBanco().equalsIgnoreCase("Caixa Econômica Federal")) {
			return digitoNossoNumeroCaixa(nossoNumero);

		}

		throw new ValidationException("Erro! Banco inválido!");
	}

	/**
	 * Only 11-character numbers get a digit; the 17-character form from a 7-digit convênio returns
	 * null. Example "12340000056": 1·7+2·8+3·9+4·2+5·8+6·9 = 152, and 152 % 11 = 9, giving "9".
	 */
	private String digitoNossoNumeroBancoBrasil(String nossoNumero) {

		if (nossoNumero.length() == 11) {

			char[] aux = nossoNumero.toCharArray();

			int[] nossoNumeroArray = new int[aux.length];
			int[] pesos = { 7, 8, 9, 2, 3, 4, 5, 6, 7, 8, 9 };

			for (int i = 0; i < aux.length; i++) {
				nossoNumeroArray[i] = Character.getNumericValue(aux[i]);
			}

			// The products are small integers, so the float sum and remainder stay exact.
			float total = 0;

			for (int i = 10; i >= 0; i--) {
				total += (nossoNumeroArray[i] * pesos[i]);
			}

			// A remainder of 10 is written as "X".
			float resto = total % 11;

			if (resto < 10) {
				return Integer.toString((int) resto);

			} else if (resto == 10) {
				return "X";
			}

		}

		return null;
	}

	private String digitoNossoNumeroBradesco(String nossoNumero) {

		// The carteira is prepended and exactly the first 13 digits are weighted, so a combined
		// value shorter than 13 characters throws ArrayIndexOutOfBoundsException.
		nossoNumero = dadosBancarios.getCarteira() + nossoNumero;

		char[] aux = nossoNumero.toCharArray();

		int[] nossoNumeroArray = new int[aux.length];
		int[] pesos = { 2, 7, 6, 5, 4, 3, 2, 7, 6, 5, 4, 3, 2 };

		for (int i = 0; i < aux.length; i++) {
			nossoNumeroArray[i] = Character.getNumericValue(aux[i]);
		}

		float total = 0;

		for (int i = 12; i >= 0; i--) {
			total += (nossoNumeroArray[i] * pesos[i]);
		}

		// Remainder 0 gives "0", 1 gives "P", otherwise 11 minus the remainder. Example: carteira
		// "09" with "00000000042" sums 9·7+4·3+2·2 = 79, 79 % 11 = 2, digit "9".
		float resto = total % 11;

		if (resto == 0) {
			return "0";

		} else if (resto == 1) {
			return "P";

		} else {
			return Integer.toString((int) (11 - resto));
		}

	}

	/**
	 * Expects at least 17 digits; weights 2 then 9 down to 2 repeating are applied left to right.
	 */
	private String digitoNossoNumeroCaixa(String nossoNumero) {

		char[] aux = nossoNumero.toCharArray();

		int[] nossoNumeroArray = new int[aux.length];
		int[] pesos = { 2, 9, 8, 7, 6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2 };

		for (int i = 0; i < aux.length; i++) {
			nossoNumeroArray[i] = Character.getNumericValue(aux[i]);
		}

		float total = 0;

		for (int i = 16; i >= 0; i--) {
			total += (nossoNumeroArray[i] * pesos[i]);
		}

		float resto = total % 11;
		float diferenca = 11 - resto;

		// A difference of 10 or 11 (remainder 1 or 0) becomes "0". Example: "14" + fourteen zeros
		// + "7" sums 1·2+4·9+7·2 = 52, 52 % 11 = 8, digit 11 − 8 = 3.
		return diferenca <= 9 ? Integer.toString((int) diferenca) : "0";
	}

}
