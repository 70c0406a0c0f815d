/*
 * Handles every callback of SelectKostActivity through one function type, and the integer value
 * given at construction picks the action. The cases cover search-bar setup and searching,
 * kost-list display and paging, tracking, broadcast-receiver lookup, button state, and an
 * exit-confirmation modal. The handler keeps no state of its own: everything lives in the activity
 * and its viewModel. Each case casts the argument to the type it expects, so wiring a handler to
 * the wrong source throws ClassCastException.
 */
package unnamed

import unnamed.SendButtonStateBinder
import android.view.View
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastReceiverEntity
import com.weldelin.dabang.feature.broadcastChat.networks.responses.KostBroadcastResponse
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.form.SearchBarCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

class SelectKostEventHandler(
    private val activity: SelectKostActivity,
    private val value: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (value) {
            // Sets delayOnTextChanged to 0L. Delayed text changes are routed to case 6 and search
            // events to case 7.
            13 -> (it as SearchBarCV.State).run {
                strokeType = SearchBarCV.StrokeType.BORDER
                hint = activity.getString(R.string.hint_search_property)
                componentMargin = Rectangle(Spacing.x16)
                delayOnTextChanged = 0L
                onDelayedTextChangedListener = SelectKostEventHandler(activity, 6)
                onSearchListener = SelectKostEventHandler(activity, 7)
            }
            // Any non-null string redisplays the cached kostBroadcastList; the string itself is
            // not used.
            12 -> (it as String?)?.let { activity.showKostList(activity.viewModel.kostBroadcastList) }
            11 -> {
                // A null flag does nothing. For a non-null flag the footer visibility is always
                // updated. False then only stops the refresh spinner, while true updates the list
                // from kostBroadcastList with true as the second argument.
                val loaded = it as Boolean?
                if (loaded != null) {
                    activity.updateFooterVisibility()
                    if (!loaded) {
                        activity.binding.swipeRefreshLayout.isRefreshing = false
                    } else {
                        activity.updateKostList(activity.viewModel.kostBroadcastList, true)
                    }
                }
            }
            10 -> (it as KostBroadcastResponse?)?.let {
                val data = it.data
                activity.showKostList(data?.rooms)
                // The first-visit event fires at most once, and only while viewModel.name is
                // empty. The flag is set before tracking.
                if (!activity.viewModel.alreadyTrackFirstTimeVisit && activity.viewModel.name == "") {
                    activity.viewModel.alreadyTrackFirstTimeVisit = true
                    BroadcastChatTracker.trackChooseKostPageVisited(activity, activity.viewModel.totalAvailableKost, activity.viewModel.redirectionSource)
                }
            }
            // Cases 8 and 9 serve the exit modal's buttons: 8 dismisses the modal (a no-op if
            // bottomModal is null) and 9 finishes the activity.
            9 -> activity.finish()
            8 -> activity.bottomModal?.dismiss()
            7 -> activity.searchKost(it as String?)
            // Null, empty or blank text resets the search with null. Non-blank text does nothing
            // here, so queries run only through case 7.
            6 -> if ((it as String?).isNullOrBlank()) activity.searchKost(null)
            5 -> (it as ApiResponse?)?.let { response -> activity.viewModel.handleGetKostResponse(response) }
            4 -> {
                BroadcastChatTracker.trackChooseKostClicked(activity, activity.viewModel.totalAvailableKost, activity.viewModel.selectedKost, activity.viewModel.redirectionSource)
                val receiver = activity.viewModel.broadcastChatReceiver.value
                // Reuses the already loaded receiver only if it exists and currentKostId matches
                // the selected kost's id; otherwise it is fetched again. If both selectedKost and
                // currentKostId are null, they still compare equal.
                if (receiver != null && activity.viewModel.currentKostId == activity.viewModel.selectedKost?.id) {
                    activity.onBroadcastReceiverLoaded(receiver)
                } else {
                    activity.viewModel.getBroadcastReceiver()
                }
            }
            3 -> (it as BroadcastReceiverEntity?)?.let { entity -> activity.onBroadcastReceiverLoaded(entity) }
            2 -> (it as ApiResponse?)?.let { response -> activity.viewModel.handleGetBroadcastReceiverResponse(response) }
            // A null flag does nothing. Otherwise the divider is rebound through
            // BindingActionDispatcher(28), and the select button is rebound with the enabled flag.
            1 -> (it as Boolean?)?.let { enabled ->
                with(activity.binding) {
                    divider.bind(BindingActionDispatcher(28) as DividerCV.State.() -> Unit)
                    selectKostBtn.bind(SendButtonStateBinder(enabled, activity, 15))
                }
            }
            0 -> {
                // Requests more kost, passing the current list size with viewModel.name. For
                // example, 20 loaded items send 20. An empty list sends no request.
                val size = activity.viewModel.kostBroadcastList.size
                if (size > 0) {
                    activity.viewModel.getKost(size, activity.viewModel.name)
                }
            }
            else -> {
                // Covers every value not listed above. It builds the exit-confirmation modal,
                // whose right and left buttons are new handlers for cases 8 and 9.
                with(it as DefaultModalCV.State) {
                    illustration = Illustration.NEED_HELP
                    title = activity.getString(R.string.title_intercept_data_will_be_remove)
                    subtitle = activity.getString(R.string.msg_intercept_data_will_be_remove)
                    rightButtonText = activity.getString(R.string.action_cancel_remove_bc)
                    rightButtonOnClickListener = SelectKostEventHandler(activity, 8)
                    leftButtonText = activity.getString(R.string.action_exit)
                    leftButtonOnClickListener = SelectKostEventHandler(activity, 9)
                }
            }
        }
    }

}
