/*
 * Renders the tenant point info screen from two streams, with one observer per stream and
 * eventType choosing the branch. Type 0 forwards raw API state to the view model's
 * handleGetPointExpired, and any other type draws an ExpiryPointResponse. Drawing writes to the
 * activity's binding and appends to its shared listComponent.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamipoin.responses.ExpiryPointResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.PointInfoTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.views.ExpiredPointItemComponent
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Component

class PointInfoTenantObserver (private val activity: PointInfoTenantActivity, private val eventType: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (eventType) {
            0 -> {
                val state = value as ApiResponse?
                state?.let {
                    activity.viewModel.handleGetPointExpired(it)
                }
            }
            else -> {
                val items = activity.listComponent
                val response = value as ExpiryPointResponse?
                response?.also {
                    // A response without a point total closes the screen; a null response is
                    // ignored.
                    if (it.point == null) {
                        activity.finish()
                    } else {
                        activity.binding.infoPointTextView.text = it.point.toLong().toStringWithPoint()
                        activity.binding.descExpiredPointTextView.text = it.expiredPointText
                        // Each near-expiry entry becomes a component, keyed by the item class's
                        // hashCode, that binds its model when attached. A null list skips both the
                        // append and the visibility update.
                        it.nearExpiry?.map { model ->
                            Component(ExpiredPointItemComponent::class.java.hashCode()) {
                                ExpiredPointItemComponent(activity)
                            }
                                .onAttached { component -> component.bind { model } }
                                .onDetached { }
                        }?.let { components ->
                            items.value.add(components)
                            // itemCount is read after appending, so earlier items count too. Zero
                            // shows the empty view and hides the list and the table.
                            val isListEmpty = items.value.itemCount == 0
                            activity.binding.emptyPointInfoView.isVisible = isListEmpty
                            activity.binding.pointInfoRecycleView.isVisible = !isListEmpty
                            activity.binding.tablePointView.isVisible = !isListEmpty
                        }
                    }
                }
            }
        }
    }
}
