package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.trackers.InputOtpTracker
import com.weldelin.dabang.ui.activities.BaseInputOtpActivity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.coroutines.launch

/**
 * Cases of [OtpActivityCallback] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class OtpActivityCallbackNewerVersion(
    private val activity: BaseInputOtpActivity,
    private val index: Int
) {
    fun invoke(param: Any?) {
        when (index) {
            5 -> return otpActivityCallback7(param as String)
            7 -> return otpActivityCallback10(param as Void?)
        }
    }

    private fun otpActivityCallback7(otpText: String): Unit {
        // The previous verification job is cancelled first so that only the latest entered code is
        // verified.
        activity.coroutineJob?.cancel()
        activity.coroutineJob = activity.launch(block = PinVerificationCoroutine(activity, otpText, null))
        return Unit
    }

    private fun otpActivityCallback10(ignored: Void?): Unit {
        // Runs when the signal arrives; the receiver's callback fills the code from an incoming
        // SMS if a receiver exists.
        activity.smsReceiver?.init(AutoReadSmsReceiverCallback(activity))
        return Unit
    }
}
