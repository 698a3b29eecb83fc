package br.com.alleria.arme.infraestrutura.exception;

/**
 * Thrown when a record that is looked up does not exist.
 */
public class ObjectNotFoundException extends RuntimeException {

    public ObjectNotFoundException(String message) {
        super(message);
    }
}
