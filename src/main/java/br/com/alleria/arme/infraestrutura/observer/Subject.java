package br.com.alleria.arme.infraestrutura.observer;

/**
 * notify(Object) is an overload beside the final no-argument Object.notify(), not an override of
 * it.
 */
public interface Subject {
    /**
     * Registra um observador para receber as notificações deste sujeito.
     * @param obs Objeto observador
     */
    void add(Observer obs);
    
    /**
     * Notifica todos os observadores registrados.
     * @param objetoAtual objeto enviado aos observadores
     */
    void notify(Object objetoAtual);
}
