package gameplay.casinomobile.events;

import gameplay.casinomobile.controls.textfields.DateField;

/**
 * Asks for a date picker that writes its date into the field.
 */
public class SelectDateEvent {

    public final DateField dateField;

    public SelectDateEvent(DateField dateField) {
        this.dateField = dateField;
    }
}
