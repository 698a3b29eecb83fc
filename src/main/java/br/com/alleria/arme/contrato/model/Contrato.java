package br.com.alleria.arme.contrato.model;

import br.com.alleria.arme.infraestrutura.model.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Entity;

/**
 * Holds the imported document as raw bytes. The screen always writes it under id 1.
 */
@Entity
public class Contrato extends AbstractEntity implements Serializable {

    public Contrato() {
    }

    private byte[] contrato;


    public byte[] getContrato() {
        return contrato;
    }

    public void setContrato(byte[] contrato) {
        this.contrato = contrato;
    }
}
