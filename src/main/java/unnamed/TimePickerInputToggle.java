/*
 * On a double tap, sets the picker's field o to INPUT_MODE_TEXT, then calls e with its field n,
 * then resetChecked on its field h.
 */
package unnamed;

import com.google.android.material.timepicker.MaterialTimePicker;

public final class TimePickerInputToggle {

    public final MaterialTimePicker timePicker;

    public TimePickerInputToggle(MaterialTimePicker timePicker) {
        this.timePicker = timePicker;
    }

    public void onDoubleTap() {
        this.timePicker.o = MaterialTimePicker.INPUT_MODE_TEXT;
        this.timePicker.e(this.timePicker.n);
        this.timePicker.h.resetChecked();
    }
}
