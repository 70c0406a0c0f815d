/*
 * Callback fixed by type: types 0 and 1 fill an AlertCV.State with photo-step error text, and any
 * other type acts as a click handler asking the view's listener to choose a photo. The param is
 * cast unchecked, so it must match the type.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.views.StepInputPhotoView

class StepInputPhotoCallback(private val view: StepInputPhotoView, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                (param as AlertCV.State).apply {
                    alertDescription = view.context.getString(R.string.msg_error_empty_edit_photo)
                    alertType = AlertType.ERROR_ALERT
                    alertTypeSize = AlertTypeSize.MEDIUM
                }
            }
            // Unlike type 0, this alert carries a title and uses the large size.
            1 -> {
                (param as AlertCV.State).apply {
                    alertTitle = view.context.getString(R.string.title_error_empty_photo)
                    alertDescription = view.context.getString(R.string.msg_error_empty_photo)
                    alertType = AlertType.ERROR_ALERT
                    alertTypeSize = AlertTypeSize.LARGE
                }
            }
            else -> {
                (param as View)
                // Nothing happens without a listener; the step number tells it which step was
                // tapped.
                view.eventListener?.onChoosePhoto(view.stepNumber)
            }
        }
    }
}
