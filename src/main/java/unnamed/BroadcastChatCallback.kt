/*
 * Carries out one of BroadcastChatActivity's behaviours, chosen by a type code fixed at
 * construction. The behaviours cover several jobs: passing API responses to the view model,
 * refreshing the list, empty state and footer, filling the limit alert and create button states,
 * and opening kost selection or broadcast details. The button state built by case 9 wires case 7
 * as its click handler. Most cases cast the argument to the expected type and do nothing when it
 * is null.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.enums.ScreenNameEnum
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastChatModel
import com.weldelin.dabang.feature.broadcastChat.networks.responses.BroadcastAvailabilityResponse
import com.weldelin.dabang.feature.broadcastChat.networks.responses.BroadcastChatResponse
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.DetailBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

/**
 * [type] selects which of the activity's callbacks this instance performs.
 */
class BroadcastChatCallback(
    private val activity: BroadcastChatActivity,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        when (type) {

            // Hands a raw broadcast chat API response to the view model for handling.
            0 -> {
                val response = any as ApiResponse?
                response?.let { activity.viewModel.handleBroadcastChatResponse(it) }
            }

            1 -> {
                val response = any as BroadcastChatResponse?
                response?.let {
                    // Refreshes the empty state from the parsed response's own data, not from the
                    // view model's list.
                    activity.updateEmptyState(it.data)

                    activity.updateFooter()

                    if (!activity.viewModel.alreadyTrackFirstTimeVisit) {
                        // Setting the flag before tracking makes the main-page visit event fire
                        // only once for this view model.
                        activity.viewModel.alreadyTrackFirstTimeVisit = true
                        BroadcastChatTracker.trackOwnerBCMainPageVisited(activity,
                            BroadcastChatHelper.getGpStatusTrackerValue(),
                            activity.viewModel.getRedirectionSource(activity.intent),
                            activity.viewModel.getExistingBCNumber()
                        )
                    }
                }
            }

            2 -> {
                val response = any as ApiResponse?
                response?.let {
                    // Availability responses go to the view model the same way as case 0 does for
                    // chat responses.
                    activity.viewModel.handleBCAvailabilityResponse(it)
                }
            }

            3 -> {
                val response = any as BroadcastAvailabilityResponse?
                response?.let {
                    // The parsed availability content is unused here, and a non-null value only
                    // triggers a footer refresh.
                    activity.updateFooter()
                }
            }


            4 -> {
                // The argument says whether pagination applies. With false, the call only stops
                // the refresh spinner. With true, it redraws the current list and marks broadcasts
                // available when totalLastBCCount is above zero, so a count of 0 gives false.
                val isHavePagination = any as Boolean?
                if (isHavePagination != null) {
                    if (!isHavePagination) {
                        activity.binding.swipeRefreshLayout.isRefreshing = false
                    } else {
                        val isBCAvailable = activity.viewModel.totalLastBCCount > 0
                        activity.updateList(activity.viewModel.broadcastChatList, true, isBCAvailable)
                    }
                }
            }

            5 -> {
                val title = any as String?
                title?.let {
                    // The title text is ignored, and a non-null title only rebuilds the empty
                    // state from the view model's current list.
                    activity.updateEmptyState(activity.viewModel.broadcastChatList)
                }
            }

            6 -> {
                // This cast is not nullable, so a null or non-AlertCV.State argument throws. The
                // read-more button click runs BroadcastChatAction with code 1.
                val state = any as AlertCV.State
                state.alertType = AlertType.INFO_ALERT
                state.alertDescription = activity.getString(R.string.msg_broadcast_limit_prefix)
                state.componentPadding = Rectangle(Spacing.x16, Spacing.x12)
                state.componentMargin = Rectangle(Spacing.x16)
                state.alertButtonText = activity.getString(R.string.msg_read_more)
                state.onAlertButtonClickListener = BroadcastChatAction(activity, 1)
            }

            7 -> {
                BroadcastChatTracker.trackOwnerBCCreateBroadcastClicked(activity,
                    BroadcastChatHelper.getGpStatusTrackerValue(),
                    activity.viewModel.getExistingBCNumber())
                // The click is tracked before kost selection opens, and its result returns to the
                // activity under request code 64.
                activity.startActivityForResult(SelectKostActivity.newIntent(activity, ScreenNameEnum.MAIN_PAGE.value), 64)
            }

            8 -> {
                // The model is passed on even when null.
                val broadcastChat = any as BroadcastChatModel?
                activity.startActivity(DetailBroadcastChatActivity.newIntent(activity, broadcastChat, ScreenNameEnum.MAIN_PAGE.value))
            }

            9 -> {
                val state = any as ButtonCV.State
                // The button is created disabled, and its click runs case 7 through a new callback
                // instance.
                CommonUtils.setButtonWidthFromSpacing(Spacing.x0, state)
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonText = activity.getString(R.string.action_create_broadcast_chat)
                state.isEnabled = false
                state.onClickListener =
                    BroadcastChatCallback(activity, 7)
            }
            else -> {
                // Any other type code asks for more broadcasts using the current list size, so 20
                // items calls getBroadcastChat(20), while an empty list requests nothing.
                val total = activity.viewModel.broadcastChatList.size
                if (total > 0) activity.viewModel.getBroadcastChat(total)
            }
        }
    }
}
