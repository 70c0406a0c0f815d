/*
 * Routes the broadcast template screen's events by selector: 0 tracks the chosen template and
 * finishes with RESULT_OK, 1 shows two skeleton rows while loading, 2 hands the template response
 * to the view model, 3 renders template items and reveals the bottom bar, and any other value
 * fills the select button's state. The button is bound to selector 4, which lands in that last
 * branch and sets a selector 0 click listener, so pressing it runs case 0.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.enums.BroadcastChatTrackerValue
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectBroadcastTemplatesActivity
import com.weldelin.dabang.feature.broadcastChat.ui.components.TemplateMessageItemCV
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV

/**
 * One callback class for several screen events; [selector] picks which one this instance handles.
 */
class BroadcastTemplatesCallback(
    val activity: SelectBroadcastTemplatesActivity,
    val selector: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        // The type of p depends on the selector, and case 0 ignores it.
        when (selector) {
            0 -> activity.run {
                // The source is CHANGE when a default broadcast was preselected, otherwise ENTER;
                // a missing message type becomes an empty string.
                val source = if (viewModel.defaultSelectedBroadcast != null) BroadcastChatTrackerValue.CHANGE.value
                else BroadcastChatTrackerValue.ENTER.value
                val type = viewModel.selectedMessage?.type.orEmpty()
                BroadcastChatTracker.trackBCSelectTemplateClicked(activity, source, type)
                finishWithSelection(Activity.RESULT_OK)
            }
            1 -> {
                // Only true adds skeletons; false or null does nothing.
                val isLoading = p as Boolean?
                if (isLoading == true) {
                    // The fixed identifiers give stable diff keys, and every row uses one view
                    // type keyed by the skeleton class hash.
                    val items = listOf("loading0", "loading1").map { identifier ->
                        Component(RectangleSkeletonCV::class.java.hashCode()) { RectangleSkeletonCV(activity) }
                            .onAttached { it.bind(ViewStateBinder(25)) }
                            .onDetached { }
                            .setIdentifier(identifier)
                    }
                    // Case 3 submits its template items to this same adapter.
                    activity.loadingView.value.diffCalculateAdapter(items)
                }
            }
            2 -> {
                // A null response fails at !! before it reaches the view model.
                val res = p as ApiResponse?
                activity.viewModel.handleGetBroadcastTemplatesResponse(res!!)
            }
            3 -> {
                // This is an unchecked cast; a null or empty list skips rendering, but the bottom
                // bar check below still runs.
                val broadcastTemplateModels = p as List<BroadcastTemplateModel>?
                broadcastTemplateModels?.ifEmpty { null }?.let { models ->
                    val items = models.mapIndexed { index, model ->
                        Component(TemplateMessageItemCV::class.java.hashCode()) { TemplateMessageItemCV(activity) }
                            .onAttached { it.bind(IndexedItemBinder(model, activity, index, 17)) }
                            .onDetached { }
                            .setIdentifier(model.identifier)
                    }.toMutableList()
                    activity.loadingView.value.diffCalculateAdapter(items)
                }

                // Runs only while a message is selected and the bar is still GONE.
                if (activity.viewModel.selectedMessage != null && activity.binding.bottomView.visibility == View.GONE) {
                    activity.binding.bottomView.visible()
                    activity.binding.bottomDividerCV.bind {
                        withBorder()
                            .withShadow()
                    }
                    activity.binding.selectMessageButtonCV.bind(BroadcastTemplatesCallback(activity, 4))
                }
            }
            else -> (p as ButtonCV.State).run {
                buttonText = activity.getString(R.string.title_select_message)
                buttonWidth = -1
                onClickListener = BroadcastTemplatesCallback(activity, 0)
            }
        }
    }
}
