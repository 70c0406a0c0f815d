/*
 * Routes LiveData updates for the kos review activity by a fixed type code. A Boolean toggles the
 * loading view, a non-null String becomes a toast, a non-null response goes to the view model, and
 * a true flag rebuilds the review list. Null messages and null responses are skipped.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.ui.activities.OwnerKosReviewActivity
import com.weldelin.dabang.views.components.OwnerKosReviewCV

/** Observers of [OwnerKosReviewActivity]; [type] selects loading, toast, response or review list handling. */
class OwnerKosReviewObserver(
    @JvmField val activity: OwnerKosReviewActivity,
    @JvmField val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val loadingView = activity.binding.loadingView
                loadingView.isVisible = value as Boolean
            }
            1 -> {
                val message = value as String?
                if (message != null) {
                    activity.showToast(message)
                }
            }
            2 -> {
                val response = value as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleKosReviewsResponse(response)
                }
            }
            else -> {
                // A false value leaves the list untouched; true maps every review entity in the
                // view model to a component keyed by the activity's identifier for that entity.
                if (value as Boolean) {
                    val components = activity.viewModel.kosReviewList.map { entity ->
                        ConstraintContainer.newComponent(
                            ::OwnerKosReviewCV,
                            state = OwnerUiStateBinder(11, entity, activity)
                        ).withIdentifier(activity.getKosReviewIdentifier(entity))
                    }
                    // The value held by kosReviewAction must be a FastItemAdapter of components,
                    // and the freshly built list is handed to diffCalculateAdapter on it.
                    @Suppress("UNCHECKED_CAST")
                    (activity.kosReviewAction.value as FastItemAdapter<Component<*>>).diffCalculateAdapter(components.toMutableList())
                }
            }
        }
    }
}
