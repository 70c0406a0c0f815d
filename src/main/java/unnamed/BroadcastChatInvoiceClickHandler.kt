/*
 * Configures a "see invoice" button and handles its click, with type choosing the role. Any
 * non-zero type takes a ButtonCV.State and makes it a large secondary button. That button's click
 * listener is a new handler with type 0. Type 0 takes a View, logs a failed-access tracking event
 * and asks the activity's view model to load the invoice for invoiceId. A handler with a non-zero
 * type must therefore be applied to a button state first; later clicks reach the type 0 path.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.enums.BroadcastChatTrackerValue
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.OnBoardingBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class BroadcastChatInvoiceClickHandler(
    private val activity: OnBoardingBroadcastChatActivity,
    private val invoiceId: Int?,
    private val type: Int
) : (Any?) -> Unit{

    override fun invoke(converted: Any?) {
        when(type){
            0 -> {
                // Type 0 expects a View; any other argument fails this cast.
                val it = converted as View
                BroadcastChatTracker.trackOwnerBCFailedAccessIntercept(
                    activity,
                    BroadcastChatHelper.getGpStatusTrackerValue(),
                    BroadcastChatTrackerValue.VIEW_INVOICE.value,
                    BroadcastChatTrackerValue.GP2_UNPAID_INVOICE.value
                )
                activity.viewModel.loadGPInvoice(invoiceId)
            }
            else -> {
                val converted = converted as ButtonCV.State
                converted.apply {
                    ButtonStateSpacing.setButtonWidthFromSpacing(Spacing.x0, this)
                    buttonText = activity.getString(R.string.action_see_invoice)
                    buttonType = ButtonCV.ButtonType.SECONDARY
                    buttonSize = ButtonCV.ButtonSize.LARGE

                    onClickListener = BroadcastChatInvoiceClickHandler(activity, invoiceId, 0)
                }
            }
        }
    }
}
