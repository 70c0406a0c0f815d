/*
 * One function object serves three callbacks of the email edit screen, and mode picks the branch.
 * Mode 0 shows or hides the loading overlay, mode 1 hands an API response to the view model, and
 * any other value shows a success message for a status response.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.EmailEditActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.extensions.isValidActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.views.BottomMessageView
import com.weldelin.template.network.responses.StatusResponse

// Kotlin class for lambda expression
public class EmailEditResultHandler(
        private val mode: Int, private val activity: EmailEditActivity
) : Function1<Any?, Unit> {

    /**
     * Takes the same two values in the reverse order and delegates to the primary constructor.
     */
    constructor(activity: EmailEditActivity, mode: Int) : this(mode, activity)

    public override operator fun invoke(p1: Any?) {
        when(mode) {
            0 -> {
                // A null value leaves the overlay as it is; true shows it, and false sets it to
                // GONE.
                val loading = p1 as Boolean?
                loading?.let {
                    activity.binding.loadingRelativeLayout.visibility =
                        if (it) View.VISIBLE else View.GONE
                }
            }

            1 -> {
                val response = p1 as ApiResponse?
                response?.let(activity.viewModel::handleEmailResponse )
            }

            else -> {
                // Nothing is shown when the response is null or when isValidActivity returns
                // false.
                val response = p1 as StatusResponse?
                if (response != null && activity.isValidActivity()) {
                    val string = activity.getString(R.string.msg_success_send_email)
                    // The success string is formatted with the email currently typed in the
                    // new-email field.
                    val message = String.format(
                        string, activity.binding.newEmailEditText.text.toString()
                    )
                    // The bottom message is given a DispatchRunnable built on this activity with
                    // mode 2.
                    BottomMessageView().visible(
                        activity.supportFragmentManager,
                        activity.getString(R.string.title_verification_now),
                        message,
                        DispatchRunnable(activity, 2)
                    )
                }
            }
        }
    }
}
