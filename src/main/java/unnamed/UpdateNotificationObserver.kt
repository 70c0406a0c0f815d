/*
 * Observes notification data for the fragment. Mode 0 hands each API response to the view model,
 * and other modes treat the value as a loaded notification page. After a page arrives, the
 * shimmers are hidden. The view model's list, not the response, then decides between the list and
 * the empty state.
 */
package unnamed

import android.view.View

import androidx.lifecycle.Observer

import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.fragments.UpdateNotificationFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.network.responses.OwnerNotificationResponse

class UpdateNotificationObserver(
    private val fragment: UpdateNotificationFragment,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(mode) {
            0 -> fragment.viewModel.handleNotificationOwner(t as ApiResponse)
            else -> {
                val response = t as OwnerNotificationResponse?
                fragment.binding.shimmerView.root.visibility = View.GONE
                fragment.binding.shimmerMoreView.visibility = View.GONE

                // The adapter is refreshed and its loading flags reset only when the list has
                // items and a response arrived.
                val isListNotificationEmpty = fragment.viewModel.listNotification.isEmpty()
                if (!isListNotificationEmpty) {
                    fragment.showEmptyState(false)
                    response?.let {
                        fragment.notificationUpdateAdapter.notifyDataSetChanged()
                        (fragment.notificationUpdateAdapter as RecyclerAdapter<*, *>).needToLoadMore =
                            fragment.notificationUpdateAdapter.isNeedToLoadMore
                        (fragment.notificationUpdateAdapter as RecyclerAdapter<*, *>).isLoading = false
                    }
                } else {
                    fragment.showEmptyState(true)
                }

                // The page is set to -1 whenever the server returns an empty data list, even when
                // the list already has items.
                if (response?.data?.isEmpty() == true) {
                    fragment.notificationUpdateAdapter.page = -1
                }
            }
        }
    }
}
