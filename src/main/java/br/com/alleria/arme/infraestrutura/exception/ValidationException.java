package br.com.alleria.arme.infraestrutura.exception;

/**
 * Thrown when a record breaks a rule of its service; the message is shown to the user.
 */
public class ValidationException extends RuntimeException {

    public ValidationException(String message) {
        super(message);
    }
}
