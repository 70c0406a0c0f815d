/*
 * Runs one action, chosen by kind, against target, with position as its argument. Kinds 2 and 7
 * send a backspace at position to a code-input or a pin-input component. Kind 3 acts on a
 * chat-detail activity. At position 0, when its view model's experiment check holds, it queues a
 * quota-info task on the quota view; otherwise it shows the coach marks. Any other kind does
 * nothing.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.databinding.ActivityTenantInformationFormBinding
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectBroadcastTemplatesActivity
import com.weldelin.dabang.feature.broadcastChat.viewModels.SelectBroadcastTemplatesViewModel
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.myKos.ui.components.CodeInputCV
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.pininput.PinInputCV
import com.weldelin.dabang.ui.activities.GPTransactionDetailActivity
import com.weldelin.dabang.ui.activities.TenantInformationFormActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.views.BottomMenuUploadView
import com.weldelin.dabang.views.TakePictureView
import com.weldelin.dabang.views.components.OwnerDashboardPerformanceKosSectionCV
import com.dormelor.pay.ui.activities.CertainBookingListActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionListActivity
import com.dormelor.pay.ui.fragments.BookingListFragment
import com.dormelor.pay.viewModels.TenantContractSubmissionListViewModel

// Cases of ActionDispatchLambda that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ActionDispatchLambdaNewerVersion(
    val position: Int,
    val target: Any,
    val kind: Int
) {
    fun invoke(vararg args: Any?) {
        when (kind) {
            2 -> {
                // target must be a CodeInputCV; any other type makes this cast throw
                // ClassCastException.
                return CodeInputCV.triggerBackspaceEvent(target as CodeInputCV, position)
            }
            3 -> {
                val activity = target as DetailChannelActivity
                val companion = DetailChannelActivity.Companion
                // Both tests must pass. A position other than 0 skips the experiment check, and if
                // either test fails, control drops to the coach marks below.
                if (position == 0 && activity.viewModel.isFQRZeroExperiment()) {
                    val binding = activity.binding
                    val string =
                        activity.getString(com.weldelin.dabang.lib.core.ui.R.string.you_cannot_reply_new_chat)
                    val string2 =
                        activity.getString(com.weldelin.dabang.lib.core.ui.R.string.but_still_capable_to_reply_chat_before)
                    // View.post queues the task to run later on the UI thread. The task gets the
                    // activity, its binding and the two strings resolved just above.
                    binding.chatQuotaInfoSmallCV
                        .post(ChatQuotaInfoTask(
                            activity,
                            binding,
                            string,
                            string2,
                            3
                        ))
                    // Returning here keeps the coach marks from showing when the quota info has
                    // been posted.
                    return Unit
                }
                activity.showCoachMarks(true)
                return Unit
            }
            7 -> {
                // Same as kind 2, but target must be a PinInputCV.
                return PinInputCV.triggerBackspaceEvent(target as PinInputCV, position)
            }
        }
    }
}
