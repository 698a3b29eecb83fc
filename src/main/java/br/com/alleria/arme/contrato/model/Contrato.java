/*
 * JPA entity holding contract content as raw bytes, each row linked to one AnoLetivo through a
 * many-to-one association; the accessors read and replace both fields directly, keeping the array
 * reference as given.
 */
package br.com.alleria.arme.contrato.model;

import br.com.alleria.arme.infraestrutura.model.AbstractEntity;
import br.com.alleria.arme.instituicao.model.AnoLetivo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class Contrato extends AbstractEntity implements Serializable {

    /**
     * No-argument constructor that JPA needs to instantiate the entity when loading rows.
     */
    public Contrato() {
    }

    private byte[] contrato;
    @ManyToOne
    private AnoLetivo anoLetivo;


    public byte[] getContrato() {
        return contrato;
    }

    public void setContrato(byte[] contrato) {
        this.contrato = contrato;
    }

    public AnoLetivo getAnoLetivo() {
        return anoLetivo;
    }

    public void setAnoLetivo(AnoLetivo anoLetivo) {
        this.anoLetivo = anoLetivo;
    }
}
