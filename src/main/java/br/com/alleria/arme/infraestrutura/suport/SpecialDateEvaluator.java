/*
 * Marks the days of a date chooser that fall on the start date of any event in a shared list, and
 * colours them with that event's highlight colour. isSpecial remembers its matching event so that
 * the colour getter can read it. No day is ever marked invalid.
 */
package br.com.alleria.arme.infraestrutura.suport;

import br.com.alleria.arme.calendarioAcademico.model.Evento;

import com.toedter.calendar.IDateEvaluator;

import java.awt.Color;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SpecialDateEvaluator implements IDateEvaluator {

    /**
     * The list is returned live by getSpecialDates, so callers fill it in place. isSpecial scans
     * it in order, and the first event on a day wins.
     */
    private List<Evento> specialDates;
    // The event isSpecial matched last; the day chooser asks for the colours right after it.
    private Evento especial;

    public SpecialDateEvaluator() {
        specialDates = new ArrayList<>();
    }

    public List<Evento> getSpecialDates() {
        return specialDates;
    }

    @Override
    public boolean isSpecial(Date date) {
        // The conversion uses the system time zone, so the calendar day depends on the local
        // clock.
        LocalDate data = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        for (Evento evento : specialDates) {
            // Only the start's year, month and day are compared. The time is ignored, and a
            // multi-day event marks just its first day.
            if (data.getDayOfMonth() == evento.getDataHoraInicio().getDayOfMonth()
                    && data.getMonthValue() == evento.getDataHoraInicio().getMonthValue()
                    && data.getYear() == evento.getDataHoraInicio().getYear()) {
                especial = evento;
                return true;
            }
        }
        return false;
    }

    @Override
    public Color getSpecialForegroundColor() {
        // A colour string such as "#FF0000" is parsed by Color.decode, which throws if it can't
        // parse the string. Blue is used when no event has matched yet or the event has no colour.
        return especial != null && especial.getCorDestaque() != null ? Color.decode(especial.getCorDestaque()) : Color.BLUE;
    }

    @Override
    public Color getSpecialBackroundColor() {
        return Color.BLACK;
    }

    @Override
    public String getSpecialTooltip() {
        return null;
    }

    @Override
    public boolean isInvalid(Date date) {
        return false;
    }

    @Override
    public Color getInvalidForegroundColor() {
        return Color.BLACK;
    }

    @Override
    public Color getInvalidBackroundColor() {
        return Color.BLACK;
    }

    @Override
    public String getInvalidTooltip() {
        return null;
    }
}
