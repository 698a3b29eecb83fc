/*
 * Five plain constants with no fields or methods.
 */
package br.com.alleria.arme.infraestrutura.enums;

public enum Event {
    
    INSERT, UPDATE, SAVE, DELETE, CANCEL;
}
