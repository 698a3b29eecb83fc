/*
 * Spring configuration that builds the application's DataSource bean from a plain-text list of
 * connections. It parses the file into Conexao records, picks the record flagged as default and
 * points a PostgreSQL driver at it. The bean is built even when reading the file fails.
 */
package br.com.alleria.arme.infraestrutura.configuration;

import br.com.alleria.arme.conexao.model.Conexao;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class DataSourceConfig {
    @Bean
    public DataSource getDataSource(){
        DataSourceBuilder dataSourceBuilder = DataSourceBuilder.create();
        
        // The relative path resolves against the process's working directory, and
        // try-with-resources closes the reader on every exit.
        try (BufferedReader conteudo = new BufferedReader(new FileReader("connections.txt"))) {
            String linha;
            List<Conexao> conexoes = new ArrayList<>();

            // each connection takes seven lines: id, name, address, database, user, password, default flag
            while((linha = conteudo.readLine()) != null){
                // A record cut short at end of file gets null for its missing fields, and
                // Boolean.parseBoolean(null) yields false, so such a record never becomes the
                // default.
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
            
            // Each default record overwrites the builder's settings, so with two defaults the
            // later one in the file wins; with none, the builder gets no driver, URL or
            // credentials.
            conexoes.forEach(conexao -> {
                if(conexao.isPadrao()){
                    dataSourceBuilder.driverClassName("org.postgresql.Driver");
                    dataSourceBuilder.url("jdbc:postgresql://" + conexao.getEndereco() + ":5432/" + conexao.getBancoDados());
                    dataSourceBuilder.username(conexao.getUsuario());
                    dataSourceBuilder.password(conexao.getSenha());
                }
            });
            
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        // Reached both after success and after a caught read error. On an error, nothing has been
        // set on the builder, because settings are applied only once the whole file is read.
        return dataSourceBuilder.build();
    }
}
