/*
 * Serves both as the pin input's configuration block and as its focus listener. The two
 * constructors differ only in argument order, and that order sets i: binder first gives 0,
 * activity first gives 1. Mode 1 installs a new mode 0 instance as the focus listener, so both
 * share the same activity and binder.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ActivityBaseInputOtpBinding
import com.weldelin.dabang.lib.ui.component.pininput.PinInputCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle
import com.weldelin.dabang.ui.activities.BaseInputOtpActivity

// Mode 0 handles focus changes of the pin input; mode 1 configures the pin input state
class OtpInputBinder : Function1<Any?, Unit> {
    private val i: Int
    private val activity: BaseInputOtpActivity
    private val binder: ActivityBaseInputOtpBinding

    constructor(binder: ActivityBaseInputOtpBinding, activity: BaseInputOtpActivity) {
        this.i = 0
        this.binder = binder
        this.activity = activity
    }

    constructor(activity: BaseInputOtpActivity, binder: ActivityBaseInputOtpBinding) {
        this.i = 1
        this.activity = activity
        this.binder = binder
    }

    override fun invoke(value: Any?) {
        if (i == 0) {
            val hasFocus = value as Boolean
            // On gaining focus, the timer text is shown again only if it is GONE and the timer
            // still has a positive duration. A null duration counts as 0 and leaves it hidden.
            if (hasFocus && binder.inputOtpTimerTextView.getVisibility() == View.GONE
                && (activity.timerHelperLazy.value.currentDuration ?: 0L) > 0L
            ) {
                activity.binding.inputOtpTimerTextView.setVisibility(View.VISIBLE)
            }
        } else {
            val state = value as PinInputCV.State
            // The pin starts in the INACTIVE style, and completion is handed to
            // OtpActivityCallback with code 5.
            state.pinStyle = PinInputStyle.INACTIVE
            state.onCompletedListener = OtpActivityCallback(activity, 5)
            state.onFocusChangedListener = OtpInputBinder(binder, activity)
        }
    }
}
