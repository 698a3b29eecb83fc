/*
 * Puts the application's entity services behind one Spring bean, so screens and controllers need a
 * single dependency. Each public method passes its arguments unchanged to one service and returns
 * that service's result. The facade keeps no state beyond the service references. save, update and
 * delete are overloaded by entity type, and the compile-time type of the argument selects both the
 * overload and the service. The services are injected into fields, so the bean works only when
 * Spring creates it. An instance made with new has null services, and every call then throws
 * NullPointerException.
 */
package br.com.alleria.arme.infraestrutura.service;

import br.com.alleria.arme.aluno.model.Aluno;
import br.com.alleria.arme.aluno.projection.AlunoIdNome;
import br.com.alleria.arme.aluno.service.AlunoService;
import br.com.alleria.arme.calendarioAcademico.model.Evento;
import br.com.alleria.arme.calendarioAcademico.service.EventoService;
import br.com.alleria.arme.conexao.model.Conexao;
import br.com.alleria.arme.conexao.service.ConexaoService;
import br.com.alleria.arme.contrato.model.Contrato;
import br.com.alleria.arme.contrato.service.ContratoService;
import br.com.alleria.arme.curso.model.Curso;
import br.com.alleria.arme.curso.service.CursoService;
import br.com.alleria.arme.dadosBancarios.model.DadosBancarios;
import br.com.alleria.arme.dadosBancarios.service.DadosBancariosService;
import br.com.alleria.arme.desconto.model.Desconto;
import br.com.alleria.arme.desconto.service.DescontoService;
import br.com.alleria.arme.disciplina.model.Disciplina;
import br.com.alleria.arme.disciplina.service.DisciplinaService;
import br.com.alleria.arme.email.model.Email;
import br.com.alleria.arme.email.service.EmailService;
import br.com.alleria.arme.funcionario.model.Funcionario;
import br.com.alleria.arme.funcionario.projection.FuncionarioIdNome;
import br.com.alleria.arme.funcionario.service.FuncionarioService;
import br.com.alleria.arme.instituicao.model.AnoLetivo;
import br.com.alleria.arme.instituicao.model.Instituicao;
import br.com.alleria.arme.instituicao.service.InstituicaoService;
import br.com.alleria.arme.planoPagamento.model.PlanoPagamento;
import br.com.alleria.arme.planoPagamento.service.PlanoPagamentoService;
import br.com.alleria.arme.remessa.model.Remessa;
import br.com.alleria.arme.remessa.service.RemessaService;
import br.com.alleria.arme.responsavel.model.Responsavel;
import br.com.alleria.arme.responsavel.projection.ResponsavelIdNome;
import br.com.alleria.arme.responsavel.service.ResponsavelService;
import br.com.alleria.arme.retorno.model.Retorno;
import br.com.alleria.arme.retorno.service.RetornoService;
import br.com.alleria.arme.turma.model.Turma;
import br.com.alleria.arme.turma.service.TurmaService;
import br.com.alleria.arme.usuario.model.Usuario;
import br.com.alleria.arme.usuario.service.UsuarioService;

import java.sql.Connection;
import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class Facade {
    /**
     * Spring fills these fields after the constructor runs, so none of them can be used from a
     * constructor.
     */
    @Autowired
    private AlunoService alunoService;
    @Autowired
    private ConexaoService conexaoService; 
    @Autowired
    private ContratoService contratoService;
    @Autowired
    private CursoService cursoService;
    @Autowired
    private DadosBancariosService dadosBancariosService;
    @Autowired
    private DescontoService descontoService;
    @Autowired
    private DisciplinaService disciplinaService;
    @Autowired
    private EmailService emailService;
    @Autowired
    private EventoService eventoService;
    @Autowired
    private FuncionarioService funcionarioService;
    @Autowired
    private InstituicaoService instituicaoService;
    @Autowired
    private PlanoPagamentoService planoPagamentoService;
    @Autowired
    private RemessaService remessaService;
    @Autowired
    private ResponsavelService responsavelService;
    @Autowired
    private RetornoService retornoService;
    @Autowired
    private TurmaService turmaService;
    @Autowired
    private UsuarioService usuarioService;
    
    /**
     * The result, including what happens when the id is not found, is whatever
     * AlunoService.findById returns.
     */
    public Aluno findAlunoById(Long id) {
        return alunoService.findById(id);
    }
    
    /**
     * Forwards the id to findByCobranca, a different lookup from findAlunoById even though both
     * take a Long.
     */
    public Aluno findAlunoByCobranca(Long id) {
        return alunoService.findByCobranca(id);
    }

    /**
     * Returns the service's AlunoIdNome projections as they come, not full Aluno entities. Both
     * filter strings are passed together, nome first and cpf second.
     */
    public List<AlunoIdNome> findAlunosByNomeContainingOrCpfContaining(String nome, String cpf) {
        return alunoService.findByNomeContainingOrCpfContaining(nome, cpf);
    }

    /**
     * Both ids are Long, so swapping curso_id and turma_id at a call site still compiles. Order is
     * checked only by reading the call.
     */
    public List<Aluno> findAlunosByCursoAndTurma(Long curso_id, Long turma_id) {
        return alunoService.findByCursoAndTurma(curso_id, turma_id);
    }

    public List<Aluno> findAlunosWithEmail() {
        return alunoService.findWithEmail();
    }
    
    /**
     * Two strings in the order aluno, responsavel. Since both have the same type, a reversed call
     * compiles silently.
     */
    public List<Aluno> findAlunosByAlunoAndResponsavel(String aluno, String responsavel) {
        return alunoService.findByAlunoAndResponsavel(aluno, responsavel);
    }

    public List<Aluno> findAllAlunos() {
        return alunoService.findAll();
    }

    /**
     * The first of many save overloads. Java picks among them by the argument's static type, so
     * save(null) fails to compile as ambiguous, and a variable declared as Object matches none of
     * them.
     */
    public Aluno save(Aluno aluno) {
        return alunoService.save(aluno);
    }

    public Aluno update(Aluno aluno) {
        return alunoService.update(aluno);
    }

    /**
     * Returns void, so the caller learns nothing here about whether anything was removed.
     */
    public void delete(Aluno aluno) {
        alunoService.delete(aluno);
    }
    
    public List<Conexao> findAllConexoes() {
        return conexaoService.findAll();
    }

    public Conexao save(Conexao conexao) {
        return conexaoService.save(conexao);
    }

    public Conexao update(Conexao conexao) {
        return conexaoService.update(conexao);
    }

    public void delete(Conexao conexao) {
        conexaoService.delete(conexao);
    }

    /**
     * Returns the JDBC Connection the service opens for this Conexao. The facade keeps no
     * reference to it, so closing it is left to the caller.
     */
    public Connection conectar(Conexao conexao) {
        return conexaoService.conectar(conexao);
    }

    /**
     * Unlike the DadosBancarios overload below, this one returns the Conexao produced by the
     * service.
     */
    public Conexao definirPadrao(Conexao conexao) {
        return conexaoService.definirPadrao(conexao);
    }

    /**
     * Contrato can be found, listed, saved and updated through the facade, but it has no delete
     * overload.
     */
    public Contrato findContratoById(Long id) {
        return contratoService.findById(id);
    }

    public List<Contrato> findAllContratos() {
        return contratoService.findAll();
    }

    public Contrato save(Contrato contrato) {
        return contratoService.save(contrato);
    }

    public Contrato update(Contrato contrato) {
        return contratoService.update(contrato);
    }

    /**
     * The name lookup also takes anoletivo_id as its second argument, and the service applies
     * both.
     */
    public Curso findCursoByNome(String nome, Long anoletivo_id) {
        return cursoService.findByNome(nome, anoletivo_id);
    }

    public List<Curso> findCursosByAnoLetivo(Long anoLetivo_id) {
        return cursoService.findByAnoLetivo(anoLetivo_id);
    }
    
    public List<Curso> findAllCursos() {
        return cursoService.findAll();
    }

    public Curso save(Curso curso) {
        return cursoService.save(curso);
    }

    public Curso update(Curso curso) {
        return cursoService.update(curso);
    }

    public void delete(Curso curso) {
        cursoService.delete(curso);
    }
    
    public List<DadosBancarios> findAllDadosBancarios() {
        return dadosBancariosService.findAll();
    }
    
    public DadosBancarios save(DadosBancarios dadosBancarios) {
        return dadosBancariosService.save(dadosBancarios);
    }

    public DadosBancarios update(DadosBancarios dadosBancarios) {
        return dadosBancariosService.update(dadosBancarios);
    }
    
    public void delete(DadosBancarios dadosBancarios) {
        dadosBancariosService.delete(dadosBancarios);
    }
    
    /**
     * Returns void, so a caller that needs the updated default must read it again, for example
     * through findAllDadosBancarios.
     */
    public void definirPadrao(DadosBancarios dadosBancarios) {
        dadosBancariosService.definirPadrao(dadosBancarios);
    }

    public List<Desconto> findAllDescontos() {
        return descontoService.findAll();
    }

    public Desconto save(Desconto desconto) {
        return descontoService.save(desconto);
    }

    public Desconto update(Desconto desconto) {
        return descontoService.update(desconto);
    }

    public void delete(Desconto desconto) {
        descontoService.delete(desconto);
    }

    /**
     * The arguments are nome, anoletivo_id, curso_id in that order, the same order findTurmaByNome
     * uses.
     */
    public Disciplina findDisciplinaByNome(String nome, Long anoletivo_id, Long curso_id) {
        return disciplinaService.findByNome(nome, anoletivo_id, curso_id);
    }

    public List<Disciplina> findDisciplinasByAnoLetivo(Long anoletivo_id) {
        return disciplinaService.findByAnoLetivo(anoletivo_id);
    }
    
    public List<Disciplina> findAllDisciplinas() {
        return disciplinaService.findAll();
    }

    public Disciplina save(Disciplina disciplina) {
        return disciplinaService.save(disciplina);
    }

    public Disciplina update(Disciplina disciplina) {
        return disciplinaService.update(disciplina);
    }

    public void delete(Disciplina disciplina) {
        disciplinaService.delete(disciplina);
    }
    
    /**
     * Email has only save here; this facade offers no find, update or delete for it.
     */
    public Email save(Email email) {
        return emailService.save(email);
    }

    public Evento findEventoById(Long id) {
        return eventoService.findById(id);
    }
    
    public List<Evento> findAllEventos() {
        return eventoService.findAll();
    }

    public Evento save(Evento evento) {
        return eventoService.save(evento);
    }

    public Evento update(Evento evento) {
        return eventoService.update(evento);
    }

    public void delete(Evento evento) {
        eventoService.delete(evento);
    }

    public Funcionario findFuncionarioById(Long id) {
        return funcionarioService.findById(id);
    }
    
    public List<FuncionarioIdNome> findFuncionariosByNomeContainingOrCpfContaining(String nome, String cpf) {
        return funcionarioService.findByNomeContainingOrCpfContaining(nome, cpf);
    }
    
    public List<Funcionario> findFuncionariosWithEmail() {
        return funcionarioService.findWithEmail();
    }

    public List<Funcionario> findAllFuncionarios() {
        return funcionarioService.findAll();
    }
    
    /**
     * Separate from findAllFuncionarios; FuncionarioService alone decides which employees are
     * returned as docentes.
     */
    public List<Funcionario> findAllDocentes() {
        return funcionarioService.findAllDocentes();
    }

    public Funcionario save(Funcionario funcionario) {
        return funcionarioService.save(funcionario);
    }

    public Funcionario update(Funcionario funcionario) {
        return funcionarioService.update(funcionario);
    }

    public void delete(Funcionario funcionario) {
        funcionarioService.delete(funcionario);
    }

    /**
     * InstituicaoService serves both Instituicao and AnoLetivo, so its id lookups carry distinct
     * names: findByIdInstituicao here, findByIdAnoLetivo below.
     */
    public Instituicao findInstituicaoById(Long id) {
        return instituicaoService.findByIdInstituicao(id);
    }
    
    public AnoLetivo findAnoLetivoById(Long id) {
        return instituicaoService.findByIdAnoLetivo(id);
    }
    
    /**
     * Looks up by the Integer year value, not by the database id used in findAnoLetivoById.
     */
    public AnoLetivo findAnoLetivoByAno(Integer ano) {
        return instituicaoService.findByAno(ano);
    }

    public List<AnoLetivo> findAllAnosLetivos() {
        return instituicaoService.findAllAnosLetivos();
    }

    /**
     * AnoLetivo and Instituicao both delegate to InstituicaoService.save, each passing its own
     * type.
     */
    public AnoLetivo save(AnoLetivo anoLetivo) {
        return instituicaoService.save(anoLetivo);
    }

    public Instituicao save(Instituicao instituicao) {
        return instituicaoService.save(instituicao);
    }

    /**
     * Only Instituicao has update; AnoLetivo can be saved but not updated through the facade.
     */
    public Instituicao update(Instituicao instituicao) {
        return instituicaoService.update(instituicao);
    }

    public List<PlanoPagamento> findPlanosPagamentoByAnoLetivo(Long anoletivo_id) {
        return planoPagamentoService.findByAnoLetivo(anoletivo_id);
    }
    
    public List<PlanoPagamento> findAllPlanosPagamento() {
        return planoPagamentoService.findAll();
    }

    public PlanoPagamento save(PlanoPagamento planoPagamento) {
        return planoPagamentoService.save(planoPagamento);
    }

    public PlanoPagamento update(PlanoPagamento planoPagamento) {
        return planoPagamentoService.update(planoPagamento);
    }

    public void delete(PlanoPagamento planoPagamento) {
        planoPagamentoService.delete(planoPagamento);
    }

    public Remessa findRemessaById(Long id) {
        return remessaService.findById(id);
    }

    /**
     * The institution string and the generation timestamp go through unchanged, so any matching on
     * the LocalDateTime happens inside RemessaService.
     */
    public List<Remessa> findRemessasByInstituicaoAndData(String instituicao, LocalDateTime dataHoraGeracao) {
        return remessaService.findByInstituicaoAndData(instituicao, dataHoraGeracao);
    }

    public List<Remessa> findAllRemessas() {
        return remessaService.findAll();
    }

    public Remessa save(Remessa remessa) {
        return remessaService.save(remessa);
    }

    public Remessa update(Remessa remessa) {
        return remessaService.update(remessa);
    }

    public void delete(Remessa remessa) {
        remessaService.delete(remessa);
    }

    public Responsavel findResponsavelById(Long id) {
        return responsavelService.findById(id);
    }
    
    public List<ResponsavelIdNome> findResponsaveisByNomeContainingOrCpfContaining(String nome, String cpf) {
        return responsavelService.findByNomeContainingOrCpfContaining(nome, cpf);
    }
    
    /**
     * Calls the service's findByWithEmail, which is named differently from findWithEmail on the
     * student and employee services.
     */
    public List<Responsavel> findResponsaveisWithEmail() {
        return responsavelService.findByWithEmail();
    }

    public List<Responsavel> findAllResponsaveis() {
        return responsavelService.findAll();
    }

    public Responsavel save(Responsavel responsavel) {
        return responsavelService.save(responsavel);
    }

    public Responsavel update(Responsavel responsavel) {
        return responsavelService.update(responsavel);
    }

    public void delete(Responsavel responsavel) {
        responsavelService.delete(responsavel);
    }

    public Retorno findRetornoById(Long id) {
        return retornoService.findById(id);
    }

    /**
     * Both filters are strings, instituicao first and importacao second, so their order is not
     * checked by the compiler.
     */
    public List<Retorno> findRetornosByInstituicaoAndImportacao(String instituicao, String importacao) {
        return retornoService.findByInstituicaoAndImportacao(instituicao, importacao);
    }

    public List<Retorno> findAllRetornos() {
        return retornoService.findAll();
    }

    /**
     * Retorno records can be found, listed and saved here, but the facade has no update or delete
     * for them.
     */
    public Retorno save(Retorno retorno) {
        return retornoService.save(retorno);
    }

    public Turma findTurmaById(Long id) {
        return turmaService.findById(id);
    }
    
    /**
     * The same three-argument order as findDisciplinaByNome: name, then academic-year id, then
     * course id.
     */
    public Turma findTurmaByNome(String nome, Long anoletivo_id, Long curso_id) {
        return turmaService.findByNome(nome, anoletivo_id, curso_id);
    }
    
    public List<Turma> findTurmasByAnoLetivo(Long anoletivo_id) {
        return turmaService.findByAnoLetivo(anoletivo_id);
    }
    
    public List<Turma> findAllTurmas() {
        return turmaService.findAll();
    }

    public Turma save(Turma turma) {
        return turmaService.save(turma);
    }

    public Turma update(Turma turma) {
        return turmaService.update(turma);
    }

    public void delete(Turma turma) {
        turmaService.delete(turma);
    }

    /**
     * Looks up a user by the login string; apart from findAllUsuarios, this is the only user query
     * in the facade.
     */
    public Usuario findUsuarioByUsuario(String usuario) {
        return usuarioService.findByUsuario(usuario);
    }

    public List<Usuario> findAllUsuarios() {
        return usuarioService.findAll();
    }
    
    public Usuario save(Usuario usuario) {
        return usuarioService.save(usuario);
    }

    /**
     * Usuario has save and update here but no delete overload.
     */
    public Usuario update(Usuario usuario) {
        return usuarioService.update(usuario);
    }
}
