package br.com.alleria.arme.academico;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;

/** Test helpers for windows that the academic jobs open. */
final class Telas {

    private Telas() {
    }

    static List<Object> itens(JComboBox<?> combo) {
        List<Object> itens = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            itens.add(combo.getItemAt(i));
        }
        return itens;
    }

    /** A date and time for a date chooser, in the system's time zone as the lesson and event windows read it. */
    static Date data(LocalDateTime dataHora) {
        return Date.from(dataHora.atZone(ZoneId.systemDefault()).toInstant());
    }
}
