/*
 * Wraps ComponentBottomDatePickerDialogBinding.bind as a function object that turns a view into
 * its binding, with one shared instance kept in the companion.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ComponentBottomDatePickerDialogBinding

class DatePickerDialogBindFunction : kotlin.Function1<android.view.View, com.weldelin.dabang.databinding.ComponentBottomDatePickerDialogBinding> {
    override fun invoke(view: View) = ComponentBottomDatePickerDialogBinding.bind(view)

    companion object {
        val INSTANCE = DatePickerDialogBindFunction()
    }
}
