/*
 * Routes one observed value to BaseVerificationMethodActivity according to kind, so one class can
 * serve four observers. Kind 0 passes an API response to the view model, 1 handles the OTP request
 * result, 2 toggles the loading view, and any other kind shows a toast. Each value is cast to the
 * type its kind expects, so attaching the observer to the wrong stream throws a
 * ClassCastException.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.responses.RequestOtpResponse
import com.weldelin.dabang.trackers.InputOtpTracker
import com.weldelin.dabang.ui.activities.BaseVerificationMethodActivity
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

class OtpRequestObserver(
    private val activity: BaseVerificationMethodActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as ApiResponse?
                if (result != null) {
                    activity.viewModel.handleRequestOtpResponse(result)
                }
            }

            1 -> {
                val result = value as RequestOtpResponse?
                if (result != null) {
                    // Both branches log the chosen OTP method. Success passes a null message and
                    // continues. Failure passes the server message and shows it in a short
                    // snackbar.
                    if (result.isStatus) {
                        InputOtpTracker.trackChooseOtpMethod(
                            activity,
                            activity.requestFrom,
                            null
                        )
                        activity.onSuccessRequestOtp()
                    } else {
                        InputOtpTracker.trackChooseOtpMethod(
                            activity,
                            activity.requestFrom,
                            result.meta.message
                        )
                        val mamiSnackbarView = MamiSnackbarView(
                            activity,
                            activity.binding.baseVerificationMethodView
                        )
                        mamiSnackbarView.setTitle(result.meta.message.orEmpty())
                        GeneralUtils.showSnackbar(
                            mamiSnackbarView,
                            SnackbarDurationEnum.SHORT,
                            false
                        )
                    }
                }
            }

            2 -> {
                // This is a cast to a non-null Boolean, so a null value throws here instead of
                // being skipped as in the other kinds.
                val result = value as Boolean

                activity.binding.loadingView.visibility =
                    if (result) View.VISIBLE else View.GONE
            }

            else -> {
                val message = value as String?
                if (message != null) {
                    activity.showToast(message)
                }
            }
        }
    }
}
