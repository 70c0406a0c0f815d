/*
 * Supplies the seven-column grid adapter for one of the date picker's recycler views: mode 0 uses
 * rvDays, and any other mode uses rvDates.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.lib.core.ui.extension.gridLayoutAdapter
import com.weldelin.dabang.lib.ui.component.date.DatePickerCV

class DayGridAdapterProvider(
    private val datePicker: DatePickerCV,
    private val context: Context,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any {
        val columnCount = 7
        return when (mode) {
            0 -> {
                datePicker.binding.rvDays.gridLayoutAdapter(context, columnCount)
            }
            else -> {
                datePicker.binding.rvDates.gridLayoutAdapter(context, columnCount)
            }
        }
    }
}
