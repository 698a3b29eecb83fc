/*
 * Runs a mail merge, one copy per recipient. enviar(Email) builds a map from suffixed keywords to
 * each student's, guardian's and employee's data, and the private enviar substitutes them into the
 * body, longest keyword first. The five-argument enviar then sends the result over authenticated
 * STARTTLS SMTP. The entity is saved through fachada only after the last send, so a
 * MessagingException partway through leaves the earlier copies sent and nothing stored.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.email.model.Email;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.infraestrutura.model.Pessoa;
import br.com.alleria.arme.infraestrutura.service.Facade;
import br.com.alleria.arme.responsavel.model.Responsavel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Envia e-mails pelo servidor SMTP das configurações (spring.mail.host e spring.mail.port), com a
 * conta do remetente.
 */
@Component
public class EnviarEmail {

    /**
     * Used only to persist the e-mail at the end of enviar(Email).
     */
    @Autowired
    private Facade fachada;

    @Value("${spring.mail.host}")
    private String host;

    @Value("${spring.mail.port}")
    private String porta;

    /**
     * Envia a cada destinatário do email a mensagem com as palavras-chave preenchidas com os seus
     * dados (A, RF, FU e FD para alunos, R para responsáveis, F para funcionários) e grava o email.
     */
    public void enviar(Email email) throws MessagingException {
        // Besides the student's own A keys, this adds matriculaA, corRacaA and
        // responsavelFinanceiroParentescoA, then the RF, FU and FD people. A missing person adds
        // no keys, so nomeFU, for instance, stays in that copy as typed.
        for (Aluno aluno : email.getAlunos()) {
            Map<String, String> chaves = chaves(aluno, "A");
            chaves.put("matriculaA", aluno.getNumeroMatricula());
            chaves.put("corRacaA", aluno.getCorRaca());
            chaves.put("responsavelFinanceiroParentescoA", aluno.getResponsavelFinanceiroParentesco());
            chaves.putAll(chaves(aluno.getResponsavelFinanceiro(), "RF"));
            chaves.putAll(chaves(aluno.getFiliacaoUm(), "FU"));
            chaves.putAll(chaves(aluno.getFiliacaoDois(), "FD"));
            enviar(email, aluno.getEmail(), chaves);
        }
        for (Responsavel responsavel : email.getResponsaveis()) {
            Map<String, String> chaves = chaves(responsavel, "R");
            // Blanks the RF keys that a student template may hold. Without this, the longest-first
            // pass would replace nomeR inside nomeRF and leave the guardian's name followed by a
            // stray F. With the blanks, nomeRF is replaced first by empty text.
            chaves(responsavel, "RF").keySet().forEach(chave -> chaves.put(chave, ""));
            enviar(email, responsavel.getEmail(), chaves);
        }
        for (Funcionario funcionario : email.getFuncionarios()) {
            Map<String, String> chaves = chaves(funcionario, "F");
            chaves.put("apelidoF", funcionario.getApelido());
            // The same guard for nomeF inside nomeFU and nomeFD; without these blanks an
            // employee's copy would show the name followed by U or D.
            chaves(funcionario, "FU").keySet().forEach(chave -> chaves.put(chave, ""));
            chaves(funcionario, "FD").keySet().forEach(chave -> chaves.put(chave, ""));
            enviar(email, funcionario.getEmail(), chaves);
        }
        fachada.save(email);
    }

    /**
     * Sends one message. remetente is both the From address and the SMTP user, destinatario is
     * parsed as an address list, and the subject and body are encoded as UTF-8.
     */
    public void enviar(String remetente, String senha, String destinatario, String assunto, String mensagem) throws MessagingException {
        Properties propriedades = new Properties();
        propriedades.put("mail.smtp.host", host);
        propriedades.put("mail.smtp.port", porta);
        propriedades.put("mail.smtp.auth", "true");
        propriedades.put("mail.smtp.starttls.enable", "true");

        // A new Session is built for each message with no Authenticator, because the credentials
        // go straight to Transport.send, which connects, sends and closes.
        MimeMessage mensagemEmail = new MimeMessage(Session.getInstance(propriedades));
        mensagemEmail.setFrom(new InternetAddress(remetente));
        mensagemEmail.setRecipients(Message.RecipientType.TO, InternetAddress.parse(destinatario));
        mensagemEmail.setSubject(assunto, "UTF-8");
        mensagemEmail.setText(mensagem, "UTF-8");
        Transport.send(mensagemEmail, remetente, senha);
    }

    /**
     * Troca as chaves mais longas primeiro, para que nomeR não seja trocada dentro de nomeRF.
     */
    private void enviar(Email email, String destinatario, Map<String, String> chaves) throws MessagingException {
        String mensagem = email.getMensagem();
        // Keys are sorted by length, longest first, so nomeRF (6 chars) is replaced before nomeR
        // (5). Keys of equal length come in HashMap order, which does no harm because two distinct
        // keys of one length cannot contain each other.
        for (String chave : chaves.keySet().stream().sorted(Comparator.comparing(String::length).reversed()).toArray(String[]::new)) {
            // String.replace is literal and replaces every occurrence; a null value, such as an
            // empty cpf, becomes empty text.
            mensagem = mensagem.replace(chave, chaves.get(chave) != null ? chaves.get(chave) : "");
        }
        enviar(email.getRemetente(), email.getSenha(), destinatario, email.getAssunto(), mensagem);
    }

    /**
     * Returns a new map of the common keys with the suffix appended, plus three work keys when the
     * person is a Responsavel. A null person yields an empty map, and callers also pass a non-null
     * person just to obtain key names to blank.
     */
    private Map<String, String> chaves(Pessoa pessoa, String sufixo) {
        Map<String, String> map = new HashMap<>();
        if (pessoa == null) {
            return map;
        }
        map.put("nome" + sufixo, pessoa.getNome());
        map.put("dataNascimento" + sufixo, data(pessoa.getDataNascimento()));
        map.put("sexo" + sufixo, pessoa.getSexo());
        map.put("estadoCivil" + sufixo, pessoa.getEstadoCivil());
        map.put("cpf" + sufixo, pessoa.getCpf());
        map.put("rg" + sufixo, pessoa.getRg());
        map.put("orgaoEmissor" + sufixo, pessoa.getOrgaoEmissor());
        map.put("dataEmissao" + sufixo, data(pessoa.getDataEmissao()));
        map.put("email" + sufixo, pessoa.getEmail());
        map.put("telefoneCelular" + sufixo, pessoa.getTelefoneCelular());
        map.put("telefoneResidencial" + sufixo, pessoa.getTelefoneResidencial());
        map.put("logradouro" + sufixo, pessoa.getLogradouro());
        map.put("numero" + sufixo, pessoa.getNumero());
        map.put("bairro" + sufixo, pessoa.getBairro());
        map.put("complemento" + sufixo, pessoa.getComplemento());
        map.put("cidade" + sufixo, pessoa.getCidade());
        map.put("estado" + sufixo, pessoa.getEstado());
        map.put("uf" + sufixo, pessoa.getUf());
        map.put("cep" + sufixo, pessoa.getCep());
        map.put("nacionalidade" + sufixo, pessoa.getNacionalidade());
        map.put("naturalidadeEstado" + sufixo, pessoa.getNaturalidadeEstado());
        map.put("naturalidadeCidade" + sufixo, pessoa.getNaturalidadeCidade());
        map.put("usuario" + sufixo, pessoa.getUsuario());
        map.put("senha" + sufixo, pessoa.getSenha());
        if (pessoa instanceof Responsavel) {
            Responsavel responsavel = (Responsavel) pessoa;
            map.put("profissao" + sufixo, responsavel.getProfissao());
            map.put("localTrabalho" + sufixo, responsavel.getLocalTrabalho());
            map.put("telefoneTrabalho" + sufixo, responsavel.getTelefoneTrabalho());
        }
        return map;
    }

    /**
     * Formats as dd/MM/yyyy, with a two-digit day and month and a four-digit year; null becomes
     * empty text.
     */
    private String data(LocalDate data) {
        return data != null ? data.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) : "";
    }
}
