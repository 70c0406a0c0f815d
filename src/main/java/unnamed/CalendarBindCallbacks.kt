package unnamed

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import java.util.Calendar
import java.util.Locale

/** Binds a picked [calendar] into a date field; case 7 is the exact check-in date's full form. */
class CalendarBindCallbacks(val calendar: Calendar, val caseIndex: Int) : (InputFieldCV.State) -> Unit {
    override fun invoke(state: InputFieldCV.State) {
        when (caseIndex) {
            else -> state.inputText = DateHelper.dateToString(calendar.time, "d MMMM yyyy", Locale("id"))
        }
    }
}
