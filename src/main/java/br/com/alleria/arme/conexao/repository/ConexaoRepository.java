package br.com.alleria.arme.conexao.repository;

import br.com.alleria.arme.conexao.model.Conexao;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.stereotype.Component;

/**
 * CRUD de conexões
 */
@Component
public class ConexaoRepository {
    
    /**
     * Encontrar conexão por id
     * @param id Id da conexão
     * @return Uma conexão
     */
    public Conexao findById(String id){
        List<Conexao> conexoes = findAll();
        
        for(Conexao c : conexoes){
            if(c.getId().equals(id)){
                return c;
            }
        }
        return null;
    }
    
    /**
     * Encontrar conexão por nome
     * @param nome Nome da conexão
     * @return Uma conexão
     */
    public Conexao findByNome(String nome){
        List<Conexao> conexoes = findAll();
        
        for(Conexao c : conexoes){
            if(c.getNome().equals(nome)){
                return c;
            }
        }
        return null;
    }
    
    /**
     * Encontrar todas as conexões
     * @return List de Conexao
     */
    public List<Conexao> findAll(){
        try {
            BufferedReader conteudo = new BufferedReader(new FileReader("connections.txt"));
            List<Conexao> conexoes = new ArrayList<>();
            String linha;
            
            while((linha = conteudo.readLine()) != null){
                Conexao c = new Conexao();
                c.setId(linha);
                c.setNome(conteudo.readLine());
                c.setEndereco(conteudo.readLine());
                c.setBancoDados(conteudo.readLine());
                c.setUsuario(conteudo.readLine());
                c.setSenha(conteudo.readLine());
                c.setPadrao(Boolean.parseBoolean(conteudo.readLine()));
                
                conexoes.add(c);
            }
            
            conteudo.close();
            return conexoes;
        } catch (FileNotFoundException ex) {
            return new ArrayList<>();
        } catch (IOException ex) {
            Logger.getLogger(ConexaoRepository.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }
    
    /**
     * Salvar uma conexão
     * @param conexao Objeto Conexão
     * @return Um objeto Conexão se salvar, caso contrário, nulo
     */
    public Conexao save(Conexao conexao){
        List<Conexao> conexoes = findAll();
            
        conexao.setId(Integer.toString(conexoes.size()+1));
        conexoes.add(conexao);
        
        if(escreverArquivo(conexoes)){
            return conexao;
        }
        
        return null;
    }
    
    /**
     * Atualizar uma conexão
     * @param conexao Objeto Conexão
     * @return Um objeto Conexão se atualizar, caso contrário, nulo
     */
    public Conexao update(Conexao conexao){
        List<Conexao> conexoes = findAll();
                    
        for(int i = 0; i < conexoes.size(); i++){
            if(conexoes.get(i).getId().equals(conexao.getId())){
                conexoes.get(i).setNome(conexao.getNome());
                conexoes.get(i).setEndereco(conexao.getEndereco());
                conexoes.get(i).setBancoDados(conexao.getBancoDados());
                conexoes.get(i).setUsuario(conexao.getUsuario());
                conexoes.get(i).setSenha(conexao.getSenha());
                conexoes.get(i).setPadrao(conexao.isPadrao());
            }
        }
        
        if(escreverArquivo(conexoes)){
            return conexao;
        }
        
        return null;
    }
    
    /**
     * Deletar uma conexão
     * @param conexao Objeto Conexão
     * @return Um objeto Conexão se deletar, caso contrário, nulo
     */
    public Conexao delete(Conexao conexao){
        List<Conexao> conexoes = new ArrayList<>();
        Iterator<Conexao> iterator = findAll().iterator();
        
        while(iterator.hasNext()){
            Conexao c = iterator.next();
            if(c.equals(conexao)){
                iterator.remove();
            } else{
                conexoes.add(c);
            }
        }
        
        // Renumera os ids das conexões restantes
        for(int i = 0; i < conexoes.size(); i++){
            conexoes.get(i).setId(Integer.toString(i + 1));
        }
        
        if(escreverArquivo(conexoes)){
            return conexao;
        }
        
        return null;
    }    
    
    /**
     * Conectar ao banco de dados
     * @param conexao Objeto Conexão
     * @return Um objeto Connection se conectar, caso contrário, nulo
     */
    public Connection conectar(Conexao conexao){     
        Connection c;
        try {
            Class.forName("org.postgresql.Driver");
            
            c = DriverManager.getConnection("jdbc:postgresql://" + conexao.getEndereco() + ":5432/" + conexao.getBancoDados(), conexao.getUsuario(), conexao.getSenha());
            return c;
        } catch (ClassNotFoundException | SQLException ex) {
            Logger.getLogger(ConexaoRepository.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }
    
    /**
     * Definir conexão padrão
     * @param conexao Objeto Conexão
     * @return A conexão se for possível definir como padrão, caso contrário, nulo
     */
    public Conexao definirPadrao(Conexao conexao){
        List<Conexao> conexoes = findAll();
        conexoes.forEach((c) -> {
            if(c.equals(conexao)){
                c.setPadrao(true);
            } else{
                c.setPadrao(false);
            }
        });
        
        if(escreverArquivo(conexoes)){
            return conexao;
        }
        return null;
    }
    
    /**
     * Escrever arquivo
     * @param conexoes Lista de conexões
     * @return Retorna verdadeiro se conseguir escrever no arquivo, caso contrário, falso
     */
    private boolean escreverArquivo(List<Conexao> conexoes){
        try {
            FileWriter file = new FileWriter("connections.txt", false);
            BufferedWriter bw = new BufferedWriter(file);
            
            for(Conexao c : conexoes){
                bw.write(c.getId());
                bw.newLine();
                bw.write(c.getNome());
                bw.newLine();
                bw.write(c.getEndereco());
                bw.newLine();
                bw.write(c.getBancoDados());
                bw.newLine();
                bw.write(c.getUsuario());
                bw.newLine();
                bw.write(c.getSenha());
                bw.newLine();
                bw.write(Boolean.toString(c.isPadrao()));
                bw.newLine();
            } 
                        	  
            bw.close();
            file.close();
        } catch (IOException ex) {
            Logger.getLogger(ConexaoRepository.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
        
        return true;
    }
}
