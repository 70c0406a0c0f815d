/*
 * Updates the owner room-list screen from observed values, with kind choosing the job and every
 * kind writing to the same activity. Kind 0 passes an API response to the view model, kind 1
 * renders a page of rooms and advances paging, and any other kind treats the value as a loading
 * flag.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.network.responses.OwnerNumberUpdateResponse
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity

class OwnerRoomListObserver(
    val activity: OwnerRoomListActivity,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> activity.viewModel.handleOwnerRoomList(t as ApiResponse)
            1 -> {
                // A null response is ignored, so the list and the empty view stay as they are.
                val response = t as OwnerNumberUpdateResponse?
                if (response != null) {
                    val rooms = response.rooms
                    val hasMore = response.hasMore
                    if (!rooms.isNullOrEmpty()) {
                        activity.binding.emptyView.visibility = View.GONE
                        activity.binding.kostListRecyclerView.visibility = View.VISIBLE
                        // setRoomList gets page before the increment below, for example 1 while
                        // page then moves to 2.
                        activity.adapter?.setRoomList(rooms, activity.viewModel.page)
                        // Without hasMore, page stays where it is and load-more is not changed
                        // here.
                        if (hasMore) {
                            val viewModel = activity.viewModel
                            viewModel.page = viewModel.page + 1
                            activity.adapter?.setNeedToLoadMore(true)
                        }
                    } else {
                        // A null or empty rooms list hides the list and shows the empty view in
                        // its place.
                        activity.binding.emptyView.visibility = View.VISIBLE
                        activity.binding.kostListRecyclerView.visibility = View.GONE
                    }
                }
            }
            else -> {
                val isLoading = t as Boolean?
                if ((activity.adapter?.itemCount ?: 0) > 0) {
                    activity.binding.swipeRefreshLayout.isRefreshing = isLoading!!
                } else if (isLoading!!) {
                    // Show three placeholder rows while the first page is loading
                    activity.binding.skeletonLoadingRecyclerView.visible()
                    val components = ArrayList<Component<*>>()
                    for (i in 0 until 3) {
                        val skeletonState: RectangleSkeletonCV.State.() -> Unit = {}
                        // All three rows share one type key taken from the class hash and differ
                        // only by their identifiers, 0 to 2.
                        components.add(
                            Component(RectangleSkeletonCV::class.java.hashCode()) { RectangleSkeletonCV(activity) }
                                .onAttached { it.bind(skeletonState) }
                                .onDetached { it.unbind() }
                                .setIdentifier(i.toString())
                        )
                    }
                    activity.skeletonAdapter.value.diffCalculateAdapter(components)
                } else {
                    // Loading has ended with an empty adapter, so the skeleton list is hidden.
                    activity.binding.skeletonLoadingRecyclerView.gone()
                }
            }
        }
    }
}
