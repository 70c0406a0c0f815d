package unnamed

import android.widget.NumberPicker
import com.weldelin.dabang.views.BottomNumberPickerView

/**
 * Keeps the picked number on the sheet: with kind 0 it is an index into the shown values, with
 * kind 1 the value itself.
 */
class NumberPickerValueChangeListener(
    private val sheet: BottomNumberPickerView,
    private val kind: Int
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        sheet.selectedValue = newVal
    }
}
