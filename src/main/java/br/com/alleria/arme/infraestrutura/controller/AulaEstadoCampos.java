/*
 * Observer of ControllerJDAula that keeps the lesson dialog's input fields in step with the
 * controller. On Event.UPDATE it enables the fields and copies in the course, class, discipline
 * and period names plus the lesson's times and texts. When the event is the period combo, it
 * enables the fields and reloads the attendance table from the controller's list. The subject
 * given to init must be a ControllerJDAula, since the fill and reload steps cast it, and init must
 * run before the first notification.
 */
package br.com.alleria.arme.infraestrutura.controller;

import br.com.alleria.arme.infraestrutura.enums.Bimestre;
import br.com.alleria.arme.infraestrutura.enums.Event;
import br.com.alleria.arme.infraestrutura.enums.MetodoAvaliacao;
import br.com.alleria.arme.infraestrutura.enums.Semestre;
import br.com.alleria.arme.infraestrutura.observer.Observer;
import br.com.alleria.arme.infraestrutura.observer.Subject;
import br.com.alleria.arme.infraestrutura.view.JDAula;
import br.com.alleria.arme.turma.model.Aula;

import java.time.ZoneId;
import java.util.Date;

import org.springframework.stereotype.Component;

@Component(value = "estadoCamposAula")
public class AulaEstadoCampos implements Observer {

    private Subject subject;
    private JDAula telaAula;

    public void init(Subject subject, JDAula telaAula) {
        this.subject = subject;
        this.subject.add(this);
        this.telaAula = telaAula;
    }

    /**
     * The object argument is cast to Aula only on UPDATE; ControllerJDAula.notify supplies its
     * current lesson there, so that lesson needs its start and end times set.
     */
    @Override
    public void update(Object object, Object event) {
        if (event == Event.UPDATE) {
            enabled(event);
            fill(event, (Aula) object);
        } else if (event == this.telaAula.getjCBPeriodo()) {
            enabled(event);
            update();
        }
    }

    private void clear() {
        update("Não Informado", "Não Informado", "Não Informado", "Não Informado", null, null, null, null);
    }

    private void enabled(Object event) {
        if (event == Event.UPDATE) {
            // Every field is enabled except the end date chooser: the sixth flag is false in both
            // branches.
            update(true, true, true, true, true, false, true, true);
        } else if (event == this.telaAula.getjCBPeriodo()) {
            update(true, true, true, true, true, false, true, true);
        }
    }

    private void fill(Object event, Aula aula) {
        if (event == Event.UPDATE) {
            // The period text depends on the course's method: CONCEITO courses show the semester
            // name and NOTA courses the bimester name. A course with any other method leaves the
            // fields untouched.
            if (((ControllerJDAula) subject).getCurso().getMetodoAvaliacao() == MetodoAvaliacao.CONCEITO) {
                // LocalDateTime values become Date at the system default zone, the reverse of the
                // conversion in ControllerJDAula.getAula, so a lesson that is read and saved again
                // keeps the same wall-clock times.
                update(
                        ((ControllerJDAula) subject).getCurso().getNome(),
                        ((ControllerJDAula) subject).getTurma().getNome(),
                        ((ControllerJDAula) subject).getDisciplina().getNome(),
                        Semestre.toString(((ControllerJDAula) subject).getSemestre()),
                        Date.from(aula.getDataHoraInicio().atZone(ZoneId.systemDefault()).toInstant()),
                        Date.from(aula.getDataHoraTermino().atZone(ZoneId.systemDefault()).toInstant()),
                        aula.getCampoEixo(),
                        aula.getConteudo()
                );
            }
            if (((ControllerJDAula) subject).getCurso().getMetodoAvaliacao() == MetodoAvaliacao.NOTA) {
                update(
                        ((ControllerJDAula) subject).getCurso().getNome(),
                        ((ControllerJDAula) subject).getTurma().getNome(),
                        ((ControllerJDAula) subject).getDisciplina().getNome(),
                        Bimestre.toString(((ControllerJDAula) subject).getBimestre()),
                        Date.from(aula.getDataHoraInicio().atZone(ZoneId.systemDefault()).toInstant()),
                        Date.from(aula.getDataHoraTermino().atZone(ZoneId.systemDefault()).toInstant()),
                        aula.getCampoEixo(),
                        aula.getConteudo()
                );
            }
        }
    }

    /**
     * The boxed flags are unboxed for setEnabled, so passing null for any of them throws
     * NullPointerException.
     */
    private void update(Boolean curso, Boolean turma, Boolean disciplina, Boolean periodo, Boolean dataHoraInicio, Boolean dataHoraTermino, Boolean campoEixo, Boolean conteudo) {
        this.telaAula.getjCBCurso().setEnabled(curso);
        this.telaAula.getjCBTurma().setEnabled(turma);
        this.telaAula.getjCBDisciplina().setEnabled(disciplina);
        this.telaAula.getjCBPeriodo().setEnabled(periodo);
        this.telaAula.getjDCDataHoraInicio().setEnabled(dataHoraInicio);
        this.telaAula.getjDCDataHoraTermino().setEnabled(dataHoraTermino);
        this.telaAula.getjTFCampoEixo().setEnabled(campoEixo);
        this.telaAula.getjTAConteudo().setEnabled(conteudo);
    }

    private void update(String curso, String turma, String disciplina, String periodo, Date dataHoraInicio, Date dataHoraTermino, String campoEixo, String conteudo) {
        // Names only take effect if they match items already in the combos, which
        // ControllerJDAula.init adds before notifying; on a non-editable combo, an unknown item
        // leaves the selection unchanged.
        this.telaAula.getjCBCurso().setSelectedItem(curso);
        this.telaAula.getjCBTurma().setSelectedItem(turma);
        this.telaAula.getjCBDisciplina().setSelectedItem(disciplina);
        this.telaAula.getjCBPeriodo().setSelectedItem(periodo);
        this.telaAula.getjDCDataHoraInicio().setDate(dataHoraInicio);
        this.telaAula.getjDCDataHoraTermino().setDate(dataHoraTermino);
        this.telaAula.getjTFCampoEixo().setText(campoEixo);
        this.telaAula.getjTAConteudo().setText(conteudo);
    }

    /**
     * The model is emptied before the controller's list is copied in, so changing the period again
     * replaces the rows instead of appending a second copy.
     */
    private void update() {
        ((ControllerJDAula) subject).getFrequenciaTM().removeAllElements();
        ((ControllerJDAula) subject).getFrequenciaTM().addAllElements(((ControllerJDAula) subject).getFrequencia());
    }

}
