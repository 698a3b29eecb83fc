package br.com.alleria.arme.infraestrutura.observer;

/**
 * Receiving side of Subject: each registered Observer gets update when notify runs.
 */
public interface Observer {
    /**
     * Chamado quando um sujeito observado notifica seus observadores.
     * @param sujeito objeto notificado
     * @param object informação adicional da notificação
     */
    void update(Object sujeito, Object object);
}
